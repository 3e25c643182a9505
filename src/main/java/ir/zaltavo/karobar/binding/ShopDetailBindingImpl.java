/*
 * Binds the shop detail layout. The public constructor has mapBindings walk the inflated tree into
 * a 69-slot array, with the NestedScrollView root in slot 0 and 68 id-mapped views in slots 1 to
 * 68. The private constructor casts each slot from 1 to 68 once and hands them to the superclass
 * constructor, keeps the root as scrollView, then tags the root and calls invalidateAll to
 * schedule a first pass. No variables or observed fields are declared, so the dirty-flag methods
 * only track whether that scheduled pass has run; executeBindings clears the flag without touching
 * any view.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import ir.zaltavo.karobar.R;

public class ShopDetailBindingImpl extends AbstractRatingFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null, so mapBindings has no included layouts to resolve and fills slots
        // from the ids below and from the root's tag.
        sIncludes = null;
        // Each number is the slot that id's view takes in the array from mapBindings. Numbers run
        // from 1 to 68 without gaps, so the 69 passed below covers them plus the root at slot 0.
        // Adding a view needs a new slot here, a larger count and a matching argument in the
        // constructor.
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
        sViewsWithIds.put(R.id.AFTextView17, 22);
        sViewsWithIds.put(R.id.tv_email, 23);
        sViewsWithIds.put(R.id.view_5, 24);
        sViewsWithIds.put(R.id.ll_network, 25);
        sViewsWithIds.put(R.id.ic_instagram, 26);
        sViewsWithIds.put(R.id.ic_telegram, 27);
        sViewsWithIds.put(R.id.ic_linkdin, 28);
        sViewsWithIds.put(R.id.ic_browser, 29);
        sViewsWithIds.put(R.id.ic_facebook, 30);
        sViewsWithIds.put(R.id.view_6, 31);
        sViewsWithIds.put(R.id.cons_start_chat, 32);
        sViewsWithIds.put(R.id.AFTextView28, 33);
        sViewsWithIds.put(R.id.ic_chat, 34);
        sViewsWithIds.put(R.id.btn_call, 35);
        sViewsWithIds.put(R.id.btn_save_post, 36);
        sViewsWithIds.put(R.id.line_6, 37);
        sViewsWithIds.put(R.id.t_times_work, 38);
        sViewsWithIds.put(R.id.cons_table, 39);
        sViewsWithIds.put(R.id.tv_title_work, 40);
        sViewsWithIds.put(R.id.tv_expertises, 41);
        sViewsWithIds.put(R.id.tv_type_work, 42);
        sViewsWithIds.put(R.id.tv_working_conditions, 43);
        sViewsWithIds.put(R.id.tv_number_men, 44);
        sViewsWithIds.put(R.id.tv_rights_men, 45);
        sViewsWithIds.put(R.id.tv_number_women, 46);
        sViewsWithIds.put(R.id.tv_rights_women, 47);
        sViewsWithIds.put(R.id.line_7, 48);
        sViewsWithIds.put(R.id.t_des, 49);
        sViewsWithIds.put(R.id.tv_description, 50);
        sViewsWithIds.put(R.id.line_8, 51);
        sViewsWithIds.put(R.id.t_exact_address_post, 52);
        sViewsWithIds.put(R.id.btn_download_resume, 53);
        sViewsWithIds.put(R.id.line_13, 54);
        sViewsWithIds.put(R.id.ll_pic, 55);
        sViewsWithIds.put(R.id.t_gallery_picture, 56);
        sViewsWithIds.put(R.id.recycler_view_gallery_pic, 57);
        sViewsWithIds.put(R.id.line_9, 58);
        sViewsWithIds.put(R.id.t_comments_users, 59);
        sViewsWithIds.put(R.id.recycler_view_comments_users, 60);
        sViewsWithIds.put(R.id.cons_send_comments, 61);
        sViewsWithIds.put(R.id.ed_name_user, 62);
        sViewsWithIds.put(R.id.view3, 63);
        sViewsWithIds.put(R.id.ed_description_comment, 64);
        sViewsWithIds.put(R.id.btn_send_comment, 65);
        sViewsWithIds.put(R.id.btn_send_report, 66);
        sViewsWithIds.put(R.id.i_warning, 67);
        sViewsWithIds.put(R.id.af_report, 68);
    }
    /**
     * The root from slot 0, kept here because it is not among the views passed to the superclass
     * constructor; it is used only to clear its tag.
     */
    @NonNull
    private final NestedScrollView scrollView;

    public ShopDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is the array size: slot 0 for the root plus the highest mapped slot, 68.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ShopDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's parameter order, so the slots appear
        // shuffled. For example, R.id.cons_table is mapped to 39, and bindings[39] is cast to
        // LinearLayout and passed 15th. Every slot from 1 to 68 appears exactly once. Each cast
        // must match the view class the layout declares for that id, or construction throws
        // ClassCastException. Many parameters share a type, so swapping two slots of the same type
        // compiles but wires the wrong views.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[22]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[19]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[33]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[68]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[7]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[35]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[53]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[36]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[9]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[65]
            , (android.support.constraint.ConstraintLayout) bindings[66]
            , (android.support.constraint.ConstraintLayout) bindings[61]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[64]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[62]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[55]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[60]
            , (android.support.v7.widget.RecyclerView) bindings[57]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[13]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[59]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[49]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[52]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[56]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[11]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[15]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[17]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[38]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[14]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[50]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[23]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[41]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[12]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[16]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[8]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[44]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[46]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[20]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[45]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[47]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[40]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[42]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[43]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Removes the tag mapBindings used to place the root; setRootTag then attaches this
        // binding to the root view so it can be looked up from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; after construction the flag stays 1 until
        // executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        // The flag is set under the lock and requestRebind is called after the lock is released;
        // the scheduled executeBindings then picks up and clears the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a field change does not trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes hasPendingBindings return false after
        // this pass; no view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
