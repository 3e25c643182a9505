/*
 * Defines the view side of the employer screens. Each of the items, create, update, delete and
 * detail requests gets a show/hide progress pair, a success call carrying its payload and an error
 * call. showStatus reports a bare status, and Presenter only binds the base presenter type to
 * EmployerView.
 */
package ir.zaltavo.karobar.view.poster.employer;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

/**
 * Contract between the employer detail screens and EmployerPostPresenter; each request has its own
 * progress, result and error callbacks.
 */
public interface EmployerContract {

    interface EmployerView extends BaseView {

        void showItemsProgress();

        void hideItemsProgress();

        void showItems(List<JobRequest> items);

        void showItemsError();

        void showCreateProgress();

        void hideCreateProgress();

        void showCreated(StatusResponse response);

        void showCreateError();

        void showUpdateProgress();

        void hideUpdateProgress();

        void showUpdated(StatusResponse response);

        void showUpdateError();

        void showDeleteProgress();

        void hideDeleteProgress();

        void showDeleted(StatusResponse response);

        void showDeleteError();

        void showDetailProgress();

        void hideDetailProgress();

        void showDetail(CompanyPage.CompanyListing detail);

        void showDetailError();

        void showStatus(StatusResponse response);
    }

    /**
     * Adds no methods of its own.
     */
    interface Presenter extends ir.zaltavo.karobar.base.Presenter<EmployerView> {
    }
}
