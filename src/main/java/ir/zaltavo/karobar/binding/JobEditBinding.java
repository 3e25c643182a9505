/*
 * Holds fixed references to the 72 views of a large editing form. Most are AFTextView labels,
 * AFEditText inputs, ConstraintLayout sections and ImageViews, along with three check boxes, a map
 * view, a progress layout, a RecyclerView and a ScrollView. The class does no work itself: a
 * subclass locates the views and passes them in a set order to the protected constructor, which
 * copies each into a public final field. Callers then read the views directly, and because every
 * field is final, the set of views cannot change after construction.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFCheckBox;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.MyMapView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class JobEditBinding extends ViewDataBinding {
    /**
     * Thirty AFTextView fields exist in all, labelOne to labelTwentyNine plus viewFive. Since they
     * share one type, two of them can be swapped in a constructor call without any compile error.
     */
    public final AFTextView labelOne;
    public final AFTextView labelTwo;
    public final AFTextView labelThree;
    public final AFTextView labelFour;
    public final AFTextView labelFive;
    public final AFTextView labelSix;
    /**
     * The nine ConstraintLayout fields are spread through the list rather than grouped. Their
     * place in the parameter list, not the number in their name, decides which view each receives.
     */
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    /**
     * The three AFCheckBox fields sit between layoutTwo and layoutThree, in both the field list
     * and the constructor.
     */
    public final AFCheckBox checkBoxOne;
    public final AFCheckBox checkBoxTwo;
    public final AFCheckBox checkBoxThree;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutFive;
    public final ConstraintLayout layoutSix;
    public final ConstraintLayout layoutSeven;
    /**
     * Eight AFEditText fields. In the constructor, labelSeven is placed between editOne and
     * editTwo, so anyone counting edit parameters must skip that slot.
     */
    public final AFEditText editOne;
    public final AFTextView labelSeven;
    public final AFEditText editTwo;
    public final AFEditText editThree;
    public final AFEditText editFour;
    public final AFEditText editFive;
    /**
     * autoCompleteOne is the only AFAutoCompleteTextView, and it is placed between editFive and
     * editSix.
     */
    public final AFAutoCompleteTextView autoCompleteOne;
    public final AFEditText editSix;
    public final AFEditText editSeven;
    public final AFEditText editEight;
    public final AFTextView labelEight;
    public final AFTextView labelNine;
    public final AFTextView labelTen;
    /**
     * The ten ImageView fields, imageOne to imageTen, form one contiguous run of parameters.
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
     * Four plain View fields. Any view type is accepted in these positions, so a misplaced
     * argument compiles and is never caught by a cast.
     */
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final LinearLayout linearOne;
    public final LinearLayout linearTwo;
    /**
     * mapView, progressLayout, recyclerView and scrollView are each the only field of their type.
     * A cast argument landing in the wrong one of these positions fails to compile.
     */
    public final MyMapView mapView;
    public final ProgressConstraintLayout progressLayout;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final AFTextView labelEleven;
    /**
     * buttonOne is the single AFButtonSecond field.
     */
    public final AFButtonSecond buttonOne;
    public final AFTextView labelTwelve;
    public final AFTextView labelThirteen;
    public final AFTextView labelFourteen;
    public final AFTextView labelFifteen;
    public final ConstraintLayout layoutEight;
    public final AFTextView labelSixteen;
    public final AFTextView labelSeventeen;
    public final AFTextView labelEighteen;
    public final AFTextView labelNineteen;
    public final AFTextView labelTwenty;
    public final AFTextView labelTwentyOne;
    public final ConstraintLayout layoutNine;
    public final AFTextView labelTwentyTwo;
    public final AFTextView labelTwentyThree;
    public final AFTextView labelTwentyFour;
    public final AFTextView labelTwentyFive;
    public final AFTextView labelTwentySix;
    public final AFTextView labelTwentySeven;
    public final AFTextView labelTwentyEight;
    public final AFTextView labelTwentyNine;
    /**
     * viewFive is declared as an AFTextView rather than a View, and it is the final constructor
     * parameter.
     */
    public final AFTextView viewFive;

    /**
     * Protected, so only subclasses can build this type. They must supply exactly 72 views after
     * the three base arguments, in the order listed here. _localFieldCount tells the base class
     * how many observable fields the subclass watches.
     */
    protected JobEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView labelOne
        , AFTextView labelTwo
        , AFTextView labelThree
        , AFTextView labelFour
        , AFTextView labelFive
        , AFTextView labelSix
        , ConstraintLayout layoutOne
        , ConstraintLayout layoutTwo
        , AFCheckBox checkBoxOne
        , AFCheckBox checkBoxTwo
        , AFCheckBox checkBoxThree
        , ConstraintLayout layoutThree
        , ConstraintLayout layoutFour
        , ConstraintLayout layoutFive
        , ConstraintLayout layoutSix
        , ConstraintLayout layoutSeven
        , AFEditText editOne
        , AFTextView labelSeven
        , AFEditText editTwo
        , AFEditText editThree
        , AFEditText editFour
        , AFEditText editFive
        , AFAutoCompleteTextView autoCompleteOne
        , AFEditText editSix
        , AFEditText editSeven
        , AFEditText editEight
        , AFTextView labelEight
        , AFTextView labelNine
        , AFTextView labelTen
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , ImageView imageFour
        , ImageView imageFive
        , ImageView imageSix
        , ImageView imageSeven
        , ImageView imageEight
        , ImageView imageNine
        , ImageView imageTen
        , View viewOne
        , View viewTwo
        , View viewThree
        , View viewFour
        , LinearLayout linearOne
        , LinearLayout linearTwo
        , MyMapView mapView
        , ProgressConstraintLayout progressLayout
        , RecyclerView recyclerView
        , ScrollView scrollView
        , AFTextView labelEleven
        , AFButtonSecond buttonOne
        , AFTextView labelTwelve
        , AFTextView labelThirteen
        , AFTextView labelFourteen
        , AFTextView labelFifteen
        , ConstraintLayout layoutEight
        , AFTextView labelSixteen
        , AFTextView labelSeventeen
        , AFTextView labelEighteen
        , AFTextView labelNineteen
        , AFTextView labelTwenty
        , AFTextView labelTwentyOne
        , ConstraintLayout layoutNine
        , AFTextView labelTwentyTwo
        , AFTextView labelTwentyThree
        , AFTextView labelTwentyFour
        , AFTextView labelTwentyFive
        , AFTextView labelTwentySix
        , AFTextView labelTwentySeven
        , AFTextView labelTwentyEight
        , AFTextView labelTwentyNine
        , AFTextView viewFive
    ) {
        // The base class gets the component, root and field count first. The view fields are
        // assigned only afterwards, so any code run during the base constructor still sees them as
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into its matching field without checks, so a null argument
        // leaves that field null for the life of the binding.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.editOne = editOne;
        this.labelSeven = labelSeven;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.editFour = editFour;
        this.editFive = editFive;
        this.autoCompleteOne = autoCompleteOne;
        this.editSix = editSix;
        this.editSeven = editSeven;
        this.editEight = editEight;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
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
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.mapView = mapView;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.labelEleven = labelEleven;
        this.buttonOne = buttonOne;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.layoutEight = layoutEight;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
        this.layoutNine = layoutNine;
        this.labelTwentyTwo = labelTwentyTwo;
        this.labelTwentyThree = labelTwentyThree;
        this.labelTwentyFour = labelTwentyFour;
        this.labelTwentyFive = labelTwentyFive;
        this.labelTwentySix = labelTwentySix;
        this.labelTwentySeven = labelTwentySeven;
        this.labelTwentyEight = labelTwentyEight;
        this.labelTwentyNine = labelTwentyNine;
        this.viewFive = viewFive;
    }
}
