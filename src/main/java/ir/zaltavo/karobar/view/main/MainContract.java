/*
 * Pairs the main screen's view and presenter. View2 lists the callbacks the presenter makes for
 * progress, errors, province and city lists and the three status-response results, and Presenter
 * adds nothing beyond the base presenter bound to View2.
 */
package ir.zaltavo.karobar.view.main;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public interface MainContract {
    interface View2 extends BaseView {
        void showProgress();
        void hideProgress();
        void showError();
        void showItems(List<IdNameItem> items , int position);
        void showUpdatedItems(List<City> items , int position);
        void showProduct(StatusResponse product);
        void showUpdatedProduct(StatusResponse product);
        void showCreatedProduct(StatusResponse product);

    }
    interface Presenter extends ir.zaltavo.karobar.base.Presenter<View2>{
    }
}
