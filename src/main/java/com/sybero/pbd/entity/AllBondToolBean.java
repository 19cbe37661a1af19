/*
 * Wraps a single BondToolBean in a field named data, exposed through a getter and setter.
 */
package com.sybero.pbd.entity;

import com.dz.sybero_bond.bean.BondToolBean;

public class AllBondToolBean {
    BondToolBean data;

    public BondToolBean getData() {
        return data;
    }

    public void setData(BondToolBean data) {
        this.data = data;
    }

}
