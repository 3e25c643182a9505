/*
 * Binds a personal info form layout. mapBindings fills a 19-slot array, with the root ScrollView
 * at slot 0 and the 18 ids from sViewsWithIds at slots 1 to 18, and the private constructor casts
 * those 18 views into PersonalInfoBaseBinding's constructor. The constructor then clears the
 * root's tag, ties this binding to root and calls invalidateAll. With no variables or observable
 * fields, the other methods only track whether a rebind pass is pending.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public class PersonalInfoBinding extends PersonalInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ScrollView scrollView;
    private long mDirtyFlags = -1;

    static {
        // progress_parent takes slot 1, which the constructor casts to ProgressConstraintLayout as
        // its eleventh argument.
        sViewsWithIds.put(R.id.progress_parent, 1);
        sViewsWithIds.put(R.id.title_top_page, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.line_top_row_poster, 4);
        sViewsWithIds.put(R.id.tv_des_information_personal, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.tv_name_family, 7);
        sViewsWithIds.put(R.id.ed_name_family, 8);
        sViewsWithIds.put(R.id.tv_phone_number, 9);
        sViewsWithIds.put(R.id.ed_phone_number, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.ed_email, 12);
        sViewsWithIds.put(R.id.img_get_pic_personal, 13);
        sViewsWithIds.put(R.id.tv_4, 14);
        sViewsWithIds.put(R.id.btn_confirm, 15);
        sViewsWithIds.put(R.id.AFTextView3, 16);
        sViewsWithIds.put(R.id.imageView3, 17);
        sViewsWithIds.put(R.id.btn_previous, 18);
    }

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_confirm is slot 15 and goes in second as a ConstraintLayout, while
        // btn_previous (slot 18) goes in third as an AFButtonSecond. If the layout changes either
        // view's class, the cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (AFTextView) bindings[16], (ConstraintLayout) bindings[15], (AFButtonSecond) bindings[18], (AFEditText) bindings[12], (AFEditText) bindings[8], (AFEditText) bindings[10], (ImageView) bindings[17], (ImageView) bindings[3], (ImageView) bindings[13], (View) bindings[4], (ProgressConstraintLayout) bindings[1], (AFTextView) bindings[2], (AFTextView) bindings[6], (AFTextView) bindings[14], (AFTextView) bindings[5], (AFTextView) bindings[11], (AFTextView) bindings[7], (AFTextView) bindings[9]);
        this.scrollView =  (ScrollView)  bindings[0];
        this.scrollView.setTag( null);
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
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        switch (localFieldId) {
        }
        return false;
    }
}
