/*
 * Keeps the views of the opening-hours dialog for a data-binding subclass: the subclass looks each
 * view up once and passes it to the constructor, which stores it in a public final field. Dialog
 * code then reads the views straight from these fields, which never change after construction.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RadioGroup;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFRadioButton;
import ir.zaltavo.karobar.view.widget.AFTextView;

/**
 * Views of the opening hours dialog (time_day_dialog).
 * WeekTimeBinding passes them in this order.
 */
public abstract class TimeDayDialogBinding extends ViewDataBinding {
    /**
     * The four numbered text views keep their generated names; renaming one means renaming the
     * matching constructor parameter and every use of the field.
     */
    public final AFTextView AFTextView15;

    public final AFTextView AFTextView18;

    public final AFTextView AFTextView19;

    public final AFTextView AFTextView21;

    public final AFButtonSecond btnRemove;

    public final AFButtonSecond btnSubmit;

    public final ConstraintLayout layoutDate;

    public final ConstraintLayout constraintLayout3;

    public final AFRadioButton rbAtWeek;

    public final AFRadioButton rbOnlyThisWeek;

    public final RadioGroup rgWeek;

    /**
     * Despite its tv prefix this is a ConstraintLayout, a container of views rather than a text
     * view; the same holds for tvMorningTime.
     */
    public final ConstraintLayout tvAfternoonTime;

    public final AFTextView tvDate;

    public final AFTextView tvSecondEnd;

    public final AFTextView tvFirstEnd;

    public final AFTextView tvMaximumUntil;

    public final ConstraintLayout tvMorningTime;

    public final AFTextView tvSecondStart;

    public final AFTextView tvFirstStart;

    public final AFTextView tvTitle;

    /**
     * Many parameters share a type, so two swapped AFTextView or ConstraintLayout arguments still
     * compile but store the wrong views; callers must pass them in exactly the declared order.
     */
    protected TimeDayDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView15
        , AFTextView AFTextView18
        , AFTextView AFTextView19
        , AFTextView AFTextView21
        , AFButtonSecond btnRemove
        , AFButtonSecond btnSubmit
        , ConstraintLayout layoutDate
        , ConstraintLayout constraintLayout3
        , AFRadioButton rbAtWeek
        , AFRadioButton rbOnlyThisWeek
        , RadioGroup rgWeek
        , ConstraintLayout tvAfternoonTime
        , AFTextView tvDate
        , AFTextView tvSecondEnd
        , AFTextView tvFirstEnd
        , AFTextView tvMaximumUntil
        , ConstraintLayout tvMorningTime
        , AFTextView tvSecondStart
        , AFTextView tvFirstStart
        , AFTextView tvTitle
    ) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding; the view fields below are only stored, and no view lookup happens here.
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView15 = AFTextView15;
        this.AFTextView18 = AFTextView18;
        this.AFTextView19 = AFTextView19;
        this.AFTextView21 = AFTextView21;
        this.btnRemove = btnRemove;
        this.btnSubmit = btnSubmit;
        this.layoutDate = layoutDate;
        this.constraintLayout3 = constraintLayout3;
        this.rbAtWeek = rbAtWeek;
        this.rbOnlyThisWeek = rbOnlyThisWeek;
        this.rgWeek = rgWeek;
        this.tvAfternoonTime = tvAfternoonTime;
        this.tvDate = tvDate;
        this.tvSecondEnd = tvSecondEnd;
        this.tvFirstEnd = tvFirstEnd;
        this.tvMaximumUntil = tvMaximumUntil;
        this.tvMorningTime = tvMorningTime;
        this.tvSecondStart = tvSecondStart;
        this.tvFirstStart = tvFirstStart;
        this.tvTitle = tvTitle;
    }
}
