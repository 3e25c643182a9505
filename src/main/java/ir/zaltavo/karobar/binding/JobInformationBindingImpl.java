/*
 * Builds the concrete binding for a long information form whose root is a ScrollView, extending
 * SaveEmployerBinding. A static table gives each of 76 view ids a slot in an array that
 * mapBindings fills from the root's view tree. The private constructor casts every slot to the
 * type the parent constructor expects and passes them by position. After that, the dirty-flag
 * overrides run the data binding refresh cycle, which only clears a flag because the layout has no
 * variables or observable fields.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class JobInformationBindingImpl extends SaveEmployerBinding    {

    /**
     * Null tells mapBindings there are no included layouts with bindings of their own to handle.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the 76 ids to a slot from 1 to 76. Slot 0 belongs to the root, which is why the
     * array is sized 77.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.progress_parent takes slot 1 and reaches the parent constructor as a
        // ProgressConstraintLayout, as does R.id.progress_suggestion at slot 41.
        sViewsWithIds.put(R.id.progress_parent, 1);
        sViewsWithIds.put(R.id.title_top_page, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.line_top_row_poster, 4);
        sViewsWithIds.put(R.id.ll_one, 5);
        sViewsWithIds.put(R.id.tv_des_information_personal, 6);
        sViewsWithIds.put(R.id.tv_star_company_factory, 7);
        sViewsWithIds.put(R.id.ed_company_factory, 8);
        sViewsWithIds.put(R.id.tv_registration_code, 9);
        sViewsWithIds.put(R.id.ed_registration_code, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
        sViewsWithIds.put(R.id.ed_state, 12);
        sViewsWithIds.put(R.id.tv_city, 13);
        sViewsWithIds.put(R.id.ed_city, 14);
        sViewsWithIds.put(R.id.tv_neighboured, 15);
        sViewsWithIds.put(R.id.cons_distrcit, 16);
        sViewsWithIds.put(R.id.ed_neighboured, 17);
        sViewsWithIds.put(R.id.tv_email, 18);
        sViewsWithIds.put(R.id.ed_email, 19);
        sViewsWithIds.put(R.id.tv_phone_number, 20);
        sViewsWithIds.put(R.id.cons_phone_number, 21);
        sViewsWithIds.put(R.id.ed_phone_number, 22);
        sViewsWithIds.put(R.id.cons_more_phone_number, 23);
        // R.id.imageView12 here and R.id.imageView15 at slot 27 are both cast to ImageView in the
        // constructor.
        sViewsWithIds.put(R.id.imageView12, 24);
        sViewsWithIds.put(R.id.ed_phone_number_two, 25);
        sViewsWithIds.put(R.id.cons_more_phone_number_two, 26);
        sViewsWithIds.put(R.id.imageView15, 27);
        sViewsWithIds.put(R.id.ed_phone_number_three, 28);
        sViewsWithIds.put(R.id.tv_4, 29);
        sViewsWithIds.put(R.id.ic_instagram, 30);
        sViewsWithIds.put(R.id.ic_telegram, 31);
        sViewsWithIds.put(R.id.ic_linkdin, 32);
        sViewsWithIds.put(R.id.ic_browser, 33);
        sViewsWithIds.put(R.id.ic_facebook, 34);
        sViewsWithIds.put(R.id.tv_title_job, 35);
        sViewsWithIds.put(R.id.ed_title_job, 36);
        sViewsWithIds.put(R.id.tv_required_expertise, 37);
        sViewsWithIds.put(R.id.tv_required_expertise_des, 38);
        sViewsWithIds.put(R.id.cons_required_expertise, 39);
        sViewsWithIds.put(R.id.ed_expertise, 40);
        sViewsWithIds.put(R.id.progress_suggestion, 41);
        sViewsWithIds.put(R.id.view_expertise, 42);
        sViewsWithIds.put(R.id.ic_enter_tag, 43);
        sViewsWithIds.put(R.id.tag_group_expertise, 44);
        sViewsWithIds.put(R.id.line_5, 45);
        sViewsWithIds.put(R.id.rg_time, 46);
        sViewsWithIds.put(R.id.rb_never_time, 47);
        sViewsWithIds.put(R.id.rb_full_time, 48);
        sViewsWithIds.put(R.id.rb_part_time, 49);
        sViewsWithIds.put(R.id.rg_presence, 50);
        sViewsWithIds.put(R.id.rb_never_in_person, 51);
        sViewsWithIds.put(R.id.rb_no_in_person, 52);
        sViewsWithIds.put(R.id.rb_in_person, 53);
        sViewsWithIds.put(R.id.line_6, 54);
        sViewsWithIds.put(R.id.counter_view_men, 55);
        sViewsWithIds.put(R.id.tv_salary_base_men, 56);
        sViewsWithIds.put(R.id.ed_salary_base_men, 57);
        sViewsWithIds.put(R.id.line_8, 58);
        sViewsWithIds.put(R.id.counter_view_women, 59);
        sViewsWithIds.put(R.id.tv_salary_base_women, 60);
        sViewsWithIds.put(R.id.ed_salary_base_women, 61);
        sViewsWithIds.put(R.id.line_7, 62);
        sViewsWithIds.put(R.id.tv_12, 63);
        sViewsWithIds.put(R.id.recycler_view_sample_work, 64);
        sViewsWithIds.put(R.id.line_11, 65);
        sViewsWithIds.put(R.id.tv_11, 66);
        sViewsWithIds.put(R.id.btn_upload_information_job, 67);
        sViewsWithIds.put(R.id.line_9, 68);
        sViewsWithIds.put(R.id.tv_13, 69);
        sViewsWithIds.put(R.id.ed_description, 70);
        sViewsWithIds.put(R.id.btn_save_and_confirm, 71);
        sViewsWithIds.put(R.id.AFTextView8, 72);
        sViewsWithIds.put(R.id.imageView8, 73);
        sViewsWithIds.put(R.id.btn_previous, 74);
        sViewsWithIds.put(R.id.AFTextView3, 75);
        // The highest slot is 76. Adding an id means using slot 77, raising the 77 given to
        // mapBindings to 78, and adding a matching parameter to the parent constructor plus an
        // argument in the same position below.
        sViewsWithIds.put(R.id.imageView3, 76);
    }

    public JobInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the 77-slot array, so bindings[67], for
        // example, holds the view with R.id.btn_upload_information_job.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private JobInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then all 77 slots exactly once, in the parent's parameter
        // order rather than slot order. The first view argument is slot 75 (R.id.AFTextView3), and
        // the root ScrollView from slot 0 is the 57th. Casts follow the parent's parameter types:
        // slot 74 (R.id.btn_previous) becomes a ConstraintLayout, and slots 12 and 14
        // (R.id.ed_state, R.id.ed_city) become AFTextViews. A cast that does not match the real
        // view throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[75]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[72]
            , (android.support.constraint.ConstraintLayout) bindings[74]
            , (android.support.constraint.ConstraintLayout) bindings[71]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[67]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[21]
            , (android.support.constraint.ConstraintLayout) bindings[39]
            , (ir.zaltavo.karobar.view.widget.CounterView) bindings[55]
            , (ir.zaltavo.karobar.view.widget.CounterView) bindings[59]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[14]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[8]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[70]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[19]
            , (ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView) bindings[40]
            , (ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView) bindings[17]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[22]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[28]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[25]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[10]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[57]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[61]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[12]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[43]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[1]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[41]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[48]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[53]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[51]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[47]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[52]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[49]
            , (ir.zaltavo.karobar.helper.AutofitRecyclerView) bindings[64]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.ScrollView) bindings[0]
            , (ir.zaltavo.karobar.view.widget.TagView) bindings[44]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[66]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[63]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[69]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[29]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[13]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[18]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[15]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[20]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[9]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[37]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[38]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[56]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[60]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[7]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[11]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[35]
            , (android.view.View) bindings[42]
        );
        // scrollView comes from the parent type, because this class declares no view field of its
        // own.
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Called last, once every field is assigned, to mark the form stale and schedule the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class ever sets, and any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the base class schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // result matches the latest completed update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag as one locked step. No view is updated afterwards because
        // nothing depends on a variable, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps no value, since the form declares no binding
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no case labels, every observed change falls through and false is returned, so no
        // rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }
}
