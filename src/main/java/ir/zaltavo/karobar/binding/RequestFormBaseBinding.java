/*
 * Gives the owner of a score and gift request screen typed access to its score text, HTML
 * description and status texts, gift spinner, request button and progress wrapper. The protected
 * constructor forwards the root view and the observable-variable count to ViewDataBinding, then
 * stores 15 views in public final fields that stay fixed for the binding's lifetime.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Views of the score and gift request screen (scrore_rating_fragment).
 * RequestFormBinding passes them in this order.
 */
public abstract class RequestFormBaseBinding extends ViewDataBinding {
    public final AFTextView AFTextView12;

    public final AFButtonSecond btnRequest;

    public final ConstraintLayout giftLayout;

    public final ImageView imageView10;

    public final ImageView imgBack;

    public final ImageView ivOpenSpinner;

    public final View line2;

    public final View lineTopRowPoster;

    public final ProgressConstraintLayout progressLayout;

    /**
     * An AppCompatSpinner. As with any Spinner, its entries come from an adapter that the using
     * code must set, since nothing here does.
     */
    public final AppCompatSpinner spinnerGift;

    public final HtmlTextView tvDescription;

    public final AFTextView titleTopPage;

    public final AFTextView tv16;

    /**
     * tvDescription and tvStatus are HtmlTextView, while tvScore and tv16 are AFTextView, so only
     * the first two are of the HTML-rendering type.
     */
    public final HtmlTextView tvStatus;

    public final AFTextView tvScore;

    /**
     * Takes 18 arguments, and the 15 views follow the field order exactly; imageView10, imgBack
     * and ivOpenSpinner are all ImageView and can be swapped without a compile error.
     */
    protected RequestFormBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView12
        , AFButtonSecond btnRequest
        , ConstraintLayout giftLayout
        , ImageView imageView10
        , ImageView imgBack
        , ImageView ivOpenSpinner
        , View line2
        , View lineTopRowPoster
        , ProgressConstraintLayout progressLayout
        , AppCompatSpinner spinnerGift
        , HtmlTextView tvDescription
        , AFTextView titleTopPage
        , AFTextView tv16
        , HtmlTextView tvStatus
        , AFTextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView12 = AFTextView12;
        this.btnRequest = btnRequest;
        this.giftLayout = giftLayout;
        this.imageView10 = imageView10;
        this.imgBack = imgBack;
        this.ivOpenSpinner = ivOpenSpinner;
        this.line2 = line2;
        this.lineTopRowPoster = lineTopRowPoster;
        this.progressLayout = progressLayout;
        this.spinnerGift = spinnerGift;
        this.tvDescription = tvDescription;
        this.titleTopPage = titleTopPage;
        this.tv16 = tv16;
        this.tvStatus = tvStatus;
        this.tvScore = tvScore;
    }
}
