package ir.zaltavo.karobar.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import ir.zaltavo.karobar.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDialogTest {

    @Test
    public void confirmAfterLoadingShowsBothButtonsAndOnlyYesRunsTheAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageDialog dialog = new MessageDialog(activity, activity);
        final int[] confirmed = {0};
        dialog.showLoading();
        dialog.showTwoButtonMessage(true, activity, "حذف شود؟", "بله", "خیر", v -> confirmed[0]++);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        Button yes = shown.findViewById(R.id.ripple_positive_dialog);
        Button no = shown.findViewById(R.id.ripple_negative_dialog);

        assertEquals("حذف شود؟", ((TextView) shown.findViewById(R.id.txt_default_view)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.progress_wheel_dialog).getVisibility());
        assertEquals(View.VISIBLE, yes.getVisibility());
        assertEquals("خیر", no.getText().toString());

        yes.performClick();
        assertEquals(1, confirmed[0]);
        assertTrue(shown.isShowing());
        no.performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(shown.isShowing());
    }
}
