/*
 * Hosts a titled screen with two tabs, each a ShowPosterFragment for the same category: the first
 * lists employer listings (type 1), the second workforce entries (type 0). onCreate reads the
 * category and title from the arguments. setupViews fills the title, builds the pager with both
 * pages and then replaces the tab views. onClick forwards a click on the back id to callback when
 * one is set.
 */
package ir.zaltavo.karobar.view.poster.tabs;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CustomTabPagerAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.AbstractTabPagerBinding;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.cooperation.request.ShowPosterFragment;

public class PosterTabsFragment extends BaseFragment<AbstractTabPagerBinding, PosterTabsPresenter> implements View.OnClickListener {

    /**
     * Passed to both tabs as their category id, not as their list type.
     */
    private int posterType;
    private String posterTitle;


    /**
     * Stores the category and title under the keys onCreate reads back.
     */
    public static PosterTabsFragment newInstance(int posterType, String title){
        final Bundle args = new Bundle();
        args.putInt("key_extras_base_poster", posterType);
        args.putString("key_extras_base_poster_title", title);
        PosterTabsFragment fragment = new PosterTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CustomTabPagerAdapter tabAdapter;

    /**
     * Replaces each tab's view with the adapter's custom view, so it has to run after the pager
     * and adapter are set up; LTR direction is forced only on API 17 and above, where
     * setLayoutDirection exists.
     */
    public void setupTabViews() {

        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
            getBinding().tabLayout.getTabAt(i).setCustomView(tabAdapter.getTabView(i));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getBinding().tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    protected void setupViews(Bundle state) {
        getBinding().backgroundImage.setOnClickListener(this);
        getBinding().titleView.setText(AppUtils.toPersianDigits(posterTitle));
        getBinding().titleView.setSelected(true);

        tabAdapter = new CustomTabPagerAdapter(getContext(), getChildFragmentManager());
        // Tab labels are literal strings; the first page is the employer list.
        tabAdapter.addFragment(new ShowPosterFragment().newInstance(1, posterType), "     \u06a9\u0627\u0631\u0641\u0631\u0645\u0627    ");
        tabAdapter.addFragment(new ShowPosterFragment().newInstance(0, posterType), "     \u0646\u06cc\u0631\u0648\u06cc \u06a9\u0627\u0631     ");
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        getBinding().viewPager.setAdapter(tabAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // reload a list.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // Opens on the second page, the workforce list.
        getBinding().viewPager.setCurrentItem(1);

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
        switch (v.getId()){
            case R.id.img_back:
                if (callback != null){
                    callback.onPermissionGranted();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            posterType = getArguments().getInt("key_extras_base_poster");
            posterTitle = getArguments().getString("key_extras_base_poster_title");

        }
    }
}
