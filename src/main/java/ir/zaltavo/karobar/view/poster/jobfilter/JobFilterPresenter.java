/*
 * Sends the bookmark and job-offer requests for the filtered job list and reports each outcome to
 * the attached view. Each method starts only while a view is attached, shows progress and enqueues
 * the service call. When the reply comes, it hides progress first, then passes the body to the
 * view on success or shows an error on a non-success code or a network failure.
 */
package ir.zaltavo.karobar.view.poster.jobfilter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.view.poster.jobfilter.JobFilterContract.JobFilterPresenterContract;
import ir.zaltavo.karobar.view.poster.jobfilter.JobFilterContract.JobFilterView;

public class JobFilterPresenter extends BasePresenter<JobFilterView> implements JobFilterPresenterContract {


    /**
     * The callbacks check the view again because the reply may come after it detached. A
     * successful reply passes its body unchanged, and showSaveResult ignores a null one.
     */
    public void savePoster(int id, String token) {
        if (isViewAttached()) {
            getView().showLoading();
            getNavigator().getService().addJobBookmark(id, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgress();
                            getView().showSaveResult(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * Same flow as savePoster, but it uses the offer-specific progress, result and error methods,
     * so the view can close the offer dialog on success.
     */
    public void sendOffer(JobDescription description, String token) {
        if (isViewAttached()) {
            getView().showOfferProgress();
            getNavigator().getService().sendProposal(description, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideOfferProgress();
                            getView().showOfferResult(response.body());
                        } else {
                            getView().hideOfferProgress();
                            getView().showOfferError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideOfferProgress();
                        getView().showOfferError();
                    }
                }

            });
        }
    }
}
