/*
 * Pairs the job-offers view and presenter types; the view receives two independent result streams,
 * each with its own progress, data and error callbacks.
 */
package ir.zaltavo.karobar.view.user.jobs;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.JobRequest2;

import java.util.List;

public interface MyJobOffersContract {

    interface View2 extends BaseView {
        void hideOffersProgress();

        void showOffers(List<JobRequest2> offers);
        void showOffersError();

        void showRequests(List<JobOffer> requests);
        void hideRequestsProgress();
        void showRequestsError();
    }

    interface Presenter extends ir.zaltavo.karobar.base.Presenter<View2> {
    }

}
