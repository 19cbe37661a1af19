/*
 * Renders one entry of a firm bill order list inside a RecyclerView and wires the entry's action
 * buttons to edit screens, confirmation dialogs and POST requests. The owner calls init with the
 * list's mode codes (states, billType, postType, direction, billMedia), and updateData is then
 * called for each bind. updateData sets the expanded or collapsed look, fillData picks which bean
 * fields to show for the current mode and recomputes states from the bean, and initView then shows
 * or hides rows from those same fields. Button handlers send requests through RequestManager. On
 * success they either post an EventBus event or open BillFirmStatesActivity so other screens
 * reload.
 */
package com.sybero.pbd.widget.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dz.base.dialog.MyEditTextDialog;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.bean.BillFirmStatesBean;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBillParActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmFastDiscountActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmPostBuyEditActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmPostSaleEditActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmRepostEditActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesDealActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesPushActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmStatesAllViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillFirmStatesBean> {
    /**
     * Mode codes used by every branch of fillData, initView and the request methods. states is
     * passed into init but fillData overwrites it from the bean on every bind, so after binding it
     * is always 0 to 4.
     */
    private int states = 0;
    private int billType = 0;
    private int postType = 0;
    private int direction = 0;
    private int billMedia = 0;
    /**
     * Set by the adapter. The row click only reports to it, so expanding or collapsing happens
     * elsewhere; a null listener makes the click do nothing beyond tracking.
     */
    private RecycleViewHolderFactory.OnExpandListener onExpandListener;
    /**
     * Used only by the go-discount flow, which keeps its loading dialog here so the response
     * callbacks can dismiss it. The other request flows use local dialogs.
     */
    private Dialog loadingDialog;
    /**
     * Context used to build intents, dialogs and resources. Some dialogs instead use
     * MainApplication.currActivity, the activity on top when the button is tapped.
     */
    private Context mContext;

    /**
     * All views below are injected by ButterKnife.bind in the constructor, so they are null until
     * that call has run.
     */
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.item_title_states_detail)
    TextView itemTitleStatesDetail;
    @BindView(R.id.item_title_states)
    ImageView itemTitleStates;
    @BindView(R.id.item_go_discount)
    TextView itemGoDiscount;
    @BindView(R.id.item_update)
    TextView itemUpdate;
    @BindView(R.id.item_push)
    TextView itemPush;
    @BindView(R.id.item_deal)
    TextView itemDeal;
    @BindView(R.id.item_cancel)
    TextView itemCancel;
    @BindView(R.id.item_dealed)
    TextView itemDealed;
    @BindView(R.id.item_cancel_deal)
    TextView itemCancelDeal;
    @BindView(R.id.item_go_next)
    TextView itemGoNext;
    @BindView(R.id.item_title_no)
    TextView itemTitleNo;
    @BindView(R.id.item_body_no)
    TextView itemBodyNo;
    @BindView(R.id.item_title_credit)
    TextView itemTitleCredit;
    @BindView(R.id.item_body_credit)
    TextView itemBodyCredit;
    @BindView(R.id.item_title_customer)
    TextView itemTitleCustomer;
    @BindView(R.id.item_body_customer)
    TextView itemBodyCustomer;
    @BindView(R.id.item_title_bill_date)
    TextView itemTitleBillDate;
    @BindView(R.id.item_body_bill_date)
    TextView itemBodyBillDate;
    @BindView(R.id.item_jzt_flag)
    ImageView itemJztFlag;
    @BindView(R.id.item_child_layout)
    LinearLayout itemChildLayout;
    @BindView(R.id.item_icon_no)
    ImageView itemIconNo;
    @BindView(R.id.item_title_opp)
    TextView itemTitleOpp;
    @BindView(R.id.item_body_opp)
    TextView itemBodyOpp;
    @BindView(R.id.item_body_post_type)
    TextView itemBodyPostType;
    @BindView(R.id.item_title_publisher)
    TextView itemTitlePublisher;
    @BindView(R.id.item_body_publisher)
    TextView itemBodyPublisher;
    @BindView(R.id.item_body_states_detail)
    TextView itemBodyStatesDetail;
    @BindView(R.id.item_title_declare_time)
    TextView itemTitleDeclareTime;
    @BindView(R.id.item_body_declare_time)
    TextView itemBodyDeclareTime;
    @BindView(R.id.item_title_reason)
    TextView itemTitleReason;
    @BindView(R.id.item_body_reason)
    TextView itemBodyReason;
    @BindView(R.id.item_body_expire_date)
    TextView itemBodyExpireDate;
    @BindView(R.id.item_body_remark)
    TextView itemBodyRemark;
    @BindView(R.id.item_title_deal_date)
    TextView itemTitleDealDate;
    @BindView(R.id.item_body_deal_date)
    TextView itemBodyDealDate;
    @BindView(R.id.item_title_1)
    TextView itemTitle1;
    @BindView(R.id.item_title_2)
    TextView itemTitle2;
    @BindView(R.id.item_title_3)
    TextView itemTitle3;
    @BindView(R.id.item_title_4)
    TextView itemTitle4;
    @BindView(R.id.item_title_expire_date)
    TextView itemTitleExpireDate;
    @BindView(R.id.item_btns_wait)
    LinearLayout itemBtnsWait;
    @BindView(R.id.item_btns_deal)
    LinearLayout itemBtnsDeal;
    @BindView(R.id.item_layout_states_detail)
    LinearLayout itemLayoutStatesDetail;
    @BindView(R.id.item_layout_no)
    LinearLayout itemLayoutNo;
    @BindView(R.id.item_layout_credit)
    LinearLayout itemLayoutCredit;
    @BindView(R.id.item_layout_customer)
    LinearLayout itemLayoutCustomer;
    @BindView(R.id.item_layout_bill_date)
    LinearLayout itemLayoutBillDate;
    @BindView(R.id.item_layout_opp)
    LinearLayout itemLayoutOpp;
    @BindView(R.id.item_layout_publisher)
    LinearLayout itemLayoutPublisher;
    @BindView(R.id.item_layout_declare_time)
    LinearLayout itemLayoutDeclareTime;
    @BindView(R.id.item_layout_reason)
    LinearLayout itemLayoutReason;
    @BindView(R.id.item_layout_expire_date)
    LinearLayout itemLayoutExpireDate;
    @BindView(R.id.item_layout_remark)
    LinearLayout itemLayoutRemark;
    @BindView(R.id.item_layout_deal_date)
    LinearLayout itemLayoutDealDate;
    @BindView(R.id.item_layout_post_type)
    LinearLayout itemLayoutPostType;

    /**
     * Binds the views, then makes the whole row clickable. A click reports the adapter position
     * and whether the child detail layout is visible at that moment, so the listener gets the
     * state before any toggle.
     */
    public BillFirmStatesAllViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        ButterKnife.bind(this, view);

        view.setOnClickListener(v -> {
            // The view is looked up from the clicked row rather than the injected field, but both
            // refer to the same child of this holder's view.
            View childLayout = v.findViewById(R.id.item_child_layout);
            if (onExpandListener != null) {
                onExpandListener.onExpand(getPosition(), childLayout.getVisibility() == View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Stores the list's mode codes. It must be called before updateData, because fillData and
     * initView read these fields and they default to 0.
     */
    public void init(int states, int billType, int postType, int direction, int billMedia) {
        this.states = states;
        this.billType = billType;
        this.postType = postType;
        this.direction = direction;
        this.billMedia = billMedia;
    }

    public void setOnExpandListener(RecycleViewHolderFactory.OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    /**
     * A null item leaves the recycled views showing whatever the previous bind set. fillData must
     * run before initView, because fillData recomputes states and initView uses it to decide
     * whether the reason row is shown.
     */
    @Override
    public void updateData(final BillFirmStatesBean item, final int position) {
        if (item == null) {
            return;
        }

        // The bean stores which position is expanded. Only the row whose position matches shows
        // its detail block with a white background; every other row collapses and gets a light
        // blue tint.
        if (item.getExpandItemPosition() == position) {
            itemChildLayout.setVisibility(View.VISIBLE);
            layout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            itemChildLayout.setVisibility(View.GONE);
            layout.setBackgroundColor(Color.parseColor("#e8f4f9"));
        }

        fillData(item);
        initView();
    }

    /**
     * Row visibility depends only on the mode fields. Example: postType 0, direction 1, billType 0
     * shows bill date and opponent, and hides publisher, post type and credit. The reason row
     * appears only for states 4.
     */
    private void initView() {
        itemLayoutNo.setVisibility(View.VISIBLE);
        itemLayoutDealDate.setVisibility(View.VISIBLE);
        itemLayoutCustomer.setVisibility(View.VISIBLE);
        itemLayoutStatesDetail.setVisibility(View.VISIBLE);
        itemLayoutBillDate.setVisibility(postType == 0 && direction == 1 ? View.VISIBLE : View.GONE);
        itemLayoutExpireDate.setVisibility(View.VISIBLE);
        itemLayoutPublisher.setVisibility(billType == 0 && direction == 0 && postType == 1 ? View.VISIBLE : View.GONE);
        itemLayoutOpp.setVisibility(postType == 1 || direction == 1 ? View.VISIBLE : View.GONE);
        itemLayoutPostType.setVisibility(postType == 1 ? View.VISIBLE : View.GONE);
        itemLayoutCredit.setVisibility(billType == 1 ? View.VISIBLE : View.GONE);
        itemLayoutDeclareTime.setVisibility(View.VISIBLE);
        itemLayoutRemark.setVisibility(View.VISIBLE);
        itemLayoutReason.setVisibility(states >= 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Chooses the displayed values from the bean according to postType, direction and billType. It
     * also sets states and rebinds every button listener for the new state. Views are reset on
     * each bind because the holder is reused for other rows.
     */
    private void fillData(final BillFirmStatesBean content) {
        // 状态
        if (postType == 0) {
            // For postType 0 the state comes from the numeric sortStatus code. Any value other
            // than "1" to "4", including null, falls through to the last icon and label.
            itemTitleStates.setImageResource("1".equals(content.getSortStatus()) ? R.mipmap.app_icon_firm_wait :
                    "2".equals(content.getSortStatus()) ? R.mipmap.app_icon_firm_deal :
                            "3".equals(content.getSortStatus()) ? R.mipmap.app_icon_firm_next :
                                    "4".equals(content.getSortStatus()) ? R.mipmap.app_icon_firm_dealed : R.mipmap.app_icon_firm_give_up);
            itemBodyStatesDetail.setText(
                    "1".equals(content.getSortStatus()) ? "待撮合" :
                            "2".equals(content.getSortStatus()) ? "交易中" :
                                    "3".equals(content.getSortStatus()) ? "转明天" :
                                            "4".equals(content.getSortStatus()) ? "已交易" : "放弃");
            // The code maps to states in a non-linear way: "1" gives 0, "2" gives 1, "3" gives 3,
            // "4" gives 2, and anything else gives 4. states 0 shows the waiting buttons and
            // states 1 shows the deal buttons.
            states = "1".equals(content.getSortStatus()) ? 0 :
                    "2".equals(content.getSortStatus()) ? 1 :
                            "3".equals(content.getSortStatus()) ? 3 :
                                    "4".equals(content.getSortStatus()) ? 2 : 4;
        } else {
            // For postType 1 the same icons and states are chosen by matching the status text
            // against four fixed labels. The label shown is the status text itself.
            itemTitleStates.setImageResource("待撮合".equals(content.getStatus()) ? R.mipmap.app_icon_firm_wait :
                    "交易中".equals(content.getStatus()) ? R.mipmap.app_icon_firm_deal :
                            "转明天".equals(content.getStatus()) ? R.mipmap.app_icon_firm_next :
                                    "已交易".equals(content.getStatus()) ? R.mipmap.app_icon_firm_dealed : R.mipmap.app_icon_firm_give_up);
            itemBodyStatesDetail.setText(CommonUtils.formatNull(content.getStatus()));
            states = "待撮合".equals(content.getStatus()) ? 0 :
                    "交易中".equals(content.getStatus()) ? 1 :
                            "转明天".equals(content.getStatus()) ? 3 :
                                    "已交易".equals(content.getStatus()) ? 2 : 4;
        }

        // 承兑行开户行
        String bankTemp = postType == 0 ? (direction == 0 && billType == 0 && CommonUtils.checkTextNull(content.getDraweeBank()) ? content.getDraweeBankTypeName() : content.getDraweeBank())
                : (billType == 0 ? CommonUtils.formatNull(content.getAcceptingBank(), "不限") : CommonUtils.formatNull(content.getDraweeBank(), "不限"));
        // Both of the following blocks replace the first bankTemp value. Only billType values
        // other than 0 and 1 keep it. For billType 1 and postType 0, direction 0 shows the drawee
        // bank type name and direction 1 shows the drawee bank.
        if (billType == 1) {
            bankTemp = postType == 0 ? (direction == 0 ? content.getDraweeBankTypeName() : content.getDraweeBank()) : CommonUtils.formatNull(content.getAcceptingBank(), "不限");
        }
        // For billType 0 only postType 1 with direction 0 shows the accepting bank. Every other
        // combination shows the drawee bank, and a null bank becomes the "--" placeholder.
        if (billType == 0) {
            bankTemp = billType == 0 && postType == 1 && direction == 0 ? CommonUtils.formatNull(content.getAcceptingBank(), "--") : CommonUtils.formatNull(content.getDraweeBank(), "--");
        }
        // 金额
        String amount = postType == 0 ? (direction == 0 ? content.getRemainAmount() : content.getSum()) : content.getDeclareAmount();
        // 期限
        String days = content.getDays();
        // 利率
        String rate = postType == 0 ? (direction == 0 ? content.getRate() : content.getPrice()) : content.getTradeRate();
        // The four header cells show bank, amount, days and rate. For postType 0 and direction 0
        // these come from remainAmount and rate, for direction 1 from sum and price, and for
        // postType 1 from declareAmount and tradeRate.
        itemTitle1.setText(CommonUtils.formatNull(bankTemp, "--"));
        itemTitle2.setText(CommonUtils.formatNull(amount, "--"));
        itemTitle3.setText(CommonUtils.formatNull(days, "--"));
        itemTitle4.setText(CommonUtils.formatNull(rate, "--"));

        // 批次号
        String bachId = postType == 0 && direction == 0 ? content.getDetailId() : content.getBatchId();
        // The batch number shown here is the detailId for postType 0 with direction 0, and the
        // batchId otherwise. The same value is later captured as id for the waiting-state buttons.
        itemBodyNo.setText(CommonUtils.formatNull(bachId, "--"));
        itemIconNo.setImageResource("申报".equals(content.getSourceType()) ? R.drawable.icon_declare : R.drawable.icon_subcribe);

        // The waiting button bar is only for declared entries (source type "申报") in states 0,
        // while the deal bar shows for any entry in states 1.
        itemBtnsWait.setVisibility(states == 0 && "申报".equals(content.getSourceType()) ? View.VISIBLE : View.GONE);
        itemBtnsDeal.setVisibility(states == 1 ? View.VISIBLE : View.GONE);

        // The customer label chain is checked in order. Example: postType 0, direction 1, billType
        // 1 fails the first two tests and matches the third, giving "卖出企业：". postType 1 with
        // direction 0 reaches the final default.
        String customerTitle = postType == 0 && direction == 0
                ? ("企业".equals(content.getType()) ? "买入企业：" : "买入机构：")
                : billType == 0 && postType == 0 && direction == 1 ? "贴  现  人："
                : billType != 0 && postType == 0 && direction == 1 ? "卖出企业："
                : postType == 1 && direction == 1 ? "卖出机构：" : "买入机构：";
        itemTitleCustomer.setText(CommonUtils.formatNull(customerTitle, "--"));

        // The customer value comes from bankName, discounterName or declareBankName, using the
        // same postType and direction split as the amount and rate.
        String customer = postType == 0 ? (direction == 0 ? content.getBankName() : content.getDiscounterName()) : content.getDeclareBankName();
        itemBodyCustomer.setText(CommonUtils.formatNull(customer, "--"));

        String tradeDate = postType == 0 ? (direction == 0 ? (content.getDiscountDate()) : (content.getDiscountDateN()))
                : content.getDealDateymd();
        itemBodyDealDate.setText(CommonUtils.formatNull(tradeDate, "--"));

        itemBodyPublisher.setText(CommonUtils.formatNull(content.getDraweeBank(), "--"));
        // The bill date row is only visible for postType 0 and direction 1, so it is only filled
        // then. A non-empty issueDate wins. Otherwise expectIssueTime is shown with the other
        // label, and an empty issueDate counts as unpublished.
        if (postType == 0 && direction == 1) {
            boolean isPublish = content.getIssueDate() != null && content.getIssueDate().length() > 0;
            String billDate = isPublish ? content.getIssueDate() : content.getExpectIssueTime();
            itemTitleBillDate.setText(isPublish ? "出  票  日：" : "预期出票：");
            itemBodyBillDate.setText(CommonUtils.formatNull(billDate, "--"));
        }
        itemBodyExpireDate.setText(CommonUtils.formatNull(content.getMaturityDate(), "--"));

        String remark = postType == 0 ? content.getRemark() : content.getAttention();
        itemBodyRemark.setText(CommonUtils.formatNull(remark, "--"));

        itemBodyPostType.setText(CommonUtils.formatNull(content.getEbaAcceptType(), "--"));

        // The credit row is only visible for billType 1. For postType 0 it shows the drawee bank
        // type name whatever the direction, and for postType 1 it shows the accepting bank.
        if (billType == 1) {
            String creditTemp = postType == 0 ? (direction == 0 ? content.getDraweeBankTypeName() : content.getDraweeBankTypeName()) :
                    content.getAcceptingBank();
            itemBodyCredit.setText(CommonUtils.formatNull(creditTemp, "--"));
        }

        // Matches the opponent row's visibility rule in initView. postType 0 reads opponent and
        // postType 1 reads opponentReq.
        if (postType == 1 || direction == 1) {
            String opponent = postType == 0 ? content.getOpponent() : content.getOpponentReq();
            itemBodyOpp.setText(CommonUtils.formatNull(opponent, "--"));
        }

        String declareTimeTemp = postType == 0 ? content.getSubmitTime() : content.getUpdateTime();
        itemBodyDeclareTime.setText(CommonUtils.formatNull(declareTimeTemp, "--"));

        // The reason text is filled for states 3 and 4, but initView shows the reason row only for
        // states 4.
        if (states >= 3) {
            String reason = postType == 0 && direction == 0 ? content.getReason() : content.getReason();
            itemBodyReason.setText(CommonUtils.formatNull(reason, "--"));
            itemTitleReason.setText(states == 4 ? "放弃原因：" : "放弃原因：");
        }

        // The flag icon appears only when the bean's jzbFlag is "1" and states is 1, 2 or 4. Every
        // other case hides it explicitly so a recycled row does not keep the icon.
        if ((states == 1 || states == 2 || states == 4) && "1".equals(content.getJzbFlag())) {
            itemJztFlag.setVisibility(View.VISIBLE);
        } else {
            itemJztFlag.setVisibility(View.GONE);
        }

        // The go-next button is made visible on every bind, because the states 1 flag branch below
        // hides it and the holder may be reused for another row.
        itemGoNext.setVisibility(View.VISIBLE);

        // 去贴现
        initGoDiscount(content);

        // Hidden first and shown again only for states 0, so rows in other states never keep an
        // edit button from an earlier bind.
        itemUpdate.setVisibility(View.GONE);

        if (states == 0) {
            itemUpdate.setVisibility(View.VISIBLE);
            // The lambdas below capture this local copy of the batch number, so they use the value
            // from this bind.
            final String id = bachId;
            itemUpdate.setOnClickListener(view -> {
                // The edit screen is chosen by mode. postType 0 opens the buy or sale editor
                // depending on direction and also passes the bean, while postType 1 opens the
                // repost editor with the id only.
                if (postType == 0) {
                    if (direction == 0) {
                        Intent intent = new Intent(mContext, BillFirmPostBuyEditActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("data", content);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, BillFirmPostSaleEditActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("data", content);
                        mContext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, BillFirmRepostEditActivity.class);
                    intent.putExtra("id", id);
                    mContext.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // The push and deal screens get the id plus direction and postType so they can pick
            // the matching request themselves.
            itemPush.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, BillFirmStatesPushActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("direction", direction);
                intent.putExtra("postType", postType);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            itemDeal.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, BillFirmStatesDealActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("direction", direction);
                intent.putExtra("postType", postType);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // Cancelling a waiting entry asks for a reason in an edit-text dialog that cannot be
            // dismissed by touching outside or pressing back. Only the confirm and cancel buttons
            // close it.
            itemCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
                    builder.setTitle(null);
                    builder.setLeftBtnColor(Color.parseColor("#2895e1"));
                    builder.setMessage("尊敬的客户：\n为了更好改进平台服务，请您简述原因：");
                    builder.setLeftText("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String reason = builder.getEditTextInfo();
                            // An empty reason shows a toast and closes the dialog without sending
                            // anything, so the user must tap cancel again to retry.
                            if (reason == null || reason.length() == 0) {
                                ToastUtils.getInstance().showMessage("请输入撤单原因");
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                return;
                            }
                            // postType selects the post or repost cancel endpoint. Both are the
                            // base URL plus a string resource read from the current activity.
                            String url = postType == 0 ?
                                    RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_wait_action_post)
                                    : RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_wait_action_repost);
                            HashMap<String, String> params = new HashMap<>();
                            // The batch id follows the same rule as the displayed number.
                            // direction is sent one higher, so direction 0 goes out as "1" and
                            // direction 1 as "2".
                            params.put("batchId", postType == 0 && direction == 0 ? content.getDetailId() : content.getBatchId());
                            params.put("direction", "" + (direction + 1));
                            params.put("reason", reason);
                            final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
                            loadingDialog.show();
                            // On success dealCancelAction posts a string event so subscribers can
                            // react. A failed response shows the server error message. A parse
                            // failure only logs the exception and shows nothing.
                            RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
                                @Override
                                public void onResponse(int what, String result) {
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    try {
                                        JSONObject response = new JSONObject(result);
                                        if ("true".equals(response.optString("success"))) {
                                            dealCancelAction();
                                        } else {
                                            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(response));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(int what, Exception e) {
                                    super.onError(what, e);
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                            // The input dialog is closed right after the request is sent, without
                            // waiting for the response; the loading dialog covers the wait.
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.setRightText("取消", (dialog, which) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    });
                    MyEditTextDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else if (states == 1) {
            // States 1 has two variants chosen by jzbFlag. Without the flag all three deal buttons
            // are active and get white styling, which also clears the gray styling a recycled row
            // may carry from the flag branch.
            if (!"1".equals(content.getJzbFlag())) {
                itemDealed.setBackgroundResource(R.drawable.shape_rect_white2);
                itemGoNext.setBackgroundResource(R.drawable.shape_rect_white2);
                itemCancelDeal.setBackgroundResource(R.drawable.shape_rect_white2);

                itemCancelDeal.setTextColor(mContext.getResources().getColor(R.color.color_333));
                itemDealed.setTextColor(mContext.getResources().getColor(R.color.color_333));
                itemGoNext.setTextColor(mContext.getResources().getColor(R.color.color_333));

                // Marking the entry as dealt asks for confirmation in the irreversible-action
                // dialog. Confirm sends action type 1 with an empty reason.
                itemDealed.setOnClickListener(view -> {
                    final Dialog dialog = new Dialog(mContext, R.style.BillDiscountConfirmDialogStyle);
                    dialog.setContentView(R.layout.dialog_bill_irreversible);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
                        setDealRequest(content, 1, "");
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                // Moving the entry to the next day uses the same confirmation dialog and sends
                // action type 2 with an empty reason.
                itemGoNext.setOnClickListener(view -> {
                    final Dialog dialog = new Dialog(mContext, R.style.BillDiscountConfirmDialogStyle);
                    dialog.setContentView(R.layout.dialog_bill_irreversible);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
                        setDealRequest(content, 2, "");
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                // Cancelling the deal needs a non-empty reason, like the waiting-state cancel, and
                // sends action type 3. setDealRequest treats any type other than 1 or 2 as a
                // cancel.
                itemCancelDeal.setOnClickListener(view -> {
                    final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
                    builder.setTitle(null);
                    builder.setLeftBtnColor(Color.parseColor("#2895e1"));
                    builder.setMessage("尊敬的客户：\n为了更好改进平台服务，请您简述原因：");
                    builder.setLeftText("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String reason = builder.getEditTextInfo();
                            if (reason == null || reason.length() == 0) {
                                ToastUtils.getInstance().showMessage("请输入撤单原因");
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                return;
                            }
                            setDealRequest(content, 3, reason);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.setRightText("取消", (dialog, which) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    });
                    MyEditTextDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                // With the flag set, the go-next button is hidden and the dealt button is grayed
                // out. Tapping the dealt button only shows a toast, with text that depends on
                // whether the user is a bill agent.
                itemGoNext.setVisibility(View.GONE);
                itemDealed.setBackgroundResource(R.drawable.shape_rect_gray);
                itemDealed.setTextColor(mContext.getResources().getColor(R.color.color_777777));
                itemDealed.setOnClickListener(view -> {
                    ToastUtils.getInstance().showMessage(CommonUserTypeUtil.isBillAgent() ? "请联系客户到PC端[见证通]中完成后续操作" : "请您到PC端[见证通]中完成后续操作");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                // Bill agents get a grayed cancel button that only shows a toast. Other users get
                // an active button that first checks the status with the server.
                if (CommonUserTypeUtil.isBillAgent()) {
                    itemCancelDeal.setBackgroundResource(R.drawable.shape_rect_gray);
                    itemCancelDeal.setTextColor(mContext.getResources().getColor(R.color.color_777777));
                    itemCancelDeal.setOnClickListener(view -> {
                        ToastUtils.getInstance().showMessage("请联系客户到PC端[见证通]中完成后续操作");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else {
                    itemCancelDeal.setBackgroundResource(R.drawable.shape_rect_white2);
                    itemCancelDeal.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    itemCancelDeal.setOnClickListener(view -> {
                        String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_jzt_check_status);
                        HashMap<String, String> params = new HashMap<>();
                        // The status check sends the bean's saleId as batchId. Only a success
                        // response goes on to ask for the cancel reason.
                        params.put("batchId", content.getSaleId());
                        final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
                        loadingDialog.show();
                        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
                            @Override
                            public void onResponse(int what, String result) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                try {
                                    JSONObject response = new JSONObject(result);
                                    if ("true".equals(response.optString("success"))) {
                                        showJZTCancelDialog(content);
                                    } else {
                                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(response));
                                    }
                                    // The early return stops the generic error toast below after a
                                    // parsed response. That toast is reached only when parsing
                                    // throws.
                                    return;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                            }

                            @Override
                            public void onError(int what, Exception e) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                            }
                        });

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        }
    }

    /**
     * Shows the go-discount button only when all of these hold: states is 0 or 1, billType 0,
     * postType 0, direction 1, billMedia 0, the source is not a declaration, and fastFlag is "1".
     * The listener is set on every bind even when the button is hidden.
     */
    private void initGoDiscount(final BillFirmStatesBean content) {
        itemGoDiscount.setVisibility(states < 2 && billType == 0 && postType == 0 && direction == 1 && billMedia == 0 && !"申报".equals(content.getSourceType())
                && "1".equals(content.getFastFlag()) ? View.VISIBLE : View.GONE);
        itemGoDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog goes into the field rather than a local, and both callbacks close it
                // from there.
                loadingDialog = DialogManager.createLoadingDialog(mContext, "正在加载中，请稍候...");
                loadingDialog.show();
                String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_fumin_bill_info_list);
                HashMap<String, String> params = new HashMap<>();
                params.put("direction", "1");
                // The request identifies the bill by ebaid, buyId and saleId with direction fixed
                // to "1", and the same ids are passed on to the next screen.
                params.put("ebaid", content.getEbaid());
                params.put("buyid", content.getBuyId());
                params.put("saleid", content.getSaleId());
                RequestManager.setStringRequest(url, RequestMethod.POST, params, 1741, new CommonCallBack() {
                    @Override
                    public void onResponse(int what, String result) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        try {
                            JSONObject response = new JSONObject(result);
                            if ("true".equals(response.optString("success"))) {
                                // A missing data object gives a null tip, which counts as blank
                                // here and continues to navigation. A non-blank fastTip is only
                                // shown as a toast and nothing is opened.
                                JSONObject data = response.optJSONObject("data");
                                String tip = data == null ? null : data.optString("fastTip");
                                if (CommonUtils.isNotBlank(tip)) {
                                    ToastUtils.getInstance().showMessage(tip);
                                } else {
                                    Intent intent;
                                    // states is read from the field when the response arrives.
                                    // states 0 opens the bill detail screen and states 1 opens the
                                    // fast discount screen, each given its own states extra.
                                    if (states == 0) {
                                        intent = new Intent(mContext, BillFirmBillParActivity.class);
                                        intent.putExtra("states", 0);
                                    } else {
                                        intent = new Intent(mContext, BillFirmFastDiscountActivity.class);
                                        intent.putExtra("states", 1);
                                    }
                                    intent.putExtra("direction", "1");
                                    intent.putExtra("ebaid", content.getEbaid());
                                    intent.putExtra("buyid", content.getBuyId());
                                    intent.putExtra("saleid", content.getSaleId());
                                    intent.putExtra("certId", content.getCertId());
                                    // The fixed extras 0, 1, 0, 1 match the values for which the
                                    // button is visible: billType 0, billMedia 0 in the first and
                                    // third slots, and postType 0, direction 1 in the second and
                                    // fourth, so the target screen starts in that mode.
                                    intent.putExtra("currentP1", 0);
                                    intent.putExtra("currentP2", 1);
                                    intent.putExtra("currentP3", 0);
                                    intent.putExtra("currentP4", 1);
                                    intent.putExtra("isFromFirmAll", true);
                                    intent.putExtra("isFromDeal", true);
                                    mContext.startActivity(intent);
                                }
                            } else {
                                String msg = RequestManager.getHttpErrorMsg(response);
                                ToastUtils.getInstance().showMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int what, Exception e) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * Sends one deal action for a states 1 entry. type 1 marks it dealt, type 2 moves it to the
     * next day, and any other value cancels it. The ID is ebaid for postType 0 and bbaId for
     * postType 1, and type carries the raw direction.
     */
    final void setDealRequest(final BillFirmStatesBean content, final int type, final String reason) {
        String url = postType == 0 ? RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_action_post)
                : RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_action_repost);
        HashMap<String, String> params = new HashMap<>();
        params.put("ID", postType == 0 ? content.getEbaid() : content.getBbaId());
        params.put("type", "" + direction);
        params.put("reason", reason);
        // Each branch sets state to a different code while currentstate stays "1006". The mac
        // string joins the cached userId, the ID, direction, both state codes and the cached
        // encryptRandom in that order. Example: direction 0 and type 2 give userId + ID + "0" +
        // "10071006" + encryptRandom.
        String mac = "";
        if (type == 1) {
            params.put("state", "1003");
            params.put("currentstate", "1006");
            mac = SPUtils.readStringFromCache("userId") + (postType == 0 ? content.getEbaid() : content.getBbaId()) + direction + "10031006" + SPUtils.readStringFromCache("encryptRandom");
        } else if (type == 2) {
            params.put("state", "1007");
            params.put("currentstate", "1006");
            mac = SPUtils.readStringFromCache("userId") + (postType == 0 ? content.getEbaid() : content.getBbaId()) + direction + "10071006" + SPUtils.readStringFromCache("encryptRandom");
        } else {
            params.put("state", "1004");
            params.put("currentstate", "1006");
            mac = SPUtils.readStringFromCache("userId") + (postType == 0 ? content.getEbaid() : content.getBbaId()) + direction + "10041006" + SPUtils.readStringFromCache("encryptRandom");
        }
        // Only the MD5 of the joined string is sent, so the parts and their order have to stay in
        // step with the state codes put into params.
        params.put("mac", SecurityUtils.generateMD5(mac));
        final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
        loadingDialog.show();
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String result) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject response = new JSONObject(result);
                    // A success response goes to the follow-up for the same type. Code 20014 shows
                    // the server message in a modal dialog with one confirm button, and any other
                    // failure shows it as a toast.
                    if ("true".equals(response.optString("success"))) {
                        if (type == 1) {
                            dealedAction();
                        } else if (type == 2) {
                            goNextAction();
                        } else {
                            dealCancelAction();
                        }
                    } else {
                        if (response.optInt("code", -1) == 20014) {
                            DialogUtils.showMDialog("NULL", "尊敬的客户\n" + BillCommonUtils.getErrorMsgFromJson(response), "确认", "", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                        } else {
                            ToastUtils.getInstance().showMessage(BillCommonUtils.getErrorMsgFromJson(response));
                        }
                    }
                    // Returns after any parsed response, so the generic toast at the end appears
                    // only when the JSON cannot be parsed.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
            }

            // On a network error this request closes the loading dialog and shows the generic error message.
            @Override
            public void onError(int what, Exception e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
            }
        });
    }

    /**
     * Asks for the cancel reason before the flagged cancel request. The dialog can only be closed
     * with its buttons, and an empty reason shows a toast and closes it without sending.
     */
    final void showJZTCancelDialog(BillFirmStatesBean content) {
        final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
        builder.setTitle(null);
        builder.setLeftBtnColor(Color.parseColor("#2895e1"));
        builder.setMessage("尊敬的客户：\n为了更好改进平台服务，请您简述原因：");
        builder.setLeftText("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String reason = builder.getEditTextInfo();
                if (reason == null || reason.length() == 0) {
                    ToastUtils.getInstance().showMessage("请输入撤单原因");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }
                goJZTCancelRequest(content, reason);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setRightText("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        MyEditTextDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sends the flagged cancel with saleId as batchId, buyId as buyBatchId and a fixed status
     * text. formatNull is applied to both ids before they are sent. Success posts the same cancel
     * event as the other cancel flows.
     */
    private void goJZTCancelRequest(BillFirmStatesBean content, String reason) {
        String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_jzt_update_status);
        HashMap<String, String> params = new HashMap<>();
        params.put("batchId", CommonUtils.formatNull(content.getSaleId()));
        params.put("buyBatchId", CommonUtils.formatNull(content.getBuyId()));
        params.put("status", "交易失败");
        params.put("reason", reason);
        final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
        loadingDialog.show();
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String result) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject response = new JSONObject(result);
                    if ("true".equals(response.optString("success"))) {
                        dealCancelAction();
                    } else {
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(response));
                    }
                    // Only an unparseable response falls through to the generic error toast; a
                    // parsed failure has already shown the server message.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
            }

            @Override
            public void onError(int what, Exception e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
            }
        });
    }

    /**
     * Runs after a successful dealt action. It posts a refresh event for three firm list targets,
     * carrying states 3 in its bundle, and then opens the states screen on tab 3 with the current
     * mode codes.
     */
    private void dealedAction() {
        BillBaseRefreshEvent event = new BillBaseRefreshEvent();
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_DEAL);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_ALL);
        Bundle bundle = new Bundle();
        bundle.putInt("states", 3);
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
        // currentP1 to currentP4 carry billType, billMedia, postType and direction in that order,
        // the same order the go-discount flow uses for its fixed values.
        Intent intent = new Intent(mContext, BillFirmStatesActivity.class);
        intent.putExtra("states", 3);
        intent.putExtra("currentP1", billType);
        intent.putExtra("currentP2", billMedia);
        intent.putExtra("currentP3", postType);
        intent.putExtra("currentP4", direction);
        mContext.startActivity(intent);
    }

    /**
     * Runs after a successful next-day action. It is identical to dealedAction except that states
     * 4 is used both in the event bundle and in the opened screen.
     */
    private void goNextAction() {
        BillBaseRefreshEvent event = new BillBaseRefreshEvent();
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_DEAL);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_ALL);
        Bundle bundle = new Bundle();
        bundle.putInt("states", 4);
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
        Intent intent = new Intent(mContext, BillFirmStatesActivity.class);
        intent.putExtra("states", 4);
        intent.putExtra("currentP1", billType);
        intent.putExtra("currentP2", billMedia);
        intent.putExtra("currentP3", postType);
        intent.putExtra("currentP4", direction);
        mContext.startActivity(intent);
    }

    /**
     * Every cancel flow ends here. It posts a plain string event rather than a refresh event, so
     * only subscribers that accept that exact string react.
     */
    private void dealCancelAction() {
        EventBus.getDefault().post("直贴待撮合撤单");
    }
}
