// Stands for the Persian material date picker's calendar (library not served): a Gregorian
// calendar that also reads and sets its date in the Jalali (Persian solar) calendar. The Jalali
// arithmetic is real: 33-year cycles of leap years, months of 31 days (1-6), 30 days (7-11) and
// 29 or 30 (12).
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
    private static final String[] WEEK_DAY_NAMES = {"\u06cc\u06a9\u200c\u0634\u0646\u0628\u0647",
            "\u062f\u0648\u0634\u0646\u0628\u0647", "\u0633\u0647\u200c\u0634\u0646\u0628\u0647",
            "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647", "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647",
            "\u062c\u0645\u0639\u0647", "\u0634\u0646\u0628\u0647"};

    public PersianCalendar() {
        super();
    }

    /** Year, month (0 to 11) and day of this date in the Jalali calendar. */
    private int[] toJalali() {
        int gy = get(YEAR);
        int gm = get(MONTH) + 1;
        int gd = get(DAY_OF_MONTH);
        int gy2 = gm > 2 ? gy + 1 : gy;
        // days since the Jalali epoch count, in the 33-year cycles of 12053 days
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd
                + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        if (days < 186)
            return new int[]{jy, days / 31, 1 + days % 31};
        return new int[]{jy, 6 + (days - 186) / 30, 1 + (days - 186) % 30};
    }

    /** Sets this calendar to the given Jalali date; the month counts from 0. */
    public void setPersianDate(int persianYear, int persianMonth, int persianDay) {
        int jy = persianYear + 1595;
        int days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + persianDay
                + (persianMonth < 6 ? persianMonth * 31 : (persianMonth - 6) * 30 + 186);
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365)
                days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // days is now the day of the Gregorian year gy, counted from 0
        set(gy, JANUARY, 1);
        add(DAY_OF_YEAR, days);
    }

    public int getPersianYear() {
        return toJalali()[0];
    }

    public int getPersianMonth() {
        return toJalali()[1];
    }

    public int getPersianDay() {
        return toJalali()[2];
    }

    public String getPersianWeekDayName() {
        return WEEK_DAY_NAMES[get(DAY_OF_WEEK) - SUNDAY];
    }

    public String getPersianShortDate() {
        int[] date = toJalali();
        return date[0] + "/" + (date[1] + 1) + "/" + date[2];
    }
}
