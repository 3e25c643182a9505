/*
 * Binds a suggestion row. mapBindings returns three slots, the root plus the icon and text view,
 * and the private constructor passes the two views to the parent and keeps the root. The binding
 * then carries a one-bit dirty state that invalidateAll sets and executeBindings clears, and no
 * view is written in the process.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class RowSuggestionBinding extends AbstractRowSuggestionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * imageView6 takes slot 1 and becomes icon, and tv_row_suggestion takes slot 2 and becomes
     * suggestionText; with the root in slot 0 the array holds 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.tv_row_suggestion, 2);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RowSuggestionBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AFTextView) bindings[2]
        );
        // The root comes from slot 0 and must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock pairs with invalidateAll's locked write, so a flag set after
            // this point is not lost.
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
