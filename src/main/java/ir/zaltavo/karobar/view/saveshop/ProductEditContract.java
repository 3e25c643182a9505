/*
 * Declares the view callbacks that EditProductPresenter drives, with one show method per fetched
 * list or saved listing plus progress and error signals. It also declares an empty presenter
 * contract tying a presenter to that view type.
 */
package ir.zaltavo.karobar.view.saveshop;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.model.ShopListing;
import ir.zaltavo.karobar.model.Thumbnail;

import java.util.List;

public interface ProductEditContract {
    interface EditPresenterContract extends Presenter<EditProductView> {
    }

    interface EditProductView extends BaseView {
        void showCategories(List<City> data);

        void showRegions(List<Label> data);

        void showShops(List<IdNameItem> data);

        void showProduct(ShopListing data);

        void showBrands(List<Thumbnail> data);

        /**
         * Shown before the upload; the presenter clears it with hideLoading, not a separate call.
         */
        void showSaving();

        void showLoading();

        void showError();

        void hideLoading();

    }
}
