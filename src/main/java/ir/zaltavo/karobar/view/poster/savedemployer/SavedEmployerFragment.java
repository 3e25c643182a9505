/*
 * Lists employer listings matching a job filter and city, fetched page by page from the server
 * into a recycler view, and lets the user chat with a listing's owner, bookmark it, or open its
 * details. loadEmployers fetches the first page and sets pageCount from the reply; a scroll
 * listener then drives loadNextPage. Both loaders share the loading, reachedEnd and currentPage
 * fields. Bookmarking goes through the presenter, which calls back showLoading, hideProgress and
 * then showSaveResult or showError.
 */
package ir.zaltavo.karobar.view.poster.savedemployer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import retrofit2.Call;
import retrofit2.Response;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.EmployerAdapter2;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.PosterBaseBinding;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobFilter;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.Marker;
import ir.zaltavo.karobar.util.PaginationScrollListener;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.poster.employer.ShowEmployerActivity;

import java.util.List;

public class SavedEmployerFragment extends BaseFragment<PosterBaseBinding,SavedEmployerPresenter> implements View.OnClickListener ,
        EmployerAdapter2.EmployerActionListener, Marker, SavedEmployerContract.SavedEmployerView {
    private LinearLayoutManager layoutManager;
    private EmployerAdapter2 adapter;
    /**
     * Reported to the scroll listener through isLoading; set in loadMore and cleared when the next
     * page's reply or failure arrives.
     */
    private boolean loading = false;
    /**
     * Reported through isLastPage; set once the reply for the last page has been handled.
     */
    private boolean reachedEnd = false;
    /**
     * Last page number from the server's most recent first-page reply.
     */
    private int pageCount = 1;
    /**
     * Page of the latest request; loadMore advances it before fetching, and a failed or empty
     * next-page reply moves it back.
     */
    private int currentPage = 1;
    private JobFilter filter;
    private String city;



    /**
     * onCreate reads both values back under these same keys.
     */
    public static SavedEmployerFragment newInstance(JobFilter filter, String city) {
        Bundle args = new Bundle();
        args.putParcelable("filter_job_show", filter);
        args.putString("filter_job_show_city", city);
        SavedEmployerFragment fragment = new SavedEmployerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filter = getArguments().getParcelable("filter_job_show");
            city = getArguments().getString("filter_job_show_city");
            // An empty city argument falls back to the city stored in the device helper.
            if (city.equals(""))
                city = getDeviceHelper().getCity();
        }
    }

    private List<CompanyPage.CompanyListing> toEmployers(CompanyPage companyPage) {
        return companyPage.getData();
    }

    /**
     * Fetches page 1 into the list and is also the retry action of every error panel it shows. The
     * full-screen progress view moves from loading to content, or to an error panel.
     */
    private void loadEmployers() {
        if (getPresenter().isViewAttached()) {
            currentPage = 1;
            getBinding().progressParent.showLoading();
            getNavigator().getService()
                    .fetchCooperationsFiltered(filter, city, currentPage, getAppHelper().getApiToken())
                    .enqueue(new retrofit2.Callback<CompanyPage>() {
                        @Override
                        public void onResponse(Call<CompanyPage> call, Response<CompanyPage> response) {
                            if (getPresenter().isViewAttached()) {
                                getBinding().progressParent.showContent();
                                if (response.body() != null) {
                                    List<CompanyPage.CompanyListing> employers = toEmployers(response.body());
                                    getBinding().progressParent.showContent();
                                    // Items are appended; if the adapter is still empty after
                                    // that, the empty panel replaces the list.
                                    adapter.addItems(employers);
                                    if (adapter.isEmpty()) {
                                        getBinding().progressParent.showError(R.drawable.ic_empty_util_pager, getString(R.string.empty_page_title), getString(R.string.no_saved_employer), "دریافت مجدد", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                loadEmployers();
                                            }
                                        });
                                    }
                                    // With lastPage 3 and currentPage 1, markFinished is called
                                    // and more pages may load; with lastPage 1, reachedEnd is set
                                    // and paging stops.
                                    pageCount = response.body().getLastPage();
                                    if (currentPage < pageCount) {
                                        adapter.markFinished();
                                    } else reachedEnd = true;
                                } else getBinding().progressParent.showError(R.drawable.ic_empty_util_pager, getString(R.string.empty_page_title), getString(R.string.no_saved_employer), "دریافت مجدد", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        loadEmployers();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(Call<CompanyPage> call, Throwable t) {
                            if (getPresenter().isViewAttached()) {
                                t.printStackTrace();
                                // A network failure shows a connection panel instead of the empty
                                // panel, with the same retry action.
                                getBinding().progressParent.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet),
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
     * Fetches currentPage, which loadMore has already advanced, and appends it to the list. A page
     * that fails or comes back empty is given back, so the next scroll asks for it again.
     */
    private void loadNextPage() {
        getNavigator().getService()
                .fetchCooperationsFiltered(filter, city, currentPage, getAppHelper().getApiToken())
                .enqueue(new retrofit2.Callback<CompanyPage>() {
                    @Override
                    public void onResponse(Call<CompanyPage> call, Response<CompanyPage> response) {
                        // Cleared before the body is checked, so the scroll listener can ask again
                        // whatever this reply turns out to be.
                        loading = false;
                        if (response.body() == null) {
                            currentPage -= 1;
                            return;
                        }
                        List<CompanyPage.CompanyListing> employers = toEmployers(response.body());
                        adapter.addItems(employers);
                        // With pageCount 3, the reply for page 2 calls markFinished, and the reply
                        // for page 3 sets reachedEnd so no further page is requested.
                        if (currentPage != pageCount)
                            adapter.markFinished();
                        else reachedEnd = true;
                    }

                    @Override
                    public void onFailure(Call<CompanyPage> call, Throwable t) {
                        t.printStackTrace();
                        if (getPresenter().isViewAttached()) {
                            loading = false;
                            currentPage -= 1;
                            // Hands the adapter the connection message through updateLoadState so
                            // the failure shows inside the list.
                            adapter.updateLoadState(true, getString(R.string.check_connection_internet));
                        }
                    }
                });
    }

    @Override
    public void hideProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showLoading();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        // This fragment is passed as both listener arguments of the adapter.
        adapter = new EmployerAdapter2(getContext(), getActivity(), this, this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        getBinding().recyclerViewPoster.setLayoutManager(layoutManager);
        getBinding().recyclerViewPoster.setItemAnimator(new DefaultItemAnimator());
        getBinding().recyclerViewPoster.setAdapter(adapter);
        getBinding().recyclerViewPoster.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMore() {
                loading = true;
                currentPage += 1;
                loadNextPage();
            }

            @Override
            public boolean isLastPage() {
                return reachedEnd;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        });
        // The first load starts only after the adapter and scroll listener are in place, so its
        // items land in the attached adapter.
        loadEmployers();
        getBinding().imageBack.setOnClickListener(this);

    }


    @Override
    protected void initViewBindings() {
        presenter = new SavedEmployerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.show_job_filter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back is delegated to the host callback's onPermissionGranted, only when a callback
            // is set.
            case R.id.img_back:
                if (callback != null)
                    callback.onPermissionGranted();
                break;
        }
    }

    @Override
    public void onOpen(CompanyPage.CompanyListing employerModel) {
        if (getAppHelper().isLoggedIn()) {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("id_user_chat_extras", employerModel.getOwner().getId());
            intent.putExtra("status_user_chat_extras", employerModel.getOwner().isOnline());
            intent.putExtra("phone_user_chat_extras", employerModel.getOwner().getMobile());
            intent.putExtra("name_user_chat_extras", employerModel.getOwner().getName());
            startActivity(intent);
        } else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    @Override
    public void onCall(CompanyPage.CompanyListing employerModel) {
        if (getAppHelper().isLoggedIn())
            getPresenter().savePoster(employerModel.getId(), getAppHelper().getApiToken());
        else
            showError3(getString(R.string.please_login_to_user_account));
    }

    @Override
    public void showSaveResult(StatusResponse statusResponse) {
        if (AppUtils.isNotNull(statusResponse) && AppUtils.isNotNull(statusResponse.getStatus())) {
            if (statusResponse.getStatus().equals("1")) {
                getLoadingDialog().close();
                showWarning(getString(R.string.poster_save));
            } else {
                getLoadingDialog().close();
                showError3(getString(R.string.your_poster_no_saved_please_try_again));
            }
        }
    }

    @Override
    public void showError() {
        // Used by the presenter for both an error status and a network failure.
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void onEdit(CompanyPage.CompanyListing employerModel) {
        Intent intent = new Intent(getActivity(), ShowEmployerActivity.class);
        intent.putExtra("extras_model_employer", employerModel);
        startActivity(intent);
    }
}
