/*
 * Holds five social and web links for JSON mapping and Parcelable transfer, each starting as an
 * empty string rather than null. Because a no-argument constructor exists, Gson keeps those empty
 * defaults for keys missing from the JSON, though an explicit null in the JSON still sets the
 * field to null.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SocialLinks implements Parcelable {

  @SerializedName("instagram")
  private String instagram = "";
  @SerializedName("telegram")
  private String telegram = "";
  @SerializedName("site")
  private String site = "";
  @SerializedName("facebook")
  private String facebook = "";
  @SerializedName("linkedin")
  private String linkedin = "";


  /**
   * The field initializers run before these reads, but each read replaces its default, so a null
   * that was written comes back as null. The order matches writeToParcel.
   */
  protected SocialLinks(Parcel in) {
    instagram = in.readString();
    telegram = in.readString();
    site = in.readString();
    facebook = in.readString();
    linkedin = in.readString();
  }

  public SocialLinks() {
  }

  public static final Creator<SocialLinks> CREATOR = new Creator<SocialLinks>() {
    @Override
    public SocialLinks createFromParcel(Parcel in) {
      return new SocialLinks(in);
    }

    @Override
    public SocialLinks[] newArray(int size) {
      return new SocialLinks[size];
    }
  };

  public String getInstagram() {
    return instagram;
  }

  public void setInstagram(String instagram) {
    this.instagram = instagram;
  }

  public String getTelegram() {
    return telegram;
  }

  public void setTelegram(String telegram) {
    this.telegram = telegram;
  }

  public String getSite() {
    return site;
  }

  public void setSite(String site) {
    this.site = site;
  }

  public String getFacebook() {
    return facebook;
  }

  public void setFacebook(String facebook) {
    this.facebook = facebook;
  }

  public String getLinkedin() {
    return linkedin;
  }

  public void setLinkedin(String linkedin) {
    this.linkedin = linkedin;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Writes the five links in the same order the Parcel constructor reads them.
    parcel.writeString(instagram);
    parcel.writeString(telegram);
    parcel.writeString(site);
    parcel.writeString(facebook);
    parcel.writeString(linkedin);
  }
}
