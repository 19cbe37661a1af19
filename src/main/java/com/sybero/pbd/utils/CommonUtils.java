/*
 * Static helpers and shared state for the whole app. initResource copies URLs, hosts and names
 * from string resources into RootApplication. notiNum and notificationListeners hold the
 * unread-message count and its observers; notifyListeners and refreshNotiNum update them through
 * MessageNotiUtils. removeUserCache and showDuplicateWarning handle logout, posting EventBus
 * events and starting screens from MainApplication.currActivity. MyActivityLifecycleCallbacks
 * keeps that field set to the last resumed activity. notiNum and notificationListeners are not
 * created in this class, so they must be assigned before any method that uses them runs.
 */
package com.sybero.pbd.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dz.base.event.IMLogoutEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.ReplaceFile;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.MessageNumber;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.ui.login.LoginOneKeyActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd_common.UserInfoConstants;
import com.sybero.pbd_common.listeners.NotificationListener;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.connect.common.AssistActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 工具类
 *
 */
public class CommonUtils {
    public static final String TAG = LogUtils.makeLogTag(CommonUtils.class);

    public static MainApplication app;
    /**
     * Unread message count, read and written from message callbacks. Being an AtomicInteger makes
     * each single update atomic.
     */
    public static AtomicInteger notiNum;
    /**
     * Together with isShow, this keeps a second duplicate-login dialog from being built while one
     * is up.
     */
    private static AlertDialog.Builder builder;
    private static boolean isShow;
    public static AlertDialog dialog;
    /**
     * Observers that receive the unread count; both notify methods iterate it directly.
     */
    public static List<NotificationListener> notificationListeners;

    public static boolean mainMenuWantCreate = false;
    public static boolean showAdvertise = false;//首页显示广告的标志位

    public static String wValue = "";
    public static String hValue = "";
    public static String showUrl = "";

    /**
     * Set by onActivityStopped to the local class name of the most recently stopped activity.
     */
    public static String tagNameMaidian = "";
    public static String tagName = "";

    public static String getTagNameMaidian() {
        return tagNameMaidian;
    }

    public static void setTagNameMaidian(String tagNameMaidian) {
        CommonUtils.tagNameMaidian = tagNameMaidian;
    }

    /**
     * 初始化容器,引用控件、参数、基本配置
     */
    public static void initResource() {
        // The base URL and the shop URL are both taken from the same base_url resource.
        RootApplication.setBaseUrl(AppUtils.getApplicationContext().getResources().getString(R.string.base_url));
        RootApplication.setBaseShopUrl(AppUtils.getApplicationContext().getResources().getString(R.string.base_url));
        RootApplication.setAppName(AppUtils.getApplicationContext().getResources().getString(R.string.app_name)); // app名字
        RootApplication.setBaseHOST(AppUtils.getApplicationContext().getResources().getString(R.string.app_im_base_host));
        RootApplication.setBasePOST(AppUtils.getApplicationContext().getResources().getString(R.string.app_im_base_post));
        RootApplication.setBaseIMFile(AppUtils.getApplicationContext().getResources().getString(R.string.app_im_base_file));
        RootApplication.setIsPbd(true);
        RootApplication.setVersion(AppUtils.getVerName(AppUtils.getApplicationContext().getApplicationContext())); // 设置当前版本名
        ReplaceFile.INSTANCE.initResource();
    }


    /**
     * 用户登出,清除缓存以及设置内存参数
     */
    public static void removeUserCache(boolean clearUserCache) {
        //设置内存状态
        LoginStateUtil.setLogin(false);
        //记录消息数目内存对象
        notiNum.set(0);
        // Posting a zero count lets subscribers reset their unread badges to match notiNum.
        EventBus.getDefault().post(new MessageNumber(0));
        //清除缓存
        UserInfoUtil.getInstance().cleanUserCache(clearUserCache);
    }

    /**
     * 添加消息屏显监听
     *
     * @param listener
     */
    public static void addNotificationListener(NotificationListener listener) {
        notificationListeners.add(listener);
    }

    /**
     * 消息屏显接口,刷新未读消息数并通知所有监听
     *
     * @param context
     */
    public static void notifyListeners(Context context) {
        // The count rises before the check. If the check reports it cannot refresh, this increment
        // stays; otherwise the fetched number replaces it.
        notiNum.incrementAndGet();


        MessageNotiUtils.refreshNoti(context, new MessageNotiUtils.NotificationCheckListener() {
            @Override
            public void onCheckMessageCount(boolean couldRefreshNoti, int num) {
                if (couldRefreshNoti)
                    notiNum.set(num);
                // Listeners get the fetched num even when couldRefreshNoti is false and notiNum
                // was not overwritten.
                for (NotificationListener listener : notificationListeners) {
                    listener.onMessage(num);
                }
            }
        });
    }


