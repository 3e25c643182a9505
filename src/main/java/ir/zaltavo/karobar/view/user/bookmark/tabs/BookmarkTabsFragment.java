/*
 * Hosts three bookmark list pages in a ViewPager with a TabLayout. Each page is a
 * BookmarkListFragment created with one type. Page 0 is type 2 (shops), page 1 type 1 (employers)
 * and page 2 type 0 (posters). The tabs get custom views from the pager adapter and a fixed
 * left-to-right direction. The back image only reports to the host callback.
 */
package ir.zaltavo.karobar.view.user.bookmark.tabs;

import android.os.Bundle;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CustomTabPagerAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.PosterPagerBaseBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;
import ir.zaltavo.karobar.view.user.bookmark.list.BookmarkListFragment;

public class BookmarkTabsFragment extends BaseFragment<PosterPagerBaseBinding, DefaultLayoutState> {

    private CustomTabPagerAdapter pagerAdapter;

    @Override
    protected void initViewBindings() {
        presenter = new DefaultLayoutState();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        // The back button only forwards to the host callback. Clicks are ignored while no callback
        // is set.
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null){
                    callback.onPermissionGranted();
                }
            }
        });

        //ViewPager Fragments   // init setup pager

        pagerAdapter = new CustomTabPagerAdapter(getContext(), getChildFragmentManager());   // init fragment adapter
        // Page order and type are independent, so tab index 2 holds type 0. The page order here
        // must match any index used with setCurrentItem.
        pagerAdapter.addFragment(new BookmarkListFragment().newInstance(2),"\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0647\u0627");
        pagerAdapter.addFragment(new BookmarkListFragment().newInstance(1),"\u06a9\u0627\u0631\u0641\u0631\u0645\u0627");
        pagerAdapter.addFragment(new BookmarkListFragment().newInstance(0),"\u0646\u06cc\u0631\u0648\u06cc \u06a9\u0627\u0631");
        // setup
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        // setupTabViews below reads the tab count, so it runs only after the adapter has supplied
        // the pages.
        getBinding().viewPager.setAdapter(pagerAdapter);
        // With three pages and a limit of 2, every page stays within range of any other. None of
        // the fragments is destroyed, so none reloads on a tab switch.
        getBinding().viewPager.setOffscreenPageLimit(2);

        // start on the workforce tab
        getBinding().viewPager.setCurrentItem(2);

        // Must follow setAdapter, because custom views are set on tabs that exist only after the
        // adapter is attached.
        setupTabViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_book_mark_fragment;
    }


    /**
     * Replaces each tab's default view with the adapter's view for the same index.
     */
    public void setupTabViews(){
        for(int i = 0;i<getBinding().tabLayout.getTabCount();i++) {
            getBinding().tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }

        // View.setLayoutDirection exists only from API 17, so older devices keep the default
        // direction.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            getBinding().tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }
}
