/*
 * Declares three image views and three text views of a location menu as final public fields, set
 * once through the protected constructor.
 */
package ir.zaltavo.karobar.binding;

import android.view.View;

public abstract class LocationMenuBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView imageFirst;
    /**
     * The images come from slots 1, 3 and 5 in field order.
     */
    public final android.widget.ImageView imageSecond;
    public final android.widget.ImageView imageThird;
    /**
     * textFirst is filled from tv_get_pic_from_gallery, textSecond from tv_location_chat and
     * textThird from tv_my_phone, so text order does not follow slot order.
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView textFirst;
    public final ir.zaltavo.karobar.view.widget.AFTextView textSecond;
    public final ir.zaltavo.karobar.view.widget.AFTextView textThird;

    protected LocationMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , ir.zaltavo.karobar.view.widget.AFTextView textFirst
        , ir.zaltavo.karobar.view.widget.AFTextView textSecond
        , ir.zaltavo.karobar.view.widget.AFTextView textThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
