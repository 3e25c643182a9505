/*
 * Models one page of a paginated shop listing from JSON: page numbers, page URLs, page size,
 * totals and the list of shops under the data key, with nested types for each shop and its owner.
 * PageResult, Shop and ShopOwner are all Parcelable, and in each one the Parcel constructor reads
 * fields in the same order writeToParcel writes them, which is not always declaration order.
 * Writing a PageResult writes its shop list; each Shop then writes its owner and its rating and
 * picture lists. Reading rebuilds the same tree through the CREATOR fields and class loaders.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PageResult implements Parcelable {

  @SerializedName("current_page")
  private int currentPage;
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
  /**
   * The JSON key to is stored in rangeTo, so code that looks for a field named to will not find
   * it.
   */
  @SerializedName("to")
  private int rangeTo;
  @SerializedName("total")
  private int total;
  /**
   * Gson builds this list from the data array, creating each Shop and its nested owner, ratings
   * and pictures from their own annotated fields.
   */
  @SerializedName("data")
  private List<Shop> shops;

  /**
   * Gson uses this no-argument constructor, so any key missing from the JSON leaves its field at
   * the Java default: 0 for ints, and null for strings and for the shop list.
   */
  public PageResult() {
  }

  /**
   * Mirrors writeToParcel: the eleven page values come first in the same order, then the shop list
   * last.
   */
  protected PageResult(Parcel in) {
    currentPage = in.readInt();
    firstPageUrl = in.readString();
    form = in.readInt();
    lastPage = in.readInt();
    lastPageUrl = in.readString();
    nextPageUrl = in.readString();
    path = in.readString();
    perPage = in.readInt();
    prevPageUrl = in.readString();
    rangeTo = in.readInt();
    total = in.readInt();
    // readList appends into an existing list, so an empty one is created first. Shop's class
    // loader lets the stored entries be resolved and rebuilt through Shop.CREATOR.
    shops = new ArrayList<>();
    in.readList(shops, Shop.class.getClassLoader());
  }

  /**
   * Android calls createFromParcel to rebuild a page from a parcel and newArray to allocate arrays
   * of pages; both simply delegate.
   */
  public static final Creator<PageResult> CREATOR = new Creator<PageResult>() {
    @Override
    public PageResult createFromParcel(Parcel in) {
      return new PageResult(in);
    }

    @Override
    public PageResult[] newArray(int size) {
      return new PageResult[size];
    }
  };

  /**
   * Returns the list itself, not a copy, so a caller that changes it changes this page. It is null
   * if the JSON had no data key.
   */
  public List<Shop> getShops() {
    return shops;
  }

  public int getLastPage() {
    return lastPage;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeList writes each shop as a generic value tagged with its class, which is why the reader
   * needs a class loader, unlike the writeTypedList calls inside Shop.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(currentPage);
    parcel.writeString(firstPageUrl);
    parcel.writeInt(form);
    parcel.writeInt(lastPage);
    parcel.writeString(lastPageUrl);
    parcel.writeString(nextPageUrl);
    parcel.writeString(path);
    parcel.writeInt(perPage);
    parcel.writeString(prevPageUrl);
    parcel.writeInt(rangeTo);
    parcel.writeInt(total);
    parcel.writeList(shops);
  }

  /**
   * One shop record: location, two daily time ranges, contact and social fields, status and review
   * data, its owner, ratings and pictures, plus the locally held extraInfo. Nearly every field is
   * a string exactly as the API sends it, lat and lon included.
   */
  public static class Shop implements Parcelable{

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("category")
    private String category;
    /**
     * Several JSON keys differ from the field names: place1 becomes primaryPlace, tell becomes
     * phone, time1 becomes openingTime, reject becomes rejectReason, user becomes owner,
     * shop_rating becomes ratings and shop_pic becomes pictures.
     */
    @SerializedName("place1")
    private String primaryPlace;
    @SerializedName("state")
    private String state; // استان
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    /**
     * The coordinates are kept as the received strings, so callers must parse them before any
     * numeric use.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("address")
    private String address;
    @SerializedName("morning_from")
    private String morningFrom;
    @SerializedName("morning_to")
    private String morningTo;
    @SerializedName("afternoon_from")
    private String afternoonFrom;
    @SerializedName("afternoon_to")
    private String afternoonTo;
    @SerializedName("closed")
    private String closed;
    @SerializedName("tell")
    private String phone;
    @SerializedName("fax")
    private String fax;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("telegram")
    private String telegram;
    @SerializedName("linkedin")
    private String linkedin;
    @SerializedName("email")
    private String email;
    @SerializedName("site")
    private String site;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("description")
    private String description;
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("time1")
    private String openingTime; // ساعات کاری
    @SerializedName("reject")
    private String rejectReason;
    @SerializedName("user")
    private ShopOwner owner;
    @SerializedName("shop_rating")
    private List<RatingSummary> ratings;
    @SerializedName("shop_pic")
    private List<ShopImage> pictures;
    /**
     * Gson reads open as an int; this class only stores and returns it and gives it no meaning of
     * its own.
     */
    @SerializedName("open")
    private int open;

    // Fields not belongs to api
    private String extraInfo;

    /**
     * As with PageResult, Gson uses this constructor, so absent keys leave strings null, open at
     * 0, and owner, ratings and pictures null.
     */
    public Shop() {
    }

    /**
     * Field order here follows writeToParcel, not declaration order: rejectReason, extraInfo and
     * email come after the nested objects and open. A new field needs its read and its write at
     * the same position in both methods.
     */
    protected Shop(Parcel in) {
      id = in.readInt();
      title = in.readString();
      category = in.readString();
      primaryPlace = in.readString();
      state = in.readString();
      city = in.readString();
      district = in.readString();
      lat = in.readString();
      lon = in.readString();
      address = in.readString();
      morningFrom = in.readString();
      morningTo = in.readString();
      afternoonFrom = in.readString();
      afternoonTo = in.readString();
      closed = in.readString();
      phone = in.readString();
      fax = in.readString();
      instagram = in.readString();
      telegram = in.readString();
      linkedin = in.readString();
      site = in.readString();
      facebook = in.readString();
      description = in.readString();
      status = in.readString();
      createdAt = in.readString();
      updatedAt = in.readString();
      openingTime = in.readString();
      // The owner is read back through ShopOwner's class loader because writeParcelable stores the
      // owner's class name along with it.
      owner = in.readParcelable(ShopOwner.class.getClassLoader());
      // createTypedArrayList rebuilds each element with the given CREATOR, matching
      // writeTypedList, which writes no class names.
      ratings = in.createTypedArrayList(RatingSummary.CREATOR);
      pictures = in.createTypedArrayList(ShopImage.CREATOR);
      open = in.readInt();
      rejectReason = in.readString();
      // extraInfo is written and read just like the API fields, so whatever value it holds
      // survives a parcel round trip.
      extraInfo = in.readString();
      email = in.readString();
    }

    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
      @Override
      public Shop createFromParcel(Parcel in) {
        return new Shop(in);
      }

      @Override
      public Shop[] newArray(int size) {
        return new Shop[size];
      }
    };

    public String getFacebook() {
      return facebook;
    }

    public String getDescription() {
      return description;
    }

    public String getStatus() {
      return status;
    }

    public String getCreatedAt() {
      return createdAt;
    }

    public ShopOwner getOwner() {
      return owner;
    }

    public List<RatingSummary> getRatings() {
      return ratings;
    }

    public String getPrimaryPlace() {
      return primaryPlace;
    }

    public void setOpen(int open) {
      this.open = open;
    }

    public void setOwner(ShopOwner owner) {
      this.owner = owner;
    }

    public void setPrimaryPlace(String primaryPlace) {
      this.primaryPlace = primaryPlace;
    }

    /**
     * setPictures and setRatings store the caller's list itself, so later changes to that list
     * also change this shop.
     */
    public void setPictures(List<ShopImage> pictures) {
      this.pictures = pictures;
    }

    public String getEmail() {
      return email;
    }

    public void setRatings(List<RatingSummary> ratings) {
      this.ratings = ratings;
    }

    public void setEmail(String email) {
      this.email = email;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getRejectReason() {
      return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
      this.rejectReason = rejectReason;
    }

    public String getCategory() {
      return category;
    }

    public void setCategory(String category) {
      this.category = category;
    }

    public String getState() {
      return state;
    }

    public void setState(String state) {
      this.state = state;
    }

    public void setCity(String city) {
      this.city = city;
    }

    public int getOpen() {
      return open;
    }

    public void setOpeningTime(String openingTime) {
      this.openingTime = openingTime;
    }

    public String getOpeningTime() {
      return openingTime;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public List<ShopImage> getPictures() {
      return pictures;
    }

    public void setDistrict(String district) {
      this.district = district;
    }

    public int getId() {
      return id;
    }

    public void setLat(String lat) {
      this.lat = lat;
    }

    public String getTitle() {
      return title;
    }

    public void setLon(String lon) {
      this.lon = lon;
    }

    public String getCity() {
      return city;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public String getDistrict() {
      return district;
    }

    public void setMorningFrom(String morningFrom) {
      this.morningFrom = morningFrom;
    }

    public String getLat() {
      return lat;
    }

    public void setMorningTo(String morningTo) {
      this.morningTo = morningTo;
    }

    public String getLon() {
      return lon;
    }

    public void setAfternoonFrom(String afternoonFrom) {
      this.afternoonFrom = afternoonFrom;
    }

    public String getAddress() {
      return address;
    }

    public void setAfternoonTo(String afternoonTo) {
      this.afternoonTo = afternoonTo;
    }

    public String getMorningFrom() {
      return morningFrom;
    }

    public void setClosed(String closed) {
      this.closed = closed;
    }

    public String getMorningTo() {
      return morningTo;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public String getAfternoonFrom() {
      return afternoonFrom;
    }

    public void setFax(String fax) {
      this.fax = fax;
    }

    public String getAfternoonTo() {
      return afternoonTo;
    }

    public void setInstagram(String instagram) {
      this.instagram = instagram;
    }

    public String getClosed() {
      return closed;
    }

    public void setTelegram(String telegram) {
      this.telegram = telegram;
    }

    public String getPhone() {
      return phone;
    }

    public void setLinkedin(String linkedin) {
      this.linkedin = linkedin;
    }

    public String getFax() {
      return fax;
    }

    public void setSite(String site) {
      this.site = site;
    }

    public String getInstagram() {
      return instagram;
    }

    public void setFacebook(String facebook) {
      this.facebook = facebook;
    }

    public String getTelegram() {
      return telegram;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public String getLinkedin() {
      return linkedin;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public String getSite() {
      return site;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * The write order is the read order of the Parcel constructor. The flags value i is passed on
     * to the owner's writeToParcel so the nested write receives the same flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
      parcel.writeInt(id);
      parcel.writeString(title);
      parcel.writeString(category);
      parcel.writeString(primaryPlace);
      parcel.writeString(state);
      parcel.writeString(city);
      parcel.writeString(district);
      parcel.writeString(lat);
      parcel.writeString(lon);
      parcel.writeString(address);
      parcel.writeString(morningFrom);
      parcel.writeString(morningTo);
      parcel.writeString(afternoonFrom);
      parcel.writeString(afternoonTo);
      parcel.writeString(closed);
      parcel.writeString(phone);
      parcel.writeString(fax);
      parcel.writeString(instagram);
      parcel.writeString(telegram);
      parcel.writeString(linkedin);
      parcel.writeString(site);
      parcel.writeString(facebook);
      parcel.writeString(description);
      parcel.writeString(status);
      parcel.writeString(createdAt);
      parcel.writeString(updatedAt);
      parcel.writeString(openingTime);
      parcel.writeParcelable(owner, i);
      parcel.writeTypedList(ratings);
      parcel.writeTypedList(pictures);
      parcel.writeInt(open);
      parcel.writeString(rejectReason);
      parcel.writeString(extraInfo);
      parcel.writeString(email);
    }

    /**
     * The user object embedded in a shop, holding identity, contact and account fields, with
     * online as the only boolean. Only id, name, mobile, email and online have getters; the other
     * fields are simply carried through JSON loading and parcelling.
     */
    public static class ShopOwner implements Parcelable{
      // Shop Owner
      @SerializedName("id")
      private int id;
      @SerializedName("name")
      private String name;
      @SerializedName("mobile")
      private String mobile;
      @SerializedName("email")
      private String email;
      @SerializedName("pic")
      private String pic;
      @SerializedName("store")
      private String store;
      @SerializedName("code_melly")
      private String nationalCode;
      @SerializedName("pic_status")
      private String picStatus;
      @SerializedName("reagent_code")
      private String reagentCode;
      @SerializedName("price")
      private String price;
      @SerializedName("token")
      private String token;
      @SerializedName("status")
      private String status;
      @SerializedName("email_verified_at")
      private String emailVerifiedAt;
      @SerializedName("api_token")
      private String apiToken;
      @SerializedName("created_at")
      private String createdAt;
      @SerializedName("updated_at")
      private String updatedAt;
      @SerializedName("online")
      private boolean online;

      /**
       * Gson uses this constructor, so absent keys leave the strings null, id at 0 and online
       * false.
       */
      public ShopOwner() {
      }

      /**
       * Reads in write order, which differs from declaration order: nationalCode, reagentCode,
       * token and status come before email.
       */
      protected ShopOwner(Parcel in) {
        id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        nationalCode = in.readString();
        reagentCode = in.readString();
        token = in.readString();
        status = in.readString();
        email = in.readString();
        pic = in.readString();
        store = in.readString();
        picStatus = in.readString();
        price = in.readString();
        emailVerifiedAt = in.readString();
        apiToken = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        // The boolean travels as a byte: any nonzero byte reads as true, and the writer only ever
        // sends 1 or 0.
        online = in.readByte() != 0;
      }

      public static final Creator<ShopOwner> CREATOR = new Creator<ShopOwner>() {
        @Override
        public ShopOwner createFromParcel(Parcel in) {
          return new ShopOwner(in);
        }

        @Override
        public ShopOwner[] newArray(int size) {
          return new ShopOwner[size];
        }
      };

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

      public boolean isOnline() {
        return online;
      }

      @Override
      public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(mobile);
        parcel.writeString(nationalCode);
        parcel.writeString(reagentCode);
        parcel.writeString(token);
        parcel.writeString(status);
        parcel.writeString(email);
        parcel.writeString(pic);
        parcel.writeString(store);
        parcel.writeString(picStatus);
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
