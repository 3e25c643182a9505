/*
 * Binds the expertise filter layout. mapBindings walks the root view and fills a 35-slot array:
 * each view whose id is listed in sViewsWithIds goes to its mapped slot, and the root ScrollView
 * goes to slot 0. The private constructor casts the slots and passes them to
 * ExpertiseFilterBaseBinding in that constructor's parameter order, then tags the root and
 * schedules a first pass. No variables or observable fields are bound, so the remaining methods
 * only manage one dirty flag under the instance lock.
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

public class ExpertiseFilterBinding extends ExpertiseFilterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings, filled once in the static block. Every index must stay
     * below the 35 slots requested in the public constructor, and each slot must match the cast
     * the constructor applies to it.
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
        sViewsWithIds.put(R.id.tv_gender, 18);
        sViewsWithIds.put(R.id.rg_gender, 19);
        sViewsWithIds.put(R.id.ch_man, 20);
        sViewsWithIds.put(R.id.ch_woman, 21);
        sViewsWithIds.put(R.id.tv_range_price, 22);
        sViewsWithIds.put(R.id.AFTextView9, 23);
        sViewsWithIds.put(R.id.ed_start_range, 24);
        // Example: AFTextView10 goes to slot 25, and bindings[25] is the first argument to the
        // base constructor, so it becomes the AFTextView10 field. Changing a slot number here
        // means changing the matching index in the constructor.
        sViewsWithIds.put(R.id.AFTextView10, 25);
        sViewsWithIds.put(R.id.ed_end_range, 26);
        sViewsWithIds.put(R.id.ch_all_city, 27);
        sViewsWithIds.put(R.id.tv_city, 28);
        sViewsWithIds.put(R.id.ed_city, 29);
        sViewsWithIds.put(R.id.tv_at_area, 30);
        sViewsWithIds.put(R.id.ed_at_area, 31);
        sViewsWithIds.put(R.id.cons_search, 32);
        sViewsWithIds.put(R.id.AFTextView8, 33);
        sViewsWithIds.put(R.id.imageView8, 34);
    }

    public ExpertiseFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ExpertiseFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with a
        // ClassCastException. For example, slot 27 (ch_all_city) is cast to AFCheckBox, while
        // slots 11 to 17 hold AFRadioButton and RadioGroup views. A local field count of 0 means
        // no observable objects are registered, so onFieldChange has no ids to handle.
        super(bindingComponent, root, 0, (AFTextView) bindings[25], (AFTextView) bindings[33], (AFTextView) bindings[23], (AFCheckBox) bindings[27], (AFRadioButton) bindings[12], (AFRadioButton) bindings[13], (AFRadioButton) bindings[16], (AFRadioButton) bindings[20], (AFRadioButton) bindings[17], (AFRadioButton) bindings[15], (AFRadioButton) bindings[11], (AFRadioButton) bindings[21], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[5], (AFAutoCompleteTextView) bindings[31], (AFAutoCompleteTextView) bindings[29], (AFEditText) bindings[26], (AFAutoCompleteTextView) bindings[6], (AFEditText) bindings[24], (ImageView) bindings[7], (ImageView) bindings[34], (ImageView) bindings[2], (View) bindings[3], (RadioGroup) bindings[19], (RadioGroup) bindings[10], (RadioGroup) bindings[14], (TagView) bindings[8], (AFTextView) bindings[1], (AFTextView) bindings[30], (AFTextView) bindings[28], (AFTextView) bindings[18], (AFTextView) bindings[22], (AFTextView) bindings[4], (AFTextView) bindings[9]);
        this.scrollView =  (ScrollView)  bindings[0];
        // Clears the tag on the root ScrollView after mapping. setRootTag then attaches this
        // binding to root so it can be looked up from the view.
        this.scrollView.setTag( null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flag is read and reset together under the lock, so an invalidateAll on another
            // thread cannot fall between the two steps and be lost.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
