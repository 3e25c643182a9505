/*
 * Builds a poster pager binding from an inflated coordinator layout, using the same id table and
 * slot order as PosterLayoutBindingImpl but passing the views to PosterPagerBaseBinding. The
 * public constructor maps six slots. The private one hands slots 2, 3, 4, 1 and 5 to the parent
 * and keeps slot 0 as the coordinator. Rebind state is one dirty bit: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

import ir.zaltavo.karobar.R;

public class PosterBindingImpl extends PosterPagerBaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_top_page, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line_top_row_poster, 3);
        sViewsWithIds.put(R.id.tab_layout_poster, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout coordinator;
    // pending-rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PosterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives the back image, divider, tab layout, title and pager in that order, so
     * slot 1 is passed fourth.
     */
    private PosterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.CustomViewPager) bindings[5]
            );
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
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
            mDirtyFlags = 0;
        }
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
