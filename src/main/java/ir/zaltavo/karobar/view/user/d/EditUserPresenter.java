/*
 * Runs the profile screen's three network calls and reports each outcome to the attached view.
 * loadUser fetches the user and, when the user has a picture name, chains into loadUserPicture.
 * saveUser uploads the name, the email and an optional picture as multipart parts. Every method
 * does nothing when no view is attached, and every callback checks attachment again before it
 * calls the view. Fetches use the page-level loading and error state, while saving uses the
 * loading dialog.
 */
package ir.zaltavo.karobar.view.user.d;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.SignupForm;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.util.AppUtils;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class EditUserPresenter extends BasePresenter<EditUserContract.View> implements EditUserContract.Presenter {
    /**
     * userID receives the API token from EditUserFragment.
     */
    public void saveUser(SignupForm form, String userID, File file){
        if (isViewAttached()) {

            // String.valueOf turns a null name or email into the text "null" rather than leaving
            // the part out.
            RequestBody name = RequestBody.create(MultipartBody.FORM, String.valueOf(form.getName()));
            RequestBody email = RequestBody.create(MultipartBody.FORM, String.valueOf(form.getEmail()));

            MultipartBody.Part userPic = null;
            // Without a file, the picture part stays null and is passed as null to
            // registerNewUser.
            if (file != null) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

                // The part's file name is the current time in milliseconds, e.g. 1234567890123
                // becomes 1234567890123.jpg.
                Long tsLong = Calendar.getInstance().getTimeInMillis();
                String ts = tsLong.toString();
                String name2 = ts + ".jpg";
                userPic = MultipartBody.Part.createFormData("pic", name2, requestFile);
            }

            getView().showLoading();

            getNavigator().getService().registerNewUser(userPic, name, email, userID).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (isViewAttached()) {
                        // Both the unsuccessful and the failed cases close the dialog before
                        // showing the save error.
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            getView().showSaveResult(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showSaveError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showSaveError();
                    }
                }
            });
        }
    }public void loadUser(String mobile) {
        // mobile receives the API token from EditUserFragment.
        if (isViewAttached()) {
            getView().showPageLoading();

            getNavigator().getService().getUserInfo(mobile).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hidePageLoading();
                            getView().showUserInfo(response.body());

                            // When a picture name is present, the URL is the base from
                            // ServiceFactory.serverUrl followed by that name, and the download
                            // starts right after the fields are filled.
                            if (AppUtils.isNotEmpty(response.body().getPicture())) {
                                String url = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app-server.example/pic_user/") + response.body().getPicture();
                                loadUserPicture(url);
                            }
                        } else {
                            getView().hidePageLoading();
                            getView().showPageError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hidePageLoading();
                        getView().showPageError();
                    }
                }
            });
        }
    }

    public void loadUserPicture(String url) {

        if (isViewAttached()) {

            // Shows the page loading state again over the already filled form until the download
            // finishes.
            getView().showPageLoading();

            getNavigator().getService().downloadFile(url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hidePageLoading();
                            getView().showProfilePicture(response.body());
                        } else {
                            getView().hidePageLoading();
                            getView().showPageError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hidePageLoading();
                        getView().showPageError();
                    }
                }
            });
        }
    }
}
