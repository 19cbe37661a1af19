/*
 * Groups the inputs of one bill calculation: an amount, start and end dates as Calendar values, a
 * type index, a day count and a yearly rate. It only stores these values and computes nothing
 * itself.
 */
package com.sybero.pbd.entity.local;

import java.util.Calendar;

public class BillCalculateDataBean {
    private double money;
    /**
     * The setter keeps the caller's Calendar reference, so later changes to that same object show
     * up here.
     */
    private Calendar starDate;
    private int typePosition;
    private Calendar endDate;
    private int changeDay;
    private double yearRate;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public Calendar getStarDate() {
        return starDate;
    }

    public void setStarDate(Calendar starDate) {
        this.starDate = starDate;
    }

    public int getTypePosition() {
        return typePosition;
    }

    public void setTypePosition(int typePosition) {
        this.typePosition = typePosition;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public int getChangeDay() {
        return changeDay;
    }

    public void setChangeDay(int changeDay) {
        this.changeDay = changeDay;
    }

    public double getYearRate() {
        return yearRate;
    }

    public void setYearRate(double yearRate) {
        this.yearRate = yearRate;
    }
}
