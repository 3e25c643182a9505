/*
 * Holds the views of a list screen: title, back button, divider, progress wrapper, list and root
 * layout. They are set once by a generated subclass and exposed as final fields.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class ListScreenBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final AFTextView titleText;
    /**
     * Wraps the list so progress can be shown over it.
     */
    public final ProgressConstraintLayout progressLayout;
    public final ConstraintLayout rootLayout;
    public final View dividerLine;

    /**
     * The argument order differs from the field order: progress wrapper first, title last. The
     * subclass call must keep this order.
     */
    protected ListScreenBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
                                ProgressConstraintLayout progressLayout, ImageView back, View dividerLine,
                                RecyclerView recyclerView, ConstraintLayout rootLayout, AFTextView title) {
        super(bindingComponent, view, localFieldCount);
        this.progressLayout = progressLayout;
        this.backButton = back;
        this.dividerLine = dividerLine;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = title;
    }
}
