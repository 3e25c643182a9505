/*
 * Wires a business-information form layout to view fields. The public constructor has mapBindings
 * walk the inflated tree and fill a 72-slot array, using sViewsWithIds to place each view by its
 * resource id. The private constructor casts the slots and passes them positionally to
 * JobEditBinding, then clears the root's tag, links the root to this binding and marks it dirty.
 * The layout has no variables or observable fields, so the dirty-flag methods only set, test and
 * clear mDirtyFlags under this object's lock, and a rebind pass updates no views.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class BusinessInfoBinding extends JobEditBinding {

    /**
     * No included layouts, so mapBindings receives null here and resolves views from this layout
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the array mapBindings fills. Slots run from 1 to 71
     * because slot 0 holds the root ScrollView. Each number must be unique and below the array
     * size given in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_parent, 1);
        sViewsWithIds.put(R.id.title_top_page, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.line_top_row_poster, 4);
        sViewsWithIds.put(R.id.ll_one, 5);
        sViewsWithIds.put(R.id.tv_des_information_personal, 6);
        sViewsWithIds.put(R.id.tv_star_company_factory, 7);
        // Worked example: the view with id ed_company_factory lands in bindings[8], which the
        // constructor casts to AFEditText and passes as the nineteenth argument to the super
        // constructor.
        sViewsWithIds.put(R.id.ed_company_factory, 8);
        sViewsWithIds.put(R.id.tv_registration_code, 9);
        sViewsWithIds.put(R.id.ed_registration_code, 10);
        sViewsWithIds.put(R.id.tv_work_area, 11);
        sViewsWithIds.put(R.id.ed_work_area, 12);
        sViewsWithIds.put(R.id.tv_state, 13);
        sViewsWithIds.put(R.id.ed_state, 14);
        sViewsWithIds.put(R.id.tv_city, 15);
        sViewsWithIds.put(R.id.ed_city, 16);
        sViewsWithIds.put(R.id.tv_neighboured, 17);
        sViewsWithIds.put(R.id.cons_distrcit, 18);
        sViewsWithIds.put(R.id.ed_neighboured, 19);
        sViewsWithIds.put(R.id.tv_email, 20);
        sViewsWithIds.put(R.id.ed_email, 21);
        sViewsWithIds.put(R.id.cons_map_shop, 22);
        sViewsWithIds.put(R.id.map_view_select_location_home, 23);
        sViewsWithIds.put(R.id.toggle_map, 24);
        sViewsWithIds.put(R.id.tv_address_post, 25);
        sViewsWithIds.put(R.id.ed_address_post, 26);
        sViewsWithIds.put(R.id.line_12, 27);
        sViewsWithIds.put(R.id.tv_time_work, 28);
        sViewsWithIds.put(R.id.tv_morning_time, 29);
        sViewsWithIds.put(R.id.tv_end_time_morning, 30);
        // AFTextView15, AFTextView18, AFTextView19 and AFTextView21 get slots 31, 33, 37 and 39,
        // and these are the first four views handed to the super constructor.
        sViewsWithIds.put(R.id.AFTextView15, 31);
        sViewsWithIds.put(R.id.tv_start_time_morning, 32);
        sViewsWithIds.put(R.id.AFTextView18, 33);
        sViewsWithIds.put(R.id.ch_enable_morning_time, 34);
        sViewsWithIds.put(R.id.tv_afternoon_time, 35);
        sViewsWithIds.put(R.id.tv_end_time_afternoon, 36);
        sViewsWithIds.put(R.id.AFTextView19, 37);
        sViewsWithIds.put(R.id.tv_start_time_afternoon, 38);
        sViewsWithIds.put(R.id.AFTextView21, 39);
        sViewsWithIds.put(R.id.ch_enable_afternoon_time, 40);
        sViewsWithIds.put(R.id.ch_active_on_holidays, 41);
        sViewsWithIds.put(R.id.ll_phones, 42);
        sViewsWithIds.put(R.id.tv_fixed_phone_number, 43);
        sViewsWithIds.put(R.id.cons_fixed_phone_number, 44);
        sViewsWithIds.put(R.id.ed_fixed_phone_number, 45);
        sViewsWithIds.put(R.id.cons_more_phone_number, 46);
        sViewsWithIds.put(R.id.imageView12, 47);
        sViewsWithIds.put(R.id.ed_phone_number_two, 48);
        sViewsWithIds.put(R.id.cons_more_phone_number_two, 49);
        sViewsWithIds.put(R.id.imageView15, 50);
        sViewsWithIds.put(R.id.ed_phone_number_three, 51);
        sViewsWithIds.put(R.id.tv_phone_fax, 52);
        sViewsWithIds.put(R.id.ed_phone_fax, 53);
        sViewsWithIds.put(R.id.tv_4, 54);
        sViewsWithIds.put(R.id.ic_instagram, 55);
        sViewsWithIds.put(R.id.ic_telegram, 56);
        sViewsWithIds.put(R.id.ic_linkdin, 57);
        sViewsWithIds.put(R.id.ic_browser, 58);
        sViewsWithIds.put(R.id.ic_facebook, 59);
        sViewsWithIds.put(R.id.line_5, 60);
        sViewsWithIds.put(R.id.tv_12, 61);
        sViewsWithIds.put(R.id.recycler_view_sample_work, 62);
        sViewsWithIds.put(R.id.line_11, 63);
        sViewsWithIds.put(R.id.tv_13, 64);
        sViewsWithIds.put(R.id.ed_description, 65);
        sViewsWithIds.put(R.id.btn_save_and_confirm, 66);
        sViewsWithIds.put(R.id.AFTextView8, 67);
        sViewsWithIds.put(R.id.imageView8, 68);
        sViewsWithIds.put(R.id.btn_previous, 69);
        sViewsWithIds.put(R.id.AFTextView3, 70);
        sViewsWithIds.put(R.id.imageView3, 71);
    }
    /**
     * Used at inflation time: mapBindings builds the whole array before the private constructor
     * consumes it, so every lookup finishes before any field is assigned.
     */
    public BusinessInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 72 is one more than the highest slot, 71; the array must reach slot 71, so the size
        // cannot drop below 72 while that id stays mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private BusinessInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Each slot is cast to the view class used in the layout,
        // and a mismatch throws ClassCastException here. A slot left unfilled comes through as
        // null. The order must follow JobEditBinding's constructor, because long runs of
        // neighbours share a type such as AFTextView and a swap would compile unnoticed.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[31]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[33]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[37]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[39]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[70]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[67]
            , (android.support.constraint.ConstraintLayout) bindings[69]
            , (android.support.constraint.ConstraintLayout) bindings[66]
            , (ir.zaltavo.karobar.view.widget.AFCheckBox) bindings[41]
            , (ir.zaltavo.karobar.view.widget.AFCheckBox) bindings[40]
            , (ir.zaltavo.karobar.view.widget.AFCheckBox) bindings[34]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[44]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[46]
            , (android.support.constraint.ConstraintLayout) bindings[49]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[26]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[16]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[8]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[65]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[21]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[45]
            , (ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView) bindings[19]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[53]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[51]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[48]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[10]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[14]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[12]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[42]
            , (ir.zaltavo.karobar.view.widget.MyMapView) bindings[23]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[62]
            , (android.widget.ScrollView) bindings[0]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[24]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[61]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[64]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[54]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[35]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[15]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[20]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[36]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[30]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[43]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[17]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[52]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[9]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[7]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[38]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[32]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[13]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[28]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[11]
            );
        // bindings[0] is the root ScrollView passed to the super constructor above; its plain tag,
        // already read by mapBindings, is cleared here.
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Comes last, so the first rebind request is made only after the view fields are assigned.
        // Right after construction, mDirtyFlags holds 0x1 and hasPendingBindings returns true.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags,
        // so a write made on another thread is seen here.
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 written by invalidateAll.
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
            // Takes the flags and zeroes them in one locked step, so an invalidateAll racing with
            // this pass either is consumed now or survives for the next pass. Nothing follows the
            // swap, so a pass changes no views and only makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets bit 0 rather than restoring the all-ones starting value. Either value is nonzero, which
     * is all hasPendingBindings checks.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so whatever requestRebind() does runs without holding this
        // object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value and returns true without storing anything, since this
        // binding holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist (the super constructor got a count of 0), so the switch has no
        // cases and the method reports the change as not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
