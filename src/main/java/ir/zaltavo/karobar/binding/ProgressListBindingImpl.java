/*
 * Builds the progress list binding from an inflated scroll view, with the same id table and
 * slot-to-field casts as EmployerListBindingImpl; only the root type differs. The public
 * constructor maps eight slots. The private one fills the parent's seven views, keeps slot 0 as
 * the scroll view, clears its tag, registers the binding and calls invalidateAll. One dirty bit
 * marks a pending rebind until executeBindings resets it.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

import ir.zaltavo.karobar.R;

public class ProgressListBindingImpl extends ProgressListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_clear, 1);
        sViewsWithIds.put(R.id.btn_save_and_confirm, 2);
        sViewsWithIds.put(R.id.btn_previous, 3);
        sViewsWithIds.put(R.id.AFTextView3, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.progress_parent, 6);
        sViewsWithIds.put(R.id.recycler_view_base_employer, 7);
    }
    // views
    private final android.widget.ScrollView rootScrollView;
    // pending-rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProgressListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgressListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        // Slot 0 must be a ScrollView here; a root of another type fails this cast with
        // ClassCastException.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // No cases, so any field change returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
