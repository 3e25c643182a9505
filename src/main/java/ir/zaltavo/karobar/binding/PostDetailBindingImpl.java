/*
 * Connects an inflated post detail layout to PostDetailBinding. The public constructor asks
 * mapBindings for a 24-slot array built from the root and the 23 ids in the table. The private
 * constructor casts slots 1 to 23 into the superclass constructor's 23 view arguments and keeps
 * slot 0 as a private root. After tagging the root it calls invalidateAll, which sets bit 0 and
 * requests a rebind. No variables or observable fields are bound, so executeBindings only clears
 * the flags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class PostDetailBindingImpl extends PostDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id owns one slot from 1 to 23, and these numbers are the indices the private
        // constructor reads. Inserting an id here shifts every later slot, so every cast below
        // must be updated to match.
        sViewsWithIds.put(R.id.constraintLayout5, 1);
        sViewsWithIds.put(R.id.cons_top, 2);
        sViewsWithIds.put(R.id.tv_name_city, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_title_job, 5);
        sViewsWithIds.put(R.id.btn_show_edit, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.cons_confirm, 8);
        sViewsWithIds.put(R.id.AFTextView5, 9);
        sViewsWithIds.put(R.id.tv_time_save_post, 10);
        sViewsWithIds.put(R.id.cons_ok, 11);
        sViewsWithIds.put(R.id.imageView9, 12);
        sViewsWithIds.put(R.id.AFTextView9, 13);
        sViewsWithIds.put(R.id.cons_waiting, 14);
        sViewsWithIds.put(R.id.imageView7, 15);
        sViewsWithIds.put(R.id.AFTextView7, 16);
        sViewsWithIds.put(R.id.cons_error, 17);
        sViewsWithIds.put(R.id.imageView99, 18);
        sViewsWithIds.put(R.id.AFTextView77, 19);
        sViewsWithIds.put(R.id.ic_reject, 20);
        sViewsWithIds.put(R.id.imageView100, 21);
        sViewsWithIds.put(R.id.cons_selected, 22);
        sViewsWithIds.put(R.id.ic_checked, 23);
    }
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll replaces the value with bit 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public PostDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 covers slot 0 for the root plus slots 1 to 23 from the id table. It must stay one
        // above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so bindings[9] comes first and
        // bindings[4] is second to last. A wrong index that lands on a view of another type throws
        // ClassCastException here. One that lands on a view of the same type binds the wrong view
        // without any error.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[9]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[16]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[19]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[13]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[7]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[10]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[5]
            );

        // Slot 0 is the layout root, kept here instead of being passed to the superclass. Its tag
        // is cleared because mapBindings only needed it to locate the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from being
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set. That holds from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set after construction, so overwriting the flags is enough.
            // requestRebind asks ViewDataBinding to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing the value, as this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered. The switch has no cases, and
        // a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
