package ir.zaltavo.karobar.view.cooperation.form;

import f.b_2;
import f.d_2;
import f.l;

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

/**
 * Each request checks that a view is attached before starting, and most callbacks check again,
 * because the view can detach while the call is in flight.
 */
public class FormPresenter extends BasePresenter<FormContract.View2> implements FormContract.Presenter {

    /**
     * Loads the cities for the given id
     *
     * @param id    the id to load cities for
     * @param token the token
     */
    public void loadItems(final int id, String token) {
        // Without a view there is nothing to show results on, so no request is sent.
        if (!isViewAttached())
            return;
        getView().showLoading();
        getNavigator().getApiService().getCities(id, token).a(new d_2<List<City>>() {
            @Override
            public void a(b_2<List<City>> call, l<List<City>> response) {
                // The view may have detached while the call was pending; touching it then would
                // fail.
                if (!isViewAttached())
                    return;
                // A non-successful response clears the loading state the same way as a success,
                // then shows the generic error.
                if (response.b()) {
                    getView().hideLoading();
                    getView().showItems(response.c());
                } else {
                    getView().hideLoading();
                    getView().showError();
                }
            }

            @Override
            public void a(b_2<List<City>> call, Throwable t) {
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
        List<MultipartBody.Part> images = new ArrayList<>();
        //Attach the selected images
        if (request.getImages().size() != 0) {
            for (int i = 0; i < request.getImages().size(); i++) {
                RequestBody file = RequestBody.create(MediaType.parse("image/*"), request.getImages().get(i));
                // Parts are indexed as cooperation_pic[0], cooperation_pic[1] and so on. The file
                // name is the current time in milliseconds, so images built in the same
                // millisecond share a name and only the index tells them apart.
                MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("cooperation_pic[" + i + "]",
                        Calendar.getInstance().getTimeInMillis() + ".jpg", file);
                images.add(bodyPart);
            }
        }
        // String.valueOf turns a null field into the text "null", so empty fields reach the server
        // as that word rather than being left out.
        RequestBody companyName = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getCompanyName()));
        RequestBody nationalCode = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getNationalCode()));
        RequestBody tel = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getTel()));
        RequestBody professionId = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getProfessionId()));
        RequestBody jobTitle = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getJobTitle()));
        RequestBody workTime = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getWorkTime()));
        RequestBody cityId = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getCityId()));
        RequestBody stateId = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getStateId()));
        RequestBody districtId = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getDistrictId()));
        RequestBody peopleNeeded = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getPeopleNeeded()));
        RequestBody menNeeded = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getMenNeeded()));
        RequestBody menSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getMenSalary()));
        RequestBody womanNeeded = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getWomanNeeded()));
        RequestBody womanSalary = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getWomanSalary()));
        RequestBody phone = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getPhone()));
        // getSelectedDays must not be null here, or this line throws before anything is sent.
        RequestBody firstSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getSelectedDays().getFirstDay()));
        RequestBody secondSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getSelectedDays().getSecondDay()));
        RequestBody thirdSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getSelectedDays().getThirdDay()));
        RequestBody fourthSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getSelectedDays().getFourthDay()));
        RequestBody fifthSelectedDay = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getSelectedDays().getFifthDay()));
        RequestBody description = RequestBody.create(MultipartBody.FORM, String.valueOf(request.getDescription()));

        // Progress is shown only after every part is built, so a failure while building leaves the
        // view unchanged.
        getView().showProgress();
        // The argument order has to match the API method's parameter order, which is not the order
        // in which the parts were built above.
        getNavigator().getApiService().submitCooperation(images, companyName, nationalCode, tel,
                stateId, cityId, districtId, phone,
                firstSelectedDay, secondSelectedDay, thirdSelectedDay,
                fourthSelectedDay, fifthSelectedDay, professionId,
                workTime, jobTitle, peopleNeeded, menNeeded, menSalary,
                womanNeeded, womanSalary, description, token)
                .a(new d_2<CompanyRequest>() {
                    @Override
                    public void a(b_2<CompanyRequest> call, l<CompanyRequest> response) {
                        if (!isViewAttached())
                            return;
                        if (response.b()) {
                            getView().hideLoading();
                            getView().showSubmitResult(response.c());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }

                    @Override
                    public void a(b_2<CompanyRequest> call, Throwable t) {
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

        // Only ".jpg" and ".pdf" produce a part; any other extension, or a null file, leaves body
        // null and the upload is still sent without a file. fileExtension must not be null when a
        // file is given.
        String fileName;
        MultipartBody.Part body = null;
        if (file != null) {
            if (fileExtension.equals(".jpg")) {
                fileName = Calendar.getInstance().getTimeInMillis() + ".jpg";
                String fileType = "image/*";
                body = MultipartBody.Part.createFormData("cv", fileName, RequestBody.create(MediaType.parse(fileType), file));
            } else if (fileExtension.equals(".pdf")) {
                fileName = Calendar.getInstance().getTimeInMillis() + ".pdf";
                // PDFs are sent with the type "multipart/form" instead of an image type.
                String fileType = "multipart/form";
                body = MultipartBody.Part.createFormData("cv", fileName, RequestBody.create(MediaType.parse(fileType), file));
            }
        }

        getView().showProgress();
        getNavigator().getApiService().uploadCv(body, companyId, token)
                .a(new d_2<CompanyRequest>() {
                    @Override
                    public void a(b_2<CompanyRequest> call, l<CompanyRequest> response) {
                        if (response.b()) {
                            getView().hideLoading();
                            getView().showUploadResult(response.c());
                            AppLogger.logObject(response.c());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }

                    @Override
                    public void a(b_2<CompanyRequest> call, Throwable t) {
                        getView().hideLoading();
                        getView().showError();
                    }
                });
    }


    public void searchItems(String query) {
        if (!isViewAttached())
            return;
        getView().showLoading();
        getNavigator().getApiService().getIdNameItems(query).a(new d_2<List<IdNameItem>>() {
            @Override
            public void a(b_2<List<IdNameItem>> call, l<List<IdNameItem>> response) {
                if (!isViewAttached())
                    return;
                if (response.b()) {
                    getView().hideLoading();
                    getView().showSearchResults(response.c());
                } else {
                    getView().hideLoading();
                    getView().showError();
                }
            }

            @Override
            public void a(b_2<List<IdNameItem>> call, Throwable t) {
                if (!isViewAttached())
                    return;
                getView().hideLoading();
                getView().showError();
            }
        });
    }

    /**
     * Failures are ignored on purpose: no loading state and no error are shown, so comment labels
     * are optional for the form.
     */
    public void loadComments(int cityId, String token) {
        if (!isViewAttached())
            return;
        getNavigator().getApiService().getLabels(cityId, token).a(new d_2<List<Label>>() {
            @Override
            public void a(b_2<List<Label>> call, l<List<Label>> response) {
                if (!isViewAttached())
                    return;
                if (response.b())
                    getView().showComments(response.c());
            }

            @Override
            public void a(b_2<List<Label>> call, Throwable t) {

            }
        });
    }

    /**
     * Tries to load categories
     */
    public void loadCategories(String token) {
        if (!isViewAttached())
            return;
        getView().showCategoriesLoading();
        getNavigator().getApiService().getCategories(token).a(new d_2<List<Category>>() {
            @Override
            public void a(b_2<List<Category>> call, l<List<Category>> response) {
                if (!isViewAttached())
                    return;
                if (response.b()) {
                    // On success the content is shown instead of hideLoading being called, which
                    // replaces the categories loading state.
                    getView().showContent();
                    getView().showCategories(response.c());
                } else {
                    getView().hideLoading();
                    getView().showCategoriesError();
                }
            }

            @Override
            public void a(b_2<List<Category>> call, Throwable t) {
                if (!isViewAttached())
                    return;
                getView().hideLoading();
                getView().showCategoriesError();
            }
        });
    }
}
