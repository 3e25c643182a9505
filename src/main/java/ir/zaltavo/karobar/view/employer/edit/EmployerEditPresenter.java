/*
 * Loads the lookup lists an employer edit screen needs, and sends the edited employer and a
 * document back to the server. Each public method checks that a view is attached, may show a
 * progress indicator, enqueues one Retrofit call, and checks attachment again on the reply before
 * it touches the view. The two upload methods build OkHttp multipart parts first: submitEmployer
 * makes one form part per field plus one image part per file, and uploadDocument makes at most one
 * cv part. Results reach the view through the EmployerEditContract callbacks, and most failures
 * end in hideProgress and showErrorMessage.
 */
package ir.zaltavo.karobar.view.employer.edit;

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

public class EmployerEditPresenter extends BasePresenter<EmployerEditContract.EmployerEditView> implements EmployerEditContract.EmployerEditPresenterContract {

    /**
     * Fetches getCities for employerId under the general progress. The body goes to
     * showAttachments as it comes, null included.
     */
    public void loadAttachments(final int employerId, String token) {
        if (isViewAttached()) {
            getView().showProgress();
            getNavigator().getService().getCities(employerId, token).enqueue(new Callback<List<City>>() {
                @Override
                public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            getView().showAttachments(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showErrorMessage();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<City>> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showErrorMessage();
                    }
                }
            });
        }
    }

    /**
     * Sends the update as multipart. Every field is converted with String.valueOf, so a null field
     * is sent as the text "null". getFiles() and getProfile() must not be null.
     */
    public void submitEmployer(int employerId, String token, CompanyRequest employerRequest) {
        if (isViewAttached()) {
            // The list starts empty, so with no files the update is sent with an empty picture
            // list.
            List<MultipartBody.Part> pictureList = new ArrayList<>();
            if (employerRequest.getFiles().size() != 0) {
                for (int i = 0; i < employerRequest.getFiles().size(); i++) {
                    // Each element of getFiles() is cast to File here, so an element of any other
                    // type fails with ClassCastException before anything is sent.
                    RequestBody pictureRequest = RequestBody.create(MediaType.parse("image/*"),
                            (File) employerRequest.getFiles().get(i));
                    // Part names carry the loop index, such as cooperation_pic[0] and
                    // cooperation_pic[1]. The file name is the current time in milliseconds plus
                    // .jpg, so two pictures made in the same millisecond share a file name and
                    // only the index tells them apart.
                    pictureList.add(MultipartBody.Part.createFormData("cooperation_pic[" + i + "]",
                            Calendar.getInstance().getTimeInMillis() + ".jpg", pictureRequest));
                }
            }

            // Text fields use the MultipartBody FORM media type, the same type for all of them.
            RequestBody comment = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getEmail()));
            RequestBody name = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getCompany()));
            RequestBody licence = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getRegisterCode()));
            RequestBody workField = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getExpertise()));
            RequestBody workTitle = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getTitle()));
            RequestBody workTime = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getTime()));
            RequestBody city = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getCity()));
            RequestBody state = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getState()));
            RequestBody district = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getDistrict()));
            RequestBody presence = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getPresence()));
            RequestBody manNumber = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getManNumber()));
            RequestBody manPrice = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getManPrice()));
            RequestBody womenNumber = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getWomenNumber()));
            RequestBody womenPrice = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getWomenPrice()));
            RequestBody tell = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getTell()));
            // The next five parts read from getProfile() in the order of its getters. Their
            // variable names say nothing about the fields they carry, so go by the getter on each
            // line when editing.
            RequestBody abs = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getProfile().getInstagram()));
            RequestBody eight = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getProfile().getFacebook()));
            RequestBody seven = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getProfile().getLinkedin()));
            RequestBody ten_twent = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getProfile().getSite()));
            RequestBody twentyPlus = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getProfile().getTelegram()));
            RequestBody description = RequestBody.create(MultipartBody.FORM, String.valueOf(employerRequest.getDescription()));
            // Progress starts only after every part is built, so an exception while building the
            // parts leaves the view with no spinner and no error callback.
            getView().showSubmitProgress();
            // updateCooperation takes its parts by position. The comment part carries the email,
            // and the order here differs from the build order above; for example, state comes
            // before city and workTime before workTitle. Place a new field to match the service
            // signature, not this block.
            getNavigator().getService().updateCooperation(employerId, comment, pictureList, name, licence, state, city,
                    district, tell, abs, eight, seven, ten_twent, twentyPlus, workField
                    , workTime, workTitle, presence, manNumber, manPrice, womenNumber,
                    womenPrice, description, token).enqueue(new Callback<CompanyRequest>() {
                @Override
                public void onResponse(Call<CompanyRequest> call, Response<CompanyRequest> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            // A successful submit ends with hideProgress, not a submit-specific
                            // hide, and then passes the returned CompanyRequest to showDetail.
                            getView().hideProgress();
                            getView().showDetail(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showErrorMessage();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CompanyRequest> call, Throwable throwable) {
                    // The failure is logged before the attachment check, so it is recorded even
                    // when no view remains.
                    AppLogger.logError("Emp: "+throwable.getMessage());
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showErrorMessage();
                    }

                }
            });
        }

    }

    /**
     * Uploads one document as the cv part. Only the exact extensions ".jpg" and ".pdf" build a
     * part. Any other value, such as ".PDF" or ".png", or a null document, leaves cv null, and
     * updateCv1 is still called with it. extension must not be null whenever document is set.
     */
    public void uploadDocument(File document, int employerId, String token, String extension) {
        if (isViewAttached()) {
            MultipartBody.Part cv = null;
            String type;
            if (document != null) {
                if (extension.equals(".jpg")) {
                    type = "image/*";
                    cv = MultipartBody.Part.createFormData("cv", Calendar.getInstance().getTimeInMillis() + ".jpg",
                            RequestBody.create(MediaType.parse(type), document));
                } else if (extension.equals(".pdf")) {
                    // PDFs get the media type multipart/form and a file name made of the current
                    // milliseconds plus .pdf.
                    type = "multipart/form";
                    cv = MultipartBody.Part.createFormData("cv", Calendar.getInstance().getTimeInMillis() + ".pdf",
                            RequestBody.create(MediaType.parse(type), document));
                }

            }
            getView().showSubmitProgress();
            getNavigator().getService().updateCv1(cv, employerId, token).enqueue(new Callback<CompanyRequest>() {
                @Override
                public void onResponse(Call<CompanyRequest> call, Response<CompanyRequest> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            // A successful upload reports through showSubmitted, a separate
                            // callback from the showDetail used by submitEmployer.
                            getView().showSubmitted(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showErrorMessage();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CompanyRequest> call, Throwable throwable) {
                    if (isViewAttached()) {
                        // Unlike submitEmployer, this failure is logged only while a view is still
                        // attached.
                        AppLogger.logError(throwable.getMessage());
                        getView().hideProgress();
                        getView().showErrorMessage();
                    }
                }
            });
        }
    }

    /**
     * Loads getProvinces under the general progress and passes the body to showItems.
     */
    public void loadItems(String token) {
        if (isViewAttached()) {
            getView().showProgress();
            getNavigator().getService().getProvinces(token).enqueue(new Callback<List<IdNameItem>>() {
                @Override
                public void onResponse(Call<List<IdNameItem>> call, Response<List<IdNameItem>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            getView().showItems(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showErrorMessage();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<IdNameItem>> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showErrorMessage();
                    }
                }
            });
        }
    }

    /**
     * Fetches getCityLabels for cooperationId with no progress. Only a successful reply reaches
     * the view; an error status or a failure produces no callback at all.
     */
    public void loadComments(int cooperationId, String token) {
        if (isViewAttached()) {
            getNavigator().getService().getCityLabels(cooperationId, token).enqueue(new Callback<List<Label>>() {
                @Override
                public void onResponse(Call<List<Label>> call, Response<List<Label>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().showComments(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Label>> call, Throwable throwable) {

                }
            });
        }
    }

    /**
     * Starts with the reasons progress, and every reply path calls hideReasonsProgress.
     */
    public void loadReasons(String token) {
        if (isViewAttached()) {
            getView().showReasonsProgress();
            getNavigator().getService().getExpertiseCategories(token).enqueue(new Callback<List<Category>>() {
                @Override
                public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideReasonsProgress();
                            getView().showReasons(response.body());
                        } else {
                            getView().hideReasonsProgress();
                            // Reason errors use showError, a separate callback from the
                            // showErrorMessage used by the other loads.
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Category>> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideReasonsProgress();
                        getView().showError();
                    }
                }
            });
        }
    }

}
