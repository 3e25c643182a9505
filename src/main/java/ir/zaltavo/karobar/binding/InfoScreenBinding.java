/*
 * Holds the info screen's image, title and description views, set once by a generated subclass.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class InfoScreenBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final AFTextView descriptionText;
    public final AFTextView titleText;

    /**
     * description is passed before title, the reverse of the field order.
     */
    protected InfoScreenBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, ImageView imageView, AFTextView description, AFTextView title) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.descriptionText = description;
        this.titleText = title;
    }
}
