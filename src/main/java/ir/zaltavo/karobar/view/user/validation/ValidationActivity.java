/*
 * Activity screen where the user types the SMS code sent to the number passed in the intent, with
 * a 60-second countdown before a new code can be requested. Tapping the button sends the phone and
 * the code, with Persian digits turned into English ones, to ValidationPresenter.validateCode.
 * onAuthResult then either saves the user and opens the main screen, or, for a status other than
 * "1", saves the user and asks the presenter to register again, whose answer arrives in
 * onVerificationSuccess. The timer field is shared between the countdown and onDestroy, which
 * cancels it.
 */
package ir.zaltavo.karobar.view.user.validation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.ValidationBaseBinding;
import ir.zaltavo.karobar.model.Credentials;
import ir.zaltavo.karobar.model.SignupForm;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.util.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ValidationActivity extends BaseActivity<ValidationBaseBinding, ValidationPresenter> implements View.OnClickListener, ValidationContract.ValidationView {

    //region Private Class Members
    private String phone;
    private String reagentCode;
    private Timer timer;
    /**
     * Counts down from 60, and each tick lowers it by one on the UI thread.
     */
    private int remainingSeconds = 60;
    //endregion

    //region Private Methods
    private void startCountdown() {
        // Reset here so that a restart begins from a full minute. The first tick fires at once
        // (delay 0), so the label first shows 59. Tick n runs at n-1 seconds, so 0 is reached on
        // the 60th tick, at 59 seconds.
        remainingSeconds = 60;
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // Timer tasks run on a background thread, so view updates are posted to the UI
                // thread.
                ValidationActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        remainingSeconds = remainingSeconds - 1;
                        getBinding().tvTimerValidation.setText(AppUtils.toPersianDigits("درخواست مجدد تا (" + remainingSeconds + " ثانیه)"));
                        getBinding().tvTimerValidation.setSelected(false);
                        getBinding().tvTimerValidation.setEnabled(false);
                        if (remainingSeconds == 0) {
                            getBinding().tvTimerValidation.setSelected(true);
                            getBinding().tvTimerValidation.setEnabled(true);
                            getBinding().tvTimerValidation.setText(getString(R.string.request_again));
                            getBinding().tvTimerValidation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Requesting again closes this screen and starts a fresh copy
                                    // from the same intent, with the phone and referral code put
                                    // back. This restarts the countdown and shows the number
                                    // again.
                                    finish();
                                    Intent intent = getIntent();
                                    intent.putExtra("key_phone_validation", phone);
                                    intent.putExtra("key_reagent_validation", reagentCode);
                                    startActivity(intent);
                                }
                            });
                            // The timer is stopped once the countdown reaches 0, so the value does
                            // not go below zero.
                            timer.cancel();
                            timer.purge();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    private SignupForm buildReferralRequest() {
        SignupForm request = new SignupForm();
        // The mobile comes from the app helper's stored user, not from the intent extra. The
        // referral code comes from the intent.
        request.setMobile(getAppHelper().getPhoneNumber());
        request.setReagentCode(reagentCode);
        return request;
    }
    //endregion

    //region Protected Methods
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Both extras come from LoginActivity. If they are absent, phone stays null and the
        // description text is skipped.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("key_phone_validation");
            reagentCode = getIntent().getExtras().getString("key_reagent_validation");
        }

        timer = new Timer();
        if (phone != null) {
            String fixedCode = phone;
            getBinding().tvDesValidation.setText(AppUtils.toPersianDigits("لطفا کدتاییدی را که به شماره " + fixedCode + " پیامک\nشده را وارد کنید."));
        }

        getBinding().btnValidation.setOnClickListener(this);

        startCountdown();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.validation_fragment;
    }

    @Override
    protected void initBeforeLayout() {

    }

    @Override
    protected void initBindingVariables() {
        presenter = new ValidationPresenter(this);
    }
    //endregion

    //region ValidationContract.ValidationView
    @Override
    public void showValidationLoading() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideValidationLoading() {
        getLoadingDialog().close();
    }

    @Override
    public void showResendLoading() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideResendLoading() {
        getLoadingDialog().close();
    }

    @Override
    public void showError(String error) {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showValidationError(String error) {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void onAuthResult(User userResponse) {
        // A null response does nothing, and a null status shows the invalid-code message. Status
        // "1" logs the user in. Any other status stores the returned user and registers again.
        if (userResponse != null) {
            if (userResponse.getStatus() != null) {
                if (userResponse.getStatus().equals("1")) {
                    getAppHelper().saveUser(userResponse);
                    if (userResponse.getName() != null)
                        showLoading(userResponse.getName() + " " + getString(R.string.welcome));
                    else
                        showLoading(getString(R.string.welcome));
                    // finish() removes this screen so that going back from the main screen does
                    // not return here.
                    finish();
                    goToMainActivity();
                } else {
                    getAppHelper().saveUser(userResponse);
                    // Uses the phone number just saved from the response, and the result comes
                    // back in onVerificationSuccess.
                    getPresenter().resendCode(getAppHelper().getPhoneNumber(), buildReferralRequest());
                }
            } else {
                showError2(getString(R.string.code_not_valid));
            }
        }
    }

    @Override
    public void onVerificationSuccess(User user) {
        // A null body from the new registration is shown as a connection error.
        if (user != null) {
            getAppHelper().saveUser(user);
            if (user.getName() != null)
                showLoading(user.getName() + " " + getString(R.string.welcome));
            else
                showLoading(getString(R.string.welcome));
            finish();
            goToMainActivity();
        } else {
            getLoadingDialog().showConnectionError();
        }
    }
    //endregion

    //region OnClickListener
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_validation:
                // An empty field is not sent. Instead the field gets the sh_ed_red drawable and
                // showError2 reports it.
                if (!TextUtils.isEmpty(getBinding().edValidationCode.getText())) {
                    Credentials credentials = new Credentials(phone, AppUtils.toEnglishDigits(getBinding().edValidationCode.getText().toString()));
                    getPresenter().validateCode(credentials);
                } else {
                    getBinding().edValidationCode.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                    getBinding().edValidationCode.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_red, null));
                    showError2(getString(R.string.insert_the_validation_code));
                }
                break;
        }
    }
    //endregion

    //region onDestroy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer touch the views after the screen is destroyed.
        timer.purge();
        timer.cancel();
    }
    //endregion
}
