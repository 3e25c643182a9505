/*
 * Models one page of a paged JSON listing of job entries. Gson fills the paging counters and URLs
 * from their snake_case keys, and turns the data array into JobDetail objects, each of which nests
 * a user object and lists of ratings, pictures and time slots. Every class here implements
 * Parcelable so a whole page can be passed between Android components. Each Parcel constructor
 * reads fields in exactly the order its writeToParcel writes them, and the nested user and lists
 * are handled by their own CREATOR and writeToParcel. Callers read the job list through getData
 * and the page count through getLastPage.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageResponse implements Parcelable {

    /**
     * Paging counters come from current_page, from, last_page, per_page, to and total. Among them
     * only lastPage has a getter here, but writeToParcel still copies all of them.
     */
    @SerializedName("current_page")
    private int currentPage;
    /**
     * If a URL key is missing or null in the JSON, Gson leaves the field null, and
     * writeString/readString carry that null across the parcel unchanged.
     */
    @SerializedName("first_page_url")
    private String firstPageUrl;
    @SerializedName("from")
    private int from;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("last_page_url")
    private String lastPageUrl;
    @SerializedName("next_page_url")
    private String nextPageUrl;
    @SerializedName("path")
    private String path;
    @SerializedName("per_page")
    private int perPage;
    @SerializedName("prev_page_url")
    private String prevPageUrl;
    @SerializedName("to")
    private int to;
    @SerializedName("total")
    private int total;
    /**
     * Gson builds each array element as a JobDetail through its no-arg constructor and field
     * reflection; a missing data key leaves this field null rather than an empty list.
     */
    @SerializedName("data")
    private List<JobDetail> data;

    /**
     * Empty constructor for building the object without a parcel, for example by Gson, which uses
     * a no-arg constructor when one exists.
     */
    public PageResponse() {
    }

    /**
     * Rebuilds a page from a Parcel by reading the twelve fields in writeToParcel's order, with
     * ints and strings interleaved exactly as they were written and the typed list last. A
     * different order here would put later values into the wrong fields.
     */
    protected PageResponse(Parcel in) {
        currentPage = in.readInt();
        firstPageUrl = in.readString();
        from = in.readInt();
        lastPage = in.readInt();
        lastPageUrl = in.readString();
        nextPageUrl = in.readString();
        path = in.readString();
        perPage = in.readInt();
        prevPageUrl = in.readString();
        to = in.readInt();
        total = in.readInt();
        // createTypedArrayList reads the length that writeTypedList wrote and builds each element
        // with JobDetail.CREATOR; a list written as null comes back null.
        data = in.createTypedArrayList(JobDetail.CREATOR);
    }

    /**
     * Factory Android uses to rebuild PageResponse instances and arrays from a parcel; Parcelable
     * requires it to be a public static field named CREATOR.
     */
    public static final Creator<PageResponse> CREATOR = new Creator<PageResponse>() {
        @Override
        public PageResponse createFromParcel(Parcel in) {
            return new PageResponse(in);
        }

        @Override
        public PageResponse[] newArray(int size) {
            return new PageResponse[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object; it is null when the JSON had no data array.
     */
    public List<JobDetail> getData() {
        return data;
    }

    /**
     * Value of last_page as sent; it is 0 if the key was missing, since Gson leaves an absent int
     * field at its default.
     */
    public int getLastPage() {
        return lastPage;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them. A new field has
     * to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentPage);
        dest.writeString(firstPageUrl);
        dest.writeInt(from);
        dest.writeInt(lastPage);
        dest.writeString(lastPageUrl);
        dest.writeString(nextPageUrl);
        dest.writeString(path);
        dest.writeInt(perPage);
        dest.writeString(prevPageUrl);
        dest.writeInt(to);
        dest.writeInt(total);
        // writeTypedList writes the size and then calls each JobDetail's writeToParcel with these
        // flags; a null list is written as a marker that reads back as null.
        dest.writeTypedList(data);
    }

    /**
     * One job entry from the data array. It holds location fields, contact handles, work terms,
     * status and timestamps as strings, plus a nested user object and three lists.
     */
    public static class JobDetail implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("city")
        private String city;
        @SerializedName("state")
        private String state;
        @SerializedName("district")
        private String district;
        @SerializedName("tell")
        private String tell;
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
        /**
         * Stipend, status, timestamps and similar values are kept as the raw JSON strings; this
         * class does no parsing into numbers or dates.
         */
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
         * Only the annotation value ties this field to the JSON key time1, so the Java field can
         * be renamed freely but the string must stay as it is.
         */
        @SerializedName("time1")
        private String primaryTime;
        @SerializedName("reject")
        private String reject;
        @SerializedName("email")
        private String email;
        /**
         * Nested object that Gson parses into JobUser; it is null when the entry has no user key.
         */
        @SerializedName("user")
        private JobUser user;
        /**
         * Three nested arrays, each element built by Gson into the matching static nested class;
         * any of these lists is null if its key is absent.
         */
        @SerializedName("job_rating")
        private List<JobRating> jobRatings;
        @SerializedName("job_pic")
        private List<JobPicture> jobPics;
        @SerializedName("job_time")
        private List<JobTime> jobTimes;

        public JobDetail() {
        }

        /**
         * Reads the id and the 21 string fields in writeToParcel order, then the user through
         * readParcelable, then the three lists through their CREATORs.
         */
        protected JobDetail(Parcel in) {
            id = in.readInt();
            city = in.readString();
            state = in.readString();
            district = in.readString();
            tell = in.readString();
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
            primaryTime = in.readString();
            reject = in.readString();
            email = in.readString();
            // readParcelable needs a class loader to resolve JobUser's CREATOR, and JobUser's own
            // loader lets it find the app class. A null user written by writeParcelable reads back
            // as null.
            user = in.readParcelable(JobUser.class.getClassLoader());
            // The lists must be read in the order they are written: ratings, then pictures, then
            // times.
            jobRatings = in.createTypedArrayList(JobRating.CREATOR);
            jobPics = in.createTypedArrayList(JobPicture.CREATOR);
            jobTimes = in.createTypedArrayList(JobTime.CREATOR);
        }

        /**
         * Used by Android and by PageResponse's createTypedArrayList to rebuild each entry in the
         * data list.
         */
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

        /**
         * Plain accessors follow. Each one returns the stored value, which is null for any string
         * key the JSON left out.
         */
        public String getEmail() {
            return email;
        }

        public String getReject() {
            return reject;
        }

        public String getPrimaryTime() {
            return primaryTime;
        }

        public int getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getDistrict() {
            return district;
        }

        public String getTell() {
            return tell;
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

        public String getFacebook() {
            return facebook;
        }

        public String getExpertise() {
            return expertise;
        }

        public String getWorkConditions() {
            return workConditions;
        }

        public String getWorkType() {
            return workType;
        }

        public String getStipend() {
            return stipend;
        }

        public String getCv() {
            return cv;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public JobUser getUser() {
            return user;
        }

        /**
         * Returns the live Gson list, which may be empty or null. Callers that index into it, for
         * example with get(0), need to handle both cases.
         */
        public List<JobRating> getJobRatings() {
            return jobRatings;
        }

        public List<JobPicture> getJobPics() {
            return jobPics;
        }

        /**
         * Writes the 22 scalar fields in constructor order. It then writes the user with
         * writeParcelable, which records JobUser's class name before its fields, and finally the
         * three typed lists.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(city);
            dest.writeString(state);
            dest.writeString(district);
            dest.writeString(tell);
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
            dest.writeString(primaryTime);
            dest.writeString(reject);
            dest.writeString(email);
            // The flags are passed on so the nested user is written under the same write context
            // as this entry.
            dest.writeParcelable(user, flags);
            dest.writeTypedList(jobRatings);
            dest.writeTypedList(jobPics);
            dest.writeTypedList(jobTimes);
        }

        public List<JobTime> getJobTimes() {
            return jobTimes;
        }

        /**
         * One time slot of a job: title, week and date_max strings, morning and afternoon from/to
         * strings, the owning job_id and timestamps. Only the schedule strings have getters; id,
         * jobId and the timestamps are still written to and read from the parcel.
         */
        public static class JobTime implements Parcelable {
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            @SerializedName("week")
            private String week;
            @SerializedName("date_max")
            private String dateMax;
            @SerializedName("morning_from")
            private String morningFrom;
            @SerializedName("morning_to")
            private String morningTo;
            @SerializedName("afternoon_from")
            private String afternoonFrom;
            @SerializedName("afternoon_to")
            private String afternoonTo;
            @SerializedName("job_id")
            private int jobId;
            @SerializedName("created_at")
            private String createdAt;
            @SerializedName("updated_at")
            private String updatedAt;

            public JobTime() {
            }

            /**
             * Reads in writeToParcel order. jobId is an int placed between two groups of strings,
             * so its position matters in both methods.
             */
            protected JobTime(Parcel in) {
                id = in.readInt();
                title = in.readString();
                week = in.readString();
                dateMax = in.readString();
                morningFrom = in.readString();
                morningTo = in.readString();
                afternoonFrom = in.readString();
                afternoonTo = in.readString();
                jobId = in.readInt();
                createdAt = in.readString();
                updatedAt = in.readString();
            }

            /**
             * Used by JobDetail's createTypedArrayList to rebuild the job_time list.
             */
            public static final Creator<JobTime> CREATOR = new Creator<JobTime>() {
                @Override
                public JobTime createFromParcel(Parcel in) {
                    return new JobTime(in);
                }

                @Override
                public JobTime[] newArray(int size) {
                    return new JobTime[size];
                }
            };

            public String getTitle() {
                return title;
            }

            public String getWeek() {
                return week;
            }

            public String getDateMax() {
                return dateMax;
            }

            public String getMorningFrom() {
                return morningFrom;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getMorningTo() {
                return morningTo;
            }

            public String getAfternoonFrom() {
                return afternoonFrom;
            }

            public String getAfternoonTo() {
                return afternoonTo;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(week);
                dest.writeString(dateMax);
                dest.writeString(morningFrom);
                dest.writeString(morningTo);
                dest.writeString(afternoonFrom);
                dest.writeString(afternoonTo);
                dest.writeInt(jobId);
                dest.writeString(createdAt);
                dest.writeString(updatedAt);
            }
        }

        /**
         * One picture record of a job. pic and status are exposed as strings, while id, jobId and
         * the timestamps have no getter but are still parceled.
         */
        public static class JobPicture implements Parcelable {
            @SerializedName("id")
            private int id;
            @SerializedName("pic")
            private String pic;
            @SerializedName("status")
            private String status;
            @SerializedName("job_id")
            private int jobId;
            @SerializedName("created_at")
            private String createdAt;
            @SerializedName("updated_at")
            private String updatedAt;

            public JobPicture() {
            }

            /**
             * Reads id, pic, status, jobId, createdAt and updatedAt, the same sequence
             * writeToParcel uses.
             */
            protected JobPicture(Parcel in) {
                id = in.readInt();
                pic = in.readString();
                status = in.readString();
                jobId = in.readInt();
                createdAt = in.readString();
                updatedAt = in.readString();
            }

            public static final Creator<JobPicture> CREATOR = new Creator<JobPicture>() {
                @Override
                public JobPicture createFromParcel(Parcel in) {
                    return new JobPicture(in);
                }

                @Override
                public JobPicture[] newArray(int size) {
                    return new JobPicture[size];
                }
            };

            public String getPic() {
                return pic;
            }

            public String getStatus() {
                return status;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(pic);
                dest.writeString(status);
                dest.writeInt(jobId);
                dest.writeString(createdAt);
                dest.writeString(updatedAt);
            }
        }

        /**
         * Rating summary for a job: a raw rating string, an average as a double and a count as an
         * int. Only average and count have getters.
         */
        public static class JobRating implements Parcelable {
            @SerializedName("id")
            private int id;
            @SerializedName("rating")
            private String rating;
            @SerializedName("average")
            private double average;
            @SerializedName("count")
            private int count;

            public JobRating() {
            }

            /**
             * average is read with readDouble to match writeDouble; reading it with any other
             * width would shift the count read after it.
             */
            protected JobRating(Parcel in) {
                id = in.readInt();
                rating = in.readString();
                average = in.readDouble();
                count = in.readInt();
            }

            public static final Creator<JobRating> CREATOR = new Creator<JobRating>() {
                @Override
                public JobRating createFromParcel(Parcel in) {
                    return new JobRating(in);
                }

                @Override
                public JobRating[] newArray(int size) {
                    return new JobRating[size];
                }
            };

            /**
             * Returns 0.0 when the key is absent, because Gson leaves the primitive at its
             * default. An average of 4.5 from the JSON comes back as exactly 4.5 after parceling,
             * since the full double is written.
             */
            public double getAverage() {
                return average;
            }

            public int getCount() {
                return count;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(rating);
                dest.writeDouble(average);
                dest.writeInt(count);
            }
        }

        /**
         * Account record attached to a job entry: an id, name, mobile, email, picture and status
         * strings, other account strings, and an online flag. Getters exist for id, name, mobile,
         * email, pic, picStatus and online; the other fields are still copied into and out of the
         * parcel.
         */
        public static class JobUser implements Parcelable {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("mobile")
            private String mobile;
            @SerializedName("code_melly")
            private String codeMelly;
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
            @SerializedName("score")
            private String score;
            @SerializedName("price")
            private String price;
            @SerializedName("email_verified_at")
            private String emailVerifiedAt;
            @SerializedName("api_token")
            private String apiToken;
            @SerializedName("pic_status")
            private String picStatus;
            @SerializedName("created_at")
            private String createdAt;
            @SerializedName("updated_at")
            private String updatedAt;
            @SerializedName("online")
            private boolean online;

            public JobUser() {
            }

            /**
             * Reads the id and the 15 string fields in writeToParcel order, then reads the online
             * flag from a single byte.
             */
            protected JobUser(Parcel in) {
                id = in.readInt();
                name = in.readString();
                mobile = in.readString();
                codeMelly = in.readString();
                reagentCode = in.readString();
                token = in.readString();
                status = in.readString();
                email = in.readString();
                pic = in.readString();
                score = in.readString();
                price = in.readString();
                emailVerifiedAt = in.readString();
                apiToken = in.readString();
                picStatus = in.readString();
                createdAt = in.readString();
                updatedAt = in.readString();
                // Any non-zero byte counts as true. writeToParcel writes 1 for true and 0 for
                // false, so a true flag is written as 1 and read back as true.
                online = in.readByte() != 0;
            }

            public static final Creator<JobUser> CREATOR = new Creator<JobUser>() {
                @Override
                public JobUser createFromParcel(Parcel in) {
                    return new JobUser(in);
                }

                @Override
                public JobUser[] newArray(int size) {
                    return new JobUser[size];
                }
            };

            public String getPicStatus() {
                return picStatus;
            }

            public int getId() {
                return id;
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

            @Override
            public int describeContents() {
                return 0;
            }

            public String getPic() {
                return pic;
            }

            /**
             * Returns false when the JSON had no online key, because Gson leaves the boolean at
             * its default.
             */
            public boolean getOnline() {
                return online;
            }

            /**
             * Uses the same field order as the constructor. The boolean is written as one byte
             * because the constructor reads it back with readByte.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeString(mobile);
                dest.writeString(codeMelly);
                dest.writeString(reagentCode);
                dest.writeString(token);
                dest.writeString(status);
                dest.writeString(email);
                dest.writeString(pic);
                dest.writeString(score);
                dest.writeString(price);
                dest.writeString(emailVerifiedAt);
                dest.writeString(apiToken);
                dest.writeString(picStatus);
                dest.writeString(createdAt);
                dest.writeString(updatedAt);
                dest.writeByte((byte) (online ? 1 : 0));
            }
        }
    }
}
