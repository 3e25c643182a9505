/*
 * Drives three paged list adapters through the same calls and checks the change events each sends
 * to a registered observer. Each adapter gets a two-row page, then a one-row page, then a failed
 * load, the end marker and a cleared load state. All three must give the same event trace and end
 * with three rows, and the first adapter's last row must bind the second page's title.
 */
package ir.zaltavo.karobar.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;

/**
 * The paged lists of the city tabs and categories (jobs 22, 23): each page is appended after the
 * rows already shown, one insert per row; a failed page and the last page add no row (these
 * adapters have no footer row) and only refresh the last row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagedAdaptersTest {

    /**
     * Records each insert as "+start" and each range change as "~start", dropping the counts.
     * Removals, moves and whole-set changes are not overridden, so they would leave no entry in
     * the list.
     */
    private static List<String> events(RecyclerView.Adapter adapter) {
        final List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("+" + start);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                events.add("~" + start);
            }
        });
        return events;
    }

    /**
     * Turns a JSON array into a List of the given element type; Gson reads the single-quoted
     * strings the tests write here.
     */
    private static <T> List<T> page(String json, Class<T> type) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    @Test
    public void pagesAreAppendedInOrderAndLoadStateAddsNoRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Trace: the first page inserts rows 0 and 1 one at a time and the second page inserts row
        // 2. The three state calls together insert nothing and send exactly two changes, both at
        // row 2, the last row.
        List<String> expected = Arrays.asList("+0", "+1", "+2", "~2", "~2");

        WorkForceAdapter3 workForce = new WorkForceAdapter3(activity, activity, null, null);
        List<String> workForceEvents = events(workForce);
        workForce.addItems(page("[{'expertise':'نجار'},{'expertise':'بنا'}]", PageResponse.JobDetail.class));
        workForce.addItems(page("[{'expertise':'جوشکار'}]", PageResponse.JobDetail.class));
        workForce.setLoadingState(true, "خطا");
        workForce.markEndReached();
        workForce.setLoadingState(false, null);
        assertEquals(expected, workForceEvents);
        // Three rows after pages of two and one show that neither the load state nor the end
        // marker added a row.
        assertEquals(3, workForce.getItemCount());
        // Binding position 2 through a fresh holder shows the second page's row landed after the
        // first page's rows.
        RecyclerView.ViewHolder last = workForce.createViewHolder(new FrameLayout(activity), workForce.getItemViewType(2));
        workForce.bindViewHolder(last, 2);
        assertEquals("جوشکار", ((TextView) last.itemView.findViewById(R.id.tv_row_title_poster)).getText().toString());

        // The employer list takes the same steps under its own method names and must give the
        // identical trace.
        EmployerAdapter2 employers = new EmployerAdapter2(activity, activity, null, null);
        List<String> employerEvents = events(employers);
        employers.addItems(page("[{'company':'الف'},{'company':'ب'}]", CompanyPage.CompanyListing.class));
        employers.addItems(page("[{'company':'پ'}]", CompanyPage.CompanyListing.class));
        employers.updateLoadState(true, "خطا");
        employers.markFinished();
        employers.updateLoadState(false, null);
        assertEquals(expected, employerEvents);
        assertEquals(3, employers.getItemCount());

        // This adapter is fed shop pages and must match the same trace and row count.
        WorkForceAdapter shops = new WorkForceAdapter(activity, activity, null, null);
        List<String> shopEvents = events(shops);
        shops.addItems(page("[{'title':'نانوایی'},{'title':'بقالی'}]", PageResult.Shop.class));
        shops.addItems(page("[{'title':'کتابفروشی'}]", PageResult.Shop.class));
        shops.setLoading(true, "خطا");
        shops.markEndReached();
        shops.setLoading(false, null);
        assertEquals(expected, shopEvents);
        assertEquals(3, shops.getItemCount());
    }
}
