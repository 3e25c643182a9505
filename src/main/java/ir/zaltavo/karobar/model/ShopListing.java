/*
 * Mutable holder with one getter and setter per field and no checks or defaults; every field stays
 * null until something sets it. The form fills it, the request code turns the fields into
 * multipart parts, and Gson maps the server's JSON answer back through the SerializedName keys.
 * socialLinks has no SerializedName, so in JSON it maps under its own field name. images is
 * transient, so Gson never reads or writes it.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.List;

/**
 * A shop ad as the shop form builds it; its fields go out as the multipart parts of shop/store
 * and shop/update, whose answer is read back into it.
 */
public class ShopListing {
    @SerializedName("email")
    private String email;
    @SerializedName("title")
    private String title;
    @SerializedName("category")
    private String category;
    @SerializedName("place1")
    private String place1;
    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    /**
     * Coordinates are held as text, the form they take both in the parts and in the JSON answer,
     * so no number parsing happens here.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("address")
    private String address;
    /**
     * The four opening-hour fields are free strings. Nothing here checks that from comes before
     * to, or that both halves of a shift are filled.
     */
    @SerializedName("morning_from")
    private String morningFrom;
    @SerializedName("morning_to")
    private String morningTo;
    @SerializedName("afternoon_from")
    private String afternoonFrom;
    @SerializedName("afternoon_to")
    private String afternoonTo;
    /**
     * Held as a string like the other fields, so whatever value the form stores goes out
     * unchanged.
     */
    @SerializedName("closed")
    private String closed;
    @SerializedName("tell")
    private String tell;
    @SerializedName("fax")
    private String fax;
    @SerializedName("description")
    private String description;
    /**
     * Has no SerializedName; its five links are sent as the parts instagram, facebook, linkedin,
     * site and telegram.
     */
    private SocialLinks socialLinks;
    /**
     * Pictures travel only as the multipart parts shop_pic[i], never in JSON, so Gson skips them.
     */
    private transient List<File> images;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPlace1() {
        return place1;
    }

    public void setPlace1(String place1) {
        this.place1 = place1;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMorningFrom() {
        return morningFrom;
    }

    public void setMorningFrom(String morningFrom) {
        this.morningFrom = morningFrom;
    }

    public String getMorningTo() {
        return morningTo;
    }

    public void setMorningTo(String morningTo) {
        this.morningTo = morningTo;
    }

    public String getAfternoonFrom() {
        return afternoonFrom;
    }

    public void setAfternoonFrom(String afternoonFrom) {
        this.afternoonFrom = afternoonFrom;
    }

    public String getAfternoonTo() {
        return afternoonTo;
    }

    public void setAfternoonTo(String afternoonTo) {
        this.afternoonTo = afternoonTo;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getTell() {
        return tell;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SocialLinks getSocialLinks() {
        return socialLinks;
    }

    public void setSocialLinks(SocialLinks socialLinks) {
        this.socialLinks = socialLinks;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes which
     * pictures are sent.
     */
    public List<File> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list by reference. An object that Gson builds from an answer has images
     * null, because the field is transient.
     */
    public void setImages(List<File> images) {
        this.images = images;
    }
}
