/*
 * Runs the app's first run end to end and saves a picture of each screen. firstRun reads optional
 * mobile, province and city properties, runs the shared path and always stops the driver. run
 * walks splash, login, validation with the code read from the console, the province and city
 * dialogs, each tap-target guide, and then the main screen's tabs; other tests can reuse it with
 * showTabs off.
 */
package ir.zaltavo.karobar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.user.login.LoginActivity;
import ir.zaltavo.karobar.view.user.validation.ValidationActivity;

/**
 * Starts the stand-in server and the app under Robolectric, then follows the first run as a new
 * user does: splash, login, the SMS code the server printed, province and city, and the five tabs
 * of the main screen. Prints each screen and saves its picture in target/screens.
 * Run: mvn test -Dtest=StartApp [-Dmobile=9121234567] [-Dprovince=تهران] [-Dcity=تهران]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void firstRun() throws Exception {
        AppDriver app = new AppDriver();
        try {
            // Falls back to default mobile, province and city values when the properties are
            // absent.
            run(app, System.getProperty("mobile", "9121234567"), System.getProperty("province", "تهران"),
                    System.getProperty("city", "تهران"), true);
        } finally {
            // In finally so System.out and the server are restored even when a step fails.
            app.stop();
        }
    }

    /** The first-run path from the launcher to the main screen; returns the main screen. */
    public static MainActivity run(final AppDriver app, String mobile, String province, String city, boolean showTabs) throws Exception {
        Activity splash = app.launch();
        app.show("1-splash", splash);
        LoginActivity login = (LoginActivity) app.next(splash);
        AppDriver.type(login.getBinding().firstEdit, mobile);
        app.show("2-login", login);
        app.tap(login.getBinding().primaryButton);
        ValidationActivity validation = (ValidationActivity) app.next(login);
        // The code is looked up under the number with a leading 0, the form the server prints it
        // in.
        AppDriver.type(validation.getBinding().edValidationCode, app.smsCode("0" + mobile));
        app.show("3-validation", validation);
        app.tap(validation.getBinding().btnValidation);
        final MainActivity main = (MainActivity) app.next(validation);
        // Waits until the dialog's search list is shown, which must happen before pick can find
        // rows.
        app.waitFor(listShown());
        app.show("4-province", main);
        app.pick(province);
        app.waitFor(listShown());
        app.show("5-city", main);
        app.pick(city);
        // Taps through the guides one by one, since each tap may bring the next one up.
        while (tapTarget(main.getWindow().getDecorView()) != null) {
            app.show("6-guide", main);
            app.tap(tapTarget(main.getWindow().getDecorView()));
            app.idle();
        }
        for (int tab = 0; showTabs && tab < 5; tab++) {
            main.getBinding().tabBar.getTabAt(tab).select();
            app.waitFor(settled());
            app.show("7-tab" + tab, main);
        }
        return main;
    }

    /**
     * True once a showing dialog contains the list_view_dialog_search view.
     */
    static Callable<Boolean> listShown() {
        return new Callable<Boolean>() {
            public Boolean call() {
                return AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.list_view_dialog_search) != null;
            }
        };
    }

    /** Gives the server's answers to the tab a moment to arrive. */
    static Callable<Boolean> settled() {
        return new Callable<Boolean>() {
            int rounds;

            public Boolean call() {
                // Counts calls, not conditions: true on the 21st call, so through waitFor it gives
                // about 2 s of looper time.
                return ++rounds > 20;
            }
        };
    }

    /**
     * Depth-first search for the first TapTargetView; null when no guide is shown.
     */
    public static View tapTarget(View view) {
        if (view instanceof TapTargetView) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tapTarget(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
