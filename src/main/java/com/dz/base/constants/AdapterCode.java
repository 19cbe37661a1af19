/*
 * Holds int event codes as interface constants, which are implicitly public static final and
 * inlined into callers at compile time, so a changed value needs every user rebuilt.
 */
package com.dz.base.constants;

public interface AdapterCode {

    int BOND_FIRM_CHANGE = 12402;
    int BOND_FIRM_CHANGE_OK = 12403;
    int BOND_FIRM_CANCLE = 12404;
    int BOND_FIRM_CHANGE_TYPE = 12411;
    //机构报价列表选择债券
    int BOND_FIRM_HANDLE_BUY = 12409;
    int BOND_FIRM_REFRESH= 12412;
    //机构债券搜索报价列表选择债券
    int BOND_SEARCH_FIRM_HANDLE_BUY = 124091;
    //债券现券报盘
    int BOND_APPLY_BUY = 12201;
    //债券现券信用互联
    int BOND_APPLY_BUY_CONVERSION = 12202;

    int DEPOSIT_FIRM_CHANGE = 14402;
    int DEPOSIT_FIRM_CANCLE = 14403;
    int DEPOSIT_FIRM_SCREEN = 14404;
    int DEPOSIT_APPLY_BUY = 14201;
    /**
     * Every value in this interface is distinct, including the six-digit 142010 and 124091, so
     * they can all sit in one switch.
     */
    int DEPOSIT_APPLY_BUY_QUERY = 142010;
    /** 同业存单列表，点击详情*/
    int DEPOSIT_FIRM_DETIAL = 14401;
    /** 刷新列表(同业存单)*/
    int DEPOSIT_FIRM_REFRESH = 14410;
    /** 存单行情挂单刷新*/
    int DEPOSIT_HALL_REFRESH = 14411;
    /** 刷新跳到交易中心（同业存单）*/
    int DEPOSIT_FIRM_REFRESH_GO_JIAOYIZHON = 14412;

    /** 同业存中心-多实体 同业存刷新列表 */
    int  DEPOSIT_APPLY_REFRESH = 14413;

}
