/*
 * Gathers the seventeen id-bearing views of a ScrollView-rooted form and passes them to
 * PersonalInfoBinding2 in its parameter order. The views include text views, three AFEditText
 * inputs, images and other views. No variables or observable fields are bound, so the only later
 * work is keeping the pending-rebind flag. invalidateAll() sets it, hasPendingBindings() reports
 * it and executeBindings() clears it, all under the instance lock.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class PersonalInfoBindingImpl extends PersonalInfoBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_top_page, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line_top_row_poster, 3);
        sViewsWithIds.put(R.id.tv_des_information_personal, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
        sViewsWithIds.put(R.id.tv_name_family, 6);
        sViewsWithIds.put(R.id.ed_name_family, 7);
        sViewsWithIds.put(R.id.tv_phone_number, 8);
        sViewsWithIds.put(R.id.ed_phone_number, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.ed_email, 11);
        sViewsWithIds.put(R.id.img_get_pic_personal, 12);
        sViewsWithIds.put(R.id.tv_4, 13);
        // btn_next in slot 14 is later passed as a ConstraintLayout, while btn_previous in slot 17
        // is an AFButtonSecond. These casts must match the views in the layout, or construction
        // throws ClassCastException.
        sViewsWithIds.put(R.id.btn_next, 14);
        sViewsWithIds.put(R.id.AFTextView3, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.btn_previous, 17);
    }
    private final android.widget.ScrollView mboundView0;

    public PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the seventeen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three AFEditText arguments come from slots 11, 7 and 9 (ed_email, ed_name_family,
        // ed_phone_number), in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (AFTextView) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (AFButtonSecond) bindings[17]
            , (AFEditText) bindings[11]
            , (AFEditText) bindings[7]
            , (AFEditText) bindings[9]
            , (ImageView) bindings[16]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (View) bindings[3]
            , (AFTextView) bindings[1]
            , (AFTextView) bindings[5]
            , (AFTextView) bindings[13]
            , (AFTextView) bindings[4]
            , (AFTextView) bindings[10]
            , (AFTextView) bindings[6]
            , (AFTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit is set, then requestRebind() requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Set by its initializer before the constructor body runs, so the constructor's
     * invalidateAll() replaces this value rather than racing it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
