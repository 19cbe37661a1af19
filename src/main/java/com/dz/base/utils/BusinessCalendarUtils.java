/*
 * Downloads a holiday calendar, caches it through SPUtils and derives a per-day table counting the
 * consecutive non-working days that start on each date, so a date can be pushed forward to the
 * next working day. getHolidayDayCalendar and getHolidayPlusDayCalendar compare the server version
 * with the one stored under "holidayVersion" or "holidayPlusVersion", then either download again
 * or serve the cached JSON. getPlusDays and the calNextWorkingDay methods read that table, while
 * getNextWorkingDay, getPreWorkingDay and getNextGapWorkingDay ask the server directly. Results
 * reach callers through callback interfaces. The class lock of the synchronized methods covers
 * only starting a request, not handling its response.
 */
package com.dz.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dz.base.R;
import com.dz.base.http.RequestManager;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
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
 * Apart from the two shared formatters, the class holds no state of its own. All lasting state
 * lives in SPUtils under the keys holidayData, holidayVersion, holidayPlusData and
 * holidayPlusVersion.
 */
public class BusinessCalendarUtils {

    /**
     * Milliseconds in one day (1000*60*60*24 = 86,400,000). parseHolidayData2BillCalendar divides
     * a time difference by it with integer division, which gives whole days.
     */
    private static final long DAY_TIME = 1000*60*60*24;
    /**
     * Dash-separated date pattern. The calNextWorkingDay methods format and re-parse a date
     * through it to drop the time of day, which leaves midnight of the same date.
     */
    private static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Compact pattern matching the "day" keys in the holiday data. It parses server dates once
     * their dashes are removed and formats the date parameter sent by getNextGapWorkingDay.
     */
    private static SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");


    /**
     * 获取假日数据版本号
     * @param context
     */
    public synchronized static void checkHolidayCalendarVersion(Context context, ICheckCalendarVersionCallBack callBack) {
        // The request is a POST with an empty parameter map. The callback gets onResult with
        // data.version, or onError for a rejected reply, unparsable JSON, or a network or
        // connection failure.
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_check_calendar_holiday);
        HashMap<String,String> map = new HashMap<>();

