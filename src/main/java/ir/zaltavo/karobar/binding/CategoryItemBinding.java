/*
 * Holds final references to the four views of a category item (root layout, image, divider and
 * title) so that callers can use them without looking them up. The constructor passes the data
 * binding arguments to ViewDataBinding first, then stores each view once.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView categoryImage;
    public final View divider;
    public final AFTextView categoryTitle;

    /**
     * localFieldCount is the number of observable fields the subclass watches.
     * CategoryItemBindingImpl passes 0.
     */
    protected CategoryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, ImageView categoryImage, View divider, AFTextView categoryTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.categoryImage = categoryImage;
        this.divider = divider;
        this.categoryTitle = categoryTitle;
    }

}
