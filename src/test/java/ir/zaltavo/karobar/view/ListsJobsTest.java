/*
 * Robolectric tests that drive the account tab's bookmark, recently visited, job offer and my-ads
 * lists. Each test seeds the server through ApiService, often as a second user, then starts
 * MainActivity with StartApp as the app's own user. It opens a list from BusinessFragment and
 * checks both the rows on screen and the server's state after taps. The list, page and row helpers
 * wait until a pager page has its answer before reading its views. confirmDelete drives the delete
 * bar's question and waits for the list to reopen.
 */
package ir.zaltavo.karobar.view;

import static ir.zaltavo.karobar.AppDriver.text;
import static ir.zaltavo.karobar.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ir.zaltavo.karobar.AppDriver;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.StartApp;
import ir.zaltavo.karobar.adapter.CustomTabPagerAdapter;
import ir.zaltavo.karobar.api.ApiService;
import ir.zaltavo.karobar.binding.AbstractRowJobOfferBinding;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.poster.employer.ShowEmployerActivity;
import ir.zaltavo.karobar.view.poster.shops.ShowShopActivity;
import ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment;
import ir.zaltavo.karobar.view.user.jobs.MyJobOffersFragment;
import ir.zaltavo.karobar.view.user.visit.VisitPagerFragment;
import ir.zaltavo.karobar.view.user.bookmark.tabs.BookmarkTabsFragment;
import ir.zaltavo.karobar.view.user.business.BusinessFragment;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Jobs 16, 17, 18 and 21: bookmarks, recently visited, my job offers, deleting several ads or offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsJobsTest {
    /**
     * Used as the city for every shop, employer and job the helpers post, and as the city shop()
     * queries, so that query can find the shop just stored.
     */
    private static final String CITY = "تهران";
    /**
     * Replaced with a new AppDriver before each test and stopped after it, so no screen or dialog
     * carries over between tests.
     */
    private AppDriver app;
    /**
     * Calls the server directly with whichever token each call is given, bypassing the screens.
     */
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
    public void bookmarksListTheThreeKindsAndTheirRowsChatOfferBookmarkAndOpen() throws Exception {
        // The ads belong to a separate signed-in user, so the app's own user (me, below) bookmarks
        // someone else's shop, employer and job.
        String owner = signIn("09130000001");
        int shop = shop(owner, "نان سنگک"), employer = employer(owner, "شرکت نمونه"), job = job(owner);
        MainActivity main = StartApp.run(app, "9121110001", "تهران", "تهران", false);
        String me = new UserSession(main).getApiToken();
        // Bookmarks are added through the API before the list opens, so its first load must
        // already include all three.
        api.addShopBookmark(shop, me).execute();
        api.addCooperationBookmark(employer, me).execute();
        api.addJobBookmark(job, me).execute();

        // Tab 0 is the account screen, and its saved-posters item opens the bookmark tabs.
        app.tap(((BusinessFragment) openTab(main, 0)).getBinding().tvPosterSaved);
        BookmarkTabsFragment tabs = (BookmarkTabsFragment) shown(main);
        // Pages 0, 1 and 2 hold shops, employers and jobs, which the three title checks below rely
        // on.
        RecyclerView shops = list(tabs.getBinding().viewPager, 0), employers = list(tabs.getBinding().viewPager, 1),
                jobs = list(tabs.getBinding().viewPager, 2);
        app.show("16-bookmarks", main);
        assertTrue(AppDriver.texts(shops).contains("نان سنگک"));
        assertTrue(AppDriver.texts(employers).contains("شرکت نمونه"));
        assertTrue(AppDriver.texts(jobs).contains("برنامه‌نویس اندروید"));

        // work force: contact sheet, job offer sent with its text
        app.tap(row(jobs).findViewById(R.id.tv_row_call_poster));
        app.show("32-card-sheet", main);
        app.tap(AppDriver.dialog().findViewById(R.id.ic_fake));
        AppDriver.type(AppDriver.dialog().findViewById(R.id.ed_description_job_offer), "سلام، کار دارم");
        app.show("32-job-offer", main);
        app.tap(AppDriver.dialog().findViewById(R.id.btn_send_job_offer));
        // The offer is sent in the background, so the test waits until the server lists one;
        // get(0) then reads it as the only offer this new user has.
        app.waitFor(() -> !api.getJobOffers(me).execute().body().isEmpty());
        assertEquals("سلام، کار دارم", api.getJobOffers(me).execute().body().get(0).getDescription());

        // employer: the bookmark toggle takes it off the list of bookmarks
        app.tap(row(employers).findViewById(R.id.tv_row_call_poster));
        // On an employer that is already bookmarked, the save button removes the bookmark, so the
        // wait ends once the server's bookmarked cooperations list is empty.
        app.tap(AppDriver.dialog().findViewById(R.id.btn_save_post));
        app.waitFor(() -> api.getBookmarkedCooperations(me).execute().body().isEmpty());

        // shop: chat with its owner, and the row opens the shop
        app.tap(row(shops).findViewById(R.id.tv_row_call_poster));
        app.tap(AppDriver.dialog().findViewById(R.id.cons_start_chat));
        // The chat button starts ChatActivity by intent, and the intent must carry the shop
        // owner's user id, not the viewer's; 0 is only the default when the extra is absent.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(api.getUserInfo(owner).execute().body().getUserId(), chat.getIntExtra("id_user_chat_extras", 0));
        // Tapping the row itself, not its call item, opens the shop's page.
        app.tap(row(shops));
        assertTrue(app.next(main) instanceof ShowShopActivity);
    }

    @Test
    public void recentlyVisitedListsTheThreeKindsAndARowBookmarksOrOpens() throws Exception {
        String owner = signIn("09130000002");
        int shop = shop(owner, "کافه نادری"), employer = employer(owner, "شرکت دیگر"), job = job(owner);
        MainActivity main = StartApp.run(app, "9121110002", "تهران", "تهران", false);
        String me = new UserSession(main).getApiToken();
        // Visits are recorded through the API, so the visits list loads all three without opening
        // each ad first.
        api.addShopVisit(shop, me).execute();
        api.addCooperationVisit(employer, me).execute();
        api.addJobVisit(job, me).execute();

        app.tap(((BusinessFragment) openTab(main, 0)).getBinding().tvRecentHits);
        VisitPagerFragment tabs = (VisitPagerFragment) shown(main);
        RecyclerView shops = list(tabs.getBinding().viewPager, 0), employers = list(tabs.getBinding().viewPager, 1),
                jobs = list(tabs.getBinding().viewPager, 2);
        app.show("17-visits", main);
        assertTrue(AppDriver.texts(shops).contains("کافه نادری"));
        assertTrue(AppDriver.texts(employers).contains("شرکت دیگر"));
        assertTrue(AppDriver.texts(jobs).contains("برنامه‌نویس اندروید"));

        app.tap(row(jobs).findViewById(R.id.tv_row_call_poster));
        app.tap(AppDriver.dialog().findViewById(R.id.btn_save_post));
        // On a job that is not yet bookmarked, the same save button adds a bookmark, and the
        // server reports its status as the string "1".
        app.waitFor(() -> api.getJobBookmarkStatus(job, me).execute().body().getStatus().equals("1"));
        app.tap(row(employers));
        assertTrue(app.next(main) instanceof ShowEmployerActivity);
    }

    @Test
    public void myJobOffersShowSentAndReceivedAndAReceivedOneOpensItsDetailsAndAChatWithItsSender() throws Exception {
        // The other user gets a picture so the sent offer row can show the receiver's photo, which
        // is checked by colour below.
        String other = signIn("09130000003");
        givePicture(other);
        int theirJob = job(other);
        MainActivity main = StartApp.run(app, "9121110003", "تهران", "تهران", false);
        String me = new UserSession(main).getApiToken();
        // Both users post a job so offers can go both ways: me to their job appears under sent,
        // and them to my job appears under received.
        int myJob = job(me);
        api.sendProposal(offer(theirJob, "پیشنهاد من"), me).execute();
        api.sendProposal(offer(myJob, "کار برای شما"), other).execute();

        app.tap(((BusinessFragment) openTab(main, 0)).getBinding().tvMyJobOffers);
        MyJobOffersFragment tabs = (MyJobOffersFragment) shown(main);
        RecyclerView sent = list(tabs.getBinding().viewPager, 0), received = list(tabs.getBinding().viewPager, 1);
        app.show("18-offers", main);
        // signIn gives every user the same name, so that name is expected on sent and received
        // rows alike, next to each offer's text.
        assertTrue(AppDriver.texts(sent).containsAll(Arrays.asList("رضا", "پیشنهاد من")));
        // The row's picture loads after its text, so the bitmap is read only once loading has
        // finished.
        app.waitForPictures(sent);
        Bitmap photo = ((BitmapDrawable) DataBindingUtil.<AbstractRowJobOfferBinding>findBinding(row(sent)).userImage.getDrawable()).getBitmap();
        // givePicture's bitmap is 40 by 30, so this samples the middle pixel, and the same middle
        // point of whatever size the row scales it to is still red.
        assertEquals(Color.RED, photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));  // the receiver's picture
        assertTrue(AppDriver.texts(received).containsAll(Arrays.asList("رضا", "کار برای شما")));

        app.tap(row(received));
        // The details dialog must show the sender's mobile: the digits passed to signIn for the
        // other user, in Persian numerals.
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains("۰۹۱۳۰۰۰۰۰۰۳"));
        app.show("18-offer-details", main);
        app.tap(AppDriver.dialog().findViewById(R.id.btn_call));
        // The dialog's call button opens a chat with the offer's sender, whose user id must travel
        // in the intent.
        ChatActivity chat = (ChatActivity) app.next(main);
        assertEquals(api.getUserInfo(other).execute().body().getUserId(), chat.getIntent().getIntExtra("id_user_chat_extras", 0));
        assertTrue(app.show("18-chat", chat).containsAll(Arrays.asList("رضا", "آنلاین")));  // the sender, active just now
    }

    @Test
    public void severalOfMyAdsAreSelectedAndDeletedFromTheDeleteBar() throws Exception {
        // No second user here: every ad is posted with the app user's own token, so all of them
        // appear under my posts.
        MainActivity main = StartApp.run(app, "9121110004", "تهران", "تهران", false);
        String me = new UserSession(main).getApiToken();
        shop(me, "فروشگاه یک");
        shop(me, "فروشگاه دو");
        shop(me, "فروشگاه سه");
        employer(me, "شرکت من");

        app.tap(((BusinessFragment) openTab(main, 0)).getBinding().tvMyPosts);
        PosterTabsFragment tabs = (PosterTabsFragment) shown(main);
        RecyclerView shops = list(tabs.getBinding().viewPager, 0);
        // Rows 0 and 1 end up selected; after deletion only the first-stored shop remains, so the
        // test expects row 2 to hold it and rows to run newest first.
        app.tap(row(shops));
        app.tap(app.row(shops, 1));
        app.tap(app.row(shops, 2));
        app.tap(app.row(shops, 2));  // unselected again: not deleted
        app.show("21-selected", main);
        // While any row is selected, the delete bar in contentLayout is shown.
        assertEquals(View.VISIBLE, main.getBinding().contentLayout.getVisibility());
        confirmDelete(main);
        assertEquals(1, api.getShopCvs(me).execute().body().size());
        assertEquals("فروشگاه یک", api.getShopCvs(me).execute().body().get(0).getTitle());
        // After deletion, with nothing selected, the bottom tab bar is back.
        assertEquals(View.VISIBLE, main.getBinding().tabBar.getVisibility());

        // The delete reopens the list, so the fragment is fetched again instead of reusing tabs;
        // page 1 holds the employer ad.
        app.tap(row(list(((PosterTabsFragment) shown(main)).getBinding().viewPager, 1)));
        confirmDelete(main);
        assertTrue(api.getCooperationCvs(me).execute().body().isEmpty());
    }

    @Test
    public void emptyListsShowTheirEmptyState() throws Exception {
        MainActivity main = StartApp.run(app, "9121110005", "تهران", "تهران", false);
        BusinessFragment account = (BusinessFragment) openTab(main, 0);
        // The bookmark and visits pages share this empty text, so one string is checked on all six
        // pages.
        String none = main.getString(R.string.you_no_bookmark);

        app.tap(account.getBinding().tvPosterSaved);
        ViewPager pages = ((BookmarkTabsFragment) shown(main)).getBinding().viewPager;
        for (int page = 0; page < 3; page++) assertTrue(AppDriver.texts(page(pages, page)).contains(none));
        app.show("16-17-none", main);
        // Back returns to the account screen, and idle lets that transaction finish before the
        // next tap reuses the same account fragment.
        main.onBackPressed();
        app.idle();

        app.tap(account.getBinding().tvRecentHits);
        pages = ((VisitPagerFragment) shown(main)).getBinding().viewPager;
        for (int page = 0; page < 3; page++) assertTrue(AppDriver.texts(page(pages, page)).contains(none));
        app.show("16-17-none", main);
        main.onBackPressed();
        app.idle();

        app.tap(account.getBinding().tvMyJobOffers);
        pages = ((MyJobOffersFragment) shown(main)).getBinding().viewPager;
        // The two offer pages have their own empty texts: page 0 for offers sent, page 1 for
        // offers received.
        assertTrue(AppDriver.texts(page(pages, 0)).contains(main.getString(R.string.no_send_job_offer_me_to_other)));
        assertTrue(AppDriver.texts(page(pages, 1)).contains(main.getString(R.string.no_send_job_offer_to_me)));
        app.show("18-none", main);
    }

    @Test
    public void failedCallsShowTheirErrorStateAndTryAgainLoadsAgain() throws Exception {
        String owner = signIn("09130000006");
        int shop = shop(owner, "نان بربری");
        MainActivity main = StartApp.run(app, "9121110006", "تهران", "تهران", false);
        UserSession session = new UserSession(main);
        String me = session.getApiToken();
        api.addShopBookmark(shop, me).execute();
        BusinessFragment account = (BusinessFragment) openTab(main, 0);
        String failed = main.getString(R.string.check_connection_internet);
        // From here the session holds a token the server does not know, and the test expects every
        // list page to show the connection error text instead of rows.
        session.saveUser(new Gson().fromJson("{\"api_token\":\"unknown\"}", User.class));

        app.tap(account.getBinding().tvRecentHits);
        ViewPager pages = ((VisitPagerFragment) shown(main)).getBinding().viewPager;
        for (int page = 0; page < 3; page++) assertTrue(AppDriver.texts(page(pages, page)).contains(failed));
        main.onBackPressed();
        app.idle();

        app.tap(account.getBinding().tvMyJobOffers);
        pages = ((MyJobOffersFragment) shown(main)).getBinding().viewPager;
        for (int page = 0; page < 2; page++) assertTrue(AppDriver.texts(page(pages, page)).contains(failed));
        main.onBackPressed();
        app.idle();

        app.tap(account.getBinding().tvPosterSaved);
        pages = ((BookmarkTabsFragment) shown(main)).getBinding().viewPager;
        for (int page = 0; page < 3; page++) assertTrue(AppDriver.texts(page(pages, page)).contains(failed));
        // The real token is restored before try again is clicked, so the retry loads the
        // bookmarked shop; clicking first would fail again.
        session.saveUser(new Gson().fromJson("{\"api_token\":\"" + me + "\"}", User.class));
        click(page(pages, 0), main.getString(R.string.try_again));
        // Final because the wait's lambda captures it.
        final RecyclerView shops = list(pages, 0);
        app.waitFor(() -> AppDriver.texts(shops).contains("نان بربری"));
    }

    @Test
    public void theDeleteBarComesWithASelectionGoesWhenItIsClearedOrTheListIsLeftAndWithdrawsTheSelectedOffer() throws Exception {
        String other = signIn("09130000007");
        int theirJob = job(other);
        MainActivity main = StartApp.run(app, "9121110007", "تهران", "تهران", false);
        String me = new UserSession(main).getApiToken();
        api.sendProposal(offer(theirJob, "پیشنهاد اول"), me).execute();
        api.sendProposal(offer(theirJob, "پیشنهاد دوم"), me).execute();
        BusinessFragment account = (BusinessFragment) openTab(main, 0);

        app.tap(account.getBinding().tvMyJobOffers);
        View first = row(list(((MyJobOffersFragment) shown(main)).getBinding().viewPager, 0));
        // The first tap selects a sent offer, which shows the delete bar and hides the tab bar.
        app.tap(first);
        assertEquals(View.VISIBLE, main.getBinding().contentLayout.getVisibility());
        assertEquals(View.GONE, main.getBinding().tabBar.getVisibility());
        // Tapping the same row again clears the only selection, which hides the bar and brings the
        // tab bar back.
        app.tap(first);
        assertEquals(View.GONE, main.getBinding().contentLayout.getVisibility());
        assertEquals(View.VISIBLE, main.getBinding().tabBar.getVisibility());
        app.tap(first);
        // Leaving the list while a row is selected must also hide the delete bar.
        main.onBackPressed();
        app.idle();
        assertEquals(View.GONE, main.getBinding().contentLayout.getVisibility());

        app.tap(account.getBinding().tvMyJobOffers);
        RecyclerView sent = list(((MyJobOffersFragment) shown(main)).getBinding().viewPager, 0);
        app.tap(row(sent));
        app.tap(app.row(sent, 1));
        // Rows 0 and 1 are selected, then row 0 is released, so only row 1 is withdrawn; the
        // second offer remaining means row 1 held the first one sent.
        app.tap(app.row(sent, 0));  // unselected again: not withdrawn
        confirmDelete(main);
        assertEquals(Arrays.asList("پیشنهاد دوم"), descriptions(api.getJobOffers(me).execute().body()));
    }

    // ------------------------------------------------------------------ helpers

    private Fragment openTab(MainActivity main, int tab) {
        // idle runs the fragment transaction the tab change starts, so shown returns the new tab's
        // fragment.
        main.getBinding().tabBar.getTabAt(tab).select();
        app.idle();
        return shown(main);
    }

    /** The list on a page of a pager, once its answer has come. */
    private RecyclerView list(final ViewPager pager, int page) throws Exception {
        // The wait ends once the page has a view and either its list has an adapter or some text
        // is shown, which covers the empty and error states that never get an adapter.
        final Fragment fragment = ((CustomTabPagerAdapter) pager.getAdapter()).getItem(page);
        app.waitFor(() -> fragment.getView() != null && (find(fragment.getView(), RecyclerView.class).getAdapter() != null
                || AppDriver.texts(fragment.getView()).size() > 0));
        return find(fragment.getView(), RecyclerView.class);
    }

    /**
     * Calls list only for its wait, then returns the page's whole view so empty and error texts
     * outside the list can be searched.
     */
    private View page(ViewPager pager, int page) throws Exception {
        list(pager, page);
        return ((CustomTabPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    /** The delete bar's button, "yes" in its question, then the list the app opens again after the answer. */
    private void confirmDelete(final MainActivity main) throws Exception {
        // Taken before the tap so the wait below ends only when a different fragment is shown,
        // meaning the list was opened again after the delete.
        final Fragment before = shown(main);
        app.tap(main.getBinding().callFab);
        app.show("21-confirm", main);
        // The positive button of the confirmation dialog.
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        app.waitFor(() -> shown(main) != null && shown(main) != before);
    }

    /**
     * Walks the view tree depth first and taps every TextView whose text matches exactly, not just
     * the first one it finds.
     */
    private void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) app.tap(view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
    }

    /**
     * Keeps the server's order, so a comparison with a list checks both which offers remain and
     * their order.
     */
    private static List<String> descriptions(List<JobOffer> offers) {
        List<String> texts = new ArrayList<>();
        for (JobOffer offer : offers) texts.add(offer.getDescription());
        return texts;
    }

    /** The list's first row, once the screen has laid it out. */
    private View row(final RecyclerView list) throws Exception {
        return app.row(list, 0);
    }

    /**
     * Checks the view itself first, then its children in order, returning the first match found
     * depth first, or null when nothing in the tree matches.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }


    /** Signs a user in through the API the way the app does, and returns the token. */
    private String signIn(String mobile) throws Exception {
        // Every user signed in here gets the same name, which is why the offer and chat checks
        // look for one name only.
        return app.signIn(mobile, "رضا", null);
    }

    /** Gives the user a plain red picture, as the account's edit screen sends one. */
    private void givePicture(String token) throws Exception {
        // ARGB_8888 keeps a full colour, so after erasing, every pixel is exactly Color.RED.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the red survives encoding
        // unchanged.
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The picture goes in the multipart part named pic, with the same name and an empty second
        // field, sent with the given user's token.
        api.registerNewUser(MultipartBody.Part.createFormData("pic", "red.png", RequestBody.create(MediaType.parse("image/*"), png.toByteArray())),
                text("رضا"), text(""), token).execute();
    }

    /**
     * Builds the body of a proposal: the id of the job it answers and its text.
     */
    private static JobDescription offer(int job, String text) {
        JobDescription offer = new JobDescription();
        offer.setJobId(job);
        offer.setDescription(text);
        return offer;
    }


    private int shop(String token, String title) throws Exception {
        api.storeShop(Collections.<MultipartBody.Part>emptyList(), null, text(title), text("نانوایی"), null, text("تهران"), text(CITY),
                text("ونک"), text("35.7"), text("51.4"), null, text("7:00"), text("13:00"), null, null, null, null,
                null, null, null, null, null, null, null, token).execute();
        // storeShop's reply is not read; the new shop's id is taken as the first shop on page 1 of
        // the city's index.
        return api.getIndexShop(CITY, 1, token).execute().body().getShops().get(0).getId();
    }

    private int employer(String token, String company) throws Exception {
        // The cooperation's id comes straight from the store call's reply body.
        return api.storeCooperation(Collections.<MultipartBody.Part>emptyList(), null, text(company), null,
                text("تهران"), text(CITY), null, null, null, null, null, null, null, text("طراح وب"), text("تمام وقت"),
                text("استخدام طراح وب"), text("حضوری"), text("1"), text("20000000"), null, null, null, token).execute().body().getId();
    }

    private int job(String token) throws Exception {
        // This job title is the text the bookmark and visit tests look for in their job lists.
        return api.storeJob(Collections.<MultipartBody.Part>emptyList(), null, text(CITY), text("تهران"), text("تجریش"),
                null, null, null, null, null, null, text("برنامه‌نویس اندروید"), text("حضوری"), text("پاره وقت"),
                text("15000000"), null, token).execute().body().getJobId();
    }
}
