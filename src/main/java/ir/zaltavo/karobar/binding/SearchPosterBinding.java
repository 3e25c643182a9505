/*
 * Fills AbstractSearchPosterBinding's fields from the poster search layout, plus a private
 * rootLayout for slot 0, which the superclass has no field for. mapBindings collects nine
 * id-mapped views and slot 0 into a ten-slot array, and the private constructor casts them. No
 * variables are bound, so mDirtyFlags under the instance lock only marks a pending rebind.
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
import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class SearchPosterBinding extends AbstractSearchPosterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.constraintLayout takes slot 2 and becomes the superclass constraintLayout, a
        // separate slot from rootLayout in slot 0.
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.ed_search_view_poster, 3);
        sViewsWithIds.put(R.id.ic_voice_poster, 4);
        sViewsWithIds.put(R.id.ic_filter_poster, 5);
        sViewsWithIds.put(R.id.progress_suggestion, 6);
        sViewsWithIds.put(R.id.tv_show_all, 7);
        sViewsWithIds.put(R.id.progress_parent, 8);
        sViewsWithIds.put(R.id.recycler_view_poster, 9);
    }

    /**
     * Holds the slot-0 layout, since the superclass declares no field for it.
     */
    private final ConstraintLayout rootLayout;

    public SearchPosterBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is slot 0 plus slots 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchPosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the back icon is slot 1, filter
        // slot 5, voice slot 4, progressParent slot 8 and progressSuggestion slot 6.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (AFAutoCompleteTextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ProgressConstraintLayout) bindings[8]
                , (ProgressConstraintLayout) bindings[6]
                , (RecyclerView) bindings[9]
                , (AFTextView) bindings[7]
        );
        // Assigned after super because Java allows no statement before that call; the tag is then
        // cleared on this private field rather than on a superclass field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Nonzero means pending; the initial -1L and the 1L from invalidateAll both count.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set under the lock, and requestRebind() runs after the lock is released.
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
        switch (localFieldId) {
        }
        return false;
    }
}
