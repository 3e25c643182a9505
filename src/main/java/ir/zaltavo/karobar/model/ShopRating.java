/*
 * Once built it cannot change: there are no setters or getters, so it is only serialized by Gson,
 * with shop_id as a number and rating as text.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of shop/rating: the score given in the rating dialog.
 */
public class ShopRating {
    @SerializedName("shop_id")
    private int shopId;
    @SerializedName("rating")
    private String rating;

    public ShopRating(int shopId, String rating) {
        this.shopId = shopId;
        this.rating = rating;
    }
}
