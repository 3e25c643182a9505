/*
 * Shows one shop's details from a parcelled model passed in the launching intent. It fills the
 * layout's labels, rating bar, header image and picture grid from that model, and places the shop
 * on a map once the map is ready. setupViews reads the model, builds the three dialogs and starts
 * presenter requests for a summary, related job entries and details. The presenter's answers come
 * back through the ShopView callbacks, which restyle the chat button, fill the job list and report
 * whether the rating, comment and save requests succeeded. All clicks go through one onClick
 * switch on view id, and the shop field read in setupViews is the state those handlers share.
 */
package ir.zaltavo.karobar.view.poster.shops;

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
import ir.zaltavo.karobar.model.ShopImage;
import ir.zaltavo.karobar.model.ShopRating;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.gallery.GalleryViewActivity;
import ir.zaltavo.karobar.view.poster.comment.ShowCommentsActivity;
import ir.zaltavo.karobar.view.widget.dialog.CallOptionsDialog;
import ir.zaltavo.karobar.view.widget.dialog.RatingDialog;
import ir.zaltavo.karobar.view.widget.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties the generated ShopMapBinding to a ShopsPresenter through BaseActivity and serves as its own
 * click listener, map callback, refresh listener and presenter view, so every callback below runs
 * on this one instance.
 */
