/*
 * Holds one node of the category tree as Gson reads it, plus a local status the list screen sets
 * to tell leaves from entries with children.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * A category or expertise entry of the category tree.
 */
public class Category {
    @SerializedName("id")
    private int categoryId;
    @SerializedName("title")
    private String title;
    @SerializedName("type_id")
    private int typeId;

    /**
     * Set by the list screen, not sent by the server: 1 marks a leaf, any other value an entry
     * with children.
     */
    private int status;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Until this is called status is 0, so a freshly parsed entry counts as one with children.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
