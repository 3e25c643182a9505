/*
 * Lists the child categories of one category and moves further down on click. newInstance stores
 * the id and title in the arguments, onCreate reads them back into fields, and setupViews uses
 * them for the header and for two presenter loads with the API token. Each batch that arrives is
 * copied into the shared categories list, tagged with status 2 or 1, and the adapter is rebuilt
 * over the whole list. Through the callback, a category click opens another SubCategoryFragment, a
 * leaf click opens PosterTabsFragment, and the error view's retry clears the list and repeats both
 * loads.
 */
package ir.zaltavo.karobar.view.category.sub;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CategoryAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.CategoryBaseBinding;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.view.category.CategoryContract;
import ir.zaltavo.karobar.view.category.CategoryPresenterImpl;
import ir.zaltavo.karobar.view.poster.tabs.PosterTabsFragment;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryFragment extends BaseFragment<CategoryBaseBinding, CategoryPresenterImpl> implements CategoryAdapter.CategoryClickListener, CategoryContract.CategoryView {
    private int categoryId;
    private String categoryTitle;
    /**
     * Shared by showCategories and showMoreCategories, which append to it in the order their
     * batches arrive; the retry in showError swaps in a new empty list.
     */
    private List<Category> categories = new ArrayList<>();
    private CategoryAdapter adapter;
    /**
     * The keys "cat_id" and "title_cat_id" must match the ones onCreate reads, or the fragment
     * opens with id 0 and no title.
     */
    public static SubCategoryFragment newInstance(int categoryId, String categoryTitle) {
        Bundle args = new Bundle();
        args.putInt("cat_id", categoryId);
        args.putString("title_cat_id", categoryTitle);
        SubCategoryFragment fragment = new SubCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.sub_category_fragment;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().titleText.setText(categoryTitle);
        getBinding().titleText.setSelected(true);
        // Both loads use the same id and token, and whichever batch reaches the view first ends up
        // at the top of the list.
        getPresenter().loadCategories(categoryId,getAppHelper().getApiToken());
        getPresenter().loadMoreCategories(categoryId,getAppHelper().getApiToken());
    }

    @Override
    public void onCategoryClick(Category category) {
        if(callback!=null){
            // Each click nests one more level, and the new fragment repeats the same two loads for
            // the clicked category's id; with no callback the click is ignored.
            callback.onFragmentReady(new SubCategoryFragment().newInstance(category.getCategoryId(),category.getTitle()));
        }
    }

    @Override
    protected void initViewBindings() {
        presenter=new CategoryPresenterImpl();
    }

    @Override
    public void onLeafClick(Category category) {
        if (callback!=null){
            callback.onFragmentReady(new PosterTabsFragment().newInstance(category.getCategoryId(),category.getTitle()));
        }
    }

    @Override
    public void showCategories(List<Category> list) {
        // A null list is ignored, but an empty one still rebuilds the adapter. Only type id,
        // category id and title are copied, and status 2 sets these items apart from the status 1
        // items. For example, 3 items arriving after 2 from showMoreCategories leave 5 entries,
        // the first 2 with status 1.
        if (list!=null){
            for (int i=0;i<list.size();i++){
                Category category=new Category();
                category.setTypeId(list.get(i).getTypeId());
                category.setCategoryId(list.get(i).getCategoryId());
                category.setTitle(list.get(i).getTitle());
                category.setStatus(2);
                categories.add(category);
            }
            // The list is replaced before the retry in showError, so a retry does not append a
            // second copy of the items.
            adapter=new CategoryAdapter(getContext(),categories,this);
            // The RecyclerView is set up only when there is at least one entry, so an empty result
            // leaves it showing whatever it had before.
            if (adapter.getItemCount()!=0){
                getBinding().recyclerViewCategory.setLayoutManager(new LinearLayoutManager(getContext()));
                getBinding().recyclerViewCategory.setHasFixedSize(true);
                getBinding().recyclerViewCategory.setAdapter(adapter);

            }
        }
    }

    @Override
    public void showMoreCategories(List<Category> list) {

        // Unlike showCategories, a null or empty batch returns before touching the adapter.
        if (list==null||list.size()==0){
            return;
        }
        for (int i=0;i<list.size();i++){
            Category category=new Category();
            category.setTypeId(list.get(i).getTypeId());
            category.setCategoryId(list.get(i).getCategoryId());
            category.setTitle(list.get(i).getTitle());
            category.setStatus(1);
            categories.add(category);
        }
        adapter=new CategoryAdapter(getContext(),categories,this);
        if (adapter.getItemCount()!=0){
            getBinding().recyclerViewCategory.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().recyclerViewCategory.setHasFixedSize(true);
            getBinding().recyclerViewCategory.setAdapter(adapter);

        }
    }

    @Override
    public void showError() {
        getBinding().progressParent.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter on screen keeps the old list until one of the show methods builds a
                // new adapter over this one.
                categories = new ArrayList<>();
                getPresenter().loadCategories(categoryId,getAppHelper().getApiToken());
                getPresenter().loadMoreCategories(categoryId,getAppHelper().getApiToken());
            }
        });
    }

    @Override
    public void showLoading() {
        getBinding().progressParent.showLoading();
    }

    @Override
    public void hideLoading() {
        getBinding().progressParent.showContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, 0 and null.
        if (getArguments()!=null){
            categoryId =getArguments().getInt("cat_id");
            categoryTitle=getArguments().getString("title_cat_id");
        }
    }
}
