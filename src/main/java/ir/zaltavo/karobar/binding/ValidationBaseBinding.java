/*
 * Holds public references to six views of a layout: a button, an edit field, an image and three
 * text views. A subclass locates them in the inflated tree and hands them to the constructor,
 * which stores each one. The fields are final, so they never change afterwards.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class ValidationBaseBinding extends ViewDataBinding {

    public final AFButtonSecond btnValidation;
    public final AFEditText edValidationCode;
    public final ImageView imageView;
    public final AFTextView tvDesValidation;
    public final AFTextView tvOne;
    public final AFTextView tvTimerValidation;

    /**
     * The three AFTextView arguments are told apart only by position, so a subclass that swaps two
     * of them compiles and runs but points fields at the wrong views.
     */
    protected ValidationBaseBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    AFButtonSecond btnValidation,
                                    AFEditText edValidationCode,
                                    ImageView imageView,
                                    AFTextView tvDesValidation,
                                    AFTextView tvOne,
                                    AFTextView tvTimerValidation) {
        super(bindingComponent, root, localFieldCount);
        this.btnValidation = btnValidation;
        this.edValidationCode = edValidationCode;
        this.imageView = imageView;
        this.tvDesValidation = tvDesValidation;
        this.tvOne = tvOne;
        this.tvTimerValidation = tvTimerValidation;
    }

}
