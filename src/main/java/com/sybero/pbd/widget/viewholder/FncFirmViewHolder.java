/*
 * Binds one financial order row in a list and wires up its actions. The constructor caches every
 * child view. It also installs a tap handler that expands this row's detail panel, collapses
 * whichever other panel is tagged "expand", and then reports to an optional OnExpandListener.
 * updateData restores the expanded state from the JSON and picks the status badge and action
 * buttons from status, canTurnFlag and the accept flags. It then fills the text fields and
 * attaches listeners that open the deal, edit and go-next screens or run a cancel dialog that
 * POSTs a reason. The money, limit, rate, apply-number and declare fields carry values from the
 * latest bind into those listeners.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.financial.FncFirmDealActivity;
import com.sybero.pbd.ui.business.financial.FncGoNextDayActivity;
import com.sybero.pbd.ui.business.financial.FncSubcribeActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FncFirmViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    /**
     * Used to build and start the Intents of the deal, edit and go-next buttons; the cancel dialog
     * is built on MainApplication.currActivity instead.
     */
    private Context mContext;

    TextView item1;
    TextView item2;
    TextView item3;
    TextView item4;
    RelativeLayout item5;
    TextView item5Tv;
    ImageView item5Iv;
    LinearLayout showLine;
    View divider;
    ImageView expandDivider;
    LinearLayout institutionLine;
    LinearLayout editorLine;
    LinearLayout expand;
    TextView itemName;
    TextView itemId;
    TextView dates;
    TextView dateTitle;
    TextView itemDate;
    TextView itemType;
    TextView itemBank;
    TextView itemGrade;
    TextView itemLimit;
    TextView itemRemark;
    View itemDeal;
    View itemUpdate;
    View itemCancel;

    /**
     * Status "1" chooses between the update/cancel pair and the go-next/give-up pair of these
     * layouts.
     */
    RelativeLayout itemUpdateLayout;
    RelativeLayout itemCancelLayout;
    RelativeLayout itemGoNextLayout;
    RelativeLayout itemGiveUpLayout;

    /**
     * Written on each updateData and read by the go-next handler when the click happens, so they
     * hold the values of the row this holder was bound to last.
     */
    String moneyValue;
    String limitValue;
    String rateValue;
    String applyNoValue;
    String directionValue;
    /**
     * True when the row has no buyId; chooses the cancel dialog's wording between 申购单 and 申报单.
     */
    boolean isDeclare = false;
    /**
     * Optional; told after each tap on the row, whichever way the panel moved.
     */
    private OnExpandListener onExpandListener;

    public FncFirmViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;

        item1 = (TextView) itemView.findViewById(R.id.item_1);
        item2 = (TextView) itemView.findViewById(R.id.item_2);
        item3 = (TextView) itemView.findViewById(R.id.item_3);
        item4 = (TextView) itemView.findViewById(R.id.item_4);
        item5 = (RelativeLayout) itemView.findViewById(R.id.item_5);
        item5Tv = (TextView) itemView.findViewById(R.id.item_5_tv);
        item5Iv = (ImageView) itemView.findViewById(R.id.item_5_iv);
        showLine = (LinearLayout) itemView.findViewById(R.id.show_line);
        divider = itemView.findViewById(R.id.divider);
        expandDivider = (ImageView) itemView.findViewById(R.id.expand_divider);
        institutionLine = (LinearLayout) itemView.findViewById(R.id.institution_line);
        editorLine = (LinearLayout) itemView.findViewById(R.id.editor_line);
        expand = (LinearLayout)itemView.findViewById(R.id.expand);
        itemName = (TextView) itemView.findViewById(R.id.item_name);
        itemId = (TextView) itemView.findViewById(R.id.item_id);
        dates = (TextView) itemView.findViewById(R.id.dates);
        dateTitle = (TextView) itemView.findViewById(R.id.date_title);
        itemDate = (TextView) itemView.findViewById(R.id.item_date);
        itemType = (TextView) itemView.findViewById(R.id.item_type);
        itemBank = (TextView) itemView.findViewById(R.id.item_bank);
        itemGrade = (TextView) itemView.findViewById(R.id.item_grade);
        itemLimit = (TextView) itemView.findViewById(R.id.item_limit);
        itemRemark = (TextView) itemView.findViewById(R.id.item_remark);
        itemDeal = itemView.findViewById(R.id.item_deal);
        itemUpdate = itemView.findViewById(R.id.item_update);
        itemCancel = itemView.findViewById(R.id.item_cancel);

        itemUpdateLayout = (RelativeLayout) itemView.findViewById(R.id.item_update_layout);
        itemCancelLayout = (RelativeLayout) itemView.findViewById(R.id.item_cancel_layout);
        itemGoNextLayout = (RelativeLayout) itemView.findViewById(R.id.item_go_next_layout);
        itemGiveUpLayout = (RelativeLayout) itemView.findViewById(R.id.item_give_up_layout);

        // Installed once per holder, so the handler finds the expand panel in the tapped view each
        // time rather than relying on a bound value.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View expand = view.findViewById(R.id.expand);
                // Only GONE and VISIBLE are handled; an INVISIBLE panel leaves the views
                // unchanged, though the listener is still called.
                switch (expand.getVisibility()) {
                    case View.GONE:
                        // collapse the item that is currently expanded in the list
                        View parent = (View) expand.getParent().getParent();
                        // Two parents up from the panel, the search finds any view tagged
                        // "expand", which is the tag this handler and updateData give an open
                        // panel. The other row is collapsed through the panel's parent so that its
                        // dividers flip back as well.
                        View current = ((ViewGroup) parent).findViewWithTag("expand");
                        if(current != null) {
                            current.setTag(null);
                            current.setVisibility(View.GONE);
                            toggleDealRecordExpand(((ViewGroup) current.getParent()), false);
                        }
                        // Tagging marks this panel as the one to close when another row is tapped;
                        // toggleDealRecordExpand then swaps this row's dividers.
                        expand.setVisibility(View.VISIBLE);
                        expand.setTag("expand");
                        toggleDealRecordExpand((view), true);
                        break;
                    case View.VISIBLE:
                        expand.setVisibility(View.GONE);
                        expand.setTag(null);
                        toggleDealRecordExpand((view), false);
                        break;
                }
                // The second argument is the negation of the panel's final visibility: false after
                // expanding, true after collapsing. The tap changes views only; the row's JSON
                // "expand" value is left as it was.
                if(onExpandListener != null) {
                    onExpandListener.onExpand(getPosition(), !(expand.getVisibility() == View.VISIBLE));
                }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * The same swap as the report row's helper: expanded shows expand_divider and expand and hides
     * divider, collapsed does the reverse. It is static, so it works on any view holding the three
     * ids; a null view is ignored and a missing id throws NullPointerException.
     */
    public static void toggleDealRecordExpand(View view, boolean expand) {
        if(view == null)
            return;

        if(expand) {
            view.findViewById(R.id.expand_divider).setVisibility(View.VISIBLE);
            view.findViewById(R.id.expand).setVisibility(View.VISIBLE);
            view.findViewById(R.id.divider).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.expand_divider).setVisibility(View.GONE);
            view.findViewById(R.id.expand).setVisibility(View.GONE);
            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnExpandListener(OnExpandListener listener) {
        this.onExpandListener = listener;
    }

    @Override
    public void updateData(final JSONObject content, int position) {
        if(content == null)
            return;
        // optBoolean is false for a missing key, so such rows bind collapsed. Setting or clearing
        // the tag keeps the tap handler's findViewWithTag search in step with the JSON, and the
        // toggle runs on the panel's parent because that parent holds the dividers.
        if(content.optBoolean("expand")) {
            expand.setVisibility(View.VISIBLE);
            expand.setTag("expand");
            toggleDealRecordExpand((View) expand.getParent(), true);
        } else {
            expand.setVisibility(View.GONE);
            expand.setTag(null);
            toggleDealRecordExpand((View) expand.getParent(), false);
        }
        // tradeDate is parsed with the full-date pattern and shown as month and day only. If
        // parsing fails, item1 shows the unparsed value.
        final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        // DateFormat.parse reads from the start of the text and ignores what trails, so a
        // yyyy-MM-dd value followed by a time still parses and shows as MM-dd. A value that does
        // not begin with that pattern, such as an empty string, throws ParseException.
        final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        // quoteTime goes unchanged into dates, while tradeDate is also shown in full in itemDate
        // further down.
        String dates2 = CommonUtils.formatNull(content.optString("quoteTime"));
        String time = CommonUtils.formatNull(content.optString("tradeDate"));
        String date;
        try {
            date = sdf.format(sdf2.parse(time));
            item1.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
            item1.setText(time);
        }
        // Only "0" maps to 买入; any other value, including a missing direction, gives 卖出. The
        // result is passed on to the deal screen.
        directionValue = "0".equals(CommonUtils.formatNull(content.optString("direction"))) ? "买入" : "卖出";
        String status = content.optString("status");
        // Decoded through FncCommonUtil.getBody, then compared with 同业理财 to decide whether the
        // institution line shows, and forwarded to the deal screen.
        final String businessType = CommonUtils.formatNull(FncCommonUtil.getBody(content.optString("businessType")));
        // status selects the badge in item5 and whether the editor line of actions shows. A value
        // outside the listed cases changes neither, so both keep whatever state an earlier bind
        // left on these views.
        switch (status) {
            case "1":
                item5.setVisibility(View.GONE);
                editorLine.setVisibility(View.VISIBLE);
                // canTurnFlag "1" disables the deal button and swaps the update/cancel pair for
                // go-next/give-up. Any other value restores the update/cancel pair, because an
                // earlier bind may have switched these same views the other way.
                if ("1".equals(content.optString("canTurnFlag"))) {
                    itemDeal.setEnabled(false);
                    itemUpdateLayout.setVisibility(View.GONE);
                    itemCancelLayout.setVisibility(View.GONE);
                    itemGoNextLayout.setVisibility(View.VISIBLE);
                    itemGiveUpLayout.setVisibility(View.VISIBLE);
                } else {
                    itemDeal.setEnabled(true);
                    itemUpdateLayout.setVisibility(View.VISIBLE);
                    itemCancelLayout.setVisibility(View.VISIBLE);
                    itemGoNextLayout.setVisibility(View.GONE);
                    itemGiveUpLayout.setVisibility(View.GONE);
                }
                break;
            case "4":
                // Status 4 shows turnoverRate as text in item5 instead of the icon.
                item5.setVisibility(View.VISIBLE);
                item5Iv.setVisibility(View.GONE);
                item5Tv.setVisibility(View.VISIBLE);
                item5Tv.setText(CommonUtils.formatNull(content.optString("turnoverRate")));
                editorLine.setVisibility(View.GONE);
                break;
            case "5":
            case "6":
                // Statuses 5 and 6 show the icon, whose tap opens a dialog with giveupReason;
                // status 7 below does the same with turnReason. The icon's listener is replaced on
                // each such bind, so it reads this bind's content.
                item5.setVisibility(View.VISIBLE);
                item5Iv.setVisibility(View.VISIBLE);
                item5Tv.setVisibility(View.GONE);
                item5Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开提示框，显示 content
                        DialogUtils.showMDialog("放弃原因",
                                CommonUtils.formatNull(content.optString("giveupReason")),
                                "确定", "", new DialogInterface.OnClickListener(){

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                                    }

                        });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                editorLine.setVisibility(View.GONE);
                break;
            case "2":
            case "3":
                item5.setVisibility(View.GONE);
                editorLine.setVisibility(View.VISIBLE);
                break;
            case "7":
                item5.setVisibility(View.VISIBLE);
                item5Iv.setVisibility(View.VISIBLE);
                item5Tv.setVisibility(View.GONE);
                item5Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开提示框，显示 content
                        DialogUtils.showMDialog("转明天原因",
                                CommonUtils.formatNull(content.optString("turnReason")),
                                "确定", "", new DialogInterface.OnClickListener(){

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                                    }

                        });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                editorLine.setVisibility(View.GONE);
                break;
        }

        String applyAccept = content.optString("applyAccept");
        String orderState = content.optString("buyAccept");
        // Either acceptance flag equal to "1" disables update and cancel. itemGiveUpLayout shares
        // the cancel listener, but its enabled state is not changed here.
        if("1".equals(applyAccept) || "1".equals(orderState)) {
            itemUpdate.setEnabled(false);
            itemCancel.setEnabled(false);
        } else {
            itemUpdate.setEnabled(true);
            itemCancel.setEnabled(true);
        }

        // AF10 and AF11 go through decimal2 and subZeroAndDot before formatNull; the results are
        // kept in moneyValue and rateValue for the go-next screen.
        moneyValue = CommonUtils.formatNull(FncCommonUtil.subZeroAndDot(FncCommonUtil.decimal2(content.optString("AF10"))));
        item2.setText(moneyValue);
        itemLimit.setText(CommonUtils.formatNull(FncCommonUtil.getSort(content.optString("interestType"))));
        limitValue = CommonUtils.formatNull(content.optString("limitDay"));
        item3.setText(limitValue);
        rateValue = CommonUtils.formatNull(FncCommonUtil.subZeroAndDot(FncCommonUtil.decimal2(content.optString("AF11"))));
        item4.setText(rateValue);

        itemName.setText(CommonUtils.formatNull(content.optString("operator")));
        applyNoValue = CommonUtils.formatNull(content.optString("applyNo"));
        itemId.setText(applyNoValue);
        String buyId = CommonUtils.formatNull(content.optString("buyId"));
        // A non-empty buyId marks a subscription (isDeclare false, title 申购时间); an empty or
        // missing one marks a declaration (申报时间).
        if(buyId != null && buyId.length() != 0) {
            isDeclare = false;
            dateTitle.setText("申购时间");

        } else {
            isDeclare = true;
            dateTitle.setText("申报时间");
        }
        itemDate.setText(CommonUtils.formatNull(content.optString("tradeDate")));
        dates.setText(dates2);

        if ("同业理财".equals(businessType)) {
            institutionLine.setVisibility(View.VISIBLE);
            itemType.setText(CommonUtils.formatNull(content.optString("productType")));
        } else {
            institutionLine.setVisibility(View.GONE);
        }

        itemBank.setText(CommonUtils.formatNull(FncCommonUtil.getPublisher(content.optString("issueType"))));
        itemGrade.setText(CommonUtils.formatNull(FncCommonUtil.getLevelDetail(content.optString("level"))));

        itemRemark.setText(CommonUtils.formatNull(content.optString("memo")));
        // The listeners are set again on every bind and capture this bind's final content, so a
        // reused holder acts on its current row. The deal screen gets applyId, applyNo as "no",
        // buyId defaulting to "", quoteTime as quoteTimeNum, the direction and the businessType.
        itemDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FncFirmDealActivity.class);
                intent.putExtra("applyId", content.optString("applyId"));
                intent.putExtra("no", content.optString("applyNo"));
                intent.putExtra("buyId", CommonUtils.formatNull(content.optString("buyId","")));
                intent.putExtra("quoteTimeNum", content.optString("quoteTime"));
                intent.putExtra("direction", directionValue);
                intent.putExtra("businessType", businessType);
                mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The edit screen gets the whole row as a JSON string under "content", with isUpdate set
        // to true.
        itemUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FncSubcribeActivity.class);
                intent.putExtra("title", "修改报单");
                intent.putExtra("isUpdate", true);
                intent.putExtra("content", content.toString());
                mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // One listener serves both the cancel button and the give-up layout, so both open the same
        // reason dialog and call the same delete endpoint.
        View.OnClickListener cancel = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
                builder.setTitle(null);
                builder.setMessage("确定放弃该笔" + (!isDeclare ? "申购单" : "申报单") + "吗？" + "请简述原因，以便我们更好地改进服务。");
                builder.setLeftText("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        String reason = builder.getEditTextInfo();
                        // a reason is required; keep the dialog open without one
                        if(reason == null || reason.length() == 0) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                            return;
                        }
                        // The URL is the root base URL plus the url_fnc_operation_delete string
                        // resource. The request sends the row's applyId as id together with the
                        // typed reason, and 1607 is the request code handed to RequestManager.
                        String url = RootApplication.getBaseUrl() + MainApplication.currActivity.getString(
                                R.string.url_fnc_operation_delete);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", content.optString("applyId"));
                        params.put("reason", reason);
                        RequestManager.setStringRequest(url, RequestMethod.POST, params, 1607, new CommonCallBack() {
                            @Override
                            public void onResponse(int responseWhat, String responseString) {
                                try {
                                    JSONObject dataString = new JSONObject(responseString);
                                    // optString turns a JSON boolean true into "true", so both a
                                    // boolean and a string success match. On success a
                                    // FncGoEvent(4) with currentPTitleLeft -1 is posted on the
                                    // default EventBus. A body that is not JSON throws
                                    // JSONException, which is only logged.
                                    if ("true".equals(dataString.optString("success"))) {
                                        FncGoEvent event = new FncGoEvent(4);
                                        event.setCurrentPTitleLeft(-1);
                                        EventBus.getDefault().post(event);
                                        ToastUtils.getInstance().showMessage("撤单成功！");
                                    } else {
                                        String errorMsg = RequestManager.getHttpErrorMsg(dataString);
                                        ToastUtils.getInstance().showMessage(errorMsg);
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                } catch (NumberFormatException e2) {
                                    e2.printStackTrace();
                                }
                            }
                        });
                        // The dialog closes as soon as setStringRequest returns, without waiting
                        // for the response; the outcome reaches the user only as a toast.
                        dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    }
                });
                builder.setRightText("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    }
                });
                MyEditTextDialog dialog = builder.create();
                // Back and outside touches are disabled, so only the two buttons close the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        itemCancel.setOnClickListener(cancel);
        // The go-next screen gets the stored money, limit, rate and applyNo values plus isOutSide
        // true; these fields are read when the click happens.
        itemGoNextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FncGoNextDayActivity.class);
                intent.putExtra("applyId", content.optString("applyId"));
                intent.putExtra("isOutSide", true);//是否从外部进入
                intent.putExtra("money", moneyValue);
                intent.putExtra("limit", limitValue);
                intent.putExtra("rate", rateValue);
                intent.putExtra("applyNo", applyNoValue);
                mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        itemGiveUpLayout.setOnClickListener(cancel);
    }

    /**
     * position comes from getPosition() when the row is tapped.
     */
    public interface OnExpandListener {
        void onExpand(int position, boolean expand);
    }

}
