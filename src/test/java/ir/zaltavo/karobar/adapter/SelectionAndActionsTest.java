/*
 * Checks how list rows react to taps. Shop, employer and sent-offer rows toggle selection and
 * report every change to one shared listener. In the bookmark list, an employer row routes its
 * contact sheet's buttons and its own tap to an action listener. The comment list ends with a
 * footer whose button asks for all comments. Rows are created and bound by hand through each
 * adapter without a RecyclerView, and each test compares the recorded calls in the order they
 * happened.
 */
package ir.zaltavo.karobar.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.InfoDialogBinding;
import ir.zaltavo.karobar.callback.BookmarkToggleListener;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.PageResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectionAndActionsTest {

    /**
     * Creates and binds the holder for one position, with a bare FrameLayout as parent, and
     * returns its item view. Each call makes a new view, so a test keeps the returned view in
     * order to tap it again.
     */
    private static View row(RecyclerView.Adapter adapter, Activity activity, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Job 21: taps toggle rows; every select and every deselect is reported. */
    @Test
    public void tapsToggleSelectionInTheListsOfMyAdsAndSentOffers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> toggles = new ArrayList<>();
        // One listener serves all three adapters and writes each toggle as kind, id and new state,
        // so the final list also fixes the order across adapters.
        BookmarkToggleListener listener = new BookmarkToggleListener() {
            public void onShopToggled(PageResult.Shop shop, boolean isChecked) {
                toggles.add("shop " + shop.getId() + " " + isChecked);
            }

            public void onCooperationToggled(CompanyPage.CompanyListing cooperation, boolean isChecked) {
                toggles.add("employer " + cooperation.getId() + " " + isChecked);
            }

            public void onJobToggled(JobOffer job, boolean isChecked) {
                toggles.add("offer " + job.getRequestId() + " " + isChecked);
            }
        };
        Gson gson = new Gson();

        ShopListAdapter shops = new ShopListAdapter(activity, listener, null);
        shops.setItems(new ArrayList<>(Arrays.asList(gson.fromJson("{'id':1}", PageResult.Shop.class),
                gson.fromJson("{'id':2}", PageResult.Shop.class))));
        // Click order is first, second, first, giving shop 1 on, shop 2 on, shop 1 off.
        View first = row(shops, activity, 0);
        View second = row(shops, activity, 1);
        first.performClick();
        second.performClick();
        first.performClick();
        // Row 1 is cleared again while row 2 stays selected, so selection is kept per row and
        // selecting one row does not clear another.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.cons_selected).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.cons_selected).getVisibility());
        // This fourth tap turns shop 2 off, the fourth expected entry.
        second.performClick();

        EmployerListAdapter employers = new EmployerListAdapter(activity, listener, null);
        // A single employer row tapped twice must report on, then off.
        employers.setItems(new ArrayList<>(Arrays.asList(gson.fromJson("{'id':7}", CompanyPage.CompanyListing.class))));
        View employer = row(employers, activity, 0);
        employer.performClick();
        employer.performClick();

        JobOfferFromMeAdapter offers = new JobOfferFromMeAdapter(activity, activity, listener, null);
        // The expected "offer 9" entries show that the id the listener reports comes from this
        // JSON's id field.
        offers.setOffers(new ArrayList<>(Arrays.asList(gson.fromJson("{'id':9,'user':{},'job':{}}", JobOffer.class))));
        View offer = row(offers, activity, 0);
        offer.performClick();
        offer.performClick();

        // Every tap gave exactly one callback; a second callback per tap or a missing deselect
        // would change this list.
        assertEquals(Arrays.asList("shop 1 true", "shop 2 true", "shop 1 false", "shop 2 false",
                "employer 7 true", "employer 7 false", "offer 9 true", "offer 9 false"), toggles);
    }

    /** Job 16: in the bookmark lists, the contact sheet's buttons chat, bookmark and open the employer. */
    @Test
    public void bookmarkListEmployerRowSendsChatBookmarkAndOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        CompanyPage.CompanyListing listing = new Gson().fromJson("{'id':5}", CompanyPage.CompanyListing.class);
        // The three methods record chat, bookmark and open, each with the listing's id, so the
        // order of entries shows which button reached which method.
        EmployerAdapter adapter = new EmployerAdapter(activity, activity, Arrays.asList(listing),
                new EmployerAdapter.EmployerActionListener() {
                    public void onDetailsClick(CompanyPage.CompanyListing l) {
                        calls.add("chat " + l.getId());
                    }

                    public void onAcceptClick(CompanyPage.CompanyListing l) {
                        calls.add("bookmark " + l.getId());
                    }

                    public void onRejectClick(CompanyPage.CompanyListing l) {
                        calls.add("open " + l.getId());
                    }
                });

        View employer = row(adapter, activity, 0);
        // Tapping the call text opens a dialog holding the contact sheet; this tap alone records
        // nothing.
        employer.findViewById(R.id.tv_row_call_poster).performClick();
        // findBinding on any view of the sheet returns the binding of the layout that view belongs
        // to, which exposes the sheet's buttons. The close icon serves only as a view known to sit
        // in that layout.
        InfoDialogBinding sheet = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.ic_close_dialog));
        sheet.headerButton.performClick();
        sheet.increaseButton.performClick();
        sheet.decreaseButton.performClick();
        // A tap on the whole row reaches the same method as the sheet's decrease button, hence the
        // second "open 5".
        employer.performClick();

        assertEquals(Arrays.asList("chat 5", "bookmark 5", "open 5", "open 5"), calls);
    }

    /** Job 31: below a detail screen's comments a footer button asks for the full list. */
    @Test
    public void commentFooterFollowsTheCommentsAndOpensTheFullList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        List<JobRequest> comments = new ArrayList<>(Arrays.asList(new Gson().fromJson("{'description':'خوب بود'}", JobRequest.class)));

        // The lambda stands in for the show-all callback and records each call.
        CommentAdapter adapter = new CommentAdapter(activity, () -> calls.add("all"), comments);
        // One comment gives two items: the comment at position 0 and the footer at position 1.
        assertEquals(2, adapter.getItemCount());
        row(adapter, activity, 1).findViewById(R.id.btn_show_all_comment).performClick();

        assertEquals(Arrays.asList("all"), calls);
        // With no comments there is no footer either, so the count is zero and the null callback
        // is never reached.
        assertEquals(0, new CommentAdapter(activity, null, new ArrayList<JobRequest>()).getItemCount());
    }
}
