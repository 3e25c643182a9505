/*
 * Abstract holder of the profile menu's views as public final fields: a login button, fifteen
 * ImageViews, two plain Views and sixteen AFTextViews. Each field is assigned once in the
 * constructor. The generated subclass supplies them in the constructor's parameter order, which is
 * alphabetical by field name. That order is the only link between a slot in the subclass and a
 * field here.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFButtonSecond;
import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class ProfileMenuBindingBase extends ViewDataBinding {
  @NonNull
  public final AFButtonSecond btnLogin;

  @NonNull
  public final ImageView icAmountCredit;

  @NonNull
  public final ImageView icChangeCity;

  @NonNull
  public final ImageView icChat;

  @NonNull
  public final ImageView icEditProfile;

  @NonNull
  public final ImageView icInfoKarobar;

  @NonNull
  public final ImageView icInviteFriends;

  @NonNull
  public final ImageView icJobOffers;

  @NonNull
  public final ImageView icMyPosts;

  @NonNull
  public final ImageView icPostSaved;

  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final ImageView icRecentHits;

  @NonNull
  public final ImageView icScoreRating;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView icSupportAndRules;

  @NonNull
  public final ImageView imgBack;

  /**
   * Filled from the line_top_row_poster id, so this field name does not follow the id.
   */
  @NonNull
  public final View linePosterTop;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final AFTextView tvAmountCredit;

  @NonNull
  public final AFTextView tvChangeCity;

  @NonNull
  public final AFTextView tvChat;

  @NonNull
  public final AFTextView tvDesLogin;

  @NonNull
  public final AFTextView tvEditInformationAndPic;

  /**
   * Filled from tv_info_work_force_me, which sits in the slot after ic_info_karobar in the
   * subclass table.
   */
  @NonNull
  public final AFTextView tvInfoWorkForceMe;

  @NonNull
  public final AFTextView tvInviteFriends;

  @NonNull
  public final AFTextView tvMyJobOffers;

  @NonNull
  public final AFTextView tvMyPosts;

  @NonNull
  public final AFTextView tvPosterSaved;

  @NonNull
  public final AFTextView tvQuestion;

  @NonNull
  public final AFTextView tvRecentHits;

  @NonNull
  public final AFTextView tvScoreRating;

  @NonNull
  public final AFTextView tvSetting;

  /**
   * Comes from slot 1, the first mapped id, yet is next to last in the constructor because of the
   * alphabetical order.
   */
  @NonNull
  public final AFTextView tvShowBusiness;

  @NonNull
  public final AFTextView tvSupportAndRules;

  /**
   * Parameters must line up with the subclass's cast list. Swapping two of the same type would
   * still compile but put views in the wrong fields; icChat and icChangeCity, both ImageViews, are
   * one such pair.
   */
  protected ProfileMenuBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AFButtonSecond btnLogin, ImageView icAmountCredit, ImageView icChangeCity, ImageView icChat,
      ImageView icEditProfile, ImageView icInfoKarobar, ImageView icInviteFriends,
      ImageView icJobOffers, ImageView icMyPosts, ImageView icPostSaved, ImageView icQuestion,
      ImageView icRecentHits, ImageView icScoreRating, ImageView icSetting,
      ImageView icSupportAndRules, ImageView imgBack, View linePosterTop, View lineTwo,
      AFTextView tvAmountCredit, AFTextView tvChangeCity, AFTextView tvChat, AFTextView tvDesLogin,
      AFTextView tvEditInformationAndPic, AFTextView tvInfoWorkForceMe, AFTextView tvInviteFriends,
      AFTextView tvMyJobOffers, AFTextView tvMyPosts, AFTextView tvPosterSaved,
      AFTextView tvQuestion, AFTextView tvRecentHits, AFTextView tvScoreRating,
      AFTextView tvSetting, AFTextView tvShowBusiness, AFTextView tvSupportAndRules) {
    // _localFieldCount reaches ViewDataBinding before any view field is set; the subclass passes
    // 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.icAmountCredit = icAmountCredit;
    this.icChangeCity = icChangeCity;
    this.icChat = icChat;
    this.icEditProfile = icEditProfile;
    this.icInfoKarobar = icInfoKarobar;
    this.icInviteFriends = icInviteFriends;
    this.icJobOffers = icJobOffers;
    this.icMyPosts = icMyPosts;
    this.icPostSaved = icPostSaved;
    this.icQuestion = icQuestion;
    this.icRecentHits = icRecentHits;
    this.icScoreRating = icScoreRating;
    this.icSetting = icSetting;
    this.icSupportAndRules = icSupportAndRules;
    this.imgBack = imgBack;
    this.linePosterTop = linePosterTop;
    this.lineTwo = lineTwo;
    this.tvAmountCredit = tvAmountCredit;
    this.tvChangeCity = tvChangeCity;
    this.tvChat = tvChat;
    this.tvDesLogin = tvDesLogin;
    this.tvEditInformationAndPic = tvEditInformationAndPic;
    this.tvInfoWorkForceMe = tvInfoWorkForceMe;
    this.tvInviteFriends = tvInviteFriends;
    this.tvMyJobOffers = tvMyJobOffers;
    this.tvMyPosts = tvMyPosts;
    this.tvPosterSaved = tvPosterSaved;
    this.tvQuestion = tvQuestion;
    this.tvRecentHits = tvRecentHits;
    this.tvScoreRating = tvScoreRating;
    this.tvSetting = tvSetting;
    this.tvShowBusiness = tvShowBusiness;
    this.tvSupportAndRules = tvSupportAndRules;
  }
}
