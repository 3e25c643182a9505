/*
 * Wraps a single name string that Gson reads from the "name" key.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

public class Label {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

}
