package ir.zaltavo.karobar.view.widget.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.UtilPager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressConstraintLayoutTest {

    private ProgressConstraintLayout layout;
    private TextView content;
    private TextView hiddenContent;
    private ProgressBar loading;
    private UtilPager statePage;

    @Before
    public void setUp() {
        layout = new ProgressConstraintLayout(RuntimeEnvironment.getApplication());
        content = new TextView(RuntimeEnvironment.getApplication());
        hiddenContent = new TextView(RuntimeEnvironment.getApplication());
        hiddenContent.setVisibility(View.GONE);
        layout.addView(content);
        layout.addView(hiddenContent);
        ViewGroup cover = (ViewGroup) layout.getChildAt(0);
        loading = (ProgressBar) cover.getChildAt(0);
        statePage = (UtilPager) cover.getChildAt(1);
    }

    private View cover() {
        return (View) loading.getParent();
    }

    private String texts(ViewGroup group) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                shown.append(((TextView) child).getText()).append('|');
            }
        }
        return shown.toString();
    }

    private Button button() {
        for (int i = 0; i < statePage.getChildCount(); i++) {
            if (statePage.getChildAt(i) instanceof Button) return (Button) statePage.getChildAt(i);
        }
        throw new AssertionError("no button");
    }

    @Test
    public void loadingCoversTheContentWithTheWheel() {
        layout.showLoading();

        assertEquals(View.VISIBLE, cover().getVisibility());
        assertEquals(cover(), layout.getChildAt(layout.getChildCount() - 1));
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, statePage.getVisibility());
    }

    @Test
    public void emptyShowsImageTitleAndDescriptionWithoutButton() {
        layout.showEmpty(R.drawable.ic_empty_util_pager, "خالی", "موردی نیست");

        assertEquals(View.VISIBLE, cover().getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, statePage.getVisibility());
        assertEquals("خالی|موردی نیست|", texts(statePage));
    }

    @Test
    public void errorShowsRetryButtonThatRunsTheListener() {
        final int[] retries = {0};
        layout.showLoading();
        layout.showError(R.drawable.ic_wifi_util_pager, "خطا", "اتصال را بررسی کنید", "تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retries[0]++;
            }
        });

        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("خطا|اتصال را بررسی کنید|تلاش مجدد|", texts(statePage));
        assertTrue(button().performClick());
        assertEquals(1, retries[0]);
    }

    @Test
    public void contentComesBackAsTheScreenLeftItWhileLoading() {
        layout.showLoading();
        content.setVisibility(View.GONE);
        hiddenContent.setVisibility(View.VISIBLE);
        layout.showContent();

        assertEquals(View.GONE, cover().getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, hiddenContent.getVisibility());
    }
}
