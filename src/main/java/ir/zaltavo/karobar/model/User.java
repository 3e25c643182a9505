/*
 * Gson fills every field from the server answer. Only mobile and reagentCode have setters, which
 * is all the locally built login object uses before its request goes out. The answer then arrives
 * as a separate object that carries the other fields.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's account as the server returns it on login, signup and profile requests.
 * Login builds one locally with only mobile and referral code before the server answers.
 */
public class User {
    /**
     * The JSON key id maps to userId; it is 0 on the locally built login object.
     */
    @SerializedName("id")
    private int userId;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("reagent_code")
    private String reagentCode;
    /**
     * The token issued by the server; it stays null on the object that login builds locally.
     */
    @SerializedName("api_token")
    private String apiToken;
    /**
     * "1" for a known user after code validation; any other value asks for signup.
     */
    @SerializedName("status")
    private String status;
    /**
     * Held as text, exactly as the server sends it.
     */
    @SerializedName("score")
    private String score;
    /**
     * File name of the profile picture under pic_user/.
     */
    @SerializedName("pic")
    private String picture;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getReagentCode() {
        return reagentCode;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getStatus() {
        return status;
    }

    public String getScore() {
        return score;
    }

    public String getPicture() {
        return picture;
    }
}
