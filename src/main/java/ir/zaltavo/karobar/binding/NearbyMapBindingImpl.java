/*
 * Binds the nearby-map layout's views to typed fields, with no binding expressions. A static table
 * assigns twenty view ids to slots 1 to 20 of the array that mapBindings fills from the inflated
 * tree, and slot 0 holds the root. The private constructor casts each slot into the superclass
 * constructor, clears the root's tag, records the binding on the root and marks it dirty. After
 * that the dirty flag is only set and cleared: invalidateAll sets one bit, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zaltavo.karobar.R;

public class NearbyMapBindingImpl extends NearFragmentBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Each slot number must stay
        // below the count 21 passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cons_parent, 1);
        viewsWithIds.put(R.id.tv_title_near, 2);
        viewsWithIds.put(R.id.img_back, 3);
        viewsWithIds.put(R.id.line_top_row_poster, 4);
        viewsWithIds.put(R.id.btn_select_city, 5);
        viewsWithIds.put(R.id.constraintLayout, 6);
        viewsWithIds.put(R.id.ed_search_view_poster, 7);
        viewsWithIds.put(R.id.ic_voice_poster, 8);
        viewsWithIds.put(R.id.ic_clear_edit_text, 9);
        viewsWithIds.put(R.id.cons_search, 10);
        viewsWithIds.put(R.id.progress_map, 11);
        viewsWithIds.put(R.id.map_view, 12);
        viewsWithIds.put(R.id.cons_navigation, 13);
        viewsWithIds.put(R.id.btn_navigation, 14);
        viewsWithIds.put(R.id.AFTextView3, 15);
        viewsWithIds.put(R.id.btn_show_poster, 16);
        viewsWithIds.put(R.id.AFTextView5, 17);
        viewsWithIds.put(R.id.img_get_lat_long, 18);
        viewsWithIds.put(R.id.tv_title_poster, 19);
        viewsWithIds.put(R.id.tv_address_poster, 20);
    }

    public NearbyMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 21 slots are slot 0 for the root plus the twenty ids above. Adding or removing a
        // mapped view means changing both the table and this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private NearbyMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given above, in the order the superclass
        // constructor declares. For example, R.id.AFTextView3 was put at 15, so bindings[15] is
        // the first view argument. A localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[15]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (ir.zaltavo.karobar.view.widget.AFButtonSecond) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[4]
            , (ir.zaltavo.karobar.view.widget.MyMapView) bindings[12]
            , (ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[20]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[2]
            , (ir.zaltavo.karobar.view.widget.AFTextView) bindings[19]
            );
        // Clears the tag that the root carried so mapBindings could find it.
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value is already in place and
        // is overwritten with 0x1 before any rebind.
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial flags with one set bit. requestRebind() then schedules the
     * rebind that
     * clears it.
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
        // There are no cases, so every call returns false and reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
