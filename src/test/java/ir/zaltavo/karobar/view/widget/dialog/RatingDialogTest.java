package ir.zaltavo.karobar.view.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ir.zaltavo.karobar.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatingDialogTest {

    @Test
    public void sendGivesTheWholeStarsChosen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RatingDialog dialog = new RatingDialog(activity, activity);
        final List<String> sent = new ArrayList<>();
        dialog.show(v -> sent.add(dialog.getRating()));
        Dialog shown = ShadowDialog.getLatestDialog();
        RatingBar stars = shown.findViewById(R.id.rating_bar_dialog);

        stars.setRating(3.5f);
        shown.findViewById(R.id.btn_send_comment_rating).performClick();
        stars.setRating(5f);
        shown.findViewById(R.id.btn_send_comment_rating).performClick();

        assertEquals("[3, 5]", sent.toString());
    }
}
