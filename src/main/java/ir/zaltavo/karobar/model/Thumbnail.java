/*
 * Read-only once Gson has filled it: there are no setters, id defaults to 0, and title and pic
 * default to null when the answer omits them.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * A picture of a shop category (category/shop/{id}) offered on the shop form; pic is a file name.
 */
public class Thumbnail {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("pic")
    private String pic;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }
}
