package ir.zaltavo.karobar.view.user.jobs;

import f.b_2;
import f.d_2;
import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.JobRequest2;

import java.util.List;

/**
 * Loads offers and requests and routes each result to the attached view.
 */
public class MyJobOffersPresenterImpl extends BasePresenter<MyJobOffersContract.View2> implements MyJobOffersContract.Presenter {

    /**
     * Nothing is requested when no view is attached, and the result is dropped if the view
     * detached while the request was running.
     */
    public void loadJobOffers(String userId) {
        if (isViewAttached()) {
            getNavigator().getApi().getJobOffers(userId).a(new d_2<List<JobRequest2>>() {
                @Override
                public void a(b_2<List<JobRequest2>> call, l<List<JobRequest2>> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            // onAddClick runs before every outcome, success or error, ahead of
                            // showing the result.
                            getView().onAddClick();
                            getView().showOffers(response.c());
                        } else {
                            getView().onAddClick();
                            getView().showOffersError();
                        }
                    }
                }

                @Override
                public void a(b_2<List<JobRequest2>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().onAddClick();
                        getView().showOffersError();
                    }
                }
            });
        }
    }

    /**
     * Every outcome calls hideRequestsProgress before either showRequests or showRequestsError.
     */
    public void loadJobRequests(String jobOfferId) {
        if (isViewAttached()) {
            getNavigator().getApi().getJobRequests(jobOfferId).a(new d_2<List<JobOffer>>() {
                @Override
                public void a(b_2<List<JobOffer>> call, l<List<JobOffer>> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideRequestsProgress();
                            getView().showRequests(response.c());
                        } else {
                            getView().hideRequestsProgress();
                            getView().showRequestsError();
                        }
                    }
                }

                @Override
                public void a(b_2<List<JobOffer>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideRequestsProgress();
                        getView().showRequestsError();
                    }
                }
            });
        }
    }

}
