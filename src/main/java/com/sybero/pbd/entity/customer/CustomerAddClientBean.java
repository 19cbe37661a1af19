/*
 * Carries a new client's company, name, position and mobile as read-only text; nothing in the
 * class checks the format of the mobile number.
 */
package com.sybero.pbd.entity.customer;

/**
 * 新增客户：单位、姓名、职务、手机
 */
public class CustomerAddClientBean {
    private String companyName;
    private String name;
    private String position;
    private String mobile;

    public String getCompanyName() {
        return companyName;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getMobile() {
        return mobile;
    }
}
