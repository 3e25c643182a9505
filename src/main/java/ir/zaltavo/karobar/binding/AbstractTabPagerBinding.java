/*
 * Holds typed references to a tabbed pager screen: a background image, a separator view, a
 * TabLayout, a title text view and a CustomViewPager. A subclass passes the views in once and the
 * final fields keep them.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.CustomViewPager;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {

    public final ImageView backgroundImage;
    public final View separatorView;
    public final TabLayout tabLayout;
    public final AFTextView titleView;
    public final CustomViewPager viewPager;

    /**
     * tabLayout and viewPager are only stored here; nothing in this class links the tabs to the
     * pager.
     */
    protected AbstractTabPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backgroundImage, View separatorView, TabLayout tabLayout, AFTextView titleView, CustomViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.separatorView = separatorView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
