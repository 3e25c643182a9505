/*
 * Wires a poster row layout to PosterRowBinding. mapBindings collects the root and ten id-tagged
 * views into an 11-slot array. The private constructor casts slots 1 to 10 into the superclass
 * fields and keeps slot 0 as a private ConstraintLayout. It then tags the root, and invalidateAll
 * marks the binding dirty. No variables are bound, so executeBindings only clears the flags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class PosterRowBindingImpl extends PosterRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider takes slot 1 and the rating bar slot 2. Title through status text take slots
        // 3 to 8, the status icon 9 and the shop image 10. Slot 0 stays free for the root.
        sViewsWithIds.put(R.id.line_top_row_poster, 1);
        sViewsWithIds.put(R.id.appCompatRatingBar, 2);
        sViewsWithIds.put(R.id.tv_row_title_poster, 3);
        sViewsWithIds.put(R.id.tv_row_des_poster, 4);
        sViewsWithIds.put(R.id.tv_row_call_poster, 5);
        sViewsWithIds.put(R.id.tv_row_time_poster, 6);
        sViewsWithIds.put(R.id.tv_row_range_poster, 7);
        sViewsWithIds.put(R.id.tv_row_status_poster, 8);
        sViewsWithIds.put(R.id.ic_status_user, 9);
        sViewsWithIds.put(R.id.img_show_shop, 10);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true before the constructor's invalidateAll
     * replaces it with bit 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public PosterRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover the root and the ten ids. The count must stay one above the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PosterRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, statusUserIcon reads bindings[9] and callText reads bindings[5]. If one of
        // these indices lands on a different view type, ClassCastException is thrown at
        // construction.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatRatingBar) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[5]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[7]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[8]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[3]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag on the root was only needed by mapBindings to place it in slot 0.
        this.rootLayout.setTag(null);

        // setRootTag lets DataBindingUtil.getBinding return this binding from the root view.
        // invalidateAll then requests the first rebind once all fields are assigned.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
            // Only bit 0 is used after construction, so assignment is enough. requestRebind asks
            // ViewDataBinding to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and nothing is stored, as there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered with localFieldCount 0, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
