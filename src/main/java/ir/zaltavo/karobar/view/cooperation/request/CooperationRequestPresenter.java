/*
 * Wraps three server calls for a cooperation request screen and turns each reply into calls on the
 * attached view. Each method checks that a view is attached, shows a progress indicator, enqueues
 * a Retrofit call, and on the reply checks again, since the view may have been detached while the
 * call ran. A successful reply hides the progress and hands the StatusResponse body to a result
 * callback. An unsuccessful status or a network failure hides the progress and shows an error, and
 * each method uses its own pair of progress and error calls.
 */
package ir.zaltavo.karobar.view.cooperation.request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.StatusResponse;

public class CooperationRequestPresenter extends BasePresenter<ShowPosterContract.ShowPosterView>  implements
        ShowPosterContract.ShowPosterBaseView {

    /**
     * Sends addJobBookmark for the given id. The wait starts with showLoading, and each reply
     * path, success or not, calls hideWorkForceProgress before passing on the result or calling
     * showConfirmError.
     */
    public void confirmCooperation(int id, String token) {
        if (isViewAttached()) {
            getView().showLoading();
            getNavigator().getService().addJobBookmark(id, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        // isSuccessful() picks the success branch. The body from body() is
                        // handed to the view without a null check, so onPosterSaveResult must cope
                        // with null.
                        if (response.isSuccessful()) {
                            getView().hideWorkForceProgress();
                            getView().onPosterSaveResult(response.body());
                        } else {
                            getView().hideWorkForceProgress();
                            getView().showConfirmError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable throwable) {

                    // A network failure, or an error while building the request or reading the
                    // reply, lands here instead of in onResponse. It is handled the same way as a
                    // non-2xx status.
                    if (isViewAttached()) {
                        getView().hideWorkForceProgress();
                        getView().showConfirmError();
                    }
                }
            });
        }
    }

    /**
     * Sends the JobDescription through sendProposal. showEmployerRefresh starts the wait, and any
     * reply clears it with hideAllProgress before onJobOfferResult or showSubmitError. As in
     * confirmCooperation, the body handed on may be null.
     */
    public void submitCooperation(JobDescription jobDescription, String token) {
        if (isViewAttached()) {
            getView().showEmployerRefresh();
            getNavigator().getService().sendProposal(jobDescription, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideAllProgress();
                            getView().onJobOfferResult(response.body());
                        } else {
                            getView().hideAllProgress();
                            getView().showSubmitError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideAllProgress();
                        getView().showSubmitError();
                    }
                }
            });
        }
    }

    /**
     * Posts cooperationId through addCooperationBookmark under the employer progress pair. A
     * successful body goes to onPosterUpdateResult, and both an error status and a failure end in
     * showCancelError.
     */
    public void cancelCooperation(int cooperationId, String token) {
        if (isViewAttached()) {
            getView().showEmployerProgress();
            getNavigator().getService().addCooperationBookmark(cooperationId, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideEmployerProgress();
                            getView().onPosterUpdateResult(response.body());
                        } else {
                            getView().hideEmployerProgress();
                            getView().showCancelError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideEmployerProgress();
                        getView().showCancelError();
                    }
                }
            });
        }
    }
}
