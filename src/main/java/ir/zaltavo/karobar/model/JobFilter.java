/*
 * Adds a gender criterion to the criteria of JobFilter2, both for Gson under gender and for
 * parcels, where it travels after the parent's values.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cooperation/filter: the job filter's criteria plus the wanted gender. The parcel holds
 * the job filter's values, then gender.
 */
public class JobFilter extends JobFilter2 {

    public static final Creator<JobFilter> CREATOR = new Creator<JobFilter>() {
        @Override
        public JobFilter createFromParcel(Parcel in) {
            return new JobFilter(in);
        }

        @Override
        public JobFilter[] newArray(int size) {
            return new JobFilter[size];
        }
    };
    @SerializedName("gender")
    private String gender;

    public JobFilter() {
    }

    protected JobFilter(Parcel in) {
        super(in);
        // Must come after super(in) and mirror writeToParcel below, or gender would be read from
        // the parent's bytes.
        gender = in.readString();
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(gender);
    }
}
