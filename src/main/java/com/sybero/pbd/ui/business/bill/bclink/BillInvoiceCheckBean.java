/*
 * Holds one banner page's invoice state: image paths, recognised or restored fields, the check
 * result and whether it has been verified.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import com.sybero.pbd.widget.slideshow.SimpleBannerInfo;

public class BillInvoiceCheckBean extends SimpleBannerInfo {
    /**
     * The activity sets 1 for restored, verified invoices and 0 for the blank page it appends.
     */
    public int checkState = 0;          //核验状态
    public String imgUrl;               //图片地址，本地
    public String imgRemoteUrl;         //发票图片地址，云端
    public String imgRemoteName;
    public boolean isAddedPage = false;

    public String acptDrftPrevNm;       //出票人全称
    public String invoiceMoney;         //发票金额
    public String invoiceCode;          //发票代码
    public String invoiceNumber;        //发票号码
    public String invoiceData;          //开票日期
    public String invoiceCheckCode;     //校验码
    public String invoiceCheckResult;   //发票核验结果描述
    public String invoiceSumMoney;      //发票合计金额

    public int uploadStatue = 0;        //上传状态

    public BillInvoiceCheckEntity invoiceCheckEntity;    //校验结果

    /**
     * The banner loads the local imgUrl; imgRemoteUrl is not consulted here, so a page with only a
     * remote path returns null.
     */
    @Override
    public String getXBannerUrl() {
        return imgUrl;
    }

}
