/*
 * Static helpers that show messages and confirm dialogs. showAlert sends a message either to a
 * toast or to a dialog; the dialog path goes through showAlertDialog, which supplies a
 * dismiss-and-track listener, and on to DialogManager. showConfirmDialog inflates a two-button
 * layout into an AlertDialog window and returns it already shown. showMDialog and
 * showMDialogDetial build an MDialog instead. Several paths read RootApplication.currActivity, so
 * it must point to a live activity when they are called.
 */
package com.sybero.pbd_common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.weight.dialog.MDialog;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 对话框工具类
 */
public class DialogUtils {
    /**
     * Chooses how showAlert presents a message: as a short toast or as a modal dialog.
     */
    public static enum ALERT_TYPE {
        TOAST, // 土司
        DIALOG, // 对话框
    }

    /**
     * Callbacks for the two buttons of showConfirmDialog; the matching one runs just before the
     * dialog is dismissed.
     */
    public interface IActionListener {
        public void onLeftBtnClick();
        public void onRightBtnClick();
    }

    /**
     * Resource-id variant: the toast branch resolves the text through the current activity's
     * resources, while the dialog branch hands the id on unchanged.
     */
    public static void showAlert(ALERT_TYPE type, int resId) {
        // Switching on a null type throws NullPointerException before any case is reached.
        switch (type) {
            case DIALOG:
                DialogUtils.showAlertDialog(resId);
                break;
            case TOAST: {
                Resources resources = RootApplication.currActivity.getResources();
                String msg = resources.getString(resId);
                ToastUtils.getInstance().showMessage(msg);
                break;
            }
            default:
                break;
        }
    }

    public static void showAlert(ALERT_TYPE type, String msg) {
        switch (type) {
            case DIALOG:
                DialogUtils.showAlertDialog(msg);
                break;
            case TOAST:
                ToastUtils.getInstance().showMessage(msg);
                break;
            default:
                break;
        }
    }

    /**
     * Shortcut with an empty title, which hides the title view. It uses the base cancel and
     * confirm strings, with grey left text and green right text.
     */
    public static Dialog showConfirmDialog(Context context, String content, final IActionListener listener) {
        return showConfirmDialog(context, "",content, context.getString(R.string.base_cancel), Color.parseColor("#999999"), context.getString(R.string.base_confirm),  Color.parseColor("#70B642"), listener);
    }

    public static Dialog showConfirmDialog(Context context, String titleTxt, String content, String leftBtnTxt, int leftBtnColor, String rightBtnTxt, int rightBtnColor, final IActionListener listener) {
        RelativeLayout contentRl = (RelativeLayout) LayoutInflater.from(context).inflate( R.layout.base_dialog_confirm, null);

        final Dialog alertDialog = new AlertDialog.Builder(context).create();
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // show() comes before setContentView because AlertDialog installs its own content when it
        // is first shown; setting the window content afterwards swaps in the custom layout.
        alertDialog.show();
        alertDialog.getWindow().setContentView(contentRl);
        TextView titleTv = (TextView) contentRl.findViewById(R.id.title_tv);
        TextView contentTv = (TextView) contentRl.findViewById(R.id.content_tv);
        // A null or empty title hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(titleTxt)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(titleTxt);
        }
        contentTv.setText(content);
        TextView leftBtnTv = (TextView) contentRl.findViewById(R.id.left_btn_tv);
        TextView rightBtnTv = (TextView) contentRl.findViewById(R.id.right_btn_tv);
        leftBtnTv.setTextColor(leftBtnColor);
        rightBtnTv.setTextColor(rightBtnColor);

