/*
 * Binds a layout rooted in a CoordinatorLayout that declares no variables, so its only work is
 * locating six views by id and keeping the dirty-flag bookkeeping ViewDataBinding expects. The
 * public constructor runs mapBindings over the view tree. The private one casts the resulting
 * array slots into the base class fields, then tags the root and queues the first rebind. After
 * that, executeBindings() only resets the flags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class CategoryBinding extends CategoryBaseBinding {

    private final CoordinatorLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids take slots 1 to 6 and the array length is 7.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts dirty so the first pass through executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_cat, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.tv_title_category, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.progress_parent, 5);
        sViewsWithIds.put(R.id.recycler_view_category, 6);
    }

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        // 7 must be at least the highest slot in sViewsWithIds plus one, or a mapped view would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow CategoryBaseBinding's parameter order, not slot order: the title from
        // slot 3 goes last, after the list from slot 6.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[4],
                (ProgressConstraintLayout) bindings[5],
                (RecyclerView) bindings[6],
                (AFTextView) bindings[3]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables are bound in this layout; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, when flags start at -1, until the first executeBindings()
            // sets them to 0, and again after each invalidateAll().
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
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
