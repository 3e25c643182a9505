/*
 * Shows one shop opened from a deep link. setupViews reads the shop id from the link and, for a
 * logged-in user, asks ShopsPresenter for the details, a status summary and a related list; the
 * presenter answers through the ShopView callbacks below. showShopDetails stores the shop and
 * fills the labels, pictures and map. onClick reads that stored shop, so the buttons rely on the
 * details having arrived. Rating, comment and the btn_save_post action go through the presenter
 * and return through onCreateSuccess, onUpdateSuccess and onDeleteSuccess.
 */
package ir.zaltavo.karobar.view.poster.shops.deepLink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CommentAdapter;
import ir.zaltavo.karobar.adapter.ImageAdapter;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.ShopMapBinding;
import ir.zaltavo.karobar.callback.RefreshListener;
import ir.zaltavo.karobar.model.CommentRequest;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.Picture;
import ir.zaltavo.karobar.model.ShopRating;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.gallery.GalleryViewActivity;
import ir.zaltavo.karobar.view.poster.comment.ShowCommentsActivity;
import ir.zaltavo.karobar.view.poster.shops.ShopsContract;
import ir.zaltavo.karobar.view.poster.shops.ShopsPresenter;
import ir.zaltavo.karobar.view.widget.dialog.CallOptionsDialog;
import ir.zaltavo.karobar.view.widget.dialog.RatingDialog;
import ir.zaltavo.karobar.view.widget.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, as the map-ready callback and as the click listener for the
 * controls registered in initClickListeners; BaseActivity supplies the binding, presenter and
 * loading dialog used throughout.
 */
