package ir.zaltavo.karobar.view.user.business;

import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;

import java.util.List;

/**
 * Each request shows loading through onAddClick first, and every outcome hides it before showing
 * either data or an error.
 */
public class BusinessPresenter extends BasePresenter<BusinessContract.BusinessView> implements BusinessContract.PresenterContract {


    public void loadCities(int provinceId, int mode, String apiKey) {

        if (isViewAttached()) {

            getView().onAddClick();
            // The view is checked again in each callback because it may be detached before the
            // response arrives; a late response is then dropped, including its hideLoading.
            getNavigator().getApiService().getCities(provinceId, apiKey).a(new f.d_2<List<City>>() {
                @Override
                public void a(f.b_2<List<City>> call, l<List<City>> response) {
                    if (isViewAttached()) {
                        // On a response that is not successful, the body is never read and the
                        // view shows an error.
                        if (response.b()) {
                            getView().hideLoading();
                            getView().showCities(response.c(), mode);
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<List<City>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

    public void loadProvinces(int mode, String apiKey) {
        if (isViewAttached()) {
            getView().onAddClick();

            getNavigator().getApiService().getProvinces(apiKey).a(new f.d_2<List<IdNameItem>>() {
                @Override
                public void a(f.b_2<List<IdNameItem>> call, l<List<IdNameItem>> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideLoading();
                            getView().showProvinces(response.c(), mode);
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void a(f.b_2<List<IdNameItem>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

}
