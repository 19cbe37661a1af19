/*
 * Defines the integer codes that tag network requests and their callbacks across the app's
 * modules, so a receiver can tell which request a response or event belongs to. Every field of an
 * interface is implicitly public, static and final, and each value here is a compile-time
 * constant, so the codes can be case labels in a switch and are inlined into the classes that use
 * them. Values are grouped by module into numeric ranges, often written as a base such as MAIN,
 * BILL, BOND or CAPITAL plus an offset, and some derived codes add a digit by multiplying a code
 * by 10 and adding 1. Nothing enforces uniqueness: several names share a value, and a receiver
 * cannot tell such codes apart.
 */
package com.dz.base.constants;

/**
 * 网络请求及各业务模块的回调码
 */
public interface HttpCode {

    /**
     * 通用返回
     */


    //connect status

    int NETWORK_FAILED = 0;
    /**
     * The three connection statuses take 0 to 2, below the download codes that start at 10.
     */
    int CONNECT_FAILED = 1;//失败网络问题

    int CONNECT_SUCCESS = 2;

    //download apk

    int START_DOWNLOAD = 10;
    /**
     * Download codes chain from START_DOWNLOAD: 10, then 11 here, 12, 13 and 14 for cancel.
     * Changing START_DOWNLOAD shifts all four, and 14 stays below STORAGE_UNMOUNTED at 21 only
     * while the base stays below 17.
     */
    int IN_PROGRESS = START_DOWNLOAD + 1;
    int COMPLETE_DOWNLOAD = IN_PROGRESS + 1;
    int FAILED_DOWNLOAD = COMPLETE_DOWNLOAD + 1;
    int CANCEL_DOWNLOAD = FAILED_DOWNLOAD + 1;

    //sdcard
    int STORAGE_UNMOUNTED = 21;

    //请求等待
    int LOADING = 100;

    //版本检测
    int CHECK_VERSION_CODE = 101;
    //安装包下载
    int APK_DOWNLOAD_CODE = 102;
    //加载广告页
    int LOADING_ADS_CODE = 104;

    //获取定位返回码
    int CHECK_LOCATION_CODE = 103;

    //地区数据
    int DOWN_LOC_DIS_DATA = 105;
    /**
     * Region and version codes continue the literal run 105 to 111 after CHECK_LOCATION_CODE at
     * 103 and LOADING_ADS_CODE at 104. Each value is written out, so a new code here has to be
     * checked by hand against this run.
     */
    int DOWN_LOC_DATA = 106;
    int DOWN_LOC_DATA_BUSINESS = 107;
    int CHECK_ALL_VERSION = 108;
    int DOWNLOAD_ALL_VERSION = 109;
    int DOWNLOAD_LECTURE_IMG_VERSION = 110;
    int DOWNLOAD_LECTURE_IMG_VERSION_MAIN = 111;


    /**
     * =============================登录注册相关start====================================
     */

    //登录
    int LOGIN = 200;
    /**
     * 获取APP登录验证码
     */
    int LOGIN_CODE = 201;
    /**
     * 自动登录
     */
    int AUTO_LOGIN_CODE = 202;
    /**
     * 重新登录
     */
    int RE_LOGIN_CODE = 203;
    /**
     * 用户详情
     */
    int USER_DETAIL_CODE = 204;

    /**
     * 退出登录
     */
    int LOGOUT = 205;


    /**
     * 消息数量
     */
    int MESSAGE_COUNT = 206;

    /**
     * 获取图片验证码
     */
    int GET_CAPTCHA = 220;
    /**
     * 获取验证码  登录
     */
    int GET_CAPTCHA_FOR_LOGIN = 222;

    /**
     * CAPTCHA_LOGIN is 221, between GET_CAPTCHA at 220 and GET_CAPTCHA_FOR_LOGIN at 222, so the
     * three captcha codes are not numbered in declaration order.
     */
    int CAPTCHA_LOGIN = 221;

    /**
     * 获取验证码
     */
    int GET_VERIFICATION_CODE = 211;

    /**
     * REGISTER_CODE is 212, one above GET_VERIFICATION_CODE at 211.
     */
    int REGISTER_CODE = 212;

    /**
     * Holds 213, the same value as REGISTER_CHECK_IMG_TEXT on the line below. A receiver switching
     * on the code sees one value for both, and the two names cannot each be a case label in the
     * same switch.
     */
    int FROGET_CHECK_IMG_TEXT = 213;

    int REGISTER_CHECK_IMG_TEXT = 213;

    /**
     * 获取图片
     */
    int GET_IMG = 230;

    /**
     * 用户信息
     */
    int GET_USER_INFO = 240;
    /**
     * User-information codes run from 240 to 247 in single steps, starting with GET_USER_INFO.
     */
    int MODIFY_COMPANY_INFO = 241;
    int MODIFY_PERSONAL_INFO = 242;
    int MODIFY_CARD_INFO = 243;
    int GET_PERSON_USER_INFO = 244;
    int UPDATE_PERSON_USER_INFO = 245;
    int GET_USER_RECOMMEND_INFO = 246;
    int UPDATE_USER_INFO = 247;


    /**
     * =========================主页相关start=========================================
     */

    int MAIN = 300;

    //新闻资讯 头部轮动，内容，页脚，列表，列表
    int LOAD_POSTER = MAIN + 1;
    /**
     * MAIN + 2 gives 302. Codes in this block are offsets from MAIN, so moving MAIN moves them
     * all, while the literal 319 for statistics further down stays where it is.
     */
    int LOAD_HOME_BILL_HOMELOBBY = MAIN + 2;

    //票据行情
    int LOAD_SYBERO_LINE = MAIN + 3;

    //行业点评
    int LOAD_NEWS_LINE = MAIN + 4;


    //语音播报 初始化查询
    int MINA_VOICE_BROADCAST_QUERY_FOR_INIT = MAIN + 8;
    //语音播报 恢复时查询
    int MINA_VOICE_BROADCAST_QUERY_FOR_RESUME = MAIN + 9;

    /**
     * =========================资讯 start=========================================
     */
    int MAIN_JOURLISM = 305;
    //政策法规
    int MAIN_JOURLISM_REVIEW = MAIN_JOURLISM + 1;
    //资讯章节名称
    //金融动态
    int MAIN_JOURLISM_BILL_SIFA = MAIN_JOURLISM + 6;
    //政策法规
    int MAIN_JOURLISM_BILL_XINSHI = MAIN_JOURLISM + 7;

    //票据市场
    int MAIN_JOURLISM_BILL_MINGSHI = MAIN_JOURLISM + 8;
    //票据研究
    int MAIN_JOURLISM_BILL_YANJIU = MAIN_JOURLISM + 9;
    //热点问答
    int MAIN_JOURLISM_BILL_HANGYE = MAIN_JOURLISM + 10;
    //金融政策
    int MAIN_JOURLISM_BILL_ZHENGCE = MAIN_JOURLISM + 11;
    //行业研究
    int MAIN_JOURLISM_HANG_YAN = MAIN_JOURLISM + 15;

    //统计数据
    int LOAD_STATISTICS_DATA = 319;

    //更多测算/

