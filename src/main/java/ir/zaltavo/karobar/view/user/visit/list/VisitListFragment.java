/*
 * Shows one list of visited items, chosen by the visit type argument: 0 workforce, 1 employers, 2
 * shops. setupViews asks VisitListPresenter to load the matching list. The presenter answers
 * through the show*List methods, which build the right adapter and bind it to the recycler view,
 * or show an empty state. Row taps come back through the three adapters' listener overloads, which
 * open a chat or detail screen or start a presenter request whose reply lands in a show*Result
 * method. Page-level loading and errors use progressLayout; action requests use the loading
 * dialog.
 */
package ir.zaltavo.karobar.view.user.visit.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.EmployerAdapter;
import ir.zaltavo.karobar.adapter.ShopAdapter;
import ir.zaltavo.karobar.adapter.WorkForceAdapter2;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.ProgressRecyclerBinding;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.poster.employer.ShowEmployerActivity;
import ir.zaltavo.karobar.view.poster.shops.ShowShopActivity;
import ir.zaltavo.karobar.view.poster.workforce.ShowWorkForceActivity;
import ir.zaltavo.karobar.view.widget.dialog.JobOfferDialog2;

import java.util.List;

public class VisitListFragment extends BaseFragment<ProgressRecyclerBinding,
        VisitListPresenter> implements View.OnClickListener, ShopAdapter.ShopActionListener,
        EmployerAdapter.EmployerActionListener, WorkForceAdapter2.WorkForceListener, VisitListContract.View2 {

    /**
     * Stays 0, the workforce list, when the fragment has no arguments; setupViews and
     * showNetworkError both switch on it.
     */
    private int visitType;

    private ShopAdapter shopAdapter;

    private WorkForceAdapter2 workForceAdapter;

    private EmployerAdapter employerAdapter;

    private JobOfferDialog2 inputDialog;

    /**
     * Stores the type under "extras_visit", the same key onCreate reads back.
     */
    public static  VisitListFragment newInstance(int visitType) {

        Bundle args = new Bundle();
        args.putInt("extras_visit", visitType);
        VisitListFragment fragment = new VisitListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built without setArguments, as newInstance
        // does.
        if (getArguments() != null) {

            visitType = getArguments().getInt("extras_visit");
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Packs the offer text and the job id into the body that sendOffer posts; called from the
     * workforce accept dialog.
     */
    public JobDescription createVisitRequest(String description2, int id) {

        JobDescription jobDescription = new JobDescription();
        jobDescription.setJobId(id);
        jobDescription.setDescription(description2);

        return jobDescription;
    }

    @Override
    public void showLoading() {
        // Shows the page-level spinner in progressLayout; each presenter list load calls this
        // first.
        getBinding().progressLayout.showLoading();
    }

    @Override
    protected void setupViews(final Bundle savedInstanceState) {

        // Created in setupViews and shared: the workforce onAcceptClick opens it, and
        // showOfferResult dismisses and clears it.
        inputDialog = new JobOfferDialog2(getContext(), getActivity());

        // 0: workforce, 1: employers, 2: shops
        switch (visitType) {

            case 0:

                getPresenter().loadWorkForceList(getAppHelper().getApiToken());
                break;

            case 1:

                getPresenter().loadEmployerList(getAppHelper().getApiToken());
                break;

            case 2:

                // Last case, so no break is needed; a visitType outside 0 to 2 requests nothing
                // and leaves the layout as it is.
                getPresenter().loadShopList(getAppHelper().getApiToken());
        }
    }

    /**
     * Opens a chat with the shop's owner, passing id, online flag, mobile and name as extras; a
     * logged-out user only gets an error message. The employer and workforce overloads below do
     * the same with the listing owner and the job's user.
     */
    @Override
    public void onDetailsClick(PageResult.Shop shop) {

        if (getAppHelper().isLoggedIn()) {

            Intent chatActivity = new Intent(getActivity(), ChatActivity.class);
            chatActivity.putExtra("id_user_chat_extras", shop.getOwner().getId());
            chatActivity.putExtra("status_user_chat_extras", shop.getOwner().isOnline());
            chatActivity.putExtra("phone_user_chat_extras", shop.getOwner().getMobile());
            chatActivity.putExtra("name_user_chat_extras", shop.getOwner().getName());
            startActivity(chatActivity);
        }

        else {

            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    /**
     * Reply to saveVisit. Status "1" means saved; any other status shows the retry error, while a
     * null response or null status shows nothing at all.
     */
    @Override
    public void showSaveResult(StatusResponse response) {

        if (AppUtils.isNotNull(response) && AppUtils.isNotNull(response.getStatus())) {

            if (response.getStatus().equals("1")) {
                showWarning(getString(R.string.poster_save));
            }

            else {
                showError3(getString(R.string.your_poster_no_saved_please_try_again));
            }
        }
    }

    @Override
    public void onDetailsClick(CompanyPage.CompanyListing companyListing) {

        if (getAppHelper().isLoggedIn()) {

            Intent chatActivity = new Intent(getActivity(), ChatActivity.class);
            chatActivity.putExtra("id_user_chat_extras", companyListing.getOwner().getId());
            chatActivity.putExtra("status_user_chat_extras", companyListing.getOwner().isOnline());
            chatActivity.putExtra("phone_user_chat_extras", companyListing.getOwner().getMobile());
            chatActivity.putExtra("name_user_chat_extras", companyListing.getOwner().getName());
            startActivity(chatActivity);
        }

        else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    @Override
    public void onDetailsClick(PageResponse.JobDetail jobDetail) {

        if (getAppHelper().isLoggedIn()) {

            Intent chatActivity = new Intent(getActivity(), ChatActivity.class);
            chatActivity.putExtra("id_user_chat_extras", jobDetail.getUser().getId());
            chatActivity.putExtra("status_user_chat_extras", jobDetail.getUser().getOnline());
            chatActivity.putExtra("phone_user_chat_extras", jobDetail.getUser().getMobile());
            chatActivity.putExtra("name_user_chat_extras", jobDetail.getUser().getName());
            startActivity(chatActivity);
        }

        else {

            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    /**
     * Called right after hideLoading, so the page already shows content; a null list keeps that,
     * while an empty list swaps it for the empty state.
     */
    @Override
    public void showWorkForceList(List<PageResponse.JobDetail> jobDetails) {

        if (jobDetails != null) {

            if (jobDetails.size() != 0) {

                workForceAdapter = new WorkForceAdapter2(jobDetails,
                        getContext(), getActivity(), this);

                // The adapter's own count is checked too; zero falls through to the same empty
                // state.
                if (workForceAdapter.getItemCount() != 0) {

                    // Layout manager and adapter are set on every delivered list, replacing
                    // whatever the recycler view held before.
                    getBinding().recyclerView.setHasFixedSize(true);
                    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getBinding().recyclerView.setAdapter(workForceAdapter);
                }

                else {
                    getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager,
                            getString(R.string.no_saved_content), getString(R.string.you_no_bookmark));
                }

            } else {
                getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager,
                        getString(R.string.no_saved_content), getString(R.string.you_no_bookmark));
            }
        }
    }

    @Override
    protected void initViewBindings() {

        presenter = new VisitListPresenter();
    }

    @Override
    public void showRequestError() {
        // Error path for saveVisit: shows the loading dialog's connection error.
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void hideLoading() {
        // Switches progressLayout back to content; the presenter calls it before passing on any
        // list or error.
        getBinding().progressLayout.showContent();
    }

    /**
     * Shop accept runs presenter cancelVisit, whose reply arrives in showUnbookmarkResult.
     */
    @Override
    public void onAcceptClick(PageResult.Shop model) {

        if (getAppHelper().isLoggedIn()) {

            getPresenter().cancelVisit(model.getId(), getAppHelper().getApiToken());
        }

        else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    /**
     * Reply to sendOffer. On status "1" the dialog is dismissed and its text cleared so the next
     * offer starts empty; on any other status the text is kept, so the user can resend.
     */
    @Override
    public void showOfferResult(StatusResponse response) {

        if (AppUtils.isNotNull(response) && AppUtils.isNotNull(response.getStatus())) {

            if (response.getStatus().equals("1")) {

                showWarning(getString(R.string.job_offer_senede));
                inputDialog.dismiss(getContext());
                inputDialog.clearInput();
            }

            else {
                showError3(getString(R.string.your_offer_no_send_please_try_again));
            }
        }
    }

    /**
     * Employer accept runs presenter removeVisit, whose reply arrives in showBookmarkResult.
     */
    @Override
    public void onAcceptClick(CompanyPage.CompanyListing model) {

        if (getAppHelper().isLoggedIn()) {

            getPresenter().removeVisit(model.getId(), getAppHelper().getApiToken());
        }

        else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    /**
     * For workforce, accept opens the offer dialog; its confirm button sends an offer for this
     * job's id.
     */
    @Override
    public void onAcceptClick(final PageResponse.JobDetail model) {

        if (getAppHelper().isLoggedIn()) {

            inputDialog.showWithConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the emptiness check trims: "  " is rejected, but " hi " is sent with
                    // its spaces.
                    if (inputDialog.getInputText().trim().length() > 0) {

                        getPresenter().sendOffer(createVisitRequest(inputDialog.getInputText(),
                                model.getId()), getAppHelper().getApiToken());
                    }

                    else {
                        // No request is sent for blank text.
                        showError3("توضیحات خود را وارد کنید");
                    }
                }
            });
        }

        else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    /**
     * Same flow as showWorkForceList, for employer listings.
     */
    @Override
    public void showEmployerList(List<CompanyPage.CompanyListing> listings) {

        if (listings != null) {

            if (listings.size() != 0) {

                employerAdapter = new EmployerAdapter(getContext(), getActivity(),
                        listings, this);

                if (employerAdapter.getItemCount() != 0) {

                    getBinding().recyclerView.setHasFixedSize(true);
                    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getBinding().recyclerView.setAdapter(employerAdapter);
                }

                else {
                    getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager,
                            getString(R.string.no_saved_content), getString(R.string.you_no_bookmark));
                }

            } else {
                getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager,
                        getString(R.string.no_saved_content), getString(R.string.you_no_bookmark));
            }
        }
    }

    /**
     * Shows a connection error page whose retry button reruns the load for this fragment's type; a
     * visitType outside 0 to 2 shows nothing.
     */
    @Override
    public void showNetworkError() {

        switch (visitType) {

            case 0:

                getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager,
                        getString(R.string.internet_connection_title),
                        getString(R.string.check_connection_internet),
                        getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        getPresenter().loadWorkForceList(getAppHelper().getApiToken());
                    }
                });
                break;

            case 1:

                getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager,
                        getString(R.string.internet_connection_title),
                        getString(R.string.check_connection_internet),
                        getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        getPresenter().loadEmployerList(getAppHelper().getApiToken());
                    }
                });
                break;

            case 2:

                getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager,
                        getString(R.string.internet_connection_title),
                        getString(R.string.check_connection_internet),
                        getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        getPresenter().loadShopList(getAppHelper().getApiToken());
                    }
                });
        }
    }

    /**
     * Shop reject opens the shop detail screen with the whole model as an extra; no login is
     * needed.
     */
    @Override
    public void onRejectClick(PageResult.Shop model) {

        Intent showShop = new Intent(getActivity(), ShowShopActivity.class);
        showShop.putExtra("extras_model_shop", model);
        startActivity(showShop);
    }

    /**
     * Reply to removeVisit. The loading dialog is closed in both status branches; a null response
     * or status shows no message.
     */
    @Override
    public void showBookmarkResult(StatusResponse response) {

        if (AppUtils.isNotNull(response) && AppUtils.isNotNull(response.getStatus())) {

            if (response.getStatus().equals("1")) {

                getLoadingDialog().close();
                showWarning(getString(R.string.poster_save));
            }

            else {

                getLoadingDialog().close();
                showError3(getString(R.string.your_poster_no_saved_please_try_again));
            }
        }
    }

    @Override
    public void onRejectClick(CompanyPage.CompanyListing model) {

        Intent showEmployer = new Intent(getActivity(), ShowEmployerActivity.class);
        showEmployer.putExtra("extras_model_employer", model);
        startActivity(showEmployer);
    }

    /**
     * Workforce reject saves the visit through saveVisit, whose reply arrives in showSaveResult.
     */
    @Override
    public void onRejectClick(PageResponse.JobDetail model) {

        if (getAppHelper().isLoggedIn()) {

            getPresenter().saveVisit(model.getId(), getAppHelper().getApiToken());
        }

        else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    /**
     * Same flow as showWorkForceList, for shops.
     */
    @Override
    public void showShopList(List<PageResult.Shop> shops) {

        if (shops != null) {

            if (shops.size() != 0) {

                shopAdapter = new ShopAdapter(shops, getContext(), getActivity(), this);

                if (shopAdapter.getItemCount() != 0) {

                    getBinding().recyclerView.setHasFixedSize(true);
                    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getBinding().recyclerView.setAdapter(shopAdapter);
                } else {
                    getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager,
                            getString(R.string.no_saved_content), getString(R.string.you_no_bookmark));
                }

            } else {
                getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager,
                        getString(R.string.no_saved_content), getString(R.string.you_no_bookmark));
            }
        }
    }

    /**
     * This and the show/hide pairs below all drive the same loading dialog, so they differ only in
     * which presenter request calls them; only showLoading and hideLoading use progressLayout.
     */
    @Override
    public void showProgressDialog() {

        getLoadingDialog().showLoading();
    }

    /**
     * Reply to cancelVisit; same branching and same strings as showBookmarkResult.
     */
    @Override
    public void showUnbookmarkResult(StatusResponse response) {

        if (AppUtils.isNotNull(response) && AppUtils.isNotNull(response.getStatus())) {

            if (response.getStatus().equals("1")) {

                getLoadingDialog().close();
                showWarning(getString(R.string.poster_save));
            }

            else {

                getLoadingDialog().close();
                showError3(getString(R.string.your_poster_no_saved_please_try_again));
            }
        }
    }

    /**
     * Opens the workforce detail screen with the job model under "work_key".
     */
    @Override
    public void onDetailsAction(PageResponse.JobDetail model) {

        Intent showWork = new Intent(getActivity(), ShowWorkForceActivity.class);
        showWork.putExtra("work_key", model);
        startActivity(showWork);
    }

    @Override
    public void hideProgressDialog() {

        // Called by saveVisit's callback before showSaveResult or showRequestError.
        getLoadingDialog().close();
    }

    @Override
    public void showContentLoading() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideContentLoading() {
        getLoadingDialog().close();
    }

    /**
     * The send, refresh and detail errors all show the dialog's connection error.
     */
    @Override
    public void showSendError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showRefreshLoading() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideRefreshLoading() {
        getLoadingDialog().close();
    }

    @Override
    public void showRefreshError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.show_visit_fragment;
    }

    @Override
    public void showDetailLoading() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideDetailLoading() {
        getLoadingDialog().close();
    }

    @Override
    public void showDetailError() {
        getLoadingDialog().showConnectionError();
    }
}
