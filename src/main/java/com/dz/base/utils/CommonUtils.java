/*
 * Static helpers shared across screens: a duplicate-login warning, string checks that treat the
 * literal "null" as empty, thousands-separator formatting, login caching, lookups, keyboard
 * handling and a colour-state builder. The warning relies on the static builder, isShow and dialog
 * fields, so only one warning is on screen at a time until one of its buttons resets isShow.
 * saveUserInfor writes the "cache" SharedPreferences file that showRegisterDialog later reads
 * perfectType from. Its buttons hand navigation to ARouterHelper and app-wide notices to EventBus.
 */
package com.dz.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dz.base.R;
import com.dz.base.bean.ChangeFragmentBean;
import com.dz.base.event.ExitEvent;
import com.dz.base.event.IMLogoutEvent;
import com.dz.base.helper.ARouterHelper;
import com.dz.base.helper.LoginHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * Log tag used when showDuplicateWarning cannot parse its payload.
     */
    public static final String TAG = LogUtils.makeLogTag(CommonUtils.class);

    /**
     * Together with isShow, marks a duplicate-login warning as on screen, so later calls return
     * early until a button handler clears isShow.
     */
    private static AlertDialog.Builder builder;
    private static boolean isShow;
    /**
     * Public handle to the last dialog created by showDuplicateWarning; each new warning replaces
     * it.
     */
    public static AlertDialog dialog;

    /**
     * Shows the duplicate-login warning built from a JSON payload; the dialog is attached to
     * RootApplication.currActivity, and context is used only to load strings.
     */
    public static void showDuplicateWarning(Context context, String strData) {
        String lastLoginTime = "";
        try {
            JSONObject json = new JSONObject(strData);
            lastLoginTime = json.optString("lastLoginTime");
        } catch (JSONException e) {
            // Parsing failure is only logged; lastLoginTime stays empty and the dialog is still
            // shown.
            LogUtils.LOGE(TAG, "Failed to parse error msg");
        }
        // Returns early while a warning is already up, so repeated notices don't stack dialogs.
        if (builder != null && isShow) {
            return;
        }
        // Set before building, and cleared only in the two button handlers, since the dialog is
        // neither cancelable nor closed by outside touches.
        isShow = true;
        builder = new AlertDialog.Builder(RootApplication.currActivity);
        // lastLoginTime fills the format arguments of duplicate_login_warning and is empty when
        // the key is absent or parsing failed.
        builder.setMessage(String.format(context.getString(R.string.duplicate_login_warning), lastLoginTime));
        builder.setTitle(R.string.duplicate_login_title);
        //启用后，该对话框不可被返回键和外部点击触发取消，只能由确定或者取消按钮触发
        builder.setCancelable(false);
        // The user cache is cleared as soon as the warning is built, before the user picks either
        // button.
        LoginHelper.removeUserCache(false);
        LoginHelper.setLogin(true);
        builder.setPositiveButton(R.string
                .relogin, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons post the same ChangeFragmentBean (current 102, target 101, code
                // 1002) before navigating.
                ChangeFragmentBean obj = new ChangeFragmentBean();
                obj.setCurrentId(102);
                obj.setTargetId(101);
                obj.setCode(1002);
                EventBus.getDefault().post(obj);
                ARouterHelper.goLoginActivity(true, false);
                // Re-arms the guard so the next duplicate-login notice can show a dialog.
                isShow = false;
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });
        builder.setNegativeButton(R.string
                .quit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ChangeFragmentBean obj = new ChangeFragmentBean();
                obj.setCurrentId(102);
                obj.setTargetId(101);
                obj.setCode(1002);
                EventBus.getDefault().post(obj);
                // Quit routes to the main menu, then posts ExitEvent and IMLogoutEvent for
                // subscribers to act on.
                ARouterHelper.goMainMenuActivity();
                EventBus.getDefault().post(new ExitEvent());
                EventBus.getDefault().post(new IMLogoutEvent());
                isShow = false;
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 判断字符串是否为空
     *
     * @param str 源字符串
     * @return 当字符串竟然没为null或者长度为0或者以“null”字符串为字符串时
     * 返回true，否则返回false
     */
    public static boolean checkTextNull(final String str) {
        // Trims only for the blank test, and compares "null" without case: "NULL" and "   " give
        // true, while " null" gives false.
        return (str == null || str.trim().length() == 0 || "null".equals(str.toLowerCase()));
    }

    public static String formatNull(final String str) {
        // Maps null or any-case "null" to ""; other text, blank or not, is returned unchanged
        // without trimming.
        return str == null || "null".equals(str.toLowerCase()) ? "" : str;
    }

    public static String formatNull(final CharSequence str) {
        // Same rule for any CharSequence, always returned as a String via toString.
        return str == null || "null".equals(str.toString().toLowerCase()) ? "" : str.toString();
    }

    public static String formatNull(final String str, String defaultStr){
        // Also maps "" to defaultStr, e.g. formatNull("", "-") and formatNull("NULL", "-") both
        // give "-".
        return str == null || "null".equals(str.toLowerCase()) || "".equals(str) ? defaultStr : str;
    }


    /**
     * 判断字符串是否非空
     *
     * @param str 源字符串
     * @return 当字符串竟然没为null或者长度为0或者以“null”字符串为字符串时
     * 返回false，否则返回true
     */
    public static boolean checkTextNotNull(String str) {
        return !checkTextNull(str);
    }

    /**
     * 判断字符串是否为非空白字符串(不能为null和长度为0)
     *
     * @param str 源字符串
     * @return 当字符串竟然没为null或者长度为0时返回false，否则返回true
     */
    public static boolean isNotBlank(final String str) {
        // No trimming and no "null" check here, unlike checkTextNull: "  " and "null" both count
        // as not blank.
        return str != null && str.length() > 0;
    }

    /**
     * 判断字符串是否为空白字符串(为null或长度为0)
     *
     * @param str 源字符串
     * @return 当字符串为null或者长度为0时返回true，否则返回false
     */
    public static boolean isBlank(final String str) {
        return !(str != null && str.length() > 0);
    }

    /**
     * 应用是否运行在前台
     *
     * @param ctx
     * @return 是否运行在前台
     */
    public static boolean isRunningForeground(Context ctx) {
        // Compares the package of the top activity in the most recent task with this app's own
        // package.
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String currentPackageName = cn.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(ctx.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * 关闭键盘事件
     *
     * @param activity
     */
    public static void closeIme(final Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when a view has focus, because the window token is taken from the focused
        // view.
        if (imm != null && imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 缓存用户的基本信息
     */
    public static void saveUserInfor(Context context, String account, String password, JSONObject userInfo) {
        Map<String, String> user = new HashMap<>();
        user.put("mobile", account);
        user.put("password", password);
        // optString stores "" for any field missing from userInfo, so every key is always written.
        user.put("userId", userInfo.optString("userId"));
        user.put("userName", userInfo.optString("userName"));
        user.put("encryptRandom", userInfo.optString("encryptRandom"));
        user.put("userRealName", userInfo.optString("userRealName"));
        user.put("enterpriseName", userInfo.optString("enterpriseName"));
        user.put("menu", userInfo.optString("menu"));
        user.put("companyPoint", userInfo.optString("companyPoint"));
        user.put("point", userInfo.optString("point"));
        user.put("perfectType", userInfo.optString("perfectType"));
        user.put("enterpriseId", userInfo.optString("enterpriseId"));
        user.put("canSign", userInfo.optString("canSign"));
        SharedPreferences.Editor editor = context.getSharedPreferences("cache", 0).edit();
        for (String key : user.keySet()) {
            editor.putString(key, user.get(key));
        }
        // commit writes synchronously, so perfectType is readable by showRegisterDialog as soon as
        // this returns.
        editor.commit();
        LoginHelper.setLogin(true);
    }

    /**
     * 把JSONObject对应的key转成成String，如果对应的值为null则返回null
     *
     * @param jsonObject
     * @param key
     * @return
     */
    public static String optString(final JSONObject jsonObject, final String key) {
        // isNull is true for a missing key or a JSON null, so both give null instead of
        // optString's empty string.
        if (jsonObject.isNull(key)) {
            return null;
        }
        return jsonObject.optString(key, null);
    }

    /**
     * Inserts thousands separators into the integer part and keeps the fraction: "1234567.89"
     * gives "1,234,567.89", while "123" and ".5" come back unchanged.
     */
    public static String formatNumber(String number){
        if (isBlank(number)){
            return number;
        }
        String intValue = null;
        String decimalValue = null;
        if (number.contains(".")){
            // The dot is escaped because split takes a regular expression.
            String[] split = number.split("\\.");
            intValue = split[0];
            decimalValue = split[1];
        }else {
            intValue = number;
        }
        if (isBlank(intValue)){
            return number;
        }
        if (intValue.length() >= 4){
            int j = 0;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = intValue.length() - 1; i >= 0; i--) {
                // Builds the digits in reverse and adds a comma before every third digit from the
                // right: "12345" becomes "543,21", then reversed "12,345".
                if (j != 0 && j % 3 == 0) {
                    stringBuilder.append(",");
                    stringBuilder.append(intValue.charAt(i));
                } else {
                    stringBuilder.append(intValue.charAt(i));
                }
                j++;
            }
            if (decimalValue == null){
                return stringBuilder.reverse().toString();
            }else {
                return stringBuilder.reverse().append(".").append(decimalValue).toString();
            }
        }
        return number;
    }


    /**
     * 拼接参数
     * avoidParams
     */
    public static String StitchingParams(ArrayList<String> arrayList) {
        // Joins the items with commas and drops the trailing one: ["a","b"] gives "a,b", and an
        // empty list gives "".
        String avoidStr = "";
        for (int index = 0; index < arrayList.size(); index++) {
            avoidStr += arrayList.get(index) + ",";
        }
        return isNotBlank(avoidStr) ? avoidStr.substring(0, avoidStr.length() - 1) : avoidStr;
    }

    /**
     * @param map
     * @param code
     * @return 映射表里是否包含输入的key
     */
    public static boolean isHaveKey(Map<String, String> map, String code) {
        // Linear scan over the key set; code must be non-null because equals is called on it.
        Set<String> keys = map.keySet();
        for (String key : keys) {
            if (code.equals(key)) {
                return true;
            }
        }
        return false;
    }


    public static String returnEmtpy(String value) {
        // Unlike formatNull, the "null" match is case-sensitive, so "NULL" is returned as is;
        // null, "null" and "" become "--".
        return value == null || value.equals("null") || value.length() == 0 ? "--" : value;
    }

    public static String returnEmtpy(String value, String defaultV) {
        // Same test, with the caller's fallback in place of "--".
        return value == null || value.equals("null") || value.length() == 0 ? defaultV : value;
    }



    /**
     * Returns the first index whose element equals value, and 0 when not found or when either
     * argument is null, so a miss looks the same as a match at index 0: "b" in {"a","b"} gives 1,
     * and "z" gives 0.
     */
    public static int getArrayIndex(String value, String[] array) {
        if (array != null && value != null) {
            int i = 0;
            while (i < array.length) {
                if (value.equals(array[i])) {
                    return i;
                }
                i++;
            }
        }
        return 0;
    }

    /**
     * List version of getArrayIndex, with the same 0 fallback for a miss or null input.
     */
    public static int getListIndex(String value, List<String> list) {
        if (list != null && value != null) {
            int i = 0;
            while (i < list.size()) {
                if (value.equals(list.get(i))) {
                    return i;
                }
                i++;
            }
        }
        return 0;
    }

    public static void showRegisterDialog(Context context) {
        // perfectType comes from the cache saved by saveUserInfor and defaults to "0"; the value
        // "1" skips the dialog, and the two buttons route to registration QY or JG.
        String perfectType = context.getSharedPreferences("cache", 0).getString("perfectType", "0");
        if (perfectType.equals("1")) return;
        DialogUtils.showMDialog(R.string.register_success_mdialog_title_choose, R.string.register_success_mdialog_msg_choose,
                R.string.register_success_mdialog_qiye, R.string.register_success_mdialog_jigou,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ARouterHelper.goRegisterQY();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ARouterHelper.goRegisterJG();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Focus is requested first so the keyboard attaches to editText; toggleSoftInput flips the
        // keyboard, so it hides one that is already open.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 创建有状态的ColorStateList
     *
     * @param checked   选中状态
     * @param unChecked 未选中状态
     * @return
     */
    public static ColorStateList createColorStateList(int checked, int unChecked) {
        // ColorStateList uses the first state set that matches: selected or checked gives checked,
        // not checked gives unChecked, and the empty set, last because it matches everything,
        // gives unChecked. A selected but unchecked view therefore gets the checked colour.
        int[] colors = new int[]{checked, checked, unChecked, unChecked};
        int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{android.R.attr.state_checked};
        states[2] = new int[]{-android.R.attr.state_checked};
        states[3] = new int[]{};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /**
     * 检查object是否为null
     *
     * @param object 监测对象
     * @return
     */
    public static boolean checkNull(Object object) {
        return object == null;
    }


}
