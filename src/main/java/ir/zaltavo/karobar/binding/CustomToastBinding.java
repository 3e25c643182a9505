/*
 * Binds the custom toast layout. mapBindings collects the root LinearLayout and the
 * txt_custom_toast text view into a two-slot array, and the private constructor passes them to
 * ToastBaseBinding as toastRoot and toastText. No variables or observable fields are bound, so the
 * dirty flag only records whether a rebind pass is still pending after invalidateAll.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class CustomToastBinding extends ToastBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.txt_custom_toast to slot 1. Slot 0 is the root LinearLayout, which is why
     * mapBindings is asked for 2 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_custom_toast, 1);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 at once, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;

    public CustomToastBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AFTextView) bindings[1]);
        this.toastRoot.setTag(null);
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
