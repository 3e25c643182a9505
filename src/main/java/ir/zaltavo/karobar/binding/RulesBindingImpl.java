/*
 * Builds the concrete RulesBinding for a layout rooted in a LinearLayout. The static table tells
 * mapBindings where each view goes, and the private constructor casts the slots into the parent's
 * fields. The refresh overrides only clear a flag because no variables are bound.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.R;

public class RulesBindingImpl extends RulesBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids in slots 1 to 4 plus the root in slot 0 make the array size 5. The inner ScrollView
     * is R.id.scrollView2 at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView2, 1);
        sViewsWithIds.put(R.id.tv_rules_application, 2);
        sViewsWithIds.put(R.id.btn_ok_rules, 3);
        sViewsWithIds.put(R.id.btn_no_rules, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public RulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (R.id.btn_no_rules) goes first as btnNoRules and slot 3 (R.id.btn_ok_rules)
        // second as btnOkRules, following parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[4]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
        );
        // The root LinearLayout from slot 0 is kept in this class because the parent has no field
        // for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled rebind finds every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flag.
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
            // Reads and clears the flag under one lock, and no view work follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
