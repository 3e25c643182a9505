/*
 * Drives the app's ad forms end to end under Robolectric. Each test signs in with its own phone
 * number, reaches the employer or work-force form through tab 2 or My ads, fills the form through
 * its binding's views and saves. It then reads the stored ad back through ApiService with the
 * session's token. The pickers never run: their results go back to the activity through the
 * shadow's started-activity queue, so each hand-back must follow the tap that started the picker.
 * The AppDriver in app is made fresh before each test and stopped after; it supplies taps, waits
 * and dialogs, and holds a server object whose file map one test edits.
 */
package ir.zaltavo.karobar.view;

import static ir.zaltavo.karobar.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;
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
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import ir.zaltavo.karobar.AppDriver;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.StartApp;
import ir.zaltavo.karobar.api.ApiService;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.binding.EmployerRowBinding;
import ir.zaltavo.karobar.binding.ExpertiseFormBaseBinding;
import ir.zaltavo.karobar.binding.SaveEmployerBinding;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobPost;
import ir.zaltavo.karobar.model.OpeningHours;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppSettings;
import ir.zaltavo.karobar.view.employer.list.EmployerListFragment;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.cooperation.form.SaveEmployerFragment;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.custom.timePicker.TimePicker;
import ir.zaltavo.karobar.view.poster.save.SavePosterFragment;
import ir.zaltavo.karobar.view.workforce.contract.SaveWorkForceFragment;

