/*
 * Gathers the string keys, fixed codes and numeric limits the program shares, so callers name a
 * field instead of repeating a literal. Every field of an interface is implicitly public, static
 * and final. Each one here is initialised with a literal, which makes it a compile-time constant
 * that the compiler copies into every class that reads it. After changing a value, recompile every
 * dependent class, or it keeps the old literal. The interface holds no methods and no state.
 * Several fields share one string value, so code using them as map or request keys reads and
 * writes the same entry.
 */
package com.sybero.sybero_utils;

/**
 * Title   : String常量.
 */
@SuppressWarnings("JavadocReference")
public interface Constants {
    /**
     * Each value is the exact key text, and String keys compare case-sensitively, so changing one
     * letter changes every key built from this field.
     */
    String SHOW = "show";
    String DATA = "data";
    String EXPAND = "expand";
    /**
     * MENU and MENU_DETAIL below are separate keys; neither value is a prefix lookup of the other,
     * so a map holds them as two unrelated entries.
     */
    String MENU = "menu";
    /**
     * menu详情
     */
    String MENU_DETAIL = "menu_detail";
    /**
     * key
     */
    String KEY = "key";
    /**
     * value
     */
    String VALUE = "value";
    /**
     * 名称
     */
    String NAME = "name";
    /**
     * 图片地址
     */
    String IMG_LIST = "imgs";
    String SUB_LIST = "subList";
    /**
     * 返回码
     */
    String CODE = "code";
    /**
     * 关键字
     */
    String query = "query";
    String TODAY = "today";
    String VOL = "vol";
    /**
     * 日期
     */
    String DATE = "date";
    /**
     * 业务日期
     */
    String TRADEDATE = "tradeDate";
    /**
     * 业务日期
     */
    String TRADE_DAY = "tradeDay";
    /**
     * DEAL_DATE_FROM and DEAL_DATE_TO differ only in their From/To suffix; a lookup with the wrong
     * one returns the other entry with no error.
     */
    String DEAL_DATE_FROM = "dealDateFrom";
    String DEAL_DATE_TO = "dealDateTo";
    /**
     * 缓存
     */
    String CACHE = "cache";
    String CANPAY = "canPay";

    /**
     * 价格
     */
    String PRICE = "price";
    /**
     * 频率
     */
    String FREQUENCY = "frequency";
    String ENC_RANDOM = "encryptRandom";
    String OPP = "opp";
    String DA = "da";

    String RESPONSE_CODE = "responseCode";

    String DRAWEE_BANK_TYPE = "draweeBankType";

    String OP_TYPE = "opType";

    String APPLYID = "applyId";

    String ISRIGHT = "isRight";

    String APPLY_TYPE = "applyType";

    String TRADESPEED = "tradeSpeed";

    String ISSUETYPE = "issueType";

    /**
     * Same value ("status") as STATUSBILL further down, so both address one entry; BILL_STATUS
     * holds the different key "billStatus".
     */
    String BILLSTATUS = "status";

    String DO_COURSE_FOCUS = "doCourseFocus";
    String REGISTER_ID = "regId";

    String INDEX_CODE = "indexCode";
    /**
     * 是否已关注
     */
    String IS_FOCUS = "isFocus";
    String ID = "id";
    String CATEGORY = "category";

    /**
     * COURSE_CLASSIFY_ID and COURSE_CLASS_IFY_ID hold the identical string, so either name
     * addresses the same entry; the plural COURSE_CLASS_IFY_IDS is a distinct key.
     */
    String COURSE_CLASSIFY_ID = "courseClassifyId";
    String COURSE_CLASS_IFY_ID = "courseClassifyId";
    String COURSE_CLASS_IFY_IDS = "courseClassifyIds";
    /**
     * The value is the singular "orgId", while ORG_ID further down holds "orgIds"; the names
     * suggest the reverse, so match on the value, not the name.
     */
    String ORG_ID_ = "orgId";
    /**
     * 账户认证状态
     */
    String IDENTITY_VALIDATION_STATUS = "accountStatus";
    /**
     * VIP课程的标示
     */
    String IS_VIP_COURSE = "isVipCourse";

