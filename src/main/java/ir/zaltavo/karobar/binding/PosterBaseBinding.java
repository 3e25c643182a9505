/*
 * Holds four views of a poster page as public final fields: a back image, a progress container, a
 * RecyclerView and a title text. Each is assigned once in the protected constructor, which a
 * concrete subclass calls with views taken from the inflated layout.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class PosterBaseBinding extends ViewDataBinding {

    public final ImageView imageBack;
    public final ProgressConstraintLayout progressParent;
    public final RecyclerView recyclerViewPoster;
    public final AFTextView titleTopPage;

    protected PosterBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                ImageView imageBack,
                                ProgressConstraintLayout progressParent,
                                RecyclerView recyclerViewPoster,
                                AFTextView titleTopPage) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass shown passes 0, matching
        // its empty onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.progressParent = progressParent;
        this.recyclerViewPoster = recyclerViewPoster;
        this.titleTopPage = titleTopPage;

    }
}
