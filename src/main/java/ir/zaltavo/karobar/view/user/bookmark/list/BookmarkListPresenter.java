/*
 * Runs the network side of the bookmark list screen with Retrofit and reports every outcome to the
 * attached BookmarkView. Each public method does the same things in the same order. It returns at
 * once if no view is attached, shows the matching progress, and enqueues one request with the
 * given token. On reply it checks again that the view is still attached before calling it. The
 * three loaders drive the list state of the screen. The three save methods and sendOffer use their
 * own progress, result and error callbacks.
 */
package ir.zaltavo.karobar.view.user.bookmark.list;

import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public class BookmarkListPresenter extends BasePresenter<BookmarkContract.BookmarkView>
        implements BookmarkContract.BookmarkPresenter {

    /**
     * The token is passed to the service unchanged. Nothing here checks it for null or empty.
     */
    public void loadPosters(String token){

        // With no view attached nothing is requested, so no callback can fire later.
        if(isViewAttached()){

            getView().showProgress();

            // enqueue runs the call asynchronously. Retrofit on Android delivers these callbacks
            // on the main thread, so they may touch the view.
            getNavigator().getService().getBookmarkedJobs(token).enqueue(new retrofit2.Callback<List<PageResponse.JobDetail>>() {
                @Override
                public void onResponse(retrofit2.Call<List<PageResponse.JobDetail>> call, Response<List<PageResponse.JobDetail>> response) {

                    // The view may have been detached while the request was in flight. Checking
                    // again avoids calling a detached view.
                    if(isViewAttached()){

                        // Every outcome other than isSuccessful() passing, including server error codes, is
                        // reported the same way as a network failure.
                        if(response.isSuccessful()){

                            getView().hideProgress();
                            // The body from body() is passed on unchecked. A null body therefore
                            // reaches showPosters, which ignores it.
                            getView().showPosters(response.body());

                        }else {

                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<List<PageResponse.JobDetail>> call, Throwable t) {

                    if(isViewAttached()){

                        // A failed connection ends the same way as an unsuccessful response, with
                        // the progress hidden and the retry screen shown.
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });
        }
    }

    /**
     * Same flow as loadPosters, against the bookmarked cooperations endpoint.
     */
    public void loadEmployers(String token){

        if(isViewAttached()){

            getView().showProgress();

            getNavigator().getService().getBookmarkedCooperations(token).enqueue(new retrofit2.Callback<List<CompanyPage.CompanyListing>>() {
                @Override
                public void onResponse(retrofit2.Call<List<CompanyPage.CompanyListing>> call, Response<List<CompanyPage.CompanyListing>> response) {

                    if(isViewAttached()){

                        // hideProgress comes first so the list or empty state that follows can
                        // replace the content state. In the reverse order the content state would
                        // hide that result.
                        if(response.isSuccessful()){

                            getView().hideProgress();
                            // The body is passed on unchecked, and showEmployers ignores null.
                            getView().showEmployers(response.body());

                        }else {

                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<List<CompanyPage.CompanyListing>> call, Throwable t) {

                    if(isViewAttached()){
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });
        }
    }

    /**
     * Same flow as loadPosters, against the bookmarked shops endpoint.
     */
    public void loadShops(String token){

        if(isViewAttached()){

            getView().showProgress();

            getNavigator().getService().getBookmarkedShops(token).enqueue(new retrofit2.Callback<List<PageResult.Shop>>() {
                @Override
                public void onResponse(retrofit2.Call<List<PageResult.Shop>> call, Response<List<PageResult.Shop>> response) {

                    if(isViewAttached()){

                        if(response.isSuccessful()){

                            getView().hideProgress();
                            // A non-null empty list here makes the view show its empty state.
                            getView().showShops(response.body());

                        }else {

                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<List<PageResult.Shop>> call, Throwable t) {

                    if(isViewAttached()){
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });
        }

    }

    /**
     * Sends the poster id to the job-bookmark endpoint. The reply goes through the generic save
     * callbacks.
     */
    public void savePoster(int id,String token){

       if(isViewAttached()){

           // The loading dialog opens before the request and is closed again on every path below
           // where the view is still attached.
           getView().showSaveProgress();

           getNavigator().getService().addJobBookmark(id,token).enqueue(new retrofit2.Callback<StatusResponse>() {
               @Override
               public void onResponse(retrofit2.Call<StatusResponse> call, Response<StatusResponse> response) {

                   if(isViewAttached()){

                       // Only a successful HTTP response reaches onPosterSaved. There the status
                       // string decides which message is shown.
                       if(response.isSuccessful()){

                           getView().hideSaveProgress();
                           // A null body is passed on as is, and onPosterSaved then shows nothing.
                           getView().onPosterSaved(response.body());

                       }else {

                           getView().hideSaveProgress();
                           // An HTTP error and a connection failure end the same way, with the
                           // dialog closed and then the connection error shown.
                           getView().showSaveError();
                       }
                   }
               }

               @Override
               public void onFailure(retrofit2.Call<StatusResponse> call, Throwable t) {

                   if(isViewAttached()){

                       getView().hideSaveProgress();
                       getView().showSaveError();
                   }
               }
           });
        }
    }

    /**
     * Same flow as savePoster, against the cooperation-bookmark endpoint with the
     * employer-specific callbacks.
     */
    public void saveEmployer(int id, String token){

        if(isViewAttached()){

            // The view maps this to the shared loading dialog.
            getView().showEmployerProgress();

            getNavigator().getService().addCooperationBookmark(id,token).enqueue(new retrofit2.Callback<StatusResponse>() {
                @Override
                public void onResponse(retrofit2.Call<StatusResponse> call, Response<StatusResponse> response) {

                    if(isViewAttached()){

                        if(response.isSuccessful()){

                            getView().hideEmployerProgress();
                            // The view closes the dialog again there and shows the result.
                            getView().onEmployerSaved(response.body());

                        }else {

                            getView().hideEmployerProgress();
                            getView().showEmployerError();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<StatusResponse> call, Throwable t) {

                    if(isViewAttached()){

                        getView().hideEmployerProgress();
                        getView().showEmployerError();
                    }
                }
            });
        }
   }

    /**
     * Same flow as savePoster, against the shop-bookmark endpoint with the shop-specific
     * callbacks.
     */
    public void saveShop(int id, String token){

        if(isViewAttached()){

            // The request is enqueued only after the progress is shown, so a fast reply cannot
            // close the dialog before it opens.
            getView().showShopProgress();
            getNavigator().getService().addShopBookmark(id,token).enqueue(new retrofit2.Callback<StatusResponse>() {
                @Override
                public void onResponse(retrofit2.Call<StatusResponse> call, Response<StatusResponse> response) {

                    if(isViewAttached()){

                        if(response.isSuccessful()){

                            getView().hideShopProgress();
                            getView().onShopSaved(response.body());

                        }else {

                            getView().hideShopProgress();
                            getView().showShopError();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<StatusResponse> call, Throwable t) {

                    if(isViewAttached()){

                        getView().hideShopProgress();
                        getView().showShopError();
                    }
                }
            });
        }
    }

    /**
     * Posts the offer text and job id built by the view's buildOffer. The view validates that the
     * text is not blank before calling.
     */
    public void sendOffer(JobDescription jobDescription,String token){

        if(isViewAttached()){

            getView().showOfferProgress();

            // The JobDescription is handed to the service as the request payload together with the
            // token.
            getNavigator().getService().sendProposal(jobDescription,token).enqueue(new retrofit2.Callback<StatusResponse>() {
                @Override
                public void onResponse(retrofit2.Call<StatusResponse> call, Response<StatusResponse> response) {

                    if(isViewAttached()){

                        if(response.isSuccessful()){

                            getView().hideOfferProgress();
                            // The view keeps the offer dialog open unless the status is "1".
                            getView().onOfferSent(response.body());

                        }else {

                            getView().hideOfferProgress();
                            // On error the offer dialog stays open, so the user can retry without
                            // retyping.
                            getView().showOfferError();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<StatusResponse> call, Throwable t) {

                    if(isViewAttached()){

                        getView().hideOfferProgress();
                        getView().showOfferError();
                    }
                }
            });
        }

    }
}
