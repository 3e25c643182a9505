/*
 * Drives the cooperation form screen. Each public method first checks that a view is attached, may
 * show a loading state, and enqueues one Retrofit call on the service from getNavigator(). It then
 * routes the result to the FormContract.View2 callbacks. Every callback checks isViewAttached()
 * again, so a response that arrives after the view has gone is dropped. submitForm builds a
 * multipart request from a CompanyRequest with one part per image and one text part per field,
 * while uploadFile sends a single CV file for an existing company.
 */
package ir.zaltavo.karobar.view.cooperation.form;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.CompanyRequest;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.util.AppLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormPresenter extends BasePresenter<FormContract.View2> implements FormContract.Presenter {

    /**
     * Loads the cities for the given id
     *
     * @param id    the id to load cities for
     * @param token the token
     */
    public void loadItems(final int id, String token) {
        // Without an attached view no request is made, so a call before attach or after detach
        // does nothing at all.
        if (!isViewAttached())
            return;
        getView().showLoading();
        // The id selects which cities the server returns; the call runs asynchronously and this
        // method returns at once.
        getNavigator().getService().getCities(id, token).enqueue(new Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                // The view may have detached while the request was in flight, so the response is
                // ignored in that case.
                if (!isViewAttached())
                    return;
                // Only a 2xx status counts as success, and its body is passed to showItems
                // unchecked.
                if (response.isSuccessful()) {
                    getView().hideLoading();
                    getView().showItems(response.body());
                } else {
                    getView().hideLoading();
                    getView().showError();
                }
            }

            @Override
            public void onFailure(Call<List<City>> call, Throwable t) {
                // Network errors and other call failures end here and get the same generic error
                // as an unsuccessful status.
                if (!isViewAttached())
                    return;
                getView().hideLoading();
                getView().showError();
            }
        });
    }


    /**
     * Try to submit cooperation form
     *
     * @param request the form to submit
     * @param token   the token
     */
    public void submitForm(CompanyRequest request, String token) {
        if (!isViewAttached())
            return;
        // Collects one multipart part per selected image, so request.getFiles() must not be null.
        List<MultipartBody.Part> images = new ArrayList<>();
        //Attach the selected images
        if (request.getFiles().size() != 0) {
            for (int i = 0; i < request.getFiles().size(); i++) {
                RequestBody file = RequestBody.create(MediaType.parse("image/*"), request.getFiles().get(i));
                MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("cooperation_pic[" + i + "]",
                        Calendar.getInstance().getTimeInMillis() + ".jpg", file);
                images.add(bodyPart);
            }
        }
        // Each field becomes a form text part through String.valueOf, so numbers go out as decimal
        // text and a null object goes out as the text null; the getter on each line, not the local
        // variable name, decides what that part carries.
        RequestBody companyName = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getEmail()));
        RequestBody nationalCode = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getCompany()));
        RequestBody tel = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getRegisterCode()));
        RequestBody professionId = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getExpertise()));
        RequestBody jobTitle = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getTitle()));
        RequestBody workTime = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getTime()));
        RequestBody cityId = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getCity()));
        RequestBody stateId = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getState()));
        RequestBody districtId = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getDistrict()));
        RequestBody peopleNeeded = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getPresence()));
        RequestBody menNeeded = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getManNumber()));
        RequestBody menSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getManPrice()));
        RequestBody womanNeeded = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getWomenNumber()));
        RequestBody womanSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getWomenPrice()));
        RequestBody phone = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getTell()));
        // getProfile (the social links) must not be null here, or this line throws before anything is sent.
        RequestBody firstSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getProfile().getInstagram()));
        RequestBody secondSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getProfile().getFacebook()));
        RequestBody thirdSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getProfile().getLinkedin()));
        RequestBody fourthSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getProfile().getSite()));
        RequestBody fifthSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getProfile().getTelegram()));
        RequestBody description = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getDescription()));

        // The progress state is shown only after every part is built, so an exception while
        // building parts leaves the view unchanged.
        getView().showProgress();
        // Retrofit matches these arguments to the service method by position, so their order must
        // follow its parameter list, not the variable names.
        getNavigator().getService().storeCooperation(images, companyName, nationalCode, tel,
                stateId, cityId, districtId, phone,
                firstSelectedDay, secondSelectedDay, thirdSelectedDay,
                fourthSelectedDay, fifthSelectedDay, professionId,
                workTime, jobTitle, peopleNeeded, menNeeded, menSalary,
                womanNeeded, womanSalary, description, token)
                .enqueue(new Callback<CompanyRequest>() {
                    @Override
                    public void onResponse(Call<CompanyRequest> call, Response<CompanyRequest> response) {
                        if (!isViewAttached())
                            return;
                        // Every outcome ends with hideLoading before the result or the generic
                        // error is shown.
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            getView().showSubmitResult(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }

                    @Override
                    public void onFailure(Call<CompanyRequest> call, Throwable t) {
                        if (!isViewAttached())
                            return;
                        getView().hideLoading();
                        getView().showError();
                    }
                });
    }


    /**
     * Try to upload file
     *
     * @param file          the file to upload
     * @param companyId     id of company
     * @param token         the token
     * @param fileExtension the file extension
     */
    public void uploadFile(File file, int companyId, String token, String fileExtension) {
        if (!isViewAttached())
            return;

        String fileName;
        MultipartBody.Part body = null;
        // With a null file, or an extension other than exactly .jpg or .pdf (case-sensitive, dot
        // included), body stays null and the upload call is still made with it.
        if (file != null) {
            // fileExtension must be non-null whenever file is not null, since equals is called on
            // it.
            if (fileExtension.equals(".jpg")) {
                fileName = Calendar.getInstance().getTimeInMillis() + ".jpg";
                String fileType = "image/*";
                body = MultipartBody.Part.createFormData("cv", fileName, RequestBody.create(MediaType.parse(fileType), file));
            } else if (fileExtension.equals(".pdf")) {
                fileName = Calendar.getInstance().getTimeInMillis() + ".pdf";
                String fileType = "multipart/form";
                body = MultipartBody.Part.createFormData("cv", fileName, RequestBody.create(MediaType.parse(fileType), file));
            }
        }

        getView().showProgress();
        // companyId tells the server which company the CV belongs to, and the CompanyRequest in
        // the reply goes to showUploadResult.
        getNavigator().getService().addCooperationCv(body, companyId, token)
                .enqueue(new Callback<CompanyRequest>() {
                    @Override
                    public void onResponse(Call<CompanyRequest> call, Response<CompanyRequest> response) {
                        if (!isViewAttached())
                            return;
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            getView().showUploadResult(response.body());
                            // The successful body is also written to the app log after the view
                            // has received it.
                            AppLogger.logObject(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }

                    @Override
                    public void onFailure(Call<CompanyRequest> call, Throwable t) {
                        if (!isViewAttached())
                            return;
                        getView().hideLoading();
                        getView().showError();
                    }
                });
    }


    /**
     * Searches provinces by the query text; unlike the other lookups here, this call passes no
     * token.
     */
    public void searchItems(String query) {
        if (!isViewAttached())
            return;
        getView().showLoading();
        getNavigator().getService().getProvinces(query).enqueue(new Callback<List<IdNameItem>>() {
            @Override
            public void onResponse(Call<List<IdNameItem>> call, Response<List<IdNameItem>> response) {
                if (!isViewAttached())
                    return;
                if (response.isSuccessful()) {
                    getView().hideLoading();
                    getView().showSearchResults(response.body());
                } else {
                    getView().hideLoading();
                    getView().showError();
                }
            }

            @Override
            public void onFailure(Call<List<IdNameItem>> call, Throwable t) {
                if (!isViewAttached())
                    return;
                getView().hideLoading();
                getView().showError();
            }
        });
    }

    /**
     * Fetches the labels for a city without showing any loading state; failures and unsuccessful
     * responses leave the view as it is.
     */
    public void loadComments(int cityId, String token) {
        if (!isViewAttached())
            return;
        getNavigator().getService().getCityLabels(cityId, token).enqueue(new Callback<List<Label>>() {
            @Override
            public void onResponse(Call<List<Label>> call, Response<List<Label>> response) {
                if (!isViewAttached())
                    return;
                if (response.isSuccessful())
                    getView().showComments(response.body());
            }

            @Override
            public void onFailure(Call<List<Label>> call, Throwable t) {

            }
        });
    }

    /**
     * Tries to load categories
     */
    public void loadCategories(String token) {
        if (!isViewAttached())
            return;
        // Categories have their own loading and error callbacks, separate from the form-wide
        // showLoading and showError.
        getView().showCategoriesLoading();
        getNavigator().getService().getExpertiseCategories(token).enqueue(new Callback<List<Category>>() {
            @Override
            public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                if (!isViewAttached())
                    return;
                if (response.isSuccessful()) {
                    // On success the content is shown before the list is handed over; both failure
                    // paths call hideLoading and showCategoriesError instead.
                    getView().showContent();
                    getView().showCategories(response.body());
                } else {
                    getView().hideLoading();
                    getView().showCategoriesError();
                }
            }

            @Override
            public void onFailure(Call<List<Category>> call, Throwable t) {
                if (!isViewAttached())
                    return;
                getView().hideLoading();
                getView().showCategoriesError();
            }
        });
    }
}
