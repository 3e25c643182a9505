/*
 * A check box whose label gets the AppUtils.getPersianTypeface typeface, applied by init at the
 * end of each constructor, keeping the label's existing style.
 */
package ir.zaltavo.karobar.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import ir.zaltavo.karobar.util.AppUtils;

public class AFCheckBox extends AppCompatCheckBox {

    public AFCheckBox(Context context) {
        super(context);
        init();
    }

    public AFCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AFCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Left out in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode()) {
            // The style comes from the current typeface, such as bold set in XML, or is NORMAL
            // when there is none yet.
            setTypeface(AppUtils.getPersianTypeface(getContext()), getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
        }
    }
}
