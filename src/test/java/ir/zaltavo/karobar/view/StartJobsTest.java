/*
 * Covers the path from the launcher through login, SMS validation and the city choice to the main
 * screen, plus back navigation between tabs. Each test starts activities through AppDriver and
 * follows each newly started one with app.next; the SMS code the server issued is read back
 * through app.smsCode. What sign-in stored is checked through UserSession and AppSettings.
 */
package ir.zaltavo.karobar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import ir.zaltavo.karobar.AppDriver;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.StartApp;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.util.AppSettings;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.poster.search.tabs.TabsFragment;
import ir.zaltavo.karobar.view.user.business.BusinessFragment;
import ir.zaltavo.karobar.view.user.login.LoginActivity;
import ir.zaltavo.karobar.view.user.validation.ValidationActivity;

/** Jobs 1 to 5: start, log in, SMS code, city choice and the main screen, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {
    /**
     * A fresh driver per test, made in start and stopped in stop.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void firstRunReachesTheMainScreenAndTheNextStartGoesStraightThere() throws Exception {
        // Signs up from scratch and chooses the city passed as the last name.
        MainActivity main = StartApp.run(app, "9121234567", "اصفهان", "کاشان", false);

        UserSession session = new UserSession(main);
        assertTrue(session.isLoggedIn());
        assertEquals("09121234567", session.getPhoneNumber());
        assertEquals("کاشان", new AppSettings(main).getCity());
        assertEquals(5, main.getBinding().tabBar.getTabCount());
        // Tab 4's custom view shows the chosen city.
        assertEquals("کاشان", ((TextView) main.getBinding().tabBar.getTabAt(4).getCustomView().findViewById(R.id.tab_text)).getText().toString());

        // A second launch goes straight to the main screen; a null tap target means the guide does
        // not come up again.
        Activity again = app.next(app.launch());
        assertTrue(again instanceof MainActivity);
        assertNull("the guide shows once", StartApp.tapTarget(again.getWindow().getDecorView()));
    }

    @Test
    public void storedTokenTheServerDoesNotKnowSendsToLoginAndNoServerShowsAMessageThatCloses() throws Exception {
        // A session that holds only a token the server does not know; the launch sends the user to
        // login instead of the main screen.
        User stale = new Gson().fromJson("{\"api_token\":\"stale-token\"}", User.class);
        new UserSession(RuntimeEnvironment.getApplication()).saveUser(stale);
        assertTrue(app.next(app.launch()) instanceof LoginActivity);

        // The server property points at a port with nothing listening, so the launch fails and
        // shows the connection dialog.
        System.setProperty("karobar.server", "http://127.0.0.1:1");
        final Activity splash = app.launch();
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppDriver.dialog() != null;
            }
        });
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains(splash.getString(R.string.check_connection_internet)));
        app.show("1-no-server", splash);
        // Closing the message finishes the splash instead of leaving the user on it.
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginNeedsTenDigitsAndSendsTheNumberWithALeadingZero() throws Exception {
        LoginActivity login = (LoginActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Nine digits fail with a toast, and no screen is started.
        AppDriver.type(login.getBinding().firstEdit, "912123456");
        app.tap(login.getBinding().primaryButton);
        app.idle();
        assertTrue(AppDriver.texts(ShadowToast.getLatestToast().getView()).contains(login.getString(R.string.insert_the_phone_number)));
        assertNull(shadowOf(login).getNextStartedActivity());

        // Ten digits open validation with the number given a leading zero, and the server has
        // issued a code for it.
        AppDriver.type(login.getBinding().firstEdit, "9121234500");
        app.tap(login.getBinding().primaryButton);
        Activity validation = app.next(login);
        assertEquals("09121234500", validation.getIntent().getStringExtra("key_phone_validation"));
        assertNotNull(app.smsCode("09121234500"));
    }

    @Test
    public void codeInPersianDigitsSignsInWhileTheCountdownRunsAndAWrongCodeDoesNot() throws Exception {
        LoginActivity login = (LoginActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppDriver.type(login.getBinding().firstEdit, "9351112233");
        app.tap(login.getBinding().primaryButton);
        final ValidationActivity validation = (ValidationActivity) app.next(login);
        // The timer showing 59 in Persian digits means the countdown runs, and the timer stays
        // disabled while it does.
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return validation.getBinding().tvTimerValidation.getText().toString().contains("۵۹");
            }
        });
        assertFalse(validation.getBinding().tvTimerValidation.isEnabled());

        // A wrong code shows code_not_valid and leaves the user signed out.
        AppDriver.type(validation.getBinding().edValidationCode, "00000");
        app.tap(validation.getBinding().btnValidation);
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getLatestToast() != null && AppDriver.texts(ShadowToast.getLatestToast().getView())
                        .contains(validation.getString(R.string.code_not_valid));
            }
        });
        assertFalse(new UserSession(validation).isLoggedIn());
        app.show("3-wrong-code", validation);

        // The real code, typed in Persian digits, signs the user in before the countdown ends.
        AppDriver.type(validation.getBinding().edValidationCode, AppUtils.toPersianDigits(app.smsCode("09351112233")));
        app.tap(validation.getBinding().btnValidation);
        assertTrue(app.next(validation) instanceof MainActivity);
        assertTrue(new UserSession(validation).isLoggedIn());
    }

    @Test
    public void tabsKeepTheirHistoryBackGoesToThePreviousTabAndTwiceLeaves() throws Exception {
        StartApp.run(app, "9121234568", "تهران", "تهران", false);
        // The second launch goes straight to the main screen, so its tab history starts empty.
        MainActivity main = (MainActivity) app.next(app.launch());
        main.getBinding().tabBar.getTabAt(0).select();
        app.idle();
        main.getBinding().tabBar.getTabAt(3).select();
        app.idle();

        // Back from tab 3 returns to tab 0, the tab visited before it.
        main.onBackPressed();
        app.idle();
        assertTrue(AppDriver.shown(main) instanceof BusinessFragment);
        // Back again returns to the search tabs, which the main screen shows first.
        main.onBackPressed();
        app.idle();
        assertTrue(AppDriver.shown(main) instanceof TabsFragment);
        // From the first tab, these two presses still leave the activity open.
        main.onBackPressed();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
