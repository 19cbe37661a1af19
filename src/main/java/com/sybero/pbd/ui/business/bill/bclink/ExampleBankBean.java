package com.sybero.pbd.ui.business.bill.bclink;

import java.io.Serializable;

/**
 * One bank of the online-bank operation examples: its name and the address of the example image.
 * It travels between screens as a Serializable extra.
 */
public class ExampleBankBean implements Serializable {
    /**银行名称*/
    private String bankName;
    /**示例图片地址*/
    private String filePath;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
