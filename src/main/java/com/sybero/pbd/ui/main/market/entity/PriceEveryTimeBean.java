package com.sybero.pbd.ui.main.market.entity;

/**
 * One row of the real-time price board: acceptor type, term, buying and selling price, each price with
 * its change flag (a leading "-" means it fell, "0" that it stayed). The chart of a term reads
 * the same rows with their time.
 */
public class PriceEveryTimeBean {
    private String acceptType;
    private String deadLine;
    private String priceIn;
    private String priceInFlag;
    private String priceOut;
    private String priceOutFlag;
    private String time;

    public String getAcceptType() {
        return acceptType;
    }

    public void setAcceptType(String acceptType) {
        this.acceptType = acceptType;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getPriceIn() {
        return priceIn;
    }

    public void setPriceIn(String priceIn) {
        this.priceIn = priceIn;
    }

    public String getPriceInFlag() {
        return priceInFlag;
    }

    public void setPriceInFlag(String priceInFlag) {
        this.priceInFlag = priceInFlag;
    }

    public String getPriceOut() {
        return priceOut;
    }

    public void setPriceOut(String priceOut) {
        this.priceOut = priceOut;
    }

    public String getPriceOutFlag() {
        return priceOutFlag;
    }

    public void setPriceOutFlag(String priceOutFlag) {
        this.priceOutFlag = priceOutFlag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
