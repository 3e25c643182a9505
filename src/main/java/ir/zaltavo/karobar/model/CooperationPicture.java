/*
 * Reuses ShopImage for employer ad pictures and adds only its own Parcelable creator, so
 * unparceling yields the subclass.
 */
package ir.zaltavo.karobar.model;

import android.os.Parcel;

/**
 * A picture of an employer ad, the file under pic_cooperation/; the same fields and parcel layout
 * as a shop picture.
 */
public class CooperationPicture extends ShopImage {

    /**
     * This CREATOR makes unparceling build a CooperationPicture rather than the parent type.
     */
    public static final Creator<CooperationPicture> CREATOR = new Creator<CooperationPicture>() {
        @Override
        public CooperationPicture createFromParcel(Parcel in) {
            return new CooperationPicture(in);
        }

        @Override
        public CooperationPicture[] newArray(int size) {
            return new CooperationPicture[size];
        }
    };

    public CooperationPicture() {
    }

    protected CooperationPicture(Parcel in) {
        // Reads the parent's fields in the parent's order; nothing extra is stored.
        super(in);
    }
}
