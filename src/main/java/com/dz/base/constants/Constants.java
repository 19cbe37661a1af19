/*
 * Holds the string keys and a few numeric limits the app shares, grouped by their own comments
 * into general keys, query-result keys, cache keys, navigation cache keys and finance, billing and
 * tracking keys. Being an interface, every field is implicitly public static final, and each is a
 * compile-time constant that Java copies into the classes that read it, so changing a value only
 * takes effect after those classes are recompiled. Several constants share one value, so they
 * address the same entry in any map keyed by these strings.
 */
package com.dz.base.constants;

/**
 * 说明常量存放的位置
 */

public interface Constants {
    String SUCCESS = "success";
    /**
     * Shares the value "code" with RESPONSE_CODE further down, so the two constants read and write
     * the same map entry.
     */
    String CODE = "code";
    String OLD_EXCHANGE_COST = "oldExchangeCost";//未登录成功的 课程积分
    String EXCHANGE_COST = "exchangeCost";//登录后成功后的 课程积分
    String ERRORMSG = "errorMsg";
    String SEARCH_TYPE = "searchType";//搜索类型
    String TOKEN = "token";
    String SOURCE = "source";
    String PAGE_NO = "pageIndex";
    String PAGE_SIZE = "pageSize";
    /**
     * ORG_ID holds the plural "orgIds", while ORG_ID_ on the next line holds the singular "orgId";
     * picking the wrong one sends or reads a different key.
     */
    String ORG_ID = "orgIds";//一个或多个ID
    String ORG_ID_ = "orgId";//课表-》讲师
    String ORG_CODE = "orgCode";//课表-》讲师
    String ORG_TYPE = "orgType";//课表-》讲师
    String CONTENT = "content";
    String USER_ID = "userId";
    String USER_NAME = "userName";
    String PASSWORD = "password";//密码
    String BANK_ID = "bankid";
    String IMG_LIST = "imgs";
    String DATA = "data";
    String DOFLAG = "doFlag";//课程关注 0为不关注  1为关注
    String FLAG = "flag";
    String EXPAND = "expand";//展开
    String TYPE = "type";
    String PLUS_DAY = "plusdays"; //期限搜索截至日延期天数
    String CURRENCY = "currency";
    String ACCP_TYPE = "acceptType";
    String EXPIRE_DAY = "expireDay";
    String PRICE = "price";
    /**
     * The value does not follow the field name, so search for the literal "gogogo" as well as the
     * constant when tracing where this key is used.
     */
    String ISGO_TRACE = "gogogo";   //判断是否进行节点追踪
    String ACTION = "action";
    String INDEX_BANNER_LIST_CODE = "indexBannerListCode";
    String HOLIDAY_NAME = "holidayName";
    String INDEX_CODE = "indexCode";
    String ENTERPRISE_ID = "enterpriseId";
    String CACHE = "cache";
    String EXPIRE_DATE = "expireDate";
    String ENC_RANDOM = "encryptRandom";
    String LECTURE_ROOM = "lectureroom";
    String APPLY_TYPE = "applyType";
    String NEXT_WORKING_DAY = "nextWorkingDay";
    String ID = "id";
    String ACCP_TYPE_NAME = "acceptTypeName";
    String NA = "N/A";
    String LECTURE_CATEGORY_CODE = "lectureCategoryCode";
    String TODAY = "today";
    String TITLE = "title";
    String IS_MODIFY = "isModify";  // 判断票据信息是否已经添加
    String SelectedState = "selectedState";
    String VALUE = "value";
    String NAME = "name";  //消息中心标题
    String ISSUETYPE = "issueType";

