/*
 * Binds one JSON record to a list row, filling text views from keys such as F6, F12, F13, AF10 and
 * AF11, and decides whether the subscribe control looks selected and what a tap on its row does.
 * The constructor looks up every child view once. It also attaches an item click that only reports
 * the row's position and current expansion to an OnExpandListener; that click does not change any
 * views. updateData runs on every bind and redraws the whole row, including expansion taken from
 * the record's boolean "expand" key through the static toggleDealRecordExpand. The subscribe row's
 * listener is replaced on each bind so it closes over that bind's record.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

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

public class FncHallBuyViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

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
     * Holds the formatted amount from the most recent updateData call and is overwritten on every
     * bind.
     */
    String money;

    private Context mContext;
    /**
     * format parses F13 as year-month-day and format2 renders the result as month-day. Each holder
     * owns its own pair because SimpleDateFormat instances keep mutable state and are not
     * thread-safe.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("MM-dd");

    /**
     * mContext is kept for the getUserPerfectType checks in updateData and in the subscribe-row
     * listener. Each findViewById assumes the inflated row contains that id.
     */
    public FncHallBuyViewHolder(Context context, View itemView) {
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
                // The panel's visibility is read at click time and passed on unchanged, so the
                // listener learns whether the row is expanded now, not a toggled value. With no
                // listener set, the click only reaches the tracking call.
                View expandView = view.findViewById(R.id.expand);
                if (onExpandListener != null)
                    onExpandListener.onExpand(getPosition(), expandView.getVisibility() == View.VISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    // 更新"折叠+展开"效果图
    public static void toggleDealRecordExpand(View root, boolean isExpand) {
        // A null root is ignored. Otherwise root must contain all three ids, or findViewById
        // returns null and setVisibility throws. Expanded shows both expand dividers and hides the
        // plain divider; collapsed does the reverse.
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

    @Override
    public void updateData(JSONObject object, int position) {
        // A null record returns at once, so the row keeps whatever the previous bind put there.
        if (object == null) {
            return;
        }

        String level = object.optString("F18");
        if (level.length() == 0) {
            itemIconBank.setText("不限");
        }

        // 显示R1-R5,不限（6），其他（7），若字段内容为空显示不限，例如：
        // F18字段内容为空，则显示（不限）
        // F18字段内容为1，则显示（R1）
        // F18字段内容为2，则显示（R2）
        // F18字段内容为3，则显示（R3）
        // F18字段内容为4，则显示（R4）
        // F18字段内容为5，则显示（R5）
        // F18字段内容为6，则显示（不限）
        // F18字段内容为7，则显示（其他）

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
            // Also reached for an empty F18 and for any text other than "1" to "7", such as "8" or
            // " 1", because the switch compares exact strings.
            default:
                itemIconBank.setText("不限");
                break;

        }
        itemName.setText(CommonUtils.formatNull(object.optString("F6")));

        money = CommonUtils.formatNull(FncCommonUtil.subZeroAndDot(FncCommonUtil.decimal2(object.optString("AF10"))));

        itemMoney.setText(money);
        // The day suffix is appended to whatever formatNull returns for F12.
        itemLimit.setText(CommonUtils.formatNull(object.optString("F12")) + "天");
        itemRate.setText(CommonUtils.formatNull(FncCommonUtil.subZeroAndDot(FncCommonUtil.decimal2(object.optString("AF11")))));
        // F28 is final so the subscribe-row listener created below can read it. The value "1" both
        // shows the pdt row and picks which toast a company user gets.
        final String F28 = CommonUtils.formatNull(object.optString("F28"));
        String dateStr = CommonUtils.formatNull(object.optString("F13"));
        try {
            // If F13 parses with the year-month-day pattern, it is re-rendered as month-day and
            // the year is dropped. If parse throws, dateStr keeps the text formatNull returned.
            // DateFormat.parse ignores trailing text, so a date followed by a time still parses.
            dateStr = format2.format(format.parse(dateStr));
        } catch (ParseException e) {
        }
        itemDate.setText(dateStr);
        date.setText(CommonUtils.formatNull(object.optString("F3")));
        itemSort.setText(FncCommonUtil.getSort(CommonUtils.formatNull(object.optString("F8"))));
        itemPublisher.setText(FncCommonUtil.getPublisher(CommonUtils.formatNull(object.optString("F19"))));
        // The pdt row and its type text appear only when F28 is exactly "1". Otherwise the row is
        // hidden and itemType keeps its old, now invisible, text.
        if ("1".equals(F28)) {
            pdtRow.setVisibility(View.VISIBLE);
            itemType.setText(CommonUtils.formatNull(object.optString("F26")));

        } else {
            pdtRow.setVisibility(View.GONE);
        }
        remark.setText(CommonUtils.formatNull(object.optString("F17")));
        // Expansion here comes only from the record's "expand" key. The divider toggle is applied
        // to expand's parent, which must contain the three divider ids.
        if (object.optBoolean("expand")) {
            expand.setVisibility(View.VISIBLE);
            expand.setTag("expand");
            toggleDealRecordExpand((View) expand.getParent(), true);
        } else {
            expand.setVisibility(View.GONE);
            expand.setTag("expand");
            toggleDealRecordExpand((View) expand.getParent(), false);
        }


        // subscribe's selected state matches the first three checks in the click handler below:
        // logged in, getUserPerfectType true, and not a company user. The orgId check is not part
        // of it, so a row can look selected and still answer a tap with a toast.
        if (LoginStateUtil.isLogin() && UserInfoUtil.getInstance().getUserPerfectType(mContext)) {


            if (!CommonUserTypeUtil.isCompany()) {

                subscribe.setSelected(true);
            } else {
                subscribe.setSelected(false);
            }
        } else {

            subscribe.setSelected(false);
        }

        // A new listener is attached on every bind so that it captures this record and its F28. A
        // recycled holder therefore acts only on the record it last showed.
        subscribeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order, and the first one that fails ends the handler.
                // Every exit path still calls trackViewOnClick, so each tap is recorded.
                if (!LoginStateUtil.isLoginAndLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
                    DialogManager.showVerifyDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (CommonUserTypeUtil.isCompany()) {
                    // A company user gets one message when F28 is "1" and the other for every
                    // other value, including an empty one.
                    if ("1".equals(F28)) {
                        ToastUtils.getInstance().showMessage("您没有同业理财卖出权限！");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    ToastUtils.getInstance().showMessage("您没有企业理财卖出权限！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // F5 is compared with the organisation id cached under "orgId"; an equal value
                // blocks the subscription.
                if (object.optString("F5").equals(SPUtils.readStringFromCache("orgId"))) {
                    ToastUtils.getInstance().showMessage("您不能申购贵公司的申报单！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Only when every check passes is the whole record, serialised as JSON text,
                // handed to goSubcribe.
                FncCommonUtil.goSubcribe(object.toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The position and visibility come from the item click in the constructor.
     */
    public interface OnExpandListener {
        void onExpand(int position, boolean isExpand);

    }

    private OnExpandListener onExpandListener;

    /**
     * Only one listener is kept; a later call replaces it, and null turns reporting off.
     */
    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    /**
     * Runs only once FncHallBuyViewHolder_ViewBinding has been constructed for this holder, since
     * that class installs the click on the subscribe view. Each click then shows a fixed toast.
     */
    @OnClick(R.id.subscribe)
    public void onViewClicked() {
        ToastUtils.getInstance().showMessage("申购");
    }
}
