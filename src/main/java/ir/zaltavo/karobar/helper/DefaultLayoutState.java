package ir.zaltavo.karobar.helper;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.base.BaseView;

/**
 * Presenter for screens with no logic of their own: it only tracks whether the view is attached,
 * which those screens check before touching their layout from a late callback.
 */
public class DefaultLayoutState extends BasePresenter<BaseView> {
}
