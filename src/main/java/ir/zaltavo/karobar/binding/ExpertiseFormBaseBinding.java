/*
 * Collects the 80 views of the work force form as public final fields, each assigned once in the
 * protected constructor right after ViewDataBinding's constructor runs. Nothing here reads or
 * changes the views; screen code reaches them through an instance of a concrete subclass. That
 * subclass must pass the arguments in exactly the declared order, because Java matches them by
 * position. Runs of same-typed arguments, such as the eight AFButtonSecond fields or the six
 * AFEditText inputs, would accept a swapped argument without complaint.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFRadioButton;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.TagView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

/**
 * Views of the work force form (save_work_force_layout).
 * ExpertiseFormBinding passes them in this order.
 */
public abstract class ExpertiseFormBaseBinding extends ViewDataBinding {
    public final AFTextView AFTextView3;

    public final AFTextView AFTextView8;

    /**
     * The seven weekday buttons are all AFButtonSecond. Like every field here, they are declared
     * in alphabetical order by name, not in week order, and the argument list follows that same
     * order.
     */
    public final AFButtonSecond btnFriday;

    public final AFButtonSecond btnMonday;

    /**
     * btnPrevious and btnSaveAndConfirm are ConstraintLayout, not button widgets, so any click
     * handling on them goes through View's listener on the whole layout.
     */
    public final ConstraintLayout btnPrevious;

    public final AFButtonSecond btnSaturday;

    public final ConstraintLayout btnSaveAndConfirm;

    public final AFButtonSecond btnSunday;

    public final AFButtonSecond btnThursday;

    public final AFButtonSecond btnTuesday;

    public final AFButtonSecond btnUploadResume;

    public final AFButtonSecond btnWednesday;

    /**
     * Five ConstraintLayout groups follow. clAddSecondPhone comes before clAddThirdPhone here,
     * while edThirdPhone and edSecondPhone below appear in the reverse order.
     */
    public final ConstraintLayout consDistrcit;

    public final ConstraintLayout clAddSecondPhone;

    public final ConstraintLayout clAddThirdPhone;

    public final ConstraintLayout consRequiredExpertise;

    public final ConstraintLayout clWorkDays;

    /**
     * edCity and edState are AFTextView, unlike the AFEditText fields around them.
     */
    public final AFTextView edCity;

    public final AFEditText edDescription;

    public final AFEditText edEmail;

    /**
     * edExpertise and edNeighbourhood are AFAutoCompleteTextView; every other text input in the
     * form is an AFEditText.
     */
    public final AFAutoCompleteTextView edExpertise;

    public final AFEditText edSalary;

    public final AFAutoCompleteTextView edNeighbourhood;

    public final AFEditText edPhone;

    /**
     * edThirdPhone is declared and passed before edSecondPhone. Both are AFEditText, so swapping
     * them still compiles but binds each phone number to the other field.
     */
    public final AFEditText edThirdPhone;

    public final AFEditText edSecondPhone;

    public final AFTextView edState;

    /**
     * icBrowser and the four social icons are ImageView, but icEnterTag, declared among them, is
     * an AFTextView.
     */
    public final ImageView icBrowser;

    public final AFTextView icEnterTag;

    public final ImageView icFacebook;

    public final ImageView icInstagram;

    public final ImageView icLinkdin;

    public final ImageView icTelegram;

    /**
     * The four numbered ImageView fields run in string order: imageView12 and imageView15 come
     * before imageView3 and imageView8.
     */
    public final ImageView imageView12;

    public final ImageView imageView15;

    public final ImageView imageView3;

    public final ImageView imageView8;

    public final ImageView imgBack;

    public final View line3;

    public final View line4;

    public final View line5;

    public final View line6;

    public final View line7;

    public final View line8;

    /**
     * Eight separator fields, line3 to line9 plus lineTopRowPoster, are typed as bare View.
     */
    public final View line9;

    public final View lineTopRowPoster;

    /**
     * llOne and llTime are the only LinearLayout fields in the form.
     */
    public final LinearLayout llOne;

    public final LinearLayout llTime;

    /**
     * stateView and suggestionStateView share the type ProgressConstraintLayout, so the form holds
     * two separate instances of it.
     */
    public final ProgressConstraintLayout stateView;

    public final ProgressConstraintLayout suggestionStateView;

    /**
     * The six AFRadioButton fields are declared alphabetically rather than grouped by RadioGroup,
     * and nothing here records which group each button belongs to.
     */
    public final AFRadioButton rbFullTime;

    public final AFRadioButton rbInPerson;

    public final AFRadioButton rbNeverInPerson;

    public final AFRadioButton rbNeverTime;

    public final AFRadioButton rbNoInPerson;

    public final AFRadioButton rbPartTime;

    /**
     * rvWorkSamples is the form's only RecyclerView.
     */
    public final RecyclerView rvWorkSamples;

    /**
     * rgPresence and rgWorkType are the two RadioGroup fields; their buttons are held separately
     * above.
     */
    public final RadioGroup rgPresence;

    public final RadioGroup rgWorkType;

    /**
     * Typed as ScrollView, which gives code its scrolling methods such as smoothScrollTo.
     */
    public final ScrollView scrollView;

    public final TagView tagView;

    public final AFTextView titleTopPage;

    /**
     * The eight numbered AFTextView fields run in string order, so tv10 to tv13 come before tv2,
     * tv4, tv8 and tv9.
     */
    public final AFTextView tv10;

    public final AFTextView tv11;

    public final AFTextView tv12;

    public final AFTextView tv13;

    public final AFTextView tv2;

    public final AFTextView tv4;

    public final AFTextView tv8;

    public final AFTextView tv9;

