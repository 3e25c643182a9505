/*
 * Runs two Retrofit calls for the validation views. validateCode posts the phone and code to
 * isValidPhoneNumber and reports to onAuthResult. resendCode posts the phone and a SignupForm to
 * registerNewUser and reports to onVerificationSuccess. Each call has its own loading pair and
 * error method, and each hides loading before it delivers a result or an error.
 */
package ir.zaltavo.karobar.view.user.validation;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.Credentials;
import ir.zaltavo.karobar.model.SignupForm;
import ir.zaltavo.karobar.model.User;

public class ValidationPresenter extends BasePresenter<ValidationContract.ValidationView> implements ValidationContract.ValidationPresenterContract {

    //region Private Class Members
    private Context context;
    /**
     * Each presenter has its own ServiceFactory, which supplies the Retrofit service for both
     * calls.
     */
    private ServiceFactory apiManager = new ServiceFactory();
    //endregion

    //region Constructor
    public ValidationPresenter(Context context) {
        this.context = context;
    }
    //endregion

    //region Public Methods
    public void validateCode(Credentials credentials) {
        // Nothing is sent while no view is attached, so no loading dialog is shown either.
        if (isViewAttached()) {
            getView().showValidationLoading();
            apiManager.getService().isValidPhoneNumber(credentials).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // The reply may arrive after the view has detached, so attachment is checked
                    // again.
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideValidationLoading();
                            // The body may be null on success, and onAuthResult ignores a null
                            // user.
                            getView().onAuthResult(response.body());
                        } else {
                            getView().hideValidationLoading();
                            // Errors from the code check go to showValidationError, kept apart
                            // from the resend path.
                            getView().showValidationError(response.errorBody().toString());
                        }
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideValidationLoading();
                        getView().showValidationError(throwable.getMessage());
                    }

                }
            });
        }
    }

    /**
     * Called from onAuthResult when the status is not "1". The phone is passed on its own and also
     * inside the form, which carries the same stored number.
     */
    public void resendCode(String phone, SignupForm request) {
        if (isViewAttached()) {
            getView().showResendLoading();
            apiManager.getService().registerNewUser(phone, request).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideResendLoading();
                            // A successful reply with a null body reaches onVerificationSuccess,
                            // which treats it as a connection error.
                            getView().onVerificationSuccess(response.body());
                        } else {
                            getView().hideResendLoading();
                            // Resend errors use the general showError rather than
                            // showValidationError.
                            getView().showError(response.errorBody().toString());
                        }
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideResendLoading();
                        getView().showError(throwable.getMessage());
                    }
                }
            });
        }
    }
    //endregion
}
