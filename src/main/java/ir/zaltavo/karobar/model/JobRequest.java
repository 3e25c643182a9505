/*
 * Gson fills it from one comment in a server answer: the text, the time stamp string as sent, and
 * the writer under the JSON key user, returned by getApplicant.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * One comment on a job, employer or shop, with the user who wrote it.
 */
public class JobRequest {
    @SerializedName("description")
    private String description;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("user")
    private User applicant;

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public User getApplicant() {
        return applicant;
    }
}