    //------------------查询接口返回值key---------------------
    String AGENCY_FLAG = "agencyFlag";  //是否为代理人
    String DRAWEE_BANK_TYPE = "draweeBankType";
    String APPLY_ORG_ID="applyOrgId";
    String APPLY_ORG_NAME="applyOrgName";
    String CALVOL="calVol";
    String DATE_TYPE = "dateType";
    String INTERESTTYPE = "interestType";
    String CALQUANTITY = "calQuantity";
    String BILL_STATUS = "billStatus";
    String IS_PAPER="isPaper";
    String CAN_SIGN="canSign";
    String POINT_DAILY="signPoint";
    /**
     * Written in snake case, "order_type", while most keys here are camelCase; keys are matched
     * exactly, so the form must be kept as is.
     */
    String ORDER_TYPE="order_type";
    String BROKER_ID = "brokerId";
    String BROKER_NAME = "brokerName";
    /**
     * Held as a String, not a number, so it has to be compared with equals against string IDs; its
     * magnitude is below Long.MAX_VALUE, so Long.parseLong accepts it if a numeric form is needed.
     */
    String BROKER_ID_DEFAULT = "-4583215813077410038";
    String BROKER_NAME_DEFAULT = "债券经纪";
    String OP_TYPE="opType";
    String LEVEL="level";
    /**
     * Shares the value "key" with MD_KEY in the tracking group at the end.
     */
    String KEY="key";
    String MONTH="month";
    String OPPTYPE="oppType";
    String COMPETE_QUOTE_ID="competeQuoteId";
    String ENTERPRISE_NAME="enterpriseName";

    //----------------------缓存key-------------------------
    String DateRescoue="date_name_table";
    String DEPOSIT_INFO_DIR = "deposit_main_dir";
    String DEPOSIT_INFO_TYPE = "deposit_main_type";
    /**
     * CLASS_ROOM_OPEN and CLASS_ROOM_Course below hold Chinese display labels rather than keys,
     * and they match the public and custom course kinds named in the comments on CLASS_TYPE_PUBLIC
     * and CLASS_TYPE_CUSTOM.
     */
    String CLASS_ROOM_OPEN_KEY = "num";
    String CLASS_ROOM_OPEN = "公开课";
    String CLASS_ROOM_Course = "定制课";
    String IS_SHOW_TB_TITLE = "is_show_toolbar_title";
    String LOAD_COURSE_INFO = "loadOpenCourseRecommendCourseList";
    String SELECTED = "selected";
    String QPIN = "quanpin";
    String CLIENT = "client";
    String MAX_PICS = "max_pics";
    String IMG_CODE = "imgCode";
    String RELATION_ID = "relationId";
    String LAST_4_DISCNT_CITIES = "last4";
    String LOCATION = "location";
    String PROJECT_NAME = "projectName";
    String OPPONENTDIRECTION = "opponentDirection";
    String COUPONS_PAY ="couponsPay";
    String FIRST_CLASS = "first_class";
    String CATEGORY = "category";
    String SHORT_NAME = "shortName";
    String STATUSBILL = "status";
    String TEACHING_TIME = "teachingTime";
    String COMPANY_POINTS = "companyPoint";
    String USER_TYPE = "userType";
    String DAYS = "days";
    String HAS_MORE = "hasMore";
    String IMAGE_URL = "imgUrl";

