/*
 * Checks which side each chat row is drawn on in a conversation with user 42. Messages sent to 42
 * must be drawn with right gravity, as the phone owner's, and those from 42 with left gravity. A
 * message added through addMessage is appended at the end as the owner's. An adapter made with a
 * null list must show no rows.
 */
package ir.zaltavo.karobar.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.zaltavo.karobar.message.MessageRecord;

/**
 * Job 19: in the chat with user 42, what was sent to 42 is mine (right), what 42 sent is the other
 * side's (left); a sent message is added at the end as mine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageAdapterTest {

    @Test
    public void myMessagesAreToldFromTheOtherSidesAndSentOnesAppended() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        // Built from JSON so the user_id and send_to keys are read as the app reads server
        // answers.
        List<MessageRecord> history = new ArrayList<>(Arrays.asList(
                gson.fromJson("{'content':'سلام','user_id':42,'send_to':7}", MessageRecord.class),
                gson.fromJson("{'content':'سلام، بفرمایید','user_id':7,'send_to':42}", MessageRecord.class)));
        // The mutable list lets addMessage append without hitting a fixed-size list.
        MessageAdapter adapter = new MessageAdapter(activity, 42, history);
        MessageRecord sent = new MessageRecord();
        sent.setContent("ممنون");
        sent.setSendTo(42);
        // Only send_to is set on the new message, without user_id, and it must still count as the
        // owner's.
        adapter.addMessage(sent);

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(android.R.id.text1);
            // Right gravity reads as mine, anything else as the other side's, e.g. a right-aligned
            // row reads "mine" plus its text.
            shown.add(((text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? "mine " : "other ") + text.getText());
        }
        assertEquals(Arrays.asList("other سلام", "mine سلام، بفرمایید", "mine ممنون"), shown);
        // A null history gives zero rows instead of an exception.
        assertEquals(0, new MessageAdapter(activity, 42, null).getItemCount());
    }
}
