/*
 * Binds a job-offer row. mapBindings fills seventeen slots, sixteen from the id table and slot 0
 * for the root, and the private constructor casts the sixteen into the parent's view parameters
 * and keeps the root itself. Later passes only move a dirty bit between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class RowJobOfferBinding extends AbstractRowJobOfferBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 16 go to the ids in the listed order, e.g. ic_eye_status to 9 and
     * line_top_row_poster to 14; the casts below read those same numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout5, 1);
        sViewsWithIds.put(R.id.tv_row_title_poster, 2);
        sViewsWithIds.put(R.id.tv_row_des_poster, 3);
        sViewsWithIds.put(R.id.cons_waiting, 4);
        sViewsWithIds.put(R.id.imageView7, 5);
        sViewsWithIds.put(R.id.AFTextView7, 6);
        sViewsWithIds.put(R.id.tv_row_call_poster, 7);
        sViewsWithIds.put(R.id.tv_row_date_job_offer, 8);
        sViewsWithIds.put(R.id.ic_eye_status, 9);
        sViewsWithIds.put(R.id.tv_time_row_job_offer, 10);
        sViewsWithIds.put(R.id.tv_row_status_poster, 11);
        sViewsWithIds.put(R.id.ic_status_user, 12);
        sViewsWithIds.put(R.id.img_show_shop, 13);
        sViewsWithIds.put(R.id.line_top_row_poster, 14);
        sViewsWithIds.put(R.id.cons_selected, 15);
        sViewsWithIds.put(R.id.ic_checked, 16);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RowJobOfferBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowJobOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: slot 6, the AFTextView7 view, comes first, then
        // the three ConstraintLayouts from slots 15, 4 and 1, then five ImageViews. The 0 says
        // there are no observable fields.
        super(bindingComponent, root, 0
            , (AFTextView) bindings[6]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (View) bindings[14]
            , (AFTextView) bindings[7]
            , (AFTextView) bindings[8]
            , (AFTextView) bindings[3]
            , (AFTextView) bindings[11]
            , (AFTextView) bindings[2]
            , (AFTextView) bindings[10]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidation comes last, so the rebind it schedules runs only once every view field is
        // assigned.
        invalidateAll();
    }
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
            // Clearing the flags is this pass's only effect; e.g. 0x1 becomes 0, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
