/*
 * Shows the current user's work-force post with its review status and lets the user edit or delete
 * it. setupViews fetches the detail with the stored API token straight from the navigator's
 * service, not through WorkForcePresenter. It then fills the bound layout, or shows an empty or
 * error state. In this class the presenter set in initViewBindings is read only through
 * isViewAttached, to drop responses that arrive after the view is gone. Deleting goes through a
 * confirmation dialog, a login check and a second request, and on success hands navigation to the
 * host callback.
 */
package ir.zaltavo.karobar.view.workforce.detail;

import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.EditJobBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;
import ir.zaltavo.karobar.model.JobIdRequest;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.poster.tabs2.PosterTabsFragment;
import ir.zaltavo.karobar.view.workforce.contract.SaveWorkForceFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkForceDetailFragment extends BaseFragment<EditJobBinding, DefaultLayoutState> {

    /**
     * Shows the loading state and requests the detail. The reject, edit and delete listeners are
     * attached only inside the response callback, once a usable detail has arrived.
     */
    @Override
    protected void setupViews(Bundle saveInstanceState) {
        getBinding().progressLayout.showLoading();

        getNavigator().getService().getJobCvs(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<PageResponse.JobDetail>() {
            // response is final because the reject and delete click listeners read it after this
            // callback has returned.
            @Override
            public void onResponse(Call<PageResponse.JobDetail> call, final Response<PageResponse.JobDetail> response) {
                if (getPresenter().isViewAttached()) {
                    if (response.isSuccessful()) {
                        // A detail counts as present only when both the body and its city are
                        // non-null. Otherwise the confirm layout is hidden and the empty state is
                        // shown.
                        if (response.body() != null && response.body().getCity() != null) {
                            getBinding().progressLayout.showContent();
                            getBinding().layoutConfirm.setVisibility(View.VISIBLE);
                            getBinding().textSubtitle.setText(response.body().getExpertise());
                            getBinding().textCity.setText(response.body().getCity());
                            getBinding().textWorkInfo.setText(response.body().getWorkType());
                            // "0": awaiting review, "1": confirmed, anything else: rejected
                            if (response.body().getStatus() != null) {
                                // A null status skips this whole block, leaving the status
                                // background and the three optional layouts as the layout file
                                // defines them.
                                if (response.body().getStatus().equals("0")) {
                                    getBinding().layoutWaiting.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_waiting_top_shape, null));
                                    getBinding().layoutDivider.setVisibility(View.VISIBLE);
                                } else if (response.body().getStatus().equals("1")) {
                                    getBinding().layoutWaiting.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_confirm_top_shape, null));
                                    getBinding().layoutWorkForce.setVisibility(View.VISIBLE);
                                } else {
                                    getBinding().layoutWaiting.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sh_error_top_shape, null));
                                    getBinding().layoutTop.setVisibility(View.VISIBLE);
                                    // Only the rejected state gets a click handler on textError.
                                    // It shows the server's reject text in a dismissible dialog,
                                    // or a fixed message when AppUtils.isNotNull rejects that
                                    // text.
                                    getBinding().textError.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (AppUtils.isNotNull(response.body().getReject())) {
                                                getLoadingDialog().showCancelableMessageWithAction(true, getContext(), response.body().getReject(), getString(R.string.ok), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        getLoadingDialog().close();
                                                    }
                                                });
                                            } else {
                                                showError3(getString(R.string.reject_post_no_saved));
                                            }
                                        }
                                    });

                                }
                            }

                            // The edit button opens the save form; the delete button below runs
                            // the delete confirmation.
                            getBinding().buttonEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Without a callback the tap does nothing.
                                    if (callback != null) {
                                        callback.onFragmentReady(new SaveWorkForceFragment());
                                    }
                                }
                            });

                            getBinding().buttonDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Only the positive button of this dialog runs the delete; the
                                    // negative button has no handler here.
                                    getLoadingDialog().showTwoButtonMessage(true, getContext(), "آیا مطمئن هستید که میخواهید نیروی کار را حذف کنید؟", getString(R.string.yes), getString(R.string.no), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The login check runs when the user confirms, not
                                            // when the screen loads. A logged-out user gets an
                                            // error message and no request is sent.
                                            if (getAppHelper().isLoggedIn()) {
                                                JobIdRequest jobIdRequest = new JobIdRequest();
                                                // The id comes from the detail loaded by the outer
                                                // callback.
                                                jobIdRequest.setJobId(response.body().getId());

                                                getNavigator().getService().deleteJob(jobIdRequest, getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<StatusResponse>() {
                                                    // Inside this callback, response is the delete
                                                    // StatusResponse and shadows the outer detail
                                                    // response.
                                                    @Override
                                                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                                                        if (getPresenter().isViewAttached()) {
                                                            if (response.isSuccessful()) {
                                                                // The confirmation dialog is closed first in every
                                                                // attached branch. A missing body or status then
                                                                // ends silently. Status "1" shows the success
                                                                // message and returns. Any other status, for example
                                                                // "0", falls through to showConnectionError below,
                                                                // and so does an HTTP error.
                                                                getLoadingDialog().close();
                                                                if (response.body() == null || response.body().getStatus() == null) {
                                                                    return;
                                                                }
                                                                if (response.body().getStatus().equals("1")) {
                                                                    getLoadingDialog().showMessageWithAction(getContext(), getString(R.string.work_force_deleted), getString(R.string.ok), new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            getLoadingDialog().close();
                                                                            if (callback != null) {
                                                                                // Runs only after the user taps OK on the success
                                                                                // message: the host is notified and asked to show
                                                                                // PosterTabsFragment.
                                                                                callback.onPermissionGranted();
                                                                                callback.onFragmentReady(new PosterTabsFragment());
                                                                            }
                                                                        }
                                                                    });

                                                                    return;
                                                                }
                                                            } else {
                                                                getLoadingDialog().close();
                                                            }

                                                            // Reached after an HTTP error or a status other than
                                                            // "1"; both the null-status and the success paths
                                                            // return before this line.
                                                            getLoadingDialog().showConnectionError();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                                                        if (getPresenter().isViewAttached()) {
                                                            getLoadingDialog().close();
                                                            getLoadingDialog().showConnectionError();
                                                        }
                                                    }
                                                });

                                            } else {
                                                showError3(getString(R.string.please_login_to_user_account));
                                            }
                                        }
                                    });

                                }
                            });
                        } else {
                            getBinding().layoutConfirm.setVisibility(View.GONE);
                            getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager, "محتوایی ثبت نشده است", "هیچ نیروی کاری تا به حال ثبت نکرده اید");
                        }


                    } else {
                        // showContent is followed by showEmpty, so the error empty state is what
                        // stays visible.
                        getBinding().progressLayout.showContent();
                        getBinding().progressLayout.showEmpty(R.drawable.ic_error_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet));
                    }
                }
            }

            @Override
            public void onFailure(Call<PageResponse.JobDetail> call, Throwable throwable) {
                if (getPresenter().isViewAttached()) {
                    // A transport failure ends in the same error empty state as an unsuccessful
                    // HTTP response.
                    getBinding().progressLayout.showContent();
                    getBinding().progressLayout.showEmpty(R.drawable.ic_error_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet));
                }
            }
        });

    }

    /**
     * The callbacks in setupViews call getPresenter().isViewAttached(), so this presenter must be
     * assigned before any response arrives.
     */
    @Override
    protected void initViewBindings() {
        presenter = new DefaultLayoutState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_work_force_fragment;
    }
}
