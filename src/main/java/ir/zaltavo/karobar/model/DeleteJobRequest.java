/*
 * Holds one job id that Gson sends under job_id; left unset, it goes out as 0.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of job/delete: the id of the user's work-force ad.
 */
public class DeleteJobRequest {
    @SerializedName("job_id")
    private int jobId;

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
