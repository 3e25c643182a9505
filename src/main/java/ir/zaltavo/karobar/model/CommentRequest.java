/*
 * Carries a shop id and comment text for Gson to serialize; the text goes out under the key
 * description.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of shop/comment.
 */
public class CommentRequest {
    @SerializedName("shop_id")
    private int shopId;
    @SerializedName("description")
    private String comment;

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
