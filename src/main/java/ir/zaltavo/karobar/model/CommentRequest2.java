/*
 * Carries an employer ad id and comment text for Gson; posterId is sent as cooperation_id and text
 * as description.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cooperation/comment; the poster is the employer ad commented on.
 */
public class CommentRequest2 {
    @SerializedName("cooperation_id")
    private int posterId;
    @SerializedName("description")
    private String text;

    public void setPosterId(int posterId) {
        this.posterId = posterId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
