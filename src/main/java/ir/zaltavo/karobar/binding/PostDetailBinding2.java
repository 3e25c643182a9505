/*
 * Binds a long scrolling layout rooted in a NestedScrollView, exposing 71 views through the fields
 * of ShopDetailBinding: texts, buttons, icons, dividers, three lists, two input fields and a
 * rating bar. Construction is the whole job. mapBindings walks the inflated tree and fills a
 * 72-slot array using sViewsWithIds. The private constructor casts each slot and passes it to the
 * superclass in that class's parameter order, then clears the root's tag, tags the root with this
 * binding and queues a first rebind. No variables or observable fields exist, so later passes only
 * reset the dirty flags.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class PostDetailBinding2 extends ShopDetailBinding {

    /**
     * Held from slot 0 of the mapped array; the constructor uses it only to clear its tag.
     */
    private final NestedScrollView rootScrollView;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and shared by every instance; maps a view id to the array
     * slot mapBindings stores that view in.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all bits set so the binding counts as dirty before the first invalidateAll() call.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 reaches the superclass as the 37th view argument, between the LinearLayouts and
        // the RecyclerViews, so a slot number says nothing about argument position.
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
        sViewsWithIds.put(R.id.t_expertise, 17);
        sViewsWithIds.put(R.id.tv_expertise, 18);
        sViewsWithIds.put(R.id.t_work_conditions, 19);
        sViewsWithIds.put(R.id.tv_work_conditions, 20);
        sViewsWithIds.put(R.id.t_type_work, 21);
        sViewsWithIds.put(R.id.tv_type_work, 22);
        sViewsWithIds.put(R.id.t_min_salary, 23);
        sViewsWithIds.put(R.id.tv_min_salary, 24);
        sViewsWithIds.put(R.id.t_show_info_call, 25);
        sViewsWithIds.put(R.id.cons_show_info_call, 26);
        sViewsWithIds.put(R.id.AFTextView16, 27);
        sViewsWithIds.put(R.id.tv_phone_number, 28);
        sViewsWithIds.put(R.id.view_2, 29);
        sViewsWithIds.put(R.id.AFTextView17, 30);
        sViewsWithIds.put(R.id.tv_email, 31);
        sViewsWithIds.put(R.id.view_5, 32);
        sViewsWithIds.put(R.id.ll_network, 33);
        sViewsWithIds.put(R.id.ic_instagram, 34);
        sViewsWithIds.put(R.id.ic_telegram, 35);
        sViewsWithIds.put(R.id.ic_linkdin, 36);
        sViewsWithIds.put(R.id.ic_browser, 37);
        sViewsWithIds.put(R.id.ic_facebook, 38);
        sViewsWithIds.put(R.id.view_6, 39);
        sViewsWithIds.put(R.id.btn_call, 40);
        sViewsWithIds.put(R.id.btn_save_post, 41);
        sViewsWithIds.put(R.id.cons_start_chat, 42);
        sViewsWithIds.put(R.id.AFTextView28, 43);
        sViewsWithIds.put(R.id.ic_chat, 44);
        sViewsWithIds.put(R.id.line_16, 45);
        sViewsWithIds.put(R.id.tv_insert_job_offer, 46);
        sViewsWithIds.put(R.id.ll_time, 47);
        sViewsWithIds.put(R.id.t_times_work, 48);
        sViewsWithIds.put(R.id.recycler_view_time_work, 49);
        sViewsWithIds.put(R.id.line_13, 50);
        sViewsWithIds.put(R.id.cons_cv, 51);
        sViewsWithIds.put(R.id.t_exact_address_post, 52);
        sViewsWithIds.put(R.id.btn_download_resume, 53);
        sViewsWithIds.put(R.id.line_14, 54);
        sViewsWithIds.put(R.id.t_des, 55);
        sViewsWithIds.put(R.id.tv_description, 56);
        sViewsWithIds.put(R.id.line_8, 57);
        sViewsWithIds.put(R.id.ll_pic, 58);
        sViewsWithIds.put(R.id.t_gallery_picture, 59);
        sViewsWithIds.put(R.id.recycler_view_gallery_pic, 60);
        sViewsWithIds.put(R.id.line_9, 61);
        sViewsWithIds.put(R.id.t_comments_users, 62);
        sViewsWithIds.put(R.id.recycler_view_comments_users, 63);
        sViewsWithIds.put(R.id.cons_send_comments, 64);
        sViewsWithIds.put(R.id.ed_name_user, 65);
        sViewsWithIds.put(R.id.view3, 66);
        sViewsWithIds.put(R.id.ed_description_comment, 67);
        sViewsWithIds.put(R.id.btn_send_comment, 68);
        sViewsWithIds.put(R.id.btn_send_report, 69);
        sViewsWithIds.put(R.id.i_warning, 70);
        // Slot 71 is the highest. Adding a view means adding slot 72 here, raising the size passed
        // to mapBindings to 73 and inserting a cast at the matching position in the super call.
        sViewsWithIds.put(R.id.af_report, 71);
    }

    public PostDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 72 is the array length: the root in slot 0 plus the 71 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    private PostDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ShopDetailBinding's parameter list, so each cast must match the
        // parameter at that position. A wrong slot of the same type compiles and runs but wires
        // the field to the wrong view; many of these are AFTextView or View. A wrong type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0,
                (AFTextView) bindings[27],
                (AFTextView) bindings[30],
                (AFTextView) bindings[43],
                (AFTextView) bindings[71],
                (AppCompatRatingBar) bindings[7],
                (AFButtonSecond) bindings[40],
                (AFButtonSecond) bindings[53],
                (AFButtonSecond) bindings[41],
                (AFButtonSecond) bindings[9],
                (AFButtonSecond) bindings[68],
                (ConstraintLayout) bindings[69],
                (ConstraintLayout) bindings[51],
                (ConstraintLayout) bindings[64],
                (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[42],
                (AFEditText) bindings[67],
                (AFEditText) bindings[65],
                (ImageView) bindings[70],
                (ImageView) bindings[37],
                (ImageView) bindings[44],
                (ImageView) bindings[38],
                (ImageView) bindings[34],
                (ImageView) bindings[36],
                (ImageView) bindings[35],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (View) bindings[50],
                (View) bindings[54],
                (View) bindings[45],
                (View) bindings[57],
                (View) bindings[61],
                (View) bindings[5],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[58],
                (LinearLayout) bindings[47],
                (ProgressConstraintLayout) bindings[1],
                (RecyclerView) bindings[63],
                (RecyclerView) bindings[60],
                (RecyclerView) bindings[49],
                (AFTextView) bindings[13],
                (AFTextView) bindings[62],
                (AFTextView) bindings[55],
                (AFTextView) bindings[52],
                (AFTextView) bindings[17],
                (AFTextView) bindings[59],
                (AFTextView) bindings[23],
                (AFTextView) bindings[11],
                (AFTextView) bindings[15],
                (AFTextView) bindings[25],
                (AFTextView) bindings[48],
                (AFTextView) bindings[21],
                (AFTextView) bindings[19],
                (AFTextView) bindings[14],
                (AFTextView) bindings[56],
                (AFTextView) bindings[31],
                (AFTextView) bindings[18],
                (AFTextView) bindings[46],
                (AFTextView) bindings[24],
                (AFTextView) bindings[12],
                (AFTextView) bindings[16],
                (AFTextView) bindings[8],
                (AFTextView) bindings[28],
                (AFTextView) bindings[2],
                (AFTextView) bindings[22],
                (AFTextView) bindings[20],
                (View) bindings[10],
                (View) bindings[29],
                (View) bindings[66],
                (View) bindings[32],
                (View) bindings[39]);
        // If the layout's root is not a NestedScrollView, this cast throws ClassCastException
        // during construction.
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the plain tag the root carried while mapBindings located it; setRootTag below
        // stores the binding under the library's own key, so the two do not collide.
        this.rootScrollView.setTag(null);
        // Tags the root with this binding before invalidateAll() so that later lookups on the root
        // find it.
        this.setRootTag(root);
        // Marks everything dirty and asks for a rebind, so executeBindings() runs once after
        // inflation.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables are bound in this layout; only the dirty flags are cleared.
        synchronized (this) {
            // Read and reset in one locked step. An invalidateAll() on another thread either lands
            // before the reset and is consumed here, or lands after it and leaves the flag at 1
            // for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Flags start at -1 and invalidateAll() sets them to 1, so right after construction
            // this returns true until the queued pass resets them to 0.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock first, then calls requestRebind() outside it so the rebind
     * request does not
     * hold this lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variableId as accepted and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is ever registered; the empty switch falls
        // through to false, and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
