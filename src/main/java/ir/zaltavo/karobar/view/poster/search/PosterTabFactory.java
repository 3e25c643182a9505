/*
 * Each instance shows one poster type, taken from its arguments. reload raises generation, resets
 * paging, installs a fresh adapter and calls loadPage(1). loadPage chooses the city index or the
 * search endpoint depending on whether query is null, then enqueues a PageCallback. That callback
 * updates loading, lastPage and the progress view only if its generation still matches. The scroll
 * listener reads loading and lastPage to ask for the next page. Suggestions go through the
 * presenter and return through the list callbacks, and its other callbacks report bookmarks and
 * job offers through the shared loading dialog.
 */
package ir.zaltavo.karobar.view.poster.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.EmployerAdapter2;
import ir.zaltavo.karobar.adapter.WorkForceAdapter;
import ir.zaltavo.karobar.adapter.WorkForceAdapter3;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.PosterListBinding;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.SearchQuery;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.Marker;
import ir.zaltavo.karobar.util.PaginationScrollListener;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.poster.actions.PosterActions;
import ir.zaltavo.karobar.view.poster.actions.PosterActionsPresenterImpl;
import ir.zaltavo.karobar.view.poster.cooperation.filter.CooperationFilterFragment;
import ir.zaltavo.karobar.view.poster.employer.ShowEmployerActivity;
import ir.zaltavo.karobar.view.poster.filter.FilterFragment;
import ir.zaltavo.karobar.view.poster.shops.ShowShopActivity;
import ir.zaltavo.karobar.view.poster.workforce.ShowWorkForceActivity;
import ir.zaltavo.karobar.view.widget.dialog.JobOfferDialog2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One page of the city tab (TabsFragment): the shops (type 3), employers (type 2) or work force
 * (type 1) of the stored city, paged. Typing offers search suggestions; "show all", the keyboard's
 * search key, a picked suggestion or voice input runs the full search, and an empty search lists
 * the city again. Rows open the detail screen, chat, bookmark or (work force) send a job offer.
 */
