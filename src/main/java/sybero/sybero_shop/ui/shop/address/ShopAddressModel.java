/*
 * Plain data holder for one receiving address. Every field is a string, stored and returned
 * unchanged, including the ids and the default flag. Each region level, from province down to
 * town, is held as a display name and an id side by side.
 */
package sybero.sybero_shop.ui.shop.address;

/**
 * A receiving address as saved to the server (sent as JSON). isDefault is "1" for the default address.
 */
public class ShopAddressModel {
    /**
     * The address's own id; the bean does not check that it is set.
     */
    private String id;
    private String name;
    private String mobile;
    private String detailAddress;
    private String postCode;
    /**
     * A string flag, not a boolean: "1" marks the default address, so test it with
     * "1".equals(isDefault), which also copes with null.
     */
    private String isDefault;
    /**
     * Each region appears twice, as a display name and as an id string. Setting one leaves the
     * other untouched, so keep the pair in step when changing either.
     */
    private String province;
    private String provinceId;
    private String city;
    /**
     * The city id as a string; the picker's City class holds its id as an int, so converting
     * between the two is left to the code that fills this bean.
     */
    private String cityId;
    private String county;
    private String countyId;
    /**
     * Town is the deepest level kept here; both its name and its id may stay null when no such
     * level was chosen.
     */
    private String town;
    private String townId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }
}
