/*
 * Connects the rating dialog's ConstraintLayout root and three child views to RatingDialogBinding,
 * with no binding expressions. The id table gives the close icon slot 1, the rating bar slot 2 and
 * the send button slot 3, and mapBindings fills a four-slot array from the inflated tree. The
 * constructor passes the slots to the superclass in its parameter order, keeps slot 0 as the root,
 * and then marks the binding dirty.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zaltavo.karobar.R;

public class RatingDialogBindingImpl extends RatingDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ic_close_dialog, 1);
        viewsWithIds.put(R.id.rating_bar_dialog, 2);
        viewsWithIds.put(R.id.btn_send_comment_rating, 3);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RatingDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RatingDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is button, image, rating bar, so the slots are passed as 3, 1, 2.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets one dirty bit under the lock so hasPendingBindings reports true, then requests a
     * rebind, and executeBindings clears the bit. It is called last in the constructor so the
     * all-ones start value is replaced.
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
