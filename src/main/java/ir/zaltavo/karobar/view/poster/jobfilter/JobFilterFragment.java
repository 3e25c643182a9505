/*
 * Shows a paged list of jobs that match a filter and city, and lets the user chat with, bookmark,
 * send an offer to or open each job. The fragment fetches pages itself through the service:
 * loadFirstPage resets to page one and fills the adapter, then a scroll listener raises
 * currentPage and calls loadNextPage until lastPageReached is set. Bookmark and offer requests go
 * through JobFilterPresenter, which reports back through the JobFilterView methods implemented
 * here. onCreate reads the filter and city back under the argument keys that newInstance writes.
 */
package ir.zaltavo.karobar.view.poster.jobfilter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import retrofit2.Call;
import retrofit2.Response;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.FilterWorkForceAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.PosterBaseBinding;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.JobFilter2;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.Marker;
import ir.zaltavo.karobar.util.PaginationScrollListener;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.poster.jobfilter.JobFilterContract.JobFilterView;
import ir.zaltavo.karobar.view.poster.workforce.ShowWorkForceActivity;
import ir.zaltavo.karobar.view.widget.dialog.JobOfferDialog2;

import java.util.List;

public class JobFilterFragment extends BaseFragment<PosterBaseBinding, JobFilterPresenter> implements View.OnClickListener, FilterWorkForceAdapter.FilterListener, Marker, JobFilterView {

    /**
     * True while a next-page request is pending. loadMore sets it, the loadNextPage callbacks
     * clear it, and the scroll listener's isLoading returns it.
     */
    private boolean loadingMore = false;
    /**
     * Returned by isLastPage in the scroll listener; once true the listener treats the list as
     * finished.
     */
    private boolean lastPageReached = false;
    private LinearLayoutManager layoutManager;
    private FilterWorkForceAdapter adapter;
    /**
     * Offer dialog, created once in setupViews and reused for every row. showOfferResult closes it
     * and clears its text after a successful send.
     */
    private JobOfferDialog2 filterDialog;

    /**
     * The last page as the first page reports it; page checks compare currentPage against it.
     */
    private int lastPage = 1;
    /**
     * Page requested most recently. loadFirstPage resets it to 1, loadMore adds one before calling
     * loadNextPage, and a failed or empty next page takes the one back.
     */
    private int currentPage = 1;
    /**
     * City and filter are sent with every page request. Both come from the arguments in onCreate,
     * and an empty city is replaced there.
     */
    private String city;
    private JobFilter2 jobFilter;



