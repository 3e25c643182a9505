/*
 * Collects every view of a long employer form into public final fields, so the screens using the
 * form can read inputs and drive controls without lookups. The views include text inputs,
 * autocomplete inputs, counters, radio groups, a tag view, a work-sample list, social icons and
 * required-field star labels. The protected constructor is the single entry point. A subclass
 * passes the root view, the observable-variable count and 77 views; the first three go to
 * ViewDataBinding and each view is copied to its field. No view can be replaced after
 * construction.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import ir.zaltavo.karobar.helper.AutofitRecyclerView;
import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFRadioButton;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.CounterView;
import ir.zaltavo.karobar.view.widget.TagView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

/**
 * Views of the employer form (save_employer_fragment), shared by both employer form screens.
 * JobInformationBindingImpl passes them in this order.
 */
public abstract class SaveEmployerBinding extends ViewDataBinding {
    public final AFTextView AFTextView3;

    public final AFTextView AFTextView8;

    /**
     * Here btnPrevious is a ConstraintLayout, while the personal-info bindings declare btnPrevious
     * as AFButtonSecond, so code shared across these bindings cannot treat the fields as one type.
     */
    public final ConstraintLayout btnPrevious;

    public final ConstraintLayout btnSaveAndConfirm;

    public final AFButtonSecond btnUploadInformationJob;

    public final ConstraintLayout consDistrcit;

    /**
     * btnAddSecondPhone comes before btnAddThirdPhone, but the constructor lists edThirdPhone
     * before edSecondPhone, so the two pairs follow opposite orders and each must be passed as
     * declared.
     */
    public final ConstraintLayout btnAddSecondPhone;

    public final ConstraintLayout btnAddThirdPhone;

    public final ConstraintLayout consPhoneNumber;

    public final ConstraintLayout consRequiredExpertise;

    /**
     * counterMen and counterWomen are both CounterView and adjacent, as are edMenPrice and
     * edWomenPrice; a swapped argument compiles and binds each field to the other's view.
     */
    public final CounterView counterMen;

    public final CounterView counterWomen;

    /**
     * edCity and edState are AFTextView, not AFEditText like the other ed fields, so code that
     * expects an AFEditText for them will not compile.
     */
    public final AFTextView edCity;

    public final AFEditText edCompany;

    public final AFEditText edDescription;

    public final AFEditText edEmail;

    /**
     * edExpertise and edNeighbourhood are the only AFAutoCompleteTextView fields in the form.
     */
    public final AFAutoCompleteTextView edExpertise;

    public final AFAutoCompleteTextView edNeighbourhood;

    public final AFEditText edPhone;

    /**
     * edThirdPhone comes before edSecondPhone and sits in a run of AFEditText parameters with
     * edPhone and edRegisterCode. Assignment is by parameter name, so the caller must pass the
     * views in exactly this order.
     */
    public final AFEditText edThirdPhone;

    public final AFEditText edSecondPhone;

    public final AFEditText edRegisterCode;

    public final AFEditText edMenPrice;

    public final AFEditText edWomenPrice;

    public final AFTextView edState;

    public final AFEditText edTitleJob;

    public final ImageView icBrowser;

    /**
     * icEnterTag is an AFTextView, unlike the ImageView fields around it that share the ic prefix.
     */
    public final AFTextView icEnterTag;

    public final ImageView icFacebook;

    public final ImageView icInstagram;

    public final ImageView icLinkdin;

    public final ImageView icTelegram;

    public final ImageView imageView12;

    public final ImageView imageView15;

    public final ImageView imageView3;

    public final ImageView imageView8;

    public final ImageView imgBack;

    public final View line11;

    public final View line5;

    public final View line6;

    public final View line7;

    public final View line8;

    public final View line9;

    public final View lineTopRowPoster;

    public final LinearLayout llOne;

    /**
     * permissionView and progressCategories are the two ProgressConstraintLayout fields; the other
     * containers are plain ConstraintLayout.
     */
    public final ProgressConstraintLayout permissionView;

    public final ProgressConstraintLayout progressCategories;

    /**
     * The six radio buttons are listed alphabetically rather than grouped, and all are
     * AFRadioButton, so passing them in the wrong order gives no compile error.
     */
    public final AFRadioButton rbFullTime;

