/*
 * Models one page of a paginated company-listing response. Gson fills it from the JSON keys named
 * in the SerializedName annotations, and it can be passed between Android components as a
 * Parcelable. CompanyPage holds the paging counters and URLs plus a list of CompanyListing
 * entries. Each listing nests an Owner, a list of Rating and a list of CooperationPicture, and
 * nested objects are rebuilt through their own CREATOR. Parceling depends on order: each
 * writeToParcel writes its fields in one fixed sequence, and the matching Parcel constructor reads
 * them back in that same sequence, so a change on one side must be mirrored on the other.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyPage implements Parcelable {

    /**
     * Android calls CREATOR to rebuild a CompanyPage from a Parcel. createFromParcel delegates to
     * the protected Parcel constructor, and newArray sizes typed arrays when pages are unparceled
     * in bulk.
     */
    public static final Creator<CompanyPage> CREATOR = new Creator<CompanyPage>() {
        @Override
        public CompanyPage createFromParcel(Parcel in) {
            return new CompanyPage(in);
        }

        @Override
        public CompanyPage[] newArray(int size) {
            return new CompanyPage[size];
        }
    };
    /**
     * The int paging fields stay 0 when Gson finds no matching key, because the no-argument
     * constructor assigns nothing and Gson leaves absent fields at their defaults.
     */
    @SerializedName("current_page")
    private int currentPage;
    /**
     * Declared second but parceled last: writeToParcel appends it after total, and the Parcel
     * constructor reads it last to match.
     */
    @SerializedName("data")
    private List<CompanyListing> data;
    @SerializedName("first_page_url")
    private String firstPageUrl;
    @SerializedName("form")
    private int form;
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
     * Lets Gson or a caller create an empty page. Every field keeps its Java default (0 or null)
     * until JSON or a Parcel fills it.
     */
    public CompanyPage() {
    }

    /**
     * Reads the ints and strings in exactly the order writeToParcel writes them, then the listing
     * list last. Swapping any two reads, for example firstPageUrl and form, would misread both
     * values and shift every field after them.
     */
    protected CompanyPage(Parcel in) {
        currentPage = in.readInt();
        firstPageUrl = in.readString();
        form = in.readInt();
        lastPage = in.readInt();
        lastPageUrl = in.readString();
        nextPageUrl = in.readString();
        path = in.readString();
        perPage = in.readInt();
        prevPageUrl = in.readString();
        to = in.readInt();
        total = in.readInt();
        // createTypedArrayList builds each element through CompanyListing.CREATOR. A null list
        // written by writeTypedList comes back as null, not as an empty list.
        data = in.createTypedArrayList(CompanyListing.CREATOR);
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this page. The result
     * is null when the "data" key was missing.
     */
    public List<CompanyListing> getData() {
        return data;
    }

    /**
     * Returns the parsed "last_page" value, or 0 if the key was absent or the page came from the
     * empty constructor.
     */
    public int getLastPage() {
        return lastPage;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel. The same holds for every
     * describeContents in these models.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fixed sequence the Parcel constructor expects. data goes last through
     * writeTypedList, which flattens each listing with that listing's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentPage);
        dest.writeString(firstPageUrl);
        dest.writeInt(form);
        dest.writeInt(lastPage);
        dest.writeString(lastPageUrl);
        dest.writeString(nextPageUrl);
        dest.writeString(path);
        dest.writeInt(perPage);
        dest.writeString(prevPageUrl);
        dest.writeInt(to);
        dest.writeInt(total);
        dest.writeTypedList(data);
    }

    /**
     * One company entry from the page's "data" array. Nearly every field is a String as parsed,
     * including counts and prices such as manNumber and manPrice, so no numeric conversion happens
     * here. The nested "user" object maps to owner, and the cooperation ratings and pictures map
     * to typed lists.
     */
    public static class CompanyListing implements Parcelable {

        public static final Parcelable.Creator<CompanyListing> CREATOR = new Parcelable.Creator<CompanyListing>() {
            @Override
            public CompanyListing createFromParcel(Parcel in) {
                return new CompanyListing(in);
            }

            @Override
            public CompanyListing[] newArray(int size) {
                return new CompanyListing[size];
            }
        };
        @SerializedName("id")
        private int id;
        @SerializedName("register_code")
        private String registerCode;
        @SerializedName("company")
        private String company;
        @SerializedName("state")
        private String state;
        @SerializedName("city")
        private String city;
        @SerializedName("district")
        private String district;
        @SerializedName("tell")
        private String tell;
        @SerializedName("instagram")
        private String instagram;
        @SerializedName("telegram")
        private String telegram;
        @SerializedName("linkdin")
        private String linkedin;
        @SerializedName("site")
        private String site;
        @SerializedName("facebook")
        private String facebook;
        @SerializedName("expertise")
        private String expertise;
        @SerializedName("time")
        private String time;
        @SerializedName("title")
        private String title;
        @SerializedName("presence")
        private String presence;
        @SerializedName("man_number")
        private String manNumber;
        @SerializedName("man_price")
        private String manPrice;
        @SerializedName("women_number")
        private String womenNumber;
        @SerializedName("women_price")
        private String womenPrice;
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
         * The JSON key "user" binds to a field named owner, so the key, the field and the getter
         * all use different names.
         */
        @SerializedName("user")
        private Owner owner;
        @SerializedName("cooperation_rating")
        private List<Rating> cooperationRating;
        @SerializedName("cooperation_pic")
        private List<CooperationPicture> cooperationPic;
        @SerializedName("time1")
        private String time1;
        @SerializedName("reject")
        private String reject;
        @SerializedName("email")
        private String email;

        /**
         * flag has no SerializedName, so Gson would match it only on a key spelled "flag". It
         * defaults to false and travels in the parcel as a single byte.
         */
        private boolean flag;

        public CompanyListing() {
        }

        /**
         * Mirrors writeToParcel field for field: the int id, twenty-four strings, owner, two typed
         * lists, three more strings (time1, reject, email), then flag as a byte. A new field must
         * go at the same position in both methods.
         */
        protected CompanyListing(Parcel in) {
            id = in.readInt();
            registerCode = in.readString();
            company = in.readString();
            state = in.readString();
            city = in.readString();
            district = in.readString();
            tell = in.readString();
            instagram = in.readString();
            telegram = in.readString();
            linkedin = in.readString();
            site = in.readString();
            facebook = in.readString();
            expertise = in.readString();
            time = in.readString();
            title = in.readString();
            presence = in.readString();
            manNumber = in.readString();
            manPrice = in.readString();
            womenNumber = in.readString();
            womenPrice = in.readString();
            cv = in.readString();
            description = in.readString();
            status = in.readString();
            createdAt = in.readString();
            updatedAt = in.readString();
            // readParcelable uses Owner's class loader to locate Owner.CREATOR. An owner that was
            // null when written comes back as null.
            owner = in.readParcelable(Owner.class.getClassLoader());
            cooperationRating = in.createTypedArrayList(Rating.CREATOR);
            cooperationPic = in.createTypedArrayList(CooperationPicture.CREATOR);
            time1 = in.readString();
            reject = in.readString();
            email = in.readString();
            // Any nonzero byte decodes as true; writeToParcel only ever writes 1 or 0.
            flag = in.readByte() != 0;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Owner getOwner() {
            return owner;
        }

        /**
         * Returns the stored list directly. It is null when "cooperation_rating" was absent from
         * the JSON.
         */
        public List<Rating> getCooperationRating() {
            return cooperationRating;
        }

        public String getEmail() {
            return email;
        }

        public String getReject() {
            return reject;
        }

        public String getTime1() {
            return time1;
        }

        public List<CooperationPicture> getCooperationPic() {
            return cooperationPic;
        }


        public int getId() {
            return id;
        }

        public String getCompany() {
            return company;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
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

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getPresence() {
            return presence;
        }

        public String getManNumber() {
            return manNumber;
        }

        public String getManPrice() {
            return manPrice;
        }

        public String getWomenNumber() {
            return womenNumber;
        }

        public String getWomenPrice() {
            return womenPrice;
        }

        public String getCv() {
            return cv;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * owner is written by writeParcelable, which records its class name before its fields.
         * Each list element is flattened through its own writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(registerCode);
            dest.writeString(company);
            dest.writeString(state);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(tell);
            dest.writeString(instagram);
            dest.writeString(telegram);
            dest.writeString(linkedin);
            dest.writeString(site);
            dest.writeString(facebook);
            dest.writeString(expertise);
            dest.writeString(time);
            dest.writeString(title);
            dest.writeString(presence);
            dest.writeString(manNumber);
            dest.writeString(manPrice);
            dest.writeString(womenNumber);
            dest.writeString(womenPrice);
            dest.writeString(cv);
            dest.writeString(description);
            dest.writeString(status);
            dest.writeString(createdAt);
            dest.writeString(updatedAt);
            dest.writeParcelable(owner, flags);
            dest.writeTypedList(cooperationRating);
            dest.writeTypedList(cooperationPic);
            dest.writeString(time1);
            dest.writeString(reject);
            dest.writeString(email);
            dest.writeByte((byte) (flag ? 1 : 0));
        }

        /**
         * One rating aggregate: an average as a double and a count as an int, plus an id and a
         * rating string.
         */
        public static class Rating implements Parcelable {

            public static final Creator<Rating> CREATOR = new Creator<Rating>() {
                @Override
                public Rating createFromParcel(Parcel in) {
                    return new Rating(in);
                }

                @Override
                public Rating[] newArray(int size) {
                    return new Rating[size];
                }
            };
            @SerializedName("id")
            private int id;
            @SerializedName("average")
            private double average;
            @SerializedName("count")
            private int count;
            @SerializedName("rating")
            private String rating;

            public Rating() {
            }

            /**
             * Reads in the order id, rating, average, count. This differs from the declaration
             * order, but only the read and write sequences need to agree.
             */
            protected Rating(Parcel in) {
                id = in.readInt();
                rating = in.readString();
                average = in.readDouble();
                count = in.readInt();
            }

            public int getCount() {
                return count;
            }

            /**
             * Gson parses the JSON number directly, so 4.5 gives 4.5. A missing key leaves 0.0,
             * which cannot be told apart from a real zero average.
             */
            public double getAverage() {
                return average;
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
         * The account embedded under the listing's "user" key. Every field is a String except the
         * int id and the boolean online. Only id, name, mobile, email and online have getters.
         */
        public static class Owner implements Parcelable {

            public static final Creator<Owner> CREATOR = new Creator<Owner>() {
                @Override
                public Owner createFromParcel(Parcel in) {
                    return new Owner(in);
                }

                @Override
                public Owner[] newArray(int size) {
                    return new Owner[size];
                }
            };
            @SerializedName("api_token")
            private String apiToken;
            @SerializedName("code_melly")
            private String codeMelly;
            @SerializedName("created_at")
            private String createdAt;
            @SerializedName("email")
            private String email;
            @SerializedName("email_verified_at")
            private String emailVerifiedAt;
            @SerializedName("id")
            private int id;
            @SerializedName("mobile")
            private String mobile;
            @SerializedName("name")
            private String name;
            @SerializedName("pic")
            private String pic;
            @SerializedName("pic_status")
            private String picStatus;
            @SerializedName("price")
            private String price;
            @SerializedName("reagent_code")
            private String reagentCode;
            @SerializedName("status")
            private String status;
            @SerializedName("store")
            private String store;
            @SerializedName("token")
            private String token;
            @SerializedName("updated_at")
            private String updatedAt;
            @SerializedName("online")
            private boolean online;

            public Owner() {
            }

            /**
             * Reads id first, then fifteen strings in the write order, then online from one byte.
             */
            protected Owner(Parcel in) {
                id = in.readInt();
                name = in.readString();
                mobile = in.readString();
                codeMelly = in.readString();
                reagentCode = in.readString();
                token = in.readString();
                status = in.readString();
                email = in.readString();
                pic = in.readString();
                picStatus = in.readString();
                store = in.readString();
                price = in.readString();
                emailVerifiedAt = in.readString();
                apiToken = in.readString();
                createdAt = in.readString();
                updatedAt = in.readString();
                online = in.readByte() != 0;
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

            /**
             * Returns false when "online" was missing from the JSON.
             */
            public boolean isOnline() {
                return online;
            }

            /**
             * Writes the same sequence the Parcel constructor reads. token and apiToken are
             * included, so they travel with every parcel of this owner.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(id);
                parcel.writeString(name);
                parcel.writeString(mobile);
                parcel.writeString(codeMelly);
                parcel.writeString(reagentCode);
                parcel.writeString(token);
                parcel.writeString(status);
                parcel.writeString(email);
                parcel.writeString(pic);
                parcel.writeString(picStatus);
                parcel.writeString(store);
                parcel.writeString(price);
                parcel.writeString(emailVerifiedAt);
                parcel.writeString(apiToken);
                parcel.writeString(createdAt);
                parcel.writeString(updatedAt);
                parcel.writeByte((byte) (online ? 1 : 0));
            }
        }

    }

}
