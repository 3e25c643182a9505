package ir.zaltavo.karobar.view.cooperation.request;

import f.b_2;
import f.d_2;
import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.StatusResponse;

/**
 * Presenter for the cooperation request screen. Each action checks the view is attached before
 * starting and again in each callback, because a response can arrive after the view has detached.
 */
public class CooperationRequestPresenter extends BasePresenter<ShowPosterContract.ShowPosterView>  implements
        ShowPosterContract.ShowPosterBaseView {

    /**
     * Shows the confirm progress first, so every path out of the callback must hide it again.
     * Nothing is sent if no view is attached.
     */
    public void confirmCooperation(int id, String token) {
        if (isViewAttached()) {
            getView().showConfirmProgress();
            getNavigator().getApi().confirmCooperation(id, token).a(new d_2<StatusResponse>() {
                @Override
                public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                    if (isViewAttached()) {
                        // b() on the response picks the success branch. The body from c() is
                        // handed to the view without a null check, so onConfirmResult must cope
                        // with null.
                        if (response.b()) {
                            getView().hideConfirmProgress();
                            getView().onConfirmResult(response.c());
                        } else {
                            getView().hideConfirmProgress();
                            getView().showConfirmError();
                        }
                    }
                }

                // Transport failure ends the same way as an unsuccessful status: progress hidden,
                // then the error shown.
                @Override
                public void a(b_2<StatusResponse> call, Throwable throwable) {

                    if (isViewAttached()) {
                        getView().hideConfirmProgress();
                        getView().showConfirmError();
                    }
                }
            });
        }
    }

    /**
     * Same shape as confirmCooperation, but for the submit progress and submit result views.
     */
    public void submitCooperation(JobDescription jobDescription, String token) {
        if (isViewAttached()) {
            getView().showSubmitProgress();
            getNavigator().getApi().submitCooperation(jobDescription, token).a(new d_2<StatusResponse>() {
                @Override
                public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideSubmitProgress();
                            getView().onSubmitResult(response.c());
                        } else {
                            getView().hideSubmitProgress();
                            getView().showSubmitError();
                        }
                    }
                }

                @Override
                public void a(b_2<StatusResponse> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideSubmitProgress();
                        getView().showSubmitError();
                    }
                }
            });
        }
    }

    /**
     * Same shape again, keyed by cooperationId, using the cancel progress and cancel result views.
     */
    public void cancelCooperation(int cooperationId, String token) {
        if (isViewAttached()) {
            getView().showCancelProgress();
            getNavigator().getApi().cancelCooperation(cooperationId, token).a(new d_2<StatusResponse>() {
                @Override
                public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            getView().hideCancelProgress();
                            getView().onCancelResult(response.c());
                        } else {
                            getView().hideCancelProgress();
                            getView().showCancelError();
                        }
                    }
                }

                @Override
                public void a(b_2<StatusResponse> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().hideCancelProgress();
                        getView().showCancelError();
                    }
                }
            });
        }
    }
}