/** Jobs 36 to 38: the new employer ad, its edit, and the work-force ad, from tab 2 and My ads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostJobsJobsTest {
    /**
     * A new driver is made in start for every test and stopped in stop; all helpers below act
     * through it.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // Camera and storage permissions are granted before any form opens, so the gallery, CV and
        // file pickers the tests tap through find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        // @After runs whether the test passed or failed, so the driver is always stopped.
        app.stop();
    }

    @Test
    public void newEmployerAdIsStoredWithItsPicturesThenItsCv() throws Exception {
        // StartApp.run signs in with this number and province and city. Each test uses its own
        // number, and the checks on get(0) and isEmpty expect the list to hold only that user's
        // ads.
        MainActivity main = StartApp.run(app, "9124500001", "تهران", "تهران", false);
        postEmployerAd(main, "کاشی نوین");

        // get(0) is the ad that postEmployerAd just saved for this user.
        CompanyPage.CompanyListing ad = myEmployerAds(main).get(0);
        assertEquals("کاشی نوین", ad.getCompany());
        assertEquals("10320", ad.getRegisterCode());
        assertEquals("تهران", ad.getState());
        assertEquals("شهریار", ad.getCity());
        assertEquals("مرکز", ad.getDistrict());
        // Both phones were typed in Persian digits. They are stored in Latin digits, joined by a
        // comma, first phone then second.
        assertEquals("09124500001,02166778899", ad.getTell());
        // The suggested title and the one typed and entered with icEnterTag are stored in that
        // order, joined by a comma. The zero-width non-joiner inside the first title is kept.
        assertEquals("کاشی\u200cکار,بنا", ad.getExpertise());
        // The two taps on the counter's first child in postEmployerAd give 2.
        assertEquals("2", ad.getManNumber());
        // The price was typed as ۱۵۰۰۰۰۰ and shown as 1,500,000. It is stored in Latin digits with
        // no grouping commas.
        assertEquals("1500000", ad.getManPrice());
        // The work time is stored as the localized full_time string, not as a code.
        assertEquals(main.getString(R.string.full_time), ad.getTime());
        // Both pictures from pickImages are stored, and the CV handed back by pickPdf keeps its
        // .pdf ending.
        assertEquals(2, ad.getCooperationPic().size());
        assertTrue(ad.getCv().endsWith(".pdf"));
    }

    @Test
    public void employerFormNeedsItsStarredFieldsTakesSixExpertisesAndEightPictures() throws Exception {
        MainActivity main = StartApp.run(app, "9124500002", "تهران", "تهران", false);
        // With the rules already marked accepted, btnEmployer opens the form directly and no rules
        // dialog has to be passed.
        new AppSettings(main).setRulesAccepted(true);
        main.getBinding().tabBar.getTabAt(2).select();
        app.idle();
        app.tap(((SavePosterFragment) shown(main)).getBinding().btnEmployer);
        SaveEmployerBinding b = waitShown(main, SaveEmployerFragment.class).getBinding();

        // Save on an empty form gives fields_complete. Each later press fills one more group, so
        // the next message in the check order shows: company and place first, then phone, then
        // expertise.
        app.tap(b.btnSaveAndConfirm);
        assertEquals(main.getString(R.string.fields_complete), toast());
        AppDriver.type(b.edCompany, "نان آوران");
        app.tap(b.edState);
        app.pick("تهران");
        app.tap(b.edCity);
        app.pick("تهران");
        AppDriver.type(b.edNeighbourhood, "ونک");
        app.tap(b.btnSaveAndConfirm);
        assertEquals(main.getString(R.string.min_add_phone_number), toast());
        AppDriver.type(b.edPhone, "09124500002");
        AppDriver.type(b.edTitleJob, "فروشنده");
        app.tap(b.btnSaveAndConfirm);
        assertEquals(main.getString(R.string.min_add_expertise), toast());
        // Lets any server answers finish, so the empty list shows that none of the refused saves
        // stored an ad.
        app.waitForAnswers();
        assertTrue(myEmployerAds(main).isEmpty());

        // Seven suggestions are picked; the form keeps the first six and shows its limit toast for
        // the seventh.
        String[] titles = {"نقاش ساختمان", "نظافت منزل", "آشپز", "فروشنده", "بازاریاب", "طراح وب", "تعمیرکار موبایل"};
        for (String title : titles) suggest(b.edExpertise, title);
        assertEquals(6, b.tagExpertise.getTags().size());
        assertEquals("بیش از 6 تخصص نمیتوانید انتخاب کنید", toast());

        // Nine pictures go in with one pick. The form keeps eight, and with the add cell the grid
        // holds 9 items.
        File[] nine = new File[9];
        for (int i = 0; i < 9; i++) nine[i] = image("p" + i + ".png");
        pickImages(main, b.rvWorkSamples, nine);
        assertEquals(9, b.rvWorkSamples.getAdapter().getItemCount());
        // Emptying the started-activity queue lets the null check below see only what the next tap
        // starts.
        shadowOf(main).clearNextStartedActivities();
        // Position 0 is the add cell. With eight pictures it shows the limit toast and starts no
        // picker.
        app.tap(b.rvWorkSamples.findViewHolderForAdapterPosition(0).itemView);
        app.idle();
        assertEquals("بیش از 8 عکس نمی توانید انتخاب کنید", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Lays the grid out again before reaching row 1's image. Tapping the image asks to remove
        // that picture, and the dialog's positive button confirms.
        layOut(b.rvWorkSamples);
        app.tap(b.rvWorkSamples.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_row_item_work_sample));
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));

        // Now the form is complete. The saved ad holds 7 pictures (8 kept minus the removed one),
        // the first six titles in pick order, and no CV, since none was picked.
        app.tap(b.btnSaveAndConfirm);
        waitForText(main.getString(R.string.information_employer_saved));
        CompanyPage.CompanyListing ad = myEmployerAds(main).get(0);
        assertEquals(7, ad.getCooperationPic().size());
        assertEquals("نقاش ساختمان,نظافت منزل,آشپز,فروشنده,بازاریاب,طراح وب", ad.getExpertise());
        assertNull(ad.getCv());
    }

    @Test
    public void editEmployerAdFromMyAdsIsPrefilledKeepsItsFilesAndUpdates() throws Exception {
        final MainActivity main = StartApp.run(app, "9124500003", "تهران", "تهران", false);
        postEmployerAd(main, "کاشی نوین");
        CompanyPage.CompanyListing before = myEmployerAds(main).get(0);

        // Tab 0 holds the tv_my_posts link into My ads. Page 1 of PosterTabsFragment lists the
        // employer ads.
        main.getBinding().tabBar.getTabAt(0).select();
        app.idle();
        app.tap(main.findViewById(R.id.tv_my_posts));
        app.idle();
        ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment tabs = waitShown(main, ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment.class);
        tabs.getBinding().viewPager.setCurrentItem(1);
        // The list belongs to the child EmployerListFragment, looked up after the page switch.
        final RecyclerView list = child(tabs, EmployerListFragment.class).getBinding().recyclerView;
        // Lays the list out on each poll until row 0 has a view holder. The rows arrive from the
        // server and only get holders after a layout pass.
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                layOut(list);
                return list.findViewHolderForAdapterPosition(0) != null;
            }
        });
        // The row's acceptButton opens the edit form, whose SaveEmployerFragment is a different
        // class from the one in cooperation.form.
        app.tap(((EmployerRowBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).acceptButton);
        final ir.zaltavo.karobar.view.employer.edit.SaveEmployerFragment form = waitShown(main, ir.zaltavo.karobar.view.employer.edit.SaveEmployerFragment.class);
        final SaveEmployerBinding b = form.getBinding();
        // The form comes prefilled from the stored ad: phones and count back in Persian digits,
        // price with grouping commas, full time checked.
        assertEquals("کاشی نوین", b.edCompany.getText().toString());
        assertEquals("شهریار", b.edCity.getText().toString());
        assertEquals("۰۹۱۲۴۵۰۰۰۰۱", b.edPhone.getText().toString());
        assertEquals("۰۲۱۶۶۷۷۸۸۹۹", b.edSecondPhone.getText().toString());
        assertEquals(2, b.tagExpertise.getTags().size());
        assertEquals("۲", b.counterMen.getTextCounter());
        assertEquals("1,500,000", b.edMenPrice.getText().toString());
        assertTrue(b.rbFullTime.isChecked());
        // The three grid items are the add cell and the two stored pictures.
        assertEquals(3, b.rvWorkSamples.getAdapter().getItemCount());
        app.show("37-employer-edit", main);
        // Waits until pictureFiles holds both downloaded pictures and attachedFile the CV, so the
        // picture changes below start from both stored pictures.
        waitForDownloads(form, "pictureFiles", 2, "attachedFile");
        // a new picture, then the first one removed: the second and the new one go up
        pickImages(main, b.rvWorkSamples, image("c.png", 50));
        // Position 1 is the first stored picture, since position 0 is the add cell. After its
        // removal the grid is back to 3 items.
        layOut(b.rvWorkSamples);
        app.tap(b.rvWorkSamples.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_row_item_work_sample));
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        assertEquals(3, b.rvWorkSamples.getAdapter().getItemCount());

        // Changes the company, adds a third phone, and changes the price and the work time. The
        // register code and the first two phones stay as they were.
        AppDriver.type(b.edCompany, "کاشی نوین تهران");
        app.tap(b.btnAddThirdPhone);
        AppDriver.type(b.edThirdPhone, "۰۹۳۵۱۱۱۲۲۳۳");
        AppDriver.type(b.edMenPrice, "۲۰۰۰۰۰۰");
        app.tap(b.rbPartTime);
        app.tap(b.btnSaveAndConfirm);
        waitForText(main.getString(R.string.information_employer_updated));
        app.show("37-employer-updated", main);

        CompanyPage.CompanyListing ad = myEmployerAds(main).get(0);
        // The same id and a list of one show that the edit updated the ad in place rather than
        // storing a second.
        assertEquals(before.getId(), ad.getId());
        assertEquals(1, myEmployerAds(main).size());
        assertEquals("کاشی نوین تهران", ad.getCompany());
        assertEquals("10320", ad.getRegisterCode());
        // The third phone is appended after the first two.
        assertEquals("09124500001,02166778899,09351112233", ad.getTell());
        assertEquals("2000000", ad.getManPrice());
        assertEquals(main.getString(R.string.part_time), ad.getTime());
        // Pictures are compared by width because the server renames them. The first stored picture
        // must be as wide as the old ad's second one, and the second must be the new 50-wide
        // picture.
        assertEquals(Arrays.asList(pictureWidth(before, 1), 50), Arrays.asList(pictureWidth(ad, 0), pictureWidth(ad, 1)));
        assertTrue(ad.getCv().endsWith(".pdf"));
        // The edited ad's CV still ends in .pdf but is stored under a different name from before.
        assertFalse(before.getCv().equals(ad.getCv()));
    }

    @Test
    public void workForceAdIsCreatedWithItsDaysAndCvThenEditedFromTheSameButton() throws Exception {
        MainActivity main = StartApp.run(app, "9124500004", "تهران", "تهران", false);
        // This test never marks the rules accepted, so openWorkForceForm passes the rules dialog
        // here.
        ExpertiseFormBaseBinding b = openWorkForceForm(main);
        app.tap(b.edState);
        app.pick("تهران");
        app.tap(b.edCity);
        app.pick("تهران");
        AppDriver.type(b.edNeighbourhood, "ونک");
        AppDriver.type(b.edPhone, "۰۹۱۲۴۵۰۰۰۰۴");
        // One title comes from a suggestion and one is typed and entered with icEnterTag; both
        // become tags.
        suggest(b.edExpertise, "آشپز");
        AppDriver.type(b.edExpertise, "قناد");
        app.tap(b.icEnterTag);
        // The salary field regroups 2500000 as 2,500,000 and writes the amount out in Persian
        // words in tvSalaryText.
        AppDriver.type(b.edSalary, "2500000");
        assertEquals("2,500,000", b.edSalary.getText().toString());
        assertTrue(b.tvSalaryText.getText().toString().startsWith("دو میلیون و پانصد هزار"));
        // Part time shows the work-days row. Each day button opens a dialog with morning and
        // afternoon ends.
        app.tap(b.rbPartTime);
        assertEquals(View.VISIBLE, b.clWorkDays.getVisibility());
        app.tap(b.btnSaturday);
        Dialog day = AppDriver.dialog();
        app.show("38-day-hours", main);
        // Saturday gets the morning 8 to 12. The afternoon is left empty, and the dialog accepts
        // that because neither of its ends is set.
        setTime(day, R.id.tv_start_time_morning, 8);
        setTime(day, R.id.tv_end_time_morning, 12);
        app.tap(day.findViewById(R.id.btn_ok));
        app.idle();
        assertFalse(day.isShowing());
        // The three pictures are 40, 42 and 44 wide, so they can be told apart on the server
        // later.
        pickImages(main, b.rvWorkSamples, image("w.png"), image("w2.png", 42), image("w3.png", 44));
        // The CV is a PNG from the gallery; the assertion below expects the server to keep it
        // under a .jpg name.
        pickCv(main, b, image("cv.png"));
        app.show("38-work-force-form", main);
        app.tap(b.btnSaveAndConfirm);
        waitForText(main.getString(R.string.information_work_force_saved));
        // Closes the saved dialog before the server is read.
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));

        // getJobCvs returns this user's work-force ad as a single JobDetail.
        PageResponse.JobDetail job = myWorkForceAd(main);
        assertEquals("09124500004", job.getTell());
        assertEquals("آشپز,قناد", job.getExpertise());
        assertEquals("2500000", job.getStipend());
        assertEquals(main.getString(R.string.part_time), job.getWorkType());
        // Seven job times come back although only Saturday was set. Saturday is first, with 08:00
        // to 12:00.
        assertEquals(7, job.getJobTimes().size());
        assertEquals(main.getString(R.string.saturday), job.getJobTimes().get(0).getTitle());
        assertEquals("08:00", job.getJobTimes().get(0).getMorningFrom());
        assertEquals("12:00", job.getJobTimes().get(0).getMorningTo());
        assertEquals(3, job.getJobPics().size());
        assertTrue(job.getCv().endsWith(".jpg"));
        // The server has lost the third picture, and holds Saturday's hours alone.
        int kept = width("pic_job/" + job.getJobPics().get(0).getPic()) + width("pic_job/" + job.getJobPics().get(1).getPic());
        // The third picture's entry is removed from the server's private files map by reflection,
        // while holding the server object's lock.
        synchronized (app.server()) {
            ((Map<?, ?>) field(app.server(), "files")).remove("pic_job/" + job.getJobPics().get(2).getPic());
        }
        // Replaces the stored hours through the API with a list that holds only Saturday (8 to
        // 12), so the edit form loads a single day.
        JobPost saturday = new JobPost();
        saturday.setTimes(Arrays.asList(new OpeningHours(1, main.getString(R.string.saturday), "2", "", "08:00", "12:00", "", "")));
        api().storeJobHour(job.getId(), saturday, new UserSession(main).getApiToken()).execute();

        final ExpertiseFormBaseBinding edit = openWorkForceForm(main);
        // The same tab 2 button now opens the form with the stored ad. The wait ends once the
        // phone field has been filled from it.
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return edit.edPhone.getText().length() > 0;
            }
        });
        assertEquals("۰۹۱۲۴۵۰۰۰۰۴", edit.edPhone.getText().toString());
        assertEquals("ونک", edit.edNeighbourhood.getText().toString());
        // The two tags are the titles from the first save.
        assertEquals(2, edit.tagView.getTags().size());
        assertTrue(edit.rbPartTime.isChecked());
        app.show("38-work-force-edit", main);
        // imageFiles reaches only 2, because the server no longer holds the third picture; cvFile
        // is the downloaded CV.
        waitForDownloads(shown(main), "imageFiles", 2, "cvFile");
        app.waitFor(() -> edit.rvWorkSamples.getAdapter().getItemCount() == 3);  // the add cell and the two pictures that are sent
        // Friday, which has no stored hours, still opens a day dialog titled with its name. The
        // dialog is cancelled without a change.
        app.tap(edit.btnFriday);
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains(main.getString(R.string.friday)));
        AppDriver.dialog().cancel();
        // The new salary is typed in Persian digits; the assertion below expects it stored as
        // 3000000.
        AppDriver.type(edit.edSalary, "۳۰۰۰۰۰۰");
        app.tap(edit.btnSaveAndConfirm);
        waitForText(main.getString(R.string.information_work_force_updated));

        PageResponse.JobDetail edited = myWorkForceAd(main);
        assertEquals(job.getId(), edited.getId());
        assertEquals("3000000", edited.getStipend());
        // Saturday's 08:00 survives the edit. Only two pictures are stored, and their widths add
        // up to kept, so the two that were re-sent are the ones that stayed.
        assertEquals("08:00", edited.getJobTimes().get(0).getMorningFrom());
        assertEquals(2, edited.getJobPics().size());
        assertEquals(kept, width("pic_job/" + edited.getJobPics().get(0).getPic()) + width("pic_job/" + edited.getJobPics().get(1).getPic()));
        assertTrue(edited.getCv().endsWith(".jpg"));
        assertFalse(job.getCv().equals(edited.getCv()));
    }

    /**
     * The days and the CV go up together and share the loading dialog. When the CV answers first,
     * the days' answer closes its dialog, so the confirmation must come from the days' answer.
     * The test gives the fragment the two answers in that order, as the presenter hands them on.
     */
    @Test
    public void workForceConfirmationStaysWhenTheCvAnswersBeforeTheDays() throws Exception {
        MainActivity main = StartApp.run(app, "9124500006", "تهران", "تهران", false);
        ExpertiseFormBaseBinding b = openWorkForceForm(main);
        pickCv(main, b, image("cv.png"));
        SaveWorkForceFragment form = (SaveWorkForceFragment) shown(main);
        form.presenter.detachView();  // no request goes out: the answers below stand for the server's
        // Gson builds the answers the server would send: an ad with id 7 and a status of 1.
        PageResponse.JobDetail stored = new Gson().fromJson("{\"id\":7}", PageResponse.JobDetail.class);
        StatusResponse done = new Gson().fromJson("{\"status\":\"1\"}", StatusResponse.class);
        JobPost created = new JobPost();
        created.setJobId(7);

        // The create path, in the order the presenter hands the answers on: the post with job id
        // 7, one progress show, a hide, showCreated, a second hide, then showActionResult. The
        // saved message must still be up at the end.
        form.showWorkForceForm(created);
        form.showProgress();
        form.hideProgress();
        form.showCreated(stored);
        form.hideProgress();
        form.showActionResult(done);
        waitForText(main.getString(R.string.information_work_force_saved));

        // The edit path repeats the same order with showWorkForceDetail, showCvResult and
        // showActionDone, and must end on the updated message.
        form.showWorkForceDetail(stored);
        form.showProgress();
        form.hideProgress();
        form.showCvResult(stored);
        form.hideProgress();
        form.showActionDone(done);
        waitForText(main.getString(R.string.information_work_force_updated));
    }

    @Test
    public void workForceFormNeedsItsStarredFieldsSixExpertisesAndBothEndsOfAnHourRange() throws Exception {
        MainActivity main = StartApp.run(app, "9124500005", "تهران", "تهران", false);
        new AppSettings(main).setRulesAccepted(true);
        ExpertiseFormBaseBinding b = openWorkForceForm(main);
        // Each save press is refused with the message for the first group still missing: place,
        // then phone, then expertise.
        app.tap(b.btnSaveAndConfirm);
        assertEquals(main.getString(R.string.fields_complete), toast());
        app.tap(b.edState);
        app.pick("اصفهان");
        app.tap(b.edCity);
        app.pick("کاشان");
        AppDriver.type(b.edNeighbourhood, "مرکز");
        app.tap(b.btnSaveAndConfirm);
        assertEquals(main.getString(R.string.min_add_phone_number), toast());
        AppDriver.type(b.edPhone, "09124500005");
        app.tap(b.btnSaveAndConfirm);
        assertEquals(main.getString(R.string.min_add_expertise), toast());
        // Nothing was stored, so the user's work-force ad comes back without a city.
        assertNull(myWorkForceAd(main).getCity());

        // Seven typed titles are entered one by one. The seventh is refused with the six-limit
        // toast.
        for (int i = 1; i <= 7; i++) {
            AppDriver.type(b.edExpertise, "تخصص " + i);
            app.tap(b.icEnterTag);
        }
        assertEquals(6, b.tagView.getTags().size());
        assertEquals("بیش از 6 تخصص نمیتوانید انتخاب کنید", toast());

        app.tap(b.rbPartTime);
        // Monday first gets only a morning start of 7, and ok is refused with a request for the
        // morning end. After a morning end of 13 and an afternoon end of 20, ok asks for the
        // afternoon start. Once 17 is set, all four ends are present and the dialog closes.
        app.tap(b.btnMonday);
        Dialog day = AppDriver.dialog();
        setTime(day, R.id.tv_start_time_morning, 7);
        app.tap(day.findViewById(R.id.btn_ok));
        assertEquals("لطفا ساعت پایان صبح را نیز انتخاب کنید", toast());
        assertTrue(day.isShowing());
        setTime(day, R.id.tv_end_time_morning, 13);
        setTime(day, R.id.tv_end_time_afternoon, 20);
        app.tap(day.findViewById(R.id.btn_ok));
        assertEquals("لطفا ساعت شروع عصر را نیز انتخاب کنید", toast());
        assertTrue(day.isShowing());
        setTime(day, R.id.tv_start_time_afternoon, 17);
        app.tap(day.findViewById(R.id.btn_ok));
        app.idle();
        assertFalse(day.isShowing());
    }

    /** Tab 2's work-force button, through the rules when they are asked; the form once its loading wheels are gone. */
    private ExpertiseFormBaseBinding openWorkForceForm(MainActivity main) throws Exception {
        main.getBinding().tabBar.getTabAt(2).select();
        app.idle();
        app.tap(((SavePosterFragment) shown(main)).getBinding().btnWorkForce);
        // The rules dialog shows only while the rules are not accepted. Its ok button is waited
        // for, then tapped.
        if (!new AppSettings(main).isRulesAccepted())
            app.tap(waitForDialog(R.id.btn_ok_rules).findViewById(R.id.btn_ok_rules));
        final ExpertiseFormBaseBinding b = waitShown(main, SaveWorkForceFragment.class).getBinding();
        app.waitFor(() -> !AppDriver.spinning(b.stateView));
        return b;
    }

    /**
     * Waits until an edit form holds the copies of its pictures and CV that it downloads in the
     * background (what save sends). The screen shows no sign of them: the grid shows the pictures
     * from their addresses at once, so the form's own fields are read.
     */
    private void waitForDownloads(final Fragment form, final String pictures, final int count, final String cv) throws Exception {
        // Reads both private fields by name on each poll. A list of another size or a null CV
        // keeps the wait going.
        app.waitFor(() -> ((List<?>) field(form, pictures)).size() == count && field(form, cv) != null);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses. A field
        // declared higher up throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Taps a time of the day dialog and confirms the hour in the time picker it opens. */
    private void setTime(Dialog day, int timeId, int hour) {
        // Tapping a time view opens an AlertDialog holding the app's TimePicker. setTime(hour, 0,
        // 0) sets the hour with zero minutes, so 8 later reads back as 08:00.
        app.tap(day.findViewById(timeId));
        AlertDialog picker = (AlertDialog) AppDriver.dialog();
        find(picker.getWindow().getDecorView(), TimePicker.class).setTime(hour, 0, 0);
        app.tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        app.idle();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first search: the view itself if it matches, otherwise the first match among its
        // children in order, or null. Only ViewGroups are descended.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The employer form from tab 2, through the rules when they are asked: filled, two pictures, a PDF CV, saved. */
    private void postEmployerAd(MainActivity main, String company) throws Exception {
        main.getBinding().tabBar.getTabAt(2).select();
        app.idle();
        app.tap(((SavePosterFragment) shown(main)).getBinding().btnEmployer);
        // The rules dialog is passed only when the rules are not yet accepted; later tests in a
        // run start from fresh settings.
        if (!new AppSettings(main).isRulesAccepted())
            app.tap(waitForDialog(R.id.btn_ok_rules).findViewById(R.id.btn_ok_rules));
        SaveEmployerBinding b = waitShown(main, SaveEmployerFragment.class).getBinding();

        AppDriver.type(b.edCompany, company);
        AppDriver.type(b.edRegisterCode, "10320");
        app.tap(b.edState);
        app.pick("تهران");
        app.tap(b.edCity);
        app.pick("شهریار");
        AppDriver.type(b.edNeighbourhood, "مرکز");
        AppDriver.type(b.edPhone, "۰۹۱۲۴۵۰۰۰۰۱");
        app.tap(b.btnAddSecondPhone);
        AppDriver.type(b.edSecondPhone, "۰۲۱۶۶۷۷۸۸۹۹");
        AppDriver.type(b.edTitleJob, "کاشی کار ماهر");
        suggest(b.edExpertise, "کاشی\u200cکار");
        AppDriver.type(b.edExpertise, "بنا");
        app.tap(b.icEnterTag);
        // The counter's first child is tapped twice, which gives the count of 2 that the tests
        // assert.
        app.tap(b.counterMen.getChildAt(0));
        app.tap(b.counterMen.getChildAt(0));
        AppDriver.type(b.edMenPrice, "۱۵۰۰۰۰۰");
        assertEquals("1,500,000", b.edMenPrice.getText().toString());
        app.tap(b.rbFullTime);
        pickImages(main, b.rvWorkSamples, image("a.png", 40), image("b.png", 42));
        // Clears the queue so that pickPdf's peek finds the file picker started by the upload
        // button.
        shadowOf(main).clearNextStartedActivities();
        app.tap(b.btnUploadInformationJob);
        // The upload dialog's positive button chooses the file picker over the gallery.
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        pickPdf(main, file("cv.pdf"));
        app.show("36-employer-form", main);

        app.tap(b.btnSaveAndConfirm);
        waitForText(main.getString(R.string.information_employer_saved));
        // Closing the saved dialog must leave tab 2's SavePosterFragment shown.
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_positive_dialog));
        app.idle();
        assertTrue(shown(main) instanceof SavePosterFragment);
    }

    // ------------------------------------------------------------------ helpers

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        // Returns the first attached child fragment of the type. When none is attached, the test
        // fails with the parent named.
        for (Fragment fragment : parent.getChildFragmentManager().getFragments())
            if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError(type.getSimpleName() + " not in " + parent);
    }


    /**
     * Polls until the activity's shown fragment is of the type, runs pending work, then casts. The
     * cast throws if another fragment took its place during that idle.
     */
    private <F extends Fragment> F waitShown(final MainActivity main, final Class<F> type) throws Exception {
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return type.isInstance(shown(main));
            }
        });
        app.idle();
        return type.cast(shown(main));
    }

    /**
     * Waits until the latest dialog holds the view id, then returns that dialog.
     */
    private Dialog waitForDialog(final int viewId) throws Exception {
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppDriver.dialog() != null && AppDriver.dialog().findViewById(viewId) != null;
            }
        });
        return AppDriver.dialog();
    }

    /** Waits for a message dialog that shows the text. */
    private void waitForText(final String text) throws Exception {
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The text must match one of the dialog's texts whole, not as part of a longer
                // one.
                return AppDriver.dialog() != null && AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains(text);
            }
        });
    }

    /** The text of the latest toast, plain or with the app's own view. */
    static String toast() {
        // Null when no toast was shown. A toast with its own view has no plain text, so the texts
        // of its view are joined with spaces.
        if (ShadowToast.getLatestToast() == null) return null;
        if (ShadowToast.getLatestToast().getView() == null) return ShadowToast.getTextOfLatestToast();
        return String.join(" ", AppDriver.texts(ShadowToast.getLatestToast().getView()));
    }

    /** Picks the suggestion with this title from the expertise field's list once the list offers it, as a tap on its row does. */
    private void suggest(final AutoCompleteTextView field, final String title) throws Exception {
        // A detached ListView reads the field's adapter by position. Each poll sets the adapter
        // again so that newly loaded suggestions count. If titles repeat, the last matching row
        // wins.
        final ListView list = new ListView(field.getContext());
        final int[] row = {-1};
        app.waitFor(() -> {
            list.setAdapter(field.getAdapter());
            for (int i = 0; i < list.getCount(); i++)
                if (title.equals(String.valueOf(list.getItemAtPosition(i)))) row[0] = i;
            return row[0] >= 0;
        });
        // The field's click listener is called directly with the row found, its position used as
        // the id.
        field.getOnItemClickListener().onItemClick(list, null, row[0], row[0]);
        app.idle();
    }

    /** Taps the grid's add cell and hands back the pictures from the picker. */
    private void pickImages(MainActivity main, final RecyclerView grid, File... files) throws Exception {
        // Emptying the queue lets handBackPictures take the picker that this tap starts, not an
        // older one.
        shadowOf(main).clearNextStartedActivities();
        app.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                layOut(grid);
                return grid.findViewHolderForAdapterPosition(0) != null;
            }
        });
        app.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        app.idle();
        handBackPictures(main, files);
        app.waitForPictures(grid);  // the picked pictures show in the grid
    }

    /** Hands back the pictures from the gallery picker that the app started. */
    private static void handBackPictures(MainActivity main, File... files) {
        // Takes the next activity started for result, which must be Matisse's gallery. It is
        // answered with RESULT_OK and the paths in the selection extra, in the order given.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.zhihu.matisse.ui.MatisseActivity", picker.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) paths.add(file.getPath());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    /** Lets a list lay out its rows in its screen, as a phone's next frame does. */
    static void layOut(View list) {
        // Runs the main looper's pending tasks, among them the layout pass a RecyclerView needs
        // before it has view holders.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the CV button, takes the gallery in its dialog and hands back the picture from the picker. */
    private void pickCv(MainActivity main, ExpertiseFormBaseBinding b, File picture) {
        // The CV dialog's negative button chooses the gallery, so the CV comes back through
        // Matisse like the pictures.
        shadowOf(main).clearNextStartedActivities();
        app.tap(b.btnUploadResume);
        app.tap(AppDriver.dialog().findViewById(R.id.ripple_negative_dialog));
        app.idle();
        handBackPictures(main, picture);
    }

    /** Hands back a file from the file picker that the app started. */
    private void pickPdf(MainActivity main, File pdf) {
        app.idle();
        // Peeks first to check that the file picker was started, then takes it. The result carries
        // one NormalFile with the PDF's path under the ResultPickFILE extra.
        assertEquals(NormalFilePickActivity.class.getName(), shadowOf(main).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        ArrayList<NormalFile> picked = new ArrayList<>();
        NormalFile file = new NormalFile();
        file.setPath(pdf.getPath());
        picked.add(file);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", picked));
        app.idle();
    }

    private static File image(String name) throws Exception {
        // Pictures are 40 wide unless a test asks for another width.
        return image(name, 40);
    }

    /**
     * Writes a PNG of the given width, 30 high, into the app's files directory. The tests tell
     * pictures apart on the server by width alone.
     */
    private static File image(String name, int width) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Writes a small file starting with a PDF header, which pickPdf hands back as the CV.
     */
    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4 cv".getBytes("UTF-8"));
        }
        return file;
    }

    /** The width of the ad's picture as the server holds it. */
    private static int pictureWidth(CompanyPage.CompanyListing ad, int index) throws Exception {
        // Employer ad pictures live under pic_cooperation/ on the server, while work-force
        // pictures live under pic_job/.
        return width("pic_cooperation/" + ad.getCooperationPic().get(index).getFileName());
    }

    /** The width of the picture that the server holds under the path. */
    private static int width(String path) throws Exception {
        // Downloads the file through the API and decodes it with BitmapFactory; the width is taken
        // from the decoded bitmap.
        byte[] bytes = api().downloadFile(ServiceFactory.serverUrl("http://jobs.example/" + path)).execute().body().bytes();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth();
    }

    private static ApiService api() {
        // Each call builds a new service through ServiceFactory.
        return new ServiceFactory().getService();
    }

    private static PageResponse.JobDetail myWorkForceAd(Activity activity) throws Exception {
        // The user's work-force ad, fetched with the session's API token.
        return api().getJobCvs(new UserSession(activity).getApiToken()).execute().body();
    }

    private static List<CompanyPage.CompanyListing> myEmployerAds(Activity activity) throws Exception {
        // The user's employer ads, fetched with the session's API token; the tests read index 0 as
        // the latest one saved.
        return api().getCooperationCvs(new UserSession(activity).getApiToken()).execute().body();
    }
}
