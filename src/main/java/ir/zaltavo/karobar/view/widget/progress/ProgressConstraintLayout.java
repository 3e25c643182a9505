package ir.zaltavo.karobar.view.widget.progress;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

import ir.zaltavo.karobar.view.widget.UtilPager;

/**
 * A layout whose children are its content, shown in one of four states: the content itself, a
 * loading wheel, an empty page or an error page with a retry button.
 */
public class ProgressConstraintLayout extends ConstraintLayout {

    private ProgressBar loadingView;
    private UtilPager stateView;
    /**
     * The visibility each content child had before it was hidden, given back by showContent.
     */
    private final Map<View, Integer> contentVisibility = new HashMap<>();

    public ProgressConstraintLayout(Context context) {
        super(context);
        init();
    }

    public ProgressConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        loadingView = new ProgressBar(getContext());
        loadingView.setVisibility(GONE);
        addView(loadingView, centered(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        stateView = new UtilPager(getContext());
        stateView.setVisibility(GONE);
        addView(stateView, centered(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT));
    }

    private LayoutParams centered(int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;
        params.startToStart = LayoutParams.PARENT_ID;
        params.endToEnd = LayoutParams.PARENT_ID;
        return params;
    }

    public void showContent() {
        loadingView.setVisibility(GONE);
        stateView.setVisibility(GONE);
        for (Map.Entry<View, Integer> entry : contentVisibility.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        contentVisibility.clear();
    }

    public void showLoading() {
        hideContent();
        stateView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
    }

    /**
     * A page with image, title and description and no button.
     */
    public void showEmpty(int imageId, String title, String description) {
        showState(imageId, title, description, null, null);
    }

    /**
     * A page with image, title and description, and a button that runs the retry listener.
     */
    public void showError(int imageId, String title, String description, String buttonText, View.OnClickListener retryListener) {
        showState(imageId, title, description, buttonText, retryListener);
    }

    private void showState(int imageId, String title, String description, String buttonText, View.OnClickListener listener) {
        hideContent();
        loadingView.setVisibility(GONE);
        stateView.show(imageId, title, description, buttonText, listener);
        stateView.setVisibility(VISIBLE);
    }

    private void hideContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != stateView && !contentVisibility.containsKey(child)) {
                contentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
    }
}
