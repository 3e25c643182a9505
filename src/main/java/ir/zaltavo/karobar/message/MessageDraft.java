/*
 * Outgoing message body for Gson, with write-only fields serialized under the JSON keys content1
 * and send_to.
 */
package ir.zaltavo.karobar.message;

import com.google.gson.annotations.SerializedName;

public class MessageDraft {
    @SerializedName("content1")
    private String content;
    @SerializedName("send_to")
    private String sendTo;

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }
}