    String BILL_STATUS = "billStatus";

    String ORGNAME = "orgName";

    /**
     * orgType
     **/
    String ORG_TYPE = "orgType";

    /**
     * type
     **/
    String TYPE = "type";

    String DAYS = "days";

    String BILL_AMT = "billAmt";

    /**
     * The value uses snake_case, unlike most camelCase values here, and it differs from RATE_TYPE
     * ("rateType"), so the two never collide.
     */
    String BOND_RATE_TYPE = "bond_rate_type";

    String RELATION_ID = "relationId";

    String MODULE_TYPE = "moduleType";
    /**
     * Both module type codes are strings, so they must be compared with equals against a string,
     * not with == against a number.
     */
    String MODULE_TYPE_AUDIO = "54";
    String MODULE_TYPE_VIDEO = "53";

    String ORDER_BY = "orderBy";

    String IS_BUY = "isBuy";

    /**
     * The value "fullname" has a lower-case n, while ONLINE_COURSE_FULL_NAME holds "fullName";
     * because keys compare case-sensitively, the two never match each other.
     */
    String FULL_NAME = "fullname";
    String IS_BROKER = "isBroker";

    String EXPIRE_DATE = "expireDate";

    String PRODUCTTYPE = "productType";

    String SAVE_ONLINE_COURSE_ORDER = "saveOnLineCourseOrder";
    String PAY_BY_POINT = "payByPoint";
    String PAY_MONEY = "payMoney";
    String DISCOUNT_POINT = "discountPoint";
    // 积分
    String COMPANY_POINTS = "companyPoint";
    String ACCOUNT_POINT = "accountPoint";

    String DAY = "day";

    String ISCREDIT = "isCredit";

    String MAIN_HEIGHT = "mainHeight";

    String BADRATE = "badRate";

    String REASON = "reason";

    String BROKER_ID = "brokerId";

    String NEWS_TYPE = "newsType";

    String DOFLAG = "doFlag";
    String BROKER_NAME = "brokerName";

    String RATING = "rating";

    String SUMMARY = "summary";//摘要

    String CONTENT = "content";

    String IMG_CODE = "imgCode";

    String ISAPPLY = "isApply";
    String PAGE_SIZE = "pageSize";

    /**
     * The field is called PAGE_NO, but its value is "pageIndex", so a text search for the key must
     * use the value.
     */
    String PAGE_NO = "pageIndex";
    /**
     * 网点名称
     */
    String BANK_ORG_NAME = "bankOrgName";

    /**
     * 网点id
     */
    String BANK_ID = "bankid";

    /**
     * 网点地址
     */
    String BANK_ORG_ADDRESS = "bankOrgAddress";

    /**
     * 网点号
     */
    String BANK_ORG_NO = "bankOrgNumber";

    /**
     * 网点电话
     */
    String BANK_ORG_PHONE = "bankOrgPhone";

    String LEVEL = "level";
    String DATE_TYPE = "dateType";
    /**
     * 开户行
     */
    String BANK_NAME = "bankName";
    /**
     * 用户地址
     */
    String DETAILED_ADDRESS = "detailAddress";

    String FLAG = "flag";
    String LIMIT_END = "limitEnd";
    String LIMIT_DAY = "limitDay";

    String SUCCESS = "success";

    String ERRORMSG = "errorMsg";
    String IMAGE_URL = "imgUrl";

    /**
     * The value "minSupportedVersion" is spelled differently from the field name; match on the
     * value.
     */
    String MIN_SUPPORT_VERSION = "minSupportedVersion";

    String NEXT_WORKING_DAY = "nextWorkingDay";

    String TOGETHER_NO = "togetherNo";

    String FORMAL_ACCOUNT_STATUS = "formalAccountStatus";
    String PKG_NAME = "pkgName";
    /**
     * 详细地址
     */
    String ADDRESS = "address";
    /**
     * 省份ID
     **/
    String PROVINCE = "province";
    /**
     * Holds the same "enterpriseId" as ENTERPRISE_ID further down, so both name one key.
     */
    String USER_ENTERPRISE_ID = "enterpriseId";
    String REAL_NAME = "userRealName";

