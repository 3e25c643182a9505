/*
 * Models a parsed map lookup result: a list of items, each with a location holding x and y
 * doubles.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapResponse {

    @SerializedName("items")
    private List<MapItem> items;

    public List<MapItem> getItems() {
        return items;
    }

    public static class MapItem {

        @SerializedName("location")
        private Coordinates location;

        public Coordinates getLocation() {
            return location;
        }

        /**
         * x and y default to 0.0 when absent, so a missing coordinate reads as 0. A missing
         * "location" object leaves getLocation null.
         */
        public static class Coordinates {
            @SerializedName("x")
            private double x;
            @SerializedName("y")
            private double y;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }
        }

    }

}
