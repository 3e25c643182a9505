/*
 * Maps a ConstraintLayout-rooted layout's eight id-bearing views into PosterListBinding's fields,
 * each through the slot its id is given in sViewsWithIds. The outer root lives in mboundView0,
 * while a second ConstraintLayout, from slot 1, becomes the constraintLayout field. Rebind state
 * is mDirtyFlags alone, which hasPendingBindings(), invalidateAll() and executeBindings() share
 * under the instance lock.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class PosterListBindingImpl extends PosterListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.ed_search_view_poster, 2);
        sViewsWithIds.put(R.id.ic_voice_poster, 3);
        sViewsWithIds.put(R.id.ic_filter_poster, 4);
        sViewsWithIds.put(R.id.progress_parent, 5);
        sViewsWithIds.put(R.id.swipe_refresh_poster, 6);
        sViewsWithIds.put(R.id.recycler_view_poster, 7);
        sViewsWithIds.put(R.id.tv_show_all, 8);
    }
    private final ConstraintLayout mboundView0;

    public PosterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: eight ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PosterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ic_filter_poster maps to slot 4 and ic_voice_poster to slot 3, so in the superclass's
        // parameter order filterIcon receives bindings[4] and voiceIcon receives bindings[3].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AFAutoCompleteTextView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ProgressConstraintLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (AFTextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; the lock matches the writers in
        // invalidateAll() and
        // executeBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single dirty bit and then requests a rebind through requestRebind().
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
     * Starts with all 64 bits set, so a binding is pending before the constructor's
     * invalidateAll() runs.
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
