/*
 * Carries an employer ad id and a score for Gson; the score is sent as a string, exactly as given
 * to the constructor.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cooperation/rating: the score given in the rating dialog.
 */
public class CooperationRating {
    @SerializedName("cooperation_id")
    private int cooperationId;
    @SerializedName("rating")
    private String rating;

    public CooperationRating(int cooperationId, String rating) {
        this.cooperationId = cooperationId;
        this.rating = rating;
    }
}