    String CREDIT_TYPE = "creditType";
    String AREAID = "areaId";
    /**
     * Holds "selectedState", which is a separate key from SELECTED ("selected").
     */
    String SelectedState = "selectedState";

    String USER_TYPE = "userType";
    /**
     * ParentCodes
     **/
    String PARENT_CODE = "parentCodes";
    /**
     * ParentCode
     **/
    String PARENT_CODE_AG = "parentCode";
    /**
     * ORGID
     **/
    String ORG_ID = "orgIds";

    String PROFESSION_ID = "professionId";

    String CURRENCY = "currency";
    String ENTERPRISE_NAME = "enterpriseName";

    String TRADER_NAME = "traderName";

    /**
     * The field is called COMMENT, but its value is "remark".
     */
    String COMMENT = "remark";
    String PLEDGE = "pledge";
    /**
     * Shares the value "bondKey" with BONDKEY further down.
     */
    String BOND_KEY = "bondKey";

    /**
     * Shares the value "discussId" with DISCUSSID further down.
     */
    String DISCUSS_ID = "discussId";

    String MEMO = "memo";

    String USER_NAME = "userName";

    String TITLE = "title";

    String DEAD_LINE = "deadline";

    String COURSE_TYPE = "courseType";

    String CONTACT_NAME = "contactName";

    String CONTACT_WAY = "contactWay";

    String START = "start";

    String END = "end";

    String PAY_STATUS = "payStatus";
    /**
     * orderNo
     */
    String ORDER_NO = "orderNo";
    String ORDER_TIME = "orderTime";

    String TOKEN = "token";
    /**
     * ContactId
     */
    String CONTACTS_ID = "contactsId";
    String BANK_TYPE = "bankType";
    String RATE = "rate";

    String BILL_NO = "billNo";
    String INTERESTTYPE = "interestType";

    String IS_DEFAULT = "isDefault";
    String HEADIMAGE = "headImage";

    /**
     * The field name is plural, but the value is the singular "point".
     */
    String POINTS = "point";

    String IMAGE_FILE_NAME = "image_avater_name";
    /**
     * depositInfo
     */
    String DEPOSIT_INFO_TYPE = "deposit_main_type";
    String YEAR = "year";

    String MONTH = "month";

    String DISCNT_TYPE = "discountType";

    String DISCNT_DATE_FROM = "discountDateFrom";

    String DISCNT_DATE_TO = "discountDateTo";

    String IS_PAPER = "isPaper";
    String DIRECTION = "direction";

    String OPPONENTDIRECTION = "opponentDirection";
    String TRADER_ID = "traderId";

    String CALPRICE = "calPrice";

    String CALQUANTITY = "calQuantity";
    String DEPOSITTYPE = "depositType";
    String CALVOL = "calVol";

    /**
     * Shares the value "methodType" with METHOD_TYPE further down.
     */
    String METHODTYPE = "methodType";

    String ID_NO = "idNo";
    String BONDKEY = "bondKey";
    String FACTOR_TYPE = "factorType";
    String COUPONS_PAY = "couponsPay";

    String FLOWER_PAY = "flowerPay";

    String NEED_PAY = "needPay";

    /**
     * This is an int, not a key like most fields, so it can be used directly in arithmetic or
     * comparisons.
     */
    int MAX_COUNT = 100;
    String COMPANY_PROPERTY = "companyProperty";
    String ACTION = "action";

    String COMPETE_QUOTE_ID = "competeQuoteId";
    String AGENCY_FLAG = "agencyFlag";
    String RATE_TYPE = "rateType";
    String QUOTETIME = "quoteTime";

    String QUOTETIMETYPE = "quoteTimeType";

    String BUSINESS_TYPE = "businessType";
    /**
     * SettleDate
     */
    String SETTLEDATE = "settleDate";
    String SALE_KEY = "saleKey";

    String DISCNT_DATE = "discountDate";
    String MDEPOSITTYPE = "mDepositType";
    String INDEX_BANNER_LIST_CODE = "indexBannerListCode";

