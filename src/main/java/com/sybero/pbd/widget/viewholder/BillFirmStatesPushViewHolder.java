/*
 * Renders one row of a bill push list in a RecyclerView and lets the user agree or disagree with
 * it. updateData maps the bean's states value to the status label, the action buttons and the
 * colour scheme, fills the text fields with "--" fallbacks, and installs fresh click handlers on
 * every bind. init supplies postType, direction and a list-wide batch id; these choose labels,
 * visible columns, the accept URL and its parameters, so init is expected to run before binding.
 * Agreeing either hands off to a pay-type screen or posts the request here and, on success, marks
 * the bean as state 1 and rebinds. An EventBus event matched by position can also mark a row as
 * agreed.
 */
package com.sybero.pbd.widget.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.BillFirmStatesPushBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.BillSelectPayTypeActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBillParActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesPushEvent;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row holder bound to one BillFirmStatesPushBean at a time; because RecyclerView reuses holders,
 * the stored position and the bound bean change on every updateData call.
 */
public class BillFirmStatesPushViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillFirmStatesPushBean> {

    @BindView(R.id.item_title_no)
    TextView itemTitleNo;
    @BindView(R.id.item_title_layout)
    LinearLayout itemTitleLayout;
    @BindView(R.id.item_title_states)
    TextView itemTitleStates;
    @BindView(R.id.item_title_amt)
    TextView itemTitleAmt;
    @BindView(R.id.item_title_deal_date)
    TextView itemTitleDealDate;
    @BindView(R.id.item_title_declare_time)
    TextView itemTitleDeclareTime;
    @BindView(R.id.item_title_limit)
    TextView itemTitleLimit;
    @BindView(R.id.item_title_rate)
    TextView itemTitleRate;
    @BindView(R.id.item_title_place)
    TextView itemTitlePlace;
    @BindView(R.id.item_title_opp)
    TextView itemTitleOpp;
    @BindView(R.id.item_title_publisher)
    TextView itemTitlePublisher;
    @BindView(R.id.item_title_bill_states)
    TextView itemTitleBillStates;
    @BindView(R.id.item_body_bill_states)
    TextView itemBodyBillStates;
    @BindView(R.id.item_body_amt)
    TextView itemBodyAmt;
    @BindView(R.id.item_body_deal_date)
    TextView itemBodyDealDate;
    @BindView(R.id.item_body_declare_time)
    TextView itemBodyDeclareTime;
    @BindView(R.id.item_body_limit)
    TextView itemBodyLimit;
    @BindView(R.id.item_body_rate)
    TextView itemBodyRate;
    @BindView(R.id.item_body_place)
    TextView itemBodyPlace;
    @BindView(R.id.item_body_opp)
    TextView itemBodyOpp;
    @BindView(R.id.item_body_publisher)
    TextView itemBodyPublisher;
    @BindView(R.id.item_default_layout)
    LinearLayout itemDefaultLayout;
    @BindView(R.id.item_btn_agree)
    LinearLayout itemBtnAgree;
    @BindView(R.id.item_btn_disagree)
    LinearLayout itemBtnDisagree;
    @BindView(R.id.item_btns)
    RelativeLayout itemBtns;
    @BindView(R.id.item_title_icon)
    ImageView itemTitleIcon;
    @BindView(R.id.layout)
    LinearLayout layout;

    private RecycleViewHolderFactory.OnExpandListener onExpandListener;

    private Context mContext;
    /**
     * Adapter position of the most recent bind. It is compared against event positions and against
     * the position captured by a pending request, so a recycled holder does not redraw with a
     * stale row.
     */
    private int position;
    /**
     * 0 and any other value pick different URLs, units and drawee fields; it stays 0 unless init
     * sets it.
     */
    private int postType = 0;
    private int direction = 0;
    /**
     * List-wide id from init. It is paired with the row's own batch id when the accept request is
     * built.
     */
    private String batchId;
    /**
     * Kept as a field so the network callbacks can dismiss the same dialog that the click showed.
     */
    Dialog loadingDialog;

