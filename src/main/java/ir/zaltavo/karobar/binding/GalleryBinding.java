/*
 * Exposes three views, a ConstraintLayout, a ScrollGalleryView and a UtilPager, as final public
 * fields set once by the constructor. A subclass calls it with views it has already found.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import ir.zaltavo.karobar.view.widget.UtilPager;

public abstract class GalleryBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final ScrollGalleryView scrollGalleryView;
    public final UtilPager utilPager;

    protected GalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, ScrollGalleryView scrollGalleryView,
            UtilPager utilPager) {
        // The local field count goes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.scrollGalleryView = scrollGalleryView;
        this.utilPager = utilPager;
    }

}
