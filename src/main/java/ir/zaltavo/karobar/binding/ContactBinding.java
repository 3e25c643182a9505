/*
 * Exposes the contact dialog's 18 views as public final fields, filled once by the protected
 * constructor after ViewDataBinding receives the component, the root and the local field count. A
 * concrete subclass supplies the inflated views, and code reaches them through these fields.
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
 * Views of the contact dialog (info_call_dialog).
 * ContactBindingImpl passes them in this order.
 */
public abstract class ContactBinding extends ViewDataBinding {
    public final AFTextView AFTextView16;

    public final AFTextView AFTextView17;

    public final AFTextView profileLabel;

    /**
     * profileLayout is typed AFButtonSecond and chatButton is a ConstraintLayout. Code that uses
     * them gets these types, whatever the names suggest.
     */
    public final AFButtonSecond profileLayout;

    public final ConstraintLayout chatButton;

    /**
     * Seven ImageView fields, from websiteButton to telegramButton, share one type. Only the
     * argument order keeps each icon bound to its own view.
     */
    public final ImageView websiteButton;

    public final ImageView icChat;

    public final ImageView closeButton;

    public final ImageView facebookButton;

    public final ImageView instagramButton;

    public final ImageView linkedinButton;

    public final ImageView telegramButton;

    /**
     * Four separator fields, line3 to line6, typed as bare View.
     */
    public final View line3;

    public final View line4;

    public final View line5;

    public final View line6;

    /**
     * emailText and phoneText close the argument list. Both are AFTextView, so their text can be
     * set on them directly.
     */
    public final AFTextView emailText;

    public final AFTextView phoneText;

    protected ContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView16
        , AFTextView AFTextView17
        , AFTextView profileLabel
        , AFButtonSecond profileLayout
        , ConstraintLayout chatButton
        , ImageView websiteButton
        , ImageView icChat
        , ImageView closeButton
        , ImageView facebookButton
        , ImageView instagramButton
        , ImageView linkedinButton
        , ImageView telegramButton
        , View line3
        , View line4
        , View line5
        , View line6
        , AFTextView emailText
        , AFTextView phoneText
    ) {
        // Runs before the assignments, as Java requires of a super call; each final field is then
        // written exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView16 = AFTextView16;
        this.AFTextView17 = AFTextView17;
        this.profileLabel = profileLabel;
        this.profileLayout = profileLayout;
        this.chatButton = chatButton;
        this.websiteButton = websiteButton;
        this.icChat = icChat;
        this.closeButton = closeButton;
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.linkedinButton = linkedinButton;
        this.telegramButton = telegramButton;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.emailText = emailText;
        this.phoneText = phoneText;
    }
}
