/*
 * Declares the two sides of the nearby-shops screen: View2 shows pages of shops with their page
 * number, progress and errors, and Navigator is a Presenter bound to View2.
 */
package ir.zaltavo.karobar.view.nearby;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.PageResult;

import java.util.List;

public interface ShopContract {

    interface View2 extends BaseView {

        void showShops(List<PageResult.Shop> list, int page);

        void showProgress();

        void showError();

        void hideProgress();
    }
    interface Navigator extends Presenter<View2> {
    }
}
