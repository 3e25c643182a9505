/*
 * Shows one workforce poster that was opened from a deep link, and lets a logged-in user rate,
 * comment on, save, share, report, call, chat with, or download the résumé of its owner.
 * setupViews reads the poster id from the link and asks WorkforcePresenter for three things: the
 * details, the summary and the worker list. Each answer comes back through its own
 * ShowWorkForceContract callback, together with paired progress and error hooks. showWorkerDetails
 * stores the loaded poster in a field, and most click actions and request builders read it, so
 * they depend on the details having arrived. A broadcast receiver is registered in setupViews and
 * unregistered in onDestroy. It matches download completions against the id of the last résumé
 * download.
 */
package ir.zaltavo.karobar.view.poster.workforce.deepLink;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CommentAdapter;
import ir.zaltavo.karobar.adapter.ImageAdapter;
import ir.zaltavo.karobar.adapter.TimeWorkAdapter;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.ShopDetailBinding;
import ir.zaltavo.karobar.callback.RefreshListener;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.JobRating;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.JobTitle;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.Picture;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.gallery.GalleryViewActivity;
import ir.zaltavo.karobar.view.poster.comment.ShowCommentsActivity;
import ir.zaltavo.karobar.view.poster.workforce.ShowWorkForceContract;
import ir.zaltavo.karobar.view.poster.workforce.WorkforcePresenter;
import ir.zaltavo.karobar.view.widget.dialog.CallOptionsDialog;
import ir.zaltavo.karobar.view.widget.dialog.JobOfferDialog2;
import ir.zaltavo.karobar.view.widget.dialog.RatingDialog;
import ir.zaltavo.karobar.view.widget.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShowWorkForceDeepLinkActivity extends BaseActivity<ShopDetailBinding, WorkforcePresenter>
        implements View.OnClickListener, RefreshListener, ShowWorkForceContract.WorkForceResultListener {

    /**
     * Holds the first six entries of each list passed to showWorkers and backs jobAdapter.
     */
    private List<JobRequest> jobs = new ArrayList<>();
    /**
     * Stays null until showWorkerDetails runs. onClick, onRefresh and the create*Request builders
     * all read it.
     */
    private PageResponse.JobDetail poster;
    private CommentAdapter jobAdapter;
    private TimeWorkAdapter attachmentAdapter;
    private ImageAdapter photoAdapter;
    private JobOfferDialog2 offerDialog;
    private RatingDialog ratingDialog;
    /**
     * Holds the full picture URLs that showWorkerDetails builds from the poster's job pictures. It
     * backs photoAdapter.
     */
    private List<Picture> photos = new ArrayList<>();
    /**
     * Parsed from the deep link in setupViews. If the intent carries no data it stays at the int
     * default 0. The first three loads and both retry handlers use it, not poster.getId().
     */
    private int posterId;
    private CallOptionsDialog callDialog;
    private ReportDialog reportDialog;
    /**
     * The id that DownloadManager.enqueue returned for the most recent résumé download. It starts
     * at 0.
     */
    private long downloadId;
    /**
     * Reacts to ACTION_DOWNLOAD_COMPLETE broadcasts. It shows the success message only when the
     * finished download's id equals downloadId, so other downloads are ignored.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra falls back to -1. The receiver only shows the message when this
            // equals downloadId, and that field starts at 0.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == id)
                getLoadingDialog().showMessage(ShowWorkForceDeepLinkActivity.this, "با موفقیت دانلود شد", getString(R.string.ok));
        }
    };

    /**
     * Builds the comment payload from the loaded poster's id and the current text of the
     * description field. It requires showWorkerDetails to have run first.
     */
    private JobTitle createCommentRequest() {
        JobTitle jobTitle = new JobTitle();
        jobTitle.setJobId(poster.getId());
        jobTitle.setDescription(getBinding().edDescriptionComment.getText().toString());
        return jobTitle;
    }

    /**
     * Closes the shared loading dialog when the rating request fails. It pairs with
     * showCreateProgress.
     */
    @Override
    public void onCreateError() {
        getLoadingDialog().close();
    }

    @Override
    public void hideDetailsProgress() {
        getBinding().progressParent.showContent();
    }

    @Override
    public void showDetailsProgress() {
        getBinding().progressParent.showLoading();
    }

    /**
     * Replaces the content of progressParent with a connection-error page that has a retry button.
     */
    @Override
    public void onDetailsError() {
        getBinding().progressParent.showError(R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reloads only the details, not the summary or the worker list. A
                        // user who is no longer logged in gets a message and the screen closes
                        // instead.
                        if (getAppHelper().isLoggedIn()) {
                            getPresenter().loadWorkerDetails(posterId, getAppHelper().getApiToken());
                        } else {
                            showError2("لطفا ابتدا در برنامه ثبت نام کنید");
                            finish();
                        }
                    }
                });
    }


    /**
     * The RefreshListener callback. It opens the full comments screen for the loaded poster,
     * passing its id and a status flag of 1. It needs poster to be set.
     */
    @Override
    public void onRefresh() {

        Intent intent = new Intent(ShowWorkForceDeepLinkActivity.this, ShowCommentsActivity.class);
        intent.putExtra("extras_comment", poster.getId());
        intent.putExtra("status_comment", 1);
        startActivity(intent);
    }

    /**
     * Reads the poster id, creates the dialogs, registers the download receiver, starts the three
     * loads when logged in, and wires the click listeners.
     */
    @Override
    protected void setupViews(Bundle savedInstanceState) {


        if (getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // the poster id is the last path segment of the deep link
                posterId = Integer.parseInt(uri.getLastPathSegment());
            }
        }

        reportDialog = new ReportDialog(this, this);
        callDialog = new CallOptionsDialog(this, this);
        offerDialog = new JobOfferDialog2(this, this);
        ratingDialog = new RatingDialog(this, this);

        // The receiver is registered before the login check. It is therefore registered even on
        // the path that calls finish(), which keeps the unregister in onDestroy balanced.
        IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, downloadFilter);

        // The chat row is visible only for logged-in users.
        if (getAppHelper().isLoggedIn()) {
            AppUtils.setVisible(getBinding().consStartChat, true);
        } else {
            getBinding().consStartChat.setVisibility(View.GONE);
        }

        // Each of the three requests uses the same posterId and API token. Their results arrive in
        // showWorkerDetails, showWorkerSummary and showWorkers.
        if (getAppHelper().isLoggedIn()) {

            getPresenter().loadWorkerDetails(posterId, getAppHelper().getApiToken());
            getPresenter().loadWorkerSummary(posterId, getAppHelper().getApiToken());
            getPresenter().loadWorkers(posterId, getAppHelper().getApiToken());
        } else {
            // Without a login the screen shows a message and closes, so no loads start. The
            // listener and field setup below still run first.
            showError2("لطفا ابتدا در برنامه ثبت نام کنید");
            finish();
        }


        getBinding().imgBack.setOnClickListener(this);
        getBinding().imgShowShop.setOnClickListener(this);
        getBinding().consWorkTimes.setOnClickListener(this);
        getBinding().btnSaveRating.setOnClickListener(this);
        getBinding().btnSendComment.setOnClickListener(this);
        getBinding().btnCall.setOnClickListener(this);
        getBinding().btnStartChat.setOnClickListener(this);
        getBinding().tvNameFamily.setOnClickListener(this);
        getBinding().btnSavePost.setOnClickListener(this);
        getBinding().icBrowser.setOnClickListener(this);
        getBinding().icFacebook.setOnClickListener(this);
        getBinding().icInstagram.setOnClickListener(this);
        getBinding().icTelegram.setOnClickListener(this);
        getBinding().icLinkdin.setOnClickListener(this);
        getBinding().imgShare.setOnClickListener(this);
        // Setting a TextView selected is what lets marquee ellipsizing scroll its text. The same
        // idiom recurs for the text views filled in showWorkerDetails.
        getBinding().tvNameFamily.setSelected(true);
        getBinding().btnSendReport.setOnClickListener(this);

        // The name field only displays the stored user name: it is greyed and disabled.
        // createCommentRequest sends the poster id and the comment text, not this field.
        getBinding().edNameUser.setText(getAppHelper().getUserName());
        getBinding().edNameUser.setTextColor(ResourcesCompat.getColor(getResources(),
                R.color.grey_500, null));
        getBinding().edNameUser.setEnabled(false);
        getBinding().edNameUser.setSelected(false);
        getBinding().labelChat.setSelected(true);
    }

    /**
     * The result of createWorker, which is sent from the rating dialog. Status "1" shows a saved
     * notice; any other status shows a retry error. In both cases the rating dialog is dismissed
     * and the loading dialog closed. A null response or status leaves both open.
     */
    @Override
    public void onCreateSuccess(StatusResponse response) {
        if (AppUtils.isNotNull(response)) {
            if (AppUtils.isNotNull(response.getStatus())) {
                if (response.getStatus().equals("1")) {
                    showWarning(getString(R.string.your_score_saved));
                } else {
                    showError2(getString(R.string.please_try_again));

                }
                ratingDialog.dismiss(ShowWorkForceDeepLinkActivity.this);
                getLoadingDialog().close();
            }
        }
    }

    /**
     * Stores the poster and fills every detail view from it. Missing text values fall back to the
     * dasht string resource, and sections with no data are hidden.
     */
    @Override
    public void showWorkerDetails(PageResponse.JobDetail jobDetail) {


        poster = jobDetail;


        if (poster.getJobRatings() != null) {
            if (poster.getJobRatings().size() != 0) {

                // Only the first rating entry is used. Example: an average of 3.6 with a count of
                // 12 gives "4", the fixed " از 5 " text, the label, "12" and the closing word. The
                // whole string then gets Persian digits. When the count is 0, the count part is an
                // empty string.
                StringBuilder spannable = new StringBuilder()
                        .append(String.valueOf(Math.round(poster.getJobRatings().get(0).getAverage()))).append(" از 5 ")
                        .append(" تعداد کل آرا  ").append(poster.getJobRatings().get(0).getCount() == 0 ? ""
                        : poster.getJobRatings().get(0).getCount()).append(" نفر");

                AppUtils.setVisible(getBinding().tvPhoneStatic, true);
                getBinding().tvPhoneStatic.setText(AppUtils.toPersianDigits(spannable.toString()));
            } else {
                getBinding().tvPhoneStatic.setVisibility(View.GONE);
            }
        }


        // The header image is the user's picture when its picStatus is "1". Otherwise it is the
        // first job picture, but only when that picture's status is "1". In any other case nothing
        // is loaded here. The placeholder and error drawables cover only the loading and
        // failed-load states.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_post_no_image)
                .error(R.drawable.ic_post_no_image);
        if (poster.getUser() != null) {
            if (poster.getUser().getPicStatus() != null) {
                switch (poster.getUser().getPicStatus()) {
                    case "1":
                        Glide.with(this)
                                .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app-server.example/pic_user/") + poster.getUser().getPic())
                                .apply(options)
                                .into(getBinding().imgShowShop);
                        break;
                    default:
                        if (poster.getJobPics() != null) {
                            if (poster.getJobPics().size() != 0) {
                                if (poster.getJobPics().get(0).getStatus().equals("1"))
                                    Glide.with(this)
                                            .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app-server.example/pic_job/") + poster.getJobPics().get(0).getPic())
                                            .apply(options)
                                            .into(getBinding().imgShowShop);
                            }
                        }
                        break;
                }
            }
        }


        // Each social icon is hidden only when its value is null. onClick repeats the same null
        // test before opening a link.
        if (poster.getInstagram() == null) {
            getBinding().icInstagram.setVisibility(View.GONE);
        }

        if (poster.getFacebook() == null) {
            getBinding().icFacebook.setVisibility(View.GONE);
        }

        if (poster.getTelegram() == null) {
            getBinding().icTelegram.setVisibility(View.GONE);
        }

        if (poster.getLinkedin() == null) {
            getBinding().icLinkdin.setVisibility(View.GONE);
        }

        if (poster.getSite() == null) {
            getBinding().icBrowser.setVisibility(View.GONE);
        }


        // The divider above the social icons is hidden only when all five links are null.
        if (poster.getSite() == null &&
                poster.getLinkedin() == null
                && poster.getTelegram() == null
                && poster.getInstagram() == null
                && poster.getFacebook() == null) {

            getBinding().dividerNetwork.setVisibility(View.GONE);
        }

        // Without a CV, the description title, the save button and the address line are all
        // hidden.
        if (poster.getCv() == null) {

            getBinding().tDes.setVisibility(View.GONE);
            getBinding().btnSavePost.setVisibility(View.GONE);
            getBinding().lineAddress.setVisibility(View.GONE);
        }

        // Each view gets the value of the getter next to it, and the binding names do not describe
        // that data. Expertise, for example, fills both this view and tvExactAddressPost.
        if (AppUtils.isNotNull(poster.getExpertise())) {
            getBinding().tvStartTimeMorning.setText(poster.getExpertise());
            getBinding().tvStartTimeMorning.setSelected(true);
        } else {
            getBinding().tvStartTimeMorning.setText(getString(R.string.dasht));
        }

        // The rating bar shows the first entry's average, or 0 when the list is empty. When the
        // list is null, the bar is not touched.
        if (poster.getJobRatings() != null) {
            if (poster.getJobRatings().size() != 0) {
                getBinding().appCompatRatingBar.setRating((float) poster.getJobRatings().get(0).getAverage());
            } else {
                getBinding().appCompatRatingBar.setRating(0);
            }

        }


        if (AppUtils.isNotNull(poster.getUser().getName())) {
            getBinding().tvNumRating.setText(poster.getUser().getName());
            getBinding().tvNumRating.setSelected(true);
        } else {
            getBinding().tvNumRating.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(poster.getCity())) {
            getBinding().tvEmail.setText(poster.getCity());
            getBinding().tvEmail.setSelected(true);
        } else {
            getBinding().tvEmail.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(poster.getDistrict())) {
            getBinding().tvPhoneFax.setText(poster.getDistrict());
            getBinding().tvPhoneFax.setSelected(true);
        } else {
            getBinding().tvPhoneFax.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(poster.getExpertise())) {
            getBinding().tvExactAddressPost.setText(poster.getExpertise());
            getBinding().tvExactAddressPost.setSelected(true);
        } else {
            getBinding().tvExactAddressPost.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(poster.getWorkConditions())) {
            getBinding().tvWorkDays.setText(poster.getWorkConditions());
            getBinding().tvWorkDays.setSelected(true);
        } else {
            getBinding().tvWorkDays.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(poster.getWorkType())) {
            getBinding().tvTitleShop.setText(poster.getWorkType());
            getBinding().tvTitleShop.setSelected(true);
        } else {
            getBinding().tvTitleShop.setText(getString(R.string.dasht));
        }

        // The stipend is formatted by AppUtils.formatWithSeparators and followed by a currency
        // word.
        if (AppUtils.isNotNull(poster.getStipend())) {
            getBinding().tvNeighbourhood.setText(AppUtils.formatWithSeparators(poster.getStipend()) + " " + "تومان");
            getBinding().tvNeighbourhood.setSelected(true);
        } else {
            getBinding().tvNeighbourhood.setText(getString(R.string.dasht));
        }

        // The phone string is shown with Persian digits. btn_call later splits this same string on
        // commas.
        if (poster.getTell() != null) {
            getBinding().tvStartTimeAfternoon.setText(AppUtils.toPersianDigits(poster.getTell()));
            getBinding().tvStartTimeAfternoon.setSelected(true);
        } else {
            getBinding().tvStartTimeAfternoon.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(poster.getEmail())) {
            getBinding().tvEndTimeMorning.setText(poster.getEmail());
            getBinding().tvEndTimeMorning.setSelected(true);
        } else {
            getBinding().tvEndTimeMorning.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(poster.getDescription())) {
            getBinding().tvEndTimeAfternoon.setText(poster.getDescription());
            getBinding().tvEndTimeAfternoon.setSelected(true);
        } else {
            getBinding().tvEndTimeAfternoon.setText(getString(R.string.dasht));
        }

        // Builds one Picture per job picture by prefixing the server path. The pictures show in a
        // three-column grid without nested scrolling. With no pictures, the gallery title, the
        // grid and the line above are hidden.
        if (poster.getJobPics().size() != 0) {

            for (int i = 0; i < poster.getJobPics().size(); i++) {

                Picture picture = new Picture();
                picture.setPath(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app-server.example/pic_job/") + poster.getJobPics().get(i).getPic());
                photos.add(picture);
            }

            photoAdapter = new ImageAdapter(this, photos);
            if (photoAdapter.getItemCount() != 0) {
                getBinding().recyclerViewGalleryPic.setLayoutManager(new GridLayoutManager(ShowWorkForceDeepLinkActivity.this, 3));
                getBinding().recyclerViewGalleryPic.setNestedScrollingEnabled(false);
                getBinding().recyclerViewGalleryPic.setHasFixedSize(true);
                getBinding().recyclerViewGalleryPic.setAdapter(photoAdapter);
            } else {
                getBinding().tGalleryPicture.setVisibility(View.GONE);
                getBinding().recyclerViewGalleryPic.setVisibility(View.GONE);
                getBinding().lineTopRowPoster.setVisibility(View.GONE);
            }

        } else {
            getBinding().tGalleryPicture.setVisibility(View.GONE);
            getBinding().recyclerViewGalleryPic.setVisibility(View.GONE);
            getBinding().lineTopRowPoster.setVisibility(View.GONE);
        }
        // The work-time list is hidden when there are no entries, or when every entry has a null
        // dateMax. Example: seven entries with one dateMax set gives dash = 6, so the list is
        // shown. Seven null entries give dash = 7, so it is hidden. An exception while setting
        // this up is printed and the rest of the screen is left as is.
        if (poster.getJobTimes().size() != 0) {
            attachmentAdapter = new TimeWorkAdapter(this, poster.getJobTimes());
            if (attachmentAdapter.getItemCount() != 0) {
                int dash = 0;
                for (int i = 0; i < poster.getJobTimes().size(); i++) {
                    if (poster.getJobTimes().get(i).getDateMax() == null)
                        dash++;
                }

                try {
                    // no time entered for any of the seven days
                    if (dash == 7) {
                        AppUtils.setVisible(getBinding().tvActiveOnHolidays, false);
                        AppUtils.setVisible(getBinding().recyclerViewSimilar, false);
                        AppUtils.setVisible(getBinding().lineAddress, false);
                    } else {
                        getBinding().recyclerViewSimilar.setLayoutManager(new LinearLayoutManager(ShowWorkForceDeepLinkActivity.this));
                        getBinding().recyclerViewSimilar.setNestedScrollingEnabled(false);
                        getBinding().recyclerViewSimilar.setAdapter(attachmentAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                AppUtils.setVisible(getBinding().tvActiveOnHolidays, false);
                AppUtils.setVisible(getBinding().recyclerViewSimilar, false);
                AppUtils.setVisible(getBinding().lineAddress, false);
            }
        } else {
            AppUtils.setVisible(getBinding().tvActiveOnHolidays, false);
            AppUtils.setVisible(getBinding().recyclerViewSimilar, false);
            AppUtils.setVisible(getBinding().lineAddress, false);
        }


    }

    /**
     * Receives the workers from loadWorkers. Example: a list of ten adds only indices 0 to 5. The
     * section title and list are shown when the adapter is not empty, and hidden when the list is
     * empty. A null list leaves them unchanged.
     */
    @Override
    public void showWorkers(List<JobRequest> jobList) {
        if (AppUtils.isNotNull(jobList)) {
            if (jobList.size() != 0) {
                for (int i = 0; i < jobList.size(); i++) {
                    if (i < 6)
                        jobs.add(jobList.get(i));
                }

                jobAdapter = new CommentAdapter(this, this, jobs);

                if (!jobAdapter.isEmpty()) {
                    getBinding().tCity.setVisibility(View.VISIBLE);
                    getBinding().recyclerViewCommentsUsers.setVisibility(View.VISIBLE);
                    getBinding().recyclerViewCommentsUsers.setLayoutManager(new LinearLayoutManager(ShowWorkForceDeepLinkActivity.this));
                    getBinding().recyclerViewCommentsUsers.setHasFixedSize(true);
                    getBinding().recyclerViewCommentsUsers.setNestedScrollingEnabled(false);
                    getBinding().recyclerViewCommentsUsers.setAdapter(jobAdapter);
                } else {
                    getBinding().tCity.setVisibility(View.GONE);
                    getBinding().recyclerViewCommentsUsers.setVisibility(View.GONE);
                }
            } else {
                getBinding().tCity.setVisibility(View.GONE);
                getBinding().recyclerViewCommentsUsers.setVisibility(View.GONE);
            }


        }
    }

    /**
     * The result of updateWorker, which is sent by btn_send_comment. Status "1" opens a message
     * dialog whose OK button closes it, and clears the comment field. Any other status shows an
     * error and closes the loading dialog. A null status does nothing.
     */
    @Override
    public void onUpdateSuccess(StatusResponse response) {
        if (AppUtils.isNotNull(response)) {
            if (AppUtils.isNotNull(response.getStatus())) {
                if (response.getStatus().equals("1")) {
                    getLoadingDialog().showMessageWithAction(this,
                            "نظر شما ارسال شد و پس از تایید ناظر قابل مشاهده خواهد بود.",
                            getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getLoadingDialog().close();
                                }
                            });

                    getBinding().edDescriptionComment.setText("");
                } else {
                    showError2(getString(R.string.your_comment_no_send_please_try_again));
                    getLoadingDialog().close();
                }
            }
        }
    }

    /**
     * The result of deleteWorker from btn_save_post. On success it closes the loading dialog and
     * reloads the summary, and showWorkerSummary then restyles btnSaveRating. On failure it shows
     * a not-saved error.
     */
    @Override
    public void onDeleteSuccess(StatusResponse response) {

        if (AppUtils.isNotNull(response)) {
            if (AppUtils.isNotNull(response.getStatus())) {
                if (response.getStatus().equals("1")) {
                    getLoadingDialog().close();
                    getPresenter().loadWorkerSummary(poster.getId(), getAppHelper().getApiToken());
                } else {
                    getLoadingDialog().close();
                    showError2(getString(R.string.your_poster_no_saved_please_try_again));
                }
            }
        }
    }

    /**
     * Pairs the poster id with the rating string from RatingDialog. The result is sent through
     * createWorker, and onCreateSuccess handles the answer.
     */
    public JobRating createReportRequest(String rating) {

        JobRating jobRating = new JobRating(poster.getId(), rating);

        return jobRating;
    }

    /**
     * The result of addWorkerPayment from the offer dialog. On success the dialog is dismissed and
     * its input cleared. On failure only an error is shown, so the dialog and its text stay put
     * for another try.
     */
    @Override
    public void onPaymentSuccess(StatusResponse response) {
        if (AppUtils.isNotNull(response)) {
            if (AppUtils.isNotNull(response.getStatus())) {
                if (response.getStatus().equals("1")) {

                    showWarning(getString(R.string.job_offer_senede));
                    offerDialog.dismiss(ShowWorkForceDeepLinkActivity.this);
                    offerDialog.clearInput();

                } else {
                    showError2(getString(R.string.your_offer_no_send_please_try_again));
                }
            }
        }
    }

    /**
     * The description is stored untrimmed. The caller only checks that the trimmed text is not
     * empty.
     */
    public JobDescription createOfferRequest(String description) {

        JobDescription jobDescription = new JobDescription();

        jobDescription.setJobId(poster.getId());
        jobDescription.setDescription(description);

        return jobDescription;
    }

    /**
     * Status "1" gives btnSaveRating the pressed look: a filled background and white text. Any
     * other status gives the unpressed look with primary-color text and also clears its selected
     * state. A null response or status changes nothing.
     */
    @Override
    public void showWorkerSummary(StatusResponse response) {
        if (AppUtils.isNotNull(response)) {
            if (AppUtils.isNotNull(response.getStatus())) {
                if (response.getStatus().equals("1")) {

                    getBinding().btnSaveRating.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.sh_press_button_out, null));
                    getBinding().btnSaveRating.setTextColor(ResourcesCompat.getColor(getResources(),
                            R.color.white_color, null));
                } else {
                    getBinding().btnSaveRating.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.sh_unpress_button_out, null));
                    getBinding().btnSaveRating.setTextColor(ResourcesCompat.getColor(getResources(),
                            R.color.colorPrimary, null));
                    getBinding().btnSaveRating.setSelected(false);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.show_work_force_fragment;
    }

    /**
     * Creates the presenter that getPresenter() returns for every load and request on this screen.
     */
    @Override
    protected void initBindingVariables() {
        presenter = new WorkforcePresenter();
    }

    @Override
    protected void initBeforeLayout() {

    }

    /**
     * The delete, update, payment and create requests all show and hide the one loading dialog
     * from BaseActivity. The details and worker loads use progressParent instead.
     */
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
        getLoadingDialog().close();
    }

    /**
     * Dispatches by view id. The local message only carries the error text of the branch taken.
     */
    @Override
    public void onClick(View view) {
        String message = null;
        switch (view.getId()) {
            // Login is checked twice. It is checked once before opening the rating dialog, and
            // again when that dialog's confirm button is pressed.
            case R.id.btn_save_rating:
                if (getAppHelper().isLoggedIn()) {
                    ratingDialog.show(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getAppHelper().isLoggedIn()) {
                                getPresenter().createWorker(createReportRequest(ratingDialog.getRating()), getAppHelper().getApiToken());
                            } else {
                                showError2(getString(R.string.please_login_to_user_account));
                            }
                        }
                    });
                } else {
                    message = getString(R.string.please_login_to_user_account);
                    showError2(message);
                }
                break;

            case R.id.img_back:

                finish();
                break;

            case R.id.btn_save_post:
                if (getAppHelper().isLoggedIn()) {
                    // The same button is used for the save state on this screen. Its result
                    // arrives in onDeleteSuccess.
                    getPresenter().deleteWorker(poster.getId(), getAppHelper().getApiToken());
                } else {
                    message = getString(R.string.please_login_to_user_account);
                    showError2(message);
                }
                break;

            // This is the only branch that checks poster for null first. Every other branch that
            // reads it relies on the details having loaded. The chooser shares a details link
            // built from the poster id, with the expertise in the subject.
            case R.id.img_share:
                if (poster == null)
                    break;

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "نرم افزار کار و بار\n" + poster.getExpertise());
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://app-server.example/job/details/" + poster.getId());
                shareIntent = Intent.createChooser(shareIntent, "اشتراک گذاری لینک");

                startActivity(shareIntent);
                break;
            // Passes the owner's id, online state, mobile number and name to ChatActivity under
            // the keys it reads.
            case R.id.cons_start_chat:
                if (getAppHelper().isLoggedIn()) {
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("id_user_chat_extras", poster.getUser().getId());
                    intent.putExtra("status_user_chat_extras", poster.getUser().getOnline());
                    intent.putExtra("phone_user_chat_extras", poster.getUser().getMobile());
                    intent.putExtra("name_user_chat_extras", poster.getUser().getName());
                    startActivity(intent);
                } else {
                    message = getString(R.string.please_login_to_user_account);
                    showError2(message);
                }
                break;
            // Opens the gallery viewer with the single user picture, and only when picStatus is
            // "1". For any other status the tap does nothing.
            case R.id.img_show_shop:


                if (poster.getUser() != null) {
                    if (poster.getUser().getPicStatus() != null) {
                        switch (poster.getUser().getPicStatus()) {
                            case "1":
                                ArrayList<String> images = new ArrayList<>();
                                images.add(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app-server.example/pic_user/") + poster.getUser().getPic());
                                Intent intent = new Intent(ShowWorkForceDeepLinkActivity.this, GalleryViewActivity.class);
                                intent.putStringArrayListExtra("gallery_view", images);
                                startActivity(intent);
                                break;
                            case "0":
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;


            // The offer is sent only when the trimmed input is not empty. Otherwise an error is
            // shown and the dialog stays open.
            case R.id.tv_insert_job_offer:

                if (getAppHelper().isLoggedIn()) {
                    offerDialog.showWithConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (offerDialog.getInputText().trim().length() > 0) {
                                getPresenter().addWorkerPayment(createOfferRequest(offerDialog.getInputText()), getAppHelper().getApiToken());
                            } else {
                                showError2("توضیحات خود را وارد کنید");
                            }
                        }
                    });
                } else {
                    message = getString(R.string.please_login_to_user_account);
                    showError2(message);
                }


                break;

            // An empty comment turns the comment field red and shows an error. A valid one resets
            // both field backgrounds before sending. The result arrives in onUpdateSuccess.
            case R.id.btn_send_comment:

                if (getAppHelper().isLoggedIn()) {
                    if (TextUtils.isEmpty(getBinding().edDescriptionComment.getText().toString())) {
                        getBinding().edNameUser.setBackground(ResourcesCompat.getDrawable(getResources(),
                                R.drawable.sh_ed_primary, null));
                        getBinding().edDescriptionComment.setBackground(ResourcesCompat.getDrawable(getResources(),
                                R.drawable.sh_ed_red, null));
                        showError2("نظرات خود را وارد کنید");
                    } else {
                        getBinding().edNameUser.setBackground(ResourcesCompat.getDrawable(getResources(),
                                R.drawable.sh_ed_primary, null));
                        getBinding().edDescriptionComment.setBackground(ResourcesCompat.getDrawable(getResources(),
                                R.drawable.sh_ed_primary, null));
                        getPresenter().updateWorker(createCommentRequest(), getAppHelper().getApiToken());
                    }
                } else {
                    message = getString(R.string.please_login_to_user_account);
                    showError2(message);
                }


                break;

            // Each social branch opens the stored value through its AppUtils helper, or shows a
            // no-content error when the value is null.
            case R.id.ic_linkdin:

                if (poster.getLinkedin() != null) {
                    AppUtils.openLinkedIn(this, poster.getLinkedin());
                } else {
                    message = getString(R.string.no_saved_content);
                    showError2(message);
                }


                break;

            case R.id.ic_instagram:
                if (poster.getInstagram() != null) {
                    AppUtils.openInstagram(this, poster.getInstagram());
                } else {
                    message = getString(R.string.no_saved_content);
                    showError2(message);
                }
                break;

            case R.id.ic_telegram:
                if (poster.getTelegram() != null) {
                    AppUtils.openTelegram(this, poster.getTelegram());
                } else {
                    message = getString(R.string.no_saved_content);
                    showError2(message);
                }

                break;

            case R.id.ic_browser:
                if (poster.getSite() != null) {
                    AppUtils.openUrl(this, poster.getSite());
                } else {
                    message = getString(R.string.no_saved_content);
                    showError2(message);
                }

                break;


            case R.id.ic_facebook:
                if (poster.getFacebook() != null) {
                    AppUtils.openFacebookPage(this, this, poster.getFacebook());
                } else {
                    message = getString(R.string.no_saved_content);
                    showError2(message);
                }

                break;

            // Passes the expertise and the poster's details link to the report dialog.
            case R.id.btn_send_report:

                reportDialog.showReport(poster.getExpertise(), "http://app-server.example/job/details/" + poster.getId());

                break;

            // The phone string is split on commas, and at most three numbers go to the call
            // dialog. Example: "a,b" gives mobile_1 "a", mobile_2 "b" and mobile_3 null. Parts
            // after the third are ignored.
            case R.id.btn_call:
                if (AppUtils.isNotNull(poster.getTell())) {

                    String mobileSplit[] = poster.getTell().split(",");
                    String mobile_1 = mobileSplit.length >= 1 ? mobileSplit[0] : null;
                    String mobile_2 = mobileSplit.length >= 2 ? mobileSplit[1] : null;
                    String mobile_3 = mobileSplit.length >= 3 ? mobileSplit[2] : null;
                    callDialog.show(mobile_1, mobile_2, mobile_3);
                } else {
                    message = getString(R.string.no_saved_mobile);
                    showError2(message);
                }
                break;

            // The saved file is named with the current epoch millis plus the CV URL's extension,
            // taken from its last dot. Example: a CV ending in ".pdf" is saved as "<millis>.pdf"
            // in the public Downloads folder. The download may use Wi-Fi or mobile data, but not
            // roaming, and it shows a notification when complete.
            case R.id.btn_download_resume:
                if (poster.getCv() != null) {
                    String fileAdress = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app-server.example/job_files/") + poster.getCv();
                    String extensionImage = fileAdress.substring(fileAdress.lastIndexOf("."));
                    String fileName = Calendar.getInstance().getTimeInMillis() + extensionImage;

                    DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri downloadUri = Uri.parse(fileAdress);
                    DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                            DownloadManager.Request.NETWORK_MOBILE)
                            .setAllowedOverRoaming(false)
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setTitle(getString(R.string.app_name))
                            .setDescription(getString(R.string.description_download_manager))
                            .setVisibleInDownloadsUi(true)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                    // Storing the enqueue id lets downloadReceiver recognise this download. A
                    // newer download replaces the id, so only the latest one triggers the message.
                    downloadId = manager.enqueue(request);
                } else {
                    message = getString(R.string.no_saved_resume);
                    showError2(message);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Unregisters the receiver that setupViews registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
    }

    /**
     * Shows the loading dialog while the comment submission is running. hideUpdateProgress and
     * onUpdateError close it again.
     */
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
        getLoadingDialog().close();
    }

    /**
     * The worker list shares progressParent with the details. Its progress toggles the same
     * content and loading states.
     */
    @Override
    public void hideWorkersProgress() {
        getBinding().progressParent.showContent();
    }

    @Override
    public void showWorkersProgress() {
        getBinding().progressParent.showLoading();
    }

    /**
     * A worker-list failure replaces the content of progressParent with the same connection-error
     * page that onDetailsError uses.
     */
    @Override
    public void onWorkersError() {
        getBinding().progressParent.showError(R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry here uses posterId, so it does not need the details to have
                        // loaded.
                        getPresenter().loadWorkers(posterId, getAppHelper().getApiToken());
                    }
                });
    }

    /**
     * Shows the loading dialog while a job offer is sent. hidePaymentProgress and onPaymentError
     * close it again.
     */
    @Override
    public void showPaymentProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hidePaymentProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void onPaymentError() {
        getLoadingDialog().close();
    }

    /**
     * Shows the loading dialog while a rating is saved. hideCreateProgress, onCreateError and
     * onCreateSuccess close it again.
     */
    @Override
    public void showCreateProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideCreateProgress() {
        getLoadingDialog().close();
    }
}
