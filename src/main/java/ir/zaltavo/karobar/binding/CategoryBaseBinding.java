/*
 * Holds public references to six views of a layout so callers reach them directly: an app bar, a
 * constraint layout, an image, a progress container, a list and a title. A subclass locates the
 * views in the inflated tree and passes them to the constructor, which stores each one once in a
 * final field.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class CategoryBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final ProgressConstraintLayout progressParent;
    public final RecyclerView recyclerViewCategory;
    public final AFTextView titleText;

    /**
     * Each view argument is stored as given and localFieldCount goes unchanged to ViewDataBinding,
     * so a subclass must pass its views in exactly this parameter order.
     */
    protected CategoryBaseBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  AppBarLayout appBarLayout,
                                  ConstraintLayout constraintLayout,
                                  ImageView imageView,
                                  ProgressConstraintLayout progressParent,
                                  RecyclerView recyclerViewCategory,
                                  AFTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.progressParent = progressParent;
        this.recyclerViewCategory = recyclerViewCategory;
        this.titleText = titleText;
    }

}
