/*
 * Exposes the views of a profile edit form as public final fields: three AFEditText inputs with
 * their labels, a confirm container, a previous button, a picture icon and a progress wrapper. A
 * subclass constructs it with the root view, the observable-variable count and 18 views. The
 * constructor hands the first three to ViewDataBinding and then stores the views in declaration
 * order. After construction the set of views stays fixed for the binding's life.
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
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

/**
 * Views of the edit profile screen (edit_user_fragment).
 * PersonalInfoBinding passes them in this order.
 */
public abstract class PersonalInfoBaseBinding extends ViewDataBinding {
    public final AFTextView AFTextView3;

    public final ConstraintLayout btnConfirm;

    public final AFButtonSecond btnPrevious;

    /**
     * edtEmail, edtNameFamily and edtMobile are all AFEditText and adjacent in the constructor, so
     * passing them in another order still compiles, yet it makes, say, edtEmail refer to the
     * mobile input.
     */
    public final AFEditText edtEmail;

    public final AFEditText edtNameFamily;

    public final AFEditText edtMobile;

    public final ImageView imageView3;

    public final ImageView imgBack;

    public final ImageView imgGetPicPersonal;

    public final View lineTopRowPoster;

    /**
     * The only ProgressConstraintLayout here; PersonalInfoBinding2 has a matching set of form
     * views without one.
     */
    public final ProgressConstraintLayout progressLayout;

    public final AFTextView titleTopPage;

    public final AFTextView tv2;

    public final AFTextView tv4;

    public final AFTextView txtRequiredNote;

    public final AFTextView tvEmail;

    public final AFTextView txtNameFamily;

    public final AFTextView txtMobile;

    /**
     * Takes 21 arguments in all; the 18 views must follow the field order, because each assignment
     * copies a parameter into the field of the same name.
     */
    protected PersonalInfoBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView3
        , ConstraintLayout btnConfirm
        , AFButtonSecond btnPrevious
        , AFEditText edtEmail
        , AFEditText edtNameFamily
        , AFEditText edtMobile
        , ImageView imageView3
        , ImageView imgBack
        , ImageView imgGetPicPersonal
        , View lineTopRowPoster
        , ProgressConstraintLayout progressLayout
        , AFTextView titleTopPage
        , AFTextView tv2
        , AFTextView tv4
        , AFTextView txtRequiredNote
        , AFTextView tvEmail
        , AFTextView txtNameFamily
        , AFTextView txtMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView3 = AFTextView3;
        this.btnConfirm = btnConfirm;
        this.btnPrevious = btnPrevious;
        this.edtEmail = edtEmail;
        this.edtNameFamily = edtNameFamily;
        this.edtMobile = edtMobile;
        this.imageView3 = imageView3;
        this.imgBack = imgBack;
        this.imgGetPicPersonal = imgGetPicPersonal;
        this.lineTopRowPoster = lineTopRowPoster;
        this.progressLayout = progressLayout;
        this.titleTopPage = titleTopPage;
        this.tv2 = tv2;
        this.tv4 = tv4;
        this.txtRequiredNote = txtRequiredNote;
        this.tvEmail = tvEmail;
        this.txtNameFamily = txtNameFamily;
        this.txtMobile = txtMobile;
    }
}
