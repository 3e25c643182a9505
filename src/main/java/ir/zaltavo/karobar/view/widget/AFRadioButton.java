/*
 * A radio button whose label is switched to the AppUtils.getPersianTypeface typeface as the last
 * step of every constructor, keeping the label's style.
 */
package ir.zaltavo.karobar.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import ir.zaltavo.karobar.util.AppUtils;

public class AFRadioButton extends AppCompatRadioButton {

    public AFRadioButton(Context context) {
        super(context);
        init();
    }

    public AFRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AFRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout editor preview, where isInEditMode is true, skips the switch.
        if (!isInEditMode()) {
            // The new typeface keeps the current style, for instance bold, and uses NORMAL when
            // getTypeface is still null.
            setTypeface(AppUtils.getPersianTypeface(getContext()), getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
        }
    }
}
