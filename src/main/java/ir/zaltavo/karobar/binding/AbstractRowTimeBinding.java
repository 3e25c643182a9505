/*
 * Holds the divider line and the date and time text views of a time row as final fields;
 * RowTimeBinding resolves them from its inflated layout and passes them here, the line first.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class AbstractRowTimeBinding extends ViewDataBinding {
    public final View lineView;

    public final AFTextView dateText;

    public final AFTextView timeText;

    protected AbstractRowTimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View lineView
        , AFTextView dateText
        , AFTextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.dateText = dateText;
        this.timeText = timeText;
    }
}
