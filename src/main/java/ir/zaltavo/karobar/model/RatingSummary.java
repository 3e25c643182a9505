/*
 * Gson fills average and count from the server. As a Parcelable it can travel inside an Intent or
 * Bundle, and CREATOR rebuilds it there through the Parcel constructor. When the answer leaves a
 * field out, it keeps its default of 0.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Aggregate rating of a shop: the average score and the number of ratings counted.
 */
public class RatingSummary implements Parcelable {

    public static final Creator<RatingSummary> CREATOR = new Creator<RatingSummary>() {
        @Override
        public RatingSummary createFromParcel(Parcel in) {
            return new RatingSummary(in);
        }

        @Override
        public RatingSummary[] newArray(int size) {
            return new RatingSummary[size];
        }
    };
    @SerializedName("average")
    private double average;
    @SerializedName("count")
    private int count;

    public RatingSummary() {
    }

    /**
     * Must read average and then count, the order writeToParcel writes them; changing the order on
     * only one side would misread the values.
     */
    protected RatingSummary(Parcel in) {
        average = in.readDouble();
        count = in.readInt();
    }

    public double getAverage() {
        return average;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(average);
        dest.writeInt(count);
    }
}
