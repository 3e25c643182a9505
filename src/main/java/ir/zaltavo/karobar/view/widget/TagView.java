/*
 * Keeps a list of Tag models and turns each into a chip view, a rounded box with the text and, for
 * deletable tags, a delete label. Every change to the list through addTag or removeTag throws away
 * all chips and builds them again, so child i always shows tags.get(i). onMeasure and onLayout
 * then place the chips in rows, wrapping when the next chip no longer fits the width and mirroring
 * the rows in right-to-left layout. Both use the same 4 dp gap and the same wrap test, so measured
 * and laid-out rows match.
 */
package ir.zaltavo.karobar.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ir.zaltavo.karobar.model.Tag;

/**
 * Shows a list of tags as chips that wrap onto new lines. A deletable tag shows its delete icon;
 * tapping it tells the delete listener, which decides whether to remove the tag.
 */
public class TagView extends ViewGroup {

    /**
     * The model behind the chips; child views are rebuilt from it, so it is the source of truth.
     */
    private final List<Tag> tags = new ArrayList<>();
    /**
     * May be null; a tap on a delete label then does nothing.
     */
    private OnTagDeleteListener deleteListener;

    /**
     * Told about a tap on a delete label; the view does not remove the tag itself, so the listener
     * has to call removeTag if it wants it gone.
     */
    public interface OnTagDeleteListener {
        void onTagDeleted(TagView view, Tag tag, int position);
    }

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        deleteListener = listener;
    }

    /**
     * Returns the live list; adding or removing through it does not redraw the chips, only addTag
     * and removeTag do.
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Duplicates are allowed, and each adds its own chip.
     */
    public void addTag(Tag tag) {
        tags.add(tag);
        drawTags();
    }

    public void removeTag(int position) {
        // An index outside the list is ignored without redrawing.
        if (position >= 0 && position < tags.size()) {
            tags.remove(position);
            drawTags();
        }
    }

    private void drawTags() {
        // All chips are rebuilt, so the position a delete listener holds always matches the list
        // as drawn last.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            addView(createChip(tags.get(i), i));
        }
    }

    /**
     * Builds one chip; position is the index at build time, so after a removal the redraw gives
     * the later chips new positions.
     */
    private View createChip(final Tag tag, final int position) {
        LinearLayout chip = new LinearLayout(getContext());
        chip.setOrientation(LinearLayout.HORIZONTAL);
        chip.setGravity(Gravity.CENTER_VERTICAL);
        chip.setPadding(dp(10), dp(4), dp(10), dp(4));
        // A background set on the tag wins; otherwise one is built from the tag's colours, radius
        // and border.
        chip.setBackground(tag.getBackground() != null ? tag.getBackground() : chipBackground(tag));

        AFTextView text = new AFTextView(getContext());
        text.setText(tag.getText());
        text.setTextColor(tag.getTagTextColor());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.getTagTextSize());
        chip.addView(text);

        // Only a deletable tag gets the delete label with its own colour, size and 8 dp of space
        // before it.
        if (tag.isDeletable()) {
            AFTextView delete = new AFTextView(getContext());
            delete.setText(tag.getDeleteIcon());
            delete.setTextColor(tag.getDeleteIndicatorColor());
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.getDeleteIndicatorSize());
            delete.setPadding(dp(8), 0, 0, 0);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        // Passes the tag and its index so the listener can hand the index straight
                        // to removeTag.
                        deleteListener.onTagDeleted(TagView.this, tag, position);
                    }
                }
            });
            chip.addView(delete);
        }
        return chip;
    }

    private Drawable chipBackground(Tag tag) {
        StateListDrawable background = new StateListDrawable();
        // A StateListDrawable uses the first state that matches, so the pressed shape must come
        // before the empty state set.
        background.addState(new int[]{android.R.attr.state_pressed}, shape(tag, tag.getLayoutColorPress()));
        // The empty state set matches every state, so it serves as the fallback when the chip is
        // not pressed.
        background.addState(new int[]{}, shape(tag, tag.getLayoutColor()));
        return background;
    }

    private GradientDrawable shape(Tag tag, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        // Radius and border size are taken in dp and scaled, so a radius of 5 gives 10 px at
        // density 2.
        shape.setCornerRadius(dp(tag.getRadius()));
        // A border size of zero or less draws no stroke at all.
        if (tag.getLayoutBorderSize() > 0) {
            shape.setStroke(dp(tag.getLayoutBorderSize()), tag.getLayoutBorderColor());
        }
        return shape;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available for chips after padding; with an UNSPECIFIED spec there is no limit and
        // everything stays on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = dp(4);
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each chip may be at most the available width, clamped at zero in case padding
            // exceeds the size; height is free.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Wraps when the chip would pass the width, but never before the first chip of a row,
            // so a wide chip still gets a row of its own.
            if (lineWidth > 0 && lineWidth + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + gap;
                lineWidth = 0;
                lineHeight = 0;
            }
            // lineWidth carries a trailing gap after each chip. With width 300, gap 4 and chips
            // 120, 150 and 100: 124, then 124 + 150 fits giving 278, then 278 + 100 passes 300, so
            // the third chip starts row two.
            lineWidth += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // The trailing gap is taken off again, so in that example the widest row is 274, not
            // 278.
            width = Math.max(width, lineWidth - gap);
        }
        // The last row is never added inside the loop, so its height is added here; a view with no
        // chips measures only its padding.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // In right-to-left layout the rows fill from the right edge instead of the left.
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int gap = dp(4);
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same test as in onMeasure, with x carrying the trailing gap, so rows break where
            // the measured height expects.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + gap;
                x = 0;
                lineHeight = 0;
            }
            // In RTL, x counts from the right padding: with width 320, right padding 10, x 0 and a
            // chip 120 wide, left is 190 and the chip ends at 310.
            int left = rtl ? r - l - getPaddingRight() - x - w : getPaddingLeft() + x;
            child.layout(left, y, left + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Converts dp to pixels by the screen density, rounded, so 4 dp is 4 px at density 1 and 12 px
     * at density 3.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
