/*
 * Keeps typed references to a personal-details form: email, name and phone inputs with their
 * labels, a next container, a previous button, and back and picture icons. Construction goes only
 * through the protected constructor, which forwards the root view and the observable-variable
 * count to ViewDataBinding and then assigns 17 views to public final fields. The layout mirrors
 * PersonalInfoBaseBinding, but the inputs are named edEmail, edNameFamily and edPhoneNumber and
 * there is no progress wrapper, so code moved between the two needs its field names changed.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;

/**
 * Views of the personal information step (information_personal_fragment).
 * PersonalInfoBindingImpl passes them in this order.
 */
public abstract class PersonalInfoBinding2 extends ViewDataBinding {
    public final AFTextView AFTextView3;

    /**
     * A ConstraintLayout rather than a button widget, whereas btnPrevious is an AFButtonSecond;
     * the two fields therefore offer different APIs.
     */
    public final ConstraintLayout btnNext;

    public final AFButtonSecond btnPrevious;

    public final AFEditText edEmail;

    public final AFEditText edNameFamily;

    public final AFEditText edPhoneNumber;

    public final ImageView imageView3;

    public final ImageView imgBack;

    public final ImageView imgGetPicPersonal;

    public final View lineTopRowPoster;

    public final AFTextView titleTopPage;

    public final AFTextView tv2;

    public final AFTextView tv4;

    public final AFTextView tvDesInformationPersonal;

    public final AFTextView tvEmail;

    public final AFTextView tvNameFamily;

    public final AFTextView tvPhoneNumber;

    /**
     * Same-typed neighbours such as edEmail, edNameFamily and edPhoneNumber, or the AFTextView run
     * from titleTopPage to tvPhoneNumber, mean an out-of-order argument still compiles and binds
     * the wrong view.
     */
    protected PersonalInfoBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView3
        , ConstraintLayout btnNext
        , AFButtonSecond btnPrevious
        , AFEditText edEmail
        , AFEditText edNameFamily
        , AFEditText edPhoneNumber
        , ImageView imageView3
        , ImageView imgBack
        , ImageView imgGetPicPersonal
        , View lineTopRowPoster
        , AFTextView titleTopPage
        , AFTextView tv2
        , AFTextView tv4
        , AFTextView tvDesInformationPersonal
        , AFTextView tvEmail
        , AFTextView tvNameFamily
        , AFTextView tvPhoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView3 = AFTextView3;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.edEmail = edEmail;
        this.edNameFamily = edNameFamily;
        this.edPhoneNumber = edPhoneNumber;
        this.imageView3 = imageView3;
        this.imgBack = imgBack;
        this.imgGetPicPersonal = imgGetPicPersonal;
        this.lineTopRowPoster = lineTopRowPoster;
        this.titleTopPage = titleTopPage;
        this.tv2 = tv2;
        this.tv4 = tv4;
        this.tvDesInformationPersonal = tvDesInformationPersonal;
        this.tvEmail = tvEmail;
        this.tvNameFamily = tvNameFamily;
        this.tvPhoneNumber = tvPhoneNumber;
    }
}
