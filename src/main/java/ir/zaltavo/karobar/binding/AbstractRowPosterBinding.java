/*
 * Keeps final references to the ten views of a poster row: a rating bar, two icons, a top line and
 * six text views. RowPosterBinding resolves them from its inflated layout and passes them in. The
 * constructor lets ViewDataBinding record the component, root and field count before the fields
 * are assigned.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class AbstractRowPosterBinding extends ViewDataBinding {
    public final AppCompatRatingBar ratingBar;

    public final ImageView userStatusIcon;

    public final ImageView showShopImage;

    public final View lineTop;

    public final AFTextView callText;

    public final AFTextView descText;

    public final AFTextView rangeText;

    public final AFTextView statusText;

    public final AFTextView timeText;

    public final AFTextView titleText;

    /**
     * The rating bar comes first and the six AFTextView parameters last; since those six share one
     * type, their order in the caller alone decides which field gets which view.
     */
    protected AbstractRowPosterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatRatingBar ratingBar
        , ImageView userStatusIcon
        , ImageView showShopImage
        , View lineTop
        , AFTextView callText
        , AFTextView descText
        , AFTextView rangeText
        , AFTextView statusText
        , AFTextView timeText
        , AFTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.userStatusIcon = userStatusIcon;
        this.showShopImage = showShopImage;
        this.lineTop = lineTop;
        this.callText = callText;
        this.descText = descText;
        this.rangeText = rangeText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
