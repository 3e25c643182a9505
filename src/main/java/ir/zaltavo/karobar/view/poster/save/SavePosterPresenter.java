/*
 * Presenter for the poster chooser, adding nothing to the base presenter.
 */
package ir.zaltavo.karobar.view.poster.save;

import ir.zaltavo.karobar.base.BasePresenter;

public  class SavePosterPresenter extends BasePresenter<SavePosterView> implements SavePosterPresenterContract{
}
