/*
 * Gson-mapped message with content, recipient and sender ids, and a visited value kept as a
 * string; only content and recipient have setters.
 */
package ir.zaltavo.karobar.message;

import com.google.gson.annotations.SerializedName;

public class MessageRecord {
    @SerializedName("content")
    private String content;
    @SerializedName("send_to")
    private int sendTo;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("visited")
    private String visited;

    public String getVisited() {
        return visited;
    }

    public void setSendTo(int sendTo) {
        this.sendTo = sendTo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getSendTo() {
        return sendTo;
    }

    public int getUserId() {
        return userId;
    }
}
