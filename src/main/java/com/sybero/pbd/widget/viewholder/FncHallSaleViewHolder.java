/*
 * Binds one JSON record to an expandable list row in the same way as the buy-side holder. Here,
 * though, tapping the row itself toggles its detail panel and collapses another open row in the
 * same list. Expansion is tracked both by visibility and by the view tag "expand", which is set
 * only while a panel is visible so that findViewWithTag can find the open row. updateData redraws
 * the row from the record, including its boolean "expand" key, and rebuilds the subscribe-row
 * listener around that record. OnExpandListener is told the position and the new state after each
 * toggle.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class FncHallSaleViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    TextView itemIconBank;
    TextView itemName;
    TextView itemMoney;
    TextView itemLimit;
    TextView itemRate;
    TextView subscribe;
    RelativeLayout subscribeRow;
    View divider;
    ImageView expandDivider;
    TextView itemDate;
    TextView date;
    TextView itemSort;
    TextView itemPublisher;
    TextView itemType;
    TextView remark;
    RelativeLayout expand;
    LinearLayout pdtRow;
    View expandDividerBottom;

    /**
     * Holds the formatted amount from the latest bind.
     */
    String money;

    /**
     * format reads F13 as year-month-day and format2 writes month-day; each holder owns its own
     * instances.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("MM-dd");

    @Override
    public void updateData(JSONObject object, int position) {
        if (object == null) {
            return;
        }
        // Expansion is applied first, from the record. Clearing the tag when collapsed keeps this
        // row out of the findViewWithTag search in the item click handler.
        if (object.optBoolean("expand")) {
            expand.setVisibility(View.VISIBLE);
            expand.setTag("expand");
            toggleDealRecordExpand((View) expand.getParent(), true);
        } else {
            expand.setVisibility(View.GONE);
            expand.setTag(null);
            toggleDealRecordExpand((View) expand.getParent(), false);
        }

        // Here F18 passes through formatNull before the switch. Any value other than "1" to "7",
        // for example "0" or "R1", falls to the default label.
        String level = CommonUtils.formatNull(object.optString("F18"));
        if (level.length() == 0) {
            itemIconBank.setText("不限");
        }
        switch (level) {
            case "1":
                itemIconBank.setText("R1");
                break;
            case "2":
                itemIconBank.setText("R2");
                break;
            case "3":
                itemIconBank.setText("R3");
                break;
            case "4":
                itemIconBank.setText("R4");
                break;
            case "5":
                itemIconBank.setText("R5");
                break;
            case "6":
                itemIconBank.setText("不限");
                break;
            case "7":
                itemIconBank.setText("其他");
                break;
            default:
                itemIconBank.setText("不限");
                break;

        }
        itemName.setText(CommonUtils.formatNull(object.optString("F6")));

        money = CommonUtils.formatNull(FncCommonUtil.subZeroAndDot(FncCommonUtil.decimal2(object.optString("AF10"))));

        itemMoney.setText(money);
        itemLimit.setText(CommonUtils.formatNull(object.optString("F12")) + "天");
        itemRate.setText(CommonUtils.formatNull(FncCommonUtil.subZeroAndDot(FncCommonUtil.decimal2(object.optString("AF11")))));
        final String F28 = CommonUtils.formatNull(object.optString("F28"));
        String dateStr = CommonUtils.formatNull(object.optString("F13"));
        try {
            // A parsable F13 loses its year. On ParseException the formatNull text is shown as is.
            dateStr = format2.format(format.parse(dateStr));
        } catch (ParseException e) {
        }
        itemDate.setText(dateStr);
        date.setText(CommonUtils.formatNull(object.optString("F3")));
        itemSort.setText(FncCommonUtil.getSort(CommonUtils.formatNull(object.optString("F8"))));
        itemPublisher.setText(FncCommonUtil.getPublisher(CommonUtils.formatNull(object.optString("F19"))));
        // The pdt row is shown only for F28 exactly "1".
        if ("1".equals(F28)) {
            pdtRow.setVisibility(View.VISIBLE);
            itemType.setText(CommonUtils.formatNull(object.optString("F26")));

        } else {
            pdtRow.setVisibility(View.GONE);
        }
        remark.setText(CommonUtils.formatNull(object.optString("F17")));

        // Selected only when the click handler's first four checks would all pass. Example: a bank
        // user who is not also a company user, on a row with F28 "1", sees it selected. The orgId
        // check is not part of this test.
        if (LoginStateUtil.isLogin() && UserInfoUtil.getInstance().getUserPerfectType(mContext) && !(CommonUserTypeUtil.isBank() && "2".equals(F28)) && !(CommonUserTypeUtil.isCompany() && "1".equals(F28))) {
            subscribe.setSelected(true);
        } else {
            subscribe.setSelected(false);
        }

        // Rebuilt on each bind so it captures this record and F28.
        subscribeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each failed check ends the handler, and trackViewOnClick still runs on every
                // path.
                if (!LoginStateUtil.isLoginAndLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
                    DialogManager.showVerifyDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Bank users are blocked on F28 "2" and company users on F28 "1". Every other
                // combination falls through to the orgId check.
                if (CommonUserTypeUtil.isBank() && "2".equals(F28)) {
                    ToastUtils.getInstance().showMessage("您没有企业理财买入权限！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (CommonUserTypeUtil.isCompany() && "1".equals(F28)) {
                    ToastUtils.getInstance().showMessage("您没有同业理财买入权限！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // An F5 equal to the cached "orgId" blocks the subscription.
                if (object.optString("F5").equals(SPUtils.readStringFromCache("orgId"))) {
                    ToastUtils.getInstance().showMessage("您不能申购贵公司的申报单！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Reached only after all checks pass; the record goes on as JSON text.
                FncCommonUtil.goSubcribe(object.toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * Declared after updateData but assigned in the constructor, so it is set before any bind
     * reads it.
     */
    private Context mContext;

    /**
     * Each lookup assumes the inflated row has that id. The item click below changes the views
     * directly rather than waiting for a rebind.
     */
    public FncHallSaleViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        itemIconBank = itemView.findViewById(R.id.item_icon_bank);
        itemName = itemView.findViewById(R.id.item_name);
        itemMoney = itemView.findViewById(R.id.item_money);
        itemLimit = itemView.findViewById(R.id.item_limit);
        itemRate = itemView.findViewById(R.id.item_rate);
        subscribe = itemView.findViewById(R.id.subscribe);
        subscribeRow = itemView.findViewById(R.id.subscribe_row);
        divider = itemView.findViewById(R.id.divider);
        expandDivider = itemView.findViewById(R.id.expand_divider);
        itemDate = itemView.findViewById(R.id.item_date);
        date = itemView.findViewById(R.id.date);
        itemSort = itemView.findViewById(R.id.item_sort);
        itemPublisher = itemView.findViewById(R.id.item_publisher);
        itemType = itemView.findViewById(R.id.item_type);
        remark = itemView.findViewById(R.id.remark);
        expand = itemView.findViewById(R.id.expand);
        pdtRow = itemView.findViewById(R.id.pdt_row);
        expandDividerBottom = itemView.findViewById(R.id.expand_divider_bottom);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is found from the clicked view, and this local shadows the expand
                // field.
                RelativeLayout expand = view.findViewById(R.id.expand);
                // A panel that is INVISIBLE matches neither branch and is left alone, though the
                // listener is still called.
                if (expand.getVisibility() == View.VISIBLE) {
                    expand.setVisibility(View.GONE);
                    expand.setTag(null);
                    toggleDealRecordExpand(view, false);

                } else if (expand.getVisibility() == View.GONE) {
                    // 收起列表中其他已展开的条目
                    ViewGroup parent_parent = (ViewGroup) expand.getParent().getParent();
                    // Searches the list that holds this row for the first view tagged "expand".
                    // This row's panel is gone by now, and collapsing it cleared the tag, so a
                    // match is normally another open row. Only that first match is collapsed,
                    // which is enough while at most one panel carries the tag.
                    View v = parent_parent.findViewWithTag("expand");
                    if (v != null) {
                        v.setTag(null);
                        v.setVisibility(View.GONE);
                        // Passes v's parent as root, the same way updateData passes expand's
                        // parent.
                        toggleDealRecordExpand((ViewGroup) v.getParent(), false);
                    }
                    // The tag is set with the visibility so a later tap on another row can find
                    // this one.
                    expand.setVisibility(View.VISIBLE);
                    expand.setTag("expand");
                    toggleDealRecordExpand(view, true);
                }
                // Called after the change, so isExpand is the new state. The views are changed
                // here directly, so the record's "expand" key read by updateData stays as it was
                // unless the listener updates it, and a rebind would bring back the old state.
                if (onExpandListener != null)
                    onExpandListener.onExpand(getPosition(), expand.getVisibility() == View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    // 更新"折叠+展开"效果图
    public static void toggleDealRecordExpand(View root, boolean isExpand) {
        // Null roots are skipped. root must hold all three ids, or setVisibility is called on
        // null. Expanding shows both expand dividers and hides the plain one.
        if (root == null) return;

        if (isExpand) {
            root.findViewById(R.id.expand_divider).setVisibility(View.VISIBLE);
            root.findViewById(R.id.expand_divider_bottom).setVisibility(View.VISIBLE);
            root.findViewById(R.id.divider).setVisibility(View.GONE);

        } else {
            root.findViewById(R.id.expand_divider).setVisibility(View.GONE);
            root.findViewById(R.id.expand_divider_bottom).setVisibility(View.GONE);
            root.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the tapped row's position and whether its panel is now visible.
     */
    public interface OnExpandListener {
        void onExpand(int position, boolean isExpand);

    }

    private OnExpandListener onExpandListener;

    /**
     * Only one listener is kept; null stops reporting.
     */
    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }


}
