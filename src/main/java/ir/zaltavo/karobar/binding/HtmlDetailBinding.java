/*
 * Holds three views, a ProgressConstraintLayout, an ImageView and an HtmlTextView, as final public
 * fields. A subclass constructor fills them once, passing them here along with the count of
 * observable fields for ViewDataBinding.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class HtmlDetailBinding extends ViewDataBinding {

    public final ProgressConstraintLayout progressLayout;
    public final ImageView imageView;
    public final HtmlTextView htmlText;

    protected HtmlDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ProgressConstraintLayout progressLayout, ImageView imageView, HtmlTextView htmlText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.imageView = imageView;
        this.htmlText = htmlText;
    }

}
