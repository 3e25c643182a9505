/*
 * Wires a compact poster row layout to PosterRowCompactBinding. mapBindings collects the root and
 * ten id-tagged views into an 11-slot array. The private constructor casts slots 1 to 10 into the
 * superclass fields and keeps slot 0 as a private ConstraintLayout. It then tags the root and
 * calls invalidateAll. With no variables or observable fields, rebinding only resets mDirtyFlags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class PosterRowCompactBindingImpl extends PosterRowCompactBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Unlike the other poster row tables, appCompatRatingBar sits at slot 7, after the range
        // text. Title through range therefore take slots 2 to 6, while the status text, status
        // icon and shop image keep slots 8 to 10.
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
    /**
     * All bits start set, so the binding counts as pending until executeBindings clears them.
     * invalidateAll narrows the value to bit 0 first.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public PosterRowCompactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 covers slot 0 for the root and slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PosterRowCompactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the rating bar moved to slot 7, these indices differ from
        // PosterRowBindingImpl's. For example, titleText reads bindings[2] here but bindings[3]
        // there, so casts cannot be copied between the two classes.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatRatingBar) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[8]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[5]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag was only used by mapBindings to place it in slot 0, so it is cleared.
        this.rootLayout.setTag(null);

        // setRootTag links this binding to the root view for DataBindingUtil.getBinding.
        // invalidateAll runs last so the first rebind is requested after every field is set.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes read-and-clear a single step against a concurrent invalidateAll.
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
            // Bit 0 is the only flag set after construction, so assignment is enough.
            // requestRebind asks ViewDataBinding to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is stored, as there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing is observed and a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
