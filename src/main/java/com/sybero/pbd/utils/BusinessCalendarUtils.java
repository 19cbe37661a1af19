/*
 * Downloads a holiday calendar from the server, caches it on the device with a version string, and
 * turns it into per-day tables that say how many days to add to step past a run of days off.
 * Callers such as getPlusDays and calNextWorkingDay go through getHolidayPlusDayCalendar, which
 * may call checkHolidayCalendarVersion and getHolidayDayCalendar before converting the list with
 * parseHolidayData2PlusDay; each layer hands its result to the next through a callback interface.
 * The raw list and the converted table sit in SPUtils storage under separate content and version
 * keys, so each layer refreshes on its own. Other methods ask the server directly for the
 * previous, next or n-th working days. parseHolidayData2BillCalendar builds a similar table whose
 * values add a six-month or one-year term. Most public methods are synchronized on the class, and
 * they share two static date formatters.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members; each endpoint passes its own request constant as the what argument of
 * RequestManager.setStringRequest.
 */
public class BusinessCalendarUtils {
    /**
     * 请求日历假期版本</br>
     *
     * version:节假日数据版本号</br>
     */
    private static final int REQUEST_HOLIDAY_VERSION = 50;
    /**
     * 获取假日数据</br>
     *
     * day:哪天</br>
     * workDay:是否工作日：0 节假日</br>
     * name:节假日名字</br>
     */
    private static final int REQUEST_HOLIDAY_DATA = 51;
    /**
     * 获取前一个工作日</br>
     */
    private static final int REQUEST_PRE_WORK_DAY = 52;
    /**
     * 获取下一个工作日</br>
     */
    private static final int REQUEST_NEXT_WORK_DAY = 53;
    /**
     * 获取某一天之前或者之后的n个工作日</br>
     */
    private static final int REQUEST_GAP_WORK_DAY = 54;

    /**
     * Used only to drop the time of day: formatting to yyyy-MM-dd and parsing back gives midnight
     * of the same date, as calNextWorkingDay and calNextWorkingDayDirectly do.
     */
    private static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Compact yyyyMMdd form, used both to parse the weekday returned by the next and previous
     * working-day endpoints once dashes are removed and to format the base date sent to the gap
     * endpoint.
     */
    private static SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");

    /**
     * Milliseconds in 24 hours (86,400,000); parseHolidayData2BillCalendar divides a millisecond
     * span by it, so any part day is truncated.
     */
    private static final long DAY_TIME = 1000 * 60 * 60 * 24;

    /**
     * Asks the server for the current holiday data version and reports it through onResult; a
     * network or connect failure, a JSON error, a rejected response or a missing data object all
     * end in onError. A null callback simply drops the outcome.
     */
    public static synchronized void checkHolidayCalendarVersion(final ICheckCalendarVersionCallBack
                                                                        iCheckCalendarVersionCallBack) {
        HashMap<String, String> params = new HashMap<>();
        Context context = AppUtils.getApplicationContext();
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_check_calendar_holiday);
        // The request id comes back as what in each handler below, but none of them read it.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, REQUEST_HOLIDAY_VERSION,
                new BaseStringCallBack() {
                    @Override
                    public void onResponse(int what, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code", -1);
                            boolean success = jsonObject.optBoolean("success", false);
                            // Rejected only when both checks fail: a response with code 200 but
                            // success false, or success true with any code, still goes on to read
                            // data.
                            if (code != 200 &&
                                    !success) {
                                if (iCheckCalendarVersionCallBack != null) {
                                    iCheckCalendarVersionCallBack.onError();
                                }
                                return;
                            }
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data == null) {
                                if (iCheckCalendarVersionCallBack != null) {
                                    iCheckCalendarVersionCallBack.onError();
                                }
                                return;
                            }
                            // A data object with no version yields an empty string, which callers
                            // compare like any other version; it never equals the -1 placeholder
                            // used for an empty cache.
                            String serverVersion = data.optString("version", "");
                            if (iCheckCalendarVersionCallBack != null) {
                                iCheckCalendarVersionCallBack.onResult(serverVersion);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (iCheckCalendarVersionCallBack != null) {
                                iCheckCalendarVersionCallBack.onError();
                            }
                        }
                    }

                    // Network and connect failures both report onError with no detail, which
                    // callers here treat as a reason to use cached data.
                    @Override
                    public void networkFailed(int what, Exception exception) {
                        if (iCheckCalendarVersionCallBack != null) {
                            iCheckCalendarVersionCallBack.onError();
                        }
                    }

