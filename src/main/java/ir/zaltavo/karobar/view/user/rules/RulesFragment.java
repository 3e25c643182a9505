/*
 * Shows rules text fetched from the server in one HTML text view, with Persian digits and a
 * Persian typeface. The request starts in setupViews. Its callbacks check that the view is still
 * attached before touching the binding, and here the DefaultLayoutState presenter serves only for
 * that check. A success with a description shows the text, a success without one shows an empty
 * panel, and a non-success code shows a connection message with no retry button. The back arrow
 * reports to the fragment's callback through onPermissionGranted.
 */
package ir.zaltavo.karobar.view.user.rules;

import android.os.Bundle;
import android.view.View;

import retrofit2.Call;
import retrofit2.Response;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.PosterDetailBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;
import ir.zaltavo.karobar.model.Question;
import ir.zaltavo.karobar.util.AppUtils;

public class RulesFragment extends BaseFragment<PosterDetailBinding, DefaultLayoutState> {

    public RulesFragment() {
    }


    @Override
    protected void setupViews(Bundle savedInstanceState) {

        getBinding().imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back click does nothing when no callback is set.
                if (callback != null) callback.onPermissionGranted();
            }
        });

        getBinding().tvDes.setTypeface(AppUtils.getPersianTypeface(getContext()));
        getBinding().progressLayout.showLoading();


        // The call is enqueued, so setupViews returns at once and the callback may run after the
        // fragment has gone.
        getNavigator().getService().getSupport(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<Question>() {
            @Override
            public void onResponse(Call<Question> call, Response<Question> response) {
                if (getPresenter().isViewAttached()) {
                    if (response.isSuccessful()) {
                        // Content is shown before the null check, so a null description switches
                        // the layout straight on to the empty panel.
                        getBinding().progressLayout.showContent();
                        if (response.body().getDescription() != null) {
                            // Digits in the description are converted with toPersianDigits before
                            // the text is rendered as HTML.
                            getBinding().tvDes.setHtml(AppUtils.toPersianDigits(response.body().getDescription()));
                        } else
                            getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager, getString(R.string.no_saved_content), "قوانین و مقرراتی ثبت نشده است");
                    } else
                        getBinding().progressLayout.showEmpty(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet));
                }
            }

            // The failure path uses the same attached-view check, so it leaves the binding alone
            // once the fragment has been detached.
            @Override
            public void onFailure(Call<Question> call, Throwable e) {
                if (getPresenter().isViewAttached())
                    getBinding().progressLayout.showEmpty(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet));
            }
        });


    }

    @Override
    protected void initViewBindings() {
        // The presenter exists here only so the callbacks can ask isViewAttached.
        presenter = new DefaultLayoutState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rules_fragment;
    }

}
