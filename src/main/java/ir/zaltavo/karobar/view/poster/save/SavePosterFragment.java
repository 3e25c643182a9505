/*
 * Shows a chooser whose three buttons open the shop, work-force or employer form, plus a back
 * button. Before any form opens, a rules flag kept by the device helper is checked. If the flag is
 * set, the form opens at once. Otherwise the rules text is fetched with getSupport and shown in a
 * RulesDialog, where accepting stores true and opens the form and declining stores false and only
 * closes it. The work-force button also waits for a getJobCvs reply before opening its form, on
 * both paths. Forms are handed over through callback.onFragmentReady, and nothing opens while the
 * callback is null.
 */
package ir.zaltavo.karobar.view.poster.save;

import android.os.Bundle;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.ChooseTypeBinding;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.Question;
import ir.zaltavo.karobar.view.cooperation.form.SaveEmployerFragment;
import ir.zaltavo.karobar.view.shop.save.SaveShopFragment;
import ir.zaltavo.karobar.view.workforce.contract.SaveWorkForceFragment;
import ir.zaltavo.karobar.view.widget.dialog.RulesDialog;

public class SavePosterFragment extends BaseFragment<ChooseTypeBinding, SavePosterPresenter> implements View.OnClickListener, SavePosterView {




    /**
     * One rules dialog is shared by the three buttons, and each show passes it new accept and
     * decline handlers.
     */
    private RulesDialog dialog;

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        dialog = new RulesDialog(getActivity(), getContext());

