/*
 * Abstract base for the rating dialog layout that exposes its send button, close image and rating
 * bar as final fields set in the constructor. The root and local field count go to ViewDataBinding
 * first.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RatingDialogBinding extends ViewDataBinding {

    protected RatingDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ir.zaltavo.karobar.view.widget.AFButton sendButton
        , android.widget.ImageView closeImage
        , android.support.v7.widget.AppCompatRatingBar ratingBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.closeImage = closeImage;
        this.ratingBar = ratingBar;
    }
    public final ir.zaltavo.karobar.view.widget.AFButton sendButton;
    public final android.widget.ImageView closeImage;
    public final android.support.v7.widget.AppCompatRatingBar ratingBar;
}
