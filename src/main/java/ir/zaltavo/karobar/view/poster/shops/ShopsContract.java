/*
 * Declares both halves of the shop screens' presenter pairing. ShopsPresenterContract starts each
 * request with an id or a request body plus an API token. ShopView receives the outcome. Every
 * request except the summary has a show and hide progress pair on the view, plus separate success
 * and error callbacks.
 */
package ir.zaltavo.karobar.view.poster.shops;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.model.CommentRequest;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.ShopRating;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

/**
 * Contract between the shop detail screens and ShopsPresenter; each request has its own progress,
 * result and error callbacks.
 */
public interface ShopsContract {

    interface ShopView extends BaseView {

        void showShopsProgress();

        void hideShopsProgress();

        void showShops(List<JobRequest> shops);

        void onShopsError();

        void showCreateProgress();

        void hideCreateProgress();

        void onCreateSuccess(StatusResponse response);

        void onCreateError();

        void showUpdateProgress();

        void hideUpdateProgress();

        void onUpdateSuccess(StatusResponse response);

        void onUpdateError();

        void showDeleteProgress();

        void hideDeleteProgress();

        void onDeleteSuccess(StatusResponse response);

        void onDeleteError();

        void showDetailsProgress();

        void hideDetailsProgress();

        void showShopDetails(PageResult.Shop shop);

        void onDetailsError();

        /**
         * Unlike the other requests, the summary has no progress or error callback; only its
         * StatusResponse reaches the view.
         */
        void showShopSummary(StatusResponse response);
    }

    /**
     * Typed to ShopView through the base Presenter, so an implementation can only drive this view
     * interface.
     */
    interface ShopsPresenterContract extends ir.zaltavo.karobar.base.Presenter<ShopView> {

        void loadShops(int id, String token);

        void createShop(ShopRating shopRating, String apiToken);

        void updateShop(CommentRequest commentRequest, String apiToken);

        void deleteShop(int id, String apiToken);

        void loadShopDetails(int id, String apiToken);

        void loadShopSummary(int id, String token);
    }
}
