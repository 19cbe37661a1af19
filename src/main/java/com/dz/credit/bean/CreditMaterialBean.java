/*
 * Pairs a material id with its URL as plain strings with no checks, so either one may be null
 * until it is set.
 */
package com.dz.credit.bean;

/**
 * 授信材料
 */
public class CreditMaterialBean {

    private String materialId;
    private String materialUrl;

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }
}
