/*
 * Gson writes it as an object with a single query field; under Gson's default, a query left null
 * is omitted.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the shop, job and cooperation searches: the text typed by the user.
 */
public class SearchQuery {
    @SerializedName("query")
    private String query;

    public void setQuery(String query) {
        this.query = query;
    }
}
