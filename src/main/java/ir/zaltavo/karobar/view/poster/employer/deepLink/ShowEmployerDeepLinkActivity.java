/*
 * Shows an employer listing opened from a deep link and handles the visitor's actions on it.
 * setupData reads the employer id from the link's last path segment, builds the dialogs, registers
 * a download-complete receiver and, for a logged-in user, asks the presenter for status, items and
 * detail; otherwise it shows an error and finishes. The presenter answers through the show and
 * hide callbacks: showDetail fills the labels and stores the listing in employer, which the click
 * handlers then read, while showItems and showStatus fill the list and style buttonThree. Progress
 * for the create, update and delete actions uses the loading dialog, and progress for the detail
 * and items loads uses the shared progressBar.
 */
package ir.zaltavo.karobar.view.poster.employer.deepLink;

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
import ir.zaltavo.karobar.view.poster.employer.EmployerContract;
import ir.zaltavo.karobar.view.poster.employer.EmployerPostPresenter;
import ir.zaltavo.karobar.view.widget.dialog.CallOptionsDialog;
import ir.zaltavo.karobar.view.widget.dialog.RatingDialog;
import ir.zaltavo.karobar.view.widget.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShowEmployerDeepLinkActivity extends BaseActivity<AbstractRatingFormBinding,EmployerPostPresenter> implements View.OnClickListener, RefreshListener, EmployerContract.EmployerView {

    /**
     * Parsed from the deep link in setupData and passed to every presenter call, the comment
     * request, the rating request, the share text and the comments screen. It keeps its default of
     * 0 when the intent carries no data.
     */
    private int employerId;
    /**
     * showDetail appends one entry per cooperation picture, and nothing clears this list, so each
     * call adds its entries after those already present.
     */
    private List<Picture> pictures = new ArrayList<>();
    private ImageAdapter imagesAdapter;
    private CommentAdapter similarAdapter;
    private RatingDialog ratingDialog;
    private ReportDialog shareDialog;
    /**
     * showItems appends up to six entries per call and never clears this list.
     */
    private List<JobRequest> similarItems = new ArrayList<>();
    /**
     * Set by showDetail and read by most onClick cases, so those handlers depend on the detail
     * having arrived first.
     */
    private CompanyPage.CompanyListing employer;
    private CallOptionsDialog callDialog;
    /**
     * Holds the id returned by the latest DownloadManager.enqueue call, so only that download's
     * completion shows the success message. A completion for an earlier download that finishes
     * after a newer enqueue is ignored.
     */
    private long downloadId;

    /**
     * DownloadManager sends ACTION_DOWNLOAD_COMPLETE with the finished download's id in
     * EXTRA_DOWNLOAD_ID. The -1 default covers a broadcast without that extra and never equals an
     * id that enqueue has stored.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == id) {
                getLoadingDialog().showMessage(ShowEmployerDeepLinkActivity.this,"با موفقیت دانلود شد",getString(R.string.ok));
            }
        }
    };

    /**
     * Must run before any presenter callback, because it sets employerId and creates ratingDialog,
     * which showCreated dismisses. The dialogs are created and the receiver is registered even
     * when the user is not logged in, so onDestroy always has a receiver to unregister.
     */
    private void setupData() {
        if (getIntent().getData() != null) {
            Uri data=getIntent().getData();
            if(data!=null){
                // the employer id is the last path segment of the deep link
                employerId=Integer.parseInt(data.getLastPathSegment());
            }
        }
        shareDialog = new ReportDialog(this, this);
        ratingDialog = new RatingDialog(this, this);
        callDialog = new CallOptionsDialog(this, this);
        // Paired with unregisterReceiver in onDestroy; the registration lasts for the activity's
        // lifetime.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        if (getAppHelper().isLoggedIn()) {
            // The three loads all use the same id and token; their answers arrive in showStatus,
            // showItems and showDetail, in whatever order the presenter delivers them.
            getPresenter().loadStatus(employerId, getAppHelper().getApiToken());
            getPresenter().loadItems(employerId, getAppHelper().getApiToken());
            getPresenter().loadDetail(employerId, getAppHelper().getApiToken());
        } else {
            showError2("لطفا ابتدا در برنامه ثبت نام کنید");
            // finish() does not return from this method, so the visibility block below still runs
            // before the activity closes.
            finish();
        }
        if (getAppHelper().isLoggedIn()) {
            AppUtils.setVisible(getBinding().containerTwo,true);
        } else {
            getBinding().containerTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Every listener is this activity, so all taps go through onClick, which dispatches on the
     * view id; a view whose id matches no case does nothing.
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
        getBinding().statusText.setSelected(true);
    }

    /**
     * Reads the comment text at call time; onClick calls this only after checking that the field
     * is not empty.
     */
    private CommentRequest2 buildCommentRequest() {
        CommentRequest2 request = new CommentRequest2();
        request.setPosterId(employerId);
        request.setText(getBinding().inputOne.getText().toString());
        return request;
    }

    @Override
    public void showDetailError() {
        getBinding().progressBar.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title)
                , getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAppHelper().isLoggedIn()) {
                            getPresenter().loadDetail(employerId, getAppHelper().getApiToken());
                        } else {
                            showError2("لطفا ابتدا در برنامه ثبت نام کنید");
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        Intent intent = new Intent(this, ShowCommentsActivity.class);
        intent.putExtra("extras_comment", employerId);
        intent.putExtra("status_comment", 2);
        startActivity(intent);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        setupData();
        setClickListeners();
    }

    @Override
    public void showCreated(StatusResponse response) {
        if (AppUtils.isNotNull(response)) {
            if (AppUtils.isNotNull(response.getStatus())) {
                if (response.getStatus().equals("1")) {
                    showWarning(getString(R.string.your_score_saved));
                } else {
                    showError2(getString(R.string.please_try_again));
                }
                ratingDialog.dismiss(this);
                getLoadingDialog().close();
            }
        }
    }

    @Override
    public void showDetail(CompanyPage.CompanyListing data) {
        // Stored before the null check, so a null result also resets employer to null.
        employer = data;
        if (data!=null) {
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_post_no_image).error(R.drawable.ic_post_no_image);
            // The header image uses only the first cooperation picture, built from the server URL
            // plus its file name; Glide shows the placeholder if loading fails.
            if (data.getCooperationPic() != null && data.getCooperationPic().size() != 0) {
                Glide.with(this).load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://jobs.example/pic_cooperation/")+data.getCooperationPic().get(0).getFileName()).apply(requestOptions).into(getBinding().imageTen);
            }
            // Only the first rating entry is used. For an average of 3.6 and a count of 12 the
            // text starts with 4, because Math.round rounds to the nearest whole number, and
            // contains 12; a count of 0 leaves the number out. Digits are then converted by
            // toPersianDigits.
            if (data.getCooperationRating().size() != 0) {
                String info = (String.valueOf(Math.round(data.getCooperationRating().get(0).getAverage())) + " از 5 " + " تعداد کل آرا  " + (data.getCooperationRating().get(0).getCount() == 0 ? "" : data.getCooperationRating().get(0).getCount()) + " نفر");
                AppUtils.setVisible(getBinding().labelSixteen,true);
                getBinding().labelSixteen.setText(AppUtils.toPersianDigits(info));
            } else {
                getBinding().labelSixteen.setVisibility(View.GONE);
            }
            if (data.getCooperationRating().size() != 0) {
                // The bar gets the unrounded average, so 3.6 shows as 3.6 stars while the text
                // above shows 4.
                getBinding().ratingBar.setRating((float) data.getCooperationRating().get(0).getAverage());
            } else {
                getBinding().ratingBar.setRating(0);
            }
            // Shows the logged-in user's name in a greyed, disabled field next to the comment
            // input.
            getBinding().inputTwo.setText(getAppHelper().getUserName());
            getBinding().inputTwo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_500, null));
            getBinding().inputTwo.setEnabled(false);
            getBinding().inputTwo.setSelected(false);
            // Each social icon is hidden when its address is null; the divider below is hidden
            // only when all five are null.
            if (data.getInstagram() == null) {
                getBinding().imageFive.setVisibility(View.GONE);
            }
            if (data.getFacebook() == null) {
                getBinding().imageFour.setVisibility(View.GONE);
            }
            if (data.getTelegram() == null) {
                getBinding().imageSeven.setVisibility(View.GONE);
            }
            if (data.getLinkedin() == null) {
                getBinding().imageSix.setVisibility(View.GONE);
            }
            if (data.getSite() == null) {
                getBinding().imageTwo.setVisibility(View.GONE);
            }
            if (data.getSite() == null && data.getLinkedin() == null && data.getTelegram() == null && data.getInstagram() == null && data.getFacebook() == null) {
                getBinding().dividerFour.setVisibility(View.GONE);
            }
            // Without a CV both its label and the download button are hidden, so
            // btn_download_resume is not reachable.
            if (data.getCv() == null) {
                getBinding().labelThree.setVisibility(View.GONE);
                getBinding().buttonTwo.setVisibility(View.GONE);
            }
            // Assumes getOwner() is non-null; only the name is checked.
            if (AppUtils.isNotNull(data.getOwner().getName())) {
                getBinding().labelFourteen.setText(data.getOwner().getName());
                getBinding().labelFourteen.setSelected(true);
            } else {
                getBinding().labelFourteen.setText(getString(R.string.dasht));
            }
            if (data.getCompany() != null) {
                getBinding().labelTwentyTwo.setText(data.getCompany());
                getBinding().labelTwentyTwo.setSelected(true);
            } else {
                getBinding().labelTwentyTwo.setText(getString(R.string.dasht));
            }

            if (data.getOwner().getName() != null) {
                getBinding().labelFourteen.setText(data.getOwner().getName());
                getBinding().labelFourteen.setSelected(true);
            } else {
                getBinding().labelFourteen.setText(getString(R.string.dasht));
            }
            if (data.getCity() != null) {
                getBinding().labelTen.setText(data.getCity());
                getBinding().labelTen.setSelected(true);
            } else {
                getBinding().labelTen.setText(getString(R.string.dasht));
            }

            if (data.getDistrict() != null) {
                getBinding().labelFifteen.setText(data.getDistrict());
                getBinding().labelFifteen.setSelected(true);
            } else {
                getBinding().labelFifteen.setText(getString(R.string.dasht));
            }

            if (data.getDistrict() != null) {
                getBinding().labelFifteen.setText(data.getDistrict());
                getBinding().labelFifteen.setSelected(true);
            } else {
                getBinding().labelFifteen.setText(getString(R.string.dasht));
            }
            // The phone field may hold several numbers separated by commas; the call handler
            // splits it the same way.
            if (data.getTell() != null) {
                getBinding().labelNineteen.setText(AppUtils.toPersianDigits(data.getTell()));
                getBinding().labelNineteen.setSelected(true);
            } else {
                getBinding().labelNineteen.setText(getString(R.string.dasht));
            }

            if (data.getEmail() != null) {
                getBinding().labelTwelve.setText(data.getEmail());
                getBinding().labelTwelve.setSelected(true);
            } else {
                getBinding().labelTwelve.setText(getString(R.string.dasht));
            }

            if (data.getTitle() != null) {
                getBinding().labelTwentyThree.setText(data.getTitle());
                getBinding().labelTwentyThree.setSelected(true);
            } else {
                getBinding().labelTwentyThree.setText(getString(R.string.dasht));
            }

            if (data.getExpertise() != null) {
                getBinding().labelThirteen.setText(data.getExpertise());
                getBinding().labelThirteen.setSelected(true);
            } else {
                getBinding().labelThirteen.setText(getString(R.string.dasht));
            }


            if (data.getTime() != null) {
                getBinding().labelTwentyFour.setText(data.getTime());
                getBinding().labelTwentyFour.setSelected(true);
            } else {
                getBinding().labelTwentyFour.setText(getString(R.string.dasht));
            }

            if (data.getPresence() != null) {
                getBinding().labelTwentyFive.setText(data.getPresence());
                getBinding().labelTwentyFive.setSelected(true);
            } else {
                getBinding().labelTwentyFive.setText(getString(R.string.dasht));
            }

            // The count and its unit are joined first, so toPersianDigits converts the digits of
            // the whole string.
            if (data.getManNumber() != null) {
                getBinding().labelSeventeen.setText(AppUtils.toPersianDigits(data.getManNumber() + " " + "نفر"));
                getBinding().labelSeventeen.setSelected(true);
            } else {
                getBinding().labelSeventeen.setText(getString(R.string.dasht));
            }

            if (data.getManPrice() != null) {
                // The price is grouped by formatWithSeparators before the digits are converted and
                // the unit is appended.
                getBinding().labelTwenty.setText(AppUtils.toPersianDigits(AppUtils.formatWithSeparators(data.getManPrice()) + " " + "تومان"));
                getBinding().labelTwenty.setSelected(true);
            } else {
                getBinding().labelTwenty.setText(getString(R.string.dasht));
            }
            if (data.getWomenNumber() != null) {
                getBinding().labelEighteen.setText(AppUtils.toPersianDigits(data.getWomenNumber() + " " + "نفر"));
                getBinding().labelEighteen.setSelected(true);
            } else {
                getBinding().labelEighteen.setText(getString(R.string.dasht));
            }

            if (data.getWomenPrice() != null) {
                getBinding().labelTwentyOne.setText(AppUtils.toPersianDigits(AppUtils.formatWithSeparators(data.getWomenPrice()) + " " + "تومان"));
                getBinding().labelTwentyOne.setSelected(true);
            } else {
                getBinding().labelTwentyOne.setText(getString(R.string.dasht));
            }
            if (data.getDescription() != null) {
                getBinding().labelEleven.setText(data.getDescription());
                getBinding().labelEleven.setSelected(true);
            } else {
                getBinding().labelEleven.setText(getString(R.string.dasht));
            }
            // Unlike the header image above, this reads getCooperationPic() without a null check.
            // Each file name is turned into a full server URL and wrapped in a Picture for the
            // grid.
            if (data.getCooperationPic().size() != 0) {
                for (int i = 0; i < data.getCooperationPic().size(); i++) {
                    Picture category = new Picture();
                    category.setPath(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://jobs.example/pic_cooperation/") + data.getCooperationPic().get(i).getFileName());
                    pictures.add(category);
                }
                imagesAdapter = new ImageAdapter(this, pictures);
                // The gallery section is shown or hidden according to the adapter's count, not the
                // size of the raw list.
                if (imagesAdapter.getItemCount()==0) {
                    getBinding().labelFive.setVisibility(View.GONE);
                    getBinding().viewFive.setVisibility(View.GONE);
                    getBinding().recyclerTwo.setVisibility(View.GONE);
                }else{
                    getBinding().labelFive.setVisibility(View.VISIBLE);
                    getBinding().viewFive.setVisibility(View.VISIBLE);
                    getBinding().recyclerTwo.setVisibility(View.VISIBLE);
                    // Three columns, and nested scrolling is off so the outer scroll view drives
                    // the scrolling.
                    getBinding().recyclerTwo.setLayoutManager(new GridLayoutManager(this, 3));
                    getBinding().recyclerTwo.setNestedScrollingEnabled(false);
                    getBinding().recyclerTwo.setHasFixedSize(true);
                    getBinding().recyclerTwo.setAdapter(imagesAdapter);
                }
            } else {
                AppUtils.setVisible(getBinding().labelFive,false);
                AppUtils.setVisible(getBinding().recyclerTwo,false);
                AppUtils.setVisible(getBinding().viewFive,false);
            }
        }
    }

    @Override
    public void showItems(List<JobRequest> data) {
        if (AppUtils.isNotNull(data)) {
            if (data.size() != 0) {
                for (int i = 0; i < data.size(); i++) {
                    similarItems.add(data.get(i));
                    if (i == 5) {
                        break;
                    }
                }
                similarAdapter = new CommentAdapter(this, this, similarItems);
                // Visibility follows the adapter's isEmpty rather than data.size(), so the adapter
                // decides whether the section appears.
                if (!similarAdapter.isEmpty()) {
                    AppUtils.setVisible(getBinding().labelTwo,true);
                    AppUtils.setVisible(getBinding().recyclerOne,true);
                    getBinding().recyclerOne.setLayoutManager(new LinearLayoutManager(this));
                    getBinding().recyclerOne.setHasFixedSize(true);
                    getBinding().recyclerOne.setNestedScrollingEnabled(false);
                    getBinding().recyclerOne.setAdapter(similarAdapter);
                } else {
                    AppUtils.setVisible(getBinding().labelTwo,false);
                    AppUtils.setVisible(getBinding().recyclerOne,false);
                }
            } else {
                AppUtils.setVisible(getBinding().labelTwo,false);
                AppUtils.setVisible(getBinding().recyclerOne,false);
            }

        }
    }

    @Override
    public void showUpdated(StatusResponse response) {
        if (AppUtils.isNotNull(response)) {
            if (AppUtils.isNotNull(response.getStatus())) {
                if (response.getStatus().equals("1")) {
                    getLoadingDialog().showMessageWithAction(this, "نظر شما ارسال شد و پس از تایید ناظر قابل مشاهده خواهد بود.", getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getLoadingDialog().close();
                        }
                    });
                    // Clearing the input means another comment can be sent only after the user
                    // types new text.
                    getBinding().inputOne.setText("");
                } else {
                    showError2(getString(R.string.your_comment_no_send_please_try_again));
                    getLoadingDialog().close();
                }
            }
        }
    }

    @Override
    public void showDeleted(StatusResponse response) {
        if (AppUtils.isNotNull(response)) {
            if (AppUtils.isNotNull(response.getStatus())) {
                if (response.getStatus().equals("1")) {
                    getLoadingDialog().close();
                    getPresenter().loadStatus(employerId, getAppHelper().getApiToken());
                } else {
                    getLoadingDialog().close();
                    showError2(getString(R.string.your_poster_no_saved_please_try_again));
                }
            }
        }
    }

    /**
     * Packs employerId and the rating text into the body that createPost sends when the rating
     * dialog is confirmed.
     */
    public CooperationRating buildReportRequest(String text) {
        return new CooperationRating(employerId, text);
    }

    @Override
    public void showStatus(StatusResponse response) {
        if (AppUtils.isNotNull(response)) {
            if (AppUtils.isNotNull(response.getStatus())) {
                if (response.getStatus().equals("1")) {
                    getBinding().buttonThree.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_press_button_out, null));
                    getBinding().buttonThree.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                } else {
                    getBinding().buttonThree.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_unpress_button_out, null));
                    getBinding().buttonThree.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                    getBinding().buttonThree.setSelected(false);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.show_employer_fragment;
    }

    @Override
    protected void initBindingVariables() {
        // Only creates the presenter; the base activity's handling of it is not part of this
        // class.
        presenter = new EmployerPostPresenter();
    }

    @Override
    protected void initBeforeLayout() {

    }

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
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                // Builds a plain-text share whose subject joins a fixed app line with the company
                // name and whose text is the details link for employerId. The chooser lets the
                // user pick the target app.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "نرم افزار کار و بار\n" + employer.getCompany() );
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://jobs.example/cooperation/details/"+employerId);
                startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری لینک"));
                break;
            case R.id.cons_start_chat:
                // Passes the owner's id, online flag, mobile and name to ChatActivity under the
                // extras keys it reads.
                if (getAppHelper().isLoggedIn()) {
                    intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("id_user_chat_extras", employer.getOwner().getId());
                    intent.putExtra("status_user_chat_extras",employer.getOwner().isOnline());
                    intent.putExtra("phone_user_chat_extras", employer.getOwner().getMobile());
                    intent.putExtra("name_user_chat_extras", employer.getOwner().getName());
                    startActivity(intent);
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;
            case R.id.ic_instagram:
                // The social cases check for null again even though showDetail hides icons without
                // an address, so a tap on a visible icon with no address still ends in an error
                // message.
                if (employer.getInstagram() != null) {
                    AppUtils.openInstagram(this, employer.getInstagram());
                } else {
                    showError2(getString(R.string.address_this_social_network_no_saved));
                }
                break;
            case R.id.ic_telegram:
                if (employer.getTelegram() != null) {
                    AppUtils.openTelegram(this, employer.getTelegram());
                } else {
                    showError2(getString(R.string.address_this_social_network_no_saved));
                }
                break;
            case R.id.ic_browser:
                if (employer.getSite() != null) {
                    AppUtils.openUrl(this, employer.getSite());
                } else {
                    showError2(getString(R.string.address_this_social_network_no_saved));
                }
                break;
            case R.id.ic_linkdin:
                if (employer.getLinkedin() != null) {
                    AppUtils.openLinkedIn(this, employer.getLinkedin());
                } else {
                    showError2(getString(R.string.address_this_social_network_no_saved));
                }
                break;
            case R.id.ic_facebook:
                if (employer.getFacebook() != null) {
                    AppUtils.openFacebookPage(this, this, employer.getFacebook());
                } else {
                    showError2(getString(R.string.address_this_social_network_no_saved));
                }
                break;
            case R.id.btn_call:
                if(AppUtils.isNotNull(employer.getTell())){
                    // String.split drops trailing empty strings and does not trim spaces. For
                    // "111,222" the dialog gets 111, 222 and null; "111," gives one number, and
                    // any numbers after the third are ignored.
                    String[] mobiles = employer.getTell().split(",");
                    String countNumber1 = mobiles.length>=1?mobiles[0]:null;
                    String countNumber2 = mobiles.length>=2?mobiles[1]:null;
                    String countNumber3 = mobiles.length>=3?mobiles[2]:null;
                    callDialog.show(countNumber1,countNumber2,countNumber3);
                }else{
                    showError2(getString(R.string.no_saved_mobile));
                }
                break;
            case R.id.img_show_shop:
                // Only the first picture's URL is sent to the gallery, even when the listing has
                // several pictures.
                if (employer.getCooperationPic()!= null) {
                    if (!(employer.getCooperationPic().size() == 0)) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.add(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://jobs.example/pic_cooperation/") + employer.getCooperationPic().get(0).getFileName());
                        intent = new Intent(this, GalleryViewActivity.class);
                        intent.putStringArrayListExtra("gallery_view", urls);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.btn_send_report:
                // The report link uses employer.getId() from the loaded detail, not the employerId
                // parsed from the deep link.
                shareDialog.showReport(employer.getCompany(),
                        "http://jobs.example/cooperation/details/" + employer.getId());
                break;
            case R.id.btn_download_resume:
                if (employer.getCv() != null) {
                    String urlDownload = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://jobs.example/cooperation_files/") + employer.getCv();
                    // The extension is everything from the last dot of the whole URL, so a CV
                    // named resume.pdf yields .pdf. lastIndexOf returns -1 when there is no dot,
                    // and substring(-1) then throws.
                    String extension = urlDownload.substring(urlDownload.lastIndexOf("."));
                    // Prefixing a millisecond timestamp gives each download its own file name in
                    // the Downloads folder, so a repeated download does not reuse an earlier name.
                    String fileName = Calendar.getInstance().getTimeInMillis() + extension;
                    DownloadManager mgr = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri downloadUri = Uri.parse(urlDownload);
                    DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                    // Allows Wi-Fi or mobile data but not roaming, shows the system notification
                    // on completion, and saves to the public Downloads directory.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                            .setAllowedOverRoaming(false).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setTitle(getString(R.string.app_name))
                            .setDescription(getString(R.string.description_download_manager))
                            .setVisibleInDownloadsUi(true)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    // The returned id is what downloadReceiver compares against; a second tap
                    // replaces it.
                    downloadId = mgr.enqueue(request);
                } else {
                    showError2(getString(R.string.no_saved_resume));
                }
                break;
            case R.id.btn_save_rating:
                if (getAppHelper().isLoggedIn()) {
                    // The confirm button checks login again before sending, because the session
                    // may have ended while the dialog was open. The rating string goes through
                    // buildReportRequest into createPost, and the result arrives in showCreated.
                    ratingDialog.show(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getAppHelper().isLoggedIn()) {
                                getPresenter().createPost(buildReportRequest(ratingDialog.getRating()), getAppHelper().getApiToken());
                            } else {
                                showError2(getString(R.string.please_login_to_user_account));
                            }
                        }
                    });
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;
            case R.id.btn_save_post:
                if (getAppHelper().isLoggedIn()) {
                    // Sends deleteItem for this employer; the outcome arrives in showDeleted,
                    // which reloads the status on success.
                    getPresenter().deleteItem(employerId, getAppHelper().getApiToken());
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;
            case R.id.btn_send_comment:
                if (getAppHelper().isLoggedIn()) {
                    // An empty comment turns inputOne's background red and resets inputTwo's; a
                    // valid one resets both before sending, so a red mark from an earlier attempt
                    // does not stay.
                    if (TextUtils.isEmpty(getBinding().inputOne.getText().toString())) {
                        getBinding().inputTwo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getBinding().inputOne.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_red, null));
                        showError2("نظرات خود را وارد کنید");
                    } else {
                        getBinding().inputTwo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getBinding().inputOne.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_ed_primary, null));
                        getPresenter().updatePost(buildCommentRequest(), getAppHelper().getApiToken());
                    }
                } else {
                    showError2(getString(R.string.please_login_to_user_account));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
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

    @Override
    public void hideDetailProgress() {
        getBinding().progressBar.showContent();
    }

    @Override
    public void showDetailProgress() {
        getBinding().progressBar.showLoading();
    }

    @Override
    public void showItemsError() {
        // Unlike showDetailError, this retry reloads the items without checking login first.
        getBinding().progressBar.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title)
                , getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().loadItems(employerId, getAppHelper().getApiToken());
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
    public void showDeleteError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void hideItemsProgress() {
        getBinding().progressBar.showContent();
    }

    @Override
    public void showItemsProgress() {
        getBinding().progressBar.showLoading();
    }
}