    public final AFRadioButton rbInPerson;

    public final AFRadioButton rbNeverInPerson;

    public final AFRadioButton rbNeverTime;

    public final AFRadioButton rbNoInPerson;

    public final AFRadioButton rbPartTime;

    /**
     * Kept as the app's AutofitRecyclerView type, so its own methods need no cast.
     */
    public final AutofitRecyclerView rvWorkSamples;

    /**
     * rgInPerson and rgWorkTime are plain RadioGroup fields; this class never reads which button
     * is checked, so the using code must do that.
     */
    public final RadioGroup rgInPerson;

    public final RadioGroup rgWorkTime;

    public final ScrollView scrollView;

    public final TagView tagExpertise;

    public final AFTextView titleTopPage;

    public final AFTextView tv11;

    public final AFTextView tv12;

    public final AFTextView tv13;

    public final AFTextView tv4;

    /**
     * These labels sit inside a run of 18 AFTextView parameters, from titleTopPage to
     * tvTitleJobStar, where an ordering mistake is invisible to the compiler.
     */
    public final AFTextView tvCityStar;

    public final AFTextView tvFieldsStarComplete;

    public final AFTextView tvEmail;

    public final AFTextView tvNeighbourhoodStar;

    public final AFTextView tvPhoneNumberStar;

    public final AFTextView tvRegistrationCode;

    public final AFTextView tvRequiredExpertiseStar;

    public final AFTextView tvRequiredExpertiseDes;

    public final AFTextView tvSalaryBaseMen;

    public final AFTextView tvSalaryBaseWomen;

    public final AFTextView tvCompanyFactoryStar;

    public final AFTextView tvStateStar;

    public final AFTextView tvTitleJobStar;

    /**
     * Typed as plain View, so only the View API is reachable on it without a cast.
     */
    public final View viewEnterTag;

