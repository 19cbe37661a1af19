/*
 * Shows a confirmation dialog for a trade, pre-filled from an AssetsNewTradeBusinessBean with its
 * product type, scale, yield, term and unit. onCreate inflates the views, then copies the bean in
 * and sets the scale field's limits along the way. The left button's text is the only mode flag.
 * While it reads "取消", the right button validates and locks the fields and the left button turns
 * to "修改"; otherwise the right button packs the values into a one-element JSON array for the
 * DialogLastSubmit listener. Taps on the unit field go through the same onClick as the two
 * buttons.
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

public class AssetsOtherConfirmDialog extends Dialog implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(AssetsOtherConfirmDialog.class);
    private TextView titleOne;
    private PrutilsInputEdittext term;
    private TextView termType;
    private PrutilsInputEdittext rate;
    private PrutilsInputEdittext scale;
    private TextView leftBtn;
    private TextView rightBtn;
    private View view;
    /**
     * Index of the unit the picker preselects. resetData pairs positions 0, 1 and 2 with 天, 月 and
     * 年, and the starting value 1 is used when the bean's unit code matches none of them.
     */
    private int termTypePosition = 1;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private DialogLastSubmit dialogLastSubmit;
    private Context context;
    private AssetsNewTradeBusinessBean data;
    private String name;
    private Dialog loadingDialog;
    private TextView type;
    private TextView title;

    /**
     * context must be an Activity, since it is cast for setOwnerActivity. The no-title feature is
     * requested here because it must precede setContentView, which runs in onCreate.
     */
    public AssetsOtherConfirmDialog(String name, Context context, AssetsNewTradeBusinessBean data) {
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
        // initView must run first, because resetData fills the views it looks up.
        initView();
        resetData();
    }

    private void resetData() {
        titleOne.setText("尊敬的" + name + ":");
        type.setText(data.getProductTypeDetail());
        // Scale starts with a limit of 99999.99. Most branches below lower it to 9999.99, but a
        // whole number at or under 9999.99 leaves this first limit in place.
        scale.setMax(99999.99);
        scale.setDecLen(2);
        if (CheckUtils.isNumber(data.getScale())) {
            if (data.getScale().toString().contains(".")) {
                String[] newArray = data.getScale().split("\\.");
                // For example, "1234.56" splits into "1234" and "56" and is shown, while "12345.6"
                // has five whole digits and clears the field.
                if (newArray[0].length() <= 4 && newArray[1].length() <= 2) {
                    scale.setText(data.getScale());
                    scale.setDecLen(2);
                    scale.setMax(9999.99);
                } else {
                    scale.setText("");
                    scale.setDecLen(2);
                    scale.setMax(9999.99);
                }
            } else {
                // Without a dot the value is compared as a number: "5000" is shown and "10000" is
                // cleared.
                if (Double.parseDouble(data.getScale()) <= 9999.99) {
                    scale.setText(data.getScale());
                } else {
                    scale.setText("");
                    scale.setDecLen(2);
                    scale.setMax(9999.99);
                }
            }
        } else {
            scale.setText("");
            scale.setDecLen(2);
            scale.setMax(9999.99);
        }
        rate.setMax(99.9999);
        rate.setDecLen(4);
        // Yield and term are copied exactly as the bean gives them, with no length check like the
        // one applied to scale.
        rate.setText(data.getYield());
        term.setText(data.getLimitDay());
        // Maps the bean's unit code to its label and picker index. For any other code, the label
        // keeps its layout text and the index stays unchanged.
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
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.assets_dialog_other_confirm_view, null);
        titleOne = view.findViewById(R.id.title_one);
        leftBtn = (TextView) view.findViewById(R.id.left_btn);
        rightBtn = view.findViewById(R.id.right_btn);
        type = view.findViewById(R.id.type);
        scale = view.findViewById(R.id.scale);
        rate = view.findViewById(R.id.rate);
        term = view.findViewById(R.id.term);
        // Term accepts only whole numbers up to 9999.
        term.setMax(9999);
        term.setDecLen(0);
        termType = view.findViewById(R.id.term_type);
        title = view.findViewById(R.id.title);

        // The unit field shares this listener, so tapping it reaches the term_type branch of
        // onClick.
        termType.setOnClickListener(this);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {


        int id = v.getId();
        if (id == R.id.left_btn) {
            if ("取消".equals(leftBtn.getText().toString())) {
                dismiss();
            } else {
                // Leaving review mode re-enables all four inputs, whatever the bean's customizable
                // flag says.
                scale.setEnabled(true);
                rate.setEnabled(true);
                term.setEnabled(true);
                termType.setEnabled(true);
                termType.setClickable(true);
                leftBtn.setText("取消");
                title.setText("请您填写最终的交易信息");
            }

        } else if (id == R.id.term_type) {
            // The builder is made on the first tap and reused after that, but a new picker dialog
            // is created on every tap.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
            }
            // The picker opens on the current index. The callback stores the chosen index, closes
            // the picker and shows the matching LocalData.limitType entry, which keeps the index
            // and the label in step.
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
        } else if (id == R.id.right_btn) {
            // 点击确认
            if ("取消".equals(leftBtn.getText().toString())) {
                // The checks run in the order scale, rate, term, and the empty checks come before
                // the zero checks, so an empty field is reported before Double.parseDouble is
                // reached.
                if (StringUtils.isEmpty(scale.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善交易额度");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (StringUtils.isEmpty(rate.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完收益率");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (StringUtils.isEmpty(term.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善期限");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Any zero form, such as "0" or "0.00", parses to 0 and is rejected.
                if (0 == Double.parseDouble(scale.getText().toString())) {
                    ToastUtils.getInstance().showMessage("交易额度不能为0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (0 == Double.parseDouble(rate.getText().toString())) {
                    ToastUtils.getInstance().showMessage("收益率不能为0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (0 == Double.parseDouble(term.getText().toString())) {
                    ToastUtils.getInstance().showMessage("期限不能为0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Locking the fields and setting the left button to "修改" switches to review mode,
                // so the next right-button tap submits.
                scale.setEnabled(false);
                rate.setEnabled(false);
                term.setEnabled(false);
                termType.setEnabled(false);
                termType.setClickable(false);
                leftBtn.setText("修改");
                title.setText("请您确认最终的交易信息");
                // The loading dialog flashes for 200 ms, then the soft keyboard is hidden using
                // the tapped button's window token.
                showDialog();
                InputMethodManager ims = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                ims.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                // 交易

                HashMap<String, String> param = new HashMap<>();
                // The record takes its amount, yield, term and unit from the on-screen fields.
                TradeDetailBean tradeDetailBean = new TradeDetailBean();
                tradeDetailBean.setTrade_amount(scale.getText().toString());
                tradeDetailBean.setTrade_yield(rate.getText().toString());
                tradeDetailBean.setTrade_limitDay(term.getText().toString());
                // Turns the unit label back into its code. Any other label leaves the trade unit
                // unset.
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
                // The Gson output is reparsed and wrapped in a one-element JSONArray, whose string
                // form goes under the key "tradeDetail".
                Gson gson = new Gson();
                String json = gson.toJson(tradeDetailBean);
                try {
                    JSONObject jsonObject1 = new JSONObject(json);
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(jsonObject1);
                    param.put("tradeDetail", String.valueOf(jsonArray));
                    // The listener runs before the dialog closes. On a JSONException the dialog
                    // stays open in review mode and shows a toast.
                    dialogLastSubmit.onConfirm(param);
                    dismiss();
                } catch (JSONException e) {
                    ToastUtils.getInstance().showMessage("交易出错");
                    e.printStackTrace();
                }
            }
        }

        // Records the click for analytics on every path that reaches the end of the method,
        // including picker taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden only when the focused view is a TextView; with no focused view,
        // the dialog just closes.
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        super.dismiss();
    }

    private void showDialog() {

        // Shows the loading dialog and closes it 200 ms later on the calling thread's looper;
        // nothing waits for it.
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
