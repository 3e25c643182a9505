/*
 * Builds the bookmark list binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor asks mapBindings for a two-slot array. The private one casts
 * slot 0 to the progress layout and slot 1 to the recycler view, clears the root tag, registers
 * the binding on the root and marks it dirty. One flag bit drives hasPendingBindings, and
 * executeBindings clears it without touching any view.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

import ir.zaltavo.karobar.R;

public class BookMarkListBindingImpl extends BookMarkListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so only the recycler view needs an id entry.
        sViewsWithIds.put(R.id.recycler_view_book_mark, 1);
    }
    // pending-rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BookMarkListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 2 must be one more than the highest slot in sViewsWithIds (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookMarkListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; before this first call from the constructor the field holds
                // all 64 bits set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
