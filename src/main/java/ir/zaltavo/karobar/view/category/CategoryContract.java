/*
 * The view receives results, loading states and errors. The presenter takes a category id and the
 * API token and reports back only through the view's methods. Both extend the shared base
 * contracts.
 */
package ir.zaltavo.karobar.view.category;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.Category;

import java.util.List;

/**
 * Contract between the category screens and CategoryPresenterImpl: categories that have children
 * arrive through showCategories, leaf categories (expertise) through showMoreCategories.
 */
public interface CategoryContract {
    interface CategoryView extends BaseView {
        void showCategories(List<Category> list);

        void showMoreCategories(List<Category> list);

        void showError();

        /**
         * Called when a request starts; the view shows its loading state.
         */
        void showLoading();

        void hideLoading();
    }

    interface Presenter extends ir.zaltavo.karobar.base.Presenter<CategoryView> {
        /**
         * Id 0 asks for the top level, as CategoryFragment does when it loads.
         */
        void loadCategories(int categoryId, String token);

        void loadMoreCategories(int categoryId, String token);
    }
}
