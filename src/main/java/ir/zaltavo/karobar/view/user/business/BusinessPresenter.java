/*
 * Fetches province and city lists from the remote service with Retrofit's asynchronous enqueue and
 * hands the results to the attached view. With no view attached, neither loader starts a request,
 * and each callback checks attachment again, so a response that arrives after the view has
 * detached is dropped. A successful response passes its body to the view as it is, while HTTP
 * error statuses and transport failures both end in showError.
 */
package ir.zaltavo.karobar.view.user.business;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;

import java.util.List;

/**
 * Each request shows loading through showLoading first, and every outcome hides it before showing
 * either data or an error.
 */
public class BusinessPresenter extends BasePresenter<BusinessContract.BusinessView> implements BusinessContract.PresenterContract {


    /**
     * provinceId and apiKey go to getCities; mode is only forwarded to showCities.
     */
    public void loadCities(int provinceId, int mode, String apiKey) {

        if (isViewAttached()) {

            getView().showLoading();
            getNavigator().getService().getCities(provinceId, apiKey).enqueue(new Callback<List<City>>() {
                @Override
                public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                    if (isViewAttached()) {
                        // isSuccessful is Retrofit's 2xx check; a successful response may still
                        // have a null body, which showCities treats as nothing to show.
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            getView().showCities(response.body(), mode);
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<City>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * Same shape as loadCities, but the request takes only the key; mode is forwarded to
     * showProvinces.
     */
    public void loadProvinces(int mode, String apiKey) {
        if (isViewAttached()) {
            getView().showLoading();

            getNavigator().getService().getProvinces(apiKey).enqueue(new Callback<List<IdNameItem>>() {
                @Override
                public void onResponse(Call<List<IdNameItem>> call, Response<List<IdNameItem>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            getView().showProvinces(response.body(), mode);
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<IdNameItem>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

}