    int MAIN_MEASURE_CALCULATE_BILL = MAIN + 50;// 票款测算
    /**
     * The measurement codes are MAIN + 51 to MAIN + 54, so 351 to 354, next to 350 for the bill
     * calculation. They stay clear of the news codes based on 305, which reach 320 at
     * MAIN_JOURLISM + 15.
     */
    int MAIN_MEASURE_CALCULATE_ZHAIZI = MAIN + 51;// 债券测算
    int MAIN_MEASURE_CALCULATE_INTER_BANK = MAIN + 52;//银行间资金
    int MAIN_MEASURE_CALCULATE_SHORT_DEP = MAIN + 53;//短期存款收益
    int MAIN_MEASURE_CALCULATE_SHORT_BILL = MAIN + 54;//短期票据收益


    /**
     * =========================风险start=========================================
     */
    int RISK = 400;
    /**
     * Risk codes are literals from 401 to 410 and from 450 to 458, under the base RISK at 400.
     * None is computed from RISK, so changing RISK leaves them unchanged.
     */
    int RISK_BILL_BULLETIN = 401;
    int RISK_ADD = 402;
    int RISK_DELETE = 403;
    int RISK_CONTROL_QUERY = 404;
    int RISK_ITEM_CANCLE = 405;
    int RISK_ITEM_DETIAL = 406;
    int RISK_CONTROL_GRADE = 407;
    int RISK_CONTROL_LAW = 408;
    int RISK_CONTROL_LAWDETIAL = 409;
    int RISK_CONTROL_LAWDETIALATR = 410;
    int RISK_BILL_PUB_NEWS = 450;
    int RISK_BANK_BILL_PUB_NEWS = 451;
    int RISK_BILL_PUB_BANK_DETAIL = 452;
    int RISK_BILL_PUB_BANK_LIST = 453;
    int RISK_BILL_PUB_BANK_FNC_DATA = 454;
    int RISK_BILL_PUB_QUOTE_COL_POST = 455;
    int RISK_BILL_PUB_QUOTE_COL_ACCEPT = 456;
    int RISK_BILL_PUB_QUOTE_COL_POST2 = 457;
    int RISK_BILL_PUB_QUOTE_COL_ACCEPT_MORE = 458;


    /**
     * =========================用户中心start=========================================
     */
    int USER = 500;
    /**
     * User-center codes are mostly three-digit literals in the 500s under USER at 500, and
     * sub-actions take four or five digits, as with 5140 and 51402 below.
     */
    int USER_INFO = 501;
    int USER_SIGN = 502;
    int USER_CHANGE_PHONE = 512;
    int USER_CHANGE_PHONE_VALIAD = 513;
    int USER_LIST_ADDRESS = 514;
    /**
     * 5140 puts a trailing 0 after USER_LIST_ADDRESS, 514, and the next constant adds a 2 to give
     * 51402. Neither value is computed from 514.
     */
    int USER_LIST_ADDRESS_DELETE = 5140;
    int USER_LIST_ADDRESS_DELETE2 = 51402;
    int USER_UPLOAD_ADDRESS = 515;
    int USER_DELETE_ADDRESS = 516;
    int USER_CHANGEPSW = 521;
    int USER_CHANGEPSW_VALIAD = 522;
    int USER_FEEDBACK = 531;
    int USER_MAP_CHECK = 551;
    int USER_MAP_UPDATA = 552;
    /**
     * 5610 to 5612 and 5621 to 5623 add a trailing digit to the three-digit codes 561 and 562. Of
     * these two, only 562 is declared here, as USER_COMPLETE_INFO_JG.
     */
    int USER_COMPLETE_INFO_QY = 5610;
    int USER_COMPLETE_INFO_QY_WORK = 5611;
    int USER_REGIST_INFO = 5612;
    int USER_COMPLETE_INFO_JG = 562;
    int USER_COMPLETE_INFO_JG_WORK = 5621;
    int USER_COMPLETE_INFO_JG_REFEREECODE = 5622;
    int USER_COMPLETE_INFO_JG_REFEREECODE_BY_SUBMIT = 5623;
    int USER_AVATER_PUT = 563;
    /**
     * Membership, invoice and coupon codes run from 571 to 581 in single steps, with
     * USER_PC_SCAN_LOGIN at 574 inside that run.
     */
    int USER_VIP_INFO = 571;
    int USER_VIP_ORDER_LIST = 572;
    int USER_VIP_DISCOUNTINFO = 573;
    int USER_PC_SCAN_LOGIN = 574;
    int USER_VIP_INVOICE_INFO = 575;
    int USER_VIP_APPLY_INVOICE = 576;
    int USER_VIP_URGE_INVOICE = 577;
    int USER_QUICK_COUP_LIST = 578;
    int USER_WANGSHANG_STATUS = 579;
    int USER_QUICK_COUP_QUOTE = 580;
    int USER_SEARCH_JG_QY_NAME = 581;

    /** 电话号码 */
    int PHONE_NUMBER = 601;



    /**
     * =========================票据交易start=========================================
     */
    int BILL = 1000;
    /**
     * 日历数据
     */
    int BILL_DECLARE_WORKING_DAY = BILL + 230;
    /**
     * 问询日历节假日信息
     */
    int BILL_DECLARE_STRAIGHT_BUY_DAY = BILL + 232;
    /**
     * 售出节假日日历
     */
    int BILL_DECLARE_STRAIGHT_SALE_DAY = BILL + 234;
    /***
     * 认购提交
     */
    int BILL_DECLARE_STRIGHT_SUBMIT_BUY = BILL + 233;
    /***
     * 售出提交
     */
    int BILL_DECLARE_STRIGHT_SUBMIT_SALE = BILL + 235;

    /**
     * 售出提交
     */
    int BILL_DECLARE_STRIGHT_SUBMIT_SALE_REPET = BILL + 727;
    /**
     * 认购提交
     */
    int BILL_RATE_REPASTE_DATA1 = BILL + 501;
    /**
     * 订阅提交
     */
    int BILL_SUBSCRIBE_SUBMIT = BILL + 240;


    /**
     * 票据大厅_问询_票据报价列表（直展）
     */
    int BILL_HALL_STRAIGHT_LIST = BILL + 221;

    /**
     * 票据大厅_问询_票据报价列表（直展）
     */
    int BILL_HALL_STRAIGHT_LIST_MORE = BILL + 222;

    /**
     * 加载 选择报价/求购 提示
     */
    int BILL_HALL_CHOICE_BUY = BILL + 720;
    /**
     * 加载 选择报价/求购 提示
     */
    int BILL_HALL_CHOICE_SALE = BILL + 721;
    /**
     * 获取例外情况
     */
    int BILL_GET_EXCEPTION_CASE = BILL + 723;
    /**
     * 售出机构后台保存
     */
    int BILL_POST_SALE_REPET = BILL + 722;
    /**
     * 首页数据加载
     */
    int BILL_HOMELOBBY = BILL + 719;
    /**
     * Derived by adding a digit to the home lobby code. BILL_HOMELOBBY is 1000 + 719 = 1719, so
     * this is 1719 * 10 + 1 = 17191, a five-digit value outside the BILL plus offset range.
     */
    int BILL_HOMELOBBY_MAIN = BILL_HOMELOBBY * 10 + 1;

