/*
 * Binds a job offer row layout. mapBindings fills a 25-slot array, with the root ConstraintLayout
 * at slot 0 and the 24 ids from sViewsWithIds at slots 1 to 24. The private constructor casts
 * those 24 views into the JobOfferDialogBinding superclass constructor, then tags the root and
 * schedules a first pass. No variables or observable fields are bound, so the remaining methods
 * only keep a pending-rebind flag.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class JobOfferRowBinding extends JobOfferDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers run from 1 to 24 with no gaps or repeats, and the constructor uses each one
     * exactly once.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_row_title_poster, 1);
        sViewsWithIds.put(R.id.tv_row_status_poster, 2);
        sViewsWithIds.put(R.id.ic_status_user, 3);
        sViewsWithIds.put(R.id.line_17, 4);
        sViewsWithIds.put(R.id.tv_row_des, 5);
        sViewsWithIds.put(R.id.AFTextView16, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.line_3, 8);
        sViewsWithIds.put(R.id.AFTextView17, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.line_4, 11);
        sViewsWithIds.put(R.id.ic_instagram, 12);
        sViewsWithIds.put(R.id.ic_telegram, 13);
        sViewsWithIds.put(R.id.ic_linkdin, 14);
        sViewsWithIds.put(R.id.ic_browser, 15);
        sViewsWithIds.put(R.id.ic_facebook, 16);
        sViewsWithIds.put(R.id.line_5, 17);
        sViewsWithIds.put(R.id.tv_time_row_job_offer, 18);
        sViewsWithIds.put(R.id.tv_row_date_job_offer, 19);
        sViewsWithIds.put(R.id.btn_call, 20);
        sViewsWithIds.put(R.id.cons_start_chat, 21);
        sViewsWithIds.put(R.id.AFTextView18, 22);
        sViewsWithIds.put(R.id.ic_chat, 23);
        sViewsWithIds.put(R.id.line_6, 24);
    }

    public JobOfferRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private JobOfferRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is set by the superclass constructor, not by slot order. For example,
        // bindings[20] (btn_call) is the fourth argument and the only AFButtonSecond. The divider
        // lines line_17, line_3, line_4, line_5 and line_6 go in as plain View, from slots 4, 8,
        // 11, 17 and 24.
        super(bindingComponent, root, 0, (AFTextView) bindings[6], (AFTextView) bindings[9], (AFTextView) bindings[22], (AFButtonSecond) bindings[20], (ConstraintLayout) bindings[21], (ImageView) bindings[15], (ImageView) bindings[23], (ImageView) bindings[16], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[3], (ImageView) bindings[13], (View) bindings[4], (View) bindings[8], (View) bindings[11], (View) bindings[17], (View) bindings[24], (AFTextView) bindings[10], (AFTextView) bindings[7], (AFTextView) bindings[19], (AFTextView) bindings[5], (AFTextView) bindings[2], (AFTextView) bindings[1], (AFTextView) bindings[18]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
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
            return false;
        }
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind outside the lock.
     * ViewDataBinding then schedules executeBindings, which clears the flag back to 0.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and reported as set, but the value is not kept anywhere.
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
