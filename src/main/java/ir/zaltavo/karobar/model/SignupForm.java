/*
 * Mutable request body that Gson serializes by its SerializedName keys. Fields left unset are null
 * and, under Gson's default, are omitted, so a signup that sets only mobile and the referral code
 * sends just those two.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of register: signup after code validation sends mobile and referral code, the profile
 * editor reads name and email from it for its multipart parts.
 */
public class SignupForm {
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("reagent_code")
    private String reagentCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * mobile and reagentCode have setters only. Gson reads them directly when serializing, so they
     * need no getters.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }
}
