/*
 * Shows one paged list of posters for a category and routes each item action to chat, a detail
 * screen, the offer dialog or the presenter. The list holds employer listings or workforce job
 * entries, depending on the type passed in the fragment's arguments. onCreate reads the type and
 * id; setupViews then builds the matching adapter and scroll listener and starts the first load,
 * and a swipe refresh rebuilds both and loads again. Each list keeps its own page counter, loading
 * flag, last-page flag and total-page count: the scroll listener reads them to decide whether to
 * fetch the next page, and the load callbacks update them. Presenter results come back through the
 * contract callbacks, which drive the shared loading dialog and the warning or error messages.
 */
package ir.zaltavo.karobar.view.cooperation.request;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.EmployerAdapter2;
import ir.zaltavo.karobar.adapter.WorkForceAdapter3;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.AbstractSwipeListBinding;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.Marker;
import ir.zaltavo.karobar.util.PaginationScrollListener;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.poster.employer.ShowEmployerActivity;
import ir.zaltavo.karobar.view.poster.workforce.ShowWorkForceActivity;
import ir.zaltavo.karobar.view.widget.dialog.JobOfferDialog2;

/**
 * Implements both adapters' action listeners, so items of either list call back here. The
 * overloads of onOpen, onEdit and onCall are told apart by item type: CompanyListing for employers
 * and JobDetail for workforce entries.
 */
public class ShowPosterFragment extends BaseFragment<AbstractSwipeListBinding, CooperationRequestPresenter> implements EmployerAdapter2.EmployerActionListener, WorkForceAdapter3.PostActionListener, Marker, ShowPosterContract.ShowPosterView {

    /**
     * Category id sent with every list request; it stays 0 if the fragment was created without
     * arguments.
     */
    private int posterId;
    /**
     * Selects the list in setupViews: 1 builds the employer list, 0 the workforce list, and any
     * other value leaves the list without an adapter and loads nothing.
     */
    private int posterType;
    /**
     * One dialog reused for every offer; onCall opens it, and onJobOfferResult closes and clears
     * it after a successful send.
     */
    private JobOfferDialog2 offerDialog;

    private LinearLayoutManager workForceLayoutManager;
    private WorkForceAdapter3 workForceAdapter;
    /**
     * True while a next-page request is out; the scroll listener's isLoading() returns it, so
     * scrolling cannot start a second request for the same page.
     */
    private boolean workForceLoading = false;
    /**
     * Set once a page equal to the total has arrived; isLastPage() returns it, and no further
     * pages are requested until a reload resets it.
     */
    private boolean workForceLastPage = false;
    /**
     * The last page as the first page reports it; paging stops there.
     */
    private int workForceTotalPages = 1;
    /**
     * 1-based number of the most recently requested page; loadMore raises it before the request,
     * and an empty or failed reply lowers it again.
     */
    private int workForcePage = 1;

    /**
     * The employer fields mirror the workforce fields above (layout manager, adapter, flags, total
     * pages and page counter), and only the employer branch uses them.
     */
    private LinearLayoutManager employerLayoutManager;
    private EmployerAdapter2 employerAdapter;
    private boolean employerLoading = false;
    private boolean employerLastPage = false;
    private int employerTotalPages = 1;
    private int employerPage = 1;

