/*
 * Holds typed references to the views of a comments screen, so callers can use this abstract type
 * while a subclass such as CommentsBinding finds the views in the inflated hierarchy and passes
 * them up once.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class AbstractCommentsBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final View dividerLine;
    public final ProgressConstraintLayout rootLayout;
    public final RecyclerView commentsList;
    public final AFTextView titleText;

    /**
     * Each view is matched by parameter position and stored in a final field, so a subclass must
     * pass them in exactly this order.
     */
    protected AbstractCommentsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backImage, View dividerLine, ProgressConstraintLayout rootLayout, RecyclerView commentsList, AFTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.dividerLine = dividerLine;
        this.rootLayout = rootLayout;
        this.commentsList = commentsList;
        this.titleText = titleText;
    }
}
