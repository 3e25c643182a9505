/*
 * Builds the location menu binding from an inflated constraint layout. The public constructor maps
 * the tree into seven slots. The private one casts slots 1, 3 and 5 to the three images and slots
 * 2, 6 and 4 to the three texts. It keeps slot 0 as the root, clears the root's tag and registers
 * the binding on it. A single dirty bit records a pending rebind; invalidateAll sets it and
 * executeBindings clears it, changing no view.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

import ir.zaltavo.karobar.R;

public class LocationMenuBindingImpl extends LocationMenuBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Icon ids sit on odd slots and text ids on even slots, alternating icon then text.
        sViewsWithIds.put(R.id.ic_post_saved, 1);
        sViewsWithIds.put(R.id.tv_get_pic_from_gallery, 2);
        sViewsWithIds.put(R.id.ic_recent_hits, 3);
        sViewsWithIds.put(R.id.tv_my_phone, 4);
        sViewsWithIds.put(R.id.ic_setting, 5);
        sViewsWithIds.put(R.id.tv_location_chat, 6);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // pending-rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LocationMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven covers the root at slot 0 plus the six ids at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No observed fields exist, since the parent was given a count of 0, so a field change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
