/*
 * Each method checks that a view is attached, sends its request through the navigator's service,
 * and checks again when the answer arrives, because the screen may be gone by then. loadCategories
 * shows and hides the loading state, then passes either the list or an error. loadMoreCategories
 * runs with no loading state and reports only a list or a network failure. Both send the token the
 * caller passes in.
 */
package ir.zaltavo.karobar.view.category;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.Category;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the child categories (category/{id}) and the leaf expertise (expertise/{id}) of a
 * category; id 0 gives the top level.
 */
public class CategoryPresenterImpl extends BasePresenter<CategoryContract.CategoryView> implements CategoryContract.Presenter {
    @Override
    public void loadCategories(int categoryId, String token) {
        // Nothing is sent without an attached view, since the result would have nowhere to go.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        getNavigator().getService().getCategory(categoryId, token).enqueue(new Callback<List<Category>>() {
            @Override
            public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                // The answer can arrive after the screen has been detached, so the check runs
                // again before any call on the view.
                if (!isViewAttached()) {
                    return;
                }
                // Loading ends before the outcome is shown, so an HTTP error also leaves the
                // loading state before showError runs.
                getView().hideLoading();
                if (response.isSuccessful()) {
                    getView().showCategories(response.body());
                } else {
                    getView().showError();
                }
            }

            @Override
            public void onFailure(Call<List<Category>> call, Throwable t) {
                // A network failure goes straight to showError.
                if (isViewAttached()) {
                    getView().showError();
                }
            }
        });
    }

    @Override
    public void loadMoreCategories(int categoryId, String token) {
        if (!isViewAttached()) {
            return;
        }
        // This request shows no loading state.
        getNavigator().getService().getExpertiseCategories(categoryId, token).enqueue(new Callback<List<Category>>() {
            @Override
            public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                // A non-successful answer is dropped without any call on the view; only a network
                // failure shows the error.
                if (isViewAttached() && response.isSuccessful()) {
                    getView().showMoreCategories(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Category>> call, Throwable t) {
                if (isViewAttached()) {
                    getView().showError();
                }
            }
        });
    }
}