        // The listener runs first and the dialog is then dismissed, whatever the listener did,
        // unless it throws.
        leftBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftBtnClick();
                }
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rightBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightBtnClick();
                }
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Returned already showing, so callers can keep it and dismiss it themselves later.
        return alertDialog;
    }
    /**
     * 显示取消-确定类型弹出框
     *
     * @param title             弹出框标题
     * @param message           弹出框内容
     * @param cancelBtnText     取消按钮文字
     * @param confirmBtnText    确定按钮文字
     * @param onCancelListener  取消按钮事件
     * @param onConfirmListener 确定按钮事件
     */
    public static void showMDialog(String title, String message, int messageGravity, String cancelBtnText, String confirmBtnText, DialogInterface.OnClickListener onCancelListener, DialogInterface.OnClickListener onConfirmListener) {

        // Passes every argument straight to the detailed variant that takes a gravity.
        showMDialogDetial(title, message, messageGravity, cancelBtnText, confirmBtnText, onCancelListener, onConfirmListener);
    }

    /**
     * 显示取消-确定类型弹出框
     *
     * @param titleResourceId       弹出框标题 ResourceId
     * @param messageResourceId     弹出框内容 ResourceId
     * @param cancelBtnTextResId    取消按钮文字 ResourceId
     * @param confirmBtnTextResId   确定按钮文字 ResourceId
     * @param onCancelListener      取消按钮事件
     * @param onConfirmListener     确定按钮事件
     */
    public static void showMDialog(int titleResourceId, int messageResourceId, int cancelBtnTextResId, int confirmBtnTextResId, DialogInterface.OnClickListener onCancelListener, DialogInterface.OnClickListener onConfirmListener) {

        // getText returns a CharSequence, so these casts hold only for plain, unstyled string
        // resources. This variant gives no gravity, so it goes through the overload that supplies
        // -1.
        showMDialogDetial(
                (String) RootApplication.currActivity.getText(titleResourceId),
                (String) RootApplication.currActivity.getText(messageResourceId),
                (String) RootApplication.currActivity.getText(cancelBtnTextResId),
                (String) RootApplication.currActivity.getText(confirmBtnTextResId),
                onCancelListener,
                onConfirmListener);
    }


    public static void showMDialogDetial(String title, String message, String cancelBtnText, String confirmBtnText, DialogInterface.OnClickListener onCancelListener, DialogInterface.OnClickListener onConfirmListener) {

        // Uses -1 as messageGravity for callers that do not give one.
        showMDialogDetial(title, message, -1, cancelBtnText, confirmBtnText, onCancelListener, onConfirmListener);
    }

    /**
     * 显示取消-确定类型弹出框 (详情)
     *
     * @param title             弹出框标题
     * @param message           弹出框内容
     * @param cancelBtnText     取消按钮文字
     * @param confirmBtnText    确定按钮文字
     * @param onCancelListener  取消按钮事件
     * @param onConfirmListener 确定按钮事件
     */
    public static void showMDialogDetial(String title, String message,int messageGravity, String cancelBtnText, String confirmBtnText, DialogInterface.OnClickListener onCancelListener, DialogInterface.OnClickListener onConfirmListener) {

        // Built on the current activity rather than a passed context, so it appears over whichever
        // activity RootApplication last recorded.
        MDialog.Builder builder = new MDialog.Builder(RootApplication.currActivity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setMessageGravity(messageGravity);
        // A button is added only when its listener is non-null; passing null drops that button and
        // its text is ignored.
        if (onCancelListener != null) {
            builder.setLeftText(cancelBtnText, onCancelListener);
        }
        if (onConfirmListener != null) {
            builder.setRightText(confirmBtnText, onConfirmListener);
        }

        MDialog mDialog = builder.create();

        // A back press or a touch outside also closes the dialog, and neither is a button click.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * The dialog's only listener dismisses it and reports the click to Sensors Data; the string
     * variant below uses the same listener.
     */
    public static void showAlertDialog(int resId) {
        showAlert(resId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }

    public static void showAlertDialog(String msg) {
        showAlert(msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }

    public static void showAlert(int resId, DialogInterface.OnClickListener listener) {
        DialogManager.showDialog(resId, listener, null);
    }

    public static void showAlert(String msg, DialogInterface.OnClickListener listener) {
        DialogManager.showDialog(msg, listener, null);
    }
}
