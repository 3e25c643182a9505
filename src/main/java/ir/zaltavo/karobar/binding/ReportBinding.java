/*
 * Abstract base for the report screen's binding that holds eight of its views as final public
 * fields: a back image, a top line, a list, two buttons and three text views. The constructor
 * forwards the root and local field count to ViewDataBinding and stores each view once. A subclass
 * must supply all eight in parameter order.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ReportBinding extends ViewDataBinding {

    protected ReportBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backImage
        , android.view.View topRowLine
        , android.support.v7.widget.RecyclerView recyclerView
        , ir.zaltavo.karobar.view.widget.AFButton negativeButton
        , ir.zaltavo.karobar.view.widget.AFButton positiveButton
        , ir.zaltavo.karobar.view.widget.AFTextView spinnerTitle
        , ir.zaltavo.karobar.view.widget.AFTextView firstText
        , ir.zaltavo.karobar.view.widget.AFTextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.topRowLine = topRowLine;
        this.recyclerView = recyclerView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.spinnerTitle = spinnerTitle;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    /**
     * Each field is fixed for the binding's life and refers to the view passed in the matching
     * constructor argument.
     */
    public final android.widget.ImageView backImage;
    public final android.view.View topRowLine;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final ir.zaltavo.karobar.view.widget.AFButton negativeButton;
    public final ir.zaltavo.karobar.view.widget.AFButton positiveButton;
    public final ir.zaltavo.karobar.view.widget.AFTextView spinnerTitle;
    public final ir.zaltavo.karobar.view.widget.AFTextView firstText;
    public final ir.zaltavo.karobar.view.widget.AFTextView secondText;
}
