/*
 * Wraps an invoice check result around the same invoice type the returned document uses, so
 * restored invoices can be stored without conversion.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import com.dz.base.entity.BaseEntity;

public class BillInvoiceCheckEntity extends BaseEntity {
    /**
     * The activity fills this directly with each restored document invoice.
     */
    public BillInvoiceHtBackDocumentEntity.SubEntity.InvoiceEntity data;

    public class SubEntity {
        public String id;
        public String invcCd;       //发票代码
        public String invcNo;       //发票号码
        public String opnBillDt;    //开票日期
        public String totAmt;       //金额
        public String taxAmt;       //税金
        public String billInfVerfCd;//校验码
    }

}
