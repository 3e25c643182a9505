/*
 * Runs the score screen's five server calls and hands each result to the view. Every method checks
 * that a view is attached before starting its call and again inside its callbacks, so an answer
 * that arrives after the view is gone is dropped. loadScore drives the full-screen loading state
 * and shows a connection-error panel on failure. The gift-detail, gift-list and summary loads each
 * open the progress dialog and report any failure through showRequestFailed. sendRating opens
 * nothing itself but closes the dialog when its answer comes, and a successful body is passed on
 * unchanged even if null, leaving null checks to the view.
 */
package ir.zaltavo.karobar.view.user.score;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.Question;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.model.User;

import java.util.List;

public class ScoreRatingPresenter extends BasePresenter<ScoreRatingContract.View2>
        implements ScoreRatingContract.Presenter {



    /**
     * Fetches the user's info, from which the view reads the score.
     */
    public void loadScore(String token) {
        if (isViewAttached()) {
            getView().showLoading();

            // Each call is enqueued, so the method returns before any answer arrives.
            getNavigator().getService().getUserInfo(token).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            // Loading is hidden on every path before the result or error is shown,
                            // so the screen never stays on loading after an answer.
                            getView().hideLoading();
                            getView().showScore(response.body());
                        } else {
                            getView().hideLoading();
                            // A non-success HTTP code is handled the same way as a network
                            // failure.
                            getView().showConnectionError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showConnectionError();
                    }
                }
            });

        }
    }

    /**
     * giftId is sent as given; the fragment checks the score before calling this.
     */
    public void sendRating(int giftId, String token) {
        if (isViewAttached()) {

            getNavigator().getService().sendGift(giftId, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()){

                        if (response.isSuccessful()) {
                            // The dialog is closed before the result is shown, because
                            // showRequestFailed uses the same dialog for its message.
                            getView().hideProgressDialog();
                            getView().showRequestResult(response.body());
                        } else {
                            getView().hideProgressDialog();
                            getView().showRequestFailed();
                        }

                    }

                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                        getView().showRequestFailed();
                    }
                }
            });
        }
    }

    public void loadDetails(String token) {
        if (isViewAttached()) {
            // loadDetails, loadGifts and loadSummary each open the dialog, and each of their
            // answers closes it, whichever arrives first.
            getView().showProgressDialog();

            getNavigator().getService().getGiftText(token).enqueue(new Callback<Question>() {
                @Override
                public void onResponse(Call<Question> call, Response<Question> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgressDialog();
                            getView().showDetails(response.body());
                        } else {
                            getView().hideProgressDialog();
                            getView().showRequestFailed();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Question> call, Throwable t) {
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

            // The endpoint returns a list; an empty list is passed on as it is, and the view then
            // hides the request controls.
            getNavigator().getService().getGiftType(token).enqueue(new Callback<List<Question>>() {
                @Override
                public void onResponse(Call<List<Question>> call, Response<List<Question>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgressDialog();
                            getView().showGifts(response.body());
                        } else {
                            getView().hideProgressDialog();
                            getView().showRequestFailed();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Question>> call, Throwable t) {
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

            // The summary comes back as a Question, whose answer the view writes into the status
            // line.
            getNavigator().getService().getGiftRequest(token).enqueue(new Callback<Question>() {
                @Override
                public void onResponse(Call<Question> call, Response<Question> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideProgressDialog();
                            getView().showSummary(response.body());
                        } else {
                            getView().hideProgressDialog();
                            getView().showRequestFailed();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Question> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                        getView().showRequestFailed();

                    }
                }
            });
        }
    }
}
