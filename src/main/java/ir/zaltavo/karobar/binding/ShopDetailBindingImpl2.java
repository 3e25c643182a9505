/*
 * Binds a shop detail layout whose root is a ScrollView. The public constructor asks mapBindings
 * for 81 slots: slot 0 is the root and slots 1 to 80 are the ids listed in sViewsWithIds. The
 * private constructor casts each slot to its widget type, including a MyMapView at slot 56, and
 * passes them to ShopMapBinding in that base's parameter order. Apart from the views, the dirty
 * flag is the only state. The binding declares no variables or observed fields, so invalidateAll
 * sets that flag and executeBindings clears it without writing to any view.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import ir.zaltavo.karobar.R;

public class ShopDetailBindingImpl2 extends ShopMapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 80 with
        // no gaps, and slot 0 is left for the root. Adding a view means taking slot 81 and raising
        // the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_parent, 1);
        sViewsWithIds.put(R.id.tv_title_shop, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_share, 4);
        sViewsWithIds.put(R.id.line_top_row_poster, 5);
        sViewsWithIds.put(R.id.img_show_shop, 6);
        sViewsWithIds.put(R.id.appCompatRatingBar, 7);
        sViewsWithIds.put(R.id.tv_num_rating, 8);
        sViewsWithIds.put(R.id.btn_save_rating, 9);
        // Slots 10, 21, 24, 27, 34 and 75 are passed as plain Views. They are the constructor's
        // last six arguments, in the order 10, 21, 75, 24, 27, 34.
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.t_name, 11);
        sViewsWithIds.put(R.id.tv_name_family, 12);
        sViewsWithIds.put(R.id.t_city, 13);
        sViewsWithIds.put(R.id.tv_city, 14);
        sViewsWithIds.put(R.id.t_neighbourhood, 15);
        sViewsWithIds.put(R.id.tv_neighbourhood, 16);
        sViewsWithIds.put(R.id.t_show_info_call, 17);
        sViewsWithIds.put(R.id.cons_show_info_call, 18);
        sViewsWithIds.put(R.id.AFTextView24, 19);
        sViewsWithIds.put(R.id.tv_phone_static, 20);
        sViewsWithIds.put(R.id.view_3, 21);
        sViewsWithIds.put(R.id.AFTextView20, 22);
        sViewsWithIds.put(R.id.tv_phone_fax, 23);
        sViewsWithIds.put(R.id.view_4, 24);
        sViewsWithIds.put(R.id.AFTextView17, 25);
        sViewsWithIds.put(R.id.tv_email, 26);
        sViewsWithIds.put(R.id.view_5, 27);
        sViewsWithIds.put(R.id.ll_network, 28);
        sViewsWithIds.put(R.id.ic_instagram, 29);
        sViewsWithIds.put(R.id.ic_telegram, 30);
        sViewsWithIds.put(R.id.ic_linkdin, 31);
        sViewsWithIds.put(R.id.ic_browser, 32);
        sViewsWithIds.put(R.id.ic_facebook, 33);
        sViewsWithIds.put(R.id.view_6, 34);
        sViewsWithIds.put(R.id.btn_call, 35);
        sViewsWithIds.put(R.id.btn_save_post, 36);
        sViewsWithIds.put(R.id.cons_start_chat, 37);
        sViewsWithIds.put(R.id.AFTextView28, 38);
        sViewsWithIds.put(R.id.ic_chat, 39);
        sViewsWithIds.put(R.id.ll_active_on_holydays, 40);
        sViewsWithIds.put(R.id.t_times_work, 41);
        sViewsWithIds.put(R.id.tv_morning_time, 42);
        sViewsWithIds.put(R.id.tv_end_date, 43);
        sViewsWithIds.put(R.id.AFTextView15, 44);
        sViewsWithIds.put(R.id.tv_start_time_morning, 45);
        sViewsWithIds.put(R.id.AFTextView18, 46);
        sViewsWithIds.put(R.id.tv_afternoon_time, 47);
        sViewsWithIds.put(R.id.tv_end_time_afternoon, 48);
        sViewsWithIds.put(R.id.AFTextView19, 49);
        sViewsWithIds.put(R.id.tv_start_time_afternoon, 50);
        sViewsWithIds.put(R.id.AFTextView21, 51);
        sViewsWithIds.put(R.id.tv_active_on_holidays, 52);
        sViewsWithIds.put(R.id.line_6, 53);
        sViewsWithIds.put(R.id.ll_map, 54);
        sViewsWithIds.put(R.id.t_address_map, 55);
        // The constructor casts slot 56 to MyMapView and slot 57 to a ConstraintLayout. These are
        // the only map-related views among the arguments.
        sViewsWithIds.put(R.id.map_view, 56);
        sViewsWithIds.put(R.id.btn_navigation, 57);
        sViewsWithIds.put(R.id.AFTextView3, 58);
        sViewsWithIds.put(R.id.imageView3, 59);
        sViewsWithIds.put(R.id.t_exact_address_post, 60);
        sViewsWithIds.put(R.id.tv_exact_address_post, 61);
        sViewsWithIds.put(R.id.line_7, 62);
        sViewsWithIds.put(R.id.t_des, 63);
        sViewsWithIds.put(R.id.ll_des, 64);
        sViewsWithIds.put(R.id.tv_description, 65);
        sViewsWithIds.put(R.id.line_8, 66);
        sViewsWithIds.put(R.id.ll_pic, 67);
        sViewsWithIds.put(R.id.t_gallery_picture, 68);
        sViewsWithIds.put(R.id.recycler_view_gallery_pic, 69);
        sViewsWithIds.put(R.id.line_9, 70);
        sViewsWithIds.put(R.id.t_comments_users, 71);
        sViewsWithIds.put(R.id.recycler_view_comments_users, 72);
        sViewsWithIds.put(R.id.cons_send_comments, 73);
        sViewsWithIds.put(R.id.ed_name_user, 74);
        sViewsWithIds.put(R.id.view3, 75);
        sViewsWithIds.put(R.id.ed_description_comment, 76);
        sViewsWithIds.put(R.id.btn_send_comment, 77);
        sViewsWithIds.put(R.id.btn_send_report, 78);
        sViewsWithIds.put(R.id.i_warning, 79);
        // The last id takes slot 80, which is why mapBindings is asked for 81 slots.
        sViewsWithIds.put(R.id.af_report, 80);
    }
    // views
    private final ScrollView rootScrollView;

    public ShopDetailBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills the 81-entry array before the private
        // constructor runs, so every cast there reads a slot that has already been set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private ShopDetailBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange handling no field. The slot
        // indices below are not in order; each position must match the base constructor's
        // parameter list. Many slots share AFTextView or ConstraintLayout, so a misplaced slot of
        // the same type compiles and runs but lands in the wrong field. A slot of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[44]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[25]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[46]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[49]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[22]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[51]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[19]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[38]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[58]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[80]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[7]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[35]
            , (android.support.constraint.ConstraintLayout) bindings[57]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[36]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[9]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[77]
            , (android.support.constraint.ConstraintLayout) bindings[78]
            , (android.support.constraint.ConstraintLayout) bindings[73]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[37]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[76]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[74]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[64]
            , (android.support.constraint.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[67]
            , (ir.zaltavo.karobar.view.widget.MyMapView) bindings[56]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[72]
            , (android.support.v7.widget.RecyclerView) bindings[69]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[55]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[13]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[71]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[63]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[60]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[68]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[11]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[15]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[17]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[41]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[52]
            , (android.support.constraint.ConstraintLayout) bindings[47]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[14]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[65]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[26]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[43]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[48]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[61]
            , (android.support.constraint.ConstraintLayout) bindings[42]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[12]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[16]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[8]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[23]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[20]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[50]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[45]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            );
        // Slot 0 is the root that mapBindings placed there. If the layout's root is not a
        // ScrollView, this cast throws ClassCastException.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the rebind it requests starts from a fully
        // built binding. It also replaces the initial -1 with 1.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock. A concurrent invalidateAll is
        // therefore either consumed by this pass or left set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    /**
     * Reports true while any dirty bit is set. That includes the initial value of -1, before
     * invalidateAll has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the single dirty bit under the lock, then calls requestRebind() outside the lock, once
     * the flag is
     * already visible.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id, stores nothing and sets no dirty bit.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count passed to the base is 0. A field
        // change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
}
