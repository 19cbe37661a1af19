/*
 * Response entity extending BaseEntity whose data holds a bill's dates (each in a raw and a
 * display form), drawee bank, amount and number, all as strings.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import com.dz.base.entity.BaseEntity;

/**
 * <p>
 * Description: 票据接口响应实体类
 */
public class BillFastLinkEntity extends BaseEntity {
    /**
     * Public and unset until filled in by whatever builds the entity, so it may be null.
     */
    public SubEntity data;

    public class SubEntity {
        public String discountDate;
        public String displayDiscountDate;
        public String maturityDate;
        public String displayMaturityDate;
        public String draweeBank;
        public String billAmount;
        public String billNum;

    }
}
