/*
 * The main screen of the app: a five-tab bottom bar drives a FragNavController that keeps one
 * fragment stack per tab, and a history stack of tab indexes lets the back button return to
 * earlier tabs. When the device helper already holds a city, the tabs are built, a version check
 * runs and message polling starts; without a city the presenter is asked for a list that opens a
 * picker, and the picker's filter callback later stores the city and builds the tabs or restarts
 * the activity. Child fragments report item selections here, which hide the tab bar, collect items
 * and, once the user confirms, send their ids to the presenter, whose show callbacks replace the
 * current fragment. A timer polls contacts and their messages every 25 seconds and posts a
 * notification for each unread incoming message not already recorded in a set.
 */
package ir.zaltavo.karobar.view.main;

import android.app.DownloadManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.MainBinding;
import ir.zaltavo.karobar.callback.BookmarkToggleListener;
import ir.zaltavo.karobar.callback.FilterListener;
import ir.zaltavo.karobar.helper.IntStack;
import ir.zaltavo.karobar.helper.NotificationHelper;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.DeleteEmployerRequest;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.model.TextItem;
import ir.zaltavo.karobar.model.VersionInfo;
import ir.zaltavo.karobar.message.Contact;
import ir.zaltavo.karobar.message.MessageRecord;
import ir.zaltavo.karobar.util.AppLogger;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.category.CategoryFragment;
import ir.zaltavo.karobar.view.employer.list.EmployerListFragment;
import ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment;
import ir.zaltavo.karobar.view.nearby.home.NearFragment;
import ir.zaltavo.karobar.view.poster.save.SavePosterFragment;
import ir.zaltavo.karobar.view.poster.search.tabs.TabsFragment;
import ir.zaltavo.karobar.view.user.business.BusinessFragment;
import ir.zaltavo.karobar.view.user.jobs.MyJobOffersFragment;
import ir.zaltavo.karobar.view.widget.ToastHelper;
import ir.zaltavo.karobar.view.widget.SearchListDialog;
import ir.zaltavo.karobar.view.widget.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the presenter's view (MainContract.View2), receives FragNav transaction events and
 * takes filter and selection callbacks from the fragments it hosts; binding, presenter and helper
 * accessors come from BaseActivity.
 */
public class MainActivity extends BaseActivity<MainBinding, MainPresenter> implements FragNavController.TransactionListener, BaseFragment.Callback, BookmarkToggleListener, FilterListener, MainContract.View2 {

    /**
     * Set by filter types 0 and 1 in onFilterApplied and passed to loadItemsPage together with
     * mode 2 or 3, the same modes that showUpdatedItems switches on.
     */
    private int selectedStateId;
    /**
     * Static, so it is shared by every instance and holds the manager of whichever activity last
     * ran setupViews.
     */
    public static FragmentManager fragmentManager;
    private ToastHelper messageBar;
    /**
     * Stays null until setupTabs runs, which never happens on the no-city path; onBackPressed,
     * onFragmentReady, onPermissionGranted and the add button check it for null, but showTab does
     * not.
     */
    private FragNavController navigator;
    /**
     * History of selected tab indexes: onTabSelected pushes each selection, so the top is the
     * current tab, and onBackPressed pops it to step back through earlier tabs.
     */
    private IntStack tabSelection;
    /**
     * Time in milliseconds of the last back press at a tab root with an empty history, compared
     * against doubleClickInterval to decide whether a second press exits.
     */
    private long lastBackPressTime = 0;
    /**
     * Kept so that filter type 2 in onFilterApplied can later build the tabs with the same saved
     * state that setupViews received.
     */
    private Bundle savedState;
    /**
     * Replaced each time a list arrives in showItems or showUpdatedItems; each dismiss listener
     * reads this field, so it closes the most recently created picker.
     */
    private SearchListDialog selectionPicker;
    /**
     * Created in startRefreshTimer and cancelled in onDestroy; stays null when no city was stored
     * at startup.
     */
    private Timer refreshTimer;
    // Messages already notified, as the contact's id and the message's place in that chat, so a
    // message that stays unread is not notified again at every poll.
    private Set<String> notifiedMessages = new HashSet<>();
    /**
     * One dialog object serves progress, connection errors, delete confirmations and the update
     * prompt, so showProgress and hideProgress act on the same dialog the prompts use.
     */
    private MessageDialog confirmDialog;
    /**
     * Indexed by tab position 0 to 4, in parallel with activeIcons and tabTitles; createTabView
     * pairs the two entries at the same index into a state drawable, and index 2 uses one drawable
     * for both states.
     */
    private int[] inactiveIcons = {
            R.drawable.user_inactive,
            R.drawable.near_inactive,
            R.drawable.ic_trans_fake,
            R.drawable.category_inactive,
            R.drawable.location_inactive
    };
    private int[] activeIcons = {
            R.drawable.user_active,
            R.drawable.near_active,
            R.drawable.ic_trans_fake,
            R.drawable.category_active,
            R.drawable.location_active
    };
    /**
     * Its length of 5 drives the loops in setupTabs and updateTabSelection, so it must stay the
     * same length as both icon arrays.
     */
    private String[] tabTitles = new String[5];
    /**
     * Window in milliseconds within which a second back press at the root exits the activity.
     */
    private int doubleClickInterval = 2000; //2 seconds

