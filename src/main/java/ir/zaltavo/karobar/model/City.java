/*
 * Holds a city's id and name, filled by Gson from the server list or built directly through the
 * two-argument constructor.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * A city of a province as listed by the server; screens also build copies from id and name.
 */
public class City {
    @SerializedName("id")
    private int cityId;
    @SerializedName("name")
    private String name;

    /**
     * Gson uses this no-argument constructor to create instances.
     */
    public City() {
    }

    public City(int cityId, String name) {
        this.cityId = cityId;
        this.name = name;
    }

    public int getCityId() {
        return cityId;
    }

    public String getName() {
        return name;
    }
}