    /**
     * Plain int limits with no unit in their names; MAX_COUNT is 100.
     */
    int MAX_COUNT = 100;
    /**
     * MIN_WAIT_TIME (60) is half of MAX_WAIT_TIME (120); if either changes, keep the minimum below
     * the maximum, or a range built from the two is empty or inverted.
     */
    int MAX_WAIT_TIME = 120;
    int MIN_WAIT_TIME = 60;
    String HEADIMAGE = "headImage";
    String REAL_NAME = "userRealName";
    String START = "start";
    String END = "end";
    String CURVENAME = "curveName";
    String MESSAGE_COUNT = "MessageCount";
    String PTOKEN = "ptoken";
    String ORDER_BY = "orderBy";
    String OPP = "opp";
    String DEPOSITTYPE = "depositType";
    String MDEPOSITTYPE = "mDepositType";
    /**
     * METHODTYPE further down holds the same "methodType" value, so either name addresses the same
     * entry.
     */
    String METHOD_TYPE ="methodType";
    String IS_VIP = "isVip";
    String ASSETS_TYPE ="assetsType";
    String PAY_MONEY ="payMoney";
    String PAY_BY_POINT ="payByPoint";
    String NEED_PAY ="needPay";
    String COURSE_ID ="courseId";
    String COMPANY_PROPERTY ="companyProperty";
    String COMPANY_NAME ="companyName";
    String ASSETSIZE ="assetSize";
    String CREDIT_TYPE ="creditType";
    String PROVINCE ="province";
    String CITY ="city";
    String AMOUNT ="amount";
    String RATE="rate";
    String FLOWER_PAY ="flowerPay";
    String EARLY_DATE ="expireDateFrom";
    String LATE_DATE ="expireDateTo";
    String ORGNAME = "orgName";
    String IS_DEFAULT ="isDefault";
    String IS_BUY ="isBuy";
    String FOCUS_NUM ="focusNum";
    String FOCUSED ="focused";
    String DISCNT_TYPE ="discountType";
    /**
     * Shares "cityName" with CITY_NAME in the navigation cache group.
     */
    String DISCNT_PLACE_NAME ="cityName";
    String DISCNT_DATE ="discountDate";
    String DISCNT_DATE_FROM ="discountDateFrom";
    String DISCNT_DATE_TO ="discountDateTo";
    String PUSH_MESSAGE_COUNT = "pushMessageCount";
    String COURSE_CLASSIFY_ID ="courseClassifyId";
    /**
     * Same value as COURSE_CLASSIFY_ID on the line above, so both names address one key.
     */
    String COURSE_CLASS_IFY_ID = "courseClassifyId";
    String COURSE_CLASS_IFY_CODES = "courseClassifyCodes";
    String COURSE_PROVINCE_NAME ="courseProvinceName";
    String COURSE_CITY_NAME ="courseCityName";
    String COURSE_DATE ="courseDate";
    String COURSE_TYPE ="courseType";
    String HOLIDAY_DAY ="holidayFirst";
    String WORK_DAY ="weekday";
    String IS_FOCUS = "isFocus";
    String COURSE_HOUR = "courseHour";
    String TOGETHER_NO = "togetherNo";
    String LECTURE_CATEGORY_IMG = "lectureCategoryImage";
    /**
     * These course type codes are Strings ("10003", "10002", "10090") and are separate from the
     * int CLASS_TYPE_* values 1 to 3 further down; the two encodings cannot be compared with each
     * other.
     */
    String COURSE_CUSTOM_CODE = "10003";//课程类型定制
    String COURSE_PUBLIC_CODE = "10002";//课程类型公开
    String COURSE_ONLINE_CODE = "10090";//课程类型在线
    String CLASS_TYPE = "class_type";
    String SHORT_DESCRIPTION = "courseCopyWriting";//简短的描述
    String COURSE_STATUS = "courseStatus";
    String COURSE_COST = "courseCost";//课程花费
    String METHODTYPE="methodType";
    String IS_VIP_COURSE = "isVipCourse";//判断是否为Vip课程
    String LOAD_MY_SIGN_UP_COURSE_INFO = "loadMySignUpCourseInfo";//我的报名
    String LOAD_MY_FOCUS_COURSE_INFO = "loadMyFocusCourseInfo";//我的关注
    String LOAD_COURSE_IN_FONT_INFO = "loadCourseInFontInfo";//课程详情
    String LOAD_ONLINE_COURSE_IN_FONT_INFO = "loadOnLineCourseInFontInfo";//在线课程详情
    String DO_COURSE_FOCUS = "doCourseFocus";//关注课程
    String DO_ONLINE_COURSE_FOCUS = "doOnLineCourseFocus";//关注在线课程
    String LOAD_MY_FOCUS_ONLINE_COURSE = "loadMyFocusOnLineCourse";//我关注的在线课程
    String LOAD_MY_FOCUS_RELATED_ONLINE_COURSE = "loadOnlineCourseRecommendCourseList";//我关注的相关在线课程
    String DO_BUY_ONLINE_COURSE = "doBuyOnLineCourse";//购买在线课程
    String LOAD_MY_COUPON_AND_FLOWER_AND_POINT = "loadMyCouponAndFlowerAndPoint";//优惠券，红花，积分
    String LOAD_MY_NEW_COUPON_AND_FLOWER_AND_POINT = "loadMyNewCouponAndFlowerAndPoint";//优惠券，红花，积分 最新
    String MODULE_TYPE = "moduleType";//精选公募债课程标识
    /**
     * Both module values are Strings, so compare them with equals; "53" == "53" on values built at
     * runtime can be false.
     */
    String MODULE_TYPE_VIDEO = "53";//精选公募债课程标识和听视频的标识目前为一样
    String MODULE_TYPE_AUDIO = "54";//精选公募债课程标识和听录音的标识目前为一样
    String LOAD_EXAM_POST_INDEX = "loadPostIndex";//获取岗位
    String PRODUCTTYPE = "productType";//获取试卷的类型
    String IS_BROKER = "isBroker";//判定账户是否具备委托权限
    String POSITION = "position";  //持仓界面持仓标识
    String LOAD_EXAM_NEW_INDEX = "loadNewTestPaper";//在岗考试(最新考卷)
    String LOAD_EXAM_COLLECTION_INDEX = "loadMyCollectionPaper";//我的收藏试卷集合
    String LOAD_EXAM_RANKING_INDEX = "loadExamRankList";//考核考试(排行榜)
    String LOAD_EXAM_ANSWERED_INDEX = "loadAlreadyAnswerPaper";//考核考试(已作答考卷)
    String LOAD_EXAM_BOUTIQUE_PAPER_INDEX = "loadBoutiquePaper";//考核考试(精品试卷)
    String PAY_STATUS = "payStatus";
    String BEGIN_DATE = "beginDate";
    String END_DATE = "endDate";
    String MIN_SUPPORT_VERSION = "minSupportedVersion";
    String FORCE_VER_CODE = "forceVersionCode";
    String APP_VER_NAME = "versionName";
    String APP_VER_CODE = "versionCode";
    /**
     * The lowercase field pledge and the uppercase PLEDGE further down both hold "pledge".
     */
    String pledge = "pledge";
    String iSFUTURE = "isFuture";
    String RATE_TYPE = "rateType";
    String MAC = "mac";
    String INVITE_CODE = "recommendCode";
    String YEAR = "year";
    String FORMAL_ACCOUNT_STATUS = "formalAccountStatus";
    String IDENTITY_VALIDATION_STATUS = "accountStatus";
    //--------跳转缓存key--------------------
    String QUOTEID="quoteId";
    String QUOTETIME="quoteTime";
    String QUOTETIMETYPE="quoteTimeType";
    String BUSINESS_TYPE="businessType";
    String DISCUSSID="discussId";
    /**
     * Same "discussId" value as DISCUSSID on the line above.
     */
    String DISCUSS_ID = "discussId";
    String APPLYID="applyId";
    String TRADEDATE="tradeDate";
    String BANK_TYPE="bankType";
    String CANCELREASON="cancelReason";
    String SOURCE_TYPE="sourceType";
    String VOL="vol";
    String QUOTETIMENUM="quoteTimeNum";
    String AREANAME="areaName";
    String CITY_NAME="cityName";
    String CONTENT_JSON="content_json";
    String QUANTITY="quantity";
    String NEWS_TYPE="newsType";
    String SUPERVISERATE="superviseRate";
    String SETTLEDATE="settleDate";
    String TRADESPEED="tradeSpeed";
    String APPLICANT_USER_NAME="applyUserName";
    String APPLICANT_ROLE="applyPost";
    String RATING="rating";
    String AREAID="areaId";
    String ACCP_BANK="acceptingBank";
    String DETAILED_ADDRESS = "detailAddress";
    String REASON = "reason";
    String IMAGE_FILE_NAME = "image_avater_name";
    String PKG_NAME = "pkgName";
    String POINTS = "point";
    String LIMIT_DAY="limitDay";
    String LIMIT_TYPE="limitType";
    String LIMIT_START="limitStart";
    String LIMIT_END="limitEnd";
    String DATE="date";
    String APK_NAME="fileName";
    String ORDER="order";