    //一键询价
    int BILL_FAST_LINK_PRICE = BILL + 726;


    /*** 我要问询*/
    /** 票据查询*/
    int BILL_PUBLISHER_SEARCH = BILL + 238;
    /** 加载银行列表*/
    int BILL_BANK_LIST = BILL + 246;

    /**
     * BILL + 249 gives 1249, one above the agent and company codes at 1247 and 1248 that are
     * declared below it.
     */
    int BILL_BANK_LIST_REPASTE = BILL + 249;

    /**
     * 中介机构关联
     */
    int BILL_AGENT_AFFILIATION = BILL + 247;
    /**
     * 加载公司关联
     */
    int BILL_COMPANY_RELEVANCE = BILL + 248;

    /**
     * 日历详情
     */
    int CALENDAR_DETAIL_CHECK = 1300;
    /**
     * Calendar and bank codes are the literals 1300, 1301, 1310 and 1311. No BILL offset of 300,
     * 301, 310 or 311 is declared, so they stay distinct from the BILL plus offset codes around
     * them.
     */
    int CALENDAR_DETAIL_DATA = 1301;

    /**
     * 银行查询
     */
    int BANK_QUERY = 1310;
    int BANK_QUERY_MORE = 1311;

    /*** 我要订阅 & 查询资金面变化*/

    /**
     * 加载假期列表
     */
    int HOLIDAY_DATA = 51;
    /**
     * Holiday and workday codes use the small literals 50 to 54, not in declaration order. They
     * lie above STORAGE_UNMOUNTED at 21 and below LOADING at 100, and MAIN + 50 is 350, not 50, so
     * the two do not meet.
     */
    int HOLIDAY_CHECK = 50;
    /**
     * 下个工作日
     */
    int GET_NEXT_WORK_DAY = 53;
    /**
     * 得到上一个工作日
     */
    int GET_PRE_WORK_DAY = 52;
    /**
     * 判断间隔
     */
    int GET_NEXT_GAP_WORK_DAY = 54;

    /**
     * 查询更多 - 票据
     */
    int BILL_FIRM_DYNAMIC_ALL_MORE = BILL + 740;

    /**
     * 查询更多 - 票据
     */
    int BILL_FIRM_DYNAMIC_ALL = BILL + 739;

    /**
     * 查询信息公告 - 票据
     */
    int BILL_FIRM_DYNAMIC = BILL + 701;

    /**
     * 查询信息公告更多 - 票据
     */
    int BILL_FIRM_DYNAMIC_MORE = BILL + 702;

    /**
     * 目标方
     */
    int BILL_FIRM_MARKET = BILL + 703;

    /**
     * 首页宣传图
     */
    int BILL_HOME_POSTER = BILL + 738;
    /**
     * 首页新闻 底部
     */
    int BILL_HOME_NEWS2 = BILL + 729;
    /**
     * 首页电子票汇率
     */
    int BILL_HOME_RATE = BILL + 733;
    /**
     * 首页精选报价 6条
     */
    int BILL_HOME_SELECTED_OFFER = BILL + 760;

    /**
     * 被动--待处理
     */
    int BILL_FIRM_STATES_PUSH = BILL + 730;
    /**
     * 处理中
     */
    int BILL_FIRM_STATES_DEAL = BILL + 731;

    /**
     * 收到，操作用。
     */
    int BILL_FIRM_STATES_DEAL_MORE = BILL + 732;

    /**
     * 一键填单
     */
    int BILL_DECLARE_REPASTE_SUBMIT = BILL + 236;
    /**
     * 结果
     */
    int BILL_DECLARE_REPASTE_MOBILE_EXIST = BILL_DECLARE_REPASTE_SUBMIT * 10 + 1;


    //电子票报价 & 一键填充
    int BILL_RATE_POST = BILL + 705;


    /**
     * From here the bill codes are BILL plus offsets in the 700s, giving 1705 to 1760, and they
     * are not declared in order. For example, BILL + 707 comes before BILL + 706.
     */
    int BILL_RELEVANCE_POST = BILL + 707;
    int BILL_RELEVANCE_REPOST = BILL + 708;
    int BILL_FIRM_REPORT = BILL + 706;
    int BILL_FIRM_REPOST_DETAIL = BILL + 750;
    int BILL_FIRM_REPOST_EDIT = BILL + 751;
    int BILL_FIRM_POST_BUY_EDIT = BILL + 752;
    int BILL_FIRM_POST_SALE_EDIT = BILL + 753;
    /**
     * BILL + 741 to BILL + 747 give 1741 to 1747 in one run, followed by 1748 and 1749 for the
     * dialog poster and OCR codes.
     */
    int BILL_FIRM_FUMIN_BILL_INFO_LIST = BILL + 741;
    int BILL_FIRM_FUMIN_DRAWEEBANK_LIST = BILL + 742;
    int BILL_FIRM_FUMIN_CHECK_DRAWEEBANK = BILL + 743;
    int BILL_FIRM_FUMIN_GET_PRICE = BILL + 744;
    int BILL_FIRM_FUMIN_DEAL_GET_PRICE = BILL + 745;
    int BILL_FIRM_FUMIN_GO_DEALING = BILL + 746;
    int BILL_FIRM_FUMIN_CHECK_BILL_NO = BILL + 747;
    int BILL_HOME_DIALOG_POSTER = BILL + 748;
    int BILL_BCLINK_PAR_OCR = BILL + 749;
    /**
     * BILL + 737 and BILL + 736, so 1737 and 1736, sit just below 1738, the home poster code.
     */
    int BILL_CALCULATE_PAPER = BILL + 737;
    int BILL_CALCULATE_ELECT = BILL + 736;

    /**
     * 获取挂牌报价列表
     */
    int BILL_DECLARE_BUY_BACK_APPLY = BILL + 755;

    /**
     * 电票摘要提取 --APP
     */
    int BILL_MOBILE_PRICE_EBA_SILVER = BILL + 754;

    /**
     * 追单
     */
    int BILL_TRACE_UPDATE_SUBMIT = BILL + 610;
    /**
     * BILL + 609, so 1609, is one below the submit code at 1610 but declared after it. The trace
     * group covers 1607 and 1609 to 1611.
     */
    int BILL_TRACE_UPDATE_GET = BILL + 609;
    /**
     * 追单化简
     */
    int BILL_TRACE_UPDATE_REPASTE_GET = BILL + 611;
    /**
     * 取消追单
     */
    int BILL_TRACE_CANCEL = BILL + 607;

    /**
     * 同意状态处理交易【非放款，非请求】
     */
    int BILL_FIRM_DEAL_AGREE = BILL + 734;

    /**
     * 同意状态处理交易【非放款，非请求】
     */
    int BILL_FIRM_PUSH_AGREE = BILL + 735;


    /**
     * =========================债券业务start=======================================
     */
    int BOND = 2000;

    /**
     * 债券报价
     */
    int BOND_RATE_LIST = BOND + 101;

    /**
     * 债券报价二级
     */
    int BOND_LIST_INFO_1 = 22101;
    /**
     * The second-level bond quote codes are the literals 22101 to 22103 and are not computed from
     * BOND, so changing BOND leaves them unchanged.
     */
    int BOND_LIST_INFO_2 = 22102;
    int BOND_LIST_INFO_3 = 22103;

