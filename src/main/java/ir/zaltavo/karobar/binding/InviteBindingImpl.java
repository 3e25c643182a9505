/*
 * Builds the binding for a layout with a ScrollView root. Twelve id-bearing views are located
 * through the slot map and passed, cast to their widget types, to the InviteBinding constructor.
 * The root stays in mboundView0 and is registered with setRootTag(). Afterwards only mDirtyFlags
 * changes: invalidateAll() sets it, hasPendingBindings() reads it and executeBindings() clears it,
 * each under the instance lock.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class InviteBindingImpl extends InviteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.constraintLayout takes slot 1 and is later cast to ProgressConstraintLayout, so the
        // id name does not give the widget type.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.title_top_page, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.line_top_row_poster, 4);
        sViewsWithIds.put(R.id.text_name_friend, 5);
        sViewsWithIds.put(R.id.tv_code_invite, 6);
        sViewsWithIds.put(R.id.line_3, 7);
        sViewsWithIds.put(R.id.txt_title_invite, 8);
        sViewsWithIds.put(R.id.tv_des, 9);
        sViewsWithIds.put(R.id.cons_share_to_other, 10);
        sViewsWithIds.put(R.id.relative_image, 11);
        sViewsWithIds.put(R.id.AFTextView11, 12);
    }
    private final android.widget.ScrollView mboundView0;

    public InviteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: twelve ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass's parameter order, so the first view passed is
        // AFTextView11 from slot 12, not the view in slot 1.
        super(bindingComponent, root, 0
            , (AFTextView) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (ProgressConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[4]
            , (ImageView) bindings[11]
            , (AFTextView) bindings[5]
            , (AFTextView) bindings[2]
            , (AFTextView) bindings[6]
            , (HtmlTextView) bindings[9]
            , (AFTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings() is true until the first
        // executeBindings().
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
            // Sets one dirty bit and then requests a rebind with requestRebind().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are captured and reset together inside the lock, so no invalidateAll() can slip in
        // between the read and the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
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
