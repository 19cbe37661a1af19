/*
 * Gson model for a server response that extends BaseEntity with a data payload holding a list of
 * document files and a list of invoice records.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import com.dz.base.entity.BaseEntity;

import java.util.List;

public class BillInvoiceHtBackDocumentEntity extends BaseEntity {
    /**
     * data : {"files":[{"urlMsg":"3ed095bf00777f172894f6555ca885d1","fileTp":"01"},{"urlMsg":"e7974af931d34e8dd678d6c44b1203bd","fileTp":"02"},{"urlMsg":"f41aa27d7c4e0ce3a96b71fcfe19cff5","fileTp":"03"}],"invoice":[]}
     */

    public BillInvoiceHtBackDocumentEntity.SubEntity data;

    /**
     * Payload under data; files and invoice map the two JSON arrays of the same names.
     */
    public class SubEntity {
        /**
         * 发票类型
         */
        public String invoiceFlag = "1";

        /**
         * Each entry pairs a fileTp code with a urlMsg value.
         */
        public List<BillInvoiceHtBackDocumentEntity.SubEntity.FileEntity> files;
        public List<BillInvoiceHtBackDocumentEntity.SubEntity.InvoiceEntity> invoice;

        public class FileEntity {
            /**
             * 01 纸质承兑汇票图片 02 证书影像模板 03 承兑汇票查询结果凭证
             */
            public String fileTp;
            /**
             * 可供pdf阅览的地址
             */
            public String urlMsg;
        }

        /**
         * One stored invoice record. Its keys match the ones the verification request sends:
         * invcNo, invcCd, totAmt, opnBillDt and billInfVerfCd.
         */
        public class InvoiceEntity {
            public String id;
            public String invcNo;
            public String invcCd;
            public String billNum;
            public String taxAmt;
            public String invcTaxAmt;
            public String opnBillDt;
            public String totAmt;
            public String sumTaxAmt;
            public String acptDrftPrevNm;
            public String batchId;
            public String filePath;
            public String htPath;
            public String billInfVerfCd;
        }
    }
}
