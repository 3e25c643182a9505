/*
 * Keeps final references to a comment row's image and its name, date and description text views.
 * The constructor sets them once, after ViewDataBinding has stored the binding component, root and
 * observable field count.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class CommentItemBinding extends ViewDataBinding {

    public final ImageView commentImage;
    public final AFTextView commentDate;
    public final AFTextView commentDescription;
    public final AFTextView commentName;

    /**
     * The subclass passes views in this parameter order, which differs from the slot order in its
     * id table. Both must change together.
     */
    protected CommentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView commentImage, AFTextView commentDate, AFTextView commentDescription, AFTextView commentName) {
        super(bindingComponent, root, localFieldCount);
        this.commentImage = commentImage;
        this.commentDate = commentDate;
        this.commentDescription = commentDescription;
        this.commentName = commentName;
    }

}
