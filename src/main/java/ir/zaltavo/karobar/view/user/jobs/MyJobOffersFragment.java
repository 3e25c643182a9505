/*
 * Hosts a two-tab pager of offers-fragment pages, built with indices 0 and 1 and labelled from
 * string resources. setupViews builds the adapter, links it to the pager and tab layout, opens the
 * second tab, and then replaces each tab's view with the adapter's custom view. The back image
 * hands control to the inherited callback.
 */
package ir.zaltavo.karobar.view.user.jobs;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CustomTabPagerAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.PosterPagerBinding;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.JobRequest2;

import java.util.List;

public class MyJobOffersFragment extends BaseFragment<PosterPagerBinding, MyJobOffersPresenterImpl> implements View.OnClickListener,
        MyJobOffersContract.View2 {

    private CustomTabPagerAdapter pagerAdapter;

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().backImage.setOnClickListener(this);
        pagerAdapter = new CustomTabPagerAdapter(getContext(), getChildFragmentManager());

        pagerAdapter.addFragment(new ir.zaltavo.karobar.view.user.offers.MyJobOffersFragment().newInstance(0), getString(R.string.job_offers_me_to_other));
        pagerAdapter.addFragment(new ir.zaltavo.karobar.view.user.offers.MyJobOffersFragment().newInstance(1), getString(R.string.job_offers_to_me));

        // setupTabIcons reads the tabs this link builds from the adapter, so it must run after
        // both this line and setAdapter.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither page is destroyed when the user switches
        // tabs.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // Index 1 opens the page added second, not the first.
        getBinding().viewPager.setCurrentItem(1);

        setupTabIcons();
    }

    @Override
    protected void initViewBindings() {
        presenter = new MyJobOffersPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_job_offers_fragment;
    }

    public void setupTabIcons() {
        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
            // Replaces each tab's default view; getTabAt returns a tab here because i stays below
            // getTabCount.
            getBinding().tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }

        // setLayoutDirection exists only from API 17; below that the call is skipped and the tabs
        // keep their default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getBinding().tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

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

    @Override
    public void hideOffersProgress() {
    }

    @Override
    public void showOffers(List<JobRequest2> offers) {

    }

    @Override
    public void showOffersError() {

    }

    @Override
    public void showRequests(List<JobOffer> requests) {

    }

    @Override
    public void hideRequestsProgress() {

    }

    @Override
    public void showRequestsError() {

    }

}
