/*
 * Declares the view callbacks LoginPresenter drives during the status check, plus a presenter
 * contract that adds nothing beyond the base Presenter bound to LoginView.
 */
package ir.zaltavo.karobar.view.user.login;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.UserStatus;

public interface LoginContract {

    interface LoginView extends BaseView {

        void onLoginResult(UserStatus userStatus);

        void showLoading();

        void showError(String error);

        void hideLoading();
    }

    interface LoginPresenterContract extends Presenter<LoginView> {
    }
}