    @Override
    public void showProgress() {
        // Part of the view contract; the presenter calls this while a request runs.
        confirmDialog.showLoading();
    }

    @Override
    public void hideProgress() {
        confirmDialog.close();
    }

    @Override
    public void showError() {
        confirmDialog.close();
        // The only action finishes the activity, so a connection error reported by the presenter
        // closes the main screen.
        confirmDialog.showCancelableMessageWithAction(false, this, getString(R.string.check_connection_internet), getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Any EmployerListFragment in the manager gets the press first; the loop stops at the
        // first that returns true, but the navigation below still runs either way.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment frag : fragmentList) {
            if (frag instanceof EmployerListFragment) {
                if (((EmployerListFragment) frag).onBackPressed()) {
                    break;
                }
            }
        }
        // No navigator exists yet when no city was chosen, so the default back behaviour applies.
        if (navigator == null) {
            super.onBackPressed();
            return;
        }
        // Inside a tab that has pushed fragments, back pops one fragment within that tab's stack
        // and leaves the tab history untouched.
        if (!navigator.isRootFragment()) {
            navigator.popFragment();
        } else if (tabSelection.isEmpty()) {
            // Exit needs two presses within the window: a press at 10000 ms stores that time, a
            // second at 11500 ms passes 10000 + 2000 > 11500 and exits, while a second at 12500 ms
            // shows the hint again and restarts the window.
            if (lastBackPressTime + doubleClickInterval > System.currentTimeMillis()) {
                super.onBackPressed();
                return;
            }
            messageBar.showToast(getString(R.string.exit_from_application_double_click));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Pops the current tab, then pops and re-pushes the previous one so it stays on top;
            // history [4, 1, 3] becomes [4, 1] and tab 1 is shown.
            if (tabSelection.size() > 1) {
                tabSelection.pop();
                int previousTab = tabSelection.pop();
                tabSelection.push(previousTab);
                showTab(previousTab);
                // Only marks the custom views; the TabLayout's own selection is not changed, so
                // onTabSelected does not fire and the tab is not pushed again.
                updateTabSelection(previousTab);
            } else {
                // With a single entry, back returns to tab 4 and empties the history, so the next
                // press at the root goes through the double-press check.
                showTab(4);
                updateTabSelection(4);
                tabSelection.clear();
            }
        }
    }

    /**
     * Items currently selected in each of the three selection modes; each list grows on select and
     * is emptied once its deletion is confirmed or its last item is unselected.
     */
    private ArrayList<PageResult.Shop> selectedMessages = new ArrayList<>();
    private List<CompanyPage.CompanyListing> selectedItems = new ArrayList<>();
    private List<JobOffer> selectedUsers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBindingVariables() {
        presenter = new MainPresenter();
    }

