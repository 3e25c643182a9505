/*
 * Binds an expertise form layout to typed view fields. The public constructor has mapBindings scan
 * the inflated tree into an 80-slot array, placing each view found by resource id at the slot
 * given in sViewsWithIds. The private constructor casts those slots and passes them, in the order
 * ExpertiseFormBaseBinding expects, to the super constructor. It then clears the root's tag,
 * attaches this binding to the root and raises the dirty flag. With no variables or observed
 * fields, the remaining methods only manage mDirtyFlags under this object's lock, and executing
 * bindings touches no views.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class ExpertiseFormBinding extends ExpertiseFormBaseBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings looks up views in this
     * layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to array slot for each view the super constructor receives; slots 1 to 79 are
     * used, slot 0 being the root ScrollView cast in the constructor. Duplicated numbers would
     * make two ids compete for one slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_parent, 1);
        sViewsWithIds.put(R.id.title_top_page, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.line_top_row_poster, 4);
        sViewsWithIds.put(R.id.tv_des_information_personal, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.ll_one, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
        sViewsWithIds.put(R.id.ed_state, 9);
        sViewsWithIds.put(R.id.tv_city, 10);
        sViewsWithIds.put(R.id.ed_city, 11);
        sViewsWithIds.put(R.id.tv_neighboured, 12);
        sViewsWithIds.put(R.id.cons_distrcit, 13);
        sViewsWithIds.put(R.id.ed_neighboured, 14);
        sViewsWithIds.put(R.id.tv_email, 15);
        sViewsWithIds.put(R.id.ed_email, 16);
        sViewsWithIds.put(R.id.tv_phone_number, 17);
        sViewsWithIds.put(R.id.ed_phone_number_one, 18);
        sViewsWithIds.put(R.id.cons_more_phone_number, 19);
        sViewsWithIds.put(R.id.imageView12, 20);
        sViewsWithIds.put(R.id.ed_phone_number_two, 21);
        sViewsWithIds.put(R.id.cons_more_phone_number_two, 22);
        sViewsWithIds.put(R.id.imageView15, 23);
        sViewsWithIds.put(R.id.ed_phone_number_three, 24);
        sViewsWithIds.put(R.id.tv_4, 25);
        sViewsWithIds.put(R.id.ic_instagram, 26);
        sViewsWithIds.put(R.id.ic_telegram, 27);
        sViewsWithIds.put(R.id.ic_linkdin, 28);
        sViewsWithIds.put(R.id.ic_browser, 29);
        sViewsWithIds.put(R.id.ic_facebook, 30);
        sViewsWithIds.put(R.id.tv_expertise, 31);
        sViewsWithIds.put(R.id.tv_expertise_des, 32);
        sViewsWithIds.put(R.id.cons_required_expertise, 33);
        sViewsWithIds.put(R.id.ed_expertise, 34);
        // progress_suggestion in slot 35 is the second ProgressConstraintLayout, passed right
        // after bindings[1]. Both share one type, so their order in the super call matters.
        sViewsWithIds.put(R.id.progress_suggestion, 35);
        sViewsWithIds.put(R.id.view_expertise, 36);
        // Slot 37 is cast to AFTextView, unlike the ImageView casts used for the other ic_ slots,
        // so the layout must declare this view with that class.
        sViewsWithIds.put(R.id.ic_enter_tag, 37);
        sViewsWithIds.put(R.id.tag_group_expertise, 38);
        sViewsWithIds.put(R.id.line_3, 39);
        sViewsWithIds.put(R.id.tv_8, 40);
        sViewsWithIds.put(R.id.rg_required_working_conditions, 41);
        // The six radio buttons in slots 42–44 and 48–50 reach the super constructor in the order
        // 49, 44, 42, 48, 43, 50. That order comes from the super signature, not from the slot
        // numbers.
        sViewsWithIds.put(R.id.rb_never_in_person, 42);
        sViewsWithIds.put(R.id.rb_no_in_person, 43);
        sViewsWithIds.put(R.id.rb_in_person, 44);
        sViewsWithIds.put(R.id.line_4, 45);
        sViewsWithIds.put(R.id.tv_9, 46);
        sViewsWithIds.put(R.id.rg_required_working_type, 47);
        sViewsWithIds.put(R.id.rb_never_time, 48);
        sViewsWithIds.put(R.id.rb_full_time, 49);
        sViewsWithIds.put(R.id.rb_part_time, 50);
        sViewsWithIds.put(R.id.line_5, 51);
        sViewsWithIds.put(R.id.tv_10, 52);
        sViewsWithIds.put(R.id.ed_minimum_required_pay, 53);
        sViewsWithIds.put(R.id.tv_money_text, 54);
        sViewsWithIds.put(R.id.line_6, 55);
        sViewsWithIds.put(R.id.ll_time, 56);
        sViewsWithIds.put(R.id.cons_time, 57);
        // Worked example: btn_sunday goes to slot 58 and btn_friday to slot 64. In the super call,
        // bindings[64] is the third argument and bindings[58] the eighth, both cast to
        // AFButtonSecond.
        sViewsWithIds.put(R.id.btn_sunday, 58);
        sViewsWithIds.put(R.id.btn_saturday, 59);
        sViewsWithIds.put(R.id.btn_tuesday, 60);
        sViewsWithIds.put(R.id.btn_monday, 61);
        sViewsWithIds.put(R.id.btn_thursday, 62);
        sViewsWithIds.put(R.id.btn_wednesday, 63);
        sViewsWithIds.put(R.id.btn_friday, 64);
        sViewsWithIds.put(R.id.line_7, 65);
        sViewsWithIds.put(R.id.tv_12, 66);
        sViewsWithIds.put(R.id.recycler_view_work_sample, 67);
        sViewsWithIds.put(R.id.line_8, 68);
        sViewsWithIds.put(R.id.tv_11, 69);
        sViewsWithIds.put(R.id.btn_upload_resume, 70);
        sViewsWithIds.put(R.id.line_9, 71);
        sViewsWithIds.put(R.id.tv_13, 72);
        sViewsWithIds.put(R.id.ed_description, 73);
        sViewsWithIds.put(R.id.btn_save_and_confirm, 74);
        sViewsWithIds.put(R.id.AFTextView8, 75);
        sViewsWithIds.put(R.id.imageView8, 76);
        sViewsWithIds.put(R.id.btn_previous, 77);
        sViewsWithIds.put(R.id.AFTextView3, 78);
        sViewsWithIds.put(R.id.imageView3, 79);
    }
    /**
     * Runs mapBindings first and hands the filled array to the private constructor, so lookup is
     * complete before any field is set.
     */
    public ExpertiseFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 80 is one past the highest slot, 79; the array has to reach that slot, so the size
        // cannot shrink while imageView3 stays mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings; a slot the scan did not fill is null and is passed
     * on as null.
     */
    private ExpertiseFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 matches the empty onFieldChange. Each cast must match the
        // view's class in the layout, or construction fails with ClassCastException. Many
        // consecutive arguments are AFTextView, AFButtonSecond or View, so reordering them would
        // compile yet give fields the wrong views. bindings[36] is passed last, after the text
        // views.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[78]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[75]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[64]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[61]
            , (android.support.constraint.ConstraintLayout) bindings[77]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[59]
            , (android.support.constraint.ConstraintLayout) bindings[74]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[58]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[62]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[60]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[70]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[63]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[33]
            , (android.support.constraint.ConstraintLayout) bindings[57]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[11]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[73]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[16]
            , (ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView) bindings[34]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[53]
            , (ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView) bindings[14]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[18]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[24]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[21]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[56]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[1]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[35]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[49]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[44]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[42]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[48]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[43]
            , (ir.zaltavo.karobar.view.widget.AFRadioButton) bindings[50]
            , (android.support.v7.widget.RecyclerView) bindings[67]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.ScrollView) bindings[0]
            , (ir.zaltavo.karobar.view.widget.TagView) bindings[38]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[52]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[69]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[66]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[72]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[25]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[40]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[46]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[10]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[5]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[15]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[31]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[32]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[54]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[12]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[17]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[8]
            , (android.view.View) bindings[36]
            );
        // Clears the plain tag on the root ScrollView from bindings[0], which mapBindings no
        // longer needs after the scan.
        this.scrollView.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Kept as the final step so the rebind request happens after all arguments have been
        // stored by the super constructor.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag check shares its lock with the writers in invalidateAll and executeBindings, so
        // a value written on another thread is visible.
        synchronized(this) {
            // Nonzero means pending: after the constructor's invalidateAll the value is 0x1, so
            // this returns true until executeBindings clears it.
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
            // Copying and zeroing happen inside one synchronized block, so a concurrent
            // invalidateAll is either taken by this pass or left set for the next. No view work
            // follows, as the layout declares no variables.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Writes 0x1 instead of the all-ones initial value; hasPendingBindings only tests for nonzero,
     * so both mean pending.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so requestRebind() is not called while holding this
        // object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and true is returned; the value is not kept, because no variable
        // field exists here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (count 0 was given to the super constructor), so no
        // case matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
