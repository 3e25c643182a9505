/*
 * Exposes a poster row's rating bar, status and shop image views, top divider and six text views
 * as public final fields. The constructor calls ViewDataBinding first, as Java requires, and then
 * stores each view once. Callers read the fields instead of searching the view tree.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class PosterRowBinding extends ViewDataBinding {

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
     * The order of these parameters is what PosterRowBindingImpl relies on when it passes slots 2,
     * 9, 10, 1, 5, 4, 7, 8, 6 and 3. Reordering them without reordering that call assigns views to
     * the wrong fields.
     */
    protected PosterRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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
