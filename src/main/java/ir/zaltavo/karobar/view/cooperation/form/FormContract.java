/*
 * Declares the contract between the cooperation form screen and its presenter. View2 lists the
 * callbacks the presenter drives for city, province, label and category lookups, for form
 * submission and for CV upload, with separate loading and error callbacks for categories.
 * Presenter binds the base presenter type to View2.
 */
package ir.zaltavo.karobar.view.cooperation.form;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.CompanyRequest;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.Label;

import java.util.List;

public interface FormContract {

    interface View2 extends BaseView {

        void showSubmitResult(CompanyRequest companyRequest);

        void showSearchResults(List<IdNameItem> items);

        void showLoading();

        void showError();

        void showCategoriesLoading();

        void showUploadResult(CompanyRequest companyRequest);

        void showItems(List<City> list);

        void hideLoading();

        void showComments(List<Label> list);

        void showCategories(List<Category> body);

        void showProgress();

        void showContent();

        void showCategoriesError();
    }

    interface Presenter extends ir.zaltavo.karobar.base.Presenter<View2> {
    }
}
