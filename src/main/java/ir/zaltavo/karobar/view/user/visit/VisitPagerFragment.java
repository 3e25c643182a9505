/*
 * Hosts three visit-list pages in a tab pager and wires up a back button. setupViews builds the
 * pager adapter with one VisitListFragment per list type, links the tab layout and attaches the
 * adapter. It then opens the shops page and swaps in custom tab views. onClick passes a back tap
 * to the base fragment's callback when one is set.
 */
package ir.zaltavo.karobar.view.user.visit;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CustomTabPagerAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.PosterLayoutBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;
import ir.zaltavo.karobar.view.user.visit.list.VisitListFragment;

public class VisitPagerFragment extends BaseFragment<PosterLayoutBinding,
        DefaultLayoutState> implements View.OnClickListener{

    private CustomTabPagerAdapter pagerAdapter;

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.img_back) {

            if ( callback != null ) {
                // callback may be unset, so the tap is ignored while it is null.
                callback.onPermissionGranted();
            }
        }
    }

    public void setupTabViews() {

        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);
            // Tab i gets the adapter's view for page i, so this relies on the tab count matching
            // the three fragments added in setupViews.
            tab.setCustomView(pagerAdapter.getTabView(i));
        }

        // keep the tabs in left-to-right order
        if (Build.VERSION.SDK_INT >= 17) {
            getBinding().tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        getBinding().imageBack.setOnClickListener(this);

        // list types: 2 = shops, 1 = employers, 0 = workforce
        pagerAdapter = new CustomTabPagerAdapter(getContext(), getChildFragmentManager());
        pagerAdapter.addFragment(new VisitListFragment().newInstance(2),
                "فروشگاه ها");
        pagerAdapter.addFragment(new VisitListFragment().newInstance(1), "کارفرما");
        pagerAdapter.addFragment(new VisitListFragment().newInstance(0), "نیروی کار");

        // Linking the tab layout before the adapter is set still creates tabs once the pager gets
        // its adapter; setupTabViews below then replaces each tab's view, so it must run after the
        // adapter is in place.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive, so swiping away never destroys a
        // list fragment.
        getBinding().viewPager.setOffscreenPageLimit(3);
        // Index 2 is the third page added, the shops list created with newInstance(2).
        getBinding().viewPager.setCurrentItem(2);

        setupTabViews();
    }

    @Override
    protected void initViewBindings() {

        presenter = new DefaultLayoutState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_visit_fragment;
    }
}
