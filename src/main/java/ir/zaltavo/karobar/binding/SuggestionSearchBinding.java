/*
 * Fills BaseFormBinding's fields from the suggestion search layout: six mapped ids plus slot 0
 * give mapBindings a seven-slot array, which the private constructor casts and passes up. The tag
 * is cleared on the inherited mainLayout. No variables are bound, so mDirtyFlags under the
 * instance lock only records whether a rebind is pending.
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
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class SuggestionSearchBinding extends BaseFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Uses ids such as ed_search_view_poster and progress_suggestion that SearchPosterBinding
        // also maps, but with different slot numbers here.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.ed_search_view_poster, 2);
        sViewsWithIds.put(R.id.ic_voice_poster, 3);
        sViewsWithIds.put(R.id.ic_filter_poster, 4);
        sViewsWithIds.put(R.id.progress_suggestion, 5);
        sViewsWithIds.put(R.id.recycler_view_suggestion, 6);
    }

    public SuggestionSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is slot 0 plus slots 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SuggestionSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ic_filter_poster) is passed before slot 3 (ic_voice_poster); the order must
        // match BaseFormBinding's constructor parameters, and two same-typed ImageViews give the
        // compiler nothing to check.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (AFEditText) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ProgressConstraintLayout) bindings[5]
                , (RecyclerView) bindings[6]
        );
        // mainLayout is inherited and only set by the super call, so this must follow it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after invalidateAll until executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the dirty bit under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // With localFieldCount 0 there is no field id to handle, so the method returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
