/*
 * Declares the callbacks the saved shop list presenter drives on its view for loading, listing,
 * deleting and error states, and binds the presenter type to that view.
 */
package ir.zaltavo.karobar.view.savedshops.list;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public interface ShopListContract {

    interface View2 extends BaseView {

        void showLoading();

        /**
         * Receives the body of a delete reply, which may be null.
         */
        void handleShopResponse(StatusResponse response);

        void showSavedShops(List<PageResult.Shop> shops);

        /**
         * The presenter calls this once results arrive.
         */
        void showContent();

        void hideLoading();

        void showNetworkError();

        void showError();
    }

    interface Presenter extends ir.zaltavo.karobar.base.Presenter<View2> {
    }
}
