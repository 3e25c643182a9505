package ir.zaltavo.karobar.view.user.bookmark.list;

import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

/**
 * Each request guards with isViewAttached both before starting and again in every callback. A
 * response that arrives after the view is detached is dropped silently.
 */
public class BookmarkListPresenter extends BasePresenter<BookmarkContract.BookmarkView>
        implements BookmarkContract.BookmarkPresenter {

    public void loadPosters(String token){

        if(isViewAttached()){

            // Progress is shown before the call is made. Each completion path calls hideProgress
            // first and then delivers data or the error.
            getView().showProgress();

            getNavigator().getApiService().getBookmarkedPosters(token).a(new f.d_2<List<PageResponse.JobDetail>>() {
                @Override
                public void a(f.b_2<List<PageResponse.JobDetail>> call, l<List<PageResponse.JobDetail>> response) {

                    if(isViewAttached()){

                        // Every outcome other than b() passing, including server error codes, is
                        // reported the same way as a network failure.
                        if(response.b()){

                            getView().hideProgress();
                            // The body from c() is passed on unchecked. A null body therefore
                            // reaches showPosters, which ignores it.
                            getView().showPosters(response.c());

                        }else {

                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<List<PageResponse.JobDetail>> call, Throwable t) {

                    if(isViewAttached()){

                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });
        }
    }

    public void loadEmployers(String token){

        if(isViewAttached()){

            getView().showProgress();

            getNavigator().getApiService().getBookmarkedEmployers(token).a(new f.d_2<List<CompanyPage.CompanyListing>>() {
                @Override
                public void a(f.b_2<List<CompanyPage.CompanyListing>> call, l<List<CompanyPage.CompanyListing>> response) {

                    if(isViewAttached()){

                        if(response.b()){

                            getView().hideProgress();
                            getView().showEmployers(response.c());

                        }else {

                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<List<CompanyPage.CompanyListing>> call, Throwable t) {

                    if(isViewAttached()){
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });
        }
    }

    public void loadShops(String token){

        if(isViewAttached()){

            getView().showProgress();

            getNavigator().getApiService().getBookmarkedShops(token).a(new f.d_2<List<PageResult.Shop>>() {
                @Override
                public void a(f.b_2<List<PageResult.Shop>> call, l<List<PageResult.Shop>> response) {

                    if(isViewAttached()){

                        if(response.b()){

                            getView().hideProgress();
                            getView().showShops(response.c());

                        }else {

                            getView().hideProgress();
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<List<PageResult.Shop>> call, Throwable t) {

                    if(isViewAttached()){
                        getView().hideProgress();
                        getView().showNetworkError();
                    }
                }
            });
        }

    }

    /**
     * Bookmarking uses the shared save dialog callbacks. Employers, shops and offers each use
     * their own callback set, but all drive the same loading dialog.
     */
    public void savePoster(int id,String token){

       if(isViewAttached()){

           getView().showSaveProgress();

           // The token goes with every call. An empty token is sent as it is, since this class
           // never validates it.
           getNavigator().getApiService().bookmarkPoster(id,token).a(new f.d_2<StatusResponse>() {
               @Override
               public void a(f.b_2<StatusResponse> call, l<StatusResponse> response) {

                   if(isViewAttached()){

                       if(response.b()){

                           getView().hideSaveProgress();
                           // A successful transport only means a response arrived. Whether the
                           // save succeeded is decided by the view from the status value.
                           getView().onPosterSaved(response.c());

                       }else {

                           getView().hideSaveProgress();
                           getView().showSaveError();
                       }
                   }
               }

               @Override
               public void a(f.b_2<StatusResponse> call, Throwable t) {

                   if(isViewAttached()){

                       getView().hideSaveProgress();
                       getView().showSaveError();
                   }
               }
           });
        }
    }

    public void saveEmployer(int id, String token){

        if(isViewAttached()){

            getView().showEmployerProgress();

            getNavigator().getApiService().bookmarkEmployer(id,token).a(new f.d_2<StatusResponse>() {
                @Override
                public void a(f.b_2<StatusResponse> call, l<StatusResponse> response) {

                    if(isViewAttached()){

                        if(response.b()){

                            getView().hideEmployerProgress();
                            getView().onEmployerSaved(response.c());

                        }else {

                            getView().hideEmployerProgress();
                            getView().showEmployerError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<StatusResponse> call, Throwable t) {

                    if(isViewAttached()){

                        getView().hideEmployerProgress();
                        getView().showEmployerError();
                    }
                }
            });
        }
   }

    public void saveShop(int id, String token){

        if(isViewAttached()){

            getView().showShopProgress();
            getNavigator().getApiService().bookmarkShop(id,token).a(new f.d_2<StatusResponse>() {
                @Override
                public void a(f.b_2<StatusResponse> call, l<StatusResponse> response) {

                    if(isViewAttached()){

                        if(response.b()){

                            getView().hideShopProgress();
                            getView().onShopSaved(response.c());

                        }else {

                            getView().hideShopProgress();
                            getView().showShopError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<StatusResponse> call, Throwable t) {

                    if(isViewAttached()){

                        getView().hideShopProgress();
                        getView().showShopError();
                    }
                }
            });
        }
    }

    /**
     * Sends the job offer body built by the fragment. It is only called after the fragment has
     * checked that the text is not blank.
     */
    public void sendOffer(JobDescription jobDescription,String token){

        if(isViewAttached()){

            getView().showOfferProgress();

            getNavigator().getApiService().postJobOffer(jobDescription,token).a(new f.d_2<StatusResponse>() {
                @Override
                public void a(f.b_2<StatusResponse> call, l<StatusResponse> response) {

                    if(isViewAttached()){

                        if(response.b()){

                            getView().hideOfferProgress();
                            getView().onOfferSent(response.c());

                        }else {

                            getView().hideOfferProgress();
                            getView().showOfferError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<StatusResponse> call, Throwable t) {

                    if(isViewAttached()){

                        getView().hideOfferProgress();
                        getView().showOfferError();
                    }
                }
            });
        }

    }
}
