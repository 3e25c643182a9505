/*
 * Fades the splash logo in and relays the animation's start and end to the attached view, which
 * decides where to go next.
 */
package ir.zaltavo.karobar.view.splash;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import ir.zaltavo.karobar.base.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashContract.SplashView> implements SplashContract.SplashPresenterContract{

    private Context context;

    SplashPresenter (Context context) {
        this.context = context;
    }

    /**
     * The alpha runs from 0.0, fully transparent, to 1.0, opaque, over 1400 ms;
     * DecelerateInterpolator makes most of the change happen early and slows it near the end.
     */
    public void startAnimation(View logo) {
        // Without an attached view the logo does not animate and onSplashEnded never fires.
        if (isViewAttached()) {
            Animation a = new AlphaAnimation(0.00f, 1.00f);
            a.setInterpolator(new DecelerateInterpolator());
            a.setDuration(1400);
            logo.startAnimation(a);
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    getView().onSplashStarted();
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    getView().onSplashEnded();
                }
                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
        }
    }
}
