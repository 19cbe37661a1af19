/*
 * Static helpers for the bill screens. They translate bill codes to display labels and back, and
 * keep a short list of recently chosen discount places in the key-value cache under "last4". They
 * also build date and time pickers that write formatted text into a TextView, and gate the declare
 * menu and navigation on the user's permissions and user type. Label tables live in static maps
 * that each getter either rebuilds on every call or fills once on first use, so a lookup always
 * reads the table its own getter just loaded. The picker builders return dialogs without showing
 * them, so the caller must show them.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkContactActivity;
import com.sybero.pbd.utils.BusinessSwitcher;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 票据一些公用的工具
 */
public class BillCommonUtils {

    /**
     * Holds whichever publisher table was loaded last. getPublisher and getPublisherCode replace
     * it on every call according to isPost, so its contents only mean something right after one of
     * those loads.
     */
    private static HashMap<String, String> publisherMap;
    private static HashMap<String, String> hallPublishMap;
    /**
     * Shared by the post, repost and hall limit tables, and each limit getter rebuilds it before
     * reading.
     */
    private static HashMap<String, String> limitMap;
    /**
     * Unlike the publisher and limit maps, this map and dealModeMap are filled once on first use
     * and reused afterwards.
     */
    private static HashMap<String, String> priceLimitMap;
    private static HashMap<String, String> dealModeMap;
    /**
     * Not assigned; each date and time listener dismisses the dialog it belongs to.
     */
    private static DatePickerDialog datePickerDialog;
    private static TimePickerDialog timePickerDialog;
    /**
     * These shared parsers match the pickers below: format1 serves the dashed-date picker, format2
     * the dotted-date picker and format3 the 24-hour time picker. Each picker writes text back in
     * the same pattern it parses, so a reopened picker starts on the value last chosen.
     */
    private static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd");
    private static SimpleDateFormat format3 = new SimpleDateFormat("HH:mm");

    /**
     * Keeps the first four characters plus an ellipsis, so "ABCDEFG" becomes "ABCD...". Blank
     * input gives an empty string, and text of up to four characters comes back unchanged.
     */
    public static String formatStr(String str) {
        if (CommonUtils.isBlank(str)) return "";
        if (str.length() <= 4) return str;
        return "" + str.substring(0, 4) + "...";
    }

    /**
     * Masks the fourth to seventh characters of an 11-character number and keeps the first three
     * and last four, so "12345678901" becomes "123****8901". Blank input gives an empty string,
     * and any other length is returned as is.
     */
    public static String formatPhone(String phone) {
        if (CommonUtils.isBlank(phone)) return "";
        if (phone.length() != 11) return phone;
        String phoneStr = "" + phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        return phoneStr;
    }


    /**
     * 校验是否为空(not empty)
     */
    public static boolean checkTextNull(CharSequence str) {
        // Besides null and zero length, the literal text "null" in any letter case also counts as
        // empty.
        return str == null || str.length() == 0 || "null".equals(str.toString().toLowerCase());
    }

    /**
     * Only null and zero length count as empty here. Unlike checkTextNull, the text "null" is
     * treated as content.
     */
    public static boolean checkTextEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Returns true when the view is missing or its text is empty. The toast appears only in the
     * empty-text case, and only when msg itself passes checkTextNull, so passing null or "null"
     * makes the check silent.
     */
    public static boolean checkTexViewEmpty(TextView textView, String msg) {
        if (textView == null) return true;
        if (checkTextEmpty(textView.getText())) {
            if (!checkTextNull(msg)) {
                ToastUtils.getInstance().showMessage(msg);
            }
            return true;
        }
        return false;
    }

    /**
     * 将点击选择的贴现机构存入本地
     *
     * @param name
     * @param code
     */
    public static void saveDiscntPlace(String name, String code) {
        // Keeps at most four recent places, newest first, as a JSON array string under "last4".
        // The new entry goes first, followed by the first three older entries minus any with the
        // same code. A stored list A, B, C, D and a new B gives B, A, C: B is skipped among the
        // first three and D falls off.
        try {
            // If either part is blank, the stored list is left untouched.
            if (CommonUtils.isBlank(name) || CommonUtils.isBlank(code)) return;
            JSONObject myJsonObject = new JSONObject();
            myJsonObject.put("name", name);
            myJsonObject.put("code", code);

            // The whole list is cached as one JSON array string, and a blank value means nothing
            // has been saved yet.
            String last4 = SPUtils.readStringFromCache("last4");
            JSONArray data;
            if (CommonUtils.isBlank(last4)) {
                data = new JSONArray();
                data.put(myJsonObject);
            } else {
                JSONArray jsonArray = new JSONArray(last4);
                data = new JSONArray();
                data.put(myJsonObject);
                // Reading at most three old entries caps the result at four, counting the new one.
                int length = Math.min(jsonArray.length(), 3);
                for (int i = 0; i < length; i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // An old entry without a "code" key throws here, which aborts the save and
                    // keeps the previous list.
                    if (object.getString("code").equals(code))
                        continue;
                    data.put(object);
                }
            }
            SPUtils.saveStringToCache("last4", data.toString());
        } catch (JSONException e) {
            // A malformed cached string ends up here too; it is logged and nothing is written.
            LogUtils.LOGE("saveDiscntPlace", e.getMessage(), e);
        }
    }

