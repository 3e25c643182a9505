/*
 * Declares the search screen's view–presenter contract. View2 lists the callbacks SearchPresenter
 * makes: show and hide pairs for each loading indicator, plus a result method and an error method
 * for each request kind. Presenter binds the base presenter to View2.
 */
package ir.zaltavo.karobar.view.poster.search;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public interface SearchContract {
    /**
     * Each loading indicator has its own hide call. SearchPresenter calls that hide before the
     * matching result or error method.
     */
    public interface View2 extends BaseView {

        void showUpdateLoading();

        void showSubmitLoading();

        void showShop(StatusResponse statusResponse);

        void hideSubmitLoading();

        void showPosts(List<PageResponse.JobDetail> posts);

        void hideUpdateLoading();

        void showSubmitError();

        void showSubmitted(StatusResponse submitted);

        void showComments(List<CompanyPage.CompanyListing> comments);

        void showLoadError();

        void showRemoved(StatusResponse removed);

        void showUsers(List<PageResult.Shop> companies);

        void showUpdated(StatusResponse updated);

        void hideRemoveLoading();

        void showRemoveError();

        void showUpdateError();

        void showListLoading();

        void hideListLoading();

        void showListError();

        void showLoading();

        void hideLoading();

        void showRemoveLoading();
    }

    /**
     * Adds no methods, so the search operations exist only on SearchPresenter and callers need
     * that concrete class.
     */
    public interface Presenter extends ir.zaltavo.karobar.base.Presenter<View2> {
    }
}
