/*
 * Keeps the views of a detail dialog for one job offer as typed public fields: name, status,
 * description, date, time, email and phone texts, social icons, a profile button and a chat
 * container. The protected constructor is the only way in. A subclass passes the three base-class
 * values followed by 24 views; the constructor hands the three to ViewDataBinding, then assigns
 * each view to the field of the same name. Because the fields are final, a different view means
 * building a new binding rather than reassigning a field.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFTextView;

/**
 * Views of the job offer detail dialog (detail_job_offer_dialog).
 * JobOfferRowBinding passes them in this order.
 */
public abstract class JobOfferDialogBinding extends ViewDataBinding {
    public final AFTextView AFTextView16;

    public final AFTextView AFTextView17;

    public final AFTextView AFTextView18;

    public final AFButtonSecond profileButton;

    /**
     * Typed as ConstraintLayout rather than as a button class, so callers get layout methods here
     * and no button-specific API.
     */
    public final ConstraintLayout chatButton;

    public final ImageView websiteButton;

    public final ImageView icChat;

    public final ImageView facebookButton;

    public final ImageView instagramButton;

    public final ImageView linkedinButton;

    public final ImageView statusImage;

    public final ImageView telegramButton;

    public final View line17;

    public final View line3;

    public final View line4;

    public final View line5;

    public final View line6;

    public final AFTextView emailText;

    public final AFTextView phoneText;

    public final AFTextView dateText;

    public final AFTextView descriptionText;

    public final AFTextView statusText;

    public final AFTextView nameText;

    public final AFTextView timeText;

    /**
     * AFTextView16 to AFTextView18 and line3 to line6 arrive in same-typed blocks, so the compiler
     * cannot catch arguments passed out of order; each view simply lands in the field whose
     * position it fills. For example, the fourth view argument always becomes profileButton.
     */
    protected JobOfferDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView16
        , AFTextView AFTextView17
        , AFTextView AFTextView18
        , AFButtonSecond profileButton
        , ConstraintLayout chatButton
        , ImageView websiteButton
        , ImageView icChat
        , ImageView facebookButton
        , ImageView instagramButton
        , ImageView linkedinButton
        , ImageView statusImage
        , ImageView telegramButton
        , View line17
        , View line3
        , View line4
        , View line5
        , View line6
        , AFTextView emailText
        , AFTextView phoneText
        , AFTextView dateText
        , AFTextView descriptionText
        , AFTextView statusText
        , AFTextView nameText
        , AFTextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView16 = AFTextView16;
        this.AFTextView17 = AFTextView17;
        this.AFTextView18 = AFTextView18;
        this.profileButton = profileButton;
        this.chatButton = chatButton;
        this.websiteButton = websiteButton;
        this.icChat = icChat;
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.linkedinButton = linkedinButton;
        this.statusImage = statusImage;
        this.telegramButton = telegramButton;
        this.line17 = line17;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
