/*
 * Connects an extended post detail layout to the EmployerRowBinding fields. mapBindings fills a
 * 27-slot array from the root and the 26 ids in the table. The private constructor casts slots 1
 * to 26 into the superclass constructor and keeps slot 0 as a private root. Compared with
 * PostDetailBindingImpl, the ids tv_14, tv_15 and tv_number_person take slots 6 to 8, so every
 * later id sits three slots higher. The constructor tags the root and calls invalidateAll, after
 * which executeBindings only clears mDirtyFlags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class PostDetailExtendedBindingImpl extends EmployerRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices the constructor reads. For example, btn_delete is slot
        // 10 here but 7 in PostDetailBindingImpl, so the two classes cannot share index values.
        sViewsWithIds.put(R.id.constraintLayout5, 1);
        sViewsWithIds.put(R.id.cons_top, 2);
        sViewsWithIds.put(R.id.tv_name_city, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_title_job, 5);
        sViewsWithIds.put(R.id.tv_14, 6);
        sViewsWithIds.put(R.id.tv_15, 7);
        sViewsWithIds.put(R.id.tv_number_person, 8);
        sViewsWithIds.put(R.id.btn_show_edit, 9);
        sViewsWithIds.put(R.id.btn_delete, 10);
        sViewsWithIds.put(R.id.cons_confirm, 11);
        sViewsWithIds.put(R.id.AFTextView5, 12);
        sViewsWithIds.put(R.id.tv_time_save_post, 13);
        sViewsWithIds.put(R.id.cons_ok, 14);
        sViewsWithIds.put(R.id.imageView9, 15);
        sViewsWithIds.put(R.id.AFTextView9, 16);
        sViewsWithIds.put(R.id.cons_waiting, 17);
        sViewsWithIds.put(R.id.imageView7, 18);
        sViewsWithIds.put(R.id.AFTextView7, 19);
        sViewsWithIds.put(R.id.cons_error, 20);
        sViewsWithIds.put(R.id.imageView99, 21);
        sViewsWithIds.put(R.id.AFTextView77, 22);
        sViewsWithIds.put(R.id.ic_reject, 23);
        sViewsWithIds.put(R.id.imageView100, 24);
        sViewsWithIds.put(R.id.cons_selected, 25);
        sViewsWithIds.put(R.id.ic_checked, 26);
    }
    /**
     * -1 leaves every bit set until invalidateAll replaces the value with bit 0 at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public PostDetailExtendedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 covers slot 0 for the root plus slots 1 to 26 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PostDetailExtendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EmployerRowBinding's parameter order: bindings[12] comes first, and
        // slots 6, 7, 3, 8, 13, 4 and 5 fill the last seven text view parameters in that order. A
        // wrong index that lands on a different view type throws ClassCastException. One that
        // lands on a view of the same type binds the wrong view without any error.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[12]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[19]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[22]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[16]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[10]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[7]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[8]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[13]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[5]
            );

        // Slot 0 is the root, kept privately. Its tag is cleared once mapBindings has used it to
        // place the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        // invalidateAll runs last so the first rebind is requested only after every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock so that a concurrent invalidateAll is
        // not lost. No variables are bound, so nothing uses dirtyFlags after the read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction that means bit 0, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Apart from the initial -1, bit 0 is the only bit this class sets, so overwriting the
            // flags is enough. requestRebind asks ViewDataBinding to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id and stores nothing, as no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered. A field change reports false
        // and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
