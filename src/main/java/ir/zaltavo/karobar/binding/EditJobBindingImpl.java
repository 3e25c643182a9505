/*
 * Builds the job-editing binding from an inflated scroll view and keeps a single pending-rebind
 * flag. The public constructor maps the tree into 21 slots using the id table. The private one
 * casts those slots into the parent's fields and keeps slot 0 as the root scroll view, then clears
 * the root tag, registers the binding on the root and calls invalidateAll. Nothing is stored by
 * setVariable and onFieldChange has no cases, so executeBindings only resets the flag and never
 * writes to a view.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

import ir.zaltavo.karobar.R;

public class EditJobBindingImpl extends EditJobBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 20, and slot 0 is reserved for the root, which needs
        // no entry. A new id must take slot 21 and raise the array size in the public constructor.
        sViewsWithIds.put(R.id.progress_parent, 1);
        sViewsWithIds.put(R.id.cons_row_work_force, 2);
        sViewsWithIds.put(R.id.constraintLayout5, 3);
        sViewsWithIds.put(R.id.cons_top, 4);
        sViewsWithIds.put(R.id.tv_name_city, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_title_job, 7);
        sViewsWithIds.put(R.id.btn_show_edit, 8);
        sViewsWithIds.put(R.id.btn_delete, 9);
        sViewsWithIds.put(R.id.cons_confirm, 10);
        sViewsWithIds.put(R.id.imageView77, 11);
        sViewsWithIds.put(R.id.AFTextView78, 12);
        sViewsWithIds.put(R.id.cons_waiting, 13);
        sViewsWithIds.put(R.id.imageView7, 14);
        sViewsWithIds.put(R.id.AFTextView7, 15);
        sViewsWithIds.put(R.id.cons_error, 16);
        sViewsWithIds.put(R.id.imageView99, 17);
        sViewsWithIds.put(R.id.AFTextView77, 18);
        sViewsWithIds.put(R.id.ic_reject, 19);
        sViewsWithIds.put(R.id.imageView100, 20);
    }
    // views
    private final android.widget.ScrollView rootScrollView;
    // pending-rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditJobBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest slot in sViewsWithIds (20), so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands 20 views to the parent in its declared parameter order,
     * keeping the root for itself.
     */
    private EditJobBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow constructor order, not slot order: textName is slot 15, buttonEdit is
        // slot 8 and buttonDelete is slot 9. Many arguments share a type, so a wrong index still
        // compiles and only shows up as the wrong view on screen.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[15]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[18]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[12]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[8]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[5]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[7]
            );
        // Slot 0 holds the layout root, a ScrollView, which EditJobBinding has no field for.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value, so after construction the flag reads
                // 0x1.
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
            // Reset under the lock, so a concurrent invalidateAll either lands before and is
            // consumed here, or lands after and stays pending.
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
