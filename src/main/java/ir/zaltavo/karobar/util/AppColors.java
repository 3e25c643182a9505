/*
 * Holds app-wide colors as packed ARGB ints, parsed from hex strings once when the class is first
 * loaded.
 */
package ir.zaltavo.karobar.util;

import android.graphics.Color;

public class AppColors {

    public final static int colorAccent = Color.parseColor("#AED374");
    /**
     * Eight hex digits put alpha first, so this color is partly transparent.
     */
    public final static int colorOverlay = Color.parseColor("#88363636");
    public final static int colorWhite = Color.parseColor("#ffffff");
    public final static int colorTextPrimary = Color.parseColor("#ffffff");
    public final static int colorTextSecondary = Color.parseColor("#ffffff");
}
