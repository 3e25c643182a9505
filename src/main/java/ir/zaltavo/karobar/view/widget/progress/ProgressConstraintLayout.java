/*
 * init adds a white cover over the whole area, holding a loading wheel and a UtilPager, and hides
 * it. showLoading and showEmpty or showError show the cover with one of its two children visible,
 * and showContent only hides the cover again. Each show call sets both children's visibility
 * itself, so the methods can be called in any order.
 */
package ir.zaltavo.karobar.view.widget.progress;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ir.zaltavo.karobar.view.widget.UtilPager;

/**
 * A layout whose children are its content, shown in one of four states: the content itself, a
 * loading wheel, an empty page or an error page with a retry button. Loading and the two pages
 * lie on a cover over the content, so the content keeps whatever the screen does to it meanwhile.
 */
public class ProgressConstraintLayout extends ConstraintLayout {

    /**
     * Fills the whole layout; its visibility alone decides whether the content can be seen.
     */
    private FrameLayout cover;
    private ProgressBar loadingView;
    /**
     * Shared by the empty and the error page; each call to show refills it.
     */
    private UtilPager stateView;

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
        stateView = new UtilPager(getContext());
        cover = new FrameLayout(getContext());
        cover.setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the cover stop there and never reach the content below.
        cover.setClickable(true);
        // Raised elevation puts the cover's drawing above children that carry their own elevation,
        // such as buttons.
        ViewCompat.setElevation(cover, 100);
        // At the top, not the centre: in a long scrolling form the centre lies far below the first screen.
        int margin = Math.round(16 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams loading = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        loading.topMargin = margin;
        cover.addView(loadingView, loading);
        FrameLayout.LayoutParams state = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        state.topMargin = margin;
        cover.addView(stateView, state);
        // Starts hidden, so the content shows until a show method is called.
        cover.setVisibility(GONE);
        // MATCH_CONSTRAINT with all four edges tied to the parent stretches the cover over the
        // whole layout.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT);
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;
        params.startToStart = LayoutParams.PARENT_ID;
        params.endToEnd = LayoutParams.PARENT_ID;
        addView(cover, params);
    }

    public void showContent() {
        // The wheel and the page keep their visibility; the next show call sets them again.
        cover.setVisibility(GONE);
    }

    public void showLoading() {
        // The page is hidden first so that only the wheel shows.
        stateView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        showCover();
    }

    /**
     * A page with image, title and description and no button.
     */
    public void showEmpty(int imageId, String title, String description) {
        // The null button text makes UtilPager hide its button, and the null listener clears any
        // earlier retry action.
        showState(imageId, title, description, null, null);
    }

    /**
     * A page with image, title and description, and a button that runs the retry listener.
     */
    public void showError(int imageId, String title, String description, String buttonText, View.OnClickListener retryListener) {
        showState(imageId, title, description, buttonText, retryListener);
    }

    private void showState(int imageId, String title, String description, String buttonText, View.OnClickListener listener) {
        // Hides the wheel so only the page shows on the cover.
        loadingView.setVisibility(GONE);
        stateView.show(imageId, title, description, buttonText, listener);
        stateView.setVisibility(VISIBLE);
        showCover();
    }

    private void showCover() {
        cover.setVisibility(VISIBLE);
        // init runs in the constructor, before children from XML are added, so the cover starts as
        // the first child; bringToFront moves it to the end so it draws on top and gets touches
        // first.
        cover.bringToFront();
    }
}
