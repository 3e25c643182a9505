/*
 * Binds the search filter layout. mapBindings fills a 31-slot array, with the root ScrollView at
 * slot 0 and the 30 ids from sViewsWithIds at slots 1 to 30. The private constructor casts the 30
 * views into SearchFilterBaseBinding's constructor, clears the root tag, attaches itself with
 * setRootTag and calls invalidateAll. The remaining methods share one dirty flag under the
 * instance lock and bind no variables or observable fields.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFCheckBox;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFRadioButton;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.TagView;

public class SearchFilterBinding extends SearchFilterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every index must stay below the 31 slots passed to mapBindings. In this table tv_city,
     * ed_city and ch_all_city take 23, 24 and 25 in that order, so check each slot against the
     * constructor before reusing indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ScrollView scrollView;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title_top_page, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line_top_row_poster, 3);
        sViewsWithIds.put(R.id.tv_search_expertise, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.ed_search_expertise, 6);
        sViewsWithIds.put(R.id.ic_voice_search_expertise, 7);
        sViewsWithIds.put(R.id.tag_group_expertise, 8);
        sViewsWithIds.put(R.id.tv_type_work, 9);
        sViewsWithIds.put(R.id.rg_type_work, 10);
        sViewsWithIds.put(R.id.ch_no_time, 11);
        sViewsWithIds.put(R.id.ch_all_time, 12);
        sViewsWithIds.put(R.id.ch_half_time, 13);
        sViewsWithIds.put(R.id.rg_work_condition, 14);
        sViewsWithIds.put(R.id.ch_no_person, 15);
        sViewsWithIds.put(R.id.ch_in_person, 16);
        sViewsWithIds.put(R.id.ch_no_in_person, 17);
        sViewsWithIds.put(R.id.tv_range_price, 18);
        sViewsWithIds.put(R.id.AFTextView9, 19);
        sViewsWithIds.put(R.id.ed_start_range, 20);
        sViewsWithIds.put(R.id.AFTextView10, 21);
        sViewsWithIds.put(R.id.ed_end_range, 22);
        sViewsWithIds.put(R.id.tv_city, 23);
        sViewsWithIds.put(R.id.ed_city, 24);
        sViewsWithIds.put(R.id.ch_all_city, 25);
        sViewsWithIds.put(R.id.tv_at_area, 26);
        sViewsWithIds.put(R.id.ed_at_area, 27);
        sViewsWithIds.put(R.id.cons_search, 28);
        sViewsWithIds.put(R.id.AFTextView8, 29);
        sViewsWithIds.put(R.id.imageView8, 30);
    }

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ch_all_city is slot 25, and bindings[25] is the fourth argument, cast to
        // AFCheckBox, so it becomes chAllCity. Slot 21 (AFTextView10) goes first and slot 29
        // (AFTextView8) second. A wrong cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (AFTextView) bindings[21], (AFTextView) bindings[29], (AFTextView) bindings[19], (AFCheckBox) bindings[25], (AFRadioButton) bindings[12], (AFRadioButton) bindings[13], (AFRadioButton) bindings[16], (AFRadioButton) bindings[17], (AFRadioButton) bindings[15], (AFRadioButton) bindings[11], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[5], (AFAutoCompleteTextView) bindings[27], (AFAutoCompleteTextView) bindings[24], (AFEditText) bindings[22], (AFAutoCompleteTextView) bindings[6], (AFEditText) bindings[20], (ImageView) bindings[7], (ImageView) bindings[30], (ImageView) bindings[2], (View) bindings[3], (RadioGroup) bindings[10], (RadioGroup) bindings[14], (TagView) bindings[8], (AFTextView) bindings[1], (AFTextView) bindings[26], (AFTextView) bindings[23], (AFTextView) bindings[18], (AFTextView) bindings[4], (AFTextView) bindings[9]);
        this.scrollView =  (ScrollView)  bindings[0];
        // Clears the tag left on the root ScrollView after mapping, before setRootTag ties this
        // binding to root.
        this.scrollView.setTag( null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flag is read and zeroed in one locked step. An invalidateAll on another thread
        // therefore lands either before it, and is cleared by this pass, or after it, and stays
        // pending.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id or value, without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
