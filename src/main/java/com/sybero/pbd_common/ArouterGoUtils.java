/*
 * Collects ARouter route path strings grouped by module (common, bond, factoring, deposit,
 * capital, credit, form, app, newshop, shop, toolbox, im). It also has two helpers that pick the
 * login route. Callers pass these strings to ARouter.getInstance().build(path).navigation(), so
 * each value must match the path its destination registers, letter case included. A mismatch shows
 * up only when the route is used at runtime, not when the code compiles. Every field is a static
 * final String literal or an alias of one, so its value is inlined into callers, and a change
 * takes effect only after those callers are recompiled.
 */
package com.sybero.pbd_common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.app_router.RootApplication;

public class ArouterGoUtils {
    /**
     * Belongs to the "/common" group and is a different route from SELECT_CITY, which points to
     * "/app/SelectCityActivity".
     */
    public static final String Common_SelectCity = "/common/selectCity";//选择城市
    /**
     * Different from SELECT_PIC, which points into the "/app" group. The two constants lead to
     * separate destinations.
     */
    public final static String SelectPicActivity = "/common/selectPic";//相册选择图片
    public final static String libCommonBaseActivity = "/common/CommonBaseWebViewActivity";//开放平台
    public final static String libCommonWebView = "/common/advertise";//广告平台
    public final static String AdvertiseNewForQC = "/common/advertiseforqc";//新的代办广告
    /**
     * An alias holding the same string as libCommonWebView, so both open "/common/advertise".
     * Changing libCommonWebView moves both of them.
     */
    public final static String AdvertiseNew = libCommonWebView;//广告平台

    /**
     * ARouter groups routes by the first path segment, so every constant here must keep the
     * "/bond/" prefix to resolve in the same group.
     */
    public final static String BOND_PUSH = "/bond/BondPushActivity";//债券推送
    public final static String BOND_SEARCH_JG = "/bond/bondSearchJG";//债券查机构
    public final static String BOND_RATING_QUERY = "/bond/BondRatingQueryActivity";//信用评级查询
    public final static String BOND_CALCULATE = "/bond/BondCounterToolActivity";//债券计算器
    public final static String BOND_BUY = "/bond/BondBuyActivity";//我要买券
    public final static String BOND_DISCOUNT_BOND = "/bond/DiscountBondActivity";//常态化打折券
    public final static String BOND_SEARCH_DISCOUNT = "/bond/SearchDiscountActivity";//搜券折扣查询
    public final static String BOND_TOOL_SEARCH = "/bond/BondToolsSearchActivity";//金融工具


    /**
     * FACRORING_PUSH keeps its spelling as written; only the path value matters for navigation.
     */
    public final static String BUSINESS_PROCESS = "/factoring/BusinessProcessActivity";//业务办理流程
    public final static String BUSINESS_FACTORING = "/factoring/FactoringSearchActivity";//保理查询
    public final static String FACRORING_PUSH = "/factoring/FactoringPushActivity";//保理推送


    /**
     * Deposit routes share the "/deposit/" group.
     */
    public final static String DEPOSIT_QUERY = "/deposit/DepositQueryActivity";//存款查询
    public final static String DEPOSIT_PUSH = "/deposit/DepositPushActivity";//存款推送
    public final static String DEPOSIT_NEW_CALCULATE = "/deposit/DepositNewCalculateActivity";//存款计算器
    public final static String DEPOSIT_SILVER = "/deposit/DepositSilverActivity";//待客话术
    public final static String DEPOSIT_FIRM_CHANGE = "/deposit/DepositFirmChangeActivity";//机构变动
    /**
     * The constants without _ORI point to the "...2Activity" paths, and the _ORI constants point
     * to the paths without the 2. These are four separate routes, not two pairs of aliases.
     */
    public final static String FIRM_DETAIL_BY_BUY = "/deposit/DepositFirmDetialByBuy2Activity";
    public final static String FIRM_DETAIL_BY_APPLY = "/deposit/DepositFirmDetialByApply2Activity";
    public final static String FIRM_DETAIL_BY_APPLY_ORI = "/deposit/DepositFirmDetialByApplyActivity";
    public final static String FIRM_DETAIL_BY_BUY_ORI = "/deposit/DepositFirmDetialByBuyActivity";
    public final static String DEPOSIT_QUERY_RESULT = "/deposit/DepositQueryResultActivity";//查询结果
    public final static String DEPOSIT_DETAIL_CONFIRM = "/deposit/DepositDealConfirmActivity";//底延确认
    public final static String DEPOSI_GO_NEXT_DAY = "/deposit/DepositGoNextDayActivity";//底延