    /**
     * Nine named AFTextView fields, tvCity to tvState, close the text block. Like the numbered
     * ones, they are told apart only by position.
     */
    public final AFTextView tvCity;

    public final AFTextView tvField;

    public final AFTextView tvEmail;

    public final AFTextView tvExpertises;

    public final AFTextView tvExpertiseDes;

    public final AFTextView tvSalaryText;

    public final AFTextView tvNeighbourhood;

    public final AFTextView tvPhoneNumber;

    public final AFTextView tvState;

    /**
     * viewEnterTag is the last argument and is typed as a bare View.
     */
    public final View viewEnterTag;

    /**
     * The three leading parameters go to ViewDataBinding, and the 80 views after them are matched
     * purely by position. Inserting a view therefore means changing this list, the field and the
     * subclass call together.
     */
    protected ExpertiseFormBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView3
        , AFTextView AFTextView8
        , AFButtonSecond btnFriday
        , AFButtonSecond btnMonday
        , ConstraintLayout btnPrevious
        , AFButtonSecond btnSaturday
        , ConstraintLayout btnSaveAndConfirm
        , AFButtonSecond btnSunday
        , AFButtonSecond btnThursday
        , AFButtonSecond btnTuesday
        , AFButtonSecond btnUploadResume
        , AFButtonSecond btnWednesday
        , ConstraintLayout consDistrcit
        , ConstraintLayout clAddSecondPhone
        , ConstraintLayout clAddThirdPhone
        , ConstraintLayout consRequiredExpertise
        , ConstraintLayout clWorkDays
        , AFTextView edCity
        , AFEditText edDescription
        , AFEditText edEmail
        , AFAutoCompleteTextView edExpertise
        , AFEditText edSalary
        , AFAutoCompleteTextView edNeighbourhood
        , AFEditText edPhone
        , AFEditText edThirdPhone
        , AFEditText edSecondPhone
        , AFTextView edState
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
        , View line3
        , View line4
        , View line5
        , View line6
        , View line7
        , View line8
        , View line9
        , View lineTopRowPoster
        , LinearLayout llOne
        , LinearLayout llTime
        , ProgressConstraintLayout stateView
        , ProgressConstraintLayout suggestionStateView
        , AFRadioButton rbFullTime
        , AFRadioButton rbInPerson
        , AFRadioButton rbNeverInPerson
        , AFRadioButton rbNeverTime
        , AFRadioButton rbNoInPerson
        , AFRadioButton rbPartTime
        , RecyclerView rvWorkSamples
        , RadioGroup rgPresence
        , RadioGroup rgWorkType
        , ScrollView scrollView
        , TagView tagView
        , AFTextView titleTopPage
        , AFTextView tv10
        , AFTextView tv11
        , AFTextView tv12
        , AFTextView tv13
        , AFTextView tv2
        , AFTextView tv4
        , AFTextView tv8
        , AFTextView tv9
        , AFTextView tvCity
        , AFTextView tvField
        , AFTextView tvEmail
        , AFTextView tvExpertises
        , AFTextView tvExpertiseDes
        , AFTextView tvSalaryText
        , AFTextView tvNeighbourhood
        , AFTextView tvPhoneNumber
        , AFTextView tvState
        , View viewEnterTag
    ) {
        // Runs before any field is written; each final field is then assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView3 = AFTextView3;
        this.AFTextView8 = AFTextView8;
        this.btnFriday = btnFriday;
        this.btnMonday = btnMonday;
        this.btnPrevious = btnPrevious;
        this.btnSaturday = btnSaturday;
        this.btnSaveAndConfirm = btnSaveAndConfirm;
        this.btnSunday = btnSunday;
        this.btnThursday = btnThursday;
        this.btnTuesday = btnTuesday;
        this.btnUploadResume = btnUploadResume;
        this.btnWednesday = btnWednesday;
        this.consDistrcit = consDistrcit;
        this.clAddSecondPhone = clAddSecondPhone;
        this.clAddThirdPhone = clAddThirdPhone;
        this.consRequiredExpertise = consRequiredExpertise;
        this.clWorkDays = clWorkDays;
        this.edCity = edCity;
        this.edDescription = edDescription;
        this.edEmail = edEmail;
        this.edExpertise = edExpertise;
        this.edSalary = edSalary;
        this.edNeighbourhood = edNeighbourhood;
        this.edPhone = edPhone;
        this.edThirdPhone = edThirdPhone;
        this.edSecondPhone = edSecondPhone;
        this.edState = edState;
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
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.lineTopRowPoster = lineTopRowPoster;
        this.llOne = llOne;
        this.llTime = llTime;
        this.stateView = stateView;
        this.suggestionStateView = suggestionStateView;
        this.rbFullTime = rbFullTime;
        this.rbInPerson = rbInPerson;
        this.rbNeverInPerson = rbNeverInPerson;
        this.rbNeverTime = rbNeverTime;
        this.rbNoInPerson = rbNoInPerson;
        this.rbPartTime = rbPartTime;
        this.rvWorkSamples = rvWorkSamples;
        this.rgPresence = rgPresence;
        this.rgWorkType = rgWorkType;
        this.scrollView = scrollView;
        this.tagView = tagView;
        this.titleTopPage = titleTopPage;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv2 = tv2;
        this.tv4 = tv4;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvCity = tvCity;
        this.tvField = tvField;
        this.tvEmail = tvEmail;
        this.tvExpertises = tvExpertises;
        this.tvExpertiseDes = tvExpertiseDes;
        this.tvSalaryText = tvSalaryText;
        this.tvNeighbourhood = tvNeighbourhood;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvState = tvState;
        // This is the last assignment. A view added to the form needs a line here as well as a
        // field and a parameter.
        this.viewEnterTag = viewEnterTag;
    }
}
