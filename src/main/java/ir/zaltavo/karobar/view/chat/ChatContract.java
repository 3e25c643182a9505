/*
 * The chat view takes part in three flows. Loading the history has its own loading and
 * connection-error states. Sending a message has a separate progress indicator and error. Repeated
 * refreshes bring the history again. Histories arrive as lists of MessageRecord, and a send is
 * answered with a StatusResponse.
 */
package ir.zaltavo.karobar.view.chat;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.message.MessageRecord;
import ir.zaltavo.karobar.model.StatusResponse;

import java.util.List;

/**
 * Contract between the chat screen and its presenter. The presenter adds nothing beyond the base
 * Presenter.
 */
public interface ChatContract {
    interface ChatView extends BaseView {

        /**
         * Receives the raw status of a send; the view judges success.
         */
        void onMessageSent(StatusResponse response);

        void showSendingProgress();

        void hideSendingProgress();

        void showSendError();

        /**
         * Receives the full history from the first load or a retry.
         */
        void showMessages(List<MessageRecord> response);

        /**
         * Receives the full history from a poll tick.
         */
        void refreshMessages(List<MessageRecord> response);

        void showLoading();

        void hideLoading();

        void showConnectionError();
    }

    interface ChatPresenter extends Presenter<ChatView> {

    }
}
