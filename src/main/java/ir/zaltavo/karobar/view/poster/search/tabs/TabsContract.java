/*
 * Binds the base presenter type to plain BaseView, adding no methods.
 */
package ir.zaltavo.karobar.view.poster.search.tabs;

import ir.zaltavo.karobar.base.Presenter;

public interface TabsContract extends Presenter<ir.zaltavo.karobar.base.BaseView> {
}
