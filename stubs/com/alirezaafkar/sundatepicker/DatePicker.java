// Stands for SunDatePicker, a Jalali (Persian calendar) date picker dialog (library not served).
// The dialog is plain: it shows the date it was given (today when none) and its OK button hands
// that date to the listener, with the Gregorian day worked out by the Jalali arithmetic of
// PersianCalendar. Months count from 1.
package com.alirezaafkar.sundatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.util.Calendar;

public class DatePicker extends DialogFragment {

    private DateSetListener listener;
    /**
     * minDate, maxDate and future are stored but nothing here reads them, so this dialog accepts
     * any date, unlike SunDatePicker, whose calendar keeps the user within those limits.
     */
    private Calendar minDate;
    private Calendar maxDate;
    private boolean future;
    private int day;
    private int month;
    private int year;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(year + "/" + month + "/" + day)
                .setPositiveButton("\u062a\u0627\u06cc\u06cc\u062f", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PersianCalendar calendar = new PersianCalendar();
                        calendar.setPersianDate(year, month - 1, day);
                        if (listener != null)
                            listener.onDateSet(0, calendar, day, month, year);
                    }
                })
                .create();
    }

    public static class Builder {
        private Calendar minDate;
        private Calendar maxDate;
        private boolean future;
        private int day;
        private int month;
        private int year;

        public Builder() {
            PersianCalendar today = new PersianCalendar();
            day = today.getPersianDay();
            month = today.getPersianMonth() + 1;
            year = today.getPersianYear();
        }

        public Builder minDate(Calendar minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDate(Calendar maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder future(boolean future) {
            this.future = future;
            return this;
        }

        public Builder date(int day, int month, int year) {
            this.day = day;
            this.month = month;
            this.year = year;
            return this;
        }

        public DatePicker build(DateSetListener listener) {
            DatePicker picker = new DatePicker();
            picker.listener = listener;
            picker.minDate = minDate;
            picker.maxDate = maxDate;
            picker.future = future;
            picker.day = day;
            picker.month = month;
            picker.year = year;
            return picker;
        }
    }
}
