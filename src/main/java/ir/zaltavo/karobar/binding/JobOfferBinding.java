/*
 * Exposes seven views, two AFTextViews, an AFButtonSecond, an AFEditText, an ImageView and two
 * plain View lines, as final public fields assigned once in the constructor. A subclass finds the
 * views and passes them here. The local field count is forwarded to ViewDataBinding for
 * observable-field tracking.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class JobOfferBinding extends ViewDataBinding {

    public final AFTextView titleText;
    public final AFTextView subtitleText;
    public final AFButtonSecond sendButton;
    public final AFEditText descriptionEdit;
    public final ImageView closeIcon;
    public final View line3;
    public final View line4;

    /**
     * Subclasses pass views positionally, so reordering these parameters would silently swap views
     * of the same type, such as line3 and line4.
     */
    protected JobOfferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AFTextView titleText, AFTextView subtitleText, AFButtonSecond sendButton,
            AFEditText descriptionEdit, ImageView closeIcon, View line3, View line4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sendButton = sendButton;
        this.descriptionEdit = descriptionEdit;
        this.closeIcon = closeIcon;
        this.line3 = line3;
        this.line4 = line4;
    }

}