    String OPPTYPE = "oppType";
    String STATUSBILL = "status";

    String LOAD_COURSE_CLASSIFY_INFO_BY_ID = "loadCourseClassifyInfoById";

    String QUOTEID = "quoteId";

    String COURSE_HOUR = "courseHour";

    /**
     * Course codes here and COURSE_PUBLIC_CODE ("10002") and COURSE_ONLINE_CODE ("10090") further
     * down are strings; compare them with equals, and they stay distinct from one another.
     */
    String COURSE_CUSTOM_CODE = "10003";
    String IS_SHOW_TB_TITLE = "is_show_toolbar_title";
    String LECTURE_CATEGORY_CODE = "lectureCategoryCode";
    String SUPERVISERATE = "superviseRate";
    String LOAD_LECTURE_POST_INDEX = "loadLecturePostIndex";
    /**
     * The count is stored as the string "6"; Integer.parseInt turns it into the int 6 before any
     * numeric use.
     */
    String LOAD_LECTURE_POST_INDEX_NUM = "6";
    /**
     * The three class room states ("101", "102", "100") are distinct strings, so an equals check
     * picks exactly one of them.
     */
    String ON_CLASS_ROOM = "101";
    String END_CLASS_ROOM = "102";
    String LOADING_CLASS_ROOM = "100";
    String APPLICANT_ROLE = "applyPost";
    String PROJECT_NAME = "projectName";

    String APPLICANT_USER_NAME = "applyUserName";
    /**
     * 申请组织
     */

    String APPLY_ORG_NAME = "applyOrgName";
    String MONTH_NAME = "monthName";
    String SUM = "sum";

    String POSITION = "position";
    String END_DATE = "endDate";
    String CAN_SIGN = "canSign";
    /**
     * 设备id
     */
    String DEVICE_TOKEN = "deviceToken";
    String PUSH_MESSAGE_COUNT = "pushMessageCount";
    /**
     * The value starts with a capital M, unlike PUSH_MESSAGE_COUNT ("pushMessageCount"), so a
     * case-sensitive lookup must match that exactly.
     */
    String MESSAGE_COUNT = "MessageCount";
    String EXCHANGE_COST = "exchangeCost";
    String OLD_EXCHANGE_COST = "oldExchangeCost";
    String LIMIT_START = "limitStart";

    String ORG_CODE = "orgCode";

    String IS_MODIFY = "isModify";

    String HOLIDAY_NAME = "holidayName";

    /**
     * Shares the value "cityName" with CITY_NAME below, so both fields address one entry.
     */
    String DISCNT_PLACE_NAME = "cityName";

    String HAS_MORE = "hasMore";

    String FIRST_CLASS = "first_class";

    String COURSE_CITY_NAME = "courseCityName";

    String COURSE_PROVINCE_NAME = "courseProvinceName";

    String PROVICENAME = "provinceName";

    String CITY_NAME = "cityName";

    String AREANAME = "areaName";

    String EXPIRE_DAY = "expireDay";
    String APPLY_ORG_ID = "applyOrgId";
    String PAY_ORG_ID = "payerOrgId";
    String PAY_ORG_NAME = "payerOrgName";

    String ACCP_BANK = "acceptingBank";
    String DISCUSSID = "discussId";
    String COURSE_STATUS = "courseStatus";

    String USER_ID = "userId";
    String SEARCH_TYPE = "searchType";
    /**
     * 报名人数
     */
    String ATTEND_NUM = "attendNum";
    String COMPANY_NAME = "companyName";
    /**
     * 授课老师
     */
    String MAIN_TEACHER = "mainTeacher";

    String ACCP_TYPE = "acceptType";

    String ACCP_TYPE_NAME = "acceptTypeName";
    String BUY_ID = "buyId";
    /**
     * File
     */
    String FILE_PATH = "filePath";
    /**
     * 当前版本号(软件版本更新)
     */
    String APP_VER_CODE = "versionCode";
    String FORCE_VER_CODE = "forceVersionCode";
    /**
     * 当前版本名(软件版本更新)
     */
    String APP_VER_NAME = "versionName";
    String ARROW = "arrow";
    String ARROW_BP = "bp";
    /**
     * The value is the string "1", not an int, so compare it with equals.
     */
    String ARROW_UP = "1";//上
    String ORDER = "order";


