/*
 * Persists the chosen city, whether the rules were accepted, and three notification toggles in one
 * private SharedPreferences file. Setters write with apply, which updates memory at once and saves
 * to disk in the background. Getters supply a default when a key is absent: rules false, the
 * notification, vibration and sound toggles true, city an empty string. clear3 empties the file,
 * so every getter falls back to these defaults again.
 */
package ir.zaltavo.karobar.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {
    private Context context;
    private SharedPreferences prefs;

    public AppSettings(Context context) {
        this.context = context;
        // MODE_PRIVATE limits this file to the calling app.
        prefs = this.context.getSharedPreferences("key_pref_city", Context.MODE_PRIVATE);
    }

    public void setCity(String city) {
        prefs.edit().putString("key_city", city).apply();
    }

    public void setRulesAccepted(boolean b) {
        prefs.edit().putBoolean("key_rules", b).apply();
    }

    public boolean isRulesAccepted() {
        return prefs.getBoolean("key_rules", false);
    }

    public void setNotificationEnabled(boolean b) {
        prefs.edit().putBoolean("key_notification", b).apply();
    }

    public boolean isNotificationEnabled() {
        return prefs.getBoolean("key_notification", true);
    }

    public void setVibrationEnabled(boolean b) {
        prefs.edit().putBoolean("key_vibration_notification", b).apply();
    }

    public boolean isVibrationEnabled() {
        return prefs.getBoolean("key_vibration_notification", true);
    }

    public void setSoundEnabled(boolean b) {
        prefs.edit().putBoolean("key_sound_notification", b).apply();
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean("key_sound_notification", true);
    }

    public String getCity() {
        return prefs.getString("key_city", "");
    }

    public void clear3() {
        prefs.edit().clear().apply();
    }
}
