package ir.zaltavo.karobar.view.poster.search;

import f.b_2;
import f.d_2;
import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.SearchQuery;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

/**
 * Each method runs only while a view is attached and starts one request. Both callbacks check
 * attachment again, because the view may detach before the request ends. The loading indicator is
 * always hidden before the result or error is shown, so it never stays visible.
 */
public class SearchPresenter extends BasePresenter<SearchContract.View2> implements SearchContract.Presenter {

    /**
     * Uses the general loading indicator and the load error. showShop receives whatever
     * response.c() returns, with no null check.
     */
    public void loadShop(int id, String authorization) {
        if (isViewAttached()) {
            getView().showLoading();
            getNavigator().getApi().loadShop(id, authorization)
                    .a(new d_2<StatusResponse>() {
                        @Override
                        public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                            // Re-checked here because the callback can arrive after the view
                            // detached. Without it, getView() could be used on a detached view.
                            if (isViewAttached()) {
                                // When response.b() is false, the body is not read and only the
                                // load error is shown.
                                if (response.b()) {
                                    getView().hideLoading();
                                    getView().showShop(response.c());
                                } else {
                                    getView().hideLoading();
                                    getView().showLoadError();
                                }
                            }
                        }

                        @Override
                        public void a(b_2<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().showLoadError();
                            }
                        }
                    });
        }

    }

    /**
     * Same pattern as loadShop, but with the submit indicator and submit error.
     */
    public void submitShop(JobDescription request, String authorization) {
        if (isViewAttached()) {
            getView().showSubmitLoading();
            getNavigator().getApi().submitShop(request, authorization)
                    .a(new d_2<StatusResponse>() {
                        @Override
                        public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                            if (isViewAttached()) {
                                if (response.b()) {
                                    getView().hideSubmitLoading();
                                    getView().showSubmitted(response.c());
                                } else {
                                    getView().hideSubmitLoading();
                                    getView().showSubmitError();
                                }
                            }
                        }

                        @Override
                        public void a(b_2<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideSubmitLoading();
                                getView().showSubmitError();
                            }
                        }
                    });
        }
    }

    /**
     * Note the argument order: the API takes the query before the user agent, unlike this method's
     * parameters.
     */
    public void searchPosts(String authorization, String userAgent, SearchQuery request) {
        if (isViewAttached()) {
            // Shares the list indicator with searchComments and searchUsers. Overlapping searches
            // hide the same indicator when the first one finishes.
            getView().showListLoading();
            getNavigator().getApi().searchPosts(authorization, request, userAgent)
                    .a(new d_2<List<PageResponse.JobDetail>>() {
                        @Override
                        public void a(b_2<List<PageResponse.JobDetail>> call, l<List<PageResponse.JobDetail>> response) {
                            if (isViewAttached()) {
                                if (response.b()) {
                                    getView().hideListLoading();
                                    getView().showPosts(response.c());
                                } else {
                                    getView().hideListLoading();
                                    getView().showListError();
                                }
                            }
                        }

                        @Override
                        public void a(b_2<List<PageResponse.JobDetail>> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideListLoading();
                                getView().showListError();
                            }
                        }
                    });
        }

    }

    /**
     * Same pattern, with the remove indicator and remove error.
     */
    public void removeShop(int id, String authorization) {
        if (isViewAttached()) {
            getView().showRemoveLoading();
            getNavigator().getApi().removeShop(id, authorization)
                    .a(new d_2<StatusResponse>() {
                        @Override
                        public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                            if (isViewAttached()) {
                                if (response.b()) {
                                    getView().hideRemoveLoading();
                                    getView().showRemoved(response.c());
                                } else {
                                    getView().hideRemoveLoading();
                                    getView().showRemoveError();
                                }
                            }
                        }

                        @Override
                        public void a(b_2<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideRemoveLoading();
                                getView().showRemoveError();
                            }
                        }
                    });
        }
    }

    /**
     * Same argument reordering as searchPosts. Errors go to the shared list error.
     */
    public void searchComments(String authorization, String userAgent, SearchQuery request) {
        if (isViewAttached()) {
            getView().showListLoading();
            getNavigator().getApi().searchComments(authorization, request, userAgent)
                    .a(new d_2<List<CompanyPage.CompanyListing>>() {
                        @Override
                        public void a(b_2<List<CompanyPage.CompanyListing>> call, l<List<CompanyPage.CompanyListing>> response) {
                            if (isViewAttached()) {
                                if (response.b()) {
                                    getView().hideListLoading();
                                    getView().showComments(response.c());
                                } else {
                                    getView().hideListLoading();
                                    getView().showListError();
                                }
                            }
                        }

                        @Override
                        public void a(b_2<List<CompanyPage.CompanyListing>> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideListLoading();
                                getView().showListError();
                            }
                        }
                    });
        }
    }

    /**
     * Same pattern, with the update indicator and update error.
     */
    public void updateShop(int id, String authorization) {
        if (isViewAttached()) {
            getView().showUpdateLoading();
            getNavigator().getApi().updateShop(id, authorization)
                    .a(new d_2<StatusResponse>() {
                        @Override
                        public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                            if (isViewAttached()) {
                                if (response.b()) {
                                    getView().hideUpdateLoading();
                                    getView().showUpdated(response.c());
                                } else {
                                    getView().hideUpdateLoading();
                                    getView().showUpdateError();
                                }
                            }
                        }

                        @Override
                        public void a(b_2<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideUpdateLoading();
                                getView().showUpdateError();
                            }
                        }
                    });
        }
    }

    /**
     * Same argument reordering and shared list callbacks as the other searches.
     */
    public void searchUsers(String authorization, String userAgent, SearchQuery request) {
        if (isViewAttached()) {
            getView().showListLoading();
            getNavigator().getApi().searchUsers(authorization, request, userAgent)
                    .a(new d_2<List<PageResult.Shop>>() {
                        @Override
                        public void a(b_2<List<PageResult.Shop>> call, l<List<PageResult.Shop>> response) {
                            if (isViewAttached()) {
                                if (response.b()) {
                                    getView().hideListLoading();
                                    getView().showUsers(response.c());
                                } else {
                                    getView().hideListLoading();
                                    getView().showListError();
                                }
                            }
                        }

                        @Override
                        public void a(b_2<List<PageResult.Shop>> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideListLoading();
                                getView().showListError();
                            }
                        }
                    });
        }
    }
}