    String DAY="day";
    String WEEK = "week";
    String MENU = "menu";

    String ID_NO = "idNo";
    String SUB_LIST = "subList";
    String COURSE_DAYS = "courseDays";
    String TRADER_ID = "traderId";
    String TRADER_NAME = "traderName";
    String TRADE_TEL = "traderTel";
    String FUND_TYPE = "fundType";
    String ACCOUNT_POINT = "accountPoint";
    String CALENDAR_DATA = "dataRoom";
    /**
     * Each F constant holds its own name as its value, e.g. F12 is "F12".
     */
    String F1="F1";
    String F2="F2";
    String F3="F3";
    String F4="F4";
    String F5="F5";
    String F6="F6";
    String F7="F7";
    String F8="F8";
    String F9="F9";
    String F10="F10";
    String F11="F11";
    String F12="F12";
    String F13="F13";
    String F14="F14";
    String F15="F15";
    String F16="F16";
    String F17="F17";
    String F18="F18";
    String F19="F19";
    String F20="F20";
    String F21="F21";
    String F22="F22";
    String F23="F23";
    String F24="F24";
    String F25="F25";
    String F26="F26";
    String F27="F27";
    String F28="F28";
    String F29="F29";
    String F30="F30";
    String F31="F31";
    String F32="F32";
    String F33="F33";
    String F34="F34";
    String F35="F35";
    String F36="F36";
    String F37="F37";
    String F38="F38";
    String F39="F39";
    String F40="F40";
    String F41="F41";
    String F42="F42";
    String F43="F43";
    String F44="F44";
    String F45="F45";
    String F46="F46";
    String F47="F47";
    String F48="F48";
    String F49="F49";
    String F50="F50";
    String F51="F51";
    String F52="F52";
    String F53="F53";
    String F54="F54";
    /**
     * The F series jumps from F54 to F68, and then from F69 to F75; only the names written here
     * exist.
     */
    String F68="F68";
    String F69="F69";
    String F75="F75";
    String F76="F76";
    String DEFAULT_ADDRESS="default_address";

