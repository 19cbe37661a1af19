/*
 * Banner entry for the classroom section that holds an image path and three redirect strings, and
 * can be flattened into an Android Parcel and rebuilt from one. writeToParcel and the Parcel
 * constructor must handle the four strings in the same order. CREATOR is the hook the platform
 * uses to rebuild instances from a Parcel.
 */
package com.sybero.pbd.entity.classroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class ClassBannerBean extends SimpleBannerInfo implements Parcelable {

    private String imgUrl;
    private String redrectTargetUrl;
    private String redrectTargetId;
    private String redrectSubType;


    /**
     * This is the only declared constructor. It reads imgUrl, redrectTargetUrl, redrectTargetId
     * and redrectSubType in that order. Moving or adding a field here without the same change in
     * writeToParcel shifts every later value into the wrong field.
     */
    protected ClassBannerBean(Parcel in) {
        imgUrl = in.readString();
        redrectTargetUrl = in.readString();
        redrectTargetId = in.readString();
        redrectSubType = in.readString();
    }


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRedrectTargetUrl() {
        return redrectTargetUrl;
    }

    public void setRedrectTargetUrl(String redrectTargetUrl) {
        this.redrectTargetUrl = redrectTargetUrl;
    }

    public String getRedrectTargetId() {
        return redrectTargetId;
    }

    public void setRedrectTargetId(String redrectTargetId) {
        this.redrectTargetId = redrectTargetId;
    }

    public String getRedrectSubType() {
        return redrectSubType;
    }

    public void setRedrectSubType(String redrectSubType) {
        this.redrectSubType = redrectSubType;
    }

    /**
     * Returns null whatever imgUrl holds, so the image path is reachable only through getImgUrl.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(redrectTargetUrl);
        dest.writeString(redrectTargetId);
        dest.writeString(redrectSubType);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<ClassBannerBean> CREATOR = new Creator<ClassBannerBean>() {
        @Override
        public ClassBannerBean createFromParcel(Parcel in) {
            return new ClassBannerBean(in);
        }

        @Override
        public ClassBannerBean[] newArray(int size) {
            return new ClassBannerBean[size];
        }
    };
}
