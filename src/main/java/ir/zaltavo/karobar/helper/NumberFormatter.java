/*
 * Splits the whole part of an amount into groups of three digits from the low end, turns each
 * group into words with groupToWords, adds the scale word of its position and joins the groups
 * with the Persian "and", highest scale first.
 */
package ir.zaltavo.karobar.helper;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Writes an amount in Persian words, e.g. 1500000 as "یک میلیون و پانصد هزار".
 */
public class NumberFormatter {
    private static final String[] ONES = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه",
            "ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
    private static final String[] TENS = {"", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
    private static final String[] HUNDREDS = {"", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد",
            "هشتصد", "نهصد"};
    private static final String[] SCALES = {"", "هزار", "میلیون", "میلیارد", "تریلیون", "کوادریلیون",
            "کوینتیلیون"};
    private static final String AND = " و ";

    /**
     * Returns the whole part of the number in words followed by a space and the unit (e.g. "ریال");
     * the fraction is dropped. Numbers too long for the known scales are returned in digits.
     */
    public static String formatNumber(BigDecimal number, String unit) {
        // toBigInteger drops the fraction toward zero, so 12.9 becomes 12 and 0.4 becomes 0, which
        // is written as the zero word.
        BigInteger value = number.toBigInteger();
        String words;
        if (value.signum() == 0) {
            words = "صفر";
        } else if (value.toString().length() > SCALES.length * 3) {
            words = value.toString();
        } else {
            words = "";
            BigInteger thousand = BigInteger.valueOf(1000);
            for (int scale = 0; value.signum() > 0; scale++) {
                int group = value.mod(thousand).intValue();
                value = value.divide(thousand);
                if (group == 0)
                    continue;
                // A group of exactly one at the thousands place is written as the scale word
                // alone, without the word for one before it.
                String part = scale == 1 && group == 1 ? SCALES[1]
                        : (groupToWords(group) + (scale > 0 ? " " + SCALES[scale] : ""));
                // Lower groups are handled first, so each new part goes in front; for 1500000 the
                // groups are 0, 500 and 1, the zero group is skipped and the result is the class
                // comment's example.
                words = words.isEmpty() ? part : part + AND + words;
            }
        }
        return words + " " + unit;
    }

    private static String groupToWords(int group) {
        String words = HUNDREDS[group / 100];
        int rest = group % 100;
        if (rest == 0)
            return words;
        // Below 20 the ONES word is used as is; 25 gives TENS[2], the and, then ONES[5], while 30
        // gives TENS[3] alone.
        String restWords = rest < 20 ? ONES[rest]
                : (rest % 10 == 0 ? TENS[rest / 10] : TENS[rest / 10] + AND + ONES[rest % 10]);
        return words.isEmpty() ? restWords : words + AND + restWords;
    }
}
