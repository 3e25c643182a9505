/*
 * Binds the bookmark screen's views. The public constructor has mapBindings fill a two-slot array:
 * slot 0 holds the progress layout and slot 1 holds the recycler view. It hands both to the
 * progress-and-recycler base. The binding declares no variables and no observed fields, so the
 * dirty flag is its only state. invalidateAll sets that flag and executeBindings clears it without
 * writing to any view.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class BookMarkBindingImpl extends ProgressRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 1. Slot 0 holds the root, so mapBindings is asked for
        // two slots.
        sViewsWithIds.put(R.id.recycler_view_book_mark, 1);
    }

    public BookMarkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookMarkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable fields are watched, which is why
        // onFieldChange handles none.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the dirty bit under the lock, then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id, stores nothing and sets no dirty bit.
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
