/*
 * Declares the callbacks ValidationPresenter uses: separate loading pairs for checking the code
 * and for resending it, two error paths, onAuthResult for the code check and onVerificationSuccess
 * for the new registration. The presenter contract adds nothing to Presenter bound to
 * ValidationView.
 */
package ir.zaltavo.karobar.view.user.validation;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.User;

public interface ValidationContract {

    interface ValidationView extends BaseView {

        void showValidationLoading();

        void hideValidationLoading();

        void showResendLoading();

        void hideResendLoading();

        void showError(String error);

        void showValidationError(String error);

        void onAuthResult(User user);

        void onVerificationSuccess(User user);
    }

    interface ValidationPresenterContract extends Presenter<ValidationView> {


    }
}
