/*
 * Receives the status string of a JSON response, which Gson fills by reflection.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
