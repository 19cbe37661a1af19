/*
 * Binds one quote JSON object, keyed by F-numbered fields, to a recycled list row, or turns the
 * row into a "no more" footer when lastoneNotMoreInfo is true. For normal records, updateData sets
 * the expanded state by comparing expand with the row position and fills the header. It then fills
 * the user or provider panel depending on F4, including a date range rebuilt from two compact date
 * strings. The apply label posts a JsonObjectEvent on the default EventBus only for users holding
 * one of three apply permissions. Row taps go to the OnExpandListener, which must be set before
 * the first tap.
 */
package com.sybero.deposit.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.sybero.deposit.R;
import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DepositQcViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context mContext;
    private View itemView;
    private String[] orgDepositBankTypes;
    /**
     * Parses the first eight characters of F75 and F76 as compact dates; showDateFormat renders
     * them with dashes for display.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat showDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private TextView tv_name;
    private TextView tv_type;
    private TextView tv_price;
    private TextView tv_rate_title;
    private View divider;
    private ImageView expand_divider;
    private RelativeLayout relate_layout;
    private LinearLayout user_ll;
    private LinearLayout provider_ll;
    private TextView user_order_time_tv;
    private TextView user_address_tv;
    private TextView user_limit_date_tv;
    private TextView user_day_count_tv;
    private TextView user_cost_tv;
    private TextView user_remarks_tv;
    private TextView provider_order_time_tv;
    private TextView provider_area_tv;
    private TextView provider_cost_tv;
    private TextView provider_remarks_tv;
    private RelativeLayout apply_rl;
    private TextView apply_name_show;
    private LinearLayout item_main_layout;
    private TextView not_more_info;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    /**
     * Called on every row tap without a null check, so setOnExpandListener has to run before the
     * row can be tapped.
     */
    private OnExpandListener onExpandListener;

    public DepositQcViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;

        this.itemView = itemView;
        orgDepositBankTypes = context.getResources().getStringArray(R.array.deposit_bank_type_qc_data);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_type = itemView.findViewById(R.id.tv_type);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_rate_title = itemView.findViewById(R.id.tv_rate_title);
        divider = itemView.findViewById(R.id.divider);
        expand_divider = itemView.findViewById(R.id.expand_divider);
        relate_layout = itemView.findViewById(R.id.relate_layout);

        user_ll = itemView.findViewById(R.id.user_ll);
        provider_ll = itemView.findViewById(R.id.provider_ll);

        user_order_time_tv = itemView.findViewById(R.id.user_order_time_tv);
        user_address_tv = itemView.findViewById(R.id.user_address_tv);
        user_limit_date_tv = itemView.findViewById(R.id.user_limit_date_tv);
        user_day_count_tv = itemView.findViewById(R.id.user_day_count_tv);
        user_cost_tv = itemView.findViewById(R.id.user_cost_tv);
        user_remarks_tv = itemView.findViewById(R.id.user_remarks_tv);

        provider_order_time_tv = itemView.findViewById(R.id.provider_order_time_tv);
        provider_area_tv = itemView.findViewById(R.id.provider_area_tv);
        provider_cost_tv = itemView.findViewById(R.id.provider_cost_tv);
        provider_remarks_tv = itemView.findViewById(R.id.provider_remarks_tv);
        apply_rl = itemView.findViewById(R.id.apply_rl);
        apply_name_show = itemView.findViewById(R.id.apply_name_show);

        // The record layout and the footer text share the row, and updateData toggles which one is
        // visible.
        item_main_layout = itemView.findViewById(R.id.item_main_layout);
        not_more_info = itemView.findViewById(R.id.not_more_info);
    }

    @Override
    public void updateData(final JSONObject content, final int position) {
        // Clears the row click listener and returns before any other binding, so the hidden main
        // layout keeps the previous record's values. They stay out of sight while it is gone.
        if (content.optBoolean("lastoneNotMoreInfo", false)) {
            item_main_layout.setVisibility(View.GONE);
            not_more_info.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(null);
            return;
        }
        // Restored here because a recycled holder may last have shown the footer.
        item_main_layout.setVisibility(View.VISIBLE);
        not_more_info.setVisibility(View.GONE);

        String expand = content.optString("expand");
        // Expanded only when expand equals this position as text, e.g. "5" at position 5.
        if (expand.equals("" + position)) {
            relate_layout.setVisibility(View.VISIBLE);
            expand_divider.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        } else {
            relate_layout.setVisibility(View.GONE);
            expand_divider.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);

        }
        tv_name.setText(checkNull(content.optString("F28")));
        // A missing F68 falls back to -1 and shows "--". Other values wrap around the label count,
        // so with three labels, code 4 would show label 1.
        int orgDepositBankTypeInt = content.optInt("F68", -1);
        tv_type.setText(checkNull(orgDepositBankTypeInt != -1 ?
                orgDepositBankTypes[orgDepositBankTypeInt
                        % orgDepositBankTypes.length]
                : ""));
        tv_price.setText(checkNull(content.optString("F10")));
        tv_rate_title.setText(checkNull(content.optString("F11")));

        // F4 "0" selects the user panel and the 出资 label; anything else, including a missing F4,
        // selects the provider panel and 用资.
        if ("0".equals(content.optString("F4"))) {
            user_ll.setVisibility(View.VISIBLE);
            provider_ll.setVisibility(View.GONE);
            user_order_time_tv.setText(checkNull(content.optString("F3")));
            user_address_tv.setText(checkNull(content.optString("F16")));
            String text = "";
            // The range is built only when both F75 and F76 are present and not the text "null";
            // each needs at least eight characters for the substring.
            if (!TextUtils.isEmpty(content.optString("F75")) && !TextUtils.isEmpty(content.optString("F76"))
                    && !content.optString("F75").equals("null") && !content.optString("F76").equals("null")) {
                try {
                    Date F75 = simpleDateFormat.parse(content.optString("F75").substring(0, 8));
                    Date F76 = simpleDateFormat.parse(content.optString("F76").substring(0, 8));
                    text = showDateFormat.format(F75) + " - " + showDateFormat.format(F76);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            user_limit_date_tv.setText(checkNull(text));
            // Day count and cost get their unit suffix only when present; otherwise they show
            // "--".
            user_day_count_tv.setText(checkNull(content.optString("F12"), "天"));
            user_cost_tv.setText(checkNull(content.optString("F69"), "元"));
            user_remarks_tv.setText(checkNull(content.optString("F17")));
            apply_name_show.setText("出资");
        } else {
            user_ll.setVisibility(View.GONE);
            provider_ll.setVisibility(View.VISIBLE);
            provider_order_time_tv.setText(checkNull(content.optString("F3")));
            provider_area_tv.setText(checkNull(content.optString("F16")));
            provider_cost_tv.setText(checkNull(content.optString("F69"), "元"));
            provider_remarks_tv.setText(checkNull(content.optString("F17")));
            apply_name_show.setText("用资");
        }

        // Rebound on each call so that the tap posts the record from the current bind.
        apply_name_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View btn) {
                // Any one of the three apply permissions is enough; without them the tap shows a
                // toast and posts nothing.
                if (PermissionHelper.getUserPermission().getCdsApply() ||
                        (PermissionHelper.getUserPermission().isCdseApply() || PermissionHelper.getUserPermission().isCdsjApply())) {
                    // query "0" picks event code 142010 and any other value picks 14201; both
                    // carry the whole record.
                    if (content.optString("query").equals("0")) {
                        EventBus.getDefault().post(new JsonObjectEvent(content, 142010));
                    } else {
                        EventBus.getDefault().post(new JsonObjectEvent(content, 14201));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(btn);
                } else {
                    ToastUtils.getInstance().showMessage("您暂时没有企业申购权限");
                    SensorsDataAutoTrackHelper.trackViewOnClick(btn);
                }
            }
        });
        apply_name_show.setVisibility(View.VISIBLE);

        // Rebound each time because the footer path clears it and because it captures this call's
        // position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExpandListener.onChangeShow(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Treats null, empty and the literal "null" as absent and returns "--", e.g. checkNull("abc")
     * returns "abc".
     */
    public String checkNull(String text) {
        return (text != null && text.length() != 0 && !text.equals("null")) ? text : "--";
    }

    /**
     * Appends the suffix only to present values, e.g. ("30", "天") gives "30天" and ("null", "天")
     * gives "--".
     */
    public String checkNull(String text, String append) {
        return (text != null && text.length() != 0 && !text.equals("null")) ? (text + append) : "--";
    }

    /**
     * Row-tap callback, given the position that was passed to updateData.
     */
    public interface OnExpandListener {
        void onChangeShow(int position);
    }
}
