/*
 * Declares the views of the job-editing screen as final public fields: seven text views, two
 * buttons, six constraint layouts, four images and a progress layout. A subclass constructor
 * passes every reference once, in the fixed parameter order below, so each field is set exactly
 * once and cannot be reassigned. Several fields share a type, so their order in the constructor is
 * the only thing tying a field to its view.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

public abstract class EditJobBinding extends android.databinding.ViewDataBinding {

    // views
    public final ir.zaltavo.karobar.view.widget.AFTextView textName;
    /**
     * EditJobBindingImpl fills this from the view with id AFTextView77 (slot 18); the tv_title
     * view goes to textSubtitle instead.
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView textTitle;
    /**
     * Filled from the view with id AFTextView78 (slot 12).
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView textNote;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond buttonEdit;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond buttonDelete;
    /**
     * Filled from the view with id cons_confirm (slot 10), while cons_row_work_force (slot 2) goes
     * to layoutConfirm.
     */
    public final android.support.constraint.ConstraintLayout layoutWorkForce;
    /**
     * Filled from cons_error (slot 16); layoutError in turn comes from constraintLayout5 (slot 3).
     */
    public final android.support.constraint.ConstraintLayout layoutTop;
    public final android.support.constraint.ConstraintLayout layoutConfirm;
    /**
     * Filled from cons_top (slot 4); cons_waiting (slot 13) goes to layoutDivider.
     */
    public final android.support.constraint.ConstraintLayout layoutWaiting;
    public final android.support.constraint.ConstraintLayout layoutDivider;
    public final android.support.constraint.ConstraintLayout layoutError;
    /**
     * Filled from the view with id ic_reject (slot 19), cast to AFTextView.
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView textError;
    /**
     * The four icons come from imageView100, imageView7, imageView77 and imageView99 (slots 20,
     * 14, 11, 17), in field order.
     */
    public final android.widget.ImageView iconFirst;
    public final android.widget.ImageView iconSecond;
    public final android.widget.ImageView iconThird;
    public final android.widget.ImageView iconFourth;
    public final ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout;
    public final ir.zaltavo.karobar.view.widget.AFTextView textCity;
    public final ir.zaltavo.karobar.view.widget.AFTextView textSubtitle;
    public final ir.zaltavo.karobar.view.widget.AFTextView textWorkInfo;

    protected EditJobBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ir.zaltavo.karobar.view.widget.AFTextView textName
        , ir.zaltavo.karobar.view.widget.AFTextView textTitle
        , ir.zaltavo.karobar.view.widget.AFTextView textNote
        , ir.zaltavo.karobar.view.widget.AFButtonSecond buttonEdit
        , ir.zaltavo.karobar.view.widget.AFButtonSecond buttonDelete
        , android.support.constraint.ConstraintLayout layoutWorkForce
        , android.support.constraint.ConstraintLayout layoutTop
        , android.support.constraint.ConstraintLayout layoutConfirm
        , android.support.constraint.ConstraintLayout layoutWaiting
        , android.support.constraint.ConstraintLayout layoutDivider
        , android.support.constraint.ConstraintLayout layoutError
        , ir.zaltavo.karobar.view.widget.AFTextView textError
        , android.widget.ImageView iconFirst
        , android.widget.ImageView iconSecond
        , android.widget.ImageView iconThird
        , android.widget.ImageView iconFourth
        , ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout
        , ir.zaltavo.karobar.view.widget.AFTextView textCity
        , ir.zaltavo.karobar.view.widget.AFTextView textSubtitle
        , ir.zaltavo.karobar.view.widget.AFTextView textWorkInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textName = textName;
        this.textTitle = textTitle;
        this.textNote = textNote;
        this.buttonEdit = buttonEdit;
        this.buttonDelete = buttonDelete;
        this.layoutWorkForce = layoutWorkForce;
        this.layoutTop = layoutTop;
        this.layoutConfirm = layoutConfirm;
        this.layoutWaiting = layoutWaiting;
        this.layoutDivider = layoutDivider;
        this.layoutError = layoutError;
        this.textError = textError;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.progressLayout = progressLayout;
        this.textCity = textCity;
        this.textSubtitle = textSubtitle;
        this.textWorkInfo = textWorkInfo;
    }
}
