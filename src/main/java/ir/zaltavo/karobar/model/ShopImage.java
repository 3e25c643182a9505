/*
 * Gson fills fileName and status from the pic and status keys. As a Parcelable it can be passed
 * between screens inside an Intent or Bundle, where CREATOR rebuilds it through the Parcel
 * constructor. Status is kept as the raw string with no parsing.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A picture of a shop ad; fileName is the file under pic_shop/, and status "1" marks a picture
 * that has been approved.
 */
public class ShopImage implements Parcelable {

    public static final Creator<ShopImage> CREATOR = new Creator<ShopImage>() {
        @Override
        public ShopImage createFromParcel(Parcel in) {
            return new ShopImage(in);
        }

        @Override
        public ShopImage[] newArray(int size) {
            return new ShopImage[size];
        }
    };
    @SerializedName("pic")
    private String fileName;
    @SerializedName("status")
    private String status;

    public ShopImage() {
    }

    /**
     * Reads fileName then status, the order writeToParcel writes them.
     */
    protected ShopImage(Parcel in) {
        fileName = in.readString();
        status = in.readString();
    }

    public String getFileName() {
        return fileName;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also carries null, so a field the server left out comes back as null after
        // the trip.
        dest.writeString(fileName);
        dest.writeString(status);
    }
}
