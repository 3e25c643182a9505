/*
 * Presenter contract for the poster chooser, with no methods beyond Presenter.
 */
package ir.zaltavo.karobar.view.poster.save;

import ir.zaltavo.karobar.base.Presenter;

public interface SavePosterPresenterContract extends Presenter<SavePosterView>{
}
