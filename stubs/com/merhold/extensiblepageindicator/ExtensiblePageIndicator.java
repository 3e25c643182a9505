// Stand-in for ExtensiblePageIndicator (com.merhold.extensiblepageindicator, not served): one
// dot per page of the ViewPager; the current page's dot is drawn wide.
package com.merhold.extensiblepageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ExtensiblePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Redraws only when a page is selected, so the wide dot jumps once a swipe settles instead
        // of stretching with the scroll offset as the library's indicator does.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    /** A fixed small height (24dp) of its own when the layout wraps it; the width it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float dot = getHeight();
        float gap = dot / 2;
        float total = (count + 1) * dot + (count - 1) * gap;
        float x = (getWidth() - total) / 2;
        for (int i = 0; i < count; i++) {
            boolean current = i == viewPager.getCurrentItem();
            float width = current ? 2 * dot : dot;
            paint.setColor(current ? Color.WHITE : Color.LTGRAY);
            canvas.drawRoundRect(new RectF(x, 0, x + width, dot), dot / 2, dot / 2, paint);
            x += width + gap;
        }
    }
}
