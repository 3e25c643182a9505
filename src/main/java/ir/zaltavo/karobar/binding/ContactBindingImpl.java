/*
 * Locates a layout's eighteen id-bearing views plus its ConstraintLayout root and hands them, cast
 * to their widget types, to the ContactBinding constructor. Each view is matched to a parameter
 * through the slot its id maps to in sViewsWithIds. After construction the instance tracks only
 * whether a rebind is pending, in mDirtyFlags. hasPendingBindings(), invalidateAll() and
 * executeBindings() share that field under the instance lock.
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
import ir.zaltavo.karobar.view.widget.AFTextView;

public class ContactBindingImpl extends ContactBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids get slots 1 to 18; slot 0 stays for the root, which is why 19 slots are requested below.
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
        sViewsWithIds.put(R.id.line_5, 13);
        sViewsWithIds.put(R.id.btn_call, 14);
        sViewsWithIds.put(R.id.cons_start_chat, 15);
        sViewsWithIds.put(R.id.AFTextView18, 16);
        sViewsWithIds.put(R.id.ic_chat, 17);
        sViewsWithIds.put(R.id.line_6, 18);
    }
    private final ConstraintLayout mboundView0;

    public ContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the superclass's parameter order: btn_call sits in slot 14 but is
        // the fourth view passed, cast to AFButtonSecond. The 0 tells ViewDataBinding that no
        // observable fields are tracked, matching the empty switch in onFieldChange().
        super(bindingComponent, root, 0
            , (AFTextView) bindings[2]
            , (AFTextView) bindings[5]
            , (AFTextView) bindings[16]
            , (AFButtonSecond) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[13]
            , (View) bindings[18]
            , (AFTextView) bindings[6]
            , (AFTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags goes from all ones to 0x1 here and a
        // rebind is requested at once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any dirty bit is set; checked under the lock shared with
        // invalidateAll()
        // and executeBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit is set before requestRebind() requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step, so an invalidateAll() racing with this
        // call is either consumed here or left set for the next pass; afterwards
        // hasPendingBindings() returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super call and before the rest of the constructor, so this
     * value is already in place when the constructor calls invalidateAll().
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
