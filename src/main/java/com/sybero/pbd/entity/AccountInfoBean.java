/*
 * Holds the signed-in user's account data, all as strings: identity, contact details, home
 * province and city, employer and its location, recommender, and business-card images. It
 * implements Parcelable so it can be passed inside an Intent or Bundle. The Parcel constructor and
 * writeToParcel handle the same thirty fields in the same order, and that shared order is what
 * lets the copy be rebuilt correctly. Identity, company name and recommender fields have getters
 * only, while the personal and company-address fields also have setters for updating in place.
 */
package com.sybero.pbd.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前用户的账户信息（个人信息、单位信息、推荐人）
 */
public class AccountInfoBean implements Parcelable {
    /**
     * The fields from accountType through mobile have no setters, so outside code cannot change
     * them once the object is filled.
     */
    private String accountType;
    private String userNo;
    private String userId;
    private String registerId;
    private String customerType;
    private String mobile;
    private String userRealName;
    private String sex;
    private String birthday;
    private String weixin;
    private String qq;
    private String email;
    /**
     * Province and city are kept as code and name pairs with separate setters, so changing a code
     * does not update its name.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String addr;
    /**
     * companyName has only a getter, unlike the company location fields that follow it.
     */
    private String companyName;
    private String post;
    private String department;
    private String fixphone;
    /**
     * The company location mirrors the personal one: code and name pairs for province and city,
     * plus a free-text address.
     */
    private String companyProvinceCode;
    private String companyProvinceName;
    private String companyCityCode;
    private String companyCityName;
    private String companyAddr;
    /**
     * The recommender code and name can be read here but not changed.
     */
    private String recommanderCode;
    private String recommanderName;
    private String cardImg;
    private String cardPath;

    /**
     * Leaves every field null; this form is used when the bean is built field by field rather than
     * read from a Parcel.
     */
    public AccountInfoBean() {
    }

    public String getAccountType() {
        return accountType;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserRealName() {
        return userRealName;
    }

    /**
     * From userRealName on, the personal fields have setters, so callers can edit the same object
     * and parcel it again.
     */
    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getFixphone() {
        return fixphone;
    }

    public void setFixphone(String fixphone) {
        this.fixphone = fixphone;
    }

    public String getCompanyProvinceCode() {
        return companyProvinceCode;
    }

    public void setCompanyProvinceCode(String companyProvinceCode) {
        this.companyProvinceCode = companyProvinceCode;
    }

    public String getCompanyProvinceName() {
        return companyProvinceName;
    }

    public void setCompanyProvinceName(String companyProvinceName) {
        this.companyProvinceName = companyProvinceName;
    }

    public String getCompanyCityCode() {
        return companyCityCode;
    }

    public void setCompanyCityCode(String companyCityCode) {
        this.companyCityCode = companyCityCode;
    }

    public String getCompanyCityName() {
        return companyCityName;
    }

    public void setCompanyCityName(String companyCityName) {
        this.companyCityName = companyCityName;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public String getRecommanderCode() {
        return recommanderCode;
    }

    public String getRecommanderName() {
        return recommanderName;
    }

    /**
     * 名片图片地址，多张时以逗号分隔
     */
    public String getCardImg() {
        return cardImg;
    }

    /**
     * 名片图片的文件编号，多张时以逗号分隔
     */
    public String getCardPath() {
        return cardPath;
    }

    protected AccountInfoBean(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them. Adding, removing or
        // reordering a field in one place but not the other shifts every later value into the
        // wrong field. Null strings survive the round trip as null.
        accountType = in.readString();
        userNo = in.readString();
        userId = in.readString();
        registerId = in.readString();
        customerType = in.readString();
        mobile = in.readString();
        userRealName = in.readString();
        sex = in.readString();
        birthday = in.readString();
        weixin = in.readString();
        qq = in.readString();
        email = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        addr = in.readString();
        companyName = in.readString();
        post = in.readString();
        department = in.readString();
        fixphone = in.readString();
        companyProvinceCode = in.readString();
        companyProvinceName = in.readString();
        companyCityCode = in.readString();
        companyCityName = in.readString();
        companyAddr = in.readString();
        recommanderCode = in.readString();
        recommanderName = in.readString();
        cardImg = in.readString();
        cardPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: accountType comes first and
        // cardPath comes last.
        dest.writeString(accountType);
        dest.writeString(userNo);
        dest.writeString(userId);
        dest.writeString(registerId);
        dest.writeString(customerType);
        dest.writeString(mobile);
        dest.writeString(userRealName);
        dest.writeString(sex);
        dest.writeString(birthday);
        dest.writeString(weixin);
        dest.writeString(qq);
        dest.writeString(email);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(addr);
        dest.writeString(companyName);
        dest.writeString(post);
        dest.writeString(department);
        dest.writeString(fixphone);
        dest.writeString(companyProvinceCode);
        dest.writeString(companyProvinceName);
        dest.writeString(companyCityCode);
        dest.writeString(companyCityName);
        dest.writeString(companyAddr);
        dest.writeString(recommanderCode);
        dest.writeString(recommanderName);
        dest.writeString(cardImg);
        dest.writeString(cardPath);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    /**
     * Android looks up this CREATOR field by name to rebuild the bean, so it must stay public,
     * static and final.
     */
    public static final Creator<AccountInfoBean> CREATOR = new Creator<AccountInfoBean>() {
        @Override
        public AccountInfoBean createFromParcel(Parcel in) {
            // Hands off to the Parcel constructor, which reads all thirty strings.
            return new AccountInfoBean(in);
        }

        @Override
        public AccountInfoBean[] newArray(int size) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new AccountInfoBean[size];
        }
    };
}
