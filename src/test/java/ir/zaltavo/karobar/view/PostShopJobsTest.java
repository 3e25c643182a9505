/*
 * Drives the app under Robolectric through AppDriver to cover posting an ad, the shop form for new
 * and edited shops, and the My ads tabs. Each test signs in with its own phone number through
 * StartApp.run, taps real views, and checks the result both on screen and through ApiService calls
 * to the server the app uses. Ads that My ads should list are stored straight through the API with
 * the user's token before the screen is opened. Helpers wrap the recurring waits: the rules
 * dialog, the time picker, the Matisse picker result, success dialogs, and the tab pages that are
 * rebuilt after a delete. app.show captures a named screenshot at chosen steps.
 */
package ir.zaltavo.karobar.view;

import static ir.zaltavo.karobar.AppDriver.text;
import static ir.zaltavo.karobar.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.zhihu.matisse.Matisse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Base64;
import java.util.List;

import ir.zaltavo.karobar.AppDriver;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.StartApp;
import ir.zaltavo.karobar.api.ApiService;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.binding.JobEditBinding;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.util.AppSettings;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.custom.timePicker.TimePicker;
import ir.zaltavo.karobar.view.employer.list.EmployerListFragment;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.poster.save.SavePosterFragment;
import ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment;
import ir.zaltavo.karobar.view.savedshops.list.ShopListFragment;
import ir.zaltavo.karobar.view.shop.save.SaveShopFragment;
import ir.zaltavo.karobar.view.user.business.BusinessFragment;
import ir.zaltavo.karobar.view.workforce.contract.SaveWorkForceFragment;
import ir.zaltavo.karobar.view.workforce.detail.WorkForceDetailFragment;
import okhttp3.MultipartBody;