    /**
     * 债券工具 二级
     */
    int BOND_TOOL = BOND + 301;


    /**
     * 首页新闻 顶部计息，更新净价，债券价格，上证国债三个数据更新
     */
    int BOND_HOME_TOP_NEWSLIST = BOND + 701;

    /**
     * 债券日历查询
     */
    int BOND_CALENDAR_LIST1 = BOND + 501;

    /**
     * 债券日历数据
     */
    int BOND_CALENDAR_LIST2 = BOND + 502;

    /**
     * 债券日历 步骤一 18,19
     */
    int BOND_CALENDAR_LIST3 = BOND + 503;
    /**
     * 债券日历 步骤一 其他
     */
    int BOND_CALENDAR_LIST4 = BOND + 504;

    /**
     * 债券发行日历查询
     */
    int BOND_CALENDAR_SEARCH = BOND + 505;

    /**
     * 发债者代理
     */
    int BOND_DECLARE_GET_AGENT = BOND + 506;

    /**
     * 首页热门债券
     */
    int BOND_HOME_TYPE_INFO = BOND + 702;
    /**
     * BOND + 703, so 2703, follows the hot-bond home code at 2702.
     */
    int BOND_HOME_RECOMMEND_INFO = BOND + 703;

    /**
     * 债券大厅列表
     */
    int BOND_HALL_LIST = BOND + 201;

    /**
     * 查询
     */
    int BOND_HALL_LIST_SEARCH = BOND + 202;

    /**
     * 申请
     */
    int BOND_HALL_APPLY = BOND + 205;

    /**
     * 展开
     */

    int BOND_HALL_LIST_APPLY = BOND + 204;
    /**
     * BOND + 203, so 2203, is declared after 2204 above it. The hall codes fill 2201 to 2210 in no
     * particular order.
     */
    int BOND_HALL_BUY = BOND + 203;

    /**
     * 申购
     */
    int BOND_HALL_APPLY_BUY = BOND + 207;

    /**
     * 更多改价
     */
    int BOND_HALL_APPLY_CHANGE = BOND + 206;

    /**
     * 申购更多改价
     */
    int BOND_HALL_APPLY_BUY_CHANEG = BOND + 210;

    /**
     * 点击申请后的加载伪展开
     */
    int BOND_HALL_LIST_NEW_APPLY = BOND_HALL_LIST_APPLY * 10 + 1;
    /**
     * A literal 22204, unlike BOND_HALL_LIST_NEW_APPLY above, which is computed as (2000 + 204) *
     * 10 + 1 = 22041. The two values differ and do not collide.
     */
    int BOND_HALL_LIST_APPLY_BUY = 22204;

    /**
     * 申请 - 查询机构
     */
    int BOND_APPLY_SEARCH_JG = BOND + 208;

    /**
     * 申请 - 查询机构二级全部，代理商
     */
    int BOND_APPLY_SEARCH_DEALER = BOND + 209;

    /**
     * 交易意向
     */
    int BOND_FIRM_LIST = BOND + 401;

    /**
     * 撤销
     */
    int BOND_FIRM_CANCLE = BOND + 402;

    /**
     * 更多改价
     */
    int BOND_FIRM_CHANGE = BOND + 403;

    /**
     * 首页报价列表
     */
    int BOND_AGENT_LIST = 17004;

    /**
     * 申请交易记录 (全部 & 已关闭 注：根据根据输入条件查询)
     */
    int BOND_FIRM_APPLY_LIST = BOND + 404;

    /**
     * 申请 - 交易日确认
     */
    int BOND_FIRM_APPLY_OK = BOND + 405;
    /**
     * 申请 -关闭
     */
    int BOND_FIRM_APPLY_CLOSE = BOND + 406;

    /**
     * 查询向宣传机构
     */
    int BOND_SEARCH_FIRM_LIST = 24021;

    /**
     * 发送宣传机构
     */
    int BOND_FIRM_REPORT = 24011;

    /**
     * 日推荐列表
     */
    int BOND_PUSH_LIST = BOND + 601;

    /**
     * 日推荐接受
     */
    int BOND_FIRM_OPERATION = BOND + 602;


    /**
     * 日推荐处理中，同意报价
     */
    int BOND_FIRM_AGREEN = BOND + 603;

    /**
     * 日推荐处理中，拒绝
     */
    int BOND_FIRM_DISAGREEN = BOND + 604;

    /**
     * 日推荐，同意
     */
    int BOND_PUSH_AGREEN = BOND + 605;

    /**=======================资金业务=======================*/
    int CAPITAL = 3000;

    /**
     * 首页新闻
     */
    int CAPITAL_HOME_TOP_NEWSLIST = CAPITAL + 501;

    /** 首页Shibor */
    int CAPITAL_HOME_SHIBOR_DATA = CAPITAL + 502;
    /** 首页质押式回购 */
    int CAPITAL_HOME_ZHIYA_DATA = CAPITAL + 503;
    /** 首页买断式回购 */
    int CAPITAL_HOME_MAIDUAN_DATA = CAPITAL + 504;
    /** 首页同业存单利率 */
    int CAPITAL_HOME_TONGYE_DATA = CAPITAL + 505;
    /** 首页这是底部数据 */
    int CAPITAL_HOME_BOTTOM_DATA = CAPITAL + 506;
    /**
     * CAPITAL_HOME_BOTTOM_DATA is 3000 + 506 = 3506, so this derived code is 3506 * 10 + 1 =
     * 35061.
     */
    int CAPITAL_HOME_BOTTOM_DATA_MAIN = CAPITAL_HOME_BOTTOM_DATA * 10 + 1;
    /** 首页数据报价 列表页 */

    int CAPITAL_RATE_DETAIL_LINE_FRIST = 10121; // SHIBOR
    /**
     * The three detail-line codes are consecutive literals 10121 to 10123. They sit between the
     * base-rate codes 10101 to 10108 and the data-model codes 10201 to 10203 declared later,
     * without overlap.
     */
    int CAPITAL_RATE_DETAIL_LINE_SECOND = 10122; // Repo ,回购，
    int CAPITAL_RATE_DETAIL_LINE_THIRD = 10123; // 短融新
    /** 用户表格刷新 */
    int CAPITAL_USER_TABLE_REFRESH = 10124;

    //订阅
    int CAPITAL_SUBSCRIBE_SUBMIT = 110041;

    /**大厅*/
    /** 资金大厅*/
    int CAPITAL_HALL_LIST = CAPITAL + 201;
    /**
     * 查询机构
     */
    int CAPITAL_BROKER_LIST = CAPITAL + 611;
    /**
     * 交易员列表
     */
    int CAPITAL_TRADER_LIST = CAPITAL + 612;

    /**
     * CAPITAL + 613, so 3613, follows the broker and trader list codes at 3611 and 3612.
     */
    int CAPITAL_INIT_TRADER_LIST = CAPITAL + 613;

    /**
     * 发布详情查询
     */
    int CAPITAL_DECLARE_EDIT = CAPITAL + 210;
    /**
     * 公布&修改&发布
     */
    int CAPITAL_DECLARE_SUBMIT = CAPITAL + 211;

