/*
 * Holds typed references to a notification settings screen: three AFCheckBox toggles, a back
 * image, a divider line, the root layout and a heading text view. NotificationSettingsBinding
 * finds these views and passes them up once, after which the final fields never change.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFCheckBox;
import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class AbstractNotificationSettingsBinding extends ViewDataBinding {

    /**
     * The three checkboxes are adjacent parameters of the same type, so swapping them still
     * compiles; only the argument order decides which view lands in which field.
     */
    public final AFCheckBox showNotificationsCheck;
    public final AFCheckBox soundCheck;
    public final AFCheckBox vibrateCheck;
    public final ImageView backImage;
    public final View dividerLine;
    public final ConstraintLayout rootLayout;
    public final AFTextView settingText;

    protected AbstractNotificationSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AFCheckBox showNotificationsCheck, AFCheckBox soundCheck, AFCheckBox vibrateCheck, ImageView backImage, View dividerLine, ConstraintLayout rootLayout, AFTextView settingText) {
        super(bindingComponent, root, localFieldCount);
        this.showNotificationsCheck = showNotificationsCheck;
        this.soundCheck = soundCheck;
        this.vibrateCheck = vibrateCheck;
        this.backImage = backImage;
        this.dividerLine = dividerLine;
        this.rootLayout = rootLayout;
        this.settingText = settingText;
    }
}
