/*
 * Shows a non-cancelable confirmation dialog for a bad-asset trade, filled from an
 * AssetsNewTradeBusinessBean with area, amount, term with its day/month/year unit, and disposal
 * type. onCreate must inflate the views before resetData copies the bean into them. The left
 * button's text alone marks whether the dialog is editing or in a locked review. While editing,
 * the right button validates and locks the inputs. In review, it packs the values into a
 * one-element JSON array under "tradeDetail", passes the map to DialogLastSubmit and closes. The
 * unit and disposal fields open a shared item picker.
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

public class AssetsBadConfirmDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(AssetsBadConfirmDialog.class);
    private TextView leftBtn, rightBtn, title, titleOne;
    private View view;
    private Context context;
    private TextView area, termType, managerType;
    private PrutilsInputEdittext term, scale;
    private DialogLastSubmit dialogLastSubmit;
    /**
     * Index of the current unit in LocalData.limitType, passed to the picker as its preselection.
     * It stays 1 unless the bean's limit type is 1, 2 or 3 or the user picks a unit.
     */
    private int termTypePosition = 1;
    /**
     * Index into LocalData.manageTypeOut for the picker; -1 when the bean's disposal text matches
     * none of the three known labels.
     */
    private int managerTypePosition = -1;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private AssetsNewTradeBusinessBean data;
    private String name;
    private Dialog loadingDialog;

    public AssetsBadConfirmDialog(String name, Context context, AssetsNewTradeBusinessBean data) {
        super(context);
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        setOwnerActivity((Activity) context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
        this.data = data;
        this.name = name;
        // Created once and reused by showDialog each time the inputs are locked.
        loadingDialog = DialogManager.createLoadingDialog(context, "请稍后");

    }

    public void setDialogLastSubmit(DialogLastSubmit dialogLastSubmit) {
        this.dialogLastSubmit = dialogLastSubmit;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: resetData writes into views that initView looks up, so swapping these
        // calls would hit null fields.
        initView();
        resetData();
    }

    private void resetData() {
        titleOne.setText("尊敬的" + name + ":");
        area.setText(data.getArea());
        // An amount is kept only if it fits the 9999.99 cap with at most two decimals. For
        // example, "123.45" is shown, while "12345.6" (five integer digits) and "1.234" (three
        // decimals) are cleared for manual entry.
        if (CheckUtils.isNumber(data.getBadTotal())) {
            if (data.getBadTotal().toString().contains(".")) {
                String[] zs = data.getBadTotal().split("\\.");
                if (zs[0].length() <= 4 && zs[1].length() <= 2) {
                    scale.setText(data.getBadTotal());
                    scale.setDecLen(2);
                    scale.setMax(9999.99);
                } else {
                    scale.setText("");
                    scale.setDecLen(2);
                    scale.setMax(9999.99);
                }
            } else {
                // Whole numbers are compared by value instead: "9999" is kept, while "10000"
                // parses to 10000, exceeds 9999.99 and is cleared.
                double a = Double.parseDouble(data.getBadTotal());
                if (a <= 9999.99) {
                    scale.setText(data.getBadTotal());
                    scale.setDecLen(2);
                    scale.setMax(9999.99);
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
        // getLimitType must not be null, since a switch on a null String throws
        // NullPointerException. Codes other than 1, 2 and 3 leave the unit label and
        // termTypePosition unchanged.
        term.setText(data.getLimitDay());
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
        managerType.setText(data.getManageType());
        // The same null rule applies to getManageType. The label is shown as given even when no
        // index matches.
        switch (data.getManageType()) {
            case "买断":
                managerTypePosition = 0;
                break;
            case "抵押":
                managerTypePosition = 1;
                break;
            case "其他":
                managerTypePosition = 2;
                break;
            default:
                managerTypePosition = -1;
                break;
        }
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.assets_dialog_bad_confirm_view, null);
        titleOne = (TextView) view.findViewById(R.id.title_one);
        leftBtn = (TextView) view.findViewById(R.id.left_btn);
        rightBtn = (TextView) view.findViewById(R.id.right_btn);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        area = (TextView) view.findViewById(R.id.area);
        scale = (PrutilsInputEdittext) view.findViewById(R.id.scale);
        // These caps are provisional: resetData runs right after and resets scale to two decimals
        // and a 9999.99 maximum in every branch.
        scale.setMax(99999.99);
        scale.setDecLen(2);
        term = (PrutilsInputEdittext) view.findViewById(R.id.term);
        // Term is a whole number of units, up to 9999.
        term.setMax(9999.0);
        term.setDecLen(0);
        termType = (TextView) view.findViewById(R.id.term_type);
        managerType = (TextView) view.findViewById(R.id.manager_type);
        title = (TextView) view.findViewById(R.id.title);

        // The unit and disposal fields open item pickers instead of taking typed input.
        termType.setOnClickListener(this);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        managerType.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // The left button's text is the dialog's only state flag. "取消" means editing, so the
        // dialog closes; any other text, such as the "修改" set after locking, reopens the inputs
        // and returns to editing.
        if (v.getId() == R.id.left_btn) {
            if ("取消".equals(leftBtn.getText().toString())) {
                dismiss();
            } else {
                scale.setEnabled(true);
                term.setEnabled(true);
                termType.setEnabled(true);
                termType.setClickable(true);
                managerType.setEnabled(true);
                managerType.setClickable(true);
                leftBtn.setText("取消");
                title.setText("请您填写最终的交易信息");
            }
        } else if (v.getId() == R.id.right_btn) {
            // 左按钮为"取消"时处于编辑状态：先校验并锁定输入，再次点击才提交
            if ("取消".equals(leftBtn.getText().toString())) {
                // Each failed check shows a toast, records the click and returns, because the
                // early return skips the tracking call at the end of onClick.
                if (StringUtils.isEmpty(scale.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善交易额度");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (StringUtils.isEmpty(term.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善期限");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (StringUtils.isEmpty(managerType.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善处置方式");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Both "0" and "0.00" parse to 0 and are rejected, so a zero amount or term never
                // reaches review.
                if (0 == Double.parseDouble(scale.getText().toString())) {
                    ToastUtils.getInstance().showMessage("交易额度不能为0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (0 == Double.parseDouble(term.getText().toString())) {
                    ToastUtils.getInstance().showMessage("期限不能为0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }


                // Locking the inputs and renaming the left button to "修改" is what sends the next
                // right-button tap into the submit branch.
                scale.setEnabled(false);
                term.setEnabled(false);
                termType.setEnabled(false);
                termType.setClickable(false);
                managerType.setEnabled(false);
                managerType.setClickable(false);
                leftBtn.setText("修改");
                title.setText("请您确认最终的交易信息");
                // The loading dialog only flashes for 200 ms; no work waits on it.
                showDialog();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘

            } else {
                HashMap<String, String> map = new HashMap<>();
                TradeDetailBean bean = new TradeDetailBean();
                bean.setTrade_area(area.getText().toString());
                bean.setTrade_amount(scale.getText().toString());
                bean.setTrade_limitDay(term.getText().toString());
                // This reverses the mapping in resetData: the labels 天, 月 and 年 become codes 1, 2
                // and 3. Any other label leaves the bean's limit type unset.
                switch (termType.getText().toString()) {
                    case "天":
                        bean.setTrade_limitType("1");
                        break;
                    case "月":
                        bean.setTrade_limitType("2");
                        break;
                    case "年":
                        bean.setTrade_limitType("3");
                        break;
                }
                bean.setTrade_manageType(managerType.getText().toString());
                Gson gson = new Gson();
                // The bean goes through Gson and back into org.json so it can be wrapped in an
                // array. The map value is that array's text: a single object inside square
                // brackets.
                String s = gson.toJson(bean);
                try {
                    JSONObject jsonObj = new JSONObject(s);
                    JSONArray jsonArr = new JSONArray();
                    jsonArr.put(jsonObj);
                    map.put("tradeDetail", jsonArr + "");
                    // setDialogLastSubmit must be called before this branch is reached, or this
                    // call throws NullPointerException. The dialog closes only after onConfirm
                    // returns.
                    dialogLastSubmit.onConfirm(map);
                    dismiss();
                } catch (JSONException e) {
                    ToastUtils.getInstance().showMessage("交易出错");
                    e.printStackTrace();
                }

            }
        } else if (v.getId() == R.id.term_type) {
            // One builder is created lazily and shared by both pickers. selectItemDialog refers to
            // the picker opened last, which its own callback dismisses.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
            }
            // The picker opens on termTypePosition. A choice stores both the index and the label,
            // so the label read at submit comes from LocalData.limitType.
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
        } else if (v.getId() == R.id.manager_type) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
            }
            selectItemDialog = dialogBuild.create(LocalData.manageTypeOut, "处置方式", managerTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    managerTypePosition = position;
                    selectItemDialog.dismiss();
                    managerType.setText(LocalData.manageTypeOut[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);

        }

        // Reached by every click that does not return early, including closing and submitting.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard from whichever text view has focus before the window goes away; with
        // no focused TextView the dialog simply closes.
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
        // new Handler() binds to the calling thread's Looper, here the main thread running
        // onClick, so the dismiss runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 200);

    }

}
