/*
 * Models one day's opening schedule as JSON-mapped strings for a title, a week, a maximum date and
 * two time ranges, and passes it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle fields in the same order, and Android rebuilds
 * instances from that stream through CREATOR. copy and fillSchedule act on the entry passed in,
 * not on the receiver, so any instance can be used to call them.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OpeningHours implements Parcelable {

  private int id;
  @SerializedName("title")
  private String title;
  @SerializedName("week")
  private String week;
  @SerializedName("date_max")
  private String dateMax;
  @SerializedName("morning_from")
  private String morningFrom;
  @SerializedName("morning_to")
  private String morningTo;
  @SerializedName("afternoon_from")
  private String afternoonFrom;
  @SerializedName("afternoon_to")
  private String afternoonTo;



  public OpeningHours() {
  }

  public OpeningHours(int id, String title, String week, String dateMax,
                      String morningFrom, String morningTo, String afternoonFrom, String afternoonTo) {
    this.id = id;
    this.title = title;
    this.week = week;
    this.dateMax = dateMax;
    this.morningFrom = morningFrom;
    this.morningTo = morningTo;
    this.afternoonFrom = afternoonFrom;
    this.afternoonTo = afternoonTo;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them: an int id followed by seven
   * strings. Reordering either side would shift every later value into the wrong field.
   */
  protected OpeningHours(Parcel in) {
    id = in.readInt();
    title = in.readString();
    week = in.readString();
    dateMax = in.readString();
    morningFrom = in.readString();
    morningTo = in.readString();
    afternoonFrom = in.readString();
    afternoonTo = in.readString();
  }

  public int getId() {
    return id;
  }

  /**
   * Builds a fresh instance from the argument's getters and never reads the receiver's own fields;
   * the string values are shared, which is harmless because strings are immutable.
   */
  public OpeningHours copy(OpeningHours openingHour) {
    return new OpeningHours(openingHour.getId(), openingHour.getTitle(),
        openingHour.getWeek(), openingHour.getDateMax(),
        openingHour.getMorningFrom(), openingHour.getMorningTo(),
        openingHour.getAfternoonFrom(), openingHour.getAfternoonTo());
  }

  public void setId(int id) {
    this.id = id;

  }

  public static final Creator<OpeningHours> CREATOR = new Creator<OpeningHours>() {
    @Override
    public OpeningHours createFromParcel(Parcel in) {
      return new OpeningHours(in);
    }

    @Override
    public OpeningHours[] newArray(int size) {
      return new OpeningHours[size];
    }
  };

  // Resets the given entry to the given day, week "2" and empty times.
  public void fillSchedule(OpeningHours openingHour, int day, String dayTitle) {
    // Every write goes to the argument, so the caller sees the reset through its own reference;
    // the receiver changes only if it was itself passed in.
    openingHour.setId(day);
    openingHour.setTitle(dayTitle);
    openingHour.setWeek("2");
    openingHour.setDateMax("");
    openingHour.setAfternoonTo("");
    openingHour.setAfternoonFrom("");
    openingHour.setMorningFrom("");
    openingHour.setMorningTo("");
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  public void setWeek(String week) {
    this.week = week;
  }

  public String getWeek() {
    return week;
  }

  public void setDateMax(String dateMax) {
    this.dateMax = dateMax;
  }

  public String getDateMax() {
    return dateMax;
  }

  public void setMorningFrom(String morningFrom) {
    this.morningFrom = morningFrom;
  }

  public String getMorningFrom() {
    return morningFrom;
  }

  public void setMorningTo(String morningTo) {
    this.morningTo = morningTo;
  }

  public String getMorningTo() {
    return morningTo;
  }

  public void setAfternoonFrom(String afternoonFrom) {
    this.afternoonFrom = afternoonFrom;
  }

  public String getAfternoonFrom() {
    return afternoonFrom;
  }

  public void setAfternoonTo(String afternoonTo) {
    this.afternoonTo = afternoonTo;
  }

  public String getAfternoonTo() {
    return afternoonTo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The flags argument i is not used here; this write order is the contract that the Parcel
   * constructor reads back.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(id);
    parcel.writeString(title);
    parcel.writeString(week);
    parcel.writeString(dateMax);
    parcel.writeString(morningFrom);
    parcel.writeString(morningTo);
    parcel.writeString(afternoonFrom);
    parcel.writeString(afternoonTo);
  }
}
