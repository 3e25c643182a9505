/*
 * Populates ReportBinding's eight view fields for a layout with a ConstraintLayout root and no
 * binding expressions. mapBindings walks the inflated tree into a nine-slot array using the id
 * table, with the root at slot 0. The constructor casts each slot into the superclass, tags the
 * binding on the root and calls invalidateAll. That leaves one dirty bit for executeBindings to
 * clear.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zaltavo.karobar.R;

public class ReportBindingImpl extends ReportBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The button ids put the positive button at slot 7 and the negative button at slot 8.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.spinner_search_title, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.line_top_row_poster, 3);
        viewsWithIds.put(R.id.tv_19, 4);
        viewsWithIds.put(R.id.tv_20, 5);
        viewsWithIds.put(R.id.recycler_view_report, 6);
        viewsWithIds.put(R.id.ripple_positive_dialog, 7);
        viewsWithIds.put(R.id.ripple_negative_dialog, 8);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both slot and parameter. The superclass takes the negative button
        // before the positive one, so slot 8 is passed ahead of slot 7. Swapping them would wire
        // the buttons backwards without any cast error, because both are AFButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFButton) bindings[8]
            , (ir.zaltavo.karobar.view.widget.AFButton) bindings[7]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag now that the slots are resolved.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets one dirty bit and calls requestRebind() to request the pass that clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty flags are still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags; this layout binds no expressions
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
        switch (localFieldId) {
        }
        return false;
    }
}
