/*
 * Wraps the chat network calls for a ChatView. Each public method checks that a view is attached,
 * enqueues an asynchronous service call and routes the outcome back to that view. loadMessages
 * brackets its request with showLoading and hideLoading and ends in showMessages or
 * showConnectionError. refreshMessages fetches the same list with no loading state and delivers it
 * to the view's refreshMessages. sendMessage wraps its call in showSendingProgress and reports
 * problems through showSendError, while markChatSeen ignores both outcomes.
 */
package ir.zaltavo.karobar.view.chat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.message.MessageDraft;
import ir.zaltavo.karobar.message.MessageRecord;

import java.util.List;

public class ChatPresenterImpl extends BasePresenter<ChatContract.ChatView> implements ChatContract.ChatPresenter {

    public void sendMessage(String token, MessageDraft request) {
        // With no attached view, nothing is enqueued and the send is dropped without feedback.
        if (isViewAttached()) {
            getView().showSendingProgress();
            getNavigator().getService().addMessage(token, request).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    // The response arrives asynchronously, possibly after the view has detached,
                    // so each callback checks again before touching it.
                    if (isViewAttached()) {
                        // A false response.isSuccessful() and the Throwable callback both end in
                        // showSendError.
                        if (response.isSuccessful()) {
                            getView().hideSendingProgress();
                            // body() can be null even on success; onMessageSent checks for that.
                            getView().onMessageSent(response.body());
                        } else {
                            getView().hideSendingProgress();
                            getView().showSendError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideSendingProgress();
                        getView().showSendError();
                    }
                }
            });
        }
    }

    public void loadMessages(String token, int userId) {
        if (isViewAttached()) {
            getView().showLoading();
            // Same endpoint as refreshMessages; only the view callbacks differ.
            getNavigator().getService().getMessages(token, userId).enqueue(new Callback<List<MessageRecord>>() {
                @Override
                public void onResponse(Call<List<MessageRecord>> call, Response<List<MessageRecord>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            // hideLoading switches progressParent to content before showMessages,
                            // so an empty state set by showMessages is not overwritten.
                            getView().hideLoading();
                            getView().showMessages(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showConnectionError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<MessageRecord>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showConnectionError();
                    }
                }
            });

        }
    }

    public void refreshMessages(String token, int userId) {
        if (isViewAttached()) {
            // No showLoading here, so a poll leaves the current list visible; a failed or
            // unsuccessful poll still ends in showConnectionError.
            getNavigator().getService().getMessages(token, userId).enqueue(new Callback<List<MessageRecord>>() {
                @Override
                public void onResponse(Call<List<MessageRecord>> call, Response<List<MessageRecord>> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().refreshMessages(response.body());
                        } else {
                            getView().showConnectionError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<MessageRecord>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().showConnectionError();
                    }
                }
            });

        }
    }

    public void markChatSeen(String token) {
        if (isViewAttached()) {
            // Both callbacks are empty, so the result and any failure are ignored.
            getNavigator().getService().getChatVisit(token).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                }
            });
        }
    }
}
