/*
 * Fetches the comment list for an id from one of three service endpoints and routes the outcome to
 * the attached comments view. Each method shows loading, enqueues its Retrofit call, and on
 * response or failure hides loading. It then shows the list on a 2xx reply or the error otherwise.
 * Every view call is guarded by isViewAttached, both before the request and again in the
 * callbacks, because the view can detach while a request is pending.
 */
package ir.zaltavo.karobar.view.poster.comment;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.JobRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsPresenterImpl extends BasePresenter<CommentsContract.CommentsView> implements CommentsContract.CommentsPresenter {

    /**
     * Loads the comments through the service's getJobComments; ShowCommentsActivity uses it when
     * its selector value is 1.
     */
    public void loadComments(int id, final String token) {
        if (isViewAttached()) {
            getView().showLoading();
            getNavigator().getService().getJobComments(id, token).enqueue(new Callback<List<JobRequest>>() {
                @Override
                public void onResponse(Call<List<JobRequest>> call, Response<List<JobRequest>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            // The body goes to the view as received; the activity treats an empty
                            // list as the empty state.
                            getView().showComments(response.body());
                        } else {
                            getView().hideLoading();
                            // A non-2xx status lands here with the same error as a network
                            // failure, so the view shows one retry screen for both.
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<JobRequest>> call, Throwable t) {
                    if (isViewAttached()) {
                        // Network errors and response conversion failures end here; hiding loading
                        // first lets the error state replace the loading indicator.
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * Same flow as loadComments, but against the employer (cooperation) comments.
     */
    public void loadDraftComments(int id, String token) {
        // Calls getCooperationComments; selector value 2 in the activity leads here.
        if (isViewAttached()) {
            getView().showLoading();
            getNavigator().getService().getCooperationComments(id, token).enqueue(new Callback<List<JobRequest>>() {
                @Override
                public void onResponse(Call<List<JobRequest>> call, Response<List<JobRequest>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            getView().showComments(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<JobRequest>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * Same flow against the shop comments; the view cannot tell which kind it received.
     */
    public void loadArchivedComments(int id, String token) {
        // Calls getShopComments; selector value 3 in the activity leads here.
        if (isViewAttached()) {
            getView().showLoading();
            getNavigator().getService().getShopComments(id, token).enqueue(new Callback<List<JobRequest>>() {
                @Override
                public void onResponse(Call<List<JobRequest>> call, Response<List<JobRequest>> response) {
                    if (isViewAttached() && isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            getView().showComments(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<JobRequest>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });

        }
    }
}
