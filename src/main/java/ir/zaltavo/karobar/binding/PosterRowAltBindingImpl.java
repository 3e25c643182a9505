/*
 * Wires a poster row layout to PosterRowAltBinding. mapBindings collects the root and ten
 * id-tagged views into an 11-slot array. The private constructor casts slots 1 to 10 into the
 * superclass fields and keeps slot 0 as a private ConstraintLayout. It then tags the root, and
 * invalidateAll marks the binding dirty. The id table and slot casts are identical to those of
 * PosterRowBindingImpl.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class PosterRowAltBindingImpl extends PosterRowAltBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order: divider 1, rating bar 2, then title, description, call, time, range and
        // status text at 3 to 8, status icon 9 and shop image 10.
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
     * All bits start set, so the binding reports pending work from construction. invalidateAll
     * narrows this to bit 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public PosterRowAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus ten ids. It must exceed the highest slot number, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PosterRowAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rating bar is the first parameter but reads bindings[2], and titleText, the last
        // parameter, reads bindings[3]. Each index must agree with the id table above.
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
        // Clears the tag that mapBindings read on the root once the root is in slot 0.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        // invalidateAll comes last so the first rebind is requested only after all fields are set.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one lock, so an invalidateAll running on another thread
        // cannot be wiped out between them.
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
            // Bit 0 is the only flag set after construction, so assignment replaces any earlier
            // value. requestRebind asks ViewDataBinding to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, as there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, no field is observed. The empty switch falls through and reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }
}