    /**
     * Parcels the filter and stores the city as a string. onCreate reads them back under these
     * same two keys, so renaming a key on one side breaks the other.
     */
    public static JobFilterFragment newInstance(JobFilter2 jobFilter, String city) {

        Bundle args = new Bundle();
        args.putParcelable("filter_job_show", jobFilter);
        args.putString("filter_job_show_city", city);
        JobFilterFragment fragment = new JobFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the job rows carried by a page response; they go straight to adapter.addItems.
     */
    private List<PageResponse.JobDetail> getPosterList(PageResponse response) {
        return response.getData();
    }

    /**
     * Loads page one and uses its lastPage to decide whether scrolling may fetch more. It does
     * nothing if the presenter has no view attached, and the progress layout shows its loading
     * state until a response or failure arrives.
     */
    private void loadFirstPage() {
        if (!getPresenter().isViewAttached())
            return;
        currentPage = 1;
        getBinding().progressParent.showLoading();
        getNavigator().getService().fetchJobsFiltered(jobFilter, city,currentPage, getAppHelper().getApiToken())
                .enqueue(new retrofit2.Callback<PageResponse>() {
                    @Override
                    public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                        // The reply can arrive after the view is gone, so the binding is touched
                        // only while the presenter still has its view.
                        if (getPresenter().isViewAttached()) {
                            getBinding().progressParent.showContent();
                            if (response.body() != null) {
                                List<PageResponse.JobDetail> posters = getPosterList(response.body());
                                getBinding().progressParent.showContent();
                                // Rows are appended, so the empty check runs on the adapter after
                                // the append. An empty first page leaves the adapter empty and
                                // shows the empty-list page, whose retry button calls
                                // loadFirstPage again.
                                adapter.addItems(posters);
                                if (adapter.isEmpty()) {
                                    getBinding().progressParent.showError(R.drawable.ic_empty_util_pager
                                            , getString(R.string.empty_page_title)
                                            , getString(R.string.no_saved_work_force)
                                            , "دریافت مجدد", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    loadFirstPage();
                                                }
                                            });
                                }
                                // Example: lastPage 3 with currentPage 1 calls markEnd and leaves
                                // lastPageReached false, so scrolling loads page 2. With lastPage
                                // 1, lastPageReached is set and the scroll listener stops asking
                                // for more.
                                lastPage = response.body().getLastPage();
                                if (currentPage < lastPage) {
                                    adapter.markEnd();
                                } else {
                                    lastPageReached = true;
                                }
                            } else {
                                // A reply without a body adds nothing. The empty-list page with
                                // its retry button appears only if the adapter holds no rows from
                                // before.
                                if (adapter.isEmpty()) {
                                    getBinding().progressParent.showError(R.drawable.ic_empty_util_pager
                                            , getString(R.string.empty_page_title)
                                            , getString(R.string.no_saved_work_force)
                                            , "دریافت مجدد", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    loadFirstPage();
                                                }
                                            });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PageResponse> call, Throwable t) {
                        // A network failure replaces the list with the connection-error page,
                        // whose retry button reloads page one.
                        if (getPresenter().isViewAttached()) {
                            t.printStackTrace();
                            getBinding().progressParent.showError(R.drawable.ic_wifi_util_pager
                                    , getString(R.string.internet_connection_title)
                                    , getString(R.string.check_connection_internet)
                                    , getString(R.string.try_again), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadFirstPage();
                                        }
                                    });
                        }

                    }
                });
    }

    /**
     * Requests currentPage, which loadMore has already incremented. A page that fails or comes
     * back empty is given back, so the next scroll asks for it again.
     */
    private void loadNextPage() {
        getNavigator().getService().fetchJobsFiltered(jobFilter,city, currentPage, getAppHelper().getApiToken())
                .enqueue(new retrofit2.Callback<PageResponse>() {
                    @Override
                    public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                        if (response.body() != null) {

                            loadingMore = false;
                            if ((response.body()) != null) {
                                List<PageResponse.JobDetail> posters = getPosterList(response.body());
                                adapter.addItems(posters);
                                // Compares against the lastPage stored from the first page.
                                // Example: with lastPage 3, loading page 2 calls markEnd, and
                                // loading page 3 sets lastPageReached, after which isLastPage
                                // stops further loads.
                                if (currentPage != lastPage) {
                                    adapter.markEnd();
                                } else {
                                    lastPageReached = true;
                                }
                            }

                        } else {
                            loadingMore = false;
                            currentPage = currentPage - 1;
                        }
                    }

                    @Override
                    public void onFailure(Call<PageResponse> call, Throwable t) {
                        t.printStackTrace();
                        if (getPresenter().isViewAttached()) {
                            // Clears the loading flag and steps back one page so the next scroll
                            // asks for the same page again. The adapter footer then shows the
                            // connection message.
                            loadingMore = false;
                            currentPage = currentPage - 1;
                            adapter.updateFooter(true, getString(R.string.check_connection_internet));
                        }
                    }
                });
    }

    /**
     * Both hide methods close the same loading dialog, so bookmark and offer requests share one
     * progress indicator.
     */
    @Override
    public void hideProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showOfferProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideOfferProgress() {
        getLoadingDialog().close();

    }


    /**
     * An offer request ends here both on a non-success reply and on a network failure, and the
     * loading dialog shows a connection error.
     */
    @Override
    public void showOfferError() {
        getLoadingDialog().showConnectionError();
    }


    /**
     * Packs the typed description and the row's job id into the request body that
     * JobFilterPresenter.sendOffer posts. The offer dialog's confirm button calls it.
     */
    public JobDescription buildOfferRequest(String description, int jobId) {
        JobDescription request = new JobDescription();
        request.setJobId(jobId);
        request.setDescription(description);
        return request;
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showLoading();
    }


    @Override
    protected void setupViews(Bundle savedInstanceState) {

        filterDialog = new JobOfferDialog2(getContext(), getActivity());
        // The adapter is built before the first load because the loadFirstPage callback appends
        // rows to it.
        adapter = new FilterWorkForceAdapter(getContext(), getActivity(), this, this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        getBinding().recyclerViewPoster.setLayoutManager(layoutManager);
        getBinding().recyclerViewPoster.setItemAnimator(new DefaultItemAnimator());
        getBinding().recyclerViewPoster.setAdapter(adapter);

        // loadMore raises currentPage before calling loadNextPage because loadNextPage requests
        // whatever currentPage holds. isLoading and isLastPage expose the two flags that gate
        // further loads.
        getBinding().recyclerViewPoster.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMore() {
                loadingMore = true;
                currentPage = currentPage + 1;
                loadNextPage();
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }

            @Override
            public boolean isLastPage() {
                return lastPageReached;
            }
        });

        // Page one is requested only after the recycler, adapter and scroll listener are in place,
        // so its rows land in the attached adapter.
        loadFirstPage();

        getBinding().imageBack.setOnClickListener(this);

    }

    @Override
    public void showSaveResult(StatusResponse statusResponse) {
        // Status "1" means the bookmark was saved, and any other status shows a retry message. A
        // null body or a null status shows nothing.
        if (AppUtils.isNotNull(statusResponse)) {
            if (AppUtils.isNotNull(statusResponse.getStatus())) {
                if (statusResponse.getStatus().equals("1")) {
                    showWarning(getString(R.string.poster_save));
                } else {
                    showError3(getString(R.string.your_poster_no_saved_please_try_again));
                }
            }
        }
    }

    @Override
    public void onPrimaryAction(PageResponse.JobDetail item) {
        // Chat needs a logged-in user. The row user's id, online flag, mobile and name go to
        // ChatActivity as extras under these keys.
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

    @Override
    protected void initViewBindings() {
        // Creates the presenter that runs the bookmark and offer requests for this screen.
        presenter = new JobFilterPresenter();
    }

    @Override
    public void showOfferResult(StatusResponse statusResponse) {
        // On status "1" the dialog is closed and its text cleared, so the next offer starts empty.
        // Any other status shows an error and leaves the dialog open with its text.
        if (AppUtils.isNotNull(statusResponse)) {
            if (AppUtils.isNotNull(statusResponse.getStatus())) {
                if (statusResponse.getStatus().equals("1")) {
                    showWarning(getString(R.string.job_offer_senede));
                    filterDialog.dismiss(getContext());
                    filterDialog.clearInput();

                } else {
                    showError3(getString(R.string.your_offer_no_send_please_try_again));
                }
            }
        }
    }

    @Override
    public void onSecondaryAction(PageResponse.JobDetail item) {
        // Offers need a login. The confirm handler rejects blank or whitespace-only text with an
        // error message; otherwise it sends the untrimmed text with the row's job id.
        if (getAppHelper().isLoggedIn()) {
            filterDialog.showWithConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (filterDialog.getInputText().trim().length() <= 0) {
                        showError3("توضیحات خود را وارد کنید");
                    } else {
                        getPresenter().sendOffer(buildOfferRequest(filterDialog.getInputText(), item.getId()), getAppHelper().getApiToken());
                    }

                }
            });
        } else {
            showError3(getString(R.string.please_login_to_user_account));

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.show_job_filter;
    }

    @Override
    public void onClick(View v) {

        // Only the back image is handled. With a callback set it reports onPermissionGranted;
        // without one the click does nothing.
        switch (v.getId()) {
            case R.id.img_back: {
                if (callback == null) {
                    return;
                }
                callback.onPermissionGranted();
                break;
            }

        }
    }


    /**
     * Bookmark failures, whether a non-success reply or a network error, show the loading dialog's
     * connection error.
     */
    @Override
    public void showError() {
        getLoadingDialog().showConnectionError();
    }


    @Override
    public void onTertiaryAction(PageResponse.JobDetail item) {
        // Bookmarking needs a login. The presenter's savePoster answers through showLoading,
        // hideProgress, and then showSaveResult or showError.
        if (getAppHelper().isLoggedIn()) {
            getPresenter().savePoster(item.getId(), getAppHelper().getApiToken());
        } else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    @Override
    public void onDetailsAction(PageResponse.JobDetail item) {
        // Details open without a login check, and the whole row goes to ShowWorkForceActivity
        // under the "work_key" extra.
        Intent intent = new Intent(getActivity(), ShowWorkForceActivity.class);
        intent.putExtra("work_key", item);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the filter and city under the keys that newInstance writes. Without arguments,
        // both stay null.
        if (getArguments() != null) {
            jobFilter = getArguments().getParcelable("filter_job_show");
            city = getArguments().getString("filter_job_show_city");
            // An empty city falls back to the stored one
            if(city.equals("")){
                city =getDeviceHelper().getCity();
            }
        }

    }


}
