/*
 * Finds a layout's ScrollGalleryView and UtilPager by id, takes the root ConstraintLayout from
 * slot 0, and gives all three to GalleryBinding. The root itself is one of the exposed fields, so
 * no separate root field is kept. Rebind state lives in mDirtyFlags, which hasPendingBindings(),
 * invalidateAll() and executeBindings() share under the instance lock.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.UtilPager;

public class GalleryBindingImpl extends GalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_gallery_view, 1);
        sViewsWithIds.put(R.id.util_pager_gallery_view, 2);
    }

    public GalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the two mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ScrollGalleryView) bindings[1]
            , (UtilPager) bindings[2]
            );
        // The root tag is cleared through constraintLayout because that field holds the slot 0
        // view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains set; read under the same lock used by invalidateAll()
        // and executeBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // Sets one dirty bit, then requestRebind() requests a rebind.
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
     * Starts with every bit set; the constructor's invalidateAll() then narrows it to 0x1.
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
