/*
 * Holds one guide price as six text fields, each with a plain getter and setter; nothing here
 * parses, checks or formats the values.
 */
package com.sybero.pbd.ui.main.market.entity;

/**
 * One buyout guide price: acceptor, discounter, price, amount range, term and the time it was
 * published.
 */
public class GuidePriceMT {
    private String acceptor;
    private String discountor;
    /**
     * Kept as a string, so whatever text is set comes back unchanged and any caller that needs a
     * number must convert it itself.
     */
    private String price;
    /**
     * One string for the whole range, not two separate bounds.
     */
    private String amountRegion;
    private String deadLine;
    private String time;

    public String getAcceptor() {
        return acceptor;
    }

    public void setAcceptor(String acceptor) {
        this.acceptor = acceptor;
    }

    public String getDiscountor() {
        return discountor;
    }

    public void setDiscountor(String discountor) {
        this.discountor = discountor;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmountRegion() {
        return amountRegion;
    }

    public void setAmountRegion(String amountRegion) {
        this.amountRegion = amountRegion;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
