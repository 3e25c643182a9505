package ir.zaltavo.karobar.view.poster.savedemployer;

import f.b_2;
import f.d_2;
import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.StatusResponse;

/**
 * Sends the save request for the saved-employer screen and reports the result to the view.
 */
public class SavedEmployerPresenter extends BasePresenter<SavedEmployerContract.SavedEmployerView> implements SavedEmployerContract.SavedEmployerPresenterContract{

    public void savePoster(int id, String token) {
        // Without an attached view nothing is sent, so no dialog is shown with nobody to close it.
        if (isViewAttached()) {
            getView().onAddClick();
            getNavigator().getApi()
                    .saveEmployer(id, token)
                    .a(new d_2<StatusResponse>() {
                        @Override
                        public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                            if (isViewAttached()) {
                                // A non-success HTTP reply is handled like a network failure: the
                                // progress is hidden and the error is shown.
                                if (response.b()) {
                                    getView().hideProgress();
                                    // The progress is hidden before the result, so showSaveResult
                                    // works on an already dismissed dialog.
                                    getView().showSaveResult(response.c());
                                } else {
                                    getView().hideProgress();
                                    getView().showError();
                                }
                            }
                        }

                        @Override
                        public void a(b_2<StatusResponse> call, Throwable t) {
                            if (isViewAttached()) {
                                getView().hideProgress();
                                getView().showError();
                            }
                        }
                    });
        }
    }
}
