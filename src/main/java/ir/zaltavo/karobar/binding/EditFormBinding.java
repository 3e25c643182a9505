/*
 * Holds final, typed references to a form's views: one AFButtonSecond, two AFEditText fields, an
 * ImageView and two AFTextView labels. A subclass passes them in once at construction, and this
 * class only exposes them as public fields.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class EditFormBinding extends ViewDataBinding {

    public final AFButtonSecond primaryButton;
    public final AFEditText firstEdit;
    public final AFEditText secondEdit;
    public final ImageView imageView;
    public final AFTextView firstLabel;
    public final AFTextView secondLabel;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observable
     * fields it tracks; views are assigned positionally, so two parameters of the same type must
     * not be swapped.
     */
    protected EditFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AFButtonSecond primaryButton, AFEditText firstEdit, AFEditText secondEdit,
            ImageView imageView, AFTextView firstLabel, AFTextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.imageView = imageView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

}
