/*
 * Holds the icon and text view of a suggestion row as final fields; RowSuggestionBinding finds
 * both in its inflated layout and passes them here after ViewDataBinding's own setup runs.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class AbstractRowSuggestionBinding extends ViewDataBinding {
    public final ImageView icon;

    public final AFTextView suggestionText;

    protected AbstractRowSuggestionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , AFTextView suggestionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.suggestionText = suggestionText;
    }
}