    /**
     * 重新取未读消息数,取到时通知所有监听
     */
    public static void refreshNotiNum(Context context) {
        MessageNotiUtils.refreshNoti(context, (resultTag, count) -> {
            // Unlike notifyListeners, a failed check leaves both the count and the listeners
            // untouched.
            if (!resultTag) {
                return;
            }
            notiNum.set(count);
            for (NotificationListener listener : notificationListeners) {
                listener.onMessage(count);
            }
        });
    }

    /**
     * 重复登录警告
     */
    public static void showDuplicateWarning() {

        // This returns early while an earlier dialog is still showing. isShow is reset only by the
        // two button handlers, and the dialog cannot be cancelled, so one of them has to be
        // pressed.
        if (builder != null && isShow == true) {
            return;
        }
        isShow = true;
        builder = new AlertDialog.Builder(RootApplication.currActivity);
        // The warning text's placeholder is filled with an empty string.
        String msg = String.format(AppUtils.getApplicationContext().getString(R.string.duplicate_login_warning), "");
        builder.setMessage(msg);
        builder.setTitle(R.string.duplicate_login_title);
        builder.setCancelable(false);
        // 清空缓存
        removeUserCache(false);
        LoginStateUtil.setLogin(false);

        builder.setPositiveButton(R.string.relogin, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The relogin button posts the same fragment-change event as Quit, then opens the
                // one-key login screen with two flags in its extras.
                ChangeFragmentEvent msg = new ChangeFragmentEvent();
                msg.setCurrentId(102);
                msg.setTargetId(101);
                msg.setCode(1002);
                EventBus.getDefault().post(msg);
                Intent loginActivity = new Intent(MainApplication.currActivity, LoginOneKeyActivity.class);
                loginActivity.putExtra("cantGoBack", true);
                loginActivity.putExtra("canUpdateUser", false);
                MainApplication.currActivity.startActivity(loginActivity);
                isShow = false;
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        builder.setNegativeButton(R.string.quit, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Quit clears the user cache fully, returns to the main menu and posts
                // IMLogoutEvent so the messaging side logs out too.
                removeUserCache(true);
                ChangeFragmentEvent msg = new ChangeFragmentEvent();
                msg.setCurrentId(102);
                msg.setTargetId(101);
                msg.setCode(1002);
                EventBus.getDefault().post(msg);
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, MainMenuActivity.class));
                EventBus.getDefault().post(new IMLogoutEvent());
                LoginStateUtil.setLogin(false);
                isShow = false;
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * 检查字符串，空返回true
     */
    public static boolean checkTextNull(String text) {
        // This treats null, whitespace-only text and "null" in any letter case as empty. " NULL"
        // is not empty, because it lowercases to " null", which differs from "null", and its
        // trimmed length is nonzero.
        if (text == null || text.trim().length() == 0
                || "null".equals(text.toLowerCase())) {
            return true;
        }
        return false;
    }

    /**
     * 格式化字符串
     *
     * @param text
     * @return
     */
    public static String formatNull(String text) {
        // Only null and "null" in any case become ""; whitespace-only text is returned unchanged.
        if (text == null || "null".equals(text.toLowerCase())) {
            return "";
        } else
            return text;
    }

    public static String formatNull(CharSequence text) {
        if (text == null || "null".equals(text.toString().toLowerCase())) {
            return "";
        } else
            return text.toString();
    }

    /**
     * This returns value for null, the empty string, or "null" in any case; otherwise it returns
     * text as given.
     */
    public static String formatNull(String text, String value) {
        if (text != null && !"null".equals(text.toLowerCase()) && !"".equals(text)) {
            return text;
        } else
            return value;
    }

    /**
     * 检查字符串，空返回false
     */
    public static boolean checkTextNotNull(String text) {
        return !checkTextNull(text);
    }

    /**
     * 检查字符串，非空
     */
    public static boolean isNotBlank(String text) {
        // Unlike checkTextNotNull, whitespace-only text counts as not blank and "null" gets no
        // special treatment.
        return text != null && text.length() > 0;
    }

    /**
     * 检查字符串是否为空
     */
    public static boolean isBlank(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * 判断app是否在前台运行
     *
     * @param context
     * @return
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Activity.ACTIVITY_SERVICE);
        // Compares the package of the top activity in the most recent running task with this app's
        // own package.
        ComponentName cn = activityManager.getRunningTasks(1).get(0).topActivity;
        String currentPackageName = cn.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName)
                && currentPackageName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * 关闭软盘
     *
     * @param activity
     */
    public static void closeIme(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view has focus, because the window token comes
        // from the focused view.
        if (imm != null && imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 保存用户登录信息，以及个人信息
     *
     * @param mobile
     * @param password
     * @param obj
     */
    public static void saveUserInfor(String mobile, String password, JSONObject obj) {
        // 缓存用户数据
        Map<String, String> userInfo = new HashMap<String, String>();
        userInfo.put("mobile", mobile);
        userInfo.put("password", password);
        userInfo.put("userId", obj.optString("userId"));
        userInfo.put("userName", obj.optString("userName"));
        userInfo.put("encryptRandom", obj.optString("encryptRandom"));
        userInfo.put("userRealName", obj.optString("userRealName"));
        userInfo.put("enterpriseName", obj.optString("enterpriseName"));
        userInfo.put("menu", obj.optString("menu"));
        userInfo.put("companyPoint", obj.optString("companyPoint"));
        userInfo.put("point", obj.optString("point"));
        userInfo.put(UserInfoConstants.USER_PERFECT_TYPE, obj.optString(UserInfoConstants.USER_PERFECT_TYPE));
        userInfo.put("enterpriseId", obj.optString("enterpriseId"));
        userInfo.put("canSign", obj.optString("canSign"));

        // Each field is stored as a separate cache entry under its own key. Fields absent from obj
        // are stored as "", since optString returns that for missing keys. The login flag is set
        // only after every entry is written.
        for (String key : userInfo.keySet()) {
            SPUtils.saveStringToCache(key, userInfo.get(key));
        }
        LoginStateUtil.setLogin(true);
    }

    /**
     * 解析串
     *
     * @param obj
     * @param name
     * @return
     */
    public static String optString(JSONObject obj, String name) {

        // This returns null both for a missing key and for a JSON null, whereas plain optString
        // would give "" or "null".
        if (obj.isNull(name)) {
            return null;
        } else {
            return obj.optString(name, null);
        }
    }


    public static class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityStarted(Activity activity) {
            /**
             * 启动友盟的页面事件埋点
             */
            Log.i("去的页面", "---onActivityStarted------" + activity.getTitle().toString() + "****" + activity.getCallingActivity() + "***" + activity.getLocalClassName());
            // Page timing is recorded only once the privacy_shown config flag is true. The start
            // and stop calls key the page by the activity's canonical class name.
            if (SPUtils.readBooleanFromConfig("privacy_shown", false)) {
                StatisticsUtils.getInstance().onStartUmengPageTime(activity.getClass().getCanonicalName());
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.i("去的页面", "---onActivityStopped------" + activity.getTitle().toString() + "****" + activity.getCallingActivity() + "***" + activity.getLocalClassName());
            if (SPUtils.readBooleanFromConfig("privacy_shown", false)) {
                StatisticsUtils.getInstance().onStopUmengPageTime(activity.getClass().getCanonicalName(), activity.getTitle().toString());
            }
            // This is updated on every stop, whether or not the privacy flag is set.
            tagNameMaidian = activity.getLocalClassName();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }


        @Override
        public void onActivityResumed(Activity activity) {
            // Keeps currActivity pointing at the last resumed activity, which the dialog handlers
            // above use to start screens.
            MainApplication.currActivity = activity;
            // AssistActivity is finished as soon as it resumes.
            if (activity.getClass() == AssistActivity.class) {
                activity.finish();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

    }

    /**
     * 解析List<String>
     *
     * @param stringList<String>
     * @return String
     */
    public static String StitchingParams(ArrayList<String> stringList) {
        // Appends each item with a trailing comma, then cuts off the last character. For example,
        // [a, b] becomes "a,b," and then "a,b"; an empty list yields "".
        String Params = "";
        for (int i = 0; i < stringList.size(); i++) {
            Params += stringList.get(i) + ",";
        }
        if (isNotBlank(Params))
            Params = Params.substring(0, Params.length() - 1);
        return Params;
    }

    /**
     * This is a linear scan of the key set that gives the same answer as containsKey; key must not
     * be null.
     */
    public static boolean isHaveKey(Map<String, String> map, String key) {
        for (String str : map.keySet()) {
            if (key.equals(str))
                return true;
        }
        return false;
    }




    /**
     * 返回处理的空文本
     *
     * @param
     * @return 参数为空返回--
     */
    public static String returnEmtpy(String param) {
        // Unlike formatNull, only lowercase "null" counts as empty here, and whitespace-only text
        // is returned as is.
        if (param == null || param.equals("null") || param.length() == 0) {
            return "--";
        }
        return param;
    }

    public static String returnEmtpy(String param, String emptyReturn) {
        if (param == null || param.equals("null") || param.length() == 0) {
            return emptyReturn;
        }
        return param;
    }

    /**
     * 获取数组参数所在下标
     *
     * @param param 参数为空返回0
     */
    public static int getArrayIndex(String param, String[] array) {
        if (array == null || param == null) {
            return 0;
        }
        // Returns the index of the first match. It is also 0 when nothing matches or an argument
        // is null, so a 0 result alone does not show that array[0] matched.
        int index = 0;
        for (int i = 0; i < array.length; i++) {
            if (param.equals(array[i])) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static int getListIndex(String param, List<String> list) {
        if (list == null || param == null) {
            return 0;
        }
        // Same rule as getArrayIndex: first match wins, and 0 is returned when there is no match.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (param.equals(list.get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * 软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than only showing it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    public static ColorStateList createColorStateList(int normal, int pressed) {
        int[] colors = new int[]{normal, normal, pressed, pressed};
        // State sets are matched in order and the first match wins. Selected or checked get
        // normal, unchecked gets pressed, and the empty set catches every remaining state with
        // pressed.
        int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{android.R.attr.state_checked};
        states[2] = new int[]{-android.R.attr.state_checked};
        states[3] = new int[]{};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /**
     * 获得ICON
     *
     * @param context
     * @param id      drawable的id
     */
    public static Drawable getDrawable(Context context, int id) {

        if (context == null) {
            return null;
        }
        Drawable mDrawable = context.getResources().getDrawable(id);
        // Bounds are set to the drawable's minimum size, so it can be placed where bounds must
        // already be set, as with TextView.setCompoundDrawables.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        return mDrawable;
    }

    /**
     * 格式化数字
     *
     * @param number
     * @return
     */
    public static String formatNumber(String number) {
        if (isBlank(number))
            return number;
        String result = number;
        String floatNum = null;
        // Only the part before the first dot is grouped, and the digits after it are appended back
        // unchanged.
        if (number.contains(".")) {
            String[] nums = number.split("\\.");
            number = nums[0];
            floatNum = nums[1];
        }
        if (!isBlank(number)) {
            // Integer parts shorter than four digits skip grouping, and the original string is
            // returned.
            if (number.length() >= 4) {
                StringBuilder sb = new StringBuilder();
                int n = 0;
                // Digits are walked right to left, with a comma before every third one, then
                // reversed. For example, "1234567.89" builds "765,432,1", which reverses to
                // "1,234,567" and becomes "1,234,567.89".
                for (int i = number.length() - 1; i >= 0; i--, n++) {
                    if (n != 0 && n % 3 == 0) {
                        sb.append(",");
                        sb.append(number.charAt(i));
                    } else {
                        sb.append(number.charAt(i));
                    }
                }
                if (floatNum != null)
                    result = sb.reverse().append(".").append(floatNum).toString();
                else
                    result = sb.reverse().toString();
            }
        }
        return result;
    }

    /**
     * 个人用户先选择账户类别（企业/机构）完善信息
     */
    public static void showRegisterDialog(Context context) {
        DialogManager.showVerifyDialog();
    }

    public static String getUmengMetaDataFromApp(Context context) {
        String appKey = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // Reads the app key entry from the application's manifest meta-data. The result stays
            // "" when the package lookup throws.
            appKey = metaData.getString("UMENG_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appKey;
    }


    public static boolean checkNull(Object object) {
        return object == null;
    }


    /**
     * 只有消息和一个确定按钮的提示框
     */
    /**
     * 按给定的宽高取图片的缩略图
     */
    public static android.graphics.Bitmap getImageThumbnail(String path, int width, int height) {
        // Decodes the whole file into a bitmap first, then ThumbnailUtils scales and crops it to
        // width by height.
        return android.media.ThumbnailUtils.extractThumbnail(android.graphics.BitmapFactory.decodeFile(path), width, height);
    }

    public static void showAlertDialog(int msg) {
        DialogUtils.showAlertDialog(msg);
    }
}
