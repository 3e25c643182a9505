/*
 * A single form that creates or edits a shop and sends it as a ShopListing. Pick lists work in a
 * loop: a click asks the presenter for data, a show callback turns it into parallel name and id
 * lists, and SearchListDialog returns the choice to onFilterApplied with a flag saying which field
 * it was. The category and sub-category share one request and one callback, so thumbnailFlag must
 * be set before that request is made. When editing, the existing pictures are downloaded into the
 * cache and tracked in pictures and pictureFiles, which stay index-aligned. The downloading
 * counter keeps the form from being saved until every download has finished or failed.
 */
package ir.zaltavo.karobar.view.shop.save;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import id.zelory.compressor.Compressor;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.WorkSampleAdapter;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.JobEditBinding;
import ir.zaltavo.karobar.callback.FilterListener;
import ir.zaltavo.karobar.helper.GifSizeFilter;
import ir.zaltavo.karobar.helper.GlideImageEngine;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.PathPicture;
import ir.zaltavo.karobar.model.ShopListing;
import ir.zaltavo.karobar.model.SocialLinks;
import ir.zaltavo.karobar.model.Thumbnail;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.custom.timePicker.TimePicker;
import ir.zaltavo.karobar.view.custom.timePicker.TimePickerDialog;
import ir.zaltavo.karobar.view.saveshop.EditProductPresenter;
import ir.zaltavo.karobar.view.saveshop.ProductEditContract;
import ir.zaltavo.karobar.view.widget.SearchListDialog;
import ir.zaltavo.karobar.view.widget.dialog.SocialNetworkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The shop form, for a new shop (no arguments) or for editing one (newInstance). A new shop is
 * sent by EditProductPresenter (shop/store) and an edited one by AddProductPresenter
 * (shop/update/{id}); the pick lists come from AddProductPresenter in both cases.
 */
