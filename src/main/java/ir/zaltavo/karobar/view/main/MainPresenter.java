/*
 * Sends the main screen's network requests and routes each result to the attached View2. Each
 * public method checks that a view is attached, queues a Retrofit call through the navigator's
 * service, and in the callback checks attachment again before hiding progress and passing either
 * the body or an error to the view. The position given to the list loaders is not sent to the
 * server but handed back with the result, so the view knows which slot it belongs to.
 */
package ir.zaltavo.karobar.view.main;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.DeleteEmployerRequest;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter extends BasePresenter<MainContract.View2> implements MainContract.Presenter {
    /**
     * Loads the cities for a given depth, which is sent to getCities together with the token, and
     * a success goes to showUpdatedItems with the caller's position.
     */
    public void loadItemsPage(final int depth , final int position , final String token){
        // With no view attached nothing is requested, so no progress and no callback ever reaches
        // a view.
        if(!isViewAttached()){
            return;
        }
        getView().showProgress();
        getNavigator().getService().getCities(depth , token).enqueue(new Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                // The view may have been detached while the call was in flight, and returning here
                // keeps the callback from touching a view that is gone.
                if(!isViewAttached()){
                    return;
                }
                // A non-success status is treated like a transport failure and ends in showError,
                // while a successful body is passed on as-is.
                if(response.isSuccessful()){
                    getView().hideProgress();
                    getView().showUpdatedItems(response.body() , position);
                }else {
                    getView().hideProgress();
                    getView().showError();
                }
            }

            @Override
            public void onFailure(Call<List<City>> call, Throwable t) {
                // Transport failures, such as having no connection, end the same way as an
                // unsuccessful status: progress is hidden, then showError is called.
                if(!isViewAttached()){
                    return;
                }
                getView().hideProgress();
                getView().showError();
            }
        });
    }

    /**
     * Loads the province list without a depth, and the result goes to showItems rather than
     * showUpdatedItems, with the same position echoed back.
     */
    public void loadItems(final int position , final String token){
        if(!isViewAttached()){
            return;
        }
        getView().showProgress();
        getNavigator().getService().getProvinces(token).enqueue(new Callback<List<IdNameItem>>() {
            @Override
            public void onResponse(Call<List<IdNameItem>> call, Response<List<IdNameItem>> response) {
                if(!isViewAttached()){
                    return;
                }
                if(response.isSuccessful()){
                    getView().hideProgress();
                    getView().showItems(response.body() , position);
                }else {
                    getView().hideProgress();
                    getView().showError();
                }
            }

            @Override
            public void onFailure(Call<List<IdNameItem>> call, Throwable t) {
                if(!isViewAttached()){
                    return;
                }
                getView().hideProgress();
                getView().showError();
            }
        });
    }

    /**
     * Posts the request to deleteShop and reports a successful body through showProduct.
     */
    public void createProduct(final DeleteEmployerRequest request , final String token){
        if(!isViewAttached()){
            return;
        }
        getView().showProgress();
        getNavigator().getService().deleteShop(request , token).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if(!isViewAttached()){
                    return;
                }
                if(response.isSuccessful()){
                    getView().hideProgress();
                    getView().showProduct(response.body());
                }else {
                    getView().hideProgress();
                    getView().showError();
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                if(!isViewAttached()){
                    return;
                }
                getView().hideProgress();
                getView().showError();
            }
        });
    }

    /**
     * Posts the request to deleteCooperation and reports a successful body through
     * showUpdatedProduct.
     */
    public void updateProduct(final DeleteEmployerRequest request , final String token){
        if(!isViewAttached()){
            return;
        }
        getView().showProgress();
        getNavigator().getService().deleteCooperation(request , token).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if(!isViewAttached()){
                    return;
                }
                if(response.isSuccessful()){
                    getView().hideProgress();
                    getView().showUpdatedProduct(response.body());
                }else {
                    getView().hideProgress();
                    getView().showError();
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                if(!isViewAttached()){
                    return;
                }
                getView().hideProgress();
                getView().showError();
            }
        });
    }

    /**
     * Posts the request to declineOffer and reports a successful body through showCreatedProduct.
     */
    public void saveDraftProduct(final DeleteEmployerRequest request , final String token){
        if(!isViewAttached()){
            return;
        }
        getNavigator().getService().declineOffer(request , token).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if(!isViewAttached()){
                    return;
                }
                if(response.isSuccessful()){
                    getView().hideProgress();
                    getView().showCreatedProduct(response.body());
                }else {
                    getView().hideProgress();
                    getView().showError();
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                if(!isViewAttached()){
                    return;
                }
                getView().hideProgress();
                getView().showError();
            }
        });
    }
}
