/*
 * Fills AbstractSwipeListBinding's fields from the swipe-refresh poster list layout: mapBindings
 * gathers slot 0 and four id-mapped views into a five-slot array, and the private constructor
 * casts them into the superclass fields. No variables are bound; mDirtyFlags, guarded by the
 * instance lock, only says whether a rebind is pending.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class SwipeListBinding extends AbstractSwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_clear takes slot 1 and img_clear slot 2; the constructor passes the image first
        // because that is the superclass parameter order.
        sViewsWithIds.put(R.id.ll_clear, 1);
        sViewsWithIds.put(R.id.img_clear, 2);
        sViewsWithIds.put(R.id.swipe_refresh_poster, 3);
        sViewsWithIds.put(R.id.recycler_view_poster, 4);
    }

    public SwipeListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (ProgressConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );
        // rootLayout here is the ProgressConstraintLayout from slot 0; clearing its tag and
        // storing the binding with setRootTag both come before invalidateAll.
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
     * The flag is set under the lock, and requestRebind() is called after release.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1L is enough; executeBindings later sets it
            // back to 0.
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
        // With localFieldCount 0 there are no observed fields, so the method returns false for
        // every id.
        switch (localFieldId) {
        }
        return false;
    }
}
