/*
 * Holds typed references to the views of a rating form layout, 68 in all, grouped by widget type:
 * text views, a rating bar, buttons, containers, inputs, images, plain views, linear layouts, a
 * progress layout, recyclers, labels and dividers. A subclass must find each view and pass it to
 * the single constructor, which copies every argument into the final field of the same name. With
 * so many same-typed parameters in a row, the compiler cannot catch two swapped arguments, so
 * argument order alone ties a field to its view.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class AbstractRatingFormBinding extends ViewDataBinding {

    /**
     * These four come first after localFieldCount; all are AFTextView, so their order alone
     * decides which text view each field holds.
     */
    public final AFTextView titleText;
    public final AFTextView subtitleText;
    public final AFTextView priceText;
    public final AFTextView statusText;
    /**
     * The only rating widget here; it sits between the text views and the buttons in the parameter
     * list.
     */
    public final AppCompatRatingBar ratingBar;
    /**
     * Five AFButtonSecond fields whose numbers follow the order of their constructor parameters.
     */
    public final AFButtonSecond buttonOne;
    public final AFButtonSecond buttonTwo;
    public final AFButtonSecond buttonThree;
    public final AFButtonSecond buttonFour;
    public final AFButtonSecond buttonFive;
    /**
     * Four ConstraintLayout containers, followed by listContainer, which is a LinearLayout rather
     * than a ConstraintLayout even though it is declared with them.
     */
    public final ConstraintLayout containerOne;
    public final ConstraintLayout containerTwo;
    public final ConstraintLayout containerThree;
    public final ConstraintLayout containerFour;
    public final LinearLayout listContainer;
    /**
     * The only AFEditText fields in this binding.
     */
    public final AFEditText inputOne;
    public final AFEditText inputTwo;
    /**
     * Ten ImageView fields, imageOne to imageTen, passed as one run of same-typed parameters.
     */
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final ImageView imageNine;
    public final ImageView imageTen;
    /**
     * Six fields typed only as View, so callers get no widget-specific methods from them without a
     * cast.
     */
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final View viewSix;
    /**
     * Two more LinearLayout fields, separate from listContainer above.
     */
    public final LinearLayout listOne;
    public final LinearLayout listTwo;
    /**
     * Typed as ProgressConstraintLayout, the widget the other bindings in this package use for
     * their progress and root layouts.
     */
    public final ProgressConstraintLayout progressBar;
    /**
     * This class only stores the two RecyclerViews; it sets no adapter or layout manager on them.
     */
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    /**
     * Twenty-five AFTextView labels, labelOne to labelTwentyFive, the longest same-typed run in
     * the constructor; an argument shifted by one in a subclass call would move every later label
     * into the wrong field with no compile error.
     */
    public final AFTextView labelOne;
    public final AFTextView labelTwo;
    public final AFTextView labelThree;
    public final AFTextView labelFour;
    public final AFTextView labelFive;
    public final AFTextView labelSix;
    public final AFTextView labelSeven;
    public final AFTextView labelEight;
    public final AFTextView labelNine;
    public final AFTextView labelTen;
    public final AFTextView labelEleven;
    public final AFTextView labelTwelve;
    public final AFTextView labelThirteen;
    public final AFTextView labelFourteen;
    public final AFTextView labelFifteen;
    public final AFTextView labelSixteen;
    public final AFTextView labelSeventeen;
    public final AFTextView labelEighteen;
    public final AFTextView labelNineteen;
    public final AFTextView labelTwenty;
    public final AFTextView labelTwentyOne;
    public final AFTextView labelTwentyTwo;
    public final AFTextView labelTwentyThree;
    public final AFTextView labelTwentyFour;
    public final AFTextView labelTwentyFive;
    /**
     * Five divider fields typed as View, the last parameters of the constructor.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;

    /**
     * Takes the binding component, root and localFieldCount for ViewDataBinding, then one argument
     * per field in declaration order; Java requires the super call first, before any final field
     * is assigned.
     */
    protected AbstractRatingFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AFTextView titleText, AFTextView subtitleText, AFTextView priceText, AFTextView statusText, AppCompatRatingBar ratingBar, AFButtonSecond buttonOne, AFButtonSecond buttonTwo, AFButtonSecond buttonThree, AFButtonSecond buttonFour, AFButtonSecond buttonFive, ConstraintLayout containerOne, ConstraintLayout containerTwo, ConstraintLayout containerThree, ConstraintLayout containerFour, LinearLayout listContainer, AFEditText inputOne, AFEditText inputTwo, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight, ImageView imageNine, ImageView imageTen, View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive, View viewSix, LinearLayout listOne, LinearLayout listTwo, ProgressConstraintLayout progressBar, RecyclerView recyclerOne, RecyclerView recyclerTwo, AFTextView labelOne, AFTextView labelTwo, AFTextView labelThree, AFTextView labelFour, AFTextView labelFive, AFTextView labelSix, AFTextView labelSeven, AFTextView labelEight, AFTextView labelNine, AFTextView labelTen, AFTextView labelEleven, AFTextView labelTwelve, AFTextView labelThirteen, AFTextView labelFourteen, AFTextView labelFifteen, AFTextView labelSixteen, AFTextView labelSeventeen, AFTextView labelEighteen, AFTextView labelNineteen, AFTextView labelTwenty, AFTextView labelTwentyOne, AFTextView labelTwentyTwo, AFTextView labelTwentyThree, AFTextView labelTwentyFour, AFTextView labelTwentyFive, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive) {
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies the reference as given; a null argument leaves that field null
        // for good, since the field is final.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.ratingBar = ratingBar;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.listContainer = listContainer;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.progressBar = progressBar;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
        this.labelTwentyTwo = labelTwentyTwo;
        this.labelTwentyThree = labelTwentyThree;
        this.labelTwentyFour = labelTwentyFour;
        this.labelTwentyFive = labelTwentyFive;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
    }
}
