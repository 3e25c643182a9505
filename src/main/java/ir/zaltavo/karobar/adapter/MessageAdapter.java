/*
 * Holds one mutable list of MessageRecord. addMessage appends to it and notifies only the inserted
 * position, and each bind sets the content text plus right or left gravity based on
 * getItemViewType. All rows share one layout and one holder type, so the view type only decides
 * the gravity.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.zaltavo.karobar.message.MessageRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages of the chat with one user (userId). A message sent to that user is the user's own and
 * is drawn on the right; the other side's messages are drawn on the left. res/layout has no chat
 * row, so rows use the platform's one-line list item.
 */
public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Both types inflate the same layout; the type is only compared in onBindViewHolder.
     */
    private static final int TYPE_OTHER = 0;
    private static final int TYPE_MINE = 1;

    private Context context;
    /**
     * Compared with each message's getSendTo() to decide which side a row is drawn on.
     */
    private int userId;
    private List<MessageRecord> messages;

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;

        public MessageViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(android.R.id.text1);
        }
    }

    public MessageAdapter(Context context, int userId, List<MessageRecord> messages) {
        this.context = context;
        this.userId = userId;
        // A null history is an empty chat, to which a sent message can still be added.
        this.messages = messages == null ? new ArrayList<MessageRecord>() : messages;
    }

    public void addMessage(MessageRecord message) {
        messages.add(message);
        // The index is size minus 1 after the add. For example, with 4 messages already present,
        // the new one lands at position 4, and only that row is reported as inserted.
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getSendTo() == userId ? TYPE_MINE : TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        messageHolder.contentText.setText(messages.get(position).getContent());
        // Gravity is set on every bind, because a recycled holder may still carry the other side's
        // gravity.
        messageHolder.contentText.setGravity(getItemViewType(position) == TYPE_MINE ? Gravity.RIGHT : Gravity.LEFT);
    }
}
