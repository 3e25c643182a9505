/*
 * Fetches the labels for one city and passes them to the attached view's showSuggestions.
 * loadCities does nothing without an attached view, and its callbacks check again because the view
 * can detach while the call runs. An unsuccessful status and a transport failure are both dropped
 * without telling the view.
 */
package ir.zaltavo.karobar.view.poster.cooperation.filter;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.Label;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CooperationFilterPresenter extends BasePresenter<PosterContract.View2> implements PosterContract.Presenter {
    /**
     * The id is the city id taken from the picked spinner row and is passed to getCityLabels.
     */
    public void loadCities(final int id , final String token){
        if(!isViewAttached()){
            return;
        }
        getNavigator().getService().getCityLabels(id , token).enqueue(new Callback<List<Label>>() {
            @Override
            public void onResponse(Call<List<Label>> call, Response<List<Label>> response) {
                if(!isViewAttached()){
                    return;
                }
                if(response.isSuccessful()) {
                    // The body is passed as-is, and showSuggestions checks it with
                    // AppUtils.isNotNull before use.
                    getView().showSuggestions(response.body());

                }
            }

            @Override
            public void onFailure(Call<List<Label>> call, Throwable t) {
                if(!isViewAttached()){
                    return;
                }
            }
        });
    }

}
