// Stands for SunDatePicker's listener (library not served): the picked Jalali date, and the same
// day as a Gregorian Calendar. Months count from 1.
package com.alirezaafkar.sundatepicker.interfaces;

import java.util.Calendar;

public interface DateSetListener {

    void onDateSet(int id, Calendar calendar, int day, int month, int year);
}
