/*
 * Fills AbstractFilterShopBinding's three view fields from the filter-shop layout through
 * mapBindings and a two-entry id-to-slot table. No variables are bound, so the binding only tracks
 * whether a rebind is pending, through mDirtyFlags guarded by the instance lock.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class FilterShopBinding extends AbstractFilterShopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, which has every bit set, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_suggestion, 1);
        sViewsWithIds.put(R.id.recycler_view_filter_shop, 2);
    }

    public FilterShopBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: slot 0 for rootLayout plus slots 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which here happens to match slot order
        // 0, 1, 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ProgressConstraintLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing under the same lock that invalidateAll uses is what turns hasPendingBindings
            // false once a rebind has run.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the dirty bit under the lock, with requestRebind() called outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
