/*
 * Keeps final references to the eleven views of a poster card row: the same ten views as the
 * poster row plus the root ConstraintLayout as rootLayout. RowPosterCardBinding passes its layout
 * root in that slot, so the root is reached through this class and not through a field of the
 * subclass. ViewDataBinding is set up before any field is stored.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class AbstractRowPosterCardBinding extends ViewDataBinding {
    public final AppCompatRatingBar ratingBar;

    public final ConstraintLayout rootLayout;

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
     * rootLayout is the second parameter; RowPosterCardBinding passes its slot 0 view here and
     * then clears that view's tag through this inherited field.
     */
    protected AbstractRowPosterCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatRatingBar ratingBar
        , ConstraintLayout rootLayout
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
        this.rootLayout = rootLayout;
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
