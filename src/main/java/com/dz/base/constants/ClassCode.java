/*
 * Holds int codes as interface constants; being compile-time constants, they are inlined into
 * callers, so a changed value needs every user rebuilt. Leading digits group the sections: 1xxx
 * home and business, 2xxx bonds, 3xxx capital, 4xxx deposits, 5xxx financing, 7xxx factoring, 8xxx
 * credit. Smaller three-digit codes cover menus, measures, coupons and 900-903. Sub-codes add a
 * digit to a parent code, as 2001 becomes 20011-20013. Values are not unique (BUSINESS_HOME and
 * BILL_FG are both 1001), so a switch cannot list two names that share a value, and a bare number
 * cannot tell which name was meant.
 */
package com.dz.base.constants;

public interface ClassCode {
    // --------------------------半径1000  基础半径的码---------------------------

    /**
     * 业务tab 首页
     */
    int BUSINESS_HOME = 1001;

    /** ----------------------------- 首页模块-------------------------- */
    int BILL_FG = 1001;

    /** 首页fg */
    int BILL_HOME_FG=1100;

    /** 行情头部 */
    int BILL_RATE_FG = 1101;

    /** 工具栏 */
    int BILL_TOOL_FG = 1906;

    /**
     * 1907, 1908, 1910 and 1913 extend the 19xx range that BILL_TOOL_FG starts at 1906, and none
     * of these values repeats.
     */
    int BILL_NEWS1 = 1907;

    int BILL_NEWS2 = 1908;

    int BILL_OPERATION =1910;

    int BILL_FIRM_MARKET = 1913;

    /**
     * 1051 and 1052 sit apart from the 19xx codes above and the 106x hall codes below. Further
     * down, BUSINESS_RATE and CHANGE_HOME_GRID_BACK share the value 1002.
     */
    int BILL_ITEM1 = 1051;

    int BILL_ITEM2 = 1052;


    /** ----------------------------- 发展中心-------------------------- 1000*/
    int BUSINESS= 1000;

    /**
     * 头部，跳转到不同的导航条件（目前是添加机构）
     */
    int HOME_MENU_FG = 101;

    /** 灵活改造 */
    int HOME_MENU_CHANGE_FG = 102;

            /**
            * 业务tab 宏观图表
            */
    int BUSINESS_RATE = 1002;

    /**
     * 业务tab 业务大厅
     */
    int BUSINESS_HALL = 1003;

    /**
     * 业务tab 业务工具
     */
    int BUSINESS_TOOL = 1004;

    /**
    * 业务tab 业务操作
    */
    int BUSINESS_OPERATION = 1005;

    /**
     * 首页分类--修改分类
     */
    int CHANGE_HOME_GRID_BACK = 1002;


    /** ----------------  大厅------------------ **/
    /** 债券大厅 */
    int BILL_REPASTE_FG = 1011;

    /** 存单大厅 */
    int BILL_STRAIGHT_FG = 1012;

    /** 银行大厅 */
    int BILL_HALL_BANK = 1061;

    /** 货币大厅 */
    int BILL_HALL_OTHER = 1062;

    /** 同业存单大厅*/
    int BILL_HALL_MONEY = 1063;

    /** ---------------------需求新建-------------------- */
    /**
     * 业务员的  我为机构服务
     */
    int FAMILY_COMPANY = 9011;

    /** ---------------------债券------------------- 2000*/
    /** 债券模块*/
    int BOND_FG= 2003;

    /** 债券现券*/
    int MARKET_BILL = 2003;

    /** 行情-市场动态 */
    int MARKET_BASE_RATE = 2001;

    /** 公式 */
    int MARKET_BASE_RATE_ONE = 20011;

    /** 申购*/
    int MARKET_BASE_RATE_TWO = 20012;

    /** 财经日历*/
    int MARKET_BASE_RATE_THREE = 20013;

    /** 行情-指数 */
    int MARKET_SYBERO_INDEX = 2002;

    /** 国债*/
    int MARKET_BONDS_ONE = 20041;
    /** 金融债*/
    int MARKET_BONDS_TWO = 20042;
    /** 信用债*/
    int MARKET_BONDS_THREE = 20043;
    /** 同业存单*/
    int MARKET_BONDS_FOUR = 20043;

    /** 宏观经济 */
    int MARKET_ECONOMIC_DATA_ONE = 20051;

    /** 利率数据 */
    int MARKET_ECONOMIC_DATA_TWO = 20052;

    /** 申万行业 */
    int MARKET_ECONOMIC_DATA_THREE = 20053;

    /** 行情-指数 */
    int MARKET_SYBERO_INDEX_TWO = 20022;

    /** 债券工具*/
    int BOND_TOOL = 2004;

    /**
     * 2012 is unique, but several bond codes are not. BOND_FG and MARKET_BILL are both 2003, and
     * MARKET_BONDS_THREE and MARKET_BONDS_FOUR are both 20043. MARKET_BONDS_ONE and
     * MARKET_BONDS_TWO equal BOND_FIRM_DYNAMIC_FG and BOND_FIRM_REPORT_FG, and MARKET_SYBERO_INDEX
     * equals BOND_RATE at 2002.
     */
    int BOND_CALENDER = 2012;

    /** 债券机构*/
    int BOND_FIRM = 2005;

    /** 机构动态*/
    int BOND_FIRM_DYNAMIC_FG = 20041;

    /** 机构报告*/
    int BOND_FIRM_REPORT_FG = 20042;

    /** 债券直估--债券汇率 */
    int BOND_RATE = 2002;