    /**
     * The path segment CaptialToolActivity must match the spelling the target registers, not the
     * spelling of the constant name.
     */
    public final static String CAPITAL_CULTURE = "/capital/CaptialToolActivity";//交易工具
    public final static String CAPITAL_DECLARE = "/capital/CapitalDeclareActivity";//同业工具需求申报

    /**
     * CREATE_SEARCH and CREATE_DECLARE are in the "/credit/" group like CREDIT_PUSH, even though
     * their names start with CREATE.
     */
    public final static String CREDIT_PUSH = "/credit/CreditPushActivity";//授信推送
    public final static String CREATE_SEARCH = "/credit/CreditSearchActivity";//授信查询
    public final static String CREATE_DECLARE = "/credit/CreditDeclareActivity";//授信申报

    public final static String HOLIDAYS = "/app/HolidaysActivity";//节假日查询
    public final static String DISCOUNT_CALCULATOR = "/app/DiscountCalculatorActivity";
    /**
     * The only route in the "/form" group; the constants around it use "/app".
     */
    public final static String FORM_DECLARE_ACTIVITY = "/form/HomeFormDeclareActivity";//智能报表
    public final static String MapService = "/app/location";// 定位


    public final static String CLASSROOM_LIST = "/app/classroomList";// 讲堂列表后新上架的讲堂
    public final static String APP_HOME_MENU_RISK_MANAGER = "/app/MainMenuRiskManangerActivity";//智能风控
    public final static String APP_HOME_NEW_BUSINESS_MENU = "/app/BusinessNewMenuActivity";//新业务办理
    public final static String BILL_MAIN = "/app/BillMainActivity";//ehuipiao
    public final static String BILL_CLINK = "/app/BillBCLinkContactActivity";//ehuipiao里的查询小B所有链接
    public final static String APP_BANK_ONLINE_EXAMPLE = "/app/Bill4OnlineBankExample";//ehuipiao操作手册
    public final static String APP_BILL_REPOST_ACTIVITY = "/app/Bill4DeclareRepostActivity";//ehuipiao万马图
    public final static String APP_CLASS_ROOM = "/app/classroom";//讲堂精选推荐
    public final static String APP_CLASS_ROOM_CENTER = "/app/ClassRoomCenter";
    /**
     * ClassRoomMain and ClassroomList are aliases. They hold the same strings as APP_CLASS_ROOM
     * ("/app/classroom") and CLASSROOM_LIST ("/app/classroomList").
     */
    public final static String ClassRoomMain = APP_CLASS_ROOM;//讲堂首页
    public final static String ClassroomList = CLASSROOM_LIST;//讲堂列表
    public final static String APP_HOME_TRUM = "/app/TicketClassMainActivity";
    public final static String APP_HOME_REGISTER_JG = "/app/registerJG";//机构注册
    public final static String APP_HOME_REGISTER_QY = "/app/registerQY";//企业注册
    /**
     * APP_HOME_LOGIN and APP_HOME_LOGIN_KEY are different paths. goLogin and goLoginResultPath use
     * only APP_HOME_LOGIN_KEY.
     */
    public final static String APP_HOME_LOGIN = "/app/login";//注册登录
    public final static String APP_HOME_LOGIN_KEY = "/app/loginonekey";//注册登录

    public final static String USER_SHOP_GO="/app/UserShopGo";//专业版商户进入智能运营
    public final static String APP_BILL_DECLARE_POST_BUY = "/app/Bill4DeclarePostBuyActivity";//小b抢购提交申明结果

    public final static String SHOP_WEBVIEW_ACTIVITY="/newshop/shopwebviewactivity";//运营新手引导（已用到  /app/UserShopGo 不要改路径）

