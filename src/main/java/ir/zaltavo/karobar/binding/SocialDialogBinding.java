/*
 * Abstract base for a social-network dialog binding that keeps six views as final public fields: a
 * save button, an edit container, an edit text, a hint, an icon and a title. The constructor hands
 * the root and local field count to ViewDataBinding first, then stores each view. A subclass
 * passes all six in parameter order.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SocialDialogBinding extends ViewDataBinding {

    protected SocialDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ir.zaltavo.karobar.view.widget.AFButtonSecond saveButton
        , android.support.constraint.ConstraintLayout editContainer
        , ir.zaltavo.karobar.view.widget.AFEditText socialEditText
        , ir.zaltavo.karobar.view.widget.AFTextView hintText
        , android.widget.ImageView iconImage
        , ir.zaltavo.karobar.view.widget.AFTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.editContainer = editContainer;
        this.socialEditText = socialEditText;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond saveButton;
    public final android.support.constraint.ConstraintLayout editContainer;
    public final ir.zaltavo.karobar.view.widget.AFEditText socialEditText;
    public final ir.zaltavo.karobar.view.widget.AFTextView hintText;
    public final android.widget.ImageView iconImage;
    public final ir.zaltavo.karobar.view.widget.AFTextView titleText;
}
