/*
 * A menu screen that enables or disables its entries by login state, sends most taps to other
 * screens through the host callback, and lets the user change the stored city. Changing the city
 * is a chain of two steps. Tapping the city entry asks the presenter for provinces, and
 * showProvinces opens a searchable dialog in mode 0. Picking a province reaches onFilterApplied,
 * which loads that province's cities, and showCities opens the dialog in mode 1. Picking a city
 * stores its name and restarts the activity.
 */
package ir.zaltavo.karobar.view.user.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.ProfileMenuBindingBase;
import ir.zaltavo.karobar.callback.FilterListener;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.TextItem;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.chat.contact.ContactListChatActivity;
import ir.zaltavo.karobar.view.user.login.LoginFragment;
import ir.zaltavo.karobar.view.user.d.EditUserFragment;
import ir.zaltavo.karobar.view.user.info.InfoFragment;
import ir.zaltavo.karobar.view.user.invite.InviteFriendsFragment;
import ir.zaltavo.karobar.view.user.jobs.MyJobOffersFragment;
import ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment;
import ir.zaltavo.karobar.view.user.bookmark.tabs.BookmarkTabsFragment;
import ir.zaltavo.karobar.view.user.c.SavedContentFragment;
import ir.zaltavo.karobar.view.user.visit.VisitPagerFragment;
import ir.zaltavo.karobar.view.user.score.ScoreRatingFragment;
import ir.zaltavo.karobar.view.setting.SettingsFragment;
import ir.zaltavo.karobar.view.user.rules.RulesFragment;
import ir.zaltavo.karobar.view.widget.SearchListDialog;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends BaseFragment<ProfileMenuBindingBase, BusinessPresenter> implements View.OnClickListener, FilterListener, BusinessContract.BusinessView {

    /**
     * Set only in the mode 0 branch of onFilterApplied and then passed straight to loadCities.
     */
    private int provinceId;
    /**
     * Replaced by each new province or city dialog; the close listeners read this field, so they
     * dismiss whichever dialog was created last.
     */
    private SearchListDialog selectionDialog;


    /**
     * Sets the login button label and the description text, then toggles the menu entries. The
     * logged-out branch does not touch tvMyPosts or tvChat, so they keep their current enabled
     * state.
     */
    private void updateLoginState(boolean isLoggedIn) {
        boolean isActive = true;
        if (isLoggedIn) {
            getBinding().btnLogin.setText(getString(R.string.exit));
            String customerFamilyPart = getAppHelper().getUserName();
            String customerMobilePart = getAppHelper().getPhoneNumber();
            // The greeting is built from the stored user name and phone number, and the whole
            // sentence, phone number included, goes through AppUtils.toPersianDigits.
            getBinding().tvDesLogin.setText(AppUtils.toPersianDigits("آقای/خانم " + customerFamilyPart + " با شماره همراه " + customerMobilePart + "  وارد حساب کاربری خود شده اید."));
            getBinding().tvMyPosts.setEnabled(true);
            getBinding().tvChangeCity.setEnabled(true);
            getBinding().tvMyJobOffers.setEnabled(true);
            getBinding().tvPosterSaved.setEnabled(true);
            getBinding().tvRecentHits.setEnabled(true);
            getBinding().tvSetting.setEnabled(true);
            getBinding().tvChat.setEnabled(true);
            getBinding().tvAmountCredit.setEnabled(true);
            getBinding().tvInviteFriends.setEnabled(true);
            getBinding().tvScoreRating.setEnabled(true);
            getBinding().tvSupportAndRules.setEnabled(true);
            getBinding().tvInfoWorkForceMe.setEnabled(true);
        } else {
            // isActive mirrors isLoggedIn and drives the two entries set after the branch.
            isActive = false;
            getBinding().btnLogin.setText(getString(R.string.login));
            getBinding().tvDesLogin.setText(getString(R.string.title_before_login));
            getBinding().tvChangeCity.setEnabled(false);
            getBinding().tvMyJobOffers.setEnabled(false);
            getBinding().tvPosterSaved.setEnabled(false);
            getBinding().tvRecentHits.setEnabled(false);
            getBinding().tvSetting.setEnabled(false);
            getBinding().tvAmountCredit.setEnabled(false);
            getBinding().tvInviteFriends.setEnabled(false);
            getBinding().tvScoreRating.setEnabled(false);
            getBinding().tvSupportAndRules.setEnabled(false);
            getBinding().tvInfoWorkForceMe.setEnabled(false);
        }
        getBinding().tvQuestion.setEnabled(isActive);
        getBinding().tvEditInformationAndPic.setEnabled(isActive);
    }

    @Override
    public void showLoading() {
        // Delegates to the shared loading dialog; the presenter calls this before each request.
        getLoadingDialog().showLoading();

    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Login state is applied here; nothing in this fragment calls updateLoginState again, and
        // logging out leaves the screen for the splash instead.
        updateLoginState(getAppHelper().isLoggedIn());
        // Every entry uses this fragment as its listener and is dispatched by view id in onClick.
        // Android does not deliver clicks to disabled views, so entries disabled by
        // updateLoginState do nothing.
        getBinding().imgBack.setOnClickListener(this);
        getBinding().btnLogin.setOnClickListener(this);
        getBinding().tvChangeCity.setOnClickListener(this);
        getBinding().tvEditInformationAndPic.setOnClickListener(this);
        getBinding().tvMyJobOffers.setOnClickListener(this);
        getBinding().tvPosterSaved.setOnClickListener(this);
        getBinding().tvRecentHits.setOnClickListener(this);
        getBinding().tvSetting.setOnClickListener(this);
        getBinding().tvChat.setOnClickListener(this);
        getBinding().tvQuestion.setOnClickListener(this);
        getBinding().tvAmountCredit.setOnClickListener(this);
        getBinding().tvInviteFriends.setOnClickListener(this);
        getBinding().tvScoreRating.setOnClickListener(this);
        getBinding().tvSupportAndRules.setOnClickListener(this);
        getBinding().tvInfoWorkForceMe.setOnClickListener(this);
        getBinding().tvMyPosts.setOnClickListener(this);

        // With no stored city, the entry keeps the text from the layout.
        if (getDeviceHelper().getCity() != null) {
            getBinding().tvChangeCity.setText(getDeviceHelper().getCity());
        }


    }


    // mode 0: a province was picked, mode 1: a city was picked
    @Override
    public void onFilterApplied(String selectedText, int selectedId, int mode) {
        switch (mode) {
            case 0:
                provinceId = selectedId;
                // The 2 is handed back unchanged to showCities, which does not use it.
                getPresenter().loadCities(provinceId, 2, getAppHelper().getApiToken());
                break;
            case 1:
                // Only the city name is stored; selectedId is not used in this branch. The name is
                // saved before restartActivity is called.
                getDeviceHelper().setCity(selectedText);
                getBinding().tvChangeCity.setText(selectedText);
                restartActivity();
                break;
            // Any other mode is ignored.
            default:
                break;
        }
    }

    @Override
    public void showProvinces(List<IdNameItem> provinceList, int mode) {
        List<String> items = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        TextItem textItem;

        if (AppUtils.isNotNull(provinceList)) {
            if (provinceList.size() != 0) {
                for (int i = 0; i < provinceList.size(); i++) {
                    // TextItem is only a staging object; its values end up in the two lists.
                    textItem = new TextItem();
                    textItem.setId(provinceList.get(i).getId());
                    textItem.setText(provinceList.get(i).getName());
                    items.add(textItem.getText());
                    ids.add(textItem.getId());
                }

                // This fragment is passed as the FilterListener, so a selection comes back through
                // onFilterApplied.
                selectionDialog = new SearchListDialog(getActivity(), items, ids, this);
                // Mode 0 marks this dialog as the province step; the close listener dismisses it
                // through the field.
                selectionDialog.showDialog(0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectionDialog.dismissDialog();
                    }
                }, getString(R.string.please_select_state), true);
            } else {
                // An empty province list shows this message and opens no dialog.
                showError3(getString(R.string.no_saved_province_in_time));
            }
        }

    }

    @Override
    public void hideLoading() {
        // Closes the same loading dialog; the presenter calls this before showing either data or
        // an error.
        getLoadingDialog().close();


    }

    @Override
    protected void initViewBindings() {
        // Creates the presenter and stores it in the inherited field that getPresenter reads.
        presenter = new BusinessPresenter();

    }

    @Override
    public void showCities(List<City> cityList, int mode) {
        List<String> items = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        TextItem textItem;

        if (AppUtils.isNotNull(cityList)) {
            if (cityList.size() != 0) {
                for (int i = 0; i < cityList.size(); i++) {
                    textItem = new TextItem();
                    textItem.setId(cityList.get(i).getCityId());
                    textItem.setText(cityList.get(i).getName());
                    items.add(textItem.getText());
                    ids.add(textItem.getId());
                }
                selectionDialog = new SearchListDialog(getActivity(), items, ids, this);
                // Mode 1 marks the city step, so a pick reaches the branch of onFilterApplied that
                // saves the city.
                selectionDialog.showDialog(1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectionDialog.dismissDialog();
                    }
                }, getString(R.string.please_select_city), true);
            } else {
                showError3(getString(R.string.no_saved_city_in_time));
            }
        }
    }

    @Override
    public void showError() {
        // Shown for both HTTP error statuses and request failures reported by the presenter.
        getLoadingDialog().showConnectionError();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_fragment;
    }


    @Override
    public void onClick(View v) {
        // Ids with no case do nothing. Most entries ask the host callback to show a new fragment
        // instance on each tap, and nothing happens when callback is null.
        switch (v.getId()) {

            case R.id.img_back:
                // The back image is reported to the host through onPermissionDenied.
                if (callback != null) {
                    callback.onPermissionDenied();
                }
                break;
            case R.id.btn_login:
                // The button label set by updateLoginState decides which path runs, not a fresh
                // isLoggedIn check.
                if (getBinding().btnLogin.getText().equals(getString(R.string.exit))) {
                    getLoadingDialog().showTwoButtonMessageWithListeners(true, getContext(), "آیا میخواهید از حساب کاربری خود خارج شوید؟", getString(R.string.ok), getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // All three helpers are cleared before navigating to the splash
                            // screen.
                            getAppHelper().clear2();
                            getDeviceHelper().clear3();
                            getContextHelper().clear4();
                            navigateToSplash();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog and leaves the user logged in.
                            getLoadingDialog().close();
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onFragmentReady(new LoginFragment());
                    }
                }
                break;
            case R.id.tv_edit_information_and_pic:
                if (callback != null) {
                    callback.onFragmentReady(new EditUserFragment());
                }
                break;
            case R.id.tv_change_city:
                // Starts the city change chain; the 2 is handed back to showProvinces, which does
                // not use it.
                getPresenter().loadProvinces(2, getAppHelper().getApiToken());
                break;
            case R.id.tv_amount_credit:
                // Shows a fixed message through showLoading(String) instead of opening a screen.
                showLoading("در آپدیت های بعدی");
                break;
            case R.id.tv_poster_saved:
                if (callback != null) {
                    callback.onFragmentReady(new BookmarkTabsFragment());
                }
                break;
            case R.id.tv_recent_hits:
                if (callback != null) {
                    callback.onFragmentReady(new VisitPagerFragment());
                }
                break;
            case R.id.tv_my_posts:
                if (callback != null) {
                    callback.onFragmentReady(new PosterTabsFragment());
                }
                break;
            case R.id.tv_my_job_offers:
                if (callback != null) {
                    callback.onFragmentReady(new MyJobOffersFragment());
                }
                break;
            case R.id.tv_question:
                if (callback != null) {
                    callback.onFragmentReady(new SavedContentFragment());
                }
                break;
            case R.id.tv_support_and_rules:
                if (callback != null) {
                    callback.onFragmentReady(new RulesFragment());
                }
                break;
            case R.id.tv_score_rating:
                if (callback != null) {
                    callback.onFragmentReady(new ScoreRatingFragment());
                }
                break;
            case R.id.tv_invite_friends:
                if (callback != null) {
                    callback.onFragmentReady(new InviteFriendsFragment());
                }
                break;
            case R.id.tv_setting:
                if (callback != null) {
                    callback.onFragmentReady(new SettingsFragment());
                }
                break;
            case R.id.tv_info_work_force_me:
                if (callback != null) {
                    callback.onFragmentReady(new InfoFragment());
                }
                break;
            case R.id.tv_chat:
                // Chat opens a separate activity directly rather than going through callback, so
                // it works even when callback is null.
                Intent intent = new Intent(getActivity(), ContactListChatActivity.class);
                startActivity(intent);
                break;
        }
    }

}
