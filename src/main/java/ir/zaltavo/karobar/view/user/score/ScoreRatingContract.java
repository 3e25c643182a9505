/*
 * Binds the score screen's view callbacks to a presenter type that adds nothing beyond the base
 * Presenter typed on View2.
 */
package ir.zaltavo.karobar.view.user.score;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.Question;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.model.User;

import java.util.List;

public interface ScoreRatingContract {

    /**
     * The view has two progress indicators: showLoading and hideLoading for the screen, and
     * showProgressDialog and hideProgressDialog for a dialog.
     */
    interface View2 extends BaseView {

        void showLoading();

        void showDetails(Question item);

        void showScore(User item);

        void showGifts(List<Question> item);

        void showRequestResult(StatusResponse item);

        void showRequestFailed();
        void showSummary(Question item);

        void showConnectionError();

        void showProgressDialog();

        void hideProgressDialog();

        void hideLoading();

    }

    interface Presenter extends ir.zaltavo.karobar.base.Presenter<View2> {

    }

}
