/*
 * Wires a ConstraintLayout-rooted layout with seven id-bearing views into JobOfferBinding,
 * matching each view to its field through the slot its id maps to. Pending-rebind state is a
 * single long, mDirtyFlags, which the three binding methods read and change only inside
 * synchronized(this).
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
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class JobOfferBindingImpl extends JobOfferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_close_dialog, 1);
        sViewsWithIds.put(R.id.AFTextView16, 2);
        sViewsWithIds.put(R.id.line_3, 3);
        sViewsWithIds.put(R.id.AFTextView17, 4);
        sViewsWithIds.put(R.id.ed_description_job_offer, 5);
        sViewsWithIds.put(R.id.line_4, 6);
        sViewsWithIds.put(R.id.btn_send_job_offer, 7);
    }
    private final ConstraintLayout mboundView0;

    public JobOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: seven ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JobOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position. For example, ed_description_job_offer maps to slot 5,
        // so bindings[5] becomes descriptionEdit, the fourth parameter.
        super(bindingComponent, root, 0
            , (AFTextView) bindings[2]
            , (AFTextView) bindings[4]
            , (AFButtonSecond) bindings[7]
            , (AFEditText) bindings[5]
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the slot 0 view's tag just before setRootTag(root) stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit, then requestRebind() requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll() replaces it with 0x1; executeBindings()
     * later brings it to 0.
     */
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
