/*
 * Holds six view references for one screen: a ProgressConstraintLayout, an ImageView, a plain
 * View, a ConstraintLayout, an AFTextView and an HtmlTextView. A subclass finds the views and
 * passes them to the protected constructor, which stores each once in a public final field.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class PosterDetailBinding extends ViewDataBinding {
    public final ProgressConstraintLayout progressLayout;
    public final ImageView imgBack;
    public final View lineTopRowPoster;
    public final ConstraintLayout relativeFriend;
    public final AFTextView titleTopPage;
    public final HtmlTextView tvDes;

    /**
     * lineTopRowPoster is typed as a plain View, so any view passed in that position compiles.
     */
    protected PosterDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressConstraintLayout progressLayout
        , ImageView imgBack
        , View lineTopRowPoster
        , ConstraintLayout relativeFriend
        , AFTextView titleTopPage
        , HtmlTextView tvDes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.imgBack = imgBack;
        this.lineTopRowPoster = lineTopRowPoster;
        this.relativeFriend = relativeFriend;
        this.titleTopPage = titleTopPage;
        this.tvDes = tvDes;
    }
}
