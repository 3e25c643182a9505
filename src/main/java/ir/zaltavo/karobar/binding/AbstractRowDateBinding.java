/*
 * Holds final references to the six views of a date row so code can use them without view lookups.
 * RowDateTimeBinding finds those views in its inflated layout and passes them here, and this
 * constructor forwards the binding state to ViewDataBinding before storing each one.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class AbstractRowDateBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public final ImageView icon;

    public final AFTextView dateText;

    public final AFTextView monthText;

    public final AFTextView moneyText;

    public final AFTextView timeText;

    /**
     * Four parameters share the AFTextView type, so a caller that swaps their order still compiles
     * but fills the wrong fields.
     */
    protected AbstractRowDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , ImageView icon
        , AFTextView dateText
        , AFTextView monthText
        , AFTextView moneyText
        , AFTextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.dateText = dateText;
        this.monthText = monthText;
        this.moneyText = moneyText;
        this.timeText = timeText;
    }
}
