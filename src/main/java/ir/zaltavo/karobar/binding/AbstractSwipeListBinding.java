/*
 * Holds typed references to a pull-to-refresh poster list: a clear image and its LinearLayout, a
 * ProgressConstraintLayout root, the poster RecyclerView and its SwipeRefreshLayout.
 * SwipeListBinding supplies the views, which stay fixed in final fields.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class AbstractSwipeListBinding extends ViewDataBinding {

    public final ImageView clearImage;
    public final LinearLayout clearLayout;
    public final ProgressConstraintLayout rootLayout;
    public final RecyclerView posterList;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameters come in field order, not in the slot order SwipeListBinding reads them from, so
     * callers must match them by position.
     */
    protected AbstractSwipeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView clearImage, LinearLayout clearLayout, ProgressConstraintLayout rootLayout, RecyclerView posterList, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.clearImage = clearImage;
        this.clearLayout = clearLayout;
        this.rootLayout = rootLayout;
        this.posterList = posterList;
        this.swipeRefresh = swipeRefresh;
    }
}
