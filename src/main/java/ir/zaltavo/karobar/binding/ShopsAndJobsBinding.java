/*
 * Declares the views of a screen with a title, three buttons, a back image, a divider and a
 * subtitle as final public fields, set once by a subclass constructor.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

public abstract class ShopsAndJobsBinding extends android.databinding.ViewDataBinding {

    // views
    public final ir.zaltavo.karobar.view.widget.AFTextView titleText;
    /**
     * Filled from btn_employer (slot 6), buttonSecond from btn_shops_and_jobs (slot 7) and
     * buttonThird from btn_work_force (slot 5).
     */
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond buttonFirst;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond buttonSecond;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond buttonThird;
    /**
     * Filled from img_back (slot 2).
     */
    public final android.widget.ImageView imageBack;
    public final android.view.View dividerView;
    /**
     * Filled from the view with id tv_1 (slot 4).
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView subtitleText;

    protected ShopsAndJobsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ir.zaltavo.karobar.view.widget.AFTextView titleText
        , ir.zaltavo.karobar.view.widget.AFButtonSecond buttonFirst
        , ir.zaltavo.karobar.view.widget.AFButtonSecond buttonSecond
        , ir.zaltavo.karobar.view.widget.AFButtonSecond buttonThird
        , android.widget.ImageView imageBack
        , android.view.View dividerView
        , ir.zaltavo.karobar.view.widget.AFTextView subtitleText
    ) {
        // Receives 0 observed fields from the subclass.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.imageBack = imageBack;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
    }
}
