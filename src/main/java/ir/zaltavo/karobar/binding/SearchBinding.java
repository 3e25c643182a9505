/*
 * Abstract base for a search screen binding that holds nine views as final public fields: a search
 * button, a content container, a search edit text, voice and back images, a top line, a progress
 * container, a list and a title. The constructor passes the root and local field count to
 * ViewDataBinding and then assigns each view. A subclass must supply the views in this parameter
 * order.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SearchBinding extends ViewDataBinding {

    protected SearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ir.zaltavo.karobar.view.widget.AFButtonSecond searchButton
        , android.support.constraint.ConstraintLayout contentLayout
        , ir.zaltavo.karobar.view.widget.AFEditText searchEditText
        , android.widget.ImageView voiceImage
        , android.widget.ImageView backImage
        , android.view.View topRowLine
        , ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressContainer
        , android.support.v7.widget.RecyclerView recyclerView
        , ir.zaltavo.karobar.view.widget.AFTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.contentLayout = contentLayout;
        this.searchEditText = searchEditText;
        this.voiceImage = voiceImage;
        this.backImage = backImage;
        this.topRowLine = topRowLine;
        this.progressContainer = progressContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    /**
     * Each field is final and is set once by the constructor.
     */
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond searchButton;
    public final android.support.constraint.ConstraintLayout contentLayout;
    public final ir.zaltavo.karobar.view.widget.AFEditText searchEditText;
    public final android.widget.ImageView voiceImage;
    public final android.widget.ImageView backImage;
    public final android.view.View topRowLine;
    public final ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressContainer;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final ir.zaltavo.karobar.view.widget.AFTextView titleText;
}
