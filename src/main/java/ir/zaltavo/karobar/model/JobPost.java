/*
 * Collects a work-force ad through setters as the form is filled. String fields carry JSON keys
 * for Gson, while the file fields are transient, so Gson skips them in both directions. A new ad
 * has jobId 0, the int default, until a value is set or read in.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.List;

/**
 * A work-force ad as the form builds it. Its fields go out as the multipart parts of job/store and
 * job/update; job id and work times go out as the JSON body of job/time/store and
 * job/time/update. The job/store answer is read into it for the new job id.
 */
public class JobPost {
    @SerializedName("job_id")
    private int jobId;
    @SerializedName("email")
    private String email;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("district")
    private String district;
    /**
     * Up to three numbers joined by commas, sent as the part "tell".
     */
    @SerializedName("tell")
    private String phone;
    /**
     * Has no SerializedName; its five links are sent as the parts instagram, facebook, linkedin,
     * site and telegram.
     */
    private SocialLinks employer;
    @SerializedName("expertise")
    private String expertise;
    @SerializedName("work_conditions")
    private String workConditions;
    @SerializedName("work_type")
    private String workType;
    @SerializedName("stipend")
    private String stipend;
    @SerializedName("description")
    private String description;
    /**
     * Sent as the JSON array job_time; each entry is an OpeningHours object that Gson writes in
     * turn.
     */
    @SerializedName("job_time")
    private List<OpeningHours> times;
    /**
     * Sent under type_file when set; Gson omits null strings by default, so an unset value leaves
     * the key out.
     */
    @SerializedName("type_file")
    private String typeFile;
    /**
     * Files travel only as multipart parts, never in JSON, so Gson skips them.
     */
    private transient List<File> jobPics;
    /**
     * Transient like jobPics, so Gson never reads or writes it.
     */
    private transient File cv;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The caller joins the numbers before setting; no splitting or counting happens here.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public SocialLinks getEmployer() {
        return employer;
    }

    public void setEmployer(SocialLinks employer) {
        this.employer = employer;
    }

    public String getExpertise() {
        return expertise;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }

    public String getWorkConditions() {
        return workConditions;
    }

    public void setWorkConditions(String workConditions) {
        this.workConditions = workConditions;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getStipend() {
        return stipend;
    }

    public void setStipend(String stipend) {
        this.stipend = stipend;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the given list itself, so later changes to that list by the caller show up here too.
     */
    public void setTimes(List<OpeningHours> times) {
        this.times = times;
    }

    public void setTypeFile(String typeFile) {
        this.typeFile = typeFile;
    }

    public List<File> getJobPics() {
        return jobPics;
    }

    /**
     * Keeps the caller's list object as is; this class never copies or checks the files.
     */
    public void setJobPics(List<File> jobPics) {
        this.jobPics = jobPics;
    }

    public void setCv(File cv) {
        this.cv = cv;
    }
}
