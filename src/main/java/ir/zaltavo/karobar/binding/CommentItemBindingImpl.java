/*
 * Binds a comment row layout to CommentItemBinding. mapBindings gathers the root and four
 * id-tagged views into a five-slot array. The private constructor casts four slots into the
 * superclass fields and keeps slot 0 as a private ConstraintLayout. It then tags the root and
 * calls invalidateAll. No variables or observed fields exist, so rebinding only resets
 * mDirtyFlags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class CommentItemBindingImpl extends CommentItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are: image 1, name 2, date 3, description 4. Slot 0 holds the root, which
        // is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_name_family, 2);
        sViewsWithIds.put(R.id.tv_date_comment, 3);
        sViewsWithIds.put(R.id.tv_des_comment, 4);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The date argument reads bindings[3] and the name reads bindings[2], because arguments
        // follow parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root, once the root has been stored in
        // its slot.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step. A concurrent invalidateAll therefore
        // either lands first and is consumed, or lands after and stays pending.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
