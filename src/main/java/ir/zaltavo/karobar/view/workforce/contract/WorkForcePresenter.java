/*
 * Turns work-force screen actions into asynchronous Retrofit calls on the navigator's service and
 * maps each outcome onto the attached WorkForceView. Every public method checks isViewAttached
 * before it starts and again in both callbacks, so a result that arrives after the view is
 * detached is dropped. A successful HTTP response hands body() to a result callback. In most
 * methods a non-2xx response or a transport failure hides the indicator and shows an error. The
 * two form submissions build the same multipart payload from a JobPost and differ in endpoint, id
 * and final argument. The class declares no fields of its own.
 */
package ir.zaltavo.karobar.view.workforce.contract;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.JobPost;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkForcePresenter extends BasePresenter<WorkForceContract.WorkForceView> implements WorkForceContract.Presenter {

    /**
     * Requests cities for factoryPstion and id. index is final so the anonymous callback can
     * capture it and hand it unchanged to showCandidates with the result.
     */
    public void loadJobs(int factoryPstion, String id, final int index) {
        if (isViewAttached()) {
            getView().showListLoading();

            getNavigator().getService().getCities(factoryPstion, id).enqueue(new Callback<List<City>>() {
                @Override
                public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            // body() reaches the view without a null check. Retrofit leaves it
                            // null for a 2xx response that has no body, such as 204.
                            getView().showCandidates(response.body(), index);
                        } else {
                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<City>> call, Throwable throwable) {
                    // onFailure covers transport problems such as no connection or a timeout. It
                    // shows the same network error as a non-2xx response, so the view cannot tell
                    // the two apart.
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });

        }
    }


    /**
     * Updates an existing post: jobId selects it, and token is the final argument. The payload is
     * built by the same steps as in submitWorkForceByName.
     */
    public void submitWorkForce(JobPost jobPost, int jobId, String token) {
        if (isViewAttached()) {
            // Builds one file part per picture, and getJobPics must not be null. For example, two
            // pictures become fields job_pic[0] and job_pic[1], each named with the current time
            // in milliseconds plus .jpg. An empty list sends no file parts.
            List<MultipartBody.Part> multiPartRequests = new ArrayList<>();

            for (int i = 0; i < jobPost.getJobPics().size(); i++) {
                RequestBody file = RequestBody.create(MediaType.parse("image/*"), jobPost.getJobPics().get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("job_pic[" + i + "]", Calendar.getInstance().getTimeInMillis() + ".jpg", file);

                multiPartRequests.add(part);
            }

            // String.valueOf turns each value into text, so an object field that is null is sent
            // as the literal text null rather than being left out.
            RequestBody job = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmail()));
            RequestBody factor = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getCity()));
            RequestBody selectedState = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getState()));
            RequestBody selectedDistrict = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getDistrict()));
            RequestBody phoneNumber = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getPhone()));

            // Requires a non-null employer (links) object, otherwise building the form throws before any
            // request is sent.
            RequestBody perTime = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getInstagram()));
            RequestBody perSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getFacebook()));
            RequestBody overTimeSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getLinkedin()));
            RequestBody perDaySalary = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getSite()));
            RequestBody perWeekSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getTelegram()));

            RequestBody labor = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getExpertise()));
            RequestBody workPlace = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getWorkConditions()));
            RequestBody skill = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getWorkType()));
            RequestBody details = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getStipend()));
            RequestBody description = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getDescription()));


            // Progress is shown only after every part has been built. An exception while building
            // leaves no indicator on screen to hide.
            getView().showProgress();

            // Java binds these bodies to updateJob by position. Reordering the arguments changes
            // which form field receives which value.
            getNavigator().getService().updateJob(jobId, multiPartRequests, job, factor, selectedState, selectedDistrict, phoneNumber, perTime, perSalary, overTimeSalary, perDaySalary, perWeekSalary, labor, workPlace, skill, details, description, token).enqueue(new Callback<PageResponse.JobDetail>() {
                @Override
                public void onResponse(Call<PageResponse.JobDetail> call, Response<PageResponse.JobDetail> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            // On success the view receives the returned detail, which can be null
                            // for a bodiless 2xx response.
                            getView().showWorkForceDetail(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PageResponse.JobDetail> call, Throwable throwable) {

                    // Logged before the attachment check, so failures are recorded even after the
                    // view is gone. While the view is attached, the message is logged a second
                    // time without the prefix.
                    AppLogger.logError("WorkForceModelFinal:  " + throwable.getMessage());


                    if (isViewAttached()) {
                        AppLogger.logError(throwable.getMessage());
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });

        }
    }

    /**
     * Sends the whole JobPost as the request object of jobTime, with no multipart conversion. On
     * success the StatusResponse goes to showActionResult.
     */
    public void submitTimeRecord(JobPost jobPost, String token) {
        if (isViewAttached()) {

            getView().showProgress();

            getNavigator().getService().jobTime(jobPost, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            getView().showActionResult(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable throwable) {

                    // Logged regardless of attachment, as in the other submit failures.
                    AppLogger.logError("Time:  " + throwable.getMessage());


                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });

        }
    }

    /**
     * Fetches the user's job detail using the token alone. It reports through showDetailLoading,
     * hideDetailLoading and showDetailError rather than the general progress and network-error
     * callbacks.
     */
    public void loadWorkForceDetail(String token) {
        if (isViewAttached()) {
            getView().showDetailLoading();

            getNavigator().getService().getJobCvs(token).enqueue(new Callback<PageResponse.JobDetail>() {
                @Override
                public void onResponse(Call<PageResponse.JobDetail> call, Response<PageResponse.JobDetail> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideDetailLoading();
                            getView().showDetail(response.body());
                        } else {
                            getView().hideDetailLoading();
                            getView().showDetailError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PageResponse.JobDetail> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideDetailLoading();
                        getView().showDetailError();
                    }
                }
            });

        }
    }

    /**
     * Fetches the province list for token. state is handed back unchanged to showJobs together
     * with the items.
     */
    public void loadWorkForceList(String token, final int state) {
        if (isViewAttached()) {
            getView().showListLoading();

            getNavigator().getService().getProvinces(token).enqueue(new Callback<List<IdNameItem>>() {
                @Override
                public void onResponse(Call<List<IdNameItem>> call, Response<List<IdNameItem>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            getView().showJobs(response.body(), state);
                        } else {
                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<IdNameItem>> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });

        }
    }

    /**
     * Creates a new post through storeJob. The parts are built exactly as in submitWorkForce, so
     * getEmployer must be non-null here too. There is no job id, and phone fills the final
     * argument slot that token fills there. On success the returned JobPost goes to
     * showWorkForceForm.
     */
    public void submitWorkForceByName(String phone, JobPost jobPost) {
        if (isViewAttached()) {
            List<MultipartBody.Part> multiPartRequests = new ArrayList<>();

            for (int i = 0; i < jobPost.getJobPics().size(); i++) {
                RequestBody file = RequestBody.create(MediaType.parse("image/*"), jobPost.getJobPics().get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("job_pic[" + i + "]", Calendar.getInstance().getTimeInMillis() + ".jpg", file);

                multiPartRequests.add(part);
            }

            RequestBody job = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmail()));
            RequestBody factor = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getCity()));
            RequestBody selectedState = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getState()));
            RequestBody selectedDistrict = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getDistrict()));
            RequestBody phoneNumber = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getPhone()));

            RequestBody perTime = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getInstagram()));
            RequestBody perSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getFacebook()));
            RequestBody overTimeSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getLinkedin()));
            RequestBody perDaySalary = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getSite()));
            RequestBody perWeekSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getEmployer().getTelegram()));

            RequestBody labor = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getExpertise()));
            RequestBody workPlace = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getWorkConditions()));
            RequestBody skill = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getWorkType()));
            RequestBody details = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getStipend()));
            RequestBody description = RequestBody.create(MultipartBody.FORM, String.valueOf(jobPost.getDescription()));


            getView().showProgress();

            getNavigator().getService().storeJob(multiPartRequests, job, factor, selectedState, selectedDistrict, phoneNumber, perTime, perSalary, overTimeSalary, perDaySalary, perWeekSalary, labor, workPlace, skill, details, description, phone).enqueue(new Callback<JobPost>() {
                @Override
                public void onResponse(Call<JobPost> call, Response<JobPost> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            getView().showWorkForceForm(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JobPost> call, Throwable throwable) {

                    // As in submitWorkForce, the failure is logged unconditionally and logged
                    // again without the prefix while the view is attached.
                    AppLogger.logError("WorkForceModelFinal:  " + throwable.getMessage());


                    if (isViewAttached()) {
                        AppLogger.logError(throwable.getMessage());
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });

        }
    }

    /**
     * Uploads a part that the caller has already built, so the caller decides its field name,
     * filename and media type. On success the returned detail goes to showCreated.
     */
    public void uploadCv(MultipartBody.Part cvPart, int id, String token) {
        if (isViewAttached()) {
            getView().showProgress();

            // addJobCv takes the part before the id, while updateJobCv1 in updateCv takes the id
            // first. Keep each call's order when editing either one.
            getNavigator().getService().addJobCv(cvPart, id, token).enqueue(new Callback<PageResponse.JobDetail>() {
                @Override
                public void onResponse(Call<PageResponse.JobDetail> call, Response<PageResponse.JobDetail> response) {

                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            getView().showCreated(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PageResponse.JobDetail> call, Throwable throwable) {


                    AppLogger.logError("Cv:  " + throwable.getMessage());


                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });
        }
    }

    /**
     * Loads expertise categories for token, starting with the suggestion-specific loading
     * indicator. A successful list goes directly to showSuggestions, and both error paths end in
     * showSuggestionError.
     */
    public void loadSuggestions(String token) {
        if (isViewAttached()) {
            getView().showSuggestionLoading();

            getNavigator().getService().getExpertiseCategories(token).enqueue(new Callback<List<Category>>() {
                @Override
                public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideSuggestionLoading();
                            getView().showSuggestions(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showSuggestionError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Category>> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showSuggestionError();
                    }
                }
            });

        }
    }


    /**
     * Sends jobPost as the body of storeJobHour for jobPostId. Nothing is shown before the
     * request, so the hideProgress calls below only clear an indicator the caller put up. On
     * success the status goes to showActionDone.
     */
    public void updateWorkForce(JobPost jobPost, int jobPostId, String token) {

        if (isViewAttached()) {
            getNavigator().getService().storeJobHour(jobPostId, jobPost, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            getView().showActionDone(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });
        }
    }

    /**
     * Replaces the CV of post id with cvPart. The flow matches uploadCv, but success is reported
     * through showCvResult.
     */
    public void updateCv(MultipartBody.Part cvPart, int id, String token) {
        if (isViewAttached()) {
            getView().showProgress();

            getNavigator().getService().updateJobCv1(id, cvPart, token).enqueue(new Callback<PageResponse.JobDetail>() {
                @Override
                public void onResponse(Call<PageResponse.JobDetail> call, Response<PageResponse.JobDetail> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            getView().showCvResult(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PageResponse.JobDetail> call, Throwable throwable) {

                    AppLogger.logError("Cv:  " + throwable.getMessage());


                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });

        }
    }

    /**
     * Looks up labels for categoryType and name without any loading indicator, and pagerState is
     * handed back with the labels. Only a successful response while the view is attached reaches
     * the view; any other outcome leaves the screen as it was.
     */
    public void loadCategories(int categoryType, String name, final int pagerState) {
        if (isViewAttached()) {

            getNavigator().getService().getCityLabels(categoryType, name).enqueue(new Callback<List<Label>>() {
                @Override
                public void onResponse(Call<List<Label>> call, Response<List<Label>> response) {
                    if (isViewAttached() && response.isSuccessful()) {
                        getView().showCategories(response.body(), pagerState);
                    }
                }

                @Override
                public void onFailure(Call<List<Label>> call, Throwable throwable) {
                    if (isViewAttached()) {
                    }
                }
            });

        }
    }
}
