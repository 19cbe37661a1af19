/*
 * Refresh message carrying an optional Bundle and a list of targets from BillBaseRefreshEventEnum.
 * A sender adds targets with addEnum, and a receiver calls contains for each target it handles.
 */
package com.sybero.pbd.entity.event;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BillBaseRefreshEvent {

    public Bundle bundle;

    public List<BillBaseRefreshEventEnum> billEnums = new ArrayList<>();

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Appends without checking for duplicates, so adding ALL twice stores it twice. It returns the
     * live list, which the caller can then change directly.
     */
    public List<BillBaseRefreshEventEnum> addEnum(BillBaseRefreshEventEnum billBaseRefreshEventEnum) {
        billEnums.add(billBaseRefreshEventEnum);
        return billEnums;
    }

    public boolean contains(BillBaseRefreshEventEnum billBaseRefreshEventEnum) {
        return billEnums.contains(billBaseRefreshEventEnum);
    }


    public enum BillBaseRefreshEventEnum {

        ALL,//刷新所有h5页面
        HALL,//刷新票据页
        FIRM,//刷新信贷页--正常
        FIRM_ALL,//刷新信贷页--一级
        FIRM_PUSH,//刷新推票页
        FIRM_DEAL,
    }
}
