/*
 * Gives the owner of a map screen direct typed access to its map, search box, city button, shop
 * info panel, back and location icons, and progress wrappers. A subclass supplies 21 views through
 * the protected constructor after the root view and the observable-variable count. The constructor
 * passes those three to ViewDataBinding first, as Java requires, then copies each view into a
 * public final field. The fields never change after construction, so code holding the binding can
 * keep references to any of them.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import ir.zaltavo.karobar.view.widget.AFAutoCompleteTextView;
import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.MyMapView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

/**
 * Views of the nearby map screen (near_fragment).
 * NearbyMapBindingImpl passes them in this order.
 */
public abstract class NearFragmentBinding extends ViewDataBinding {
    public final AFTextView AFTextView3;

    public final AFTextView AFTextView5;

    public final ConstraintLayout directionsButton;

    /**
     * cityTextView is declared as AFButtonSecond, not AFTextView, so code using it works with the
     * button type's API.
     */
    public final AFButtonSecond cityTextView;

    public final ConstraintLayout shopDetailsButton;

    public final ConstraintLayout shopInfoLayout;

    public final ConstraintLayout consParent;

    /**
     * consSearch and progressMap are the only ProgressConstraintLayout fields; consParent,
     * constraintLayout and the shop panels are plain ConstraintLayout and lack that widget's extra
     * methods.
     */
    public final ProgressConstraintLayout consSearch;

    public final ConstraintLayout constraintLayout;

    public final AFAutoCompleteTextView searchEditText;

    public final ImageView icClearEditText;

    public final ImageView icVoicePoster;

    public final ImageView imgBack;

    public final ImageView imgGetLatLong;

    public final View lineTopRowPoster;

    public final MyMapView mapView;

    public final ProgressConstraintLayout progressMap;

    public final ScrollView scrollView;

    public final AFTextView addressTextView;

    public final AFTextView tvTitleNear;

    public final AFTextView titleTextView;

    /**
     * Several neighbouring parameters share a type, such as shopDetailsButton, shopInfoLayout and
     * consParent, or the four ImageView icons from icClearEditText to imgGetLatLong. A swapped
     * argument among them compiles and silently binds the wrong view to the field.
     */
    protected NearFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AFTextView AFTextView3
        , AFTextView AFTextView5
        , ConstraintLayout directionsButton
        , AFButtonSecond cityTextView
        , ConstraintLayout shopDetailsButton
        , ConstraintLayout shopInfoLayout
        , ConstraintLayout consParent
        , ProgressConstraintLayout consSearch
        , ConstraintLayout constraintLayout
        , AFAutoCompleteTextView searchEditText
        , ImageView icClearEditText
        , ImageView icVoicePoster
        , ImageView imgBack
        , ImageView imgGetLatLong
        , View lineTopRowPoster
        , MyMapView mapView
        , ProgressConstraintLayout progressMap
        , ScrollView scrollView
        , AFTextView addressTextView
        , AFTextView tvTitleNear
        , AFTextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AFTextView3 = AFTextView3;
        this.AFTextView5 = AFTextView5;
        this.directionsButton = directionsButton;
        this.cityTextView = cityTextView;
        this.shopDetailsButton = shopDetailsButton;
        this.shopInfoLayout = shopInfoLayout;
        this.consParent = consParent;
        this.consSearch = consSearch;
        this.constraintLayout = constraintLayout;
        this.searchEditText = searchEditText;
        this.icClearEditText = icClearEditText;
        this.icVoicePoster = icVoicePoster;
        this.imgBack = imgBack;
        this.imgGetLatLong = imgGetLatLong;
        this.lineTopRowPoster = lineTopRowPoster;
        this.mapView = mapView;
        this.progressMap = progressMap;
        this.scrollView = scrollView;
        this.addressTextView = addressTextView;
        this.tvTitleNear = tvTitleNear;
        this.titleTextView = titleTextView;
    }
}
