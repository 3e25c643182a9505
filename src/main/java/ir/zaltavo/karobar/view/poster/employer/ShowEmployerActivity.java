/*
 * Shows one employer cooperation listing, taken as a parcelable from the launching intent, and
 * fills the page's labels, rating summary, social-link icons and picture grid from it. setupViews
 * runs populateViews before setClickListeners, so the listing and the dialogs exist before any
 * click reaches onClick. populateViews also asks the presenter for the save status, related items
 * and detail, and the presenter's results come back through the show and hide callbacks. Those
 * callbacks drive the shared loading dialog or the page's progress view. onClick sends each tapped
 * view to its action: contact dialogs, share, chat and gallery intents, presenter requests for
 * saving, rating and commenting, or a resume download. The download id kept in myDownloadReference
 * is matched by the completion receiver, which populateViews registers and onDestroy unregisters.
 */
package ir.zaltavo.karobar.view.poster.employer;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CommentAdapter;
import ir.zaltavo.karobar.adapter.ImageAdapter;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.AbstractRatingFormBinding;
import ir.zaltavo.karobar.callback.RefreshListener;
import ir.zaltavo.karobar.model.CommentRequest2;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.CooperationRating;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.Picture;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.gallery.GalleryViewActivity;
import ir.zaltavo.karobar.view.poster.comment.ShowCommentsActivity;
import ir.zaltavo.karobar.view.widget.dialog.CallOptionsDialog;
import ir.zaltavo.karobar.view.widget.dialog.RatingDialog;
import ir.zaltavo.karobar.view.widget.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The presenter field inherited from BaseActivity is assigned in initBindingVariables, and every
 * presenter request below goes through getPresenter() with the user's API token.
 */
