/*
 * Exposes the views of a list screen as final public fields set once: a ConstraintLayout, an
 * AFAutoCompleteTextView, two ImageView icons, a ProgressConstraintLayout, a RecyclerView, a
 * SwipeRefreshLayout and an AFTextView. A subclass locates the views and passes them in, and the
 * local field count goes to ViewDataBinding.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class PosterListBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final AFAutoCompleteTextView searchView;
    public final ImageView filterIcon;
    public final ImageView voiceIcon;
    public final ProgressConstraintLayout progressParent;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final AFTextView showAllText;

    /**
     * filterIcon and voiceIcon share the ImageView type and are passed by position, so swapping
     * their parameter order would not be caught at compile time.
     */
    protected PosterListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, AFAutoCompleteTextView searchView, ImageView filterIcon,
            ImageView voiceIcon, ProgressConstraintLayout progressParent, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, AFTextView showAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.searchView = searchView;
        this.filterIcon = filterIcon;
        this.voiceIcon = voiceIcon;
        this.progressParent = progressParent;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.showAllText = showAllText;
    }

}
