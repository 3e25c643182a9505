/*
 * Binds a screen's eight id-bearing views, a frame, two tab layouts, two floating action buttons,
 * a ConstraintLayout and two plain views, and passes them to the MainBinding constructor. Each
 * view is placed by the slot its id maps to. After construction the only state that changes is
 * mDirtyFlags, and no variables or observable fields are read. A bind pass therefore only clears
 * the pending state.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import ir.zaltavo.karobar.R;

public class BottomTabBindingImpl extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so
     * eight ids fill slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.bottom_tab_layout, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.fab_add_post, 4);
        sViewsWithIds.put(R.id.cons_delete, 5);
        sViewsWithIds.put(R.id.bottom_tab_layout_delete, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.fab_delete_post, 8);
    }
    private final ConstraintLayout mboundView0;

    public BottomTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 9 slots: the eight mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: bindings[2]
        // (bottom_tab_layout) goes first and bindings[6] second, even though slot 1 holds
        // content_frame.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (TabLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (FloatingActionButton) bindings[4]
            , (FloatingActionButton) bindings[8]
            , (View) bindings[3]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the slot 0 view before setRootTag(root) stores this binding on the
        // root, so the view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Sets the single dirty bit, then requestRebind() requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set initially, so a bind is pending before invalidateAll().
     */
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
