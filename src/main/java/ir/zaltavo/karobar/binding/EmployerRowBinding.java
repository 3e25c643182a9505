/*
 * Gives adapter code an employer row's 26 views as public final fields, each set once in the
 * protected constructor after ViewDataBinding's setup. The class is abstract, and a concrete
 * binding calls the constructor with the views in the listed order. Every field is final, so a
 * binding's views never change after construction.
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
 * Views of a row of the employer list (row_item_base_employer).
 * PostDetailExtendedBindingImpl passes them in this order.
 */
public abstract class EmployerRowBinding extends ViewDataBinding {
    /**
     * timeText comes first in the argument list, ahead of the numbered AFTextView fields, unlike
     * the other named text fields, which sit at the end.
     */
    public final AFTextView timeText;

    public final AFTextView AFTextView7;

    public final AFTextView AFTextView77;

    public final AFTextView AFTextView9;

    /**
     * rejectButton comes before acceptButton. Both are AFButtonSecond, so swapping them still
     * compiles but exchanges the two actions on screen.
     */
    public final AFButtonSecond rejectButton;

    public final AFButtonSecond acceptButton;

    /**
     * Seven ConstraintLayout fields follow in a row. errorView, confirmedView and waitingView are
     * layouts, so their visibility governs whole groups of child views.
     */
    public final ConstraintLayout confirmedTimeLayout;

    public final ConstraintLayout errorView;

    public final ConstraintLayout confirmedView;

    public final ConstraintLayout selectedIndicator;

    public final ConstraintLayout topBar;

    public final ConstraintLayout waitingView;

    public final ConstraintLayout constraintLayout5;

    public final ImageView icChecked;

    /**
     * retryButton is an AFTextView, not an AFButtonSecond, and sits between the ImageView fields
     * icChecked and imageView100.
     */
    public final AFTextView retryButton;

    public final ImageView imageView100;

    public final ImageView imageView7;

    public final ImageView imageView9;

    public final ImageView imageView99;

    /**
     * The last seven arguments, tv14 through titleText, are all AFTextView, so their order is the
     * only thing that links each one to the right view.
     */
    public final AFTextView tv14;

    public final AFTextView tv15;

    public final AFTextView cityText;

    public final AFTextView countText;

    public final AFTextView dateText;

    public final AFTextView companyText;

    public final AFTextView titleText;

    protected EmployerRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView timeText
        , AFTextView AFTextView7
        , AFTextView AFTextView77
        , AFTextView AFTextView9
        , AFButtonSecond rejectButton
        , AFButtonSecond acceptButton
        , ConstraintLayout confirmedTimeLayout
        , ConstraintLayout errorView
        , ConstraintLayout confirmedView
        , ConstraintLayout selectedIndicator
        , ConstraintLayout topBar
        , ConstraintLayout waitingView
        , ConstraintLayout constraintLayout5
        , ImageView icChecked
        , AFTextView retryButton
        , ImageView imageView100
        , ImageView imageView7
        , ImageView imageView9
        , ImageView imageView99
        , AFTextView tv14
        , AFTextView tv15
        , AFTextView cityText
        , AFTextView countText
        , AFTextView dateText
        , AFTextView companyText
        , AFTextView titleText
    ) {
        // Must come before the assignments; the final fields are then written exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.AFTextView7 = AFTextView7;
        this.AFTextView77 = AFTextView77;
        this.AFTextView9 = AFTextView9;
        this.rejectButton = rejectButton;
        this.acceptButton = acceptButton;
        this.confirmedTimeLayout = confirmedTimeLayout;
        this.errorView = errorView;
        this.confirmedView = confirmedView;
        this.selectedIndicator = selectedIndicator;
        this.topBar = topBar;
        this.waitingView = waitingView;
        this.constraintLayout5 = constraintLayout5;
        this.icChecked = icChecked;
        this.retryButton = retryButton;
        this.imageView100 = imageView100;
        this.imageView7 = imageView7;
        this.imageView9 = imageView9;
        this.imageView99 = imageView99;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.cityText = cityText;
        this.countText = countText;
        this.dateText = dateText;
        this.companyText = companyText;
        this.titleText = titleText;
    }
}
