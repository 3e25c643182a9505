/*
 * Holds the contact list screen's back button, progress wrapper, list and title as final fields,
 * set once by a generated subclass.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class ContactListBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final ProgressConstraintLayout progressLayout;
    public final RecyclerView recyclerView;
    public final AFTextView titleText;

    /**
     * The title parameter is stored as titleText; the argument order must match the subclass call.
     */
    protected ContactListBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
                                 ImageView backButton, ProgressConstraintLayout progressLayout, RecyclerView recyclerView, AFTextView title) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.titleText = title;
    }
}
