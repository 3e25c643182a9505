/*
 * Maps a registration layout's views into the fields of EditFormBinding; this layout binds no
 * expressions. mapBindings fills seven slots, with the ScrollView root at 0 and the six table ids
 * at 1 to 6. The private constructor casts those slots into the superclass constructor, keeps the
 * root in its own field and clears its tag. It ends with invalidateAll, so one dirty bit stays
 * pending until executeBindings clears it.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zaltavo.karobar.R;

public class RegisterBindingImpl extends EditFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.imageView2, 1);
        viewsWithIds.put(R.id.tv_des_login, 2);
        viewsWithIds.put(R.id.ed_phone_register, 3);
        viewsWithIds.put(R.id.tv_98, 4);
        viewsWithIds.put(R.id.ed_reagent_code_register, 5);
        viewsWithIds.put(R.id.btn_register, 6);
    }
    private final android.widget.ScrollView scrollView;

    public RegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six table ids. A higher slot number in the table would need a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private RegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the register button from slot 6 comes first,
        // then the phone field from slot 3 and the second edit text from slot 5.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[3]
            , (ir.zaltavo.karobar.view.widget.AFEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            );
        // Slot 0 is the root view. It is held here because the superclass receives only the six
        // children.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets one flag and asks for a rebind. With no expressions, the rebind only clears the flag in
     * executeBindings().
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty flags are still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags; this layout binds no expressions
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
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
