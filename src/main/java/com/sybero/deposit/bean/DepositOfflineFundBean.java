/*
 * Plain holder of seven public string fields, read and written directly since it has no accessors.
 */
package com.sybero.deposit.bean;

public class DepositOfflineFundBean {

    public String orgName;
    public String rate;
    public String rateType;
    public String direction;
    public String contactWay;
    public String limitDetail;
    public String updateDate;

}
