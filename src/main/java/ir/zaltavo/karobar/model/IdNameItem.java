/*
 * Gson data holder pairing a numeric id with a name, read back through two getters.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

public class IdNameItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
