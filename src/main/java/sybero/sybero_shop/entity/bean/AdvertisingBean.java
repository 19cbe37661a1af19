/*
 * Carries one promotion entry (image, redirect type, target URL and page title, promotion type and
 * a login flag) and lets it pass between Android components as a Parcelable. writeToParcel
 * flattens the six fields, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, which must read them back in step. describeContents and the public no-arg
 * constructor complete the Parcelable contract.
 */
package sybero.sybero_shop.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisingBean implements Parcelable {
    private String promotionType;
    private String imageUrl;
    /**
     * Only the value 1 makes isLogin return true; 0, 2 or any other value reads as false.
     */
    private int logonFlag;
    private int redirectType;
    private String redirectUrl;
    private String redirectPageTitle;

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getLogonFlag() {
        return logonFlag;
    }

    public void setLogonFlag(int logonFlag) {
        this.logonFlag = logonFlag;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectPageTitle() {
        return redirectPageTitle;
    }

    public void setRedirectPageTitle(String redirectPageTitle) {
        this.redirectPageTitle = redirectPageTitle;
    }

    public boolean isLogin(){
        return (logonFlag == 1);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The order here is imageUrl, logonFlag, redirectType, redirectUrl, redirectPageTitle,
     * promotionType. The Parcel constructor below reads the fields in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeInt(this.logonFlag);
        dest.writeInt(this.redirectType);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.redirectPageTitle);
        dest.writeString(this.promotionType);
    }

    public AdvertisingBean() {
    }

    /**
     * Adding a field means adding a write in writeToParcel and a read here at the same position; a
     * mismatch shifts every later value, for example an int read where a string was written.
     */
    protected AdvertisingBean(Parcel in) {
        this.imageUrl = in.readString();
        this.logonFlag = in.readInt();
        this.redirectType = in.readInt();
        this.redirectUrl = in.readString();
        this.redirectPageTitle = in.readString();
        this.promotionType = in.readString();
    }

    public static final Parcelable.Creator<AdvertisingBean> CREATOR = new Parcelable.Creator<AdvertisingBean>() {
        @Override
        public AdvertisingBean createFromParcel(Parcel source) {
            return new AdvertisingBean(source);
        }

        @Override
        public AdvertisingBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as Parcelable.Creator
            // requires.
            return new AdvertisingBean[size];
        }
    };
}
