/*
 * Gson holder that maps the short keys F1 to F3 onto user id, name and org id.
 */
package com.sybero.capital.bean;

import com.google.gson.annotations.SerializedName;

public class CapitalBrokerBean {
    @SerializedName("F1")
    public String userId;
    @SerializedName("F2")
    public String name;
    @SerializedName("F3")
    public String orgId;
}
