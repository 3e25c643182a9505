/*
 * Binds the city-label presenter to its view: the view receives label suggestions, and the
 * presenter adds nothing beyond the base presenter.
 */
package ir.zaltavo.karobar.view.poster.cooperation.filter;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.Label;

import java.util.List;

public interface PosterContract {
    interface View2 extends BaseView {
        void showSuggestions(List<Label> suggestions);
    }
    interface Presenter extends ir.zaltavo.karobar.base.Presenter<View2> {
    }
}