public class ShowEmployerActivity extends BaseActivity<AbstractRatingFormBinding, EmployerPostPresenter>
        implements View.OnClickListener, RefreshListener, EmployerContract.EmployerView {
    /**
     * The listing read in populateViews. The click handlers, the retry listener and both request
     * builders read its id and fields without a null check, so each of them relies on
     * populateViews having set it.
     */
    private CompanyPage.CompanyListing cooperation;
    /**
     * Built in populateViews over imgList, which gets one Picture per listing picture.
     */
    private ImageAdapter pictureAdapter;
    private List<Picture> imgList = new ArrayList<>();
    private CommentAdapter relatedAdapter;
    /**
     * showItems appends up to six items per call and never clears this list, so items from
     * successive calls accumulate in it.
     */
    private List<JobRequest> mRelatedAd = new ArrayList<>();
    /**
     * Created in populateViews, and used only for the report action, which passes it the company
     * name and the details link.
     */
    private ReportDialog phoneDialog;
    /**
     * Opened by the rating button. showCreated dismisses it once the rating request returns a
     * status.
     */
    private RatingDialog ratingDialog;
    /**
     * Shows up to three phone entries split from the listing's tell field.
     */
    private CallOptionsDialog actionDialog;
    /**
     * The id returned by DownloadManager.enqueue for the most recent resume download. The receiver
     * compares completion broadcasts against it, so only the last enqueued download triggers the
     * success message.
     */
    private long myDownloadReference;

    @Override
    protected int getLayoutId() {
        return R.layout.show_employer_fragment;
    }

    @Override
    protected void initBindingVariables() {
        presenter = new EmployerPostPresenter();
    }

    @Override
    protected void initBeforeLayout() {


    }

    /**
     * The create, delete and update flows all share one loading dialog. A hide from any one flow
     * closes the dialog that any other flow opened, and each error callback turns the same dialog
     * into a connection-error view.
     */
    @Override
    public void showCreateProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideCreateProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showCreateError() {
        getLoadingDialog().showConnectionError();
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
    public void showDeleteError() {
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
    public void showUpdateError() {
        getLoadingDialog().showConnectionError();
    }

    /**
     * The detail callbacks are left empty. The page is filled only from the listing carried in the
     * intent, and not from any detail result.
     */
    @Override
    public void showDetailProgress() {

    }

    @Override
    public void showDetail(CompanyPage.CompanyListing item) {

    }

    /**
     * Related items use the progress view embedded in the layout rather than the loading dialog,
     * so the rest of the page stays usable while they load.
     */
    @Override
    public void showItemsProgress() {
        getBinding().progressBar.showLoading();
    }

    @Override
    public void hideItemsProgress() {
        getBinding().progressBar.showContent();
    }

    @Override
    public void showItemsError() {
        // The error state has a retry button that re-requests the related items for the same
        // listing.
        getBinding().progressBar.showError(R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry sends the same listing id and token as the first load in
                        // populateViews.
                        getPresenter().loadItems(cooperation.getId(), getAppHelper().getApiToken());
                    }
                });
    }

    @Override
    public void hideDetailProgress() {

    }

    /**
     * A null list leaves the section untouched, and an empty list hides both the label and the
     * recycler. Otherwise at most the first six items are taken: 10 items add six, 3 items add
     * three.
     */
    @Override
    public void showItems(List<JobRequest> relatedAds) {
        if (AppUtils.isNotNull(relatedAds)) {
            if (relatedAds.size() != 0) {

                for (int i = 0; i < relatedAds.size() && i < 6; i++) {
                    mRelatedAd.add(relatedAds.get(i));
                }
                // A new adapter is built on every call over the shared mRelatedAd list. The
                // visibility of the section then follows the adapter's isEmpty.
                relatedAdapter = new CommentAdapter(this, this, mRelatedAd);

                if (relatedAdapter.isEmpty()) {
                    AppUtils.setVisible(getBinding().labelTwo, false);
                    AppUtils.setVisible(getBinding().recyclerOne, false);
                } else {
                    AppUtils.setVisible(getBinding().labelTwo, true);
                    AppUtils.setVisible(getBinding().recyclerOne, true);
                    // Nested scrolling is turned off so the list moves with its scrolling parent
                    // instead of scrolling on its own.
                    getBinding().recyclerOne.setLayoutManager(new LinearLayoutManager(this));
                    getBinding().recyclerOne.setHasFixedSize(true);
                    getBinding().recyclerOne.setNestedScrollingEnabled(false);
                    getBinding().recyclerOne.setAdapter(relatedAdapter);
                }
            } else {
                AppUtils.setVisible(getBinding().labelTwo, false);
                AppUtils.setVisible(getBinding().recyclerOne, false);
            }
        }
    }

    /**
     * Opens the full comments screen for this listing, passing its id and the fixed status value 2
     * under the keys that screen reads.
     */
    @Override
    public void onRefresh() {
        Intent intent = new Intent(ShowEmployerActivity.this, ShowCommentsActivity.class);
        intent.putExtra("extras_comment", cooperation.getId());
        intent.putExtra("status_comment", 2);
        this.startActivity(intent);
    }

    @Override
    public void showDetailError() {

    }

    /**
     * A null response or a null status returns without touching the loading dialog. Only the
     * string "1" counts as success, and any other status shows an error and closes the dialog.
     */
    @Override
    public void showUpdated(StatusResponse response) {
        if (AppUtils.isNotNull(response))
            if (AppUtils.isNotNull((Object) response.getStatus())) {
                if (response.getStatus().equals("1")) {
                    // The message dialog replaces the loading view, and its OK button closes it.
                    getLoadingDialog().showMessageWithAction(this, "نظر شما ارسال شد و پس از تایید ناظر قابل مشاهده خواهد بود.",
                            getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getLoadingDialog().close();
                                }
                            });
                    // The comment field is cleared only after a successful send, so the same text
                    // is not submitted twice.
                    getBinding().inputOne.setText("");
                } else {
                    showError2(getString(R.string.your_comment_no_send_please_try_again));
                    getLoadingDialog().close();
                }
            }
    }

    /**
     * Handles the result of the save-post request. On "1" it closes the dialog and calls
     * loadStatus again, so the save button can be restyled from the fresh status.
     */
    @Override
    public void showDeleted(StatusResponse status) {
        if (AppUtils.isNotNull(status))
            if (AppUtils.isNotNull((Object) status.getStatus())) {
                if (status.getStatus().equals("1")) {
                    getLoadingDialog().close();
                    getPresenter().loadStatus(cooperation.getId(), getAppHelper().getApiToken());
                } else {
                    getLoadingDialog().close();
                    showError2(getString(R.string.your_poster_no_saved_please_try_again));
                }
            }
    }

    /**
     * Handles the rating result. The rating dialog and the loading dialog are both closed whether
     * the status was "1" or not, but nothing is closed when the response or its status is null.
     */
    @Override
    public void showCreated(StatusResponse status) {
        if (AppUtils.isNotNull(status))
            if (AppUtils.isNotNull((Object) status.getStatus())) {
                if (status.getStatus().equals("1")) {
                    showWarning(getString(R.string.your_score_saved));
                } else {
                    showError2(getString(R.string.please_try_again));
                }
                ratingDialog.dismiss(this);
                getLoadingDialog().close();
            }
    }

    /**
     * Pairs the listing id with the score string read from ratingDialog.getRating().
     */
    public CooperationRating buildRatingRequest(String score) {
        return new CooperationRating(cooperation.getId(), score);
    }

    /**
     * The text is read straight from inputOne. The send-comment branch only calls this after
     * checking that the field is not empty.
     */
    private CommentRequest2 buildCommentRequest() {
        CommentRequest2 comment = new CommentRequest2();
        comment.setPosterId(cooperation.getId());
        comment.setText(getBinding().inputOne.getText().toString());
        return comment;
    }

    /**
     * Status "1" gives the save button its pressed look: the pressed background and white text.
     * Any other status gives the unpressed background and primary-colour text and clears the
     * selected state. The "1" branch does not set the selected state.
     */
    @Override
    public void showStatus(StatusResponse status) {
        if (AppUtils.isNotNull(status))
            if (AppUtils.isNotNull((Object) status.getStatus())) {
                if (status.getStatus().equals("1")) {
                    getBinding().buttonThree.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_press_button_out, null));
                    getBinding().buttonThree.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                } else {
                    getBinding().buttonThree.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_unpress_button_out, null));
                    getBinding().buttonThree.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                    getBinding().buttonThree.setSelected(false);
                }
            }
    }

    /**
     * Dispatches on the view id. setClickListeners registers the binding's views with this single
     * listener, so each id below must match a view that was registered there.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_call:
                if (AppUtils.isNotNull((Object) cooperation.getTell())) {
                    // The phone field may hold up to three comma-separated values
                    String[] tmp = cooperation.getTell().split(",");
                    // String.split drops trailing empty parts, so "a,," yields only ["a"] with
                    // founder and filed left null. ",b" yields tell "" and founder "b", and any
                    // value after the third comma is ignored.
                    String tell = tmp.length >= 1 ? tmp[0] : null;
                    String founder = tmp.length >= 2 ? tmp[1] : null;
                    String filed = tmp.length >= 3 ? tmp[2] : null;
                    actionDialog.show(tell, founder, filed);
                } else {
                    showError2(getString(R.string.no_saved_mobile));
                }
                break;


            // Each social-link case checks only for null. An empty string is still handed to the
            // opener, and a null value shows the same not-saved error for every network.
            case R.id.ic_telegram:
                if (cooperation.getTelegram() != null) {
                    AppUtils.openTelegram(this, cooperation.getTelegram());
                } else
                    showError2(getString(R.string.address_this_social_network_no_saved));

                break;

            case R.id.ic_instagram:
                if (cooperation.getInstagram() != null) {
                    AppUtils.openInstagram(this, cooperation.getInstagram());
                } else
                    showError2(getString(R.string.address_this_social_network_no_saved));

                break;
            case R.id.ic_linkdin:
                if (cooperation.getLinkedin() != null) {
                    AppUtils.openLinkedIn(this, cooperation.getLinkedin());
                } else
                    showError2(getString(R.string.address_this_social_network_no_saved));

                break;

            case R.id.ic_facebook:
                if (cooperation.getFacebook() != null) {
                    AppUtils.openFacebookPage(this, this, cooperation.getFacebook());
                } else
                    showError2(getString(R.string.address_this_social_network_no_saved));
                break;

            case R.id.ic_browser:
                if (cooperation.getSite() != null) {
                    AppUtils.openUrl(this, cooperation.getSite());
                } else
                    showError2(getString(R.string.address_this_social_network_no_saved));
                break;

            // Shares plain text through a chooser. The subject is a fixed app label, a line break
            // and the company name, and the body is the listing's details link ending with its id.
            case R.id.img_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the started activity as its
                // own task document.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT ,"نرم افزار نمونه\n" + cooperation.getCompany());
                sendIntent.putExtra(Intent.EXTRA_TEXT ,"http://listings.example/cooperation/details/" +cooperation.getId());
                Intent shareIntent = Intent.createChooser(sendIntent, "اشتراک گذاری لینک");
                startActivity(shareIntent);
                break;


            // When logged in, this passes the listing id to the presenter's deleteItem.
            // showDeleted handles the result.
            case R.id.btn_save_post:
                if (getAppHelper().isLoggedIn()) {
                    getPresenter().deleteItem(cooperation.getId(), getAppHelper().getApiToken());
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }

                break;
            case R.id.btn_save_rating:
                if (getAppHelper().isLoggedIn()) {
                    // Login is checked again inside the confirm listener because it runs later,
                    // when the user submits the rating.
                    ratingDialog.show(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getAppHelper().isLoggedIn()) {
                                getPresenter().createPost(buildRatingRequest(ratingDialog.getRating()),
                                        getAppHelper().getApiToken());
                            } else {
                                showError2(getString(R.string.please_login_to_user_account));
                            }
                        }
                    });
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;
            // TextUtils.isEmpty only tests for null or zero length, so a comment made only of
            // spaces passes and is sent.
            case R.id.btn_send_comment:
                if (getAppHelper().isLoggedIn()) {
                    if (TextUtils.isEmpty(getBinding().inputOne.getText().toString())) {
                        // On empty input, inputOne gets the red border and inputTwo is reset to
                        // the primary border.
                        getBinding().inputTwo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary
                                , null));
                        getBinding().inputOne.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_red
                                , null));
                        showError2("نظرات خود را وارد کنید");
                    } else {
                        // Both borders are reset before sending, which clears any red border from
                        // an earlier empty attempt.
                        getBinding().inputTwo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary
                                , null));
                        getBinding().inputOne.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary
                                , null));
                        getPresenter().updatePost(buildCommentRequest(), getAppHelper().getApiToken());
                    }
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;

            // The report dialog receives the company name and the same details link that the share
            // action builds.
            case R.id.btn_send_report:
                String string = "http://listings.example/cooperation/details/" + cooperation.getId();
                phoneDialog.showReport(cooperation.getCompany(), string);
                break;

            // The chat screen gets the owner's id, online flag, mobile and name. getOwner() is
            // dereferenced without a check, so the listing must carry an owner.
            case R.id.cons_start_chat:
                if (getAppHelper().isLoggedIn()) {
                    Intent chatIntent = new Intent(this, ChatActivity.class);
                    chatIntent.putExtra("id_user_chat_extras", cooperation.getOwner().getId());
                    chatIntent.putExtra("status_user_chat_extras", cooperation.getOwner().isOnline());
                    chatIntent.putExtra("phone_user_chat_extras", cooperation.getOwner().getMobile());
                    chatIntent.putExtra("name_user_chat_extras", cooperation.getOwner().getName());
                    startActivity(chatIntent);
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;


            // Only the first picture's URL is passed to the gallery, even when the listing has
            // several pictures.
            case R.id.img_show_shop:
                if (cooperation.getCooperationPic() != null && cooperation.getCooperationPic().size() != 0) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://listings.example/pic_cooperation/") + cooperation.getCooperationPic().get(0).getFileName());
                    Intent intent = new Intent(this, GalleryViewActivity.class);
                    intent.putStringArrayListExtra("gallery_view", urls);
                    // Start the gallery activity
                    this.startActivity(intent);
                }
                break;

            case R.id.img_back:
                finish();
                break;

            // The saved file is named from the current time in milliseconds plus the text from the
            // URL's last dot onward. A cv of "abc.pdf" downloaded at millis 12345 is saved as
            // "12345.pdf" in the public Downloads folder.
            case R.id.btn_download_resume:
                if (cooperation.getCv() != null) {
                    String urlFile = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://listings.example/cooperation_files/") + cooperation.getCv();
                    String tmp = urlFile.substring(urlFile.lastIndexOf("."));
                    String cv_name;
                    long millis = Calendar.getInstance().getTimeInMillis();
                    cv_name = "" + millis + tmp;

                    DownloadManager dm = (DownloadManager) getSystemService(Activity.DOWNLOAD_SERVICE);
                    Uri downloadUri = Uri.parse(urlFile);
                    DownloadManager.Request request = new DownloadManager.Request(
                            downloadUri);
                    // The download may use Wi-Fi or mobile data but not roaming. It posts a
                    // notification when it finishes and appears in the system downloads list.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                            | DownloadManager.Request.NETWORK_MOBILE)
                            .setAllowedOverRoaming(false)
                            .setNotificationVisibility(
                                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setTitle(getString(R.string.app_name))
                            .setDescription(getString(R.string.description_download_manager))
                            .setVisibleInDownloadsUi(true)
                            .setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS, cv_name);

                    // The id is stored so the completion receiver can recognise this download
                    // among all completion broadcasts.
                    myDownloadReference = dm.enqueue(request);
                } else {
                    showError2(getString(R.string.no_saved_resume));
                }
                break;
        }
    }

    /**
     * populateViews must run first, because it sets the listing and dialogs that the click
     * handlers use.
     */
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        populateViews();
        setClickListeners();
    }

    /**
     * Unregisters the receiver that populateViews registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
    }




    /**
     * Reads the listing, creates the three dialogs, registers the download receiver and asks the
     * presenter for status, related items and detail. It then fills the page from the listing's
     * fields.
     */
    private void populateViews() {
        if (getIntent().getExtras() != null)
            cooperation = (CompanyPage.CompanyListing) getIntent().getExtras().getParcelable("extras_model_employer");

        phoneDialog = new ReportDialog(this, this);
        ratingDialog = new RatingDialog(this, this);
        actionDialog = new CallOptionsDialog(this, this);
        // The filter matches every DownloadManager completion broadcast on the device. The
        // receiver narrows them down by id.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        getPresenter().loadStatus(cooperation.getId(), getAppHelper().getApiToken());
        // containerTwo is shown only for a logged-in user.
        if (getAppHelper().isLoggedIn())
            AppUtils.setVisible(getBinding().containerTwo, true);
        else
            getBinding().containerTwo.setVisibility(View.GONE);
        getPresenter().loadItems(cooperation.getId(), getAppHelper().getApiToken());
        getPresenter().loadDetail(cooperation.getId(), getAppHelper().getApiToken());

        if (cooperation != null) {
            // The same placeholder is used while loading and on failure, and the first picture is
            // center-cropped into the header image.
            RequestOptions options =
                    new RequestOptions().centerCrop()
                            .placeholder(R.drawable.ic_post_no_image)
                            .error(R.drawable.ic_post_no_image);
            if (cooperation.getCooperationPic() != null && cooperation.getCooperationPic().size() != 0)
                com.bumptech.glide.Glide.with(this)
                        .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://listings.example/pic_cooperation/") + cooperation.getCooperationPic().get(0).getFileName())
                        .apply(options)
                        .into(getBinding().imageTen);

            // Only the first rating entry is used. For an average of 3.6 and a count of 12, the
            // score rounds to 4 and the text is "4", the fixed " از 5 " part, then the vote part
            // with 12, all converted to Persian digits. A count of 0 leaves the number out of the
            // vote part.
            if (cooperation.getCooperationRating().size() != 0) {
                String vote = " تعداد کل آرا  " + (cooperation.getCooperationRating().get(0).getCount() == 0 ? "" : cooperation.getCooperationRating().get(0).getCount()) + " نفر";

                double score = cooperation.getCooperationRating().get(0).getAverage();
                // Math.round rounds halves up: 2.5 shows 3 and 3.5 shows 4.
                int first = (int) Math.round(score);
                String t = String.valueOf(first) + " از 5 ";
                String EmployersRating = t + vote;
                AppUtils.setVisible(getBinding().labelSixteen, true);
                getBinding().labelSixteen.setText(AppUtils.toPersianDigits(EmployersRating));

            } else
                getBinding().labelSixteen.setVisibility(View.GONE);

            // The rating bar gets the unrounded average, for example 3.6, or 0 when there is no
            // rating entry.
            getBinding().ratingBar.setRating(cooperation.getCooperationRating().size() != 0 ? (float) cooperation.getCooperationRating().get(0).getAverage() : 0);

            // inputTwo shows the logged-in user's name greyed out and disabled, so only inputOne
            // is editable.
            getBinding().inputTwo.setText(getAppHelper().getUserName());
            getBinding().inputTwo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_500, null));
            getBinding().inputTwo.setEnabled(false);
            getBinding().inputTwo.setSelected(false);
            // Each social icon is hidden when its link is null, which matches the null checks in
            // onClick.
            if (cooperation.getInstagram() == null)
                getBinding().imageFive.setVisibility(View.GONE);
            if (cooperation.getFacebook() == null)
                getBinding().imageFour.setVisibility(View.GONE);

            if (cooperation.getTelegram() == null)
                getBinding().imageSeven.setVisibility(View.GONE);


            if (cooperation.getLinkedin() == null)
                getBinding().imageSix.setVisibility(View.GONE);

            if (cooperation.getSite() == null)
                getBinding().imageTwo.setVisibility(View.GONE);

            // The divider is hidden only when all five links are null. An empty-string link keeps
            // both its icon and the divider.
            if (cooperation.getSite() == null && cooperation.getLinkedin() == null && cooperation.getTelegram() == null
                    && cooperation.getInstagram() == null && cooperation.getFacebook() == null)
                getBinding().dividerFour.setVisibility(View.GONE);

            // Without a cv, both the resume label and the download button are hidden, so
            // btn_download_resume can only be tapped when a cv exists.
            if (cooperation.getCv() == null) {
                getBinding().labelThree.setVisibility(View.GONE);
                getBinding().buttonTwo.setVisibility(View.GONE);
            }

            if (AppUtils.isNotNull((Object) cooperation.getOwner().getName())) {
                getBinding().labelFourteen.setText(cooperation.getOwner().getName());
                getBinding().labelFourteen.setSelected(true);
            } else {
                getBinding().labelFourteen.setText(getString(R.string.dasht));
            }

            // From here on, each text field shows its value when it is not null and the dasht
            // string resource otherwise.
            if (cooperation.getCompany() != null) {
                getBinding().labelTwentyTwo.setText(cooperation.getCompany());
                getBinding().labelTwentyTwo.setSelected(true);
            } else {
                getBinding().labelTwentyTwo.setText(getString(R.string.dasht));
            }

            if (cooperation.getOwner().getName() != null) {
                getBinding().labelFourteen.setText(cooperation.getOwner().getName());
                getBinding().labelFourteen.setSelected(true);
            } else {
                getBinding().labelFourteen.setText(getString(R.string.dasht));
            }

            if (cooperation.getCity() != null) {
                getBinding().labelTen.setText(cooperation.getCity());
                getBinding().labelTen.setSelected(true);
            } else {
                getBinding().labelTen.setText(getString(R.string.dasht));
            }


            if (cooperation.getDistrict() != null) {
                getBinding().labelFifteen.setText(cooperation.getDistrict());
                getBinding().labelFifteen.setSelected(true);
            } else {
                getBinding().labelFifteen.setText(getString(R.string.dasht));
            }

            if (cooperation.getDistrict() != null) {
                getBinding().labelFifteen.setText(cooperation.getDistrict());
                getBinding().labelFifteen.setSelected(true);
            } else {
                getBinding().labelFifteen.setText(getString(R.string.dasht));
            }
            // The whole raw tell string, commas included, is shown with its digits converted to
            // Persian digits.
            if (cooperation.getTell() != null) {
                getBinding().labelNineteen.setText(AppUtils.toPersianDigits(cooperation.getTell()));
                getBinding().labelNineteen.setSelected(true);
            } else {
                getBinding().labelNineteen.setText(getString(R.string.dasht));
            }

            if (cooperation.getEmail() != null) {
                getBinding().labelTwelve.setText(cooperation.getEmail());
                getBinding().labelTwelve.setSelected(true);
            } else {
                getBinding().labelTwelve.setText(getString(R.string.dasht));
            }
            if (cooperation.getTitle() != null) {
                getBinding().labelTwentyThree.setText(cooperation.getTitle());
                getBinding().labelTwentyThree.setSelected(true);
            } else {
                getBinding().labelTwentyThree.setText(getString(R.string.dasht));
            }
            if (cooperation.getExpertise() != null) {
                getBinding().labelThirteen.setText(cooperation.getExpertise());
                getBinding().labelThirteen.setSelected(true);
            } else {
                getBinding().labelThirteen.setText(getString(R.string.dasht));
            }

            if (cooperation.getTime() != null) {
                getBinding().labelTwentyFour.setText(cooperation.getTime());
                getBinding().labelTwentyFour.setSelected(true);
            } else {
                getBinding().labelTwentyFour.setText(getString(R.string.dasht));
            }
            if (cooperation.getPresence() != null) {
                getBinding().labelTwentyFive.setText(cooperation.getPresence());
                getBinding().labelTwentyFive.setSelected(true);
            } else {
                getBinding().labelTwentyFive.setText(getString(R.string.dasht));
            }
            // Counts get a fixed suffix, and the digits of the combined string are then converted
            // to Persian digits.
            if (cooperation.getManNumber() != null) {
                getBinding().labelSeventeen.setText(AppUtils.toPersianDigits(cooperation.getManNumber() + " نفر"));
                getBinding().labelSeventeen.setSelected(true);
            } else {
                getBinding().labelSeventeen.setText(getString(R.string.dasht));
            }
            // Prices are grouped with separators first, then given the currency suffix, then
            // converted to Persian digits.
            if (cooperation.getManPrice() != null) {
                getBinding().labelTwenty.setText(AppUtils.toPersianDigits(AppUtils.formatWithSeparators(cooperation.getManPrice()) + " تومان"));
                getBinding().labelTwenty.setSelected(true);
            } else {
                getBinding().labelTwenty.setText(getString(R.string.dasht));
            }
            if (cooperation.getWomenNumber() != null) {
                getBinding().labelEighteen.setText(AppUtils.toPersianDigits(cooperation.getWomenNumber() + " نفر"));
                getBinding().labelEighteen.setSelected(true);
            } else {
                getBinding().labelEighteen.setText(getString(R.string.dasht));
            }
            if (cooperation.getWomenPrice() != null) {
                getBinding().labelTwentyOne.setText(AppUtils.toPersianDigits(AppUtils.formatWithSeparators(cooperation.getWomenPrice()) + " تومان"));
                getBinding().labelTwentyOne.setSelected(true);
            } else {
                getBinding().labelTwentyOne.setText(getString(R.string.dasht));
            }

            if (cooperation.getDescription() != null) {
                getBinding().labelEleven.setText(cooperation.getDescription());
                getBinding().labelEleven.setSelected(true);
            } else {
                getBinding().labelEleven.setText(getString(R.string.dasht));
            }


            // One Picture is built for each listing picture, each with its full server URL, and
            // appended to imgList. getCooperationPic() is dereferenced here without a null check.
            if (cooperation.getCooperationPic().size() != 0) {
                for (int i = 0; i < cooperation.getCooperationPic().size(); i++) {
                    Picture pic = new Picture();
                    pic.setPath(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://listings.example/pic_cooperation/") + cooperation.getCooperationPic().get(i).getFileName());
                    imgList.add(pic);
                }
                pictureAdapter = new ImageAdapter(this, imgList);
                if (pictureAdapter.getItemCount() == 0) {
                    AppUtils.setVisible(getBinding().viewFive, false);
                    AppUtils.setVisible(getBinding().recyclerTwo, false);
                    AppUtils.setVisible(getBinding().labelFive, false);
                } else {
                    // Pictures are laid out three per row, so 7 pictures fill three rows.
                    getBinding().recyclerTwo.setLayoutManager(new GridLayoutManager(this, 3));
                    getBinding().recyclerTwo.setNestedScrollingEnabled(false);
                    getBinding().recyclerTwo.setHasFixedSize(true);
                    getBinding().recyclerTwo.setAdapter(pictureAdapter);
                }

            } else {
                AppUtils.setVisible(getBinding().viewFive, false);
                AppUtils.setVisible(getBinding().recyclerTwo, false);
                AppUtils.setVisible(getBinding().labelFive, false);
            }

        }
    }

    /**
     * Routes the tappable views of the binding to onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        getBinding().imageEight.setOnClickListener(this);
        getBinding().imageNine.setOnClickListener(this);
        getBinding().imageTen.setOnClickListener(this);
        getBinding().buttonFour.setOnClickListener(this);
        getBinding().containerFour.setOnClickListener(this);

        getBinding().buttonTwo.setOnClickListener(this);
        getBinding().buttonOne.setOnClickListener(this);
        getBinding().buttonThree.setOnClickListener(this);
        getBinding().buttonFive.setOnClickListener(this);

        getBinding().imageFive.setOnClickListener(this);
        getBinding().imageSeven.setOnClickListener(this);
        getBinding().imageTwo.setOnClickListener(this);

        getBinding().imageSix.setOnClickListener(this);
        getBinding().imageFour.setOnClickListener(this);
        getBinding().containerOne.setOnClickListener(this);
        // statusText is only marked selected here and is not given a click listener.
        getBinding().statusText.setSelected(true);

    }

    /**
     * Reads the download id from the broadcast, using -1 when the extra is missing, and shows the
     * success message only when it equals myDownloadReference.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long referenceId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (myDownloadReference == referenceId) {
                getLoadingDialog().showMessage(ShowEmployerActivity.this, "با موفقیت دانلود شد", getString(R.string.ok));
            }
        }
    };

}
