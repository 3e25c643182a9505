/*
 * Checks that amounts are spelled out in Persian words with a trailing space. For example, 1000 is
 * "thousand" with no leading "one", while 1500000 keeps its "one million", and zero is spelled
 * out.
 */
package ir.zaltavo.karobar.helper;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class NumberFormatterTest {

    /**
     * The second argument is left empty in every case.
     */
    private static String words(String salary) {
        return NumberFormatter.formatNumber(new BigDecimal(salary), "");
    }

    @Test
    public void salaryIsWrittenInPersianWords() {
        assertEquals("هزار ", words("1000"));
        assertEquals("یک میلیون و پانصد هزار ", words("1500000"));
        assertEquals("دو میلیون و سیصد و بیست و پنج هزار و دوازده ", words("2325012"));
        assertEquals("صد و ده میلیون و هفتاد ", words("110000070"));
        assertEquals("سه میلیارد ", words("3000000000"));
        assertEquals("صفر ", words("0"));
    }
}
