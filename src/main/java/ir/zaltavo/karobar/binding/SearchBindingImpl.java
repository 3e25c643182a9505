/*
 * Fills SearchBinding's nine view fields for a layout rooted in a ScrollView that binds no
 * expressions. mapBindings builds a ten-slot array from the inflated tree using the id table, with
 * the root at slot 0. The private constructor casts slots 1 to 9 in the superclass's parameter
 * order, keeps the root, clears its tag, registers the binding on it and calls invalidateAll.
 * executeBindings later clears the one dirty bit that this leaves.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zaltavo.karobar.R;

public class SearchBindingImpl extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are the slots mapBindings writes them to. All values stay
        // below the count 10.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title_near, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.line_top_row_poster, 3);
        viewsWithIds.put(R.id.btn_search, 4);
        viewsWithIds.put(R.id.constraintLayout, 5);
        viewsWithIds.put(R.id.ed_search_view_poster, 6);
        viewsWithIds.put(R.id.ic_voice_poster, 7);
        viewsWithIds.put(R.id.progress_parent, 8);
        viewsWithIds.put(R.id.recycler_view_other_near, 9);
    }
    private final android.widget.ScrollView scrollView;

    public SearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private SearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order drives the casts: the search button, which comes first, is taken from
        // slot 4, and the title, which comes last, from slot 1.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Removes the root's lookup tag.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock so hasPendingBindings turns true, then requests a
     * rebind that clears it.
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
