/*
 * Shows a list of Contact objects that is handed in once, using rows built from the platform's
 * two-line item. text1 holds the name and text2 the online state, and a row's click listener
 * starts ChatActivity with the contact's id, online flag, mobile and name as extras. The same
 * Context inflates the rows, resolves the strings and starts the activity.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.message.Contact;
import ir.zaltavo.karobar.view.chat.ChatActivity;

import java.util.List;

/**
 * Chat contacts, each row with the contact's name and online state; a tap opens the chat with that
 * contact. res/layout has no contact row, so rows use the platform's two-line list item.
 */
public class ContactListAdapter extends RecyclerView.Adapter {
    /**
     * This may be null. getItemCount then reports 0, so onBindViewHolder is never reached with a
     * null list.
     */
    private List<Contact> contacts;
    /**
     * Used for inflation, for string lookup and for starting ChatActivity.
     */
    private Context context;

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView statusText;

        public ContactViewHolder(View itemView) {
            super(itemView);
            // These are the platform ids of simple_list_item_2: text1 is the upper line and text2
            // the lower one.
            nameText = itemView.findViewById(android.R.id.text1);
            statusText = itemView.findViewById(android.R.id.text2);
        }
    }

    public ContactListAdapter(List<Contact> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener below captures this bind's contact. A recycled
        // holder gets a fresh listener, carrying its new contact, on its next bind.
        final Contact contact = contacts.get(position);
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        // A null name falls back to the no_name string rather than showing blank text.
        contactHolder.nameText.setText(contact.getName() != null ? contact.getName() : context.getString(R.string.no_name));
        contactHolder.statusText.setText(context.getString(contact.isOnline() ? R.string.online : R.string.offline));
        // The chat screen reads the other user from these four extras.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("id_user_chat_extras", contact.getUserId());
                intent.putExtra("status_user_chat_extras", contact.isOnline());
                intent.putExtra("phone_user_chat_extras", contact.getMobile());
                intent.putExtra("name_user_chat_extras", contact.getName());
                context.startActivity(intent);
            }
        });
    }
}
