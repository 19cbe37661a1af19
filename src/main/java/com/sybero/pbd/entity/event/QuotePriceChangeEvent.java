/*
 * Message describing a quote price change. It carries a goTrend flag, publisher, poster, limit, a
 * buy flag, and an optional price.
 */
package com.sybero.pbd.entity.event;

public class QuotePriceChangeEvent {
    /**
     * The false initializer is always overwritten, because both constructors assign goTrend.
     */
    private boolean goTrend = false;
    private String publisher;
    private String poster;
    /**
     * Limit and price are text and are never parsed or checked here.
     */
    private String limit;
    private boolean isBuy;
    private String price;

    /**
     * Leaves price null. Use the six-argument form, or call setPrice, when a price is known.
     */
    public QuotePriceChangeEvent(boolean goTrend, String publisher, String poster, String limit, boolean isBuy) {
        this.goTrend = goTrend;
        this.publisher = publisher;
        this.poster = poster;
        this.limit = limit;
        this.isBuy = isBuy;
    }

    public QuotePriceChangeEvent(boolean goTrend, String publisher, String poster, String limit, boolean isBuy, String price) {
        this.goTrend = goTrend;
        this.publisher = publisher;
        this.poster = poster;
        this.limit = limit;
        this.isBuy = isBuy;
        this.price = price;
    }

    public boolean isGoTrend() {
        return goTrend;
    }

    public void setGoTrend(boolean goTrend) {
        this.goTrend = goTrend;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    /**
     * Returns null when the event came from the five-argument constructor and setPrice was never
     * called.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
