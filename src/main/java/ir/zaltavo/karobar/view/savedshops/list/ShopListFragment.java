/*
 * Shows the user's saved shops in a RecyclerView inside a progress layout and handles the
 * adapter's accept, reject and retry actions. setupViews starts loadSavedShops, and the presenter
 * answers through showLoading, showContent, then showSavedShops or showNetworkError. Deleting goes
 * through a confirmation dialog, then deleteShop, then handleShopResponse, which on success asks
 * the host to open a new PosterTabsFragment. Selection changes are forwarded to MainActivity, so
 * the host must be that activity; a clear button resets the selection, and onDestroy sends one
 * last empty, unselected shop.
 */
package ir.zaltavo.karobar.view.savedshops.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.ShopListAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.EmployerListBinding;
import ir.zaltavo.karobar.callback.BookmarkToggleListener;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.DeleteEmployerRequest;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment;
import ir.zaltavo.karobar.view.shop.save.SaveShopFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopListFragment extends BaseFragment<EmployerListBinding, ShopListPresenter>
        implements View.OnClickListener, ShopListAdapter.ShopActionListener,
        BookmarkToggleListener, ShopListContract.View2 {

    /**
     * Created anew each time a list arrives and stays null until then, so it holds only the latest
     * items.
     */
    private ShopListAdapter adapter;

    @Override
    public void showLoading() {
        getBinding().progressLayout.showLoading();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().layoutFirst.setOnClickListener(this);
        // The first load starts as soon as the views are set up, using the stored API token.
        getPresenter().loadSavedShops(getAppHelper().getApiToken());
    }

    @Override
    public void onAccept(PageResult.Shop shop) {
        // newInstance is called on a fresh SaveShopFragment to build the screen that opens with
        // this shop.
        if (callback != null)
            callback.onFragmentReady(new SaveShopFragment().newInstance(shop));
    }

    @Override
    public void onShopToggled(PageResult.Shop shop, boolean toggled) {
        ((MainActivity) getActivity()).onShopToggled(shop, toggled);
        // While a shop is selected, the second image acts as a clear button; with no selection it
        // is hidden.
        if (toggled) {
            getBinding().imageSecond.setVisibility(View.VISIBLE);
            getBinding().imageSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.clearSelection();
                    adapter.notifyDataSetChanged();
                    getBinding().imageSecond.setVisibility(View.GONE);
                    // Reports the cleared selection through this same method with an empty shop
                    // and false, which also tells MainActivity.
                    onShopToggled(new PageResult.Shop(), false);
                }
            });
        } else {
            getBinding().imageSecond.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleShopResponse(StatusResponse response) {
        // A null body or a missing status is ignored, and no message appears.
        if (response != null && response.getStatus()!=null) {
            // Only the text status "1" counts as deleted; any other value shows the connection
            // error dialog.
            if (response.getStatus().equals("1")) {
                showWarning("فروشگاه با موفقیت حذف شد");
                getLoadingDialog().close();
                if (callback != null) {
                    callback.onPermissionGranted();
                    // After the host callback, a new PosterTabsFragment replaces this screen, and
                    // its shop tab loads the list again.
                    callback.onFragmentReady(new PosterTabsFragment());
                }
            } else {
                getLoadingDialog().showConnectionError();
            }
        }
    }

    /**
     * These callbacks are left empty; only shop toggles change anything on this list.
     */
    @Override
    public void onCooperationToggled(CompanyPage.CompanyListing model, boolean selected) {

    }

    @Override
    public void onJobToggled(JobOffer model, boolean selected) {

    }

    @Override
    public void showSavedShops(List<PageResult.Shop> items) {
        // If AppUtils.isNotNull rejects the list, the retry error screen appears; otherwise an
        // empty adapter shows the empty state and a non-empty one fills the RecyclerView.
        if (AppUtils.isNotNull(items)) {
            adapter = new ShopListAdapter(getContext(), this, this);
            adapter.setItems(items);
            if (adapter.isEmpty()) {
                getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager,
                        getString(R.string.no_saved_content),
                        getString(R.string.you_no_saved_shop));
            } else {
                // The layout manager and adapter are set only when there is at least one shop to
                // show.
                getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                getBinding().recyclerView.setAdapter(adapter);
            }
        } else {
            getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager,
                    getString(R.string.internet_connection_title),
                    getString(R.string.check_connection_internet),
                    getString(R.string.try_again),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry repeats the same load, which puts the progress layout back
                            // into its loading state first.
                            getPresenter().loadSavedShops(getAppHelper().getApiToken());
                        }
                    });
        }
    }

    @Override
    protected void initViewBindings() {
        presenter = new ShopListPresenter();
    }

    @Override
    public void showContent() {
        getBinding().progressLayout.showContent();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().close();
    }

    @Override
    public void onReject(PageResult.Shop shop) {
        // The delete runs only after the user confirms, and the request carries a single id, the
        // one of this shop.
        getLoadingDialog().showTwoButtonMessage(true, getContext(), "آیا از حذف این فروشگاه اطمینان دارید؟", getString(R.string.yes), getString(R.string.no), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteEmployerRequest request = new DeleteEmployerRequest();
                ArrayList<Integer> items = new ArrayList<>();
                items.add(shop.getId());
                request.setIds(items);
                // The presenter shows no loading state for the delete; its reply ends in
                // hideLoading and then handleShopResponse or showError.
                getPresenter().deleteShop(request, getAppHelper().getApiToken());
            }
        });
    }

    @Override
    public void showNetworkError() {
        // Server errors and network failures both land on this retry screen.
        getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().loadSavedShops(getAppHelper().getApiToken());
                    }
                });
    }

    @Override
    public void onRetry(PageResult.Shop shop) {
        // The reject reason, when present, appears in a dismissible dialog; otherwise a fixed
        // message string is shown.
        if (AppUtils.isNotNull((Object) shop.getRejectReason())) {
            getLoadingDialog().showCancelableMessageWithAction(true, getContext(), shop.getRejectReason(), getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getLoadingDialog().close();
                }
            });
        } else {
            showError3(getString(R.string.reject_post_no_saved));
        }
    }

    @Override
    public void showError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_shops_fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            // The presenter only forwards the back action to the host callback.
            getPresenter().navigateBack(callback);
        }
    }

    @Override
    public void onDestroy() {
        // Sends an empty, unselected shop so MainActivity drops any selection made on this list;
        // the cast again needs MainActivity as host.
        super.onDestroy();
        ((MainActivity) getActivity()).onShopToggled(new PageResult.Shop(), false);
    }
}