        RequestManager.setStringRequest(url, RequestMethod.POST,map,50, new BaseStringCallBack(){
            @Override
            public void onResponse(int what, String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code",-1);
                    boolean success = object.optBoolean("success",false);
                    // Either flag is enough, so a reply with success true but some other code
                    // still counts as accepted.
                    if(code == 200 || success) {
                        JSONObject data = object.optJSONObject("data");
                        // A missing version field gives an empty string rather than null, so
                        // callers can safely call equals on it.
                        String version = data.optString("version","");
                        if(callBack != null) callBack.onResult(version);
                    } else {
                        if(callBack != null) callBack.onError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callBack != null) callBack.onError();
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                if(callBack != null) callBack.onError();
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                if(callBack != null) callBack.onError();
            }

        });
    }

    /**
     * Result of a version check. onError carries no detail and covers both a rejected reply and a
     * transport failure.
     */
    public interface ICheckCalendarVersionCallBack {
        void onResult(String serverVersion);
        void onError();
    }


    /**
     * 获取假期日历数据
     * @param context
     * @param lastServerVersion 一般为checkHolidayCalendarVersion服务得到的数据版本号
     */
    public synchronized static void getHolidayDayCalendar(final Context context,
                                                          final String lastServerVersion, final IHolidayDayCalendarCallBack callBack) {
        // Downloads the full holiday data with a parameterless POST, caches it, and records
        // lastServerVersion as the version of that cache.
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_get_calendar_holiday);
        HashMap<String,String> map = new HashMap<>();

        RequestManager.setStringRequest(url, RequestMethod.POST,map,51, new BaseStringCallBack(){
            @Override
            public void onResponse(int what, String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // The error message is read before the branch so that the rejected-reply toast
                    // below can show the server's own text.
                    String errMsg = getErrMsg(object);
                    int code = object.optInt("code",-1);
                    boolean success = object.optBoolean("success",false);
                    if(code == 200 || success) {
                        // getJSONArray throws when data is missing or is not an array. That lands
                        // in the JSONException handler below, so nothing is cached.
                        JSONArray data = object.getJSONArray("data");
                        // The raw array is cached under holidayData so the non-refresh overload
                        // can answer without the network.
                        SPUtils.saveContents(data.toString(), "holidayData");
                        if (callBack != null) {
                            callBack.onHolidayDayCalendarDataPrepared(data);
                        }
                        // The version is stored only after the data has been cached and delivered.
                        // The cache-miss path passes the old local version here, so a cache filled
                        // that way keeps "-1" when none was stored, and the next refresh downloads
                        // again.
                        SPUtils.saveStringToCache("holidayVersion", lastServerVersion);

                    } else {
                        // A rejected reply always shows the server message. The onError return
                        // value is ignored on this path, unlike the failure paths below.
                        ToastUtils.getInstance().showMessage(errMsg);
                        if(callBack != null) callBack.onError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // onError reports whether the caller handled the error. The generic data-error
                    // toast appears only when there is no callback or when it returned false.
                    if(callBack == null || !callBack.onError()) {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                // Transport failures follow the same rule: the network-error toast is the fallback
                // when the caller does not handle the error.
                if(callBack == null || !callBack.onError()) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                if(callBack == null || !callBack.onError()) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

        });
    }

    /**
     * Entry point for raw holiday data. With reflush true, it checks the server version first and
     * downloads only when the stored version is unset ("-1") or differs. If the versions match or
     * the check fails, it calls itself with reflush false. With reflush false, it serves the
     * cached array and downloads only when the cache is empty or is not valid JSON.
     */
    public synchronized static void getHolidayDayCalendar(final Context context, final boolean reflush, final IHolidayDayCalendarCallBack callBack) {
        if(reflush) {
            checkHolidayCalendarVersion(context, new ICheckCalendarVersionCallBack() {
                @Override
                public void onResult(String serverVersion) {
                    String localVersion = SPUtils.readStringFromCache("holidayVersion", "-1");
                    // Example: a stored "-1" always downloads. Stored "7" with server "7" reuses
                    // the cache. Stored "7" with server "8" downloads and then stores "8".
                    boolean reflushFlag = localVersion.equals("-1") || !serverVersion.equals(localVersion);

                    if (reflushFlag) {
                        getHolidayDayCalendar(context, serverVersion, callBack);
                    } else {
                        // Calling back with reflush false reads the cache, and that path still
                        // downloads if the cache turns out to be empty.
                        getHolidayDayCalendar(context, false, callBack);
                    }
                }

                @Override
                public void onError() {
                    // A failed version check is not reported to the caller. Cached data is used
                    // instead, or a fresh download when there is no cached data.
                    getHolidayDayCalendar(context, false, callBack);
                }
            });
        } else {
            String localData = SPUtils.readContents("holidayData");
            // The version is read here so the download fallback re-stores whatever version is
            // already saved, or "-1" if none is.
            String localVersion = SPUtils.readStringFromCache("holidayVersion", "-1");
            if (!TextUtils.isEmpty(localData)) {
                try {
                    JSONArray array = new JSONArray(localData);
                    if(callBack != null) callBack.onHolidayDayCalendarDataPrepared(array);
                    // Returning here skips the download. A JSONException instead falls through to
                    // the download below.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            getHolidayDayCalendar(context, localVersion, callBack);
        }
    }

    /**
     * Callback for raw holiday data. holidayData is an array of arrays of day entries, each read
     * for its day (yyyyMMdd), workDay and name fields.
     */
    public interface IHolidayDayCalendarCallBack {
        void onHolidayDayCalendarDataPrepared(JSONArray holidayData);
        /**
         * 错误后回调
         * @return 错误后是否自行处理错误
         */
        boolean onError();
    }


    /**
     * Uses the same cache-or-download scheme as getHolidayDayCalendar, but for the derived
     * plus-day table, which is cached under holidayPlusData with its own version key. Because of
     * that separate key, the table is rebuilt whenever the server version differs from the one it
     * was built for, even if the raw data is already current.
     */
    public synchronized static void getHolidayPlusDayCalendar(final Context context, final boolean reflush, final IPlusDayCalendarCallBack callBack) {
        if(reflush) {
            checkHolidayCalendarVersion(context, new ICheckCalendarVersionCallBack() {
                @Override
                public void onResult(final String lastServerVersion) {
                    String localPlusVersion = SPUtils.readStringFromCache("holidayPlusVersion", "-1");
                    boolean reflush = localPlusVersion.equals("-1") || !lastServerVersion.equals(localPlusVersion);

                    if (reflush) {
                        // Passing true makes getHolidayDayCalendar run its own version check, so
                        // this path sends two version requests. The raw data may still come from
                        // its cache if holidayVersion already matches.
                        getHolidayDayCalendar(context,true, new IHolidayDayCalendarCallBack() {
                            @Override
                            public void onHolidayDayCalendarDataPrepared(JSONArray holidayData) {
                                JSONArray plusData = new JSONArray();
                                // The return value (the index of today's month, or -1) is ignored.
                                // On -1, plusData stays empty and "[]" is cached, which later
                                // cache reads deliver as an empty table.
                                BusinessCalendarUtils.parseHolidayData2PlusDay(holidayData, plusData);
                                SPUtils.saveContents(plusData.toString(), "holidayPlusData");
                                // The plus version is saved with the version from the first check,
                                // so a later refresh compares against the version this table was
                                // built for.
                                SPUtils.saveStringToCache("holidayPlusVersion", lastServerVersion);
                                if (callBack != null)
                                    callBack.onPlusDayCalendarDataPrepared(plusData);
                            }

                            @Override
                            public boolean onError() {
                                // Errors pass straight through, so the caller's answer decides
                                // whether getHolidayDayCalendar shows its fallback toast.
                                if (callBack != null)
                                    return callBack.onError();
                                return false;
                            }
                        });
                    } else {
                        // The plus version already matches the server, so the cached table is
                        // served without touching the raw data.
                        getHolidayPlusDayCalendar(context, false, callBack);
                    }
                }

                @Override
                public void onError() {
                    // A failed version check falls back to the cached table, or to rebuilding it
                    // when there is none.
                    getHolidayPlusDayCalendar(context, false, callBack);
                }
            });
        } else {
            String localData = SPUtils.readContents("holidayPlusData");
            if (!TextUtils.isEmpty(localData)) {
                try {
                    JSONArray array = new JSONArray(localData);
                    if(callBack != null) callBack.onPlusDayCalendarDataPrepared(array);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a cache miss, the table is built from holiday data (cached or downloaded) and
            // saved. holidayPlusVersion is left untouched here, so a later refresh still rebuilds
            // unless the stored plus version already matches the server.
            getHolidayDayCalendar(context, false, new IHolidayDayCalendarCallBack() {
                @Override
                public void onHolidayDayCalendarDataPrepared(JSONArray holidayData) {
                    JSONArray plusData = new JSONArray();
                    BusinessCalendarUtils.parseHolidayData2PlusDay(holidayData, plusData);
                    SPUtils.saveContents(plusData.toString(), "holidayPlusData");
                    if (callBack != null) callBack.onPlusDayCalendarDataPrepared(plusData);
                }

                @Override
                public boolean onError() {
                    if (callBack != null) return callBack.onError();
                    return false;
                }
            });


        }
    }

    /**
     * Callback for the derived table. plusData holds one object per month, with year, month (1 to
     * 12) and a days array. onError reports whether the caller handled the failure.
     */
    public interface IPlusDayCalendarCallBack {
        void onPlusDayCalendarDataPrepared(JSONArray plusData);
        /**
         * 错误后回调
         * @return 错误后是否自行处理错误
         */
        boolean onError();
    }


    /**
     * Looks up the table entry for the date in calendar and reports its plusdays: the number of
     * consecutive non-working days starting on that date, or 0 for a working day. A date outside
     * the table, or a month without the matching day, gives 0 and an empty object. A failed load
     * gives -1.
     */
    public synchronized static void getPlusDays(Context context, boolean reflush, final Calendar calendar, final IPlusDaysCallBack callBack) {
        getHolidayPlusDayCalendar(context, reflush,  new IPlusDayCalendarCallBack() {
            @Override
            public void onPlusDayCalendarDataPrepared(JSONArray plusData) {
                // A null table is treated like a missing date, giving 0 and an empty object.
                if(plusData == null) {
                    if(callBack != null) callBack.onResult(0, new JSONObject());
                    return;
                }

                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based while the table stores months 1 to 12, hence the
                // +1.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                for(int i = 0; i< plusData.length(); i++) {
                    JSONObject object = plusData.optJSONObject(i);
                    if(object.optInt("year") == year && object.optInt("month") == month) {
                        JSONArray dayData = object.optJSONArray("days");
                        if(dayData != null) {
                            for(int d = 0; d < dayData.length(); d++) {
                                JSONObject dayObject = dayData.optJSONObject(d);
                                if(dayObject.optInt("day") == day) {
                                    if(callBack != null) callBack.onResult(dayObject.optInt("plusdays"), dayObject);
                                    return;
                                }
                            }
                        }
                        // When the month is found but the day is not, the search stops instead of
                        // scanning other months, and reports 0.
                        if(callBack != null) callBack.onResult(0, new JSONObject());
                        return;
                    }
                }

                if(callBack != null) callBack.onResult(0, new JSONObject());
            }

            @Override
            public boolean onError() {
                // -1 tells callers the table could not be loaded. Returning false lets
                // getHolidayDayCalendar show its toast wherever it checks this value.
                if(callBack != null) callBack.onResult(-1, new JSONObject());
                return false;
            }
        });
    }

    /**
     * plusDays is 0 for a working day or a date not found, and -1 when loading failed. dayObject
     * is the table entry (day, week, plusdays, holidayFirst, holidayName), or an empty object.
     */
    public interface IPlusDaysCallBack {
        void onResult(int plusDays, JSONObject dayObject);
    }




    /**
     * Asks the server for the next working day, sending type as startDateType. Success requires
     * success true and a non-blank data.weekday. A reply with success false and a code other than
     * 0 or -1 reaches onError with that code. A blank date, code 0 or -1, and parse errors reach
     * onError(-1).
     */
    public synchronized static void getNextWorkingDay(Context context, String type, final IWorkDayCallBack callBack) {
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_get_next_working_day);
        HashMap<String,String> map = new HashMap<>();
        map.put("startDateType", type);

        RequestManager.setStringRequest(url, RequestMethod.POST,map,53, new BaseStringCallBack(){
            @Override
            public void onResponse(int what, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String errMsg = getErrMsg(jsonObject);
                    if(jsonObject.optBoolean("success",false)){
                        String date = jsonObject.optJSONObject("data").optString("weekday");
                        if(StringUtils.isNotBlank(date)){
                            // Dashes are removed so that both dashed and compact replies parse
                            // with the yyyyMMdd formatter.
                            date=date.replaceAll("-","");
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(format2.parse(date));
                            if(callBack != null) callBack.onResult(calendar);
                            return;
                        }
                    } else if(jsonObject.optInt("code") != -1 && jsonObject.optInt("code") != 0) {
                        if(callBack != null) {
                            if(!callBack.onError(jsonObject.optInt("code"))) {
                                // The server message is toasted only when the caller declines to
                                // handle the code. With no callback, nothing is shown on this
                                // path.
                                ToastUtils.getInstance().showMessage(errMsg);
                            }
                        }
                        // This return keeps the onError(-1) below from also firing after the
                        // specific code was reported.
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached for a blank date, code 0 or -1, or a parse error. The onError return
                // value is ignored here, so no toast is shown.
                if(callBack != null) {
                    callBack.onError(-1);
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                // Transport failures report -1 and fall back to the network-error toast when the
                // caller does not handle them.
                if(callBack == null || !callBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                if(callBack == null || !callBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

        });

    }


    /**
     * Mirror of getNextWorkingDay for the previous working day. Reply handling is identical, but
     * it uses a different URL and sends type as endDateType.
     */
    public synchronized static void getPreWorkingDay(Context context, String type, final IWorkDayCallBack callBack) {
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_get_pre_work_day);
        HashMap<String,String> map = new HashMap<>();
        map.put("endDateType", type);

        RequestManager.setStringRequest(url, RequestMethod.POST,map,52, new BaseStringCallBack(){
            @Override
            public void onResponse(int what, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String errMsg = getErrMsg(jsonObject);
                    if(jsonObject.optBoolean("success",false)){
                        String date = jsonObject.optJSONObject("data").optString("weekday");
                        if(StringUtils.isNotBlank(date)){
                            date=date.replaceAll("-","");
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(format2.parse(date));
                            if(callBack != null) callBack.onResult(calendar);
                            return;
                        }
                    } else if(jsonObject.optInt("code") != -1 && jsonObject.optInt("code") != 0) {
                        if(callBack != null) {
                            if(!callBack.onError(jsonObject.optInt("code"))) {
                                ToastUtils.getInstance().showMessage(errMsg);
                            }
                        }
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(callBack != null) {
                    callBack.onError(-1);
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                if(callBack == null || !callBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                if(callBack == null || !callBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

        });

    }

    /**
     * Shared by getNextWorkingDay, getPreWorkingDay and the calNextWorkingDay methods. The
     * calNextWorkingDay methods only ever call onResult.
     */
    public interface IWorkDayCallBack {
        void onResult(Calendar calendar);

        /**
         * @param code 错误码，-1 表示网络或数据异常
         * @return 错误后是否自行处理错误
         */
        boolean onError(int code);
    }



    /**
     * Asks the server for a list of dates, sending type, day as num, and calendar formatted as
     * yyyyMMdd. The items of the data array are handed over as strings, in order and without
     * parsing.
     */
    public synchronized static void getNextGapWorkingDay(Context context, String type, Calendar calendar, int day, final IGapWorkDayCallBack callBack) {
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_get_work_day);
        HashMap<String,String> map = new HashMap<>();
        map.put("type", type);
        map.put("num", day + "");
        map.put("date", format2.format(calendar.getTime()));

        RequestManager.setStringRequest(url, RequestMethod.POST,map,54, new BaseStringCallBack(){
            @Override
            public void onResponse(int what, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String errMsg = getErrMsg(jsonObject);
                    if(jsonObject.optBoolean("success",false)){
                        JSONArray array = jsonObject.optJSONArray("data");
                        String[] dates = new String[array.length()];
                        for(int i = 0; i < array.length(); i++) {
                            dates[i] = array.optString(i);
                        }
                        if(callBack != null) callBack.onResult(dates);
                    } else if(jsonObject.optInt("code") != -1 && jsonObject.optInt("code") != 0) {
                        if(callBack != null) {
                            if(!callBack.onError(jsonObject.optInt("code"))) {
                                ToastUtils.getInstance().showMessage(errMsg);
                            }
                        }
                        return;
                    } else if(callBack != null) {
                        callBack.onError(-1);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON also reports -1, and the return value is ignored.
                    if(callBack != null) {
                        callBack.onError(-1);
                    }
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                if(callBack == null || !callBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                if(callBack == null || !callBack.onError(-1)) {
                    ToastUtils.getInstance().showMessage(R.string.network_error);
                }
            }

        });

    }

    /**
     * Callback for getNextGapWorkingDay. date holds the server's date strings exactly as returned.
     */
    public interface IGapWorkDayCallBack {
        void onResult(String date[]);
        /**
         * @param code 错误码，-1 表示网络或数据异常
         * @return 错误后是否自行处理错误
         */
        boolean onError(int code);
    }


    /**
     * Convenience overload that starts from the current moment.
     */
    public static void calNextWorkingDay(Context context, String type, IWorkDayCallBack back) {
        calNextWorkingDay(context, type, Calendar.getInstance() , back);
    }


    /**
     * Computes the next working day locally from the plus-day table and never forces a version
     * check. type "1" starts at the given date itself; any other value starts at the day after.
     * The start date's plusdays is then added. Example: a Friday with type "0" starts on Saturday.
     * If Saturday and Sunday are non-working and Monday is not, Saturday's plusdays is 2, so the
     * result is Monday.
     */
    public synchronized static void calNextWorkingDay(Context context, String type, Calendar calendar, final IWorkDayCallBack callBack) {
        // A separate Calendar holds the result, so the date arithmetic below never changes the
        // caller's calendar.
        final Calendar nextWorkingDay = Calendar.getInstance();
        try {
            // Formatting and re-parsing with yyyy-MM-dd keeps only the date, so the result is
            // midnight of that day in the default time zone.
            nextWorkingDay.setTime(format1.parse(format1.format(calendar.getTime())));
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure, the caller's own calendar is returned unchanged, time of day
            // included.
            if (callBack != null) callBack.onResult(calendar);
            return;
        }

        if (!"1".equals(type)) nextWorkingDay.add(Calendar.DAY_OF_MONTH, 1);

        getPlusDays(context, false, nextWorkingDay, new BusinessCalendarUtils.IPlusDaysCallBack() {
            @Override
            public void onResult(int plusDays, JSONObject dayObject) {
                // plusDays is -1 when the table could not be loaded. The check skips that value
                // and leaves the unadjusted start date.
                if(plusDays > 0) nextWorkingDay.add(Calendar.DAY_OF_MONTH, plusDays);
                if (callBack != null) callBack.onResult(nextWorkingDay);
            }
        });
    }


    /**
     * Convenience overload that starts from the current moment.
     */
    public static Calendar calNextWorkingDayDirectly(String type) {
        return calNextWorkingDayDirectly(type, Calendar.getInstance());
    }

    /**
     * Synchronous form of calNextWorkingDay. It reads only the holidayPlusData cache and never
     * triggers a request, so it returns the start date unadjusted until that table has been built.
     */
    public synchronized static Calendar calNextWorkingDayDirectly(String type, Calendar calendar) {
        final Calendar nextWorkingDay = Calendar.getInstance();
        try {
            nextWorkingDay.setTime(format1.parse(format1.format(calendar.getTime())));
        } catch (ParseException e) {
            e.printStackTrace();
            return calendar;
        }

        if (!"1".equals(type)) nextWorkingDay.add(Calendar.DAY_OF_MONTH, 1);


        String localData = SPUtils.readContents("holidayPlusData");
        // With no cached table, the start date (shifted one day unless type is "1") is returned as
        // is. An empty or invalid string instead fails in the parse below, with the same result.
        if(localData == null) return nextWorkingDay;

        try {
            JSONArray plusData = new JSONArray(localData);
            int year = nextWorkingDay.get(Calendar.YEAR);
            int month = nextWorkingDay.get(Calendar.MONTH) + 1;
            int day = nextWorkingDay.get(Calendar.DAY_OF_MONTH);

            for(int i = 0; i< plusData.length(); i++) {
                JSONObject object = plusData.optJSONObject(i);
                if(object.optInt("year") == year && object.optInt("month") == month) {
                    JSONArray dayData = object.optJSONArray("days");
                    if (dayData != null) {
                        for (int d = 0; d < dayData.length(); d++) {
                            JSONObject dayObject = dayData.optJSONObject(d);
                            if (dayObject.optInt("day") == day) {
                                // A working day has plusdays 0, so adding it leaves the date
                                // unchanged.
                                nextWorkingDay.add(Calendar.DAY_OF_MONTH, dayObject.optInt("plusdays"));
                                return nextWorkingDay;
                            }
                        }
                    }
                    // When the month is listed but the day is not, the start date is kept.
                    return nextWorkingDay;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return nextWorkingDay;
    }


    /**
     * Builds the plus-day table from holiday data, filling plusData in place. It covers
     * holidayData.length() times 12 months, starting in January of the year of the first entry's
     * first day. The months are filled from the last day of the last month backwards. Returns the
     * index of the current month, or -1 when that month is out of range or the input is empty or
     * unparsable.
     */
    public synchronized static int parseHolidayData2PlusDay(JSONArray holidayData, JSONArray plusData) {
        if(plusData == null || holidayData == null || holidayData.length() < 1) return -1;
        JSONArray firstWeek = holidayData.optJSONArray(0);
        if(firstWeek == null || firstWeek.length() < 1) return -1;

        // The pattern must match the day strings in holidayData, because they are both parsed here
        // and used as map keys.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(sdf.parse(firstWeek.optJSONObject(0).optString("day")));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        // Flattens every listed day into a map keyed by its yyyyMMdd string. A later duplicate
        // replaces an earlier one.
        HashMap<String, JSONObject> map = new HashMap<>();
        for(int i = 0; i < holidayData.length(); i++) {
            JSONArray jsonArray = holidayData.optJSONArray(i);
            if(jsonArray == null || jsonArray.length() < 1) continue;
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jo = jsonArray.optJSONObject(j);
                map.put(jo.optString("day"), jo);
            }
        }

        // Example: two entries whose first day falls in year Y give 24 months, with index 0 for
        // January of Y and index 23 for December of Y+1.
        int calendarSize = holidayData.length() * 12;
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        int todayIndex = -1;
        // Declared outside both loops, so a run of non-working days crossing a month end carries
        // over. The last day of a month thus also counts the non-working days at the start of the
        // next month.
        int urlPlusDays = 0;
        // Iterating backwards lets each day's count build on the day after it. A non-working day
        // adds one to the following day's count, and a working day resets the count to 0.
        for(int i = calendarSize - 1; i >= 0 ; i--) {
            JSONObject monthObject = new JSONObject();
            try {
                int year = start.get(Calendar.YEAR) + (i / 12);
                int month = i % 12;
                monthObject.put("year", year);
                monthObject.put("month", month + 1);

                if(todayIndex == -1) {
                    // Each year and month occurs once, so the first match found while counting
                    // down is the only one.
                    if (today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month) {
                        todayIndex = i;
                    }
                }

                // Setting year and month before getActualMaximum gives that month's length, for
                // example 29 or 28 for February depending on the year.
                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, month);

                int days = now.getActualMaximum(Calendar.DAY_OF_MONTH);
                JSONArray array = new JSONArray();
                while (days > 0) {
                    now.set(Calendar.DAY_OF_MONTH, days);

                    JSONObject object = new JSONObject();
                    object.put("day", days);
                    // Converts Calendar's numbering (Sunday=1 to Saturday=7) into Monday=1 to
                    // Sunday=7, so 6 and 7 are the weekend.
                    int realDay = now.get(Calendar.DAY_OF_WEEK) - 1;
                    if (realDay == 0) realDay = 7;
                    boolean holidayFirst = false;
                    String holidayname = "";
                    JSONObject realHolidayObject = null;
                    String daystr = sdf.format(now.getTime());
                    // A listed day overrides the weekend rule. workDay "0" marks a holiday, and
                    // any other value a working day, even on a weekend.
                    if (map.containsKey(daystr)) {
                        realHolidayObject = map.get(daystr);
                        // 0:假  1:补班
                        holidayFirst = "0".equals(realHolidayObject.optString("workDay"));
                        if (holidayFirst) {
                            holidayname = realHolidayObject.optString("name");
                            urlPlusDays++;
                        } else {
                            urlPlusDays = 0;
                        }
                    } else {
                        // Unlisted days are non-working only on Saturday and Sunday.
                        if (realDay > 5) {
                            holidayFirst = true;
                            urlPlusDays++;
                        } else {
                            urlPlusDays = 0;
                        }
                    }


                    object.put("week", realDay);
                    // Example: with Saturday and Sunday non-working and Monday working, Monday
                    // gets 0, Sunday 1 and Saturday 2.
                    object.put("plusdays", urlPlusDays);
                    // 是否假日   0:工作日；1:假日
                    object.put("holidayFirst", holidayFirst ? 1 : 0);
                    object.put("holidayName", holidayname);

                    // A positional put stores day d at index d-1. Days arrive in descending order,
                    // so the first put sizes the array and the later puts fill the padded slots.
                    array.put(days-1, object);
                    days--;
                }

                monthObject.put("days", array);

                // Month i likewise ends up at index i. getPlusDays and calNextWorkingDayDirectly
                // find months by their year and month fields.
                plusData.put(i, monthObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return todayIndex;
    }



    /**
     * Builds a calendar like parseHolidayData2PlusDay, but with maturity offsets. Each working
     * day's plusdays is the whole days to a target date plus a running count of consecutive days,
     * walking backwards, whose targets are non-working. Non-working days get 0. localSelectionType
     * 2 puts the target one year ahead; any other value puts it six months ahead, and type 1 adds
     * 3 more days. Also sets monthName and returns the current month's index or -1.
     */
    public static int parseHolidayData2BillCalendar(JSONArray holidayData, JSONArray billData, int localSelectionType) {
        if(billData == null) return -1;
        if(holidayData == null || holidayData.length() < 1) return -1;
        JSONArray firstWeek = holidayData.optJSONArray(0);
        if(firstWeek == null || firstWeek.length() < 1) return -1;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(sdf.parse(firstWeek.optJSONObject(0).optString("day")));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        HashMap<String, JSONObject> map = new HashMap<>();
        for(int i = 0; i < holidayData.length(); i++) {
            JSONArray jsonArray = holidayData.optJSONArray(i);
            if(jsonArray == null || jsonArray.length() < 1) continue;
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jo = jsonArray.optJSONObject(j);
                map.put(jo.optString("day"), jo);
            }
        }

        int calendarSize = holidayData.length() * 12;
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // todayIndex follows the same search as in parseHolidayData2PlusDay.
        int todayIndex = -1;
        // 到期日起连续假日天数
        int urlPlusDays = 0;
        for(int i = calendarSize - 1; i >= 0 ; i--) {
            JSONObject monthObject = new JSONObject();
            try {
                int year = start.get(Calendar.YEAR) + (i / 12);
                int month = i % 12;
                monthObject.put("year", year);
                monthObject.put("month", month + 1);
                // Display label built from the year and the one-based month.
                monthObject.put("monthName", year + "年" + (month+1) + "月");
                if(todayIndex == -1) {
                    if (today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month) {
                        todayIndex = i;
                    }
                }

                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, month);

                int days = now.getActualMaximum(Calendar.DAY_OF_MONTH);
                JSONArray array = new JSONArray();
                while (days > 0) {
                    now.set(Calendar.DAY_OF_MONTH, days);

                    JSONObject object = new JSONObject();
                    object.put("day", days);
                    int realDay = now.get(Calendar.DAY_OF_WEEK) - 1;
                    if (realDay == 0) realDay = 7;
                    boolean holidayFirst = false;
                    String holidayname = "";
                    JSONObject realHolidayObject = null;
                    String daystr = sdf.format(now.getTime());
                    if (map.containsKey(daystr)) {
                        realHolidayObject = map.get(daystr);
                        // 0:假  1:补班
                        holidayFirst = "0".equals(realHolidayObject.optString("workDay"));
                        if (holidayFirst) {
                            holidayname = realHolidayObject.optString("name");
                        }
                    } else {
                        // As in the plus-day table, unlisted days are non-working only on Saturday
                        // and Sunday.
                        if (realDay > 5) {
                            holidayFirst = true;
                        }
                    }

                    // 按选择类型计算到期日及相隔天数
                    target.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                    // target takes only the date of now, so the millisecond difference divided by
                    // DAY_TIME truncates to whole days. Example: a day whose next-year date is 365
                    // days away gets gapDays 365 under type 2. A day 181 days from its six-month
                    // date gets 184 under type 1.
                    long gapDays;
                    if (localSelectionType == 1) {
                        target.add(Calendar.MONTH, 6);
                        gapDays = (target.getTime().getTime() - now.getTime().getTime()) / DAY_TIME + 3L;
                    } else if (localSelectionType == 2) {
                        target.add(Calendar.YEAR, 1);
                        gapDays = (target.getTime().getTime() - now.getTime().getTime()) / DAY_TIME;
                    } else {
                        target.add(Calendar.MONTH, 6);
                        gapDays = (target.getTime().getTime() - now.getTime().getTime()) / DAY_TIME;
                    }
                    int targetWeek = target.get(Calendar.DAY_OF_WEEK) - 1;
                    if (targetWeek == 0) targetWeek = 7;
                    String targetStr = sdf.format(target.getTime());
                    // The target's status uses the same rules as the day itself: a listed workDay
                    // decides, and otherwise Saturday and Sunday are non-working.
                    boolean targetHoliday = map.containsKey(targetStr)
                            ? "0".equals(map.get(targetStr).optString("workDay")) : targetWeek > 5;
                    if (targetHoliday) {
                        urlPlusDays++;
                    } else {
                        urlPlusDays = 0;
                    }


                    object.put("week", realDay);
                    // Example: under type 2, take a target on a Saturday followed by a non-working
                    // Sunday and a working Monday, 365 days away. The count reaches 2, so plusdays
                    // is 367, which lands on that Monday.
                    object.put("plusdays", holidayFirst ? 0L : urlPlusDays + gapDays);
                    // 是否假日   0:工作日；1:假日
                    object.put("holidayFirst", holidayFirst ? 1 : 0);
                    object.put("holidayName", holidayname);

                    array.put(days-1, object);
                    days--;
                }

                monthObject.put("days", array);

                // The month object is stored at index i, as in the plus-day table.
                billData.put(i, monthObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return todayIndex;
    }


    /**
     * 错误消息
     * @param object
     * @return
     */
    private static String getErrMsg(JSONObject object){
        // Delegates to RequestManager so every request in this class extracts the server's error
        // text the same way.
        return RequestManager.getHttpErrorMsg(object);
    }
}
