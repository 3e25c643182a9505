/*
 * Fills the CategoryItemBinding view fields from an inflated category item. The public constructor
 * has mapBindings collect the root and three id-tagged views into a four-slot array. The private
 * constructor then casts each slot into its field, tags the root and marks the binding dirty. With
 * no variables or observed fields, a rebind only resets mDirtyFlags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class CategoryItemBindingImpl extends CategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a fixed slot. Slot 0 is kept for the root layout, so the ids take
        // slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.tv_title_category, 1);
        sViewsWithIds.put(R.id.img_category, 2);
        sViewsWithIds.put(R.id.line_3, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. invalidateAll
     * then replaces the value with bit 0.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the divider reads
        // bindings[3] and the title reads bindings[1]. A change to the id table needs the same
        // change here.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
            );

        // Clears the tag that mapBindings read to place the root in slot 0.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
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
