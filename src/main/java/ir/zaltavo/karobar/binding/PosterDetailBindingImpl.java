/*
 * Builds the concrete PosterDetailBinding for a layout rooted in a ScrollView. mapBindings sorts
 * the found views into slots using the static id table, and the private constructor casts those
 * slots into the parent's fields. The overrides run a refresh cycle that only clears one flag,
 * since the layout binds no variables.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import ir.zaltavo.karobar.R;

public class PosterDetailBindingImpl extends PosterDetailBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids take slots 1 to 6 and the root takes slot 0, which gives the array size of 7 used
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_friend, 1);
        sViewsWithIds.put(R.id.title_top_page, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.line_top_row_poster, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
    }
    // views
    private final ScrollView rootScrollView;

    public PosterDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 7 slots; R.id.tv_des, for example, ends in slot 6 and becomes
        // tvDes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PosterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with R.id.constraintLayout at slot 5 is cast to ProgressConstraintLayout and
        // passed first as progressLayout. R.id.relative_friend at slot 1 becomes relativeFriend.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[6]
        );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, which mapBindings has already read. setRootTag then links this
        // binding to the root, and invalidateAll schedules the first rebind.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The base class schedules a pass that ends in executeBindings.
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
            // Taking and zeroing the flag together makes hasPendingBindings report false right
            // after.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and reported as set, with nothing stored.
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