    /**
     * The app routes from here down are unordered. Search for a constant by its path value before
     * adding one, so that two names do not end up with the same path by accident.
     */
    public static final String APP_BILL_FIRM_BC = "/app/BillFirmBCLinkActivity";//更多小b连接
    public static final String DATA_NEWS = "/app/NewsDetailActivity";//数据航海图 商业快讯
    public static final String APP_INFO_TING = "/app/InfoTingModuleActivity";
    public static final String ShopGardenActivity="/shop/garden";//商家详情
    public final static String APP_SHARE_FRIEND = "/app/ShareFriendsAgentActivity";//分享好友Activity。
    public final static String APP_MAIN_MENU = "/app/MainMenu";//主界面菜单
    public final static String APP_MAIN_MENU_MARKET = "/app/MainMenuMarketActivity";
    public final static String APP_RESPONSE_IMPL = "/app/CommonResponseImpl";//Activity简单解耦
    /**
     * These two constants carry the same comment but point to different paths.
     */
    public final static String TOOLBOX_QUERY_ORGANIZATION = "/toolbox/queryOrganization";//动态的查询单位提供方
    public final static String TOOLBOX_QUERY_ENTERPRISE = "/toolbox/queryEnterprise";//动态的查询单位提供方
    public final static String TOOLBOX_SEARCH_MENU_RANDOM = "/toolbox/SearchMenuImpl";//搜索小工具界面
    public final static String TOOLBOX_QUERY_SEARCH_MENU = "/toolbox/SearchMenuActivity";//查询小工具界面
    public final static String APP_STRAIGHT_OPERATE_RULE = "/app/Bill4StraightLineOperateRuleActivity";//直拍交易规则介绍

    public final static String APP_MY_EXAM_HOME="/app/ExamHomeActivity";//考试主页
    public final static String APP_MY_CLASSROOM="/app/ClassRoomUserActivity";//我的讲堂
    public final static String APP_MESSAGE = "/app/MessageActivity";
    public final static String APP_SETTING = "/app/SettingsActivity";
    public final static String APP_MY_WELFARE = "/app/MyWelFareActivity";//讲堂福利
    public final static String APP_QUCIK_COUP = "/app/QuickCoupActivity";//讲堂立即领券
    /**
     * The value is split across two lines but is still a single literal.
     */
    public final static String APP_QUERY_BANK_BY_CODE=
            "/app/QueryECDSBankNoActivity";//联行号查询

    /**
     * Both risk lookup routes live in the "/app" group despite the RISKMANAGER prefix.
     */
    public final static String RISKMANAGER_LOW_DETAIL = "/app/LawDetailsActivity";//风险云查

    public final static String RISKMANAGER_ELECTRONIC_BILL_DETAIL = "/app/ElectronicBillDetailsActivity";//票据云查

