/*
 * Fetches the labels of a chosen city and sends them to the attached view as suggestions. A
 * request is made only while a view is attached, and the reply reaches it only if one still is.
 */
package ir.zaltavo.karobar.view.poster.filter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.Label;

import java.util.List;

public class FilterPresenter extends BasePresenter<FilterContract.FilterView> implements FilterContract.FilterPresenterContract {

    public void loadOptions(int id, String token) {
        if (isViewAttached()) {
            getNavigator().getService().getCityLabels(id, token)
                    .enqueue(new Callback<List<Label>>() {
                        @Override
                        public void onResponse(Call<List<Label>> call, Response<List<Label>> response) {
                            if (isViewAttached()) {
                                // An unsuccessful status is dropped; a successful one passes the
                                // body, possibly null, to showSuggestions, which skips a null
                                // list.
                                if (response.isSuccessful())
                                    getView().showSuggestions(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<List<Label>> call, Throwable t) {
                            isViewAttached();
                        }
                    });
        }
    }

}
