/*
 * Fills AbstractCommentsBinding's view fields from the comments layout: a static id-to-slot table
 * drives mapBindings, and the private constructor casts the resulting array into the superclass
 * fields. With no layout variables, mDirtyFlags only records a pending rebind: invalidateAll sets
 * it, executeBindings zeroes it and hasPendingBindings reads it, all under the instance lock.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class CommentsBinding extends AbstractCommentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because the
        // constructor takes rootLayout from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_top_page, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line_top_row_poster, 3);
        sViewsWithIds.put(R.id.recycler_view_comments, 4);
    }

    public CommentsBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, slot 0 plus the four mapped ids, so it must stay one above the
        // highest slot in sViewsWithIds. mapBindings is static, so it can run inside this(...)
        // before the object exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (ProgressConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (AFTextView) bindings[1]
        );
        // Clears the tag on the slot-0 layout, then setRootTag stores this binding on root;
        // invalidateAll comes last, so the first rebind is requested only after every field is
        // set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // With localFieldCount 0 no local field is observed, so every call returns false and marks
        // nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }
}