public class SaveShopFragment extends BaseFragment<JobEditBinding, AddProductPresenter> implements View.OnClickListener,
        ProductAddContract.AddProductView, ProductEditContract.EditProductView, FilterListener,
        WorkSampleAdapter.SampleActionListener, SocialNetworkDialog.ShareListener {
    /**
     * The cap covers downloaded and newly picked pictures together; both fillForm and
     * onActivityResult stop adding at this count.
     */
    private static final int MAX_PICTURES = 8;
    /**
     * Request code for the picture picker, matched again in onActivityResult.
     */
    private static final int PICK_PICTURES = 202;
    /**
     * Flags given to SearchListDialog and returned in onFilterApplied.
     */
    private static final int PICK_STATE = 0, PICK_CITY = 1, PICK_CATEGORY = 2, PICK_SUB_CATEGORY = 3;

    /**
     * Attached here rather than through the base class, so it is detached by hand in onDetach.
     */
    private EditProductPresenter storePresenter;
    /**
     * The shop being edited; null for a new shop.
     */
    private PageResult.Shop shop;
    /**
     * The ids are 0 until a pick is made in this session; editing fills only the names, so city
     * and sub-category lookups need the parent picked again. thumbnailFlag records whether the
     * next showBrands feeds the category or the sub-category picker.
     */
    private int stateId, cityId, categoryId, thumbnailFlag;
    /**
     * Only subCategoryName starts as ""; the other three start as null until filled from the shop
     * or a pick.
     */
    private String stateName, cityName, categoryName, subCategoryName = "";
    /**
     * Coordinates are kept as strings; null means no location yet, which validateForm rejects.
     */
    private String lat, lon;
    /**
     * Times stay "" until chosen, which is how validateForm detects a missing start or end.
     */
    private String morningFrom = "", morningTo = "", afternoonFrom = "", afternoonTo = "";
    private SocialLinks socialLinks = new SocialLinks();
    /**
     * The pictures shown in the grid and, at the same index, the files sent for them.
     */
    private List<PathPicture> pictures = new ArrayList<>();
    private List<File> pictureFiles = new ArrayList<>();
    /**
     * Count of picture downloads still running; it goes up when a download starts and down on
     * completion or error.
     */
    private int downloading;
    private WorkSampleAdapter picturesAdapter;
    /**
     * Kept in a field so the dialog's own dismiss button can reach the instance that opened it.
     */
    private SearchListDialog listPicker;
    private SocialNetworkDialog linkDialog;
    /**
     * Null until onMapReady, so location clicks before then are ignored.
     */
    private GoogleMap googleMap;

    public static SaveShopFragment newInstance(PageResult.Shop shop) {
        SaveShopFragment fragment = new SaveShopFragment();
        Bundle args = new Bundle();
        // Stored under the same key that initViewBindings reads back.
        args.putParcelable("extras_edit_shop", shop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.save_shops_fragment;
    }

    @Override
    protected void initViewBindings() {
        // The base presenter serves every pick list and also sends an edited shop.
        presenter = new AddProductPresenter();
        storePresenter = new EditProductPresenter();
        // Because this fragment implements both presenters' view contracts, it is attached as the
        // view of the second one too.
        storePresenter.attachView(this);
        // No arguments means shop stays null and the form works as "new shop".
        if (getArguments() != null)
            shop = getArguments().getParcelable("extras_edit_shop");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the attachView in initViewBindings.
        if (storePresenter != null)
            storePresenter.detachView();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // The dialog reports an entered link back through onShare on this fragment.
        linkDialog = new SocialNetworkDialog(getContext(), this);
        // The header text depends on whether a shop was passed in.
        getBinding().labelEleven.setText(shop == null ? "ثبت فروشگاه" : "ویرایش فروشگاه");

        View[] clickable = {getBinding().imageTen, getBinding().layoutOne, getBinding().layoutTwo,
                getBinding().labelEight, getBinding().labelTen, getBinding().labelNine, getBinding().labelSeven,
                getBinding().buttonOne, getBinding().labelTwentySeven, getBinding().labelTwenty,
                getBinding().labelTwentySix, getBinding().labelNineteen, getBinding().layoutSix,
                getBinding().imageSix, getBinding().layoutSeven, getBinding().imageSeven,
                getBinding().imageThree, getBinding().imageFive, getBinding().imageFour,
                getBinding().imageOne, getBinding().imageTwo};
        // One shared listener; onClick tells the views apart by id.
        for (View view : clickable)
            view.setOnClickListener(this);

        // The second and third phone fields are revealed one at a time.
        getBinding().editEight.setVisibility(View.GONE);
        getBinding().editSeven.setVisibility(View.GONE);
        getBinding().layoutSeven.setVisibility(View.GONE);
        getBinding().imageSeven.setVisibility(View.GONE);

        // Each hours box enables or disables its two time labels.
        getBinding().checkBoxThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                getBinding().labelTwentySeven.setEnabled(checked);
                getBinding().labelTwenty.setEnabled(checked);
            }
        });
        getBinding().checkBoxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                getBinding().labelTwentySix.setEnabled(checked);
                getBinding().labelNineteen.setEnabled(checked);
            }
        });

        // fillForm runs after the box listeners exist, so ticking a box there also enables its
        // labels.
        if (shop != null)
            fillForm();
        // Listeners fire only on a change, so the labels are synced to the boxes explicitly; this
        // covers a new shop and boxes that fillForm left unchanged.
        getBinding().labelTwentySeven.setEnabled(getBinding().checkBoxThree.isChecked());
        getBinding().labelTwenty.setEnabled(getBinding().checkBoxThree.isChecked());
        getBinding().labelTwentySix.setEnabled(getBinding().checkBoxTwo.isChecked());
        getBinding().labelNineteen.setEnabled(getBinding().checkBoxTwo.isChecked());

        // The adapter is given the same pictures list that fillForm has already filled.
        picturesAdapter = new WorkSampleAdapter(pictures, this, getContext());
        // Pictures are laid out three per row.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // With nested scrolling off, the grid moves with the surrounding scrollView instead of
        // scrolling on its own.
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        getBinding().recyclerView.setAdapter(picturesAdapter);

        // The shop's location is the map centre at the moment the location button is pressed.
        getBinding().mapView.onCreate(savedInstanceState);
        getBinding().mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                // When editing, the map starts at the stored location at zoom level 15.
                if (lat != null && lon != null) {
                    try {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)), 15f));
                    } catch (NumberFormatException e) {
                        // Stored coordinates that fail to parse are dropped, so saving will ask
                        // for a new map location.
                        lat = null;
                        lon = null;
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // MapView needs the host's lifecycle forwarded to it: on the way up after super, and on
        // the way down before super.
        getBinding().mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().mapView.onResume();
    }

    @Override
    public void onPause() {
        getBinding().mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        getBinding().mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed together with the view, before the binding goes away.
        getBinding().mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Puts the edited shop's values into the form. Its existing pictures are downloaded so they
     * are sent again with the form, since the pictures sent replace the stored ones.
     */
    private void fillForm() {
        // Only names are restored for category, state and city; their ids stay 0.
        getBinding().editTwo.setText(shop.getTitle());
        categoryName = shop.getCategory();
        getBinding().labelEight.setText(categoryName);
        // A missing primary place becomes "", the same as an unpicked sub-category.
        subCategoryName = shop.getPrimaryPlace() != null ? shop.getPrimaryPlace() : "";
        getBinding().labelTen.setText(subCategoryName);
        stateName = shop.getState();
        getBinding().labelNine.setText(stateName);
        cityName = shop.getCity();
        getBinding().labelSeven.setText(cityName);
        getBinding().autoCompleteOne.setText(shop.getDistrict());
        getBinding().editFour.setText(shop.getEmail());
        getBinding().editOne.setText(shop.getAddress());
        getBinding().editSix.setText(shop.getFax());
        getBinding().editThree.setText(shop.getDescription());
        // The location is kept only when both parts are present, so lat and lon are either both
        // set or both null.
        if (!TextUtils.isEmpty(shop.getLat()) && !TextUtils.isEmpty(shop.getLon())) {
            lat = shop.getLat();
            lon = shop.getLon();
        }

        // valueOf turns missing times into "", the value the rest of the form treats as unset.
        morningFrom = valueOf(shop.getMorningFrom());
        morningTo = valueOf(shop.getMorningTo());
        afternoonFrom = valueOf(shop.getAfternoonFrom());
        afternoonTo = valueOf(shop.getAfternoonTo());
        getBinding().labelTwentySeven.setText(AppUtils.toPersianDigits(morningFrom));
        getBinding().labelTwenty.setText(AppUtils.toPersianDigits(morningTo));
        getBinding().labelTwentySix.setText(AppUtils.toPersianDigits(afternoonFrom));
        getBinding().labelNineteen.setText(AppUtils.toPersianDigits(afternoonTo));
        // A period's box is ticked if either of its times is stored.
        getBinding().checkBoxThree.setChecked(!morningFrom.isEmpty() || !morningTo.isEmpty());
        getBinding().checkBoxTwo.setChecked(!afternoonFrom.isEmpty() || !afternoonTo.isEmpty());
        // The inverse of buildListing: a closed flag of "1" ticks the holiday box.
        getBinding().checkBoxOne.setChecked("1".equals(shop.getClosed()));

        if (shop.getPhone() != null) {
            // Phones are stored comma-joined, the same way buildListing sends them. For example,
            // "111,222" puts 111 in the first field and reveals the second field holding 222.
            // Parts after the third are not shown.
            String[] phones = shop.getPhone().split(",");
            getBinding().editFive.setText(phones[0]);
            if (phones.length > 1)
                showSecondPhone(phones[1]);
            if (phones.length > 2)
                showThirdPhone(phones[2]);
        }

        // Links go through onShare so the icons light up too; valueOf matters because showLinkIcon
        // calls isEmpty on the link.
        onShare(valueOf(shop.getInstagram()), 1);
        onShare(valueOf(shop.getFacebook()), 2);
        onShare(valueOf(shop.getTelegram()), 3);
        onShare(valueOf(shop.getLinkedin()), 4);
        onShare(valueOf(shop.getSite()), 5);

        if (shop.getPictures() != null) {
            // The external cache is preferred; getExternalCacheDir can return null, in which case
            // the internal cache is used.
            File cache = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
            final String dirPath = new File(cache, "Images").getAbsolutePath();
            // At most MAX_PICTURES are taken. A shop with 10 pictures loads only the first 8.
            for (int i = 0; i < shop.getPictures().size() && i < MAX_PICTURES; i++) {
                // The file name stored on the server is appended to the base that
                // ServiceFactory.serverUrl returns.
                String url = ServiceFactory.serverUrl("http://shop.example/pic_shop/") + shop.getPictures().get(i).getFileName();
                // Names are unique per shop and index. For example, shop 12's third picture
                // becomes shop_12_2 followed by the URL's extension.
                String fileName = "shop_" + shop.getId() + "_" + i + AppUtils.getFileExtension(url);
                final File file = new File(dirPath, fileName);
                // The grid shows the remote URL straight away; the matching local file is filled
                // in when its download finishes.
                pictures.add(new PathPicture(i, url));
                pictureFiles.add(file);
                downloading++;
                // Downloads run asynchronously; the callbacks below arrive after fillForm and
                // setupViews have returned.
                PRDownloader.download(url, dirPath, fileName).build().start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        downloading--;
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // A picture that cannot be fetched is taken off the form, so the form
                        // shows what will be sent.
                        downloading--;
                        // The index is looked up by File rather than by i, because earlier
                        // failures may already have shifted the list. For example, if picture 0
                        // failed, picture 2 now sits at index 1.
                        int index = pictureFiles.indexOf(file);
                        // The adapter is created after fillForm returns, so it is checked before
                        // use; removing from both lists at one index keeps them aligned.
                        if (index >= 0 && picturesAdapter != null) {
                            pictureFiles.remove(index);
                            picturesAdapter.removeSample(index);
                        }
                    }
                });
            }
        }
    }

    private static String valueOf(String text) {
        // Maps null to "", so callers can call isEmpty without a check.
        return text != null ? text : "";
    }

    /**
     * Reveals the second phone field, swaps its "add" control for the one that adds a third field,
     * and moves focus to it.
     */
    private void showSecondPhone(String phone) {
        getBinding().editEight.setVisibility(View.VISIBLE);
        getBinding().editEight.setText(phone);
        getBinding().editEight.requestFocus();
        getBinding().layoutSix.setVisibility(View.GONE);
        getBinding().imageSix.setVisibility(View.GONE);
        getBinding().layoutSeven.setVisibility(View.VISIBLE);
        getBinding().imageSeven.setVisibility(View.VISIBLE);
    }

    /**
     * The third field is the last, so the add control is hidden with nothing to replace it.
     */
    private void showThirdPhone(String phone) {
        getBinding().editSeven.setVisibility(View.VISIBLE);
        getBinding().editSeven.setText(phone);
        getBinding().editSeven.requestFocus();
        getBinding().layoutSeven.setVisibility(View.GONE);
        getBinding().imageSeven.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Back and previous share one action, and each picture-network icon opens the same dialog
        // with its own network code.
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.btn_previous:
                if (callback != null)
                    callback.onPermissionGranted();
                break;
            case R.id.btn_save_and_confirm:
                if (validateForm()) {
                    // A new shop goes to storePresenter; an edit goes to the base presenter with
                    // the shop id. Both receive the same listing and token.
                    if (shop == null)
                        storePresenter.updateProduct(getAppHelper().getApiToken(), buildListing());
                    else
                        getPresenter().submitProduct(shop.getId(), getAppHelper().getApiToken(), buildListing());
                }
                break;
            case R.id.ed_registration_code:
                // The flag is set before the request, because showBrands uses it to decide which
                // field the reply fills.
                thumbnailFlag = PICK_CATEGORY;
                getPresenter().loadBrands(0, getAppHelper().getApiToken());
                break;
            case R.id.ed_work_area:
                // categoryId is 0 until a category is picked in this session, so when editing, the
                // category must be picked again first.
                if (categoryId != 0) {
                    thumbnailFlag = PICK_SUB_CATEGORY;
                    getPresenter().loadBrands(categoryId, getAppHelper().getApiToken());
                } else {
                    showError3("لطفاً ابتدا دسته‌بندی را انتخاب کنید");
                }
                break;
            case R.id.ed_state:
                // The reply, a list of provinces, arrives in showShops.
                getPresenter().loadShops(getAppHelper().getApiToken());
                break;
            case R.id.ed_city:
                // After editing starts only the state's name is known, so the state is picked
                // again before its cities can be listed.
                if (stateId != 0)
                    getPresenter().loadCategories(stateId, getAppHelper().getApiToken());
                else
                    showError3(getString(R.string.the_first_select_state));
                break;
            case R.id.toggle_map:
                if (googleMap != null) {
                    // The camera centre is stored as decimal strings, for example 35.7 becomes
                    // "35.7".
                    LatLng target = googleMap.getCameraPosition().target;
                    lat = String.valueOf(target.latitude);
                    lon = String.valueOf(target.longitude);
                    showWarning("موقعیت فروشگاه روی نقشه ثبت شد");
                }
                break;
            case R.id.tv_start_time_morning:
                // The second argument selects which of the four time fields the result fills.
                pickTime((TextView) view, 0);
                break;
            case R.id.tv_end_time_morning:
                pickTime((TextView) view, 1);
                break;
            case R.id.tv_start_time_afternoon:
                pickTime((TextView) view, 2);
                break;
            case R.id.tv_end_time_afternoon:
                pickTime((TextView) view, 3);
                break;
            case R.id.cons_more_phone_number:
            case R.id.imageView12:
                // An empty argument reveals a blank second field.
                showSecondPhone("");
                break;
            case R.id.cons_more_phone_number_two:
            case R.id.imageView15:
                showThirdPhone("");
                break;
            case R.id.ic_instagram:
                // The dialog opens with the current link and hands the network code back in
                // onShare.
                linkDialog.show(R.drawable.ic_instagram, getString(R.string.address_network_instagram), getString(R.string.hint_instagram), socialLinks.getInstagram(), 1);
                break;
            case R.id.ic_facebook:
                linkDialog.show(R.drawable.ic_facebook, getString(R.string.address_network_facebook), getString(R.string.hint_facebook), socialLinks.getFacebook(), 2);
                break;
            case R.id.ic_telegram:
                linkDialog.show(R.drawable.ic_telegram, getString(R.string.address_network_telegram), getString(R.string.hint_telegram), socialLinks.getTelegram(), 3);
                break;
            case R.id.ic_linkdin:
                linkDialog.show(R.drawable.ic_linkdin, getString(R.string.address_network_linkdin), getString(R.string.hint_linkdin), socialLinks.getLinkedin(), 4);
                break;
            case R.id.ic_browser:
                linkDialog.show(R.drawable.ic_web_site, getString(R.string.address_site), getString(R.string.hint_site), socialLinks.getSite(), 5);
                break;
        }
    }

    /**
     * Times are kept as "HH:mm" in Latin digits and shown in Persian digits; which is 0 to 3 for
     * morning start, morning end, afternoon start and afternoon end.
     */
    private void pickTime(final TextView view, final int which) {
        // The dialog opens at hour 8 for the morning fields and hour 16 for the afternoon fields.
        new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int minute, int seconds) {
                // Locale.ENGLISH keeps the digits Latin whatever the device locale. For example,
                // hour 8 and minute 5 give "08:05".
                String time = String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute);
                if (which == 0)
                    morningFrom = time;
                else if (which == 1)
                    morningTo = time;
                else if (which == 2)
                    afternoonFrom = time;
                else
                    afternoonTo = time;
                view.setText(AppUtils.toPersianDigits(time));
            }
        }, which < 2 ? 8 : 16, 0, 0, true).show();
    }

    /**
     * Checks the required fields in form order and stops at the first one missing.
     */
    private boolean validateForm() {
        // Checked in form order: title, category, state, city, district, first phone. The first
        // phone gets its own message.
        TextView[] required = {getBinding().editTwo, getBinding().labelEight, getBinding().labelNine,
                getBinding().labelSeven, getBinding().autoCompleteOne, getBinding().editFive};
        for (TextView field : required) {
            // Text is trimmed, so a field holding only spaces counts as empty.
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                showErrorAndScrollTop(field, getBinding().scrollView, getString(field == getBinding().editFive
                        ? R.string.min_add_phone_number : R.string.fields_complete));
                return false;
            }
            // Passing fields are restyled as they are checked; fields after the first missing one
            // keep their previous look.
            setPrimaryBackground(field);
        }
        // Both coordinates must be set, either from the stored shop or from the map button.
        if (lat == null || lon == null) {
            showError3("لطفاً موقعیت فروشگاه را روی نقشه مشخص کنید");
            return false;
        }
        // A ticked period needs both ends. For example, morning ticked with morningFrom "08:00"
        // and morningTo "" fails.
        if ((getBinding().checkBoxThree.isChecked() && (morningFrom.isEmpty() || morningTo.isEmpty()))
                || (getBinding().checkBoxTwo.isChecked() && (afternoonFrom.isEmpty() || afternoonTo.isEmpty()))) {
            showError3("لطفاً ساعت شروع و پایان کار را انتخاب کنید");
            return false;
        }
        // Saving waits until every edit-mode download has completed or failed, so pictureFiles is
        // final.
        if (downloading > 0) {
            showError3("لطفاً تا دریافت تصاویر فروشگاه صبر کنید");
            return false;
        }
        return true;
    }

    /**
     * Every text field is set, empty ones as "", since the presenters send a null as the text
     * "null".
     */
    private ShopListing buildListing() {
        ShopListing listing = new ShopListing();
        listing.setEmail(getBinding().editFour.getText().toString().trim());
        listing.setTitle(getBinding().editTwo.getText().toString().trim());
        listing.setCategory(categoryName);
        listing.setPlace1(subCategoryName);
        listing.setState(stateName);
        listing.setCity(cityName);
        listing.setDistrict(getBinding().autoCompleteOne.getText().toString().trim());
        listing.setLat(lat);
        listing.setLon(lon);
        listing.setAddress(getBinding().editOne.getText().toString().trim());
        // Times are sent only for ticked periods; an unticked box sends "" even if times were
        // chosen earlier.
        boolean morning = getBinding().checkBoxThree.isChecked(), afternoon = getBinding().checkBoxTwo.isChecked();
        listing.setMorningFrom(morning ? morningFrom : "");
        listing.setMorningTo(morning ? morningTo : "");
        listing.setAfternoonFrom(afternoon ? afternoonFrom : "");
        listing.setAfternoonTo(afternoon ? afternoonTo : "");
        // The holiday box sets the closed flag: "1" when ticked.
        listing.setClosed(getBinding().checkBoxOne.isChecked() ? "1" : "0");
        // Phone numbers are sent as one comma separated value.
        StringBuilder tell = new StringBuilder(getBinding().editFive.getText().toString().trim());
        // Empty extra phones are skipped. For example, first "111", second "", third "333" gives
        // "111,333".
        for (TextView phone : new TextView[]{getBinding().editEight, getBinding().editSeven}) {
            if (!TextUtils.isEmpty(phone.getText().toString().trim()))
                tell.append(",").append(phone.getText().toString().trim());
        }
        // Persian digits typed into the fields are converted before sending.
        listing.setTell(AppUtils.toEnglishDigits(tell.toString()));
        listing.setFax(AppUtils.toEnglishDigits(getBinding().editSix.getText().toString().trim()));
        listing.setDescription(getBinding().editThree.getText().toString().trim());
        listing.setSocialLinks(socialLinks);
        // A copy, so later removals from the grid do not change a listing already handed over.
        listing.setImages(new ArrayList<>(pictureFiles));
        return listing;
    }

    @Override
    public void onFilterApplied(String selectedItem, int selectedItemId, int flag) {
        switch (flag) {
            case PICK_STATE:
                // The id is kept so the city request in onClick can use it.
                stateName = selectedItem;
                stateId = selectedItemId;
                getBinding().labelNine.setText(stateName);
                // A new state clears the city and district, which belong to the old one.
                cityName = null;
                cityId = 0;
                getBinding().labelSeven.setText("");
                getBinding().autoCompleteOne.setText("");
                break;
            case PICK_CITY:
                // The city id is used only to fetch that city's districts.
                cityName = selectedItem;
                cityId = selectedItemId;
                getBinding().labelSeven.setText(cityName);
                getBinding().autoCompleteOne.setText("");
                // The city's districts arrive in showRegions as suggestions.
                getPresenter().loadRegions(cityId, getAppHelper().getApiToken());
                break;
            case PICK_CATEGORY:
                // categoryId enables the sub-category picker in onClick.
                categoryName = selectedItem;
                categoryId = selectedItemId;
                getBinding().labelEight.setText(categoryName);
                // The old sub-category belonged to the previous category, so it is cleared.
                subCategoryName = "";
                getBinding().labelTen.setText("");
                break;
            case PICK_SUB_CATEGORY:
                // Only the name is kept; it is sent as place1, and no sub-category id is stored.
                subCategoryName = selectedItem;
                getBinding().labelTen.setText(subCategoryName);
                break;
        }
    }

    /**
     * Shows names with their ids in the search dialog; the pick comes back to onFilterApplied with
     * the flag given here.
     */
    private void showPicker(List<String> names, List<Integer> ids, int flag, String title) {
        // A new dialog is built for each pick and replaces the previous one in the field.
        listPicker = new SearchListDialog(getActivity(), names, ids, this);
        listPicker.showDialog(flag, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listPicker.dismissDialog();
            }
        }, title, true);
    }

    /**
     * Receives the provinces.
     */
    @Override
    public void showShops(List<IdNameItem> data) {
        if (AppUtils.isNotNull(data)) {
            // An empty reply shows a message instead of opening an empty picker.
            if (data.size() != 0) {
                List<String> names = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                // Names and ids are built at matching indexes, so the dialog can return the id of
                // the chosen name.
                for (IdNameItem item : data) {
                    names.add(item.getName());
                    ids.add(item.getId());
                }
                showPicker(names, ids, PICK_STATE, getString(R.string.please_select_state));
            } else {
                showError3(getString(R.string.no_saved_province_in_time));
            }
        }
    }

    /**
     * Receives the cities of the picked province.
     */
    @Override
    public void showCategories(List<City> data) {
        if (AppUtils.isNotNull(data)) {
            if (data.size() != 0) {
                List<String> names = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                // Cities supply their ids through getCityId.
                for (City city : data) {
                    names.add(city.getName());
                    ids.add(city.getCityId());
                }
                showPicker(names, ids, PICK_CITY, getString(R.string.please_select_city));
            } else {
                showError3(getString(R.string.no_saved_city_in_time));
            }
        }
    }

    /**
     * Receives the districts of the picked city; they are suggestions, free text is allowed.
     */
    @Override
    public void showRegions(List<Label> data) {
        // There is no message for an empty list: districts are free text, and the field simply
        // gets no suggestions.
        if (AppUtils.isNotNull(data)) {
            List<String> names = new ArrayList<>();
            for (Label label : data)
                names.add(label.getName());
            getBinding().autoCompleteOne.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_item_custom_suggestion, names.toArray(new String[0])));
        }
    }

    /**
     * Receives the shop categories (category/shop/0) or the sub-categories of the picked one.
     */
    @Override
    public void showBrands(List<Thumbnail> data) {
        if (AppUtils.isNotNull(data)) {
            if (data.size() != 0) {
                List<String> names = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                for (Thumbnail thumbnail : data) {
                    names.add(thumbnail.getTitle());
                    ids.add(thumbnail.getId());
                }
                // thumbnailFlag, set in onClick, routes the pick to PICK_CATEGORY or
                // PICK_SUB_CATEGORY.
                showPicker(names, ids, thumbnailFlag, "دسته‌بندی فروشگاه را انتخاب کنید");
            } else {
                showError3("دسته‌بندی دیگری برای این مورد ثبت نشده است");
            }
        }
    }

    @Override
    public void showProduct(ShopListing data) {
        // A null result is shown as a connection error. On success, the message's button closes
        // the dialog and leaves through the callback.
        if (data != null) {
            getLoadingDialog().showMessageWithAction(getContext(), shop == null ? "اطلاعات فروشگاه با موفقیت ثبت شد"
                    : "اطلاعات فروشگاه با موفقیت ویرایش شد", getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getLoadingDialog().close();
                    if (callback != null)
                        callback.onPermissionGranted();
                }
            });
        } else {
            getLoadingDialog().showConnectionError();
        }
    }

    @Override
    public void showSaving() {
        // The saving dialog offers a cancel button, unlike the plain loading dialog.
        getLoadingDialog().showLoadingWithCancel(getContext(), getString(R.string.loading_save_message), getString(R.string.cancel));
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void showError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().close();
    }

    @Override
    public void onShare(String link, int network) {
        // 1 Instagram, 2 Facebook, 3 Telegram, 4 LinkedIn, 5 website; an empty link clears it.
        switch (network) {
            case 1:
                socialLinks.setInstagram(link);
                showLinkIcon(getBinding().imageThree, link, R.drawable.ic_instagram_on, R.drawable.ic_instagram);
                break;
            case 2:
                socialLinks.setFacebook(link);
                showLinkIcon(getBinding().imageTwo, link, R.drawable.ic_facebook_on, R.drawable.ic_facebook);
                break;
            case 3:
                socialLinks.setTelegram(link);
                showLinkIcon(getBinding().imageFive, link, R.drawable.ic_telegram_on, R.drawable.ic_telegram);
                break;
            case 4:
                socialLinks.setLinkedin(link);
                showLinkIcon(getBinding().imageFour, link, R.drawable.ic_linkdin_on, R.drawable.ic_linkdin);
                break;
            case 5:
                socialLinks.setSite(link);
                showLinkIcon(getBinding().imageOne, link, R.drawable.ic_web_site_on, R.drawable.ic_web_site);
                break;
        }
    }

    private void showLinkIcon(ImageView icon, String link, int onIcon, int offIcon) {
        // An empty link shows the plain icon and any other link the "on" icon; link must not be
        // null.
        icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), link.isEmpty() ? offIcon : onIcon, null));
    }

    @Override
    public void onAddClick() {
        // Both camera and storage permission are needed before the picker opens.
        Dexter.withActivity(getActivity()).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // The request continues without showing a rationale first.
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    // Only the free slots are offered. For example, with 3 pictures in the grid,
                    // up to 5 can be picked.
                    Matisse.from(SaveShopFragment.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                            .countable(true)
                            .maxSelectable(MAX_PICTURES - pictures.size())
                            .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideImageEngine())
                            .forResult(PICK_PICTURES);
                }
                // Checked separately from the grant, so permanent denial shows the permission
                // dialog.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionDialog();
                }
            }
        }).check();
    }

    @Override
    public void onSampleClick(final int position) {
        // Removal only happens after the user confirms.
        getLoadingDialog().showTwoButtonMessage(true, getContext(), getString(R.string.are_you_should_delete_the_pic),
                getString(R.string.yes), getString(R.string.no), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position counts the grid's "add" cell, which comes first.
                        pictureFiles.remove(position - 1);
                        // Both lists shrink at the same index, keeping them aligned.
                        picturesAdapter.removeSample(position - 1);
                        getLoadingDialog().close();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == PICK_PICTURES && resultCode == Activity.RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Stops once the grid reaches MAX_PICTURES, even if more paths came back.
            for (int i = 0; paths != null && i < paths.size() && pictures.size() < MAX_PICTURES; i++) {
                File source = new File(paths.get(i));
                File file;
                try {
                    // Each pick is shrunk to fit within 640 by 480 and saved as JPEG at quality
                    // 75.
                    file = new Compressor(getContext())
                            .setMaxWidth(640)
                            .setMaxHeight(480)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(source);
                } catch (IOException e) {
                    // If compression fails, the original file is sent instead, so the picture is
                    // not lost.
                    file = source;
                }
                // The file is added before the grid entry, so both lists grow at the same index.
                pictureFiles.add(file);
                // The grid shows the original path, while the compressed file is what gets sent;
                // its index is the grid's size before adding.
                picturesAdapter.addSample(new PathPicture(pictures.size(), paths.get(i)));
            }
        }
    }
}
