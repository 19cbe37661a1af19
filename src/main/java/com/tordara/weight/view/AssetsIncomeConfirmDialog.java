/*
 * Shows a confirmation dialog for an income trade offer. It is pre-filled from an
 * AssetsNewTradeBusinessBean, and the user edits it, locks it for review and then submits it.
 * onCreate inflates the views and copies the bean's organisation, term, unit, yield and scale into
 * them, leaving a field empty when the bean's number breaks that field's limits. The left button's
 * text is the only mode flag. While it reads "取消", the right button validates and locks the fields
 * and switches the text to "修改"; otherwise the right button packs the values into a one-element
 * JSON array and hands it to the DialogLastSubmit listener, which must be set before the user
 * submits.
 */
package com.tordara.weight.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.TradeDetailBean;
import com.tordara.local_data.LocalData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsIncomeConfirmDialog extends Dialog implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(AssetsIncomeConfirmDialog.class);
    private TextView titleOne;
    private TextView sendOrg;
    private PrutilsInputEdittext term;
    private TextView termType;
    private PrutilsInputEdittext rate;
    private PrutilsInputEdittext scale;
    private TextView leftBtn;
    private TextView rigthBtn;
    private View view;
    /**
     * Index of the unit the picker preselects. resetData pairs positions 0, 1 and 2 with 天, 月 and
     * 年, and the starting value 1 matches the 月 default.
     */
    private int termTypePosition = 1;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private DialogLastSubmit dialogLastSubmit;
    private Context context;
    private AssetsNewTradeBusinessBean data;
    private String name;
    private Dialog loadingDialog;
    private TextView title;

    /**
     * context must be an Activity, since it is cast for setOwnerActivity. The no-title feature is
     * requested here because it has to precede setContentView, which runs later in onCreate.
     */
    public AssetsIncomeConfirmDialog(String name, Context context, AssetsNewTradeBusinessBean data) {
        super(context);
        this.setOwnerActivity((Activity) context);
        // 取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 点击外部不可取消
        setCanceledOnTouchOutside(false);
        // 设置返回键不可退出
        setCancelable(false);
        this.context = context;
        this.data = data;
        this.name = name;
        // The loading dialog is built once per dialog and reused by every showDialog call.
        loadingDialog = DialogManager.createLoadingDialog(context, "请稍后");
    }


    public void setDialogLastSubmit(DialogLastSubmit dialogLastSubmit) {
        this.dialogLastSubmit = dialogLastSubmit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because resetData writes into the views it looks up.
        initView();
        resetData();
    }

    private void resetData() {
        titleOne.setText("尊敬的" + name + ":");
        sendOrg.setText(data.getSendOrg());
        // A customizable value of "0" fixes the term and its unit to the bean's values and
        // disables both. Any other value, including null, leaves them open for the user.
        if ("0".equals(data.getCustomizable())) {
            term.setEnabled(false);
            termType.setEnabled(false);
            term.setText(data.getLimitDay());
            // Maps the bean's unit code to its label and picker index. For a code other than "1",
            // "2" or "3", the label keeps its layout text and the index keeps its current value.
            switch (data.getLimitType()) {
                case "1":
                    termType.setText("天");
                    termTypePosition = 0;
                    break;
                case "2":
                    termType.setText("月");
                    termTypePosition = 1;
                    break;
                case "3":
                    termType.setText("年");
                    termTypePosition = 2;
                    break;
            }
        } else {
            // Free terms start empty with 月 as the unit, and only in this branch does tapping the
            // unit open a picker.
            term.setEnabled(true);
            term.setText("");
            termType.setEnabled(true);
            termType.setText("月");
            termTypePosition = 1;
            // 点击选择期限单位
            termType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The builder is made on the first tap and reused after that, but a new picker
                    // dialog is created on every tap.
                    if (dialogBuild == null) {
                        dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
                    }
                    // The picker opens on the current index. The callback stores the chosen index,
                    // closes the picker and shows the matching entry of LocalData.limitType, so
                    // the index and the label stay in step.
                    selectItemDialog = dialogBuild.create(LocalData.limitType, "请选择期限单位", termTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            termTypePosition = position;
                            selectItemDialog.dismiss();
                            termType.setText(LocalData.limitType[position]);
                        }
                    });
                    selectItemDialog.show();
                    selectItemDialog.setCanceledOnTouchOutside(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The yield is kept only if it fits the rate field's limits of two whole digits and four
        // decimals. For example, "12.3456" splits into "12" and "3456" and is shown, while
        // "123.45" has a three-digit whole part and leaves the field empty.
        if (CheckUtils.isNumber(data.getYield())) {
            if (data.getYield().toString().contains(".")) {
                String[] newArray = data.getYield().split("\\.");
                if (newArray[0].length() <= 2 && newArray[1].length() <= 4) {
                    rate.setText(data.getYield());
                } else {
                    rate.setText("");
                }
            } else {
                // Without a dot the value is compared as a number: "99" is shown, while "100"
                // exceeds 99.9999 and is cleared.
                if (Double.parseDouble(data.getYield()) <= 99.9999) {
                    rate.setText(data.getYield());
                } else {
                    rate.setText("");
                }
            }
        } else {
            rate.setText("");
        }
        // Scale follows the same rule with four whole digits and two decimals, so "9999.99" is
        // shown and "12345.6" or "10000" is cleared.
        if (CheckUtils.isNumber(data.getScale())) {
            if (data.getScale().toString().contains(".")) {
                String[] newArray = data.getScale().split("\\.");
                if (newArray[0].length() <= 4 && newArray[1].length() <= 2) {
                    scale.setText(data.getScale());
                } else {
                    scale.setText("");
                }

            } else {
                if (Double.parseDouble(data.getScale()) <= 9999.99) {
                    scale.setText(data.getScale());
                } else {
                    scale.setText("");

                }
            }
        } else {
            scale.setText("");
        }
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.assets_dialog_income_confirm_view, null);
        titleOne = view.findViewById(R.id.title_one);
        sendOrg = view.findViewById(R.id.send_org);
        term = view.findViewById(R.id.term);
        // Term accepts only whole numbers up to 9999.
        term.setMax(9999);
        term.setDecLen(0);
        termType = view.findViewById(R.id.term_type);
        rate = view.findViewById(R.id.rate);
        scale = view.findViewById(R.id.scale);
        leftBtn = view.findViewById(R.id.left_btn);
        rigthBtn = view.findViewById(R.id.right_btn);
        title = view.findViewById(R.id.title);
        // These limits match the checks resetData applies to the bean's yield and scale.
        rate.setMax(99.9999);
        rate.setDecLen(4);
        scale.setMax(9999.99);
        scale.setDecLen(2);

        leftBtn.setOnClickListener(this);
        rigthBtn.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.left_btn) {
            // Outside the edit state, this unlocks the editable fields for changes and puts the left
            // button back to "取消". A locked term and its unit stay disabled.
            if ("取消".equals(leftBtn.getText().toString())) {
                dismiss();
            } else {
                if (!"0".equals(data.getCustomizable())) {
                    term.setEnabled(true);
                    termType.setEnabled(true);
                    termType.setClickable(true);
                }
                rate.setEnabled(true);
                scale.setEnabled(true);
                leftBtn.setText("取消");
                title.setText("请您填写最终的交易信息：");
            }

        } else if (id == R.id.right_btn) {
            // 点击确认
            if ("取消".equals(leftBtn.getText().toString())) {
                // The empty checks run before the zero checks, so an empty field is reported
                // before Double.parseDouble is reached. Each early return still records the click
                // for analytics.
                if (StringUtils.isEmpty(term.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善期限");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (StringUtils.isEmpty(rate.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善收益率");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (StringUtils.isEmpty(scale.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善交易额度");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // A zero in any written form, such as "0" or "0.00", parses to 0 and is rejected.
                if (0 == Double.parseDouble(term.getText().toString())) {
                    ToastUtils.getInstance().showMessage("期限不能为0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (0 == Double.parseDouble(rate.getText().toString())) {
                    ToastUtils.getInstance().showMessage("收益率不能为0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (0 == Double.parseDouble(scale.getText().toString())) {
                    ToastUtils.getInstance().showMessage("交易额度不能为0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Locking every field and setting the left button to "修改" puts the dialog into
                // review mode, so the next right-button tap takes the submit branch below.
                term.setEnabled(false);
                termType.setEnabled(false);
                termType.setClickable(false);
                rate.setEnabled(false);
                scale.setEnabled(false);
                leftBtn.setText("修改");
                title.setText("请您确认最终的交易信息：");
                // The loading dialog flashes for 200 ms, and the soft keyboard is then hidden
                // using the tapped button's window token.
                showDialog();
                InputMethodManager ims = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                ims.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                // 交易

                TradeDetailBean tradeDetailBean = new TradeDetailBean();
                // The record is built from the on-screen values, except the sending organisation,
                // which comes from the bean.
                HashMap<String, String> param = new HashMap<>();
                tradeDetailBean.setTrade_sendOrg(data.getSendOrg());
                tradeDetailBean.setTrade_limitDay(term.getText().toString());
                // Turns the unit label back into its code. A label other than 天, 月 or 年 leaves the
                // trade unit unset on the record.
                switch (termType.getText().toString()) {
                    case "天":
                        tradeDetailBean.setTrade_limitType("1");
                        break;
                    case "月":
                        tradeDetailBean.setTrade_limitType("2");
                        break;
                    case "年":
                        tradeDetailBean.setTrade_limitType("3");
                        break;
                }
                tradeDetailBean.setTrade_yield(rate.getText().toString());
                tradeDetailBean.setTrade_amount(scale.getText().toString());
                // The Gson output is reparsed into a JSONObject and wrapped in a one-element
                // array, so the listener gets a string of the form [{...}] under the key
                // "tradeDetail".
                Gson gson = new Gson();
                String json = gson.toJson(tradeDetailBean);
                try {
                    JSONObject jsonObject1 = new JSONObject(json);
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(jsonObject1);

                    param.put("tradeDetail", String.valueOf(jsonArray));
                    // The listener runs before the dialog closes. If the JSON step throws, the
                    // dialog stays open in review mode and shows a toast.
                    dialogLastSubmit.onConfirm(param);
                    dismiss();
                } catch (JSONException e) {
                    ToastUtils.getInstance().showMessage("交易出错");
                    e.printStackTrace();
                }

            }
        }
        // Records the click for analytics on every path that reaches the end of the method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);


    }

    @Override
    public void dismiss() {
        // The soft keyboard is hidden before closing only when the focused view is a TextView;
        // with no focused view, nothing is hidden.
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        super.dismiss();
    }

    private void showDialog() {

        // Shows the loading dialog and closes it 200 ms later through a Handler on the calling
        // thread's looper; nothing waits for it.
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
            }
        }, 200);


    }

    /**
     * Receives the trade parameters when the user submits from review mode.
     */
    public interface DialogLastSubmit {
        void onConfirm(HashMap<String, String> param);
    }
}
