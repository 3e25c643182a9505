/*
 * Holds the view handles of a shop detail screen. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores each view argument in the public
 * final field of the same name. It has no logic, listeners or state beyond these references. A
 * subclass must find the views and pass them in exactly the declared parameter order. Many
 * neighbouring parameters share a type, so a swapped argument still compiles but puts a view in
 * the wrong field. Other code reaches the screen's views only through these fields.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ShopDetailBinding extends ViewDataBinding{
    /**
     * The parameters come in runs of the same type: four label text views, five AFButtonSecond
     * buttons, five ConstraintLayouts, sixteen tv text views and five dividers at the end. Only
     * argument order decides which view lands in which field, so a subclass must keep its list in
     * step with this signature.
     */
    protected ShopDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ir.zaltavo.karobar.view.widget.AFTextView labelEmail
        , ir.zaltavo.karobar.view.widget.AFTextView labelFax
        , ir.zaltavo.karobar.view.widget.AFTextView labelPhone
        , ir.zaltavo.karobar.view.widget.AFTextView labelChat
        , android.support.v7.widget.AppCompatRatingBar appCompatRatingBar
        , ir.zaltavo.karobar.view.widget.AFButtonSecond btnCall
        , ir.zaltavo.karobar.view.widget.AFButtonSecond btnSavePost
        , ir.zaltavo.karobar.view.widget.AFButtonSecond btnSaveRating
        , ir.zaltavo.karobar.view.widget.AFButtonSecond btnSendComment
        , ir.zaltavo.karobar.view.widget.AFButtonSecond btnStartChat
        , android.support.constraint.ConstraintLayout btnSendReport
        , android.support.constraint.ConstraintLayout consSendComments
        , android.support.constraint.ConstraintLayout consShowInfoCall
        , android.support.constraint.ConstraintLayout consStartChat
        , android.support.constraint.ConstraintLayout consWorkTimes
        , ir.zaltavo.karobar.view.widget.AFEditText edDescriptionComment
        , ir.zaltavo.karobar.view.widget.AFEditText edNameUser
        , android.widget.ImageView iWarning
        , android.widget.ImageView icBrowser
        , android.widget.ImageView icChat
        , android.widget.ImageView icFacebook
        , android.widget.ImageView icInstagram
        , android.widget.ImageView icLinkdin
        , android.widget.ImageView icTelegram
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgShare
        , android.widget.ImageView imgShowShop
        , android.view.View lineAddress
        , android.view.View lineComments
        , android.view.View lineDescription
        , android.view.View lineGallery
        , android.view.View lineTopRowPoster
        , android.view.View lineWorkTimes
        , android.widget.LinearLayout llDes
        , android.widget.LinearLayout llNetwork
        , android.widget.LinearLayout llPic
        , ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressParent
        , android.support.v7.widget.RecyclerView recyclerViewCommentsUsers
        , android.support.v7.widget.RecyclerView recyclerViewGalleryPic
        , android.support.v7.widget.RecyclerView recyclerViewSimilar
        , ir.zaltavo.karobar.view.widget.AFTextView tAddress
        , ir.zaltavo.karobar.view.widget.AFTextView tCity
        , ir.zaltavo.karobar.view.widget.AFTextView tCommentsUsers
        , ir.zaltavo.karobar.view.widget.AFTextView tDes
        , ir.zaltavo.karobar.view.widget.AFTextView tExactAddressPost
        , ir.zaltavo.karobar.view.widget.AFTextView tGalleryPicture
        , ir.zaltavo.karobar.view.widget.AFTextView tName
        , ir.zaltavo.karobar.view.widget.AFTextView tNeighbourhood
        , ir.zaltavo.karobar.view.widget.AFTextView tShowInfoCall
        , ir.zaltavo.karobar.view.widget.AFTextView tTimesWork
        , ir.zaltavo.karobar.view.widget.AFTextView tvActiveOnHolidays
        , ir.zaltavo.karobar.view.widget.AFTextView tvCity
        , ir.zaltavo.karobar.view.widget.AFTextView tvDescription
        , ir.zaltavo.karobar.view.widget.AFTextView tvEmail
        , ir.zaltavo.karobar.view.widget.AFTextView tvEndTimeAfternoon
        , ir.zaltavo.karobar.view.widget.AFTextView tvEndTimeMorning
        , ir.zaltavo.karobar.view.widget.AFTextView tvExactAddressPost
        , ir.zaltavo.karobar.view.widget.AFTextView tvNameFamily
        , ir.zaltavo.karobar.view.widget.AFTextView tvNeighbourhood
        , ir.zaltavo.karobar.view.widget.AFTextView tvNumRating
        , ir.zaltavo.karobar.view.widget.AFTextView tvPhoneFax
        , ir.zaltavo.karobar.view.widget.AFTextView tvPhoneStatic
        , ir.zaltavo.karobar.view.widget.AFTextView tvStartTimeAfternoon
        , ir.zaltavo.karobar.view.widget.AFTextView tvStartTimeMorning
        , ir.zaltavo.karobar.view.widget.AFTextView tvTitleShop
        , ir.zaltavo.karobar.view.widget.AFTextView tvWorkDays
        , android.view.View dividerPhone
        , android.view.View dividerFax
        , android.view.View dividerEmail
        , android.view.View dividerNetwork
        , android.view.View dividerComment
        ) {
        // The base constructor must come first, and each final field below is assigned only after
        // it returns. Every field is assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        // Each reference is copied across without a null check. If a subclass passes null for a
        // view, that field stays null for the binding's whole lifetime.
        this.labelEmail = labelEmail;
        this.labelFax = labelFax;
        this.labelPhone = labelPhone;
        this.labelChat = labelChat;
        this.appCompatRatingBar = appCompatRatingBar;
        this.btnCall = btnCall;
        this.btnSavePost = btnSavePost;
        this.btnSaveRating = btnSaveRating;
        this.btnSendComment = btnSendComment;
        this.btnStartChat = btnStartChat;
        // btnSendReport is passed and stored as a ConstraintLayout, not as one of the
        // AFButtonSecond buttons above.
        this.btnSendReport = btnSendReport;
        this.consSendComments = consSendComments;
        this.consShowInfoCall = consShowInfoCall;
        this.consStartChat = consStartChat;
        this.consWorkTimes = consWorkTimes;
        this.edDescriptionComment = edDescriptionComment;
        this.edNameUser = edNameUser;
        this.iWarning = iWarning;
        this.icBrowser = icBrowser;
        this.icChat = icChat;
        this.icFacebook = icFacebook;
        this.icInstagram = icInstagram;
        this.icLinkdin = icLinkdin;
        this.icTelegram = icTelegram;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.imgShowShop = imgShowShop;
        this.lineAddress = lineAddress;
        this.lineComments = lineComments;
        this.lineDescription = lineDescription;
        this.lineGallery = lineGallery;
        this.lineTopRowPoster = lineTopRowPoster;
        this.lineWorkTimes = lineWorkTimes;
        this.llDes = llDes;
        this.llNetwork = llNetwork;
        this.llPic = llPic;
        // progressParent uses the same custom progress container type that ProgressRecyclerBinding
        // exposes as progressLayout.
        this.progressParent = progressParent;
        this.recyclerViewCommentsUsers = recyclerViewCommentsUsers;
        this.recyclerViewGalleryPic = recyclerViewGalleryPic;
        this.recyclerViewSimilar = recyclerViewSimilar;
        this.tAddress = tAddress;
        this.tCity = tCity;
        this.tCommentsUsers = tCommentsUsers;
        this.tDes = tDes;
        this.tExactAddressPost = tExactAddressPost;
        this.tGalleryPicture = tGalleryPicture;
        this.tName = tName;
        this.tNeighbourhood = tNeighbourhood;
        this.tShowInfoCall = tShowInfoCall;
        this.tTimesWork = tTimesWork;
        this.tvActiveOnHolidays = tvActiveOnHolidays;
        this.tvCity = tvCity;
        this.tvDescription = tvDescription;
        this.tvEmail = tvEmail;
        this.tvEndTimeAfternoon = tvEndTimeAfternoon;
        this.tvEndTimeMorning = tvEndTimeMorning;
        this.tvExactAddressPost = tvExactAddressPost;
        this.tvNameFamily = tvNameFamily;
        this.tvNeighbourhood = tvNeighbourhood;
        this.tvNumRating = tvNumRating;
        this.tvPhoneFax = tvPhoneFax;
        this.tvPhoneStatic = tvPhoneStatic;
        this.tvStartTimeAfternoon = tvStartTimeAfternoon;
        this.tvStartTimeMorning = tvStartTimeMorning;
        this.tvTitleShop = tvTitleShop;
        this.tvWorkDays = tvWorkDays;
        // The five divider assignments come last, matching their place at the end of the parameter
        // list.
        this.dividerPhone = dividerPhone;
        this.dividerFax = dividerFax;
        this.dividerEmail = dividerEmail;
        this.dividerNetwork = dividerNetwork;
        this.dividerComment = dividerComment;
    }
    /**
     * Labels for the email, fax, phone and chat rows. Like every field here they are public and
     * final, so each keeps the view passed at construction.
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView labelEmail;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelFax;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelPhone;
    public final ir.zaltavo.karobar.view.widget.AFTextView labelChat;
    /**
     * The only rating widget among the fields. It is the support library's AppCompatRatingBar
     * rather than one of the custom AF widgets.
     */
    public final android.support.v7.widget.AppCompatRatingBar appCompatRatingBar;
    /**
     * Five buttons share the AFButtonSecond type, so the compiler cannot catch two of them being
     * swapped in the constructor call.
     */
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond btnCall;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond btnSavePost;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond btnSaveRating;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond btnSendComment;
    public final ir.zaltavo.karobar.view.widget.AFButtonSecond btnStartChat;
    /**
     * Five containers typed as ConstraintLayout, btnSendReport among them even though its name
     * suggests a button. Code that needs a button type for it will not compile.
     */
    public final android.support.constraint.ConstraintLayout btnSendReport;
    public final android.support.constraint.ConstraintLayout consSendComments;
    public final android.support.constraint.ConstraintLayout consShowInfoCall;
    public final android.support.constraint.ConstraintLayout consStartChat;
    public final android.support.constraint.ConstraintLayout consWorkTimes;
    /**
     * The two AFEditText inputs, the only editable fields. edDescriptionComment comes before
     * edNameUser here and in the constructor.
     */
    public final ir.zaltavo.karobar.view.widget.AFEditText edDescriptionComment;
    public final ir.zaltavo.karobar.view.widget.AFEditText edNameUser;
    /**
     * Ten ImageViews: a warning icon, six ic-prefixed icons and the back, share and shop image
     * views. All share one type, so their argument order matters.
     */
    public final android.widget.ImageView iWarning;
    public final android.widget.ImageView icBrowser;
    public final android.widget.ImageView icChat;
    public final android.widget.ImageView icFacebook;
    public final android.widget.ImageView icInstagram;
    public final android.widget.ImageView icLinkdin;
    public final android.widget.ImageView icTelegram;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgShare;
    public final android.widget.ImageView imgShowShop;
    /**
     * Separator lines typed only as View, so any view class found in the layout can fill them.
     */
    public final android.view.View lineAddress;
    public final android.view.View lineComments;
    public final android.view.View lineDescription;
    public final android.view.View lineGallery;
    public final android.view.View lineTopRowPoster;
    public final android.view.View lineWorkTimes;
    /**
     * The only LinearLayout fields. If the layout changes one of these containers to another
     * class, both this field and its parameter must change with it.
     */
    public final android.widget.LinearLayout llDes;
    public final android.widget.LinearLayout llNetwork;
    public final android.widget.LinearLayout llPic;
    public final ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout progressParent;
    /**
     * Three support RecyclerViews for comments, gallery pictures and similar items. No adapter or
     * layout manager is set on them here.
     */
    public final android.support.v7.widget.RecyclerView recyclerViewCommentsUsers;
    public final android.support.v7.widget.RecyclerView recyclerViewGalleryPic;
    public final android.support.v7.widget.RecyclerView recyclerViewSimilar;
    /**
     * Ten t-prefixed text views. Some share a stem with a tv-prefixed field below, such as tCity
     * and tvCity, or tNeighbourhood and tvNeighbourhood.
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView tAddress;
    public final ir.zaltavo.karobar.view.widget.AFTextView tCity;
    public final ir.zaltavo.karobar.view.widget.AFTextView tCommentsUsers;
    public final ir.zaltavo.karobar.view.widget.AFTextView tDes;
    public final ir.zaltavo.karobar.view.widget.AFTextView tExactAddressPost;
    public final ir.zaltavo.karobar.view.widget.AFTextView tGalleryPicture;
    public final ir.zaltavo.karobar.view.widget.AFTextView tName;
    public final ir.zaltavo.karobar.view.widget.AFTextView tNeighbourhood;
    public final ir.zaltavo.karobar.view.widget.AFTextView tShowInfoCall;
    public final ir.zaltavo.karobar.view.widget.AFTextView tTimesWork;
    /**
     * Sixteen tv-prefixed text views, covering contact details, location, description, rating
     * count, title, work days and the morning and afternoon start and end times.
     */
    public final ir.zaltavo.karobar.view.widget.AFTextView tvActiveOnHolidays;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvCity;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvDescription;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvEmail;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvEndTimeAfternoon;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvEndTimeMorning;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvExactAddressPost;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvNameFamily;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvNeighbourhood;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvNumRating;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvPhoneFax;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvPhoneStatic;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvStartTimeAfternoon;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvStartTimeMorning;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvTitleShop;
    public final ir.zaltavo.karobar.view.widget.AFTextView tvWorkDays;
    /**
     * Five plain View dividers. They are the last five arguments a subclass passes.
     */
    public final android.view.View dividerPhone;
    public final android.view.View dividerFax;
    public final android.view.View dividerEmail;
    public final android.view.View dividerNetwork;
    public final android.view.View dividerComment;
}