    /**
     * Records an analytics event, then opens the same declare menu as goDeclare.
     */
    public static void goCollectDeclare(Context context) {
        MobclickAgent.onEvent(context, "DeclareButtonClick");
        goDeclare(context);
    }

    /**
     * 去申报
     *
     * @param context
     */

    public static void goDeclare(Context context) {
        // Collects the labels of the declare types the user may use and posts them as a
        // BillDeclareEvent with code 11 on the default EventBus. Each label needs a permission
        // flag and a matching user type. The list order follows the checks below, so reordering
        // the checks reorders the menu.
        BillDeclareEvent declareEvent = new BillDeclareEvent();
        declareEvent.setDeclareCode(11);
        ArrayList<String> datas = new ArrayList<>();

        //直贴申购：买入申报
        if (PermissionHelper.getUserPermission().isEbaBuyDeclare()) {
            // The direct-discount buy option needs the buy-declare permission and a bank or agent
            // user.
            if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent()) datas.add("直贴买入");
        }

        //转贴申购：买入申报
        if (PermissionHelper.getUserPermission().isBbaDeclare()) {
            // Repost buy and repost sell are always added as a pair, for bank, agent or company
            // users with the repost declare permission.
            if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent() || CommonUserTypeUtil.isCompany()) {
                if (SPUtils.readStringFromCache("userType").contains("3") ||
                        SPUtils.readStringFromCache("userType").contains("4") ||
                        SPUtils.readStringFromCache("userType").contains("8")) {
                }

                datas.add("转贴买入");
                datas.add("转贴卖出");
            }
        }

        // This switch picks one of two options. When open, company buy may be added; when closed,
        // the fast-link option may be added instead. The if/else means one call never adds both.
        if (BusinessSwitcher.isBillCompanyDeclareBuyOpen()) {
            if (PermissionHelper.getUserPermission().isEbaBuyDeclare()) {
                //企业申报：买入申报
                if (CommonUserTypeUtil.isCompany() || CommonUserTypeUtil.isBillAgent()) datas.add("企业买入");
            }
        } else {
            //秒贴申购：买入申购
            if (PermissionHelper.getUserPermission().isBcFastLinkDeclare()){
                datas.add("秒贴");
            }
        }

        if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent()) {
        }

        //票据贴现：买入申报
        if (PermissionHelper.getUserPermission().isEbaSaleDeclare()) {
            // The discount option needs the sale-declare permission and a bank, agent or company
            // user.
            if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent() || CommonUserTypeUtil.isCompany())
                datas.add("票据贴现");
        }

        // When nothing is allowed, no event is posted and the user only sees a toast.
        if (datas.size() == 0) {
            ToastUtils.getInstance().showMessage("暂无申报权限");
            return;
        }

        declareEvent.setData(datas);
        EventBus.getDefault().post(declareEvent);
    }

    /**
     * 票源发布方 申购用
     */
    private static void setPostPublisherMap() {
        // This table serves the post flow. Some keys are comma-joined code groups, and a lookup
        // must pass the group string exactly, in this order, to match.
        publisherMap = new HashMap<>();
        publisherMap.put("3010", "国有");
        publisherMap.put("3005", "政策");
        publisherMap.put("3038", "民营");
        publisherMap.put("3015", "股份");
        publisherMap.put("3020", "城商");
        publisherMap.put("3030", "农商");
        publisherMap.put("3035", "农信");
        publisherMap.put("3036", "农合");
        publisherMap.put("3040", "外资");
        publisherMap.put("3045", "村镇");
        publisherMap.put("3046", "财务");
        publisherMap.put("3050", "无");
        publisherMap.put("3060", "保兑");
        publisherMap.put("3065", "保贴");
        publisherMap.put("3060,3065", "保兑+保贴");
        publisherMap.put("3070", "其他");
        publisherMap.put("3010,3015,3005", "国股");
        publisherMap.put("3030,3035,3036,3040,3045","三农");
    }

    /**
     * 票源发布方 转贴使用
     */
    private static void setRepostPublisherMap() {
        // This table serves the repost flow. It shares most codes with the post table, but gives
        // 3060 a different label, adds 3055 and 3080 to 3083, and drops 3065 and the 3060,3065
        // pair.
        publisherMap = new HashMap<>();
        publisherMap.put("3010", "国有");
        publisherMap.put("3005", "政策");
        publisherMap.put("3038", "民营");
        publisherMap.put("3015", "股份");
        publisherMap.put("3020", "城商");
        publisherMap.put("3030", "农商");
        publisherMap.put("3035", "农信");
        publisherMap.put("3036", "农合");
        publisherMap.put("3040", "外资");
        publisherMap.put("3045", "村镇");
        publisherMap.put("3046", "财务");

        publisherMap.put("3083", "无");

        publisherMap.put("3080", "不限");

        publisherMap.put("3081", "保兑");
        publisherMap.put("3082", "保贴");

        publisherMap.put("3070", "其他");
        publisherMap.put("3055", "国股行背书");
        publisherMap.put("3060", "国股行保兑");

        // Both 3050 and 3083 carry the same label, so a reverse lookup of that label may return
        // either key depending on HashMap iteration order.
        publisherMap.put("3050", "无");
        publisherMap.put("3010,3015,3005","国股");
        publisherMap.put("3030,3035,3036,3040,3045","三农");
    }

    private static void setHallPublishMap(){
        // This table holds only grouped keys, so a lookup matches just these three exact
        // comma-joined strings.
        hallPublishMap = new HashMap<>();
        hallPublishMap.put("3010,3015,3005","国股");
        hallPublishMap.put("3020,3038","城商");
        hallPublishMap.put("3030,3035,3036,3040,3045","三农");
    }

    /**
     * 获取票据历史数据中 票源发布方
     */
    public static String getHallPublisher(String code){
        // Rebuilds the hall table on every call. An unknown code gets null from the map, and that
        // null is passed to formatNull.
        if (code == null) return "";
        setHallPublishMap();
        return CommonUtils.formatNull(hallPublishMap.get(code));
    }

    /**
     * 获取票据历史数据中 票源发布方Code
     */
    public static String getHallPublisherCode(String publisher){
        if (publisher == null) return "";
        setHallPublishMap();
        // Reverse lookup that returns the first key whose label equals the given text. If no label
        // matches, it returns an empty string.
        for (String key : hallPublishMap.keySet()) {
            if (publisher.equals(hallPublishMap.get(key)))
                return key;
        }
        return "";
    }

    /**
     * 获取票源发布方
     *
     * @param isPost 是否申购
     * @param code   票源发布方代码
     * @return String 票源发布方文字
     */
    public static String getPublisher(boolean isPost, String code) {
        // isPost selects the post or repost table, which replaces the shared publisherMap before
        // the lookup.
        if (code == null) return "";
        if (isPost) {
            setPostPublisherMap();
        } else {
            setRepostPublisherMap();
        }
        return CommonUtils.formatNull(publisherMap.get(code));
    }

    /**
     * 获取票源发布方Code
     *
     * @param isPost    是否申购
     * @param publisher 票源发布方描述
     * @return String 票源发布方code
     */
    public static String getPublisherCode(boolean isPost, String publisher) {
        if (publisher == null) return "";
        if (isPost) {
            setPostPublisherMap();
        } else {
            setRepostPublisherMap();
        }
        // The scan runs in HashMap order, so when two keys share a label, the key returned does
        // not follow insertion order.
        for (String key : publisherMap.keySet()) {
            if (publisher.equals(publisherMap.get(key)))
                return key;
        }
        return "";
    }

    private static void setPostLimitMap() {
        // The post, repost and hall limit tables hold the same eight entries. Keys 0, 7 and 14 are
        // day counts and 1, 3, 6, 9 and 12 are month counts, so "1" means one month, not one day.
        limitMap = new HashMap<>();
        limitMap.put("0", "隔夜");
        limitMap.put("7", "7天");
        limitMap.put("14", "14天");
        limitMap.put("1", "1月");
        limitMap.put("3", "3月");
        limitMap.put("6", "6月");
        limitMap.put("9", "9月");
        limitMap.put("12", "1年");
    }

    /**
     * 票据期限 / 转贴使用
     */
    private static void setRepostLimitMap() {
        limitMap = new HashMap<>();
        limitMap.put("0", "隔夜");
        limitMap.put("7", "7天");
        limitMap.put("14", "14天");
        limitMap.put("1", "1月");
        limitMap.put("3", "3月");
        limitMap.put("6", "6月");
        limitMap.put("9", "9月");
        limitMap.put("12", "1年");

    }

    private static void setHallLimitMap(){
        limitMap = new HashMap<>();
        limitMap.put("0","隔夜");
        limitMap.put("7","7天");
        limitMap.put("14","14天");
        limitMap.put("1","1月");
        limitMap.put("3","3月");
        limitMap.put("6","6月");
        limitMap.put("9","9月");
        limitMap.put("12","1年");
    }
    /**
     * 获取票据期限
     *
     * @param isPost 是否申购
     * @param code   票据期限代码
     * @return String 票据期限文字
     */
    public static String getLimit(boolean isPost, String code) {
        // Loads the post or repost limit table into the shared limitMap, then maps the code to its
        // label.
        if (code == null) return "";
        if (isPost) {
            setPostLimitMap();
        } else {
            setRepostLimitMap();
        }
        return CommonUtils.formatNull(limitMap.get(code));
    }

    /**
     * 获取票据期限Code
     *
     * @param isPost 是否申购
     * @param limit  票据期限描述
     * @return String 票据期限code
     */
    public static String getLimitCode(boolean isPost, String limit) {
        // Reverse lookup over the table just loaded. If no label matches, it returns an empty
        // string.
        if (limit == null) return "";
        if (isPost) {
            setPostLimitMap();
        } else {
            setRepostLimitMap();
        }
        for (String key : limitMap.keySet()) {
            if (limit.equals(limitMap.get(key)))
                return key;
        }
        return "";
    }

    /**
     * 获取票据期限 / 历史价格使用
     */
    public static String getLimitHall(boolean isPost, String code){
        if (code == null) return "";
        // Both branches load the hall table, so isPost does not change the result here or in
        // getLimitCodeHall.
        if (isPost) {
            setHallLimitMap();
        } else {
            setHallLimitMap();
        }
        return CommonUtils.formatNull(limitMap.get(code));
    }

    /**
     * 获取票据期限Code / 历史价格使用
     */
    public static String getLimitCodeHall(boolean isPost, String limit){
        if (limit == null) return "";
        if (isPost) {
            setHallLimitMap();
        } else {
            setHallLimitMap();
        }
        for (String key : limitMap.keySet()) {
            if (limit.equals(limitMap.get(key)))
                return key;
        }
        return "";
    }

    private static void setPriceLimitMap() {
        // Built only while still null, and later calls reuse the same map. Its keys 0 to 3 are an
        // ordinal scale, not the day or month counts used in limitMap.
        if (priceLimitMap == null) {
            priceLimitMap = new HashMap<>();
            priceLimitMap.put("0", "3月");
            priceLimitMap.put("1", "半年");
            priceLimitMap.put("2", "9月");
            priceLimitMap.put("3", "足年");
        }
    }

    /**
     * 票据期限 (询价)
     *
     * @param code 票据期限代码
     * @return String 票据期限文字
     */
    public static String getPriceLimit(String code) {
        if (code == null) return "";
        setPriceLimitMap();
        return CommonUtils.formatNull(priceLimitMap.get(code));
    }

    /**
     * 票据期限Code (询价)
     *
     * @param priceLimit 票据期限描述
     * @return String 票据期限code
     */
    public static String getPriceLimitCode(String priceLimit) {
        if (priceLimit == null) return "";
        setPriceLimitMap();
        for (String key : priceLimitMap.keySet()) {
            if (priceLimit.equals(priceLimitMap.get(key)))
                return key;
        }
        return "";
    }

    /**
     * Filled lazily on first use, like priceLimitMap. Codes 1001 to 1006 each map to one
     * trade-mode label.
     */
    private static void setDealModeMap() {
        if (dealModeMap == null) {
            dealModeMap = new HashMap<>();
            dealModeMap.put("1001", "买断");
            dealModeMap.put("1002", "卖断");
            dealModeMap.put("1003", "正回购");
            dealModeMap.put("1004", "逆回购");
            dealModeMap.put("1005", "回买");
            dealModeMap.put("1006", "回卖");
        }
    }

    /**
     * 交易模式
     *
     * @param code 交易模式代码
     * @return String 交易模式文字
     */
    public static String getDealMode(String code) {
        if (code == null) return "";
        setDealModeMap();
        return CommonUtils.formatNull(dealModeMap.get(code));
    }

    /**
     * 交易模式Code
     *
     * @param dealMode 交易模式描述
     * @return String 交易模式code
     */
    public static String getDealModeCode(String dealMode) {
        if (dealMode == null) return "";
        setDealModeMap();
        for (String key : dealModeMap.keySet()) {
            if (dealMode.equals(dealModeMap.get(key)))
                return key;
        }
        return "";
    }

    /**
     * 判断两个日期之间间隔10天，包括10天
     *
     * @param startDate
     * @param endDate
     */
    public static boolean checkDays10(Date startDate, Date endDate) {
        // Compares day-of-year numbers, so times of day are ignored, and a difference up to 9
        // passes. Within one year, day 100 to day 109 gives 9 and passes, while day 110 gives 10
        // and fails. An end earlier in the same year gives a negative difference, which also
        // passes.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        int yearDay1 = calendar.get(Calendar.YEAR);

        calendar.setTime(endDate);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);
        int yearDay2 = calendar.get(Calendar.YEAR);
        if (yearDay1 == yearDay2) {
            //同一年
            int dayToal = day2 - day1;
            if (dayToal > 9) {
                return false;
            } else {
                return true;
            }
        } else {
            //不是同一年
            if (yearDay1 == yearDay2 - 1) {
                // For consecutive years, the end day is shifted by the length of the start year:
                // 366 when the year number divides by 4, otherwise 365. Start day 360 of a
                // non-divisible year and end day 3 give 3 + 365 - 360 = 8, which passes. Years
                // further apart always fail.
                if (yearDay1 % 4 == 0)
                    day2 = day2 + 366;
                else
                    day2 = day2 + 365;

                int dayToal = day2 - day1;
                if (dayToal > 9) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 点击申报时，如果跳转到申报详情页，保存已选择的贴现机构
     *
     * @param names
     * @param codes
     */
    public static void saveDiscntPlaceM(String names, String codes) {
        // Stores a batch of places picked together, given as parallel comma-separated names and
        // codes, into the same "last4" list that saveDiscntPlace uses. New entries come first,
        // capped at four, and leftover room is filled from the cached list. Unlike
        // saveDiscntPlace, a JSON error here is dropped without logging and the stored list stays
        // as it was.
        try {
            if (CommonUtils.isBlank(names) || CommonUtils.isBlank(codes)) return;
            List<JSONObject> listJson = new ArrayList<>();
            // Splitting happens only when both strings contain a comma. Otherwise the whole
            // strings become one entry, even if only one of them has commas.
            if (names != null && codes != null && names.contains(",") && codes.contains(",")) {
                String[] nameSpilt = names.split(",");
                String[] codeSpilt = codes.split(",");
                for (int i = 0; i < nameSpilt.length; i++) {
                    JSONObject myJsonObject = new JSONObject();
                    myJsonObject.put("name", nameSpilt[i]);
                    myJsonObject.put("code", codeSpilt[i]);
                    listJson.add(myJsonObject);
                }
            } else {
                JSONObject myJsonObject = new JSONObject();
                myJsonObject.put("name", names);
                myJsonObject.put("code", codes);
                listJson.add(myJsonObject);
            }
            String last4 = SPUtils.readStringFromCache("last4");
            JSONArray data;
            if (CommonUtils.isBlank(last4)) {
                data = new JSONArray();
                for (int i = 0; i < listJson.size(); i++) {
                    // Only the first four new entries are kept. With six picked places, just the
                    // first four are stored and no cached ones.
                    if (data.length() < 4) {
                        data.put(listJson.get(i));
                    }
                }
            } else {
                JSONArray jsonArray = new JSONArray(last4);
                data = new JSONArray();
                for (int i = 0; i < listJson.size(); i++) {
                    if (data.length() < 4) {
                        data.put(listJson.get(i));
                    }
                }

                // Cached entries are merged only when the new batch left room below four.
                if (data.length() < 4) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < data.length(); i++) {
                        // Joins the new codes with trailing commas, such as "3010,3015,". The skip
                        // test below looks for each cached code as a substring of this string.
                        sb.append((data.getJSONObject(i)).optString("code") + ",");
                    }

                    // At most the first three cached entries are considered, and each is added
                    // only while fewer than four are stored.
                    int length = jsonArray.length() > 3 ? 3 : jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        if (sb.toString().contains(object.getString("code")))
                            continue;
                        if (data.length() < 4)
                            data.put(object);
                    }
                }
            }
            SPUtils.saveStringToCache("last4", data.toString());
        } catch (JSONException e) {
        }
    }

    /**
     * 获取DatePickerDialog
     *
     * @param myCalendar
     * @param onDateSelectListener
     */
    public static DatePickerDialog initDatePickerDialog(Context context, TextView textView,
                                                        final Calendar myCalendar, int yy, int mm, int dd, final onDateSelectListener onDateSelectListener) {
        // Starts the picker at the view's date when that text parses as yyyy-MM-dd, which
        // overwrites both the yy, mm, dd defaults and the passed calendar. Unparsable text keeps
        // the defaults. mm is zero-based, as Calendar and DatePickerDialog use it. The dialog
        // comes back unshown.
        try {
            myCalendar.setTime(format1.parse(textView.getText().toString()));
            yy = myCalendar.get(Calendar.YEAR);
            mm = myCalendar.get(Calendar.MONTH);
            dd = myCalendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException | NullPointerException e) {

        }
        // A one-element array lets the listener, which is created before the constructor returns,
        // reach its own dialog once it is assigned.
        final DatePickerDialog[] dialog = new DatePickerDialog[1];
        dialog[0] = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // The picker's month is zero-based, hence the +1. Month and day are zero-padded,
                // so month 0 and day 5 become "-01-05", which format1 can parse on the next
                // opening.
                String startDateStr = String.format("%d-%02d-%02d", year, ((monthOfYear) + 1), dayOfMonth);
                textView.setText(startDateStr);
                dialog[0].dismiss();
                // The callback runs after the text is written and the dialog dismissed, so the
                // listener can read the new value from the view.
                if (onDateSelectListener != null) onDateSelectListener.onDateSelect();
            }

        }, yy, mm, dd);
        return dialog[0];
    }

    /**
     * 获取DatePickerDialog
     *
     * @param myCalendar
     */
    public static DatePickerDialog initDatePickerDialog(Context context, TextView textView,
                                                        final Calendar myCalendar, int yy, int mm, int dd) {
        // Same as the listener variant above, but with no callback after the text is set.
        try {
            myCalendar.setTime(format1.parse(textView.getText().toString()));
            yy = myCalendar.get(Calendar.YEAR);
            mm = myCalendar.get(Calendar.MONTH);
            dd = myCalendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException | NullPointerException e) {
        }
        final DatePickerDialog[] dialog = new DatePickerDialog[1];
        dialog[0] = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String startDateStr = String.format("%d-%02d-%02d", year, ((monthOfYear) + 1), dayOfMonth);
                textView.setText(startDateStr);
                dialog[0].dismiss();

            }

        }, yy, mm, dd);
        return dialog[0];
    }

    /**
     * 获取DatePickerDialog
     *
     * @param myCalendar
     * @param onDateSelectListener
     */
    public static DatePickerDialog initDatePickerDialogNew(Context context, TextView textView,
                                                        final Calendar myCalendar, int yy, int mm, int dd, final onDateSelectListenerNew onDateSelectListener) {
        try {
            // Dotted variant that reads and writes yyyy.MM.dd through format2, so the view's text
            // round-trips between openings.
            myCalendar.setTime(format2.parse(textView.getText().toString()));
            yy = myCalendar.get(Calendar.YEAR);
            mm = myCalendar.get(Calendar.MONTH);
            dd = myCalendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException | NullPointerException e) {

        }
        final DatePickerDialog[] dialog = new DatePickerDialog[1];
        dialog[0] = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String startDateStr = String.format("%d.%02d.%02d", year, ((monthOfYear) + 1), dayOfMonth);
                textView.setText(startDateStr);
                dialog[0].dismiss();
                // This listener type receives the formatted dotted string directly, instead of
                // reading it back from the view.
                if (onDateSelectListener != null) onDateSelectListener.onDateSelect(startDateStr);
            }

        }, yy, mm, dd);
        return dialog[0];
    }

    /**
     * 获取DatePickerDialog
     *
     * @param myCalendar
     */
    public static DatePickerDialog initDatePickerDialogNew(Context context, TextView textView,
                                                        final Calendar myCalendar, int yy, int mm, int dd) {
        // Dotted variant without a callback, and otherwise the same as the one above.
        try {
            myCalendar.setTime(format2.parse(textView.getText().toString()));
            yy = myCalendar.get(Calendar.YEAR);
            mm = myCalendar.get(Calendar.MONTH);
            dd = myCalendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException | NullPointerException e) {
        }
        final DatePickerDialog[] dialog = new DatePickerDialog[1];
        dialog[0] = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String startDateStr = String.format("%d.%02d.%02d", year, ((monthOfYear) + 1), dayOfMonth);
                textView.setText(startDateStr);
                dialog[0].dismiss();

            }

        }, yy, mm, dd);
        return dialog[0];
    }

    /**
     * 初始化时间选择器TimePickerDialog
     */
    public static TimePickerDialog initTimePickerDialog(Context context, TextView textView,
                                                        final Calendar myCalendar, int hh, int mm) {


        // Seeds the hour and minute from the view's HH:mm text when it parses, and otherwise keeps
        // hh and mm. The dialog runs in 24-hour mode and writes zero-padded HH:mm, so hour 9 and
        // minute 5 give "09:05".
        try {
            myCalendar.setTime(format3.parse(textView.getText().toString()));
            hh = myCalendar.get(Calendar.HOUR_OF_DAY);
            mm = myCalendar.get(Calendar.MINUTE);
        } catch (ParseException | NullPointerException e) {
        }
        final TimePickerDialog[] dialog = new TimePickerDialog[1];
        dialog[0] = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {

            //时间设置完成后的监听回调
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String startTimeStr = String.format("%02d:%02d", hourOfDay, minute);
                textView.setText(startTimeStr);
                dialog[0].dismiss();
            }
        }, hh, mm, true);

        return dialog[0];
    }

    /**
     * 读取file列表
     *
     * @param list
     */
    public static List<File> readFiles(List<String> list) {
        // Wraps each path in a File, in list order, without touching the file system. A null or
        // empty list gives a new empty list.
        if (list == null || list.size() == 0) return new ArrayList<>();
        List<File> data = new ArrayList<>();
        for (String item : list) {
            File f = new File(item);
            data.add(f);
        }
        return data;
    }

    /**
     * 判断两个日期之间间隔20天，包括20天
     *
     * @param startDate
     * @param endDate
     */
    public static boolean checkDays(Date startDate, Date endDate) {

        // Same day-of-year comparison as checkDays10 but with a limit of 19, and an end before the
        // start is rejected first. Day 100 to day 119 gives 19 and passes, while day 120 gives 20
        // and fails. Across consecutive years, the start year's length is added to the end day as
        // in checkDays10.
        if (endDate.before(startDate))
            return false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        int yearDay1 = calendar.get(Calendar.YEAR);

        calendar.setTime(endDate);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);
        int yearDay2 = calendar.get(Calendar.YEAR);
        if (yearDay1 == yearDay2) {
            //同一年
            int dayToal = day2 - day1;
            if (dayToal > 19) {
                return false;
            } else {
                return true;
            }


        } else {
            //不是同一年
            if (yearDay1 == yearDay2 - 1) {
                if (yearDay1 % 4 == 0)
                    day2 = day2 + 366;
                else
                    day2 = day2 + 365;

                int dayToal = day2 - day1;
                if (dayToal > 19) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * 跳转直贴买入申购
     *
     * @param context
     * @param data
     */
    public static void goPostBuySubcribe(Context context, String data) {
        // The navigation helpers below share one pattern: a missing permission shows a toast and
        // stops, otherwise the target screen starts with the given string under the "data" extra.
        if (!PermissionHelper.getUserPermission().isEbaSaleBuy()) {
            ToastUtils.getInstance().showMessage("您暂无直贴买入申购权限！");
            return;
        }
        Intent intent = new Intent(context, Bill4SubscribePostBuyActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 跳转秒贴的详情页面
     * @param context
     * @param data
     */
    public static void goBCLinkContact(Context context, String data){
        if (!PermissionHelper.getUserPermission().isBcFastLinkDeclare()){
            ToastUtils.getInstance().showMessage("您暂无秒贴申购权限！");
            return;
        }

        Intent intent = new Intent(context, BillBCLinkContactActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 跳转直贴卖出申购
     *
     * @param context
     * @param data
     */
    public static void goPostSaleSubcribe(Context context, String data) {
        if (!PermissionHelper.getUserPermission().isEbabuyBuy()) {
            ToastUtils.getInstance().showMessage("您暂无直贴卖出申购权限！");
            return;
        }
        Intent intent = new Intent(context, Bill4SubscribePostSaleActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 跳转转贴申购
     *
     * @param context
     * @param data
     */
    public static void goRePostSubcribe(Context context, String data) {
        if (!PermissionHelper.getUserPermission().isBbaBuy()) {
            ToastUtils.getInstance().showMessage("您暂无转贴申购权限！");
            return;
        }
        Intent intent = new Intent(context, Bill4SubscribeRepostActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 日期选择回调
     */
    public interface onDateSelectListener {
        /**
         * Called by the dashed-date picker after the view shows the new date and the dialog is
         * dismissed.
         */
        void onDateSelect();
    }

    /**
     * Fires at the same point as onDateSelectListener, but passes the dotted date string that was
     * written.
     */
    public interface onDateSelectListenerNew {
        void onDateSelect(String date);
    }

    /**
     * Returns a listener that swallows Enter. A null event, as with editor actions that carry no
     * key event, and an Enter key event both return true so the field ignores them. Any other key
     * returns false and is handled normally.
     */
    public static TextView.OnEditorActionListener banEnter() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 禁止回车键换行
                if (event == null)
                    return true;
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * 禁止输入换行和空格符合
     *
     * @param etResult
     */
    public static TextWatcher banEnterOrBlank(final EditText etResult) {
        // Returns a watcher that strips every newline and space from the field after each change.
        // A field that becomes "a b" is rewritten to "ab" with the cursor at the end.
        return new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    // Text without newlines or spaces returns early, which also ends the extra
                    // pass triggered by the setText below.
                    if(s.toString().contains("\n")||s.toString().contains(" "))
                        etResult.removeTextChangedListener(this);
                    else
                        return;
                    String str = s.toString().replaceAll("\n", "");
                    str=str.replaceAll(" ","");
                    // The watcher is detached before setText and reattached afterwards, so
                    // rewriting the text does not re-enter afterTextChanged from inside itself.
                    etResult.setText(str);
                    // Puts the cursor after the last character of the cleaned text.
                    etResult.setSelection(str.length());
                    etResult.addTextChangedListener(this);
                }
            }
        };
    }

    /**
     * 设置 给页面intent传值
     * @param bundle
     * @param map
     */
    public static Bundle setBundleParams(Bundle bundle,HashMap<String, Object> map) {
        // Copies the map entries into the bundle, creating a new bundle when none is given. A null
        // map returns the bundle as given, and entries overwrite existing keys of the same name.
        if (bundle == null){
            bundle = new Bundle();
        }
        if (map == null){
            return bundle;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Only these boxed types get typed puts. All other types fall through to the
            // Parcelable cast.
            if (value instanceof String){
                bundle.putString(key,(String)value);
            }else if (value instanceof Integer){
                bundle.putInt(key,(int)value);
            }else if (value instanceof Float){
                bundle.putFloat(key,(float)value);
            }else if (value instanceof Double){
                bundle.putDouble(key,(double)value);
            }else if (value instanceof Long){
                bundle.putLong(key,(long)value);
            }else if (value instanceof Byte){
                bundle.putByte(key,(byte)value);
            }else if (value instanceof Character){
                bundle.putChar(key,(char)value);
            }else if (value instanceof Boolean){
                bundle.putBoolean(key,(boolean)value);
            }else if (value instanceof Short){
                bundle.putShort(key,(short)value);
            }else {
                try {
                    // A value that is not Parcelable throws on the cast and is skipped without a
                    // trace. A null value passes the cast and is stored as a null Parcelable.
                    bundle.putParcelable(key, (Parcelable)value);
                } catch (ClassCastException e){

                }
            }
        }
        return bundle;
    }

    /**
     * Returns the index of the first element equal to s. It returns 0 when strings is null, when s
     * is null (the exception is caught) or when nothing matches, so a miss looks the same as a
     * match at the first position.
     */
    public static int getIndex(String s, String[] strings) {
        if (strings == null) return 0;
        try {
            for (int i = 0; i < strings.length; i++) {
                if (s.equals(strings[i])) return i;
            }
        } catch (NullPointerException e) {
        }
        return 0;
    }

    /**
     * 根据字符返回索引，找不到时返回des
     */
    public static int getIndex(String s, String[] strings, int des) {
        // Same search as the two-argument version, but every miss returns des, so a des outside
        // the array's range marks a miss distinctly from index 0.
        if (strings == null) return des;
        try {
            for (int i = 0; i < strings.length; i++) {
                if (s.equals(strings[i])) return i;
            }
        } catch (NullPointerException e) {
        }
        return des;
    }


    /**
     * Plain holder for one stored contact; saveContact writes these three fields and getContact
     * reads them back.
     */
    public static class Contact{
        public String contactName;
        public String contactDuty;
        public String contactPhone;

        public Contact(String contactName, String contactDuty, String contactPhone) {
            this.contactName = contactName;
            this.contactDuty = contactDuty;
            this.contactPhone = contactPhone;
        }
    }


    /**
     * 获取服务器错误提示
     * @param jsonObject
     */
    public static String getErrorMsgFromJson(JSONObject jsonObject) {
        return RequestManager.getHttpErrorMsg(jsonObject);
    }

    /**
     * 只有当经纪人身份登录的时候才会保存联系人的手机号等信息
     * @param contactType
     * @param name
     * @param duty
     * @param phone
     */
    public static void saveContact(String contactType,String name,String duty,String phone){
        // Writes only for agent users. Each field goes under contactType plus a fixed suffix, so
        // different types keep separate contacts. A blank type, name or phone writes nothing,
        // while a blank duty is still stored.
        if (!CommonUserTypeUtil.isBillAgent()){//经纪人
            return;
        }
        if (CommonUtils.isBlank(contactType) || CommonUtils.isBlank(name)
                || CommonUtils.isBlank(phone))
            return;
        SPUtils.saveStringToCache(contactType + "contactName", name);
        SPUtils.saveStringToCache(contactType + "contactDuty", duty);
        SPUtils.saveStringToCache(contactType + "contactPhone", phone);
    }

    /**
     * 读取本地保存的联系人信息
     * @param contactType
     */
    public static BillCommonUtils.Contact getContact(String contactType){
        // A blank type returns an all-empty contact without reading the cache. Otherwise it reads
        // the three keys saveContact wrote, using "" as the default for each.
        if (CommonUtils.isBlank(contactType)) return new Contact("","","");
        String contactName = SPUtils.readStringFromCache(contactType + "contactName","");
        String contactDuty = SPUtils.readStringFromCache(contactType + "contactDuty","");
        String contactPhone = SPUtils.readStringFromCache(contactType + "contactPhone","");
        return new Contact(contactName,contactDuty,contactPhone);
    }

    /**
     * 拼接不能为空字符串
     * @param t
     */
    public static String appendFormatNull(String t) {
        // Appends a fixed "cannot be empty" suffix to the field name for validation messages. A
        // null name gives an empty string, not the suffix alone.
        if (t == null) {
            return "";
        }
        return new StringBuilder(t).append("不能为空！").toString();
    }

    public static boolean checkLoginAndPerfect(Context context) {
        // Returns true only when both checks pass. A failed login check returns false with no
        // dialog shown here. A logged-in user whose profile is not complete gets the verify dialog
        // and false.
        if (!LoginStateUtil.isLoginAndLogin()) {
            return false;
        } else {//已经登录
            if (LoginStateUtil.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(context)) {
                DialogManager.showVerifyDialog();
                return false;
            } else {
                return true;
            }
        }
    }





}
