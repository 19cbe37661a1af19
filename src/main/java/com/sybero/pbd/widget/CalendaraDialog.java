/*
 * Shows a dialog with two wheels, one for years and one for months, filled from the caller's lists
 * and given a shared Holo style. The dialog is 75% of the screen width. Confirm reports the two
 * selected positions to the CheckClick callback and closes the dialog. Cancel only closes it. The
 * views are built in onCreate, so the wheels exist only once the dialog has been shown.
 */
package com.sybero.pbd.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class CalendaraDialog extends Dialog {
    private Context context;
    private CheckClick listClick;
    private List<String> listMonth;
    private List<String> listYear;

    /**
     * The callback is called only on confirm. The year and month lists are handed to the wheels as
     * given.
     */
    public CalendaraDialog(Context context, List<String> listMonth, List<String> listYear, CheckClick listClick) {
        super(context, R.style.dialogMap);
        this.context = context;
        this.listMonth = listMonth;
        this.listYear = listYear;
        this.listClick = listClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_data_detail, null);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;
        ViewGroup.LayoutParams params;
        // Integer arithmetic multiplies first, so a 1080 px wide screen gives 1080*75/100 = 810
        // px. The height wraps the content.
        params = new ViewGroup.LayoutParams(width * 75 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        final WheelView wv_year = dialogView.findViewById(R.id.wv_year);
        final WheelView wv_month = dialogView.findViewById(R.id.wv_month);
        setContentView(dialogView, params);
        // Each wheel gets its adapter and skin before its data and style are applied.
        wv_year.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_year.setSkin(WheelView.Skin.Holo);
        wv_year.setWheelData(listYear);
        // One style object is shared by both wheels, so any change to it affects both.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#333333");// 选中文字颜色
        style.textColor = 0xff999999;// 文字颜色
        style.selectedTextSize = 20;// 选中文字大小
        style.textSize = 20;// 文字大小
        style.holoBorderColor = 0xffcccccc;// Holo模式分割线颜色
        wv_year.setStyle(style);
        wv_month.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_month.setSkin(WheelView.Skin.Holo);
        wv_month.setWheelData(listMonth);
        wv_month.setStyle(style);

        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_check = dialogView.findViewById(R.id.tv_check);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports indexes into listYear and listMonth rather than their values, so the
                // caller maps them back. Closing with cancel() rather than dismiss() also fires
                // any cancel listener, even on confirm.
                listClick.checkId(wv_year.getCurrentPosition(), wv_month.getCurrentPosition());
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public interface CheckClick {
        void checkId(int year, int month);
    }

}