public class PosterTabFactory extends BaseFragment<PosterListBinding, PosterActionsPresenterImpl> implements View.OnClickListener,
        PosterActions.PosterActionsView, WorkForceAdapter.WorkForceActionListener, EmployerAdapter2.EmployerActionListener,
        WorkForceAdapter3.PostActionListener, Marker {

    /**
     * Values other than 2 and 3 fall into the default branches below and act as work force.
     */
    private static final int TYPE_WORK_FORCE = 1;
    private static final int TYPE_EMPLOYER = 2;
    private static final int TYPE_SHOP = 3;
    /**
     * Request code for the speech recognizer; only this fragment's onActivityResult checks it.
     */
    private static final int VOICE_REQUEST = 1212;

    /**
     * Stays work force when the fragment is created without arguments.
     */
    private int posterType = TYPE_WORK_FORCE;
    /**
     * Null lists the city's ads; any text runs the full search for it.
     */
    private String query;
    /**
     * The page most recently requested; a failed later page rolls it back by one.
     */
    private int currentPage = 1;
    /**
     * True from the moment a page is requested until its callback runs, so the scroll listener
     * does not request another page in the meantime.
     */
    private boolean loading = false;
    /**
     * Set from the last page number the server reports with each page.
     */
    private boolean lastPage = false;
    /**
     * Raised on every reload, so replies for an earlier list or search are dropped.
     */
    private int generation = 0;

    /**
     * Only the adapter matching posterType is ever created, and reload replaces it, so earlier
     * rows disappear.
     */
    private WorkForceAdapter shopAdapter;
    private EmployerAdapter2 employerAdapter;
    private WorkForceAdapter3 workForceAdapter;
    /**
     * One dialog serves every job offer, so typed text stays in it until a send succeeds.
     */
    private JobOfferDialog2 offerDialog;

    public static PosterTabFactory newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("key_poster_tab_type", type);
        PosterTabFactory fragment = new PosterTabFactory();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            posterType = getArguments().getInt("key_poster_tab_type", TYPE_WORK_FORCE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poster;
    }

    @Override
    protected void initViewBindings() {
        presenter = new PosterActionsPresenterImpl();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Built here rather than at each offer, because onCall and showTypePoster both need the
        // same instance.
        offerDialog = new JobOfferDialog2(getContext(), getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The listener learns loading and lastPage through these overrides; loadMore asks for the
        // page after currentPage.
        getBinding().recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMore() {
                loadPage(currentPage + 1);
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLastPage() {
                return lastPage;
            }
        });
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from page 1 with the same query, city list or
                // search.
                reload();
            }
        });

        getBinding().searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Suggestions are asked for from two characters on, not for a picked suggestion.
                if (s.toString().trim().length() >= 2 && !getBinding().searchView.isPerformingCompletion())
                    loadSuggestions(s.toString().trim());
            }
        });
        getBinding().searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field already holds the picked suggestion when this runs, so runSearch reads
                // it as the query.
                runSearch();
            }
        });
        getBinding().searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves other editor actions to default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH)
                    return false;
                runSearch();
                return true;
            }
        });
        getBinding().showAllText.setOnClickListener(this);
        getBinding().voiceIcon.setOnClickListener(this);
        getBinding().filterIcon.setOnClickListener(this);
        // Only employers and work force have a filter screen.
        if (posterType == TYPE_SHOP)
            getBinding().filterIcon.setVisibility(View.GONE);

        // The first load happens as soon as the views are set up.
        reload();
    }

    /**
     * Installs an empty adapter for the page's type and loads page 1 of the city list or of the
     * current search.
     */
    private void reload() {
        // Every PageCallback records generation when it is created, so raising it here makes all
        // pending replies stale.
        generation++;
        // loading is not reset here because loadPage sets it straight away.
        lastPage = false;
        switch (posterType) {
            case TYPE_SHOP:
                shopAdapter = new WorkForceAdapter(getContext(), getActivity(), this, this);
                getBinding().recyclerView.setAdapter(shopAdapter);
                break;
            case TYPE_EMPLOYER:
                employerAdapter = new EmployerAdapter2(getContext(), getActivity(), this, this);
                getBinding().recyclerView.setAdapter(employerAdapter);
                break;
            default:
                workForceAdapter = new WorkForceAdapter3(getContext(), getActivity(), this, this);
                getBinding().recyclerView.setAdapter(workForceAdapter);
                break;
        }
        loadPage(1);
    }

    private void loadPage(int page) {
        loading = true;
        currentPage = page;
        // Only the first page covers the list with the loading view; later pages append below the
        // rows already shown.
        if (page == 1)
            getBinding().progressParent.showLoading();
        // City and token are read again on each request, so a changed city applies from the next
        // load.
        String city = getDeviceHelper().getCity();
        String token = getAppHelper().getApiToken();
        SearchQuery searchQuery = new SearchQuery();
        // The index endpoints do not receive searchQuery, so it only matters when query is set.
        searchQuery.setQuery(query);
        switch (posterType) {
            case TYPE_SHOP:
                (query == null ? getNavigator().getService().getIndexShop(city, page, token)
                        : getNavigator().getService().search(city, page, searchQuery, token))
                        .enqueue(new PageCallback<PageResult>(page) {
                            @Override
                            int addItems(PageResult body) {
                                if (body.getShops() != null)
                                    shopAdapter.addItems(body.getShops());
                                // The number returned here is compared with the page number to set
                                // lastPage.
                                return body.getLastPage();
                            }
                        });
                break;
            case TYPE_EMPLOYER:
                (query == null ? getNavigator().getService().fetchCooperations(city, page, token)
                        : getNavigator().getService().searchCooperation(city, page, searchQuery, token))
                        .enqueue(new PageCallback<CompanyPage>(page) {
                            @Override
                            int addItems(CompanyPage body) {
                                if (body.getData() != null)
                                    employerAdapter.addItems(body.getData());
                                return body.getLastPage();
                            }
                        });
                break;
            default:
                (query == null ? getNavigator().getService().getIndexJob(city, page, token)
                        : getNavigator().getService().searchJob(city, page, searchQuery, token))
                        .enqueue(new PageCallback<PageResponse>(page) {
                            @Override
                            int addItems(PageResponse body) {
                                if (body.getData() != null)
                                    workForceAdapter.addItems(body.getData());
                                return body.getLastPage();
                            }
                        });
                break;
        }
    }

    /**
     * Handles one page of any type. Paging stops at the last page the server reports; a failed
     * later page is asked for again on the next scroll.
     */
    private abstract class PageCallback<T> implements retrofit2.Callback<T> {
        private final int page;
        /**
         * The field initializer runs when loadPage creates the callback, so it captures the
         * generation of that load.
         */
        private final int requestGeneration = generation;

        PageCallback(int page) {
            this.page = page;
        }

        /**
         * Adds the rows of the page to the current adapter and returns the number of the last page.
         */
        abstract int addItems(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Example: a search begins while page 3 is pending, so generation goes from 2 to 3 and
            // the reply for 2 is dropped before it can add old rows to the new adapter.
            if (!getPresenter().isViewAttached() || requestGeneration != generation)
                return;
            // An unsuccessful HTTP status or an empty body takes the same path as a network
            // failure, with a null throwable.
            if (!response.isSuccessful() || response.body() == null) {
                onFailure(call, null);
                return;
            }
            getBinding().swipeRefresh.setRefreshing(false);
            loading = false;
            // Page 2 with a server last page of 2 stops paging; a last page of 5 keeps it going.
            lastPage = page >= addItems(response.body());
            // The empty check counts the rows of the adapter now attached, which always matches
            // posterType.
            if (getBinding().recyclerView.getAdapter().getItemCount() == 0)
                getBinding().progressParent.showEmpty(R.drawable.ic_empty_util_pager, getString(R.string.empty_page_title), getString(
                        posterType == TYPE_SHOP ? R.string.no_saved_content : posterType == TYPE_EMPLOYER ? R.string.no_saved_employer : R.string.no_saved_work_force));
            else
                getBinding().progressParent.showContent();
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (!getPresenter().isViewAttached() || requestGeneration != generation)
                return;
            getBinding().swipeRefresh.setRefreshing(false);
            loading = false;
            // A failed first page replaces the list with a retry view whose button runs a full
            // reload.
            if (page == 1) {
                getBinding().progressParent.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title),
                        getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reload();
                            }
                        });
            } else {
                // Page 3 fails, currentPage becomes 2, and the next loadMore asks for page 3
                // again.
                currentPage = page - 1;
                showError3(getString(R.string.check_connection_internet));
            }
        }
    }

    /**
     * The presenter's list calls take the city first and the token second (they are sent as the
     * path and the token header of the shop1, cooperation1 and job1 searches).
     */
    private void loadSuggestions(String text) {
        SearchQuery searchQuery = new SearchQuery();
        searchQuery.setQuery(text);
        String city = getDeviceHelper().getCity();
        String token = getAppHelper().getApiToken();
        switch (posterType) {
            case TYPE_SHOP:
                // Each type has its own suggestion request, and the replies arrive in
                // showCategoryList, showTypeList or showPosterList.
                getPresenter().loadCategoryList(city, token, searchQuery);
                break;
            case TYPE_EMPLOYER:
                getPresenter().loadTypeList(city, token, searchQuery);
                break;
            default:
                getPresenter().loadPosterList(city, token, searchQuery);
                break;
        }
    }

    private void showSuggestions(List<String> titles) {
        // A reply that arrives after a search has started (the field lost focus) is dropped.
        if (!getBinding().searchView.hasFocus())
            return;
        // Each reply installs a new adapter, replacing the previous suggestions.
        getBinding().searchView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_item_custom_suggestion, titles));
        // An empty list leaves the dropdown closed.
        if (!titles.isEmpty())
            getBinding().searchView.showDropDown();
    }

    private void addTitle(List<String> titles, String title) {
        // Skips null and repeated titles and keeps the first-seen order.
        if (title != null && !titles.contains(title))
            titles.add(title);
    }

    private void runSearch() {
        String text = getBinding().searchView.getText().toString().trim();
        // A blank field gives a null query, which lists the city again.
        query = text.length() == 0 ? null : text;
        getBinding().searchView.dismissDropDown();
        // After focus is cleared, suggestion replies still in flight are ignored by
        // showSuggestions.
        getBinding().searchView.clearFocus();
        hideKeyboard(getActivity());
        reload();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_all:
                runSearch();
                break;
            case R.id.ic_voice_poster:
                // Without a network connection only a message is shown and the recognizer is not
                // started.
                if (AppUtils.isNetworkAvailable(getContext())) {
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    // Asks the recognizer for Persian.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.please_speak));
                    try {
                        // Devices without a recognizer app end up in the catch with a message.
                        startActivityForResult(intent, VOICE_REQUEST);
                    } catch (ActivityNotFoundException e) {
                        showError3(getString(R.string.no_support_speech));
                    }
                } else
                    showError3(getString(R.string.check_connection_internet));
                break;
            case R.id.ic_filter_poster:
                // Nothing happens without a callback; only employers get
                // CooperationFilterFragment, and work force gets FilterFragment.
                if (callback != null)
                    callback.onFragmentReady(posterType == TYPE_EMPLOYER ? new CooperationFilterFragment() : new FilterFragment());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VOICE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first result is the most likely transcription.
            if (results != null && results.size() != 0) {
                getBinding().searchView.setText(results.get(0));
                runSearch();
            }
        }
    }

    private void openChat(int userId, boolean online, String mobile, String name) {
        // Chatting requires a logged-in user, so a guest gets a message instead of the chat
        // screen.
        if (!getAppHelper().isLoggedIn()) {
            showError3(getString(R.string.please_login_to_user_account));
            return;
        }
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("id_user_chat_extras", userId);
        intent.putExtra("status_user_chat_extras", online);
        intent.putExtra("phone_user_chat_extras", mobile);
        intent.putExtra("name_user_chat_extras", name);
        startActivity(intent);
    }

    /**
     * Bookmarks of all three types; only status "1" counts as saved.
     */
    private void showSaveResult(StatusResponse result) {
        if (AppUtils.isNotNull(result) && AppUtils.isNotNull(result.getStatus())) {
            // Any other non-null status counts as a failed save; a null result or status shows
            // nothing.
            if (result.getStatus().equals("1"))
                showWarning(getString(R.string.poster_save));
            else
                showError3(getString(R.string.your_poster_no_saved_please_try_again));
        }
    }

    // Shop rows: first option chats, second bookmarks, the row opens the shop.
    @Override
    public void onFirstOptionClicked(PageResult.Shop shop) {
        // Shop chat goes to the shop's owner.
        openChat(shop.getOwner().getId(), shop.getOwner().isOnline(), shop.getOwner().getMobile(), shop.getOwner().getName());
    }

    @Override
    public void onSecondOptionClicked(PageResult.Shop shop) {
        // The login check comes first, so a guest never sends a request and the token is always
        // read for a logged-in user.
        if (getAppHelper().isLoggedIn())
            getPresenter().reportPoster(shop.getId(), getAppHelper().getApiToken());
        else
            showError3(getString(R.string.please_login_to_user_account));
    }

    @Override
    public void onItemClicked(PageResult.Shop shop) {
        Intent intent = new Intent(getActivity(), ShowShopActivity.class);
        intent.putExtra("extras_model_shop", shop);
        startActivity(intent);
    }

    // Employer rows: open chats, call bookmarks, edit opens the employer.
    @Override
    public void onOpen(CompanyPage.CompanyListing listing) {
        openChat(listing.getOwner().getId(), listing.getOwner().isOnline(), listing.getOwner().getMobile(), listing.getOwner().getName());
    }

    @Override
    public void onCall(CompanyPage.CompanyListing listing) {
        if (getAppHelper().isLoggedIn())
            getPresenter().likePoster(listing.getId(), getAppHelper().getApiToken());
        else
            showError3(getString(R.string.please_login_to_user_account));
    }

    @Override
    public void onEdit(CompanyPage.CompanyListing listing) {
        Intent intent = new Intent(getActivity(), ShowEmployerActivity.class);
        intent.putExtra("extras_model_employer", listing);
        startActivity(intent);
    }

    // Work-force rows: open chats, call sends a job offer, edit bookmarks, view opens the ad.
    @Override
    public void onOpen(PageResponse.JobDetail item) {
        openChat(item.getUser().getId(), item.getUser().getOnline(), item.getUser().getMobile(), item.getUser().getName());
    }

    @Override
    public void onCall(final PageResponse.JobDetail item) {
        if (!getAppHelper().isLoggedIn()) {
            showError3(getString(R.string.please_login_to_user_account));
            return;
        }
        // The dialog stays open after a confirm click; only a successful reply in showTypePoster
        // closes it.
        offerDialog.showWithConfirm(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank text is refused before any request; the untrimmed text is sent.
                if (offerDialog.getInputText().trim().length() <= 0) {
                    showError3("توضیحات خود را وارد کنید");
                } else {
                    JobDescription offer = new JobDescription();
                    offer.setJobId(item.getId());
                    offer.setDescription(offerDialog.getInputText());
                    // The reply comes back through showTypeProgress, hideTypeProgress,
                    // showTypePoster or showTypeError.
                    getPresenter().loadPosterByType(offer, getAppHelper().getApiToken());
                }
            }
        });
    }

    @Override
    public void onEdit(PageResponse.JobDetail item) {
        // The reply arrives through showProgress, hideProgress, showPoster or showError.
        if (getAppHelper().isLoggedIn())
            getPresenter().loadPosterDetail(item.getId(), getAppHelper().getApiToken());
        else
            showError3(getString(R.string.please_login_to_user_account));
    }

    @Override
    public void onView(PageResponse.JobDetail item) {
        Intent intent = new Intent(getActivity(), ShowWorkForceActivity.class);
        intent.putExtra("work_key", item);
        startActivity(intent);
    }

    // Presenter callbacks: detail = work-force bookmark, type = job offer, like = employer
    // bookmark, report = shop bookmark, the lists = search suggestions.
    @Override
    public void showProgress() {
        // All presenter requests apart from suggestions share this one loading dialog.
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showPoster(StatusResponse message) {
        // The work-force bookmark reply shares its message handling with the other two bookmark
        // types.
        showSaveResult(message);
    }

    @Override
    public void showError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showTypeProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideTypeProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showTypeError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showTypePoster(StatusResponse message) {
        if (AppUtils.isNotNull(message) && AppUtils.isNotNull(message.getStatus())) {
            // The dialog is closed and cleared only when the offer went out.
            if (message.getStatus().equals("1")) {
                showWarning(getString(R.string.job_offer_senede));
                offerDialog.dismiss(getContext());
                offerDialog.clearInput();
            } else
                showError3(getString(R.string.your_offer_no_send_please_try_again));
        }
    }

    @Override
    public void showLikeProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideLikeProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showLikeError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showLikeResult(StatusResponse like) {
        showSaveResult(like);
    }

    @Override
    public void showReportProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideReportProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showReportResult(StatusResponse report) {
        showSaveResult(report);
    }

    @Override
    public void showReportError() {
        getLoadingDialog().showConnectionError();
    }

    /**
     * Suggestions load quietly: the page's list stays as it is while they are asked for.
     */
    @Override
    public void showListProgress() {
    }

    @Override
    public void hideListProgress() {
    }

    @Override
    public void showListError() {
        // A failed suggestion request closes any open dropdown, so stale suggestions do not stay
        // on screen.
        getBinding().searchView.dismissDropDown();
    }

    @Override
    public void showPosterList(List<PageResponse.JobDetail> job) {
        // Work-force suggestions are the expertise of each returned ad.
        List<String> titles = new ArrayList<>();
        if (job != null)
            for (PageResponse.JobDetail item : job)
                addTitle(titles, item.getExpertise());
        showSuggestions(titles);
    }

    @Override
    public void showTypeList(List<CompanyPage.CompanyListing> companyLists) {
        // Employer suggestions are company names.
        List<String> titles = new ArrayList<>();
        if (companyLists != null)
            for (CompanyPage.CompanyListing item : companyLists)
                addTitle(titles, item.getCompany());
        showSuggestions(titles);
    }

    @Override
    public void showCategoryList(List<PageResult.Shop> shops) {
        // Shop suggestions are shop titles.
        List<String> titles = new ArrayList<>();
        if (shops != null)
            for (PageResult.Shop item : shops)
                addTitle(titles, item.getTitle());
        showSuggestions(titles);
    }
}
