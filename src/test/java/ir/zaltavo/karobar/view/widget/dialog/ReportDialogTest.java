package ir.zaltavo.karobar.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.creativityapps.gmailbackgroundlibrary.BackgroundMail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.zaltavo.karobar.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportDialogTest {

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.txt_custom_toast)).getText().toString();
    }

    @Test
    public void sixReasonsAreOfferedAndOnlyAChosenOneIsMailed() {
        BackgroundMail.getSentMails().clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ReportDialog(activity, activity).showReport("گزارش آگهی", "shop 12");
        Dialog shown = ShadowDialog.getLatestDialog();
        RecyclerView reasons = shown.findViewById(R.id.recycler_view_report);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, reasons.getAdapter().getItemCount());

        shown.findViewById(R.id.ripple_positive_dialog).performClick();
        assertTrue(BackgroundMail.getSentMails().isEmpty());
        assertEquals("یک گزینه را انتخاب کنید", toastText());

        reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_rules).performClick();
        shown.findViewById(R.id.ripple_positive_dialog).performClick();

        assertEquals(1, BackgroundMail.getSentMails().size());
        BackgroundMail mail = BackgroundMail.getSentMails().get(0);
        assertEquals("support@company.example", mail.getMailto());
        assertEquals("گزارش آگهی", mail.getSubject());
        assertEquals("اطلاعات آگهی گمراه کننده و یا دروغ است.\nshop 12", mail.getBody());
        assertEquals("با تشکر از همکاری شما", toastText());
        assertFalse(shown.isShowing());
    }
}
