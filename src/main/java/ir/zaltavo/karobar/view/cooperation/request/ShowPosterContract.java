/*
 * Declares the contract between the poster list screen and its presenter. The view side exposes
 * loading, progress and error indicators, plus callbacks that receive a StatusResponse for save,
 * job offer and update results. The presenter side adds nothing to Presenter.
 */
package ir.zaltavo.karobar.view.cooperation.request;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.StatusResponse;

public interface ShowPosterContract {

    interface ShowPosterView extends BaseView {

        void showLoading();

        void onPosterSaveResult(StatusResponse result);

        void hideAllProgress();

        void showSubmitError();

        void showConfirmError();

        void hideWorkForceProgress();

        void showEmployerProgress();

        void hideEmployerProgress();

        void showCancelError();

        void showEmployerRefresh();

        void onJobOfferResult(StatusResponse value);

        void onPosterUpdateResult(StatusResponse value);
    }

    interface ShowPosterBaseView extends Presenter<ShowPosterView>{


    }
}