                    @Override
                    public void connectFailed(int what, Exception exception) {
                        if (iCheckCalendarVersionCallBack != null) {
                            iCheckCalendarVersionCallBack.onError();
                        }
                    }
                });
    }

    /**
     * 获取日历假期数据的回调
     */
    public interface IHolidayDayCalendarCallBack {
        /**
         * Receives the raw list of month groups, either fresh from the server or parsed from the
         * holidayData cache.
         */
        void onHolidayDayCalendarDataPrepared(JSONArray jsonArray);

        /**
         * 数据请求异常时调用
         *
         * @return true 时不再弹出错误提示
         */
        boolean onError();
    }

    /**
     * Downloads the full holiday list, stores it under holidayData, hands it to the callback and
     * only then records lastServerVersion under holidayVersion. The version saved is the one
     * passed in, so a caller that passes -1 leaves the next version check still treating the cache
     * as outdated.
     */
    public static synchronized void getHolidayDayCalendar(String lastServerVersion, final IHolidayDayCalendarCallBack
            iHolidayDayCalendarCallBack) {
        Context context = AppUtils.getApplicationContext();
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_get_calendar_holiday);
        HashMap<String, String> params = new HashMap<>();
        RequestManager.setStringRequest(url, RequestMethod.POST, params, REQUEST_HOLIDAY_DATA, new
                BaseStringCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The error text is read up front so it is ready for the toast in the
                    // rejection branch.
                    String errMsg = getErrMsg(jsonObject);
                    int code = jsonObject.optInt("code", -1);
                    boolean success = jsonObject.optBoolean("success", false);
                    // A rejected response both toasts the server message and calls onError; the
                    // onError return value is not consulted on this path, so the toast shows
                    // whatever it returns.
                    if (code != 200 &&
                            !success) {
                        ToastUtils.getInstance().showMessage(errMsg);
                        if (iHolidayDayCalendarCallBack != null) {
                            iHolidayDayCalendarCallBack.onError();
                        }
                        return;
                    }
                    // getJSONArray throws when data is absent or not an array, which lands in the
                    // catch below before anything is cached or any version is stored.
                    JSONArray data = jsonObject.getJSONArray("data");
                    // The cache is written before the callback runs, so a callback that reads
                    // holidayData already sees the new list.
                    SPUtils.saveContents(data.toString(), "holidayData");
                    if (iHolidayDayCalendarCallBack != null) {
                        iHolidayDayCalendarCallBack.onHolidayDayCalendarDataPrepared(data);
                    }
                    // 更新本地版本
                    SPUtils.saveStringToCache(context,
                            "holidayVersion",
                            lastServerVersion);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The data_error toast shows when there is no callback or when onError returns
                    // false; returning true suppresses it.
                    if (iHolidayDayCalendarCallBack == null || !iHolidayDayCalendarCallBack.onError()) {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                // Network and connect failures follow the same rule, with the network_error
                // message.
                if (iHolidayDayCalendarCallBack == null || !iHolidayDayCalendarCallBack.onError()) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                if (iHolidayDayCalendarCallBack == null || !iHolidayDayCalendarCallBack.onError()) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }
        });
    }

    /**
     * Chooses between server and cache. With requestFromServer true it checks the version first
     * and downloads only when the cached version differs or is absent, otherwise it reads the
     * cached list; in every path an empty or unparsable cache still leads to a download, so false
     * does not mean no network use.
     */
    public static synchronized void getHolidayDayCalendar(boolean requestFromServer,
                                                          final IHolidayDayCalendarCallBack iHolidayDayCalendarCallBack) {
        Context context = AppUtils.getApplicationContext();
        if (requestFromServer) {
            checkHolidayCalendarVersion(new ICheckCalendarVersionCallBack() {
                @Override
                public void onResult(String serverVersion) {
                    // 检查本地版本,如和服务端有异则更新数据并缓存本地，
                    // 如本地无数据,则强行更新
                    String localVersion = SPUtils.readStringFromCache("holidayVersion",
                            "-1");
                    // Example: the cache holds version 7 and the server reports 8, so update is
                    // true and the list is downloaded and tagged 8; with both at 8 the call serves
                    // the cached list.
                    boolean update = localVersion.equals("-1") || !serverVersion.equals(localVersion);
                    if (update) {
                        getHolidayDayCalendar(serverVersion, iHolidayDayCalendarCallBack);
                        return;
                    }

                    // Recursing with false reads the cache; it cannot loop, since the false branch
                    // never checks the version again.
                    getHolidayDayCalendar(false, iHolidayDayCalendarCallBack);
                }

                // A failed version check is not passed on to the caller; it only falls back to the
                // cached list, or to a download when the cache is empty.
                @Override
                public void onError() {
                    // 检查版本号失败，根据本地缓存数据进行
                    getHolidayDayCalendar(false, iHolidayDayCalendarCallBack);
                }
            });
        } else {
            String localData = SPUtils.readContents("holidayData");
            // Read so a fallback download keeps the tag the cache already had, -1 when there is
            // none, and the next server check will still compare against it.
            String localVersion = SPUtils.readStringFromCache("holidayVersion", "-1");
            // An unparsable cache is logged and treated like an empty one, falling through to the
            // download.
            if (!TextUtils.isEmpty(localData)) {
                try {
                    JSONArray data = new JSONArray(localData);
                    if (iHolidayDayCalendarCallBack != null) {
                        iHolidayDayCalendarCallBack.onHolidayDayCalendarDataPrepared(data);
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached only when the cache is empty or could not be parsed.
            getHolidayDayCalendar(localVersion, iHolidayDayCalendarCallBack);
        }
    }

    /**
     * 获取加天日历数据的回调
     */
    public interface IPlusDayCalendarCallBack {
        /**
         * Receives the converted per-day table built by parseHolidayData2PlusDay, fresh or from
         * the holidayPlusData cache.
         */
        void onPlusDayCalendarDataPrepared(JSONArray jsonArray);

        /**
         * Its result is passed back as the raw layer's onError result, so true suppresses that
         * layer's error toast.
         */
        boolean onError();
    }

    /**
     * Serves the converted table and keeps its own version under holidayPlusVersion, so the table
     * is rebuilt whenever the server version moves, even if the raw list was already refreshed by
     * another caller.
     */
    public static synchronized void getHolidayPlusDayCalendar(boolean requestFromServer, final IPlusDayCalendarCallBack
            iPlusDayCalendarCallBack) {
        if (requestFromServer) {
            checkHolidayCalendarVersion(new ICheckCalendarVersionCallBack() {
                @Override
                public void onResult(final String lastServerVersion) {
                    // 取得加天的日历数据，判断版本是否一致，不一致的话进行转换缓存，一致则直接返回原本地数据
                    String localVersion = SPUtils.readStringFromCache("holidayPlusVersion",
                            "-1");
                    // Compared against holidayPlusVersion rather than holidayVersion; example: raw
                    // list already at 8 but table still at 7, so the table is rebuilt from the
                    // list.
                    boolean update = localVersion.equals("-1") || !lastServerVersion.equals(localVersion);
                    if (update) {
                        // Passing true makes getHolidayDayCalendar run a second version request of
                        // its own, which then either downloads or reads the raw cache.
                        getHolidayDayCalendar(true, new IHolidayDayCalendarCallBack() {
                            @Override
                            public void onHolidayDayCalendarDataPrepared(JSONArray jsonArray) {
                                JSONArray result = new JSONArray();
                                // The converted table is written to holidayPlusData and tagged
                                // with the version from the first check, not the second one.
                                parseHolidayData2PlusDay(jsonArray, result);
                                SPUtils.saveContents(result.toString(), "holidayPlusData");
                                SPUtils.saveStringToCache(AppUtils.getApplicationContext(),
                                        "holidayPlusVersion",
                                        lastServerVersion);
                                if (iPlusDayCalendarCallBack != null) {
                                    iPlusDayCalendarCallBack.onPlusDayCalendarDataPrepared(result);
                                }
                            }

                            @Override
                            public boolean onError() {
                                // Forwarding the outer onError result lets the caller decide
                                // whether the download layer shows a toast; with no outer callback
                                // false lets it show.
                                if (iPlusDayCalendarCallBack != null) {
                                    return iPlusDayCalendarCallBack.onError();
                                } else {
                                    return false;
                                }
                            }
                        });
                        return;
                    }
                    // Versions match, so the cached table is served through the false branch.
                    getHolidayPlusDayCalendar(false, iPlusDayCalendarCallBack);
                }

                @Override
                public void onError() {
                    // 检查版本号失败，根据本地缓存数据进行
                    getHolidayPlusDayCalendar(false, iPlusDayCalendarCallBack);
                }
            });
        } else {
            String localData;
            localData = SPUtils.readContents("holidayPlusData");
            // A cached table is used as is when present and parseable; a broken one is logged and
            // rebuilt below.
            if (!TextUtils.isEmpty(localData)) {
                try {
                    JSONArray data = new JSONArray(localData);
                    if (iPlusDayCalendarCallBack != null) {
                        iPlusDayCalendarCallBack.onPlusDayCalendarDataPrepared(data);
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // No usable table: it is rebuilt from the raw list, itself read from cache or
            // downloaded, and the new table is cached while holidayPlusVersion is left unchanged.
            getHolidayDayCalendar(false, new IHolidayDayCalendarCallBack() {
                @Override
                public void onHolidayDayCalendarDataPrepared(JSONArray jsonArray) {
                    JSONArray result = new JSONArray();
                    parseHolidayData2PlusDay(jsonArray, result);
                    SPUtils.saveContents(result.toString(), "holidayPlusData");
                    if (iPlusDayCalendarCallBack != null) {
                        iPlusDayCalendarCallBack.onPlusDayCalendarDataPrepared(result);
                    }
                }

                @Override
                public boolean onError() {
                    if (iPlusDayCalendarCallBack != null) {
                        return iPlusDayCalendarCallBack.onError();
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * plusDay is the number of days to add to step past the run of days off starting at the date:
     * 0 for a working day or a date not in the table, -1 when the table could not be obtained. The
     * object is the matching day entry, or an empty object otherwise.
     */
    public interface IPlusDaysCallBack {
        void onResult(int plusDay, JSONObject jsonObject);
    }

    /**
     * Looks up targetDate by year, one-based month and day of month; the first matching month
     * decides the result, so a month without that day's entry yields 0 without searching further.
     */
    public static synchronized void getPlusDays(boolean requestFromServer, final Calendar targetDate,
                                                final IPlusDaysCallBack iPlusDaysCallBack) {
        getHolidayPlusDayCalendar(requestFromServer, new IPlusDayCalendarCallBack() {
            @Override
            public void onPlusDayCalendarDataPrepared(JSONArray jsonArray) {
                // A null table counts as no data and answers 0, unlike the error path below, which
                // answers -1.
                if (jsonArray == null) {
                    if (iPlusDaysCallBack != null) {
                        iPlusDaysCallBack.onResult(0, new JSONObject());
                    }
                    return;
                }
                int year = targetDate.get(Calendar.YEAR);
                // Calendar months are zero-based while the table stores month + 1.
                int month = targetDate.get(Calendar.MONTH) + 1;
                int day = targetDate.get(Calendar.DATE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    int targetYear = jsonObject.optInt("year");
                    int targetMonth = jsonObject.optInt("month");
                    if (targetYear == year && targetMonth == month) {
                        JSONArray maxDays = jsonObject.optJSONArray("days");
                        if (maxDays != null) {
                            for (int j = 0; j < maxDays.length(); j++) {
                                JSONObject daysInfo = maxDays.optJSONObject(j);
                                if (daysInfo.optInt("day") == day) {
                                    if (iPlusDaysCallBack != null) {
                                        // Example: a Saturday entry with plusdays 2 means Saturday
                                        // and Sunday are off and Monday is the first working day.
                                        iPlusDaysCallBack.onResult(daysInfo.optInt("plusdays"), daysInfo);
                                    }
                                    return;
                                }
                            }
                        }
                        if (iPlusDaysCallBack != null) {
                            iPlusDaysCallBack.onResult(0, new JSONObject());
                        }
                        return;
                    }
                }
                if (iPlusDaysCallBack != null) {
                    iPlusDaysCallBack.onResult(0, new JSONObject());
                }
            }

            // Errors become plusDay -1; returning false lets the download layer show its error
            // toast.
            @Override
            public boolean onError() {
                if (iPlusDaysCallBack != null) {
                    iPlusDaysCallBack.onResult(-1, new JSONObject());
                }
                return false;
            }
        });
    }

    /**
     * 向服务端请求下一个工作日
     *
     * @param type             日期类型，作为startDateType上传
     * @param iWorkDayCallBack 返回日期
     */
    public static synchronized void getNextWorkingDay(String type, final IWorkDayCallBack iWorkDayCallBack) {
        Context context = AppUtils.getApplicationContext();
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_get_next_working_day);
        HashMap<String, String> params = new HashMap<>();
        // The type is sent unchanged as startDateType; getPreWorkingDay sends the same kind of
        // value as endDateType instead.
        params.put("startDateType", type);
        RequestManager.setStringRequest(url, RequestMethod.POST, params, REQUEST_NEXT_WORK_DAY, new
                BaseStringCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errMsg = getErrMsg(jsonObject);
                    // Only success is checked here, unlike the version and list requests, which
                    // also accept code 200.
                    boolean success = jsonObject.optBoolean("success", false);
                    if (success) {
                        // Removing dashes lets format2 read either yyyy-MM-dd or yyyyMMdd strings.
                        String date = jsonObject.optJSONObject("data").optString("weekday");
                        // A blank weekday skips this return and ends at the generic onError(-1)
                        // below.
                        if (CommonUtils.isNotBlank(date)) {
                            date = date.replaceAll("-", "");
                            Calendar retCalendar = Calendar.getInstance();
                            retCalendar.setTime(format2.parse(date));
                            if (iWorkDayCallBack != null) {
                                iWorkDayCallBack.onResult(retCalendar);
                            }
                            return;
                        }
                    } else {
                        int code = jsonObject.optInt("code");
                        // optInt defaults to 0, so a response with no code field is handled like 0
                        // and reaches onError(-1) without a toast; any other code goes to onError,
                        // and the server message is toasted unless onError returns true.
                        if (code != -1 && code != 0) {
                            if (iWorkDayCallBack != null) {
                                if (!iWorkDayCallBack.onError(jsonObject.optInt("code"))) {
                                    ToastUtils.getInstance().showMessage(errMsg);
                                }
                            }
                            return;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached for blank dates, codes -1 and 0, and parse errors; the return value is
                // ignored here, so no toast is shown on this path.
                if (iWorkDayCallBack != null) {
                    iWorkDayCallBack.onError(-1);
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                // Network failures report -1 and show network_error unless onError returns true.
                if (iWorkDayCallBack == null || !iWorkDayCallBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                if (iWorkDayCallBack == null || !iWorkDayCallBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }
        });
    }

    /**
     * Same flow as getNextWorkingDay against the previous-working-day endpoint, with identical
     * dash stripping, code rules and toast handling.
     */
    public static synchronized void getPreWorkingDay(String type, final IWorkDayCallBack iWorkDayCallBack) {
        Context context = AppUtils.getApplicationContext();
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_get_pre_work_day);
        HashMap<String, String> params = new HashMap<>();
        params.put("endDateType", type);
        RequestManager.setStringRequest(url, RequestMethod.POST, params, REQUEST_PRE_WORK_DAY, new
                BaseStringCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errMsg = getErrMsg(jsonObject);
                    boolean success = jsonObject.optBoolean("success", false);
                    if (success) {
                        String date = jsonObject.optJSONObject("data").optString("weekday");
                        if (CommonUtils.isNotBlank(date)) {
                            date = date.replaceAll("-", "");
                            Calendar retCalendar = Calendar.getInstance();
                            retCalendar.setTime(format2.parse(date));
                            if (iWorkDayCallBack != null) {
                                iWorkDayCallBack.onResult(retCalendar);
                            }
                            return;
                        }
                    } else {
                        int code = jsonObject.optInt("code");
                        if (code != -1 && code != 0) {
                            if (iWorkDayCallBack != null) {
                                if (!iWorkDayCallBack.onError(jsonObject.optInt("code"))) {
                                    ToastUtils.getInstance().showMessage(errMsg);
                                }
                            }
                            return;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (iWorkDayCallBack != null) {
                    iWorkDayCallBack.onError(-1);
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                if (iWorkDayCallBack == null || !iWorkDayCallBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                if (iWorkDayCallBack == null || !iWorkDayCallBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }
        });
    }

    /**
     * Results arrive as the server's strings in order, with no date parsing; onError returning
     * true suppresses the error toast, as with IWorkDayCallBack.
     */
    public interface IGapWorkDayCallBack {
        void onResult(String[] days);

        boolean onError(int code);
    }

    /**
     * Asks the server for gapDay working days relative to baseDate, sending type, the count as a
     * decimal string and the date as yyyyMMdd.
     */
    public static synchronized void getNextGapWorkingDay(String type, Calendar baseDate, int gapDay,
                                                         final IGapWorkDayCallBack iGapWorkDayCallBack) {
        Context context = AppUtils.getApplicationContext();
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_get_work_day);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("num", gapDay + "");
        // format2 uses the default time zone, so baseDate is sent as its local calendar date.
        params.put("date", format2.format(baseDate.getTime()));
        RequestManager.setStringRequest(url, RequestMethod.POST, params, REQUEST_GAP_WORK_DAY, new
                BaseStringCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errMsg = getErrMsg(jsonObject);
                    boolean success = jsonObject.optBoolean("success", false);
                    if (success) {
                        // An empty data array yields an empty days array rather than an error.
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        String[] days = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String str = jsonArray.optString(i);
                            days[i] = str;
                        }
                        if (iGapWorkDayCallBack != null) {
                            iGapWorkDayCallBack.onResult(days);
                        }
                        return;
                    } else {
                        int code = jsonObject.optInt("code");
                        if (code != -1 && code != 0) {
                            if (iGapWorkDayCallBack != null) {
                                if (!iGapWorkDayCallBack.onError(jsonObject.optInt("code"))) {
                                    ToastUtils.getInstance().showMessage(errMsg);
                                }
                            }
                            return;
                        }
                        // Codes -1 and 0 fall through to onError(-1).
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // JSON errors end here too; the onError result is ignored, so no toast is shown.
                if (iGapWorkDayCallBack != null) {
                    iGapWorkDayCallBack.onError(-1);
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                if (iGapWorkDayCallBack == null || !iGapWorkDayCallBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                if (iGapWorkDayCallBack == null || !iGapWorkDayCallBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }
        });
    }

    /**
     * 计算下一个工作日的日期
     */
    public static void calNextWorkingDay(String type, final IWorkDayCallBack iWorkDayCallBack) {
        // Starts from the current moment.
        calNextWorkingDay(type, Calendar.getInstance(), iWorkDayCallBack);
    }

    /**
     * 根据本地加天日历计算下一个工作日，type 为 "1" 时从传入日期当天开始，否则从次日开始
     */
    public static synchronized void calNextWorkingDay(String type, Calendar calendar, final IWorkDayCallBack
            iWorkDayCallBack) {
        // A separate Calendar keeps the caller's calendar unchanged; the round trip through
        // format1 sets it to midnight of the same date.
        final Calendar nextWorkingDay = Calendar.getInstance();
        try {
            nextWorkingDay.setTime(format1.parse(format1.format(calendar.getTime())));
        } catch (ParseException e) {
            e.printStackTrace();
            // If that round trip fails, the caller's own calendar is returned, time of day
            // included.
            if (iWorkDayCallBack != null) {
                iWorkDayCallBack.onResult(calendar);
            }
            return;
        }
        // Example: a type other than 1 on a Friday starts from Saturday, which a table with
        // plusdays 2 moves to Monday; type 1 on a working Friday keeps Friday.
        if (!"1".equals(type)) {
            nextWorkingDay.add(Calendar.DATE, 1);
        }
        // Reads the cached table, downloading or rebuilding only when nothing usable is cached;
        // plusDay -1 from an error leaves the date as is, so onResult is still called and
        // IWorkDayCallBack.onError is never used here.
        getPlusDays(false, nextWorkingDay, new IPlusDaysCallBack() {
            @Override
            public void onResult(int plusDay, JSONObject jsonObject) {
                if (plusDay > 0) {
                    nextWorkingDay.add(Calendar.DATE, plusDay);
                }
                if (iWorkDayCallBack != null) {
                    iWorkDayCallBack.onResult(nextWorkingDay);
                }
            }
        });
    }

    /**
     * 计算下一个工作日的日期(适合外部直接获取日期)
     */
    public static Calendar calNextWorkingDayDirectly(String type) {
        // Same as the two-argument form, starting from now.
        return calNextWorkingDayDirectly(type, Calendar.getInstance());
    }

    /**
     * 根据本地缓存的加天日历直接计算下一个工作日，type 为 "1" 时从传入日期当天开始，否则从次日开始
     */
    public static synchronized Calendar calNextWorkingDayDirectly(String type, Calendar calendar) {
        // 去除时分秒后的日期
        Calendar nextWorkingDay = Calendar.getInstance();
        // Same midnight truncation as calNextWorkingDay; on failure the caller's calendar itself
        // is returned.
        try {
            nextWorkingDay.setTime(format1.parse(format1.format(calendar.getTime())));
        } catch (ParseException e) {
            e.printStackTrace();
            return calendar;
        }
        if (!"1".equals(type)) {
            nextWorkingDay.add(Calendar.DATE, 1);
        }
        // Only the cached table is read and nothing is fetched or converted, so before any table
        // has been built the result is just the truncated date, plus one day unless type is 1. An
        // empty or corrupt cache throws in the parse below and gives that same result.
        String localData = SPUtils.readContents("holidayPlusData");
        if (localData == null) {
            return nextWorkingDay;
        }
        try {
            JSONArray jsonArray = new JSONArray(localData);
            int year = nextWorkingDay.get(Calendar.YEAR);
            int month = nextWorkingDay.get(Calendar.MONTH) + 1;
            int day = nextWorkingDay.get(Calendar.DATE);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                int targetYear = jsonObject.optInt("year");
                int targetMonth = jsonObject.optInt("month");
                if (targetYear == year && targetMonth == month) {
                    JSONArray maxDays = jsonObject.optJSONArray("days");
                    if (maxDays != null) {
                        for (int j = 0; j < maxDays.length(); j++) {
                            JSONObject daysInfo = maxDays.optJSONObject(j);
                            if (daysInfo.optInt("day") == day) {
                                // plusdays is added as stored; 0 leaves the date unchanged.
                                nextWorkingDay.add(Calendar.DATE, daysInfo.optInt("plusdays"));
                                return nextWorkingDay;
                            }
                        }
                    }
                    return nextWorkingDay;
                }
            }
            return nextWorkingDay;
        } catch (JSONException e) {
            e.printStackTrace();
            return nextWorkingDay;
        }
    }

    /**
     * 将假期列表转换为加天列表
     * <p>
     * 从最后一个月的最后一天开始倒序遍历，每天的加天数为从该日起连续放假的天数，
     * 未出现在假期数据中的日期按周六、周日放假处理
     *
     * @param jsonArray 按月分组的假期数据 [[{day(yyyyMMdd),workDay(0表示节假日),name(节假日名称)},...]...]
     * @param result    JSONArray [{year:xxx,month:xxx,days:[{day,week,plusdays,holidayFirst,holidayName},...]}...]
     * @return 当前月所在的位置，未找到时为-1
     */
    public static synchronized int parseHolidayData2PlusDay(JSONArray jsonArray, JSONArray result) {
        // A null output array, an empty input or an empty first group ends with -1 and leaves
        // result untouched.
        if (result == null) {
            return -1;
        }
        if (jsonArray == null || jsonArray.length() < 1) {
            return -1;
        }
        JSONArray defaultMonthInfo = jsonArray.optJSONArray(0);
        if (defaultMonthInfo == null || defaultMonthInfo.length() < 1) {
            return -1;
        }
        // Only the year of the first entry of the first group is used: months are counted from
        // January of that year, so result index i is month i % 12 of year base + i / 12. Example:
        // two groups give 24 months, index 0 January of the base year and index 23 December of the
        // next.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(defaultMonthInfo.optJSONObject(0).optString("day")));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        // 提取假期数据 key=yyyyMMdd
        HashMap<String, JSONObject> holidayDate = new HashMap<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONArray monthInfo = jsonArray.optJSONArray(i);
            if (monthInfo == null || monthInfo.length() < 1) {
                // 跳过没有数据的月份
                continue;
            }
            for (int j = 0; j < monthInfo.length(); j++) {
                JSONObject info = monthInfo.optJSONObject(j);
                // Listed days from all groups go into one map keyed by their yyyyMMdd string; a
                // later duplicate key replaces an earlier one.
                holidayDate.put(info.optString("day"), info);
            }
        }
        // 每组数据对应一年，共生成 组数*12 个月
        int maxYears = jsonArray.length() * 12;
        Calendar calendar1 = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        int currentPos = -1;
        int tmpCount = 0; // 连续放假天数
        boolean isHoliday = false; // 本日是否放假
        JSONObject holidayInfo = null;
        // Months and days are walked backwards so each day's count builds on the day after it.
        // tmpCount is not reset between months, so a run of days off that crosses a month boundary
        // is counted in full, while the day after the last generated month is taken as a working
        // day.
        for (int i = maxYears - 1; i >= 0; i--) {
            JSONObject firstMonthInfo = new JSONObject();
            try {
                int year = calendar.get(Calendar.YEAR) + i / 12;
                int month = i % 12;
                firstMonthInfo.put("year", year);
                firstMonthInfo.put("month", month + 1);
                if (currentPos == -1) {
                    // Each index maps to a distinct month, so this keeps the position of the
                    // current month, or -1 when now lies outside the generated years.
                    if (now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) == month) {
                        currentPos = i;
                    }
                }
                calendar1.set(Calendar.YEAR, year);
                calendar1.set(Calendar.MONTH, month);
                int maxDays = calendar1.getActualMaximum(Calendar.DAY_OF_MONTH);
                JSONArray days = new JSONArray();
                for (int k = maxDays; k > 0; k--) {
                    calendar1.set(Calendar.DAY_OF_MONTH, k);
                    JSONObject day = new JSONObject();
                    day.put("day", k);
                    // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; subtracting one and mapping
                    // Sunday's 0 to 7 gives 1 for Monday through 7 for Sunday, so weekDay above 5
                    // means Saturday or Sunday.
                    int weekDay = calendar1.get(Calendar.DAY_OF_WEEK) - 1;
                    if (weekDay == 0) {
                        weekDay = 7;
                    }
                    // 判断是否放假
                    isHoliday = false;
                    String holidayName = "";
                    String key = sdf.format(calendar1.getTime());
                    // A listed day overrides the weekend rule either way: workDay 0 makes it a day
                    // off even midweek, and any other value makes it a working day even on a
                    // weekend.
                    if (holidayDate.containsKey(key)) {
                        holidayInfo = holidayDate.get(key);
                        isHoliday = "0".equals(holidayInfo.optString("workDay"));
                        if (isHoliday) {
                            holidayName = holidayInfo.optString("name");
                        }
                    } else if (weekDay > 5) {
                        isHoliday = true;
                    }
                    // Example: Saturday and Sunday off before a working Monday give Sunday
                    // plusdays 1, Saturday 2 and the Friday before them 0.
                    if (isHoliday) {
                        tmpCount++;
                    } else {
                        tmpCount = 0;
                    }
                    day.put("week", weekDay);
                    day.put("plusdays", tmpCount);
                    // holidayFirst flags every day off, not just the first day of a run.
                    day.put("holidayFirst", isHoliday ? 1 : 0);
                    day.put("holidayName", holidayName);
                    // Filling index k - 1 from the top down leaves days[0] as day 1 once the loop
                    // ends; result is filled the same way by month index.
                    days.put(k - 1, day);
                }
                firstMonthInfo.put("days", days);
                result.put(i, firstMonthInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return currentPos;
    }

    /**
     * 将假日数据转换为商业账单月日历
     * [{year,month,monthName(如：2019年1月),
     * days:[{day(整型),
     * week(星期几整型,1~7),
     * plusdays(放假日为0，否则为到账期结束日的天数加上结束日起连续放假的天数),
     * holidayFirst(放假为1),
     * holidayName
     * }*]}*]
     * <p>
     * billDay 为1时账期为半年并多加3天，为2时账期为一年，其他为半年
     */
    public static int parseHolidayData2BillCalendar(JSONArray jsonArray, JSONArray result, int billDay) {
        // Shares its setup, backward month walk, week numbering and day-off rule with
        // parseHolidayData2PlusDay and returns the current month position the same way; only the
        // plusdays value differs.
        if (result == null) {
            return -1;
        }
        if (jsonArray == null || jsonArray.length() < 1) {
            return -1;
        }
        JSONArray defaultMonthInfo = jsonArray.optJSONArray(0);
        if (defaultMonthInfo == null || defaultMonthInfo.length() < 1) {
            return -1;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(defaultMonthInfo.optJSONObject(0).optString("day")));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        // 提取假期数据 key=yyyyMMdd
        HashMap<String, JSONObject> holidayDate = new HashMap<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONArray monthInfo = jsonArray.optJSONArray(i);
            if (monthInfo == null || monthInfo.length() < 1) {
                // 跳过没有数据的月份
                continue;
            }
            for (int j = 0; j < monthInfo.length(); j++) {
                JSONObject info = monthInfo.optJSONObject(j);
                holidayDate.put(info.optString("day"), info);
            }
        }
        // 每组数据对应一年，共生成 组数*12 个月
        int maxYears = jsonArray.length() * 12;
        Calendar calendar1 = Calendar.getInstance();
        // Holds the end of the term for each start day; it is reset from calendar1 on every day.
        Calendar endCalendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        int currentPos = -1;
        int tmpCount = 0; // 账期结束日起连续放假天数
        boolean isHoliday = false; // 本日是否放假
        JSONObject holidayInfo = null;
        for (int i = maxYears - 1; i >= 0; i--) {
            JSONObject firstMonthInfo = new JSONObject();
            try {
                int year = calendar.get(Calendar.YEAR) + i / 12;
                int month = i % 12;
                firstMonthInfo.put("year", year);
                firstMonthInfo.put("month", month + 1);
                firstMonthInfo.put("monthName", year + "年" + (month + 1) + "月");
                if (currentPos == -1) {
                    if (now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) == month) {
                        currentPos = i;
                    }
                }
                calendar1.set(Calendar.YEAR, year);
                calendar1.set(Calendar.MONTH, month);
                int maxDays = calendar1.getActualMaximum(Calendar.DAY_OF_MONTH);
                JSONArray days = new JSONArray();
                for (int k = maxDays; k > 0; k--) {
                    calendar1.set(Calendar.DAY_OF_MONTH, k);
                    JSONObject day = new JSONObject();
                    day.put("day", k);
                    int weekDay = calendar1.get(Calendar.DAY_OF_WEEK) - 1;
                    if (weekDay == 0) {
                        weekDay = 7;
                    }
                    // 判断是否放假
                    isHoliday = false;
                    String holidayName = "";
                    String key = sdf.format(calendar1.getTime());
                    if (holidayDate.containsKey(key)) {
                        holidayInfo = holidayDate.get(key);
                        isHoliday = "0".equals(holidayInfo.optString("workDay"));
                        if (isHoliday) {
                            holidayName = holidayInfo.optString("name");
                        }
                    } else if (weekDay > 5) {
                        isHoliday = true;
                    }

                    // 计算账期结束日及到结束日的天数
                    endCalendar.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get
                            (Calendar.DAY_OF_MONTH));
                    // Both calendars keep the time of day they were created with, so the span
                    // counts whole 24-hour units and integer division drops any remainder.
                    long gapDays;
                    // Example: a start whose six-month end is 181 days later gets gapDays 181 by
                    // default and 184 with billDay 1; billDay 2 measures to the same day one year
                    // later instead.
                    if (billDay == 1) {
                        endCalendar.add(Calendar.MONTH, 6);
                        gapDays = (endCalendar.getTime().getTime() - calendar1.getTime().getTime()) / DAY_TIME + 3;
                    } else if (billDay == 2) {
                        endCalendar.add(Calendar.YEAR, 1);
                        gapDays = (endCalendar.getTime().getTime() - calendar1.getTime().getTime()) / DAY_TIME;
                    } else {
                        endCalendar.add(Calendar.MONTH, 6);
                        gapDays = (endCalendar.getTime().getTime() - calendar1.getTime().getTime()) / DAY_TIME;
                    }
                    // The end day gets the same 1 for Monday to 7 for Sunday numbering as the
                    // start day.
                    int endWeekDay = endCalendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (endWeekDay == 0) {
                        endWeekDay = 7;
                    }
                    // 判断账期结束日是否放假
                    String endKey = sdf.format(endCalendar.getTime());
                    boolean isEndHoliday;
                    // The end day is judged with the same shared holiday map; end days beyond the
                    // listed data fall back to the weekend rule.
                    if (holidayDate.containsKey(endKey)) {
                        isEndHoliday = "0".equals(holidayDate.get(endKey).optString("workDay"));
                    } else {
                        isEndHoliday = endWeekDay > 5;
                    }
                    // tmpCount counts how many consecutive start days, walking back from later
                    // ones, have an end day off. Example: if three successive start days end on a
                    // Saturday, a Sunday and a working Monday, the first of them gets tmpCount 2.
                    if (isEndHoliday) {
                        tmpCount++;
                    } else {
                        tmpCount = 0;
                    }
                    day.put("week", weekDay);
                    // A start day that is itself off gets 0 whatever the term; otherwise the term
                    // length and the count are added, e.g. 181 + 2 = 183. The count keeps running
                    // across start days that are off.
                    day.put("plusdays", isHoliday ? 0L : tmpCount + gapDays);
                    day.put("holidayFirst", isHoliday ? 1 : 0);
                    day.put("holidayName", holidayName);
                    days.put(k - 1, day);
                }
                firstMonthInfo.put("days", days);
                result.put(i, firstMonthInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return currentPos;
    }

    /**
     * Delegates to RequestManager.getHttpErrorMsg for the server error text shown in toasts.
     */
    private static String getErrMsg(JSONObject jsonObject) {
        return RequestManager.getHttpErrorMsg(jsonObject);
    }

    /**
     * onError carries no reason, and the callers here fall back to cached data on it.
     */
    public interface ICheckCalendarVersionCallBack {
        void onResult(String version);

        void onError();
    }

    /**
     * The Calendar passed to onResult is a new instance except when calNextWorkingDay falls back
     * to the caller's own after a parse failure.
     */
    public interface IWorkDayCallBack {
        void onResult(Calendar retCalendar);

        /**
         * @param code -1,网络或数据错误
         *
         * @return true do nothing;false toast err msg
         */
        boolean onError(int code);
    }
}
