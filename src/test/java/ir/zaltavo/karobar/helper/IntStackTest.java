package ir.zaltavo.karobar.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntStackTest {

    @Test
    public void tabsComeBackInReverseOrderOfSelection() {
        IntStack tabs = new IntStack();
        for (int tab : new int[]{4, 0, 2, 1, 3, 2, 0, 1, 4, 3})
            tabs.push(tab);

        assertEquals(10, tabs.size());
        assertEquals(3, tabs.pop());
        assertEquals(4, tabs.pop());
        assertEquals(1, tabs.pop());
        assertEquals(7, tabs.size());
        tabs.clear();
        assertTrue(tabs.isEmpty());
    }
}
