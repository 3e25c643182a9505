/*
 * Binds a short request form layout. mapBindings fills a 16-slot array from sViewsWithIds, and the
 * fifteen mapped views go positionally to RequestFormBaseBinding. Slot 0, the root ScrollView, is
 * kept in a private field here. The dirty-flag methods follow the same locked set, test and clear
 * pattern, with no variables or observable fields to update.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class RequestFormBinding extends RequestFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_parent, 1);
        sViewsWithIds.put(R.id.title_top_page, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.line_top_row_poster, 4);
        sViewsWithIds.put(R.id.text_friend3, 5);
        sViewsWithIds.put(R.id.AFTextView12, 6);
        sViewsWithIds.put(R.id.tv_score_rating_level, 7);
        sViewsWithIds.put(R.id.line_2, 8);
        sViewsWithIds.put(R.id.tv_16, 9);
        sViewsWithIds.put(R.id.imageView10, 10);
        sViewsWithIds.put(R.id.cons_spinner, 11);
        sViewsWithIds.put(R.id.spinner_select_type, 12);
        sViewsWithIds.put(R.id.iv_open_spinner, 13);
        sViewsWithIds.put(R.id.btn_request, 14);
        sViewsWithIds.put(R.id.tv_message, 15);
    }
    /**
     * Holds the root from bindings[0], which is not among the views passed to the super
     * constructor.
     */
    private final android.widget.ScrollView scrollView;
    public RequestFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 covers slots 0 to 15: the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RequestFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. Slots 5 and 15 are both
        // HtmlTextView, so swapping them would compile but bind the wrong text view.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[1]
            , (android.support.v7.widget.AppCompatSpinner) bindings[12]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[5]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[9]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[15]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[7]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then ties the root to this
        // binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Last step, so the rebind request follows the assignment of every view field.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Locked read, paired with the locked writes in invalidateAll and executeBindings.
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
            // Swaps the flags for zero in one locked step; no view updates follow, so this only
            // ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is enough: hasPendingBindings only tests for a nonzero value.
            mDirtyFlags = 0x1L;
        }
        // The lock covers only the flag write; the rebind request is made after it is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0 above), so nothing is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
