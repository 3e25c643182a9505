/*
 * Pairs an int id with a text string. Gson fills both from JSON, setters let callers build one by
 * hand, and the object is Parcelable for passing between Android components.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TextItem implements Parcelable {

    public static final Creator<TextItem> CREATOR = new Creator<TextItem>() {
        @Override
        public TextItem createFromParcel(Parcel in) {
            return new TextItem(in);
        }

        @Override
        public TextItem[] newArray(int size) {
            return new TextItem[size];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("text")
    private String text;

    public TextItem() {
    }

    /**
     * Reads the id as an int, then the text, in the same order writeToParcel writes them. A null
     * text round-trips as null.
     */
    protected TextItem(Parcel in) {
        id = in.readInt();
        text = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
    }

}
