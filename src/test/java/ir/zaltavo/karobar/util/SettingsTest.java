package ir.zaltavo.karobar.util;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.zaltavo.karobar.model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionIsLoggedInOnceAUserIsSavedAndOutAfterClear() {
        UserSession session = new UserSession(context);
        assertFalse(session.isLoggedIn());

        session.saveUser(new Gson().fromJson("{\"id\":7,\"name\":\"علی\",\"mobile\":\"09121234567\","
                + "\"reagent_code\":\"R7\",\"api_token\":\"\"}", User.class));
        UserSession reread = new UserSession(context);
        assertTrue(reread.isLoggedIn());
        assertEquals("", reread.getApiToken());
        assertEquals(7, reread.getUserId());
        assertEquals("09121234567", reread.getPhoneNumber());
        assertEquals("R7", reread.getReagentCode());

        reread.clear2();
        assertFalse(session.isLoggedIn());
        assertEquals(" بدون نام", session.getUserName());
    }

    @Test
    public void appSettingsKeepCityAndFlagsUntilCleared() {
        AppSettings settings = new AppSettings(context);
        assertEquals("", settings.getCity());
        assertFalse(settings.isRulesAccepted());
        assertTrue(settings.isNotificationEnabled());

        settings.setCity("تهران");
        settings.setRulesAccepted(true);
        settings.setNotificationEnabled(false);
        AppSettings reread = new AppSettings(context);
        assertEquals("تهران", reread.getCity());
        assertTrue(reread.isRulesAccepted());
        assertFalse(reread.isNotificationEnabled());

        reread.clear3();
        assertEquals("", settings.getCity());
        assertFalse(settings.isRulesAccepted());
        assertTrue(settings.isNotificationEnabled());
    }

    @Test
    public void firstLaunchFlagIsSetOnlyExplicitly() {
        FirstLaunchPrefs prefs = new FirstLaunchPrefs(context);
        assertFalse(prefs.isFirstLaunch());
        prefs.setFirstLaunch(true);
        assertTrue(new FirstLaunchPrefs(context).isFirstLaunch());
        prefs.clear4();
        assertFalse(prefs.isFirstLaunch());
    }
}