    String F1 = "F1";
    String F2 = "F2";
    String F3 = "F3";
    String F4 = "F4";
    String F5 = "F5";
    String F6 = "F6";
    String F7 = "F7";
    String F8 = "F8";
    String F9 = "F9";
    String F10 = "F10";
    String F11 = "F11";
    String F12 = "F12";
    String F13 = "F13";
    String F14 = "F14";
    String F15 = "F15";
    String F16 = "F16";
    String F17 = "F17";
    String F18 = "F18";
    String F19 = "F19";
    String F20 = "F20";
    String F21 = "F21";
    String F22 = "F22";
    String F23 = "F23";
    String F24 = "F24";
    String F25 = "F25";
    String F26 = "F26";
    String F27 = "F27";
    String F28 = "F28";
    String F29 = "F29";
    String F30 = "F30";
    String F31 = "F31";
    String F32 = "F32";
    String F33 = "F33";
    String F34 = "F34";
    String F35 = "F35";
    String F36 = "F36";
    String F37 = "F37";
    String F38 = "F38";
    String F39 = "F39";
    String F41 = "F41";
    String F42 = "F42";
    String F43 = "F43";
    String F44 = "F44";
    String F45 = "F45";
    String F46 = "F46";
    String F47 = "F47";
    String F48 = "F48";
    String F49 = "F49";
    String F50 = "F50";
    String F51 = "F51";
    String F52 = "F52";
    String F53 = "F53";
    String F54 = "F54";


    /**
     * The lengths below are ints, to be compared against counts such as String.length().
     */
    int PHONE_NO_LENGTH = 11;

    int CAPTCHA_LENGTH = 6;

    /**
     * MIN_PSWD_LENGTH (6) is below this value (16), so any range built from the two is non-empty;
     * keep that order when changing either one.
     */
    int MAX_PSWD_LENGTH = 16;

    int MIN_PSWD_LENGTH = 6;


    String DEFAULT_EMPTAY = "--";

    String NA = "N/A";

    int CONNECT_TIME_OUT = 5000;

    int MAX_WAIT_TIME = 120;

    /**
     * MIN_WAIT_TIME (60) stays below MAX_WAIT_TIME (120); keep that order when changing either
     * one.
     */
    int MIN_WAIT_TIME = 60;

    int RETRY_COUNT = 1;


    String LOAD_ACCOUNT_NUMBER_POINT = "loadAccountNumberPoint";


    String ORDER_TYPE = "order_type";

    String CURVENAME = "curveName";

    /**
     * The value "gogogo" bears no relation to the field name, so search for usages by the field
     * name rather than the text.
     */
    String ISGO_TRACE = "gogogo";

    String SHORT_NAME = "shortName";

    /**
     * An int limit, unlike the string keys around it.
     */
    int MAX_SHOP_OLD_SEARCH_INFO_LIST = 20;

    String DEFAULT_ADDRESS = "default_address";

    String BOND_INFO_TYPE = "bond_info_type";
    String DEPOSIT_INFO_DIR = "deposit_main_dir";

    String COURSE_DATE = "courseDate";
    /**
     * CLASS_ROOM_OPEN and CLASS_ROOM_Course below hold non-ASCII text, so the source must be
     * compiled with the encoding it is saved in for those literals to match at run time.
     */
    String CLASS_TYPE ="class_type";
    /**
     * 课程类型 -公开课
     **/
    String CLASS_ROOM_OPEN = "公开课";

    /**
     * 公开课的服务的key
     **/
    String CLASS_ROOM_OPEN_KEY = "num";
    /**
     * 课程类型 -定制课
     **/
    String CLASS_ROOM_Course = "定制课";

    String LOAD_COURSE_OPEN_LIST = "loadCourseOpenList";

    /**
     * Unlike the other load* keys, this value starts with a capital L, so it is not
     * interchangeable with a lower-case spelling.
     */
    String LOAD_COURSE_MADE_LIST = "LoadCourseMadeList";

