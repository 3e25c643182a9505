/*
 * Holds a job search filter that is filled in through setters and sent either as JSON, via Gson
 * under the snake_case keys in the annotations, or between Android components as a Parcelable. The
 * nested PriceRange carries the lower and upper bounds and is parcelled as a single nested value.
 * A Parcel stores values by position, not by name, so the Parcel constructors and writeToParcel
 * must handle the fields in exactly the same order.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JobFilter2 implements Parcelable {

    @SerializedName("price")
    private PriceRange price;

    @SerializedName("expertise")
    private String expertise;

    @SerializedName("work_conditions")
    private String workConditions;

    @SerializedName("work_type")
    private String workType;

    @SerializedName("district")
    private String district;

    @SerializedName("city_all")
    private String cityAll;

    public JobFilter2() {

    }

    /**
     * Reads the price first, then the five strings in the order writeToParcel wrote them. Swapping
     * any two lines on one side shifts every later value into the wrong field.
     */
    protected JobFilter2(Parcel in) {
        price = in.readParcelable(PriceRange.class.getClassLoader());
        expertise = in.readString();
        workConditions = in.readString();
        workType = in.readString();
        district = in.readString();
        cityAll = in.readString();
    }

    public void setPrice(PriceRange price) {
        this.price = price;
    }

    public void setCityAll(String cityAll) {
        this.cityAll = cityAll;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }

    public void setWorkConditions(String workConditions) {
        this.workConditions = workConditions;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(price, flags);
        dest.writeString(expertise);
        dest.writeString(workConditions);
        dest.writeString(workType);
        dest.writeString(district);
        dest.writeString(cityAll);
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<JobFilter2> CREATOR = new Creator<JobFilter2>() {
        @Override
        public JobFilter2 createFromParcel(Parcel in) {
            return new JobFilter2(in);
        }

        @Override
        public JobFilter2[] newArray(int size) {
            return new JobFilter2[size];
        }
    };

    public static class PriceRange implements Parcelable {

        /**
         * Both bounds are plain strings. Nothing here parses them or checks that min is not above
         * max.
         */
        @SerializedName("min")
        private String min;

        @SerializedName("max")
        private String max;

        public PriceRange() {

        }

        /**
         * Reads min and then max, the same order writeToParcel uses below.
         */
        protected PriceRange(Parcel in) {
            min = in.readString();
            max = in.readString();
        }

        public void setMin(String min) {
            this.min = min;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public static final Creator<PriceRange> CREATOR = new Creator<PriceRange>() {
            @Override
            public PriceRange createFromParcel(Parcel in) {
                return new PriceRange(in);
            }

            @Override
            public PriceRange[] newArray(int size) {
                return new PriceRange[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(min);
            dest.writeString(max);
        }

    }
}
