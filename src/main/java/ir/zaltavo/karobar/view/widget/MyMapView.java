/*
 * Extends MapView only to change touch dispatch; its three constructors pass straight to the
 * superclass.
 */
package ir.zaltavo.karobar.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

/**
 * A map inside a scrolling page: while a finger is on the map, the page does not scroll, so the
 * map can be dragged.
 */
public class MyMapView extends MapView {

    public MyMapView(Context context) {
        super(context);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // When the finger goes down, the parent is asked not to intercept; the request
                // travels up through every ancestor, so a scrolling page above does not take the
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger or a cancelled gesture lifts the ban, so the page can scroll
                // again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every event still reaches the map, whether or not the parent was told anything.
        return super.dispatchTouchEvent(ev);
    }
}
