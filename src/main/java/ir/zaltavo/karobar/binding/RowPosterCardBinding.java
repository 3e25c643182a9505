/*
 * Binds a poster card row with the same ten ids as the poster row. It passes slot 0, the root, to
 * the parent as rootLayout instead of keeping a private field. It then runs the common setup of
 * clearing the root's tag, attaching the binding and invalidating it, after which later passes
 * only move one dirty bit.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class RowPosterCardBinding extends AbstractRowPosterCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Same table as the poster row, with ids in slots 1 to 10, so the array below has 11 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_top_row_poster, 1);
        sViewsWithIds.put(R.id.tv_row_title_poster, 2);
        sViewsWithIds.put(R.id.tv_row_des_poster, 3);
        sViewsWithIds.put(R.id.tv_row_call_poster, 4);
        sViewsWithIds.put(R.id.tv_row_time_poster, 5);
        sViewsWithIds.put(R.id.tv_row_range_poster, 6);
        sViewsWithIds.put(R.id.appCompatRatingBar, 7);
        sViewsWithIds.put(R.id.tv_row_status_poster, 8);
        sViewsWithIds.put(R.id.ic_status_user, 9);
        sViewsWithIds.put(R.id.img_show_shop, 10);
    }

    public RowPosterCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowPosterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in second position as rootLayout; the rest match the poster row, e.g. slot 7
        // is the rating bar and slot 2 is titleText.
        super(bindingComponent, root, 0
            , (AppCompatRatingBar) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (View) bindings[1]
            , (AFTextView) bindings[4]
            , (AFTextView) bindings[3]
            , (AFTextView) bindings[6]
            , (AFTextView) bindings[8]
            , (AFTextView) bindings[5]
            , (AFTextView) bindings[2]
        );
        // rootLayout here is the inherited field assigned by the super call above, so it already
        // holds the slot 0 view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 0x1; e.g. after construction hasPendingBindings returns true
            // until executeBindings zeroes it.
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
        switch (localFieldId) {
        }
        return false;
    }
}
