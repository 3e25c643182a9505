/*
 * The whole layout is built in code by init: a 48 dp image, then a title, a description and a
 * button stacked and centred with 8 dp between them. Nothing shows until show fills every part in
 * one call, and the same view can be shown again with other content, since show overwrites all
 * fields each time.
 */
package ir.zaltavo.karobar.view.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.R;

/**
 * A state page: an image, a title, a description and an optional action button, e.g. the empty
 * list page or the no-connection page with its retry button.
 */
public class UtilPager extends LinearLayout {

    /**
     * The four parts are built once in init and refilled by each call to show.
     */
    private ImageView imageView;
    private AFTextView titleView;
    private AFTextView descriptionView;
    private AFButton actionButton;

    public UtilPager(Context context) {
        super(context);
        init();
    }

    public UtilPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);

        imageView = new ImageView(getContext());
        // A fixed 48 by 48 dp box, whatever size the image has.
        addView(imageView, new LayoutParams(dp(48), dp(48)));

        titleView = new AFTextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Title and description differ only in size and colour, 16 sp black against 14 sp grey.
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        addView(titleView, textParams());

        descriptionView = new AFTextView(getContext());
        descriptionView.setGravity(Gravity.CENTER);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_600));
        addView(descriptionView, textParams());

        actionButton = new AFButton(getContext());
        // Hidden from the start, so a page shown without a button never flashes an empty one.
        actionButton.setVisibility(GONE);
        addView(actionButton, textParams());
    }

    /**
     * Shows the page; with a null button text the button is hidden.
     */
    public void show(int imageId, String title, String description, String buttonText, View.OnClickListener listener) {
        imageView.setImageResource(imageId);
        titleView.setText(title);
        descriptionView.setText(description);
        // Only null hides the button; an empty string shows an empty button.
        actionButton.setVisibility(buttonText == null ? GONE : VISIBLE);
        actionButton.setText(buttonText);
        // The listener is replaced on each call, so a retry listener from an earlier page does not
        // stay.
        actionButton.setOnClickListener(listener);
    }

    /**
     * A new params object each time, since one LayoutParams instance is not shared between
     * children.
     */
    private LayoutParams textParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        return params;
    }

    /**
     * Rounds dp to pixels with the screen density, so 16 dp is 32 px at density 2.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
