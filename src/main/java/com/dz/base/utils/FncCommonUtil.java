/*
 * Static helpers: permission-gated navigation, number text formatting, two-way mapping between
 * numeric codes and display labels, date pickers bound to a TextView, and JSON packaging of a
 * declaration form. Every method that turns a numeric code into a label returns an empty string
 * when the code is unknown or not a number. Date text in the pickers is read and written as
 * yyyy-MM-dd.
 */
package com.dz.base.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FncCommonUtil {
    /**
     * One instance shared by both initDatePickerDialog overloads; it parses the text that those
     * pickers themselves write.
     */
    private static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Not assigned. Every OnDateSet listener dismisses the dialog it belongs to.
     */
    private static DatePickerDialog datePickerDialog;

    /**
     * 申购跳转
     */
    public static void goSubcribe(String param) {
        // Any one of the three buy permissions is enough, and param is handed to ARouterGoHelper
        // as it is.
        if (PermissionHelper.getUserPermission().isCftBuy() || PermissionHelper.getUserPermission().isCfteBuy()
                || PermissionHelper.getUserPermission().isCftjBuy()) {
            ARouterGoHelper.goFncSubcribeActivity(param);
        } else {
            ToastUtils.getInstance().showMessage("您暂无理财申购权限");
        }
    }

    /**
     * 申报跳转
     */
    public static void goDeclare(Context context) {
        // Same rule, using the three apply permissions.
        if (PermissionHelper.getUserPermission().isCftApply() || PermissionHelper.getUserPermission().isCfteApply()
                || PermissionHelper.getUserPermission().isCftjApply()) {
            ARouterGoHelper.goFncDeclareActivity();
        } else {
            ToastUtils.getInstance().showMessage("您暂无理财申报权限");
        }
    }

    /**
     * 如果有小数点， 去掉右边的所有0
     * 如果小数点右边全为0 去掉小数点
     */
    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are changed: "12.500" becomes "12.5",
        // and "3.000" becomes "3." and then "3". "100" and ".50" come back as given, and s must
        // not be null.
        if (s.indexOf(".") > 0) {
            //正则表达
            s = s.replaceAll("0+?$", "");
            //如尾数中小数点数最少保留1位小数，则改为"0+?"
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /*
     *保留两位小数点
     */
    public static String decimal2(String num) {
        // Text that Double.parseDouble rejects is returned unchanged. "NaN" and "Infinity" parse,
        // but BigDecimal.valueOf rejects them, so they also come back unchanged; "1e3" gives
        // "1000.00".
        if (null == num) {
            return num;
        } else {
            try {
                double d = Double.parseDouble(num);
                // BigDecimal.valueOf uses the shortest decimal text of the double, so "2.675"
                // rounds to "2.68"; "1" gives "1.00".
                BigDecimal   b   =   BigDecimal.valueOf(d);
                BigDecimal   f1   =   b.setScale(2, BigDecimal.ROUND_HALF_UP);
                return String.valueOf(f1);
            } catch (NumberFormatException e) {
                return num;
            }

        }
    }

    /**
     * 发行人主体   编码转名称
     */
    public static String getPublisher(String key) {
        String value = "";
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so both go to the catch and give "". Numbers outside 1..14 match no case and
            // also give "".
            switch (Integer.parseInt(key)) {
                case 1:  //银行
                    value = "银行";
                    break;
                case 2:  //基金
                    value = "基金";
                    break;
                case 3:  //券商
                    value = "券商";
                    break;
                case 4:  //信托
                    value = "信托";
                    break;
                case 5:  //保险
                    value = "保险";
                    break;
                case 6:  //资管
                    value = "资管";
                    break;
                case 7:  //不限
                    value = "不限";
                    break;
                case 8:  //国有
                    value = "国有";
                    break;
                case 9:  //股份
                    value = "股份";
                    break;
                case 10:  //城商
                    value = "城商";
                    break;
                case 11:  //外资
                    value = "外资";
                    break;
                case 12: //农商
                    value = "农商";
                    break;
                case 13:  //其他
                    value = "其他";
                    break;
                case 14:  //民营
                    value = "民营";
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 发行人主体 名称转编码
     */
    public static String getPublisherCode(String key) {
        String value = "";
        // Inverse of getPublisher for the same 14 labels. An unmatched label gives "", and a null
        // key throws NullPointerException in the string switch.
        switch (key) {
            case "银行":  //银行
                value = "1";
                break;
            case "基金":  //基金
                value = "2";
                break;
            case "券商":  //券商
                value = "3";
                break;
            case "信托":  //信托
                value = "4";
                break;
            case "保险":  //保险
                value = "5";
                break;
            case "资管":  //资管
                value = "6";
                break;
            case "不限":  //不限
                value = "7";
                break;
            case "国有":  //国有
                value = "8";
                break;
            case "股份":  //股份
                value = "9";
                break;
            case "城商":  //城商
                value = "10";
                break;
            case "外资":  //外资
                value = "11";
                break;
            case "农商": //农商
                value = "12";
                break;
            case "其他":  //其他
                value = "13";
                break;
            case "民营":  //民营
                value = "14";
                break;
        }
        return value;
    }

    /**
     * 风险等级  编码转名称
     */
    public static String getLevel(String key) {
        String value = "";
        try {
            switch (Integer.parseInt(key)) {
                case 1:  //R1
                    value = "R1";
                    break;
                case 2:  //R2
                    value = "R2";
                    break;
                case 3:  //R3
                    value = "R3";
                    break;
                case 4:  //R4
                    value = "R4";
                    break;
                case 5:  //R5
                    value = "R5";
                    break;
                case 6://不限
                    value = "不限";
                    break;
                case 7: //其他
                    value = "其他";
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 风险等级  名称转编码
     */
    public static String getLevelCode(String key) {
        String value = "";
        // Matches with contains, in this order, so both the short labels from getLevel and the
        // suffixed labels from getLevelDetail map back. Text containing several levels gets the
        // first one checked, e.g. "R1-R5" gives "1"; key must not be null.
        if (key.contains("R1")) {
            value = "1";
        } else if (key.contains("R2")) {
            value = "2";
        } else if (key.contains("R3")) {
            value = "3";
        } else if (key.contains("R4")) {
            value = "4";
        } else if (key.contains("R5")) {
            value = "5";
        } else if (key.contains("不限")) {
            value = "6";
        } else if (key.contains("其他")) {
            value = "7";
        }
        return value;
    }


    /**
     * 风险等级  编码转具体的R名称
     */
    public static String getLevelDetail(String key) {
        String value = "";
        try {
            // Same codes as getLevel, but R1 to R5 carry a descriptive suffix; getLevelCode
            // accepts either form.
            switch (Integer.parseInt(key)) {
                case 1:  //R1
                    value = "R1(谨慎型)";
                    break;
                case 2:  //R2
                    value = "R2(稳健型)";
                    break;
                case 3:  //R3
                    value = "R3(平衡型)";
                    break;
                case 4:  //R4
                    value = "R4(进取型)";
                    break;
                case 5:  //R5
                    value = "R5(激进型)";
                    break;
                case 6:  //不限
                    value = "不限";
                    break;
                case 7: //其他
                    value = "其他";
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 保本类型  编码转名称
     */
    public static String getSort(String key) {
        String value = "";
        try {
            // Only 1, 2 and 3 have labels; any other number gives "".
            int data = Integer.parseInt(key);
            if (data == 1) {
                value = "保本保息";
            } else if (data == 2) {
                value = "保本浮息";
            } else if (data == 3) {
                value = "浮本浮息";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 分类.编码转名称
     */
    public static String getBody(String key) {
        String value = "";
        try {
            int data = Integer.parseInt(key);
            if (data == 1) {
                value = "同业理财";
            } else if (data == 2) {
                value = "企业理财";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns an unshown DatePickerDialog. It starts at the date in textView if that text parses
     * as yyyy-MM-dd, and otherwise at the given year, 0-based month and day. A successful parse
     * also sets the caller's calendar to that date. Picking a date writes it into textView,
     * dismisses the dialog and then calls listener.
     */
    public static DatePickerDialog initDatePickerDialog(
            Context context, final TextView textView, Calendar calendar,
            int year, int month, int dayOfMonth, final onDateSelectListener listener) {
        try {
            String dateStr = textView.getText().toString();
            calendar.setTime(format1.parse(dateStr));
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            LogUtils.LOGD("sybero_log", "ParseException: FncCommonUtils:initDatePickerDialog");
        } catch (NullPointerException e) {
            LogUtils.LOGD("sybero_log", "NullPointerException: FncCommonUtils:initDatePickerDialog");
        }
        // One-element array so that the listener, which is created inside the constructor call,
        // can reach the dialog once it has been assigned.
        final DatePickerDialog[] holder = new DatePickerDialog[1];
        holder[0] = new DatePickerDialog(
                context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so month + 1 is written: month 0 becomes "01".
                textView.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
                holder[0].dismiss();
                if (null != listener) {
                    // Called after the text has been updated and the dialog dismissed, so the
                    // listener can read the new date from textView.
                    listener.onDateSelect();
                }
            }
        }, year, month, dayOfMonth);
        return holder[0];
    }

    /**
     * Same as the overload above, but without a listener to notify.
     */
    public static DatePickerDialog initDatePickerDialog(
            Context context, final TextView textView, Calendar calendar, int year, int month, int dayOfMonth) {
        try {
            String dateStr = textView.getText().toString();
            calendar.setTime(format1.parse(dateStr));
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            LogUtils.LOGD("sybero_log", "ParseException: FncCommonUtils:initDatePickerDialog");
        } catch (NullPointerException e) {
            LogUtils.LOGD("sybero_log", "NullPointerException: FncCommonUtils:initDatePickerDialog");
        }
        final DatePickerDialog[] holder = new DatePickerDialog[1];
        holder[0] = new DatePickerDialog(
                context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
                holder[0].dismiss();
            }
        }, year, month, dayOfMonth);
        return holder[0];
    }

    interface onDateSelectListener {
        void onDateSelect();
    }

    /**
     * Builds JSON text with applyId plus every map entry, turning tradeDate from yyyyMMdd into
     * yyyy-MM-dd. A null map gives "" instead of "{}".
     */
    public static String packageDeclareDataToUpdate(HashMap<String, String> map, String applyId) {
        if (null == map) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Iterator iter = map.keySet().iterator();
        JSONObject jOb = new JSONObject();
        try {
            // applyId is put first, so a map entry named "applyId" overwrites it.
            jOb.put("applyId", applyId);
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if ("tradeDate".equals(key)) {
                    // A tradeDate that does not parse is put as it came.
                    Date date = sdf.parse(map.get(key), new ParsePosition(0));
                    String s = date == null ? map.get(key) : sdf2.format(date);
                    jOb.put(key, s);
                } else {
                    // In org.json, put with a null value removes the key, so entries whose value
                    // is null are left out.
                    jOb.put(key, map.get(key));
                }
            }
        } catch (JSONException e) {
            // A null map key makes put throw JSONException; the JSON built up to that point is
            // still returned.
            e.printStackTrace();
        }
        return jOb.toString();
    }

}
