/*
 * Keeps ready references to seven views of one layout (two AFTextViews, an ImageView, a plain View
 * and three AFButtonSecond buttons) so callers can reach them without looking them up. A subclass
 * finds the views and hands them to the protected constructor, which stores each once in a public
 * final field.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class ChooseTypeBinding extends ViewDataBinding {
    public final AFTextView titleText;
    public final AFButtonSecond btnWorkForce;
    public final AFButtonSecond btnEmployer;
    public final AFButtonSecond btnShopsAndJobs;
    public final ImageView imgBack;
    public final View lineTopRowPoster;
    public final AFTextView tvOne;

    /**
     * Views arrive by position, and the three AFButtonSecond parameters share one type, so a
     * caller that swaps two of them still compiles but wires, say, btnEmployer to the wrong
     * button.
     */
    protected ChooseTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView titleText
        , AFButtonSecond btnWorkForce
        , AFButtonSecond btnEmployer
        , AFButtonSecond btnShopsAndJobs
        , ImageView imgBack
        , View lineTopRowPoster
        , AFTextView tvOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.btnWorkForce = btnWorkForce;
        this.btnEmployer = btnEmployer;
        this.btnShopsAndJobs = btnShopsAndJobs;
        this.imgBack = imgBack;
        this.lineTopRowPoster = lineTopRowPoster;
        this.tvOne = tvOne;
    }
}
