/*
 * Loads the user's employer listings and deletes one on request, reporting to the
 * EmployerListContract view. Both methods check that a view is attached before calling the server
 * and again on the reply, since the view may be gone by then. The list load takes the layout out
 * of loading before it delivers data or an error. The delete closes the dialog before it reports
 * the outcome.
 */
package ir.zaltavo.karobar.view.employer.list;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.DeleteEmployerRequest;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public class EmployerListPresenter extends BasePresenter<EmployerListContract.EmployerListView> implements EmployerListContract.EmployerListPresenterContract {
    /**
     * showLoading is called before the call is enqueued. Every reply path with an attached view
     * calls showEmptyState first, so the layout leaves loading. It then either passes the body,
     * which may be null, to showEmployers or shows the connection error.
     */
    public void loadEmployers(String token) {
        if (isViewAttached()) {
            getView().showLoading();
            getNavigator().getService().getCooperationCvs(token).enqueue(new Callback<List<CompanyPage.CompanyListing>>() {
                @Override
                public void onResponse(Call<List<CompanyPage.CompanyListing>> call, Response<List<CompanyPage.CompanyListing>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().showEmptyState();
                            getView().showEmployers(response.body());
                        } else {
                            getView().showEmptyState();
                            getView().showConnectionError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<CompanyPage.CompanyListing>> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().showEmptyState();
                        getView().showConnectionError();
                    }
                }
            });
        }
    }

    /**
     * No progress is shown here. The fragment's confirmation dialog stays open until
     * dismissDialog, which runs on every reply path before onDeleteResult or showDeleteError.
     */
    public void deleteEmployer(DeleteEmployerRequest request, String token) {
        if (isViewAttached()) {
            getNavigator().getService().deleteCooperation(request, token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().dismissDialog();
                            getView().onDeleteResult(response.body());
                        } else {
                            getView().dismissDialog();
                            getView().showDeleteError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                    if (isViewAttached()) {
                        getView().dismissDialog();
                        getView().showDeleteError();
                    }
                }
            });
        }
    }
}
