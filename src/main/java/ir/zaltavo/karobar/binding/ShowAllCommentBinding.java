/*
 * Holds a final reference to the single button of a "show all comments" row, stored after
 * ViewDataBinding has recorded the binding component and root.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;

public abstract class ShowAllCommentBinding extends ViewDataBinding {

    public final AFButtonSecond showAllButton;

    protected ShowAllCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AFButtonSecond showAllButton) {
        super(bindingComponent, root, localFieldCount);
        this.showAllButton = showAllButton;
    }

}
