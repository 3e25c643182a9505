package ir.zaltavo.karobar.view.user.d;

import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.SignupForm;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.util.AppUtils;

import java.io.File;
import java.util.Calendar;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.v;
import okhttp3.w;

/**
 * Builds multipart edit requests and loads the user and picture, calling back to the view only
 * while it is attached.
 */
public class EditUserPresenter extends BasePresenter<EditUserContract.View> implements EditUserContract.Presenter {
    public void saveUser(SignupForm form, String userID, File file){
        if (isViewAttached()) {

            // String.valueOf turns a null name or family into the text "null" rather than leaving
            // the part out.
            ab name = ab.a(w.e_4, String.valueOf(form.getName()));
            ab family = ab.a(w.e_4, String.valueOf(form.getFamily()));

            w.b_2 userPic = null;
            if (file != null) {
                ab requestFile = ab.a(v.b("image/*"), file);

                // The upload file name is the current time in milliseconds, e.g.
                // 1700000000000.jpg, whatever format the file really has.
                Long tsLong = Calendar.getInstance().getTimeInMillis();
                String ts = tsLong.toString();
                String name2 = ts + ".jpg";
                userPic = w.b_2.a("pic", name2, requestFile);
            }

            // The loading dialog is shown before the call and hidden in every callback path.
            getView().onAddClick();

            getNavigator().getService().editUser(userPic, name, family, userID).a(new f.d_2<User>() {
                @Override
                public void a(f.b_2<User> call, l<User> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideLoading();
                            getView().showSaveResult(response.c());
                        } else {
                            getView().hideLoading();
                            getView().showSaveError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<User> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showSaveError();
                    }
                }
            });
        }
    }public void loadUser(String mobile) {
        if (isViewAttached()) {
            getView().showPageLoading();

            getNavigator().getService().getUser(mobile).a(new f.d_2<User>() {
                @Override
                public void a(f.b_2<User> call, l<User> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hidePageLoading();
                            getView().showUserInfo(response.c());

                            // The user's picture is fetched only when the record names one, joined
                            // onto the fixed pic_user path.
                            if (AppUtils.isNotEmpty(response.c().getPicture())) {
                                String url = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app-server.example/pic_user/") + response.c().getPicture();
                                loadUserPicture(url);
                            }
                        } else {
                            getView().hidePageLoading();
                            getView().showPageError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<User> call, Throwable t) {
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

            // Picture loading reuses the page loader, and a failed download shows the whole-page
            // error whose retry reloads the user.
            getView().showPageLoading();

            getNavigator().getService().downloadFile(url).a(new f.d_2<ad>() {
                @Override
                public void a(f.b_2<ad> call, l<ad> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hidePageLoading();
                            getView().showProfilePicture(response.c());
                        } else {
                            getView().hidePageLoading();
                            getView().showPageError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<ad> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hidePageLoading();
                        getView().showPageError();
                    }
                }
            });
        }
    }
}
