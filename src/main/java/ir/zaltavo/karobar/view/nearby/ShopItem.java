/*
 * Holds one shop as parsed from JSON and lets it be placed on a map as a clustering item. Gson
 * fills the fields through the @SerializedName keys, some of which differ from the field names,
 * and the getters and setters read and replace them one to one. getPosition turns the string lat
 * and lon into a LatLng for the clustering library, getTitle returns the shop title, and
 * getSnippet supplies none.
 */
package ir.zaltavo.karobar.view.nearby;

import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.RatingSummary;
import ir.zaltavo.karobar.model.ShopImage;

import java.util.List;

/**
 * The three overridden methods below are the ClusterItem side of the class; everything else is
 * plain data.
 */
public class ShopItem implements ClusterItem {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("address")
    private String address;
    @SerializedName("category")
    private String category;
    /**
     * Coordinates are kept as strings and parsed only in getPosition, so a value that is not a
     * number fails there, not when Gson fills the field.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    /**
     * The JSON key is "place1", not "place"; the field can be renamed, but the annotation value
     * must stay for Gson to fill it.
     */
    @SerializedName("place1")
    private String place;
    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("morning_from")
    private String morningFrom;
    @SerializedName("morning_to")
    private String morningTo;
    @SerializedName("afternoon_from")
    private String afternoonFrom;
    @SerializedName("afternoon_to")
    private String afternoonTo;
    @SerializedName("closed")
    private String closed;
    @SerializedName("tell")
    private String tell;
    @SerializedName("fax")
    private String fax;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("telegram")
    private String telegram;
    @SerializedName("linkedin")
    private String linkedin;
    @SerializedName("site")
    private String site;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("description")
    private String description;
    @SerializedName("status")
    private String status;
    @SerializedName("email")
    private String email;
    @SerializedName("reject")
    private String reject;
    @SerializedName("open")
    private int open;
    /**
     * Filled from the JSON key "time1".
     */
    @SerializedName("time1")
    private String time;
    /**
     * The owner reuses the nested PageResult.Shop.ShopOwner type, so "user" in this JSON must have
     * the same shape as it has in a PageResult shop.
     */
    @SerializedName("user")
    private PageResult.Shop.ShopOwner user;
    /**
     * Gson leaves a list null when its key is absent from the JSON, so callers of getShopRating
     * and getShopPics must allow for null.
     */
    @SerializedName("shop_rating")
    private List<RatingSummary> shopRating;
    @SerializedName("shop_pic")
    private List<ShopImage> shopPics;

    public PageResult.Shop.ShopOwner getUser() {
        return user;
    }

    public List<RatingSummary> getShopRating() {
        return shopRating;
    }

    public List<ShopImage> getShopPics() {
        return shopPics;
    }

    public int getOpen() {
        return open;
    }

    public String getReject() {
        return reject;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns null when either coordinate is missing, so every caller must handle a missing
     * position. Otherwise both strings go through Double.parseDouble, which throws
     * NumberFormatException on text such as "n/a". For example, lat "35.7" and lon "51.4" give
     * LatLng(35.7, 51.4), and LatLng keeps latitude within -90..90 and wraps longitude into
     * -180..180.
     */
    @Override
    public com.google.android.gms.maps.model.LatLng getPosition() {
        if (lat!=null&&lon!=null){
            return new com.google.android.gms.maps.model.LatLng(Double.parseDouble(lat),Double.parseDouble(lon));
        }
        return null;
    }
    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getPlace() {
        return place;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getMorningFrom() {
        return morningFrom;
    }

    public String getMorningTo() {
        return morningTo;
    }

    public String getAfternoonFrom() {
        return afternoonFrom;
    }

    public String getAfternoonTo() {
        return afternoonTo;
    }

    public String getClosed() {
        return closed;
    }

    public String getTell() {
        return tell;
    }

    public String getFax() {
        return fax;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public String getSite() {
        return site;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    /**
     * The setters let an item be filled without Gson; each one replaces a single field and checks
     * nothing.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Any value set here must be numeric text, or getPosition will throw when it parses it.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setMorningFrom(String morningFrom) {
        this.morningFrom = morningFrom;
    }

    public void setMorningTo(String morningTo) {
        this.morningTo = morningTo;
    }

    public void setAfternoonFrom(String afternoonFrom) {
        this.afternoonFrom = afternoonFrom;
    }

    public void setAfternoonTo(String afternoonTo) {
        this.afternoonTo = afternoonTo;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setUser(PageResult.Shop.ShopOwner user) {
        this.user = user;
    }

    public void setShopRating(List<RatingSummary> shopRating) {
        this.shopRating = shopRating;
    }

    public void setShopPics(List<ShopImage> shopPics) {
        this.shopPics = shopPics;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
