/*
 * Holds a company form as a mutable model that setters fill one field at a time. Gson serializes
 * its non-transient fields under their SerializedName keys, while the File fields are excluded
 * from JSON. As a Parcelable it also carries cv and files, through Java serialization and a
 * generic list, so the parcel holds more than the JSON does.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompanyRequest implements Parcelable {

    /**
     * Rebuilds a CompanyRequest through the Parcel constructor, and sizes arrays for bulk
     * unparceling.
     */
    public static final Creator<CompanyRequest> CREATOR = new Creator<CompanyRequest>() {
        @Override
        public CompanyRequest createFromParcel(Parcel in) {
            return new CompanyRequest(in);
        }

        @Override
        public CompanyRequest[] newArray(int size) {
            return new CompanyRequest[size];
        }
    };
    /**
     * id has no setter, so it stays 0 unless Gson or a parcel supplies it.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("company")
    private String company;
    @SerializedName("register_code")
    private String registerCode;
    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("tell")
    private String tell;
    /**
     * Without a SerializedName, Gson maps profile under the key "profile". The parcel stores it
     * through SocialLinks' own Parcelable code.
     */
    private SocialLinks profile;
    @SerializedName("expertise")
    private String expertise;
    @SerializedName("time")
    private String time;
    @SerializedName("title")
    private String title;
    @SerializedName("presence")
    private String presence;
    @SerializedName("man_number")
    private String manNumber;
    @SerializedName("man_price")
    private String manPrice;
    @SerializedName("women_number")
    private String womenNumber;
    @SerializedName("women_price")
    private String womenPrice;
    @SerializedName("description")
    private String description;
    /**
     * Files travel only as multipart parts, so cv and files are transient: Gson can't map a File
     * (the server's "cv" is a file name).
     */
    @SerializedName("cv")
    private transient File cv;
    @SerializedName("email")
    private String email;
    /**
     * Neither files nor note has a SerializedName, so Gson uses the raw field name for note.
     * Neither field is included in the annotated key list above.
     */
    private transient List<File> files;
    private String note;

    public CompanyRequest() {
    }

    /**
     * Reads in the write order. cv comes back through readSerializable and is cast to File, so a
     * null cv stays null.
     */
    protected CompanyRequest(Parcel in) {
        id = in.readInt();
        company = in.readString();
        registerCode = in.readString();
        state = in.readString();
        city = in.readString();
        district = in.readString();
        tell = in.readString();
        profile = in.readParcelable(SocialLinks.class.getClassLoader());
        expertise = in.readString();
        time = in.readString();
        title = in.readString();
        presence = in.readString();
        manNumber = in.readString();
        manPrice = in.readString();
        womenNumber = in.readString();
        womenPrice = in.readString();
        description = in.readString();
        cv = (File) in.readSerializable();
        email = in.readString();
        // files always starts as a new ArrayList. A null list written by writeList reads back as
        // an empty list, never null.
        files = new ArrayList<>();
        in.readList(files, File.class.getClassLoader());
        note = in.readString();
    }

    public String getEmail() {
        return email;
    }

    public void setProfile(SocialLinks profile) {
        this.profile = profile;
    }

    public void setCv(File cv) {
        this.cv = cv;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the caller's list itself, so later changes by the caller show through getFiles.
     */
    public void setFiles(List<File> files) {
        this.files = files;
    }

    public int getId() {
        return id;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCompany() {
        return company;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public String getDistrict() {
        return district;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }

    public String getTell() {
        return tell;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public SocialLinks getProfile() {
        return profile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpertise() {
        return expertise;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public String getTime() {
        return time;
    }

    public void setManNumber(String manNumber) {
        this.manNumber = manNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setManPrice(String manPrice) {
        this.manPrice = manPrice;
    }

    public String getPresence() {
        return presence;
    }

    public void setWomenNumber(String womenNumber) {
        this.womenNumber = womenNumber;
    }

    public String getManNumber() {
        return manNumber;
    }

    public void setWomenPrice(String womenPrice) {
        this.womenPrice = womenPrice;
    }

    public String getManPrice() {
        return manPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWomenNumber() {
        return womenNumber;
    }

    public String getWomenPrice() {
        return womenPrice;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * transient keeps cv and files out of Gson output but has no effect on these explicit Parcel
     * writes. The order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(company);
        dest.writeString(registerCode);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(tell);
        dest.writeParcelable(profile, flags);
        dest.writeString(expertise);
        dest.writeString(time);
        dest.writeString(title);
        dest.writeString(presence);
        dest.writeString(manNumber);
        dest.writeString(manPrice);
        dest.writeString(womenNumber);
        dest.writeString(womenPrice);
        dest.writeString(description);
        dest.writeSerializable(cv);
        dest.writeString(email);
        // writeList encodes each File as a Serializable value through the parcel's generic value
        // encoding.
        dest.writeList(files);
        dest.writeString(note);
    }

}
