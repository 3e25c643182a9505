/*
 * Holds the list of ids Gson sends under ids; with no list set, Gson's default leaves the key out.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of cooperation/delete, shop/delete and job/proposal/you/delete: the ids of the selected
 * entries.
 */
public class DeleteEmployerRequest {
    @SerializedName("ids")
    private List<Integer> ids;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
