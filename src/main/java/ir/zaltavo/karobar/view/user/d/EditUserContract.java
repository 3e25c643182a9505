/*
 * Defines the calls between the profile-editing screen and its presenter: a loading dialog for
 * saving, a page-level loading and error state for fetching, and slots for the fetched user, save
 * result and picture bytes.
 */
package ir.zaltavo.karobar.view.user.d;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.User;

import okhttp3.ResponseBody;

public interface EditUserContract {
    interface View extends BaseView {
        void showLoading();

        void showSaveResult(User result);

        void showProfilePicture(ResponseBody body);

        void hideLoading();

        void showPageLoading();

        void showPageError();

        void showUserInfo(User user);

        void showSaveError();

        void hidePageLoading();
    }

    interface Presenter extends ir.zaltavo.karobar.base.Presenter<View> {
    }
}
