/*
 * Bookmarks a listing on the server and reports the outcome to the attached view. Loading is shown
 * before the request is queued. A reply reaches the view only while it is still attached, and each
 * path hides the progress before showing a result or an error.
 */
package ir.zaltavo.karobar.view.poster.savedemployer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.StatusResponse;

public class SavedEmployerPresenter extends BasePresenter<SavedEmployerContract.SavedEmployerView> implements SavedEmployerContract.SavedEmployerPresenterContract{

    public void savePoster(int id, String token) {
        if (isViewAttached()) {
            getView().showLoading();
            getNavigator().getService()
                    .addCooperationBookmark(id, token)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()) {
                                // A successful status still carries its own status field, which
                                // showSaveResult checks; an error status and a network failure
                                // both end in showError.
                                if (response.isSuccessful()) {
                                    getView().hideProgress();
                                    getView().showSaveResult(response.body());
                                } else {
                                    getView().hideProgress();
                                    getView().showError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideProgress();
                                getView().showError();
                            }
                        }
                    });
        }
    }
}
