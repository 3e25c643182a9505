/*
 * Each method makes a fresh library PersianCalendar, sets the date on one side and reads the other
 * side back, shifting months between the 1-based values used here and the library's 0-based ones.
 */
package ir.zaltavo.karobar.helper;

import java.util.Calendar;

/**
 * Converts between Gregorian and Jalali (Persian) dates with the date picker's Persian calendar.
 * Months are 1-based on both sides and each result is {year, month, day}; e.g. 2019/3/21 is
 * 1398/1/1.
 */
public class PersianCalendar {

    public static int[] gregorianToJalali(int gy, int gm, int gd) {
        com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar calendar =
                new com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar();
        // set takes Calendar's 0-based month, so March is passed as 2.
        calendar.set(gy, gm - 1, gd);
        return new int[]{calendar.getPersianYear(), calendar.getPersianMonth() + 1, calendar.getPersianDay()};
    }

    public static int[] jalaliToGregorian(int jy, int jm, int jd) {
        com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar calendar =
                new com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar();
        calendar.setPersianDate(jy, jm - 1, jd);
        // Calendar.MONTH is 0-based as well, hence the +1 on the way out.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
