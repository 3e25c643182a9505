/*
 * Holds public final references to 34 views of an expertise filter screen, so callers reach each
 * view without a lookup. The views are named for a search box, work-type, work-condition and
 * gender radio groups, a price range pair, city and area fields and a tag view. A subclass
 * resolves the views and passes them to the single protected constructor, which stores each one
 * and forwards the binding component, root and local field count to ViewDataBinding. Nothing else
 * is stored and no data is bound.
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
 * Abstract, so it is used only through a subclass that supplies the views. The fields are final
 * and set once in the constructor, so a view reference cannot be replaced later.
 */
public abstract class ExpertiseFilterBaseBinding extends ViewDataBinding {
        public final AFTextView AFTextView10;
        public final AFTextView AFTextView8;
        public final AFTextView AFTextView9;
        public final AFCheckBox chAllCity;
        public final AFRadioButton chAllTime;
        public final AFRadioButton chHalfTime;
        public final AFRadioButton chInPerson;
        public final AFRadioButton chMan;
        public final AFRadioButton chNoInPerson;
        public final AFRadioButton chNoPerson;
        public final AFRadioButton chNoTime;
        public final AFRadioButton chWoman;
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
        public final RadioGroup rgGender;
        public final RadioGroup rgTypeWork;
        public final RadioGroup rgWorkCondition;
        public final TagView tagGroupExpertise;
        public final AFTextView titleTopPage;
        public final AFTextView tvAtArea;
        public final AFTextView tvCity;
        public final AFTextView tvGender;
        public final AFTextView tvRangePrice;
        public final AFTextView tvSearchExpertise;
        public final AFTextView tvTypeWork;

        /**
         * Parameters follow the field names, not the layout order, and many of them share a type:
         * eight AFRadioButton and ten AFTextView. If two same-typed arguments are passed in the
         * wrong order, the code still compiles, but each field points at the other's view. The
         * caller must match this exact order. Arguments are not checked, so a null is stored as
         * given.
         */
        protected ExpertiseFilterBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AFTextView AFTextView10, AFTextView AFTextView8, AFTextView AFTextView9, AFCheckBox chAllCity, AFRadioButton chAllTime, AFRadioButton chHalfTime, AFRadioButton chInPerson, AFRadioButton chMan, AFRadioButton chNoInPerson, AFRadioButton chNoPerson, AFRadioButton chNoTime, AFRadioButton chWoman, ConstraintLayout consSearch, ConstraintLayout constraintLayout, AFAutoCompleteTextView edAtArea, AFAutoCompleteTextView edCity, AFEditText edEndRange, AFAutoCompleteTextView edSearchExpertise, AFEditText edStartRange, ImageView icVoiceSearchExpertise, ImageView imageView8, ImageView imgBack, View lineTopRowPoster, RadioGroup rgGender, RadioGroup rgTypeWork, RadioGroup rgWorkCondition, TagView tagGroupExpertise, AFTextView titleTopPage, AFTextView tvAtArea, AFTextView tvCity, AFTextView tvGender, AFTextView tvRangePrice, AFTextView tvSearchExpertise, AFTextView tvTypeWork) {
            // Java requires this call to come first. _localFieldCount tells ViewDataBinding how
            // many observable fields the binding tracks; the shown subclass passes 0.
            super(_bindingComponent, _root, _localFieldCount);
            this.AFTextView10 = AFTextView10;
            this.AFTextView8 = AFTextView8;
            this.AFTextView9 = AFTextView9;
            this.chAllCity = chAllCity;
            this.chAllTime = chAllTime;
            this.chHalfTime = chHalfTime;
            this.chInPerson = chInPerson;
            this.chMan = chMan;
            this.chNoInPerson = chNoInPerson;
            this.chNoPerson = chNoPerson;
            this.chNoTime = chNoTime;
            this.chWoman = chWoman;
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
            this.rgGender = rgGender;
            this.rgTypeWork = rgTypeWork;
            this.rgWorkCondition = rgWorkCondition;
            this.tagGroupExpertise = tagGroupExpertise;
            this.titleTopPage = titleTopPage;
            this.tvAtArea = tvAtArea;
            this.tvCity = tvCity;
            this.tvGender = tvGender;
            this.tvRangePrice = tvRangePrice;
            this.tvSearchExpertise = tvSearchExpertise;
            this.tvTypeWork = tvTypeWork;
        }
    }
