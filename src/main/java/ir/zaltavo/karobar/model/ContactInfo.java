/*
 * Holds contact and social-media handles as plain strings with getters and setters, which Gson
 * maps under the keys in the annotations.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {

    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("instagram")
    private String instagram;
    /**
     * The JSON keys differ from the field names here ("face_book" and, below, "lindin"). Renaming
     * a field therefore keeps the wire format, but editing an annotation changes it.
     */
    @SerializedName("face_book")
    private String facebook;
    @SerializedName("telegram")
    private String telegram;
    @SerializedName("lindin")
    private String linkedin;
    @SerializedName("site")
    private String site;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
