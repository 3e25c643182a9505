/*
 * Routes the user from the splash screen onward. With a stored login, the token is first checked
 * against the server's user info; a matching token starts the logo fade, while a null or different
 * token or a 404 goes straight to login and other failures show a check-connection dialog. Once
 * the fade ends, the user goes to MainActivity if logged in, otherwise to LoginActivity.
 */
package ir.zaltavo.karobar.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.SplashBaseBinding;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.user.login.LoginActivity;
import ir.zaltavo.karobar.view.widget.dialog.MessageDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends BaseActivity<SplashBaseBinding, SplashPresenter>
        implements SplashContract.SplashView{

    private MessageDialog dialogHelper;

    @Override
    public void onSplashStarted() {

    }

    /**
     * Navigation waits 500 ms after the fade ends and reads isLoggedIn again at that point;
     * finish() then takes the splash off the back stack so Back does not return to it.
     */
    @Override
    public void onSplashEnded() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getAppHelper().isLoggedIn()){
                    startActivity(new Intent(SplashScreenActivity.this,MainActivity.class));
                } else {
                    startActivity(new Intent(SplashScreenActivity.this,LoginActivity.class));
                }
                finish();

            }
        },500);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }


    @Override
    protected void initBindingVariables() {
        // The presenter gets this activity as its Context.
        presenter = new SplashPresenter(this);
    }

    @Override
    protected void initBeforeLayout() {
        setFullScreen(true);

    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        dialogHelper = new MessageDialog(SplashScreenActivity.this,SplashScreenActivity.this);
        // A user who is not logged in skips the server check and goes straight to the animation,
        // ending in LoginActivity after the delay.
        if (getAppHelper().isLoggedIn()){
            // Check that the stored token still belongs to a valid user before continuing
            getNavigator().getService().getUserInfo(getAppHelper().getApiToken())
                    .enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response.isSuccessful()){
                                // A null token in the body is treated like a stale one and the
                                // user is sent to login.
                                if (response.body().getApiToken() == null) {
                                    startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                                    finish();
                                    return;
                                }
                                // The animation, and from there the path to MainActivity, runs
                                // only when the returned token equals the stored one; any other
                                // token sends the user to login at once.
                                if (response.body().getApiToken().equals(getAppHelper().getApiToken()))
                                    getPresenter().startAnimation(getBinding().logoMain);
                                else {
                                    startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                                    finish();
                                }
                            } else {
                                // A 404 is taken as an unknown user and goes to login; any other
                                // error code, for example a 500, shows the check-connection
                                // message through showWithFinish instead.
                                if (response.code() == 404){
                                    startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                                    finish();
                                } else dialogHelper.showWithFinish(SplashScreenActivity.this,SplashScreenActivity.this,getString(R.string.check_connection_internet),getString(R.string.ok));
                            }
                        }

                        // A network failure shows the same message as a non-404 error code.
                        @Override
                        public void onFailure(Call<User> call, Throwable throwable) {
                           dialogHelper.showWithFinish(SplashScreenActivity.this,SplashScreenActivity.this,getString(R.string.check_connection_internet),getString(R.string.ok));
                        }
                    });
        } else {
            getPresenter().startAnimation(getBinding().logoMain);
        }
    }

}
