/*
 * Holds a FAQ entry read by Gson together with a local expanded flag.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * One question of the FAQ with its HTML answer; expanded is kept by the list only.
 */
public class ExpandableSection {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Not transient, so Gson reads it under the name expanded if present; otherwise it starts
     * false.
     */
    private boolean expanded;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