    /**
     * The "/im/" paths mix suffixes such as "AC", "Ac" and none at all. Each value must be copied
     * exactly, because ARouter path matching is case-sensitive.
     */
    public static final String IMSearchFriend = "/im/imSearchFriendAC";//好友查找
    public static final String IMAddFriendVerify = "/im/imAddFriendVerifyAc";//添加好友校验入口
    public static final String IMAddFriendSendAc = "/im/addFriendSendAc";//发送添加好友请求
    public static final String IMAddFriendDetailAc = "/im/addFriendDetailAc";//用户信息查找
    public static final String IMMineDetailInfoAc = "/im/imMineDetailInfoAC";//个人信息
    public static final String IMFriendInfoEdit = "/im/imFriendInfoEditAc";//用户设置
    public static final String IMFriendDetailInfoAc= "/im/imFriendDetailInfoAC";//用户详细信息
    public static final String IMChatWithFriend= "/im/imChatWithFriendAC";//和好友聊天的模块
    public static final String IMCommonSearchSubmit= "/im/imCommonSearchSubmit";//公共模糊搜索入口页面
    public static final String IMBcMoreMember= "/im/imBcMoreMember";//查看广播的成员信息
    public static final String IMGroupMoreMember= "/im/imGroupMoreMember";//查看组群的成员信息
    public static final String IMBcDelMember= "/im/imBcDelMember";//广播移除成员
    public static final String IMBcAddMember= "/im/imBcAddMember";//广播添加成员
    public static final String IMBcDetailInfo= "/im/imBcdetailInfo";//广播的详细信息
    public static final String IMBcDetailInfoEdit= "/im/imBcdetailInfoEdit";//广播的详细信息编辑
    public static final String IMGroupChatInfo= "/im/imGroupChatInfoAc";//组群的聊天页面
    public static final String IMGroupEditGroupInfo= "/im/imGroupEditGroupInfo";//组群的编辑页面
    public static final String IMGroupDelMember= "/im/imGroupDelMemberAc";//组群移除成员
    public static final String IMGroupAddMember= "/im/imGroupAddMemberAc";//组群添加成员的页面
    public static final String IMChatForWardAc = "/im/imChatForWardAc";//转发消息列表
    public static final String IMCreateNewGroup = "/im/imCreateNewGroup";//新建群组
    public static final String IMBroadcastSendMsg = "/im/imBroadcastSendMsgAc";//广播发送消息
    public static final String IMCalendarChooseAc = "/im/imCalendarChooseAC";//日历选择
    /**
     * The FNC routes sit among the IM constants but belong to the "/app" group.
     */
    public static final String FNC_DECLARE = "/app/FncDeclareActivity";//代理行申报
    public static final String FNC_SUBCRIBE = "/app/FncSubcribeActivity";//认购
    /**
     * FNC_SUCCESS and BILL_SUBSCRIBE_SUCCESS share a comment but are different paths with
     * different targets.
     */
    public static final String FNC_SUCCESS = "/app/FncSuccessActivity";//认购成功
    public static final String BILL_DECLARE_POST = "/app/Bill4DeclarePostSaleActivity";//ehuipiao小b抢购提交卖家申明
    public static final String BILL_SUBSCRIBE_SUCCESS = "/app/SubscribeSuccessActivity";//认购成功
    public static final String IMGroupSendMsg = "/im/imGroupSendMsg";//组群发送消息
    public static final String SHIBOR = "/app/ShiborActivity";//shibor
    public static final String CALENDAR = "/app/CalendarActivity";//日历
    public static final String IMGroupAssignGroupHolder = "/im/imGroupAssignGroupHolder";//指定群组组长
    public static final String IMGroupInviteVerify = "/im/imGroupInviteVerifyAc";//进入群组验证
    public static final String IMVideoPlayAc = "/im/imVideoPlayAc";//视频播放
    /**
     * Lives in the "/common" group, apart from the other "/app" and "/im" routes around it.
     */
    public final static String PDF_ACTIVITY = "/common/PdfOnlineDisplayActivity";//pdf展示


    public static final String SELECT_CITY = "/app/SelectCityActivity";//选择城市
    public final static String SELECT_PIC = "/app/SelectPictureActivity";//选择图片
    /**
     * Another "/app" route placed after the picker routes.
     */
    public final static String CHANGE_APPLICATION = "/app/changeMainData";//切换实惠通app主activity



    //跳转登陆页面
    public static void goLogin(){
        // RootApplication.isPbd is read on every call. When it is true, the route is
        // APP_HOME_LOGIN_KEY ("/app/loginonekey"). When it is false, the route is the literal
        // "/yyt_login/login", which no constant here defines.
        if(RootApplication.isPbd){
            ARouter.getInstance().build(ArouterGoUtils.APP_HOME_LOGIN_KEY).navigation();
        }else {
            ARouter.getInstance().build("/yyt_login/login").navigation();
        }
    }

    /**
     * Returns the same path that goLogin would navigate to, without navigating, so a caller can
     * build the ARouter request itself. The "/yyt_login/login" literal is repeated in both
     * methods, so both places must be changed together or the two methods will disagree.
     */
    public static String goLoginResultPath(){
        if(RootApplication.isPbd){
            return ArouterGoUtils.APP_HOME_LOGIN_KEY;
        }else {
            return "/yyt_login/login";
        }
    }

}
