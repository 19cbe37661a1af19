/*
 * Lets the user choose how a bill request is traded: the "xy" option needs an opened account, the
 * "none" option does not. The request itself (url, params, fileKey, httpCode) comes prebuilt in
 * the launching intent. initDate reads the extras and, when a companyCode is present, fetches the
 * company's account list. That list sets hasJZT and fills either read-only balance rows or
 * selectable endorsor rows. Choices live in the selected state of rbXy, rbNone and the endorsor
 * items; submit copies them into params, may add an MD5 mac, and sends. onEventMainThread handles
 * CommonHttpEvents whose what equals httpCode, then navigates or posts EventBus events and
 * finishes.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.bean.BillFirmStatesPushBean;
import com.sybero.pbd.entity.event.ActivityFinishEvent;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesDealActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesPushEvent;
import com.sybero.pbd.ui.business.bill.view.BillXYAccountBalanceItem;
import com.sybero.pbd.ui.business.bill.view.BillXYEndorsorItem;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillSelectPayTypeActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pay_type_title)
    TextView payTypeTitle;
    @BindView(R.id.rb_xy)
    ImageView rbXy;
    @BindView(R.id.rb_none)
    ImageView rbNone;
    @BindView(R.id.layout_xy_balance)
    LinearLayout layoutXyBalance;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.get_account_balance)
    TextView getAccountBalance;
    @BindView(R.id.balance_add_layout)
    LinearLayout balanceAddLayout;
    @BindView(R.id.go_xy_pay)
    TextView goXyPay;
    @BindView(R.id.layout_xy_endorsor)
    LinearLayout layoutXyEndorsor;
    @BindView(R.id.endorsor_add_layout)
    LinearLayout endorsorAddLayout;
    @BindView(R.id.endorsor_tip_tv)
    TextView endorsor_tip_tv;
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;
    @BindView(R.id.layout_rb_xy)
    LinearLayout layoutRbXy;
    @BindView(R.id.layout_rb_none)
    LinearLayout layoutRbNone;
    @BindView(R.id.layout_jzt)
    LinearLayout layoutJzt;

    /**
     * Switches between two behaviours. When true, the two options are exclusive and submit writes
     * acceptTradeType; when false, each option toggles on its own and submit writes tradeType.
     */
    private boolean isAccepter;
    /**
     * Defaults to true, so the option stays visible unless the caller passes false; it is only
     * consulted when isAccepter is also true.
     */
    boolean canAcceptJZT;

    /**
     * When true the account list is shown as selectable endorsor rows instead of balances, and
     * submit adds account_endorse.
     */
    boolean isSale;

    /**
     * Prebuilt request from the caller. httpCode defaults to 9999 and is both sent with the
     * request and compared against incoming events, so it decides which result branch runs.
     */
    String url;
    int httpCode;
    HashMap<String, String> params;
    ArrayList<String> fileKey;
    /**
     * Created fresh by each submitData call and dismissed when the matching event arrives or when
     * sending throws.
     */
    private Dialog loadingDialog;

    /**
     * Arrow icons for the balance toggle. initDate sets their bounds because setCompoundDrawables
     * draws nothing for a drawable with empty bounds.
     */
    private Drawable packUp, dropDown;

    String cityName, cityCode;
    /**
     * hasJZT is set only by getAccount and gates selecting the xy option. isJJR hides all balance
     * rows in getAccountBalance.
     */
    private boolean hasJZT = false, isJJR = false;
    String companyCode;
    /**
     * Forwarded unchanged as currentP1 to SubscribeSuccessActivity.
     */
    int currentPBt;
    /**
     * content and position are only echoed back in the BillFirmStatesPushEvent posted on a
     * successful 1735 reply.
     */
    BillFirmStatesPushBean content;
    int position;
    /**
     * Defaults to 1; in the 1734 branch, 1 runs agreeAction and any other value runs
     * disagreeAction.
     */
    int reqType;

    /**
     * Passed to BillCommonUtils.saveContact, but only after a successful 1235 or 1240 reply.
     */
    String name;
    private String contactName;
    private String contactDuty;
    private String contactPhone;

    String jztHint;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_select_pay_type;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Every extra has a default except fileKey, params and content, which are read raw and may
        // be null. submit writes into params, so callers must supply it.
        isAccepter = getBooleanExtra("isAccepter", false);
        canAcceptJZT = getBooleanExtra("canAcceptJZT", true);
        isSale = getBooleanExtra("isSale", false);
        url = getStringExtra("url", "");
        fileKey = getIntent().getStringArrayListExtra("fileKey");
        httpCode = getIntExtra("httpCode", 9999);
        params = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        cityName = getStringExtra("cityName", "");
        cityCode = getStringExtra("cityCode", "");
        currentPBt = getIntExtra("currentPBt", 0);
        reqType = getIntExtra("reqType", 1);

        companyCode = getStringExtra("companyCode", "");

        content = (BillFirmStatesPushBean) getParcelableExtra("content");
        position = getIntExtra("position", 0);

        name = getStringExtra("name", "");

        contactName = getStringExtra("contactName", "");
        contactDuty = getStringExtra("contactDuty", "");
        contactPhone = getStringExtra("contactPhone", "");

        packUp = getResources().getDrawable(R.mipmap.app_icon_blue_pack_up);
        packUp.setBounds(0, 0, packUp.getMinimumWidth(), packUp.getMinimumHeight());

        dropDown = getResources().getDrawable(R.mipmap.app_icon_blue_drop_down);
        dropDown.setBounds(0, 0, dropDown.getMinimumWidth(), dropDown.getMinimumHeight());

        // Starts the account lookup; the blank-companyCode path updates views immediately, the
        // other path only when the response arrives.
        getAccount();

        isJJR = CommonUserTypeUtil.isBillAgent();
    }

    @Override
    protected void initView() {
        super.initView();
        // Both option icons use the same selector, picked by side, so they look like one of a set
        // for accepters and like independent toggles otherwise.
        if (isAccepter) {
            title.setText("选择交易方式");
            payTypeTitle.setText("对方企业支持下列交易方式，请选择一种并确认：");
            rbXy.setImageResource(R.drawable.app_icon_pay_type_selector);
            rbNone.setImageResource(R.drawable.app_icon_pay_type_selector);
        } else {
            title.setText("选择交易方式（申购）");
            payTypeTitle.setText("请选择您的交易方式：");
            rbXy.setImageResource(R.drawable.app_icon_pay_type2_selector);
            rbNone.setImageResource(R.drawable.app_icon_pay_type2_selector);
        }

        //受让方不支持见证通时隐藏见证通选项
        if (isAccepter && !canAcceptJZT) {
            layoutJzt.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors hasJZT on the open-account button. When an account exists the button is disabled, so
     * the go_xy_pay click never runs; otherwise it stays enabled so that handler can show the
     * open-account dialog.
     */
    private void initJZT() {
        if (hasJZT) {
            goXyPay.setText("已开户");
            goXyPay.setTextColor(Color.parseColor("#333333"));
            goXyPay.setEnabled(false);
        } else {
            goXyPay.setText("去开通");
            goXyPay.setTextColor(Color.parseColor("#595CE7"));
            goXyPay.setEnabled(true);

        }
    }

    private void getAccount() {
        // Without a company there is nothing to query, so the page shows at once with "none"
        // preselected and xy left unavailable.
        if (CommonUtils.isBlank(companyCode)) {//找不到companyCode;
            layoutAll.setVisibility(View.VISIBLE);
            hasJZT = false;
            rbNone.setSelected(true);
            initJZT();
        } else {
            String getAccountListUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_jzt_list);
            HashMap<String, String> accountMap = new HashMap<>();
            accountMap.put("companyId", companyCode);
            // Posts companyId to the account-list endpoint and handles the reply in this callback
            // rather than through onEventMainThread.
            RequestManager.setStringRequest(getAccountListUrl, RequestMethod.POST, accountMap, 9999, new CommonCallBack() {
                @Override
                public void onResponse(int i, String s) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    try {
                        JSONObject responseObj = new JSONObject(s);
                        // success is compared as a string; optString turns a JSON boolean true
                        // into "true", so both forms match.
                        if ("true".equals(responseObj.optString("success"))) {

                            layoutAll.setVisibility(View.VISIBLE);
                            goXyPay.setVisibility(View.VISIBLE);

                            JSONObject data = responseObj.optJSONObject("data");

                            // A missing data object makes data null here; the resulting
                            // NullPointerException is caught below and shown as the generic busy
                            // toast.
                            JSONArray accountArray = data.optJSONArray("acountList");
                            // An account counts as opened only when checkflag is "0" and
                            // acountList (the key spelled as the server sends it) has at least one
                            // entry. An empty list leaves hasJZT false even if checkflag is "0".
                            if ("0".equals(data.optString("checkflag")) && accountArray != null && accountArray.length() > 0) {
                                hasJZT = true;
                                initJZT();

                                if (isSale) {
                                    getEndorsor(accountArray);
                                } else {
                                    getAccountBalance(accountArray);
                                }

                            } else {
                                hasJZT = false;
                                initJZT();
                                // Re-applies the titles and option icons for the no-account case;
                                // nothing is preselected here, unlike the blank-companyCode path.
                                initView();
                            }

                        } else if (responseObj.optString("message") != null && responseObj.optString("message").length() > 0) {
                            ToastUtils.getInstance().showMessage(responseObj.optString("message") + ",请返回上一页面重新进入");
                        } else if (responseObj.optString("code") != null && responseObj.optString("code")
                                .length() > 0) {
                            Integer.parseInt(responseObj.optString("code"));
                            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(responseObj) + ",请返回上一页面重新进入");
                        } else {
                            ToastUtils.getInstance().showMessage("系统正忙,请返回上一页面重新进入");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage("系统正忙,请返回上一页面重新进入");
                    } catch (NullPointerException e) {
                        ToastUtils.getInstance().showMessage("系统正忙,请返回上一页面重新进入");
                    } catch (NumberFormatException e) {
                        ToastUtils.getInstance().showMessage("系统正忙,请返回上一页面重新进入");
                    }
                }

                @Override
                public void onError(int i, Exception e) {
                    ToastUtils.getInstance().showMessage("系统正忙,请返回上一页面重新进入");

                    // A network failure leaves the page treated as having no account, so the
                    // button offers to open one.
                    hasJZT = false;
                    initJZT();
                }
            });
        }
    }

    private void getAccountBalance(JSONArray accountArray) {
        // Agents see no balances: the toggle and both account sections are hidden and no rows are
        // built.
        if (isJJR) {
            getAccountBalance.setVisibility(View.GONE);
            layoutXyBalance.setVisibility(View.GONE);
            layoutXyEndorsor.setVisibility(View.GONE);
            return;
        }
        getAccountBalance.setVisibility(View.VISIBLE);
        balanceAddLayout.removeAllViews();
        // One row per account. The NumberFormat keeps at most two fraction digits with default
        // HALF_EVEN rounding and locale grouping; for example, "1234.567" becomes "1,234.57" in an
        // English locale before StringUtils.formatZero. An unparseable amount leaves that row's
        // balance unset, but the row is still added.
        for (int i = 0; i < accountArray.length(); i++) {
            JSONObject jsonObject = accountArray.optJSONObject(i);
            BillXYAccountBalanceItem accountItem = new BillXYAccountBalanceItem(BillSelectPayTypeActivity.this);
            accountItem.setItemAccountNo(jsonObject.optString("account_name"));
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            try {
                accountItem.setItemBalance(StringUtils.formatZero(nf.format(Double.parseDouble(jsonObject.optString("account_amount")))));
            } catch (NumberFormatException e) {
            }
            balanceAddLayout.addView(accountItem);
        }
        // The limit shown is simply the number of accounts returned; two accounts give a tip
        // stating two.
        String tip = "*同一企业账户最多绑定" + accountArray.length() + "个银行账号";
        endorsor_tip_tv.setText(tip);
        // Starts expanded, so the label and arrow must match the visible layout; the
        // get_account_balance toggle reads this label text as its state.
        getAccountBalance.setText("收起账户余额");
        getAccountBalance.setCompoundDrawables(null, null, packUp, null);
        layoutXyBalance.setVisibility(View.VISIBLE);
        layoutXyBalance.setVisibility(View.VISIBLE);
        layoutXyEndorsor.setVisibility(View.GONE);
    }

    /**
     * Sale mode: the balance toggle is hidden and each account becomes a selectable row keyed by
     * account_no. A row with is_default "1" is only marked as default, not selected;
     * refreshEndorsorItem selects it once xy is chosen.
     */
    private void getEndorsor(JSONArray accountArray) {
        getAccountBalance.setVisibility(View.GONE);
        endorsorAddLayout.removeAllViews();
        for (int i = 0; i < accountArray.length(); i++) {
            JSONObject jsonObject = accountArray.optJSONObject(i);
            BillXYEndorsorItem endorsorItem = new BillXYEndorsorItem(BillSelectPayTypeActivity.this);
            endorsorItem.setItemAccountNo(jsonObject.optString("account_name"));
            if ("1".equals(jsonObject.optString("is_default"))) {
                endorsorItem.setItemIsDefault(true);
            }
            endorsorItem.setOnEdorosorSelectedListener(new BillXYEndorsorItem.OnEdorosorSelectedListener() {
                @Override
                public void onEdorosorSelected(BillXYEndorsorItem item) {
                    // Tapping a row that already reports selected does nothing, so a row cannot be
                    // cleared by tapping it again.
                    if (item.isSelected()) return;

                    String endorsorId = item.getEndorsorId();
                    View view = null;
                    // Single selection by id: every row whose id equals the tapped one is selected
                    // and all others are cleared. A null id clears every row.
                    for (int i = 0; i < endorsorAddLayout.getChildCount(); i++) {
                        view = endorsorAddLayout.getChildAt(i);
                        if (view instanceof BillXYEndorsorItem) {
                            BillXYEndorsorItem e = (BillXYEndorsorItem) view;
                            if (endorsorId != null && endorsorId.equals(e.getEndorsorId())) {
                                e.setItemSelected(true);
                            } else {
                                e.setItemSelected(false);
                            }
                        }
                    }

                    // Choosing a receiving account implies the xy option. For accepters "none" is
                    // cleared as well to keep the two options exclusive; on the transfer side both
                    // may stay on.
                    rbXy.setSelected(true);
                    if (isAccepter) {
                        rbNone.setSelected(false);
                    }
                }
            });
            endorsorItem.setEndorsorId(jsonObject.optString("account_no"));
            endorsorAddLayout.addView(endorsorItem);
        }
        layoutXyEndorsor.setVisibility(View.VISIBLE);
        layoutXyBalance.setVisibility(View.GONE);
    }

    @OnClick({R.id.back, R.id.get_account_balance, R.id.go_xy_pay, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_account_balance:
                // The label text doubles as the expanded or collapsed state. The first branch
                // shows the layout and sets the up arrow; the second hides it.
                if ("查看账户余额".equals(getAccountBalance.getText().toString())) {
                    getAccountBalance.setText("收起账户余额");
                    getAccountBalance.setCompoundDrawables(null, null, packUp, null);
                    layoutXyBalance.setVisibility(View.VISIBLE);
                } else {
                    getAccountBalance.setText("查看账户余额");
                    getAccountBalance.setCompoundDrawables(null, null, dropDown, null);
                    layoutXyBalance.setVisibility(View.GONE);
                }
                break;
            case R.id.go_xy_pay:
                // Only reachable while no account exists, since initJZT disables the button
                // otherwise; it explains how to open one, with wording chosen by agent or company
                // user.
                if (!hasJZT) {
                    jztHint = getString(CommonUserTypeUtil.isBillAgent() ? R.string.jzt_get_jzt_jjr : R.string.jzt_get_jzt_qy);
                    DialogManager.showConfirmDialog(BillSelectPayTypeActivity.this, "开通见证通", jztHint, "", "确定").show();
                }
                break;
            case R.id.submit:
                boolean xyPay = rbXy.isSelected();
                boolean none = rbNone.isSelected();

                // Both sides require at least one option before sending.
                if (isAccepter) {//受让
                    if (!xyPay && !none) {
                        ToastUtils.getInstance().showMessage("请选择交易方式");
                        return;
                    }
                } else {// 转让来的
                    if (!xyPay && !none) {
                        ToastUtils.getInstance().showMessage("请选择交易方式");
                        return;
                    }
                }

                // encryptRandom from the cache is mixed into the mac below. If it is absent,
                // StringBuilder appends "null".
                String random = SPUtils.readStringFromCache("encryptRandom");
                if (isAccepter) {
                    // With exclusive options, "none" selected sends "0" and otherwise "1", which
                    // here means xy was selected.
                    params.put("acceptTradeType", none ? "0" : "1");
                    if (isSale) {
                        // Sends the selected endorsor row's id, or "" when no row is selected.
                        params.put("account_endorse", getEndorsorSelectedId());
                    }
                } else {
                    if (isSale) {
                        StringBuilder sBuilder = new StringBuilder();
                        // Encodes the chosen options: none only gives "0", xy only gives "1", and
                        // both give "0,1".
                        sBuilder.append(none ? "0" : "").append((none && xyPay) ? "," : "").append(xyPay ? "1" : "");
                        params.put("tradeType", sBuilder.toString());
                        params.put("account_endorse", getEndorsorSelectedId());

                        // A mac is added only when the caller put macAndroidPayType into params.
                        // It is the MD5 of payType, tradeType and random joined together; for
                        // example, payType "A" with both options gives MD5 of "A0,1" plus random.
                        if (params.containsKey("macAndroidPayType")) {
                            String macStr = "";
                            String payType = params.get("macAndroidPayType");
                            macStr = new StringBuilder(payType).append(sBuilder.toString()).append(random).toString();
                            params.put("mac", SecurityUtils.generateMD5(macStr));
                        }
                    } else {
                        // Same encoding and mac as the sale branch, but without account_endorse.
                        StringBuilder sBuilder = new StringBuilder();
                        sBuilder.append(none ? "0" : "").append((none && xyPay) ? "," : "").append(xyPay ? "1" : "");
                        params.put("tradeType", sBuilder.toString());
                        if (params.containsKey("macAndroidPayType")) {
                            String macStr = "";
                            String payType = params.get("macAndroidPayType");
                            macStr = new StringBuilder(payType).append(sBuilder.toString()).append(random).toString();
                            params.put("mac", SecurityUtils.generateMD5(macStr));
                        }
                    }
                }
                submitData();

                break;
        }
    }

    @OnClick({R.id.layout_rb_none, R.id.layout_rb_xy})
    public void onRbClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_rb_xy:
                if (hasJZT) {
                    // Accepters pick exactly one option, and re-clicking the current choice is
                    // ignored. The transfer side toggles xy freely; in both cases the endorsor
                    // rows follow the new xy state.
                    if (isAccepter) {
                        if (rbXy.isSelected()) return;
                        rbXy.setSelected(true);
                        rbNone.setSelected(false);

                        refreshEndorsorItem();

                    } else { //转让
                        rbXy.setSelected(!rbXy.isSelected());
                        refreshEndorsorItem();
                    }
                } else {
                    jztHint = getString(CommonUserTypeUtil.isBillAgent() ? R.string.jzt_get_jzt_jjr : R.string.jzt_get_jzt_qy);
                    DialogManager.showConfirmDialog(BillSelectPayTypeActivity.this, "开通见证通", jztHint, "", "确定").show();
                }
                break;
            case R.id.layout_rb_none:
                // Choosing "none" as accepter clears xy and, through refreshEndorsorItem, every
                // endorsor row. On the transfer side it toggles alone and leaves rows untouched.
                if (isAccepter) {
                    if (rbNone.isSelected()) return;
                    rbXy.setSelected(false);
                    rbNone.setSelected(true);

                    refreshEndorsorItem();

                } else { //转让
                    rbNone.setSelected(!rbNone.isSelected());
                }
                break;
        }
    }

    /**
     * Syncs endorsor rows to the xy option: while xy is on only default rows are selected; when it
     * is off all rows are cleared, so getEndorsorSelectedId returns "".
     */
    private void refreshEndorsorItem() {

        for (int i = 0; i < endorsorAddLayout.getChildCount(); i++) {
            View view = endorsorAddLayout.getChildAt(i);
            if (view instanceof BillXYEndorsorItem) {
                if (rbXy.isSelected() && ((BillXYEndorsorItem) view).getItemIsDefault()) {
                    ((BillXYEndorsorItem) view).setItemSelected(true);
                } else {
                    ((BillXYEndorsorItem) view).setItemSelected(false);
                }
            }
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events for other request codes are ignored; the numeric branches below differ only in
        // what happens after success.
        if (event.getWhat() == httpCode) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            if (httpCode == 1235) {
                try {
                    JSONObject object = new JSONObject(event.getjObj());
                    // A nonblank data.tips is shown in a dialog and ends handling, even when
                    // success is true, so nothing is saved and the page stays open.
                    if (object.optJSONObject("data") != null && CommonUtils.isNotBlank(object.optJSONObject("data").optString("tips"))) {
                        DialogManager.showConfirmDialog(BillSelectPayTypeActivity.this, "提示",
                                object.optJSONObject("data").optString("tips"), "", "确定").show();
                    } else {
                        if (!object.optBoolean("success", false)) {
                            ToastUtils.getInstance().showMessage(event.getErrorMsg());
                            return;
                        }

                        BillCommonUtils.saveContact(name, contactName, contactDuty, contactPhone);

                        JSONObject data = object.optJSONObject("data");
                        String tip = data == null ? null : data.optString("showTip");
                        if (CommonUtils.isNotBlank(tip)) {
                            ToastUtils.getInstance().showMessage(tip);
                        }
                        String fastTip = data == null ? null : data.optString("fastTip");

                        // Opens the success page with currentP4 set to 1 and passes fastTip, which
                        // may be null or empty. The caller also receives RESULT_OK.
                        Intent intent = new Intent(BillSelectPayTypeActivity.this, SubscribeSuccessActivity.class);
                        intent.putExtra("states", 0);
                        intent.putExtra("currentP1", currentPBt);
                        intent.putExtra("currentP2", 0);
                        intent.putExtra("currentP3", 0);
                        intent.putExtra("currentP4", 1);
                        intent.putExtra("fastTip", fastTip);

                        startActivity(intent);
                        setResult(RESULT_OK);
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                }
            } else if (httpCode == 1240) {
                try {
                    JSONObject object = new JSONObject(event.getjObj());
                    if (object.optJSONObject("data") != null && CommonUtils.isNotBlank(object.optJSONObject("data").optString("tips"))) {
                        DialogManager.showConfirmDialog(BillSelectPayTypeActivity.this, "提示",
                                object.optJSONObject("data").optString("tips"), "", "确定").show();
                    } else {
                        if (!object.optBoolean("success", false)) {
                            ToastUtils.getInstance().showMessage(event.getErrorMsg());
                            return;
                        }

                        BillCommonUtils.saveContact(name, contactName, contactDuty, contactPhone);

                        JSONObject data = object.optJSONObject("data");
                        String tip = data == null ? null : data.optString("showTip");
                        if (CommonUtils.isNotBlank(tip)) {
                            ToastUtils.getInstance().showMessage(tip);
                        }

                        // Same flow as the 1235 branch, but with currentP4 0, no fastTip and no
                        // result code; instead it asks Bill4SubscribePostSaleActivity to finish
                        // through an ActivityFinishEvent.
                        Intent intent = new Intent(BillSelectPayTypeActivity.this, SubscribeSuccessActivity.class);
                        intent.putExtra("states", 0);
                        intent.putExtra("currentP1", currentPBt);
                        intent.putExtra("currentP2", 0);
                        intent.putExtra("currentP3", 0);
                        intent.putExtra("currentP4", 0);
                        startActivity(intent);

                        ActivityFinishEvent finishEvent = new ActivityFinishEvent();
                        finishEvent.setCls(Bill4SubscribePostSaleActivity.class);
                        EventBus.getDefault().post(finishEvent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                }
            } else if (httpCode == 1734) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject responseObj = new JSONObject(event.getjObj());
                    if ("true".equals(responseObj.optString("success"))) {
                        JSONObject data = responseObj.optJSONObject("data");
                        String tip = data == null ? null : data.optString("showTip");
                        if (CommonUtils.isNotBlank(tip)) {
                            ToastUtils.getInstance().showMessage(tip);
                        }

                        // Both outcomes post refresh events and close this page; only reqType 1
                        // also closes BillFirmStatesDealActivity, through agreeAction.
                        if (reqType == 1) {
                            agreeAction();
                            finish();
                        } else {
                            disagreeAction();
                            finish();
                        }
                    } else {
                        ToastUtils.getInstance().showMessage(event.getErrorMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (httpCode == 1735) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject responseObj = new JSONObject(event.getjObj());
                    // On success the original content and position are posted back so listeners
                    // can update that entry, then the page closes. Success and server failure both
                    // return here, so the generic toast at the end shows only after a parse
                    // exception.
                    if ("true".equals(responseObj.optString("success"))) {
                        JSONObject data = responseObj.optJSONObject("data");
                        String tip = data == null ? null : data.optString("showTip");
                        if (CommonUtils.isNotBlank(tip)) {
                            ToastUtils.getInstance().showMessage(tip);
                        }
                        BillFirmStatesPushEvent pushEvent = new BillFirmStatesPushEvent();
                        pushEvent.setContent(content);
                        pushEvent.setPosition(position);
                        EventBus.getDefault().post(pushEvent);
                        finish();
                        return;
                    } else {
                        ToastUtils.getInstance().showMessage(event.getErrorMsg());
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                } catch (NumberFormatException e) {
                }
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
            }
        }
    }

    private void submitData() {
        try {
            // The non-cancelable dialog keeps the user on the page until the reply arrives or
            // sending throws.
            loadingDialog = DialogManager.createLoadingDialog(BillSelectPayTypeActivity.this, "正在提交数据，\n请稍候...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();

            // A non-empty fileKey list switches to a multipart upload, with files read by
            // BillCommonUtils.readFiles and sent under the part name "fileKey"; otherwise params
            // are posted as a string request. httpCode here is the value onEventMainThread
            // compares getWhat() against.
            if (fileKey != null && fileKey.size() > 0) {
                RequestManager.setPostFileRequest(url, httpCode, params, BillCommonUtils.readFiles(fileKey), "fileKey", new CommonCallBack());
            } else {
                RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(e));
        }
    }

    /**
     * 获取选中 收款账户 ID
     */
    public String getEndorsorSelectedId() {
        View view;

        // Returns the id of the first row reporting selected. It gives "" when no row is selected
        // or when the list is empty, which is always the case outside sale mode.
        for (int i = 0; i < endorsorAddLayout.getChildCount(); i++) {
            view = endorsorAddLayout.getChildAt(i);
            BillXYEndorsorItem xyEndorsorItem;
            if (view instanceof BillXYEndorsorItem) {
                xyEndorsorItem = (BillXYEndorsorItem) view;
            } else {
                continue;
            }

            if (xyEndorsorItem.isSelected()) {
                return xyEndorsorItem.getEndorsorId();
            }
        }
        return "";
    }

    /**
     * Posts a FIRM refresh carrying states 1, then asks BillFirmStatesDealActivity to finish.
     */
    private void agreeAction() {
        BillBaseRefreshEvent event = new BillBaseRefreshEvent();
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        Bundle bundle = new Bundle();
        bundle.putInt("states", 1);
        event.setBundle(bundle);

        EventBus.getDefault().post(event);

        ActivityFinishEvent finishEvent = new ActivityFinishEvent();
        finishEvent.setCls(BillFirmStatesDealActivity.class);
        EventBus.getDefault().post(finishEvent);
    }

    private void disagreeAction() {
        // Unlike agreeAction, this refreshes both FIRM and FIRM_DEAL with no bundle and leaves
        // BillFirmStatesDealActivity open.
        BillBaseRefreshEvent event = new BillBaseRefreshEvent();
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_DEAL);
        EventBus.getDefault().post(event);
    }
}
