/*
 * Holds the credit screen's views as public final fields. Each field is assigned exactly once in
 * the protected constructor, after ViewDataBinding has received the component, the root and the
 * local field count. Because the class is abstract, a concrete subclass supplies the views, and
 * callers then reach each view through these fields.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFRadioButton;
import ir.zaltavo.karobar.view.widget.AFTextView;

/**
 * Views of the credit screen (amount_credit_fragment).
 * AmountCreditFragmentBinding passes them in this order.
 */
public abstract class AbstractAmountCreditBinding extends ViewDataBinding {
    /**
     * Eleven of the 26 arguments are AFTextView, counting these numbered ones, titleTopPage, tv16
     * to tv18 and the two date fields. A swap among them compiles without error and binds the
     * wrong text.
     */
    public final AFTextView AFTextView12;

    public final AFTextView AFTextView13;

    public final AFTextView AFTextView14;

    public final AFTextView AFTextView15;

    public final AFTextView AFTextView18;

    /**
     * btnActions and btnPayment are both AFButtonSecond, so only their order in the argument list
     * tells them apart.
     */
    public final AFButtonSecond btnActions;

    public final AFButtonSecond btnPayment;

    public final ConstraintLayout consRangeDate;

    public final ConstraintLayout consSpinner;

    public final ImageView imgBack;

    public final ImageView ivOpenSpinner;

    /**
     * The three line fields are typed as bare View, so any view type passed for them is accepted.
     */
    public final View line12;

    public final View line2;

    public final View lineTopRowPoster;

    /**
     * The three AFRadioButton fields are held separately from their RadioGroup, rgSelectTime, so
     * each one can be read or checked directly.
     */
    public final AFRadioButton rbSelectRangeTime;

    public final AFRadioButton rbTenDaysLast;

    public final AFRadioButton rbThirtyDaysLast;

    public final RecyclerView recyclerViewAmountCredit;

    public final RadioGroup rgSelectTime;

    /**
     * Typed as AppCompatSpinner, so code that reaches it gets the AppCompat API.
     */
    public final AppCompatSpinner spinnerLevelAmountCredit;

    public final AFTextView titleTopPage;

    public final AFTextView tv16;

    public final AFTextView tv17;

    public final AFTextView tv18;

    public final AFTextView tvEndDate;

    public final AFTextView tvStartDate;

    /**
     * Argument order is the contract with the subclass. The 26 views follow the three
     * ViewDataBinding arguments and are matched only by position, so adding a view means changing
     * the field, this list and the subclass call together.
     */
    protected AbstractAmountCreditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView12
        , AFTextView AFTextView13
        , AFTextView AFTextView14
        , AFTextView AFTextView15
        , AFTextView AFTextView18
        , AFButtonSecond btnActions
        , AFButtonSecond btnPayment
        , ConstraintLayout consRangeDate
        , ConstraintLayout consSpinner
        , ImageView imgBack
        , ImageView ivOpenSpinner
        , View line12
        , View line2
        , View lineTopRowPoster
        , AFRadioButton rbSelectRangeTime
        , AFRadioButton rbTenDaysLast
        , AFRadioButton rbThirtyDaysLast
        , RecyclerView recyclerViewAmountCredit
        , RadioGroup rgSelectTime
        , AppCompatSpinner spinnerLevelAmountCredit
        , AFTextView titleTopPage
        , AFTextView tv16
        , AFTextView tv17
        , AFTextView tv18
        , AFTextView tvEndDate
        , AFTextView tvStartDate
    ) {
        // The super call runs first, as Java requires, before any final field is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView12 = AFTextView12;
        this.AFTextView13 = AFTextView13;
        this.AFTextView14 = AFTextView14;
        this.AFTextView15 = AFTextView15;
        this.AFTextView18 = AFTextView18;
        this.btnActions = btnActions;
        this.btnPayment = btnPayment;
        this.consRangeDate = consRangeDate;
        this.consSpinner = consSpinner;
        this.imgBack = imgBack;
        this.ivOpenSpinner = ivOpenSpinner;
        this.line12 = line12;
        this.line2 = line2;
        this.lineTopRowPoster = lineTopRowPoster;
        this.rbSelectRangeTime = rbSelectRangeTime;
        this.rbTenDaysLast = rbTenDaysLast;
        this.rbThirtyDaysLast = rbThirtyDaysLast;
        this.recyclerViewAmountCredit = recyclerViewAmountCredit;
        this.rgSelectTime = rgSelectTime;
        this.spinnerLevelAmountCredit = spinnerLevelAmountCredit;
        this.titleTopPage = titleTopPage;
        this.tv16 = tv16;
        this.tv17 = tv17;
        this.tv18 = tv18;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }
}
