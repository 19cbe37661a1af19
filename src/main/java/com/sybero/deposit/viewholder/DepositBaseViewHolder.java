/*
 * Fills one list row from a JSONObject whose values sit under keys such as F4, F8 or F33, and
 * switches the row between a full entry, an expanded entry and a "no more" footer. The constructor
 * looks up every child view once, and updateData then only sets text, visibility and listeners on
 * each bind. F4 picks the action label and which extra lines show, F33 picks the SPV line and the
 * rate unit, and the "expand" key picks whether the detail panels open. Row clicks report the
 * position to an OnExpandListener, and taps on the apply view post a JsonObjectEvent on the
 * default EventBus.
 */
package com.sybero.deposit.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.view.DeclareCustomView;
import com.sybero.deposit.R;
import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Binds JSONObject records. All view fields are declared at the end of the class and filled by the
 * constructor.
 */
public class DepositBaseViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    /**
     * Shown only while the row is expanded, and it then takes the place of divider.
     */
    private ImageView expandDivider;
    /**
     * Null until setOnExpandListener is called. The row click in updateData calls it without a
     * null check, so it must be set before a bound row can be tapped.
     */
    private OnExpandListener onExpandListener;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    /**
     * Keeps the context, which is needed for string resources and for the apply view's click
     * setup. The root view is kept in this class's own itemView field. Each child is looked up by
     * id here once, so updateData never searches the view tree.
     */
    public DepositBaseViewHolder(Context context, View rootView) {
        super(rootView);
        this.mContext = context;
        this.itemView = rootView;

        relat_layout = rootView.findViewById(R.id.relat_layout);
        item_main_layout = rootView.findViewById(R.id.item_main_layout);
        ll_spv = rootView.findViewById(R.id.ll_spv);
        tv_type_gq = rootView.findViewById(R.id.tv_type_gq);
        tv_spv_info = rootView.findViewById(R.id.tv_spv_info);
        not_more_info = rootView.findViewById(R.id.not_more_info);
        discnt_time_gq = rootView.findViewById(R.id.discnt_time_gq);
        tv_otherneed_gq = rootView.findViewById(R.id.tv_otherneed_gq);
        tv_remarks_gq = rootView.findViewById(R.id.tv_remarks_gq);
        tvDays = rootView.findViewById(R.id.tv_days);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvdate = rootView.findViewById(R.id.tv_date);
        tvRateTitle = rootView.findViewById(R.id.tv_rate_title);
        tvType = rootView.findViewById(R.id.tv_type);
        tvName = rootView.findViewById(R.id.tv_name);
        cunchu_need = rootView.findViewById(R.id.cunchu_need);
        cunchu_need_tc = rootView.findViewById(R.id.cunchu_need_tc);
        tv_type_qc = rootView.findViewById(R.id.tv_type_qc);
        discnt_time_qc = rootView.findViewById(R.id.discnt_time_qc);
        tv_currency_qc = rootView.findViewById(R.id.tv_currency_qc);
        tv_days_qc = rootView.findViewById(R.id.tv_days_qc);
        tv_otherneed_qc = rootView.findViewById(R.id.tv_otherneed_qc);
        tv_remarks_qc = rootView.findViewById(R.id.tv_remarks_qc);
        mApplyRL = rootView.findViewById(R.id.tv_apply);
        apply_name_show = rootView.findViewById(R.id.apply_name_show);
        discntTime = rootView.findViewById(R.id.discnt_time);
        tvPlatform = rootView.findViewById(R.id.tv_platform);
        tvSellData = rootView.findViewById(R.id.tv_sell_data);
        tvPlaceName = rootView.findViewById(R.id.tv_place_name);
        tvAssetName = rootView.findViewById(R.id.tv_asset_name);
        tvDefectiveName = rootView.findViewById(R.id.tv_defective_name);
        tvRegulatoryName = rootView.findViewById(R.id.tv_regulatory_name);
        tvPlaceInfo = rootView.findViewById(R.id.tv_place_info);
        tvAssetInfo = rootView.findViewById(R.id.tv_asset_info);
        tvDefectiveInfo = rootView.findViewById(R.id.tv_defective_info);
        tvRegulatoryInfo = rootView.findViewById(R.id.tv_regulatory_info);

        expand = rootView.findViewById(R.id.expand);
        expandQC = rootView.findViewById(R.id.expand_qc);
        expandGQ = rootView.findViewById(R.id.expand_guoqiao);
        ll_bank_qc = rootView.findViewById(R.id.ll_bank_qc);
        tv_bank_gq = rootView.findViewById(R.id.tv_bank_gq);
        expandDivider = rootView.findViewById(R.id.expand_divider);
        divider = rootView.findViewById(R.id.divider);

    }

    /**
     * position is used two ways: it is compared with the record's "expand" value, and it is handed
     * to the expand listener when the row is clicked.
     */
    @Override
    public void updateData(final JSONObject content, final int position) {
        // 最后一项只显示“没有更多”提示
        if (content.optBoolean("lastoneNotMoreInfo", false)) {
            // A footer row removes the row click listener so tapping it does not report an expand.
            // It returns before any field is read.
            item_main_layout.setVisibility(View.GONE);
            not_more_info.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(null);
            return;
        } else {
            // Brings the main layout back when this holder showed the footer for an earlier
            // record.
            item_main_layout.setVisibility(View.VISIBLE);
            not_more_info.setVisibility(View.GONE);
        }

        // Empty F28 shows "--". When F33 is "2" and F4 is "1", the name is replaced further down
        // by F6.
        tvName.setText(StringUtils.isEmpty(content.optString("F28")) ? "--" : content.optString("F28"));
        // This raw F11 text can be overwritten by F29 when F4 is "2". It is set again with a unit
        // suffix when F33 is "2".
        tvRateTitle.setText(content.optString("F11"));
        tvPrice.setText(content.optString("F10"));
        // A missing F12 comes back from optString as "", so the view shows "天" on its own. F12
        // "90" shows as "90天".
        tvDays.setText(content.optString("F12") + "天");

        tv_days_qc.setText(content.optString("F12") + "天");

        // F8 must hold an integer string. A missing key yields "", and Integer.valueOf then throws
        // NumberFormatException.
        int nTypeInt = Integer.valueOf(content.optString("F8"));
        // Both type labels start at "--" so a case that sets only one of them still replaces the
        // text from a previous bind.
        tv_type_qc.setText("--");
        tv_type_gq.setText("--");
        switch (nTypeInt) {
            case 1: {
                tv_type_qc.setText(mContext.getResources().getString(R.string.deposit_item_name_1));
                tv_type_gq.setText(mContext.getResources().getString(R.string.deposit_item_name_1));
                break;
            }
            case 2: {
                tv_type_qc.setText(mContext.getResources().getString(R.string.deposit_item_name_2));
                tv_type_gq.setText(mContext.getResources().getString(R.string.deposit_item_name_2));
                break;
            }
            case 3: {
                tv_type_qc.setText(mContext.getResources().getString(R.string.deposit_item_name_3));
                tv_type_gq.setText(mContext.getResources().getString(R.string.deposit_item_name_3));
                break;
            }
            case 4: {
                tv_type_qc.setText(mContext.getResources().getString(R.string.deposit_item_name_4));
                tv_type_gq.setText(mContext.getResources().getString(R.string.deposit_item_name_4));
                break;
            }
            case 5: {
                tv_type_qc.setText(mContext.getResources().getString(R.string.deposit_item_name_5));
                tv_type_gq.setText(mContext.getResources().getString(R.string.deposit_item_name_5));
                break;
            }
            case 6: {
                tv_type_qc.setText(mContext.getResources().getString(R.string.deposit_item_name_6));
                tv_type_gq.setText(mContext.getResources().getString(R.string.deposit_item_name_6));
                break;
            }
            case 7: {//时点
                tv_type_qc.setText("时点");
                tv_type_gq.setText("时点");
                break;
            }
            case 8: {//不限
                tv_type_qc.setText("不限");
                tv_type_gq.setText("不限");
                break;
            }
            // An unmatched F8 such as 9 gives only the gq label the first item name. The qc label
            // keeps "--".
            default:
                tv_type_gq.setText(mContext.getResources().getString(R.string.deposit_item_name_1));
        }
        // Stays 0 unless F33 passes CheckUtils.isNumber. It is only used below, where the value 2
        // selects the qc panel when the row is expanded.
        int pSVType = 0;
        if (CheckUtils.isNumber(content.optString("F33"))) {
            pSVType = content.optInt("F33");
        }

        // Characters 5 to 9 are shown only when there are at least ten, so a value laid out as
        // yyyy-MM-dd shows as MM-dd. Shorter values show "--".
        if (content.optString("F13").length() >= 10) {
            tvdate.setText(checkNull(content.optString("F13")).substring(5, 10));
        } else {
            tvdate.setText("--");
        }
        // Size 14 is set again on every bind because the F4 "2" branch shrinks the date to 12. A
        // reused holder would otherwise keep the smaller size.
        tvdate.setTextSize(14);
        // Only "0", "1" and "2" are handled. Any other F4 value leaves the label and these
        // visibilities as the last bind set them.
        if (content.optString("F4").equals("0")) {
            apply_name_show.setText("存出");
            cunchu_need.setVisibility(View.GONE);
            cunchu_need_tc.setVisibility(View.GONE);
            ll_bank_qc.setVisibility(View.GONE);
        } else if (content.optString("F4").equals("1")) {
            apply_name_show.setText("存入");
            cunchu_need.setVisibility(View.VISIBLE);
            cunchu_need_tc.setVisibility(View.VISIBLE);
            ll_bank_qc.setVisibility(View.VISIBLE);
        } else if (content.optString("F4").equals("2")) {
            apply_name_show.setText("申购");
            // For "2", the rate, price and date come from F29, F35 and F34. The date is shown
            // whole, not cut to characters 5 to 9 as F13 is above.
            tvRateTitle.setText(content.optString("F29"));
            tvPrice.setText(content.optString("F35"));
            tvdate.setText(checkNull(content.optString("F34")));
            tvdate.setTextSize(12);
        }


        tvType.setText(checkNull(content.optString("F9")));
        // F3 feeds three views, one for each detail panel, and F9 and F16/F17 are likewise
        // repeated across panels.
        discnt_time_gq.setText(checkNull(content.optString("F3")));
        tv_otherneed_gq.setText(checkNull(content.optString("F16")));
        tv_remarks_gq.setText(checkNull(content.optString("F17")));
        discntTime.setText(checkNull(content.optString("F3")));

        discnt_time_qc.setText(checkNull(content.optString("F3")));
        tv_currency_qc.setText(checkNull(content.optString("F9")));
        tv_otherneed_qc.setText(checkNull(content.optString("F16")));
        tv_remarks_qc.setText(checkNull(content.optString("F17")));
        tvPlatform.setText(checkNull(content.optString("F21")));
        tv_bank_gq.setText(checkNull(content.optString("F43")));
        // Both branches read the same keys and differ only in the spacing of the defective-rate
        // label.
        if (content.optString("F4").equals("0")) {
            tvPlaceName.setText("区        域:");
            tvAssetName.setText("资产规模:");
            tvDefectiveName.setText("不良率:");
            tvRegulatoryName.setText("监管评级:");

            String tvPlaceinfo = content.optString("F16");
            // optString never returns null here. It returns the text "null" for a JSON null value,
            // which this check catches. An empty string still passes through, so an empty F24
            // shows "亿" alone. F24 "120" shows "120亿", and F25 "1.2" shows "1.2%".
            if (tvPlaceinfo == null || tvPlaceinfo.equals("null")) {
                tvPlaceInfo.setText("--");
            } else {
                tvPlaceInfo.setText(tvPlaceinfo);
            }

            String tvAssetinfo = content.optString("F24");
            if (tvAssetinfo == null || tvAssetinfo.equals("null")) {
                tvAssetInfo.setText("--");
            } else {
                tvAssetInfo.setText(tvAssetinfo + "亿");
            }

            String tvDefectiveinfo = content.optString("F25");
            if (tvDefectiveinfo == null || tvDefectiveinfo.equals("null")) {
                tvDefectiveInfo.setText("--");
            } else {
                tvDefectiveInfo.setText(tvDefectiveinfo + "%");
            }

            String tvRegulatoryinfo = content.optString("F26");
            if (tvRegulatoryinfo == null || tvRegulatoryinfo.equals("null")) {
                tvRegulatoryInfo.setText("--");
            } else {
                tvRegulatoryInfo.setText(tvRegulatoryinfo);
            }
        } else {
            tvPlaceName.setText("区        域:");
            tvAssetName.setText("资产规模:");
            tvDefectiveName.setText("不  良  率:");
            tvRegulatoryName.setText("监管评级:");

            String tvPlaceinfo = content.optString("F16");
            if (tvPlaceinfo == null || tvPlaceinfo.equals("null")) {
                tvPlaceInfo.setText("--");
            } else {
                tvPlaceInfo.setText(tvPlaceinfo);
            }
            String tvAssetinfo = content.optString("F24");
            if (tvAssetinfo == null || tvAssetinfo.equals("null")) {
                tvAssetInfo.setText("--");
            } else {
                tvAssetInfo.setText(tvAssetinfo + "亿");
            }

            String tvDefectiveinfo = content.optString("F25");
            if (tvDefectiveinfo == null || tvDefectiveinfo.equals("null")) {
                tvDefectiveInfo.setText("--");
            } else {
                tvDefectiveInfo.setText(tvDefectiveinfo + "%");
            }

            String tvRegulatoryinfo = content.optString("F26");
            if (tvRegulatoryinfo == null || tvRegulatoryinfo.equals("null")) {
                tvRegulatoryInfo.setText("--");
            } else {
                tvRegulatoryInfo.setText(tvRegulatoryinfo);
            }
        }
        // The sell line shows F17, the same key as the two remarks views.
        tvSellData.setText(checkNull(content.optString("F17")));


        //处理展开的布局
        expandGQ.setVisibility(View.GONE);
        // The row is expanded only when "expand" equals the position as a decimal string, e.g.
        // position 3 with "expand" "3". pSVType 2 is checked first, so it wins over F4 "2".
        if (content.optString("expand").equals(position + "")) {
            relat_layout.setVisibility(View.VISIBLE);
            if (pSVType == 2) {//SPV
                expandQC.setVisibility(View.VISIBLE);
                expand.setVisibility(View.GONE);
            } else if (content.optString("F4").equals("2")) {//申购
                expandQC.setVisibility(View.GONE);
                expand.setVisibility(View.GONE);
                expandGQ.setVisibility(View.VISIBLE);
            } else {
                expandQC.setVisibility(View.GONE);
                expand.setVisibility(View.VISIBLE);
            }
            expandDivider.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        } else {
            // expandGQ is not hidden here because it was already set to GONE just before the test.
            relat_layout.setVisibility(View.GONE);
            expand.setVisibility(View.GONE);
            expandQC.setVisibility(View.GONE);
            expandDivider.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
        }


        // The listener captures this bind's content. A "query" of "0" posts event code 142010, and
        // any other value, including a missing key read as "", posts 14201.
        apply_name_show.setOnCheckClick(4, mContext, new DeclareCustomView.OnCheckClickListern() {
            @Override
            public void onCheckListern() {
                if (content.optString("query").equals("0")) {
                    EventBus.getDefault().post(new JsonObjectEvent(content, 142010));
                } else {
                    EventBus.getDefault().post(new JsonObjectEvent(content, 14201));
                }
            }
        });


        // Any one of the three apply permissions enters this branch. With none of them, the apply
        // view is unchecked.
        if (PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdseApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
            // F33 "2" together with F4 "0" marks the apply view checked and hides the SPV line.
            if (content.optString("F33").equals("2") && content.optString("F4").equals("0")) {
                apply_name_show.setChecked(true);
                ll_spv.setVisibility(View.GONE);
            } else {
                // The check is cleared here only when isCdseApply is the sole permission held.
                // With either of the other two, the checked state from the previous bind is kept.
                if (!(PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply())) {
                    apply_name_show.setChecked(false);
                }
                ll_spv.setVisibility(View.GONE);
                // The SPV line appears only for F33 "3", showing F36 or "--".
                if (content.optString("F33").equals("3")) {
                    ll_spv.setVisibility(View.VISIBLE);
                    tv_spv_info.setText(checkNull(content.optString("F36")));
                }
            }
        } else {
            apply_name_show.setChecked(false);
        }

        // F51 picks the unit: "1" or a JSON null gives %, "2" gives ‰, and "3" gives ‱. Any other
        // value, including a missing key, leaves the title as set earlier. F11 "2.5" with F51 "2"
        // shows "2.5‰". This rewrite reads F11 even when F4 "2" had put F29 in the title.
        if (content.optString("F33").equals("2")) {
            if ("1".equals(content.optString("F51")) || "null".equals(content.optString("F51"))) {
                tvRateTitle.setText(content.optString("F11") + "%");
            } else if ("2".equals(content.optString("F51"))) {
                tvRateTitle.setText(content.optString("F11") + "‰");
            } else if ("3".equals(content.optString("F51"))) {
                tvRateTitle.setText(content.optString("F11") + "‱");
            }
            if (content.optString("F4").equals("1")) {
                // For F33 "2" with F4 "1", the name comes from F6 instead of F28, and an empty F6
                // again shows "--".
                tvName.setText(StringUtils.isEmpty(content.optString("F6")) ? "--" : content.optString("F6"));
            }
        }
        // Each bind installs a new listener bound to the current position. A click first notifies
        // the expand listener and then passes the view to the Sensors Data click tracker.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DepositBaseViewHolder.this.onExpandListener.onChangeShow(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Child views of one row, found once in the constructor and rewritten on each bind.
     */
    private Context mContext;
    private View itemView;
    private LinearLayout item_main_layout, ll_spv;

    private RelativeLayout relat_layout;

    private LinearLayout expand, expandQC, expandGQ, ll_bank_qc;
    private View divider;
    private TextView tvDays, tvPrice, tvdate, tvRateTitle;
    private TextView cunchu_need;
    private TextView cunchu_need_tc;
    private TextView tvType, tvName;

    private TextView discnt_time_qc, tv_type_qc, tv_currency_qc, tv_days_qc, tv_bank_gq, tv_otherneed_qc, tv_remarks_qc;
    private TextView not_more_info, discnt_time_gq, tv_type_gq, tv_otherneed_gq, tv_remarks_gq, tv_spv_info;
    private RelativeLayout mApplyRL;
    /**
     * The apply control. updateData gives it its action label, click handler and checked state.
     */
    private DeclareCustomView apply_name_show;
    private TextView discntTime, tvPlatform, tvSellData, tvPlaceName, tvAssetName, tvDefectiveName, tvRegulatoryName, tvPlaceInfo, tvAssetInfo, tvDefectiveInfo, tvRegulatoryInfo;

    /**
     * Turns null, "" or the text "null" into "--", which covers both a missing key ("" from
     * optString) and a JSON null. "0" comes back unchanged.
     */
    public String checkNull(String str) {
        if (str == null || str.length() == 0 || str.equals("null"))
            return "--";
        return str;
    }


    /**
     * Implemented by the owner of the list. It receives the position of the tapped row and can use
     * it to change which record carries the matching "expand" value.
     */
    public static interface OnExpandListener {
        public void onChangeShow(int position);
    }

}
