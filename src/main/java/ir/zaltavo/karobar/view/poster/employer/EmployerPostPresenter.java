/*
 * Sends requests through the service obtained from the navigator and reports each outcome to the
 * attached view. Every public method follows one pattern: return silently if no view is attached,
 * otherwise show a progress indicator, enqueue an asynchronous Retrofit call, and, when it
 * returns, check attachment again before hiding the indicator and passing on either the body or an
 * error signal. The only shared state is the view and navigator held by the base presenter. Five
 * of the six methods map HTTP errors and transport failures to the same error callback, while the
 * status lookup ignores both.
 */
package ir.zaltavo.karobar.view.poster.employer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.CommentRequest2;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.CooperationRating;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

/**
 * Each action has its own show, hide, result and error callbacks on the view, so several requests
 * can be in flight at once without one hiding another's indicator.
 */
public class EmployerPostPresenter
        extends BasePresenter<EmployerContract.EmployerView>
        implements EmployerContract.Presenter {

    /**
     * Fetches a list for the given id and hands it to the view; nothing is fetched if no view is
     * attached at call time.
     */
    public void loadItems(int id,String apiKey) {
        if (isViewAttached()) {
            getView().showItemsProgress();
            // The call runs asynchronously, so this method returns before any result arrives and
            // the view may be detached by the time it does.
            getNavigator().getService().getCooperationComments(id,apiKey)
                    .enqueue(new Callback<List<JobRequest>>() {
                        @Override
                        public void onResponse(Call<List<JobRequest>> call, Response<List<JobRequest>> response) {
                            // Re-checking here stops a late response from touching a view that was
                            // detached while the request was pending.
                            if(isViewAttached()) {
                                // Retrofit reports any HTTP reply through onResponse, so status
                                // codes are split here: a 200 goes to showItems, while a 404 or
                                // 500 hides progress and calls showItemsError. A successful reply
                                // with no content, such as 204, passes a null body on.
                                if(response.isSuccessful()){
                                    getView().hideItemsProgress();
                                    getView().showItems(response.body());
                                }else{
                                    getView().hideItemsProgress();
                                    getView().showItemsError();
                                }
                            }
                        }

                        // Reached only when no HTTP reply was obtained, for example a network or
                        // conversion failure, and the view sees the same error as for a non-2xx
                        // status.
                        @Override
                        public void onFailure(Call<List<JobRequest>> call, Throwable throwable) {
                            if(isViewAttached()) {
                                getView().hideItemsProgress();
                                getView().showItemsError();
                            }
                        }
                    });
        }
    }

    /**
     * Submits the rating with the authorization value and reports the returned status object
     * through the create callbacks.
     */
    public void createPost(CooperationRating rating, String authorization) {
        if (isViewAttached()) {
            getView().showCreateProgress();
            // Progress is hidden before the result or error is shown on both outcome paths, so the
            // view never shows a result while its indicator is still visible.
            getNavigator().getService().rating(rating,authorization)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if(isViewAttached()) {
                                if(response.isSuccessful()){
                                    getView().hideCreateProgress();
                                    getView().showCreated(response.body());
                                }else{
                                    getView().hideCreateProgress();
                                    getView().showCreateError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if(isViewAttached()) {
                                getView().hideCreateProgress();
                                getView().showCreateError();
                            }
                        }
                    });
        }
    }

    /**
     * Sends the comment request and routes the outcome to the update callbacks, following the same
     * attach, progress and result steps as the other actions.
     */
    public void updatePost(CommentRequest2 commentRequest, String authorization) {
        if (isViewAttached()) {
            getView().showUpdateProgress();
            // The body handed to showUpdated is the server's status object rather than the comment
            // that was sent.
            getNavigator().getService().addCooperationComment(commentRequest,authorization)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if(isViewAttached()) {
                                if(response.isSuccessful()){
                                    getView().hideUpdateProgress();
                                    getView().showUpdated(response.body());
                                }else{
                                    getView().hideUpdateProgress();
                                    getView().showUpdateError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if(isViewAttached()) {
                                getView().hideUpdateProgress();
                                getView().showUpdateError();
                            }
                        }
                    });
        }
    }

    /**
     * Issues the bookmark request for the id and reports through the delete callbacks of the view.
     */
    public void deleteItem(int id, String authorization) {
        if (isViewAttached()) {
            getView().showDeleteProgress();
            // The response type is the shared status object, so the view receives whatever status
            // the server returns, not the removed item.
            getNavigator().getService().addCooperationBookmark(id,authorization)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if(isViewAttached()) {
                                if(response.isSuccessful()){
                                    getView().hideDeleteProgress();
                                    getView().showDeleted(response.body());
                                }else{
                                    getView().hideDeleteProgress();
                                    getView().showDeleteError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if(isViewAttached()) {
                                getView().hideDeleteProgress();
                                getView().showDeleteError();
                            }
                        }
                    });
        }
    }

    /**
     * Requests the visit endpoint for the id and treats the returned company listing as the detail
     * to display.
     */
    public void loadDetail(int id, String authorization) {
        if (isViewAttached()) {
            getView().showDetailProgress();
            // The listing type is nested in the company page model, and its body goes straight to
            // showDetail without further processing.
            getNavigator().getService().addCooperationVisit(id,authorization)
                    .enqueue(new Callback<CompanyPage.CompanyListing>() {
                        @Override
                        public void onResponse(Call<CompanyPage.CompanyListing> call, Response<CompanyPage.CompanyListing> response) {
                            if(isViewAttached()) {
                                if(response.isSuccessful()){
                                    getView().hideDetailProgress();
                                    getView().showDetail(response.body());
                                }else{
                                    getView().hideDetailProgress();
                                    getView().showDetailError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CompanyPage.CompanyListing> call, Throwable throwable) {
                            if(isViewAttached()) {
                                getView().hideDetailProgress();
                                getView().showDetailError();
                            }
                        }
                    });
        }
    }

    /**
     * Unlike the other actions this shows no progress indicator, so the view gets a callback only
     * when the status arrives with a 2xx code.
     */
    public void loadStatus(int id, String authorization) {
        if (isViewAttached()) {
            // A non-2xx reply falls through the success check below and produces no view call at
            // all.
            getNavigator().getService().getCooperationBookmarkStatus(id,authorization)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if(isViewAttached()) {
                                if(response.isSuccessful()){
                                    getView().showStatus(response.body());
                                }
                            }
                        }

                        // A transport failure leaves the view unchanged, matching the silent
                        // handling of error status codes above.
                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {

                        }
                    });
        }
    }
}
