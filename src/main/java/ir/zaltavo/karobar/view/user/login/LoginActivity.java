/*
 * Collects a mobile number and a referral code on an activity screen, checks the number's length,
 * stores both through the app helper and asks LoginPresenter whether the number may go on. The
 * presenter answers through the LoginContract.LoginView methods here. A status of "1" opens
 * ValidationActivity with the prefixed number and the referral code as extras and closes this
 * screen.
 */
package ir.zaltavo.karobar.view.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.EditFormBinding;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.model.UserStatus;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.user.validation.ValidationActivity;

public class LoginActivity extends BaseActivity<EditFormBinding, LoginPresenter> implements View.OnClickListener, LoginContract.LoginView {

    //region Private Methods
    private boolean isPhoneValid() {
        // Only the trimmed length is checked: 9 or fewer characters fail, so a 10-character entry
        // passes. The untrimmed text is what gets sent later.
        if (getBinding().firstEdit.getText().toString().trim().length() <= 9) {
            getBinding().firstEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
            // The field is left with the sh_ed_red drawable to mark the input as rejected.
            getBinding().firstEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_red, null));
            showError2(getString(R.string.insert_the_phone_number));
            return false;
        }
        return true;
    }
    //endregion

    //region Protected Methods
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().primaryButton.setOnClickListener(this);

        // The label's existing text is rewritten with Persian digits.
        getBinding().firstLabel.setText(AppUtils.toPersianDigits(getBinding().firstLabel.getText().toString()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment;
    }

    @Override
    protected void initBeforeLayout() {

    }

    @Override
    protected void initBindingVariables() {
        // The presenter must exist before the click handler calls getPresenter().
        presenter = new LoginPresenter(this);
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

    //region OnClickListener
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                if (isPhoneValid()) {
                    User user = new User();
                    // A "0" is put in front of the entered text, so a 10-character entry becomes
                    // an 11-character mobile value. The same prefix is used for the status request
                    // and for the extra passed to ValidationActivity.
                    user.setMobile("0" + getBinding().firstEdit.getText().toString());
                    user.setReagentCode(getBinding().secondEdit.getText().toString());
                    // The user is saved locally before the server answers, so it is stored even if
                    // the status check fails.
                    getAppHelper().saveUser(user);
                    UserStatus userStatus = new UserStatus();
                    userStatus.setMobile("0" + getBinding().firstEdit.getText().toString());
                    getPresenter().login(userStatus);
                }
                break;
        }
    }
    //endregion

    //region LoginContract.LoginView
    @Override
    public void onLoginResult(UserStatus userStatus) {
        // A null result, an empty status or any status other than "1" leaves the screen as it is.
        if (AppUtils.isNotNull(userStatus) && AppUtils.isNotEmpty(userStatus.getStatus()) && userStatus.getStatus().equals("1")) {
            Intent intent = new Intent(this, ValidationActivity.class);
            intent.putExtra("key_phone_validation", "0" + getBinding().firstEdit.getText().toString());
            intent.putExtra("key_reagent_validation", getBinding().secondEdit.getText().toString());
            startActivity(intent);
            // finish() removes this screen so that going back from the code screen does not return
            // to login.
            finish();
        }
    }
    //endregion
}