    String PARENT_CODE = "parentCodes";
    String PARENT_CODE_AG = "parentCode";
    String DEAD_LINE = "deadline";
    String DEADLINELIST = "deadlineList";
    String ZIP = "zip";
    String ORDER_TIME = "orderTime";
    String LAST_LOGIN_TIME = "lastLoginTime";
    String SHOW = "show";
    String LOAD_ACCOUNT_NUMBER_POINT = "loadAccountNumberPoint";

    String PATH = "path";

    String ISRIGHT = "isRight";
    String CONTACTS_NAME = "contactsName";
    String CONTACTS_ID = "contactsId";


    //内容详情
    String CALPRICE = "calPrice";


    //行情
    String yearDataOne ="yearDataOne";
    String yearDataTwo ="yearDataTwo";

    //支付相关
    String ORDER_NO = "orderNo";

    String PROVICENAME = "provinceName";

    String TRADE_DAY = "tradeDay";
    String BILL_NO = "billNo";
    String PLEDGE = "pledge";

    String BOND_SEARCH_HISTORY_INFO = "bondsearchhistoryinfo";
    String SUMMARY = "summary";
    /**
     * The expression 5 * 1000 is folded to the int 5000 at compile time and copied into each
     * caller.
     */
    int CONNECT_TIME_OUT = 5 * 1000;



    //------------------常量--------------------------------
    int CAPTCHA_LENGTH = 6;
    /**
     * With MIN_PSWD_LENGTH this gives a password length range of 6 to 16; whether the ends are
     * allowed depends on the comparison each caller makes.
     */
    int MAX_PSWD_LENGTH = 16;
    int MIN_PSWD_LENGTH = 6;
    /**
     * A second placeholder beside NA ("N/A"); the two are distinct strings, so a check for one
     * does not catch the other.
     */
    String DEFAULT_EMPTAY = "--";
    int RETRY_COUNT = 1;

