/*
 * Exposes the ten views of a compact poster row as public final fields: a rating bar, two image
 * views, a top divider and six text views. The constructor hands the data binding arguments to
 * ViewDataBinding before storing each view, so a caller can use the fields as soon as construction
 * ends.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class PosterRowCompactBinding extends ViewDataBinding {

    public final AppCompatRatingBar ratingBar;
    public final ImageView statusUserIcon;
    public final ImageView showShopImage;
    public final View topDivider;
    public final AFTextView callText;
    public final AFTextView descText;
    public final AFTextView rangeText;
    public final AFTextView statusText;
    public final AFTextView timeText;
    public final AFTextView titleText;

    /**
     * PosterRowCompactBindingImpl fills these parameters from slots 7, 9, 10, 1, 4, 3, 6, 8, 5 and
     * 2, in this order. Changing the parameter order means changing that call as well.
     */
    protected PosterRowCompactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatRatingBar ratingBar, ImageView statusUserIcon, ImageView showShopImage, View topDivider
        , AFTextView callText, AFTextView descText, AFTextView rangeText, AFTextView statusText, AFTextView timeText
        , AFTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.statusUserIcon = statusUserIcon;
        this.showShopImage = showShopImage;
        this.topDivider = topDivider;
        this.callText = callText;
        this.descText = descText;
        this.rangeText = rangeText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
