/*
 * Declares the seven views of a list screen with a progress layout as final public fields, set
 * once in constructor order.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

public abstract class ProgressListBinding extends android.databinding.ViewDataBinding {

    // views
    public final ir.zaltavo.karobar.view.widget.AFTextView textView;
    /**
     * ProgressListBindingImpl fills this from btn_previous (slot 3), and layoutSecond from
     * btn_save_and_confirm (slot 2).
     */
    public final android.support.constraint.ConstraintLayout layoutFirst;
    public final android.support.constraint.ConstraintLayout layoutSecond;
    public final android.widget.ImageView imageFirst;
    /**
     * Filled from img_clear (slot 1), while imageFirst takes imageView3 (slot 5).
     */
    public final android.widget.ImageView imageSecond;
    /**
     * Filled from progress_parent (slot 6).
     */
    public final ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout;
    /**
     * Filled from recycler_view_base_employer (slot 7).
     */
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected ProgressListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ir.zaltavo.karobar.view.widget.AFTextView textView
        , android.support.constraint.ConstraintLayout layoutFirst
        , android.support.constraint.ConstraintLayout layoutSecond
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        // The subclass passes 0 observed fields.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }
}
