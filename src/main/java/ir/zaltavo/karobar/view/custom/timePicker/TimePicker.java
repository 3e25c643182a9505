/*
 * Builds three NumberPicker wheels side by side. A wheel's value is a position index, and its
 * label is that index times a step, shown as a two-digit Persian-digit string. setTime turns a
 * time into indices and the getters turn indices back into a time, so the minute wheel stores
 * minute / 5 and reports index * 5.
 */
package ir.zaltavo.karobar.view.custom.timePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.zaltavo.karobar.util.AppUtils;

/**
 * A 24-hour time picker with hour, minute and second wheels, in Persian digits. Minutes go in
 * steps of five.
 */
public class TimePicker extends LinearLayout {

    private static final int MINUTE_STEP = 5;

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker secondPicker;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Keeps the wheels ordered hour, minute, second from left to right, even when the app lays
        // out right to left.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        hourPicker = wheel(24, 1);
        // 60 / 5 gives 12 positions, labelled 00, 05 … 55.
        minutePicker = wheel(60 / MINUTE_STEP, MINUTE_STEP);
        secondPicker = wheel(60, 1);
    }

    private NumberPicker wheel(int count, int step) {
        NumberPicker picker = new NumberPicker(getContext());
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = AppUtils.toPersianDigits(String.format("%02d", i * step));
        }
        picker.setMinValue(0);
        // The displayed-values array must have exactly max - min + 1 entries, which count - 1
        // guarantees.
        picker.setMaxValue(count - 1);
        picker.setDisplayedValues(values);
        addView(picker);
        return picker;
    }

    public void setTime(int hour, int minute, int second) {
        hourPicker.setValue(hour);
        // Integer division rounds down, so minute 37 selects index 7 and getMinute later returns
        // 35.
        minutePicker.setValue(minute / MINUTE_STEP);
        secondPicker.setValue(second);
    }

    public int getHour() {
        return hourPicker.getValue();
    }

    public int getMinute() {
        return minutePicker.getValue() * MINUTE_STEP;
    }

    public int getSecond() {
        return secondPicker.getValue();
    }
}
