/*
 * Binds a progress dialog layout. mapBindings fills a 4-slot array, with the root ConstraintLayout
 * at slot 0 and the progress bar and two ripple views at slots 1 to 3, and the private constructor
 * passes them to ProgressDialogBaseBinding. Only a pending-rebind flag is kept; no data is bound.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFButton;

public class ProgressDialogBinding extends ProgressDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Replaced with 1 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.ripple_positive_dialog, 2);
        sViewsWithIds.put(R.id.ripple_negative_dialog, 3);
    }

    public ProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (ripple_positive_dialog) becomes positiveButton and slot 3
        // (ripple_negative_dialog) becomes negativeButton. The base constructor takes the negative
        // button before the positive one, hence the 3-then-2 order.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (AFButton) bindings[3], (AFButton) bindings[2]);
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

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
