/*
 * Ties an inflated screen rooted in a ScrollView to a data-binding object. The public constructor
 * has mapBindings scan the view tree once, and the private one casts the found views into the
 * parent's fields, clears the root's tag, attaches the binding and invalidates it. After that the
 * binding holds only a dirty bit: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, and no variables or observable fields feed any view.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFRadioButton;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class AmountCreditFragmentBinding extends AbstractAmountCreditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 1 to 26 are used and
     * slot 0 is the root, hence the size 27 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_top_page, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line_top_row_poster, 3);
        sViewsWithIds.put(R.id.AFTextView12, 4);
        sViewsWithIds.put(R.id.AFTextView13, 5);
        sViewsWithIds.put(R.id.AFTextView14, 6);
        sViewsWithIds.put(R.id.line_2, 7);
        sViewsWithIds.put(R.id.tv_16, 8);
        sViewsWithIds.put(R.id.cons_spinner, 9);
        sViewsWithIds.put(R.id.spinner_level_amount_credit, 10);
        sViewsWithIds.put(R.id.iv_open_spinner, 11);
        sViewsWithIds.put(R.id.tv_17, 12);
        sViewsWithIds.put(R.id.btn_payment, 13);
        sViewsWithIds.put(R.id.line_12, 14);
        sViewsWithIds.put(R.id.tv_18, 15);
        sViewsWithIds.put(R.id.rg_select_time, 16);
        sViewsWithIds.put(R.id.rb_select_range_time, 17);
        sViewsWithIds.put(R.id.rb_thirty_days_last, 18);
        sViewsWithIds.put(R.id.rb_ten_days_last, 19);
        sViewsWithIds.put(R.id.cons_range_date, 20);
        sViewsWithIds.put(R.id.tv_end_date, 21);
        sViewsWithIds.put(R.id.AFTextView15, 22);
        sViewsWithIds.put(R.id.tv_start_date, 23);
        sViewsWithIds.put(R.id.AFTextView18, 24);
        sViewsWithIds.put(R.id.btn_actions, 25);
        sViewsWithIds.put(R.id.recycler_view_amount_credit, 26);
    }
    private final ScrollView scrollRoot;

    public AmountCreditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads the slots by number, so a slot changed in the table above
        // must change in the casts too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AmountCreditFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 comes first and
        // slot 25, btn_actions, sixth. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (AFTextView) bindings[4]
            , (AFTextView) bindings[5]
            , (AFTextView) bindings[6]
            , (AFTextView) bindings[22]
            , (AFTextView) bindings[24]
            , (AFButtonSecond) bindings[25]
            , (AFButtonSecond) bindings[13]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (View) bindings[14]
            , (View) bindings[7]
            , (View) bindings[3]
            , (AFRadioButton) bindings[17]
            , (AFRadioButton) bindings[19]
            , (AFRadioButton) bindings[18]
            , (RecyclerView) bindings[26]
            , (RadioGroup) bindings[16]
            , (AppCompatSpinner) bindings[10]
            , (AFTextView) bindings[1]
            , (AFTextView) bindings[8]
            , (AFTextView) bindings[12]
            , (AFTextView) bindings[15]
            , (AFTextView) bindings[21]
            , (AFTextView) bindings[23]
        );
        // Slot 0 is the layout root; the cast throws ClassCastException if that root is not a
        // ScrollView.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules sees the whole binding.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds bits. During construction it replaces the all-ones
                // initial value, which Java assigns after the super call returns but before this
                // constructor body runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // E.g. right after construction the flags are 0x1, so this returns true; once
            // executeBindings has zeroed them it returns false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll that lands after this point keeps its
            // bit for the next pass.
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
