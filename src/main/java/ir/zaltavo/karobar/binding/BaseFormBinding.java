/*
 * Holds seven view references shared by a form-style binding. A subclass finds the views in its
 * inflated layout and passes them to the protected constructor. That constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding, then stores each view in a
 * public final field that callers read directly.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final ir.zaltavo.karobar.view.widget.AFEditText inputField;
    public final android.widget.ImageView primaryImage;
    public final android.widget.ImageView secondaryImage;
    public final ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout;
    public final android.support.v7.widget.RecyclerView recyclerList;
    public final android.support.constraint.ConstraintLayout mainLayout;
    public final android.support.constraint.ConstraintLayout secondaryLayout;

    /**
     * Arguments are positional: the two ConstraintLayouts first, then the edit field, the two
     * ImageViews, the progress layout and the list. This differs from the assignment order below,
     * and swapping two same-typed views still compiles but wires the wrong view to the field.
     */
    protected BaseFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout mainLayout
        , android.support.constraint.ConstraintLayout secondaryLayout
        , ir.zaltavo.karobar.view.widget.AFEditText inputField
        , android.widget.ImageView primaryImage
        , android.widget.ImageView secondaryImage
        , ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout
        , android.support.v7.widget.RecyclerView recyclerList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.progressLayout = progressLayout;
        this.recyclerList = recyclerList;
        this.mainLayout = mainLayout;
        this.secondaryLayout = secondaryLayout;
    }
}
