/*
 * Defines the filter screen's contract: the view accepts label suggestions, and the presenter adds
 * nothing to the base presenter.
 */
package ir.zaltavo.karobar.view.poster.filter;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.Label;

import java.util.List;

public interface FilterContract {
    interface FilterView extends BaseView {
        void showSuggestions(List<Label> items);
    }

    interface FilterPresenterContract extends Presenter<FilterView> {

    }
}
