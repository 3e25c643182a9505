/*
 * Hosts a three-page tab pager holding the saved shop list, the employer list and the work force
 * detail screen, and opens on the third page. setupViews builds the adapter, links the TabLayout
 * to the ViewPager, and then replaces each tab with the adapter's custom tab view. A click on a
 * view with the back id is forwarded to the host callback.
 */
package ir.zaltavo.karobar.view.poster.tabs2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CustomTabPagerAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.AbstractTabPagerBinding;
import ir.zaltavo.karobar.view.employer.list.EmployerListFragment;
import ir.zaltavo.karobar.view.poster.tabs.PosterTabsPresenter;
import ir.zaltavo.karobar.view.savedshops.list.ShopListFragment;
import ir.zaltavo.karobar.view.workforce.detail.WorkForceDetailFragment;

public class PosterTabsFragment extends BaseFragment<AbstractTabPagerBinding, PosterTabsPresenter>
        implements View.OnClickListener {

    private CustomTabPagerAdapter adapter;

    public void setupTabViews() {
        // Runs after the adapter is set, so getTabCount() already reflects the three added pages
        // and getTabAt(i) returns a tab for each index.
        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
            getBinding().tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }

        // setLayoutDirection exists from API 17 on; older devices keep their default direction,
        // and newer ones get left-to-right tabs whatever the locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getBinding().tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().backgroundImage.setOnClickListener(this);
        getBinding().titleView.setText("آگـهی های من");
        getBinding().titleView.setSelected(true);
        adapter = new CustomTabPagerAdapter(getContext(), getChildFragmentManager());
        adapter.addFragment(new ShopListFragment(), "فروشگاهها و مکان های عمومی");
        adapter.addFragment(new EmployerListFragment(), "کارفرما");
        adapter.addFragment(new WorkForceDetailFragment(), "نیروی کار");
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        getBinding().viewPager.setAdapter(adapter);
        // A limit of two pages on each side of any page covers all three, so every page stays
        // loaded while swiping.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // Index 2 is the third page added, the work force one.
        getBinding().viewPager.setCurrentItem(2);
        setupTabViews();
    }

    @Override
    protected void initViewBindings() {
        presenter = new PosterTabsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_all_poster_fragment;
    }


    @Override
    public void onClick(View v) {
        // Only a view with id img_back triggers the callback, while setupViews registers this
        // listener on backgroundImage.
        if (v.getId() == R.id.img_back) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
        }
    }
}
