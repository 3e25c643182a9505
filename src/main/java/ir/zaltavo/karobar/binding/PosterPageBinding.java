/*
 * Binds the poster page layout. mapBindings fills a five-slot array with the root ConstraintLayout
 * in slot 0 and the four id-mapped views in slots 1 to 4. The private constructor casts these into
 * the base fields and keeps the root itself, then tags the root and schedules a first binding
 * pass. With no variables or observed fields, the remaining methods only set, read and clear one
 * dirty flag.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class PosterPageBinding extends PosterBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_top_page, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.progress_parent, 3);
        // Each number is the view's index in the array mapBindings returns; the highest is 4, so
        // the public constructor asks for 5 slots.
        sViewsWithIds.put(R.id.recycler_view_poster, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PosterPageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PosterPageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the image is
        // slot 2 but goes first, and the title is slot 1 but goes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to place the root before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
}
