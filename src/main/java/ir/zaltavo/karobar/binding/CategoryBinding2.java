/*
 * Data-binding class for a category screen whose root is a CoordinatorLayout. A static table maps
 * seven view ids to slots in a bindings array, the public constructor fills that array from the
 * inflated layout, and the private one hands the slots to CategoryBindingBase as typed fields. The
 * class binds no variables, so setVariable, onFieldChange and executeBindings hold no per-view
 * logic, and the dirty flag only records whether a rebind is pending.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

public class CategoryBinding2 extends CategoryBindingBase  {
    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 7; for example
        // swipe_refresh_category takes slot 5 and reaches the base as swipeRefresh.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.zaltavo.karobar.R.id.app_bar_cat, 1);
        sViewsWithIds.put(ir.zaltavo.karobar.R.id.constraintLayout2, 2);
        sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_title_category, 3);
        sViewsWithIds.put(ir.zaltavo.karobar.R.id.imageView4, 4);
        sViewsWithIds.put(ir.zaltavo.karobar.R.id.swipe_refresh_category, 5);
        sViewsWithIds.put(ir.zaltavo.karobar.R.id.progress_parent, 6);
        sViewsWithIds.put(ir.zaltavo.karobar.R.id.recycler_view_category, 7);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorRoot;

    public CategoryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the base constructor's
        // parameter order, not slot order; for example imageView comes from slot 4 but is passed
        // third.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[3]
            );
        this.coordinatorRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once the views have been found; setRootTag then records this
        // binding on the root view.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses; during construction this overwrites the
                // all-ones initial value, because field initialisers have already run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as invalidateAll means an invalidation made
        // after this block sets the flag again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any id and value, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the local field count is 0, so every change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
