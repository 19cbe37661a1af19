/*
 * Read-only view of a capital order that CapitalUserOrderAdapter binds from. Every value is a
 * String code or text, and extending Parcelable lets items travel in a Parcel. Status, direction,
 * signal and capital type are compared as code strings.
 */
package com.sybero.capital.bean;

import android.os.Parcelable;

public interface BaseCapitalDynamicBean extends Parcelable {
    String getId();

    String getInitialDirection();

    String getDirection();

    String getFrequency();

    String getAmount();

    String getPrice();

    String getInputType();

    String getStatus();

    String getCapitalType();

    String getOrgName();

    String getTradeTime();

    String getEndTime();

    String getTrader();

    String getTraderPhone();

    String getVelocity();

    String getBroker();

    String getBrokerPhone();

    String getPledged();

    String getRemarks();

    String getLeftAmount();

    String getRevokeTime();

    String getBreakConstractTime();

    String getReason();

    String getSignal();

    String getQuoteTime();
}
