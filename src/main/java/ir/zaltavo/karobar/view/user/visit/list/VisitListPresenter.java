/*
 * Runs the visit screen's network requests and reports back to the attached View2. Each public
 * method checks that a view is attached, shows a loading indicator and enqueues one call from the
 * navigator's service. In the callback it checks attachment again, hides the indicator, then
 * passes on the body or an error. The three list loads share showLoading, hideLoading and
 * showNetworkError. Each action has its own dialog pair and result: saveVisit to showSaveResult,
 * cancelVisit to showUnbookmarkResult, removeVisit to showBookmarkResult, sendOffer to
 * showOfferResult.
 */
package ir.zaltavo.karobar.view.user.visit.list;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisitListPresenter extends BasePresenter<VisitListContract.View2> implements VisitListContract.Presenter {

    /**
     * Loads the visited shops for the token; with no view attached, nothing is shown and no
     * request is sent.
     */
    public void loadShopList(String token) {

        if (isViewAttached()) {

            getView().showLoading();

            getNavigator()
                    .getService()
                    .getVisitedShops(token)
                    .enqueue(new Callback<List<PageResult.Shop>>() {
                        @Override
                        public void onResponse(Call<List<PageResult.Shop>> call, Response<List<PageResult.Shop>> response) {

                            // The view may have detached while the request was in flight, so every
                            // callback checks again before touching it.
                            if (isViewAttached()) {

                                // isSuccessful covers HTTP 2xx only; other codes take the same
                                // path as a transport failure and end on the retry page. A 2xx
                                // with a null body reaches showShopList, which then does nothing.
                                if (response.isSuccessful()) {

                                    // hideLoading comes first because it switches progressLayout
                                    // to content; showShopList may then replace that with the
                                    // empty state, which the reverse order would overwrite.
                                    getView().hideLoading();
                                    getView().showShopList(response.body());
                                }

                                else {

                                    getView().hideLoading();
                                    getView().showNetworkError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<PageResult.Shop>> call, Throwable t) {

                            // A transport failure, such as no connectivity, shows the same retry
                            // page as an HTTP error.
                            if (isViewAttached()) {

                                getView().hideLoading();
                                getView().showNetworkError();
                            }
                        }
                    });
        }
    }

    /**
     * Saves a workforce visit via addJobBookmark, driven by onRejectClick for a job; HTTP errors
     * and failures both end in showRequestError.
     */
    public void saveVisit(int id, String token) {

        if (isViewAttached()) {

            getView().showProgressDialog();

            // enqueue runs the call asynchronously and returns at once, so the method ends with
            // the dialog still showing.
            getNavigator()
                    .getService()
                    .addJobBookmark(id, token)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

                            if (isViewAttached()) {

                                if (response.isSuccessful()) {

                                    getView().hideProgressDialog();
                                    // The body, possibly null, is passed on; showSaveResult
                                    // decides success from its status field.
                                    getView().showSaveResult(response.body());
                                }

                                else {

                                    getView().hideProgressDialog();
                                    getView().showRequestError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable t) {

                            if (isViewAttached()) {

                                getView().hideProgressDialog();
                                getView().showRequestError();
                            }
                        }
                    });
        }
    }

    /**
     * Sends addShopBookmark for the shop id using the detail dialog pair; the reply goes to
     * showUnbookmarkResult.
     */
    public void cancelVisit(int id, String token) {

        if (isViewAttached()) {

            getView().showDetailLoading();

            getNavigator()
                    .getService()
                    .addShopBookmark(id, token)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

                            if (isViewAttached()) {

                                if (response.isSuccessful()) {

                                    getView().hideDetailLoading();
                                    // Success here still only means HTTP 2xx; showUnbookmarkResult
                                    // reads the status to decide what to show.
                                    getView().showUnbookmarkResult(response.body());
                                }

                                else {

                                    getView().hideDetailLoading();
                                    getView().showDetailError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable t) {

                            if (isViewAttached()) {

                                getView().hideDetailLoading();
                                getView().showDetailError();
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as loadShopList for the visited jobs, delivered to showWorkForceList; the
     * workforce retry button also reruns it.
     */
    public void loadWorkForceList(String token) {

        if (isViewAttached()) {

            getView().showLoading();

            getNavigator()
                    .getService()
                    .getVisitedJobs(token)
                    .enqueue(new Callback<List<PageResponse.JobDetail>>() {
                        @Override
                        public void onResponse(Call<List<PageResponse.JobDetail>> call, Response<List<PageResponse.JobDetail>> response) {

                            if (isViewAttached()) {

                                if (response.isSuccessful()) {

                                    // Same ordering as in loadShopList: content first, so an empty
                                    // state set by showWorkForceList survives.
                                    getView().hideLoading();
                                    getView().showWorkForceList(response.body());
                                }

                                else {

                                    getView().hideLoading();
                                    getView().showNetworkError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<PageResponse.JobDetail>> call, Throwable t) {

                            if (isViewAttached()) {

                                getView().hideLoading();
                                getView().showNetworkError();
                            }
                        }
                    });
        }
    }

    /**
     * Sends addCooperationBookmark for an employer listing id using the refresh dialog pair; the
     * reply goes to showBookmarkResult.
     */
    public void removeVisit(int id, String token) {

        if (isViewAttached()) {

            getView().showRefreshLoading();

            getNavigator()
                    .getService()
                    .addCooperationBookmark(id, token)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

                            if (isViewAttached()) {

                                if (response.isSuccessful()) {

                                    getView().hideRefreshLoading();
                                    // showBookmarkResult closes the dialog again in both status
                                    // branches.
                                    getView().showBookmarkResult(response.body());
                                }

                                else {

                                    getView().hideRefreshLoading();
                                    getView().showRefreshError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable t) {

                            if (isViewAttached()) {

                                getView().hideRefreshLoading();
                                getView().showRefreshError();
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as loadShopList for the visited employer listings, delivered to showEmployerList.
     */
    public void loadEmployerList(String token) {

        if (isViewAttached()) {

            getView().showLoading();

            getNavigator()
                    .getService()
                    .getVisitedCooperations(token)
                    .enqueue(new Callback<List<CompanyPage.CompanyListing>>() {
                        @Override
                        public void onResponse(Call<List<CompanyPage.CompanyListing>> call, Response<List<CompanyPage.CompanyListing>> response) {

                            if (isViewAttached()) {

                                if (response.isSuccessful()) {

                                    // Same ordering as in loadShopList.
                                    getView().hideLoading();
                                    getView().showEmployerList(response.body());
                                }

                                else {

                                    getView().hideLoading();
                                    getView().showNetworkError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<CompanyPage.CompanyListing>> call, Throwable t) {

                            if (isViewAttached()) {

                                getView().hideLoading();
                                getView().showNetworkError();
                            }
                        }
                    });
        }
    }

    /**
     * Posts the offer built by createVisitRequest via sendProposal. Only a 2xx reply with status
     * "1" leads showOfferResult to dismiss the offer dialog; showSendError leaves it and its text
     * as they are.
     */
    public void sendOffer(JobDescription offer, String token) {

        if (isViewAttached()) {

            getView().showContentLoading();

            getNavigator()
                    .getService()
                    .sendProposal(offer, token)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

                            if (isViewAttached()) {

                                if (response.isSuccessful()) {

                                    getView().hideContentLoading();
                                    // The body goes to showOfferResult, which checks its status
                                    // field.
                                    getView().showOfferResult(response.body());
                                }

                                else {

                                    getView().hideContentLoading();
                                    getView().showSendError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable t) {

                            if (isViewAttached()) {

                                getView().hideContentLoading();
                                getView().showSendError();
                            }
                        }
                    });
        }
    }
}
