/*
 * Pairs the splash presenter with a view told when the logo animation starts and when it ends.
 */
package ir.zaltavo.karobar.view.splash;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;

public interface SplashContract {

    interface SplashPresenterContract extends Presenter<SplashView> {

    }

    interface SplashView extends BaseView {
        void onSplashStarted();
        void onSplashEnded();
    }
}
