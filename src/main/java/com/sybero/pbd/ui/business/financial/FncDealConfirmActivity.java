/*
 * Shows the terms of one deal, received as Intent extras, and lets the user agree to it or reject
 * it with a reason. initDate copies the extras into fields, and initView reads those fields to
 * fill the labels. Agreeing posts doFlag "2" under request tag 6504, and rejecting posts doFlag
 * "3" plus the typed reason under tag 6505. Both responses come back through onEventMainThread,
 * which tells them apart by getWhat(). The shared loadingDialog is shown before each request and
 * dismissed when its response arrives; a successful agreement either ends here after a notice or
 * hands the same extras on to FncConfirmActivity.
 */
package com.sybero.pbd.ui.business.financial;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.dialog.MyEditTextDialog;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FncDealConfirmActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money_title)
    TextView moneyTitle;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.disagree)
    LinearLayout disagree;
    @BindView(R.id.agree)
    LinearLayout agree;

    /**
     * Month-day pattern used only for the default of dateValue, so a screen opened on 5 March
     * without a "date" extra shows "03-05".
     */
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd");
    /**
     * Identifiers sent with both requests; applyId and discussId are also compared after a
     * successful agreement to pick the next step.
     */
    String applyId;
    String buyId;
    String discussId;
    String applyNo;
    /**
     * Display values kept as the strings received, so the labels show them unformatted and
     * goConfirm can pass them on unchanged.
     */
    String moneyValue;
    String limitValue;
    String rateValue;
    String dateValue;
    /**
     * Only carried through to FncConfirmActivity by goConfirm.
     */
    boolean isDeclare = false;
    String myState;
    String oppState;
    String contactName;
    String contactPhone;
    /**
     * Chooses the amount unit label in initView and defaults to "同业理财" when the extra is missing.
     */
    String businessType;
    String org;

    /**
     * Set by the agree button; doAgree takes a parameter of the same name, which shadows this
     * field inside that method.
     */
    private String doFlag = "2";
    /**
     * Replaced by each showLoading call, so onEventMainThread dismisses the most recently shown
     * dialog.
     */
    Dialog loadingDialog;
    /**
     * Set when the reason dialog's confirm button is pressed, so a successful rejection response
     * can close that dialog before finishing.
     */
    DialogInterface cancelDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fnc_deal_confirm;
    }

    @Override
    protected void initDate() {
        // A missing extra falls back to the default given here: empty identifiers, "0" for the
        // figures and today's month-day for the date.
        super.initDate();

        applyId = getStringExtra("applyId", "");
        buyId = getStringExtra("buyId", "");
        discussId = getStringExtra("discussId", "");
        applyNo = getStringExtra("applyNo", "");
        moneyValue = getStringExtra("money", "0");
        limitValue = getStringExtra("limit", "0");
        rateValue = getStringExtra("rate", "0");
        dateValue = getStringExtra("date", format.format(new Date()));
        isDeclare = getBooleanExtra("isDeclare", false);
        myState = getStringExtra("myState", "");
        oppState = getStringExtra("oppState", "");
        contactName = getStringExtra("contactName", "");
        contactPhone = getStringExtra("contactPhone", "");
        businessType = getStringExtra("businessType", "同业理财");
        org = getStringExtra("org", "");
    }

    @Override
    protected void initView() {
        super.initView();

        // applyNo is substituted into the fnc_deal_confirm_free resource string.
        title.setText(String.format(getString(R.string.fnc_deal_confirm_free), applyNo));
        money.setText(moneyValue);
        limit.setText(limitValue);
        rate.setText(rateValue);
        date.setText(dateValue);

        // Only the default business type "同业理财" gets the 亿 label; every other value, including an
        // empty string, falls to the 万 label.
        switch (businessType) {
            case "同业理财":
                moneyTitle.setText("金额(亿)");
                break;
            default:
                moneyTitle.setText("金额(万)");
                break;
        }

    }

    @OnClick({R.id.back, R.id.disagree, R.id.agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.disagree:

                // The builder is a local variable captured by the confirm listener below, which
                // reads the typed reason from it when the button is pressed.
                MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);

                builder.setTitle(null);
                builder.setMessage("为了更好改进平台服务，请您简述原因：");
                builder.setEditTextInfo("其他");
                builder.setLeftText("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is not dismissed here; its handle is kept so the 6505 success
                        // branch can close it once the server accepts the rejection.
                        cancelDialog = dialog;
                        String editTextInfo = builder.getEditTextInfo();
                        String url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_firm_deal);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("reason", editTextInfo);
                        map.put("applyId", applyId);
                        map.put("buyId", buyId);
                        map.put("discussId", discussId);
                        // "3" marks the rejection, against "2" on the agree path; both go to the
                        // same URL.
                        map.put("doFlag", "3");
                        showLoading("请稍候...");
                        // The tag 6505 is what onEventMainThread matches to route this response to
                        // the rejection branch.
                        RequestManager.setStringRequest(url, RequestMethod.POST, map, 6505, new CommonCallBack());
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

                MyEditTextDialog myEditTextDialog = builder.create();
                // With both flags off, the dialog can be closed only through its two buttons.
                myEditTextDialog.setCanceledOnTouchOutside(false);
                myEditTextDialog.setCancelable(false);
                myEditTextDialog.show();

                break;
            case R.id.agree:
                // The loading dialog shown here is dismissed by the 6504 branch of
                // onEventMainThread, whatever the outcome.
                showLoading("请稍候...");
                doFlag = "2";
                doAgree(doFlag);
                break;
        }
    }

    private void showLoading(String msg) {
        loadingDialog = DialogManager.createLoadingDialog(this, msg);
        loadingDialog.show();
    }

    private void doAgree(String doFlag) {

        // Same endpoint as the rejection, but no reason field is sent.
        String url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_firm_deal);
        HashMap<String, String> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("buyId", buyId);
        map.put("discussId", discussId);
        map.put("doFlag", doFlag);
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 6504, new CommonCallBack());

    }

    private void goConfirm() {

        // Forwards the values read in initDate so the next screen shows the same deal, then
        // finishes this one so Back does not return to it.
        Intent intent = new Intent(this, FncConfirmActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("buyId", buyId);
        intent.putExtra("applyNo", applyNo);
        intent.putExtra("discussId", discussId);
        intent.putExtra("money", moneyValue);
        intent.putExtra("limit", limitValue);
        intent.putExtra("rate", rateValue);
        intent.putExtra("date", dateValue);
        intent.putExtra("isDeclare", isDeclare);
        intent.putExtra("contactName", contactName);
        intent.putExtra("contactPhone", contactPhone);
        intent.putExtra("businessType", businessType);
        intent.putExtra("org", org);
        startActivity(intent);
        finish();

    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // The loading dialog is dismissed first, so it closes on success, server refusal and parse
        // failure alike.
        if (event.getWhat() == 6504) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Only state code 2 together with response code 0 counts as a completed call; anything
            // else shows the error text RequestManager derives from the event.
            if ((event.getStateCode() == 2) && (event.getResponseCode() == 0)) {
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    // optString turns a JSON boolean true into "true" and returns an empty string
                    // when "success" is absent, so a missing flag is handled like a refusal.
                    String code = jsonObject.optString("success");

                    if ("true".equals(code)) {
                        // Own declaration: wait for the other side; otherwise continue to the confirm page
                        if (discussId.equals(applyId)) {
                            // The notice has a single button, and pressing it finishes the
                            // activity.
                            DialogUtils.showMDialog("提示", "您好，您已同意该笔交易请等待对方确认！", "确定", "", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                }
                            });
                        } else {
                            goConfirm();
                        }
                    } else {
                        String error = RequestManager.getHttpErrorMsg(jsonObject);
                        ToastUtils.getInstance().showMessage(error);
                        // Re-enables the agree button so the user can try again after a refusal.
                        agree.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not valid JSON is reported with a generic busy message.
                    ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                    agree.setEnabled(true);
                }
            } else {
                String error = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(error);
                agree.setEnabled(true);
            }
        } else if (event.getWhat() == 6505) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if ((event.getStateCode() == 2) && (event.getResponseCode() == 0)) {
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    String code = jsonObject.optString("success");

                    if ("true".equals(code)) {
                        // The reason dialog is closed and the screen then ends; no confirm page
                        // follows a rejection.
                        if (cancelDialog != null) {
                            cancelDialog.dismiss();
                        }
                        finish();
                    } else {
                        String error = RequestManager.getHttpErrorMsg(jsonObject);
                        ToastUtils.getInstance().showMessage(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // A failed call shows the derived error and re-enables the agree button, as in the
                // 6504 branch.
                String error = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(error);
                agree.setEnabled(true);
            }
        }
    }
}
