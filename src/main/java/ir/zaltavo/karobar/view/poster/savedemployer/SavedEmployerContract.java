/*
 * Declares what the saved employer screen must offer its presenter: a loading dialog to show and
 * hide, a bookmark save result, and a connection error.
 */
package ir.zaltavo.karobar.view.poster.savedemployer;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.StatusResponse;

public interface SavedEmployerContract {

    interface SavedEmployerView extends BaseView {
        void hideProgress();
        void showLoading();
        void showSaveResult(StatusResponse statusResponse);
        void showError();

    }

    interface SavedEmployerPresenterContract extends Presenter<SavedEmployerView> {

    }
}
