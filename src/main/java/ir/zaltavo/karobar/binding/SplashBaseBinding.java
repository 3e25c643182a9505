/*
 * Exposes the two views of a layout, a loading indicator and a logo image, as public fields. A
 * subclass maps them from the inflated tree and passes them to the constructor, which stores them
 * once.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class SplashBaseBinding extends ViewDataBinding {

    public final AVLoadingIndicatorView avi;
    public final ImageView logoMain;

    protected SplashBaseBinding(DataBindingComponent bindingComponent,
                                View root,
                                int localFieldCount,
                                AVLoadingIndicatorView avi,
                                ImageView logoMain) {
        super(bindingComponent, root, localFieldCount);
        this.avi = avi;
        this.logoMain = logoMain;
    }

}
