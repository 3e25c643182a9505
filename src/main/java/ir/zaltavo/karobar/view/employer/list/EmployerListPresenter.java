package ir.zaltavo.karobar.view.employer.list;

import f.b_2;
import f.d_2;
import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.DeleteEmployerRequest;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

/**
 * Loads and deletes employers for EmployerListView. Callbacks do nothing once the view has
 * detached.
 */
public class EmployerListPresenter extends BasePresenter<EmployerListContract.EmployerListView> implements EmployerListContract.EmployerListPresenterContract {
    public void loadEmployers(String token) {
        if (isViewAttached()) {
            // Puts the view into its loading state before the call.
            getView().onAddClick();
            getNavigator().getApi().getEmployers(token).a(new d_2<List<CompanyPage.CompanyListing>>() {
                @Override
                public void a(b_2<List<CompanyPage.CompanyListing>> call, l<List<CompanyPage.CompanyListing>> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            // showEmptyState is called first to leave loading; showEmployers may
                            // then switch to empty, error or the list.
                            getView().showEmptyState();
                            getView().showEmployers(response.c());
                        } else {
                            // A non-success HTTP reply is shown the same way as a network failure,
                            // with a retry.
                            getView().showEmptyState();
                            getView().showConnectionError();
                        }
                    }
                }

                @Override
                public void a(b_2<List<CompanyPage.CompanyListing>> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().showEmptyState();
                        getView().showConnectionError();
                    }
                }
            });
        }
    }

    /**
     * No progress is started here; the view is expected to have opened its loading dialog already.
     */
    public void deleteEmployer(DeleteEmployerRequest request, String token) {
        if (isViewAttached()) {
            getNavigator().getApi().deleteEmployer(request, token).a(new d_2<StatusResponse>() {
                @Override
                public void a(b_2<StatusResponse> call, l<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.b()) {
                            // The dialog is dismissed before the result is shown, so the result
                            // handler can reopen or change it.
                            getView().dismissDialog();
                            getView().onDeleteResult(response.c());
                        } else {
                            getView().dismissDialog();
                            getView().showDeleteError();
                        }
                    }
                }

                @Override
                public void a(b_2<StatusResponse> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().dismissDialog();
                        getView().showDeleteError();
                    }
                }
            });
        }
    }
}
