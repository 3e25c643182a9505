/*
 * Binds a time row. mapBindings returns four slots, the root plus the date text, the divider line
 * and the time text, and the private constructor hands the three views to the parent while keeping
 * the root. From then on the binding only sets and clears a dirty bit, and no view is changed.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class RowTimeBinding extends AbstractRowTimeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_date_row_time is slot 1, line_3 slot 2 and tv_time_row_time slot 3; the parent call then
     * takes them in the order 2, 1, 3, so lineView comes first.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date_row_time, 1);
        sViewsWithIds.put(R.id.line_3, 2);
        sViewsWithIds.put(R.id.tv_time_row_time, 3);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RowTimeBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AFTextView) bindings[1]
            , (AFTextView) bindings[3]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once the slots have been read.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, so binding a variable never changes what the
        // row shows.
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
