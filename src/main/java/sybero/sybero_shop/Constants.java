/*
 * Collects shared constants: string key names, a few marker strings such as "success" and "--",
 * and four int limits. Because they are interface fields, all are implicitly public, static and
 * final. Only MAX_WAIT_PAY_TIME, CONNECT_TIME_OUT, DIALOG_SHOW_MAX and RETRY_COUNT are ints, and
 * every other field is a String. They are compile-time constants, so Java copies each value into
 * the code that uses it, and changing a value here only takes effect in callers once they are
 * rebuilt.
 */
package sybero.sybero_shop;

public interface Constants {
    String SUCCESS = "success";
    String CODE = "code";
    String ORGNAME = "orgName";
    String ERRORMSG = "message";

    String CACHE = "cache";
    int MAX_WAIT_PAY_TIME = 60;
    String TELPHONE = "telphone";
    String DEFAULT_EMPTAY = "--";
    String DA = "da";

    int CONNECT_TIME_OUT = 5000;
    int DIALOG_SHOW_MAX = 14;
    String BUSINESS_TYPE = "businessType";

    int RETRY_COUNT = 1;
    String TRADER_NAME = "traderName";
    String TRADER_ID = "traderId";
    String BILL_AMT = "billAmt";
    String PASSWORD = "password";
    String ENC_RANDOM = "encryptRandom";
    String ID_NO = "idNo";
    String USER_ID = "userId";
    String ORG_CODE = "orgCode";
    String REASON = "reason";
    String APPLYID = "applyId";
    String APPLY_TYPE = "applyType";
    String DISCUSS_ID = "discussId";
    String ID = "id";
    String NAME = "name";
    /**
     * Holds the same string as CODE, so code using either constant reads or writes the same key.
     */
    String RESPONSE_CODE = "code";
    String AMOUNT = "amount";

    /**
     * Has the same value as CITY_NAME further down, so the two constants are interchangeable
     * wherever the string is what counts.
     */
    String DISCNT_PLACE_NAME = "cityName";

    String IMAGE_URL = "imgUrl";

    String USER_TYPE = "userType";

    String TOKEN = "token";
    String REAL_NAME = "userRealName";
    String ORG_ID_ = "orgId";
    String USER_NAME = "userName";
    String ISAPPLY = "isApply";
    String POSITION = "position";

    String BUY_ID = "buyId";
    String COURSE_ID = "courseId";
    String ZIP = "zip";
    String MENU = "menu";
    String KEY = "key";
    String DATA = "data";
    String query = "query";
    String SOURCE = "source";
    String TRADESPEED = "tradeSpeed";
    String pledge = "pledge";
    String IS_DEFAULT = "isDefault";

    String MONTH = "month";
    String YEAR = "year";
    String TYPE = "type";
    String ORDER_TYPE = "order_type";
    /**
     * The string is pageIndex, not page number, so anything matching on the raw key must use that
     * spelling.
     */
    String PAGE_NO = "pageIndex";
    String PAGE_SIZE = "pageSize";
    String CALC_TYPE = "calcType";
    String LIMIT_DAY = "limitDay";
    String RATE = "rate";
    String ACTION = "action";
    String EXPAND = "expand";
    String DIRECTION = "direction";
    String DATE = "date";
    String MEMO = "memo";

    /**
     * Each F constant holds its own name as its string, for example F12 is "F12", so the constant
     * name and the key always match.
     */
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

    String MOBILE = "mobile";
    String PROVICENAME = "provinceName";
    String CITY_NAME = "cityName";
    String CITY = "city";
    String ADDRESS = "address";
    String DOFLAG = "doFlag";
    String IMG_LIST = "imgs";
}