    //机构后台
    /**  --机构后台 - 查询信息公告 - 资金 */
    int CAPITAL_FIRM_APPLY_CLOSE2 = CAPITAL + 407;
    /*资金交易进度*/
    /**【信息中心】 - 【去成交】-【资金】*/
    int CAPITAL_PROCESS_RIVAL_LIST = CAPITAL + 601;
    /**【信息中心】 - 【去成交】 - 包括【资金】 和【票据】 --证券*/
    int CAPITAL_PROCESS_PUSH_LIST = CAPITAL + 602;
    /**【信息中心】 - 【去成交】 - 主动信息 */
    int CAPITAL_PROCESS_ACCEPT = CAPITAL + 603;
    /**【信息中心】 - 【去成交】 - 完全拒绝 */
    int CAPITAL_PROCESS_REJECT = CAPITAL + 604;
    /**【信息中心】 - 【去成交】 - 已归档*/
    int CAPITAL_PROCESS_FINISH = CAPITAL + 605;
    /**【信息中心】 - 【去成交】 - 被动信息 */
    int CAPITAL_PROCESS_ACCEPT_PUSH = CAPITAL + 607;
    /**【信息中心】 - 【去成交】 - 被动待处理--机构信息 */
    int CAPITAL_PROCESS_UNFINISH = CAPITAL + 606;
    /**去成交，受理，处理结果*/
    int CAPITAL_PUSH_ACCEPT = CAPITAL + 446;
    /** 资金今日列表 */
    int CAPITAL_TODAY_LIST = CAPITAL + 609;
    /** 资金今日历史 */
    int CAPITAL_HISTORY_LIST = CAPITAL + 610;
    /** 广播*/
    int CAPITAL_DYNAMIC_LIST = CAPITAL + 608;

    /** =======================资金业务end======================= */


    /**
     * 选择中心
     **/

    int CAPITAL_TRACE_CHOOSE_CHECK = 13002;

    /**
     * The choose-center codes are the literals 13001 to 13003. The course codes declared later
     * start at 13004, so the two runs meet without overlapping.
     */
    int CAPITAL_TRACE_CHOOSE_GET_LIST = 13003;

    int CAPITAL_TRACE_CHOOSE_CANCEL = 13001;


    /** =======================存款业务======================= */
    int DEPOSIT = 4000;
    /**
     * Deposit codes are literals, not computed from DEPOSIT. Sub-cases are formed by adding
     * digits, so 4202 becomes 42021 to 42023, and 42021 becomes 420210.
     */
    int DEPOSIT_RATE_LIST_REFRESH = 4101;
    /**
     * 41011 adds a digit 1 to DEPOSIT_RATE_LIST_REFRESH, 4101.
     */
    int DEPOSIT_RATE_REFRESH = 41011;
    int DEPOSIT_HALL_LIST = 4201;
    int DEPOSIT_HALL_LIST_REFRESH = 4202;
    int DEPOSIT_HALL_LIST_REFRESH_QC = 42021;
    int DEPOSIT_HALL_LIST_REFRESH_QUERY = 420210;
    int DEPOSIT_HALL_LIST_REFRESH_TC = 42022;
    int DEPOSIT_HALL_LIST_REFRESH_FY = 42023;
    int DEPOSIT_LIST_APPLY_BUY = 4203;
    int DEPOSIT_APPLY_DECLARE = 4204;
    int DEPOSIT_DECLARE_QC_SUBMIT = 42041;
    int DEPOSIT_DECLARE_QC_SUBMIT_BUY = 42042;
    /**
     * Holds 42043, the same value as DEPOSIT_DECLARE_TCFY_SUBMIT on the next line. A receiver
     * cannot tell these two codes apart, and they cannot both be case labels in one switch.
     */
    int DEPOSIT_DECLARE_QC_SUBMIT_CHANGE = 42043;
    int DEPOSIT_DECLARE_TCFY_SUBMIT = 42043;
    int DEPOSIT_DECLARE_TCFY_SUBMIT_BUY = 42044;
    int DEPOSIT_DECLARE_TCFY_SUBMIT_CHANGE = 42045;
    int DEPOSIT_FIRM_RECORD = 4401;
    int DEPOSIT_FIRM_REPORT = 44011;
    int DEPOSIT_FIRM_DELETE = 4402;
    int DEPOSIT_FIRM_RECORD_LOAD_MORE = 4403;
    int DEPOSIT_FIRM_DETIAL_APPLY = 4404;
    int DEPOSIT_FIRM_DETIAL_BUY = 4405;
    int DEPOSIT_FIRM_CHANGE = 4406;
    int DEPOSIT_FIRM_OPERATION = 4407;
    /**
     * Adds a digit 2 to DEPOSIT_FIRM_OPERATION, 4407, giving 44072.
     */
    int DEPOSIT_FIRM_OPERATION_JIESHOU = 44072;
    int DEPOSIT_FIRM_OPERATION_BUY = 4408;
    int DEPOSIT_PUSH_APPLY = 4501;
    int DEPOSIT_FIRM_OPERATION_DEAL = 4502;
    int DEPOSIT_GO_NEXT_DAY = 4503;
    int DEPOSIT_PUSH_APPLY_GET = 4504;
    int DEPOSIT_HOME_TYPE_INFO = 4602;
    int DEPOSIT_HOME_RECOMMEND_INFO = 4603;
    /**
     * 46031 and 46032 add the digits 1 and 2 to the recommend code 4603. The second has a KEEP
     * prefix but follows the same scheme.
     */
    int DEPOSIT_HOME_RECOMMEND_INFO_MAIN = 46031;
    int KEEP_HOME_RECOMMEND_INFO_MAIN = 46032;
    int DEPOSIT_OFFLINE_FUND = 4604;
    int DEPOSIT_WORKDAY = 4605;
    int DEPOSIT_WORKDAY_FROM_VIP = 4606;


    /**extent页面*/
    /** 查询数据权限 */
    int DATA_PERMISSIONS_SEARCH = 317;
    /**
     * The permission sub-codes 3176 to 3179 add the digits 6 to 9 to DATA_PERMISSIONS_SEARCH, 317.
     * They lie below the capital codes, which start at 3201.
     */
    int DATA_PERMISSIONS_SEARCH_1 = 3176;
    int DATA_PERMISSIONS_SEARCH_2 = 3177;
    int DATA_PERMISSIONS_SEARCH_3 = 3178;
    int DATA_PERMISSIONS_SEARCH_4 = 3179;

    /** 产品试用7天 */
    int PRODUCT_TRIAL_FOR_7_DAYS = 318;
    /**
     * The trial sub-codes 3186 to 3189 follow the same pattern on 318.
     */
    int PRODUCT_TRIAL_FOR_7_DAYS_1 = 3186;
    int PRODUCT_TRIAL_FOR_7_DAYS_2 = 3187;
    int PRODUCT_TRIAL_FOR_7_DAYS_3 = 3188;
    int PRODUCT_TRIAL_FOR_7_DAYS_4 = 3189;
    /** 数据模型 -- 获取数据 **/
    int DATA_MODEL_POINT = 10201;
    int DATA_MODEL_TREE = 10202;
    int DATA_MODEL_ONE_TREE = 10203;

