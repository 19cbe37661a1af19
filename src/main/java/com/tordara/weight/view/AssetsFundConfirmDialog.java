/*
 * Shows a non-cancelable confirmation dialog for a fund trade. Fund type, name, interest start and
 * redemption come from the AssetsNewTradeBusinessBean as text, and only the amount can be edited,
 * up to 9999.9999 with four decimals. onCreate inflates the views before resetData fills them. The
 * left button's text marks editing versus review. While editing, the right button validates and
 * locks the amount. In review, it packs name, start, redemption and amount into a one-element JSON
 * array under "tradeDetail" for DialogLastSubmit, then closes.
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
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.TradeDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsFundConfirmDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(AssetsFundConfirmDialog.class);
    private TextView leftBtn, rightBtn, title, titleOne;
    private View view;
    private Context context;
    private TextView fundType, fundName, start, end;
    private PrutilsInputEdittext scale;
    private DialogLastSubmit dialogLastSubmit;

    public void setDialogLastSubmit(DialogLastSubmit dialogLastSubmit) {
        this.dialogLastSubmit = dialogLastSubmit;
    }

    private AssetsNewTradeBusinessBean data;
    private String name;
    private Dialog loadingDialog;

    public AssetsFundConfirmDialog(String name, Context context, AssetsNewTradeBusinessBean data) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
        this.data = data;
        this.name = name;
        loadingDialog = DialogManager.createLoadingDialog(context, "请稍后");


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
        fundType.setText(data.getProductTypeDetail());
        fundName.setText(data.getFundAbbreviation());
        start.setText(data.getInterest());
        end.setText(data.getRedeem());
        // The bean's scale is kept only if it has at most four integer and four decimal digits.
        // For example, "1234.5678" is shown, while "12345.1" and "1.23456" are cleared. Every
        // branch sets the same four-decimal, 9999.9999 cap.
        if (CheckUtils.isNumber(data.getScale())) {
            if (data.getScale().toString().contains(".")) {
                String[] zs = data.getScale().split("\\.");
                if (zs[0].length() <= 4 && zs[1].length() <= 4) {
                    scale.setText(data.getScale());
                    scale.setDecLen(4);
                    scale.setMax(9999.9999);
                } else {
                    scale.setText("");
                    scale.setDecLen(4);
                    scale.setMax(9999.9999);
                }
            } else {
                // Whole numbers are compared by value: "9999" stays, "10000" is cleared.
                double a = Double.parseDouble(data.getScale());
                if (a <= 9999.9999) {
                    scale.setText(data.getScale());
                    scale.setDecLen(4);
                    scale.setMax(9999.9999);
                } else {
                    scale.setText("");
                    scale.setDecLen(4);
                    scale.setMax(9999.9999);
                }
            }
        } else {
            scale.setText("");
            scale.setDecLen(4);
            scale.setMax(9999.9999);
        }
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.assets_dialog_fund_confirm_view, null);
        titleOne = (TextView) view.findViewById(R.id.title_one);
        fundType = (TextView) view.findViewById(R.id.fund_type);
        fundName = (TextView) view.findViewById(R.id.fund_name);
        start = (TextView) view.findViewById(R.id.start);
        end = (TextView) view.findViewById(R.id.end);
        scale = (PrutilsInputEdittext) view.findViewById(R.id.scale);
        leftBtn = (TextView) view.findViewById(R.id.left_btn);
        rightBtn = (TextView) view.findViewById(R.id.right_btn);
        title = (TextView) view.findViewById(R.id.title);

        // Only the two buttons get click listeners; the fund fields just display the bean's
        // values.
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);

        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_btn) {
            // "取消" means editing, so the dialog closes. Any other text, such as "修改" after
            // locking, re-enables the amount and returns to editing.
            if ("取消".equals(leftBtn.getText().toString())) {
                dismiss();
            } else {
                scale.setEnabled(true);
                leftBtn.setText("取消");
                title.setText("请您填写最终的交易信息");
            }
        } else {
            // 左按钮为"取消"时处于编辑状态：先校验并锁定输入，再次点击才提交
            if ("取消".equals(leftBtn.getText().toString())) {
                // Every click other than the left button lands in this branch. Each failed check
                // records the click itself, since returning skips the tracking call at the end.
                if(StringUtils.isEmpty(scale.getText().toString())){
                    ToastUtils.getInstance().showMessage("请完善交易额度");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // "0" and "0.0000" both parse to 0 and are rejected. Text that does not parse,
                // such as ".", is treated as incomplete.
                double amount;
                try {
                    amount = Double.parseDouble(scale.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.getInstance().showMessage("请完善交易额度");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (0 == amount) {
                    ToastUtils.getInstance().showMessage("交易额度不能为0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Disabling the amount and renaming the left button sends the next right-button
                // tap to the submit branch.
                scale.setEnabled(false);
                leftBtn.setText("修改");
                title.setText("请您确认最终的交易信息");
                // Only a 200 ms loading flash; nothing waits for it.
                showDialog();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
            } else {
                HashMap<String, String> map = new HashMap<>();
                TradeDetailBean bean = new TradeDetailBean();
                // The fund type shown in the dialog is not part of what is submitted.
                bean.setTrade_fundAbbreviation(fundName.getText().toString());
                bean.setTrade_interest(start.getText().toString());
                bean.setTrade_redeem(end.getText().toString());
                bean.setTrade_amount(scale.getText().toString());
                Gson gson = new Gson();
                // The Gson output is reparsed by org.json so it can be wrapped in a one-element
                // array, whose text becomes the map value.
                String s = gson.toJson(bean);
                try {
                    JSONObject jsonObj = new JSONObject(s);
                    JSONArray jsonArr = new JSONArray();
                    jsonArr.put(jsonObj);
                    map.put("tradeDetail", jsonArr + "");
                    // dialogLastSubmit must be set beforehand, or this throws
                    // NullPointerException. The dialog closes only after onConfirm returns.
                    dialogLastSubmit.onConfirm(map);
                    dismiss();
                } catch (JSONException e) {
                    ToastUtils.getInstance().showMessage("交易出错");
                    e.printStackTrace();
                }

            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard from the focused text view, if there is one, before closing.
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘

        }

        super.dismiss();
    }


    public interface DialogLastSubmit {
        void onConfirm(HashMap<String, String> map);
    }

    private void showDialog() {
        loadingDialog.show();
        // The Handler uses the calling thread's Looper, the main thread here, so the dismiss runs
        // on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 200);

    }

}