public class ShowShopActivity extends BaseActivity<ShopMapBinding, ShopsPresenter>
        implements View.OnClickListener, OnMapReadyCallback, RefreshListener, ShopsContract.ShopView
{
    /**
     * Set once in setupViews from the intent extra. If the extra is absent it stays null, and
     * setupViews then skips all filling and every request.
     */
    private PageResult.Shop shop;
    /**
     * Kept from onMapReady; it is only assigned when the map loads, which needs network at setup
     * time.
     */
    private GoogleMap googleMap;
    private RatingDialog ratingDialog;
    private CallOptionsDialog callOptionsDialog;
    private ReportDialog reportDialog;
    private ImageAdapter imageAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Backing list for commentAdapter. showShops appends up to six entries per call without
     * clearing it first.
     */
    private List<JobRequest> jobRequests = new ArrayList<>();
    /**
     * Backing list for imageAdapter, filled in setupViews with one Picture per shop image whose
     * status is "1".
     */
    private List<Picture> pictures = new ArrayList<>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.show_shop_fragment;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState)
    {
        // getExtras returns null when the intent carries no extras, which leaves shop null.
        if (getIntent().getExtras() != null)
        {
            shop = getIntent().getExtras().getParcelable("extras_model_shop");
        }

        // The dialogs are built before the shop check so that onClick can always reach them,
        // whether or not a shop was passed.
        ratingDialog = new RatingDialog(this, this);
        callOptionsDialog = new CallOptionsDialog(this, this);
        reportDialog = new ReportDialog(this, this);

        if (shop != null)
        {
            // The summary request runs inside the null check on shop, using the id taken from the
            // intent extras.
            getPresenter().loadShopSummary(shop.getId(), getAppHelper().getApiToken());

            // The map is only started when the network is available. Without it getMapAsync is
            // never called, onMapReady never runs, and no marker or fallback hiding happens.
            if (AppUtils.isNetworkAvailable(this))
            {
                // MapView does not follow the activity lifecycle on its own, so onCreate must be
                // forwarded before onResume and before getMapAsync requests the map.
                getBinding().mapView.onCreate(savedInstanceState);
                getBinding().mapView.onResume();
                getBinding().mapView.getMapAsync(this);
            }

            // MapsInitializer failures are printed and ignored so the rest of the screen still
            // fills.
            try {
                MapsInitializer.initialize(this);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // The loadShops result arrives in showShops or onShopsError. The loadShopDetails
            // result goes to showShopDetails or onDetailsError, and both of those are empty here.
            getPresenter().loadShops(shop.getId(), getAppHelper().getApiToken());
            getPresenter().loadShopDetails(shop.getId(), getAppHelper().getApiToken());

            // Only the first ratings entry is read; it carries both the average and the vote
            // count.
            if (shop.getRatings().size() != 0)
            {
                // Example: average 3.6 and count 12 give "4" followed by the fixed text and "12".
                // A count of 0 is replaced by an empty string, so no number appears there. The
                // whole string then goes through toPersianDigits.
                String content = String.valueOf(Math.round(shop.getRatings().get(0).getAverage())) +
                        " از 5 " +
                        " تعداد کل آرا  " +
                        (shop.getRatings().get(0).getCount() == 0 ? "" : shop.getRatings().get(0).getCount()) +
                        " نفر";

                getBinding().labelThree.setText(AppUtils.toPersianDigits(content));
            }
            else
            {
                getBinding().labelThree.setText("");
            }

            // The same placeholder image is shown while loading and if the load fails.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_post_no_image)
                    .error(R.drawable.ic_post_no_image);

            if (shop.getPictures() != null)
            {
                if (shop.getPictures().size() != 0)
                {
                    // Only the first picture is tried for the header, and only when its status is
                    // "1"; otherwise imageIcon9 keeps whatever the layout gives it.
                    if (shop.getPictures().get(0).getStatus().equals("1"))
                    {
                        // The image address is the result of ServiceFactory.serverUrl for the
                        // picture base joined directly with the file name.
                        Glide.with(ShowShopActivity.this).load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://shop.example/pic_shop/") + shop.getPictures().get(0).getFileName())
                                .apply(options)
                                .into(getBinding().imageIcon9);
                    }
                }
            }

            // Text fields below follow one pattern: show the value when AppUtils.isNotNull accepts
            // it, otherwise show the R.string.dasht text.
            if (AppUtils.isNotNull(shop.getTitle()))
            {
                getBinding().labelEight.setText(shop.getTitle());
                getBinding().labelEight.setSelected(true);
            }
            else
            {
                getBinding().labelEight.setText(getString(R.string.dasht));
            }

            if (shop.getRatings().size() != 0)
            {
                // The average is a double, and the rating bar needs a float. With no ratings the
                // bar is set to 0.
                getBinding().ratingBar.setRating((float) shop.getRatings().get(0).getAverage());
            }
            else
            {
                getBinding().ratingBar.setRating(0);
            }

            // commentInput is filled with the user's name and disabled, so it only displays. The
            // comment text itself is typed into nameInput, which buildCommentRequest reads.
            getBinding().commentInput.setText(getAppHelper().getUserName());
            getBinding().commentInput.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_500, null));
            getBinding().commentInput.setEnabled(false);
            getBinding().commentInput.setSelected(false);

            // labelOne shows the shop title when primaryPlace is set and is not "1". When
            // primaryPlace is "1" or null it shows the owner's name, falling back to
            // R.string.dasht. Example: "2" gives the title, while "1" with an owner named Sara
            // gives Sara.
            if (shop.getPrimaryPlace() != null)
            {
                if (!shop.getPrimaryPlace().equals("1"))
                {
                    getBinding().labelOne.setText(shop.getTitle());
                }
                else
                {
                    if (!AppUtils.isNotNull(shop.getOwner().getName()))
                    {
                        getBinding().labelOne.setText(getString(R.string.dasht));
                    }
                    else
                    {
                        getBinding().labelOne.setText(shop.getOwner().getName());
                        getBinding().labelOne.setSelected(true);
                    }
                }
            }
            else
            {
                if (!AppUtils.isNotNull(shop.getOwner().getName()))
                {
                    getBinding().labelOne.setText(getString(R.string.dasht));
                }
                else
                {
                    getBinding().labelOne.setText(shop.getOwner().getName());
                    getBinding().labelOne.setSelected(true);
                }
            }

            // Each link icon is hidden only when its value is null; an empty string still leaves
            // the icon visible.
            if (shop.getInstagram() == null)
            {
                getBinding().imageIcon3.setVisibility(View.GONE);
            }

            if (shop.getFacebook() == null)
            {
                getBinding().imageIcon2.setVisibility(View.GONE);
            }

            if (shop.getTelegram() == null)
            {
                getBinding().imageIcon5.setVisibility(View.GONE);
            }

            if (shop.getLinkedin() == null)
            {
                getBinding().imageIcon4.setVisibility(View.GONE);
            }

            if (shop.getSite() == null)
            {
                getBinding().imageBack.setVisibility(View.GONE);
            }

            // The divider goes only when all five link values are null. If any one exists, the
            // divider stays.
            if (shop.getSite() == null &&
                    shop.getLinkedin() == null &&
                    shop.getTelegram() == null &&
                    shop.getInstagram() == null &&
                    shop.getFacebook() == null)
            {
                getBinding().divider10.setVisibility(View.GONE);
            }

            if (AppUtils.isNotNull(shop.getCity()))
            {
                getBinding().nameUserLabel.setText(shop.getCity());
                getBinding().nameUserLabel.setSelected(true);
            }
            else
            {
                getBinding().nameUserLabel.setText(getString(R.string.dasht));
            }

            if (AppUtils.isNotNull(shop.getDistrict()))
            {
                getBinding().labelTwo.setText(shop.getDistrict());
                getBinding().labelTwo.setSelected(true);
            }
            else
            {
                getBinding().labelTwo.setText(getString(R.string.dasht));
            }

            // Phone and fax are checked for null only, so an empty phone string shows an empty
            // label instead of the fallback.
            if (shop.getPhone() != null)
            {
                getBinding().labelFive.setText(AppUtils.toPersianDigits(shop.getPhone()));
                getBinding().labelFive.setSelected(true);
            }
            else
            {
                getBinding().labelFive.setText(getString(R.string.dasht));
            }

            if (shop.getFax() != null)
            {
                getBinding().labelFour.setText(AppUtils.toPersianDigits(shop.getFax()));
                getBinding().labelFour.setSelected(true);
            }
            else
            {
                getBinding().labelFour.setText(getString(R.string.dasht));
            }

            // Each of the four hour labels falls back to R.string.dasht when its value is null or
            // empty.
            if (shop.getMorningFrom() != null && !shop.getMorningFrom().equals(""))
            {
                getBinding().labelSeven.setText(AppUtils.toPersianDigits(shop.getMorningFrom()));
                getBinding().labelSeven.setSelected(true);
            }
            else
            {
                getBinding().labelSeven.setText(getString(R.string.dasht));
            }

            if (shop.getMorningTo() != null && !shop.getMorningTo().equals(""))
            {
                getBinding().galleryLabel.setText(AppUtils.toPersianDigits(shop.getMorningTo()));
                getBinding().galleryLabel.setSelected(true);
            }
            else
            {
                getBinding().galleryLabel.setText(getString(R.string.dasht));
            }

            if (shop.getAfternoonFrom() != null && !shop.getAfternoonFrom().equals(""))
            {
                getBinding().labelSix.setText(AppUtils.toPersianDigits(shop.getAfternoonFrom()));
                getBinding().labelSix.setSelected(true);
            }
            else
            {
                getBinding().labelSix.setText(getString(R.string.dasht));
            }

            if (shop.getAfternoonTo() != null && !shop.getAfternoonTo().equals(""))
            {
                getBinding().commentsLabel.setText(AppUtils.toPersianDigits(shop.getAfternoonTo()));
                getBinding().commentsLabel.setSelected(true);
            }
            else
            {
                getBinding().commentsLabel.setText(getString(R.string.dasht));
            }

            // These layout checks test for null only, unlike the labels above. Example:
            // morningFrom "" with morningTo null shows the fallback in labelSeven, but
            // warningLayout stays visible.
            if ((shop.getMorningFrom() == null) && (shop.getMorningTo() == null))
            {
                getBinding().warningLayout.setVisibility(View.GONE);
            }

            if ((shop.getAfternoonFrom() == null) && (shop.getAfternoonTo() == null))
            {
                getBinding().sendCommentLayout.setVisibility(View.GONE);
            }

            // The hours heading and listLayout are hidden only when all four hour values are null.
            boolean isMorningEmpty = (shop.getMorningFrom() == null) && (shop.getMorningTo() == null);
            boolean isAfternoonEmpty = (shop.getAfternoonFrom() == null) && (shop.getAfternoonTo() == null);

            if (isMorningEmpty && isAfternoonEmpty)
            {
                getBinding().listLayout.setVisibility(View.GONE);
                getBinding().timesWorkText.setVisibility(View.GONE);
            }

            // exactAddressText is shown only when closed equals "1". equals is called on the
            // value, so closed must not be null.
            if (shop.getClosed().equals("1"))
            {
                getBinding().exactAddressText.setVisibility(View.VISIBLE);
            }
            else
            {
                getBinding().exactAddressText.setVisibility(View.GONE);
            }

            if (AppUtils.isNotNull(shop.getEmail()))
            {
                getBinding().sendLabel.setText(shop.getEmail());
                getBinding().sendLabel.setSelected(true);
            }
            else
            {
                getBinding().sendLabel.setText(getString(R.string.dasht));
            }

            if (AppUtils.isNotNull(shop.getAddress()))
            {
                getBinding().warningText.setText(shop.getAddress());
                getBinding().warningText.setSelected(true);
            }
            else
            {
                getBinding().warningText.setText(getString(R.string.dasht));
            }

            if (AppUtils.isNotNull(shop.getDescription()))
            {
                getBinding().commentLabel.setText(shop.getDescription());
                getBinding().commentLabel.setSelected(true);
            }
            else
            {
                getBinding().commentLabel.setText(getString(R.string.dasht));
            }

            // Builds the picture grid from every picture with status "1", not just the first one
            // used for the header.
            if (shop.getPictures() != null && shop.getPictures().size() != 0)
            {
                List<ShopImage> images = shop.getPictures();

                for (int i = 0; i < images.size(); i++)
                {
                    if (shop.getPictures().get(i).getStatus().equals("1"))
                    {
                        Picture picture = new Picture();
                        picture.setPath(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://shop.example/pic_shop/") + shop.getPictures().get(i).getFileName());

                        pictures.add(picture);
                    }
                }

                imageAdapter = new ImageAdapter(this, pictures);

                // The adapter can be empty even with pictures present, when none of them has
                // status "1". In that case the heading, divider and grid are hidden just as when
                // there are no pictures.
                if (imageAdapter.getItemCount() == 0)
                {
                    getBinding().rightsWomenText.setVisibility(View.GONE);
                    getBinding().divider4.setVisibility(View.GONE);
                    getBinding().recyclerViewComments.setVisibility(View.GONE);
                }
                else
                {
                    getBinding().rightsWomenText.setVisibility(View.VISIBLE);
                    getBinding().divider4.setVisibility(View.VISIBLE);
                    getBinding().recyclerViewComments.setVisibility(View.VISIBLE);
                    // Three columns. Nested scrolling is off so the grid scrolls with the
                    // enclosing page instead of on its own.
                    getBinding().recyclerViewComments.setLayoutManager(new GridLayoutManager(this, 3));
                    getBinding().recyclerViewComments.setNestedScrollingEnabled(false);
                    getBinding().recyclerViewComments.setHasFixedSize(true);
                    getBinding().recyclerViewComments.setAdapter(imageAdapter);
                }
            }
            else
            {
                getBinding().rightsWomenText.setVisibility(View.GONE);
                getBinding().recyclerViewComments.setVisibility(View.GONE);
                getBinding().divider4.setVisibility(View.GONE);
            }
        }

        // Listeners are attached even when shop is null, so the handlers in onClick still respond
        // to clicks.
        setClickListeners();
    }

    /**
     * Routes every clickable view to onClick, which tells them apart by view id. ratingText is
     * only marked selected here and gets no listener.
     */
    private void setClickListeners()
    {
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

    /**
     * Delete, create and update progress all share the one loading dialog from BaseActivity, so
     * any close call hides whichever request is showing.
     */
    @Override
    public void showDeleteProgress()
    {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideDeleteProgress()
    {
        getLoadingDialog().close();
    }

    @Override
    public void onDeleteError()
    {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showShopsProgress()
    {
        getBinding().progressLayout.showLoading();
    }

    /**
     * Replaces the content with an error view whose retry button repeats the same loadShops
     * request for this shop.
     */
    @Override
    public void onShopsError()
    {
        getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        getPresenter().loadShops(shop.getId(), getAppHelper().getApiToken());
                    }
                });
    }

    @Override
    public void hideShopsProgress()
    {
        getBinding().progressLayout.showContent();
    }

    /**
     * The details callbacks are empty, so the details request changes nothing on screen.
     */
    @Override
    public void showDetailsProgress()
    {

    }

    @Override
    public void hideDetailsProgress()
    {

    }

    @Override
    protected void initBeforeLayout()
    {

    }

    @Override
    protected void initBindingVariables()
    {
        // Sets the presenter field inherited from BaseActivity; getPresenter calls in setupViews
        // depend on it.
        presenter = new ShopsPresenter();
    }

    /**
     * Runs only if getMapAsync was called in setupViews, that is, when the network was available.
     */
    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        this.googleMap = googleMap;

        if (this.googleMap != null)
        {
            // Applies the map style stored in the raw style_json resource before the marker is
            // added.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));

            if (shop.getLat() != null && shop.getLon() != null)
            {
                // Coordinates are stored as strings. Double.parseDouble converts them and throws
                // NumberFormatException for text that is not a number.
                LatLng latLng = new LatLng(Double.parseDouble(shop.getLat()), Double.parseDouble(shop.getLon()));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title((shop.getTitle() != null ? shop.getTitle() : ""));
                this.googleMap.addMarker(markerOptions);

                // Moves the camera to the marker at zoom level 14 with animation.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14.0F);
                this.googleMap.animateCamera(cameraUpdate);
            }
            else
            {
                // Without coordinates the map, the navigation layout and its title are all hidden.
                getBinding().mapView.setVisibility(View.GONE);
                getBinding().callLayout.setVisibility(View.GONE);
                getBinding().titleWork.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Cases match the view ids declared in the layout, not the binding field names used in
        // setClickListeners.
        switch (v.getId())
        {
            case R.id.cons_start_chat:
            {
                // Chat needs a logged-in user; otherwise a login prompt is shown and nothing
                // starts.
                if (getAppHelper().isLoggedIn())
                {
                    Intent intent = new Intent(ShowShopActivity.this, ChatActivity.class);
                    // The chat screen receives the owner's id, online state, mobile and name under
                    // these four extra keys.
                    intent.putExtra("id_user_chat_extras", shop.getOwner().getId());
                    intent.putExtra("status_user_chat_extras", shop.getOwner().isOnline());
                    intent.putExtra("phone_user_chat_extras", shop.getOwner().getMobile());
                    intent.putExtra("name_user_chat_extras", shop.getOwner().getName());
                    startActivity(intent);
                }
                else
                {
                    showError2(getString(R.string.please_login_to_user_account));
                }
            }
            break;
            case R.id.btn_send_report:
            {
                // The report dialog gets the shop title and a details link built from the shop id.
                reportDialog.showReport(shop.getTitle(), "http://shop.example/shop/details/" + shop.getId());
            }
            break;
            case R.id.img_share:
            {
                // Shares plain text made of the shop title as the subject and the details link as
                // the body, through the system chooser.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "نرم افزار نمونه" + "\n" + shop.getTitle());
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://shop.example/shop/details/" + shop.getId());
                Intent addTo = Intent.createChooser(sharingIntent, "اشتراک گذاری لینک");
                startActivity(addTo);
            }
            break;
            case R.id.btn_send_comment:
            {
                if (getAppHelper().isLoggedIn())
                {
                    // nameInput holds the comment body. When it is empty it gets a red border and
                    // an error is shown; when filled, both borders are reset and the request is
                    // sent.
                    if (TextUtils.isEmpty(getBinding().nameInput.getText().toString()))
                    {
                        getBinding().commentInput.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getBinding().nameInput.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_red, null));
                        showError2("نظرات خود را وارد کنید");
                    }
                    else
                    {
                        getBinding().commentInput.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getBinding().nameInput.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        // The comment goes through updateShop; its answer returns in
                        // onUpdateSuccess or onUpdateError.
                        getPresenter().updateShop(buildCommentRequest(), getAppHelper().getApiToken());
                    }
                }
                else
                {
                    showError2(getString(R.string.please_login_to_user_account));
                }
            }
            break;
            case R.id.btn_save_rating:
            {
                if (getAppHelper().isLoggedIn())
                {
                    // Login is checked again when the dialog's confirm button is pressed, since
                    // that happens later than the first check.
                    ratingDialog.show(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            if (getAppHelper().isLoggedIn())
                            {
                                // The chosen rating is sent as a ShopRating through createShop,
                                // and onCreateSuccess handles the answer.
                                getPresenter().createShop(buildRating(ratingDialog.getRating()), getAppHelper().getApiToken());
                            }
                            else
                            {
                                showError2(getString(R.string.please_login_to_user_account));
                            }
                        }
                    });
                }
                else
                {
                    showError2(getString(R.string.please_login_to_user_account));
                }
            }
            break;
            case R.id.img_back:
            {
                finish();
            }
            break;
            case R.id.img_show_shop:
            {
                // Opens the gallery with a one-element list holding only the first picture's
                // address.
                if (shop.getPictures() != null)
                {
                    if (shop.getPictures().size() != 0)
                    {
                        ArrayList<String> images = new ArrayList<>();

                        images.add(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://shop.example/pic_shop/") + shop.getPictures().get(0).getFileName());

                        Intent intent = new Intent(ShowShopActivity.this, GalleryViewActivity.class);
                        intent.putStringArrayListExtra("gallery_view", images);
                        startActivity(intent);
                    }
                }
            }
            break;
            case R.id.btn_save_post:
            {
                if (getAppHelper().isLoggedIn())
                {
                    // The save button is wired to deleteShop, and the result comes back through
                    // onDeleteSuccess.
                    getPresenter().deleteShop(shop.getId(), getAppHelper().getApiToken());
                }
                else
                {
                    showError2(getString(R.string.please_login_to_user_account));
                }
            }
            break;
            case R.id.btn_navigation:
            {
                // Starts a view intent on a maps address whose daddr is "lat,lon", which the
                // system routes to an app that can open it.
                if (shop.getLat() != null && shop.getLon() != null)
                {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr=" + shop.getLat() + "," + shop.getLon()));
                    startActivity(intent);
                }
                else
                {
                    showError2("موقعیت این فروشگاه ثبت نشده است");
                }
            }
            break;
            case R.id.btn_call:
            {
                if (AppUtils.isNotNull(shop.getPhone()))
                {
                    // Up to three comma-separated numbers are offered in the call dialog
                    String phones = shop.getPhone();
                    // split drops trailing empty strings. Example: "111,222" gives phone1 "111",
                    // phone2 "222" and phone3 null, while "," gives an empty array so all three
                    // stay null. Spaces around numbers are kept.
                    String[] s = phones.split(",");

                    String phone1 = null;
                    if (s.length >= 1)
                    {
                        phone1 = s[0];
                    }

                    String phone2 = null;
                    if (s.length >= 2)
                    {
                        phone2 = s[1];
                    }

                    String phone3 = null;
                    if (s.length >= 3)
                    {
                        phone3 = s[2];
                    }

                    callOptionsDialog.show(phone1, phone2, phone3);
                }
                else
                {
                    showError2(getString(R.string.no_saved_mobile));
                }
            }
            break;
            case R.id.ic_linkdin:
            {
                // Each link button opens its value through AppUtils, or shows
                // R.string.no_saved_content when the value is null.
                if (shop.getLinkedin() != null)
                {
                    AppUtils.openLinkedIn(this, shop.getLinkedin());
                }
                else
                {
                    showError2(getString(R.string.no_saved_content));
                }
            }
            break;
            case R.id.ic_telegram:
            {
                if (shop.getTelegram() != null)
                {
                    AppUtils.openTelegram(this, shop.getTelegram());
                }
                else
                {
                    showError2(getString(R.string.no_saved_content));
                }
            }
            break;
            case R.id.ic_instagram:
            {
                if (shop.getInstagram() != null)
                {
                    AppUtils.openInstagram(this, shop.getInstagram());
                }
                else
                {
                    showError2(getString(R.string.no_saved_content));
                }
            }
            break;
            case R.id.ic_facebook:
            {
                if (shop.getFacebook() != null)
                {
                    AppUtils.openFacebookPage(this, this, shop.getFacebook());
                }
                else
                {
                    showError2(getString(R.string.no_saved_content));
                }
            }
            break;
            case R.id.ic_browser:
            {
                if (shop.getSite() != null)
                {
                    AppUtils.openUrl(this, shop.getSite());
                }
                else
                {
                    showError2(getString(R.string.no_saved_content));
                }
            }
            break;
            default:
            {
            }
        }
    }

    @Override
    public void showCreateProgress()
    {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideCreateProgress()
    {
        getLoadingDialog().close();
    }

    @Override
    public void onCreateError()
    {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showUpdateProgress()
    {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideUpdateProgress()
    {
        getLoadingDialog().close();
    }

    @Override
    public void onUpdateError()
    {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void onDeleteSuccess(StatusResponse statusResponse)
    {
        // A null response or null status returns without closing the loading dialog. Status "1"
        // closes it and reloads the summary, whose answer restyles the chat button in
        // showShopSummary; any other status closes it and shows an error.
        if (AppUtils.isNotNull(statusResponse))
        {
            if (AppUtils.isNotNull(statusResponse.getStatus()))
            {
                String status = statusResponse.getStatus();

                switch (status)
                {
                    case "1":
                    {
                        getLoadingDialog().close();

                        getPresenter().loadShopSummary(shop.getId(), getAppHelper().getApiToken());
                    }
                    break;
                    default:
                    {
                        getLoadingDialog().close();
                        showError2(getString(R.string.your_poster_no_saved_please_try_again));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void showShopDetails(PageResult.Shop status)
    {

    }

    @Override
    public void showShops(List<JobRequest> shops)
    {
        // A null list leaves the views untouched, while an empty list hides the heading and the
        // list.
        if (AppUtils.isNotNull(shops))
        {
            if (shops.size() != 0)
            {
                // Only the first six entries are shown
                for (int i = 0; i < shops.size(); i++)
                {
                    if (i >= 6)
                    {
                        break;
                    }

                    jobRequests.add(shops.get(i));
                }

                // A new adapter is built on the shared jobRequests list on every call.
                commentAdapter = new CommentAdapter(this, this, jobRequests);

                if (!commentAdapter.isEmpty())
                {
                    getBinding().expertiseText.setVisibility(View.VISIBLE);
                    getBinding().recyclerViewGallery.setVisibility(View.VISIBLE);
                    // A vertical list that scrolls with the page because nested scrolling is
                    // disabled below.
                    getBinding().recyclerViewGallery.setLayoutManager(new LinearLayoutManager(this));
                    getBinding().recyclerViewGallery.setHasFixedSize(true);
                    getBinding().recyclerViewGallery.setNestedScrollingEnabled(false);
                    getBinding().recyclerViewGallery.setAdapter(commentAdapter);
                }
                else
                {
                    getBinding().expertiseText.setVisibility(View.GONE);
                    getBinding().recyclerViewGallery.setVisibility(View.GONE);
                }
            }
            else
            {
                getBinding().expertiseText.setVisibility(View.GONE);
                getBinding().recyclerViewGallery.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUpdateSuccess(StatusResponse status)
    {
        // Status "1" clears nameInput and shows a message whose OK button closes the dialog. Other
        // statuses show an error and close it. A null response or status leaves the loading dialog
        // open.
        if (AppUtils.isNotNull(status))
        {
            if (AppUtils.isNotNull(status.getStatus()))
            {
                String s = status.getStatus();
                switch (s)
                {
                    case "1":
                    {
                        getBinding().nameInput.setText("");
                        getLoadingDialog().showMessageWithAction(this, "نظر شما ارسال شد و پس از تایید ناظر قابل مشاهده خواهد بود.",
                                getString(R.string.ok), new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view)
                                    {
                                        getLoadingDialog().close();
                                    }
                                });
                    }
                    break;
                    default:
                    {
                        showError2(getString(R.string.your_comment_no_send_please_try_again));
                        getLoadingDialog().close();
                    }
                }
            }
        }
    }

    @Override
    public void onCreateSuccess(StatusResponse status)
    {
        // For any non-null status, the rating dialog and the loading dialog are both closed after
        // the message, whether or not the score was saved.
        if (AppUtils.isNotNull(status))
        {
            if (AppUtils.isNotNull(status.getStatus()))
            {
                String statusString = status.getStatus();
                switch (statusString)
                {
                    case "1":
                    {
                        showWarning(getString(R.string.your_score_saved));
                    }
                    break;
                    default:
                    {
                        showError2(getString(R.string.please_try_again));
                    }
                }

                ratingDialog.dismiss(this);
                getLoadingDialog().close();
            }
        }
    }

    /**
     * Pairs the current shop id with the rating string taken from the dialog.
     */
    private ShopRating buildRating(String rating)
    {
        return new ShopRating(shop.getId(), rating);
    }

    /**
     * The comment text comes from nameInput, not from the disabled commentInput that shows the
     * user name.
     */
    private CommentRequest buildCommentRequest()
    {
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setShopId(shop.getId());
        commentRequest.setComment(getBinding().nameInput.getText().toString());
        return commentRequest;
    }

    @Override
    public void onDetailsError()
    {

    }

    /**
     * Opens the comments list for this shop with status value 3; the RefreshListener callback is
     * used here to navigate, not to reload.
     */
    @Override
    public void onRefresh()
    {
        Intent intent = new Intent(this, ShowCommentsActivity.class);
        intent.putExtra("extras_comment", shop.getId());
        intent.putExtra("status_comment", 3);
        startActivity(intent);
    }

    /**
     * Status "1" gives the chat button the pressed style with white text. Any other status gives
     * the unpressed style in the primary colour and clears its selection. A null response leaves
     * the style as it is.
     */
    @Override
    public void showShopSummary(StatusResponse statusResponse)
    {
        if (AppUtils.isNotNull(statusResponse))
        {
            if (AppUtils.isNotNull(statusResponse.getStatus()))
            {
                String status = statusResponse.getStatus();

                switch (status)
                {
                    case "1":
                    {
                        getBinding().chatButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_press_button_out, null));
                        getBinding().chatButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                    }
                    break;
                    default:
                    {
                        getBinding().chatButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_unpress_button_out, null));
                        getBinding().chatButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                        getBinding().chatButton.setSelected(false);
                    }
                }
            }
        }
    }
}