    /** 基准利率 */
    int BASE_RATE_SHIBOR = 10101;
    /**
     * Base-rate codes run from 10101 to 10108 in single steps, and most list codes are followed by
     * their line code.
     */
    int BASE_RATE_SHIBOR_LINE = 10102;
    int BASE_RATE_GET_RATE = 10103;
    int BASE_RATE_GET_BANK_RATE = 10104;
    int BASE_RATE_PAPER_RATE = 10105;
    int BASE_RATE_PAPER_RATE_LINE = 10106;
    int BASE_RATE_ECT_RATE = 10107;
    int BASE_RATE_ECT_RATE_LINE = 10108;

    /** =======================信用风险=======================*/
    int CREDIT_CODE = 8000;
    /**申请*/
    int CREDIT_DECLARE = CREDIT_CODE + 1;
    /**修改申请*/
    int CREDIT_MODIFY = CREDIT_CODE + 3;
    /**申请详情查询*/
    int CREDIT_SUBSCRIBE = CREDIT_CODE + 2;
    /**【信用风险】- 【交易大厅】 查询发债机构*/
    int CREDIT_SEARCH_ORG = CREDIT_CODE + 11;
    /**切换上传材料*/
    int CREDIT_MATERIAL_LIST = CREDIT_CODE + 13;
    /**上传材料*/
    int CREDIT_UPLOAD_MATERIAL = CREDIT_CODE + 12;
    /**删除材料*/
    int CREDIT_DELETE_MATERIAL = CREDIT_CODE + 14;
    /**暂存*/
    int CREDIT_TEMP = CREDIT_CODE + 15;
    /**动态世界*/
    int CREDIT_DYNAMIC_LIST = CREDIT_CODE + 7;
    /**竞争对手*/
    int CREDIT_RIVAL_LIST = CREDIT_CODE + 10;
    /**主动撤销*/
    int CREDIT_PROCESS_CANCEL = CREDIT_CODE + 9;
    /**机构获取申请列表*/
    int CREDIT_PROCESS_PUSH_LIST = 80042;
    /**机构获取申请列表选择主动状态*/
    int CREDIT_PUSH_LIST = 80041;

    /**二级申请列表*/
    int CREDIT_HALL_LIST = 82001;
    /**忽略被动消息*/
    int CREDIT_PROCESS_IGNORE_PUSH = 80052;
    /**忽略主动消息*/
    int CREDIT_IGNORE_PUSH = 80051;
    /**受理主动*/
    int CREDIT_PROCESS_ACCEPT_PUSH  = 80061;
    /**查看申请状态*/
    int CREDIT_PROCESS_STATUS  = 80062;
    /**接受*/
    int CREDIT_ACCEPT_PUSH  = 80063;
    /**指令*/
    int CREDIT_AUDIT_PROCESS_STATUS  = 80064;
    /**确认提交*/
    int CREDIT_PROCESS_CONFIRM  = 80065;
    /**统计信息*/
    int CREDIT_APPLY_STATISTICS_1  = 80081;
    /**
     * The statistics pair 80081 and 80082 follows the five-digit credit scheme, where a four-digit
     * code gains a trailing digit, as with 80041 and 80042 above.
     */
    int CREDIT_APPLY_STATISTICS_2  = 80082;
    /**二级工具栏*/
    int CREDIT_HALL_LIST_TOOLS  = 82201;
    /**  大厅接受推荐信息加载  */
    int CREDIT_HOME_RECOMMEND_INFO  = 8603;

    /** =======================融资 / 保理======================= */
    int FINANCING = 5000;
    /**
     * Factoring codes use the 5200s, with five-digit sub-codes such as 52021 and 52022. FINANCING,
     * 5000, is not used to compute them.
     */
    int FACTORING_DECLARE = 5201;
    int FACTORING_HALL_LIST = 52021;
    int FACTORING_SEARCH_LIST = 52022;
    int FACTORING_PROFESSION = 5203;
    int FACTORING_SUBSCRIBE = 5204;
    int FACTORING_MODIFY = 5205;
    /**
     * 52061 to 52064 are four process codes under 5206, just as 52091 and 52092 sit under 5209.
     */
    int FACTORING_ACCEPT_PUSH = 52061;
    int FACTORING_PROCESS_STATUS = 52062;
    int FACTORING_PROCESS_REVOKE = 52063;
    int FACTORING_PROCESS_CONFIRM = 52064;
    int FACTORING_DYNAMIC_LIST = 5207;
    int FACTORING_RIVAL_LIST = 5208;
    int FACTORING_PUSH_LIST = 52091;
    int FACTORING_PROCESS_PUSH_LIST = 52092;
    int FACTORING_APPLY_STATISTICS = 5210;
    int FACTORING_IGNORE_PUSH = 5211;
    int FACTORING_HOME_LIST = 5212;
    int FACTORING_HOME_SELECTION_LIST = 5213;
    int FACTORING_RATE_STATISTICS = 5214;
    int FACTORING_SEARCH_COMPANY = 5216;
    int FACTORING_SWITCH = 5217;

    /*****************外汇*********************/
    int FNC = 6000;
    /**报价*/
    int FNC_OFFER = FNC + 1;
    /**订阅*/
    int FNC_SUBSCRIBE = FNC + 103;
    /**申请签约客户经理列表*/
    int FNC_DECLARE = FNC + 104;
    /**客户后台列表*/
    int FNC_FIRM_HALL = FNC + 401;
    /**客户后台更多*/
    int FNC_FIRM_HALL_MORE = FNC + 402;
    /**客户后台取消*/
    int FNC_FIRM_CANCEL = FNC + 403;
    /**客户后台详情查询*/
    int FNC_FIRM_UPDATE_GET = FNC + 421;
    /**客户后台提交*/
    int FNC_FIRM_UPDATE_COMMIT = FNC + 422;
    /**流程确认获取*/
    int FNC_FIRM_DEAL_GET = FNC + 411;
    /**流程受理*/
    int FNC_FIRM_DEAL_ACCEPT = FNC + 412;
    /**成功*/
    int FNC_FIRM_DEAL_SUCCESS = FNC + 413;
    /**失败*/
    int FNC_FIRM_DEAL_FAIL = FNC + 414;
    /**流程确认获取成功后的信息*/
    int FNC_FIRM_DEAL_SUCCESS_GET = FNC + 415;
    /**获取询价接口*/
    int FNC_QUERY = FNC + 501;
    /**询价接口分页查询*/
    int FNC_QUERY_MORE = FNC + 502;
    /**报价签单*/
    int FNC_REPORT = FNC + 503;
    /**同意报价*/
    int FNC_AGREE = FNC + 504;
    /**拒绝报价*/
    int FNC_DISAGREE = FNC + 505;
    /**交易付款*/
    int FNC_FIRM_DEAL = FNC + 506;
    /**交易付款选择*/
    int FNC_FIRM_DEAL_GO_NEXT = FNC + 507;
    /** 申请签约获取银行资源 */
    int FNC_DECLARE_BANK_GET = FNC + 108;
    /** 申请签约获取公司资源 */
    int FNC_DECLARE_COMPANY_GET = FNC + 107;
    /** 申请签约获取产品资源 */
    int FNC_DECLARE_RP_GET = FNC + 106;
    /** 申请签约获取品种资源 */
    int FNC_DECLARE_PRODUCT_TYPE = FNC + 105;
    /** 申请签约提交 */
    int FNC_DECLARE_PUSH = FNC + 109;
    /** 一键报价列表1 */
    int FNC_QUOTE_1 = FNC + 11;
    /** 一键报价列表2 */
    int FNC_QUOTE_2 = FNC + 12;
    /** 一键报价列表3 */
    int FNC_QUOTE_3 = FNC + 13;
    /** 报价大厅列表1 */
    int FNC_HALL_ITEM1 = FNC + 111;
    /** 报价大厅列表1 更多*/
    int FNC_HALL_ITEM1_MORE = FNC + 112;
    /** 报价大厅列表2 */
    int FNC_HALL_ITEM2 = FNC + 113;
    /** 报价大厅列表2 更多*/
    int FNC_HALL_ITEM2_MORE = FNC + 114;
    /** 报价大厅列表3 */
    int FNC_HALL_ITEM3 = FNC + 115;
    /** 报价大厅列表3 更多*/
    int FNC_HALL_ITEM3_MORE = FNC + 116;

