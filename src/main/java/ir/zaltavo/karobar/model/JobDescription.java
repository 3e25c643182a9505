/*
 * Holds a job id and a description, filled through setters and mapped by Gson to the job_id and
 * description keys; it also implements Parcelable so it can be passed between Android components.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JobDescription implements Parcelable {
    @SerializedName("job_id")
    private int jobId;
    @SerializedName("description")
    private String description;

    public JobDescription() {
    }

    /**
     * Reads the int and then the string, the same order writeToParcel writes them; a description
     * written as null reads back as null.
     */
    protected JobDescription(Parcel in) {
        jobId = in.readInt();
        description = in.readString();
    }

    public static final Creator<JobDescription> CREATOR = new Creator<JobDescription>() {
        @Override
        public JobDescription createFromParcel(Parcel in) {
            return new JobDescription(in);
        }

        @Override
        public JobDescription[] newArray(int size) {
            return new JobDescription[size];
        }
    };

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(jobId);
        dest.writeString(description);
    }
}