    public BillFirmStatesPushViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        ButterKnife.bind(this, view);
        // Every holder subscribes while its row is on the window, so each shown row receives every
        // BillFirmStatesPushEvent. onEventMainThread filters by the stored position so that only
        // the matching row reacts.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBus.getDefault().register(BillFirmStatesPushViewHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(BillFirmStatesPushViewHolder.this);
            }
        });
    }

    /**
     * Stores the list context used by later binds and clicks. It only assigns fields, so rows
     * already bound keep their old labels until updateData runs again.
     */
    public void init(int posttype, int direction, String batchId) {
        this.postType = posttype;
        this.direction = direction;
        this.batchId = batchId;
    }

    public void setOnExpandListener(RecycleViewHolderFactory.OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    /**
     * Binds the bean to the views and rebinds itself after local state changes. It has no effect
     * on a null bean, and in that case the stored position is not updated either.
     */
    @Override
    public void updateData(final BillFirmStatesPushBean content, final int position) {

        if (content == null) return;
        this.position = position;
        // Known states are 1 (agreed, "同意") and 2 (disagreed, "不同意", greyed). Case 0 and every
        // other value show the buttons and hide the label.
        switch (content.getStates()) {
            case 0: {
                setAllTextColor(false);
                itemTitleStates.setVisibility(View.GONE);
                itemBtns.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                setAllTextColor(false);
                itemTitleStates.setText("同意");
                itemTitleStates.setVisibility(View.VISIBLE);
                itemBtns.setVisibility(View.GONE);
            }
            break;
            // Only this state switches to the grey palette and the disagree icon. Both colour
            // branches set every view, so rebinding a recycled holder fully resets the look.
            case 2: {
                setAllTextColor(true);
                itemTitleStates.setText("不同意");
                itemTitleStates.setVisibility(View.VISIBLE);
                itemBtns.setVisibility(View.GONE);
            }
            break;
            default:
                setAllTextColor(false);
                itemTitleStates.setVisibility(View.GONE);
                itemBtns.setVisibility(View.VISIBLE);
                break;
        }

        // The bill-status column appears only when postType and direction are both 0; its text is
        // filled further down under the same condition.
        itemTitleBillStates.setVisibility(postType == 0 && direction == 0 ? View.VISIBLE : View.GONE);
        itemBodyBillStates.setVisibility(postType == 0 && direction == 0 ? View.VISIBLE : View.GONE);

        // The row's batch id, or "--" when it is null. It is shown as the title and is later sent
        // as the counterparty id in the accept request.
        final String oppId = CommonUtils.formatNull(content.getBatchId(), "--");
        itemTitleNo.setText(oppId);

        // Label chosen by bill type: "商票" and "财票" each get their own wording, and any other type,
        // including null, falls to the third label.
        itemTitlePublisher.setText("商票".equals(content.getBillType()) ? "增信类别：" :
                "财票".equals(content.getBillType()) ? "承  兑  人：" : "承兑类别：");

        // 标题
        itemTitleAmt.setText(postType == 0 ? "金额(万)" : "金额(亿)");
        // Only the amount unit depends on postType; the rate title is fixed.
        itemTitleRate.setText("利率(%)");

        itemBodyAmt.setText(CommonUtils.formatNull(content.getAmount(), "--"));
        itemBodyLimit.setText(CommonUtils.formatNull(content.getDays(), "--"));
        itemBodyRate.setText(CommonUtils.formatNull(content.getRateM(), "--"));
        itemBodyOpp.setText(CommonUtils.formatNull(content.getDiscounterName(), "--"));

        itemBodyPlace.setText(CommonUtils.formatNull(content.getDiscountAreaName(), "--"));


        if (postType == 0 && direction == 0) {
            itemBodyBillStates.setText(CommonUtils.formatNull(content.getIssueStatus(), "--"));
        }
        // The drawee source depends on bill type and postType. For example, a "银票" row with
        // postType 0 shows getDraweeBankTypeNameM, while a "财票" row with postType 1 shows
        // getDraweeBank.
        if ("银票".equals(content.getBillType()) || "商票".equals(content.getBillType())) {
            if (postType == 0) {
                itemBodyPublisher.setText(CommonUtils.formatNull(content.getDraweeBankTypeNameM(), "--"));
            } else {
                itemBodyPublisher.setText(CommonUtils.formatNull(content.getDraweeBankM(), "--"));
            }
        } else {
            if (postType == 0) {
                itemBodyPublisher.setText(CommonUtils.formatNull(content.getDraweeBankM(), "--"));
            } else {
                itemBodyPublisher.setText(CommonUtils.formatNull(content.getDraweeBank(), "--"));
            }
        }

        itemBodyDealDate.setText(CommonUtils.formatNull(content.getDiscountDateM(), "--"));
        itemBodyDeclareTime.setText(CommonUtils.formatNull(content.getSubmitTimeM(), "--"));

        // Disagreeing only changes the in-memory bean to state 2 and rebinds. That hides the
        // buttons and greys the row, and no request is sent from here.
        itemBtnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content.setStates(2);
                updateData(content, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Listeners are replaced on each bind, so a click always uses the content and position of
        // the latest bind. The request callbacks, however, keep the values captured at click time.
        itemBtnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final HashMap<String, String> params = new HashMap<>();
                final String url;
                if (postType == 0) {
                    url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_firm_push_accept_post);
                    // The two ids swap with direction. With the holder batchId "B" and the row id
                    // "R", direction 0 sends sellId=R and buyId=B, and direction 1 sends sellId=B
                    // and buyId=R.
                    params.put("sellId", direction == 0 ? oppId : batchId);
                    params.put("buyId", direction == 0 ? batchId : oppId);
                    params.put("direction", direction + "");
                } else {
                    url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_firm_push_accept_repost);
                    params.put("batchId", batchId);
                    params.put("dealToId", oppId);
                }

                //判断是否为电票，见证交易，如果是则跳转到是否需要付款计息页面
                if (postType == 0 && "电票".equals(content.getBillMedia()) && "1".equals(content.getWitnessFlag())) {
                    // The prepared URL and params travel with the intent, so the other screen can
                    // send the same request. This branch returns before the button is disabled or
                    // a request is made here.
                    Intent intent = new Intent(mContext, BillSelectPayTypeActivity.class);
                    intent.putExtra("isAccepter", false);
                    intent.putExtra("isSale", direction == 0 ? false : true);
                    intent.putExtra("url", url);
                    intent.putExtra("params", params);
                    // Fixed request code and the row position passed along with the bean; a later
                    // BillFirmStatesPushEvent carrying this position is what updates the row in
                    // onEventMainThread.
                    intent.putExtra("httpCode", 1735);
                    intent.putExtra("position", position);
                    intent.putExtra("content", content);
                    intent.putExtra("companyCode", content.getCompanyId());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }


                // Disabling the button stops repeat taps from sending duplicate requests; both
                // callbacks re-enable it.
                itemBtnAgree.setEnabled(false);
                loadingDialog = DialogManager.createLoadingDialog(mContext, "请稍候...");
                loadingDialog.show();
                // The request code 9999 is passed to the callbacks as what, and the handlers here
                // do not read it.
                RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
                    @Override
                    public void onResponse(int what, String json) {
                        // Runs before parsing, so the button and dialog recover even when the JSON
                        // is malformed.
                        itemBtnAgree.setEnabled(true);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Success requires the field to read exactly "true" as a string; a
                            // missing field yields an empty string and counts as failure.
                            boolean success = "true".equals(jsonObject.optString("success"));
                            if (success) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                // showTip is toasted independently of the fastTip handling below,
                                // so a response may produce both a toast and a dialog.
                                String submitTip = data == null ? null : data.optString("showTip");
                                if (CommonUtils.isNotBlank(submitTip)) {
                                    ToastUtils.getInstance().showMessage(submitTip);
                                }
                                String fastestTip = data == null ? null : data.optString("fastTip");
                                // The fast-path screen opens only when data exists, fastTip is
                                // blank and fastFlag is "1".
                                if (data != null && CommonUtils.isBlank(fastestTip)) {
                                    String fastFlag = data.optString("fastFlag");
                                    if ("1".equals(fastFlag)) {
                                        String ebaid = data.optString("ebaid");
                                        String buyid = data.optString("buyid");
                                        String saleid = data.optString("saleid");
                                        String certId = data.optString("certId");

                                        Intent intent1 = new Intent(mContext, BillFirmBillParActivity.class);
                                        intent1.putExtra("direction", "1");
                                        intent1.putExtra("ebaid", ebaid);
                                        intent1.putExtra("buyid", buyid);
                                        intent1.putExtra("saleid", saleid);
                                        intent1.putExtra("certId", certId);
                                        intent1.putExtra("states", 0);
                                        intent1.putExtra("currentP1", 0);
                                        intent1.putExtra("currentP2", 1);
                                        intent1.putExtra("currentP3", 0);
                                        intent1.putExtra("currentP4", 1);

                                        mContext.startActivity(intent1);
                                        // Returning here leaves the bean in its old state, so the
                                        // row keeps its buttons until it is rebound from
                                        // elsewhere.
                                        return;
                                    }
                                }

                                // With a tip, the row changes to agreed only after the user taps
                                // the dialog button; without one, it changes immediately.
                                if (CommonUtils.isNotBlank(fastestTip)) {
                                    DialogUtils.showMDialog("温馨提示", fastestTip, "我知道啦", "", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            content.setStates(1);
                                            updateData(content, position);
                                            dialogInterface.dismiss();
                                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                        }
                                    });
                                } else {
                                    content.setStates(1);
                                    // The callback's position was captured at click time. If the
                                    // holder has since been rebound to another row, only the bean
                                    // changes and the visible row is left alone.
                                    if (BillFirmStatesPushViewHolder.this.position == position) {
                                        updateData(content, position);
                                    }
                                }
                            } else {
                                // On failure, the server's message, as extracted by
                                // BillCommonUtils, is shown and the row state is kept.
                                ToastUtils.getInstance().showMessage(BillCommonUtils.getErrorMsgFromJson(jsonObject));
                            }
                            // Returning after any parsed response skips the generic error toast
                            // below. That toast is reached only when parsing or field access
                            // threw.
                            return;
                        } catch (JSONException e) {
                            // Parse errors are logged and the null-pointer and number-format cases
                            // are swallowed silently; all three fall through to the generic
                            // message.
                            e.printStackTrace();
                        } catch (NullPointerException | NumberFormatException e2) {

                        }

                        // 响应无法解析时提示错误
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                    }

                    @Override
                    public void onError(int what, Exception exception) {
                        // Network failure restores the button and dialog and leaves the bean in
                        // state 0, so the user can try again.
                        itemBtnAgree.setEnabled(true);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(exception));

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * true applies grey text and the disagree icon; false restores the per-view default colours
     * and the normal icon.
     */
    private void setAllTextColor(boolean forbid) {
        if (forbid) {
            itemTitleNo.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleStates.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleAmt.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleDealDate.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleDeclareTime.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleLimit.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleOpp.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitlePlace.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitlePublisher.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleRate.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleBillStates.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyBillStates.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyAmt.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyDealDate.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyDeclareTime.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyLimit.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyOpp.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyPlace.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyPublisher.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyRate.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleIcon.setImageResource(R.drawable.icon_declare_disagree);
        } else {
            itemTitleNo.setTextColor(Color.parseColor("#333333"));
            itemTitleStates.setTextColor(Color.parseColor("#2895e1"));
            itemTitleAmt.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleDealDate.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleDeclareTime.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleLimit.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleOpp.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitlePlace.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitlePublisher.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleRate.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleBillStates.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyBillStates.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyAmt.setTextColor(Color.parseColor("#333333"));
            itemBodyDealDate.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyDeclareTime.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyLimit.setTextColor(Color.parseColor("#333333"));
            itemBodyOpp.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyPlace.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyPublisher.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyRate.setTextColor(Color.parseColor("#333333"));
            itemTitleIcon.setImageResource(R.drawable.icon_declare);
        }
    }

    /**
     * Receives events only while the row is attached, because registration follows the attach
     * listener set in the constructor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillFirmStatesPushEvent event) {
        // Matches by adapter position, not by bean identity. A holder rebound to the same position
        // after the event was posted would react to it.
        if (event.getPosition() == position) {
            BillFirmStatesPushBean bean = event.getContent();
            if (bean != null) {
                // The event's own bean, not the one bound earlier, is marked agreed and becomes
                // the row's displayed content; a null bean is ignored.
                bean.setStates(1);
                updateData(bean, position);
            }
        }
    }
}
