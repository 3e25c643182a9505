/*
 * Carries a work-force ad id and a score for Gson, the score as the string given to the
 * constructor.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of job/rating: the score given in the rating dialog.
 */
public class JobRating {
    @SerializedName("job_id")
    private int jobId;
    @SerializedName("rating")
    private String rating;

    public JobRating(int jobId, String rating) {
        this.jobId = jobId;
        this.rating = rating;
    }
}
