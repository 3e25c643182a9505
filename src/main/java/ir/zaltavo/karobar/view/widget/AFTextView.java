package ir.zaltavo.karobar.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AFTextView extends AppCompatTextView {

    private static Typeface appFont;

    /**
     * The app's font, loaded from the assets once and shared by all the AF widgets.
     */
    static Typeface appFont(Context context) {
        if (appFont == null) {
            appFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/iran_sans_medium.ttf");
        }
        return appFont;
    }

    public AFTextView(Context context) {
        super(context);
        init();
    }

    public AFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AFTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            setTypeface(AFTextView.appFont(getContext()), getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
        }
    }
}
