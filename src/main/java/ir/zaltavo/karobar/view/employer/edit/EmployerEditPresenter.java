package ir.zaltavo.karobar.view.employer.edit;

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
 * Presenter for editing an employer: attachments, update, document upload, and lookup lists.
 */
public class EmployerEditPresenter extends BasePresenter<EmployerEditContract.EmployerEditView> implements EmployerEditContract.EmployerEditPresenterContract {

    public void loadAttachments(final int employerId, String token) {
        if (isViewAttached()) {
            getView().showProgress();
            getNavigator().getApi().getAttachments(employerId, token).a(new d_2<List<City>>() {
                @Override
                public void a(b_2<List<City>> call, l<List<City>> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideProgress();
                            getView().showAttachments(response.c());
                        } else {
                            getView().hideProgress();
                            getView().showErrorMessage();
                        }
                    }
                }

                @Override
                public void a(b_2<List<City>> call, Throwable throwable) {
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
     * is sent as the text "null". getPictures() and getRanges() must not be null.
     */
    public void submitEmployer(int employerId, String token, CompanyRequest employerRequest) {
        if (isViewAttached()) {
            List<MultipartBody.Part> pictureList = new ArrayList<>();
            if (employerRequest.getPictures().size() != 0) {
                for (int i = 0; i < employerRequest.getPictures().size(); i++) {
                    // Each item in the pictures list is cast to File, so anything else in the list
                    // fails with a ClassCastException.
                    RequestBody pictureRequest = RequestBody.create(MediaType.b("image/*"),
                            (File) employerRequest.getPictures().get(i));
                    // Parts are named cooperation_pic[0], cooperation_pic[1] and so on, in list
                    // order. File names come from the current time, so two pictures can share a
                    // name.
                    pictureList.add(MultipartBody.Part.createFormData("cooperation_pic[" + i + "]",
                            Calendar.getInstance().getTimeInMillis() + ".jpg", pictureRequest));
                }
            }

            // Text fields use the MultipartBody e_4 media type, the same type for all of them.
            RequestBody comment = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getComment()));
            RequestBody name = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getName()));
            RequestBody licence = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getLicence()));
            RequestBody workField = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getWorkField()));
            RequestBody workTitle = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getWorkTitle()));
            RequestBody workTime = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getWorkTime()));
            RequestBody city = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getCity()));
            RequestBody state = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getState()));
            RequestBody district = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getDistrict()));
            RequestBody presence = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getPresence()));
            RequestBody manNumber = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getManNumber()));
            RequestBody manPrice = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getManPrice()));
            RequestBody womenNumber = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getWomenNumber()));
            RequestBody womenPrice = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getWomenPrice()));
            RequestBody tell = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getTell()));
            RequestBody abs = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getRanges().getAbs()));
            RequestBody eight = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getRanges().getEight()));
            RequestBody seven = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getRanges().getSeven()));
            RequestBody ten_twent = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getRanges().getTenTwenty()));
            RequestBody twentyPlus = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getRanges().getTwentyPlus()));
            RequestBody description = RequestBody.create(MultipartBody.e_4, String.valueOf(employerRequest.getDescription()));
            getView().showSubmitProgress();
            getNavigator().getApi().updateEmployer(employerId, comment, pictureList, name, licence, state, city,
                    district, tell, abs, eight, seven, ten_twent, twentyPlus, workField
                    , workTime, workTitle, presence, manNumber, manPrice, womenNumber,
                    womenPrice, description, token).a(new d_2<CompanyRequest>() {
                @Override
                public void a(b_2<CompanyRequest> call, l<CompanyRequest> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideProgress();
                            getView().showDetail(response.c());
                        } else {
                            getView().hideProgress();
                            getView().showErrorMessage();
                        }
                    }
                }

                @Override
                public void a(b_2<CompanyRequest> call, Throwable throwable) {
                    // Failures are logged even when the view has already detached.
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
     * Only the extensions ".jpg" and ".pdf" build a part. Any other extension, or a null document,
     * leaves cv null and the call is still made. extension must not be null when document is set.
     */
    public void uploadDocument(File document, int employerId, String token, String extension) {
        if (isViewAttached()) {
            MultipartBody.Part cv = null;
            String type;
            if (document != null) {
                if (extension.equals(".jpg")) {
                    type = "image/*";
                    cv = MultipartBody.Part.createFormData("cv", Calendar.getInstance().getTimeInMillis() + ".jpg",
                            RequestBody.create(MediaType.b(type), document));
                } else if (extension.equals(".pdf")) {
                    // PDFs are sent with the type "multipart/form", not an application type.
                    type = "multipart/form";
                    cv = MultipartBody.Part.createFormData("cv", Calendar.getInstance().getTimeInMillis() + ".pdf",
                            RequestBody.create(MediaType.b(type), document));
                }

            }
            // Submit progress is shown, but every reply ends with hideProgress.
            getView().showSubmitProgress();
            getNavigator().getApi().uploadDocument(cv, employerId, token).a(new d_2<CompanyRequest>() {
                @Override
                public void a(b_2<CompanyRequest> call, l<CompanyRequest> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideProgress();
                            getView().showSubmitted(response.c());
                        } else {
                            getView().hideProgress();
                            getView().showErrorMessage();
                        }
                    }
                }

                @Override
                public void a(b_2<CompanyRequest> call, Throwable throwable) {
                    if (isViewAttached()) {
                        AppLogger.logError(throwable.getMessage());
                        getView().hideProgress();
                        getView().showErrorMessage();
                    }
                }
            });
        }
    }

    public void loadItems(String token) {
        if (isViewAttached()) {
            getView().showProgress();
            getNavigator().getApi().getItems(token).a(new d_2<List<IdNameItem>>() {
                @Override
                public void a(b_2<List<IdNameItem>> call, l<List<IdNameItem>> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideProgress();
                            getView().showItems(response.c());
                        } else {
                            getView().hideProgress();
                            getView().showErrorMessage();
                        }
                    }
                }

                @Override
                public void a(b_2<List<IdNameItem>> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showErrorMessage();
                    }
                }
            });
        }
    }

    /**
     * Loads comments quietly: there is no progress, and failures or non-success replies are
     * ignored.
     */
    public void loadComments(int cooperationId, String token) {
        if (isViewAttached()) {
            getNavigator().getApi().getComments(cooperationId, token).a(new d_2<List<Label>>() {
                @Override
                public void a(b_2<List<Label>> call, l<List<Label>> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().showComments(response.c());
                        }
                    }
                }

                @Override
                public void a(b_2<List<Label>> call, Throwable throwable) {

                }
            });
        }
    }

    /**
     * Starts with the reasons progress, but the error paths call hideProgress instead of
     * hideReasonsProgress.
     */
    public void loadReasons(String token) {
        if (isViewAttached()) {
            getView().showReasonsProgress();
            getNavigator().getApi().getReasons(token).a(new d_2<List<Category>>() {
                @Override
                public void a(b_2<List<Category>> call, l<List<Category>> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideReasonsProgress();
                            getView().showReasons(response.c());
                        } else {
                            getView().hideProgress();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void a(b_2<List<Category>> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showError();
                    }
                }
            });
        }
    }

}
