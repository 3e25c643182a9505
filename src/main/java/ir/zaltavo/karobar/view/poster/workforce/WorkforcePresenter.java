/*
 * Drives a worker screen through asynchronous Retrofit calls, each sent with the caller's token.
 * Every public method first checks that a view is attached; all but loadWorkerSummary then show a
 * progress indicator, enqueue one service call, and in the callback hide the indicator before
 * passing the body or an error to the view. Each operation uses its own show/hide and
 * success/error methods on the view. loadWorkerSummary shows no progress and stays silent on
 * errors. The view and the service come from BasePresenter, so the class holds no fields.
 */
package ir.zaltavo.karobar.view.poster.workforce;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.JobRating;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.JobTitle;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkforcePresenter extends BasePresenter<ShowWorkForceContract.WorkForceResultListener>
        implements ShowWorkForceContract.WorkforcePresenterContract{


    /**
     * Fetches the workers for categoryId through getJobComments; the result arrives as a List of
     * JobRequest and goes to showWorkers.
     */
    @Override
    public void loadWorkers(int categoryId, String token) {

        // With no attached view the request is never made, so neither progress nor any result
        // reaches a view later.
        if (isViewAttached()) {
            getView().showWorkersProgress();

            // enqueue returns at once; on Android, Retrofit delivers onResponse and onFailure on
            // the main thread, so they may call the view directly.
            getNavigator().getService().getJobComments(categoryId,token)
                    .enqueue(new Callback<List<JobRequest>>() {
                        @Override
                        public void onResponse(Call<List<JobRequest>> call, Response<List<JobRequest>> response) {
                            // The view may have detached while the call was running; in that case
                            // the result is dropped and hideWorkersProgress is not called.
                            if (isViewAttached()){
                                // Any code outside 200 to 299 counts as unsuccessful: a 401 or a
                                // 500, for example, ends in onWorkersError just as a lost
                                // connection does.
                                if (response.isSuccessful()){
                                    getView().hideWorkersProgress();
                                    // The body can be null for a successful reply without content,
                                    // and it is passed on unchecked.
                                    getView().showWorkers(response.body());
                                } else {
                                    getView().hideWorkersProgress();
                                    getView().onWorkersError();
                                }
                            }
                        }

                        // onFailure covers transport and conversion errors, never an HTTP status,
                        // so the view hears a single error signal for both kinds of trouble.
                        @Override
                        public void onFailure(Call<List<JobRequest>> call, Throwable throwable) {
                            if (isViewAttached()){
                                getView().hideWorkersProgress();
                                getView().onWorkersError();
                            }
                        }
                    });
        }
    }

    /**
     * Sends the JobRating through rating2; the StatusResponse body of a successful reply goes to
     * onCreateSuccess.
     */
    @Override
    public void createWorker(JobRating jobRating, String apiToken) {
        if (isViewAttached()) {
            getView().showCreateProgress();
            getNavigator().getService().rating2(jobRating,apiToken)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            // Hiding comes before the success or error call in both branches, so
                            // the view has cleared its indicator by the time it reacts to the
                            // result.
                            if (isViewAttached()){
                                if (response.isSuccessful()){
                                    getView().hideCreateProgress();
                                    getView().onCreateSuccess(response.body());
                                } else {
                                    getView().hideCreateProgress();
                                    getView().onCreateError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if (isViewAttached()){
                                getView().hideCreateProgress();
                                getView().onCreateError();
                            }
                        }
                    });
        }
    }

    /**
     * An update sends a JobTitle through addJobComment and reports through the update callbacks.
     */
    @Override
    public void updateWorker(JobTitle jobTitle, String apiToken) {
        if (isViewAttached()){
            getView().showUpdateProgress();
            // The caller's token is forwarded unchanged; the presenter neither stores nor checks
            // it.
            getNavigator().getService().addJobComment(jobTitle,apiToken)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()){
                                if (response.isSuccessful()){
                                    getView().hideUpdateProgress();
                                    getView().onUpdateSuccess(response.body());
                                } else {
                                    getView().hideUpdateProgress();
                                    getView().onUpdateError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if (isViewAttached()){
                                getView().hideUpdateProgress();
                                getView().onUpdateError();
                            }
                        }
                    });
        }
    }

    /**
     * Sends the JobDescription through sendProposal and reports through the payment callbacks,
     * which have their own show/hide pair on the view.
     */
    @Override
    public void addWorkerPayment(JobDescription jobDescription, String apiToken) {
        if (isViewAttached()){
            getView().showPaymentProgress();
            getNavigator().getService().sendProposal(jobDescription,apiToken)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            // As in the other calls, a non-2xx reply and a network failure both
                            // end in onPaymentError.
                            if (isViewAttached()){
                                if (response.isSuccessful()){
                                    getView().hidePaymentProgress();
                                    getView().onPaymentSuccess(response.body());
                                } else {
                                    getView().hidePaymentProgress();
                                    getView().onPaymentError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if (isViewAttached()){
                                getView().hidePaymentProgress();
                                getView().onPaymentError();
                            }
                        }
                    });
        }
    }

    /**
     * jobId identifies the job that addJobBookmark bookmarks.
     */
    @Override
    public void deleteWorker(int jobId, String apiToken) {
        // The call is bracketed by the delete progress pair, and a successful reply is reported
        // through onDeleteSuccess with its StatusResponse body.
        if (isViewAttached()){
            getView().showDeleteProgress();
            getNavigator().getService().addJobBookmark(jobId,apiToken)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()){
                                if (response.isSuccessful()){
                                    getView().hideDeleteProgress();
                                    getView().onDeleteSuccess(response.body());
                                } else {
                                    getView().hideDeleteProgress();
                                    getView().onDeleteError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                            if (isViewAttached()){
                                getView().hideDeleteProgress();
                                getView().onDeleteError();
                            }
                        }
                    });
        }
    }

    /**
     * Calls addJobVisit for jobId and gives the PageResponse.JobDetail body to showWorkerDetails,
     * bracketed by the details progress pair.
     */
    @Override
    public void loadWorkerDetails(int jobId, String token) {
        if (isViewAttached()){
            getView().showDetailsProgress();
            getNavigator().getService().addJobVisit(jobId,token)
                    .enqueue(new Callback<PageResponse.JobDetail>() {
                        @Override
                        public void onResponse(Call<PageResponse.JobDetail> call, Response<PageResponse.JobDetail> response) {
                            if (isViewAttached()){
                                if (response.isSuccessful()){
                                    getView().hideDetailsProgress();
                                    getView().showWorkerDetails(response.body());
                                } else {
                                    getView().hideDetailsProgress();
                                    getView().onDetailsError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PageResponse.JobDetail> call, Throwable throwable) {
                            if (isViewAttached()){
                                getView().hideDetailsProgress();
                                getView().onDetailsError();
                            }
                        }
                    });
        }
    }

    /**
     * Asks getJobBookmarkStatus for jobId without a progress indicator; only a successful reply
     * reaches showWorkerSummary.
     */
    @Override
    public void loadWorkerSummary(int jobId, String token) {
        if (isViewAttached()) {

            getNavigator().getService().getJobBookmarkStatus(jobId,token)
                    .enqueue(new Callback<StatusResponse>() {
                        @Override
                        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                            if (isViewAttached()) {
                                // An unsuccessful status code falls through with no call to the
                                // view.
                                if (response.isSuccessful()) {
                                    getView().showWorkerSummary(response.body());
                                }
                            }
                        }

                        // A transport failure is dropped: no progress was shown, so there is
                        // nothing to hide, and showWorkerSummary is not called.
                        @Override
                        public void onFailure(Call<StatusResponse> call, Throwable throwable) {

                        }
                    });
        }
    }


}
