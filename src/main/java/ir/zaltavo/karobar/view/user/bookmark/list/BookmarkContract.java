/*
 * Declares the two interfaces through which the bookmark list screen and its presenter talk.
 * BookmarkView lists every callback the presenter may invoke. They are grouped per operation into
 * show, hide and error steps for list loading, poster saving, offers, employers and shops, plus
 * one result callback for each.
 */
package ir.zaltavo.karobar.view.user.bookmark.list;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

public interface BookmarkContract {

    /**
     * Load results arrive through showPosters, showEmployers or showShops, and the presenter calls
     * hideProgress first in each case. Save and offer results arrive after their own hide call.
     */
    interface BookmarkView extends BaseView{

        void showProgress();

        void showPosters(List<PageResponse.JobDetail> data);
        void hideProgress();
        void showSaveProgress();
        void showSaveError();

        void onOfferSent(StatusResponse statusResponse);
        void onPosterSaved(StatusResponse statusResponse);

        void showEmployers(List<CompanyPage.CompanyListing> data);
        void showNetworkError();

        void onShopSaved(StatusResponse statusResponse);
        void showShops(List<PageResult.Shop> data);

        void onEmployerSaved(StatusResponse statusResponse);

        void hideSaveProgress();

        void showOfferProgress();
        void hideOfferProgress();
        void showOfferError();

        void showEmployerProgress();
        void hideEmployerProgress();
        void showEmployerError();

        void showShopProgress();
        void hideShopProgress();
        void showShopError();
    }

    /**
     * Adds nothing to Presenter, so a caller that needs the load or save methods must hold the
     * concrete BookmarkListPresenter.
     */
    interface BookmarkPresenter extends Presenter<BookmarkView> {

    }
}
