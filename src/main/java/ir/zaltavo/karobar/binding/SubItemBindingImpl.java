/*
 * Binds a sub item layout whose root is a LinearLayout. mapBindings collects the root and four
 * id-tagged views into a five-slot array. The private constructor casts slots 1 to 4 into the
 * SubItemBinding fields and keeps slot 0 privately. It then tags the root and calls invalidateAll.
 * No variables or observed fields are bound, so executeBindings only resets mDirtyFlags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.R;

public class SubItemBindingImpl extends SubItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: item_title 1, item_divider 2, sub_item 3, sub_item_genre 4. Slot 0 is kept
        // for the root, so 5 slots are needed.
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.item_divider, 2);
        sViewsWithIds.put(R.id.sub_item, 3);
        sViewsWithIds.put(R.id.sub_item_genre, 4);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until the flags are cleared.
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public SubItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is one above the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider parameter reads bindings[2] and the title reads bindings[1], following
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            );

        // Unlike the other item bindings, the root in slot 0 is cast to LinearLayout. A layout
        // whose root is another type would throw ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag links this binding to the root view. invalidateAll runs last, once every
        // field is assigned.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost.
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
            // Bit 0 is the only flag set after construction, so assignment replaces any earlier
            // value. requestRebind asks ViewDataBinding to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and nothing is stored, as there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field is observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
