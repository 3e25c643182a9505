package ir.zaltavo.karobar.view.poster.search.tabs;

import ir.zaltavo.karobar.base.BasePresenter;

/**
 * Uses BaseView as its view type, so it makes no view calls of its own.
 */
public class TabsPresenter extends BasePresenter<ir.zaltavo.karobar.base.BaseView> implements TabsContract {
}
