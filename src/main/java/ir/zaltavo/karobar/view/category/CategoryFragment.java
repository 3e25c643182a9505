/*
 * Builds the recycler and swipe refresh, then asks the presenter for the top level and gets the
 * results back through the CategoryView methods. Each batch is marked with a status and appended
 * to one shared list, and the adapter is rebuilt over that list. A tap goes to the host as a new
 * fragment: a parent category opens its children, and a leaf opens the poster tabs. An error shows
 * a retry panel that runs the same reload.
 */
package ir.zaltavo.karobar.view.category;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CategoryAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.CategoryBindingBase;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.view.category.sub.SubCategoryFragment;
import ir.zaltavo.karobar.view.poster.tabs.PosterTabsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories tab: the top-level categories; tapping one opens SubCategoryFragment, swiping
 * down reloads the list.
 */
public class CategoryFragment extends BaseFragment<CategoryBindingBase, CategoryPresenterImpl> implements CategoryAdapter.CategoryClickListener, CategoryContract.CategoryView {
    /**
     * Shared by every load. loadCategories empties it and addCategories appends to it, so batches
     * accumulate until the next reload.
     */
    private List<Category> categories = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.category_fragment;
    }

    @Override
    protected void initViewBindings() {
        presenter = new CategoryPresenterImpl();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCategories();
            }
        });
        loadCategories();
    }

    private void loadCategories() {
        // Cleared before the request is sent, so a refresh or a retry replaces the list instead of
        // appending a second copy.
        categories.clear();
        getPresenter().loadCategories(0, getAppHelper().getApiToken());
    }

    @Override
    public void onCategoryClick(Category category) {
        // callback comes from the base class; when it is not set, a tap does nothing.
        if (callback != null) {
            callback.onFragmentReady(SubCategoryFragment.newInstance(category.getCategoryId(), category.getTitle()));
        }
    }

    @Override
    public void onLeafClick(Category category) {
        if (callback != null) {
            callback.onFragmentReady(PosterTabsFragment.newInstance(category.getCategoryId(), category.getTitle()));
        }
    }

    @Override
    public void showCategories(List<Category> list) {
        addCategories(list, 2);
    }

    @Override
    public void showMoreCategories(List<Category> list) {
        addCategories(list, 1);
    }

    /**
     * Status 2 marks a category with children, status 1 a leaf (see CategoryAdapter).
     */
    private void addCategories(List<Category> list, int status) {
        // A successful response with no body arrives as null, and nothing is added in that case.
        if (list == null) {
            return;
        }
        for (Category item : list) {
            // Overwrites whatever status the server sent, because the adapter tells parent rows
            // from leaf rows by this value.
            item.setStatus(status);
            categories.add(item);
        }
        // A new adapter over the whole list is built for every batch, so rows from earlier batches
        // stay in view.
        getBinding().recyclerView.setAdapter(new CategoryAdapter(getContext(), categories, this));
    }

    @Override
    public void showError() {
        // Also stops the swipe spinner, because the failed request may have come from a pull to
        // refresh.
        getBinding().swipeRefresh.setRefreshing(false);
        getBinding().progressParent.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCategories();
            }
        });
    }

    @Override
    public void showLoading() {
        getBinding().progressParent.showLoading();
    }

    @Override
    public void hideLoading() {
        // Ends both loading indicators: the pull-to-refresh spinner and the panel's loading state.
        getBinding().swipeRefresh.setRefreshing(false);
        getBinding().progressParent.showContent();
    }
}
