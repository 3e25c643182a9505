/*
 * Abstract holder that exposes the poster pager layout's five views as final public fields. A
 * subclass passes the inflated views to the constructor, which hands the root and local field
 * count to ViewDataBinding and then stores each view once.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

public abstract class PosterPagerBinding extends ViewDataBinding {

    protected PosterPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , View topRowLine
        , TabLayout tabLayout
        , ir.zaltavo.karobar.view.widget.AFTextView titleText
        , ir.zaltavo.karobar.view.widget.CustomViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.topRowLine = topRowLine;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
    /**
     * The fields are final, so each view is fixed for the binding's lifetime.
     */
    public final ImageView backImage;
    public final View topRowLine;
    public final TabLayout tabLayout;
    public final ir.zaltavo.karobar.view.widget.AFTextView titleText;
    public final ir.zaltavo.karobar.view.widget.CustomViewPager viewPager;
}
