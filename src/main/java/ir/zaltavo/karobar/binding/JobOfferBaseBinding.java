/*
 * Holds two views of a job-offer list layout, a progress container and a RecyclerView, as public
 * final fields. Each is set once in the protected constructor, which a concrete subclass calls
 * with the views it found in the inflated layout.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class JobOfferBaseBinding extends ViewDataBinding {

    public final ProgressConstraintLayout progressParent;
    public final RecyclerView recyclerViewShowMyJobOffer;

    protected JobOfferBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  ProgressConstraintLayout progressParent,
                                  RecyclerView recyclerViewShowMyJobOffer) {
        super(bindingComponent, root, localFieldCount);
        this.progressParent = progressParent;
        this.recyclerViewShowMyJobOffer = recyclerViewShowMyJobOffer;

    }
}
