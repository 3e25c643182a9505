/*
 * Browses ads under Robolectric: ads are posted through ApiService in the city CITY, then the app
 * is started as a second user in that city. It is driven through the city tab's lists and search,
 * the categories down to a category's ads, and the work-force and employer filters. Request counts
 * come from OkHttp's log as captured by ShadowLog, so assertions on paging read what the app asked
 * for rather than what the server stored. Paging checks rest on ten rows a page: eleven ads fill
 * two pages, and no third page may be asked for. Helpers find fragments by walking nested fragment
 * managers and waiting until one matches.
 */
package ir.zaltavo.karobar.view;

import static ir.zaltavo.karobar.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ir.zaltavo.karobar.AppDriver;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.StartApp;
import ir.zaltavo.karobar.api.ApiService;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.binding.ExpertiseFilterBaseBinding;
import ir.zaltavo.karobar.binding.PosterBaseBinding;
import ir.zaltavo.karobar.binding.PosterListBinding;
import ir.zaltavo.karobar.binding.SearchFilterBaseBinding;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.view.category.CategoryFragment;
import ir.zaltavo.karobar.view.category.sub.SubCategoryFragment;
import ir.zaltavo.karobar.view.cooperation.request.ShowPosterFragment;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.poster.cooperation.filter.CooperationFilterFragment;
import ir.zaltavo.karobar.view.poster.filter.FilterFragment;
import ir.zaltavo.karobar.view.poster.jobfilter.JobFilterFragment;
import ir.zaltavo.karobar.view.poster.savedemployer.SavedEmployerFragment;
import ir.zaltavo.karobar.view.poster.search.PosterTabFactory;
import ir.zaltavo.karobar.view.poster.tabs.PosterTabsFragment;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

