/*
 * Loads an HTML description from the service's about endpoint and shows it in a Persian typeface.
 * setupViews puts the progress layout into loading, sends the request with the stored API token,
 * and the callback moves the layout to content, an empty state, or a connection-error state. Each
 * callback first checks that the presenter still has its view attached, so the binding is not
 * touched after detachment. The presenter here is a DefaultLayoutState created in
 * initViewBindings.
 */
package ir.zaltavo.karobar.view.user.info;

import android.os.Bundle;

import retrofit2.Call;
import retrofit2.Response;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.HtmlDetailBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;
import ir.zaltavo.karobar.model.Question;
import ir.zaltavo.karobar.util.AppUtils;

public class InfoFragment extends BaseFragment<HtmlDetailBinding, DefaultLayoutState> {
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().htmlText.setTypeface(AppUtils.getPersianTypeface(getContext()));

        // Loading stays visible until one of the callbacks below replaces it.
        getBinding().progressLayout.showLoading();
        getNavigator().getService().getAbout(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<Question>() {
            @Override
            public void onResponse(Call<Question> call, Response<Question> response) {
                if (getPresenter().isViewAttached()) {
                    if (response.isSuccessful()) {
                        getBinding().progressLayout.showContent();
                        // A successful response with a null description counts as no content:
                        // showContent has already run, and showEmpty with a hard-coded message
                        // then replaces it.
                        if (response.body().getDescription() != null)
                            getBinding().htmlText.setHtml(AppUtils.toPersianDigits(response.body().getDescription()));
                        else
                            getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager,getString(R.string.no_saved_content) , "درباره کاروبار من ثبت نشده است");
                    } else {
                        // A non-2xx response shows the same connection message as a network
                        // failure in onFailure.
                        getBinding().progressLayout.showEmpty(R.drawable.ic_wifi_util_pager,getString(R.string.internet_connection_title) , getString(R.string.check_connection_internet));
                    }
                }
            }

            // The failure path checks isViewAttached, like the response path.
            @Override
            public void onFailure(Call<Question> call, Throwable t) {
                if (getPresenter().isViewAttached()) {
                    getBinding().progressLayout.showEmpty(R.drawable.ic_wifi_util_pager,getString(R.string.internet_connection_title) , getString(R.string.check_connection_internet));
                }
            }
        });
    }

    @Override
    protected void initViewBindings() {
        presenter = new DefaultLayoutState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_karobar_fragment;
    }
}
