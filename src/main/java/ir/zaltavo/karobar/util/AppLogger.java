/*
 * Writes messages to the Android log under one shared tag, turning any object into JSON with Gson
 * before logging it.
 */
package ir.zaltavo.karobar.util;

import android.util.Log;

import com.google.gson.Gson;

public class AppLogger {
  public static void logObject(Object response){
    Log.i("LoggerMe", new Gson().toJson(response));
  }
  public static void logInfo(String info){
    Log.i("LoggerMe", info);
  }
  public static void logError(String info){
    Log.e("LoggerMe", info);
  }
}
