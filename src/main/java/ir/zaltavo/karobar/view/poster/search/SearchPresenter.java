/*
 * Runs the search screen's network requests and maps their outcomes onto View2. Each public method
 * first checks that a view is attached, then shows its loading indicator and enqueues one call on
 * the navigator's service. On completion it hides that indicator and passes either the response
 * body or an error to the view. The three list searches share the list indicator and list error.
 * Each single-status action has its own pair, and loadShop uses the general pair. Callbacks check
 * isViewAttached again, so a result that arrives after the view detached is dropped.
 */
package ir.zaltavo.karobar.view.poster.search;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.SearchQuery;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.View2> implements SearchContract.Presenter {

    /**
     * Uses the general loading indicator and the load error. showShop receives whatever
     * response.body() returns, with no null check.
     */
    public void loadShop(int id, String authorization) {
        // With no view attached, nothing is shown and no request is enqueued, so the caller gets
        // no callback at all.
        if (isViewAttached()) {
            getView().showLoading();
            // enqueue runs the request asynchronously and returns at once; the outcome arrives
            // later in exactly one of the two callbacks below.
            getNavigator().getService().addJobBookmark(id, authorization)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            // The view may have detached while the request was running; in that
                            // case the response is ignored and the indicator is left untouched.
                            if (isViewAttached()) {
                                // When response.isSuccessful() is false, the body is not read and only the
                                // load error is shown.
                                if (response.isSuccessful()) {
                                    getView().hideLoading();
                                    getView().showShop(response.body());
                                } else {
                                    getView().hideLoading();
                                    getView().showLoadError();
                                }
                            }
                        }

                        // Reached when no HTTP response was obtained, such as a network error; it
                        // ends in the same UI state as a non-success status.
                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().showLoadError();
                            }
                        }
                    });
        }

    }

    /**
     * Sends the JobDescription through sendProposal and uses the submit indicator and submit
     * error. A non-2xx status and a transport failure both end in showSubmitError. On success the
     * body goes to showSubmitted unchecked.
     */
    public void submitShop(JobDescription request, String authorization) {
        if (isViewAttached()) {
            getView().showSubmitLoading();
            getNavigator().getService().sendProposal(request, authorization)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideSubmitLoading();
                                    getView().showSubmitted(response.body());
                                } else {
                                    getView().hideSubmitLoading();
                                    getView().showSubmitError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideSubmitLoading();
                                getView().showSubmitError();
                            }
                        }
                    });
        }
    }

    /**
     * The service takes (authorization, request, userAgent), so the last two arguments are
     * reordered here. A successful response passes the list body unchecked to showPosts. The list
     * indicator and list error are shared with searchComments and searchUsers.
     */
    public void searchPosts(String authorization, String userAgent, SearchQuery request) {
        if (isViewAttached()) {
            getView().showListLoading();
            getNavigator().getService().search2(authorization, request, userAgent)
                    .enqueue(new Callback<List<PageResponse.JobDetail>>() {
                        @Override
                        public void onResponse(Call<List<PageResponse.JobDetail>> call, Response<List<PageResponse.JobDetail>> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideListLoading();
                                    getView().showPosts(response.body());
                                } else {
                                    getView().hideListLoading();
                                    getView().showListError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<PageResponse.JobDetail>> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideListLoading();
                                getView().showListError();
                            }
                        }
                    });
        }

    }

    /**
     * Calls addCooperationBookmark with the id and authorization and reports through the remove
     * indicator and remove error. Success hands the StatusResponse body to showRemoved.
     */
    public void removeShop(int id, String authorization) {
        if (isViewAttached()) {
            getView().showRemoveLoading();
            getNavigator().getService().addCooperationBookmark(id, authorization)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideRemoveLoading();
                                    getView().showRemoved(response.body());
                                } else {
                                    getView().hideRemoveLoading();
                                    getView().showRemoveError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideRemoveLoading();
                                getView().showRemoveError();
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as searchPosts, but through search1; the CompanyListing list goes to showComments,
     * with the same argument reordering.
     */
    public void searchComments(String authorization, String userAgent, SearchQuery request) {
        if (isViewAttached()) {
            getView().showListLoading();
            getNavigator().getService().search1(authorization, request, userAgent)
                    .enqueue(new Callback<List<CompanyPage.CompanyListing>>() {
                        @Override
                        public void onResponse(Call<List<CompanyPage.CompanyListing>> call, Response<List<CompanyPage.CompanyListing>> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideListLoading();
                                    getView().showComments(response.body());
                                } else {
                                    getView().hideListLoading();
                                    getView().showListError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<CompanyPage.CompanyListing>> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideListLoading();
                                getView().showListError();
                            }
                        }
                    });
        }
    }

    /**
     * Calls addShopBookmark and reports through the update indicator and update error. For
     * example, a 500 status gives isSuccessful() false, so hideUpdateLoading runs and then
     * showUpdateError, without reading the body.
     */
    public void updateShop(int id, String authorization) {
        if (isViewAttached()) {
            getView().showUpdateLoading();
            getNavigator().getService().addShopBookmark(id, authorization)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideUpdateLoading();
                                    getView().showUpdated(response.body());
                                } else {
                                    getView().hideUpdateLoading();
                                    getView().showUpdateError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideUpdateLoading();
                                getView().showUpdateError();
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as the other searches, through search3, with the Shop list going to showUsers. For
     * example, a 404 response leads to hideListLoading and then showListError, and the body is not
     * read.
     */
    public void searchUsers(String authorization, String userAgent, SearchQuery request) {
        if (isViewAttached()) {
            getView().showListLoading();
            getNavigator().getService().search3(authorization, request, userAgent)
                    .enqueue(new Callback<List<PageResult.Shop>>() {
                        @Override
                        public void onResponse(Call<List<PageResult.Shop>> call, Response<List<PageResult.Shop>> response) {
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    getView().hideListLoading();
                                    getView().showUsers(response.body());
                                } else {
                                    getView().hideListLoading();
                                    getView().showListError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<PageResult.Shop>> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideListLoading();
                                getView().showListError();
                            }
                        }
                    });
        }
    }
}