    @Override
    protected void initBeforeLayout() {
    }


    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Runs before anything else here because the static manager and the helpers below are used
        // by later steps and callbacks.
        fragmentManager = getSupportFragmentManager();
        savedState = savedInstanceState;
        messageBar = new ToastHelper(this, this);
        confirmDialog = new MessageDialog(this, this);
        tabSelection = new IntStack();
        // A non-null, non-empty stored city leads straight to the tab screen; otherwise the
        // presenter is asked for a list with mode 0, and showItems handles mode 0 by opening the
        // state picker.
        if (getDeviceHelper().getCity() != null && !getDeviceHelper().getCity().equals("")) {
            tabTitles[0] = "کاروبارمن";
            tabTitles[1] = "نزدیکترین ها";
            tabTitles[2] = "ثبت آگهی";
            tabTitles[3] = "دسته بندی";
            if (getDeviceHelper().getCity().equals("")) {
                tabTitles[4] = "بدون شهر";
            } else {
                tabTitles[4] = getDeviceHelper().getCity();
            }

            // Tabs are built first so the navigator exists; the direct message load is followed
            // almost at once by another, because the timer's first run has a delay of 0.
            setupTabs(savedInstanceState);
            checkForUpdate();
            loadNewMessages();
            startRefreshTimer();
        } else {
            getPresenter().loadItems(0, getAppHelper().getApiToken());
        }
        // The add button switches to tab 2 and selects it; selecting fires onTabSelected, which
        // pushes 2 onto the history and switches to tab 2 again.
        getBinding().addFab.show();
        getBinding().addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a city no navigator exists, so the button does nothing.
                if (navigator == null) {
                    return;
                }
                showTab(2);
                getBinding().tabBar.getTabAt(2).select();
            }
        });


    }

    @Override
    public void onFragmentReady(Fragment fragment) {
        // Pushes onto the stack of the tab now shown; fragments sent before the navigator exists
        // are dropped.
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void onTabTransaction(Fragment fragment, int pageNumber) {
        if (navigator != null) {
            switch (pageNumber) {
            }
        }
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType event) {
        FragNavController fragmentNavigator = navigator;
    }


    @Override
    public void onShopToggled(final PageResult.Shop shop, boolean select) {
        // Created once per call and captured by the handler, so the ids collected come from the
        // list of the call that set the handler.
        final List<Integer> list = new ArrayList<>();
        if (select) {
            selectedMessages.add(shop);
            if (getBinding().tabBar.getVisibility() == View.VISIBLE) {
                getBinding().contentLayout.setVisibility(View.VISIBLE);
                getBinding().tabBar.setVisibility(View.GONE);
                getBinding().addFab.hide();
                getBinding().callFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first listener sends the deletion; the second closes the dialog,
                        // pops the top fragment of the current tab and pushes a fresh
                        // PosterTabsFragment.
                        confirmDialog.showTwoButtonMessageWithListeners(true, MainActivity.this, "مطمئن هستید می خواهید حذف کنید؟", "بله", "خیر", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DeleteEmployerRequest request = new DeleteEmployerRequest();
                                // An empty selection sends nothing. Otherwise ids are collected in
                                // selection order and sent with createProduct; the list is then
                                // cleared, and the toggle call with false finds nothing to remove,
                                // takes the reset branch and brings the tab bar back.
                                if (selectedMessages.size() != 0) {
                                    for (int a = 0; a < selectedMessages.size(); a++) {
                                        list.add(selectedMessages.get(a).getId());
                                    }
                                    request.setIds(list);
                                    getPresenter().createProduct(request, getAppHelper().getApiToken());
                                    selectedMessages.clear();
                                    onShopToggled(shop, false);
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.close();
                                onPermissionGranted();
                                onFragmentReady(new PosterTabsFragment());
                                confirmDialog.cancelDialog(MainActivity.this);
                            }
                        });

                    }
                });
            }
        } else if (!selectedMessages.remove(shop) || selectedMessages.isEmpty()) {
            // An unselect takes its item out; the bar goes once none is left, or on a reset with an item not selected.
            selectedMessages.clear();
            list.clear();
            // Restores the bar only when it is hidden, so repeated resets change nothing.
            if (getBinding().tabBar.getVisibility() == View.GONE) {
                getBinding().tabBar.setVisibility(View.VISIBLE);
                getBinding().addFab.show();
                getBinding().contentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showProduct(StatusResponse deleteEmployer) {
        if (AppUtils.isNotNull(deleteEmployer)) {
            if (AppUtils.isNotNull((Object) deleteEmployer.getStatus())) {
                if (deleteEmployer.getStatus().equals("1")) {
                    onPermissionGranted();
                    onFragmentReady(new PosterTabsFragment());
                    confirmDialog.cancelDialog(this);
                    showError2("با موفقیت حذف شد");
                }
            } else {
                confirmDialog.close();
            }
        }
    }

    @Override
    public void onCooperationToggled(final CompanyPage.CompanyListing item, boolean select) {
        final List<Integer> list = new ArrayList<>();
        if (select) {
            selectedItems.add(item);
            if (getBinding().tabBar.getVisibility() == View.VISIBLE) {
                getBinding().contentLayout.setVisibility(View.VISIBLE);
                getBinding().tabBar.setVisibility(View.GONE);
                getBinding().addFab.hide();
                getBinding().callFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.showTwoButtonMessageWithListeners(true, MainActivity.this, "مطمئن هستید می خواهید حذف کنید؟", "بله", "خیر", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DeleteEmployerRequest request = new DeleteEmployerRequest();
                                if (selectedItems.size() != 0) {
                                    for (int a = 0; a < selectedItems.size(); a++) {
                                        list.add(selectedItems.get(a).getId());
                                    }
                                    request.setIds(list);
                                    AppLogger.logObject(request);
                                    getPresenter().updateProduct(request, getAppHelper().getApiToken());
                                    selectedItems.clear();
                                    onCooperationToggled(item, false);
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.close();
                                onPermissionGranted();
                                onFragmentReady(new PosterTabsFragment());
                                confirmDialog.cancelDialog(MainActivity.this);
                            }
                        });

                    }
                });
            }
        } else if (!selectedItems.remove(item) || selectedItems.isEmpty()) {
            // An unselect takes its item out; the bar goes once none is left, or on a reset with an item not selected.
            selectedItems.clear();
            list.clear();
            if (getBinding().tabBar.getVisibility() == View.GONE) {
                getBinding().tabBar.setVisibility(View.VISIBLE);
                getBinding().addFab.show();
                getBinding().contentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onJobToggled(final JobOffer job, boolean select) {
        final List<Integer> list = new ArrayList<>();
        if (select) {
            selectedUsers.add(job);
            if (getBinding().tabBar.getVisibility() == View.VISIBLE) {
                getBinding().contentLayout.setVisibility(View.VISIBLE);
                getBinding().tabBar.setVisibility(View.GONE);
                getBinding().addFab.hide();
                getBinding().callFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.showTwoButtonMessageWithListeners(true, MainActivity.this, "مطمئن هستید می خواهید حذف کنید؟", "بله", "خیر", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DeleteEmployerRequest request = new DeleteEmployerRequest();
                                if (selectedUsers.size() != 0) {
                                    for (int a = 0; a < selectedUsers.size(); a++) {
                                        list.add(selectedUsers.get(a).getRequestId());
                                    }
                                    request.setIds(list);
                                    getPresenter().saveDraftProduct(request, getAppHelper().getApiToken());
                                    selectedUsers.clear();
                                    onJobToggled(job, false);
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.close();
                                onPermissionGranted();
                                onFragmentReady(new MyJobOffersFragment());
                                confirmDialog.cancelDialog(MainActivity.this);
                            }
                        });

                    }
                });
            }
        } else if (!selectedUsers.remove(job) || selectedUsers.isEmpty()) {
            // An unselect takes its item out; the bar goes once none is left, or on a reset with an item not selected.
            selectedUsers.clear();
            list.clear();
            if (getBinding().tabBar.getVisibility() == View.GONE) {
                getBinding().tabBar.setVisibility(View.VISIBLE);
                getBinding().addFab.show();
                getBinding().contentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFilterApplied(String filter, int filterId, int filterType) {
        switch (filterType) {
            case 0:
                selectedStateId = filterId;
                getPresenter().loadItemsPage(selectedStateId, 2, getAppHelper().getApiToken());
                break;
            case 1:
                selectedStateId = filterId;
                getPresenter().loadItemsPage(selectedStateId, 3, getAppHelper().getApiToken());
                break;
            case 2:
                getDeviceHelper().setCity(filter);
                tabTitles[0] = "کاروبارمن";
                tabTitles[1] = "نزدیکترین ها";
                tabTitles[2] = "ثبت آگهی";
                tabTitles[3] = "دسته بندی";
                if (getDeviceHelper().getCity().equals("")) {
                    tabTitles[4] = "بدون شهر";
                } else {
                    tabTitles[4] = getDeviceHelper().getCity();
                }
                setupTabs(savedState);
                break;
            case 3:
                getDeviceHelper().setCity(filter);
                tabTitles[0] = "کاروبارمن";
                tabTitles[1] = "نزدیکترین ها";
                tabTitles[2] = "ثبت آگهی";
                tabTitles[3] = "دسته بندی";
                if (getDeviceHelper().getCity().equals("")) {
                    tabTitles[4] = "بدون شهر";
                } else {
                    tabTitles[4] = getDeviceHelper().getCity();
                }
                restartActivity();
                break;
        }
    }

    @Override
    public void showItems(List<IdNameItem> cityList, int isForCreate) {
        switch (isForCreate) {
            case 0:
                List<String> nCityNames = new ArrayList<>();
                List<Integer> nCityIds = new ArrayList<>();
                if (AppUtils.isNotNull(cityList)) {
                    if (cityList.size() != 0) {
                        TextItem item;
                        for (int i = 0; i < cityList.size(); i++) {
                            item = new TextItem();
                            item.setId(cityList.get(i).getId());
                            item.setText(cityList.get(i).getName());
                            nCityNames.add(item.getText());
                            nCityIds.add(item.getId());
                        }
                        // The picker receives this activity as its listener and keeps the same
                        // index order in names and ids, so position i maps name i to id i.
                        selectionPicker = new SearchListDialog(this, nCityNames, nCityIds, this);
                        selectionPicker.showDialog(0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectionPicker.dismissDialog();
                            }
                        }, getString(R.string.please_select_state), false);
                    } else {
                        showError2(getString(R.string.no_saved_province_in_time));
                    }

                }
                break;
            case 1:
                List<String> cityNames = new ArrayList<>();
                List<Integer> cityIds = new ArrayList<>();
                if (AppUtils.isNotNull(cityList)) {
                    if (cityList.size() != 0) {
                        TextItem item;
                        for (int i = 0; i < cityList.size(); i++) {
                            item = new TextItem();
                            item.setId(cityList.get(i).getId());
                            item.setText(cityList.get(i).getName());
                            cityNames.add(item.getText());
                            cityIds.add(item.getId());
                        }
                        selectionPicker = new SearchListDialog(this, cityNames, cityIds, this);
                        selectionPicker.showDialog(1, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectionPicker.dismissDialog();
                            }
                        }, getString(R.string.please_select_state), false);
                    } else {
                        showError2(getString(R.string.no_saved_province_in_time));
                    }

                }
                break;
        }
    }

    @Override
    public void showUpdatedProduct(StatusResponse deleteEmployer) {
        if (AppUtils.isNotNull(deleteEmployer)) {
            if (AppUtils.isNotNull((Object) deleteEmployer.getStatus())) {
                if (deleteEmployer.getStatus().equals("1")) {
                    onPermissionGranted();
                    onFragmentReady(new PosterTabsFragment());
                    confirmDialog.cancelDialog(this);
                    showError2("با موفقیت حذف شد");
                }
            } else {
                confirmDialog.close();
            }
        }
    }

    @Override
    public void showUpdatedItems(List<City> cityList, int isForCreate) {
        switch (isForCreate) {
            case 2:
                List<String> nCityNames = new ArrayList<>();
                List<Integer> nCityIds = new ArrayList<>();
                if (AppUtils.isNotNull(cityList)) {
                    if (cityList.size() != 0) {
                        TextItem item;
                        for (int i = 0; i < cityList.size(); i++) {
                            item = new TextItem();
                            item.setId(cityList.get(i).getCityId());
                            item.setText(cityList.get(i).getName());
                            nCityNames.add(item.getText());
                            nCityIds.add(item.getId());
                        }
                        selectionPicker = new SearchListDialog(this, nCityNames, nCityIds, this);
                        selectionPicker.showDialog(2, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectionPicker.dismissDialog();
                            }
                        }, getString(R.string.please_select_city), false);
                    } else {
                        showError2(getString(R.string.no_saved_province_in_time));
                    }

                }
                break;
            case 3:
                List<String> cityNames = new ArrayList<>();
                List<Integer> cityIds = new ArrayList<>();
                if (AppUtils.isNotNull(cityList)) {
                    if (cityList.size() != 0) {
                        TextItem item;
                        for (int i = 0; i < cityList.size(); i++) {
                            item = new TextItem();
                            item.setId(cityList.get(i).getCityId());
                            item.setText(cityList.get(i).getName());
                            cityNames.add(item.getText());
                            cityIds.add(item.getId());
                        }
                        selectionPicker = new SearchListDialog(this, cityNames, cityIds, this);
                        selectionPicker.showDialog(3, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectionPicker.dismissDialog();
                            }
                        }, getString(R.string.please_select_city), false);
                    } else {
                        showError2(getString(R.string.no_saved_province_in_time));
                    }

                }
                break;
        }
    }

    @Override
    public void showCreatedProduct(StatusResponse deleteEmployer) {
        if (AppUtils.isNotNull(deleteEmployer)) {
            if (AppUtils.isNotNull((Object) deleteEmployer.getStatus())) {
                if (deleteEmployer.getStatus().equals("1")) {
                    onPermissionGranted();
                    onFragmentReady(new MyJobOffersFragment());
                    confirmDialog.cancelDialog(this);
                    showError2("با موفقیت حذف شد");
                }
            } else {
                confirmDialog.close();
            }
        }
    }

    private void setupTabs(Bundle savedInstanceState) {
        // One tab with a custom view is added per title, so position a uses tabTitles[a] and the
        // icon pair at a.
        if (getBinding().tabBar != null) {
            for (int a = 0; a < tabTitles.length; a++) {
                getBinding().tabBar.addTab(getBinding().tabBar.newTab());
                TabLayout.Tab tab = getBinding().tabBar.getTabAt(a);
                if (tab != null) {
                    tab.setCustomView(createTabView(a));
                }
            }
        }

        // Root fragments in tab order; switchTab(n) shows the stack whose root sits at index n of
        // this list.
        List<Fragment> list = new ArrayList<>();
        list.add(new BusinessFragment());
        list.add(new NearFragment());
        list.add(new SavePosterFragment());
        list.add(new CategoryFragment());
        list.add(new TabsFragment());
        new FragNavTransactionOptions.Builder().customAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).build();
        // The navigator swaps fragments inside content_frame and reports transactions back through
        // this activity.
        navigator = new FragNavController(getSupportFragmentManager(), R.id.content_frame);
        navigator.setRootFragments(list);
        navigator.setTransactionListener(this);
        navigator.setFragmentHideStrategy(1);
        // Each selection is pushed onto the history before switching, which is what onBackPressed
        // later walks back through.
        getBinding().tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        tabSelection.push(0);
                        showTab(0);
                        break;
                    case 1:
                        tabSelection.push(1);
                        showTab(1);
                        break;
                    case 2:
                        tabSelection.push(2);
                        showTab(2);
                        break;
                    case 3:
                        tabSelection.push(3);
                        showTab(3);
                        break;
                    case 4:
                        tabSelection.push(4);
                        showTab(4);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                navigator.clearStack();
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        showTab(0);
                        break;
                    case 1:
                        showTab(1);
                        break;
                    case 2:
                        showTab(2);
                        break;
                    case 3:
                        showTab(3);
                        break;
                    case 4:
                        showTab(4);
                        break;
                }
            }
        });
        // Starts on tab 4 and restores per-tab stacks from the saved state when there is one; a
        // failure is only printed.
        try {
            navigator.initialize(4, savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Selecting tab 4 fires onTabSelected, so the history starts as [4].
        showTab(4);
        getBinding().tabBar.getTabAt(4).select();
        // The guide runs only while the first-launch flag is false; its last hint sets the flag,
        // so it is not shown again once finished.
        if (!getContextHelper().isFirstLaunch())
            showAdsHint(getBinding().tabBar.getTabAt(4).view, "نمایش آگهی ها", "در این قسمت می توانید دنبال نیروی کار،کارفرما و فروشگاه خود بگردید.");
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Also saves the navigator's stacks, which initialize reads back when the activity is
        // recreated.
        super.onSaveInstanceState(outState);
        if (navigator != null) {
            navigator.onSaveInstanceState(outState);
        }
    }

    //Create tab view with custom icon and selector drawable
    private View createTabView(int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item_bottom, null);
        ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
        TextView tabText = tabView.findViewById(R.id.tab_text);
        // The state drawable shows the active icon when the custom view is selected, which
        // updateTabSelection toggles.
        tabIcon.setImageDrawable(AppUtils.createStateDrawable(this, inactiveIcons[position], activeIcons[position]));
        tabText.setText(tabTitles[position] + "");
        return tabView;
    }

    public void loadNewMessages() {
        // Requests the contacts list and checks each contact's messages in turn; failures are
        // ignored, and the next timer run tries again.
        if (getPresenter().isViewAttached()) {
            getNavigator().getService().getContacts(getAppHelper().getApiToken()).enqueue(new Callback<List<Contact>>() {
                @Override
                public void onResponse(Call<List<Contact>> call, Response<List<Contact>> response) {
                    // Checked again in the callback because the response can arrive after the view
                    // has been detached.
                    if (getPresenter().isViewAttached()) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                for (int i = 0; i < response.body().size(); i++) {
                                    notifyNewMessages(response.body().get(i).getUserId());
                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<List<Contact>> call, Throwable t) {

                }
            });
        }
    }


    public void notifyNewMessages(int userId) {
        // Notifies a message only when its visited flag is "0", its sender is not the signed-in
        // user and its content is non-null. The set add comes last, so it runs only after these
        // checks pass: for contact 17, an unread message at index 3 adds "17/3" and posts once,
        // and on later polls the add returns false.
        if (getPresenter().isViewAttached()) {
            getNavigator().getService().getMessages(getAppHelper().getApiToken(), userId).enqueue(new Callback<List<MessageRecord>>() {
                @Override
                public void onResponse(Call<List<MessageRecord>> call, Response<List<MessageRecord>> response) {
                    if (getPresenter().isViewAttached()) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                for (int j = 0; j < response.body().size(); j++) {
                                    NotificationHelper notificationHelper = new NotificationHelper(MainActivity.this);
                                    if (response.body().get(j).getVisited().equals("0"))
                                        if (getAppHelper().getUserId() != response.body().get(j).getUserId())
                                            if (response.body().get(j).getContent() != null && notifiedMessages.add(userId + "/" + j)) {
                                                notificationHelper.showNotification(getString(R.string.you_receive_new_message), response.body().get(j).getContent());
                                            }

                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<List<MessageRecord>> call, Throwable t) {

                }
            });
        }
    }

    // Polls for new messages every 25 seconds
    private void startRefreshTimer() {
        // Counts timer runs from zero; the field initializer further down has already run when the
        // activity was constructed.
        refreshCounter = 0;
        refreshTimer = new Timer();
        // First run at once, then every 25000 ms. The task runs on the Timer's own thread, so the
        // load is posted to the UI thread, where the presenter and views are used.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadNewMessages();
                        refreshCounter++;
                    }
                });
            }
        }, 0, 25000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer thread from posting loads after the activity is gone; the
        // timer is null when no city was stored at startup.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionGranted() {
        // Pops the top fragment of the current tab; the delete flows call this before pushing a
        // fresh list fragment.
        if (navigator != null) {
            navigator.popFragment();
        }
    }

    @Override
    public void onPermissionDenied() {
        // Sends the user back to tab 4; select fires onTabSelected, which pushes 4 onto the
        // history.
        showTab(4);
        getBinding().tabBar.getTabAt(4).select();
    }

    private void showTab(int position) {
        // Precondition: the navigator must exist, so this must only be reached after setupTabs.
        navigator.switchTab(position);
    }

    private void showAdsHint(View view, String title, String description) {
        // First step of the guide, pointing at tab 4. The target cannot be cancelled, so only
        // tapping it moves on to the tab 3 hint and switches to that tab; the font is loaded from
        // assets on each call.
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/iran_sans_medium.ttf");
        TapTargetView.showFor(this, TapTarget.forView(view, title, description).outerCircleColor(R.color.colorAccent).outerCircleAlpha(0.96f).targetCircleColor(R.color.white_color).titleTextSize(24).titleTextColor(R.color.white_color).descriptionTextSize(18).descriptionTextColor(R.color.white_color).textColor(R.color.white_color).textTypeface(typefaceBold).dimColor(R.color.black).drawShadow(true).cancelable(false).tintTarget(true).transparentTarget(false).targetRadius(60), new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView tapTargetView) {
                super.onTargetClick(tapTargetView);
                showProfileHint(getBinding().tabBar.getTabAt(3).view, "دسته بندی", "در این قسمت می توانید دسته بندی خود را انتخاب کنید.");
                showTab(3);
                getBinding().tabBar.getTabAt(3).select();
            }
        });
    }

    private void showProfileHint(View view, String title, String description) {
        // Second step: tapping moves the guide to the add button and switches to tab 2.
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/iran_sans_medium.ttf");
        TapTargetView.showFor(this, TapTarget.forView(view, title, description).outerCircleColor(R.color.colorAccent).outerCircleAlpha(0.96f).targetCircleColor(R.color.white_color).titleTextSize(24).titleTextColor(R.color.white_color).descriptionTextSize(18).descriptionTextColor(R.color.white_color).textColor(R.color.white_color).textTypeface(typefaceBold).dimColor(R.color.black).drawShadow(true).cancelable(false).tintTarget(true).transparentTarget(false).targetRadius(60), new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView tapTargetView) {
                super.onTargetClick(tapTargetView);
                showNearbyHint(getBinding().addFab, "پروفایل", "در این قسمت می توانید نیروی کار،کارفرما و یا فروشگاه خود را ثبت کنید.");
                showTab(2);
                getBinding().tabBar.getTabAt(2).select();
            }
        });
    }

    private void showNearbyHint(View view, String title, String description) {
        // Third step: tapping moves the guide to tab 1 and switches there.
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/iran_sans_medium.ttf");
        TapTargetView.showFor(this, TapTarget.forView(view, title, description).outerCircleColor(R.color.colorAccent).outerCircleAlpha(0.96f).targetCircleColor(R.color.white_color).titleTextSize(24).titleTextColor(R.color.white_color).descriptionTextSize(18).descriptionTextColor(R.color.white_color).textColor(R.color.white_color).textTypeface(typefaceBold).dimColor(R.color.black).drawShadow(true).cancelable(false).tintTarget(true).transparentTarget(false).targetRadius(60), new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView tapTargetView) {
                super.onTargetClick(tapTargetView);
                showLocationHint(getBinding().tabBar.getTabAt(1).view, "نزدیکترین ها", "نزدیکترین ها را دربین کارفرما،نیروی کار و فروشگاه بیابید.");
                showTab(1);
                getBinding().tabBar.getTabAt(1).select();
            }
        });
    }

    private void showLocationHint(View view, String title, String description) {
        // Fourth step: tapping moves the guide to tab 0 and switches there.
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/iran_sans_medium.ttf");
        TapTargetView.showFor(this, TapTarget.forView(view, title, description).outerCircleColor(R.color.colorAccent).outerCircleAlpha(0.96f).targetCircleColor(R.color.white_color).titleTextSize(24).titleTextColor(R.color.white_color).descriptionTextSize(18).descriptionTextColor(R.color.white_color).textColor(R.color.white_color).textTypeface(typefaceBold).dimColor(R.color.black).drawShadow(true).cancelable(false).tintTarget(true).transparentTarget(false).targetRadius(60), new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView tapTargetView) {
                super.onTargetClick(tapTargetView);
                showMyWorkHint(getBinding().tabBar.getTabAt(0).view, "کار و بار من", "اطلاعات کاربری خود را مدیریت کنید");
                showTab(0);
                getBinding().tabBar.getTabAt(0).select();
            }
        });
    }

    private void showMyWorkHint(View view, String title, String description) {
        // Final step of the chain; it shows no further hint.
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/iran_sans_medium.ttf");
        TapTargetView.showFor(this, TapTarget.forView(view, title, description).outerCircleColor(R.color.colorAccent).outerCircleAlpha(0.96f).targetCircleColor(R.color.white_color).titleTextSize(24).titleTextColor(R.color.white_color).descriptionTextSize(18).descriptionTextColor(R.color.white_color).textColor(R.color.white_color).textTypeface(typefaceBold).dimColor(R.color.black).drawShadow(true).cancelable(false).tintTarget(true).transparentTarget(false).targetRadius(60), new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView tapTargetView) {
                super.onTargetClick(tapTargetView);
                // Last hint of the guide: remember that it has been shown
                getContextHelper().setFirstLaunch(true);
            }
        });
    }

    private void updateTabSelection(int currentTab) {
        // Marks only the custom view at currentTab as selected, which swaps icons through the
        // state drawable without changing the TabLayout's selection; every tab needs the custom
        // view that setupTabs gives it.
        for (int a = 0; a < tabTitles.length; a++) {
            TabLayout.Tab tab = getBinding().tabBar.getTabAt(a);
            if (currentTab != a) {
                tab.getCustomView().setSelected(false);
            } else {
                tab.getCustomView().setSelected(true);
            }
        }
    }


    private void checkForUpdate() {
        // Asks the server for the latest version and prompts only when the reported code is above
        // 4. Any exception while handling the response, such as a null body, is printed and
        // ignored.
        getNavigator().getService().update().enqueue(
                new Callback<VersionInfo>() {
                    @Override
                    public void onResponse(Call<VersionInfo> call, final Response<VersionInfo> response) {
                        try {
                            final int versionCode = response.body().getLatestVersionCode();
                            if (versionCode > 4) {
                                // Release notes are appended one per line: with code 5 and notes a
                                // and b, the text ends with a newline, a, a newline, b.
                                String finalText = getString(R.string.application_updated) + "\n" + getString(R.string.list_ended_change);
                                if (response.body().getReleaseNotes() != null) {
                                    for (int a = 0; a < response.body().getReleaseNotes().size(); a++) {
                                        finalText = finalText + "\n" + response.body().getReleaseNotes().get(a);
                                    }
                                }
                                confirmDialog.showTwoButtonMessage(true, MainActivity.this, finalText, getString(R.string.update), getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Without a network, the prompt is cancelled and a
                                        // connection message is shown instead.
                                        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                                            if (response.body().getUrl() != null) {
                                                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                                Uri downloadUri = Uri.parse(response.body().getUrl());
                                                DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                                                // Queues the file over Wi-Fi or mobile data, but not
                                                // while roaming, with a notification shown during
                                                // the download and after it completes.
                                                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                                                        .setAllowedOverRoaming(false)
                                                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                                        .setTitle(getString(R.string.app_name))
                                                        .setDescription(getString(R.string.description_download_manager))
                                                        .setVisibleInDownloadsUi(true);
                                                // The file name carries the version code, so code 5
                                                // is saved as Karobar-5.apk in the public Downloads
                                                // directory.
                                                String apkName = "Karobar-" + versionCode + ".apk";
                                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
                                                dm.enqueue(request);
                                                confirmDialog.cancelDialog(MainActivity.this);
                                            } else {
                                                confirmDialog.showMessage(MainActivity.this, "لینک نرم افزار مشکل دارد", getString(R.string.ok));
                                            }
                                        } else {
                                            confirmDialog.cancelDialog(MainActivity.this);
                                            confirmDialog.showMessage(MainActivity.this, getResources().getString(R.string.check_connection_internet), getResources().getString(R.string.ok));
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VersionInfo> call, Throwable t) {
                        // A failed version check only cancels the shared dialog.
                        confirmDialog.cancelDialog(MainActivity.this);
                    }
                }
        );
    }
    /**
     * Field initializers run when the activity is constructed, before setupViews, so
     * startRefreshTimer's reset to 0 replaces this 60 before the timer's first run.
     */
    private int refreshCounter = 60;
}
