/*
 * Builds its own row in code: a plus label, the number and a minus label, with taps changing the
 * count by one. The int field is the real value and the middle label only shows it, and setCount
 * is the one place that updates both, so they always agree.
 */
package ir.zaltavo.karobar.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.util.AppUtils;

/**
 * A number with plus and minus buttons, e.g. how many men or women a job needs. It never goes
 * below zero and shows Persian digits.
 */
public class CounterView extends LinearLayout {

    /**
     * Shows the count; its text, not the int, is what getTextCounter returns.
     */
    private AFTextView counterText;
    /**
     * The value the plus and minus taps start from; never negative, since every path into setCount
     * stops at zero.
     */
    private int count;

    public CounterView(Context context) {
        super(context);
        init();
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        AFTextView plus = button("+");
        counterText = new AFTextView(getContext());
        counterText.setGravity(Gravity.CENTER);
        // At least 40 dp wide, 80 px at density 2, whatever the number of digits.
        counterText.setMinWidth(Math.round(40 * getResources().getDisplayMetrics().density));
        AFTextView minus = button("-");
        addView(plus);
        addView(counterText);
        addView(minus);
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound: repeated taps keep adding one.
                setCount(count + 1);
            }
        });
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor: at zero a tap on minus does nothing.
                if (count > 0) {
                    setCount(count - 1);
                }
            }
        });
        // Starts at zero, so the label shows a number before any tap.
        setCount(0);
    }

    /**
     * Builds a plus or minus label as a tappable 20 sp text with 8 dp padding on each side.
     */
    private AFTextView button(String text) {
        AFTextView button = new AFTextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    private void setCount(int count) {
        this.count = count;
        // The label gets the number with Persian digits, so 12 is shown in Persian digits and not
        // as the Latin text 12.
        counterText.setText(AppUtils.toPersianDigits(String.valueOf(count)));
    }

    /**
     * Returns the displayed text, which holds Persian digits, not the int; callers that need a
     * number have to convert it back.
     */
    public String getTextCounter() {
        return counterText.getText().toString();
    }

    /**
     * Takes the number as text, in Latin or Persian digits; text that is not a number leaves the
     * count as it is.
     */
    public void setTextCounter(String text) {
        try {
            // Digits are turned to Latin, spaces trimmed, then parsed; a negative value is
            // clamped, so the text -3 gives a count of 0.
            setCount(Math.max(0, Integer.parseInt(AppUtils.toEnglishDigits(text).trim())));
        } catch (NumberFormatException e) {
            // not a number: the count is kept
        }
    }
}
