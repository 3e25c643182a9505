/*
 * Holds typed references to a poster search screen: an autocomplete search field with back, filter
 * and voice icons, two ProgressConstraintLayout panels, the poster RecyclerView and a show-all
 * text. SearchPosterBinding looks these views up and passes them to the constructor, which fixes
 * them in final fields.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class AbstractSearchPosterBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final AFAutoCompleteTextView searchView;
    public final ImageView backIcon;
    public final ImageView filterIcon;
    public final ImageView voiceIcon;
    /**
     * Two ProgressConstraintLayout fields in a row, progressParent before progressSuggestion;
     * SearchPosterBinding fills them from slots 8 and 6.
     */
    public final ProgressConstraintLayout progressParent;
    public final ProgressConstraintLayout progressSuggestion;
    public final RecyclerView recyclerViewPoster;
    public final AFTextView showAllText;

    /**
     * The three ImageView parameters run back, filter, voice; since they share a type, passing
     * them in another order still compiles.
     */
    protected AbstractSearchPosterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, AFAutoCompleteTextView searchView, ImageView backIcon, ImageView filterIcon, ImageView voiceIcon, ProgressConstraintLayout progressParent, ProgressConstraintLayout progressSuggestion, RecyclerView recyclerViewPoster, AFTextView showAllText) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.searchView = searchView;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.voiceIcon = voiceIcon;
        this.progressParent = progressParent;
        this.progressSuggestion = progressSuggestion;
        this.recyclerViewPoster = recyclerViewPoster;
        this.showAllText = showAllText;
    }
}
