/*
 * Presenter contract for the tabs screen, typed on BaseView, with nothing added.
 */
package ir.zaltavo.karobar.view.poster.tabs;

import ir.zaltavo.karobar.base.Presenter;

public interface PosterTabsView extends Presenter<ir.zaltavo.karobar.base.BaseView> {
}
