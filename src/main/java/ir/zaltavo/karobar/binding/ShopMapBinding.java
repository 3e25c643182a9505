/*
 * Declares 80 views of a shop page with a map as public final fields, each set once by the
 * protected constructor. The constructor takes the three ViewDataBinding arguments followed by one
 * view per field, in declaration order. The class is abstract and has no binding logic: a subclass
 * supplies the views and must pass them in exactly this parameter order, since the constructor
 * only copies each argument into the field of the same name.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ShopMapBinding extends ViewDataBinding {

    /**
     * These are the first ten text views. Being final, a field keeps the view reference it
     * received from the constructor for the binding's lifetime, and stays null if the subclass
     * passed null, as the constructor does no checks.
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView titleText;
    public final ir.zaltavo.karobar.view.widget.AFTextView subtitleText;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelText;
    public final ir.zaltavo.karobar.view.widget.AFTextView reportText;
    public final ir.zaltavo.karobar.view.widget.AFTextView priceText;
    public final ir.zaltavo.karobar.view.widget.AFTextView addressText;
    public final ir.zaltavo.karobar.view.widget.AFTextView phoneText;
    public final ir.zaltavo.karobar.view.widget.AFTextView emailText;
    public final ir.zaltavo.karobar.view.widget.AFTextView cityText;
    public final ir.zaltavo.karobar.view.widget.AFTextView ratingText;
    /**
     * The rating bar sits between the text fields and the buttons, and its parameter takes the
     * same place in the constructor, so a subclass passing arguments by position must keep this
     * order.
     */
    public final android.support.v7.widget.AppCompatRatingBar ratingBar;
    /**
     * The call, chat, save and share buttons share the type AFButtonSecond and are interleaved
     * with a ConstraintLayout. Handing two buttons in the wrong order still compiles, so only
     * their position decides which field each one lands in.
     */
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond callButton;
    public final android.support.constraint.ConstraintLayout callLayout;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond chatButton;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond saveButton;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond shareButton;
    /**
     * chatLayout, commentLayout, reportLayout and mapLayout are four ConstraintLayouts in a row
     * after shareButton, another same-type run whose order is kept only by position.
     */
    public final android.support.constraint.ConstraintLayout chatLayout;
    public final android.support.constraint.ConstraintLayout commentLayout;
    public final android.support.constraint.ConstraintLayout reportLayout;
    public final android.support.constraint.ConstraintLayout mapLayout;
    /**
     * Two inputs of one type, so their argument order alone decides which view becomes nameInput
     * and which becomes commentInput.
     */
    public final ir.zaltavo.karobar.view.widget.AFEditText nameInput;
    public final ir.zaltavo.karobar.view.widget.AFEditText commentInput;
    /**
     * Eleven ImageView fields in a row, imageTop, imageBack and nine numbered icons; as with any
     * run of one type, what each holds is fixed only by argument position.
     */
    public final android.widget.ImageView imageTop;
    public final android.widget.ImageView imageBack;
    public final android.widget.ImageView imageIcon1;
    public final android.widget.ImageView imageIcon2;
    public final android.widget.ImageView imageIcon3;
    public final android.widget.ImageView imageIcon4;
    public final android.widget.ImageView imageIcon5;
    public final android.widget.ImageView imageIcon6;
    public final android.widget.ImageView imageIcon7;
    public final android.widget.ImageView imageIcon8;
    public final android.widget.ImageView imageIcon9;
    /**
     * The first five dividers are typed as plain View. The second group, divider6 to divider11,
     * comes at the end of the parameter list, not here.
     */
    public final android.view.View divider1;
    public final android.view.View divider2;
    public final android.view.View divider3;
    public final android.view.View divider4;
    public final android.view.View divider5;
    /**
     * Four LinearLayout fields with one ConstraintLayout, tableLayout, between them; a subclass
     * must pass a ConstraintLayout in that position and LinearLayouts around it.
     */
    public final android.widget.LinearLayout listLayout;
    public final android.widget.LinearLayout pictureLayout;
    public final android.support.constraint.ConstraintLayout tableLayout;
    public final android.widget.LinearLayout sectionLayout;
    public final android.widget.LinearLayout galleryLayout;
    /**
     * mapView is the only MyMapView field, so only a MyMapView or null can be passed in its
     * position.
     */
    public final ir.zaltavo.karobar.view.widget.MyMapView mapView;
    public final ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout;
    /**
     * The two RecyclerViews share a type, so gallery before comments is kept only by argument
     * position.
     */
    public final android.support.v7.widget.RecyclerView recyclerViewGallery;
    public final android.support.v7.widget.RecyclerView recyclerViewComments;
    /**
     * The job detail texts, from titleWork to exactAddressText, are eleven AFTextView fields in a
     * row. This is the longest run of one type, and so the easiest place to swap two views
     * unnoticed.
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView titleWork;
    public final ir.zaltavo.karobar.view.widget.AFTextView typeWork;
    public final ir.zaltavo.karobar.view.widget.AFTextView expertiseText;
    public final ir.zaltavo.karobar.view.widget.AFTextView rightsMenText;
    public final ir.zaltavo.karobar.view.widget.AFTextView numberMenText;
    public final ir.zaltavo.karobar.view.widget.AFTextView rightsWomenText;
    public final ir.zaltavo.karobar.view.widget.AFTextView numberWomenText;
    public final ir.zaltavo.karobar.view.widget.AFTextView descriptionText;
    public final ir.zaltavo.karobar.view.widget.AFTextView workingConditionsText;
    public final ir.zaltavo.karobar.view.widget.AFTextView timesWorkText;
    public final ir.zaltavo.karobar.view.widget.AFTextView exactAddressText;
    /**
     * sendCommentLayout breaks the run of text fields; the six labels after it, then warningText,
     * take seven more AFTextView positions before warningLayout.
     */
    public final android.support.constraint.ConstraintLayout sendCommentLayout;
    public final ir.zaltavo.karobar.view.widget.AFTextView nameUserLabel;
    public final ir.zaltavo.karobar.view.widget.AFTextView commentLabel;
    public final ir.zaltavo.karobar.view.widget.AFTextView sendLabel;
    public final ir.zaltavo.karobar.view.widget.AFTextView galleryLabel;
    public final ir.zaltavo.karobar.view.widget.AFTextView commentsLabel;
    public final ir.zaltavo.karobar.view.widget.AFTextView warningText;
    public final android.support.constraint.ConstraintLayout warningLayout;
    /**
     * Eight numbered labels, all AFTextView, whose order is set only by position.
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView labelOne;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelTwo;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelThree;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelFour;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelFive;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelSix;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelSeven;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelEight;
    /**
     * Dividers 6 to 11 close the parameter list just as they close the fields.
     */
    public final android.view.View divider6;
    public final android.view.View divider7;
    public final android.view.View divider8;
    public final android.view.View divider9;
    public final android.view.View divider10;
    public final android.view.View divider11;

    /**
     * Takes the three ViewDataBinding arguments and then the 80 views in field order. It has no
     * checks or logic, so any null or misplaced view is stored as given.
     */
    protected ShopMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                             ir.zaltavo.karobar.view.widget.AFTextView titleText,
                             ir.zaltavo.karobar.view.widget.AFTextView subtitleText,
                             ir.zaltavo.karobar.view.widget.AFTextView labelText,
                             ir.zaltavo.karobar.view.widget.AFTextView reportText,
                             ir.zaltavo.karobar.view.widget.AFTextView priceText,
                             ir.zaltavo.karobar.view.widget.AFTextView addressText,
                             ir.zaltavo.karobar.view.widget.AFTextView phoneText,
                             ir.zaltavo.karobar.view.widget.AFTextView emailText,
                             ir.zaltavo.karobar.view.widget.AFTextView cityText,
                             ir.zaltavo.karobar.view.widget.AFTextView ratingText,
                             android.support.v7.widget.AppCompatRatingBar ratingBar,
                             ir.zaltavo.karobar.view.widget.AFButtonSecond callButton,
                             android.support.constraint.ConstraintLayout callLayout,
                             ir.zaltavo.karobar.view.widget.AFButtonSecond chatButton,
                             ir.zaltavo.karobar.view.widget.AFButtonSecond saveButton,
                             ir.zaltavo.karobar.view.widget.AFButtonSecond shareButton,
                             android.support.constraint.ConstraintLayout chatLayout,
                             android.support.constraint.ConstraintLayout commentLayout,
                             android.support.constraint.ConstraintLayout reportLayout,
                             android.support.constraint.ConstraintLayout mapLayout,
                             ir.zaltavo.karobar.view.widget.AFEditText nameInput,
                             ir.zaltavo.karobar.view.widget.AFEditText commentInput,
                             android.widget.ImageView imageTop,
                             android.widget.ImageView imageBack,
                             android.widget.ImageView imageIcon1,
                             android.widget.ImageView imageIcon2,
                             android.widget.ImageView imageIcon3,
                             android.widget.ImageView imageIcon4,
                             android.widget.ImageView imageIcon5,
                             android.widget.ImageView imageIcon6,
                             android.widget.ImageView imageIcon7,
                             android.widget.ImageView imageIcon8,
                             android.widget.ImageView imageIcon9,
                             android.view.View divider1,
                             android.view.View divider2,
                             android.view.View divider3,
                             android.view.View divider4,
                             android.view.View divider5,
                             android.widget.LinearLayout listLayout,
                             android.widget.LinearLayout pictureLayout,
                             android.support.constraint.ConstraintLayout tableLayout,
                             android.widget.LinearLayout sectionLayout,
                             android.widget.LinearLayout galleryLayout,
                             ir.zaltavo.karobar.view.widget.MyMapView mapView,
                             ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressLayout,
                             android.support.v7.widget.RecyclerView recyclerViewGallery,
                             android.support.v7.widget.RecyclerView recyclerViewComments,
                             ir.zaltavo.karobar.view.widget.AFTextView titleWork,
                             ir.zaltavo.karobar.view.widget.AFTextView typeWork,
                             ir.zaltavo.karobar.view.widget.AFTextView expertiseText,
                             ir.zaltavo.karobar.view.widget.AFTextView rightsMenText,
                             ir.zaltavo.karobar.view.widget.AFTextView numberMenText,
                             ir.zaltavo.karobar.view.widget.AFTextView rightsWomenText,
                             ir.zaltavo.karobar.view.widget.AFTextView numberWomenText,
                             ir.zaltavo.karobar.view.widget.AFTextView descriptionText,
                             ir.zaltavo.karobar.view.widget.AFTextView workingConditionsText,
                             ir.zaltavo.karobar.view.widget.AFTextView timesWorkText,
                             ir.zaltavo.karobar.view.widget.AFTextView exactAddressText,
                             android.support.constraint.ConstraintLayout sendCommentLayout,
                             ir.zaltavo.karobar.view.widget.AFTextView nameUserLabel,
                             ir.zaltavo.karobar.view.widget.AFTextView commentLabel,
                             ir.zaltavo.karobar.view.widget.AFTextView sendLabel,
                             ir.zaltavo.karobar.view.widget.AFTextView galleryLabel,
                             ir.zaltavo.karobar.view.widget.AFTextView commentsLabel,
                             ir.zaltavo.karobar.view.widget.AFTextView warningText,
                             android.support.constraint.ConstraintLayout warningLayout,
                             ir.zaltavo.karobar.view.widget.AFTextView labelOne,
                             ir.zaltavo.karobar.view.widget.AFTextView labelTwo,
                             ir.zaltavo.karobar.view.widget.AFTextView labelThree,
                             ir.zaltavo.karobar.view.widget.AFTextView labelFour,
                             ir.zaltavo.karobar.view.widget.AFTextView labelFive,
                             ir.zaltavo.karobar.view.widget.AFTextView labelSix,
                             ir.zaltavo.karobar.view.widget.AFTextView labelSeven,
                             ir.zaltavo.karobar.view.widget.AFTextView labelEight,
                             android.view.View divider6,
                             android.view.View divider7,
                             android.view.View divider8,
                             android.view.View divider9,
                             android.view.View divider10,
                             android.view.View divider11) {
        // localFieldCount goes to ViewDataBinding unchanged; the views are stored only after the
        // base constructor returns.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one parameter into the same-named field. Java allows a final
        // instance field to be set only here or in an initializer, so the view set is complete
        // only when this constructor returns.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.reportText = reportText;
        this.priceText = priceText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.cityText = cityText;
        this.ratingText = ratingText;
        this.ratingBar = ratingBar;
        this.callButton = callButton;
        this.callLayout = callLayout;
        this.chatButton = chatButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.chatLayout = chatLayout;
        this.commentLayout = commentLayout;
        this.reportLayout = reportLayout;
        this.mapLayout = mapLayout;
        this.nameInput = nameInput;
        this.commentInput = commentInput;
        this.imageTop = imageTop;
        this.imageBack = imageBack;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.imageIcon3 = imageIcon3;
        this.imageIcon4 = imageIcon4;
        this.imageIcon5 = imageIcon5;
        this.imageIcon6 = imageIcon6;
        this.imageIcon7 = imageIcon7;
        this.imageIcon8 = imageIcon8;
        this.imageIcon9 = imageIcon9;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.listLayout = listLayout;
        this.pictureLayout = pictureLayout;
        this.tableLayout = tableLayout;
        this.sectionLayout = sectionLayout;
        this.galleryLayout = galleryLayout;
        this.mapView = mapView;
        this.progressLayout = progressLayout;
        this.recyclerViewGallery = recyclerViewGallery;
        this.recyclerViewComments = recyclerViewComments;
        this.titleWork = titleWork;
        this.typeWork = typeWork;
        this.expertiseText = expertiseText;
        this.rightsMenText = rightsMenText;
        this.numberMenText = numberMenText;
        this.rightsWomenText = rightsWomenText;
        this.numberWomenText = numberWomenText;
        this.descriptionText = descriptionText;
        this.workingConditionsText = workingConditionsText;
        this.timesWorkText = timesWorkText;
        this.exactAddressText = exactAddressText;
        this.sendCommentLayout = sendCommentLayout;
        this.nameUserLabel = nameUserLabel;
        this.commentLabel = commentLabel;
        this.sendLabel = sendLabel;
        this.galleryLabel = galleryLabel;
        this.commentsLabel = commentsLabel;
        this.warningText = warningText;
        this.warningLayout = warningLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;

    }
}
