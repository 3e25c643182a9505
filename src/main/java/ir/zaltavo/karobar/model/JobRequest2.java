/*
 * Models one job-request record as Gson reads it from JSON: ids, the visited string, description
 * and timestamps, plus a nested User and a nested JobDetail. The outer class and both nested
 * classes implement Parcelable. Parcelling the outer object writes its scalar fields first and
 * then delegates to the two nested objects, and unparcelling reads them back in that order. The
 * annotated keys define the JSON layout independently of the Java field names.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JobRequest2 implements Parcelable {

    /**
     * Taken from the JSON "id" key. Missing keys leave Gson's defaults in place: 0 for ints, null
     * for strings.
     */
    @SerializedName("id")
    private int requestId;

    /**
     * Stored as the string the JSON provides, with no conversion.
     */
    @SerializedName("visited")
    private String visited;

    @SerializedName("description")
    private String description;

    /**
     * Kept both as a plain int and, when present, inside the nested job object; the two are read
     * from separate JSON keys and nothing here compares them.
     */
    @SerializedName("job_id")
    private int jobId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Null when the JSON lacks a "user" or "job" object; callers of getUser and getJob must allow
     * for that.
     */
    @SerializedName("user")
    private User user;

    @SerializedName("job")
    private JobDetail job;

    public JobRequest2() {

    }

    /**
     * Field sequence must match writeToParcel: int, string, string, int, int, string, string, then
     * the two nested objects. The class loaders let Android locate User and JobDetail's CREATOR
     * fields.
     */
    protected JobRequest2(Parcel in) {
        requestId = in.readInt();
        visited = in.readString();
        description = in.readString();
        jobId = in.readInt();
        userId = in.readInt();
        createdAt = in.readString();
        updatedAt = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        job = in.readParcelable(JobDetail.class.getClassLoader());
    }

    public int getRequestId() {
        return requestId;
    }

    public int getUserId() {
        return userId;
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

    public User getUser() {
        return user;
    }

    public JobDetail getJob() {
        return job;
    }

    /**
     * Nested values go last and reuse the caller's flags; a null nested value is written as a null
     * marker and read back as null.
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
     * Found by Android through this exact name; newArray returns an array whose entries are all
     * null.
     */
    public static final Creator<JobRequest2> CREATOR = new Creator<JobRequest2>() {
        @Override
        public JobRequest2 createFromParcel(Parcel in) {
            return new JobRequest2(in);
        }

        @Override
        public JobRequest2[] newArray(int size) {
            return new JobRequest2[size];
        }
    };

    /**
     * Job posting nested in a request: one int id plus nineteen strings covering place, contact
     * links, work terms, status and times. Stipend and dates stay strings, with no parsing or
     * validation in this class.
     */
    public static class JobDetail implements Parcelable {

        @SerializedName("id")
        private int jobId;

        @SerializedName("city")
        private String city;

        @SerializedName("state")
        private String state;

        @SerializedName("district")
        private String district;

        /**
         * Read from the JSON key "tell"; the annotation, not the field name, decides that.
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
         * Bound to the "time1" key and exposed as getTime.
         */
        @SerializedName("time1")
        private String time;

        public JobDetail() {

        }

        /**
         * One int, then nineteen strings in the order the fields are declared. Changing the order
         * here without the same change in writeToParcel corrupts every later field.
         */
        protected JobDetail(Parcel in) {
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
         * Writes exactly what the Parcel constructor reads back: jobId first, then the nineteen
         * strings.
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

        public static final Creator<JobDetail> CREATOR = new Creator<JobDetail>() {
            @Override
            public JobDetail createFromParcel(Parcel in) {
                return new JobDetail(in);
            }

            @Override
            public JobDetail[] newArray(int size) {
                return new JobDetail[size];
            }
        };
    }

    /**
     * User attached to the request, from the "user" JSON object: an int id, fifteen string fields
     * and a boolean online flag.
     */
    public static class User implements Parcelable {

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
         * False by default, so an absent "online" key reads as false.
         */
        @SerializedName("online")
        private boolean online;

        public User() {

        }

        /**
         * The online flag is the final value and is read as a byte. Any value other than 0 is
         * treated as true, so byte 1 yields true and byte 0 yields false.
         */
        protected User(Parcel in) {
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

        @Override
        public int describeContents() {
            return 0;
        }

        public String getPicStatus() {
            return picStatus;
        }

        public boolean getOnline() {
            return online;
        }

        /**
         * The int id comes first, then the fifteen strings in declaration order, and the flag
         * last, so it must stay the final value.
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
            // Encodes the flag as byte 1 or 0 so the readByte() != 0 test in the Parcel
            // constructor restores it.
            dest.writeByte((byte) (online ? 1 : 0));
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }
}
