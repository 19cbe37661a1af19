package com.dz.sybero_bond.bean;

/**
 * Response of a bond calculator request. data holds one result and is null when the server sends
 * none.
 */
public class AllBondToolBean {
    BondToolBean data;

    public BondToolBean getData() {
        return data;
    }

    public void setData(BondToolBean data) {
        this.data = data;
    }
}
