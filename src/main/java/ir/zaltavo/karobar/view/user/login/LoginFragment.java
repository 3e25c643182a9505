/*
 * Fragment form of the login screen. On tap it first asks for the READ_SMS permission through
 * Dexter, then checks the mobile number, saves the user and sends the status check through
 * LoginPresenter. When the presenter reports status "1", the fragment hands the host's callback a
 * ValidationFragment built with the prefixed number and the referral code, rather than starting an
 * activity. Loading and errors go through the base class's loading dialog.
 */
package ir.zaltavo.karobar.view.user.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.EditFormBinding;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.model.UserStatus;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.user.validation.ValidationFragment;

public class LoginFragment extends BaseFragment<EditFormBinding, LoginPresenter> implements View.OnClickListener, LoginContract.LoginView{

    //region Private Methods
    private boolean isPhoneValid() {
        // Fails for 9 or fewer trimmed characters. On failure the field gets the sh_ed_red
        // drawable and showError3 reports the missing number.
        if (getBinding().firstEdit.getText().toString().trim().length() <= 9) {
            getBinding().firstEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
            getBinding().firstEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_red, null));
            showError3(getString(R.string.insert_the_phone_number));
            return false;
        }
        return true;
    }
    //endregion

    //region Protected Methods
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().primaryButton.setOnClickListener(this);

        getBinding().firstLabel.setText(AppUtils.toPersianDigits(getBinding().firstLabel.getText().toString()));
    }

    @Override
    protected void initViewBindings() {
        // Built from getContext(), and the click handlers rely on the presenter existing by the
        // time a tap arrives.
        presenter = new LoginPresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment;
    }
    //endregion

    //region OnClickListener
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Dexter runs the permission request against the host activity. The login request
                // is sent only from the granted and permanently-denied callbacks below.
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.READ_SMS)
                        .withListener(new PermissionListener() {

                            @Override
                            @SuppressLint("MissingPermission")
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The number is checked after the permission answer, so an invalid
                                // number still prompts for the permission first.
                                if (isPhoneValid()) {
                                    User user = new User();
                                    // The entered text gets a "0" prefix here and again for the
                                    // status request. No trimming is applied.
                                    user.setMobile("0" + getBinding().firstEdit.getText().toString());
                                    user.setReagentCode(getBinding().secondEdit.getText().toString());
                                    getAppHelper().saveUser(user);
                                    UserStatus userStatus = new UserStatus();
                                    userStatus.setMobile("0" + getBinding().firstEdit.getText().toString());
                                    getPresenter().login(userStatus);
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // A denial that is not permanent sends nothing, and a new tap runs
                                // the permission request again.
                                if (response.isPermanentlyDenied()) {
                                    if (isPhoneValid()) {
                                        User user = new User();
                                        user.setMobile("0" + getBinding().firstEdit.getText().toString());
                                        user.setReagentCode(getBinding().secondEdit.getText().toString());
                                        getAppHelper().saveUser(user);
                                        UserStatus userStatus = new UserStatus();
                                        userStatus.setMobile("0" + getBinding().firstEdit.getText().toString());
                                        getPresenter().login(userStatus);
                                    }
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the token lets the system dialog appear without a
                                // custom rationale first.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
                break;
        }
    }
    //endregion

    //region Loading and Errors
    @Override
    public void showLoading() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().close();
    }

    @Override
    public void showError(String error) {
        getLoadingDialog().showConnectionError();
    }
    //endregion

    //region LoginContract.LoginView
    @Override
    public void onLoginResult(UserStatus userStatus) {
        // Only status "1" advances.
        if (AppUtils.isNotNull(userStatus) && AppUtils.isNotEmpty(userStatus.getStatus()) && userStatus.getStatus().equals("1")) {
            // With no callback attached, the successful result is dropped and the screen stays.
            // The ValidationFragment gets the same "0"-prefixed number that was sent to the
            // server.
            if (callback != null)
                callback.onFragmentReady(ValidationFragment.newInstance("0" + getBinding().firstEdit.getText().toString(), getBinding().secondEdit.getText().toString()));
        }
    }
    //endregion
}
