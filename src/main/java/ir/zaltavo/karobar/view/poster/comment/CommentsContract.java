/*
 * Contract between a comments screen and its presenter: the view toggles a loading state, then
 * receives either a list of JobRequest items or an error.
 */
package ir.zaltavo.karobar.view.poster.comment;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.model.JobRequest;

import java.util.List;

public interface CommentsContract {

    interface CommentsView extends BaseView {

        void showLoading();

        void hideLoading();

        void showComments(List<JobRequest> comments);

        void showError();
    }

    interface CommentsPresenter extends Presenter<CommentsView> {

    }
}