/**
 * Jobs 22 to 25 from the main screen: the city tab's lists and search, the categories down to the
 * category's ads, and the work-force and employer filters. Ads are made through the ApiService.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseJobsTest {
    /**
     * All ads are posted in this city and the user starts there, so every list request carries it
     * in its path.
     */
    private static final String CITY = "کاشان";
    /**
     * Values of the key_poster_tab_type argument that tell the city tab's pages apart.
     */
    private static final int WORK_FORCE = 1, EMPLOYERS = 2, SHOPS = 3;
    /**
     * A new driver for each test, stopped after it.
     */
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
    public void cityTabListsTheCityAdsSuggestsAndSearches() throws Exception {
        // Two jobs, one employer ad and one shop are posted by one user; another user then browses
        // them.
        String token = signIn("09130000001");
        job(token, "برنامه‌نویس اندروید", "حضوری", "تمام وقت", "15000000");
        job(token, "آشپز", "حضوری", "پاره وقت", "9000000");
        employer(token, "شرکت نمونه", "طراح وب", "0", "0");
        // Most shop fields are left null; only the name, kind, province, city, area and
        // coordinates are sent.
        api.storeShop(Collections.<MultipartBody.Part>emptyList(), null, text("نان سنگک"), text("نانوایی"), null, text("اصفهان"),
                text(CITY), text("مرکز"), text("33.98"), text("51.43"), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, token).execute();
        MainActivity main = StartApp.run(app, "9130000002", "اصفهان", CITY, false);
        // The city tab is at index 4.
        main.getBinding().tabBar.getTabAt(4).select();

        final PosterListBinding workForce = page(main, WORK_FORCE).getBinding();
        // The work-force page must show both jobs, and the employer and shop pages one ad each.
        waitForRows(workForce.recyclerView, 2);
        waitForRows(page(main, EMPLOYERS).getBinding().recyclerView, 1);
        waitForRows(page(main, SHOPS).getBinding().recyclerView, 1);
        assertTrue(AppDriver.texts(page(main, EMPLOYERS).getBinding().recyclerView).contains("شرکت نمونه"));
        assertTrue(AppDriver.texts(page(main, SHOPS).getBinding().recyclerView).contains("نان سنگک"));
        app.show("22-city-tab", main);

        // The search field takes focus, as after a tap, before typing starts.
        workForce.searchView.requestFocus();
        AppDriver.type(workForce.searchView, "آش");
        // The partial text must bring exactly one suggestion.
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return workForce.searchView.getAdapter() != null && workForce.searchView.getAdapter().getCount() == 1;
            }
        });
        // Exactly one search request went out for the typed text.
        assertEquals(1, count("POST job1/search/" + CITY));
        assertEquals("آشپز", workForce.searchView.getAdapter().getItem(0));
        // With the full text typed, show-all filters the list down to the one matching ad.
        AppDriver.type(workForce.searchView, "آشپز");
        app.tap(workForce.showAllText);
        waitForRows(workForce.recyclerView, 1);
        app.show("browse-search", main);
        assertTrue(AppDriver.texts(workForce.recyclerView).contains("آشپز"));
        assertFalse(AppDriver.texts(workForce.recyclerView).contains("برنامه‌نویس اندروید"));
    }

    @Test
    public void cityTabPagesUpToTheLastPageAndASearchWithoutResultsShowsTheEmptyState() throws Exception {
        String token = signIn("09130000003");
        // Eleven ads: a first page of ten and a second page of one.
        for (int i = 0; i < 11; i++) job(token, "آشپز", "حضوری", "پاره وقت", "9000000");
        MainActivity main = StartApp.run(app, "9130000004", "اصفهان", CITY, false);
        main.getBinding().tabBar.getTabAt(4).select();
        PosterListBinding workForce = page(main, WORK_FORCE).getBinding();

        pageThrough(workForce.recyclerView, 11);
        // Page 2 was asked for once and page 3 never, since page 2 was short.
        assertEquals(1, count("GET job/index/" + CITY + "?page=2"));
        assertEquals(0, count("GET job/index/" + CITY + "?page=3"));

        // A search with no match empties the list and shows the work-force empty message.
        AppDriver.type(workForce.searchView, "ناموجود");
        app.tap(workForce.showAllText);
        waitForText(workForce.progressParent, main.getString(R.string.no_saved_work_force));
        app.show("22-no-results", main);
        assertEquals(0, workForce.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void categoriesLeadDownToTheCategoryAdsWhichRefreshOnSwipe() throws Exception {
        String token = signIn("09130000005");
        job(token, "برنامه‌نویس اندروید", "حضوری", "تمام وقت", "15000000");
        employer(token, "شرکت نرم‌افزاری", "برنامه‌نویس اندروید", "1", "1");
        MainActivity main = StartApp.run(app, "9130000006", "اصفهان", CITY, false);

        // The categories are tapped in order down to the leaf, whose ads open in a tabbed screen
        // titled with its name.
        PosterTabsFragment tabs = openCategory(main, "فنی و مهندسی", "نرم‌افزار", "برنامه‌نویس اندروید");
        assertEquals("برنامه‌نویس اندروید", tabs.getBinding().titleView.getText().toString());
        ShowPosterFragment workForce = posterPage(tabs, 0), employers = posterPage(tabs, 1);
        waitForRows(workForce.getBinding().posterList, 1);
        waitForRows(employers.getBinding().posterList, 1);
        app.show("browse-category", main);
        assertTrue(AppDriver.texts(employers.getBinding().posterList).contains("شرکت نرم‌افزاری"));
        // Only one first-page request went out for the category's work-force ads.
        assertEquals(1, count("GET expertise/index/job/" + CITY + "/7?page=1"));

        // A second job is posted after the list loads; only the refresh brings it in, making two
        // rows.
        job(token, "برنامه‌نویس اندروید", "غیرحضوری", "پاره وقت", "12000000");
        refresh(workForce.getBinding().swipeRefresh);
        waitForRows(workForce.getBinding().posterList, 2);
    }

    @Test
    public void categoryAdsPageUpToTheLastPageAndNoneShowTheEmptyState() throws Exception {
        String token = signIn("09130000007");
        for (int i = 0; i < 11; i++) job(token, "آشپز", "حضوری", "پاره وقت", "9000000");
        MainActivity main = StartApp.run(app, "9130000008", "اصفهان", CITY, false);

        PosterTabsFragment tabs = openCategory(main, "خدمات", "خدمات خانگی", "آشپز");
        pageThrough(posterPage(tabs, 0).getBinding().posterList, 11);
        assertEquals(1, count("GET expertise/index/job/" + CITY + "/4?page=2"));
        assertEquals(0, count("GET expertise/index/job/" + CITY + "/4?page=3"));
        // No employer ads exist here, so the employer page shows its empty message.
        waitForText(posterPage(tabs, 1).getBinding().rootLayout, main.getString(R.string.no_saved_employer));
    }

    @Test
    public void workForceFilterSendsTheChoicesAndListsTheMatches() throws Exception {
        // Only one of these six jobs matches all the choices made below (cook, in person, part
        // time, 5 to 10 million, district فین); each of the other five differs in one field:
        // remote, full time, 30 million, another expertise or another district.
        String token = signIn("09130000009");
        job(token, "آشپز", "حضوری", "پاره وقت", "9000000");
        job(token, "آشپز", "غیرحضوری", "پاره وقت", "9000000");
        job(token, "آشپز", "حضوری", "تمام وقت", "9000000");
        job(token, "آشپز", "حضوری", "پاره وقت", "30000000");
        job(token, "برنامه‌نویس اندروید", "حضوری", "پاره وقت", "9000000");
        job(token, "آشپز", "حضوری", "پاره وقت", "9000000", "مرکز شهر");
        MainActivity main = StartApp.run(app, "9130000010", "اصفهان", CITY, false);
        main.getBinding().tabBar.getTabAt(4).select();
        app.tap(page(main, WORK_FORCE).getBinding().filterIcon);

        final SearchFilterBaseBinding form = shown(main, FilterFragment.class).getBinding();
        // The voice button starts speech recognition; its answer is sent back by hand and must
        // fill the expertise field.
        app.tap(form.icVoiceSearchExpertise);
        Intent speech = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        shadowOf(main).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("آشپز"))));
        assertEquals("آشپز", form.edSearchExpertise.getText().toString());
        app.tap(form.chInPerson);
        app.tap(form.chHalfTime);
        AppDriver.type(form.edStartRange, "5000000");
        AppDriver.type(form.edEndRange, "10000000");
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return form.edCity.getAdapter() != null;
            }
        });
        form.edCity.requestFocus();
        AppDriver.type(form.edCity, "کاش");
        // The city field's suggestions narrow to one for the typed prefix.
        app.waitFor(() -> form.edCity.getAdapter().getCount() == 1);
        // The tap on the one city the list offers: its name goes into the field, the row to the listener.
        View row = form.edCity.getAdapter().getView(0, null, null);
        // The row's name goes into the field first, then the listener is called with that row and
        // position 0, as a tap on it would.
        AppDriver.type(form.edCity, ((City) form.edCity.getAdapter().getItem(0)).getName());
        form.edCity.getOnItemClickListener().onItemClick(null, row, 0, 0);
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Picking the city loads its two districts, فین first.
                return form.edAtArea.getAdapter() != null && form.edAtArea.getAdapter().getCount() == 2;
            }
        });
        assertEquals("فین", form.edAtArea.getAdapter().getItem(0));
        AppDriver.type(form.edAtArea, "فین");
        app.waitFor(() -> form.edAtArea.getAdapter().getCount() == 1);
        app.show("browse-filter", main);
        // Submitting opens the results screen with the choices as its filter argument.
        app.tap(form.consSearch);

        JobFilterFragment found = shown(main, JobFilterFragment.class);
        // Gson writes the argument in field order, so this string also pins which keys are sent
        // and that city_all is empty.
        assertEquals("{\"price\":{\"min\":\"5000000\",\"max\":\"10000000\"},\"expertise\":\"آشپز\",\"work_conditions\":\"حضوری\","
                + "\"work_type\":\"پاره وقت\",\"district\":\"فین\",\"city_all\":\"\"}", new Gson().toJson(found.getArguments().get("filter_job_show")));
        waitForRows(found.getBinding().recyclerViewPoster, 1);
        app.show("browse-filter-found", main);
        // The filter went out once, for page 1.
        assertEquals(1, count("POST job/filter/" + CITY + "?page=1"));
    }

    @Test
    public void employerFilterSendsTheChoicesAndListsTheMatches() throws Exception {
        String token = signIn("09130000011");
        // Only شرکت الف is a web-design ad that wants women (2); شرکت ب wants none and شرکت ج is
        // for another expertise.
        employer(token, "شرکت الف", "طراح وب", "0", "2");
        employer(token, "شرکت ب", "طراح وب", "2", "0");
        employer(token, "شرکت ج", "آشپز", "0", "2");
        MainActivity main = StartApp.run(app, "9130000012", "اصفهان", CITY, false);
        main.getBinding().tabBar.getTabAt(4).select();
        app.tap(page(main, EMPLOYERS).getBinding().filterIcon);

        ExpertiseFilterBaseBinding form = shown(main, CooperationFilterFragment.class).getBinding();
        AppDriver.type(form.edSearchExpertise, "طراح وب");
        // The woman choice is sent as gender "1", as the expected filter below shows.
        app.tap(form.chWoman);
        app.tap(form.chInPerson);
        app.tap(form.chAllTime);
        AppDriver.type(form.edStartRange, "10000000");
        app.show("25-employer-filter", main);
        app.tap(form.consSearch);

        SavedEmployerFragment found = shown(main, SavedEmployerFragment.class);
        // With only the start of the range typed, price carries min and no max.
        assertEquals("{\"gender\":\"1\",\"price\":{\"min\":\"10000000\"},\"expertise\":\"طراح وب\",\"work_conditions\":\"حضوری\","
                + "\"work_type\":\"تمام وقت\",\"district\":\"\",\"city_all\":\"\"}", new Gson().toJson(found.getArguments().get("filter_job_show")));
        waitForRows(found.getBinding().recyclerViewPoster, 1);
        assertTrue(AppDriver.texts(found.getBinding().recyclerViewPoster).contains("شرکت الف"));
        app.show("25-employer-found", main);
    }

    @Test
    public void filterResultsPageUpToTheLastPageAndNoMatchShowsTheEmptyState() throws Exception {
        // Eleven ads of each kind, two pages each, with the city tab open.
        MainActivity main = elevenAdsOfEachKindInTheCityTab("09130000013", "9130000014");

        app.tap(page(main, WORK_FORCE).getBinding().filterIcon);
        // Searching with an empty form lists all eleven work-force ads.
        app.tap(shown(main, FilterFragment.class).getBinding().consSearch);
        PosterBaseBinding found = shown(main, JobFilterFragment.class).getBinding();
        pageThrough(found.recyclerViewPoster, 11);
        assertEquals(1, count("POST job/filter/" + CITY + "?page=2"));
        assertEquals(0, count("POST job/filter/" + CITY + "?page=3"));
        // Back from the results leads to the filter form, where a new expertise is tried.
        app.tap(found.imageBack);
        app.idle();
        SearchFilterBaseBinding form = shown(main, FilterFragment.class).getBinding();
        // No ad has this expertise, so the results show the empty message.
        AppDriver.type(form.edSearchExpertise, "برق‌کار");
        app.tap(form.consSearch);
        waitForText(shown(main, JobFilterFragment.class).getBinding().progressParent, main.getString(R.string.no_saved_work_force));
        app.show("24-no-match", main);

        // Two backs return to the city tab, where the employer filter is opened.
        app.tap(shown(main, JobFilterFragment.class).getBinding().imageBack);
        app.idle();
        app.tap(shown(main, FilterFragment.class).getBinding().imgBack);
        app.idle();
        app.tap(page(main, EMPLOYERS).getBinding().filterIcon);
        app.tap(shown(main, CooperationFilterFragment.class).getBinding().consSearch);
        found = shown(main, SavedEmployerFragment.class).getBinding();
        pageThrough(found.recyclerViewPoster, 11);
        // The employer results must also stop at page 2.
        assertEquals(0, count("POST cooperation/filter/" + CITY + "?page=3"));
        app.tap(found.imageBack);
        app.idle();
        ExpertiseFilterBaseBinding employerForm = shown(main, CooperationFilterFragment.class).getBinding();
        AppDriver.type(employerForm.edSearchExpertise, "آشپز");
        // No employer ad is for cooks, so this search also ends at the empty message, with the
        // minimum still sent.
        AppDriver.type(employerForm.edStartRange, "5000000");
        app.tap(employerForm.consSearch);
        SavedEmployerFragment none = shown(main, SavedEmployerFragment.class);
        assertTrue(new Gson().toJson(none.getArguments().get("filter_job_show")).contains("\"price\":{\"min\":\"5000000\"}"));
        waitForText(none.getBinding().progressParent, main.getString(R.string.no_saved_employer));
        app.show("25-no-match", main);
    }

    /** Jobs 24 and 25: a next page that fails is asked for again on the next scroll; one that fails after the list is left changes nothing. */
    @Test
    public void aFailedNextPageIsAskedForAgainAndOneThatFailsAfterTheListIsLeftChangesNothing() throws Exception {
        MainActivity main = elevenAdsOfEachKindInTheCityTab("09130000015", "9130000016");

        app.tap(page(main, WORK_FORCE).getBinding().filterIcon);
        app.tap(shown(main, FilterFragment.class).getBinding().consSearch);
        PosterBaseBinding found = shown(main, JobFilterFragment.class).getBinding();
        // The results are reopened after the failure test, so leaving can be tried on a fresh
        // list.
        failNextPageThenScrollAgain(found.recyclerViewPoster);
        app.tap(found.imageBack);
        app.tap(shown(main, FilterFragment.class).getBinding().consSearch);
        leaveWhileTheNextPageFails(shown(main, JobFilterFragment.class).getBinding());
        app.tap(shown(main, FilterFragment.class).getBinding().imgBack);
        app.idle();

        app.tap(page(main, EMPLOYERS).getBinding().filterIcon);
        app.tap(shown(main, CooperationFilterFragment.class).getBinding().consSearch);
        found = shown(main, SavedEmployerFragment.class).getBinding();
        failNextPageThenScrollAgain(found.recyclerViewPoster);
        app.tap(found.imageBack);
        app.tap(shown(main, CooperationFilterFragment.class).getBinding().consSearch);
        leaveWhileTheNextPageFails(shown(main, SavedEmployerFragment.class).getBinding());
        // After the failed page answers, the employer form is still the visible screen.
        assertTrue(shown(main, CooperationFilterFragment.class).isVisible());
    }

    // ---------------------------------------------------------------- helpers

    /** The owner posts 11 work-force and 11 employer ads (two pages each); the user starts the app on the city tab. */
    private MainActivity elevenAdsOfEachKindInTheCityTab(String owner, String user) throws Exception {
        String token = signIn(owner);
        for (int i = 0; i < 11; i++) job(token, "آشپز", "حضوری", "پاره وقت", "9000000");
        // Each employer ad gets its own company name.
        for (int i = 0; i < 11; i++) employer(token, "شرکت " + i, "طراح وب", "1", "1");
        MainActivity main = StartApp.run(app, user, "اصفهان", CITY, false);
        // The city tab, index 4, is selected before returning.
        main.getBinding().tabBar.getTabAt(4).select();
        return main;
    }

    /** With no server answering, page 2 fails; with the server back, a scroll up and down again brings it. */
    private void failNextPageThenScrollAgain(RecyclerView list) throws Exception {
        // The server address is kept to restore it once the failure has answered.
        String server = System.getProperty("karobar.server");
        waitForRows(list, 10);
        System.setProperty("karobar.server", "http://127.0.0.1:1");
        scrollToTheEnd(list);
        // Waits for the failed answer before the server comes back, so the retry is a new request.
        app.waitForAnswers();
        System.setProperty("karobar.server", server);
        // The failure leaves the first ten rows as they were.
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the end again must ask for page 2 anew and bring the eleventh row.
        scrollToTheEnd(list);
        waitForRows(list, 11);
    }

    /** The list's back button is tapped while its page 2 is on its way to a server that does not answer. */
    private void leaveWhileTheNextPageFails(PosterBaseBinding found) throws Exception {
        String server = System.getProperty("karobar.server");
        waitForRows(found.recyclerViewPoster, 10);
        System.setProperty("karobar.server", "http://127.0.0.1:1");
        scrollToTheEnd(found.recyclerViewPoster);
        // Back is tapped before the failing request answers; waitForAnswers then lets the failure
        // arrive on a screen that is already gone.
        found.imageBack.performClick();
        app.waitForAnswers();
        System.setProperty("karobar.server", server);
    }

    /** A finger's scroll up a little, then down to the end of the list. */
    private static void scrollToTheEnd(RecyclerView list) {
        // At the end of the list already, a downward scroll alone would not move; the small move
        // up first gives the large move down room to scroll.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
    }

    /** The requests the app sent to the API, as "GET path?page=n" under api/v1/, from OkHttp's log. */
    private static List<String> requests() {
        // OkHttp logs each request line as "--> METHOD URL"; other log lines are skipped.
        List<String> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OkHttp")) {
            if (!item.msg.startsWith("--> ")) continue;
            String[] request = item.msg.split(" ");
            // Lines whose URL does not parse, or whose path has fewer than two segments, are
            // skipped.
            HttpUrl url = HttpUrl.parse(request[2]);
            if (url == null || url.pathSize() < 2) continue;
            String page = url.queryParameter("page");
            requests.add(request[1] + " " + TextUtils.join("/", url.pathSegments().subList(2, url.pathSize())) + (page == null ? "" : "?page=" + page));
        }
        return requests;
    }

    /** How many requests went to the path. */
    private static int count(String request) {
        // Matches the whole request string, page number included.
        return Collections.frequency(requests(), request);
    }

    /** The city tab's page of the type (1 work force, 2 employers, 3 shops). */
    private PosterTabFactory page(final MainActivity main, final int type) throws Exception {
        // A one-element array carries the match out of the callback.
        final PosterTabFactory[] found = new PosterTabFactory[1];
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // If several fragments match, the last one in traversal order is kept; it must
                // have a view and the asked-for type.
                for (Fragment f : all(main.getSupportFragmentManager()))
                    if (f instanceof PosterTabFactory && f.getView() != null && f.getArguments().getInt("key_poster_tab_type") == type)
                        found[0] = (PosterTabFactory) f;
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** From the categories tab down the named categories to the leaf's ads. */
    private PosterTabsFragment openCategory(MainActivity main, String... path) throws Exception {
        // The categories tab is at index 4 minus one, index 3.
        main.getBinding().tabBar.getTabAt(3).select();
        CategoryFragment categories = shown(main, CategoryFragment.class);
        clickRow(categories, categories.getBinding().recyclerView, path[0]);
        for (int i = 1; i < path.length; i++) {
            // Each level is shown before its row is tapped.
            app.show("23-" + path[i - 1], main);
            SubCategoryFragment sub = shown(main, SubCategoryFragment.class);
            clickRow(sub, sub.getBinding().recyclerViewCategory, path[i]);
        }
        return shown(main, PosterTabsFragment.class);
    }

    /** The page of the category's tabs: 0 work force, 1 employers. */
    private ShowPosterFragment posterPage(final PosterTabsFragment tabs, final int type) throws Exception {
        // Waits as page does, but among the tab screen's child fragments and by the key_poster
        // argument.
        final ShowPosterFragment[] found = new ShowPosterFragment[1];
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Fragment f : tabs.getChildFragmentManager().getFragments())
                    if (f instanceof ShowPosterFragment && f.getView() != null && f.getArguments().getInt("key_poster") == type)
                        found[0] = (ShowPosterFragment) f;
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** Waits for the newest shown fragment of the type (the one on top of the tab's stack). */
    private <F extends Fragment> F shown(final MainActivity main, final Class<F> type) throws Exception {
        // The list is cleared on each try, so only the current visible matches count, and the last
        // one found is taken.
        final List<F> found = new ArrayList<>();
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                found.clear();
                for (Fragment f : all(main.getSupportFragmentManager()))
                    if (type.isInstance(f) && f.isVisible()) found.add(type.cast(f));
                return !found.isEmpty();
            }
        });
        return found.get(found.size() - 1);
    }

    /**
     * Depth first, so a parent comes before its children; children are only read from fragments
     * that are added.
     */
    private static List<Fragment> all(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    private void waitForRows(final RecyclerView list, final int rows) throws Exception {
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Besides the count, there must be no pending adapter update or requested layout,
                // so the rows are on screen when the wait ends.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                        && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested();  // laid out on screen
            }
        });
    }

    private void waitForText(final View view, final String text) throws Exception {
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppDriver.texts(view).contains(text);
            }
        });
    }

    /** Scrolls to the end of the list until it holds all rows, then once more (no request may follow). */
    private void pageThrough(RecyclerView list, int rows) throws Exception {
        // For 11 rows: the first page of 10 loads, a scroll to row 9 asks for page 2, and after 11
        // rows the scroll to row 10 must bring no further rows.
        waitForRows(list, 10);
        list.scrollToPosition(9);
        waitForRows(list, rows);
        list.scrollToPosition(rows - 1);
        // A request for a page past the last would show only in the log, so the layout and every
        // answer are waited for before the count is checked.
        app.waitFor(() -> !list.isLayoutRequested());  // a page past the last would show no sign but its request
        app.waitForAnswers();
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** Taps the row of the list that shows the text, once the screen's loading cover is gone. */
    private void clickRow(final Fragment screen, final RecyclerView list, final String text) throws Exception {
        // The row must be on screen and the screen's loading cover gone, or the tap could land on
        // the cover.
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return row(list, text) != null && !AppDriver.spinning(screen.getView());
            }
        });
        View row = row(list, text);
        while (!row.hasOnClickListeners() && row instanceof ViewGroup) row = ((ViewGroup) row).getChildAt(0);
        app.tap(row);
        app.idle();
    }

    private static View row(RecyclerView list, String text) {
        // Only the children the list has laid out are searched.
        for (int i = 0; i < list.getChildCount(); i++)
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** What a pull-down on the list does: the layout's refresh listener runs. */
    private void refresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is private, so it is read by reflection from mListener; this breaks if the
        // library renames the field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set showing first, as a pull would, and then the listener is called
        // directly.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private String signIn(String mobile) throws Exception {
        // Signs up with no referral code.
        return app.signIn(mobile, "رضا", null);
    }


    private void job(String token, String expertise, String presence, String time, String salary) throws Exception {
        // Jobs go in district فین unless another is given.
        job(token, expertise, presence, time, salary, "فین");
    }

    private void job(String token, String expertise, String presence, String time, String salary, String district) throws Exception {
        // Only city, province, district, expertise, presence, time and salary are filled; all
        // other fields are null.
        api.storeJob(Collections.<MultipartBody.Part>emptyList(), null, text(CITY), text("اصفهان"), text(district), null, null, null,
                null, null, null, text(expertise), text(presence), text(time), text(salary), null, token).execute();
    }

    /** An employer ad in the city, in person and full time, wanting the numbers of men and women at 20 and 15 million. */
    private void employer(String token, String company, String expertise, String men, String women) throws Exception {
        // Province, city and area are fixed; the expertise also names the ad as hiring for it.
        api.storeCooperation(Collections.<MultipartBody.Part>emptyList(), null, text(company), null, text("اصفهان"), text(CITY),
                text("مرکز"), null, null, null, null, null, null, text(expertise), text("تمام وقت"), text("استخدام " + expertise),
                text("حضوری"), text(men), text("20000000"), text(women), text("15000000"), null, token).execute();
    }
}
