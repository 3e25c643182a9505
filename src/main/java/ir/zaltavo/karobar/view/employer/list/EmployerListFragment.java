/*
 * Shows the user's saved employer listings in a list and lets the user open, delete or read the
 * rejection of each one. On setup it asks EmployerListPresenter to load the listings. The
 * presenter's callbacks switch the progress layout between loading, content, empty and error, and
 * build a new adapter from the data. Adapter actions come back through the listener methods:
 * accept opens an edit fragment, reject asks for confirmation in the loading dialog before the
 * delete call, and retry shows the stored reject text. Selection changes go to the host activity,
 * which must be a MainActivity for the casts to succeed.
 */
package ir.zaltavo.karobar.view.employer.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.EmployerListAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.ProgressListBinding;
import ir.zaltavo.karobar.callback.BookmarkToggleListener;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.DeleteEmployerRequest;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.employer.edit.SaveEmployerFragment;
import ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment;

import java.util.ArrayList;
import java.util.List;

public class EmployerListFragment extends BaseFragment<ProgressListBinding, EmployerListPresenter>
        implements View.OnClickListener, EmployerListAdapter.EmployerActionListener, BookmarkToggleListener, EmployerListContract.EmployerListView {
    private List<CompanyPage.CompanyListing> employers=new ArrayList<>();
    private EmployerListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_employer_fragment;
    }

    @Override
    protected void initViewBindings() {
        presenter = new EmployerListPresenter();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        getBinding().layoutFirst.setOnClickListener(this);
        // The first load starts as soon as the views exist. The presenter's showLoading callback
        // puts the layout into loading.
        getPresenter().loadEmployers(getAppHelper().getApiToken());
    }


    @Override
    public void showLoading() {
        getBinding().progressLayout.showLoading();
    }

    /**
     * Closes whatever the shared loading dialog shows, including the delete confirmation opened in
     * onReject.
     */
    @Override
    public void dismissDialog() {
        getLoadingDialog().close();
    }

    /**
     * Runs after the presenter has switched the layout to content. A null list shows the
     * connection error with a retry that reloads. A non-null list gets a new adapter on every
     * call, and an empty one shows the empty state instead of the list.
     */
    @Override
    public void showEmployers(List<CompanyPage.CompanyListing> companyPage) {
        if (AppUtils.isNotNull(companyPage)) {
            adapter = new EmployerListAdapter(getContext(), this, this);
            adapter.setItems(companyPage);
            if (adapter.isEmpty()) {
                getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager,
                        getString(R.string.no_saved_content),
                        getString(R.string.you_no_saved_cooperation));
            } else {
                getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                getBinding().recyclerView.setNestedScrollingEnabled(false);
                getBinding().recyclerView.setAdapter(adapter);

            }
        } else {
            getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager,
                    getString(R.string.internet_connection_title),
                    getString(R.string.check_connection_internet),
                    getString(R.string.try_again), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            getPresenter().loadEmployers(getAppHelper().getApiToken());
                        }
                    });
        }
    }

    /**
     * The presenter calls this before every reply's result, so the layout leaves loading even when
     * an error follows.
     */
    @Override
    public void showEmptyState() {
        getBinding().progressLayout.showContent();
    }

    @Override
    public void showConnectionError() {
        getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        getPresenter().loadEmployers(getAppHelper().getApiToken());
                    }
                });
    }

    /**
     * Shows the error inside the loading dialog, after the presenter has already called
     * dismissDialog.
     */
    @Override
    public void showDeleteError() {
        getLoadingDialog().showConnectionError();
    }

    /**
     * Only status "1" counts as success: the warning is shown, the dialog is closed, and the
     * callback gets onPermissionGranted and then onFragmentReady with a new PosterTabsFragment.
     * Any other status shows the connection error in the dialog. A null body or a null status does
     * nothing.
     */
    @Override
    public void onDeleteResult(StatusResponse response) {
        if (response != null && response.getStatus() != null) {
            if (response.getStatus().equals("1")) {
                showWarning("کارفرما با موفقیت حذف شد");
                getLoadingDialog().close();
                if (callback != null) {
                    callback.onPermissionGranted();
                    callback.onFragmentReady(new PosterTabsFragment());
                }
            } else {
                getLoadingDialog().showConnectionError();
            }
        }
    }

    /**
     * size() >= 0 holds for any list, so this clears the selection on the activity and returns
     * true, which tells the caller the back press was handled.
     */
    public boolean onBackPressed() {
        if (employers.size() >=0) {
            onCooperationToggled(new CompanyPage.CompanyListing(), false);
            return true;
        }
        return false;
    }

    /**
     * Only a view with the img_back id acts here, by calling onPermissionGranted. Any other id
     * falls through the switch and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                if (callback != null) {
                    callback.onPermissionGranted();
                }
                break;
        }
    }

    /**
     * Opens SaveEmployerFragment for the listing through the callback. With no callback the tap is
     * ignored.
     */
    @Override
    public void onAccept(CompanyPage.CompanyListing listing) {
        if (callback != null) {
            callback.onFragmentReady(new SaveEmployerFragment().newInstance(listing));
        }
    }

    @Override
    public void onShopToggled(PageResult.Shop contractItem, boolean isSelected) {
        // NO OP
    }

    /**
     * Every toggle goes to MainActivity first. When an item is selected, imageSecond appears, and
     * its click clears the adapter's selection, hides the image and calls this method again with
     * an empty listing and false, which tells the activity nothing is selected. The adapter must
     * exist before any selection; showEmployers builds it.
     */
    @Override
    public void onCooperationToggled(CompanyPage.CompanyListing contractItem, boolean isSelected) {
        ((MainActivity) getActivity()).onCooperationToggled(contractItem, isSelected);
        if (isSelected){
            getBinding().imageSecond.setVisibility(View.VISIBLE);
            getBinding().imageSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapter.clearSelection();
                    adapter.notifyDataSetChanged();
                    getBinding().imageSecond.setVisibility(View.GONE);
                    onCooperationToggled(new CompanyPage.CompanyListing(),false);
                }
            });
        } else {
            getBinding().imageSecond.setVisibility(View.GONE);
        }

    }

    /**
     * Resets the activity's selection with an empty listing after super.onDestroy. getActivity()
     * must still return the MainActivity at this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).onCooperationToggled(new CompanyPage.CompanyListing(), false);
    }

    /**
     * Asks for confirmation in the loading dialog. The yes button wraps the single listing id in a
     * DeleteEmployerRequest and calls deleteEmployer. The dialog stays open until the presenter
     * calls dismissDialog on the reply.
     */
    @Override
    public void onReject(CompanyPage.CompanyListing listing) {
        getLoadingDialog().showTwoButtonMessage(true,
                getContext(),
                getString(R.string.are_you_delete_employer),
                getString(R.string.yes),
                getString(R.string.no), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeleteEmployerRequest request = new DeleteEmployerRequest();
                        ArrayList<Integer> employerId = new ArrayList<>();
                        employerId.add(listing.getId());
                        request.setIds(employerId);
                        getPresenter().deleteEmployer(request, getAppHelper().getApiToken());

                    }
                });

    }

    /**
     * When the listing has a reject text, it is shown in a dialog whose OK button closes it.
     * Otherwise showError3 shows the reject_post_no_saved string.
     */
    @Override
    public void onRetry(CompanyPage.CompanyListing listing) {
        if (AppUtils.isNotNull((Object) listing.getReject())) {
            getLoadingDialog().showCancelableMessageWithAction(true,
                    getContext(),
                    listing.getReject(),
                    getString(R.string.ok),
                    new View.OnClickListener() {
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
    public void onJobToggled(JobOffer contractItem, boolean isSelected) {
        // NO OP
    }
}
