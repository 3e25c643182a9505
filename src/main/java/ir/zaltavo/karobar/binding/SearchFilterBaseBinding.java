/*
 * Holds public final references to 30 views of a search filter screen. The views are named for a
 * search box with a voice icon and tag view, work-type and work-condition radio groups, a price
 * range pair, city and area fields and a search row. A subclass resolves the views and passes them
 * to the protected constructor, which stores each argument in its field and forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFCheckBox;
import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFRadioButton;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.TagView;

/**
 * Abstract, and it holds no state besides its fields. The fields are final, so each view reference
 * is fixed at construction.
 */
public abstract class SearchFilterBaseBinding extends ViewDataBinding {
        public final AFTextView AFTextView10;
        public final AFTextView AFTextView8;
        public final AFTextView AFTextView9;
        public final AFCheckBox chAllCity;
        public final AFRadioButton chAllTime;
        public final AFRadioButton chHalfTime;
        public final AFRadioButton chInPerson;
        public final AFRadioButton chNoInPerson;
        public final AFRadioButton chNoPerson;
        public final AFRadioButton chNoTime;
        public final ConstraintLayout consSearch;
        public final ConstraintLayout constraintLayout;
        public final AFAutoCompleteTextView edAtArea;
        public final AFAutoCompleteTextView edCity;
        public final AFEditText edEndRange;
        public final AFAutoCompleteTextView edSearchExpertise;
        public final AFEditText edStartRange;
        public final ImageView icVoiceSearchExpertise;
        public final ImageView imageView8;
        public final ImageView imgBack;
        public final View lineTopRowPoster;
        public final RadioGroup rgTypeWork;
        public final RadioGroup rgWorkCondition;
        public final TagView tagGroupExpertise;
        public final AFTextView titleTopPage;
        public final AFTextView tvAtArea;
        public final AFTextView tvCity;
        public final AFTextView tvRangePrice;
        public final AFTextView tvSearchExpertise;
        public final AFTextView tvTypeWork;

        /**
         * Order matters and does not follow the layout. Six AFRadioButton and nine AFTextView
         * parameters share types, so two swapped arguments still compile and leave fields pointing
         * at the wrong views. Arguments are not checked, so a null is stored as given.
         */
        protected SearchFilterBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AFTextView AFTextView10, AFTextView AFTextView8, AFTextView AFTextView9, AFCheckBox chAllCity, AFRadioButton chAllTime, AFRadioButton chHalfTime, AFRadioButton chInPerson, AFRadioButton chNoInPerson, AFRadioButton chNoPerson, AFRadioButton chNoTime, ConstraintLayout consSearch, ConstraintLayout constraintLayout, AFAutoCompleteTextView edAtArea, AFAutoCompleteTextView edCity, AFEditText edEndRange, AFAutoCompleteTextView edSearchExpertise, AFEditText edStartRange, ImageView icVoiceSearchExpertise, ImageView imageView8, ImageView imgBack, View lineTopRowPoster, RadioGroup rgTypeWork, RadioGroup rgWorkCondition, TagView tagGroupExpertise, AFTextView titleTopPage, AFTextView tvAtArea, AFTextView tvCity, AFTextView tvRangePrice, AFTextView tvSearchExpertise, AFTextView tvTypeWork) {
            // Passes the local field count through. The shown subclass sends 0, so no observable
            // objects are tracked.
            super(_bindingComponent, _root, _localFieldCount);
            this.AFTextView10 = AFTextView10;
            this.AFTextView8 = AFTextView8;
            this.AFTextView9 = AFTextView9;
            this.chAllCity = chAllCity;
            this.chAllTime = chAllTime;
            this.chHalfTime = chHalfTime;
            this.chInPerson = chInPerson;
            this.chNoInPerson = chNoInPerson;
            this.chNoPerson = chNoPerson;
            this.chNoTime = chNoTime;
            // consSearch and constraintLayout are both ConstraintLayout and are taken in that
            // order, right after the six radio buttons.
            this.consSearch = consSearch;
            this.constraintLayout = constraintLayout;
            this.edAtArea = edAtArea;
            this.edCity = edCity;
            this.edEndRange = edEndRange;
            this.edSearchExpertise = edSearchExpertise;
            this.edStartRange = edStartRange;
            this.icVoiceSearchExpertise = icVoiceSearchExpertise;
            this.imageView8 = imageView8;
            this.imgBack = imgBack;
            this.lineTopRowPoster = lineTopRowPoster;
            this.rgTypeWork = rgTypeWork;
            this.rgWorkCondition = rgWorkCondition;
            this.tagGroupExpertise = tagGroupExpertise;
            this.titleTopPage = titleTopPage;
            this.tvAtArea = tvAtArea;
            this.tvCity = tvCity;
            this.tvRangePrice = tvRangePrice;
            this.tvSearchExpertise = tvSearchExpertise;
            this.tvTypeWork = tvTypeWork;
        }
    }
