/*
 * Sends a UserStatus to the checkUserStatus service through Retrofit and routes the answer to the
 * attached LoginView. Loading is shown before the call and hidden before either the result or the
 * error reaches the view.
 */
package ir.zaltavo.karobar.view.user.login;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.UserStatus;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenterContract {

    //region Private Class Members
    private Context context;
    /**
     * Each presenter creates its own ServiceFactory, and getService() supplies the Retrofit
     * interface for each call.
     */
    private ServiceFactory apiManager = new ServiceFactory();
    //endregion

    //region Constructor
    public LoginPresenter(Context context) {
        this.context = context;
    }
    //endregion

    //region Public Methods
    public void login(UserStatus userStatus) {
        // With no attached view the request is not sent at all.
        if (isViewAttached()) {
            getView().showLoading();
            apiManager.getService().checkUserStatus(userStatus).enqueue(new Callback<UserStatus>() {
                @Override
                public void onResponse(Call<UserStatus> call, Response<UserStatus> response) {
                    // The callback can arrive after the view has detached, so attachment is
                    // checked again before the view is used.
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            // A successful response may still carry a null body, and onLoginResult
                            // handles that case.
                            getView().onLoginResult(response.body());
                        } else {
                            getView().hideLoading();
                            // Replies outside the 2xx range pass the error body's text on. The
                            // shown views ignore the text and show a connection error.
                            getView().showError(response.errorBody().toString());
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserStatus> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError(throwable.getMessage());
                    }
                }
            });
        }
    }
    //endregion
}
