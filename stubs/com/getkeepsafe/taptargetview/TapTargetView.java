// Stands for TapTargetView, the first-run hint overlay (library served only for androidx, which
// this app cannot load). The stand-in draws nothing: it lays a clear view over the window, and a
// click on it counts as a tap on the target; the listener then goes on as the callers need.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class TapTargetView extends View {

    private final Listener listener;

    private TapTargetView(Activity activity, TapTarget target, Listener listener) {
        super(activity);
        this.listener = listener;
        setContentDescription(target.title);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TapTargetView.this.listener.onTargetClick(TapTargetView.this);
            }
        });
    }

    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        TapTargetView view = new TapTargetView(activity, target, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * tappedTarget is ignored and the view is simply taken off its parent, whereas TapTargetView
     * animates out and then passes the flag to the listener's onTargetDismissed.
     */
    public void dismiss(boolean tappedTarget) {
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);
    }

    public static class Listener {

        public void onTargetClick(TapTargetView view) {
            view.dismiss(true);
        }
    }
}
