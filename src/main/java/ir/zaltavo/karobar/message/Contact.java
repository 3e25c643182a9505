/*
 * Gson fills these fields from the contact list answer; the class has no setters, so entries are
 * only read after parsing.
 */
package ir.zaltavo.karobar.message;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the chat contact list: the other user of a conversation.
 */
public class Contact {
    @SerializedName("user_id")
    private int userId;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    /**
     * A missing online key leaves it false.
     */
    @SerializedName("online")
    private boolean online;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isOnline() {
        return online;
    }
}
