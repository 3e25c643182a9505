/*
 * Creates the concrete ChooseTypeBinding for a layout rooted in a ScrollView. The static table
 * tells mapBindings which array slot each found view goes into, and the private constructor casts
 * those slots into the parent's fields. The other overrides drive the data binding refresh cycle
 * through one dirty flag. The layout has no variables and no observable fields, so a refresh only
 * clears the flag and changes no view.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import ir.zaltavo.karobar.R;

public class ChooseTypeBindingImpl extends ChooseTypeBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot in the bindings array. Slot 0 is kept for the root, so the seven
     * ids take 1 to 7 and the array needs 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.AFTextView, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line_top_row_poster, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.btn_work_force, 5);
        sViewsWithIds.put(R.id.btn_employer, 6);
        sViewsWithIds.put(R.id.btn_shops_and_jobs, 7);
    }
    // views
    private final ScrollView rootScrollView;

    /**
     * mapBindings walks the root's view tree once and fills the 8-slot array. For example, the
     * view with R.id.btn_employer lands in slot 6, which the private constructor passes on as
     * btnEmployer.
     */
    public ChooseTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 given to the parent is the count of observable local fields, which this layout has
     * none of; slot 4, the view with R.id.tv_1, ends up as tvOne.
     */
    private ChooseTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[5]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
        );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's view tag, which mapBindings has already read.
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag ever set, and it marks the whole layout stale until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so the answer reflects the latest
            // completed update from any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flag in one locked step. A concurrent invalidateAll either lands
        // before and is consumed, or after and leaves a new pass pending. No view update follows
        // because nothing here depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no case labels, every observed change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
