/*
 * Shows a TimePicker, preset to the given time, in an AlertDialog. OK reads hour, minute and
 * second from the picker at click time and passes them, with the picker, to the listener; cancel
 * only closes the dialog. The is24HourView argument is never read.
 */
package ir.zaltavo.karobar.view.custom.timePicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import ir.zaltavo.karobar.R;

/**
 * A dialog around {@link TimePicker}; its OK button hands the chosen time to the listener.
 */
public class TimePickerDialog extends AlertDialog {

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute, int seconds);
    }

    /**
     * Only the 24-hour view exists; every caller asks for it (is24HourView true).
     */
    public TimePickerDialog(Context context, final OnTimeSetListener listener, int hourOfDay, int minute, int seconds, boolean is24HourView) {
        super(context);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setTime(hourOfDay, minute, seconds);
        setView(timePicker);
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The minute read here is always a multiple of five, whatever minute the caller
                // preset.
                listener.onTimeSet(timePicker, timePicker.getHour(), timePicker.getMinute(), timePicker.getSecond());
            }
        });
        // A null listener makes a button that only dismisses the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (OnClickListener) null);
    }
}
