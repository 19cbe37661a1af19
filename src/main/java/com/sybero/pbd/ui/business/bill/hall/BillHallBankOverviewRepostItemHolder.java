/*
 * Shows one repost declaration in the bank overview list of the bill hall and lets the user expand
 * it or open its subscription. Each call to updateData parses the item's JSON content into the
 * text views and applies the expanded or collapsed look from the model. It also replaces both
 * click listeners, so they capture the current item and position. The row click only reports the
 * current state and position to the OnExpandListener. declareBankId is written during the bind and
 * read later by the subscribe click.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class BillHallBankOverviewRepostItemHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillHallBankOverviewModel> {


    @BindView(R.id.item_title_1)
    TextView mItemTitle1;
    @BindView(R.id.item_title_2)
    TextView mItemTitle2;
    @BindView(R.id.item_title_0)
    TextView mItemTitle0;

    @BindView(R.id.item_title_3)
    TextView mItemTitle3;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.divider_out)
    View mDividerOut;
    @BindView(R.id.expand_divider)
    ImageView mExpandDivider;
    @BindView(R.id.item_deal_date)
    TextView mItemDealDate;

    @BindView(R.id.subscribe)
    TextView mSubscribe;

    @BindView(R.id.item_limit)
    TextView mItemLimit;
    @BindView(R.id.limit_row)
    LinearLayout mLimitRow;
    @BindView(R.id.item_expiring_date)
    TextView mItemExpiringDate;

    @BindView(R.id.item_publisher_title)
    TextView mItemPublisherTitle;
    @BindView(R.id.item_publisher)
    TextView mItemPublisher;
    @BindView(R.id.publisher_row)
    LinearLayout mPublisherRow;
    @BindView(R.id.item_opp)
    TextView mItemOpp;
    @BindView(R.id.opp_row)
    LinearLayout mOppRow;
    @BindView(R.id.item_date)
    TextView mItemDate;
    @BindView(R.id.item_remark)
    TextView mItemRemark;

    @BindView(R.id.subscribe_row)
    RelativeLayout mSubscribeRow;
    @BindView(R.id.expand)
    RelativeLayout mExpand;
    @BindView(R.id.expand_divider_bottom)
    View mExpandDividerBottom;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    /**
     * Kept so updateData can attach the row click listener. mContext is used for the login check
     * and for navigation on subscribe.
     */
    private View itemView;

    private Context mContext;

    /**
     * Optional. When it is null, a row click only records the analytics event.
     */
    private BillHallBankOverviewAdapter.OnExpandListener onExpandListener;
    /**
     * Issuer id read from the content JSON on each bind. It is compared with the cached
     * organisation ids when subscribe is tapped.
     */
    private String declareBankId;

    public BillHallBankOverviewRepostItemHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.mContext = context;

        // Must follow the field assignments. It fills every @BindView field from itemView through
        // the matching _ViewBinding class and throws if a required id is missing from the layout.
        ButterKnife.bind(this, this.itemView);
    }

    public void setOnExpandListener(BillHallBankOverviewAdapter.OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    @Override
    public void updateData(BillHallBankOverviewModel itemData, int position) {
        // A null item returns early, so a recycled holder keeps the text, colours and listeners of
        // the item it showed before.
        if (itemData == null) {
            return;
        }

        // Expanded rows show the inner divider and the expand section and hide the outer divider.
        // Collapsed rows do the opposite. Each state has its own background colour.
        if (itemData.isExpand()) {
            mLayout.setBackgroundColor(Color.parseColor("#f6fafc"));
            mDivider.setVisibility(View.VISIBLE);
            mDividerOut.setVisibility(View.GONE);
            mExpand.setVisibility(View.VISIBLE);
        } else {
            mLayout.setBackgroundColor(Color.parseColor("#e9f3fc"));
            mDivider.setVisibility(View.GONE);
            mDividerOut.setVisibility(View.VISIBLE);
            mExpand.setVisibility(View.GONE);
            mExpand.setTag("expand");
        }

        itemView.setOnClickListener(v -> {
            if (onExpandListener != null) {
                // Passes true when the section is visible at click time, meaning the row was bound
                // as expanded, together with the position captured from this call.
                onExpandListener.onExpand(mExpand.getVisibility() == View.VISIBLE, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        try {
            // Only this constructor throws JSONException here. If content is not a JSON object,
            // none of the views in this block and not declareBankId are updated, and they keep
            // their previous values.
            JSONObject json = new JSONObject(itemData.getContent());
            mItemTitle0.setText(CommonUtils.formatNull(json.optString("deadline")));
            declareBankId = CommonUtils.formatNull(json.optString("declareBankId"));
            // Type 0 titles the row with draweeBank, falling back to "--" when the key is absent.
            // Any other type uses shortName.
            if (itemData.getCurrentPType() == 0) {
                mItemTitle1.setText(CommonUtils.formatNull(json.optString("draweeBank", "--"), "--"));
            } else {
                mItemTitle1.setText(CommonUtils.formatNull(json.optString("shortName")));
            }
            mItemTitle2.setText(CommonUtils.formatNull(json.optString("dealAmount_m", "--")) + "亿");

            String dealDate = CommonUtils.formatNull(json.optString("dealDateShow"));
            mItemDealDate.setText(dealDate);

            // Blank rates go through formatNull with "--". A rate containing "**" is shown as is.
            // Anything else gains a percent sign, so "2.35" becomes "2.35%".
            String tradeRate = json.optString("tradeRate");
            if(CommonUtils.isBlank(tradeRate)){
                mItemTitle3.setText(CommonUtils.formatNull(tradeRate, "--"));
            }else if(tradeRate.contains("**")){
                mItemTitle3.setText(CommonUtils.formatNull(tradeRate));
            }else{
                mItemTitle3.setText(CommonUtils.formatNull(tradeRate) + "%");
            }
            mItemExpiringDate.setText(CommonUtils.formatNull(json.optString("maturityDate")));

            mItemDate.setText(CommonUtils.formatNull(json.optString("declareTime")));

            mItemPublisher.setText(CommonUtils.formatNull(json.optString("draweeBank"), "--"));
            // Type 2 gets its own label for the publisher row. Every other type shares the other
            // label.
            mItemPublisherTitle.setText(itemData.getCurrentPType() == 2 ? "承兑类别：" : "承  兑  行：");
            mItemLimit.setText(CommonUtils.formatNull(json.optString("billDays")) + "天");
            mItemOpp.setText(CommonUtils.formatNull(json.optString("opponentReq")));
            mItemRemark.setText(CommonUtils.formatNull(json.optString("attention"), "--"));

            // Only positions 0 and 1 set a label. Any other value leaves the text from the
            // previous bind.
            switch (itemData.getpPosition()) {
                case 0:
                    mSubscribe.setText("卖出");
                    break;
                case 1:
                    mSubscribe.setText("买入");
                    break;
            }

            if (itemData.getpPosition() == 1) {
                mPublisherRow.setVisibility(View.GONE);
            } else {
                mPublisherRow.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Subscribe is drawn selected only when the user is logged in and holds the isBbaBuy
        // permission. It is reset on every bind because holders are recycled.
        if (!LoginStateUtil.isLogin()) {
            mSubscribe.setSelected(false);
        } else if (!PermissionHelper.getUserPermission().isBbaBuy()) {
            mSubscribe.setSelected(false);
        } else {
            mSubscribe.setSelected(true);
        }

        // Every exit path calls trackViewOnClick, so the analytics event is recorded whether the
        // subscription goes ahead or is refused.
        mSubscribeRow.setOnClickListener(v -> {

            // A false result from checkLoginAndPerfect ends the click without navigating.
            if (!BillCommonUtils.checkLoginAndPerfect(mContext)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // the user's own organisation may not subscribe to its own declaration
            if (declareBankId.equals(SPUtils.readStringFromCache("orgCode"))
                    || declareBankId.equals(SPUtils.readStringFromCache("orgId"))) {
                // A match with either the cached orgCode or orgId counts as the user's own
                // organisation. The toast is shown instead of navigating.
                ToastUtils.getInstance().showMessage("您不能申购贵公司的申报单！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Hands over the raw content string rather than the parsed fields, so the next screen
            // works from the same JSON this holder parsed.
            BillCommonUtils.goRePostSubcribe(mContext, itemData.getContent());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
