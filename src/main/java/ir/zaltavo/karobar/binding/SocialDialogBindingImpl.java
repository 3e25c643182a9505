/*
 * Wires SocialDialogBinding's six views for a layout whose root is a CardView, with no binding
 * expressions. mapBindings resolves the root into slot 0 and the six table ids into slots 1 to 6
 * of a seven-slot array. The constructor casts them into the superclass, keeps the root, clears
 * its tag and records the binding on it. It then marks a single dirty bit through invalidateAll.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zaltavo.karobar.R;

public class SocialDialogBindingImpl extends SocialDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot numbers follow the table: icon 1, title 2, edit container 3, edit text 4, hint 5
        // and save button 6.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_social_dialog, 1);
        viewsWithIds.put(R.id.tv_social_dialog, 2);
        viewsWithIds.put(R.id.cons_edit, 3);
        viewsWithIds.put(R.id.ed_social_dialog, 4);
        viewsWithIds.put(R.id.hint_text_social_network, 5);
        viewsWithIds.put(R.id.btn_save_social_dialog, 6);
    }
    private final android.support.v7.widget.CardView cardView;

    public SocialDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private SocialDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The save button comes first in the superclass parameters, so slot 6 is passed before
        // slot 3.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            );
        // Slot 0 holds the CardView root.
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single set bit marks the binding dirty. requestRebind() requests the pass that clears it.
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
