/*
 * Routes a named tool to its screen and formats compact date strings for display.
 */
package com.dz.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dz.base.R;
import com.dz.base.helper.ARouterHelper;

public class ToolUtil {
    public static void goTool(Context context, int type, String toolString) {
        if (toolString == null) {
            return;
        }
        // Only type 1905 loads the tool_bill names; any other type leaves this array empty, so no
        // route is taken.
        String[] tools = {};
        if (type == 1905) {
            tools = context.getResources().getStringArray(R.array.tool_bill);
        }
        int size = tools.length;
        for (int i = 0; i < size; i++) {
            // The position of the first matching name in the tool_bill array picks the route, so
            // the array order must match these cases. Index 2 and any index past 5 navigate
            // nowhere.
            if (tools[i].equals(toolString)) {
                switch (i) {
                    case 0:   //贴现利息计算器
                        ARouterHelper.goDiscountCalculatorActivity();
                        return;
                    case 1:        //快速查行号
                        ARouterHelper.goQueryBankNoParameterActivity();
                        return;
                    case 2:
                        return;
                    case 3:
                        ARouterHelper.goCapitalDeclareActivity();
                        return;
                    case 4:     //节假日表
                        ARouterHelper.goHolidaysActivity();
                        return;
                    case 5:        //日历
                        ARouterHelper.goCalendarActivity();
                        return;
                }
                return;
            }
        }
    }

    public static String getDate(String str) {
        StringBuilder sb = new StringBuilder();
        // Input needs at least eight characters. For example, "12345678" becomes "1234-56-78", and
        // "12345678901234" becomes "1234-56-78 90:12:34". Inputs of 9 to 12 characters keep only
        // the first eight.
        if (!TextUtils.isEmpty(str) && str.length() > 6) {
            sb.append(str.substring(0, 4));
            sb.append("-");
            sb.append(str.substring(4, 6));
            sb.append("-");
            sb.append(str.substring(6, 8));
            if (str.length() > 12) {
                sb.append(" ");
                sb.append(str.substring(8, 10));
                sb.append(":");
                sb.append(str.substring(10, 12));
                sb.append(":");
                sb.append(str.substring(12));
            }
        } else {
            return null;
        }
        return sb.toString();
    }

    public static String checkNull(String str) {
        // Null, empty and the literal text "null" all display as "- -".
        return str == null || str.length() == 0 || str.equals("null")
                ? "- -" : str;
    }
}
