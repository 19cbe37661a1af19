/*
 * Lists int request codes, grouped by section, plus three connection states, 0, 1 and 2. Every
 * value in this interface is distinct, so they can all serve as case labels in one switch, and a
 * new code must not reuse an existing number. Several numbers, such as 1101 and 1201, also appear
 * in AssetsClassCode under other names, so a bare value does not show which interface it came
 * from.
 */
package com.tordara;

/**
 * Http code
 */
public interface HttpCode {
    int NETWORK_FAILED = 0;     // 网络
    int CONNECT_FAILED = 1;      // 未知错误
    int CONNECT_SUCCESS = 2;     // 服务器连接成功

    /**
     * 公募速递
     */
    int ASSETS_SEARCH_JG = 1102;

    /**
     * 优财速递
     */
    int ASSETS_DECLARE_SUBMIT = 1101;
    int ASSETS_APPLY_SUBMIT = 1103;
    int ASSETS_DECLARE_EDITOR_SUBMIT = 1104;
    int ASSETS_APPLY_EDITOR_SUBMIT = 1105;
    int ASSETS_GET_OPPONENT = 1106;
    int ASSETS_ACTION_SUBMIT = 1107;
    /**
     * These five-digit codes add a digit to a base code: 11071 and 11072 extend 1107, just as
     * 11141 and 11142 extend 1114.
     */
    int ASSETS_ACTION_SUBMIT_LAST = 11071;
    int ASSETS_ACTION_SUBMIT_FANGQI = 11072;
    int ASSETS_GET_PUSH_ORDER = 1108;
    int ASSETS_GET_ORDER_DETAIL_BY_BUSINESS = 1109;
    int ASSETS_GET_ORDER_DETAIL_BY_HALL = 1110;
    int ASSETS_GET_SUN_ORDER_DETAIL = 1111;
    int ASSETS_GET_PUSH_LIST_BY_DEC = 1112;
    int ASSETS_PUSH_ORDER_LOOK_DETAIL = 1113;
    int ASSETS_DETAIL_ACTION_SUBMIT = 1114;
    int ASSETS_ACTION_PUSH_LIST_SUBMIT = 1115;
    int ASSETS_QUICK_SEARCH_TEST = 1116;
    int ASSETS_QUICK_SEARCH_ON_REFRESH = 1117;
    int ASSETS_QUICK_SEARCH_ON_LOARMORE = 1118;
    int ASSETS_ACTION_PUSH_LIST_HULUE = 1119;
    int ASSETS_ACTION_REPORT_DETAIL_ONE = 1120;
    int ASSETS_ACTION_REPORT_DETAIL_TWO = 1121;
    int ASSETS_DEAL_LOOK_ORDER_STATUS = 1122;
    int ASSETS_DEAL_LOOK_ORDER_STATUS2 = 1123;
    int ASSETS_DETAIL_ACTION_SUBMIT_LAST = 11141;
    int ASSETS_DETAIL_ACTION_FANGQI = 11142;
    /**
     * 删除订单
     */
    int ASSETS_BUSINESS_ORDER_CDELETE_ORDER = 1304;

    /**
     * 大厅
     */
    int ASSETS_HALL_IN_ONRESH = 1201;
    int ASSETS_HALL_IN_LOADMORE = 1202;

    /**
     * Each out-side hall code is the matching in-side code plus ten, e.g. 1201 and 1211.
     */
    int ASSETS_HALL_OUT_ONRESH = 1211;
    int ASSETS_HALL_OUT_LOADMORE = 1212;

    /**
     * 报价
     */
    int ASSETS_PRICE_JIEGOU = 1401;
    int ASSETS_PRICE_SHOUYI = 1402;
    int ASSETS_PRICE_JIJIN = 1403;
    int ASSETS_PRICE_BULIANG = 1404;
    int ASSETS_PRICE_QITA = 1405;

    /**
     * Each _LINE code is its base price code plus ten, e.g. 1401 and 1411; 1416 and 1417 have no
     * base counterpart.
     */
    int ASSETS_PRICE_JIEGOU_LINE = 1411;
    int ASSETS_PRICE_SHOUYI_LINE = 1412;
    int ASSETS_PRICE_JIJIN_LINE = 1413;
    int ASSETS_PRICE_BULIANG_LINE = 1414;
    int ASSETS_PRICE_QITA_LINE = 1415;
    int ASSETS_PRICE_JIEGOU_YOUXIAN_LINE = 1416;
    int ASSETS_PRICE_JIEGOU_LIEHOU_LINE = 1417;

    /**
     * 交易
     */
    int ASSETS_TRADE_ONREFRESH = 1301;
    int ASSETS_TRADE_ONLOADMORE = 1302;
    int ASSETS_TRADE_DELETE_ORDER = 1303;

    /**
     * 综合首页相关
     */
    int ASSETS_HOME_MAIN_TOP = 1501;
    int ASSETS_HOME_MAIN_BOTTOM_PUSH = 1502;

}
