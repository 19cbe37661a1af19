/*
 * Gson models for an invoice image upload response: data carries the invoice fields plus the
 * stored file's name and path, and FileEntity and OcrEntity are separate nested shapes.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import com.dz.base.entity.BaseEntity;

public class BillInvoiceUpdateImgEntity extends BaseEntity {

    public BillInvoiceUpdateImgEntity.SubEntity data;

    /**
     * Invoice fields use the same keys as the verification request built in
     * BillInvoiceCheckViewModel, so parsed values line up with that request's parameters.
     */
    public class SubEntity {
        public String invcNo;
        public String invcCd;
        public String totAmt;
        public String opnBillDt;
        public String billInfVerfCd;
        /**
         * 前手名称
         */
        public String acptDrftPrevNm;
        public String fileName;
        //可供查看的路径
        public String filePath;
    }

    /**
     * Only the file's viewable path and its name for upload, with no invoice fields.
     */
    public class FileEntity {
        //可供查看的路径
        public String filePath;
        //可供上传的名称
        public String fileName;
    }

    /**
     * A full invoice record. Beyond the fields in SubEntity, it adds the record id, batch, bill
     * number, certificate id, maturity date and several tax and amount fields.
     */
    public class OcrEntity {
        /**
         * id : 000000000000001584633262
         * bacId : QYYH0002
         * batchId : QYYZAHP20200319000039
         * invcNo : 85722107
         * invcCd : 35003001
         * sumTaxAmt : 30
         * invcTaxAmt : 31
         * billNum : 20180604125300000003869545426001
         * acptDrftPrevNm : 345
         * createTime : 20200319
         * createUser : 346
         */

        public String id;
        public String invcNo;
        public String invcCd;
        public String billNum;
        public String invcTaxAmt;
        public String opnBillDt;
        public String taxAmt;
        public String sumTaxAmt;
        public String acptDrftPrevNm;
        public String batchId;
        public String filePath;
        public String htPath;
        public String billInfVerfCd;
        public String certId;
        public String totAmt;
        public String maturityDate;
    }
}
