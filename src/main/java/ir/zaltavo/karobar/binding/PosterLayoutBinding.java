/*
 * Declares the five views of a poster screen, a back image, a divider view, a tab layout, a title
 * and a pager, as final public fields set once by a subclass constructor.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

public abstract class PosterLayoutBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView imageBack;
    /**
     * Typed as plain View, so a view of any type can fill this slot.
     */
    public final android.view.View dividerView;
    public final android.support.design.widget.TabLayout tabLayout;
    public final ir.zaltavo.karobar.view.widget.AFTextView titleText;
    public final ir.zaltavo.karobar.view.widget.CustomViewPager viewPager;

    protected PosterLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageBack
        , android.view.View dividerView
        , android.support.design.widget.TabLayout tabLayout
        , ir.zaltavo.karobar.view.widget.AFTextView titleText
        , ir.zaltavo.karobar.view.widget.CustomViewPager viewPager
    ) {
        // Receives 0 from the subclass, so no observed fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
