/*
 * Holds public references to five views of a tabbed pager layout: an image, a plain View, a
 * TabLayout, a title and a CustomViewPager. A subclass maps them from the inflated tree and passes
 * them to the constructor, which stores each one once.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.CustomViewPager;

public abstract class PosterPagerBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final View lineView;
    public final TabLayout tabLayout;
    public final AFTextView titleText;
    public final CustomViewPager viewPager;

    /**
     * Stores each argument as given, so subclasses must pass views in this parameter order;
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected PosterPagerBaseBinding(DataBindingComponent bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     ImageView imageView,
                                     View lineView,
                                     TabLayout tabLayout,
                                     AFTextView titleText,
                                     CustomViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.lineView = lineView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
