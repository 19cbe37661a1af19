/*
 * Holds int event codes as compile-time constants; every value shown is distinct, so a switch over
 * them compiles and receivers can tell them apart.
 */
package com.dz.base.constants;

public interface EventCode {

    int EVENT_ONREFRESH = 11022001;
    int EVENT_ONREFRESH2 = 11022004;
    int EVENT_ONREFRESH_DJQ = 11022044;  //代金券 下拉刷新
    int EVENT_ONREFRESH_HBJL = 11022045; //红花记录 下拉刷新
    int EVENT_ON_LOAD_MORE = 11022002;
    int EVENT_ON_LOAD_MORE2 = 11022005;
    /**
     * Has seven digits, 1122003, unlike the eight-digit 11022xxx neighbours.
     */
    int EVENT_SUBMIT = 1122003;

    int EVENT_REWARD_RECORD = 11022006;//奖励记录界面需要更新红花


    int SHOW_COURSE_CUSTOMIZATION_SHOPPING_CART = 330001;
    int HIDE_COURSE_CUSTOMIZATION_SHOPPING_CART = 330002;
    int CALCULATE_COURSE_CART_TOTAL = 330003;
    int REFRESH_COURSE_CUSTOMIZATION_LIST = 330004;

    int BOND_TOOL_NAME_SEARCH = 530001;
    int CAPITAL_USER_ALL_REFRESH = 3310001;

}
