/*
 * Turns view actions into asynchronous service calls and reports each outcome back to the poster
 * view. Every public method follows one pattern: check that the view is attached, show that
 * action's progress, and enqueue a Retrofit call. Then, in onResponse or onFailure, it checks
 * attachment again, hides the progress and delivers either the body or the action's error. The
 * presenter holds no state of its own; the view and the service both come from BasePresenter
 * through getView and getNavigator.
 */
package ir.zaltavo.karobar.view.poster.actions;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.SearchQuery;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosterActionsPresenterImpl extends BasePresenter<PosterActions.PosterActionsView> implements PosterActions.PosterActionsPresenter {
    /**
     * Sends the id and token to the service's addJobBookmark call and reports the resulting
     * StatusResponse through showPoster, framed by the generic showProgress, hideProgress and
     * showError callbacks.
     */
    public void loadPosterDetail(int id, final String token) {
        // With no view attached nothing is shown and no request is sent, so a call made while
        // detached is simply dropped.
        if (isViewAttached()) {
            getView().showProgress();
            // enqueue runs the request off the calling thread; on Android, Retrofit delivers the
            // callbacks on the main thread, where the view can be touched.
            getNavigator().getService().addJobBookmark(id, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    // The view may have detached while the request was in flight, so attachment is
                    // checked again before any view call.
                    if (isViewAttached()) {
                        // isSuccessful is true only for HTTP codes 200 to 299; any other code, for
                        // example 404 or 500, takes the error branch even though a response
                        // arrived.
                        if (response.isSuccessful()) {
                            // Progress is hidden in both branches before the result or error is
                            // shown, so every outcome clears the indicator.
                            getView().hideProgress();
                            getView().showPoster(response.body());
                        } else {
                            getView().hideProgress();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    // onFailure covers network errors and failures to build or read the response;
                    // it ends the same way as a non-2xx reply.
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * Posts the JobDescription through the service's sendProposal call and reports through the
     * type-family callbacks: showTypePoster on success, showTypeError on a non-2xx reply or
     * failure.
     */
    public void loadPosterByType(JobDescription jobDescription, final String token) {
        if (isViewAttached()) {
            getView().showTypeProgress();
            getNavigator().getService().sendProposal(jobDescription, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideTypeProgress();
                            getView().showTypePoster(response.body());
                        } else {
                            getView().hideTypeProgress();
                            getView().showTypeError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideTypeProgress();
                        getView().showTypeError();
                    }
                }
            });
        }
    }

    /**
     * Runs the service's search2 query and hands the list of JobDetail items to showPosterList,
     * using the shared list progress and list error callbacks.
     */
    public void loadPosterList(final String token, final String language, final SearchQuery searchQuery) {
        if (isViewAttached()) {
            getView().showListProgress();
            // The service takes the query before the language, the reverse of this method's
            // parameter order, so the arguments are reordered here.
            getNavigator().getService().search2(token, searchQuery, language).enqueue(new Callback<List<PageResponse.JobDetail>>() {
                @Override
                public void onResponse(Call<List<PageResponse.JobDetail>> call, Response<List<PageResponse.JobDetail>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideListProgress();
                            getView().showPosterList(response.body());
                        } else {
                            getView().hideListProgress();
                            getView().showListError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<PageResponse.JobDetail>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideListProgress();
                        getView().showListError();
                    }
                }
            });
        }
    }

    /**
     * Same flow as loadPosterList but through search1, delivering CompanyListing items to
     * showTypeList.
     */
    public void loadTypeList(final String token, final String language, final SearchQuery searchQuery) {
        if (isViewAttached()) {
            // Three list loads use the same list progress and error callbacks, so if two overlap,
            // the first to finish hides the indicator while the other is still pending.
            getView().showListProgress();
            getNavigator().getService().search1(token, searchQuery, language).enqueue(new Callback<List<CompanyPage.CompanyListing>>() {
                @Override
                public void onResponse(Call<List<CompanyPage.CompanyListing>> call, Response<List<CompanyPage.CompanyListing>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideListProgress();
                            getView().showTypeList(response.body());
                        } else {
                            getView().hideListProgress();
                            getView().showListError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<CompanyPage.CompanyListing>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideListProgress();
                        getView().showListError();
                    }
                }
            });
        }
    }

    /**
     * Calls the service's addCooperationBookmark with the id and token and reports through the
     * like family: showLikeResult with the StatusResponse, or showLikeError.
     */
    public void likePoster(int id, final String token) {
        if (isViewAttached()) {
            getView().showLikeProgress();
            getNavigator().getService().addCooperationBookmark(id, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLikeProgress();
                            getView().showLikeResult(response.body());
                        } else {
                            getView().hideLikeProgress();
                            getView().showLikeError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLikeProgress();
                        getView().showLikeError();
                    }
                }
            });
        }
    }

    /**
     * Runs search3 with the same argument reordering as the other searches and passes the Shop
     * list to showCategoryList, again under the shared list callbacks.
     */
    public void loadCategoryList(final String token, final String language, final SearchQuery searchQuery) {
        if (isViewAttached()) {
            getView().showListProgress();
            getNavigator().getService().search3(token, searchQuery, language).enqueue(new Callback<List<PageResult.Shop>>() {
                @Override
                public void onResponse(Call<List<PageResult.Shop>> call, Response<List<PageResult.Shop>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideListProgress();
                            getView().showCategoryList(response.body());
                        } else {
                            getView().hideListProgress();
                            getView().showListError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<PageResult.Shop>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideListProgress();
                        getView().showListError();
                    }
                }
            });
        }
    }

    /**
     * Calls the service's addShopBookmark with the id and token and reports through the report
     * family: showReportResult on success, showReportError otherwise.
     */
    public void reportPoster(int id, final String token) {
        if (isViewAttached()) {
            getView().showReportProgress();
            getNavigator().getService().addShopBookmark(id, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideReportProgress();
                            getView().showReportResult(response.body());
                        } else {
                            getView().hideReportProgress();
                            getView().showReportError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideReportProgress();
                        getView().showReportError();
                    }
                }
            });
        }
    }

}
