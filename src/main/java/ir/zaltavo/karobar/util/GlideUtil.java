/*
 * Returns Glide's request manager for a support fragment, cast to GlideRequestManager; any other
 * runtime type throws ClassCastException.
 */
package ir.zaltavo.karobar.util;

import com.bumptech.glide.Glide;

public final class GlideUtil {

    public static GlideRequestManager with(android.support.v4.app.Fragment frag) {
        return (GlideRequestManager) Glide.with(frag);
    }
}
