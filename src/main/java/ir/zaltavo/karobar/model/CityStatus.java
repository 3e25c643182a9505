/*
 * Holds the two strings Gson reads from a reverse geocoding answer; callers should compare status
 * with OK before using city.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-only answer of the map service's reverse geocoding: status is "OK" when the point was
 * found, city names the city it lies in.
 */
public class CityStatus {
    @SerializedName("status")
    private String status;
    @SerializedName("city")
    private String city;

    public String getStatus() {
        return status;
    }

    public String getCity() {
        return city;
    }
}
