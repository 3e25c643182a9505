package ir.zaltavo.karobar.view.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobOfferDialog2Test {

    @Test
    public void sendGivesTheTypedTextSoBlankTextIsNotSent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final JobOfferDialog2 dialog = new JobOfferDialog2(activity, activity);
        final List<String> sent = new ArrayList<>();
        // the check the screens make before sending (ShowWorkForceActivity, VisitListFragment)
        dialog.showWithConfirm(v -> {
            if (dialog.getInputText().trim().length() > 0)
                sent.add(dialog.getInputText());
        });
        Dialog shown = ShadowDialog.getLatestDialog();
        EditText input = shown.findViewById(R.id.ed_description_job_offer);

        input.setText("   ");
        shown.findViewById(R.id.btn_send_job_offer).performClick();
        input.setText("آماده همکاری هستم");
        shown.findViewById(R.id.btn_send_job_offer).performClick();
        dialog.clearInput();

        assertEquals(Arrays.asList("آماده همکاری هستم"), sent);
        assertEquals("", input.getText().toString());
    }
}
