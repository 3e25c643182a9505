/*
 * ViewPager passes each page its offset from the current page, in page widths. Pages a full width
 * or more away are hidden. For the rest, a shift of -position times the width cancels the scroll,
 * so a page at -0.5 stays in place at half alpha.
 */
package ir.zaltavo.karobar.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Cross-fades pages in place: the leaving page fades out while the coming one fades in over it.
 */
public class CustomPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1 - Math.abs(position));
            page.setTranslationX(-position * page.getWidth());
        }
    }
}
