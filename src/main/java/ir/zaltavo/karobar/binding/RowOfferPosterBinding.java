/*
 * Binds an offer poster row. mapBindings collects ten id-tagged views and the root into eleven
 * slots, and the private constructor casts the ten into the parent's fields and keeps the root
 * here. After construction the binding is dirty with flag 0x1 and has a rebind requested, and each
 * later pass only clears that flag.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class RowOfferPosterBinding extends AbstractRowOfferPosterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10 and slot 0 stays free for the root, so mapBindings below is asked
     * for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_row_title_poster, 1);
        sViewsWithIds.put(R.id.tv_row_des_poster, 2);
        sViewsWithIds.put(R.id.tv_row_call_poster, 3);
        sViewsWithIds.put(R.id.tv_row_date_job_offer, 4);
        sViewsWithIds.put(R.id.ic_eye_status, 5);
        sViewsWithIds.put(R.id.tv_time_row_job_offer, 6);
        sViewsWithIds.put(R.id.tv_row_status_poster, 7);
        sViewsWithIds.put(R.id.ic_status_user, 8);
        sViewsWithIds.put(R.id.img_show_shop, 9);
        sViewsWithIds.put(R.id.line_top_row_poster, 10);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RowOfferPosterBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowOfferPosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto parent fields: 5 eyeStatusIcon, 8 userStatusIcon, 9 showShopImage, 10
        // lineTop, 3 callText, 4 dateText, 2 descText, 7 statusText, 1 titleText, 6 timeText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (View) bindings[10]
            , (AFTextView) bindings[3]
            , (AFTextView) bindings[4]
            , (AFTextView) bindings[2]
            , (AFTextView) bindings[7]
            , (AFTextView) bindings[1]
            , (AFTextView) bindings[6]
        );
        // The root comes from slot 0, cast to ConstraintLayout, and is kept only in this class.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than ORs, the single flag bit, so repeated calls leave the same
                // value 0x1.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every local field id gives false, which matches the 0 local fields passed
        // to the parent.
        switch (localFieldId) {
        }
        return false;
    }
}
