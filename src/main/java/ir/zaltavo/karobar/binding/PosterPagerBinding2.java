/*
 * Binds a layout rooted in a CoordinatorLayout, with five id-mapped views and no variables, to the
 * fields of AbstractTabPagerBinding. The public constructor runs mapBindings into a 6-slot array.
 * The private one casts slots 1 to 5 in the superclass's parameter order, clears the root's plain
 * tag, tags the root with this binding and queues a first rebind. Afterwards executeBindings()
 * only resets the dirty flags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.CustomViewPager;

public class PosterPagerBinding2 extends AbstractTabPagerBinding {

    private final CoordinatorLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5; slot 0 is the root, which is why 6 is passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts dirty until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_top_page, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line_top_row_poster, 3);
        sViewsWithIds.put(R.id.tab_layout_poster, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public PosterPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PosterPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slots: the image from slot 2 comes
        // first and the title from slot 1 comes fourth.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (View) bindings[3],
                (TabLayout) bindings[4],
                (AFTextView) bindings[1],
                (CustomViewPager) bindings[5]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables are bound in this layout; only the dirty flags are cleared.
        synchronized (this) {
            // Reset under the same lock invalidateAll() takes, so an invalidation racing with this
            // pass is either consumed or left pending for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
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
