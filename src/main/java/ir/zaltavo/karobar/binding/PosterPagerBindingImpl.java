/*
 * Fills PosterPagerBinding's view fields for a layout whose root is a CoordinatorLayout and that
 * binds no expressions. mapBindings walks the inflated tree into a six-slot array using the id
 * table. The constructor casts slots 1 to 5 into the superclass and keeps slot 0 as the root.
 * invalidateAll then sets a single dirty bit and requests a rebind, and executeBindings only
 * clears that bit.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zaltavo.karobar.R;

public class PosterPagerBindingImpl extends PosterPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title_top_page, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.line_top_row_poster, 3);
        viewsWithIds.put(R.id.tab_layout_poster, 4);
        viewsWithIds.put(R.id.view_pager, 5);
    }
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public PosterPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PosterPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so the back image
        // comes from slot 2 and the title text from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.CustomViewPager) bindings[5]
            );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Drops the root's lookup tag once mapping is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to a single set bit and asks for a rebind. executeBindings() then clears
     * that bit.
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
