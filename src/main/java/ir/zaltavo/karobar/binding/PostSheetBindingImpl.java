/*
 * Finds the twenty-one id-bearing views of a LinearLayout-rooted sheet and passes them to the
 * InfoDialogBinding constructor, cast to AFTextView, AFButtonSecond, ConstraintLayout, ImageView
 * or View. The root is kept in mboundView0 and registered with setRootTag(). With no variables or
 * observable fields, the only later state is mDirtyFlags. invalidateAll() sets it,
 * hasPendingBindings() reads it and executeBindings() clears it, each under the instance lock.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class PostSheetBindingImpl extends InfoDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 21; slot 0 is reserved for the root, so 22 slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_close_dialog, 1);
        sViewsWithIds.put(R.id.AFTextView16, 2);
        sViewsWithIds.put(R.id.tv_phone_number, 3);
        sViewsWithIds.put(R.id.line_3, 4);
        sViewsWithIds.put(R.id.AFTextView17, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.line_4, 7);
        sViewsWithIds.put(R.id.ic_instagram, 8);
        sViewsWithIds.put(R.id.ic_telegram, 9);
        sViewsWithIds.put(R.id.ic_linkdin, 10);
        sViewsWithIds.put(R.id.ic_browser, 11);
        sViewsWithIds.put(R.id.ic_facebook, 12);
        sViewsWithIds.put(R.id.ic_fake, 13);
        sViewsWithIds.put(R.id.line_5, 14);
        sViewsWithIds.put(R.id.btn_save_post, 15);
        sViewsWithIds.put(R.id.btn_show_post, 16);
        sViewsWithIds.put(R.id.cons_start_chat, 17);
        sViewsWithIds.put(R.id.AFTextView18, 18);
        sViewsWithIds.put(R.id.ic_chat, 19);
        sViewsWithIds.put(R.id.line_6, 20);
        sViewsWithIds.put(R.id.tv_insert_job_offer, 21);
    }
    private final LinearLayout mboundView0;

    public PostSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PostSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two AFButtonSecond arguments come from slots 15 and 16; swapping these indices would
        // still compile but would attach the wrong button to each field.
        super(bindingComponent, root, 0
            , (AFTextView) bindings[2]
            , (AFTextView) bindings[5]
            , (AFTextView) bindings[18]
            , (AFButtonSecond) bindings[15]
            , (AFButtonSecond) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (ImageView) bindings[11]
            , (ImageView) bindings[19]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[14]
            , (View) bindings[20]
            , (AFTextView) bindings[6]
            , (AFTextView) bindings[21]
            , (AFTextView) bindings[3]
            );
        // Slot 0 holds the root, and this cast must match the layout's top view or a
        // ClassCastException is thrown.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing this tag and then calling setRootTag(root) lets the root view map back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // One dirty bit set under the lock, then requestRebind() requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Captures and zeroes the flags in one locked step, so an invalidateAll() arriving
        // concurrently is either cleared here or stays pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones; after the constructor it is 0x1, and after the first executeBindings() it
     * is 0.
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
