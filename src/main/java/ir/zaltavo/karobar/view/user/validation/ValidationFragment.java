/*
 * Fragment form of the code-entry screen. The phone and referral code arrive as arguments from
 * newInstance and are read in onCreate, and a 60-second countdown then unlocks a request-again
 * label. The entered code is sent through ValidationPresenter. On success the user is saved and
 * restartActivity is called; for a status other than "1" the user is saved and registration is
 * repeated. Dialog output goes through a MessageDialog that this fragment creates in setupViews.
 */
package ir.zaltavo.karobar.view.user.validation;

import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.ValidationBaseBinding;
import ir.zaltavo.karobar.model.Credentials;
import ir.zaltavo.karobar.model.SignupForm;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.dialog.MessageDialog;

import java.util.Timer;
import java.util.TimerTask;

public class ValidationFragment extends BaseFragment<ValidationBaseBinding, ValidationPresenter> implements View.OnClickListener, ValidationContract.ValidationView{

    //region Private Class Members
    private MessageDialog loadingDialog;
    /**
     * Starts empty rather than null, but onCreate may replace it with null if the argument key is
     * absent.
     */
    private String phone = "";
    private String reagentCode = "";
    private Timer timer;
    private int remainingSeconds = 60;
    //endregion

    //region Private Methods
    private void startCountdown() {
        // Reset to 60 each time. The first tick fires at once, so the label shows 59 first and
        // reaches 0 on the 60th tick, 59 seconds later.
        remainingSeconds = 60;
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                (getActivity()).runOnUiThread(new Runnable() {
                    public void run() {
                        remainingSeconds = remainingSeconds - 1;
                        getBinding().tvTimerValidation.setText(AppUtils.toPersianDigits("درخواست مجدد تا("+remainingSeconds+" ثانیه)"));
                        getBinding().tvTimerValidation.setSelected(false);
                        getBinding().tvTimerValidation.setEnabled(false);
                        if (remainingSeconds == 0) {
                            getBinding().tvTimerValidation.setSelected(true);
                            getBinding().tvTimerValidation.setEnabled(true);
                            getBinding().tvTimerValidation.setText(getString(R.string.request_again));
                            getBinding().tvTimerValidation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Without a callback the label does nothing. With one, the
                                    // host is given a fresh ValidationFragment with the same phone
                                    // and referral code, whose own countdown starts again.
                                    if (callback != null) {
                                        callback.onPermissionGranted();
                                        callback.onFragmentReady(ValidationFragment.newInstance(phone, reagentCode));
                                    }
                                }
                            });
                            // Cancelling at 0 stops further ticks, so the count does not drop
                            // below zero.
                            timer.cancel();
                            timer.purge();
                        }
                    }
                });
            }
        }, 0,1000);
    }

    private SignupForm buildReferralRequest() {
        SignupForm request = new SignupForm();
        // The mobile is read from the app helper, which onAuthResult has just updated with the
        // server's user.
        request.setMobile(getAppHelper().getPhoneNumber());
        request.setReagentCode(reagentCode);
        return request;
    }
    //endregion

    //region Static Methods
    public static ValidationFragment newInstance(String phone, String reagentCode) {
        Bundle args = new Bundle();
        args.putString("key_phone_validation", phone);
        args.putString("key_reagent_code_validation", reagentCode);

        ValidationFragment fragment = new ValidationFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Protected Methods
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        loadingDialog = new MessageDialog(getContext(), getActivity());

        timer = new Timer();
        // Checks for null because onCreate can store null when an argument is missing.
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
    protected void initViewBindings() {
        presenter = new ValidationPresenter(getContext());
    }
    //endregion

    //region Errors
    @Override
    public void showError(String error) {
        loadingDialog.showConnectionError();
    }
    //endregion

    //region ValidationContract.ValidationView
    @Override
    public void showValidationLoading() {
        loadingDialog.showLoading();
    }

    @Override
    public void hideValidationLoading() {
        loadingDialog.close();
    }

    @Override
    public void showResendLoading() {
        loadingDialog.showLoading();
    }

    @Override
    public void hideResendLoading() {
        loadingDialog.close();
    }

    @Override
    public void showValidationError(String error) {
        loadingDialog.showConnectionError();
    }

    @Override
    public void onAuthResult(User userResponse) {
        // A null response shows nothing. A null status shows the invalid-code message through
        // showError3.
        if (userResponse != null) {
            if (userResponse.getStatus() != null) {
                if (userResponse.getStatus().equals("1")) {
                    getAppHelper().saveUser(userResponse);
                    if (userResponse.getName() != null)
                        showLoading(userResponse.getName() + " " + getString(R.string.welcome));
                    else
                        showLoading(getString(R.string.welcome));
                    // Success calls restartActivity instead of opening a main screen as the
                    // activity version does.
                    restartActivity();
                } else {
                    getAppHelper().saveUser(userResponse);
                    // The answer to the resend is delivered to onVerificationSuccess.
                    getPresenter().resendCode(getAppHelper().getPhoneNumber(), buildReferralRequest());
                }
            } else {
                showError3(getString(R.string.code_not_valid));
            }
        }
    }

    @Override
    public void onVerificationSuccess(User user) {
        if (user != null) {
            getAppHelper().saveUser(user);
            if (user.getName() != null)
                showLoading(user.getName() + " " + getString(R.string.welcome));
            else
                showLoading(getString(R.string.welcome));
            restartActivity();
        } else {
            // A null body after the new registration is shown as a connection error.
            loadingDialog.showConnectionError();
        }
    }
    //endregion

    //region OnClickListener
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_validation:
                if (!TextUtils.isEmpty(getBinding().edValidationCode.getText())) {
                    // The code is turned into English digits before sending. An empty field is
                    // refused and gets the sh_ed_red drawable instead.
                    Credentials credentials = new Credentials(phone, AppUtils.toEnglishDigits(getBinding().edValidationCode.getText().toString()));
                    getPresenter().validateCode(credentials);
                } else {
                    getBinding().edValidationCode.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                    getBinding().edValidationCode.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_red, null));
                    showError3(getString(R.string.insert_the_validation_code));
                }
                break;
        }
    }
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read when the fragment is created. Without arguments, phone and
        // reagentCode keep their empty defaults.
        if (this.getArguments() != null) {
            phone = this.getArguments().getString("key_phone_validation");
            reagentCode = this.getArguments().getString("key_reagent_code_validation");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick touches the views after destruction.
        timer.purge();
        timer.cancel();
    }
    //endregion
}
