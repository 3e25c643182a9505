/*
 * Checks chat, chat contacts and the actions of the city tab's list cards. A first account posts
 * ads and messages directly through ApiService, then the app runs as a second user and the test
 * taps through it with AppDriver. Results are checked four ways: text on screen, the activity
 * started next, the latest toast, and server state read back through ApiService. Sends that must
 * not happen are checked by scanning the logged request lines, after waitForAnswers so any pending
 * call has been logged.
 */
package ir.zaltavo.karobar.view;

import static ir.zaltavo.karobar.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import ir.zaltavo.karobar.AppDriver;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.StartApp;
import ir.zaltavo.karobar.api.ApiService;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.message.MessageDraft;
import ir.zaltavo.karobar.message.MessageRecord;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.chat.contact.ContactListChatActivity;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.poster.search.PosterTabFactory;
import ir.zaltavo.karobar.view.poster.search.tabs.TabsFragment;
import ir.zaltavo.karobar.view.poster.workforce.ShowWorkForceActivity;
import ir.zaltavo.karobar.view.user.business.BusinessFragment;
import okhttp3.MultipartBody;

/**
 * Jobs 19, 20 and 32: chat, chat contacts and the actions of the city tab's list cards. The other
 * user (Reza) and his work-force ad are made through the ApiService as setup.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {
    /**
     * Used as both province and city when starting the app and posting ads.
     */
    private static final String CITY = "تهران";
    private AppDriver app;
    private ApiService api;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        api = new ServiceFactory().getService();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void contactsFromTheAccountMenuListWhoWroteAndOpenTheChatWithThem() throws Exception {
        String reza = signIn("09127000001", "رضا");
        MainActivity main = StartApp.run(app, "9127000002", CITY, CITY, false);
        // Sent before the contacts open, so the poster is already the first contact row.
        send(reza, new UserSession(main).getUserId(), "سلام");

        ContactListChatActivity contacts = openContacts(main);
        assertTrue(AppDriver.texts(row(contacts.getBinding().recyclerView, 0)).contains("رضا"));
        app.show("20-contacts", contacts);
        app.tap(row(contacts.getBinding().recyclerView, 0));
        ChatActivity chat = (ChatActivity) app.next(contacts);
        // The chat is opened with the contact's user id as an extra, which must be the poster's.
        assertEquals(userId(reza), chat.getIntent().getIntExtra("id_user_chat_extras", 0));
        assertEquals("رضا", chat.getBinding().titleTopPage.getText().toString());
        app.show("20-chat", chat);
    }

    @Test
    public void chatShowsTheHistoryMarksItSeenSendsAndPollsForNewMessages() throws Exception {
        String reza = signIn("09127000003", "رضا");
        MainActivity main = StartApp.run(app, "9127000004", CITY, CITY, false);
        int me = new UserSession(main).getUserId();
        send(reza, me, "سلام");
        final ChatActivity chat = openChat(main);

        waitForMessage(chat, "سلام");
        // Opening the chat must mark the received message visited on the server; polled because
        // the mark is sent asynchronously.
        app.waitFor(() -> "1".equals(conversation(reza, me).get(0).getVisited()));

        AppDriver.type(chat.getBinding().edChat, "درود");
        app.tap(chat.getBinding().imgSendOrSelectFile);
        waitForMessage(chat, "درود");
        app.show("19-chat", chat);
        // The reply comes second in the conversation, and the input field is cleared once it is
        // sent.
        assertEquals("درود", conversation(reza, me).get(1).getContent());
        assertEquals("", chat.getBinding().edChat.getText().toString());
        assertTrue(requested("chat/send"));

        // Sent from outside while the chat is open; its appearing without any tap shows the screen
        // fetches new messages by itself.
        send(reza, me, "کجایی؟");
        waitForMessage(chat, "کجایی؟");
    }

    @Test
    public void cityListCardsShowTheContactsAndChatBookmarkOfferOrOpenTheAd() throws Exception {
        String reza = signIn("09127000005", "رضا");
        // The job id is kept to query its bookmark status later.
        int job = postWorkForceAd(reza);
        postEmployerAndShopAds(reza);
        MainActivity main = StartApp.run(app, "9127000006", CITY, CITY, false);
        String token = new UserSession(main).getApiToken();

        // Pages 0 to 2 are shops, employers and work force. Each card sheet shows the posted phone
        // number in Persian digits, although it was posted in Latin digits.
        for (int page = 0; page < 3; page++) {
            View sheet = openCardSheet(main, page);
            assertTrue(AppDriver.texts(sheet).contains("۰۲۱۸۸۸۸۷۷۶۶"));
            app.show("32-card-sheet-" + page, main);
            app.tap(sheet.findViewById(R.id.cons_start_chat));
            assertEquals(userId(reza), app.next(main).getIntent().getIntExtra("id_user_chat_extras", 0));
            // The sheet is opened again because starting the chat left it behind; this tap
            // bookmarks the ad.
            app.tap(openCardSheet(main, page).findViewById(R.id.btn_save_post));
        }
        // The shop and employer ids are read through the API with the viewer's token, then all
        // three bookmark statuses are polled until each reads "1".
        final int shop = api.getIndexShop(CITY, 1, token).execute().body().getShops().get(0).getId();
        final int employer = api.fetchCooperations(CITY, 1, token).execute().body().getData().get(0).getId();
        app.waitFor(() -> "1".equals(api.getShopBookmarkStatus(shop, token).execute().body().getStatus())
                && "1".equals(api.getCooperationBookmarkStatus(employer, token).execute().body().getStatus())
                && "1".equals(api.getJobBookmarkStatus(job, token).execute().body().getStatus()));

        // Only the work-force card's offer action is exercised; it opens a dialog with a
        // description field.
        app.tap(openCardSheet(main, 2).findViewById(R.id.ic_fake));
        View offer = AppDriver.dialog().getWindow().getDecorView();
        AppDriver.type(offer.findViewById(R.id.ed_description_job_offer), "از شنبه بیایید");
        app.show("32-offer", main);
        app.tap(offer.findViewById(R.id.btn_send_job_offer));
        app.waitFor(() -> toast().contains(main.getString(R.string.job_offer_senede)));
        // The stored offer, read back with the viewer's token, carries the typed description.
        assertEquals("از شنبه بیایید", api.getJobOffers(token).execute().body().get(0).getDescription());

        app.tap(openCardSheet(main, 2).findViewById(R.id.btn_show_post));
        assertTrue(app.next(main) instanceof ShowWorkForceActivity);
    }

    @Test
    public void blankMessageAndBlankOfferAreNotSentAndCardActionsNeedALogin() throws Exception {
        postWorkForceAd(signIn("09127000007", "رضا"));
        MainActivity main = StartApp.run(app, "9127000008", CITY, CITY, false);

        app.tap(openCardSheet(main, 2).findViewById(R.id.ic_fake));
        View offer = AppDriver.dialog().getWindow().getDecorView();
        // A whitespace-only description must keep the dialog open, show the prompt toast and send
        // nothing.
        AppDriver.type(offer.findViewById(R.id.ed_description_job_offer), "   ");
        app.tap(offer.findViewById(R.id.btn_send_job_offer));
        app.waitForAnswers();
        assertTrue(AppDriver.dialog().isShowing());
        assertTrue(toast().contains("توضیحات خود را وارد کنید"));
        assertFalse(requested("job/proposal/store"));
        AppDriver.dialog().dismiss();

        app.tap(openCardSheet(main, 2).findViewById(R.id.cons_start_chat));
        ChatActivity chat = (ChatActivity) app.next(main);
        // A whitespace-only chat message is not sent either.
        AppDriver.type(chat.getBinding().edChat, "  ");
        app.tap(chat.getBinding().imgSendOrSelectFile);
        app.waitForAnswers();
        assertFalse(requested("chat/send"));

        // Ends the session, after which each card action must only ask for a login.
        new UserSession(main).clear2();
        for (int action : new int[]{R.id.cons_start_chat, R.id.btn_save_post, R.id.ic_fake}) {
            // Reset so a toast left from the previous action cannot pass the check.
            ShadowToast.reset();
            app.tap(openCardSheet(main, 2).findViewById(action));
            app.idle();
            assertTrue(toast().contains(main.getString(R.string.please_login_to_user_account)));
        }
        app.waitForAnswers();
        // No activity was started and no bookmark request was logged by the logged-out actions.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(requested("job/bookmark/store"));
    }

    // ---------------------------------------------------------------- the app's paths

    private ContactListChatActivity openContacts(MainActivity main) throws Exception {
        // Tab 0 is the account tab, whose chat entry opens the contact list.
        main.getBinding().tabBar.getTabAt(0).select();
        app.idle();
        BusinessFragment account = shown(main, BusinessFragment.class);
        app.tap(account.getBinding().tvChat);
        final ContactListChatActivity contacts = (ContactListChatActivity) app.next(main);
        // Waits for the first contact to be bound, not just for an adapter.
        app.waitFor(() -> contacts.getBinding().recyclerView.getAdapter() != null
                && row(contacts.getBinding().recyclerView, 0) != null);
        return contacts;
    }

    private ChatActivity openChat(MainActivity main) throws Exception {
        ContactListChatActivity contacts = openContacts(main);
        app.tap(row(contacts.getBinding().recyclerView, 0));
        return (ChatActivity) app.next(contacts);
    }

    /** A page of the city tab (0 shops, 1 employers, 2 work force), then the contact sheet of its first card. */
    private View openCardSheet(MainActivity main, int tab) throws Exception {
        // Positions map to types as 3 - tab: position 0 holds type 3 (shops), 2 holds type 1 (work
        // force).
        main.getBinding().tabBar.getTabAt(4).select();
        app.idle();
        TabsFragment tabs = shown(main, TabsFragment.class);
        tabs.getBinding().tabLayout.getTabAt(tab).select();
        app.idle();
        PosterTabFactory page = null;
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments())
            if (fragment instanceof PosterTabFactory && fragment.getArguments().getInt("key_poster_tab_type") == 3 - tab)
                page = (PosterTabFactory) fragment;
        final RecyclerView list = page.getBinding().recyclerView;
        app.waitFor(() -> row(list, 0) != null);
        // The card's call button opens a dialog; its decor view is returned so actions can be
        // found by id.
        app.tap(row(list, 0).findViewById(R.id.tv_row_call_poster));
        app.idle();
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /**
     * Does not wait, and looks only at top-level fragments; the first visible match is returned.
     */
    private static <F extends Fragment> F shown(MainActivity main, Class<F> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment) && fragment.isVisible()) return type.cast(fragment);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static View row(RecyclerView list, int position) {
        // A row exists only once its view holder is bound, otherwise null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private void waitForMessage(final ChatActivity chat, final String text) throws Exception {
        app.waitFor(() -> {
            RecyclerView list = chat.getBinding().recyclerViewChat;
            // The adapter is re-read on every poll, so a replaced adapter is still searched.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++)
                if (row(list, i) != null && AppDriver.texts(row(list, i)).contains(text)) return true;
            return false;
        });
    }

    /** Whether the app's HTTP client logged a request to the path. */
    private static boolean requested(String path) {
        // Substring match on "/" + path over logs of every tag, so a longer path containing it
        // also counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.msg.startsWith("--> ") && item.msg.contains("/" + path)) return true;
        return false;
    }

    private static List<String> toast() {
        // Text of the latest toast, or an empty list if none was shown.
        return ShadowToast.getLatestToast() == null ? Collections.<String>emptyList() : AppDriver.texts(ShadowToast.getLatestToast().getView());
    }

    // ---------------------------------------------------------------- setup through the ApiService

    private String signIn(String mobile, String name) throws Exception {
        return app.signIn(mobile, name, null);
    }

    private int userId(String token) throws Exception {
        return api.getUserInfo(token).execute().body().getUserId();
    }

    private void send(String token, int to, String text) throws Exception {
        MessageDraft draft = new MessageDraft();
        draft.setContent(text);
        draft.setSendTo(String.valueOf(to));
        // Status "1" is the server's acceptance of the message.
        assertEquals("1", api.addMessage(token, draft).execute().body().getStatus());
    }

    private List<MessageRecord> conversation(String token, int with) throws Exception {
        // The messages between the token's owner and the given user, in the order the server
        // returns.
        return api.getMessages(token, with).execute().body();
    }

    private int postWorkForceAd(String token) throws Exception {
        // Stores a work-force ad with contact details and a phone number, returning its job id.
        return api.storeJob(Collections.<MultipartBody.Part>emptyList(), text("reza@example.com"), text(CITY), text(CITY), text("تجریش"),
                text("02188887766"), null, null, null, null, null, text("برنامه‌نویس اندروید"), text("حضوری"), text("تمام وقت"),
                text("15000000"), text("پنج سال سابقه"), token).execute().body().getJobId();
    }

    private void postEmployerAndShopAds(String token) throws Exception {
        // An employer ad and a shop ad from the same account, both with the phone number the card
        // sheets must show.
        api.storeCooperation(Collections.<MultipartBody.Part>emptyList(), text("reza@example.com"), text("شرکت رضا"), null, text(CITY),
                text(CITY), null, text("02188887766"), null, null, null, null, null, text("طراح وب"), text("تمام وقت"),
                text("استخدام طراح وب"), text("حضوری"), text("1"), text("20000000"), null, null, null, token).execute();
        api.storeShop(Collections.<MultipartBody.Part>emptyList(), text("reza@example.com"), text("نان سنگک"), text("نانوایی"), null,
                text(CITY), text(CITY), text("ونک"), text("35.7"), text("51.4"), null, text("7:00"), text("13:00"), null, null, null,
                text("02188887766"), null, null, null, null, null, null, null, token).execute();
    }

}
