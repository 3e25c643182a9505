/*
 * Data-binding class for a profile menu laid out in a ScrollView. A static table gives each of 34
 * view ids a slot from 1 to 34. The public constructor fills a 35-slot array from the inflated
 * layout, with the ScrollView in slot 0, and the private constructor casts each slot and passes it
 * to ProfileMenuBindingBase. The class binds no variables: setVariable and onFieldChange have no
 * per-variable logic, executeBindings only zeroes the dirty flag, and that flag serves only to
 * report whether a rebind is pending.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

public class ProfileMenuBinding extends ProfileMenuBindingBase {
  /**
   * Null because no included layouts need bindings of their own.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Icons and their labels mostly take adjacent slots, for example ic_chat 19 and tv_chat 20.
    // Slots are positions in the bindings array, not view ids.
    sViewsWithIds = new SparseIntArray();
    // tv_show_business takes slot 1 yet is passed next to last to the base, as tvShowBusiness.
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_show_business, 1);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.img_back, 2);
    // line_top_row_poster's slot 3 ends up in the base field linePosterTop.
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.line_top_row_poster, 3);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_des_login, 4);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.btn_login, 5);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_edit_profile, 6);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_edit_information_and_pic, 7);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_change_city, 8);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_change_city, 9);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.line_two, 10);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_my_posts, 11);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_my_posts, 12);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_job_offers, 13);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_my_job_offers, 14);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_post_saved, 15);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_poster_saved, 16);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_recent_hits, 17);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_recent_hits, 18);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_chat, 19);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_chat, 20);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_amount_credit, 21);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_amount_credit, 22);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_invite_friends, 23);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_invite_friends, 24);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_score_rating, 25);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_score_rating, 26);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_setting, 27);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_setting, 28);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_question, 29);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_question, 30);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_support_and_rules, 31);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_support_and_rules, 32);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.ic_info_karobar, 33);
    sViewsWithIds.put(ir.zaltavo.karobar.R.id.tv_info_work_force_me, 34);
  }

  // views
  @NonNull
  private final ScrollView rootScrollView;

  public ProfileMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is root slot 0 plus the 34 mapped ids, so adding an id needs both a new table entry and a
    // larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the base constructor: the button, fifteen ImageViews, two plain
    // Views, then sixteen AFTextViews. For example slot 5 (btn_login) goes first as btnLogin and
    // slot 2 (img_back) closes the ImageViews as imgBack.
    super(bindingComponent, root, 0
        , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[5]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[10]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[22]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[9]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[20]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[7]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[34]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[24]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[14]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[12]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[16]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[30]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[18]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[26]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[28]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[1]
        , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[32]
        );
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    // The root's tag is cleared after lookup, and setRootTag then stores this binding on the root.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit the class uses; during construction this replaces the all-ones
        // initial value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction or any invalidateAll until executeBindings zeroes the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock makes hasPendingBindings return false
    // afterwards; no view is updated since nothing is bound.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because the local field count is 0, so every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }
}