    // -----------------同业存单-----------------
    int DEPOSIT_FG = 4002;
    /**
     * The deposit block runs from 4001 to 4004, with DEPOSIT_FG at 4002. Its sub-codes 40041 and
     * 40042 add a digit to DEPOSIT_FIRM_FG's 4004.
     */
    int DEPOSIT_RATE_FG = 4001;
    int DEPOSIT_TOOL_FG = 4003;
    int DEPOSIT_FIRM_FG = 4004;

    /** 同业存单机构*/
    int DEPOSIT_FIRM_DYNAMIC_FG = 40041;

    /** 机构报告*/
    int DEPOSIT_FIRM_REPORT_FG = 40042;

    // -----------------贷款-测算信息-----------------
    /** 转贴现 */
    int MEASURE_BILL = 601;
    /** 拆入*/
    int MEASURE_ZHAIZI = 602;
    /** 同业借款*/
    int MEASURE_INTERBANK = 603;
    /** 短期限融资*/
    int MEASURE_SHORT_DESPOS = 604;
    /** 短期限票据*/
    int MEASURE_SHORT_BILL = 605;

    // -----------------增值服务-----------------（900）
    /** ----服务码 */
    int SERVICE_CODE = 9009;

    /** ---关注码 */
    int CLASS_FOLLOW = 902;

    /** ----我的 */
    int CLASS_MY = 903;

    /** ---主页码 */
    int CLASS_MAIN = 900;

    /** ----优惠券列表页模块 */
    int COUPON_VOUCHER = 502;
    /** ----优惠券活动页模块 */
    int COUPON_ACTIVITY = 503;
    /** ----优惠券详情页头部 */
    int COUPON_FRAGMENT_HEAD = 504;
    /** ---- 优惠券详情页主体*/
    int COUPON_FRAGMENT_BODY = 505;
    /** ---- 抵岗券详情页主体*/
    int COUPON_DEDUCTION_BODY = 506;
    /**
     * 507 and 508 continue the consecutive coupon run that starts at 502.
     */
    int COUPON_WELFARE_BODY = 507;
    int COUPON_WELFARE_RECODE_BODY = 508;

    /** ---咨询**/
    int  Zi_Xun = 9013;

    /**-------------------------------头寸管理________________________**/

    /** 投资*/
    /** 基础半径 */
    int  FNC_QUOTE_FG_ITEM1 = 5101;
    /**
     * Quote items use 510x and hall items 520x, so item N of each list is 5100 + N or 5200 + N.
     * Example: FNC_HALL_FG_ITEM3 is 5200 + 3.
     */
    int  FNC_QUOTE_FG_ITEM2 = 5102;
    int  FNC_QUOTE_FG_ITEM3 = 5103;

    /** 大厅Itme */
    int  FNC_HALL_FG_ITEM1  = 5201;
    int  FNC_HALL_FG_ITEM2  = 5202;
    int  FNC_HALL_FG_ITEM3  = 5203;
    /** 底部 */
    int FINANCING_FG = 5001;
    int FINANCING_TOOL_FG = 5002;
    int FINANCING_TRACE_FG = 5003;
    int FINANCING_RATE_FG = 5004;


    //-------------------------资本--------------------------
    /** 资本fg*/
    int  CAPITAL_FG = 3001;
    /** 资本工具*/
    int  CAPITAL_TOOL_FG = 3002;
    /** 资本规模轨迹*/
    int  CAPITAL_TRACE_FG = 3003;
    /** 行情*/
    int CAPITAL_RATE = 3906;

    //-------------------------信用互联--------------------------
    /** 信用互联fg*/
    int  CREDIT_FG = 8001;
    /** 信用互联工具*/
    int  CREDIT_TOOL = 8003;
    /** 机构档案*/
    int  CREDIT_USER = 8004;

    //-------------------------票据融资--------------------------
    /** 票据融资fg*/
    int  FACTORING_FG = 7001;
    /** 票据融资工具*/
    int  FACTORING_TOOL = 7003;
    /** 机构档案*/
    int  FACTORING_USER = 7004;
    /** 票据融资行情*/
    int  FACTORING_RATE_FG = 7002;


    //-------------------------课程半径--------------------------
    /** 开学步骤1模块*/
    int  OPEN_CLASS_STEP_ONE_CHANGE_FG = 12001;
    /** 开学步骤2模块*/
    int  OPEN_CLASS_STEP_TWO_CHANGE_FG = 12002;

    /** 定制课程步骤1模块*/
    int  COURSE_CUSTOMIZATION_STEP_ONE_CHANGE_FG = 11001;
    /** 定制课程步骤2模块*/
    int  COURSE_CUSTOMIZATION_STEP_TWO_CHANGE_FG = 11002;
    /** 定制课程步骤3模块*/
    int  COURSE_CUSTOMIZATION_STEP_THREE_CHANGE_FG = 11003;

    /**
     * 定制课程步骤后退
     */
    int  CHANGE_COURSE_BACK_SETP= 110102;

    /**
     * 定制课程步骤前进
     */
    int  CHANGE_COURSE_NEXT_SETP= 110101;

    //-------------------------同业存中心-------------------------
    int  BROKER_BUSINESS= 14002;
    /**
     * Both broker codes are five-digit 1400x values that appear nowhere else in this interface.
     */
    int  BROKER_STATISTICS= 14004;

    /** 主tabFragment的item*/
    int tabFragmentOne = 1;
    /**
     * Tab codes are plain 1 to 4 in order, not built from a section prefix, and none of them
     * collides with another constant here.
     */
    int tabFragmentTwo = 2;

    int tabFragmentThree = 3;

    int tabFragmentFour = 4;
}
