/*
 * Binds a row holding only the show-all-comments button. mapBindings fills a two-slot array with
 * the root and the button. The private constructor casts slot 1 into showAllButton and keeps slot
 * 0 as a private ConstraintLayout. It then tags the root and calls invalidateAll. No variables or
 * observed fields exist, so executeBindings only clears mDirtyFlags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class ShowAllCommentBindingImpl extends ShowAllCommentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btn_show_all_comment takes slot 1 because slot 0 is kept for the root.
        sViewsWithIds.put(R.id.btn_show_all_comment, 1);
    }
    /**
     * -1 keeps every bit set until invalidateAll replaces it with bit 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ShowAllCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots are needed: the root in slot 0 and the button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShowAllCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[1]
            );

        // The root comes from slot 0, and its tag is cleared once mapBindings has used it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag lets DataBindingUtil.getBinding find this binding from the root.
        // invalidateAll then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing share one lock so a concurrent invalidateAll is not lost.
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
            // Assignment is enough because bit 0 is the only flag set after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with localFieldCount 0, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
