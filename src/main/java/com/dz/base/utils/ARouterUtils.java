/*
 * Holds ARouter route paths as string constants, so callers navigate by constant instead of by
 * literal. Each path has the form /group/name, and ARouter takes the first segment as the group,
 * so the app, capital, bond, credit, factoring and deposit prefixes split these routes into those
 * groups. A value here only resolves if it matches the path in the @Route annotation of its target
 * screen, so renaming one side means renaming the other.
 */
package com.dz.base.utils;

/**
 * Constant holder only: it has no methods, and callers read its fields statically.
 */
public class ARouterUtils {

    //首页一键登录
    public static final String APP_HOME_LOGIN_KEY = "/app/loginonekey";
    //首页登陆
    public static final String APP_HOME_LOGIN = "/app/login";
    //企业开户
    public static final String APP_HOME_REGISTER_QY = "/app/registerQY";
    //基构开户
    public static final String APP_HOME_REGISTER_JG = "/app/registerJG";

    //交易主页
    public static final String APP_MAIN_MENU = "/app/MainMenu";

    //风险管理主页
    public static final String APP_HOME_MENU_RISK_MANAGER = "/app/MainMenuRiskManangerActivity";

    /**
     * Business-menu route, kept apart from APP_HOME_NEW_BUSINESS_MENU, which points at a separate
     * BusinessNewMenuActivity path, so both screens stay reachable.
     */
    public static final String APP_HOME_BUSINESS_MENU = "/app/BusinessMenuActivity";
    //新企业版主页
    public static final String APP_HOME_NEW_BUSINESS_MENU = "/app/BusinessNewMenuActivity";

    //手多网主页
    public static final String APP_HOME_TRUM = "/app/TrumHomeActivity";

    //市场信息
    public static final String APP_MAIN_MENU_MARKET = "/app/MainMenuMarketActivity";

    //日历
    public static final String CALENDAR = "/app/CalendarActivity";

    //节假日
    public static final String HOLIDAYS = "/app/HolidaysActivity";

    //shibor
    public static final String SHIBOR = "/app/ShiborActivity";

    //认购成功；业务办理成功
    public static final String FNC_SUCCESS = "/app/FncSuccessActivity";

    //业务报单
    public static final String FNC_DECLARE = "/app/FncDeclareActivity";

    //业务认购
    public static final String FNC_SUBCRIBE = "/app/FncSubcribeActivity";

    //银票计算器
    public static final String DISCOUNT_CALCULATOR = "/app/DiscountCalculatorActivity";

    /**
     * Subscribe-success route in the app group, separate from FNC_SUCCESS, which has its own path.
     */
    public static final String BILL_SUBSCRIBE_SUCCESS = "/app/SubscribeSuccessActivity";

    //产品库
    //资金申报
    public static final String CAPITAL_DECLARE = "/capital/CapitalDeclareActivity";

    //商票
    public static final String BOND_PUSH = "/bond/BondPushActivity";
    //商票信息搜索
    public static final String BOND_SEARCH_JG = "/bond/bondSearchJG";
    //商票买入
     public static final String BOND_BUY = "/bond/BondBuyActivity";
    //商票评级
    public static final String BOND_RATING_QUERY = "/bond/BondRatingQueryActivity";

    //保贴商票
    public static final String BOND_DISCOUNT_BOND = "/bond/DiscountBondActivity";

    /**
     * Discount search route in the bond group, next to BOND_DISCOUNT_BOND, so ARouter loads both
     * from the same group.
     */
    public static final String BOND_SEARCH_DISCOUNT = "/bond/SearchDiscountActivity";
    //信用证
    public static final String CREDIT_PUSH = "/credit/CreditPushActivity";
    /**
     * Search route in the credit group; its path ends in CreditSearchActivity, whatever the
     * constant's name.
     */
    public static final String CREATE_SEARCH = "/credit/CreditSearchActivity";
    //保理
    public static final String FACRORING_PUSH = "/factoring/FactoringPushActivity";
    /**
     * Business-process route filed under the factoring group rather than app, so the first path
     * segment is factoring.
     */
    public static final String BUSINESS_PROCESS = "/factoring/BusinessProcessActivity";
    //银行行号查询
    public static final String QUERY_BANK_NO_PARAMETER = "/app/QueryBankNoParameterActivity";
    //存放
    public static final String DEPOSIT_PUSH = "/deposit/DepositPushActivity";
    public static final String SELECT_PIC = "/app/SelectPictureActivity";
    /**
     * City-picker route, also in the app group, under the same exact-match rule as SELECT_PIC.
     */
    public static final String SELECT_CITY = "/app/SelectCityActivity";
    /**
     *   点单查询
     */
    public static final String DEPOSIT_QUERY = "/deposit/DepositQueryActivity";
    /**
     *   点单查询结果
     */
    public static final String DEPOSIT_QUERY_RESULT = "/deposit/DepositQueryResultActivity";
    /**
     *   按投资期限计算
     */
    public static final String DEPOSIT_NEW_CALCULATE = "/deposit/DepositNewCalculateActivity";
    /**
     * 今日收益明日投
     * deptype 1  今日收益明日投
     *  typecode   001 几日到账 002 月月收  003 季季有  004 全天候
     * */
    public static final String DEPOSI_GO_NEXT_DAY = "/deposit/DepositGoNextDayActivity";
    /**
     * 点单认购（只限划款）
     */
    public static final String DEPOSIT_DETAIL_CONFIRM = "/deposit/DepositDealConfirmActivity";
    /**
     * 法人变更
     */
    public static final String DEPOSIT_FIRM_CHANGE = "/deposit/DepositFirmChangeActivity";
    /**
     * 法人详情-通过点单认购
     */
    public static final String FIRM_DETAIL_BY_BUY_ORI = "/deposit/DepositFirmDetialByBuyActivity";
    /**
     * 法人详情-通过业务认购
     */
    public static final String FIRM_DETAIL_BY_APPLY_ORI = "/deposit/DepositFirmDetialByApplyActivity";
    /**
     * 法人详情-通过点单认购
     */
    public static final String FIRM_DETAIL_BY_BUY = "/deposit/DepositFirmDetialByBuy2Activity";
    /**
     * 法人详情-通过业务认购
     */
    public static final String FIRM_DETAIL_BY_APPLY = "/deposit/DepositFirmDetialByApply2Activity";
    /**
     * 存银活期
     */
    public static final String DEPOSIT_SILVER = "/deposit/DepositSilverActivity";

    /**
     * 电子票据详情
     */
    public static final String RISKMANAGER_ELECTRONIC_BILL_DETAIL = "/app/ElectronicBillDetailsActivity";

    /**
     * 律所详情
     */
    public static final String RISKMANAGER_LOW_DETAIL = "/app/LawDetailsActivity";

    /**
     * 培训中心
     */
    public static final String APP_CLASS_ROOM = "/app/classroom";
}
