/*
 * Shows three device notification flags as check boxes and writes each change straight back
 * through getDeviceHelper, with no separate save step. The back image leaves the screen through
 * the shared callback. The order in setupViews matters: stored values are shown first and
 * listeners attached afterwards.
 */
package ir.zaltavo.karobar.view.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.NotificationSettingsBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;

/**
 * Notification settings opened from the account menu: each check box shows and stores one flag
 * of AppSettings; the back button reports to the callback as onPermissionGranted.
 */
public class SettingsFragment extends BaseFragment<NotificationSettingsBinding, DefaultLayoutState> {

    public SettingsFragment() {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the back image does nothing; the fragment never closes
                // itself.
                if (callback != null) callback.onPermissionGranted();
            }
        });

        // The boxes are set before their listeners, so showing the stored values writes nothing.
        getBinding().showNotificationsCheck.setChecked(getDeviceHelper().isNotificationEnabled());
        getBinding().soundCheck.setChecked(getDeviceHelper().isSoundEnabled());
        getBinding().vibrateCheck.setChecked(getDeviceHelper().isVibrationEnabled());

        getBinding().showNotificationsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is persisted immediately, so leaving the screen by any route keeps
                // what was ticked.
                getDeviceHelper().setNotificationEnabled(isChecked);
            }
        });
        getBinding().soundCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getDeviceHelper().setSoundEnabled(isChecked);
            }
        });
        getBinding().vibrateCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getDeviceHelper().setVibrationEnabled(isChecked);
            }
        });
    }

    @Override
    protected void initViewBindings() {
        // DefaultLayoutState only fills the base fragment's presenter slot; nothing in this screen
        // calls it.
        presenter = new DefaultLayoutState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_activity;
    }
}
