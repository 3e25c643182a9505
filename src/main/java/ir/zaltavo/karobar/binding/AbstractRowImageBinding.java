/*
 * Exposes the image view of an image row as a final field; RowImageBinding finds it in the
 * inflated layout and passes it to this constructor, which stores it after ViewDataBinding's
 * setup.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class AbstractRowImageBinding extends ViewDataBinding {
    public final ImageView rowImage;

    protected AbstractRowImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView rowImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowImage = rowImage;
    }
}
