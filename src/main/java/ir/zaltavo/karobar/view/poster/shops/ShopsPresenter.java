/*
 * Connects a shop screen to a remote service through asynchronous Retrofit calls. Each public
 * method runs only while a view is attached: it shows that operation's progress indicator,
 * enqueues one service call, and in the callback hides the indicator and hands the view either the
 * response body or an error signal. The view and the service both come from BasePresenter via
 * getView() and getNavigator(), so the presenter keeps no state of its own. loadShopSummary is the
 * one method with no progress indicator and no error report.
 */
package ir.zaltavo.karobar.view.poster.shops;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.CommentRequest;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.ShopRating;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopsPresenter extends BasePresenter<ShopsContract.ShopView> implements ShopsContract.ShopsPresenterContract {

    /**
     * Fetches the list for shop id through getShopComments and passes it to showShops as a List of
     * JobRequest, with the token forwarded unchanged. Progress is shown before the call and hidden
     * on each outcome the view is still attached for, so the view sees one show and at most one
     * hide.
     */
    @Override
    public void loadShops(int id, String token) {
        // When no view is attached the method returns without making a request, so no callback
        // will ever fire for this call.
        if (isViewAttached()) {
            getView().showShopsProgress();
            // enqueue returns at once and the request runs off the calling thread; on Android,
            // Retrofit delivers onResponse and onFailure on the main thread, where the view
            // methods may be called directly.
            getNavigator().getService().getShopComments(id, token)
                    .enqueue(new Callback<List<JobRequest>>() {
                        @Override
                        public void onResponse(Call<List<JobRequest>> call, Response<List<JobRequest>> response) {
                            // The view can be detached while the request is in flight, so
                            // attachment is checked again before any view method; if the view is
                            // gone, the result is dropped and the progress is never hidden.
                            if (isViewAttached()) {
                                // isSuccessful is true only for HTTP codes 200 to 299, so a 404 or
                                // a 500 takes the else branch and reaches onShopsError just as a
                                // network failure does, and the view cannot tell the two apart.
                                if (response.isSuccessful()) {
                                    getView().hideShopsProgress();
                                    // body() is passed on as is; Retrofit can leave it null for a
                                    // successful reply with no content.
                                    getView().showShops(response.body());
                                } else {
                                    getView().hideShopsProgress();
                                    getView().onShopsError();

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<JobRequest>> call, Throwable throwable) {
                            // onFailure covers I/O errors and failed conversion of the reply,
                            // never an HTTP error code.
                            if (isViewAttached()) {
                                getView().hideShopsProgress();
                                getView().onShopsError();
                            }
                        }
                    });
        }
    }

    /**
     * Posts the ShopRating through rating3 and hands the StatusResponse body of a successful reply
     * to onCreateSuccess.
     */
    @Override
    public void createShop(ShopRating shopRating, String apiToken) {
        if (isViewAttached()) {
            getView().showCreateProgress();
            getNavigator().getService().rating3(shopRating, apiToken)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideCreateProgress();
                                    getView().onCreateSuccess(response.body());
                                } else {
                                    getView().hideCreateProgress();
                                    getView().onCreateError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if (isViewAttached()) {
                                getView().hideCreateProgress();
                                getView().onCreateError();
                            }
                        }
                    });
        }
    }

    /**
     * Sends the CommentRequest through addShopComment and reports through the update callbacks.
     */
    @Override
    public void updateShop(CommentRequest commentRequest, String apiToken) {
        if (isViewAttached()) {
            getView().showUpdateProgress();
            getNavigator().getService().addShopComment(commentRequest, apiToken)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideUpdateProgress();
                                    getView().onUpdateSuccess(response.body());
                                } else {
                                    getView().hideUpdateProgress();
                                    getView().onUpdateError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if (isViewAttached()) {
                                getView().hideUpdateProgress();
                                getView().onUpdateError();
                            }
                        }
                    });
        }
    }

    /**
     * Sends the id to addShopBookmark and reports through the delete progress and delete
     * callbacks, with the same show/hide pairing as the other calls.
     */
    @Override
    public void deleteShop(int id, String apiToken) {
        if (isViewAttached()) {
            getView().showDeleteProgress();
            getNavigator().getService().addShopBookmark(id, apiToken)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideDeleteProgress();
                                    getView().onDeleteSuccess(response.body());
                                } else {
                                    getView().hideDeleteProgress();
                                    getView().onDeleteError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if (isViewAttached()) {
                                getView().hideDeleteProgress();
                                getView().onDeleteError();
                            }
                        }
                    });
        }
    }

    /**
     * Calls addShopVisit for the id and hands the PageResult.Shop body to showShopDetails.
     */
    @Override
    public void loadShopDetails(int id, String apiToken) {
        if (isViewAttached()) {
            getView().showDetailsProgress();
            getNavigator().getService().addShopVisit(id, apiToken)
                    .enqueue(new Callback<PageResult.Shop>() {
                        @Override
                        public void onResponse(Call<PageResult.Shop> call, Response<PageResult.Shop> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideDetailsProgress();
                                    getView().showShopDetails(response.body());
                                } else {
                                    getView().hideDetailsProgress();
                                    getView().onDetailsError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PageResult.Shop> call, Throwable throwable) {
                            if (isViewAttached()) {
                                getView().hideDetailsProgress();
                                getView().onDetailsError();
                            }
                        }
                    });
        }
    }

    /**
     * Asks getShopBookmarkStatus for the id without showing progress, since this call has no
     * progress pair on the view.
     */
    @Override
    public void loadShopSummary(int id, String token) {
        if (isViewAttached()){
            getNavigator().getService().getShopBookmarkStatus(id,token)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()) {
                                // Only a successful reply reaches the view; an HTTP error code
                                // produces no view call at all.
                                if (response.isSuccessful()) {
                                    getView().showShopSummary(response.body());
                                }
                            }
                        }

                        // A failed request is dropped: nothing was shown, so nothing needs hiding,
                        // and showShopSummary is not called.
                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {

                        }
                    });
        }
    }
}
