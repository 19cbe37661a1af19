/*
 * Describes one banner slide: image address, login requirement, redirect type, target URL, page
 * title and a promotion type. As a Parcelable it can be passed between Android components.
 * writeToParcel and the Parcel constructor move the six fields in one fixed order. CREATOR is how
 * the platform rebuilds single instances or arrays from a parcel.
 */
package com.sybero.pbd.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybero.pbd.widget.slideshow.SimpleBannerInfo;

public class BannerBean extends SimpleBannerInfo implements Parcelable {


    /**
     * imageUrl : 轮播图地址
     * logonFlag : 是否需要跳转的是否需要登录  是否需要登录（1:需要，0：不需要）
     * redirectType : 是否跳转（1：跳转到内部，2：跳转外部）
     * redirectUrl : 具体跳转Url（重定向类型为2没有链接地址时，不允许跳转）
     * redirectPageTitle : 跳转页面名称
     */

    private String imageUrl;
    private int logonFlag;
    private int redirectType;
    private String redirectUrl;
    private String redirectPageTitle;

    /**
     * Not covered by the field notes above; it is the last value written to and read from the
     * parcel.
     */
    private String promotionType;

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

    /**
     * True only when logonFlag is exactly 1; 0 (also the unset default) or any other number such
     * as 2 gives false.
     */
    public boolean isLogin() {
        return logonFlag == 1;
    }

    @Override
    public Object getXBannerUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeInt(this.logonFlag);
        dest.writeInt(this.redirectType);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.redirectPageTitle);
        dest.writeString(this.promotionType);
    }

    public BannerBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: imageUrl, logonFlag, redirectType,
     * redirectUrl, redirectPageTitle, promotionType.
     */
    protected BannerBean(Parcel in) {
        this.imageUrl = in.readString();
        this.logonFlag = in.readInt();
        this.redirectType = in.readInt();
        this.redirectUrl = in.readString();
        this.redirectPageTitle = in.readString();
        this.promotionType = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to turn a parcel back into a
     * BannerBean through the protected constructor and to allocate typed arrays of it.
     */
    public static final Parcelable.Creator<BannerBean> CREATOR = new Parcelable.Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
