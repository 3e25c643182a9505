/*
 * Shows one conversation with the user whose id, name and online flag arrive as intent extras, and
 * reaches the server only through ChatPresenterImpl. setupViews fills the header, loads the
 * message history once, and then starts a Timer that asks the presenter for the same list every 4
 * seconds until onDestroy cancels it. The presenter answers through showMessages for the first
 * load, refreshMessages for each poll and onMessageSent after a send. Each of these builds or
 * extends a MessageAdapter and then either attaches it to the RecyclerView or shows the empty
 * state. userId must be read before loadMessages and polling start, because every request carries
 * it.
 */
package ir.zaltavo.karobar.view.chat;

import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.MessageAdapter;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.ChatActivityBinding;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.message.MessageDraft;
import ir.zaltavo.karobar.message.MessageRecord;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChatActivity extends BaseActivity<ChatActivityBinding, ChatPresenterImpl> implements View.OnClickListener, ChatContract.ChatView {

    /**
     * A new instance replaces this on each showMessages call and on each refresh that rebuilds;
     * onMessageSent appends to whichever one is current, so a sent message can only be shown after
     * one of those has run.
     */
    private MessageAdapter adapter;
    /**
     * Id of the chat partner; it stays 0 when the intent has no extras, and that 0 is still used
     * for loading, polling and sending.
     */
    private int userId;
    private String userName;
    private String userPhone;
    private boolean userOnline;

    private Timer pollTimer;
    /**
     * Counts timer ticks; startPolling resets it to 0 and each tick adds one on the UI thread.
     */
    private int pollCount = 60;

    // Polls the server for new messages every 4 seconds
    private void startPolling() {
        pollCount = 0;
        pollTimer = new Timer();
        // A delay of 0 makes the first poll run at once, so a refresh is requested right alongside
        // the initial loadMessages; at a fixed rate, late ticks run back to back to keep the 4000
        // ms schedule.
        pollTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the presenter call and the counter
                // update are moved to the UI thread, where the view callbacks also land.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getPresenter().refreshMessages(getAppHelper().getApiToken(), userId);
                        pollCount++;
                    }
                });
            }
        }, 0, 4000);
    }

    @Override
    protected void onDestroy() {
        if (pollTimer != null) {
            // Without cancel, the Timer thread keeps firing and calling into the presenter after
            // the activity is gone.
            pollTimer.cancel();
            pollTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Without extras, the header and status stay as laid out and this markChatSeen is skipped,
        // but the listeners, loading and polling still start with userId 0.
        if (getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getInt("id_user_chat_extras");
            userName = getIntent().getExtras().getString("name_user_chat_extras");
            userPhone = getIntent().getExtras().getString("phone_user_chat_extras");
            userOnline = getIntent().getExtras().getBoolean("status_user_chat_extras");

            if (userName != null) {
                getBinding().titleTopPage.setText(userName);
            } else {
                getBinding().titleTopPage.setText("بدون نام");
            }

            // Reports the chat as viewed; the presenter ignores the result either way.
            getPresenter().markChatSeen(getAppHelper().getApiToken());

            if (userOnline) {
                getBinding().tvStatusUser.setText("آنلاین");
                getBinding().tvStatusUser.setTextColor(ResourcesCompat.getColor(getResources(), R.color.onlineColor, null));
            } else {
                getBinding().tvStatusUser.setText("آفلاین");
                getBinding().tvStatusUser.setTextColor(ResourcesCompat.getColor(getResources(), R.color.offlineColor, null));
            }
        }

        getBinding().imgBack.setOnClickListener(this);
        getBinding().imgSendOrSelectFile.setOnClickListener(this);

        getPresenter().loadMessages(getAppHelper().getApiToken(), userId);
        startPolling();
    }

    @Override
    public void onMessageSent(StatusResponse response) {
        // Only a status of "1" counts as delivered; a null body, a null status or any other value
        // leaves the input and the list untouched.
        if (response != null && response.getStatus() != null) {
            if (response.getStatus().equals("1")) {
                // The shown message is built from the input's current text, not from the sent
                // MessageDraft, so the field must not be cleared before this callback; it is
                // emptied only after the append.
                MessageRecord temp = new MessageRecord();
                temp.setContent(getBinding().edChat.getText().toString());
                temp.setSendTo(userId);
                adapter.addMessage(temp);
                if (adapter.getItemCount() == 0) {
                    getBinding().progressParent.showEmpty(R.drawable.ic_empty_util_pager, "شروع چت", "برای شروع مکالمه پیام ارسال کنید");
                } else {
                    getBinding().edChat.setText("");
                    getBinding().progressParent.showContent();
                    // The layout manager and adapter are set again each time, and the list scrolls
                    // to the newly appended last item when it holds more than one.
                    getBinding().recyclerViewChat.setLayoutManager(new LinearLayoutManager(this));
                    getBinding().recyclerViewChat.setAdapter(adapter);
                    if (adapter.getItemCount() > 1) {
                        getBinding().recyclerViewChat.getLayoutManager().smoothScrollToPosition(getBinding().recyclerViewChat, null, adapter.getItemCount() - 1);
                    }
                }
            }
        }
    }

    @Override
    public void showMessages(List<MessageRecord> response) {
        // The presenter calls hideLoading first, so its showContent runs before this and cannot
        // overwrite the empty state set here; unlike refreshMessages, nothing scrolls to the end.
        adapter = new MessageAdapter(this, userId, response);
        if (adapter.getItemCount() == 0) {
            getBinding().progressParent.showEmpty(R.drawable.ic_empty_util_pager, "شروع چت", "برای شروع مکالمه پیام ارسال کنید");
        } else {
            getBinding().progressParent.showContent();
            getBinding().recyclerViewChat.setLayoutManager(new LinearLayoutManager(this));
            getBinding().recyclerViewChat.setAdapter(adapter);
        }
    }

    @Override
    public void showSendingProgress() {
    }

    @Override
    public void hideSendingProgress() {
    }

    /**
     * Starts false, so the first poll result always rebuilds the list; it is set true after each
     * rebuild and cleared only when a poll reports an unseen message from the other side.
     */
    boolean messagesLoaded = false;

    @Override
    public void refreshMessages(List<MessageRecord> response) {
        // Rebuild the list only when an unseen message from the other side has arrived
        if (response != null) {
            for (int i = 0; i < response.size(); i++) {
                // Example: with logged-in user 3, a record with visited "0" from user 7 clears the
                // flag and forces a rebuild; records from user 3, or with visited other than "0",
                // leave the current list as it is even if the count changed.
                if (response.get(i).getVisited().equals("0") && getAppHelper().getUserId() != response.get(i).getUserId()) {
                    messagesLoaded = false;
                }
            }
        }

        if (!messagesLoaded) {
            messagesLoaded = true;
            // Tells the server the chat was viewed; later polls rebuild only if they still report
            // an unseen incoming message.
            getPresenter().markChatSeen(getAppHelper().getApiToken());
            adapter = new MessageAdapter(this, userId, response);
            if (adapter.getItemCount() == 0) {
                getBinding().progressParent.showEmpty(R.drawable.ic_empty_util_pager, "شروع چت", "برای شروع مکالمه پیام ارسال کنید");
            } else {
                getBinding().progressParent.showContent();
                getBinding().recyclerViewChat.setLayoutManager(new LinearLayoutManager(this));
                getBinding().recyclerViewChat.setAdapter(adapter);
                if (adapter.getItemCount() > 1) {
                    getBinding().recyclerViewChat.getLayoutManager().smoothScrollToPosition(getBinding().recyclerViewChat, null, adapter.getItemCount() - 1);
                }
            }
        }

    }

    @Override
    public void showSendError() {
        // Send failures use the loading dialog's error instead of progressParent, so the message
        // list stays on screen.
        getLoadingDialog().showConnectionError();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment;
    }

    @Override
    protected void initBindingVariables() {
        presenter = new ChatPresenterImpl();
    }

    @Override
    protected void initBeforeLayout() {
    }

    public MessageDraft buildMessageRequest() {
        MessageDraft temp = new MessageDraft();
        temp.setContent(getBinding().edChat.getText().toString());
        // The draft carries the recipient id as a string, while MessageRecord.setSendTo takes the
        // int.
        temp.setSendTo(String.valueOf(userId));
        return temp;
    }

    @Override
    public void showLoading() {
        getBinding().progressParent.showLoading();
    }

    @Override
    public void hideLoading() {
        getBinding().progressParent.showContent();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_send_or_select_file:
                // Input that is only whitespace sends nothing; otherwise the untrimmed text goes
                // into the draft.
                if (getBinding().edChat.getText().toString().trim().length() > 0)
                    getPresenter().sendMessage(getAppHelper().getApiToken(), buildMessageRequest());
                break;
        }
    }

    @Override
    public void showConnectionError() {
        // Also reached when a poll fails, which replaces the list with this error view; the retry
        // button runs loadMessages again, while the Timer keeps polling on its own.
        getBinding().progressParent.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().loadMessages(getAppHelper().getApiToken(), userId);
            }
        });
    }
}
