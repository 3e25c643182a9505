/*
 * Shows the detail screen for one workforce posting and lets the viewer act on it. The posting
 * arrives as a parcelable in the launching intent and fills most of the layout directly in
 * setupViews, while the presenter loads the comment list and the value that drives the rating
 * button's look. User actions in onClick either open other screens and apps or send requests
 * through the presenter. Each request reports back through a matching trio of progress, error and
 * success callbacks. A broadcast receiver, registered in setupViews and unregistered in onDestroy,
 * announces when the resume download it started has finished.
 */
package ir.zaltavo.karobar.view.poster.workforce;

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
import ir.zaltavo.karobar.model.JobRating;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.JobTitle;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.Picture;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.poster.comment.ShowCommentsActivity;
import ir.zaltavo.karobar.view.widget.dialog.CallOptionsDialog;
import ir.zaltavo.karobar.view.widget.dialog.JobOfferDialog2;
import ir.zaltavo.karobar.view.widget.dialog.RatingDialog;
import ir.zaltavo.karobar.view.widget.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity handles its own view clicks, the refresh callback and every presenter result, so
 * dialogs, adapters and the presenter all receive this same instance as their listener.
 */
public class ShowWorkForceActivity extends BaseActivity<ShopDetailBinding, WorkforcePresenter> implements View.OnClickListener,
        RefreshListener, ShowWorkForceContract.WorkForceResultListener {

    /**
     * Read once from the intent extras in setupViews and never replaced; every click handler,
     * builder and reload call reads the job id and contact data from it.
     */
    private PageResponse.JobDetail jobDetail;


    private TimeWorkAdapter timeWorkAdapter;
    private CommentAdapter commentAdapter;

    private ImageAdapter imageAdapter;

    private JobOfferDialog2 jobOfferDialog;

    private CallOptionsDialog callOptionsDialog;
    private RatingDialog ratingDialog;
    private ReportDialog reportDialog;
    /**
     * Holds only the id of the most recent enqueued resume download, so a second tap replaces it
     * and the earlier download's completion is no longer announced.
     */
    private long downloadId;

    /**
     * Backs the comment adapter; showWorkers appends to it and never clears it.
     */
    private List<JobRequest> jobRequests = new ArrayList<>();
    /**
     * Gallery entries built from the posting's job pictures, each holding a full server path
     * rather than the raw file name.
     */
    private List<Picture> pictures = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.show_work_force_fragment;
    }


    @Override
    protected void initBindingVariables() {
        // The presenter is created here, before setupViews runs, because setupViews starts the
        // presenter loads right away.
        presenter = new WorkforcePresenter();
    }

    @Override
    protected void initBeforeLayout() {

    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // jobDetail must be set before anything below runs, since nearly every later statement
        // dereferences it.
        if (getIntent().getExtras() != null) {
            jobDetail = getIntent().getExtras().getParcelable("work_key");
        }

        // The dialogs are built once and reused, and each takes this activity twice, as context
        // and as listener.
        callOptionsDialog = new CallOptionsDialog(this, this);
        jobOfferDialog= new JobOfferDialog2(this, this);
        ratingDialog= new RatingDialog(this, this);
        reportDialog= new ReportDialog(this, this);
        // The completion broadcast arrives for every DownloadManager download, so downloadReceiver
        // compares ids; this registration is paired with the unregister in onDestroy.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, filter);


        // Chat is offered only to logged-in users; the click handler checks login again before
        // opening ChatActivity.
        if (getAppHelper().isLoggedIn()){
            AppUtils.setVisible(getBinding().consStartChat,true);
        }else {
            getBinding().consStartChat.setVisibility(View.GONE);
        }

        // Three requests start in parallel with the same job id and token; their results return
        // asynchronously through showWorkerSummary, showWorkers and showWorkerDetails, in any
        // order.
        getPresenter().loadWorkerSummary(jobDetail.getId(),getAppHelper().getApiToken());
        getPresenter().loadWorkers(jobDetail.getId(),getAppHelper().getApiToken());
        getPresenter().loadWorkerDetails(jobDetail.getId(),getAppHelper().getApiToken());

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
        getBinding().btnSendReport.setOnClickListener(this);

        getBinding().labelChat.setSelected(true);
        getBinding().tvNameFamily.setSelected(true);

        // A null rating list leaves the rating label in its layout state, while an empty list hides it;
        // only the first entry of the list is ever read.
        if (jobDetail.getJobRatings() != null) {
            if (jobDetail.getJobRatings().size() != 0) {
                // With an average of 3.6 and a count of 12, Math.round gives 4 and the text holds
                // "4" and "12"; a count of 0 is replaced by an empty string instead of a zero. The
                // result goes through toPersianDigits before display.
                String ratingMessage = String.valueOf(Math.round(jobDetail.getJobRatings().get(0).getAverage())) + " از " + "5 " +
                        " تعداد کل آرا  " + (jobDetail.getJobRatings().get(0).getCount() == 0 ? "" : jobDetail.getJobRatings().get(0).getCount()) + " نفر";
                AppUtils.setVisible(getBinding().tvPhoneStatic, true);
                getBinding().tvPhoneStatic.setText(AppUtils.toPersianDigits(ratingMessage));
            } else {
                getBinding().tvPhoneStatic.setVisibility(View.GONE);
            }
        }

        // One set of options serves both image choices below: the image is center-cropped and the
        // no-image drawable shows while loading and on failure.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_post_no_image)
                .error(R.drawable.ic_post_no_image);

        // The user's own picture wins when its status is "1"; otherwise the first job picture is
        // used if its status is "1". When the user or its picture status is null, neither is
        // loaded and the placeholder-free layout image stays.
        if (jobDetail.getUser() != null && jobDetail.getUser().getPicStatus() != null) {
            if (jobDetail.getUser().getPicStatus().equals("1")) {
                Glide.with(this)
                        .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app.example/pic_user/") + jobDetail.getUser().getPic())
                        .apply(options)
                        .into(getBinding().imgShowShop);
            } else if (jobDetail.getJobPics() != null && (jobDetail.getJobPics().size() != 0 && jobDetail.getJobPics().get(0).getStatus().equals("1"))) {
                Glide.with(this)
                        .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app.example/pic_job/") + jobDetail.getJobPics().get(0).getPic())
                        .apply(options)
                        .into(getBinding().imgShowShop);
            }

        }

        // Each social icon is hidden when its link is null; an empty string still shows the icon,
        // and the click handler then passes it on.
        if (jobDetail.getInstagram() == null) {
            getBinding().icInstagram.setVisibility(View.GONE);
        }

        if (jobDetail.getFacebook() == null) {
            getBinding().icFacebook.setVisibility(View.GONE);
        }

        if (jobDetail.getTelegram() == null) {
            getBinding().icTelegram.setVisibility(View.GONE);
        }

        if (jobDetail.getLinkedin() == null) {
            getBinding().icLinkdin.setVisibility(View.GONE);
        }

        if (jobDetail.getSite() == null) {
            getBinding().icBrowser.setVisibility(View.GONE);
        }

        // The divider above the social row is hidden only when all five links are null, so a
        // single present link keeps it.
        if (jobDetail.getSite() == null && jobDetail.getLinkedin() == null && jobDetail.getTelegram() == null && jobDetail.getInstagram() == null && jobDetail.getFacebook() == null) {
            getBinding().dividerNetwork.setVisibility(View.GONE);
        }

        // A posting without a resume file hides its heading, the bookmark button and one separator
        // line together.
        if (jobDetail.getCv() == null) {
            getBinding().tDes.setVisibility(View.GONE);
            getBinding().btnSavePost.setVisibility(View.GONE);
            getBinding().lineAddress.setVisibility(View.GONE);
        }

        // The expertise is shown in two places, the title here and tv_expertise further down, and
        // both fall back to the same placeholder string.
        if (AppUtils.isNotNull(jobDetail.getExpertise())) {
            getBinding().tvStartTimeMorning.setText(jobDetail.getExpertise());
            getBinding().tvStartTimeMorning.setSelected(true);
        } else {
            getBinding().tvStartTimeMorning.setText(getString(R.string.dasht));
        }

        // The bar shows the first rating entry's average; an empty list resets it to 0, and a null
        // list leaves the bar as the layout set it.
        if (jobDetail.getJobRatings()!=null) {
            if (jobDetail.getJobRatings().size() != 0) {
                getBinding().appCompatRatingBar.setRating((float) jobDetail.getJobRatings().get(0).getAverage());
            } else {
                getBinding().appCompatRatingBar.setRating(0);
            }
        }

        // The comment form's name field shows the logged-in user's name greyed out and disabled,
        // so it can't be edited.
        getBinding().edNameUser.setText(getAppHelper().getUserName());
        getBinding().edNameUser.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_500, null));
        getBinding().edNameUser.setEnabled(false);
        getBinding().edNameUser.setSelected(false);

        if (AppUtils.isNotNull(jobDetail.getUser().getName())) {
            getBinding().tvNumRating.setText(jobDetail.getUser().getName());
            getBinding().tvNumRating.setSelected(true);
        } else {
            getBinding().tvNumRating.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(jobDetail.getCity())) {
            getBinding().tvEmail.setText(jobDetail.getCity());
            getBinding().tvEmail.setSelected(true);
        } else {
            getBinding().tvEmail.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(jobDetail.getDistrict())) {
            getBinding().tvPhoneFax.setText(jobDetail.getDistrict());
            getBinding().tvPhoneFax.setSelected(true);
        } else {
            getBinding().tvPhoneFax.setText(getString(R.string.dasht));
        }


        if (AppUtils.isNotNull(jobDetail.getExpertise())) {
            getBinding().tvExactAddressPost.setText(jobDetail.getExpertise());
            getBinding().tvExactAddressPost.setSelected(true);
        } else {
            getBinding().tvExactAddressPost.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(jobDetail.getWorkConditions())) {
            getBinding().tvWorkDays.setText(jobDetail.getWorkConditions());
            getBinding().tvWorkDays.setSelected(true);
        } else {
            getBinding().tvWorkDays.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(jobDetail.getWorkType())) {
            getBinding().tvTitleShop.setText(jobDetail.getWorkType());
            getBinding().tvTitleShop.setSelected(true);
        } else {
            getBinding().tvTitleShop.setText(getString(R.string.dasht));
        }

        // The stipend is shown through formatWithSeparators with a currency word appended; a
        // missing value falls back to the shared placeholder string.
        if (AppUtils.isNotNull(jobDetail.getStipend())) {
            getBinding().tvNeighbourhood.setText(AppUtils.formatWithSeparators(jobDetail.getStipend()) + " تومان");
            getBinding().tvNeighbourhood.setSelected(true);
        } else {
            getBinding().tvNeighbourhood.setText(getString(R.string.dasht));
        }


        // Unlike the other fields, the phone text is checked only for null, so an empty string is
        // displayed as is rather than replaced by the placeholder.
        if (jobDetail.getTell() != null) {
            getBinding().tvStartTimeAfternoon.setText(AppUtils.toPersianDigits(jobDetail.getTell()));
            getBinding().tvStartTimeAfternoon.setSelected(true);
        } else {
            getBinding().tvStartTimeAfternoon.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(jobDetail.getEmail())) {
            getBinding().tvEndTimeMorning.setText(jobDetail.getEmail());
            getBinding().tvEndTimeMorning.setSelected(true);
        } else {
            getBinding().tvEndTimeMorning.setText(getString(R.string.dasht));
        }

        if (AppUtils.isNotNull(jobDetail.getDescription())) {
            getBinding().tvEndTimeAfternoon.setText(jobDetail.getDescription());
            getBinding().tvEndTimeAfternoon.setSelected(true);
        } else {
            getBinding().tvEndTimeAfternoon.setText(getString(R.string.dasht));
        }

        // Each picture path joins the job-picture base URL and the file name. The gallery uses a
        // three-column grid with nested scrolling off so it scrolls with the whole page.
        if (jobDetail.getJobPics().size() != 0) {
            for (int i = 0; i < jobDetail.getJobPics().size(); i++) {
                Picture picture = new Picture();
                picture.setPath(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app.example/pic_job/") + jobDetail.getJobPics().get(i).getPic());
                pictures.add(picture);
            }

            imageAdapter = new ImageAdapter(this, pictures);
            // The adapter count is checked again after building, and a zero count hides the
            // gallery exactly as an empty picture list does.
            if (imageAdapter.getItemCount() != 0) {
                getBinding().recyclerViewGalleryPic.setLayoutManager(new GridLayoutManager(this, 3));
                getBinding().recyclerViewGalleryPic.setNestedScrollingEnabled(false);
                getBinding().recyclerViewGalleryPic.setHasFixedSize(true);
                getBinding().recyclerViewGalleryPic.setAdapter(imageAdapter);
            } else {
                getBinding().lineTopRowPoster.setVisibility(View.GONE);
                getBinding().recyclerViewGalleryPic.setVisibility(View.GONE);
                getBinding().tGalleryPicture.setVisibility(View.GONE);
            }
        } else {
            getBinding().lineTopRowPoster.setVisibility(View.GONE);
            getBinding().recyclerViewGalleryPic.setVisibility(View.GONE);
            getBinding().tGalleryPicture.setVisibility(View.GONE);
        }

        // The schedule list is shown unless every time entry lacks a max date; an empty list or an
        // empty adapter hides the same three views.
        if (jobDetail.getJobTimes().size() != 0) {
            timeWorkAdapter = new TimeWorkAdapter(this, jobDetail.getJobTimes());
            if (timeWorkAdapter.getItemCount() != 0) {
                int count = 0;
                // Counts entries whose getDateMax is null; with seven entries all null the count
                // is 7 and the schedule is hidden, while a list of six null entries gives 6 and is
                // still shown.
                for (int i = 0; i < jobDetail.getJobTimes().size(); i++) {
                    if (jobDetail.getJobTimes().get(i).getDateMax() == null) {
                        count++;
                    }
                }

                try {
                    // no time set on any of the seven days: hide the schedule
                    if (count == 7) {
                        AppUtils.setVisible(getBinding().tvActiveOnHolidays, false);
                        AppUtils.setVisible(getBinding().recyclerViewSimilar, false);
                        AppUtils.setVisible(getBinding().lineAddress, false);
                    } else {
                        getBinding().recyclerViewSimilar.setLayoutManager(new LinearLayoutManager(this));
                        getBinding().recyclerViewSimilar.setNestedScrollingEnabled(false);
                        getBinding().recyclerViewSimilar.setAdapter(timeWorkAdapter);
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
     * Opens the full comment screen for this job, passing the job id with status 1 as extras.
     */
    @Override
    public void onRefresh() {
        Intent intent = new Intent(this, ShowCommentsActivity.class);
        intent.putExtra("extras_comment", jobDetail.getId());
        intent.putExtra("status_comment", 1);
        startActivity(intent);
    }

    /**
     * The detail load has no visible progress or error handling here; the screen is filled from
     * the intent data instead.
     */
    @Override
    public void showDetailsProgress() {

    }

    @Override
    public void hideDetailsProgress() {

    }

    @Override
    public void onDetailsError() {

    }

    /**
     * The create, update, payment and delete requests all share the one modal loading dialog, so
     * only one of them can show progress at a time.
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
    public void onCreateError() {
        getLoadingDialog().showConnectionError();
    }

    /**
     * The loaded details are ignored, so the screen keeps the values that came with the intent.
     */
    @Override
    public void showWorkerDetails(PageResponse.JobDetail jobDetail) {

    }

    /**
     * A null list does nothing, leaving the comment section as laid out; an empty list, or one
     * whose adapter reports empty, hides the heading and the list.
     */
    @Override
    public void showWorkers(List<JobRequest> jobRequests) {
        if (AppUtils.isNotNull(jobRequests)) {
            // With ten comments, the loop copies indexes 0 to 5 and stops at i == 6; with three it
            // copies all three.
            if (jobRequests.size() != 0) {
                // show at most the first six comments
                for (int i = 0; i < jobRequests.size() && i < 6; i++) {
                    this.jobRequests.add(jobRequests.get(i));
                }
                commentAdapter = new CommentAdapter(this, this, this.jobRequests);
                if (!commentAdapter.isEmpty()) {
                    getBinding().tCity.setVisibility(View.VISIBLE);
                    getBinding().recyclerViewCommentsUsers.setVisibility(View.VISIBLE);
                    getBinding().recyclerViewCommentsUsers.setLayoutManager(new LinearLayoutManager(this));
                    getBinding().recyclerViewCommentsUsers.setHasFixedSize(true);
                    getBinding().recyclerViewCommentsUsers.setNestedScrollingEnabled(false);
                    getBinding().recyclerViewCommentsUsers.setAdapter(commentAdapter);
                    return;
                }
            }
            // Reached when the list is empty or the adapter is empty, because the success path
            // returns early.
            getBinding().tCity.setVisibility(View.GONE);
            getBinding().recyclerViewCommentsUsers.setVisibility(View.GONE);
        }
    }

    /**
     * Every branch that cannot proceed sets message instead of showing it, and one showError2 call
     * at the end displays it; branches that succeed leave message null.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        String message = null;
        switch (view.getId()) {
            case R.id.cons_start_chat:
                if (getAppHelper().isLoggedIn()) {
                    intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("id_user_chat_extras", jobDetail.getUser().getId());
                    intent.putExtra("status_user_chat_extras", jobDetail.getUser().getOnline());
                    intent.putExtra("phone_user_chat_extras", jobDetail.getUser().getMobile());
                    intent.putExtra("name_user_chat_extras", jobDetail.getUser().getName());
                    startActivity(intent);
                } else {
                    message = getString(R.string.please_login_to_user_account);
                }
                break;

            case R.id.img_back:
                finish();
                break;


            case R.id.img_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, "نرم افزار کار و بار" + "\n" + jobDetail.getExpertise());
                intent.putExtra(Intent.EXTRA_TEXT, "http://app.example/job/details/" + jobDetail.getId());
                intent = Intent.createChooser(intent, "اشتراک گذاری لینک");
                startActivity(intent);

                break;

            // The phone field may hold up to three numbers separated by commas. For "a,b" the
            // dialog gets a, b and null, and any number after the third is ignored.
            case R.id.btn_call:
                if (AppUtils.isNotNull(jobDetail.getTell())) {
                    String[] mobiles = jobDetail.getTell().split(",");
                    String mobile1 = null;
                    if (mobiles.length >= 1) {
                        mobile1 = mobiles[0];
                    }

                    String mobile2 = null;
                    if (mobiles.length >= 2) {
                        mobile2 = mobiles[1];
                    }

                    String mobile3 = null;
                    if (mobiles.length >= 3) {
                        mobile3 = mobiles[2];
                    }

                    callOptionsDialog.show(mobile1, mobile2, mobile3);

                } else {
                    message = getString(R.string.no_saved_mobile);
                }

                break;

            // An empty comment marks the text field red and resets the name field's background.
            // Otherwise both backgrounds are reset and the comment is sent; its result arrives in
            // onUpdateSuccess.
            case R.id.btn_send_comment:
                if (getAppHelper().isLoggedIn()) {
                    if (TextUtils.isEmpty(getBinding().edDescriptionComment.getText().toString())) {
                        getBinding().edNameUser.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getBinding().edDescriptionComment.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_red, null));
                        message = "نظرات خود را وارد کنید";
                    } else {
                        getBinding().edNameUser.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getBinding().edDescriptionComment.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getPresenter().updateWorker(buildJobTitle(), getAppHelper().getApiToken());
                    }
                } else {
                    message = getString(R.string.please_login_to_user_account);
                }
                break;

            case R.id.tv_insert_job_offer:
                if (getAppHelper().isLoggedIn()) {
                    // The dialog stays open on confirm; blank or whitespace-only text shows an
                    // error, and any other text is sent as an offer whose result arrives in
                    // onPaymentSuccess.
                    jobOfferDialog.showWithConfirm(view1 -> {
                        if (jobOfferDialog.getInputText().trim().length() <= 0) {
                            showError2("توضیحات خود را وارد کنید");
                        } else {
                            getPresenter().addWorkerPayment(buildJobDescription(jobOfferDialog.getInputText()), getAppHelper().getApiToken());
                        }
                    });
                } else {
                    message = getString(R.string.please_login_to_user_account);
                }
                break;

            case R.id.btn_save_post:
                if (getAppHelper().isLoggedIn()) {
                    // deleteWorker stores the bookmark (job/bookmark/store); its result arrives in
                    // onDeleteSuccess.
                    getPresenter().deleteWorker(jobDetail.getId(),getAppHelper().getApiToken());
                } else {
                    message = getString(R.string.please_login_to_user_account);
                }
                break;
            case R.id.ic_linkdin:
                if (jobDetail.getLinkedin() != null) {
                    AppUtils.openLinkedIn(this, jobDetail.getLinkedin());
                } else {
                    message = getString(R.string.no_saved_content);
                }
                break;

            case R.id.ic_browser:
                if (jobDetail.getSite() != null) {
                    AppUtils.openUrl(this, jobDetail.getSite());
                } else {
                    message = getString(R.string.no_saved_content);
                }
                break;

            case R.id.ic_telegram:
                if (jobDetail.getTelegram() != null) {
                    AppUtils.openTelegram(this, jobDetail.getTelegram());
                } else {
                    message = getString(R.string.no_saved_content);
                }
                break;

            case R.id.ic_facebook:
                if (jobDetail.getFacebook() != null) {
                    AppUtils.openFacebookPage(this, this, jobDetail.getFacebook());
                } else {
                    message = getString(R.string.no_saved_content);
                }
                break;

            case R.id.ic_instagram:
                if (jobDetail.getInstagram() != null) {
                    AppUtils.openInstagram(this, jobDetail.getInstagram());
                } else {
                    message = getString(R.string.no_saved_content);
                }
                break;

            case R.id.btn_save_rating:
                if (getAppHelper().isLoggedIn()) {
                    // Login is checked again inside the confirm callback, since the state can
                    // change while the dialog is open; the chosen rating is sent as a string
                    // through buildJobRating.
                    ratingDialog.show(v -> {
                        if (getAppHelper().isLoggedIn()) {
                            getPresenter().createWorker(buildJobRating(ratingDialog.getRating()),getAppHelper().getApiToken());
                        } else {
                            showError2(getString(R.string.please_login_to_user_account));
                        }
                    });
                } else {
                    message = getString(R.string.please_login_to_user_account);
                }
                break;

            // The download goes to the public Downloads folder over Wi-Fi or mobile data but not
            // while roaming, with a notification that stays after completion.
            case R.id.btn_download_resume:
                if (jobDetail.getCv() != null) {
                    String url = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app.example/job_files/") + jobDetail.getCv();
                    // The extension is everything from the last dot in the URL, so a file "cv.pdf"
                    // gets ".pdf", and the saved name becomes the current time in milliseconds
                    // followed by ".pdf".
                    String fileType = url.substring(url.lastIndexOf("."));
                    String fileName = Calendar.getInstance().getTimeInMillis() + fileType;
                    DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri Download_Uri = Uri.parse(url);
                    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    request.setAllowedOverRoaming(false);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setTitle(getString(R.string.app_name));
                    request.setDescription(getString(R.string.description_download_manager));
                    request.setVisibleInDownloadsUi(true);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    // enqueue returns the id that downloadReceiver compares against the completion
                    // broadcast.
                    downloadId = downloadManager.enqueue(request);
                } else {
                    message = getString(R.string.no_saved_resume);
                }
                break;

            // The report dialog receives the expertise title and the posting's public details link
            // built from the job id.
            case R.id.btn_send_report:
                reportDialog.showReport(jobDetail.getExpertise(), "http://app.example/job/details/" + jobDetail.getId());
                break;
        }

        // showError2 is used for every message gathered above, whether it reports a missing login
        // or missing content.
        if (message != null) {
            showError2(message);
        }
    }

    /**
     * Wraps the job id and the typed comment text; the object is sent through updateWorker.
     */
    private JobTitle buildJobTitle() {
        JobTitle jobTitle = new JobTitle();
        jobTitle.setJobId(jobDetail.getId());
        jobTitle.setDescription(getBinding().edDescriptionComment.getText().toString());
        return jobTitle;
    }

    /**
     * Status "1" shows a confirmation whose button closes the loading dialog, then clears the
     * comment box; any other status shows an error and closes the dialog. A null response or
     * status changes nothing.
     */
    @Override
    public void onUpdateSuccess(StatusResponse statusResponse) {
        if (AppUtils.isNotNull(statusResponse)) {
            if (AppUtils.isNotNull(statusResponse.getStatus())) {
                if (statusResponse.getStatus().equals("1")) {
                    getLoadingDialog().showMessageWithAction(this, "نظر شما ارسال شد و پس از تایید ناظر قابل مشاهده خواهد بود.", getString(R.string.ok), v -> getLoadingDialog().close());
                    getBinding().edDescriptionComment.setText("");
                } else {
                    showError2(getString(R.string.your_comment_no_send_please_try_again));
                    getLoadingDialog().close();
                }
            }
        }
    }

    /**
     * Status "1" gives the rating button its pressed look with white text; any other non-null
     * status gives it the unpressed look with primary-color text and clears its selected state.
     */
    @Override
    public void showWorkerSummary(StatusResponse statusResponse) {
        if (AppUtils.isNotNull(statusResponse)) {
            if (AppUtils.isNotNull(statusResponse.getStatus())) {
                if (statusResponse.getStatus().equals("1")) {
                    getBinding().btnSaveRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_press_button_out, null));
                    getBinding().btnSaveRating.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                } else {
                    getBinding().btnSaveRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_unpress_button_out, null));
                    getBinding().btnSaveRating.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                    getBinding().btnSaveRating.setSelected(false);
                }
            }
        }
    }

    /**
     * On status "1" the summary is loaded again so showWorkerSummary can restyle the button; on
     * failure the loading dialog is closed and an error is shown.
     */
    @Override
    public void onDeleteSuccess(StatusResponse statusResponse) {
        if (AppUtils.isNotNull(statusResponse)) {
            if (AppUtils.isNotNull(statusResponse.getStatus())) {
                if (statusResponse.getStatus().equals("1")) {
                    getLoadingDialog().close();
                    getPresenter().loadWorkerSummary(jobDetail.getId(),getAppHelper().getApiToken());
                } else {
                    getLoadingDialog().close();
                    showError2(getString(R.string.your_poster_no_saved_please_try_again));
                }
            }
        }
    }

    /**
     * Public so the rating dialog's confirm lambda can build the request from the current
     * posting's id and the chosen score.
     */
    public JobRating buildJobRating(String score) {
        return new JobRating(jobDetail.getId(), score);
    }

    /**
     * Both outcomes dismiss the rating dialog and close the loading dialog, so a failed rating
     * must be entered again from the start.
     */
    @Override
    public void onCreateSuccess(StatusResponse statusResponse) {
        if (AppUtils.isNotNull(statusResponse)) {
            if (AppUtils.isNotNull(statusResponse.getStatus())) {
                if (statusResponse.getStatus().equals("1")) {
                    showWarning(getString(R.string.your_score_saved));
                } else {
                    showError2(getString(R.string.please_try_again));
                }
                ratingDialog.dismiss(this);
                getLoadingDialog().close();

            }
        }
    }

    /**
     * Only a successful offer dismisses and clears the dialog; on failure it stays open with the
     * text kept, so the user can resend.
     */
    @Override
    public void onPaymentSuccess(StatusResponse statusResponse) {
        if (AppUtils.isNotNull(statusResponse)) {
            if (AppUtils.isNotNull(statusResponse.getStatus())) {
                if (statusResponse.getStatus().equals("1")) {
                    showWarning(getString(R.string.job_offer_senede));
                    jobOfferDialog.dismiss(this);
                    jobOfferDialog.clearInput();
                } else {
                    showError2(getString(R.string.your_offer_no_send_please_try_again));
                }
            }
        }
    }

    /**
     * Packs the job id and the offer text into the body that addWorkerPayment sends.
     */
    public JobDescription buildJobDescription(String description) {
        JobDescription jobDescription = new JobDescription();
        jobDescription.setJobId(jobDetail.getId());
        jobDescription.setDescription(description);
        return jobDescription;
    }


    /**
     * Created as a field initializer, so it exists before setupViews registers it.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an id yields -1; the message appears only when the id matches
            // the last enqueued download.
            long ref = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == ref) {
                getLoadingDialog().showMessage(ShowWorkForceActivity.this, "با موفقیت دانلود شد", getString(R.string.ok));
            }

        }
    };


    /**
     * Unregisters the receiver that setupViews registered, so it stops receiving broadcasts once
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
    }

    /**
     * The update, payment and delete callbacks below mirror the create ones: a loading dialog
     * while busy, a connection-error view on failure.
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
        getLoadingDialog().showConnectionError();
    }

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
        getLoadingDialog().showConnectionError();
    }

    /**
     * The comment load uses the in-layout progress container rather than the modal dialog,
     * swapping the page between loading, content and error states.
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
     * The error state's retry button runs only the comment load again with the same job id and
     * token, not the other two loads.
     */
    @Override
    public void onWorkersError() {
        getBinding().progressParent.showError(R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                v -> {
                    getPresenter().loadWorkers(jobDetail.getId(),getAppHelper().getApiToken());
                });
    }

    /**
     * The bookmark request uses the shared loading dialog; onDeleteSuccess closes it in both of
     * its outcomes.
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
        getLoadingDialog().showConnectionError();
    }

    
}
