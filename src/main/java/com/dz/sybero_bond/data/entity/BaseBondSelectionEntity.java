/*
 * Bond selection response entity: a BaseEntity carrying one BondSelectionBean payload.
 */
package com.dz.sybero_bond.data.entity;

import com.dz.base.entity.BaseEntity;
import com.dz.sybero_bond.bean.BondSelectionBean;

public class BaseBondSelectionEntity extends BaseEntity {
    private BondSelectionBean data;
}
