/*
 * Builds a three-page pager of poster lists, each page made by PosterTabFactory from a number. It
 * then replaces each tab's default view with the adapter's custom view. initViewBindings creates
 * the presenter, which adds no behaviour of its own.
 */
package ir.zaltavo.karobar.view.poster.search.tabs;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CustomTabPagerAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.TabPagerBinding;
import ir.zaltavo.karobar.view.poster.search.PosterTabFactory;

public class TabsFragment extends BaseFragment<TabPagerBinding, TabsPresenter> {

    private CustomTabPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.poster_fragment;
    }

    @Override
    protected void initViewBindings() {
        presenter = new TabsPresenter();

    }

    // Applies the adapter's custom tab views and keeps the tabs left-to-right
    public void setupTabViews() {
        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
            getBinding().tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getBinding().tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // setup Adapter
        pagerAdapter = new CustomTabPagerAdapter(getContext(), getChildFragmentManager());
        // Pages are positioned in insertion order, so positions 0, 1 and 2 hold newInstance(3),
        // newInstance(2) and newInstance(1).
        pagerAdapter.addFragment(new PosterTabFactory().newInstance(3), getString(R.string.search_shops_and_place));
        pagerAdapter.addFragment(new PosterTabFactory().newInstance(2), "کارفرما");
        pagerAdapter.addFragment(new PosterTabFactory().newInstance(1), "نیروی کار");
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers both neighbours that any of the three pages can have, so every page
        // stays alive while switching tabs.
        getBinding().viewPager.setOffscreenPageLimit(3);
        // Opens on position 2, the last added page, built by newInstance(1).
        getBinding().viewPager.setCurrentItem(2);
        // Must come after the tabs are created from the adapter; before that the tab count does
        // not reflect the pages and no custom views would be applied.
        setupTabViews();


    }

}
