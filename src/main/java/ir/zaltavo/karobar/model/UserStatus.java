/*
 * Gson body pairing a mobile string set by the caller with a status string that is read back
 * through getStatus.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

public class UserStatus {
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
