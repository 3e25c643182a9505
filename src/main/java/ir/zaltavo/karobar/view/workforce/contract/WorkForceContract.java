/*
 * Declares the contract for the work-force screens: a view interface of UI callbacks and a
 * presenter type tied to that view. WorkForcePresenter drives these callbacks to report loading
 * indicators, list and detail results, submission outcomes and error states. showCandidates,
 * showJobs and showCategories also take an int, which the presenter passes back unchanged from the
 * request that produced the list.
 */
package ir.zaltavo.karobar.view.workforce.contract;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.JobPost;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public interface WorkForceContract {
    interface WorkForceView extends BaseView {

        void showListLoading();

        void showCandidates(List<City> list, int status);

        void showJobs(List<IdNameItem> jobs, int status);

        void showCategories(List<Label> categories, int status);

        void showNetworkError();

        void hideProgress();

        void showProgress();

        void showSuggestionError();

        void showSuggestionLoading();

        void hideSuggestionLoading();

        void showSuggestions(List<Category> suggestions);

        void showWorkForceForm(JobPost jobPost);

        void showCreated(PageResponse.JobDetail jobDetail);

        void showDetailLoading();

        void hideDetailLoading();

        void showWorkForceDetail(PageResponse.JobDetail jobDetail);

        void showDetailError();

        void showActionDone(StatusResponse status);

        void showCvResult(PageResponse.JobDetail jobDetail);

        void showActionResult(StatusResponse status);

        void showDetail(PageResponse.JobDetail jobDetail);
    }

    /**
     * Adds no methods of its own. It only fixes the base presenter's view type to WorkForceView,
     * so a presenter and its view are matched at compile time.
     */
    interface Presenter extends ir.zaltavo.karobar.base.Presenter<WorkForceView> {
    }
}