    /**
     * Takes 80 arguments: the three base-class values, then the 77 views in field order. For
     * example, the 13th view argument becomes edCity, and the 20th becomes edThirdPhone, not
     * edSecondPhone.
     */
    protected SaveEmployerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView3
        , AFTextView AFTextView8
        , ConstraintLayout btnPrevious
        , ConstraintLayout btnSaveAndConfirm
        , AFButtonSecond btnUploadInformationJob
        , ConstraintLayout consDistrcit
        , ConstraintLayout btnAddSecondPhone
        , ConstraintLayout btnAddThirdPhone
        , ConstraintLayout consPhoneNumber
        , ConstraintLayout consRequiredExpertise
        , CounterView counterMen
        , CounterView counterWomen
        , AFTextView edCity
        , AFEditText edCompany
        , AFEditText edDescription
        , AFEditText edEmail
        , AFAutoCompleteTextView edExpertise
        , AFAutoCompleteTextView edNeighbourhood
        , AFEditText edPhone
        , AFEditText edThirdPhone
        , AFEditText edSecondPhone
        , AFEditText edRegisterCode
        , AFEditText edMenPrice
        , AFEditText edWomenPrice
        , AFTextView edState
        , AFEditText edTitleJob
        , ImageView icBrowser
        , AFTextView icEnterTag
        , ImageView icFacebook
        , ImageView icInstagram
        , ImageView icLinkdin
        , ImageView icTelegram
        , ImageView imageView12
        , ImageView imageView15
        , ImageView imageView3
        , ImageView imageView8
        , ImageView imgBack
        , View line11
        , View line5
        , View line6
        , View line7
        , View line8
        , View line9
        , View lineTopRowPoster
        , LinearLayout llOne
        , ProgressConstraintLayout permissionView
        , ProgressConstraintLayout progressCategories
        , AFRadioButton rbFullTime
        , AFRadioButton rbInPerson
        , AFRadioButton rbNeverInPerson
        , AFRadioButton rbNeverTime
        , AFRadioButton rbNoInPerson
        , AFRadioButton rbPartTime
        , AutofitRecyclerView rvWorkSamples
        , RadioGroup rgInPerson
        , RadioGroup rgWorkTime
        , ScrollView scrollView
        , TagView tagExpertise
        , AFTextView titleTopPage
        , AFTextView tv11
        , AFTextView tv12
        , AFTextView tv13
        , AFTextView tv4
        , AFTextView tvCityStar
        , AFTextView tvFieldsStarComplete
        , AFTextView tvEmail
        , AFTextView tvNeighbourhoodStar
        , AFTextView tvPhoneNumberStar
        , AFTextView tvRegistrationCode
        , AFTextView tvRequiredExpertiseStar
        , AFTextView tvRequiredExpertiseDes
        , AFTextView tvSalaryBaseMen
        , AFTextView tvSalaryBaseWomen
        , AFTextView tvCompanyFactoryStar
        , AFTextView tvStateStar
        , AFTextView tvTitleJobStar
        , View viewEnterTag
    ) {
        // Java requires this call first, so the base class holds the root view and has tracking
        // set up for _localFieldCount observable variables before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView3 = AFTextView3;
        this.AFTextView8 = AFTextView8;
        this.btnPrevious = btnPrevious;
        this.btnSaveAndConfirm = btnSaveAndConfirm;
        this.btnUploadInformationJob = btnUploadInformationJob;
        this.consDistrcit = consDistrcit;
        this.btnAddSecondPhone = btnAddSecondPhone;
        this.btnAddThirdPhone = btnAddThirdPhone;
        this.consPhoneNumber = consPhoneNumber;
        this.consRequiredExpertise = consRequiredExpertise;
        this.counterMen = counterMen;
        this.counterWomen = counterWomen;
        this.edCity = edCity;
        this.edCompany = edCompany;
        this.edDescription = edDescription;
        this.edEmail = edEmail;
        this.edExpertise = edExpertise;
        this.edNeighbourhood = edNeighbourhood;
        this.edPhone = edPhone;
        this.edThirdPhone = edThirdPhone;
        this.edSecondPhone = edSecondPhone;
        this.edRegisterCode = edRegisterCode;
        this.edMenPrice = edMenPrice;
        this.edWomenPrice = edWomenPrice;
        this.edState = edState;
        this.edTitleJob = edTitleJob;
        this.icBrowser = icBrowser;
        this.icEnterTag = icEnterTag;
        this.icFacebook = icFacebook;
        this.icInstagram = icInstagram;
        this.icLinkdin = icLinkdin;
        this.icTelegram = icTelegram;
        this.imageView12 = imageView12;
        this.imageView15 = imageView15;
        this.imageView3 = imageView3;
        this.imageView8 = imageView8;
        this.imgBack = imgBack;
        this.line11 = line11;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.lineTopRowPoster = lineTopRowPoster;
        this.llOne = llOne;
        this.permissionView = permissionView;
        this.progressCategories = progressCategories;
        this.rbFullTime = rbFullTime;
        this.rbInPerson = rbInPerson;
        this.rbNeverInPerson = rbNeverInPerson;
        this.rbNeverTime = rbNeverTime;
        this.rbNoInPerson = rbNoInPerson;
        this.rbPartTime = rbPartTime;
        this.rvWorkSamples = rvWorkSamples;
        this.rgInPerson = rgInPerson;
        this.rgWorkTime = rgWorkTime;
        this.scrollView = scrollView;
        this.tagExpertise = tagExpertise;
        this.titleTopPage = titleTopPage;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv4 = tv4;
        this.tvCityStar = tvCityStar;
        this.tvFieldsStarComplete = tvFieldsStarComplete;
        this.tvEmail = tvEmail;
        this.tvNeighbourhoodStar = tvNeighbourhoodStar;
        this.tvPhoneNumberStar = tvPhoneNumberStar;
        this.tvRegistrationCode = tvRegistrationCode;
        this.tvRequiredExpertiseStar = tvRequiredExpertiseStar;
        this.tvRequiredExpertiseDes = tvRequiredExpertiseDes;
        this.tvSalaryBaseMen = tvSalaryBaseMen;
        this.tvSalaryBaseWomen = tvSalaryBaseWomen;
        this.tvCompanyFactoryStar = tvCompanyFactoryStar;
        this.tvStateStar = tvStateStar;
        this.tvTitleJobStar = tvTitleJobStar;
        this.viewEnterTag = viewEnterTag;
    }
}
