/*
 * Binds a layout rooted in a ConstraintLayout, with six id-mapped views and no variables, to
 * ValidationBaseBinding's fields. mapBindings fills a 7-slot array from sViewsWithIds. The private
 * constructor casts slots 1 to 6 in the base class's parameter order, clears the root's plain tag,
 * tags the root with this binding and queues a first rebind. Every later pass only resets the
 * dirty flags.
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

public class ValidationBinding extends ValidationBaseBinding {

    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 6 decide where mapBindings puts each view; slot 0 is the root, giving the
     * array length 7 passed below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty from the start so the first executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.tv_des_validation, 3);
        sViewsWithIds.put(R.id.ed_validation_code, 4);
        sViewsWithIds.put(R.id.btn_validation, 5);
        sViewsWithIds.put(R.id.tv_timer_validation, 6);
    }

    public ValidationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ValidationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order: the button from slot 5 first, then the edit field
        // from slot 4, the image from slot 1, and the three texts from slots 3, 2 and 6.
        super(bindingComponent, root, 0,
                (AFButtonSecond) bindings[5],
                (AFEditText) bindings[4],
                (ImageView) bindings[1],
                (AFTextView) bindings[3],
                (AFTextView) bindings[2],
                (AFTextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables are bound in this layout; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings() resets the flags to 0, and
            // again after any invalidateAll().
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Marks dirty under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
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
