/*
 * Holds one data category with its name, discount rate, permission flag and its leaf products
 * keyed by string.
 */
package com.sybero.pbd.entity.vip;

import java.util.Map;

public class VipDataProductBranchBean {

    public String dataCategory;
    public String dataCategoryName;
    public String discountRate;
    public boolean havePermission;
    public Map<String, VipDataProductLeafBean> data;
}
