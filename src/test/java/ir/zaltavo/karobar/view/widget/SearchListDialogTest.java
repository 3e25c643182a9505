package ir.zaltavo.karobar.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.zaltavo.karobar.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchListDialogTest {

    @Test
    public void typingFiltersTheNamesAndThePickedNameReportsItsOwnId() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Object> picked = new ArrayList<>();
        SearchListDialog dialog = new SearchListDialog(activity,
                new ArrayList<>(Arrays.asList("تهران", "تبریز", "اصفهان")), Arrays.asList(8, 3, 4),
                (text, id, level) -> picked.addAll(Arrays.asList(text, id, level)));

        dialog.showDialog(0, null, "استان", true);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = shown.findViewById(R.id.list_view_dialog_search);
        ((EditText) shown.findViewById(R.id.ed_dialog_search)).setText("تب");
        for (int i = 0; i < 2000 && list.getAdapter().getCount() != 1; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(Arrays.asList("تبریز", 3, 0), picked);
        assertFalse(shown.isShowing());
    }
}
