/*
 * Holds one typed reference per view of a dialog layout, so the code that shows the dialog can
 * reach its texts, buttons, icons and divider views without looking them up. A concrete subclass
 * calls the single protected constructor with the root view, the observable-variable count and 21
 * child views. The constructor forwards the first three to ViewDataBinding and stores the rest.
 * Every view field is public and final, so it is fixed once construction ends and all callers
 * share the same instances.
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
 * Views of the poster info dialog (info_dialog).
 * PostSheetBindingImpl passes them in this order.
 */
public abstract class InfoDialogBinding extends ViewDataBinding {
    public final AFTextView AFTextView16;

    public final AFTextView socialTitle;

    public final AFTextView AFTextView18;

    /**
     * increaseButton and decreaseButton are both AFButtonSecond and sit next to each other in the
     * constructor, so a caller that swaps them still compiles but points each field at the other
     * view.
     */
    public final AFButtonSecond increaseButton;

    public final AFButtonSecond decreaseButton;

    public final ConstraintLayout headerButton;

    public final ImageView websiteButton;

    public final ImageView icChat;

    public final ImageView closeButton;

    public final ImageView facebookButton;

    public final ImageView extraButton;

    public final ImageView instagramButton;

    public final ImageView linkedInButton;

    public final ImageView telegramButton;

    public final View line3;

    /**
     * Declared as plain View, so callers get only the View API on this field, unlike socialTitle
     * and the ImageView icons, which expose their own types.
     */
    public final View socialLayout;

    public final View line5;

    public final View line6;

    public final AFTextView addressText;

    public final AFTextView extraLabel;

    public final AFTextView phoneText;

    protected InfoDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView16
        , AFTextView socialTitle
        , AFTextView AFTextView18
        , AFButtonSecond increaseButton
        , AFButtonSecond decreaseButton
        , ConstraintLayout headerButton
        , ImageView websiteButton
        , ImageView icChat
        , ImageView closeButton
        , ImageView facebookButton
        , ImageView extraButton
        , ImageView instagramButton
        , ImageView linkedInButton
        , ImageView telegramButton
        , View line3
        , View socialLayout
        , View line5
        , View line6
        , AFTextView addressText
        , AFTextView extraLabel
        , AFTextView phoneText
    ) {
        // Java requires this call to come first; the base class takes the root view and sets up
        // tracking for _localFieldCount observable variables before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView16 = AFTextView16;
        this.socialTitle = socialTitle;
        this.AFTextView18 = AFTextView18;
        this.increaseButton = increaseButton;
        this.decreaseButton = decreaseButton;
        this.headerButton = headerButton;
        this.websiteButton = websiteButton;
        this.icChat = icChat;
        this.closeButton = closeButton;
        this.facebookButton = facebookButton;
        this.extraButton = extraButton;
        this.instagramButton = instagramButton;
        this.linkedInButton = linkedInButton;
        this.telegramButton = telegramButton;
        this.line3 = line3;
        this.socialLayout = socialLayout;
        this.line5 = line5;
        this.line6 = line6;
        this.addressText = addressText;
        this.extraLabel = extraLabel;
        this.phoneText = phoneText;
    }
}
