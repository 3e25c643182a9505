/*
 * Gives the owning screen direct typed access to a code text, an HTML description, share and back
 * controls and a progress wrapper. A subclass builds it through the protected constructor with 15
 * arguments: the three the base class needs, then 12 views in declared order, each stored once in
 * a public final field.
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

/**
 * Views of the invite friends screen (invite_friends_fragment).
 * InviteBindingImpl passes them in this order.
 */
public abstract class InviteBinding extends ViewDataBinding {
    public final AFTextView AFTextView11;

    public final ConstraintLayout shareToOther;

    /**
     * Typed as ProgressConstraintLayout rather than plain ConstraintLayout, so callers can use
     * that widget's own methods on this field without a cast.
     */
    public final ProgressConstraintLayout progressLayout;

    public final ImageView backImage;

    public final View line3;

    public final View lineTopRowPoster;

    public final ImageView relativeImage;

    public final AFTextView textNameFriend;

    public final AFTextView titleTopPage;

    public final AFTextView codeText;

    /**
     * An HtmlTextView from the htmltextview library, unlike the AFTextView fields around it, so
     * this is the field that renders HTML markup.
     */
    public final HtmlTextView descriptionText;

    public final AFTextView titleText;

    protected InviteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView11
        , ConstraintLayout shareToOther
        , ProgressConstraintLayout progressLayout
        , ImageView backImage
        , View line3
        , View lineTopRowPoster
        , ImageView relativeImage
        , AFTextView textNameFriend
        , AFTextView titleTopPage
        , AFTextView codeText
        , HtmlTextView descriptionText
        , AFTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView11 = AFTextView11;
        this.shareToOther = shareToOther;
        this.progressLayout = progressLayout;
        this.backImage = backImage;
        this.line3 = line3;
        this.lineTopRowPoster = lineTopRowPoster;
        this.relativeImage = relativeImage;
        this.textNameFriend = textNameFriend;
        this.titleTopPage = titleTopPage;
        this.codeText = codeText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
