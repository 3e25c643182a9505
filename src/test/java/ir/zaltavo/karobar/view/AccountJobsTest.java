/*
 * Drives the app under Robolectric, with real network calls to the backend named by the
 * "karobar.server" system property, through the update dialog, chat-message notifications, the
 * account tab and each screen of its menu, profile edits, invites, referral scores and gifts, the
 * settings switches and the intro pager. Each test gets a new AppDriver in start and stops it in
 * stop. Most tests first call StartApp.run with a phone number of their own. Other users, messages
 * and stored profile values are created and checked through ApiService calls beside the UI.
 * Helpers select a tab or menu item, then return whatever fragment MainActivity shows, and read
 * notifications, channels and toasts through Robolectric shadows.
 */
package ir.zaltavo.karobar.view;

import static ir.zaltavo.karobar.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Server;
import ir.zaltavo.karobar.AppDriver;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.StartApp;
import ir.zaltavo.karobar.api.ApiService;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.message.MessageDraft;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.util.AppSettings;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.chat.contact.ContactListChatActivity;
import ir.zaltavo.karobar.view.intro.IntroActivity;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment;
import ir.zaltavo.karobar.view.setting.SettingsFragment;
import ir.zaltavo.karobar.view.splash.SplashScreenActivity;
import ir.zaltavo.karobar.view.user.bookmark.tabs.BookmarkTabsFragment;
import ir.zaltavo.karobar.view.user.business.BusinessFragment;
import ir.zaltavo.karobar.view.user.c.SavedContentFragment;
import ir.zaltavo.karobar.view.user.d.EditUserFragment;
import ir.zaltavo.karobar.view.user.info.InfoFragment;
import ir.zaltavo.karobar.view.user.invite.InviteFriendsFragment;
import ir.zaltavo.karobar.view.user.jobs.MyJobOffersFragment;
import ir.zaltavo.karobar.view.user.login.LoginActivity;
import ir.zaltavo.karobar.view.user.rules.RulesFragment;
import ir.zaltavo.karobar.view.user.score.ScoreRatingFragment;
import ir.zaltavo.karobar.view.user.visit.VisitPagerFragment;

