/*
 * Fills AbstractNotificationSettingsBinding's fields from the notification settings layout: a
 * six-entry id-to-slot table lets mapBindings collect the views, and the private constructor casts
 * each slot to its declared type. No variables are bound; mDirtyFlags, under the instance lock,
 * only marks whether a rebind is pending.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFCheckBox;
import ir.zaltavo.karobar.view.widget.AFTextView;

public class NotificationSettingsBinding extends AbstractNotificationSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Slots 4 to 6 hold the three checkboxes in order: show notifications, sound, vibrate; the
        // constructor relies on that order when it casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_setting, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line_top_row_poster, 3);
        sViewsWithIds.put(R.id.ch_show_notifications, 4);
        sViewsWithIds.put(R.id.ch_sound_when_get_notifications, 5);
        sViewsWithIds.put(R.id.ch_vibrate_when_get_notifications, 6);
    }

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is slot 0 plus six mapped ids; it must stay one above the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if its slot holds a different widget, for example if
        // slot 4 were not an AFCheckBox.
        super(bindingComponent, root, 0
                , (AFCheckBox) bindings[4]
                , (AFCheckBox) bindings[5]
                , (AFCheckBox) bindings[6]
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AFTextView) bindings[1]
        );
        // rootLayout is only assigned by the super call, so the tag work has to follow it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the dirty flag under the lock, then calls requestRebind().
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this switch has no cases and the method returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
}