public class ShowShopDeepLinkActivity extends BaseActivity<ShopMapBinding, ShopsPresenter> implements View.OnClickListener,
        OnMapReadyCallback, RefreshListener, ShopsContract.ShopView {
    /**
     * Null until showShopDetails receives it; onClick and showShopOnMap read it, so they depend on
     * the details having loaded first.
     */
    private PageResult.Shop shop;
    /**
     * Taken from the deep link in setupViews and sent with every presenter request here, including
     * inside ShopRating and CommentRequest; stays 0 if the intent carries no data.
     */
    private int shopId;
    private RatingDialog ratingDialog;
    private ReportDialog shareDialog;
    /**
     * Filled by showShops with at most six items per call; the code only adds to it and never
     * replaces it.
     */
    private List<JobRequest> relatedPosts = new ArrayList<>();
    private CommentAdapter relatedAdapter;
    private CallOptionsDialog callDialog;
    /**
     * Set in onMapReady; stays null when Play services are unavailable, because getMapAsync is
     * then never called.
     */
    private GoogleMap map;
    private ImageAdapter imageAdapter;
    /**
     * Full picture URLs for the image grid, added by showShopDetails only for pictures whose
     * status is "1".
     */
    private List<Picture> pictures = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.show_shop_fragment;
    }

    @Override
    protected void initBindingVariables() {
        presenter = new ShopsPresenter();
    }

    @Override
    protected void initBeforeLayout() {
    }

    @Override
    public void showCreateProgress() {
        // Create, update and delete progress all go through getLoadingDialog(), while details and
        // related-list progress use progressLayout inside the page.
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideCreateProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void onCreateError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showUpdateProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideUpdateProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void onUpdateError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void hideShopsProgress() {
        // Details and the related list both drive progressLayout, so whichever of the two hides
        // its progress first reveals the content.
        getBinding().progressLayout.showContent();
    }

    @Override
    public void showShopsProgress() {
        getBinding().progressLayout.showLoading();
    }

    @Override
    public void onShopsError() {
        // The retry button reloads only the related list, not the details or the summary.
        getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().loadShops(shopId, getAppHelper().getApiToken());
                    }
                });
    }

    @Override
    public void showDeleteProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideDeleteProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void onDeleteError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void hideDetailsProgress() {
        getBinding().progressLayout.showContent();
    }

    @Override
    public void showDetailsProgress() {
        getBinding().progressLayout.showLoading();
    }

    private void initClickListeners() {
        // Registers this activity for each tappable control; onClick tells them apart by view id.
        getBinding().imageIcon8.setOnClickListener(this);
        getBinding().callButton.setOnClickListener(this);
        getBinding().chatButton.setOnClickListener(this);
        getBinding().mapLayout.setOnClickListener(this);
        getBinding().saveButton.setOnClickListener(this);
        getBinding().imageIcon9.setOnClickListener(this);
        getBinding().imageIcon7.setOnClickListener(this);
        getBinding().shareButton.setOnClickListener(this);
        getBinding().imageBack.setOnClickListener(this);
        getBinding().imageIcon2.setOnClickListener(this);
        getBinding().imageIcon3.setOnClickListener(this);
        getBinding().imageIcon5.setOnClickListener(this);
        getBinding().imageIcon4.setOnClickListener(this);
        getBinding().callLayout.setOnClickListener(this);
        getBinding().chatLayout.setOnClickListener(this);
        getBinding().ratingText.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        // Every case except going back reads the stored shop, so these actions need
        // showShopDetails to have run.
        switch (view.getId()) {
            case R.id.img_show_shop:
                // Only the first picture goes to the gallery, as a one-item list of its full URL,
                // whatever its status.
                if (shop.getPictures() != null && shop.getPictures().size() != 0) {
                    ArrayList<String> sb = new ArrayList<>();
                    String place = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://shop-portal.example/pic_shop/") + shop.getPictures().get(0).getFileName();
                    sb.add(place);
                    Intent intent = new Intent(this, GalleryViewActivity.class);
                    intent.putStringArrayListExtra("gallery_view", sb);
                    startActivity(intent);
                }
                break;
            case R.id.cons_start_chat:
                // The chat screen receives the owner's id, online flag, mobile number and name as
                // extras.
                if (getAppHelper().isLoggedIn()) {
                    Intent chatIntent = new Intent(this, ChatActivity.class);
                    chatIntent.putExtra("id_user_chat_extras", shop.getOwner().getId());
                    chatIntent.putExtra("status_user_chat_extras", shop.getOwner().isOnline());
                    chatIntent.putExtra("phone_user_chat_extras", shop.getOwner().getMobile());
                    chatIntent.putExtra("name_user_chat_extras", shop.getOwner().getName());
                    startActivity(chatIntent);
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;
            case R.id.btn_call:
                // The phone field may hold several numbers separated by commas, and the dialog
                // takes up to three. For "111,222", number1 is "111", number2 is "222" and number3
                // is null; a fourth number would be dropped.
                if (AppUtils.isNotNull(shop.getPhone())) {
                    String text = shop.getPhone();
                    String[] numbers = text.split(",");
                    String number1 = numbers.length >= 1 ? numbers[0] : null;
                    String number2 = numbers.length >= 2 ? numbers[1] : null;
                    String number3 = numbers.length >= 3 ? numbers[2] : null;
                    callDialog.show(number1, number2, number3);
                } else {
                    showError2(getString(R.string.no_saved_mobile));
                }
                break;
            case R.id.btn_navigation:
                // Both coordinates must be present; the view intent passes them as the destination
                // for whichever app handles the URL.
                if (shop.getLat() != null && shop.getLon() != null) {
                    Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr="
                            + shop.getLat() + "," + shop.getLon()));
                    startActivity(navigation);
                } else {
                    showError2("موقعیت این فروشگاه ثبت نشده است");
                }
                break;
            case R.id.btn_save_post:
                if (getAppHelper().isLoggedIn()) {
                    // Calls the presenter's deleteShop with the shop id. onDeleteSuccess handles
                    // the reply and, on success, reloads the summary that styles the chat button.
                    getPresenter().deleteShop(shopId, getAppHelper().getApiToken());
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;
            case R.id.btn_save_rating:
                if (getAppHelper().isLoggedIn()) {
                    // Login is checked again inside the confirm listener because the dialog is
                    // confirmed later. The dialog's rating string goes into a ShopRating for
                    // createShop, and onCreateSuccess handles the answer.
                    ratingDialog.show(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getAppHelper().isLoggedIn()) {
                                getPresenter().createShop(createRatingRequest(ratingDialog.getRating()), getAppHelper().getApiToken());
                            } else {
                                showError2(getString(R.string.please_login_to_user_account));
                            }
                        }
                    });
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;
            case R.id.btn_send_comment:
                if (getAppHelper().isLoggedIn()) {
                    // The comment is read from nameInput, while commentInput only shows the user
                    // name. An empty comment turns nameInput's background red and resets
                    // commentInput's.
                    if (TextUtils.isEmpty(getBinding().nameInput.getText().toString())) {
                        getBinding().commentInput.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getBinding().nameInput.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_red, null));
                        showError2("نظرات خود را وارد کنید");
                    } else {
                        getBinding().commentInput.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getBinding().nameInput.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        // Resetting both backgrounds clears any red mark from an earlier empty
                        // attempt before the comment is sent; onUpdateSuccess handles the reply.
                        getPresenter().updateShop(buildCommentRequest(), getAppHelper().getApiToken());
                    }
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;
            case R.id.btn_send_report:
                // The report dialog gets the title and a details link built from shop.getId(),
                // whereas sharing below builds the link from shopId.
                shareDialog.showReport(shop.getTitle(), "http://shop-portal.example/shop/details/" + shop.getId());
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                // Shares plain text made of a subject line with the title and a details link;
                // createChooser lets the user pick the target app each time.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                String shareSubject = "نرم افزار کار و بار\n" + shop.getTitle();
                String shareBody = "http://shop-portal.example/shop/details/" + shopId;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                Intent sharingIntent2 = Intent.createChooser(sharingIntent, "اشتراک گذاری لینک");
                startActivity(sharingIntent2);
                break;
            case R.id.ic_instagram:
                // Each social or site link opens only when its field is non-null; otherwise a
                // no-content message is shown.
                if (shop.getInstagram() != null) {
                    AppUtils.openInstagram(this, shop.getInstagram());
                } else {
                    showError2(getString(R.string.no_saved_content));
                }
                break;
            case R.id.ic_linkdin:
                if (shop.getLinkedin() != null) {
                    AppUtils.openLinkedIn(this, shop.getLinkedin());
                } else {
                    showError2(getString(R.string.no_saved_content));
                }
                break;
            case R.id.ic_telegram:
                if (shop.getTelegram() != null) {
                    AppUtils.openTelegram(this, shop.getTelegram());
                } else {
                    showError2(getString(R.string.no_saved_content));
                }
                break;
            case R.id.ic_facebook:
                if (shop.getFacebook() != null) {
                    AppUtils.openFacebookPage(this, this, shop.getFacebook());
                } else {
                    showError2(getString(R.string.no_saved_content));
                }
                break;
            case R.id.ic_browser:
                if (shop.getSite() != null) {
                    AppUtils.openUrl(this, shop.getSite());
                } else {
                    showError2(getString(R.string.no_saved_content));
                }
                break;
        }
    }

    private ShopRating createRatingRequest(String rating) {
        // Pairs the current shopId with the rating string taken from the dialog.
        return new ShopRating(shopId, rating);
    }

    private CommentRequest buildCommentRequest() {
        // The body comes from nameInput; commentInput holds the user name and is not sent.
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setShopId(shopId);
        commentRequest.setComment(getBinding().nameInput.getText().toString());
        return commentRequest;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Without link data, shopId keeps its default of 0 and the loads below use that value.
        if (getIntent().getData() != null) {
            Uri data = getIntent().getData();
            if (data != null) {
                // The shop id is the last path segment of the deep link; for ".../shop/details/42"
                // this is "42", also with a trailing slash or a query after it.
                shopId = Integer.parseInt(data.getLastPathSegment());
            }
        }
        // The dialogs are built here, before initClickListeners lets any click reach onClick.
        ratingDialog = new RatingDialog(this, this);
        callDialog = new CallOptionsDialog(this, this);
        shareDialog = new ReportDialog(this, this);
        // The MapView gets onCreate and onResume here, and getMapAsync later calls onMapReady.
        // Without Play services, map stays null and no marker is placed.
        if (AppUtils.checkPlayServices(this)) {
            getBinding().mapView.onCreate(savedInstanceState);
            getBinding().mapView.onResume();
            getBinding().mapView.getMapAsync(this);
        }
        try {
            // Initialization failures are printed and ignored, so the rest of the screen still
            // loads.
            MapsInitializer.initialize(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The details, summary and related-list requests are sent one after another; their answers
        // arrive separately through the view callbacks.
        if (getAppHelper().isLoggedIn()) {
            getPresenter().loadShopDetails(shopId, getAppHelper().getApiToken());
            getPresenter().loadShopSummary(shopId, getAppHelper().getApiToken());
            getPresenter().loadShops(shopId, getAppHelper().getApiToken());
        } else {
            showError2("لطفا ابتدا در برنامه ثبت نام کنید");
            // finish does not return, so initClickListeners still runs before the activity closes.
            finish();
        }
        initClickListeners();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept even before the details arrive, so showShopDetails can place the marker later.
        map = googleMap;
        if (map != null) {
            // The map style is loaded from a raw JSON resource.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));
            if (shop != null)
                showShopOnMap();
        }
    }

    @Override
    public void showShopDetails(PageResult.Shop shop) {
        this.shop = shop;
        if (shop != null) {
            // Only the first ratings entry is used. An average of 3.6 becomes "4" through
            // Math.round, and a count of 0 is left blank; toPersianDigits then converts the
            // digits.
            if (shop.getRatings().size() != 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(String.valueOf(Math.round(shop.getRatings().get(0).getAverage())))
                        .append(" " + "از 5 ")
                        .append(" " + "تعداد کل آرا  ")
                        .append(shop.getRatings().get(0).getCount() == 0 ? "" : shop.getRatings().get(0).getCount())
                        .append(" " + "نفر");
                getBinding().labelThree.setText(AppUtils.toPersianDigits(builder.toString()));
            } else {
                getBinding().labelThree.setText("");
            }
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_post_no_image)
                    .error(R.drawable.ic_post_no_image);
            // The header shows only the first picture, and only when its status is "1"; otherwise
            // the image view is left unchanged. The placeholder covers loading and failed loads.
            if (shop.getPictures() != null && shop.getPictures().size() != 0) {
                if (shop.getPictures().get(0).getStatus().equals("1")) {
                    Glide.with(this)
                            .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://shop-portal.example/pic_shop/") + shop.getPictures().get(0).getFileName())
                            .apply(options)
                            .into(getBinding().imageIcon9);
                }
            }
            if (AppUtils.isNotNull(shop.getTitle())) {
                getBinding().labelEight.setText(shop.getTitle());
                getBinding().labelEight.setSelected(true);
            } else {
                getBinding().labelEight.setText(getString(R.string.dasht));
            }
            if (shop.getRatings().size() != 0) {
                getBinding().ratingBar.setRating((float) shop.getRatings().get(0).getAverage());
            } else {
                getBinding().ratingBar.setRating(0);
            }
            // commentInput is reused to show the logged-in user's name, greyed out and disabled.
            getBinding().commentInput.setText(getAppHelper().getUserName());
            getBinding().commentInput.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_500, null));
            getBinding().commentInput.setEnabled(false);
            getBinding().commentInput.setSelected(false);
            // labelOne shows the shop title when primaryPlace is set and not "1". When it is "1"
            // or null, it shows the owner's name, or the placeholder string if that name is empty.
            if (shop.getPrimaryPlace() != null) {
                if (!shop.getPrimaryPlace().equals("1")) {
                    getBinding().labelOne.setText(shop.getTitle());
                } else {
                    if (!AppUtils.isNotNull(shop.getOwner().getName())) {
                        getBinding().labelOne.setText(getString(R.string.dasht));
                    } else {
                        getBinding().labelOne.setText(shop.getOwner().getName());
                        getBinding().labelOne.setSelected(true);
                    }
                }
            } else {
                if (!AppUtils.isNotNull(shop.getOwner().getName())) {
                    getBinding().labelOne.setText(getString(R.string.dasht));
                } else {
                    getBinding().labelOne.setText(shop.getOwner().getName());
                    getBinding().labelOne.setSelected(true);
                }
            }
            // Each missing social or site field hides one icon, and divider10 is hidden only when
            // all five are missing.
            if (shop.getInstagram() == null) {
                getBinding().imageIcon3.setVisibility(View.GONE);
            }
            if (shop.getFacebook() == null) {
                getBinding().imageIcon2.setVisibility(View.GONE);
            }
            if (shop.getTelegram() == null) {
                getBinding().imageIcon5.setVisibility(View.GONE);
            }
            if (shop.getLinkedin() == null) {
                getBinding().imageIcon4.setVisibility(View.GONE);
            }
            if (shop.getSite() == null) {
                getBinding().imageBack.setVisibility(View.GONE);
            }

            if (shop.getSite() == null && shop.getLinkedin() == null && shop.getTelegram() == null &&
                    shop.getInstagram() == null && shop.getFacebook() == null) {
                getBinding().divider10.setVisibility(View.GONE);
            }

            if (AppUtils.isNotNull(shop.getCity())) {
                getBinding().nameUserLabel.setText(shop.getCity());
                getBinding().nameUserLabel.setSelected(true);
            } else {
                getBinding().nameUserLabel.setText(getString(R.string.dasht));
            }
            if (AppUtils.isNotNull(shop.getDistrict())) {
                getBinding().labelTwo.setText(shop.getDistrict());
                getBinding().labelTwo.setSelected(true);
            } else {
                getBinding().labelTwo.setText(getString(R.string.dasht));
            }
            // Phone, fax and the hours pass through toPersianDigits. Here only null selects the
            // placeholder, whereas the text fields use isNotNull.
            if (shop.getPhone() != null) {
                getBinding().labelFive.setText(AppUtils.toPersianDigits(shop.getPhone()));
                getBinding().labelFive.setSelected(true);
            } else {
                getBinding().labelFive.setText(getString(R.string.dasht));
            }
            if (shop.getFax() != null) {
                getBinding().labelFour.setText(AppUtils.toPersianDigits(shop.getFax()));
                getBinding().labelFour.setSelected(true);
            } else {
                getBinding().labelFour.setText(getString(R.string.dasht));
            }
            if (shop.getMorningFrom() != null) {
                getBinding().labelSeven.setText(AppUtils.toPersianDigits(shop.getMorningFrom()));
                getBinding().labelSeven.setSelected(true);
            } else {
                getBinding().labelSeven.setText(getString(R.string.dasht));
            }
            if (shop.getMorningTo() != null) {
                getBinding().galleryLabel.setText(AppUtils.toPersianDigits(shop.getMorningTo()));
                getBinding().galleryLabel.setSelected(true);
            } else {
                getBinding().galleryLabel.setText(getString(R.string.dasht));
            }
            if (shop.getAfternoonFrom() != null) {
                getBinding().labelSix.setText(AppUtils.toPersianDigits(shop.getAfternoonFrom()));
                getBinding().labelSix.setSelected(true);
            } else {
                getBinding().labelSix.setText(getString(R.string.dasht));
            }
            if (shop.getAfternoonTo() != null) {
                getBinding().commentsLabel.setText(AppUtils.toPersianDigits(shop.getAfternoonTo()));
                getBinding().commentsLabel.setSelected(true);
            } else {
                getBinding().commentsLabel.setText(getString(R.string.dasht));
            }

            // warningLayout is hidden when both morning ends are null, and sendCommentLayout when
            // both afternoon ends are null; listLayout is hidden only when all four are null. A
            // shop with only a morning start still shows that row, with a placeholder end.
            if (shop.getMorningFrom() == null && shop.getMorningTo() == null) {
                getBinding().warningLayout.setVisibility(View.GONE);
            }
            if (shop.getAfternoonFrom() == null && shop.getAfternoonTo() == null) {
                getBinding().sendCommentLayout.setVisibility(View.GONE);
            }
            if (shop.getAfternoonFrom() == null && shop.getAfternoonTo() == null &&
                    shop.getMorningFrom() == null && shop.getMorningTo() == null) {
                getBinding().listLayout.setVisibility(View.GONE);
            }
            // exactAddressText is visible only when closed equals "1".
            if (shop.getClosed().equals("1")) {
                getBinding().exactAddressText.setVisibility(View.VISIBLE);
            } else {
                getBinding().exactAddressText.setVisibility(View.GONE);
            }
            if (AppUtils.isNotNull(shop.getEmail())) {
                getBinding().sendLabel.setText(shop.getEmail());
                getBinding().sendLabel.setSelected(true);
            } else {
                getBinding().sendLabel.setText(getString(R.string.dasht));
            }

            if (AppUtils.isNotNull(shop.getAddress())) {
                getBinding().warningText.setText(shop.getAddress());
                getBinding().warningText.setSelected(true);
            } else {
                getBinding().warningText.setText(getString(R.string.dasht));
            }

            if (AppUtils.isNotNull(shop.getDescription())) {
                getBinding().commentLabel.setText(shop.getDescription());
                getBinding().commentLabel.setSelected(true);
            } else {
                getBinding().commentLabel.setText(getString(R.string.dasht));
            }
            if (shop.getPictures() != null && shop.getPictures().size() != 0) {
                // Only pictures with status "1" enter the grid, each as a full URL. With four
                // pictures of which two have status "1", the adapter gets two items and the
                // three-column grid is shown. If none qualify, the grid, its title and divider4
                // are hidden.
                for (int i = 0; i < shop.getPictures().size(); i++) {
                    if (shop.getPictures().get(i).getStatus().equals("1")) {
                        Picture picture = new Picture();
                        picture.setPath(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://shop-portal.example/pic_shop/") + shop.getPictures().get(i).getFileName());
                        pictures.add(picture);
                    }
                }
                imageAdapter = new ImageAdapter(this, pictures);
                if (imageAdapter.getItemCount() == 0) {
                    getBinding().rightsWomenText.setVisibility(View.GONE);
                    getBinding().recyclerViewComments.setVisibility(View.GONE);
                    getBinding().divider4.setVisibility(View.GONE);
                } else {
                    getBinding().rightsWomenText.setVisibility(View.VISIBLE);
                    getBinding().divider4.setVisibility(View.VISIBLE);
                    getBinding().recyclerViewComments.setVisibility(View.VISIBLE);
                    final GridLayoutManager manager = new GridLayoutManager(this, 3);
                    getBinding().recyclerViewComments.setLayoutManager(manager);
                    getBinding().recyclerViewComments.setNestedScrollingEnabled(false);
                    getBinding().recyclerViewComments.setHasFixedSize(true);
                    getBinding().recyclerViewComments.setAdapter(imageAdapter);
                }
            } else {
                getBinding().rightsWomenText.setVisibility(View.GONE);
                getBinding().recyclerViewComments.setVisibility(View.GONE);
                getBinding().divider4.setVisibility(View.GONE);
            }


            // Details can arrive before or after onMapReady. If they arrive first, map is null and
            // onMapReady places the marker and moves the camera instead.
            if (map != null)
                showShopOnMap();
        }
    }

    /**
     * Marks the shop on the map and moves the camera to it; a shop without coordinates hides the
     * map instead. Needs both the map and the shop.
     */
    private void showShopOnMap() {
        // The coordinates are strings parsed with parseDouble, and the camera animates to them at
        // zoom 14.
        if (shop.getLat() != null && shop.getLon() != null) {
            LatLng ll = new LatLng(Double.parseDouble(shop.getLat()), Double.parseDouble(shop.getLon()));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(ll);
            markerOptions.title(shop.getTitle() != null ? shop.getTitle() : "");
            map.addMarker(markerOptions);
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(ll, 14);
            map.animateCamera(update);
        } else {
            // Without coordinates, the map, callLayout and titleWork are hidden together.
            getBinding().mapView.setVisibility(View.GONE);
            getBinding().callLayout.setVisibility(View.GONE);
            getBinding().titleWork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateSuccess(StatusResponse result) {
        // Only a non-null result with a status is handled. Status "1" confirms the saved score and
        // any other status asks to retry; both paths then close the rating dialog and the loading
        // dialog.
        if (AppUtils.isNotNull(result) && AppUtils.isNotNull(result.getStatus())) {
            if (result.getStatus().equals("1")) {
                showWarning(getString(R.string.your_score_saved));
            } else {
                showError2(getString(R.string.please_try_again));
            }
            ratingDialog.dismiss(this);
            getLoadingDialog().close();
        }
    }

    @Override
    public void showShops(List<JobRequest> posts) {
        // A null list changes nothing, and an empty one hides the related section.
        if (AppUtils.isNotNull(posts)) {
            if (posts.size() != 0) {
                // Only the first six posts are added: from ten posts, indices 0 to 5 are kept. The
                // field is added to rather than replaced, so a second call adds to the earlier
                // items.
                for (int i = 0; i < posts.size() && i < 6; i++) {
                    relatedPosts.add(posts.get(i));
                }

                relatedAdapter = new CommentAdapter(this, this, relatedPosts);
                // The related list and its title are shown only when the adapter reports items.
                if (!relatedAdapter.isEmpty()) {
                    getBinding().expertiseText.setVisibility(View.VISIBLE);
                    getBinding().recyclerViewGallery.setVisibility(View.VISIBLE);
                    getBinding().recyclerViewGallery.setLayoutManager(new LinearLayoutManager(this));
                    getBinding().recyclerViewGallery.setHasFixedSize(true);
                    getBinding().recyclerViewGallery.setNestedScrollingEnabled(false);
                    getBinding().recyclerViewGallery.setAdapter(relatedAdapter);
                } else {
                    getBinding().expertiseText.setVisibility(View.GONE);
                    getBinding().recyclerViewGallery.setVisibility(View.GONE);
                }
            } else {
                getBinding().expertiseText.setVisibility(View.GONE);
                getBinding().recyclerViewGallery.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUpdateSuccess(StatusResponse result) {
        if (AppUtils.isNotNull(result) && AppUtils.isNotNull(result.getStatus())) {
            // Status "1" clears the typed comment and shows a message whose OK button closes the
            // loading dialog; any other status shows an error and closes it at once.
            if (result.getStatus().equals("1")) {
                getBinding().nameInput.setText("");
                getLoadingDialog().showMessageWithAction(this, "نظر شما ارسال شد و پس از تایید ناظر قابل مشاهده خواهد بود.",
                        getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getLoadingDialog().close();
                            }
                        });
            } else {
                showError2(getString(R.string.your_comment_no_send_please_try_again));
                getLoadingDialog().close();
            }
        }
    }

    @Override
    public void onDeleteSuccess(StatusResponse result) {
        if (AppUtils.isNotNull(result) && AppUtils.isNotNull(result.getStatus())) {
            // On status "1" the summary is requested again, so showShopSummary restyles the chat
            // button to match the new state.
            if (result.getStatus().equals("1")) {
                getLoadingDialog().close();
                getPresenter().loadShopSummary(shopId, getAppHelper().getApiToken());
            } else {
                getLoadingDialog().close();
                showError2(getString(R.string.your_poster_no_saved_please_try_again));
            }
        }
    }

    @Override
    public void showShopSummary(StatusResponse result) {
        if (AppUtils.isNotNull(result) && AppUtils.isNotNull(result.getStatus())) {
            // Status "1" gives chatButton the pressed style with white text; any other status
            // gives the unpressed style with primary-coloured text and deselects it.
            if (result.getStatus().equals("1")) {
                getBinding().chatButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_press_button_out, null));
                getBinding().chatButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
            } else {
                getBinding().chatButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_unpress_button_out, null));
                getBinding().chatButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                getBinding().chatButton.setSelected(false);
            }
        }
    }

    @Override
    public void onDetailsError() {
        getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet), getString(R.string.try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry reloads only the details and checks login again, closing the
                        // screen if the user is no longer logged in.
                        if (getAppHelper().isLoggedIn()) {
                            getPresenter().loadShopDetails(shopId, getAppHelper().getApiToken());
                        } else {
                            showError2("لطفا ابتدا در برنامه ثبت نام کنید");
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Opens the comments screen for this shop, passing shopId and the fixed status value 3.
        Intent intent = new Intent(this, ShowCommentsActivity.class);
        intent.putExtra("extras_comment", shopId);
        intent.putExtra("status_comment", 3);
        startActivity(intent);
    }
}
