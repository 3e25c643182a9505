/*
 * Binds a layout rooted in a ConstraintLayout to the fields of TimeDayDialogBinding; the layout
 * holds radio buttons, time text views, inner containers and two buttons, with no variables or
 * observable fields. The public constructor runs mapBindings into a 21-slot array keyed by
 * sViewsWithIds. The private constructor casts slots 1 to 20 in the superclass's parameter order,
 * clears the root's plain tag, tags the root with this binding and queues a first rebind. After
 * that, executeBindings() only resets the dirty flags, and hasPendingBindings() reports whether a
 * reset is still due.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFRadioButton;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class WeekTimeBinding extends TimeDayDialogBinding {

    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static id-to-slot map shared by all instances and filled once. Slots run 1 to 20 without
     * gaps because slot 0 holds the root, which fixes the 21 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set so the binding is dirty before the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_day_top, 1);
        sViewsWithIds.put(R.id.constraintLayout3, 2);
        sViewsWithIds.put(R.id.rg_type_week, 3);
        sViewsWithIds.put(R.id.rb_at_week, 4);
        sViewsWithIds.put(R.id.rb_only_this_week, 5);
        sViewsWithIds.put(R.id.cons_maximum_until, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_maximum_until, 8);
        // Slots 9 and 14 reach the superclass as ConstraintLayout, so these ids must name
        // ConstraintLayouts in the layout or construction throws ClassCastException.
        sViewsWithIds.put(R.id.tv_morning_time, 9);
        sViewsWithIds.put(R.id.tv_end_time_morning, 10);
        sViewsWithIds.put(R.id.AFTextView15, 11);
        sViewsWithIds.put(R.id.tv_start_time_morning, 12);
        sViewsWithIds.put(R.id.AFTextView18, 13);
        sViewsWithIds.put(R.id.tv_afternoon_time, 14);
        sViewsWithIds.put(R.id.tv_end_time_afternoon, 15);
        sViewsWithIds.put(R.id.AFTextView19, 16);
        sViewsWithIds.put(R.id.tv_start_time_afternoon, 17);
        sViewsWithIds.put(R.id.AFTextView21, 18);
        sViewsWithIds.put(R.id.btn_ok, 19);
        sViewsWithIds.put(R.id.btn_cancel, 20);
    }

    public WeekTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private WeekTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order is the superclass's parameter order: slot 11 comes first and the text
        // from slot 1 last. The many AFTextView arguments are told apart only by position, so
        // moving one compiles but binds the wrong view.
        super(bindingComponent, root, 0,
                (AFTextView) bindings[11],
                (AFTextView) bindings[13],
                (AFTextView) bindings[16],
                (AFTextView) bindings[18],
                (AFButtonSecond) bindings[20],
                (AFButtonSecond) bindings[19],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[2],
                (AFRadioButton) bindings[4],
                (AFRadioButton) bindings[5],
                (RadioGroup) bindings[3],
                (ConstraintLayout) bindings[14],
                (AFTextView) bindings[7],
                (AFTextView) bindings[15],
                (AFTextView) bindings[10],
                (AFTextView) bindings[8],
                (ConstraintLayout) bindings[9],
                (AFTextView) bindings[17],
                (AFTextView) bindings[12],
                (AFTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 1 and queues the first pass, which brings them to 0.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables are bound in this layout; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the lock invalidateAll() also takes. A racing invalidation either lands
            // before this and is consumed, or lands after it and keeps the flag at 1 for the next
            // pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The flag is set under the lock; requestRebind() runs after it is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered; this always returns false,
        // and no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
