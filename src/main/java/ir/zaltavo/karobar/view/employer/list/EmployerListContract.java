/*
 * Declares the callbacks the employer list presenter calls on its view. They cover the loaded
 * listings, the delete status, the layout states for loading, content and connection error, and
 * the dialog close and error used around deletion.
 */
package ir.zaltavo.karobar.view.employer.list;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public interface EmployerListContract {
    interface EmployerListView extends BaseView {
        void showEmployers(List<CompanyPage.CompanyListing> contractItems);

        void onDeleteResult(StatusResponse statusResponse);

        void showEmptyState();

        void showLoading();

        void showConnectionError();

        void showDeleteError();

        void dismissDialog();
    }

    interface EmployerListPresenterContract extends Presenter<EmployerListView> {
    }
}
