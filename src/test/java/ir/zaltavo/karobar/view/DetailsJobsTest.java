/*
 * Drives the app's ad detail screens in Robolectric against a live ApiService and checks both what
 * the screens show and what reaches the server. Each test starts a viewer, either through StartApp
 * or by saving a session directly, or leaves the app logged out, and signs in a second account
 * through the API to own the ads. The helpers store an employer or work-force ad with a CV and
 * re-read it from the city's first listing page, so screens get the same object a list row passes.
 * Screens are started by explicit intents or by resolving a VIEW link, and the test then polls
 * with app.waitFor until text, adapters, toasts or server state show up.
 */
package ir.zaltavo.karobar.view;

import static ir.zaltavo.karobar.AppDriver.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.creativityapps.gmailbackgroundlibrary.BackgroundMail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ir.zaltavo.karobar.AppDriver;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.StartApp;
import ir.zaltavo.karobar.api.ApiService;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.binding.AbstractRatingFormBinding;
import ir.zaltavo.karobar.binding.ShopDetailBinding;
import ir.zaltavo.karobar.model.CommentRequest;
import ir.zaltavo.karobar.model.CommentRequest2;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.CompanyRequest;
import ir.zaltavo.karobar.model.JobPost;
import ir.zaltavo.karobar.model.JobTitle;
import ir.zaltavo.karobar.model.OpeningHours;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.poster.comment.ShowCommentsActivity;
import ir.zaltavo.karobar.view.poster.employer.ShowEmployerActivity;
import ir.zaltavo.karobar.view.poster.employer.deepLink.ShowEmployerDeepLinkActivity;
import ir.zaltavo.karobar.view.poster.workforce.ShowWorkForceActivity;
import ir.zaltavo.karobar.view.poster.workforce.deepLink.ShowWorkForceDeepLinkActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Jobs 28 to 31: the employer and work-force detail screens (opened as the lists open them, and by
 * their links), the actions on a detail screen, and all comments. The ads belong to another user
 * and are made through the ApiService.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsJobsTest {
    /**
     * Used both when starting the app and as the city the ads are stored in and looked up from, so
     * the listing queries find the ads just stored.
     */
    private static final String PROVINCE = "فارس", CITY = "شیراز";
    /**
     * Uploaded as every ad's CV and compared byte for byte with what the screen's download URL
     * returns.
     */
    private static final byte[] CV = {37, 80, 68, 70};
    private AppDriver app;
    /**
     * A fresh driver and client are made before each test, and the driver is stopped after it.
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
    public void employerDetailShowsTheAdItsLinkOpensItAndItsCvDownloads() throws Exception {
        MainActivity main = StartApp.run(app, "9121110001", PROVINCE, CITY, false);
        // The viewer's token is read back from the session the app saved, so API queries see what
        // the app recorded for this same account.
        String me = new UserSession(main).getApiToken();
        // The owner is a separate account, so the viewer sees someone else's ad.
        CompanyPage.CompanyListing ad = employerAd(signIn("09121110002"));

        // Returns only once the title and the comments have loaded.
        ShowEmployerActivity detail = (ShowEmployerActivity) showEmployer(main, ad);
        List<String> shown = app.show("28-employer", detail);
        // The employer screen shows phone numbers and price in Persian digits, so the expected
        // strings go through the same conversion; the stored price 20000000 is expected grouped as
        // 20,000,000.
        assertTrue(shown.containsAll(Arrays.asList("شرکت نمونه", "استخدام طراح وب", "طراح وب", "شهر", CITY, "زرهی", "hr@company.example",
                AppUtils.toPersianDigits("02111111111,09120000000,09130000000"), AppUtils.toPersianDigits("20,000,000 تومان"))));
        assertFalse(shown.contains("تصاویر"));  // no pictures: the gallery's title goes with it, the city's stays
        // The visit is recorded asynchronously, so the test polls until the list is non-empty
        // before checking that its first entry is this ad.
        app.waitFor(() -> !api.getVisitedCooperations(me).execute().body().isEmpty());
        assertEquals(ad.getId(), api.getVisitedCooperations(me).execute().body().get(0).getId());

        // buttonTwo queues a DownloadManager request; request 0 is read because it is the first
        // one made in this test.
        app.tap(detail.getBinding().buttonTwo);
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        String cvUrl = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        // Fetching that URL through the API proves it points at the CV uploaded with the ad.
        assertArrayEquals(CV, api.downloadFile(cvUrl).execute().body().bytes());
        // Robolectric never finishes downloads, so the completion broadcast is sent by hand with
        // id 0; idle lets the screen's receiver run and show its success dialog.
        detail.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        app.idle();
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains("با موفقیت دانلود شد"));

        // link() resolves the URL through the manifest filters, so this asserts that the employer
        // link reaches the deep-link screen, which loads the ad by id before its title appears.
        Activity linked = app.start(link("http://listings.example/cooperation/details/" + ad.getId() + "/"));
        assertTrue(linked instanceof ShowEmployerDeepLinkActivity);
        waitForText(linked, "استخدام طراح وب");
        assertTrue(app.show("28-employer-link", linked).containsAll(Arrays.asList("شرکت نمونه", "طراح وب", CITY, "hr@company.example")));
    }

    @Test
    public void workForceDetailShowsTheAdWithItsHoursItsLinkOpensItAndAnOfferIsSent() throws Exception {
        MainActivity main = StartApp.run(app, "9121110011", PROVINCE, CITY, false);
        String owner = signIn("09121110012");
        PageResponse.JobDetail ad = workForceAd(owner);

        Intent intent = new Intent(main, ShowWorkForceActivity.class);
        // Passed under the same key the work-force list uses, so the screen needs no fetch of its
        // own.
        intent.putExtra("work_key", ad);
        ShowWorkForceActivity detail = (ShowWorkForceActivity) app.start(intent);
        // The similar-ads adapter is set only after its request returns; waiting for it and then
        // for the comments means the whole screen has loaded.
        app.waitFor(() -> detail.getBinding().recyclerViewSimilar.getAdapter() != null);
        waitForComments(detail);
        List<String> shown = app.show("29-workforce", detail);
        // The two hours lines come from the single Saturday entry that workForceAd sets; the date
        // and clock times are shown in Persian digits, the price is not.
        assertTrue(shown.containsAll(Arrays.asList("برنامه‌نویس اندروید", "حضوری", "پاره وقت", "قصردشت", "15,000,000 تومان",
                AppUtils.toPersianDigits("شنبه ها تا تاریخ 1403/12/29"), AppUtils.toPersianDigits("صبح ها از ساعت 8:00 الی 12:00"))));

        // On this screen btnSavePost queues the CV download, checked the same way as on the
        // employer screen.
        app.tap(detail.getBinding().btnSavePost);
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        assertArrayEquals(CV, api.downloadFile(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString()).execute().body().bytes());

        // Tapping tvNameFamily opens the job-offer dialog.
        app.tap(detail.getBinding().tvNameFamily);
        AppDriver.type(AppDriver.dialog().findViewById(R.id.ed_description_job_offer), "از شنبه می‌توانید بیایید؟");
        app.show("29-offer", detail);
        app.tap(AppDriver.dialog().findViewById(R.id.btn_send_job_offer));
        waitForToast(detail.getString(R.string.job_offer_senede));
        // Read with the owner's token, because the offer goes to the ad's owner and not to the
        // viewer.
        assertEquals("از شنبه می‌توانید بیایید؟", api.getJobProposals(owner).execute().body().get(0).getDescription());

        // A different host and path from the employer link; the work-force link opens its own
        // deep-link screen.
        ShowWorkForceDeepLinkActivity linked = (ShowWorkForceDeepLinkActivity) app.start(link("http://app.example/job/details/" + ad.getId() + "/"));
        app.waitFor(() -> linked.getBinding().recyclerViewSimilar.getAdapter() != null);
        assertTrue(app.show("29-workforce-link", linked).containsAll(Arrays.asList("برنامه‌نویس اندروید", "قصردشت", "15,000,000 تومان")));
    }

    @Test
    public void actionsFromADetailScreenReachTheServerAndTheirApps() throws Exception {
        MainActivity main = StartApp.run(app, "9121110021", PROVINCE, CITY, false);
        String me = new UserSession(main).getApiToken();
        CompanyPage.CompanyListing ad = employerAd(signIn("09121110022"));
        final ShowEmployerActivity detail = (ShowEmployerActivity) showEmployer(main, ad);
        final AbstractRatingFormBinding view = detail.getBinding();
        // The bookmark button's text turns white when the ad is bookmarked, so the test polls that
        // color instead of the server.
        final int white = detail.getResources().getColor(R.color.white_color);

        app.tap(view.buttonThree);
        app.waitFor(() -> view.buttonThree.getCurrentTextColor() == white);
        assertEquals(ad.getId(), api.getBookmarkedCooperations(me).execute().body().get(0).getId());
        // A second tap removes the bookmark, leaving the viewer's bookmark list empty.
        app.tap(view.buttonThree);
        app.waitFor(() -> view.buttonThree.getCurrentTextColor() != white);
        assertTrue(api.getBookmarkedCooperations(me).execute().body().isEmpty());

        // buttonFour opens the rating dialog; 4 whole stars are set directly on its RatingBar.
        app.tap(view.buttonFour);
        ((RatingBar) AppDriver.dialog().findViewById(R.id.rating_bar_dialog)).setRating(4);
        app.show("30-rate", detail);
        app.tap(AppDriver.dialog().findViewById(R.id.btn_send_comment_rating));
        waitForToast(detail.getString(R.string.your_score_saved));
        // The listing is re-read so the rating reflects the server: one vote of 4 gives average
        // 4.0 and count 1.
        CompanyPage.CompanyListing.Rating rating = employerAd(ad.getId(), me).getCooperationRating().get(0);
        assertEquals(4.0, rating.getAverage(), 0);
        assertEquals(1, rating.getCount());

        AppDriver.type(view.inputOne, "محیط کار خوبی دارد");
        app.tap(view.buttonFive);
        app.waitFor(() -> AppDriver.dialog() != null && AppDriver.texts(AppDriver.dialog().getWindow().getDecorView())
                .contains("نظر شما ارسال شد و پس از تایید ناظر قابل مشاهده خواهد بود."));
        assertEquals("محیط کار خوبی دارد", api.getCooperationComments(ad.getId(), me).execute().body().get(0).getDescription());
        // After a successful send, the comment field is cleared.
        assertEquals("", view.inputOne.getText().toString());

        // The call dialog splits the comma-separated phone field into three numbers, and its third
        // button dials the third one.
        app.tap(view.buttonOne);
        View call = AppDriver.dialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(call).containsAll(Arrays.asList(AppUtils.toPersianDigits("02111111111"),
                AppUtils.toPersianDigits("09120000000"), AppUtils.toPersianDigits("09130000000"))));
        app.show("30-call", detail);
        app.tap(call.findViewById(R.id.btn_call_three));
        assertEquals(Uri.parse("tel:09130000000"), shadowOf(detail).getNextStartedActivity().getData());

        app.tap(view.imageFive);
        // The stored handle is expanded into a full profile URL, and the stored site is given an
        // http scheme.
        assertEquals(Uri.parse("https://www.instagram.com/company"), shadowOf(detail).getNextStartedActivity().getData());
        app.tap(view.imageTwo);
        assertEquals(Uri.parse("http://company.example"), shadowOf(detail).getNextStartedActivity().getData());
        assertEquals(View.GONE, view.imageSeven.getVisibility());

        app.tap(view.imageNine);
        // Sharing goes through a chooser, so the real share intent is its EXTRA_INTENT; its text
        // is the ad's link with no trailing slash.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://listings.example/cooperation/details/" + ad.getId(), share.getStringExtra(Intent.EXTRA_TEXT));

        app.tap(view.containerFour);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the owner's user id; the default of 0 makes a missing extra fail.
        assertEquals(ad.getOwner().getId(), chat.getIntExtra("id_user_chat_extras", 0));

        app.tap(view.containerOne);
        View report = AppDriver.dialog().getWindow().getDecorView();
        RecyclerView reasons = report.findViewById(R.id.recycler_view_report);
        layOut(reasons);
        // The report dialog lists six reasons, and the row at position 1 is picked.
        assertEquals(6, reasons.getAdapter().getItemCount());
        app.show("30-report", detail);
        app.tap(reasons.getChildAt(1).findViewById(R.id.rb_rules));
        app.tap(report.findViewById(R.id.ripple_positive_dialog));
        // The last mail is read because the shared sent-mail list may hold mails from earlier
        // reports.
        BackgroundMail mail = BackgroundMail.getSentMails().get(BackgroundMail.getSentMails().size() - 1);
        assertEquals("شرکت نمونه", mail.getSubject());
        // The body is the chosen reason's text, a newline, then the ad's link.
        assertEquals("اطلاعات آگهی گمراه کننده و یا دروغ است.\nhttp://listings.example/cooperation/details/" + ad.getId(), mail.getBody());

        // reopened, a report with no reason chosen is not sent: the earlier reason is not kept
        int sent = BackgroundMail.getSentMails().size();
        app.tap(view.containerOne);
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        waitForToast("یک گزینه را انتخاب کنید");
        assertEquals(sent, BackgroundMail.getSentMails().size());
    }

    @Test
    public void allCommentsOfAnEmployerAJobAndAShop() throws Exception {
        MainActivity main = StartApp.run(app, "9121110031", PROVINCE, CITY, false);
        String me = new UserSession(main).getApiToken();
        CompanyPage.CompanyListing ad = employerAd(signIn("09121110032"));
        // Eight comments are posted through the API before the screen opens, so the detail screen
        // has more than it shows inline.
        for (int i = 1; i <= 8; i++) {
            CommentRequest2 comment = new CommentRequest2();
            comment.setPosterId(ad.getId());
            comment.setText("نظر " + i);
            api.addCooperationComment(comment, me).execute();
        }
        final ShowEmployerActivity detail = (ShowEmployerActivity) showEmployer(main, ad);
        final RecyclerView firstComments = detail.getBinding().recyclerOne;
        app.waitFor(() -> firstComments.getAdapter() != null);
        layOut(firstComments);
        // With 8 comments the inline list has 7 items, and its last row, at position 6, holds the
        // show-all button.
        assertEquals(7, firstComments.getAdapter().getItemCount());
        app.tap(firstComments.getChildAt(6).findViewById(R.id.btn_show_all_comment));
        // app.next takes the activity that the detail screen started.
        final ShowCommentsActivity all = (ShowCommentsActivity) app.next(detail);
        app.waitFor(() -> all.getBinding().commentsList.getAdapter() != null);
        layOut(all.getBinding().commentsList);
        assertEquals(8, all.getBinding().commentsList.getAdapter().getItemCount());
        assertTrue(app.show("31-comments", all).contains("نظر 8"));
        // The full list holds all 8 comments; the last row, at position 7, holds the first one
        // posted, so the newest are listed first.
        assertTrue(AppDriver.texts(app.row(all.getBinding().commentsList, 7)).contains("نظر 1"));

        PageResponse.JobDetail job = workForceAd(signIn("09121110033"));
        JobTitle jobComment = new JobTitle();
        jobComment.setJobId(job.getId());
        jobComment.setDescription("نیروی دقیقی است");
        api.addJobComment(jobComment, me).execute();
        // Status 1 makes the comments screen load work-force comments for this id.
        assertTrue(allComments(main, job.getId(), 1).contains("نیروی دقیقی است"));

        // A shop with only a name, category, place and coordinates; every other field is left
        // null.
        api.storeShop(Collections.<MultipartBody.Part>emptyList(), null, text("نان سنگک"), text("نانوایی"), null, text(PROVINCE),
                text(CITY), text("زرهی"), text("29.6"), text("52.5"), null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, me).execute();
        // The first shop on the city's first index page is taken as the one just stored.
        int shop = api.getIndexShop(CITY, 1, me).execute().body().getShops().get(0).getId();
        CommentRequest shopComment = new CommentRequest();
        shopComment.setShopId(shop);
        shopComment.setComment("نان تازه دارد");
        api.addShopComment(shopComment, me).execute();
        // Status 3 makes the same comments screen load shop comments.
        assertTrue(allComments(main, shop, 3).contains("نان تازه دارد"));
    }

    /** The comments screen as the work-force (status 1) and shop (status 3) screens start it. */
    private List<String> allComments(Activity from, int id, int status) throws Exception {
        Intent intent = new Intent(from, ShowCommentsActivity.class);
        // These extras keys are read by ShowCommentsActivity: the poster or shop id, and the
        // status that picks which kind of comments to load.
        intent.putExtra("extras_comment", id);
        intent.putExtra("status_comment", status);
        final ShowCommentsActivity all = (ShowCommentsActivity) app.start(intent);
        app.waitFor(() -> all.getBinding().commentsList.getAdapter() != null);
        layOut(all.getBinding().commentsList);
        // All texts in the window are returned, so callers can check a comment whatever row it is
        // in.
        return AppDriver.texts(all.getWindow().getDecorView());
    }

    @Test
    public void emptyCommentIsNotSentAndARatingIsSentOnceWithItsWholeStars() throws Exception {
        // session() logs the viewer in without going through StartApp, so the screen below is
        // opened straight from the application context.
        String me = session("09121110041");
        PageResponse.JobDetail ad = workForceAd(signIn("09121110042"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowWorkForceActivity.class);
        intent.putExtra("work_key", ad);
        final ShowWorkForceActivity detail = (ShowWorkForceActivity) app.start(intent);
        ShopDetailBinding view = detail.getBinding();
        waitForComments(detail);

        // On this screen btnStartChat sends the comment; with the field empty it only shows a
        // toast.
        app.tap(view.btnStartChat);
        waitForToast("نظرات خود را وارد کنید");
        // Pending calls are let finish first, so an empty comment list really means nothing was
        // sent.
        app.waitForAnswers();
        assertTrue(api.getJobComments(ad.getId(), me).execute().body().isEmpty());

        // btnSendComment opens the rating dialog here.
        app.tap(view.btnSendComment);
        final android.app.Dialog rating = AppDriver.dialog();
        ((RatingBar) rating.findViewById(R.id.rating_bar_dialog)).setRating(3.5f);
        app.tap(rating.findViewById(R.id.btn_send_comment_rating));
        waitForToast(detail.getString(R.string.your_score_saved));
        // The dialog closes after a successful send.
        assertFalse(rating.isShowing());
        // addJobVisit is used to read the ad back with its ratings; it also records a visit by the
        // viewer.
        PageResponse.JobDetail rated = api.addJobVisit(ad.getId(), me).execute().body();
        assertEquals(1, rated.getJobRatings().get(0).getCount());
        // One vote of 3.5 stars is stored as whole stars: count 1, average 3.0.
        assertEquals(3.0, rated.getJobRatings().get(0).getAverage(), 0);
    }

    @Test
    public void bookmarkRatingCommentChatAndLinksNeedALogin() throws Exception {
        // No viewer session is made, so the app runs logged out.
        CompanyPage.CompanyListing ad = employerAd(signIn("09121110052"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowEmployerActivity.class);
        intent.putExtra("extras_model_employer", ad);
        final ShowEmployerActivity detail = (ShowEmployerActivity) app.start(intent);
        waitForComments(detail);
        String login = detail.getString(R.string.please_login_to_user_account);
        AbstractRatingFormBinding view = detail.getBinding();
        assertEquals(View.GONE, view.containerTwo.getVisibility());  // no comment form
        for (View action : new View[]{view.buttonThree, view.buttonFour, view.containerFour}) {
            // Resetting the toast for each action means an earlier toast cannot satisfy the next
            // check.
            ShadowToast.reset();
            app.tap(action);
            assertEquals(login, toast());
        }
        // None of the three actions opened a screen or a dialog.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNull(AppDriver.dialog());

        // A link opened while logged out shows a sign-up toast and finishes the deep-link screen.
        Activity linked = app.start(link("http://jobs.example/cooperation/details/" + ad.getId()));
        assertEquals("لطفا ابتدا در برنامه ثبت نام کنید", toast());
        assertTrue(linked.isFinishing());
    }

    @Test
    public void aLinkOpensTheAdNamedByItsLastSegmentOnEitherHost() throws Exception {
        String me = session("09121110061");
        String owner = signIn("09121110062");
        CompanyPage.CompanyListing first = employerAd(owner);
        // A second ad from the same owner makes sure the link opens the ad named by its id, not
        // just any of the owner's ads.
        employerAd(owner);
        PageResponse.JobDetail job = workForceAd(owner);

        // No trailing slash here; the id is still read from the link's last segment.
        assertTrue(app.start(link("http://jobs.example/cooperation/details/" + first.getId())) instanceof ShowEmployerDeepLinkActivity);
        app.waitFor(() -> !api.getVisitedCooperations(me).execute().body().isEmpty());
        assertEquals(first.getId(), api.getVisitedCooperations(me).execute().body().get(0).getId());

        // The work-force link on another host also opens its deep-link screen and records a visit
        // to this job.
        assertTrue(app.start(link("http://app-server.example/job/details/" + job.getId())) instanceof ShowWorkForceDeepLinkActivity);
        app.waitFor(() -> !api.getVisitedJobs(me).execute().body().isEmpty());
        assertEquals(job.getId(), api.getVisitedJobs(me).execute().body().get(0).getId());
    }

    /** Waits until the detail screen's loading cover is gone: the comments are in. */
    private void waitForComments(final Activity detail) throws Exception {
        app.waitFor(() -> !AppDriver.spinning(detail.getWindow().getDecorView()));
    }

    /**
     * Starts the employer screen as a list row does, with the listing under its extras key, and
     * returns once the ad's title and comments are shown.
     */
    private Activity showEmployer(Activity list, CompanyPage.CompanyListing ad) throws Exception {
        Intent intent = new Intent(list, ShowEmployerActivity.class);
        intent.putExtra("extras_model_employer", ad);
        final Activity detail = app.start(intent);
        waitForText(detail, "استخدام طراح وب");
        waitForComments(detail);
        return detail;
    }

    /** A VIEW intent with the link, sent to the activity whose manifest filter takes it. */
    private static Intent link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The resolved activity is set as the intent's explicit target so app.start launches it;
        // if no filter matched, resolveActivity returns null and this line throws.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    private void waitForText(final Activity activity, final String text) throws Exception {
        app.waitFor(() -> AppDriver.texts(activity.getWindow().getDecorView()).contains(text));
    }

    private void waitForToast(final String text) throws Exception {
        // Only the latest toast is checked, and it may still be null before the first toast
        // appears.
        app.waitFor(() -> ShadowToast.getLatestToast() != null && AppDriver.texts(ShadowToast.getLatestToast().getView()).contains(text));
    }

    /** Waits until a list in a screen or dialog has laid out its rows. */
    private void layOut(final RecyclerView list) throws Exception {
        app.waitFor(() -> list.getChildCount() > 0);
    }

    /** Signs in through the API and keeps the session as the app does; returns the token. */
    private String session(String mobile) throws Exception {
        String token = signIn(mobile);
        // Saving the fetched user into UserSession is what the app reads as being logged in.
        new UserSession(RuntimeEnvironment.getApplication()).saveUser(api.getUserInfo(token).execute().body());
        return token;
    }

    private static String toast() {
        // Returns the toast's first text, or null if no toast has been shown.
        return ShadowToast.getLatestToast() == null ? null : AppDriver.texts(ShadowToast.getLatestToast().getView()).get(0);
    }

    private String signIn(String mobile) throws Exception {
        // Every account in these tests signs in with the same role value and a null third
        // argument.
        return app.signIn(mobile, "کارفرما", null);
    }


    private static MultipartBody.Part cv() {
        // The form part is named "cv", with a PDF file name and media type around the CV bytes.
        return MultipartBody.Part.createFormData("cv", "resume.pdf", RequestBody.create(MediaType.parse("application/pdf"), CV));
    }

    /** An employer ad with three numbers, an Instagram page, a site and a CV, as a list row gets it. */
    private CompanyPage.CompanyListing employerAd(String token) throws Exception {
        // The phone field holds three comma-separated numbers; the price is stored as 20000000;
        // the social handle and site fields are the ones the link checks expect.
        CompanyRequest stored = api.storeCooperation(Collections.<MultipartBody.Part>emptyList(), text("hr@company.example"),
                text("شرکت نمونه"), null, text(PROVINCE), text(CITY), text("زرهی"), text("02111111111,09120000000,09130000000"),
                text("company"), null, null, text("company.example"), null, text("طراح وب"), text("تمام وقت"),
                text("استخدام طراح وب"), text("حضوری"), text("1"), text("20000000"), null, null, text("کار در تیم"), token).execute().body();
        // The CV is added in a second call using the id the store call returned.
        api.addCooperationCv(cv(), stored.getId(), token).execute();
        // The ad is re-read from the listing so the test holds the same object a list row passes
        // to the detail screen.
        return employerAd(stored.getId(), token);
    }

    private CompanyPage.CompanyListing employerAd(int id, String token) throws Exception {
        // Only the city's first listing page is searched; an ad not found there fails the test.
        for (CompanyPage.CompanyListing listing : api.fetchCooperations(CITY, 1, token).execute().body().getData())
            if (listing.getId() == id) return listing;
        throw new AssertionError("ad not listed");
    }

    /** A work-force ad with a CV and Saturday mornings until a date (the other six days unset). */
    private PageResponse.JobDetail workForceAd(String token) throws Exception {
        // The province and city come in the opposite order from the employer call; the price is
        // 15000000.
        JobPost stored = api.storeJob(Collections.<MultipartBody.Part>emptyList(), null, text(CITY), text(PROVINCE), text("قصردشت"),
                text("09121110012"), null, null, null, null, null, text("برنامه‌نویس اندروید"), text("حضوری"), text("پاره وقت"),
                text("15000000"), null, token).execute().body();
        api.addJobCv(cv(), stored.getJobId(), token).execute();
        List<OpeningHours> week = new ArrayList<>();
        String[] days = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
        // Only Saturday, at index 0, gets a flag, an end date and hours from 8:00 to 12:00; the
        // other six days are sent with every value null.
        for (int i = 0; i < 7; i++)
            week.add(i == 0 ? new OpeningHours(0, days[i], "1", "1403/12/29", "8:00", "12:00", null, null)
                    : new OpeningHours(0, days[i], null, null, null, null, null, null));
        JobPost times = new JobPost();
        times.setJobId(stored.getJobId());
        times.setTimes(week);
        // The hours are sent in a separate call keyed by the stored job id.
        api.jobTime(times, token).execute();
        // As with employer ads, only the first page is searched, and a job not found there fails
        // with an AssertionError.
        for (PageResponse.JobDetail listing : api.getIndexJob(CITY, 1, token).execute().body().getData())
            if (listing.getId() == stored.getJobId()) return listing;
        throw new AssertionError("ad not listed");
    }
}
