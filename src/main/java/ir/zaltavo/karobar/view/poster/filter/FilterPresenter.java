package ir.zaltavo.karobar.view.poster.filter;

import f.b_2;
import f.d_2;
import f.l;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.Label;

import java.util.List;

public class FilterPresenter extends BasePresenter<FilterContract.FilterView> implements FilterContract.FilterPresenterContract {

    /**
     * Loads the districts of the given city id and offers them as suggestions.
     */
    public void loadOptions(int id, String token) {
        if (isViewAttached()) {
            getNavigator().getApi().getDistricts(id, token)
                    .a(new d_2<List<Label>>() {
                        @Override
                        public void a(b_2<List<Label>> call, l<List<Label>> response) {
                            if (isViewAttached()) {
                                // Failed or non-success replies are dropped without notifying the
                                // view.
                                if (response.b())
                                    getView().showSuggestions(response.c());
                            }
                        }

                        @Override
                        public void a(b_2<List<Label>> call, Throwable t) {
                            isViewAttached();
                        }
                    });
        }
    }

}
