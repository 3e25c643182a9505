/*
 * Declares the view callbacks a presenter uses to show and hide loading, deliver province and city
 * lists tagged with a mode value, and report an error, plus a presenter contract bound to that
 * view type.
 */
package ir.zaltavo.karobar.view.user.business;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;

import java.util.List;

public interface BusinessContract {
    interface BusinessView extends BaseView{
        void showLoading();

        void showProvinces(List<IdNameItem> list2, int mode);

        void hideLoading();

        void showCities(List<City> list2, int mode);

        void showError();
    }


    interface PresenterContract extends Presenter<BusinessView> {
    }
}
