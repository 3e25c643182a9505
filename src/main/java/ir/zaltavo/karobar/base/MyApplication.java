package ir.zaltavo.karobar.base;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.c.g_2;
import com.c.h;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

/**
 * Extends MultiDexApplication so classes beyond the first dex file can load on older platforms.
 */
public class MyApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting starts first so failures in the rest of startup get reported.
        Fabric.with(this, new Crashlytics());
        // Lets vector drawables referenced from resources inflate on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        g_2.a(this, h.f().a(true).a());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate, so secondary dex classes load before
        // anything uses them.
        MultiDex.install(this);
    }
}
