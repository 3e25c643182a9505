/*
 * Fetches a list of ExpandableSection items from the service's getQuestions call, authorized with
 * the stored API token, and shows them in a vertical list. The request starts as soon as the views
 * are set up. Its callbacks first check that the view is still attached, then show either the
 * list, an empty-state message or a connection message on the progress layout. The back button
 * hands control to the callback, if one is set.
 */
package ir.zaltavo.karobar.view.user.c;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import retrofit2.Call;
import retrofit2.Response;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.QuestionAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.ListScreenBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;
import ir.zaltavo.karobar.model.ExpandableSection;

import java.util.List;

public class SavedContentFragment extends BaseFragment<ListScreenBinding, DefaultLayoutState> {

    private QuestionAdapter adapter;

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback set, tapping back does nothing.
                if (callback != null) callback.onPermissionGranted();
            }
        });


        //get user saved questions
        getNavigator().getService().getQuestions(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<List<ExpandableSection>>() {
            @Override
            public void onResponse(Call<List<ExpandableSection>> call, Response<List<ExpandableSection>> response) {
                // Results that arrive after the view is detached are dropped, so the binding is
                // not written once the presenter reports no attached view.
                if (getPresenter().isViewAttached()) {
                    if (response.isSuccessful()) {
                        getBinding().progressLayout.showContent();
                        adapter = new QuestionAdapter(getContext(), response.body());
                        // A successful response with zero items shows the empty state instead of
                        // an empty list; the layout manager and adapter are attached only when
                        // there is something to show.
                        if (adapter.getItemCount() != 0) {
                            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            getBinding().recyclerView.setAdapter(adapter);
                        } else {
                            getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager, getString(R.string.no_saved_content), "سوالات متداولی ثبت نشده است");
                        }
                    } else {
                        // A response whose isSuccessful() is false is shown with the same connection message
                        // as a thrown failure, not as an empty list.
                        getBinding().progressLayout.showContent();
                        getBinding().progressLayout.showEmpty(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title),
                                getString(R.string.check_connection_internet));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ExpandableSection>> call, Throwable t) {
                // A thrown failure, such as no network, lands here and gets the same message as an
                // unsuccessful response.
                if (getPresenter().isViewAttached()) {
                    getBinding().progressLayout.showEmpty(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title),
                            getString(R.string.check_connection_internet));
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
        return R.layout.common_question_fragment;
    }
}
