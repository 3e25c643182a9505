/*
 * Pairs the visit-list view with its presenter. View2 lists each callback VisitListPresenter
 * drives: a page-level loading state, three list results, four action results, and their loading
 * and error variants.
 */
package ir.zaltavo.karobar.view.user.visit.list;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public interface VisitListContract {

    /**
     * VisitListFragment implements every method, mapping most show/hide pairs onto the one loading
     * dialog from its base fragment.
     */
    interface View2 extends BaseView {

        void showLoading();

        void showSaveResult(StatusResponse response);

        void hideContentLoading();

        void showRefreshLoading();

        void showWorkForceList(List<PageResponse.JobDetail> list);

        void showEmployerList(List<CompanyPage.CompanyListing> listings);

        void showBookmarkResult(StatusResponse response);

        void showUnbookmarkResult(StatusResponse response);

        void showContentLoading();

        void showRefreshError();

        void showOfferResult(StatusResponse response);

        void showSendError();

        void showDetailError();

        void showProgressDialog();

        void hideProgressDialog();

        void showShopList(List<PageResult.Shop> shops);

        void showNetworkError();

        void showRequestError();

        void showDetailLoading();

        void hideDetailLoading();

        void hideRefreshLoading();

        void hideLoading();

    }

    /**
     * Adds nothing beyond binding the base presenter type to View2; the request methods are
     * declared only on VisitListPresenter.
     */
    interface Presenter extends ir.zaltavo.karobar.base.Presenter<View2> {

    }
}
