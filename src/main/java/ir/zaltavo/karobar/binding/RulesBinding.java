/*
 * Holds four view references for one screen: two AFButtonSecond buttons, a ScrollView and an
 * HtmlTextView. The protected constructor stores each once in a public final field.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class RulesBinding extends ViewDataBinding {
    public final AFButtonSecond btnNoRules;
    public final AFButtonSecond btnOkRules;
    public final ScrollView scrollView;
    public final HtmlTextView tvRulesApplication;

    /**
     * btnNoRules and btnOkRules share a type and come first in that order, so swapping them
     * compiles but crosses the buttons.
     */
    protected RulesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFButtonSecond btnNoRules
        , AFButtonSecond btnOkRules
        , ScrollView scrollView
        , HtmlTextView tvRulesApplication
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNoRules = btnNoRules;
        this.btnOkRules = btnOkRules;
        this.scrollView = scrollView;
        this.tvRulesApplication = tvRulesApplication;
    }
}
