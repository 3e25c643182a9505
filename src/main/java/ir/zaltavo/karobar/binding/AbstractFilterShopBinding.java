/*
 * Holds typed references to a filter-shop layout: its root ConstraintLayout, a
 * ProgressConstraintLayout and the RecyclerView of shops. FilterShopBinding locates these views
 * and hands them to this constructor.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class AbstractFilterShopBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ProgressConstraintLayout suggestionProgress;
    public final RecyclerView filterShopList;

    /**
     * The views arrive by position and are fixed in final fields; localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected AbstractFilterShopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ProgressConstraintLayout suggestionProgress, RecyclerView filterShopList) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.suggestionProgress = suggestionProgress;
        this.filterShopList = filterShopList;
    }
}
