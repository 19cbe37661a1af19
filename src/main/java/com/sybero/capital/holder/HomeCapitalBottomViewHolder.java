/*
 * Binds one row of a grouped capital list in which consecutive rows sharing the same F3 type form
 * a single card. Grouping depends on neighbours, so updateData receives the whole JSONArray plus
 * the position. It compares the row's F3 with the rows before and after it to choose the title,
 * body background, footer and divider. It also formats the rate by the F7 style code, the term and
 * the volume. Its click handler posts a HomeCapitalBottomPushClickEvent on the default EventBus
 * when login verification passes.
 */
package com.sybero.capital.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.utils.VerifyUtils;
import com.sybero.capital.R;
import com.sybero.capital.event.HomeCapitalBottomPushClickEvent;
import com.sybero.capital.factory.RecycleViewHolderCapitalFactory;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCapitalBottomViewHolder extends RecycleViewHolderCapitalFactory.AbstractRecyleViewHolder<JSONArray> {

    private Context mContext;
    private LinearLayout itemBg;
    private TextView itemTitle;
    private LinearLayout itemBodyBg;
    private LinearLayout itemFooterBg;
    private LinearLayout itemBottomLine;
    private TextView itemTerm;
    private TextView itemRate;
    private TextView itemMoney;

    public HomeCapitalBottomViewHolder(Context mContext, View view) {
        super(view);
        this.mContext = mContext;
        itemBg = view.findViewById(R.id.item_bg);
        itemTitle = view.findViewById(R.id.item_title);
        itemBodyBg = view.findViewById(R.id.item_body_bg);
        itemFooterBg = view.findViewById(R.id.item_footer_bg);
        itemBottomLine = view.findViewById(R.id.item_bottom_line);
        itemTerm = view.findViewById(R.id.item_term);
        itemRate = view.findViewById(R.id.item_rate);
        itemMoney = view.findViewById(R.id.item_money);
    }

    @Override
    public void updateData(JSONArray data, int position) {
        try {
            // Throws JSONException for a position outside the array or a non-object element; the
            // catch at the end then leaves the recycled views as previously bound.
            JSONObject jsonObject = data.getJSONObject(position);

            String type = jsonObject.optString("F3");

            // The listener is replaced on every bind so a recycled view posts the type of the row
            // it now shows.
            itemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VerifyUtils.verifyLogin(mContext)) {
                        HomeCapitalBottomPushClickEvent event = new HomeCapitalBottomPushClickEvent();
                        event.setType(type);
                        EventBus.getDefault().post(event);
                    }
                    // Click tracking runs whether or not the login check passes.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The first row always opens a group; types other than 5, 3 and 4 leave the title text
            // from an earlier bind.
            if (position == 0) {
                itemTitle.setVisibility(View.VISIBLE);
                switch (type) {
                    case "5":
                        itemTitle.setText("买断回购");
                        break;
                    case "3":
                        itemTitle.setText("同业拆借");
                        break;
                    case "4":
                        itemTitle.setText("质押式回购");
                        break;
                }
                itemBodyBg.setBackgroundResource(R.drawable.home_base_item_kuang_top);
                itemBottomLine.setVisibility(View.GONE);
            }

            // A row continues its group when its F3 matches the previous row's. With types [3, 3,
            // 5], position 1 hides its title and uses the center background, and position 2 starts
            // a new card with its own title.
            if (position - 1 >= 0) {
                JSONObject tempJsonObject = data.getJSONObject(position - 1);
                if (type.equals(tempJsonObject.optString("F3"))) {
                    itemTitle.setVisibility(View.GONE);
                    itemBodyBg.setBackgroundResource(R.drawable.home_base_item_kuang_center);
                } else {
                    itemTitle.setVisibility(View.VISIBLE);
                    itemBodyBg.setBackgroundResource(R.drawable.home_base_item_kuang_top);
                    switch (type) {
                        case "5":
                            itemTitle.setText("买断回购");
                            break;
                        case "3":
                            itemTitle.setText("同业拆借");
                            break;
                        case "4":
                            itemTitle.setText("质押式回购");
                            break;
                    }
                }
            }

            // A row closes its card when it is the last element or the next row's type differs,
            // and then shows the footer. Otherwise the divider line separates it from the next row
            // of the same card. Both branches set the bottom line, so this decides its visibility
            // for every row.
            if (data.length() > position + 1) {
                JSONObject tempJsonObject = data.getJSONObject(position + 1);
                if (type.equals(tempJsonObject.optString("F3"))) {
                    itemFooterBg.setVisibility(View.GONE);
                    itemBottomLine.setVisibility(View.VISIBLE);
                } else {
                    itemFooterBg.setVisibility(View.VISIBLE);
                    itemBottomLine.setVisibility(View.GONE);
                }
            } else {
                itemFooterBg.setVisibility(View.VISIBLE);
                itemBottomLine.setVisibility(View.GONE);
            }

            // rateNum keeps the bare F5 text so the enlarged span covers only the number and not
            // the appended suffix.
            String rateNum = jsonObject.optString("F5");
            String rate = jsonObject.optString("F5");
            String typeSize = jsonObject.optString("F7");
            if ("1".equals(typeSize)) {
                //-- 利率需要带%号，字体大小18/13
                rate = rate + "%";
                itemRate.setText(CharSequenceUtils.changeWithPoint(rate, DensityUtils.dp2px(mContext, 18),
                        DensityUtils.dp2px(mContext, 13), DensityUtils.dp2px(mContext, 13)));
            } else if ("2".equals(typeSize)) {
                // A one-character value is shown without the BP suffix, while "12" becomes "12BP"
                // with its first two characters at 18dp.
                if (rate.length() != 1) {
                    rate = rate + "BP";
                }
                itemRate.setText(CharSequenceUtils.changeTextSize(rate,
                        DensityUtils.dp2px(mContext, 18), 0, rateNum.length()));
            } else if ("4".equals(typeSize)) {
                // Style 4 always appends BP, even for a single character; other F7 values show F5
                // unchanged.
                rate = rate + "BP";
                itemRate.setText(CharSequenceUtils.changeTextSize(rate,
                        DensityUtils.dp2px(mContext, 18), 0, rateNum.length()));
            } else {
                itemRate.setText(rate);
            }

            // F6 gets a unit suffix and is shaped by changeWithPoint with 16dp, 16dp and 13dp
            // sizes.
            itemTerm.setText(jsonObject.optString("F4"));
            //-- 交易规模不需要带%号
            itemMoney.setText(CharSequenceUtils.changeWithPoint(jsonObject.optString("F6") + "亿",
                    DensityUtils.dp2px(mContext, 16), DensityUtils.dp2px(mContext, 16),
                    DensityUtils.dp2px(mContext, 13)));
        } catch (JSONException e) {
            // Parsing errors are only printed, so the row may keep content from a previous bind.
            e.printStackTrace();
        }
    }
}
