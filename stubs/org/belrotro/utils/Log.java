// Stands for the native side of the map SDK: its logger, written to the Android log.
package org.belrotro.utils;

public class Log {
    private static final String TAG = "belrotro_mobile_sdk";

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }
}
