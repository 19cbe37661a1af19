/*
 * Adapts DepositSelectionBean.SelectionDetailBean rows to the SectionEntity base class: one
 * constructor builds a header item from a title, the other builds a body item wrapping a detail
 * bean.
 */
package com.sybero.pbd.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dz.base.bean.DepositSelectionBean;

public class SelectionSectionEntity extends SectionEntity<DepositSelectionBean.SelectionDetailBean> {
    /**
     * SectionHead的构造函数
     */
    public SelectionSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }
    /**
     * SectionBody的构造函数
     */
    public SelectionSectionEntity(DepositSelectionBean.SelectionDetailBean detailBean) {
        super(detailBean);
    }
}
