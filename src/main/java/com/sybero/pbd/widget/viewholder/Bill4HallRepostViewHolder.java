/*
 * Binds one JSON row of a bill listing into a RecyclerView item and wires its clicks. The host
 * calls setShowStyle before each bind. This stores the page type and a 1051/1052 code, and
 * updateData uses those fields, not its own position argument, to choose labels, the title source
 * and which rows show. Each bind also replaces the two click listeners so they act on the row just
 * bound. A tap on the whole item reports the adapter position and the expand panel's visibility to
 * an OnExpandListener, while the row's look follows the expand flag in its JSON.
 */
package com.sybero.pbd.widget.viewholder;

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

import org.json.JSONObject;

public class Bill4HallRepostViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private Context mContext;
    /**
     * Written on every updateData and read only when a click handler runs, so a tap always
     * compares the most recently bound row against the cached orgCode and orgId.
     */
    private String declareBankId;

    /**
     * Set only by setShowStyle; currentPType and position decide every layout choice in
     * updateData, and position is compared against 1051 and 1052, separate from the adapter index
     * passed to updateData.
     */
    private int currentP2, currentPType, position;

    /**
     * Must be called before updateData on each bind: nothing else resets these fields, so a
     * recycled holder keeps the previous row's style until this runs again.
     */
    public void setShowStyle(int p2, int pType, int position) {
        currentP2 = p2;
        currentPType = pType;
        this.position = position;
    }

    @BindView(R.id.item_title_1)
    TextView mItemTitle1;
    @BindView(R.id.item_title_1_iv)
    ImageView mItemTitle1Iv;
    @BindView(R.id.item_title_0)
    TextView mItemTitle0;
    @BindView(R.id.item_title_2)
    TextView mItemTitle2;
    @BindView(R.id.item_title_3)
    TextView mItemTitle3;
    @BindView(R.id.item_title_5)
    TextView mItemTitle5;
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
    @BindView(R.id.maimai_tv)
    TextView maimai_tv;

    public Bill4HallRepostViewHolder(Context mContext, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = mContext;

        // isExpanded is the panel's visibility at the moment of the tap, before anything changes,
        // so VISIBLE is reported as expanded.
        itemView.setOnClickListener(v -> {
            View expand = v.findViewById(R.id.expand);
            if (onExpandListener != null) {
                onExpandListener.onExpand(getPosition(), expand.getVisibility() == View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Optional; while null, an item tap is only passed to the analytics tracker.
     */
    private OnExpandListener onExpandListener;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    /**
     * Fills every view from content, using '--' as the optString default for most keys. Visibility
     * and text are set in both branches of each choice because a recycled holder would otherwise
     * keep the earlier row's state.
     */
    @Override
    public void updateData(final JSONObject content, int position) {

        // A null row returns at once and leaves the views as the previous bind left them.
        if (content == null) {
            return;
        }

        // Only codes 1052 (买入) and 1051 (卖出) set a label; any other code keeps whatever text the
        // view already had.
        switch (this.position) {
            case 1052:
                maimai_tv.setText("买入");
                break;
            case 1051:
                maimai_tv.setText("卖出");
                break;

        }
        // A new listener on each bind captures this content, so the subscribe screen gets the JSON
        // of the row on screen; the call is replaced by a toast when declareBankId equals the
        // cached orgCode or orgId.
        maimai_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BillCommonUtils.checkLoginAndPerfect(mContext)) {
                    if (declareBankId.equals(SPUtils.readStringFromCache("orgCode")) || declareBankId.equals
                            (SPUtils.readStringFromCache("orgId"))) {
                        ToastUtils.getInstance().showMessage("尊敬的客户,您不能申购贵行申报的业务！");
                    } else {
                        BillCommonUtils.goRePostSubcribe(mContext, content.toString());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Assigned after the listener above is created, which works because that listener reads
        // the field only when clicked.
        declareBankId = CommonUtils.formatNull(content.optString("declareBankId", "--"));
        // Derived from acceptType and used below both as display text and to test for the 国股 case.
        String publisher = CommonUtils.formatNull(BillCommonUtils.getPublisher(false, content.optString("acceptType",
                "--")), "--");
        // Title source: type 0 with 1051 shows the publisher when it is 国股, otherwise the drawee
        // bank cut at its first comma, so draweeBank "A,B" becomes "A..."; type 0 with another
        // code shows the full drawee bank; any other type shows shortName.
        if (currentPType == 0) {
            if (this.position == 1051) {
                if ("国股".equals(publisher)) {
                    mItemTitle1.setText(publisher);
                } else {
                    String bankName = CommonUtils.formatNull(content.optString("draweeBank", "--"), "--");
                    if (bankName.contains(",")) {
                        mItemTitle1.setText(bankName.split(",")[0] + "...");
                    } else {
                        mItemTitle1.setText(bankName);
                    }
                }
            } else {
                mItemTitle1.setText(CommonUtils.formatNull(content.optString("draweeBank", "--"), "--"));
            }
        } else {
            mItemTitle1.setText(CommonUtils.formatNull(content.optString("shortName", "--"), "--"));
        }
        mItemTitle0.setText(CommonUtils.formatNull(content.optString("deadline", "--")));
        mItemTitle2.setText(CommonUtils.formatNull(content.optString("dealAmount_m", "--")));
        mItemTitle5.setText(CommonUtils.formatNull(content.optString("ebaAcceptType", "--")));


        // dealDateShow has no optString default, so a missing key reaches formatNull as the empty
        // string.
        String dealDate = CommonUtils.formatNull(content.optString("dealDateShow"), "--");
        mItemDealDate.setText(dealDate);
        mItemExpiringDate.setText(CommonUtils.formatNull(content.optString("maturityDate", "--")));
        mItemTitle3.setText(CommonUtils.formatNull(content.optString("tradeRate", "--")));
        mItemDate.setText(CommonUtils.formatNull(content.optString("declareTime", "--")));


        // Type 0 with 1051 shows the drawee bank under the acceptor-bank label, defaulting to 国股
        // when the publisher is 国股. Every other case shows the acceptType-derived publisher with
        // 财务 as its fallback, and type 2 switches the label to accept category.
        if (currentPType == 0 && this.position == 1051) {
            if ("国股".equals(publisher)) {
                mItemPublisher.setText(CommonUtils.formatNull(content.optString("draweeBank", "国股"), "国股"));
            } else {
                mItemPublisher.setText(CommonUtils.formatNull(content.optString("draweeBank", "--"), "--"));
            }
            mItemPublisherTitle.setText("承  兑  行：");
        } else {
            mItemPublisher.setText(CommonUtils.formatNull(BillCommonUtils.getPublisher(false, CommonUtils
                    .formatNull(content.optString("acceptType", "--"))), "财务"));
            mItemPublisherTitle.setText(currentPType == 2 ? "承兑类别：" : "承  兑  行：");
        }

        // The day suffix is appended to whatever formatNull returns.
        mItemLimit.setText(CommonUtils.formatNull(content.optString("billDays", "--")) + "天");
        mItemOpp.setText(CommonUtils.formatNull(content.optString("opponentReq", "--")));
        mItemRemark.setText(CommonUtils.formatNull(content.optString("attention"), "--"));
        // Same code-to-label mapping as maimai_tv, applied to the subscribe view even though it is
        // hidden further down.
        switch (this.position) {
            case 1052:
                mSubscribe.setText("买入");
                break;
            case 1051:
                mSubscribe.setText("卖出");
                break;

        }
        // 显示隐藏需要购买的item
        if (currentPType == 0) {
            mItemTitle5.setVisibility(View.VISIBLE);
        } else {
            mItemTitle5.setVisibility(View.GONE);
        }

        // 部分类型不显示承兑行
        if (currentPType == 1 || (currentPType == 0 && this.position == 1052)) {
            mPublisherRow.setVisibility(View.GONE);
        } else {
            mPublisherRow.setVisibility(View.VISIBLE);
        }

        // Expansion comes from the row JSON rather than the view, so it follows the data across
        // recycling; both branches set background, dividers and panel so nothing carries over from
        // a previous row.
        if (content.optBoolean("expand")) {
            mLayout.setBackgroundColor(Color.parseColor("#f6fafc"));
            mDivider.setVisibility(View.VISIBLE);
            mDividerOut.setVisibility(View.GONE);
            mExpand.setVisibility(View.VISIBLE);
            mExpand.setTag("expand");
        } else {
            mLayout.setBackgroundColor(Color.parseColor("#e9f3fc"));
            mDivider.setVisibility(View.GONE);
            mDividerOut.setVisibility(View.VISIBLE);
            mExpand.setVisibility(View.GONE);
            mExpand.setTag("expand");
        }

        //显示该标签，代表要显示置顶
        if (content.has("isStickyTop") && content.optInt("isStickyTop") == 1) {
            mItemTitle1Iv.setImageResource(R.mipmap.ic_bill_fast_youxuan);
            mItemTitle1Iv.setVisibility(View.VISIBLE);
        } else {
            mItemTitle1Iv.setVisibility(View.INVISIBLE);
        }

        // Selected only when logged in and the user permission allows buying; the state is still
        // set although the view is made GONE right after.
        if (!LoginStateUtil.isLogin()) {
            mSubscribe.setSelected(false);
        } else if (!PermissionHelper.getUserPermission().isBbaBuy()) {
            mSubscribe.setSelected(false);
        } else {
            mSubscribe.setSelected(true);
        }
        mSubscribe.setVisibility(View.GONE); //隐藏购买按钮

        // The whole subscribe row repeats the maimai_tv check with its own toast text, again
        // capturing this bind's content.
        mSubscribeRow.setOnClickListener(v -> {
            if (BillCommonUtils.checkLoginAndPerfect(mContext)) {
                if (declareBankId.equals(SPUtils.readStringFromCache("orgCode")) || declareBankId.equals(SPUtils
                        .readStringFromCache("orgId"))) {
                    ToastUtils.getInstance().showMessage("您不能申购贵公司的申报单！");
                } else {
                    BillCommonUtils.goRePostSubcribe(mContext, content.toString());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Receives the tapped item's adapter position and whether its expand panel was visible at the
     * tap.
     */
    public interface OnExpandListener {
        void onExpand(int position, boolean isExpanded);
    }
}
