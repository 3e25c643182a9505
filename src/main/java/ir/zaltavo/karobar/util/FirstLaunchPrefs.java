/*
 * Stores one first-launch flag in its own preferences file. isFirstLaunch returns false until
 * setFirstLaunch writes a value, and clear4 brings back that false default.
 */
package ir.zaltavo.karobar.util;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstLaunchPrefs {
    private Context context;
    private SharedPreferences prefs;


    public FirstLaunchPrefs(Context context) {
        this.context = context;
        // Mode 0 is the value of MODE_PRIVATE.
        prefs = this.context.getSharedPreferences("pref_helper_karobar", 0);
    }

    public void setFirstLaunch(boolean b) {
        prefs.edit().putBoolean("is_first_launch", b).apply();
    }

    public boolean isFirstLaunch() {
        return prefs.getBoolean("is_first_launch", false);
    }
    public void clear4(){
        prefs.edit().clear().apply();
    }
}
