/*
 * Declares the view callbacks that the employer edit presenter drives: list results, the server's
 * CompanyRequest after a submit or an upload, and progress and error signals. There are three
 * progress sets: the general show and hide, submit, and reasons. showSubmitProgress has no
 * matching hide here, and the presenter ends it with hideProgress.
 */
package ir.zaltavo.karobar.view.employer.edit;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.CompanyRequest;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.Label;

import java.util.List;

public interface EmployerEditContract {
    interface EmployerEditView extends BaseView {

        void showItems(List<IdNameItem> items);

        void showReasons(List<Category> reasons);

        void showComments(List<Label> comments);

        void showSubmitted(CompanyRequest request);

        void showAttachments(List<City> attachments);

        void showDetail(CompanyRequest request);

        void showErrorMessage();

        void showProgress();

        void hideProgress();

        void showError();

        void showSubmitProgress();

        void showReasonsProgress();

        void hideReasonsProgress();
    }

    /**
     * Adds nothing beyond the base Presenter, so the concrete presenter's public methods are the
     * only entry points.
     */
    interface EmployerEditPresenterContract extends Presenter<EmployerEditView> {


    }
}