    /**
     * Packs the list type and category id into the arguments bundle under the keys onCreate reads
     * back, so the values are still there when the system recreates the fragment.
     */
    public static ShowPosterFragment newInstance(int type, int id) {
        final Bundle args = new Bundle();
        args.putInt("key_poster", type);
        args.putInt("key_poster_id", id);
        ShowPosterFragment fragment = new ShowPosterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unwraps a response page to its item list, which goes to the adapter unchanged.
     */
    private java.util.List<CompanyPage.CompanyListing> toEmployerItems(CompanyPage page) {
        return page.getData();
    }

    private java.util.List<PageResponse.JobDetail> toWorkForceItems(PageResponse page) {
        return page.getData();
    }

    /**
     * Loads page 1 of the workforce list from scratch: it resets the paging state, shows the
     * full-screen loading view, then either fills the adapter or shows an empty or connection
     * error whose retry button calls this method again. Nothing happens when the presenter reports
     * no attached view.
     */
    private void loadWorkForce() {
        if (getPresenter().isViewAttached()) {
            workForcePage = 1;
            workForceLastPage = false;
            // Clearing the flag here lets paging resume after a reload even if an earlier
            // next-page request left it set.
            workForceLoading = false;

            getBinding().rootLayout.showLoading();
            // The request carries the device city, the category id, the page and the user's API
            // token.
            getNavigator().getService().fetchJobsByCategory(getDeviceHelper().getCity(), posterId, workForcePage, getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<PageResponse>() {
                @Override
                public void onResponse(retrofit2.Call<PageResponse> call, retrofit2.Response<PageResponse> response) {

                    // Replies that arrive after the view has detached are dropped, so no binding
                    // is touched on a view that is gone.
                    if (getPresenter().isViewAttached()) {
                        getBinding().rootLayout.showContent();
                        // Stops the pull-to-refresh spinner that a swipe may have started.
                        getBinding().swipeRefresh.setRefreshing(false);
                        if (response.body() != null) {
                            java.util.List<PageResponse.JobDetail> list = toWorkForceItems(response.body());
                            getBinding().rootLayout.showContent();
                            // Items are appended to whatever the adapter holds; a refresh installs
                            // a new, empty adapter before calling here.
                            workForceAdapter.addItems(list);
                            // An empty first page replaces the content with the empty-state view;
                            // its button label is a literal string, and its click reloads page 1.
                            if (workForceAdapter.isEmpty()) {
                                getBinding().rootLayout.showError(R.drawable.ic_empty_util_pager,
                                        getString(R.string.empty_page_title),
                                        getString(R.string.no_saved_work_force),
                                        "\u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadWorkForce();
                                            }
                                        });
                            }
                            // Total pages is taken only from this first reply, and
                            // loadMoreWorkForce compares later pages against it. Example: with a
                            // last page of 3, page 1 is below it, so paging stays open; with a
                            // last page of 1 (or 0), the last-page flag is set at once.
                            workForceTotalPages = response.body().getLastPage();
                            if (workForcePage < workForceTotalPages) {
                                workForceAdapter.markEndReached();
                            } else {
                                workForceLastPage = true;
                            }
                        } else {
                            // A missing body shows the empty state only when nothing is listed
                            // yet; otherwise the list stays as it was.
                            if (workForceAdapter.isEmpty()) {
                                getBinding().rootLayout.showError(R.drawable.ic_empty_util_pager,
                                        getString(R.string.empty_page_title),
                                        getString(R.string.no_saved_work_force),
                                        "\u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadWorkForce();
                                            }
                                        });
                            }
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<PageResponse> call, Throwable t) {
                    // A network failure always replaces the content with the connection error
                    // view, whose retry reloads page 1.
                    if (getPresenter().isViewAttached()) {
                        t.printStackTrace();
                        getBinding().swipeRefresh.setRefreshing(false);
                        getBinding().rootLayout.showError(
                                R.drawable.ic_wifi_util_pager,
                                getString(R.string.internet_connection_title),
                                getString(R.string.check_connection_internet),
                                getString(R.string.try_again), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        loadWorkForce();
                                    }
                                });
                    }
                }
            });
        }
    }

    /**
     * Fetches employerPage, which the scroll listener has already advanced, and appends the
     * result; unlike the first load, it leaves the full-screen state alone.
     */
    private void loadMoreEmployers() {
        if (getPresenter().isViewAttached()) {
            getNavigator().getService().fetchCooperationsByCategory(getDeviceHelper().getCity(), posterId, employerPage, getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<CompanyPage>() {
                @Override
                public void onResponse(retrofit2.Call<CompanyPage> call, retrofit2.Response<CompanyPage> response) {
                    if (getPresenter().isViewAttached()) {
                        // The flag is cleared first, so the scroll listener may ask again whatever
                        // the body holds.
                        employerLoading = false;
                        if (response.body() != null) {
                            java.util.List<CompanyPage.CompanyListing> list = toEmployerItems(response.body());
                            employerAdapter.addItems(list);
                            // Example with 3 total pages: page 2 differs from the total, so the
                            // adapter gets markFinished and scrolling continues. Page 3 equals the
                            // total and sets the last-page flag, after which isLastPage() stops
                            // further calls.
                            if (employerPage != employerTotalPages) {
                                employerAdapter.markFinished();
                            } else {
                                employerLastPage = true;
                            }
                        } else {
                            // A missing body gives the page back without any message, so the next
                            // scroll retries the same page.
                            employerPage -= 1;
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<CompanyPage> call, Throwable t) {
                    if (getPresenter().isViewAttached()) {
                        t.printStackTrace();

                        // The page is given back, so the next scroll asks for it again.
                        employerLoading = false;
                        employerPage -= 1;
                        // The adapter receives the connection message for its load state.
                        employerAdapter.updateLoadState(true, getString(R.string.check_connection_internet));
                    }
                }
            });
        }
    }

    /**
     * Workforce counterpart of loadMoreEmployers: it requests workForcePage as raised by the
     * scroll listener and appends the result.
     */
    private void loadMoreWorkForce() {
        getNavigator().getService().fetchJobsByCategory(getDeviceHelper().getCity(), posterId, workForcePage, getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<PageResponse>() {
            @Override
            public void onResponse(retrofit2.Call<PageResponse> call, retrofit2.Response<PageResponse> response) {
                // An empty or failed response gives the page back, so the next scroll asks for it
                // again.
                if (response.body() != null) {
                    workForceLoading = false;
                    if (response.body() != null) {
                        java.util.List<PageResponse.JobDetail> list = toWorkForceItems(response.body());
                        workForceAdapter.addItems(list);
                        // A page different from the total calls markEndReached and keeps paging
                        // open; the page equal to the total sets the last-page flag.
                        if (workForcePage != workForceTotalPages) {
                            workForceAdapter.markEndReached();
                        } else {
                            workForceLastPage = true;
                        }
                    }
                } else {
                    workForceLoading = false;
                    workForcePage -= 1;
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PageResponse> call, Throwable t) {
                t.printStackTrace();

                if (getPresenter().isViewAttached()) {
                    workForceLoading = false;
                    workForcePage -= 1;
                    // The adapter receives the connection message through setLoadingState, and the
                    // page given back just above is requested again on the next scroll.
                    workForceAdapter.setLoadingState(true, getString(R.string.check_connection_internet));
                }
            }
        });
    }

    /**
     * Employer counterpart of loadWorkForce: it resets to page 1, shows the loading view and fills
     * the adapter from the first reply. Retries from the error views call this method again.
     */
    private void loadEmployers() {
        if (getPresenter().isViewAttached()) {

            employerPage = 1;
            employerLastPage = false;
            employerLoading = false;
            getBinding().rootLayout.showLoading();
            getNavigator().getService().fetchCooperationsByCategory(getDeviceHelper().getCity(), posterId, employerPage, getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<CompanyPage>() {
                @Override
                public void onResponse(retrofit2.Call<CompanyPage> call, retrofit2.Response<CompanyPage> response) {
                    if (getPresenter().isViewAttached()) {
                        getBinding().rootLayout.showContent();
                        getBinding().swipeRefresh.setRefreshing(false);
                        if (response.body() != null) {
                            java.util.List<CompanyPage.CompanyListing> list = toEmployerItems(response.body());
                            getBinding().rootLayout.showContent();
                            employerAdapter.addItems(list);
                            if (employerAdapter.isEmpty()) {
                                getBinding().rootLayout.showError(R.drawable.ic_empty_util_pager,
                                        getString(R.string.empty_page_title),
                                        getString(R.string.no_saved_employer),
                                        "\u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadEmployers();
                                            }
                                        });
                            }
                            // Total pages is set only here, from page 1, and loadMoreEmployers
                            // compares later pages against it. A reply whose last page is 1 or
                            // less sets the last-page flag immediately.
                            employerTotalPages = response.body().getLastPage();
                            if (employerPage < employerTotalPages) {
                                employerAdapter.markFinished();
                            } else {
                                employerLastPage = true;
                            }
                        } else {
                            // Unlike the workforce list, a missing body shows the empty state even
                            // when items are already listed.
                            getBinding().rootLayout.showError(R.drawable.ic_empty_util_pager,
                                    getString(R.string.empty_page_title),
                                    getString(R.string.no_saved_employer),
                                    "\u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadEmployers();
                                        }
                                    });
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<CompanyPage> call, Throwable t) {
                    if (getPresenter().isViewAttached()) {
                        getBinding().swipeRefresh.setRefreshing(false);
                        t.printStackTrace();

                        getBinding().rootLayout.showError(
                                R.drawable.ic_wifi_util_pager,
                                getString(R.string.internet_connection_title),
                                getString(R.string.check_connection_internet),
                                getString(R.string.try_again), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        loadEmployers();
                                    }
                                });
                    }
                }
            });
        }
    }

    /**
     * Wraps the offer text and the job id into the JobDescription that the presenter submits; the
     * offer dialog's confirm click in onCall builds it.
     */
    public JobDescription buildUserRequest(String title, int id) {
        JobDescription userRequest = new JobDescription();
        userRequest.setJobId(id);
        userRequest.setDescription(title);
        return userRequest;
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showLoading();
    }

    /**
     * Creates the offer dialog, then, per posterType, builds the list: adapter, vertical layout
     * manager, item animator, and a PaginationScrollListener whose loadMore raises the page and
     * whose isLastPage and isLoading read this fragment's flags. It then starts the first load.
     */
    @Override
    protected void setupViews(Bundle state) {

        offerDialog = new JobOfferDialog2(getContext(), getActivity());

        switch (posterType) {
            case 1:
                employerAdapter = new EmployerAdapter2(getContext(), getActivity(), this, this);
                employerLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                getBinding().posterList.setLayoutManager(employerLayoutManager);
                getBinding().posterList.setItemAnimator(new DefaultItemAnimator());
                getBinding().posterList.setAdapter(employerAdapter);
                getBinding().posterList.addOnScrollListener(new PaginationScrollListener(employerLayoutManager) {
                    @Override
                    protected void loadMore() {
                        // The flag and the page are raised before the request; the callbacks clear
                        // the flag and lower the page again if nothing usable came back.
                        employerLoading = true;
                        employerPage += 1;
                        loadMoreEmployers();

                    }

                    @Override
                    public boolean isLastPage() {
                        return employerLastPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return employerLoading;
                    }
                });
                // First load of page 1 for the employer list; the refresh listener below is only
                // registered after this call.
                loadEmployers();


                getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh replaces the adapter and layout manager, adds a scroll
                        // listener bound to the new manager, and then loadEmployers resets the
                        // page counter and flags.
                        employerAdapter = new EmployerAdapter2(getContext(), getActivity(), ShowPosterFragment.this, ShowPosterFragment.this);
                        employerLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                        getBinding().posterList.setLayoutManager(employerLayoutManager);
                        getBinding().posterList.setItemAnimator(new DefaultItemAnimator());
                        getBinding().posterList.setAdapter(employerAdapter);
                        getBinding().posterList.addOnScrollListener(new PaginationScrollListener(employerLayoutManager) {
                            @Override
                            protected void loadMore() {
                                employerLoading = true;
                                employerPage += 1;
                                loadMoreEmployers();

                            }

                            @Override
                            public boolean isLastPage() {
                                return employerLastPage;
                            }

                            @Override
                            public boolean isLoading() {
                                return employerLoading;
                            }
                        });
                        loadEmployers();
                    }
                });
                break;
            // Workforce branch: the same wiring with its own fields, except that here the refresh
            // listener is set before the first load.
            case 0:
                workForceAdapter = new WorkForceAdapter3(getContext(), getActivity(), this, this);
                workForceLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                getBinding().posterList.setLayoutManager(workForceLayoutManager);
                getBinding().posterList.setItemAnimator(new DefaultItemAnimator());
                getBinding().posterList.setAdapter(workForceAdapter);
                getBinding().posterList.addOnScrollListener(new PaginationScrollListener(workForceLayoutManager) {
                    @Override
                    protected void loadMore() {
                        workForceLoading = true;
                        workForcePage += 1;
                        loadMoreWorkForce();

                    }

                    @Override
                    public boolean isLastPage() {
                        return workForceLastPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return workForceLoading;
                    }
                });
                getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Refresh rebuilds the workforce list the same way as the employer branch
                        // before reloading page 1.
                        workForceAdapter = new WorkForceAdapter3(getContext(), getActivity(), ShowPosterFragment.this, ShowPosterFragment.this);
                        workForceLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                        getBinding().posterList.setLayoutManager(workForceLayoutManager);
                        getBinding().posterList.setItemAnimator(new DefaultItemAnimator());
                        getBinding().posterList.setAdapter(workForceAdapter);
                        getBinding().posterList.addOnScrollListener(new PaginationScrollListener(workForceLayoutManager) {
                            @Override
                            protected void loadMore() {
                                workForceLoading = true;
                                workForcePage += 1;
                                loadMoreWorkForce();

                            }

                            @Override
                            public boolean isLastPage() {
                                return workForceLastPage;
                            }

                            @Override
                            public boolean isLoading() {
                                return workForceLoading;
                            }
                        });
                        loadWorkForce();
                    }
                });
                loadWorkForce();

                break;
        }
    }

    /**
     * A null result or null status is ignored without any message; status "1" shows the saved
     * notice, and any other status shows the retry error.
     */
    @Override
    public void onPosterSaveResult(StatusResponse result) {
        if (!AppUtils.isNotNull(result) || !AppUtils.isNotNull(result.getStatus())) {
            return;
        }
        switch (result.getStatus()) {
            case "1":
                showWarning(getString(R.string.poster_save));
                break;
            default:
                showError3(getString(R.string.your_poster_no_saved_please_try_again));
                break;
        }
    }

    /**
     * Opens chat with the listing owner, passing id, online state, mobile and name as intent
     * extras that are read back by these keys; users who are not logged in get a login prompt
     * instead.
     */
    @Override
    public void onOpen(CompanyPage.CompanyListing item) {
        if (getAppHelper().isLoggedIn()) {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("id_user_chat_extras", item.getOwner().getId());
            intent.putExtra("status_user_chat_extras", item.getOwner().isOnline());
            intent.putExtra("phone_user_chat_extras", item.getOwner().getMobile());
            intent.putExtra("name_user_chat_extras", item.getOwner().getName());
            startActivity(intent);

        } else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    /**
     * Same as the employer overload, with the details taken from the job entry's user.
     */
    @Override
    public void onOpen(PageResponse.JobDetail item) {
        if (getAppHelper().isLoggedIn()) {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("id_user_chat_extras", item.getUser().getId());
            intent.putExtra("status_user_chat_extras", item.getUser().getOnline());
            intent.putExtra("phone_user_chat_extras", item.getUser().getMobile());
            intent.putExtra("name_user_chat_extras", item.getUser().getName());
            startActivity(intent);

        } else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    /**
     * Creates the presenter instance that the rest of the fragment reaches through getPresenter().
     */
    @Override
    protected void initViewBindings() {
        presenter = new CooperationRequestPresenter();
    }

    /**
     * Each of the progress and error callbacks here drives the one shared loading dialog: the hide
     * methods close it, the show methods open its loading state, and the error methods switch it
     * to its connection error.
     */
    @Override
    public void hideAllProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showSubmitError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showConfirmError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void hideWorkForceProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showEmployerProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideEmployerProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showCancelError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showEmployerRefresh() {
        getLoadingDialog().showLoading();
    }

    /**
     * A null value or status is ignored. On status "1" the dialog is closed and its text cleared,
     * so the next offer starts empty; on any other status an error is shown and the dialog stays
     * open with its text.
     */
    @Override
    public void onJobOfferResult(StatusResponse value) {
        if (!AppUtils.isNotNull(value) || !AppUtils.isNotNull(value.getStatus())) {
            return;
        }
        switch (value.getStatus()) {
            case "1":
                showWarning(getString(R.string.job_offer_senede));
                offerDialog.dismiss(getContext());
                offerDialog.clearInput();

                break;
            default:
                showError3(getString(R.string.your_offer_no_send_please_try_again));
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.show_all_poster_fragment;
    }

    /**
     * For a workforce entry, the edit action asks the presenter to confirm cooperation on the
     * entry id; users who are not logged in get the login prompt.
     */
    @Override
    public void onEdit(PageResponse.JobDetail item) {
        if (getAppHelper().isLoggedIn()) {
            getPresenter().confirmCooperation(item.getId(), getAppHelper().getApiToken());
        } else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    /**
     * Opens the workforce detail screen with the whole entry as an extra, which requires JobDetail
     * to be a type Intent accepts, such as Parcelable or Serializable.
     */
    @Override
    public void onView(PageResponse.JobDetail item) {
        Intent intent = new Intent(getActivity(), ShowWorkForceActivity.class);
        intent.putExtra("work_key", item);
        startActivity(intent);
    }

    /**
     * For an employer listing, the edit action opens the employer detail screen; no login check is
     * made here.
     */
    @Override
    public void onEdit(CompanyPage.CompanyListing item) {
        Intent intent = new Intent(getActivity(), ShowEmployerActivity.class);
        intent.putExtra("extras_model_employer", item);
        startActivity(intent);
    }

    /**
     * Opens the offer dialog for logged-in users. Its confirm click rejects text that is empty
     * after trimming and otherwise submits the untrimmed text with the entry id; the rejection
     * message is a literal string.
     */
    @Override
    public void onCall(PageResponse.JobDetail item) {
        if (getAppHelper().isLoggedIn()) {
            offerDialog.showWithConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (offerDialog.getInputText().trim().length() > 0) {
                        getPresenter().submitCooperation(buildUserRequest(offerDialog.getInputText(), item.getId()), getAppHelper().getApiToken());
                    } else {
                        showError3("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                    }

                }
            });
        } else {
            showError3(getString(R.string.please_login_to_user_account));
        }

    }

    /**
     * Closes the loading dialog on either status, then shows the saved notice or the retry error;
     * a null value or status returns first.
     */
    @Override
    public void onPosterUpdateResult(StatusResponse value) {
        if (!AppUtils.isNotNull(value) || !AppUtils.isNotNull(value.getStatus())) {
            return;
        }
        switch (value.getStatus()) {
            case "1":
                getLoadingDialog().close();
                showWarning(getString(R.string.poster_save));
                break;
            default:
                getLoadingDialog().close();
                showError3(getString(R.string.your_poster_no_saved_please_try_again));
                break;
        }
    }

    /**
     * For an employer listing, the call action asks the presenter to cancel cooperation on its id;
     * users who are not logged in get the login prompt.
     */
    @Override
    public void onCall(CompanyPage.CompanyListing item) {
        if (getAppHelper().isLoggedIn()) {
            getPresenter().cancelCooperation(item.getId(), getAppHelper().getApiToken());
        } else {
            showError3(getString(R.string.please_login_to_user_account));
        }

    }

    /**
     * Reads the type and id stored by newInstance into the fields that the list setup and requests
     * use; without arguments both stay 0, and type 0 is the workforce branch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            posterType = getArguments().getInt("key_poster");
            posterId = getArguments().getInt("key_poster_id");
        }
    }
}
