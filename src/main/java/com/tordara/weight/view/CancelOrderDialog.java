/*
 * Shows a modal dialog that asks for a reason before cancelling, declining or giving up, as
 * selected by the result code 0, 1 or 2. The code sets the prompt text and input hint in onCreate
 * and the toast shown when the field is empty. The right button passes non-empty text to the
 * registered listener and then dismisses. Dismissing hides the soft keyboard and clears the field,
 * so a reused instance opens empty.
 */
package com.tordara.weight.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.tordara.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CancelOrderDialog extends Dialog implements View.OnClickListener {
    /**
     * Mode code read in onCreate and onClick. Any value other than 0, 1 or 2 leaves the default
     * prompt and hint and shows no toast on empty input.
     */
    public int result = 0;
    private PrUtilsNoEmojiEditText noEmojiEditText;
    public static final String TAG = LogUtils.makeLogTag(CancelOrderDialog.class);
    private TextView left;
    private TextView right;
    /**
     * The dialog's own single-method callback, not View.OnClickListener; it must be set before the
     * right button is pressed with text.
     */
    private OnClickListener lis;
    private TextView mydialogMsg;
    private Context context;
    private View view;

    public CancelOrderDialog(Context context,int result) {
        super(context);
        this.result = result;
        // The context is cast to Activity, so it must be an Activity.
        setOwnerActivity((Activity) context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does nothing, and with setCancelable(false) the back key does not close
        // it either, so only the buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mydialog_left_tab) {
            this.dismiss();
        } else if (id == R.id.mydialog_right_tab) {
            // Only non-empty text reaches the listener, and the dialog stays open otherwise so the
            // user can fill in the reason.
            if (StringUtils.isNotEmpty(noEmojiEditText.getText().toString())) {
                lis.OnClick(noEmojiEditText.getText().toString());
                // Dismiss comes after the callback, because the dismiss listener clears the field.
                this.dismiss();
            } else {
                switch (result) {
                    case 0:
                        ToastUtils.getInstance().showMessage("请输入撤单原因");
                        break;
                    case 1:
                        ToastUtils.getInstance().showMessage("请输入不接受原因");
                        break;
                    case 2:
                        ToastUtils.getInstance().showMessage("请输入放弃原因");
                        break;
                    default:
                        break;
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnClickListener {
        void OnClick(String s);
    }

    public void setOnClickListener(OnClickListener lis) {
        this.lis = lis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because the switch below writes to views found in initView.
        initView();
        switch (result) {
            case 0:
                mydialogMsg.setText("尊敬的客户：请简述原因，以便我们更好的为您撮合业务。");
                noEmojiEditText.setHint("请输入撤单原因(30字以内)");
                break;
            case 1:
                mydialogMsg.setText("尊敬的客户：感谢您的反馈，请填写原因,以便我们尽快撮合您的业务。");
                noEmojiEditText.setHint("请输入不接受原因(30字以内)");
                break;
            case 2:
                mydialogMsg.setText("尊敬的客户：感谢您的反馈，请填写原因,以便我们尽快撮合您的业务。");
                noEmojiEditText.setHint("请输入放弃原因(30字以内)");
                break;
            default:
                break;
        }
    }

    private void initView() {
        view = LayoutInflater.from(context)
                .inflate(R.layout.assets_cancel_order_dialog, null);
        noEmojiEditText = (PrUtilsNoEmojiEditText) view.findViewById(R.id.edittext);
        left = (TextView) view.findViewById(R.id.mydialog_left_tab);
        right = (TextView) view.findViewById(R.id.mydialog_right_tab);
        mydialogMsg = (TextView) view.findViewById(R.id.mydialog_msg);
        setContentView(view);
        initListern();
    }

    private void initListern() {
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        // Clearing the text on dismiss makes each show of the same instance start with an empty
        // field.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                noEmojiEditText.setText("");
            }
        });
    }

    @Override
    public void dismiss() {
        // Only a focused TextView, which includes the edit field, gets its keyboard hidden, using
        // its window token before the window goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
