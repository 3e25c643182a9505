/*
 * Models one job-offer record as Gson reads it from JSON. It holds the top-level entry's ids, the
 * visited string, description and timestamps, plus a nested OfferUser and a nested OfferJobDetail.
 * All three classes are Parcelable, so a whole offer can be passed wherever Android accepts a
 * Parcelable. The outer writeToParcel writes its own fields and then has the two nested objects
 * write theirs, and the Parcel constructors read everything back in that same sequence. JSON keys
 * come from the annotations, so renaming a Java field leaves the wire format unchanged.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JobOffer implements Parcelable {

    /**
     * Filled from the JSON "id" key and returned by getRequestId. When a key is absent, Gson
     * leaves the field at its Java default, so ints read as 0 and strings as null.
     */
    @SerializedName("id")
    private int requestId;

    /**
     * Kept as the raw string received; nothing in this class turns it into a boolean.
     */
    @SerializedName("visited")
    private String visited;

    @SerializedName("description")
    private String description;

    @SerializedName("job_id")
    private int jobId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Both nested objects come from the "user" and "job" JSON objects and stay null if those keys
     * are missing or null.
     */
    @SerializedName("user")
    private OfferUser user;

    @SerializedName("job")
    private OfferJobDetail job;

    public JobOffer() {

    }

    /**
     * Order fixed by writeToParcel: an int, two strings, two ints, two strings, then user and job.
     * Each nested read passes that class's class loader so Android can find its CREATOR.
     */
    protected JobOffer(Parcel in) {
        requestId = in.readInt();
        visited = in.readString();
        description = in.readString();
        jobId = in.readInt();
        userId = in.readInt();
        createdAt = in.readString();
        updatedAt = in.readString();
        user = in.readParcelable(OfferUser.class.getClassLoader());
        job = in.readParcelable(OfferJobDetail.class.getClassLoader());
    }

    public int getRequestId() {
        return requestId;
    }

    public String getVisited() {
        return visited;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OfferUser getUser() {
        return user;
    }

    public OfferJobDetail getJob() {
        return job;
    }

    /**
     * The nested objects are written last with the same flags; a null user or job is recorded as
     * null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestId);
        dest.writeString(visited);
        dest.writeString(description);
        dest.writeInt(jobId);
        dest.writeInt(userId);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(job, flags);
    }

    /**
     * Used by Android to rebuild offers and offer arrays from a Parcel; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<JobOffer> CREATOR = new Creator<JobOffer>() {
        @Override
        public JobOffer createFromParcel(Parcel in) {
            return new JobOffer(in);
        }

        @Override
        public JobOffer[] newArray(int size) {
            return new JobOffer[size];
        }
    };

    /**
     * Job posting attached to an offer: an int id followed by nineteen string fields for location,
     * contact links, job terms, status and timestamps. Values such as stipend and the dates are
     * held as received, so any formatting or parsing is left to callers.
     */
    public static class OfferJobDetail implements Parcelable {

        @SerializedName("id")
        private int jobId;

        @SerializedName("city")
        private String city;

        @SerializedName("state")
        private String state;

        @SerializedName("district")
        private String district;

        /**
         * The JSON key is "tell", not the Java name; keep the annotation when renaming.
         */
        @SerializedName("tell")
        private String phone;

        @SerializedName("instagram")
        private String instagram;

        @SerializedName("telegram")
        private String telegram;

        @SerializedName("linkedin")
        private String linkedin;

        @SerializedName("site")
        private String site;

        @SerializedName("facebook")
        private String facebook;

        @SerializedName("expertise")
        private String expertise;

        @SerializedName("work_conditions")
        private String workConditions;

        @SerializedName("work_type")
        private String workType;

        @SerializedName("stipend")
        private String stipend;

        @SerializedName("cv")
        private String cv;

        @SerializedName("description")
        private String description;

        @SerializedName("status")
        private String status;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("updated_at")
        private String updatedAt;

        /**
         * Mapped from the "time1" key and returned by getTime.
         */
        @SerializedName("time1")
        private String time;

        public OfferJobDetail() {

        }

        /**
         * Reads jobId and then the nineteen strings in declaration order. A new field must be
         * inserted at the same position here and in writeToParcel.
         */
        protected OfferJobDetail(Parcel in) {
            jobId = in.readInt();
            city = in.readString();
            state = in.readString();
            district = in.readString();
            phone = in.readString();
            instagram = in.readString();
            telegram = in.readString();
            linkedin = in.readString();
            site = in.readString();
            facebook = in.readString();
            expertise = in.readString();
            workConditions = in.readString();
            workType = in.readString();
            stipend = in.readString();
            cv = in.readString();
            description = in.readString();
            status = in.readString();
            createdAt = in.readString();
            updatedAt = in.readString();
            time = in.readString();
        }

        public String getInstagram() {
            return instagram;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getLinkedin() {
            return linkedin;
        }

        public String getSite() {
            return site;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getTime() {
            return time;
        }

        /**
         * Mirrors the Parcel constructor exactly: one int, then nineteen strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(jobId);
            dest.writeString(city);
            dest.writeString(state);
            dest.writeString(district);
            dest.writeString(phone);
            dest.writeString(instagram);
            dest.writeString(telegram);
            dest.writeString(linkedin);
            dest.writeString(site);
            dest.writeString(facebook);
            dest.writeString(expertise);
            dest.writeString(workConditions);
            dest.writeString(workType);
            dest.writeString(stipend);
            dest.writeString(cv);
            dest.writeString(description);
            dest.writeString(status);
            dest.writeString(createdAt);
            dest.writeString(updatedAt);
            dest.writeString(time);
        }

        public static final Creator<OfferJobDetail> CREATOR = new Creator<OfferJobDetail>() {
            @Override
            public OfferJobDetail createFromParcel(Parcel in) {
                return new OfferJobDetail(in);
            }

            @Override
            public OfferJobDetail[] newArray(int size) {
                return new OfferJobDetail[size];
            }
        };
    }

    /**
     * Profile of the user tied to the offer, read from the "user" JSON object: an int id, fifteen
     * strings and the online flag.
     */
    public static class OfferUser implements Parcelable {

        @SerializedName("id")
        private int userId;

        @SerializedName("name")
        private String name;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("code_melly")
        private String nationalCode;

        @SerializedName("reagent_code")
        private String reagentCode;

        @SerializedName("token")
        private String token;

        @SerializedName("status")
        private String status;

        @SerializedName("email")
        private String email;

        @SerializedName("pic")
        private String pic;

        @SerializedName("pic_status")
        private String picStatus;

        @SerializedName("score")
        private String score;

        @SerializedName("price")
        private String price;

        @SerializedName("email_verified_at")
        private String emailVerifiedAt;

        @SerializedName("api_token")
        private String apiToken;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("updated_at")
        private String updatedAt;

        /**
         * Left false when the JSON has no "online" key.
         */
        @SerializedName("online")
        private boolean online;

        public OfferUser() {

        }

        /**
         * The flag is read last as one byte; any non-zero byte counts as true, so a stored 1 gives
         * true and 0 gives false.
         */
        protected OfferUser(Parcel in) {
            userId = in.readInt();
            name = in.readString();
            mobile = in.readString();
            nationalCode = in.readString();
            reagentCode = in.readString();
            token = in.readString();
            status = in.readString();
            email = in.readString();
            pic = in.readString();
            picStatus = in.readString();
            score = in.readString();
            price = in.readString();
            emailVerifiedAt = in.readString();
            apiToken = in.readString();
            createdAt = in.readString();
            updatedAt = in.readString();
            online = in.readByte() != 0;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getPic() {
            return pic;
        }

        public String getPicStatus() {
            return picStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean getOnline() {
            return online;
        }

        /**
         * Writes the int id, the fifteen strings in declaration order, and then the flag, which
         * must remain the final value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userId);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(nationalCode);
            dest.writeString(reagentCode);
            dest.writeString(token);
            dest.writeString(status);
            dest.writeString(email);
            dest.writeString(pic);
            dest.writeString(picStatus);
            dest.writeString(score);
            dest.writeString(price);
            dest.writeString(emailVerifiedAt);
            dest.writeString(apiToken);
            dest.writeString(createdAt);
            dest.writeString(updatedAt);
            // Stores true as byte 1 and false as byte 0, matching the readByte check in the Parcel
            // constructor.
            dest.writeByte((byte) (online ? 1 : 0));
        }

        public static final Creator<OfferUser> CREATOR = new Creator<OfferUser>() {
            @Override
            public OfferUser createFromParcel(Parcel in) {
                return new OfferUser(in);
            }

            @Override
            public OfferUser[] newArray(int size) {
                return new OfferUser[size];
            }
        };
    }
}
