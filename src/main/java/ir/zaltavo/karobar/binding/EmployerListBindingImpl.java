/*
 * Builds the employer list binding from an inflated constraint layout. The public constructor maps
 * the view tree into eight slots using the id table. The private constructor casts slots 1 to 7
 * into the parent's fields and keeps slot 0 as the root layout. After clearing the root tag and
 * registering the binding on the root, it calls invalidateAll, leaving one pending-rebind bit that
 * executeBindings clears without writing to any view.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

import ir.zaltavo.karobar.R;

public class EmployerListBindingImpl extends EmployerListBinding  {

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
        // The highest slot is 7, so the mapped array needs size 8; slot 0 stays for the root.
        sViewsWithIds.put(R.id.recycler_view_base_employer, 7);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // pending-rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EmployerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order differs from the parameter order: textView is slot 4 and imageSecond is slot
     * 1.
     */
    private EmployerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        // Slot 0 is the root constraint layout, kept private here.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Nothing is stored; true is returned for any id and value.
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
