/*
 * Declares the app's HTTP API for Retrofit, which builds a request from each annotated method
 * against the base URL chosen in ServiceFactory and returns an unexecuted Call that the caller
 * runs or enqueues. The relative paths cover jobs, shops, cooperations, chat, bookmarks, visits,
 * comments, ratings and sign-up. @Path ids and city strings are placed into the path, and @Query
 * adds the page number. @Body objects go through the converter registered in ServiceFactory.
 * @Multipart methods send named form fields plus file parts. Nearly every call carries the session
 * string in a token header; the @Url methods take full addresses and an Api-Key header instead.
 */
package ir.zaltavo.karobar.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import ir.zaltavo.karobar.message.Contact;
import ir.zaltavo.karobar.message.MessageDraft;
import ir.zaltavo.karobar.message.MessageRecord;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.CityStatus;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.CommentRequest;
import ir.zaltavo.karobar.model.CommentRequest2;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.CompanyRequest;
import ir.zaltavo.karobar.model.CooperationRating;
import ir.zaltavo.karobar.model.Credentials;
import ir.zaltavo.karobar.model.DeleteEmployerRequest;
import ir.zaltavo.karobar.model.DeleteJobRequest;
import ir.zaltavo.karobar.model.ExpandableSection;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.JobFilter;
import ir.zaltavo.karobar.model.JobFilter2;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.JobPost;
import ir.zaltavo.karobar.model.JobRating;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.JobRequest2;
import ir.zaltavo.karobar.model.JobTitle;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.model.MapResponse;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.Question;
import ir.zaltavo.karobar.model.SearchQuery;
import ir.zaltavo.karobar.model.ShopListing;
import ir.zaltavo.karobar.model.ShopRating;
import ir.zaltavo.karobar.model.SignupForm;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.model.Thumbnail;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.model.UserStatus;
import ir.zaltavo.karobar.model.VersionInfo;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiService
{
	/**
	 * The bookmark store calls send no body: the item id fills the path segment, the token goes in
	 * a header, and the outcome is parsed as a StatusResponse. The same pattern repeats for
	 * cooperations and shops below.
	 */
	@GET ("job/bookmark/store/{job_id}")
	Call<StatusResponse> addJobBookmark(@Path ("job_id") int jobId, @Header ("token") String token);
	
	/**
	 * Unlike most methods here, the token comes first and the draft second, so callers must pass
	 * the arguments in that order.
	 */
	@POST ("chat/send")
	Call<StatusResponse> addMessage(@Header ("token") String token, @Body MessageDraft draft);
	
	@GET ("cooperation/bookmark/store/{cooperation_id}")
	Call<StatusResponse> addCooperationBookmark(@Path ("cooperation_id") int id, @Header ("token") String token);
	
	@GET ("shop/bookmark/store/{shop_id}")
	Call<StatusResponse> addShopBookmark(@Path ("shop_id") int id, @Header ("token") String token);
	
	/**
	 * The CV parameter has no name in its annotation, so the caller must build a
	 * MultipartBody.Part that already carries its form field name and file body. The reply is
	 * parsed as CompanyRequest.
	 */
	@Multipart
	@POST ("cooperation/cv/store/{cooperation_id}")
	Call<CompanyRequest> addCooperationCv(@Part MultipartBody.Part cv, @Path ("cooperation_id") int id, @Header ("token") String token);
	
	@Multipart
	@POST ("job/cv/store/{id}")
	Call<PageResponse.JobDetail> addJobCv(@Part MultipartBody.Part cv, @Path ("id") int id, @Header ("token") String token);
	
	/**
	 * The item to remove is identified only in the body: a DeleteEmployerRequest for cooperations
	 * and shops, a DeleteJobRequest for jobs. Nothing goes into the path.
	 */
	@POST ("cooperation/delete")
	Call<StatusResponse> deleteCooperation(@Body DeleteEmployerRequest request, @Header ("token") String token);
	
	@POST ("shop/delete")
	Call<StatusResponse> deleteShop(@Body DeleteEmployerRequest request, @Header ("token") String token);
	
	@POST ("job/delete")
	Call<StatusResponse> deleteJob(@Body DeleteJobRequest request, @Header ("token") String token);
	
	@POST ("cooperation/comment")
	Call<StatusResponse> addCooperationComment(@Body CommentRequest2 request, @Header ("token") String token);
	
	@POST ("shop/comment")
	Call<StatusResponse> addShopComment(@Body CommentRequest request, @Header ("token") String token);
	
	/**
	 * Job comments are posted with a JobTitle body, while cooperation and shop comments use
	 * CommentRequest2 and CommentRequest. Callers must fill the model that matches the endpoint.
	 */
	@POST ("job/comment")
	Call<StatusResponse> addJobComment(@Body JobTitle request, @Header ("token") String token);
	
	/**
	 * sendGift passes its id in the path. The gift lookups that follow parse into Question, the
	 * same type used by getInvite, getAbout and getSupport; getGiftType is the only one that
	 * returns a list.
	 */
	@GET ("gift/send/{id}")
	Call<StatusResponse> sendGift(@Path ("id") int id, @Header ("token") String token);
	
	@GET ("gift/request")
	Call<Question> getGiftRequest(@Header ("token") String token);
	
	@GET ("gift/text")
	Call<Question> getGiftText(@Header ("token") String token);
	
	@GET ("gift/type")
	Call<List<Question>> getGiftType(@Header ("token") String token);
	
	/**
	 * Only this informational call returns ExpandableSection items; the other pages below return a
	 * single Question.
	 */
	@GET ("question")
	Call<List<ExpandableSection>> getQuestions(@Header ("token") String token);

	@GET ("invite")
	Call<Question> getInvite(@Header ("token") String token);
	
	@GET ("about")
	Call<Question> getAbout(@Header ("token") String token);
	
	@GET ("support")
	Call<Question> getSupport(@Header ("token") String token);
	
	/**
	 * getExpertiseCategories is overloaded: this form with no id requests expertise, and the form
	 * with an id requests expertise/{id}. The overload the caller picks decides the path.
	 */
	@GET ("expertise")
	Call<List<Category>> getExpertiseCategories(@Header ("token") String token);
	
	@GET ("category/{id}")
	Call<List<Category>> getCategory(@Path ("id") int id, @Header ("token") String token);
	
	@GET ("category/shop/{id}")
	Call<List<Thumbnail>> getThumbnails(@Path ("id") int id, @Header ("token") String token);
	
	@GET ("province")
	Call<List<IdNameItem>> getProvinces(@Header ("token") String token);
	
	/**
	 * getCities has two overloads. Without an argument it requests city/all; with a province id it
	 * requests city/{province_id}. Both parse into a List<City>.
	 */
	@GET ("city/all")
	Call<List<City>> getCities(@Header ("token") String token);
	@GET ("city/{province_id}")
	Call<List<City>> getCities(@Path ("province_id") int provinceId, @Header ("token") String token);
	
	/**
	 * District lookups take a city id and parse into Label items, not City.
	 */
	@GET ("district/{city_id}")
	Call<List<Label>> getCityLabels(@Path ("city_id") int cityId, @Header ("token") String token);
	
	/**
	 * Among the user-owned listings, the job call parses into a single PageResponse.JobDetail,
	 * while the shop and cooperation calls parse into lists.
	 */
	@GET ("user/job/index")
	Call<PageResponse.JobDetail> getJobCvs(@Header ("token") String token);
	
	@GET ("user/shop/index")
	Call<List<PageResult.Shop>> getShopCvs(@Header ("token") String token);
	
	@GET ("user/cooperation/index")
	Call<List<CompanyPage.CompanyListing>> getCooperationCvs(@Header ("token") String token);
	
	/**
	 * Visit and bookmark lists reuse the listing element types: JobDetail for jobs, CompanyListing
	 * for cooperations and Shop for shops.
	 */
	@GET ("job/visit/list")
	Call<List<PageResponse.JobDetail>> getVisitedJobs(@Header ("token") String token);
	
	@GET ("cooperation/visit/list")
	Call<List<CompanyPage.CompanyListing>> getVisitedCooperations(@Header ("token") String token);
	
	@GET ("shop/visit/list")
	Call<List<PageResult.Shop>> getVisitedShops(@Header ("token") String token);
	
	@GET ("chat/contact/list")
	Call<List<Contact>> getContacts(@Header ("token") String token);
	
	@GET ("job/bookmark/list")
	Call<List<PageResponse.JobDetail>> getBookmarkedJobs(@Header ("token") String token);
	
	@GET ("cooperation/bookmark/list")
	Call<List<CompanyPage.CompanyListing>> getBookmarkedCooperations(@Header ("token") String token);
	
	@GET ("shop/bookmark/list")
	Call<List<PageResult.Shop>> getBookmarkedShops(@Header ("token") String token);
	
	/**
	 * A proposal is sent as a JobDescription body. declineOffer posts a DeleteEmployerRequest to
	 * job/proposal/you/delete.
	 */
	@POST ("job/proposal/store")
	Call<StatusResponse> sendProposal(@Body JobDescription description, @Header ("token") String token);
	
	@POST ("job/proposal/you/delete")
	Call<StatusResponse> declineOffer(@Body DeleteEmployerRequest request, @Header ("token") String token);
	
	/**
	 * The visit store calls return the full item (JobDetail, CompanyListing or Shop) rather than a
	 * status, so the same request that hits the visit path also yields the item's details.
	 */
	@GET ("job/visit/store/{job_id}")
	Call<PageResponse.JobDetail> addJobVisit(@Path ("job_id") int id, @Header ("token") String token);
	
	@GET ("cooperation/visit/store/{cooperation_id}")
	Call<CompanyPage.CompanyListing> addCooperationVisit(@Path ("cooperation_id") int id, @Header ("token") String token);
	
	@GET ("shop/visit/store/{shop_id}")
	Call<PageResult.Shop> addShopVisit(@Path ("shop_id") int id, @Header ("token") String token);
	
	@GET ("job/bookmark/status/{job_id}")
	Call<StatusResponse> getJobBookmarkStatus(@Path ("job_id") int id, @Header ("token") String token);
	
	@GET ("cooperation/bookmark/status/{cooperation_id}")
	Call<StatusResponse> getCooperationBookmarkStatus(@Path ("cooperation_id") int id, @Header ("token") String token);
	
	@GET ("shop/bookmark/status/{shop_id}")
	Call<StatusResponse> getShopBookmarkStatus(@Path ("shop_id") int id, @Header ("token") String token);
	
	@GET ("chat/visit")
	Call<StatusResponse> getChatVisit(@Header ("token") String token);
	
	@GET ("expertise/{id}")
	Call<List<Category>> getExpertiseCategories(@Path ("id") int id, @Header ("token") String token);
	
	/**
	 * Proposals under job/proposal/me parse as JobRequest2, and those under job/proposal/you parse
	 * as JobOffer. The comment lists for all three kinds use JobRequest as their element type.
	 */
	@GET ("job/proposal/me")
	Call<List<JobRequest2>> getJobProposals(@Header ("token") String token);
	
	@GET ("job/proposal/you")
	Call<List<JobOffer>> getJobOffers(@Header ("token") String token);
	
	@GET ("job/comment/list/{job_id}")
	Call<List<JobRequest>> getJobComments(@Path ("job_id") int id, @Header ("token") String token);
	
	@GET ("cooperation/comment/list/{cooperation_id}")
	Call<List<JobRequest>> getCooperationComments(@Path ("cooperation_id") int id, @Header ("token") String token);
	
	@GET ("shop/comment/list/{shop_id}")
	Call<List<JobRequest>> getShopComments(@Path ("shop_id") int id, @Header ("token") String token);
	
	/**
	 * Here too the token comes first and the user id second, and the id fills the last path
	 * segment.
	 */
	@GET ("chat/content/list/{user_id}")
	Call<List<MessageRecord>> getMessages(@Header ("token") String token, @Path ("user_id") int id);
	
	/**
	 * In the paged listings the city is a String path segment that Retrofit percent-encodes, so
	 * names with spaces or non-ASCII letters arrive encoded. The id selects the expertise, and
	 * page is sent as the page query parameter.
	 */
	@GET ("expertise/index/cooperation/{city}/{id}?")
	Call<CompanyPage> fetchCooperationsByCategory(@Path ("city") String city,
												 @Path ("id") int id,
												 @Query ("page") int page,
												 @Header ("token") String token);
	
	@GET ("cooperation/index/{city}?")
	Call<CompanyPage> fetchCooperations(@Path ("city") String city, @Query ("page") int page, @Header ("token") String token);
	
	@GET ("expertise/index/job/{city}/{id}?")
	Call<PageResponse> fetchJobsByCategory(@Path ("city") String city,
										  @Path ("id") int id,
										  @Query ("page") int page,
										  @Header ("token") String token);
	
	/**
	 * Searches post a SearchQuery body and still send page as a query parameter. Shop results
	 * parse into PageResult, job results into PageResponse and cooperation results into
	 * CompanyPage.
	 */
	@POST ("shop/search/{city}?")
	Call<PageResult> search(@Path ("city") String city,
						   @Query ("page") int page,
						   @Body SearchQuery query,
						   @Header ("token") String token);
	
	@POST ("job/search/{city}?")
	Call<PageResponse> searchJob(@Path ("city") String city,
								@Query ("page") int page,
								@Body SearchQuery query,
								@Header ("token") String token);
	
	/**
	 * In this method the first String fills the {q} segment rather than a city, and the
	 * SearchQuery body is the parameter named query1.
	 */
	@POST ("cooperation/search/{q}?")
	Call<CompanyPage> searchCooperation(@Path ("q") String query,
									   @Query ("page") int page,
									   @Body SearchQuery query1,
									   @Header ("token") String token);
	
	@GET ("job/index/{city}?")
	Call<PageResponse> getIndexJob(@Path ("city") String city, @Query ("page") int page, @Header ("token") String token);
	
	@GET ("shop/index/{city}?")
	Call<PageResult> getIndexShop(@Path ("city") String city, @Query ("page") int page, @Header ("token") String token);
	
	@Multipart
	@POST ("job/store")
	Call<JobPost> storeJob(@Part List<MultipartBody.Part> photos,
						  @Part ("email") RequestBody email,
						  @Part ("city") RequestBody city,
						  @Part ("state") RequestBody state,
						  @Part ("district") RequestBody district,
						  @Part ("tell") RequestBody tell,
						  @Part ("instagram") RequestBody instagram,
						  @Part ("facebook") RequestBody facebook,
						  @Part ("linkedin") RequestBody linkedin,
						  @Part ("site") RequestBody site,
						  @Part ("telegram") RequestBody telegram,
						  @Part ("expertise") RequestBody expertise,
						  @Part ("work_conditions") RequestBody workingTimeName,
						  @Part ("work_type") RequestBody workingTimeType,
						  @Part ("stipend") RequestBody stipend,
						  @Part ("description") RequestBody description,
						  @Header ("token") String token);
	
	/**
	 * Shop creation sends the coordinates as separate lat and lon parts, and the opening hours as
	 * four from/to fields plus closed. Every value is a RequestBody that the caller builds.
	 */
	@Multipart
	@POST ("shop/store")
	Call<ShopListing> storeShop(@Part List<MultipartBody.Part> photos,
								@Part ("email") RequestBody email,
								@Part ("title") RequestBody title,
								@Part ("category") RequestBody category,
								@Part ("place1") RequestBody place1,
								@Part ("state") RequestBody state,
								@Part ("city") RequestBody city,
								@Part ("district") RequestBody district,
								@Part ("lat") RequestBody lat,
								@Part ("lon") RequestBody lon,
								@Part ("address") RequestBody address,
								@Part ("morning_from") RequestBody morningFrom,
								@Part ("morning_to") RequestBody morningTo,
								@Part ("afternoon_from") RequestBody afternoonFrom,
								@Part ("afternoon_to") RequestBody afternoonTo,
								@Part ("closed") RequestBody closed,
								@Part ("tell") RequestBody tell,
								@Part ("fax") RequestBody fax,
								@Part ("instagram") RequestBody instagram,
								@Part ("facebook") RequestBody facebook,
								@Part ("linkedin") RequestBody linkedin,
								@Part ("site") RequestBody site,
								@Part ("telegram") RequestBody telegram,
								@Part ("description") RequestBody description,
								@Header ("token") String token);
	
	/**
	 * The two login calls carry no token header; credentials and user status travel only in the
	 * body.
	 */
	@POST ("validate_login")
	Call<User> isValidPhoneNumber(@Body Credentials credentials);
	
	@POST ("login")
	Call<UserStatus> checkUserStatus(@Body UserStatus userStatus);
	
	/**
	 * register has two overloads on the same path. This multipart one sends a picture part with
	 * name and email fields; the other posts a SignupForm body. Both send the token and return
	 * User.
	 */
	@Multipart
	@POST ("register")
	Call<User> registerNewUser(@Part MultipartBody.Part pic,
							  @Part ("name") RequestBody name,
							  @Part ("email") RequestBody email,
							  @Header ("token") String token);
	
	@POST ("register")
	Call<User> registerNewUser(@Header ("token") String token, @Body SignupForm form);
	
	/**
	 * The path differs from the calls above: user/register is a GET that returns the User for the
	 * given token.
	 */
	@GET ("user/register")
	Call<User> getUserInfo(@Header ("token") String token);
	
	/**
	 * The job1, shop1 and cooperation1 searches send no page parameter and parse a plain list,
	 * unlike the paged search methods above.
	 */
	@POST ("job1/search/{city}")
	Call<List<PageResponse.JobDetail>> search2(@Path ("city") String city, @Body SearchQuery query, @Header ("token") String token);
	
	@POST ("shop1/search/{city}")
	Call<List<PageResult.Shop>> search3(@Path ("city") String city, @Body SearchQuery query, @Header ("token") String token);
	
	@POST ("cooperation1/search/{q}")
	Call<List<CompanyPage.CompanyListing>> search1(@Path ("q") String city, @Body SearchQuery query, @Header ("token") String token);

	/**
	 * The CV updates mirror the store calls but use update in the path; the CV part must again
	 * carry its own name.
	 */
	@Multipart
	@POST ("cooperation/cv/update/{cooperation_id}")
	Call<CompanyRequest> updateCv1(@Part MultipartBody.Part cv, @Path ("cooperation_id") int cooperationId, @Header ("token") String token);

	@GET
	Call<MapResponse> fetchMappedUrl(@Url String url, @Header ("Api-Key") String token);

	@GET
	Call<CityStatus> fetchCityStatus(@Url String url, @Header ("Api-Key") String token);

	// Streams the response body of an absolute URL
	@GET
	@Streaming
	Call<ResponseBody> downloadFile(@Url String url);

	/**
	 * In the cooperation form, presence, man_number, man_price, women_number and women_price come
	 * from ManType, manRecruitment, manSalary, womenRecruitment and womenSalary. expertise takes
	 * category, and time takes workingTimeName.
	 */
	@Multipart
	@POST ("cooperation/store")
	Call<CompanyRequest> storeCooperation(@Part List<MultipartBody.Part> photo,
										 @Part ("email") RequestBody email,
										 @Part ("company") RequestBody company,
										 @Part ("register_code") RequestBody registerCode,
										 @Part ("state") RequestBody state,
										 @Part ("city") RequestBody city,
										 @Part ("district") RequestBody district,
										 @Part ("tell") RequestBody tell,
										 @Part ("instagram") RequestBody instagram,
										 @Part ("facebook") RequestBody facebook,
										 @Part ("linkedin") RequestBody linkedin,
										 @Part ("site") RequestBody site,
										 @Part ("telegram") RequestBody telegram,
										 @Part ("expertise") RequestBody category,
										 @Part ("time") RequestBody workingTimeName,
										 @Part ("title") RequestBody title,
										 @Part ("presence") RequestBody ManType,
										 @Part ("man_number") RequestBody manRecruitment,
										 @Part ("man_price") RequestBody manSalary,
										 @Part ("women_number") RequestBody womenRecruitment,
										 @Part ("women_price") RequestBody womenSalary,
										 @Part ("description") RequestBody description,
										 @Header ("token") String token);

	/**
	 * Update calls put the item id in the path first, then the photo parts, then the same named
	 * fields as job/store. The pic parts must carry their own names.
	 */
	@Multipart
	@POST ("job/update/{job_id}")
	Call<PageResponse.JobDetail> updateJob(
			@Path ("job_id") int id,
			@Part List<MultipartBody.Part> pic,
			@Part ("email") RequestBody email,
			@Part ("city") RequestBody city,
			@Part ("state") RequestBody state,
			@Part ("district") RequestBody district,
			@Part ("tell") RequestBody phoneNumber,
			@Part ("instagram") RequestBody instagram,
			@Part ("facebook") RequestBody facebook,
			@Part ("linkedin") RequestBody linkedin,
			@Part ("site") RequestBody site,
			@Part ("telegram") RequestBody telegram,
			@Part ("expertise") RequestBody category,
			@Part ("work_conditions") RequestBody timeName,
			@Part ("work_type") RequestBody WorkingTimeType,
			@Part ("stipend") RequestBody stipend,
			@Part ("description") RequestBody description,
			@Header ("token") String token
	);

	@Multipart
	@POST ("job/cv/update/{job_id}")
	Call<PageResponse.JobDetail> updateJobCv1(@Path ("job_id") int id,
											 @Part MultipartBody.Part cv,
											 @Header ("token") String token);
	
	/**
	 * Both calls take a JobPost body. jobTime posts to job/time/store without an id, and
	 * storeJobHour posts to job/time/update with the job id in the path.
	 */
	@POST ("job/time/store")
	Call<StatusResponse> jobTime(@Body JobPost jobPost, @Header ("token") String token);
	
	@POST ("job/time/update/{job_id}")
	Call<StatusResponse> storeJobHour(@Path ("job_id") int id, @Body JobPost post, @Header ("token") String token);

	/**
	 * The field names match shop/store, but the parameters are reordered (category before title)
	 * and renamed: place1 takes brand, closed takes offDays and tell takes phoneNumber.
	 */
	@Multipart
	@POST ("shop/update/{shop_id}")
	Call<ShopListing> updateShop(
			@Path ("shop_id") int id,
			@Part List<MultipartBody.Part> pic,
			@Part ("email") RequestBody email,
			@Part ("category") RequestBody category,
			@Part ("title") RequestBody title,
			@Part ("place1") RequestBody brand,
			@Part ("state") RequestBody state,
			@Part ("city") RequestBody city,
			@Part ("district") RequestBody district,
			@Part ("lat") RequestBody lat,
			@Part ("lon") RequestBody lon,
			@Part ("address") RequestBody address,
			@Part ("morning_from") RequestBody morningFrom,
			@Part ("morning_to") RequestBody morningTo,
			@Part ("afternoon_from") RequestBody afternoonFrom,
			@Part ("afternoon_to") RequestBody afternoonTo,
			@Part ("closed") RequestBody offDays,
			@Part ("tell") RequestBody phoneNumber,
			@Part ("fax") RequestBody fax,
			@Part ("instagram") RequestBody instagram,
			@Part ("facebook") RequestBody facebook,
			@Part ("linkedin") RequestBody linkedin,
			@Part ("site") RequestBody site,
			@Part ("telegram") RequestBody telegram,
			@Part ("description") RequestBody description,
			@Header ("token") String token
	);
	
	/**
	 * The filter calls put the body first in the signature. Cooperations take a JobFilter, while
	 * job/filter takes a JobFilter2.
	 */
	@POST ("cooperation/filter/{city}?")
	Call<CompanyPage> fetchCooperationsFiltered(@Body JobFilter filter, @Path ("city") String city, @Query ("page") int page, @Header ("token") String token);
	
	@GET ("update")
	Call<VersionInfo> update();
	
	/**
	 * Unlike storeCooperation, email comes before the picture list, so the email field is written
	 * into the multipart body ahead of the pictures. Callers must follow this parameter order.
	 */
	@Multipart
	@POST ("cooperation/update/{cooperation_id}")
	Call<CompanyRequest> updateCooperation(@Path ("cooperation_id") int cooperation_id,
											@Part ("email") RequestBody email,
											@Part List<MultipartBody.Part> picture,
											@Part ("company") RequestBody company,
											@Part ("register_code") RequestBody register_code,
											@Part ("state") RequestBody state,
											@Part ("city") RequestBody city,
											@Part ("district") RequestBody district,
											@Part ("tell") RequestBody tell,
											@Part ("instagram") RequestBody instagram,
											@Part ("facebook") RequestBody facebook,
											@Part ("linkedin") RequestBody linkedin,
											@Part ("site") RequestBody site,
											@Part ("telegram") RequestBody telegram,
											@Part ("expertise") RequestBody category,
											@Part ("time") RequestBody timeName,
											@Part ("title") RequestBody title,
											@Part ("presence") RequestBody manType,
											@Part ("man_number") RequestBody manNumber,
											@Part ("man_price") RequestBody price,
											@Part ("women_number") RequestBody womenNumber,
											@Part ("women_price") RequestBody priceWomen,
											@Part ("description") RequestBody description,
											@Header ("token") String token
	);
	
	/**
	 * The three rating calls differ only in path and body type: CooperationRating, JobRating and
	 * ShopRating.
	 */
	@POST ("cooperation/rating")
	Call<StatusResponse> rating(@Body CooperationRating rating, @Header ("token") String token);

	@POST ("job/rating")
	Call<StatusResponse> rating2(@Body JobRating jobRating, @Header ("token") String token);

	@POST ("shop/rating")
	Call<StatusResponse> rating3(@Body ShopRating shopRating, @Header ("token") String token);

	@POST ("job/filter/{city}?")
	Call<PageResponse> fetchJobsFiltered(@Body JobFilter2 filter, @Path ("city") String city, @Query ("page") int page, @Header ("token") String token);
}
