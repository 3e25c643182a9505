package ir.zaltavo.karobar.view.poster.search.tabs;

import ir.zaltavo.karobar.base.BasePresenter;

/**
 * Uses Object as its view type, so it makes no view calls of its own.
 */
public class TabsPresenter extends BasePresenter<Object> implements TabsContract {
}
