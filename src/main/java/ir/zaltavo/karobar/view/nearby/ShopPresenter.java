/*
 * Loads shops for a category, sort order and search query through the service's search3 call and
 * reports the result to the attached View2. loadShops does nothing when no view is attached;
 * otherwise it shows progress and enqueues the request asynchronously. The page number is not sent
 * with the request and is only handed back to showShops with the results.
 */
package ir.zaltavo.karobar.view.nearby;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.SearchQuery;

import java.util.List;

public class ShopPresenter extends BasePresenter<ShopContract.View2> implements ShopContract.Navigator {
    public void loadShops(String cat,String sort, SearchQuery query,final int page) {
        if(isViewAttached()){
            getView().showProgress();
            getNavigator().getService().search3(cat,query,sort).enqueue(new Callback<List<PageResult.Shop>>() {
                @Override
                public void onResponse(Call<List<PageResult.Shop>> call, Response<List<PageResult.Shop>> response) {
                    // The view is checked again because it may detach while the request is in
                    // flight.
                    if (isViewAttached()){
                        if (response.isSuccessful()){
                            getView().hideProgress();
                            // Retrofit can deliver a successful response with a null body, so
                            // showShops may receive null.
                            getView().showShops(response.body(),page);
                        }else {
                            getView().hideProgress();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<PageResult.Shop>> call, Throwable t) {
                    if (isViewAttached()){
                        getView().hideProgress();
                        getView().showError();
                    }
                }
            });
        }
    }
}
