/*
 * Base for layouts that pair a custom progress container with one recycler view. It runs the
 * ViewDataBinding constructor, then keeps both views in public final fields set once at
 * construction.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
    public final ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout;
    public final RecyclerView recyclerView;
    protected ProgressRecyclerBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }
}
