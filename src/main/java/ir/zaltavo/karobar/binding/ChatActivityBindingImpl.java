/*
 * Binds the chat screen layout without any variables or expressions. It maps ten view ids to slots
 * of an eleven-entry array and casts each slot into a base-class field. It keeps only a dirty
 * flag, so the data binding runtime knows when a rebind is pending. executeBindings just clears
 * that flag.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class ChatActivityBindingImpl extends ChatActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views with ids; slot 0 is the root, so the array needs 11 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout6, 1);
        sViewsWithIds.put(R.id.title_top_page, 2);
        sViewsWithIds.put(R.id.tv_status_user, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.line_top_row_poster, 5);
        sViewsWithIds.put(R.id.progress_parent, 6);
        sViewsWithIds.put(R.id.recycler_view_chat, 7);
        sViewsWithIds.put(R.id.cons_chat, 8);
        sViewsWithIds.put(R.id.ed_chat, 9);
        sViewsWithIds.put(R.id.img_send_or_select_file, 10);
    }

    /**
     * Starts at -1, so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ChatActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChatActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each cast takes the slot given for its
        // id; for example, slot 8 is cons_chat and slot 1 is constraintLayout6.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (AFEditText) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (View) bindings[5]
                , (ProgressConstraintLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (AFTextView) bindings[2]
                , (AFTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock; there are no expressions, so nothing
            // else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the dirty flag under the lock before requestRebind() so the next pass sees it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables; any id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: with no observed fields, no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }
}
