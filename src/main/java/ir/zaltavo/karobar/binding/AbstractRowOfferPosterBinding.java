/*
 * Keeps final references to the ten views of an offer poster row: three icons, a top line and six
 * text views. RowOfferPosterBinding resolves them from its inflated layout and passes them here.
 * The constructor hands the binding component, root and field count to ViewDataBinding first, then
 * stores each view, and the reference stays fixed for the binding's life.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class AbstractRowOfferPosterBinding extends ViewDataBinding {
    public final ImageView eyeStatusIcon;

    public final ImageView userStatusIcon;

    public final ImageView showShopImage;

    public final View lineTop;

    public final AFTextView callText;

    public final AFTextView dateText;

    public final AFTextView descText;

    public final AFTextView statusText;

    public final AFTextView titleText;

    public final AFTextView timeText;

    /**
     * Six arguments share the AFTextView type, so only the caller's argument order decides which
     * text view becomes titleText, dateText or timeText; a mix-up compiles without error.
     */
    protected AbstractRowOfferPosterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView eyeStatusIcon
        , ImageView userStatusIcon
        , ImageView showShopImage
        , View lineTop
        , AFTextView callText
        , AFTextView dateText
        , AFTextView descText
        , AFTextView statusText
        , AFTextView titleText
        , AFTextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eyeStatusIcon = eyeStatusIcon;
        this.userStatusIcon = userStatusIcon;
        this.showShopImage = showShopImage;
        this.lineTop = lineTop;
        this.callText = callText;
        this.dateText = dateText;
        this.descText = descText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.timeText = timeText;
    }
}
