/*
 * Lets the user spend score on a gift. setupViews starts four presenter loads, for the score, the
 * request summary, the description text and the gift list, and each result lands in its own show
 * method. showScore keeps the score, and a spinner selection keeps the chosen gift's id and
 * required score, all as strings in fields. The request button compares the two numbers and, if
 * the score is enough, has the presenter send the gift id; the outcome returns through
 * showRequestResult or showRequestFailed. Gift-call failures show in a message dialog, while a
 * failed score load shows an error panel with a retry button.
 */
package ir.zaltavo.karobar.view.user.score;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.SpinnerAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.RequestFormBaseBinding;
import ir.zaltavo.karobar.model.Question;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.util.AppLogger;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.dialog.MessageDialog;

import java.util.List;

public class ScoreRatingFragment extends BaseFragment<RequestFormBaseBinding, ScoreRatingPresenter>
        implements View.OnClickListener, ScoreRatingContract.View2 {

    /**
     * One dialog serves as both loading indicator and error message. The three loads started
     * together each call showLoading on it, and every answer calls close.
     */
    private MessageDialog progressDialog;
    /**
     * Id of the gift selected in the spinner, read from a hidden row field; null until a selection
     * happens.
     */
    private String giftId;
    /**
     * Required score of the selected gift as text; it is parsed only when the request button is
     * pressed.
     */
    private String giftScore;
    /**
     * The user's score as text from showScore; null until the score load succeeds.
     */
    private String userScore;


    public ScoreRatingFragment() {
    }

    @Override
    public void showLoading() {
        getBinding().progressLayout.showLoading();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        progressDialog = new MessageDialog(getContext(), getActivity());

        getBinding().imgBack.setOnClickListener(this);
        getBinding().btnRequest.setOnClickListener(this);
        getBinding().ivOpenSpinner.setOnClickListener(this);

        // The four loads run at once, so their answers can arrive in any order.
        getPresenter().loadScore(getAppHelper().getApiToken());
        getPresenter().loadSummary(getAppHelper().getApiToken());
        getPresenter().loadDetails(getAppHelper().getApiToken());
        getPresenter().loadGifts(getAppHelper().getApiToken());

    }


    @Override
    public void showDetails(Question item) {
        if (item != null) {
            if (item.getDescription() != null) {

                getBinding().tvDescription.setTypeface(AppUtils.getPersianTypeface(getContext()));
                getBinding().tvDescription.setHtml(item.getDescription());

            } else {
                // A missing description hides the text view instead of leaving it blank.
                getBinding().tvDescription.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showRequestResult(StatusResponse item) {

        if (item != null) {
            if (item.getStatus() != null) {
                // Only the status string "1" counts as sent. Any other non-null status shows the
                // not-sent message, and a null status shows nothing.
                if (item.getStatus().equals("1")) {
                    showError3("درخواست شما با موفقیت ارسال شد");

                    // After a success the status line is overwritten with an under-review note,
                    // replacing any summary from showSummary.
                    getBinding().tvStatus.setTypeface(AppUtils.getPersianTypeface(getContext()));
                    getBinding().tvStatus.setText("درخواست شما در حال بررسی می باشد");

                } else {
                    showError3("درخواست ارسال نشد");

                }

            }
        }

    }


    @Override
    public void showScore(User item) {
        if (item != null) {
            getBinding().tvScore.setText(AppUtils.toPersianDigits(item.getScore()));


            // The raw score string is stored, not the Persian-digit one shown on screen, so
            // Integer.parseInt can read it later.
            userScore = item.getScore();
        }

    }

    @Override
    public void showGifts(List<Question> item) {
        if (item != null) {

            // An empty list hides the spinner, its layout and the request button, so no request
            // can start without gifts.
            if (item.size() == 0) {

                getBinding().spinnerGift.setVisibility(View.GONE);
                getBinding().giftLayout.setVisibility(View.GONE);
                getBinding().btnRequest.setVisibility(View.GONE);


            } else {

                // Each row uses row_gift, whose hidden tv_id_fake and tv_score_fake views are read
                // back on selection.
                SpinnerAdapter adapter = new SpinnerAdapter(getContext(), R.layout.row_gift, item);

                AppLogger.logObject(item);


                getBinding().spinnerGift.setAdapter(adapter);

                getBinding().spinnerGift.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // hidden fields of the row carry the gift's id and required score
                            String giftId = ((TextView) view.findViewById(R.id.tv_id_fake)).getText().toString();
                            String giftScore = ((TextView) view.findViewById(R.id.tv_score_fake)).getText().toString();

                            // The local names shadow the fields, so the outer instance is named
                            // explicitly; without it the fields would stay unset.
                            ScoreRatingFragment.this.giftId = giftId;
                            ScoreRatingFragment.this.giftScore = giftScore;

                        } catch (Exception e) {
                            // If the row view lacks those text views, the exception is printed and
                            // the previous selection stays in the fields.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


            }

        }

    }


    @Override
    protected void initViewBindings() {
        presenter = new ScoreRatingPresenter();
    }

    @Override
    public void showRequestFailed() {
        // Failed gift calls reuse the progress dialog to show a connection error.
        progressDialog.showConnectionError();
    }

    @Override
    public void hideLoading() {
        // hideLoading only switches the layout to content.
        getBinding().progressLayout.showContent();
    }

    @Override
    public void showSummary(Question item) {
        if (item != null) {
            if (item.getAnswer() != null) {

                getBinding().tvStatus.setTypeface(AppUtils.getPersianTypeface(getContext()));
                getBinding().tvStatus.setHtml(item.getAnswer());
            } else {
                // A null answer clears the status line with empty HTML.
                getBinding().tvStatus.setHtml("");
            }
        }

    }

    @Override
    public void showConnectionError() {
        // Retry reloads only the score; the summary, details and gift list are not requested
        // again.
        getBinding().progressLayout.showError(
                R.drawable.ic_wifi_util_pager,
                getString(R.string.problem_communicating),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().loadScore(getAppHelper().getApiToken());
                    }
                });
    }

    @Override
    public void showProgressDialog() {
        progressDialog.showLoading();
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.close();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scrore_rating_fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_request:

                // The click is ignored if the score or the gift has not arrived yet or is not numeric.
                // For example, with a score of "40" and a gift needing "50", the request is
                // refused because 40 < 50.
                int userScoreInt;
                int giftScoreInt;
                try {
                    userScoreInt = Integer.parseInt(userScore);
                    giftScoreInt = Integer.parseInt(giftScore);
                } catch (NumberFormatException e) {
                    break;
                }

                if (userScoreInt < giftScoreInt)
                    showError3("امتیاز شما برای ارسال این درخواست کم است");
                else
                    getPresenter().sendRating(Integer.parseInt(giftId), getAppHelper().getApiToken());

                break;

            case R.id.iv_open_spinner:
                // The arrow icon opens the spinner's dropdown by simulating a click on the
                // spinner.
                getBinding().spinnerGift.performClick();
                break;
            case R.id.img_back:
                // Back reports to the callback through onPermissionGranted, but only when a
                // callback is set.
                if (callback != null) callback.onPermissionGranted();
                break;

        }
    }
}
