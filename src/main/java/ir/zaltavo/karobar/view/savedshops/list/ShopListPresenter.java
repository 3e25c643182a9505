/*
 * Loads and deletes the user's saved shops through the shared service and reports back to
 * ShopListContract.View2. Both calls skip the request when no view is attached and drop replies
 * that arrive after the view has gone. Back navigation is only forwarded to the fragment's
 * callback.
 */
package ir.zaltavo.karobar.view.savedshops.list;

import retrofit2.Response;

import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.DeleteEmployerRequest;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public class ShopListPresenter extends BasePresenter<ShopListContract.View2> implements ShopListContract.Presenter {


    public void navigateBack(BaseFragment.Callback callback) {
        // A null callback makes this method do nothing.
        if (callback != null) {
            callback.onPermissionGranted();
        }
    }

    public void deleteShop(DeleteEmployerRequest request, String token) {
        // No loading state is shown here; on every outcome hideLoading closes the view's loading
        // dialog before the result or error is shown.
        if (isViewAttached()) {
            getNavigator().getService().deleteShop(request, token)
                    .enqueue(new retrofit2.Callback<StatusResponse>() {
                        @Override
                        public void onResponse(retrofit2.Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (!isViewAttached())
                                return;
                            if (response.isSuccessful()) {
                                getView().hideLoading();
                                // A 2xx reply only means the server answered; the view checks the
                                // body's status to decide whether the shop was deleted.
                                getView().handleShopResponse(response.body());
                            } else {
                                getView().hideLoading();
                                getView().showError();
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<StatusResponse> call, Throwable t) {
                            if (!isViewAttached())
                                return;
                            getView().hideLoading();
                            getView().showError();
                        }
                    });
        }
    }

    public void loadSavedShops(String token) {
        if (isViewAttached()) {
            // The progress layout stays in its loading state until one of the callbacks below
            // runs.
            getView().showLoading();
            getNavigator().getService().getShopCvs(token).
                    enqueue(new retrofit2.Callback<List<PageResult.Shop>>() {
                        @Override
                        public void onResponse(retrofit2.Call<List<PageResult.Shop>> call, Response<List<PageResult.Shop>> response) {
                            if (!isViewAttached())
                                return;
                            if (response.isSuccessful()) {
                                // showContent runs first on every path, so the progress layout
                                // leaves its loading state before the list, the empty state or the
                                // error screen replaces it.
                                getView().showContent();
                                getView().showSavedShops(response.body());
                            } else {
                                getView().showContent();
                                // An unsuccessful status gets the same retry screen as a network
                                // failure.
                                getView().showNetworkError();
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<List<PageResult.Shop>> call, Throwable t) {
                            if (!isViewAttached())
                                return;
                            getView().showContent();
                            getView().showNetworkError();
                        }
                    });
        }
    }
}
