/*
 * Shows one JSONObject record as a list row. The F3 timestamp becomes a date label and a time
 * label, several string fields are copied into text views, the F24, F17 and F6 codes are turned
 * into fixed labels, and QWER toggles a marker image. Listeners set on each bind post
 * JsonObjectEvent objects to the default EventBus; each event carries the record, a numeric code
 * and selectedState. The constructor saves the layout's own colors for the change and cancel
 * labels so that every bind can restore them before the F24 status greys them out. This matters
 * because a holder can be reused for another record.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CapitalRecordViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private Context context;
    private LinearLayout mTabLL;
    private TextView tvData;
    private TextView tvType;
    private TextView tvId;
    private TextView tvDaysLong;
    private TextView tvPriceE;
    private TextView tvShowTime;
    private TextView tvDirection;
    private TextView tvCategory;
    private TextView tvRate;
    private TextView tvMan;
    private ImageView ivRedShow;
    private RelativeLayout rlCaptialDoing;
    private LinearLayout mTabDoingLL;
    private RelativeLayout rlChange;
    private RelativeLayout rlCancel;
    private TextView tvChange;
    private TextView tvCancel;
    /**
     * Saved once in the constructor and set again at the start of each bind, so a reused row does
     * not keep the grey applied for a status "2" record.
     */
    private ColorStateList changeTextColors;
    private ColorStateList cancelTextColors;

    public CapitalRecordViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        mTabLL = (LinearLayout) itemView.findViewById(R.id.item_tab_ll);
        tvData = (TextView) itemView.findViewById(R.id.tv_data);
        tvType = (TextView) itemView.findViewById(R.id.tv_type);
        tvId = (TextView) itemView.findViewById(R.id.tv_id);
        tvDaysLong = (TextView) itemView.findViewById(R.id.tv_days_long);
        tvPriceE = (TextView) itemView.findViewById(R.id.tv_price_e);
        tvShowTime = (TextView) itemView.findViewById(R.id.tv_show_time);
        tvDirection = (TextView) itemView.findViewById(R.id.tv_direction);
        tvCategory = (TextView) itemView.findViewById(R.id.tv_category);
        tvRate = (TextView) itemView.findViewById(R.id.tv_rate);
        tvMan = (TextView) itemView.findViewById(R.id.tv_man);
        ivRedShow = (ImageView) itemView.findViewById(R.id.iv_red_show);
        rlCaptialDoing = (RelativeLayout) itemView.findViewById(R.id.rl_captial_doing);
        mTabDoingLL = (LinearLayout) itemView.findViewById(R.id.ll_captial_doing);
        rlChange = (RelativeLayout) itemView.findViewById(R.id.rl_change);
        rlCancel = (RelativeLayout) itemView.findViewById(R.id.rl_cancel);
        tvChange = (TextView) itemView.findViewById(R.id.change_text);
        tvCancel = (TextView) itemView.findViewById(R.id.cancle_text);
        // These are read before any bind has changed them, so they are the colors the layout
        // defines.
        changeTextColors = tvChange.getTextColors();
        cancelTextColors = tvCancel.getTextColors();
    }

    @Override
    public void updateData(final JSONObject content, int position) {
        // With a null record, every view keeps what the previous bind set.
        if (content == null) {
            return;
        } else {
            // optString returns an empty string for a missing key, so a missing F3 also takes this
            // branch and shows today's date from the device clock.
            if (content.optString("F3").length() < 10) {
                Calendar a = Calendar.getInstance();
                // Calendar.MONTH starts at zero, hence the +1: the fifth day of the third month
                // shows as year年3月5日.
                tvData.setText(a.get(Calendar.YEAR) + "年" + (a.get(Calendar.MONTH) + 1) + "月" + a.get(Calendar.DATE) + "日");
            } else {
                // Only the date part is parsed, so a ten-character date alone is accepted and
                // any time part that follows is ignored.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = sdf.parse(content.optString("F3"));
                    Calendar a = Calendar.getInstance();
                    a.setTime(date);
                    tvData.setText(a.get(Calendar.YEAR) + "年" + (a.get(Calendar.MONTH) + 1) + "月" + a.get(Calendar.DATE) + "日");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // optString gives an empty string for any missing key, so an absent field shows as
            // blank text.
            tvId.setText(content.optString("F5"));
            tvDaysLong.setText(content.optString("F8"));
            tvPriceE.setText(content.optString("F10"));
            tvRate.setText(content.optString("F9"));
            tvMan.setText(content.optString("F16"));

            // Short F3 values are shown as they are; longer ones must parse with the full date and
            // time pattern.
            if (content.optString("F3").length() < 10) {
                tvShowTime.setText(content.optString("F3"));
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    date = sdf.parse(content.optString("F3"));
                    Calendar a = Calendar.getInstance();
                    a.setTime(date);
                    // Hour, minute and second are not padded with zeros, so 09:05:03 is shown as
                    // 9:5:3.
                    tvShowTime.setText(a.get(Calendar.HOUR_OF_DAY) + ":" + a.get(Calendar.MINUTE) + ":" + a.get(Calendar.SECOND));
                } catch (ParseException e) {
                    // An F3 of ten or more characters with no time part, such as a bare yyyy-MM-dd
                    // date, fails this pattern and blanks the time label.
                    tvShowTime.setText("");
                    e.printStackTrace();
                }
            }


            final String type = content.optString("F24");
            // Everything is reset to its default first, because this holder may have shown a
            // record whose status made the tab visible or greyed the labels. Each branch below
            // then turns on only what its status needs.
            mTabLL.setVisibility(View.GONE);
            tvChange.setTextColor(changeTextColors);
            tvCancel.setTextColor(cancelTextColors);
            // Codes "0", "1", "2" and "3" get their own labels and any other code shows "--". Only
            // "1", "2" and "3" make the tab visible, and only "2" also greys both labels with
            // #999999.
            if ("0".equals(type)) {
                tvType.setText("已撤单");
            } else if ("1".equals(type)) {
                tvType.setText("待撮合");
                mTabLL.setVisibility(View.VISIBLE);
            } else if ("2".equals(type)) {
                tvType.setText("已成交");
                mTabLL.setVisibility(View.VISIBLE);
                tvChange.setTextColor(Color.parseColor("#999999"));
                tvCancel.setTextColor(Color.parseColor("#999999"));
            } else if ("3".equals(type)) {
                tvType.setText("确认中");
                mTabLL.setVisibility(View.VISIBLE);
            } else {
                tvType.setText("--");
            }

            // Any F17 other than "0", including a missing one, gets the second direction label.
            if ("0".equals(content.optString("F17"))) {
                tvDirection.setText("融入");
            } else {
                tvDirection.setText("融出");
            }

            // F6 codes "1" to "6" each map to one category label; anything else, including a
            // missing key, shows "--".
            if ("1".equals(content.optString("F6"))) {
                tvCategory.setText("同业存放");
            } else if ("2".equals(content.optString("F6"))) {
                tvCategory.setText("协议存款");
            } else if ("3".equals(content.optString("F6"))) {
                tvCategory.setText("同业拆借");
            } else if ("4".equals(content.optString("F6"))) {
                tvCategory.setText("质押回购");
            } else if ("5".equals(content.optString("F6"))) {
                tvCategory.setText("买断回购");
            } else if ("6".equals(content.optString("F6"))) {
                tvCategory.setText("线下质押");
            } else {
                tvCategory.setText("--");
            }

            // Only a QWER of exactly "1" shows the marker; the doing area's click listener also
            // hides it.
            if ("1".equals(content.optString("QWER"))) {
                ivRedShow.setVisibility(View.VISIBLE);
            } else {
                ivRedShow.setVisibility(View.GONE);
            }
            // selectedState must hold an integer string. A missing key gives an empty string,
            // Integer.parseInt then throws NumberFormatException, and this bind stops after the
            // labels above are set.
            final int selectedState = Integer.parseInt(content.optString("selectedState"));
            // A completed record ("2") ignores cancel and change clicks
            rlCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is still reported to the analytics helper before returning, so
                    // tracking runs on both paths.
                    if ("2".equals(type)){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Tapping the cancel area posts code 13202 with the whole record.
                    EventBus.getDefault().post(new JsonObjectEvent(content, 13202, selectedState));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            rlChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("2".equals(type)){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Tapping the change area posts code 13204; it uses the same status "2" guard
                    // as cancel.
                    EventBus.getDefault().post(new JsonObjectEvent(content, 13204, selectedState));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            mTabDoingLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The marker is hidden only in the view. QWER in content stays unchanged, so
                    // binding the same record again shows the marker again.
                    ivRedShow.setVisibility(View.GONE);
                    // An F25 of "1" posts code 13409; any other value, including a missing key,
                    // posts 13408. Both events carry the same record and selectedState.
                    if (content.optString("F25").equals("1"))
                    {
                        EventBus.getDefault().post(new JsonObjectEvent(content, 13409, selectedState));
                    }
                    else
                    {
                        EventBus.getDefault().post(new JsonObjectEvent(content, 13408, selectedState));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
