/*
 * Keeps a job offer row's 16 views as public final fields. They are set once by the protected
 * constructor after ViewDataBinding's own setup, so a row holder can read views straight from the
 * binding.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

/**
 * Views of a row of the job offers sent (row_job_offer_me_to_other).
 * RowJobOfferBinding passes them in this order.
 */
public abstract class AbstractRowJobOfferBinding extends ViewDataBinding {
    public final AFTextView AFTextView7;

    /**
     * selectedMark and consWaiting are ConstraintLayout groups, so changing the visibility of
     * either one applies to all of its children.
     */
    public final ConstraintLayout selectedMark;

    public final ConstraintLayout consWaiting;

    public final ConstraintLayout constraintLayout5;

    /**
     * Five ImageView fields follow in a row. icChecked, visitedIcon, statusIcon, imageView7 and
     * userImage differ only by their position in the argument list.
     */
    public final ImageView icChecked;

    public final ImageView visitedIcon;

    public final ImageView statusIcon;

    public final ImageView imageView7;

    public final ImageView userImage;

    public final View lineTopRowPoster;

    /**
     * contactButton is an AFTextView rather than a button type, so any click handling on it goes
     * through View's own click listener.
     */
    public final AFTextView contactButton;

    public final AFTextView dateView;

    public final AFTextView descriptionView;

    public final AFTextView statusView;

    public final AFTextView nameView;

    public final AFTextView timeView;

    /**
     * The seven AFTextView arguments, the first one and the last six, can be swapped without a
     * compile error. Their positions must match the subclass call exactly.
     */
    protected AbstractRowJobOfferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView7
        , ConstraintLayout selectedMark
        , ConstraintLayout consWaiting
        , ConstraintLayout constraintLayout5
        , ImageView icChecked
        , ImageView visitedIcon
        , ImageView statusIcon
        , ImageView imageView7
        , ImageView userImage
        , View lineTopRowPoster
        , AFTextView contactButton
        , AFTextView dateView
        , AFTextView descriptionView
        , AFTextView statusView
        , AFTextView nameView
        , AFTextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView7 = AFTextView7;
        this.selectedMark = selectedMark;
        this.consWaiting = consWaiting;
        this.constraintLayout5 = constraintLayout5;
        this.icChecked = icChecked;
        this.visitedIcon = visitedIcon;
        this.statusIcon = statusIcon;
        this.imageView7 = imageView7;
        this.userImage = userImage;
        this.lineTopRowPoster = lineTopRowPoster;
        this.contactButton = contactButton;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.nameView = nameView;
        this.timeView = timeView;
    }
}
