/*
 * Abstract base that exposes a layout's tab strip and pager as final public fields. They are
 * assigned after the root and local field count are passed to ViewDataBinding.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;

public abstract class TabPagerBinding extends ViewDataBinding {

    protected TabPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
        , ir.zaltavo.karobar.view.widget.CustomViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public final TabLayout tabLayout;
    public final ir.zaltavo.karobar.view.widget.CustomViewPager viewPager;
}
