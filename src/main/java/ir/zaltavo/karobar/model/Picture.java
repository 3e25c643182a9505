/*
 * Pairs an image path with a title. Gson reads both from JSON, and the object is Parcelable so it
 * can move between Android components.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Picture implements Parcelable {

    public static final Creator<Picture> CREATOR = new Creator<Picture>() {
        @Override
        public Picture createFromParcel(Parcel in) {
            return new Picture(in);
        }

        @Override
        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };
    @SerializedName("path")
    private String path;
    @SerializedName("title")
    private String title;

    public Picture() {
    }

    /**
     * Reads path then title, matching writeToParcel. title has no getter, so it is reachable only
     * through JSON and parcels.
     */
    protected Picture(Parcel in) {
        path = in.readString();
        title = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(title);

    }
}
