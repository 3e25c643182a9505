/*
 * Keeps final references to a sub item's divider, title, inner LinearLayout and genre text. The
 * constructor lets ViewDataBinding record its arguments first and then stores each view once.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class SubItemBinding extends ViewDataBinding {

    public final View itemDivider;
    public final AFTextView itemTitle;
    public final LinearLayout subItemLayout;
    public final AFTextView subItemGenre;

    /**
     * SubItemBindingImpl passes slots 2, 1, 3 and 4 in this parameter order. Both must be changed
     * together.
     */
    protected SubItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View itemDivider, AFTextView itemTitle, LinearLayout subItemLayout, AFTextView subItemGenre) {
        super(bindingComponent, root, localFieldCount);
        this.itemDivider = itemDivider;
        this.itemTitle = itemTitle;
        this.subItemLayout = subItemLayout;
        this.subItemGenre = subItemGenre;
    }

}
