package ir.zaltavo.karobar.view.user.score;

import f.b_2;
import f.d_2;
import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.Question;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.model.User;

import java.util.List;

/**
 * Each load checks for an attached view both before the call and in its callback, so replies that
 * arrive after the view detaches are dropped.
 */
public class ScoreRatingPresenter extends BasePresenter<ScoreRatingContract.View2>
        implements ScoreRatingContract.Presenter {



    /**
     * Shows the page loading state, unlike the other loads, which use the progress dialog; on
     * failure it shows the full-page error with a retry.
     */
    public void loadScore(String token) {
        if (isViewAttached()) {
            getView().onAddClick();

            getNavigator().getApiService().getScore(token).a(new d_2<User>() {
                @Override
                public void a(b_2<User> call, l<User> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideLoading();
                            getView().showScore(response.c());
                        } else {
                            getView().hideLoading();
                            getView().showConnectionError();
                        }
                    }
                }

                @Override
                public void a(b_2<User> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showConnectionError();
                    }
                }
            });

        }
    }

    /**
     * Opens no progress dialog itself but closes one when done; status success or failure is read
     * by the view from the body.
     */
    public void sendRating(int giftId, String token) {
        if (isViewAttached()) {

            getNavigator().getApiService().requestGift(giftId, token).a(new d_2<StatusResponse>() {
                @Override
                public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                    if (isViewAttached()){

                        if (response.b()) {
                            getView().hideProgressDialog();
                            getView().showRequestResult(response.c());
                        } else {
                            getView().hideProgressDialog();
                            getView().showRequestFailed();
                        }

                    }

                }

                @Override
                public void a(b_2<StatusResponse> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                        getView().showRequestFailed();
                    }
                }
            });
        }
    }

    /**
     * Errors here, and in loadGifts and loadSummary, go to showRequestFailed, the dialog's
     * connection error, not to the full-page error.
     */
    public void loadDetails(String token) {
        if (isViewAttached()) {
            getView().showProgressDialog();

            getNavigator().getApiService().getScoreDescription(token).a(new d_2<Question>() {
                @Override
                public void a(b_2<Question> call, l<Question> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideProgressDialog();
                            getView().showDetails(response.c());
                        } else {
                            getView().hideProgressDialog();
                            getView().showRequestFailed();
                        }
                    }
                }

                @Override
                public void a(b_2<Question> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                        getView().showRequestFailed();

                    }
                }
            });
        }
    }

    public void loadGifts(String token) {
        if (isViewAttached()) {
            getView().showProgressDialog();

            getNavigator().getApiService().getGifts(token).a(new d_2<List<Question>>() {
                @Override
                public void a(b_2<List<Question>> call, l<List<Question>> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideProgressDialog();
                            getView().showGifts(response.c());
                        } else {
                            getView().hideProgressDialog();
                            getView().showRequestFailed();
                        }
                    }
                }

                @Override
                public void a(b_2<List<Question>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                        getView().showRequestFailed();

                    }
                }
            });
        }
    }

    public void loadSummary(String token) {
        if (isViewAttached()) {
            getView().showProgressDialog();

            getNavigator().getApiService().getScoreSummary(token).a(new d_2<Question>() {
                @Override
                public void a(b_2<Question> call, l<Question> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideProgressDialog();
                            getView().showSummary(response.c());
                        } else {
                            getView().hideProgressDialog();
                            getView().showRequestFailed();
                        }
                    }
                }

                @Override
                public void a(b_2<Question> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                        getView().showRequestFailed();

                    }
                }
            });
        }
    }
}