/** Jobs 34, 35 and 39: post an ad, the shop form (new and edit), and my ads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostShopJobsTest {
    /**
     * A fresh driver per test, made in start and stopped in stop; every helper goes through it, so
     * the tests share no driver state.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // The user allows what the forms ask for (Dexter keeps an unanswered request across tests).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void postAnAdAsksForTheRulesOnceThenOpensEachForm() throws Exception {
        // Each test signs in with a different number and so gets a different user token, which
        // keeps the ads one test stores apart from another test's My ads.
        final MainActivity main = StartApp.run(app, "9123400001", "تهران", "تهران", false);
        // Tab 2 holds SavePosterFragment, which the cast on the next line relies on.
        main.getBinding().tabBar.getTabAt(2).select();
        app.idle();
        SavePosterFragment poster = (SavePosterFragment) shown(main);
        app.show("34-post", main);

        // The rules have not been accepted on this device yet, so this tap shows the rules dialog
        // instead of opening a form.
        app.tap(poster.getBinding().btnShopsAndJobs);
        Dialog rules = rulesDialog();
        app.show("34-rules", main);
        // Declining closes the dialog, keeps the same poster fragment in front and leaves the
        // accepted flag false.
        app.tap(rules.findViewById(R.id.btn_no_rules));
        app.idle();
        assertFalse(rules.isShowing());
        assertSame(poster, shown(main));
        assertFalse(new AppSettings(main).isRulesAccepted());

        // The flag is still false, so the dialog comes up a second time; OK stores the flag and
        // then opens the shop form.
        app.tap(poster.getBinding().btnShopsAndJobs);
        app.tap(rulesDialog().findViewById(R.id.btn_ok_rules));
        app.idle();
        assertTrue(new AppSettings(main).isRulesAccepted());
        assertTrue(shown(main) instanceof SaveShopFragment);

        app.show("35-shop-form", main);
        main.onBackPressed();
        app.idle();
        assertSame(poster, shown(main));
        app.tap(poster.getBinding().btnEmployer);
        app.idle();
        // This employer form lives in the cooperation.form package, which is not the employer.edit
        // form that My ads opens.
        assertTrue(shown(main) instanceof ir.zaltavo.karobar.view.cooperation.form.SaveEmployerFragment);
        // Leaving before the opening requests answer would let an answer reach a fragment that has
        // already gone.
        settled(shown(main).getView(), ((ir.zaltavo.karobar.view.cooperation.form.SaveEmployerFragment) shown(main)).getBinding().edExpertise);
        main.onBackPressed();
        app.idle();
        app.tap(poster.getBinding().btnWorkForce);
        // With the flag now true, no rules dialog may come up between the tap and the form.
        app.waitFor(() -> shown(main) instanceof SaveWorkForceFragment);
        assertFalse("the rules are asked once", rulesShown());
        settled(shown(main).getView(), ((SaveWorkForceFragment) shown(main)).getBinding().edExpertise);
    }

    @Test
    public void newShopIsPostedFromTheFormAndEditedFromMyAds() throws Exception {
        final MainActivity main = StartApp.run(app, "9123400002", "تهران", "تهران", false);
        // openShopForm stores the accepted flag first, so the tap leads straight to the form.
        SaveShopFragment form = openShopForm(main);
        JobEditBinding b = form.getBinding();
        AppDriver.type(b.editTwo, "نانوایی سنگک");
        // The state is picked before the city because tapping the city with no state set only
        // shows a toast, as the required-fields test checks.
        app.tap(b.labelEight);
        app.pick("خوراکی");
        app.tap(b.labelTen);
        app.pick("نانوایی");
        app.tap(b.labelNine);
        app.pick("تهران");
        app.tap(b.labelSeven);
        app.pick("تهران");
        AppDriver.type(b.autoCompleteOne, "ونک");
        AppDriver.type(b.editFive, "02188112233");
        // 35.75 comes back from the server as the text "35.75" in the lat check below.
        panMapAndMark(b, 35.75, 51.41);
        // The checkbox turns on the morning hours; labelTwentySeven opens the dialog for the start
        // time and labelTwenty the one for the end time.
        app.tap(b.checkBoxThree);
        app.tap(b.labelTwentySeven);
        // Sent as "08:30"; the edit form later shows the same time in Persian digits.
        setTime(8, 30);
        app.tap(b.labelTwenty);
        setTime(13, 0);
        pickPictures(main, form, 2);
        app.show("35-shop-form-filled", main);
        // layoutTwo is the save control used throughout these tests.
        app.tap(b.layoutTwo);
        pressOk("اطلاعات فروشگاه با موفقیت ثبت شد");
        assertTrue(shown(main) instanceof SavePosterFragment);

        // The server is read with the session token; this user has stored exactly one shop, so
        // get(0) is the new one.
        PageResult.Shop shop = myShops(main).get(0);
        assertEquals("نانوایی سنگک", shop.getTitle());
        assertEquals("خوراکی", shop.getCategory());
        assertEquals("نانوایی", shop.getPrimaryPlace());
        assertEquals("تهران", shop.getState());
        assertEquals("ونک", shop.getDistrict());
        assertEquals("35.75", shop.getLat());
        assertEquals("08:30", shop.getMorningFrom());
        assertEquals("13:00", shop.getMorningTo());
        // No afternoon hours were chosen, so the server holds an empty string rather than a time.
        assertEquals("", shop.getAfternoonFrom());
        assertEquals(2, shop.getPictures().size());

        // Editing starts from My ads and not from the form, so the form has to load the stored
        // shop.
        form = editFromMyAds(main);
        assertEquals("نانوایی سنگک", form.getBinding().editTwo.getText().toString());
        assertEquals("۰۸:۳۰", form.getBinding().labelTwentySeven.getText().toString());
        app.show("35-shop-edit", main);
        AppDriver.type(form.getBinding().editTwo, "نانوایی بربری");
        // The edit form has to fetch the stored pictures before it can save them again.
        saveOnceThePicturesArrived(form.getBinding());
        pressOk("اطلاعات فروشگاه با موفقیت ویرایش شد");
        List<PageResult.Shop> shops = myShops(main);
        assertEquals(1, shops.size());
        // The same id and a list of one show that the edit updated the shop rather than storing a
        // second one.
        assertEquals(shop.getId(), shops.get(0).getId());
        assertEquals("نانوایی بربری", shops.get(0).getTitle());
        assertEquals("ونک", shops.get(0).getDistrict());
        // Both pictures are sent again with the edit, so the count stays at 2.
        assertEquals(2, shops.get(0).getPictures().size());
    }

    @Test
    public void myAdsFromTheAccountMenuEditAndDeleteEachKind() throws Exception {
        final MainActivity main = StartApp.run(app, "9123400003", "تهران", "تهران", false);
        // The session token is used to store the ads directly, before My ads is opened.
        final String me = new UserSession(main).getApiToken();
        shop(me, "نانوایی سنگک");
        employer(me, "شرکت نمونه");
        job(me);

        PosterTabsFragment tabs = myAds(main);
        assertTrue(AppDriver.texts(tabs.getBinding().tabLayout).containsAll(Arrays.asList("فروشگاهها و مکان های عمومی", "کارفرما", "نیروی کار")));
        // Page 2 shows the one work force ad as a detail view, not as a list.
        final WorkForceDetailFragment workForce = page(tabs, 2, WorkForceDetailFragment.class);
        waitForText(workForce.getView(), "برنامه‌نویس اندروید");
        app.show("39-my-work-force", main);
        assertTrue(AppDriver.texts(workForce.getView()).containsAll(Arrays.asList("تهران", "تایید شده")));
        app.tap(workForce.getBinding().buttonEdit);
        app.idle();
        assertTrue(shown(main) instanceof SaveWorkForceFragment);
        // The job was stored with "15000000"; the form shows it grouped in thousands as
        // 15,000,000.
        waitForText(shown(main).getView(), "15,000,000");
        SaveWorkForceFragment workForceForm = (SaveWorkForceFragment) shown(main);
        settled(workForceForm.getView(), workForceForm.getBinding().edExpertise, workForceForm.getBinding().edNeighbourhood);
        main.onBackPressed();
        app.idle();

        // rows waits until the list has a row, so getChildAt(0) is not null.
        RecyclerView employers = rows(page(tabs, 1, EmployerListFragment.class).getBinding().recyclerView);
        assertTrue(AppDriver.texts(employers).contains("شرکت نمونه"));
        app.tap(employers.getChildAt(0).findViewById(R.id.btn_show_edit));
        app.idle();
        // The employer row opens the employer.edit form, a different class from the one the poster
        // tab opens.
        assertTrue(shown(main) instanceof ir.zaltavo.karobar.view.employer.edit.SaveEmployerFragment);
        waitForText(shown(main).getView(), "شرکت نمونه");
        ir.zaltavo.karobar.view.employer.edit.SaveEmployerFragment employerForm = (ir.zaltavo.karobar.view.employer.edit.SaveEmployerFragment) shown(main);
        settled(employerForm.getView(), employerForm.getBinding().edExpertise, employerForm.getBinding().edNeighbourhood);
        main.onBackPressed();
        app.idle();
        app.tap(employers.getChildAt(0).findViewById(R.id.btn_delete));
        confirm(main.getString(R.string.are_you_delete_employer));
        // After a delete a new tabs fragment replaces the old one, so the old reference must not
        // be used again.
        tabs = reopened(main, tabs);
        // The server list is empty, which shows the delete reached the server and not just the
        // screen.
        assertTrue(api().getCooperationCvs(me).execute().body().isEmpty());

        RecyclerView shops = rows(page(tabs, 0, ShopListFragment.class).getBinding().recyclerView);
        assertTrue(AppDriver.texts(shops).contains("نانوایی سنگک"));
        app.tap(shops.getChildAt(0).findViewById(R.id.btn_delete));
        confirm("آیا از حذف این فروشگاه اطمینان دارید؟");
        tabs = reopened(main, tabs);
        assertTrue(api().getShopCvs(me).execute().body().isEmpty());

        WorkForceDetailFragment mine = page(tabs, 2, WorkForceDetailFragment.class);
        waitForText(mine.getView(), "برنامه‌نویس اندروید");
        app.tap(mine.getBinding().buttonDelete);
        confirm("آیا مطمئن هستید که میخواهید نیروی کار را حذف کنید؟");
        pressOk(main.getString(R.string.work_force_deleted));
        // After the delete, the job endpoint still answers with a body, but its city is null.
        assertNull(api().getJobCvs(me).execute().body().getCity());
        tabs = reopened(main, tabs);
        waitForText(page(tabs, 2, WorkForceDetailFragment.class).getView(), "هیچ نیروی کاری تا به حال ثبت نکرده اید");
    }

    @Test
    public void shopFormNeedsItsRequiredFieldsTakesAtMostEightPicturesAndSendsThePhonesAsTyped() throws Exception {
        final MainActivity main = StartApp.run(app, "9123400004", "تهران", "تهران", false);
        SaveShopFragment form = openShopForm(main);
        JobEditBinding b = form.getBinding();
        // Saving an empty form fails with the fields_complete toast.
        app.tap(b.layoutTwo);
        assertEquals(main.getString(R.string.fields_complete), lastToast());
        // Tapping the city before a state is chosen only shows a toast.
        app.tap(b.labelSeven);
        assertEquals(main.getString(R.string.the_first_select_state), lastToast());
        AppDriver.type(b.editTwo, "کفش ملی");
        app.tap(b.labelEight);
        app.pick("پوشاک");
        app.tap(b.labelNine);
        app.pick("تهران");
        app.tap(b.labelSeven);
        app.pick("شهریار");
        AppDriver.type(b.autoCompleteOne, "اندیشه");
        // Every other required field is set by now, so the missing phone is the first failure.
        app.tap(b.layoutTwo);
        assertEquals(main.getString(R.string.min_add_phone_number), lastToast());
        // Typed in Persian digits; the stored phone below holds ASCII digits.
        AppDriver.type(b.editFive, "۰۲۱۶۵۵۴۴۳۳۲");
        // Each tap shows one more phone field, editEight first and then editSeven.
        app.tap(b.layoutSix);
        AppDriver.type(b.editEight, "09121112233");
        app.tap(b.layoutSeven);
        AppDriver.type(b.editSeven, "۰۹۳۵۱۱۱۲۲۳۳");
        app.tap(b.layoutTwo);
        assertEquals("لطفاً موقعیت فروشگاه را روی نقشه مشخص کنید", lastToast());
        panMapAndMark(b, 35.66, 51.06);
        // Hours turned on with no times chosen fail; the next tap turns them off again so the form
        // can save without hours.
        app.tap(b.checkBoxTwo);
        app.tap(b.layoutTwo);
        assertEquals("لطفاً ساعت شروع و پایان کار را انتخاب کنید", lastToast());
        app.tap(b.checkBoxTwo);
        // None of the failed attempts stored anything: the server still has no shop for this user.
        app.waitForAnswers();
        assertTrue(myShops(main).isEmpty());

        pickPictures(main, form, 5);
        // After 5 pictures the second picker may pick at most 8 − 5 = 3.
        Intent second = pickPictures(main, form, 5);
        assertEquals(3, second.getIntExtra("max_selectable", 0));
        // The adapter holds the add cell at position 0 plus 8 pictures; the first 5 + 5 are cut to
        // 8.
        assertEquals(8, b.recyclerView.getAdapter().getItemCount() - 1);
        // Once 8 pictures are in, tapping the add cell opens no picker and shows a toast.
        app.tap(b.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        app.idle();
        assertNull("no picker past 8", pickerRequest(main));
        assertEquals("بیش از 8 عکس نمی توانید انتخاب کنید", lastToast());

        app.tap(b.layoutTwo);
        pressOk("اطلاعات فروشگاه با موفقیت ثبت شد");
        PageResult.Shop shop = myShops(main).get(0);
        // The three phones are joined with commas in field order, each in ASCII digits whatever
        // digits were typed.
        assertEquals("02165544332,09121112233,09351112233", shop.getPhone());
        assertEquals(8, shop.getPictures().size());

        JobEditBinding edit = editFromMyAds(main).getBinding();
        // All 8 downloads have to finish before the fields are read, so no download thread
        // outlives the test.
        picturesFetched(main, shop.getId(), 8);
        assertEquals("02165544332", edit.editFive.getText().toString());
        assertEquals("09121112233", edit.editEight.getText().toString());
        assertEquals("09351112233", edit.editSeven.getText().toString());
        // A third stored phone makes the third field visible in the edit form.
        assertEquals(View.VISIBLE, edit.editSeven.getVisibility());
    }

    @Test
    public void myAdsShowWaitingConfirmedWithDateOrRejectedWithItsReason() throws Exception {
        final MainActivity main = StartApp.run(app, "9123400005", "تهران", "تهران", false);
        String me = new UserSession(main).getApiToken();
        // The three shops get, in turn, one review code with no reason, no review at all, and a
        // second code with a reason; the employer and the job get that second code too, only the
        // job with a reason.
        app.server().review("shop", shop(me, "نانوایی یک"), "0", null);
        shop(me, "نانوایی دو");
        app.server().review("shop", shop(me, "نانوایی سه"), "2", "تصویر نامناسب");
        app.server().review("cooperation", employer(me, "شرکت نمونه"), "2", null);
        app.server().review("job", job(me), "2", "تخصص نامشخص");

        PosterTabsFragment tabs = myAds(main);
        WorkForceDetailFragment workForce = page(tabs, 2, WorkForceDetailFragment.class);
        waitForText(workForce.getView(), "رد شده");
        assertFalse(AppDriver.texts(workForce.getView()).contains("تایید شده"));
        app.show("39-rejected", main);
        // Tapping the error text of a rejected ad opens a dialog that shows the reason.
        app.tap(workForce.getBinding().textError);
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains("تخصص نامشخص"));
        app.show("39-reason", main);
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));

        RecyclerView employers = rows(page(tabs, 1, EmployerListFragment.class).getBinding().recyclerView);
        assertTrue(AppDriver.texts(employers.getChildAt(0)).contains("رد شده"));
        // The employer was rejected with no reason, so its reject icon shows a toast instead of a
        // dialog.
        app.tap(employers.getChildAt(0).findViewById(R.id.ic_reject));
        assertEquals(main.getString(R.string.reject_post_no_saved), lastToast());

        RecyclerView shops = rows(page(tabs, 0, ShopListFragment.class).getBinding().recyclerView);
        // Row 0 is the third shop stored, as its reject icon below shows that shop's reason.
        List<String> waiting = AppDriver.texts(app.row(shops, 2)), confirmed = AppDriver.texts(app.row(shops, 1)),
                rejected = AppDriver.texts(app.row(shops, 0));
        assertTrue(waiting.contains("در انتظار تایید"));
        assertFalse(waiting.contains("تایید شده") || waiting.contains("رد شده"));
        assertTrue(confirmed.contains("تایید شده"));
        assertFalse(confirmed.contains("در انتظار تایید") || confirmed.contains("رد شده"));
        // The confirmed row carries a date in Persian digits: four digits, a slash, one or two
        // digits, a slash, one or two digits.
        assertTrue(confirmed.toString().matches(".*[۰-۹]{4}/[۰-۹]{1,2}/[۰-۹]{1,2}.*"));
        assertTrue(rejected.contains("رد شده"));
        app.show("39-my-shops", main);
        assertFalse(rejected.contains("تایید شده"));
        app.tap(app.row(shops, 0).findViewById(R.id.ic_reject));
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains("تصویر نامناسب"));
    }

    /** The shop form from tab 2, the rules already accepted on this device. */
    private SaveShopFragment openShopForm(MainActivity main) {
        // Setting the flag on the device skips the rules dialog, so the tap goes straight to the
        // form.
        new AppSettings(main).setRulesAccepted(true);
        main.getBinding().tabBar.getTabAt(2).select();
        app.idle();
        app.tap(((SavePosterFragment) shown(main)).getBinding().btnShopsAndJobs);
        app.idle();
        return (SaveShopFragment) shown(main);
    }

    /** My ads from the account menu, then the edit button of the first shop row. */
    private SaveShopFragment editFromMyAds(final MainActivity main) throws Exception {
        // Needs at least one stored shop; rows waits for the first row before its edit button is
        // tapped.
        RecyclerView shops = rows(page(myAds(main), 0, ShopListFragment.class).getBinding().recyclerView);
        app.tap(shops.getChildAt(0).findViewById(R.id.btn_show_edit));
        app.idle();
        return (SaveShopFragment) shown(main);
    }

    private PosterTabsFragment myAds(MainActivity main) {
        // Tab 0 is the account screen, BusinessFragment, and its My posts entry opens
        // PosterTabsFragment.
        main.getBinding().tabBar.getTabAt(0).select();
        app.idle();
        app.tap(((BusinessFragment) shown(main)).getBinding().tvMyPosts);
        app.idle();
        return (PosterTabsFragment) shown(main);
    }

    /** Selects the tab of My ads and returns its page. */
    private <F extends Fragment> F page(PosterTabsFragment tabs, int tab, Class<F> type) {
        // The pages are child fragments of the tabs fragment, so they are found by type among its
        // children after the tab is selected; the result is null when no child of that type is
        // attached.
        tabs.getBinding().tabLayout.getTabAt(tab).select();
        app.idle();
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments())
            if (type.isInstance(fragment)) return type.cast(fragment);
        return null;
    }

    /** The user drags the map to the place, then presses the location button. */
    private void panMapAndMark(JobEditBinding b, final double lat, final double lon) {
        // The map callback runs once the looper is idle; moving the camera plays the user's drag,
        // and zoom 15 is only the level it lands at.
        b.mapView.getMapAsync(new OnMapReadyCallback() {
            public void onMapReady(GoogleMap map) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15f));
            }
        });
        app.idle();
        // The location button takes the place from the map; in the new-shop test 35.75 returns as
        // the stored lat.
        app.tap(b.buttonOne);
    }

    private void setTime(int hour, int minute) {
        // Works on the latest dialog, so a time dialog has to be showing; the third setTime
        // argument is always 0 here.
        AlertDialog dialog = (AlertDialog) AppDriver.dialog();
        find(dialog.getWindow().getDecorView(), TimePicker.class).setTime(hour, minute, 0);
        app.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        app.idle();
    }

    /** Taps the grid's add cell and hands back pictures the way the Matisse picker does; returns the picker's intent. */
    private Intent pickPictures(MainActivity main, SaveShopFragment form, int count) throws Exception {
        final RecyclerView grid = form.getBinding().recyclerView;
        // The add cell at position 0 is only bound after layout, hence the wait before the tap.
        app.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        app.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        app.idle();
        // The tap must have started the Matisse screen; receiveResult answers exactly that
        // request.
        Intent request = pickerRequest(main);
        ArrayList<String> paths = new ArrayList<>();
        // Each picture is its own temporary file holding the same bytes, so only the paths differ.
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pick", ".png");
            Files.write(file.toPath(), PNG);
            paths.add(file.getPath());
        }
        // The paths go back under Matisse.EXTRA_RESULT_SELECTION_PATH, the key the picker uses for
        // its result.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        app.waitForPictures(grid);  // the picked pictures show in the grid
        return request;
    }

    /** The edit form fetches the shop's pictures to send them again; until then saving asks to wait. */
    private void saveOnceThePicturesArrived(final JobEditBinding b) throws Exception {
        app.waitFor(() -> {
            // Toasts are reset before every try, so only a toast from this tap counts; a save with
            // no toast ends the wait.
            ShadowToast.reset();
            app.tap(b.layoutTwo);
            return ShadowToast.getLatestToast() == null;
        });
    }

    private void pressOk(final String message) throws Exception {
        // Waits for a dialog that holds the exact message, then taps its positive control and lets
        // the screen settle.
        app.waitFor(() -> AppDriver.dialog() != null && AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains(message));
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        app.idle();
    }

    /** After a delete the app shows My ads afresh. */
    private PosterTabsFragment reopened(final MainActivity main, final PosterTabsFragment old) throws Exception {
        // Needs a fragment other than the old one that has also resumed; the old instance would
        // match on type alone.
        app.waitFor(() -> shown(main) instanceof PosterTabsFragment && shown(main) != old && shown(main).isResumed());
        return (PosterTabsFragment) shown(main);
    }

    private RecyclerView rows(final RecyclerView list) throws Exception {
        // Blocks until at least one row is laid out; an empty list keeps it waiting.
        app.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Waits until the form shows what its opening requests (some chained) bring: the suggestions of
     * the given fields and no spinner left, so no answer is still on its way when the user leaves.
     */
    private void settled(final View form, final AutoCompleteTextView... fields) throws Exception {
        app.waitFor(() -> {
            for (AutoCompleteTextView field : fields)
                if (field.getAdapter() == null) return false;
            return !AppDriver.spinning(form);
        });
    }

    /**
     * The edit form fetches the shop's pictures with the PRDownloader stand-in, each on a thread of
     * its own: waits until all are on disk and no download thread is left (each has handed its
     * answer to the main looper), then delivers the answers.
     */
    private void picturesFetched(Activity activity, int shopId, final int count) throws Exception {
        // Pictures are cached under Images in the external cache, or in the internal cache when
        // there is none; files start with shop_<id>_, so shop 7 gives "shop_7_".
        File cache = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        final File dir = new File(cache, "Images");
        final String prefix = "shop_" + shopId + "_";
        app.waitFor(() -> {
            File[] files = dir.listFiles((d, name) -> name.startsWith(prefix));
            if (files == null || files.length < count) return false;
            // Any live thread with a frame from a com.downloader class means a download is still
            // running.
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
                for (StackTraceElement frame : stack)
                    if (frame.getClassName().startsWith("com.downloader.")) return false;
            return true;
        });
        // Running the looper hands over the answers the download threads posted to it.
        app.idle();
    }

    private void waitForText(final View view, final String text) throws Exception {
        app.waitFor(() -> AppDriver.texts(view).contains(text));
    }

    /** Answers yes in the confirmation that shows the question. */
    private void confirm(String question) throws Exception {
        // Idling first lets the confirmation come up before its text is checked.
        app.idle();
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains(question));
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        app.idle();
    }

    /** The picker screen the app asked for, if it asked. */
    private static Intent pickerRequest(MainActivity main) {
        // Drains the started-for-result queue and returns the first Matisse request; skipped
        // entries are consumed, so a later call sees only later requests.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(main).getNextStartedActivityForResult()) != null; )
            if ("com.zhihu.matisse.ui.MatisseActivity".equals(started.intent.getComponent().getClassName())) return started.intent;
        return null;
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast must exist; one with a custom view gives its texts joined by spaces, a plain one
        // gives its text.
        return toast.getView() != null ? TextUtils.join(" ", AppDriver.texts(toast.getView())) : ShadowToast.getTextOfLatestToast();
    }

    private static ApiService api() {
        // A new service each call, built the same way as the app's own.
        return new ServiceFactory().getService();
    }


    private static int shop(String token, String title) throws Exception {
        // Stores a shop with no pictures and only the fields the form requires, under the given
        // token.
        api().storeShop(Collections.<MultipartBody.Part>emptyList(), null, text(title), text("خوراکی"), null, text("تهران"), text("تهران"),
                text("ونک"), text("35.7"), text("51.4"), null, text("07:00"), text("13:00"), null, null, null, text("02188112233"),
                null, null, null, null, null, null, null, token).execute();
        // The store answer is not read; the id comes from the first shop in the user's list, which
        // the tests take to be the one just stored.
        return api().getShopCvs(token).execute().body().get(0).getId();
    }

    private static int employer(String token, String company) throws Exception {
        // The store answer carries the new ad's id, so no second request is needed.
        return api().storeCooperation(Collections.<MultipartBody.Part>emptyList(), null, text(company), null,
                text("تهران"), text("تهران"), null, null, null, null, null, null, null, text("طراح وب"), text("تمام وقت"),
                text("استخدام طراح وب"), text("حضوری"), text("1"), text("20000000"), text("1"), text("20000000"), null, token).execute().body().getId();
    }

    private static int job(String token) throws Exception {
        // The job's id comes back as getJobId rather than getId.
        return api().storeJob(Collections.<MultipartBody.Part>emptyList(), null, text("تهران"), text("تهران"), text("تجریش"),
                null, null, null, null, null, null, text("برنامه‌نویس اندروید"), text("حضوری"), text("پاره وقت"),
                text("15000000"), null, token).execute().body().getJobId();
    }

    private static List<PageResult.Shop> myShops(Activity activity) throws Exception {
        // The same request as api().getShopCvs, with the token read from the session.
        return new ServiceFactory().getService().getShopCvs(new UserSession(activity).getApiToken()).execute().body();
    }

    /**
     * Depth-first search from the given view; returns the first match, or null.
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

    /** A 1x1 PNG picture. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** The rules dialog, once the rules (GET support) have arrived. */
    private Dialog rulesDialog() throws Exception {
        app.waitFor(() -> rulesShown());
        Dialog dialog = AppDriver.dialog();
        // The rule text shows the rules arrived from the server, not just an empty dialog.
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).toString().contains("درج اطلاعات تماس نادرست ممنوع است."));
        return dialog;
    }

    private static boolean rulesShown() {
        // True only while the latest dialog contains the accept button; the first test uses it to
        // check the rules are not asked again.
        return AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.btn_ok_rules) != null;
    }

}