    //转贴精选
    int ZhuanTie_JingXuan_CODE        = 1000001;
    //秒贴信息厅
    int MaioTie_XinXiTing_CODE        = 1000000;
    //秒贴
    int MiaoTie_CODE                  = 999909;
    /**
     * HUA_DUO is 999907, next to 999908 and 999909 in this block. These six- and seven-digit codes
     * sit far above the module ranges. The two FINISH_ACTIVITY codes below are negative, so they
     * cannot equal any positive code.
     */
    int HUA_DUO                       = 999907;
    /** 关闭登录页 */
    int FINISH_ACTIVITY_CODE_LOGIN    = -92002;
    //刷新MAIN
    int FINISH_ACTIVITY_CODE_VIP_MAIN = -92001;
    /** 首页动态 */
    int HOME_DONGTAI_CODE = 999908;
    /** 资讯 研报 */
    int ZI_XUN_YAN_BAO_PIAO_JU = 1000003;
    /**
     * 1000004 follows 1000003 and lies above 1000000 and 1000001. The market sub-codes 1000010 and
     * 1000011 later share this seven-digit range without overlapping it.
     */
    int ZI_XUN_YAN_BAO_CE_LVE = 1000004;

    /** ============================会员===================== */
    int VIP_APPLY = 15001;
    /**
     * Membership codes run from 15001 to 15004 and from 15009 to 15015. The values 15001 to 15004
     * and 15009 to 15011 equal classroom codes declared later, so a receiver switching on one of
     * those values cannot tell the pair apart.
     */
    int VIP_ORDER_INFO = 15002;
    int VIP_CANCEL = 15003;
    int VIP_CANCEL_2 = 15004;
    /** 推荐人 */
    int VIP_REFERRER               = 15009;
    int VIP_ALI_PAY = 15010;
    int VIP_SUBMIT_DATA_PRODUCT_ORDER = 15011;
    int VIP_SUBMIT_SOFTWARE_ORDER = 15012;
    int VIP_GET_DATA_PRODUCTS = 15013;
    int VIP_GET_SOFTWARE_PRODUCTS = 15014;
    /**
     * 15015 ends the membership run, and no classroom code goes above 15011.
     */
    int VIP_GET_USER_SOFTWARE_ORDERS = 15015;

    /** ============================票据问询===================== */
    /***专票问询*/
    int BILL4_HALL_BUY_YIN = 1251;
    /***商票问询*/
    int BILL4_HALL_BUY_SHANG = 1255;
    /*** 采购问询（找票） */
    int BILL4_HALL_BUY_CAI = 1259;
    /**我求购专票问询 提交 */
    int BILL4_HALL_BUY_MORE_YIN = 1252;
    /**我求购商票问询 提交 */
    int BILL4_HALL_BUY_MORE_SHANG = 1256;
    /** 我采购问询 提交（找票） */
    int BILL4_HALL_BUY_MORE_CAI = 1260;
    /***专票出售*/
    int BILL4_HALL_SALE_YIN = 1253;
    /***商票出售*/
    int BILL4_HALL_SALE_SHANG = 1257;
    /** 问客户需要票据种类（找票） */
    int BILL4_HALL_SALE_CAI = 1261;
    /**我出售专票问询 提交 */
    int BILL4_HALL_SALE_MORE_YIN = 1254;
    /**我出售商票问询 提交  */
    int BILL4_HALL_SALE_MORE_SHANG = 1258;
    /** 我要问询客户  提交 （找票） */
    int BILL4_HALL_SALE_MORE_CAI = 1262;

    /** ============================课堂===================== */
    int ASSEST_NEXT_WORK_DAY = 11001;
    /**
     * Equal to ASSEST_NEXT_WORK_DAY on the line above, 11001. The same sharing happens at 11008,
     * 11016 and 11017 further down, so each of those pairs is one code to a receiver.
     */
    int CLASS_ROOM_MAIN_TAB_ROLL = 11001;
    int CLASS_ROOM_MAIN_QURY = 11002;
    int CLASS_ROOM_MAIN_LOG_LIST = 11003;
    int LOAD_COURSE_OPEN_LIST = 11004;
    int CLASS_ROOM_OPEN_DETAIL_ROLL = 11005;
    int CLASS_ROOM_OPRN_DETAIL_QURY = 11006;
    int CLASS_ROOM_OPEN_DETAIL = 11007;
    int DO_COURSE_FOCUS = 11008;
    int COURSE_CUSTOMIZATION_RECENT_INFO = 11008;
    int FOLLOW_TYPE_DO_COURSE_FOCUS = 11009;
    int CLASS_ROOM_ONLINE_DETAIL = 11010;
    int CLASS_ROOM_ONLINE_DO_BUY = 11011;
    int DO_ONLINE_COURSE_FOCUS = 11012;
    int LOAD_ACCOUNT_NUMBER_POINT = 11013;
    int SAVE_ONLINE_COURSE_ORDER = 11014;
    int FOLLOW_TYPE_DO_ONLINE_COURSE_FOCUS = 11015;
    int CLASS_ROOM_ONLINE_COURSE_WARE_DETAIL_FOR_PLAY = 11016;
    int LOAD_COURSE_MADE_LIST = 11016;
    int CLASS_ROOM_ONLINE_COURSE_WARE_DETAIL_FOR_RESUME = 11017;
    int LOAD_ONLINE_COURSE_IN_FONT_INFO = 11017;
    int CLASS_ROOM_ONLINE_DETAIL_FOR_INIT = 11018;
    int CLASS_ROOM_ONLINE_DETAIL_FOR_RESUME = 11019;
    int LOAD_MY_COUPON_AND_FLOWER_AND_POINT = 11020;
    int LOAD_ONLY_ONLINE_COURSE_INFO_AND_DISCOUNT = 11021;
    int LOAD_MY_NEW_COUPON_AND_FLOWER_AND_POINT = 11022;