        // All four clickable views go to onClick below, which switches on the view id.
        getBinding().imgBack.setOnClickListener(this);
        getBinding().btnShopsAndJobs.setOnClickListener(this);
        getBinding().btnWorkForce.setOnClickListener(this);
        getBinding().btnEmployer.setOnClickListener(this);


    }

    @Override
    protected void initViewBindings() {
        presenter = new SavePosterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.save_poster_fragment;
    }

    @Override
    public void onClick(View v) {


        // Each form opens only after the rules have been accepted once
        switch (v.getId()) {
            case R.id.btn_shops_and_jobs: {

                // With the rules already accepted, the shop form opens at once without any
                // request.
                if (getDeviceHelper().isRulesAccepted()) {
                    if (callback == null) {
                        return;
                    }
                    callback.onFragmentReady(new SaveShopFragment());
                } else {
                    // A detached view skips the request entirely, so no loading dialog is left
                    // open.
                    if (!getPresenter().isViewAttached())
                        return;
                        getLoadingDialog().showLoading();
                        // The rules text comes from getSupport, and the loading dialog stays up
                        // until a reply or failure arrives.
                        getNavigator().getService().getSupport(getAppHelper().getApiToken())
                                .enqueue(new retrofit2.Callback<Question>() {
                                    @Override
                                    public void onResponse(Call<Question> call, Response<Question> response) {
                                        // Each network callback in this class checks that the
                                        // presenter still has its view before it touches a dialog,
                                        // because the reply may arrive after the fragment is gone.
                                        if (getPresenter().isViewAttached()) {
                                            if (response.isSuccessful()) {
                                                if (getPresenter().isViewAttached()) {
                                                    getLoadingDialog().close();
                                                    // The reply's description becomes the dialog text.
                                                    // The first listener is accept and the second is
                                                    // decline.
                                                    dialog.show(response.body().getDescription(), new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // The flag is stored before the form opens, so any
                                                            // later tap on any of the three buttons skips the
                                                            // rules dialog.
                                                            getDeviceHelper().setRulesAccepted(true);
                                                            dialog.dismiss(getActivity());
                                                            if (callback == null) {
                                                                return;
                                                            }
                                                            callback.onFragmentReady(new SaveShopFragment());
                                                        }
                                                    }, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Declining stores false, so the next tap fetches
                                                            // and shows the rules again.
                                                            getDeviceHelper().setRulesAccepted(false);
                                                            dialog.dismiss(getActivity());
                                                        }
                                                    });
                                                }
                                            } else {
                                                // A non-success code turns the loading dialog into a
                                                // connection error, and the rules are not shown.
                                                if (getPresenter().isViewAttached()) {
                                                    getLoadingDialog().showConnectionError();
                                                }

                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Question> call, Throwable t) {
                                        if (getPresenter().isViewAttached()) {
                                            getLoadingDialog().showConnectionError();
                                        }
                                    }
                                });
                }
                break;
            }
            case R.id.btn_work_force: {

                // Even with the rules accepted, the work-force form opens only after getJobCvs
                // replies successfully.
                if (getDeviceHelper().isRulesAccepted()) {
                    if (!getPresenter().isViewAttached())
                        return;
                        getLoadingDialog().showLoading();
                        getNavigator().getService().getJobCvs(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<PageResponse.JobDetail>() {
                            @Override
                            public void onResponse(Call<PageResponse.JobDetail> call, Response<PageResponse.JobDetail> response) {
                                if (getPresenter().isViewAttached()) {
                                    if (response.isSuccessful()) {
                                        getLoadingDialog().close();
                                        // Both branches open a new SaveWorkForceFragment, with or
                                        // without a city in the reply.
                                        if ((response.body()).getCity() != null) {
                                            if (callback == null) {
                                                return;
                                            }
                                            callback.onFragmentReady(new SaveWorkForceFragment());
                                        } else {
                                            if (callback == null) {
                                                return;
                                            }
                                            callback.onFragmentReady(new SaveWorkForceFragment());
                                        }
                                    } else {
                                        // A non-success code closes the progress state and then
                                        // shows the connection error in the same loading dialog.
                                        getLoadingDialog().close();
                                        getLoadingDialog().showConnectionError();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<PageResponse.JobDetail> call, Throwable t) {
                                if (getPresenter().isViewAttached()) {
                                    getLoadingDialog().showConnectionError();
                                }
                            }
                        });
                } else {
                    // The rules are not yet accepted, so they are fetched and shown first. Only
                    // accepting them leads on to the getJobCvs request.
                    if (!getPresenter().isViewAttached())
                        return;
                        getLoadingDialog().showLoading();
                        getNavigator().getService().getSupport(getAppHelper().getApiToken())
                                .enqueue(new retrofit2.Callback<Question>() {
                                    @Override
                                    public void onResponse(Call<Question> call, Response<Question> response) {
                                        if (getPresenter().isViewAttached()) {
                                            if (response.isSuccessful()) {
                                                if (getPresenter().isViewAttached()) {
                                                    getLoadingDialog().close();
                                                    dialog.show(response.body().getDescription(), new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            getDeviceHelper().setRulesAccepted(true);
                                                            dialog.dismiss(getActivity());
                                                            // The loading dialog was closed before the rules
                                                            // appeared, so it is shown again while getJobCvs
                                                            // runs.
                                                            getLoadingDialog().showLoading();
                                                            getNavigator().getService().getJobCvs(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<PageResponse.JobDetail>() {
                                                                @Override
                                                                public void onResponse(Call<PageResponse.JobDetail> call, Response<PageResponse.JobDetail> response) {
                                                                    if (getPresenter().isViewAttached()) {
                                                                        if (response.isSuccessful()) {
                                                                            getLoadingDialog().close();
                                                                            // Same outcome as on the direct path: either branch
                                                                            // opens SaveWorkForceFragment.
                                                                            if ((response.body()).getCity() != null) {
                                                                                if (callback == null) {
                                                                                    return;
                                                                                }
                                                                                callback.onFragmentReady(new SaveWorkForceFragment());
                                                                            } else {
                                                                                if (callback == null) {
                                                                                    return;
                                                                                }
                                                                                callback.onFragmentReady(new SaveWorkForceFragment());
                                                                            }
                                                                        } else {
                                                                            getLoadingDialog().close();
                                                                            getLoadingDialog().showConnectionError();
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFailure(Call<PageResponse.JobDetail> call, Throwable t) {
                                                                    if (getPresenter().isViewAttached()) {
                                                                        getLoadingDialog().showConnectionError();
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Declining leaves the form closed and the flag
                                                            // false, and no getJobCvs request is made.
                                                            getDeviceHelper().setRulesAccepted(false);
                                                            dialog.dismiss(getActivity());
                                                        }
                                                    });
                                                }
                                            } else {
                                                if (getPresenter().isViewAttached()) {
                                                    getLoadingDialog().showConnectionError();
                                                }

                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Question> call, Throwable t) {
                                        if (getPresenter().isViewAttached()) {
                                            getLoadingDialog().showConnectionError();
                                        }
                                    }
                                });
                }
                break;
            }
            // The employer button follows the shop button's flow but opens SaveEmployerFragment
            // instead.
            case R.id.btn_employer: {

                if (getDeviceHelper().isRulesAccepted()) {
                    if (callback == null) {
                        return;
                    }
                    callback.onFragmentReady(new SaveEmployerFragment());
                } else {
                    if (!getPresenter().isViewAttached())
                        return;
                        getLoadingDialog().showLoading();
                        getNavigator().getService().getSupport(getAppHelper().getApiToken())
                                .enqueue(new retrofit2.Callback<Question>() {
                                    @Override
                                    public void onResponse(Call<Question> call, Response<Question> response) {
                                        if (getPresenter().isViewAttached()) {
                                            if (response.isSuccessful()) {
                                                if (getPresenter().isViewAttached()) {
                                                    getLoadingDialog().close();
                                                    dialog.show(response.body().getDescription(), new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Accepting here also unlocks the shop and
                                                            // work-force buttons, because all three read the
                                                            // same flag.
                                                            getDeviceHelper().setRulesAccepted(true);
                                                            dialog.dismiss(getActivity());
                                                            if (callback == null) {
                                                                return;
                                                            }
                                                            callback.onFragmentReady(new SaveEmployerFragment());
                                                        }
                                                    }, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            getDeviceHelper().setRulesAccepted(false);
                                                            dialog.dismiss(getActivity());
                                                        }
                                                    });
                                                }
                                            } else {
                                                if (getPresenter().isViewAttached()) {
                                                    getLoadingDialog().showConnectionError();
                                                }

                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Question> call, Throwable t) {
                                        if (getPresenter().isViewAttached()) {
                                            getLoadingDialog().showConnectionError();
                                        }
                                    }
                                });
                }
                break;
            }

            // The back image reports onPermissionDenied to the callback and does nothing when no
            // callback is set.
            case R.id.img_back: {
                if (callback == null) {
                    return;
                }
                callback.onPermissionDenied();
                break;

            }
        }


    }
}