    String LOAD_COURSE_INFO = "loadCourseInfo";

    String FOCUSED = "focused";

    String PLUS_DAY = "plusdays";

    String LOAD_COURSE_IN_FONT_INFO = "loadCourseInFontInfo";

    String HOLIDAY_DAY = "holidayFirst";
    String CALENDAR_DATA = "dataRoom";
    /**
     * yearDataOne and yearDataTwo use lower-case field names but are still public static final
     * constants, like every field in the interface.
     */
    String yearDataOne = "yearDataOne";
    String yearDataTwo = "yearDataTwo";
    String CALENDAR_VERSION = "yearVersion";

    String LOAD_RECOMMEND_COURSE_INDEX = "loadRecommendCourseIndex";

    String LECTURE_CATEGORY_IMG = "lectureCategoryImage";

    String LOAD_LECTURE_CATA_LOG_LIST = "loadLectureCatalogList";

    String APK_NAME = "fileName";

    String LIMIT_TYPE = "limitType";

    String LOAD_ORDER_BY_LOGIN_NO = "loadOrderByLoginNo";

    String LECTURE_ROOM = "lectureroom";



    String LOAD_MY_SIGN_UP_COURSE_INFO = "loadMySignUpCourseInfo";
    String LOAD_MY_FOCUS_COURSE_INFO = "loadMyFocusCourseInfo";
    String TEACHING_TIME = "teachingTime";
    String COURSE_DAYS = "courseDays";
    String PRICE_UNIT = "priceUnit";

    /**
     * The value is all lower case, so it differs from any camelCase spelling of the same words.
     */
    String BOND_SEARCH_HISTORY_INFO = "bondsearchhistoryinfo";

    String LOAD_MY_COUPON_AND_FLOWER_AND_POINT = "loadMyCouponAndFlowerAndPoint";
    String LOAD_MY_NEW_COUPON_AND_FLOWER_AND_POINT = "loadMyNewCouponAndFlowerAndPoint";

    String occupancyDay = "occupancyDay";

    /**
     * EARLY_DATE and LATE_DATE map to "expireDateFrom" and "expireDateTo", which are keys separate
     * from EXPIRE_DATE ("expireDate").
     */
    String EARLY_DATE = "expireDateFrom";
    String LATE_DATE = "expireDateTo";

    /**
     * These three ints are compile-time constants, so they can serve as switch case labels; they
     * must stay distinct, or such a switch no longer compiles. CLASS_TYPE itself is a separate
     * string key.
     */
    int CLASS_TYPE_PUBLIC = 1;
    int CLASS_TYPE_ONLINE = 2;
    int CLASS_TYPE_CUSTOM = 3;


    String IS_SIGN = "isSign";
    String IS_VIP = "isVip";

    String CLASSROOM_FOLLOW_GUIDE_SHOW = "classroom_follow_guide_show";

    String LAST_LOGIN_TIME = "lastLoginTime";

    /**
     * 课程编号---公开课
     */
    String COURSE_PUBLIC_CODE = "10002";

    String LOAD_EXAM_NEW_INDEX = "loadNewTestPaper";
    String LOAD_EXAM_BOUTIQUE_PAPER_INDEX = "loadBoutiquePaper";
    String LOAD_EXAM_COLLECTION_INDEX = "loadMyCollectionPaper";
    String LOAD_EXAM_ANSWERED_INDEX = "loadAlreadyAnswerPaper";
    String LOAD_EXAM_RANKING_INDEX = "loadExamRankList";

    String APPLY_SHOW = "apply_show";

    /**
     * 在线课程编号---在线课程
     */
    String COURSE_ONLINE_CODE = "10090";

    String PTOKEN = "ptoken";
    String COURSE_COST = "courseCost";

    /**
     * table
     */
    String DateRescoue = "date_name_table";


    String COURSE_ID = "courseId";

