/*
 * Declares the view and presenter pair for the filtered job list: the view has hooks for page
 * loading, bookmark results and job-offer results, each with its own progress and error methods,
 * while the presenter contract adds nothing beyond Presenter.
 */
package ir.zaltavo.karobar.view.poster.jobfilter;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.StatusResponse;

public interface JobFilterContract {
    interface JobFilterView extends BaseView {
        void showLoading();


        void showSaveResult(StatusResponse statusResponse);

        void showError();

        void hideProgress();

        void showOfferProgress();

        void showOfferResult(StatusResponse statusResponse);

        void showOfferError();

        void hideOfferProgress();


    }

    interface JobFilterPresenterContract extends Presenter<JobFilterView> {
    }
}
