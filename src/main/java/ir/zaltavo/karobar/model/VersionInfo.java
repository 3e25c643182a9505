/*
 * Holds the latest version name and code, a url and a list of release notes read from JSON, and
 * passes them between components as a Parcelable.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionInfo implements Parcelable {

  @SerializedName("latestVersion")
  private String latestVersion;
  @SerializedName("latestVersionCode")
  private int latestVersionCode;
  @SerializedName("url")
  private String url;
  @SerializedName("releaseNotes")
  private List<String> releaseNotes;

  public VersionInfo() {
  }

  /**
   * Reads in the order writeToParcel writes: the name, the code, the url, then the notes list.
   */
  protected VersionInfo(Parcel in) {
    latestVersion = in.readString();
    latestVersionCode = in.readInt();
    url = in.readString();
    // createStringArrayList builds a new ArrayList from the strings that writeStringList wrote.
    releaseNotes = in.createStringArrayList();
  }

  public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
    @Override
    public VersionInfo createFromParcel(Parcel in) {
      return new VersionInfo(in);
    }

    @Override
    public VersionInfo[] newArray(int size) {
      return new VersionInfo[size];
    }
  };

  /**
   * latestVersion has no getter; only the code, the url and the notes are exposed.
   */
  public int getLatestVersionCode() {
    return latestVersionCode;
  }

  public String getUrl() {
    return url;
  }

  public List<String> getReleaseNotes() {
    return releaseNotes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(latestVersion);
    parcel.writeInt(latestVersionCode);
    parcel.writeString(url);
    parcel.writeStringList(releaseNotes);
  }
}
