/*
 * Grid RecyclerView that sets its column count from its measured width and a minimum column width
 * taken from the standard columnWidth attribute. On each measure pass it divides the width by that
 * minimum to reset the span count of its inner grid layout manager. That manager then replaces the
 * side padding with an equal share of the leftover width, so the columns sit centred.
 */
package ir.zaltavo.karobar.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AutofitRecyclerView extends RecyclerView
{
    private GridLayoutManager layoutManager;
    private int minColumnWidth = -1;

    public AutofitRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context, attrs);
    }

    private void initLayout(Context context, AttributeSet attrs)
    {
        if (attrs != null)
        {
            int[] attrsArray = new int[]
                    {
                            android.R.attr.columnWidth
                    };

            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Falls back to -1 when columnWidth is not set, which keeps one span and leaves the
            // normal padding in place.
            minColumnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        // Starts with one span; onMeasure resets the count once the width is known.
        layoutManager = new AutofitLayoutManager(getContext(), 1);
        setLayoutManager(layoutManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec)
    {
        super.onMeasure(widthSpec, heightSpec);
        if (minColumnWidth > 0)
        {
            // Integer division rounds down, so a width of 1000 with a minimum of 300 gives 3
            // columns; max keeps at least one column when the view is narrower than the minimum.
            int spanCount = Math.max(1, getMeasuredWidth() / minColumnWidth);
            layoutManager.setSpanCount(spanCount);
        }
    }

    private class AutofitLayoutManager extends GridLayoutManager
    {
        public AutofitLayoutManager(Context context, int spanCount)
        {
            super(context, spanCount);
        }

        // Spreads the width left over by the columns evenly around them
        @Override
        public int getPaddingLeft()
        {
            int paddingSize;
            int widthSizeLessThanItems = minColumnWidth * getSpanCount();
            if (minColumnWidth <= 0 || widthSizeLessThanItems >= getMeasuredWidth())
            {
                paddingSize = super.getPaddingLeft();
            }
            else
            {
                // This works out to (width - columns*min)/(columns+1); for 1000 and three 300
                // columns it gives round(250 - 225) = 25.
                paddingSize = Math.round((getMeasuredWidth() / (getSpanCount() + 1f)) - widthSizeLessThanItems / (getSpanCount() + 1f));
            }

            return paddingSize;
        }

        @Override
        public int getPaddingRight()
        {
            // Returns the same value as the left side so the grid stays centred.
            return getPaddingLeft();
        }
    }
}