    String AMOUNT = "amount";
    String ASSETSIZE = "assetSize";
    String ASSETS_TYPE = "assetsType";
    String BEGIN_DATE = "beginDate";
    String BILL_MEDIA = "billMedia";
    String BILL_TYPE = "billType";
    String BONDCODE = "bondCode";
    /**
     * The value is a digit string, not a number. Long.parseLong accepts it, but Integer.parseInt
     * throws NumberFormatException because it lies outside the int range.
     */
    String BROKER_ID_DEFAULT = "-4583215813077410038";
    String BROKER_NAME_DEFAULT = "债券经纪";
    String CANCELREASON = "cancelReason";
    String CITY = "city";
    String CLIENT = "client";
    String CONTACTS_NAME = "contactsName";
    String DANGER = "danger";
    String DEADLINELIST = "deadlineList";
    String DO_BUY_ONLINE_COURSE = "doBuyOnLineCourse";
    String DO_ONLINE_COURSE_FOCUS = "doOnLineCourseFocus";
    String DUTIES = "duties";
    String DUTY = "duty";
    String ENTERPRISE_ID = "enterpriseId";
    String FILES = "files";
    String FILE_ID = "fileId";
    String FOCUS_NUM = "focusNum";
    String FUND_TYPE = "fundType";
    String INVITE_CODE = "recommendCode";
    String INVOICE_DAY = "invoiceDay";
    /**
     * The value is the short key "last4", not a list.
     */
    String LAST_4_DISCNT_CITIES = "last4";
    String LOAD_MY_FOCUS_ONLINE_COURSE = "loadMyFocusOnLineCourse";
    String LOAD_MY_FOCUS_RELATED_ONLINE_COURSE = "loadMyFocusRelatedOnLineCourse";
    String LOAD_MY_ONLINE_COURSE_ORDER_INFO = "loadMyOnLineCourseOrderInfo";
    String LOAD_ONLINE_COURSE_CLASSIFY_INFO_BY_ID = "loadOnLineCourseClassifyInfoById";
    String LOAD_ONLINE_COURSE_IN_FONT_INFO = "loadOnLineCourseInFontInfo";
    String LOAD_ONLINE_COURSE_WARE_INFO_BY_ID = "loadOnLineCoursewareInfoById";
    String LOAD_ONLY_ONLINE_COURSE_INFO_AND_DISCOUNT = "loadOnlyOnlineCourseInfoAndDiscount";
    String LOCATION = "location";
    String MAC = "mac";
    /**
     * 5MB
     */
    long MAX_FILE_SIZE = 5242880L;
    String MAX_PICS = "max_pics";
    String METHOD_TYPE = "methodType";
    String MOBILE = "mobile";
    String ONLINE_COURSE = "onlineCourse";
    String ONLINE_COURSE_FULL_NAME = "fullName";
    String PASSWORD = "password";
    String PATH = "path";
    String PAY_POINT = "payPoint";
    String POINT_DAILY = "signPoint";
    String PROFESSION_NAME = "professionName";
    /**
     * PYIN and QPIN hold "pinyin" and "quanpin", two separate keys.
     */
    String PYIN = "pinyin";
    String QPIN = "quanpin";
    String QUANTITY = "quantity";
    String QUOTETIMENUM = "quoteTimeNum";
    String REGISTER_CITY_CODE = "companyRegisterCity";
    String SALE_SORT = "saleSort";
    String SELECTED = "selected";
    /**
     * This is a three-character separator. Joining "a" and "b" with it gives "a_;_b", and
     * String.split("_;_") returns "a" and "b" again, because the text has no regex metacharacters.
     * An entry that itself contains "_;_" would split into extra pieces.
     */
    String SHOP_SEARCH_OLD_INFO_FENGEFU = "_;_";
    String SHORT_DESCRIPTION = "courseCopyWriting";
    String SOURCE = "source";
    String SOURCE_TYPE = "sourceType";
    String TELPHONE = "telphone";
    String TRADE_TEL = "traderTel";
    String WEEK = "week";
    String WORK_DAY = "workDay";
    String ZIP = "zip";
    String iSFUTURE = "isFuture";
    /**
     * Java names are case-sensitive, so pledge and PLEDGE can both exist; they hold the same
     * "pledge" value and address one key.
     */
    String pledge = "pledge";
}