/** Jobs 6 to 15: update check, message notifications, the account tab and the screens of its menu, the intro. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    /**
     * Drives activities, the looper and pending network answers; a new one is made for each test
     * and stopped after it.
     */
    private AppDriver app;
    private ApiService api;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // Talks to the same backend as the app, so tests can create data and read back what the
        // app stored without going through the screens.
        api = new ServiceFactory().getService();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void aNewerVersionShowsItsNotesAndUpdateDownloadsItsFile() throws Exception {
        // The activity returned by this first run is dropped; the update dialog is awaited on the
        // MainActivity that follows a fresh launch.
        StartApp.run(app, "9122220006", "تهران", "تهران", false);
        MainActivity main = (MainActivity) app.next(app.launch());
        // Polls until a dialog is up whose texts, joined, include the application_updated string;
        // the same joined text is then read as the release notes.
        app.waitFor(() -> AppDriver.dialog() != null && String.join("\n", AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()))
                .contains(main.getString(R.string.application_updated)));
        String notes = String.join("\n", AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()));
        // The whole dialog text is the failure message, so a missing note shows what was there
        // instead.
        assertTrue(notes, notes.contains("بهبود جستجو") && notes.contains("رفع اشکالات"));
        app.show("6-update", main);

        // The positive button must queue exactly one DownloadManager request, which is read back
        // from the shadow.
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        // The download URL is built from the current server property plus /app/karobar.apk, so it
        // follows whichever server the test points at.
        assertEquals(System.getProperty("karobar.server") + "/app/karobar.apk", shadowOf(request).getUri().toString());
        // Only the end of the destination is checked, not the directory it lands in.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Karobar-5.apk"));
    }

    @Test
    public void unreadMessagesFromOthersNotifyAndReadOrOwnOnesDoNot() throws Exception {
        MainActivity first = StartApp.run(app, "9122220007", "تهران", "تهران", false);
        UserSession me = new UserSession(first);
        String other = signIn("09130000007", null);
        send(other, me.getUserId(), "پیام خوانده شده");
        // The chat visit on my token comes before the launch, so that message is already read when
        // the app polls.
        api.getChatVisit(me.getApiToken()).execute();
        send(me.getApiToken(), api.getUserInfo(other).execute().body().getUserId(), "پیام خودم");
        MainActivity main = (MainActivity) app.next(app.launch());
        app.waitForAnswers();
        // waitForAnswers lets every poll of the launch finish first, so an empty list here is not
        // just an answer that has yet to arrive.
        assertTrue(notifications(main).isEmpty());

        // Only now does an unread message from someone else exist, and the next launch must notify
        // it.
        send(other, me.getUserId(), "سلام، آگهی شما را دیدم");
        main = (MainActivity) app.next(app.launch());
        // The lambda needs an effectively final copy, since main is reassigned.
        final MainActivity polled = main;
        app.waitFor(() -> !notifications(polled).isEmpty());
        Notification shown = notifications(main).get(0);
        assertEquals(main.getString(R.string.you_receive_new_message), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("سلام، آگهی شما را دیدم", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With settings untouched, the notification's channel carries a sound and vibrates; the
        // settings test turns the sound off and expects a null sound here.
        assertNotNull(channel(main, shown).getSound());  // sound and vibration are on at first
        assertTrue(channel(main, shown).shouldVibrate());

        ((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();  // the user clears it
        main.loadNewMessages();  // the timer's next poll finds the message still unread
        app.waitForAnswers();
        // A message that was notified once stays silent on later polls, even after the user clears
        // the notification while the message is still unread.
        assertTrue(notifications(main).isEmpty());
    }

    @Test
    public void accountTabGreetsTheUserOpensEveryItemAndLogsOut() throws Exception {
        MainActivity main = StartApp.run(app, "9122220008", "تهران", "تهران", false);
        BusinessFragment account = (BusinessFragment) openTab(main, 0);
        // The greeting has no name yet and shows the mobile number in Persian digits.
        assertTrue(account.getBinding().tvDesLogin.getText().toString().contains("بدون نام با شماره همراه ۰۹۱۲۲۲۲۰۰۰۸"));
        assertTrue(AppDriver.texts(account.getView()).containsAll(Arrays.asList("ویرایش اطلاعات و تصویر", "دعوت از دوستان", "درباره کاروبار")));
        app.show("8-account", main);

        // items and screens are parallel arrays of eleven entries: items[i] must open screens[i],
        // so a new menu entry needs both arrays changed at the same index.
        View[] items = {account.getBinding().tvEditInformationAndPic, account.getBinding().tvMyPosts, account.getBinding().tvMyJobOffers,
                account.getBinding().tvPosterSaved, account.getBinding().tvRecentHits, account.getBinding().tvInviteFriends,
                account.getBinding().tvScoreRating, account.getBinding().tvSetting, account.getBinding().tvQuestion,
                account.getBinding().tvSupportAndRules, account.getBinding().tvInfoWorkForceMe};
        Class<?>[] screens = {EditUserFragment.class, PosterTabsFragment.class, MyJobOffersFragment.class, BookmarkTabsFragment.class,
                VisitPagerFragment.class, InviteFriendsFragment.class, ScoreRatingFragment.class, SettingsFragment.class,
                SavedContentFragment.class, RulesFragment.class, InfoFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Each item is checked as enabled before the tap, so a disabled entry fails here
            // rather than as a wrong screen.
            assertTrue(items[i].isEnabled());
            app.tap(items[i]);
            app.idle();
            assertEquals(screens[i], shown(main).getClass());
            app.show("8-" + screens[i].getSimpleName(), main);
            // Back must return to the very same BusinessFragment instance, which assertEquals
            // compares by identity here.
            main.onBackPressed();
            app.idle();
            assertEquals(account, shown(main));
        }
        app.tap(account.getBinding().tvChat);
        // Chat is not a fragment of the tab: it starts ContactListChatActivity, read from the
        // shadow's queue of started activities.
        assertEquals(ContactListChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // For a signed-in user this button logs out after the confirm dialog; the session is then
        // empty and the app goes through splash to login.
        app.tap(account.getBinding().btnLogin);
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        assertFalse(new UserSession(main).isLoggedIn());
        Activity splash = app.next(main);
        assertTrue(splash instanceof SplashScreenActivity);
        assertTrue(app.next(splash) instanceof LoginActivity);
    }

    @Test
    public void profileEditSendsNameEmailAndPhotoAndShowsTheStoredPicture() throws Exception {
        MainActivity main = StartApp.run(app, "9122220009", "تهران", "تهران", false);
        // Camera and storage are granted up front, so the picture chooser runs without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without a resolvable ACTION_GET_CONTENT image activity, the gallery choice would have
        // nothing to start.
        galleryInstalled();
        final EditUserFragment edit = (EditUserFragment) openMenu(main, R.id.tv_edit_information_and_pic);
        // Typing waits until no progress bar shows, so the values are entered after the form has
        // finished loading.
        app.waitFor(() -> !busy(edit.getView()));
        AppDriver.type(edit.getBinding().edtNameFamily, "سارا احمدی");
        AppDriver.type(edit.getBinding().edtEmail, "sara@example.com");
        app.show("9-profile", main);

        app.tap(edit.getBinding().imgGetPicPersonal);
        // Picks the chooser entry labelled for the gallery.
        app.pick("گالری");
        // peek leaves the intent queued, so getNextStartedActivity can still take it and start the
        // picker, while pickerIntent is kept to route the picker's result back to main.
        Intent pickerIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity picker = app.start(shadowOf(main).getNextStartedActivity());
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The picker's own request is answered as a gallery would answer, with a file URI, and the
        // picker must then finish.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and data to main, as the framework would when the picker
        // closes.
        shadowOf(main).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.idle();

        app.tap(edit.getBinding().btnConfirm);
        // The dialog's positive button being shown and clickable marks the server's answer to the
        // save.
        app.waitFor(() -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.ripple_positive_dialog).isShown()
                && AppDriver.dialog().findViewById(R.id.ripple_positive_dialog).hasOnClickListeners());
        // Name, email and picture are read back from the server, not from the form.
        User stored = api.getUserInfo(new UserSession(main).getApiToken()).execute().body();
        assertEquals("سارا احمدی", stored.getName());
        assertEquals("sara@example.com", stored.getEmail());
        assertNotNull(stored.getPicture());

        app.show("9-profile-saved", main);
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        // Confirming the dialog leads to a new MainActivity, on which the greeting now shows the
        // new name.
        main = (MainActivity) app.next(main);
        BusinessFragment account = (BusinessFragment) openTab(main, 0);
        assertTrue(account.getBinding().tvDesLogin.getText().toString().contains("سارا احمدی"));
        final EditUserFragment again = (EditUserFragment) openMenu(main, R.id.tv_edit_information_and_pic);
        // Reopening the edit screen must load the stored email into the field.
        app.waitFor(() -> "sara@example.com".equals(again.getBinding().edtEmail.getText().toString()));
    }

    @Test
    public void profileEditNeedsAName() throws Exception {
        MainActivity main = StartApp.run(app, "9122220019", "تهران", "تهران", false);
        final EditUserFragment edit = (EditUserFragment) openMenu(main, R.id.tv_edit_information_and_pic);
        app.waitFor(() -> !busy(edit.getView()));
        AppDriver.type(edit.getBinding().edtNameFamily, "");
        AppDriver.type(edit.getBinding().edtEmail, "x@example.com");
        app.tap(edit.getBinding().btnConfirm);
        app.idle();
        assertTrue(toastShows(main.getString(R.string.insert_the_name_family)));
        // The email typed with an empty name never reaches the server, whose value stays null.
        assertNull(api.getUserInfo(new UserSession(main).getApiToken()).execute().body().getEmail());
    }

    @Test
    public void inviteShowsTheTextCopiesTheCodeOnTapAndShares() throws Exception {
        MainActivity main = StartApp.run(app, "9122220010", "تهران", "تهران", false);
        String code = new UserSession(main).getReagentCode();
        final InviteFriendsFragment invite = (InviteFriendsFragment) openMenu(main, R.id.tv_invite_friends);
        // The description is loaded from the server and names the ten points an invite is worth,
        // in Persian digits.
        app.waitFor(() -> invite.getBinding().descriptionText.getText().toString().contains("۱۰ امتیاز"));
        assertEquals("دعوت از دوستان", invite.getBinding().titleText.getText().toString());
        // The code line may carry a label before the code, so only its end is compared with the
        // session's referral code.
        assertTrue(invite.getBinding().codeText.getText().toString().endsWith(code));
        app.show("10-invite", main);

        app.tap(invite.getBinding().codeText);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // A tap puts only the code, without the label, on the clipboard.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        app.tap(invite.getBinding().shareToOther);
        Intent share = shadowOf(main).getNextStartedActivity();
        // Sharing opens a market details link for the app's package.
        assertEquals("bazaar://details?id=ir.zaltavo.karobar", share.getDataString());

        // Left before its failed text comes back, the screen stays left.
        System.setProperty("karobar.server", "http://127.0.0.1:1");
        // Against an unreachable port the invite screen is opened and left at once; after the
        // failed answer arrives, the account tab must still be the one shown.
        openTab(main, 0).getView().findViewById(R.id.tv_invite_friends).performClick();
        ((InviteFriendsFragment) shown(main)).getBinding().backImage.performClick();
        app.waitForAnswers();
        assertTrue(shown(main) instanceof BusinessFragment);
    }

    @Test
    public void rulesAndAboutShowTheirTextsWithPersianDigits() throws Exception {
        MainActivity main = StartApp.run(app, "9122220011", "تهران", "تهران", false);
        final RulesFragment rules = (RulesFragment) openMenu(main, R.id.tv_support_and_rules);
        // The support text is awaited until it shows the phone number in Persian digits.
        app.waitFor(() -> rules.getBinding().tvDes.getText().toString().contains("پشتیبانی: ۰۲۱-۰۰۰۰۰۰۰۰"));
        app.show("11-rules", main);
        // Back to the account tab, so the next menu item is tapped from there.
        main.onBackPressed();
        final InfoFragment about = (InfoFragment) openMenu(main, R.id.tv_info_work_force_me);
        app.waitFor(() -> about.getBinding().htmlText.getText().toString().contains("نسخه ۱.۰"));
        app.show("11-about", main);
    }

    @Test
    public void questionsAreListedAndARowOpensItsAnswer() throws Exception {
        MainActivity main = StartApp.run(app, "9122220012", "تهران", "تهران", false);
        final SavedContentFragment faq = (SavedContentFragment) openMenu(main, R.id.tv_question);
        final RecyclerView list = faq.getBinding().recyclerView;
        // Three rows are awaited; the second is used because its question is known.
        app.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        View row = list.getChildAt(1);
        assertEquals("چطور شهرم را عوض کنم؟", AppDriver.texts(row).get(0));
        // The answer part of a row starts hidden.
        assertEquals(View.GONE, row.findViewById(R.id.sub_item_genre).getVisibility());
        app.tap(row);
        app.idle();
        // Tapping the row expands it, and the answer text then appears among the row's texts.
        assertTrue(AppDriver.texts(list.getChildAt(1)).contains("در زبانه حساب کاربری گزینه تغییر شهر را بزنید."));
        app.show("12-questions", main);
    }

    @Test
    public void scoreFromInvitesBuysTheGiftItReaches() throws Exception {
        MainActivity main = StartApp.run(app, "9122220013", "تهران", "تهران", false);
        String code = new UserSession(main).getReagentCode();
        // Two users sign up with this user's referral code, at 10 points each, so the score reads
        // 20.
        signIn("09130000013", code);
        signIn("09130000113", code);
        final ScoreRatingFragment score = (ScoreRatingFragment) openMenu(main, R.id.tv_score_rating);
        // Score, spinner selection and description are all loaded before the test goes on, since
        // the request button needs all three.
        app.waitFor(() -> "۲۰".equals(score.getBinding().tvScore.getText().toString()) && score.getBinding().spinnerGift.getSelectedView() != null
                && score.getBinding().tvDescription.getText().toString().contains("امتیاز جمع کنید"));
        app.idle();
        // Both gifts the server offers are listed.
        assertEquals(2, score.getBinding().spinnerGift.getAdapter().getCount());
        app.show("13-score", main);

        app.tap(score.getBinding().btnRequest);
        app.waitFor(() -> score.getBinding().tvStatus.getText().toString().equals("درخواست شما در حال بررسی می باشد"));
        app.show("13-requested", main);
        // Requesting the gift spends the score on the server, from 20 down to 0.
        assertEquals("0", api.getUserInfo(new UserSession(main).getApiToken()).execute().body().getScore());
    }

    @Test
    public void aGiftAboveTheScoreIsRefused() throws Exception {
        MainActivity main = StartApp.run(app, "9122220023", "تهران", "تهران", false);
        // One referral gives 10 points, which is below the cost of the selected gift.
        signIn("09130000023", new UserSession(main).getReagentCode());
        final ScoreRatingFragment score = (ScoreRatingFragment) openMenu(main, R.id.tv_score_rating);
        app.waitFor(() -> "۱۰".equals(score.getBinding().tvScore.getText().toString()) && score.getBinding().spinnerGift.getSelectedView() != null
                && score.getBinding().tvDescription.getText().toString().contains("امتیاز جمع کنید"));
        app.idle();
        app.tap(score.getBinding().btnRequest);
        app.idle();
        assertTrue(toastShows("امتیاز شما برای ارسال این درخواست کم است"));  // refused on the phone, before any request
        // No gift request was stored and the score is unchanged, so the refusal happened before
        // any call.
        assertNull(api.getGiftRequest(new UserSession(main).getApiToken()).execute().body().getAnswer());
        assertEquals("10", api.getUserInfo(new UserSession(main).getApiToken()).execute().body().getScore());
    }

    @Test
    public void settingsKeepTheNotificationSwitchesAndOffSilencesNewMessages() throws Exception {
        MainActivity main = StartApp.run(app, "9122220014", "تهران", "تهران", false);
        SettingsFragment settings = (SettingsFragment) openMenu(main, R.id.tv_setting);
        // Both switches start on for a new user.
        assertTrue(settings.getBinding().showNotificationsCheck.isChecked());
        assertTrue(settings.getBinding().soundCheck.isChecked());
        app.show("14-settings", main);
        // The tap is saved into AppSettings at once; the vibration setting is left untouched.
        app.tap(settings.getBinding().soundCheck);
        assertFalse(new AppSettings(main).isSoundEnabled());
        assertTrue(new AppSettings(main).isVibrationEnabled());

        // sound off: the new message notifies without sound, still vibrating
        String other = signIn("09130000014", null);
        // A new message after the switch change must build a channel with no sound that still
        // vibrates.
        send(other, new UserSession(main).getUserId(), "پیام بی‌صدا");
        main = (MainActivity) app.next(app.launch());
        final MainActivity polled = main;
        app.waitFor(() -> !notifications(polled).isEmpty());
        Notification silent = notifications(main).get(0);
        assertNull(channel(main, silent).getSound());
        assertTrue(channel(main, silent).shouldVibrate());

        // The new launch gives a new MainActivity, so settings is reopened on it.
        settings = (SettingsFragment) openMenu(main, R.id.tv_setting);
        app.tap(settings.getBinding().showNotificationsCheck);
        assertFalse(new AppSettings(main).isNotificationEnabled());
        // each screen's polls (its first two, and the earlier screens' timers) that ran with the switch on have answered
        app.waitForAnswers();
        ((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // With notifications off, a fresh unread message must post nothing at all.
        send(other, new UserSession(main).getUserId(), "پیام تازه");
        main = (MainActivity) app.next(app.launch());
        app.waitForAnswers();
        assertTrue(notifications(main).isEmpty());
        settings = (SettingsFragment) openMenu(main, R.id.tv_setting);
        // The switch shows its saved off state after a relaunch.
        assertFalse(settings.getBinding().showNotificationsCheck.isChecked());
    }

    @Test
    public void introShowsThreePages() throws Exception {
        // The intro is started on its own, without the start-up flow.
        IntroActivity intro = (IntroActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
        ViewPager pager = intro.findViewById(R.id.viewpager_intro);
        assertEquals(3, pager.getAdapter().getCount());
        // app.show returns the texts it found, joined here to look for the first page's heading.
        assertTrue(String.join(" ", app.show("intro", intro)).contains("آگهی خود را ثبت کنید"));
        // Index 2 is the last of the three pages.
        pager.setCurrentItem(2);
        app.idle();
        assertEquals(2, pager.getCurrentItem());
        app.show("15-intro-last", intro);
    }

    @Test
    public void failedCallsAndEmptyListsShowTheirStates() throws Exception {
        // A second backend is started from a copy of the stub data, with no questions or gifts and
        // without the support and about descriptions.
        MainActivity main = StartApp.run(app, "9122220015", "تهران", "تهران", false);
        File data = File.createTempFile("data", ".json");
        data.deleteOnExit();
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        json.add("questions", new JsonArray());
        json.add("gifts", new JsonArray());
        json.getAsJsonObject("texts").getAsJsonObject("support").remove("description");
        json.getAsJsonObject("texts").getAsJsonObject("about").remove("description");
        Files.write(data.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server take a free port, read back through port().
        Server empty = new Server(0, data.getPath());
        try {
            System.setProperty("karobar.server", "http://127.0.0.1:" + empty.port());
            // items and emptyTexts are parallel: each screen must show its own empty message.
            int[] items = {R.id.tv_question, R.id.tv_support_and_rules, R.id.tv_info_work_force_me};
            String[] emptyTexts = {"سوالات متداولی ثبت نشده است", "قوانین و مقرراتی ثبت نشده است", "درباره کاروبار من ثبت نشده است"};
            for (int i = 0; i < items.length; i++) {
                final Fragment screen = openMenu(main, items[i]);
                final String text = emptyTexts[i];
                app.waitFor(() -> AppDriver.texts(screen.getView()).contains(text));
                main.onBackPressed();
            }
            final ScoreRatingFragment score = (ScoreRatingFragment) openMenu(main, R.id.tv_score_rating);
            // With no gifts, the request button is gone and the spinner is not shown.
            app.waitFor(() -> score.getBinding().btnRequest.getVisibility() == View.GONE && !score.getBinding().spinnerGift.isShown());
            main.onBackPressed();
        } finally {
            // The empty server is stopped in finally, so a failed wait does not leave it running.
            empty.stop();
        }

        // Port 1 on the loopback address is not expected to answer, so every screen's call fails.
        System.setProperty("karobar.server", "http://127.0.0.1:1");
        String offline = main.getString(R.string.check_connection_internet);
        // Each of these screens must show the no-connection text when its load fails.
        int[] items = {R.id.tv_question, R.id.tv_support_and_rules, R.id.tv_info_work_force_me, R.id.tv_invite_friends,
                R.id.tv_score_rating, R.id.tv_edit_information_and_pic};
        for (int item : items) {
            final Fragment screen = openMenu(main, item);
            app.waitFor(() -> AppDriver.texts(screen.getView()).contains(offline));
            main.onBackPressed();
            // A screen may leave a dialog open after its failure; it is dismissed so the next menu
            // tap reaches the tab.
            if (AppDriver.dialog() != null) AppDriver.dialog().dismiss();
        }
    }

    // ------------------------------------------------------------------ helpers

    private Fragment openTab(MainActivity main, int tab) {
        // Selects the tab and runs the looper until idle, so the fragment it brings is the one
        // shown.
        main.getBinding().tabBar.getTabAt(tab).select();
        app.idle();
        return shown(main);
    }

    /** Opens an item of the account tab's menu and returns the screen it brought. */
    private Fragment openMenu(MainActivity main, int item) {
        // Goes through the account tab each time, so this works from any screen that has the tab
        // bar.
        app.tap(openTab(main, 0).getView().findViewById(item));
        app.idle();
        return shown(main);
    }


    /** Whether a loading indicator shows in the view. */
    private static boolean busy(View view) {
        // A hidden view or subtree never counts, even when it holds a ProgressBar.
        if (!view.isShown()) return false;
        if (view instanceof ProgressBar) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (busy(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /** A gallery app on the device, which answers the picker's request for an image. */
    private static void galleryInstalled() {
        // Just enough ResolveInfo for the package manager to resolve the gallery intent to an
        // activity.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        gallery.activityInfo.applicationInfo = new ApplicationInfo();
        gallery.activityInfo.applicationInfo.packageName = "com.example.gallery";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
    }

    private static NotificationChannel channel(Context context, Notification notification) {
        // Settings are read from the channel named by the notification's id, not from the
        // notification itself.
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(notification.getChannelId());
    }

    private static List<Notification> notifications(Context context) {
        // The shadow lists the posted notifications; cancelAll empties it, which the tests use to
        // clear earlier ones.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static boolean toastShows(String text) {
        // Only the most recent toast is checked, so a later toast hides an earlier one.
        return ShadowToast.getLatestToast() != null && AppDriver.texts(ShadowToast.getLatestToast().getView()).contains(text);
    }

    /** A picture file as a gallery would hand it over. */
    private static File photo() throws Exception {
        // An 800 by 600 RGB image with a filled rectangle, written as a temporary JPEG.
        BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(100, 100, 300, 200);
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Signs a user up through the API the way the app does (with a referral code, or none), and returns the token. */
    private String signIn(String mobile, String referral) throws Exception {
        // Every user made here is named رضا.
        return app.signIn(mobile, "رضا", referral);
    }

    private void send(String token, int to, String text) throws Exception {
        // The recipient goes out as the user id in text.
        MessageDraft draft = new MessageDraft();
        draft.setSendTo(String.valueOf(to));
        draft.setContent(text);
        // The server must answer status "1", or the test stops at once.
        assertEquals("1", api.addMessage(token, draft).execute().body().getStatus());
    }
}
