/*
 * Builds the shops-and-jobs binding from an inflated scroll view. The public constructor maps the
 * tree into eight slots by the id table. The private one casts slots 1 to 7 into the parent's
 * title, three buttons, back image, divider and subtitle, and keeps slot 0 as the root. It then
 * clears the root tag, registers the binding on the root and calls invalidateAll, whose single
 * dirty bit executeBindings later clears without touching any view.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

import ir.zaltavo.karobar.R;

public class ShopsAndJobsBindingImpl extends ShopsAndJobsBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5, 6 and 7 hold the three buttons, which the constructor passes in the order 6, 7,
        // 5.
        sViewsWithIds.put(R.id.AFTextView4, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line_top_row_poster, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.btn_work_force, 5);
        sViewsWithIds.put(R.id.btn_employer, 6);
        sViewsWithIds.put(R.id.btn_shops_and_jobs, 7);
    }
    // views
    private final android.widget.ScrollView rootScrollView;
    // pending-rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopsAndJobsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopsAndJobsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[7]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            );
        // Slot 0 is the root ScrollView, held privately.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All 64 bits start set; this narrows the flag to bit 0.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, so any id reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