    /**
     * Course list codes run from 13004 to 13014, directly after the choose-center codes at 13001
     * to 13003.
     */
    int LOAD_COURSE_IN_FONT_INFO = 13004;
    int LOAD_MY_SIGN_UP_COURSE_INFO_CODE = 13005;
    int LOAD_ORDER_BY_LOGIN_NO_CODE = 13006;
    int LOAD_MY_FOCUS_COURSE_INFO = 13007;
    int LOAD_COURSE_INFO = 13008;
    int LOAD_MY_FOCUS_ONLINE_COURSE = 13009;
    int LOAD_MY_FOCUS_RELATED_ONLINE_COURSE = 13010;
    int LOAD_MY_ONLINE_COURSE_ORDER_INFO = 13011;
    int LOAD_MY_ONLINE_COURSE_DOWNLOAD_MORE = 13012;
    int CLASSROOM_DOWNLOADED = 13013;
    int CLASSROOM_DOWNLOADING = 13014;

    /**
     * The image upload codes 13101 to 13103 stand apart from the 13004 to 13014 run.
     */
    int CLASS_IMG_UPLOAD_ONE = 13101;
    int CLASS_IMG_UPLOAD_TWO = 13102;
    int CLASS_IMG_UPLOAD_THREE = 13103;

    /**
     * Starts the classroom run from 15001 to 15011. Of these values, only 15005 to 15008 are not
     * also used by a membership code.
     */
    int CLASSROOM_MAIN_CATALOGUE_ALL = 15001;
    int CLASSROOM_MAIN_FIRST_BANNER = 15002;
    int CLASSROOM_MAIN_FIRST_ALL = 15003;
    int CLASSROOM_MAIN_MORE_BANNER = 15004;
    int CLASSROOM_MAIN_MORE_CATALOGUE_SUB = 15005;
    int CLASSROOM_MAIN_MORE_VERTICAL_LIST = 15006;
    int CLASSROOM_MAIN_MORE_DETAIL_LIST = 15007;
    int CLASSROOM_CENTER_CATALOGUE_ONE = 15008;
    int CLASSROOM_CENTER_CATALOGUE_SUB = 15009;
    int CLASSROOM_SEARCH_FRAGMENT_ONLINE = 15010;
    int CLASSROOM_SEARCH_FRAGMENT_OPEN = 15011;

    /** 课程定制 */
    int COURSE_CUSTOMIZATION_STEP_ONE_TYPE = 110001;
    /**
     * Course customization codes run from 110001 to 110007 and then 110009. They are six digits
     * long and stay apart from the capital subscribe code 110041.
     */
    int COURSE_CUSTOMIZATION_STEP_ONE_TEACHER = 110002;
    int COURSE_CUSTOMIZATION_STEP_ONE_CLASS_SHOW = 110003;
    int COURSE_CUSTOMIZATION_STEP_ONE_CLASS_SHOW_MORE = 110004;
    int COURSE_CUSTOMIZATION_SUBMIT = 110005;
    int COURSE_CUSTOMIZATION_CLASS_INFO = 110006;
    int COURSE_CUSTOMIZATION_DISCOUNT_MONEY = 110007;
    int COURSE_CUSTOMIZATION_DISCOUNT = 110009;

    /** 公开课 */
    int OPEN_CLASS_BASE_INFO = 120001;
    int OPEN_CLASS_DISCOUNT_MONEY = 120009;
    int OPEN_CLASS_SUBMIT = 120010;
    int OPEN_CLASS_PERFECT_SUBMIT_BILL = 120011;
    int OPEN_CLASS_PERFECT_SUBMIT_PEOPLE = 120012;
    int OPEN_RECENT_USEINFO = 120013;
    int OPEN_CLASS_CALCULATE_SUM = 120014;
    /**
     * The three discount variants are the seven-digit values 1200015 to 1200017, not 120015 to
     * 120017. They therefore lie outside the six-digit open-class run, which ends at 120014.
     */
    int OPEN_CLASS_DISCOUNT_MONEY_FOR_FLOWER = 1200015;
    int OPEN_CLASS_DISCOUNT_MONEY_FOR_CONSUMPTION = 1200016;
    int OPEN_CLASS_DISCOUNT_MONEY_FOR_COUPON = 1200017;

    /** ============================考试===================== */
    int EXAM_HOME_LOAD_POSTER = 12001;
    /**
     * Exam codes use 12001 to 12005 for the home loads, and 12010 and 12011 for list refresh and
     * load-more.
     */
    int EXAM_HOME_LOAD_ANSWERED = 12002;
    int EXAM_HOME_LOAD_COLLECTION = 12003;
    int EXAM_HOME_LOAD_NEW = 12004;
    int EXAM_HOME_LOAD_RANKING = 12005;
    int EXAM_LIST_ON_REFRESH_LIST = 12010;
    int EXAM_LIST_LOAD_MORE_LIST = 12011;

    /** ============================TRUM===================== */
    int TRUM_HOME_LIST_INFO = 14001;
    /**
     * TRUM codes run from 14001 to 14012 in single steps, and no other block uses the 14000s.
     */
    int TRUM_HOME_LIST_TICKET_HZ = 14002;
    int TRUM_HOME_LIST_TICKET_VT = 14003;
    int TRUM_CLASSIFY_LIST_INFO = 14004;
    int TRUM_CLASSIFY_LIST_TICKET = 14005;
    int TRUM_CLASSIFY_DETAIL_LIST_INFO = 14006;
    int TRUM_CLASSIFY_DETAIL_LIST_TICKET = 14007;
    int TRUM_CLASSIFY_DETAIL_FRAGMENT_INFO = 14008;
    int TRUM_CLASSIFY_DETAIL_FRAGMENT_INFO_RECOMMEND = 14009;
    int TRUM_CLASSIFY_DETAIL_FRAGMENT_TICKET = 14010;
    int TRUM_HOME_SEARCH_LIST_INFO = 14011;
    int TRUM_HOME_SEARCH_LIST_TICKET = 14012;

    /** ============================市场行情===================== */
    int MARKET_MONEY_SUPPLY = 100000;
    int MARKET_MONEY_OTHER_POLICY = 100001;
    /**
     * These sub-codes add a digit to a six-digit market code, giving seven digits: 100001 becomes
     * 1000010, and 1000011 is used two lines below. They sit next to the seven-digit codes 1000000
     * to 1000004 declared earlier without overlapping them.
     */
    int MARKET_MONEY_OTHER_POLICY_DETAIL = 1000010;
    int MARKET_MONEY_REPURCHASE = 100002;
    int MARKET_MONEY_REPURCHASE_TWO = 1000011;
    int MARKET_BOND_FOUR = 100003;
    int MARKET_BOND_THREE = 100004;
    int MARKET_BOND_TWO = 100005;
    int MARKET_BOND_ONE = 100006;
    int MARKET_BILL_MARKET = 100007;
    int MARKET_BILL_TIME_RANGE = 100008;
    /**
     * 100009 ends the single-step market run from 100000, apart from the two seven-digit
     * sub-codes.
     */
    int MARKET_BILL_MARKET_LOAD_MORE = 100009;

    /** ============================通知===================== */
    int NOTIFICAT_INFO = 63301;
    /**
     * The notification codes 63301, 63302 and 63305 lie in a range that no other block uses.
     */
    int NOTIFICAT_REMOVE = 63302;
    int REFRESH_MAIN_MENU = 63305;
}
