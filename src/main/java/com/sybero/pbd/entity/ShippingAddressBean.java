/*
 * Holds one shipping address: province and city each as a code plus a display name, a street
 * address, and the default flag. All are strings that can be read but not changed.
 */
package com.sybero.pbd.entity;

/**
 * 收货地址，isDefault 为 "1" 的是默认地址
 */
public class ShippingAddressBean {
    private String provice;
    private String provinceName;
    private String city;
    private String cityName;
    private String address;
    /**
     * As a String, this must be compared with equals rather than ==, and a null value matches
     * nothing.
     */
    private String isDefault;

    public String getProvice() {
        return provice;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