    String FILES = "files";
    String MENU_DETAIL = "menu_detail";
    String IS_SIGN = "isSign";
    String ISCREDIT = "isCredit";

    /**
     * 系列课IDKey
     */
    String ONLINE_COURSE = "onlineCourse";
    String ONLINE_COURSE_FULL_NAME = "fullName";
    // 缓存key------
    String CALENDAR_HOLIDAY_PLUS_DATA = "holidayPlusData";//节假日天数
    String CALENDAR_HOLIDAY_DATA = "holidayData";//每一年的假期天数
    String CALENDAR_HOLIDAY_VERSION = "holidayVersion";//每一年的默认的天数
    String CALENDAR_HOLIDAY_PLUS_VERSION = "holidayPlusVersion";//版本号
    String CALENDAR_VERSION = "version";//version

    /**
     * A three-character delimiter; any text joined with it must not itself contain "_;_", or
     * splitting it back yields extra pieces.
     */
    String SHOP_SEARCH_OLD_INFO_FENGEFU = "_;_";//企业搜索字符起止符
    String BUY_ID = "buyId";

    String LOAD_RECOMMEND_COURSE_INDEX = "loadRecommendCourseIndex"; //根据条件加载推荐系列课接口
    String LOAD_LECTURE_CATA_LOG_LIST = "loadLectureCatalogList";
    String LOAD_COURSE_CLASSIFY_INFO_BY_ID = "loadCourseClassifyInfoByIdRevision";//根据ID加载课程分类信息
    String LOAD_ONLINE_COURSE_CLASSIFY_INFO_BY_ID = "loadOnLineCourseClassifyInfoById";//根据在线课程一级ID加载课程分类信息
    String LOAD_ONLY_ONLINE_COURSE_INFO_AND_DISCOUNT = "loadOnlyOnlineCourseInfoAndDiscount";
    String LOAD_ONLINE_COURSE_WARE_INFO_BY_ID = "loadOnLineCoursewareInfoById";//根据在线课程三级ID加载课程详情信息
    String PRICE_UNIT = "priceUnit";
    String LOAD_ORDER_BY_LOGIN_NO = "loadOrderByLoginNo";//通过登录号查询订单信息
    /**
     * Duplicates CODE, also "code".
     */
    String RESPONSE_CODE = "code";

    //金融词汇
    String query = "query";
    String CONTACT_NAME = "contactName";
    /**
     * Same "enterpriseId" value as ENTERPRISE_ID near the top.
     */
    String USER_ENTERPRISE_ID = "enterpriseId";
    String CONTACT_WAY = "contactWay";
    String SALE_SORT = "saleSort";
    String SALE_KEY = "saleKey";


    String DEAL_DATE_FROM = "dealDateFrom";
    String DEAL_DATE_TO = "dealDateTo";
    /**
     * An int cap of 20 that sits beside the shop search delimiter constant.
     */
    int MAX_SHOP_OLD_SEARCH_INFO_LIST = 20;


    String CANPAY = "canPay";


    //日志需求值
    String BOND_INFO_TYPE = "bond_info_type";  //债券
    String BOND_RATE_TYPE = "bond_rate_type";  //企业

    String ARROW = "arrow";
    String ARROW_BP = "bp";//基点
    String DA = "da";//发行利率
    /**
     * The up marker is the String "1", not an int, so it has to be compared with equals.
     */
    String ARROW_UP = "1";//利率上涨
    String REQUEST_TYPE = "requestType";
    /**
     * Int course classes 1 to 3, distinct from the String COURSE_*_CODE values.
     */
    int CLASS_TYPE_PUBLIC = 1;//公开课
    int CLASS_TYPE_ONLINE = 2;//在线课
    int CLASS_TYPE_CUSTOM = 3;//定制课
    String MEMO = "memo";

    String LOAD_LECTURE_POST_INDEX = "loadLecturePostIndex";
    /**
     * Numeric text held as a String; Integer.parseInt turns it into 6 where a number is needed.
     */
    String LOAD_LECTURE_POST_INDEX_NUM = "6";//讲座岗位获取
    String DEVICE_TOKEN = "deviceToken";
    String REGISTER_ID = "regId";

