package ir.zaltavo.karobar.view.poster.tabs;

import ir.zaltavo.karobar.base.BasePresenter;

/**
 * Presenter for the tabs screen; it adds no behaviour to BasePresenter and is typed on BaseView.
 */
public class PosterTabsPresenter extends BasePresenter<ir.zaltavo.karobar.base.BaseView> implements PosterTabsView {
}
