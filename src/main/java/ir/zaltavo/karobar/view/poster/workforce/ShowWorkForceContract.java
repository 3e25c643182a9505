/*
 * Declares the view and presenter interfaces for the work-force screens. Despite its name,
 * WorkForceResultListener plays the view role. WorkforcePresenterContract starts each request from
 * a job id or a request body plus a token. Each request except the summary gets its own show and
 * hide progress pair and its own success and error callbacks. Payment is a separate request with
 * its own callbacks, not part of update.
 */
package ir.zaltavo.karobar.view.poster.workforce;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.JobRating;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.JobTitle;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

/**
 * Contract between the work-force detail screens and WorkforcePresenter; each request has its own
 * progress, result and error callbacks.
 */
public interface ShowWorkForceContract {

    interface WorkForceResultListener extends BaseView {

        void showWorkersProgress();

        void hideWorkersProgress();

        void showWorkers(List<JobRequest> workers);

        void onWorkersError();

        void showCreateProgress();

        void hideCreateProgress();

        void onCreateSuccess(StatusResponse response);

        void onCreateError();

        void showUpdateProgress();

        void hideUpdateProgress();

        void onUpdateSuccess(StatusResponse response);

        void onUpdateError();

        /**
         * Payment progress is kept apart from update progress, so the two requests can be shown
         * and finished independently.
         */
        void showPaymentProgress();

        void hidePaymentProgress();

        void onPaymentSuccess(StatusResponse response);

        void onPaymentError();

        void showDeleteProgress();

        void hideDeleteProgress();

        void onDeleteSuccess(StatusResponse response);

        void onDeleteError();

        void showDetailsProgress();

        void hideDetailsProgress();

        void showWorkerDetails(PageResponse.JobDetail jobDetail);

        void onDetailsError();

        /**
         * The summary is reported without progress or error callbacks, as a bare StatusResponse.
         */
        void showWorkerSummary(StatusResponse response);
    }

    interface WorkforcePresenterContract extends ir.zaltavo.karobar.base.Presenter<WorkForceResultListener> {

        void loadWorkers(int jobId, String token);

        void createWorker(JobRating jobRating, String apiToken);

        void updateWorker(JobTitle jobTitle, String apiToken);

        /**
         * Payments are sent as a JobDescription body, separate from updateWorker's JobTitle body.
         */
        void addWorkerPayment(JobDescription jobDescription, String apiToken);

        void deleteWorker(int jobId, String apiToken);

        void loadWorkerDetails(int jobId, String token);

        void loadWorkerSummary(int jobId, String token);
    }
}
