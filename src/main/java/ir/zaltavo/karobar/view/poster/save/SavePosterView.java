/*
 * View contract for the poster chooser, adding nothing beyond BaseView.
 */
package ir.zaltavo.karobar.view.poster.save;

import ir.zaltavo.karobar.base.BaseView;

public interface SavePosterView extends BaseView {}