    String ACCOUNT_TYPE_PERSON = "person";
    String ACCOUNT_TYPE_EMPLOYEE = "employee";
    String ACCOUNT_TYPE_CUSTOMER = "customer";

    String SUM = "sum";
    String BADRATE = "badRate";
    String PYIN = "pinyin";

    //金融属性

    String BONDKEY = "bondKey";
    /**
     * BONDKEY and BOND_KEY both hold "bondKey".
     */
    String BOND_KEY = "bondKey";
    String BONDCODE = "bondCode";

    String ADDRESS = "address";//寄送地址
    String PAY_POINT = "payPoint";
    String DISCOUNT_POINT = "discountPoint";
    String ISAPPLY = "isApply"; // CK 栏目的使用权限

    // 课堂状态
    String LOADING_CLASS_ROOM = "100";
    String ON_CLASS_ROOM = "101";
    String END_CLASS_ROOM = "102";

    String APPLY_SHOW = "apply_show";
    String CLASSROOM_FOLLOW_GUIDE_SHOW = "classroom_follow_guide_show";
    String ATTEND_NUM = "attendNum";
    String MAIN_HEIGHT = "mainHeight";
    String MAIN_TEACHER = "mainTeacher";
    String LOAD_COURSE_MADE_LIST = "LoadCourseMadeList";
    String LOAD_COURSE_OPEN_LIST = "loadCourseOpenList";
    String LOAD_MY_ONLINE_COURSE_ORDER_INFO = "loadMyOnLineCourseOrderInfo";
    String SAVE_ONLINE_COURSE_ORDER = "saveOnLineCourseOrder";

    // 票据相关
    String BANK_NAME = "bankName";
    String BANK_ORG_ADDRESS = "bankOrgAddress";
    String BANK_ORG_NAME = "bankOrgName";
    String BANK_ORG_NO = "bankOrgNumber";
    String BANK_ORG_PHONE = "bankOrgPhone";
    /**
     * Shares "status" with STATUSBILL.
     */
    String BILLSTATUS = "status";
    String BILL_AMT = "billAmt";
    String BILL_BUY_BACK_MOBILE = "bill_buy_back_mobile";
    String BILL_BUY_BACK_NAME = "bill_buy_back_name";
    String BILL_MEDIA = "billMedia";
    String BILL_TYPE = "billType";
    String PAY_ORG_ID = "payerOrgId";
    String PAY_ORG_NAME = "payerOrgName";
    String INVOICE_DAY = "invoiceDay";
    String occupancyDay = "occupancyDay";

    String COMMENT = "remark";
    String DANGER = "danger";
    String DECLARE_TYPE = "declare_type";
    String DIRECTION = "direction";
    String DUTIES = "duties";
    String DUTY = "duty";
    String FACTOR_TYPE = "factorType";
    String FILE_ID = "fileId";
    String FILE_PATH = "filePath";
    /**
     * The only long here, so it compares with long values without a cast, and its int siblings
     * widen to long automatically when compared against it.
     */
    long MAX_FILE_SIZE = 5242880L;
    String FREQUENCY = "frequency";
    String FULL_NAME = "fullname";
    String MOBILE = "mobile";
    /**
     * An int length of 11; like the other length limits here it is a count of characters only if
     * callers measure it that way.
     */
    int PHONE_NO_LENGTH = 11;
    String TELPHONE = "telphone";
    String PROFESSION_ID = "professionId";
    String PROFESSION_NAME = "professionName";

    // 埋点
    String MD_CLICK = "click";
    /**
     * Shares "title" with TITLE.
     */
    String MD_EVENT_NAME = "title";
    /**
     * The dollar sign is part of the literal; Java performs no substitution inside string
     * constants.
     */
    String MD_IP = "$IP";
    /**
     * Duplicates KEY, also "key".
     */
    String MD_KEY = "key";
    String MD_REFER = "refer";
}
