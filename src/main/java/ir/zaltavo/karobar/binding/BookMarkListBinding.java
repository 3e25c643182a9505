/*
 * Holds the two views of a bookmark list layout, a progress layout and a recycler view, as final
 * public fields that a subclass supplies once through the protected constructor.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

public abstract class BookMarkListBinding extends android.databinding.ViewDataBinding {

    // views
    public final ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected BookMarkListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        // The subclass passes 0 here, so no observed fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }
}
