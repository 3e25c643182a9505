/*
 * Fetches two lists for the job-offers view through the navigator's service. loadJobOffers asks
 * getJobProposals for JobRequest2 items by user ID, and loadJobRequests asks getJobOffers for
 * JobOffer items by offer ID. Both follow the same pattern: skip the call if no view is attached,
 * then in the callback recheck attachment, hide the matching progress and show either the list or
 * an error. The two loads share no state and can run in any order.
 */
package ir.zaltavo.karobar.view.user.jobs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.JobRequest2;

import java.util.List;

public class MyJobOffersPresenterImpl extends BasePresenter<MyJobOffersContract.View2> implements MyJobOffersContract.Presenter {

    public void loadJobOffers(String userId) {
        // With no attached view no request is sent, so no callback has to deliver a result.
        if (isViewAttached()) {
            getNavigator().getService().getJobProposals(userId).enqueue(new Callback<List<JobRequest2>>() {
                @Override
                public void onResponse(Call<List<JobRequest2>> call, Response<List<JobRequest2>> response) {
                    // The view may detach while the request is in flight; the recheck keeps the
                    // callback from calling into a detached view.
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            // hideOffersProgress runs before every outcome, success or error,
                            // ahead of showing the result.
                            getView().hideOffersProgress();
                            // The body is passed straight through, so showOffers receives whatever
                            // Retrofit parsed, including null for an empty body.
                            getView().showOffers(response.body());
                        } else {
                            getView().hideOffersProgress();
                            getView().showOffersError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<JobRequest2>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideOffersProgress();
                        getView().showOffersError();
                    }
                }
            });
        }
    }

    public void loadJobRequests(String jobOfferId) {
        if (isViewAttached()) {
            getNavigator().getService().getJobOffers(jobOfferId).enqueue(new Callback<List<JobOffer>>() {
                @Override
                public void onResponse(Call<List<JobOffer>> call, Response<List<JobOffer>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            // Same order as the offers path: progress is hidden before the list or
                            // the error is shown.
                            getView().hideRequestsProgress();
                            getView().showRequests(response.body());
                        } else {
                            getView().hideRequestsProgress();
                            getView().showRequestsError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<JobOffer>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideRequestsProgress();
                        getView().showRequestsError();
                    }
                }
            });
        }
    }

}
