/*
 * Declares the contract between a poster screen and its presenter. The view's callbacks fall into
 * families: the generic set, type, like, list and report. Each family has its own progress and
 * error signals, so separate requests can show their state independently. Poster, company and shop
 * lists all report through the single list progress and error pair. The presenter side adds
 * nothing to the generic Presenter bound to this view.
 */
package ir.zaltavo.karobar.view.poster.actions;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public interface PosterActions {

    interface PosterActionsView extends BaseView {
        void showProgress();

        void hideProgress();

        void showPoster(StatusResponse message);

        void showPosterList(List<PageResponse.JobDetail> job);

        void showTypeProgress();

        void hideTypeProgress();

        void showTypeError();

        void showTypePoster(StatusResponse message);

        void showTypeList(List<CompanyPage.CompanyListing> companyLists);

        void showError();

        void showLikeProgress();

        void hideLikeProgress();

        void showLikeError();

        void showLikeResult(StatusResponse like);

        void showCategoryList(List<PageResult.Shop> shops);

        void showListProgress();

        void hideListProgress();

        void showListError();

        void showReportProgress();

        void hideReportProgress();

        void showReportResult(StatusResponse report);

        void showReportError();

    }

    interface PosterActionsPresenter extends Presenter<PosterActionsView> {

    }
}
