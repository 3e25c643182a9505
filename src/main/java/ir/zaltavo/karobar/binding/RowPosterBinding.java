/*
 * Binds a poster row. mapBindings scans the inflated layout once into eleven slots, ten from the
 * id table and slot 0 for the root, and the private constructor casts them into the parent's
 * fields. It then clears the root's tag, attaches the binding and invalidates it, leaving a single
 * dirty bit that the next pass clears.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class RowPosterBinding extends AbstractRowPosterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the top line, slot 7 the rating bar and slot 10 the shop image; the casts below
     * rely on these numbers.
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
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RowPosterBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowPosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order puts the rating bar first (slot 7), then userStatusIcon from 9,
        // showShopImage from 10 and lineTop from 1. The text views follow: callText 4, descText 3,
        // rangeText 6, statusText 8, timeText 5, titleText 2.
        super(bindingComponent, root, 0
            , (AppCompatRatingBar) bindings[7]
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
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping, since the lookup is finished.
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
            // Takes and zeroes the flags in one locked step, so a concurrent invalidateAll is
            // either taken now or kept for the next pass.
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
