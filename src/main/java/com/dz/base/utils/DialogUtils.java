/*
 * Static helpers that build and immediately show the app's prompts: platform AlertDialogs with a
 * fixed title and confirm/cancel buttons, the library MDialog with left and right buttons, the
 * module's MyDialog and MyBillDialog, a self-closing MDialog, and toasts through the ToastUtils
 * singleton. A loading dialog is also built, but it is returned to the caller without being shown.
 * Most public overloads only resolve string resources or fill in defaults, then forward to one of
 * the showDialog, showMDialogDetial, showMDialogDetail or showMyDialogDetial builders. In those
 * builders a button is added only when its listener is non-null, so passing null for a listener
 * removes that button from the dialog.
 */
package com.dz.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.R;
import com.dz.base.dialog.MyBillDialog;
import com.dz.base.dialog.MyDialog;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.weight.dialog.MDialog;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 提示框工具类
 */

public class DialogUtils {
    private static Dialog loadingDialog;
    static AlertDialog.Builder builder_show_type_1;
    static AlertDialog dialog_show_type_1;

    /**
     * The two fields above hold the dialog built by showDialog(Context, int, ...) only while that
     * call builds and shows it; they are cleared afterwards.
     */
    public static void showAlert(Context context, ALERT_TYPE alert_type, int msgId) {
        // A null alert_type makes the switch throw a NullPointerException before either branch
        // runs.
        switch (alert_type) {
            case TOAST:
                // The toast text is resolved from the resources of RootApplication.currActivity
                // rather than from the context argument, so that field must hold an activity
                // whenever a TOAST is requested with a resource id.
                Resources res = RootApplication.currActivity.getResources();
                ToastUtils.getInstance().showMessage(res.getString(msgId));
                break;
            case DIALOG:
                showAlertDialog(context, msgId);
                break;
            default:
                break;
        }
    }

    public static void showAlert(Context context, ALERT_TYPE alert_type, String msg) {
        switch (alert_type) {
            case TOAST:
                // The toast path ignores context entirely; only the DIALOG branch needs it.
                ToastUtils.getInstance().showMessage(msg);
                break;
            case DIALOG:
                showAlertDialog(context, msg);
                break;
            default:
                break;
        }
    }

    public static void showAlertDialog(Context context, int msgId) {
        // Builds a single-button alert: the listener becomes the positive (confirm) button, and
        // the negative slot is left null, so no cancel button appears. Clicking dismisses the
        // dialog and then reports the click to the SensorsData tracker.
        DialogUtils.showAlert(context, msgId, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });
    }

    public static void showAlertDialog(Context context, String msg) {
        DialogUtils.showAlert(context, msg, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });
    }


    public static void showAlert(Context context, int msgId,
                                 DialogInterface.OnClickListener listener) {
        // Passing null as the negative listener is what keeps the cancel button off this alert.
        showDialog(context, msgId, listener, null);
    }

    public static void showAlert(Context context, String msg,
                                 DialogInterface.OnClickListener listener) {
        showDialog(context, msg, listener, null);
    }

    public static void showMDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // The right listener is null, so only the left button is shown, labelled with the fixed
        // register_success_mdialog_setinfo string.
        showMDialogDetail(context, message, listener, null);
    }

    public static void showMDialog(Context context, String title, String message, String leftText, String rightText, DialogInterface.OnClickListener listener) {
        // The same listener is attached to both buttons, so it must use the which argument to tell
        // left from right.
        showMDialogDetial(context, title, message, leftText, rightText, listener, listener);
    }

    public static void showMDialog(Context context, String title, String message, int messageGravity, String leftText, DialogInterface.OnClickListener listener) {
        // The right text and listener are null, so the dialog shows only the left button; the
        // caller's gravity is passed through unchanged.
        showMDialogDetial(context, title, message, messageGravity, leftText, null, listener, null);
    }

    public static void showMDialog(Context context, String title, String message, String leftText, String rightText, DialogInterface.OnClickListener leftClick, DialogInterface.OnClickListener rightClick) {
        showMDialogDetial(context, title, message, leftText, rightText, leftClick, rightClick);
    }

    public static void showMDialog(Context context, String title, String message, int messageGravity, String leftText, String rightText, DialogInterface.OnClickListener leftClick, DialogInterface.OnClickListener rightClick) {
        showMDialogDetial(context, title, message, messageGravity, leftText, rightText, leftClick, rightClick);
    }

    public static void showMDialog(Context context, int title, int message, int leftText, int rightText, DialogInterface.OnClickListener leftClick, DialogInterface.OnClickListener rightClick) {
        // Context.getText returns a CharSequence; the casts assume each resource is unstyled text,
        // because a styled resource comes back as a CharSequence that is not a String.
        showMDialogDetial(context, (String) context.getText(title), (String) context.getText(message), (String) context.getText(leftText), (String) context.getText(rightText), leftClick, rightClick);
    }

    public static void showMDialogfalse(Context context, int title, int message, int leftText, int rightText, DialogInterface.OnClickListener leftClick, DialogInterface.OnClickListener rightClick) {
        // Same resource lookup as above, but forwards to the variant that neither the back key nor
        // an outside touch can close.
        showMDialogDetialFalse(context, (String) context.getText(title), (String) context.getText(message), (String) context.getText(leftText), (String) context.getText(rightText), leftClick, rightClick);
    }

    public static void showMDialog(Context context, String message, DialogInterface.OnClickListener leftClick, DialogInterface.OnClickListener rightClick) {
        showMDialogDetail(context, message, leftClick, rightClick);
    }

    /**
     * 提示框
     *
     * @param context               弹出框Activity的上下文
     * @param msgId                 提示语id
     * @param positiveClickListener 确定事件
     * @param negativeClickListener 取消事件
     */
    public static void showDialog(Context context, int msgId,
                                  DialogInterface.OnClickListener positiveClickListener,
                                  DialogInterface.OnClickListener negativeClickListener) {
        // Unlike the String overload, this one uses the static fields for the builder and dialog,
        // and clears them once the dialog is shown.
        builder_show_type_1 = new AlertDialog.Builder(context);
        // The message is passed as a resource id and resolved by the builder, while the title is
        // the fixed literal.
        builder_show_type_1.setMessage(msgId);
        builder_show_type_1.setTitle("提示");
        // If both listeners are null the alert has no buttons. Outside touches are disabled below,
        // but setCancelable is never called, so the platform default lets the back key still close
        // it.
        if (positiveClickListener != null)
            builder_show_type_1.setPositiveButton(R.string.confirm,
                    positiveClickListener);
        if (negativeClickListener != null)
            builder_show_type_1.setNegativeButton(R.string.cancel,
                    negativeClickListener);
        dialog_show_type_1 = builder_show_type_1.create();
        dialog_show_type_1.setCanceledOnTouchOutside(false);
        if (!dialog_show_type_1.isShowing()) {
            dialog_show_type_1.show();
        }
        builder_show_type_1 = null;
        dialog_show_type_1 = null;
    }

    /**
     * 提示框
     *
     * @param context               弹出框Activity的上下文
     * @param msg                   提示语
     * @param positiveClickListener 确定事件
     * @param negativeClickListener 取消事件
     */
    public static void showDialog(Context context, String msg,

                                  DialogInterface.OnClickListener positiveClickListener,
                                  DialogInterface.OnClickListener negativeClickListener) {
        // Same construction as the resource-id overload, except the text is taken as given and the
        // builder and dialog stay local to the call.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle("提示");

        if (positiveClickListener != null)
            builder.setPositiveButton(R.string.confirm,
                    positiveClickListener);
        if (negativeClickListener != null)
            builder.setNegativeButton(R.string.cancel,
                    negativeClickListener);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * 提示框
     *
     * @param context               弹出框Activity的上下文
     * @param msg                   提示语
     * @param positiveClickListener 确定事件
     * @param negativeClickListener 取消事件
     */
    public static void showMDialogDetail(Context context, String msg,
                                         DialogInterface.OnClickListener positiveClickListener,
                                         DialogInterface.OnClickListener negativeClickListener) {
        // Button labels here are fixed resources; only the listeners come from the caller. The
        // positive listener drives the left button and the negative listener the right one.
        MDialog.Builder builder = new MDialog.Builder(context);
        builder.setMessage(msg);

        if (positiveClickListener != null)
            builder.setLeftText(R.string.register_success_mdialog_setinfo
                    , positiveClickListener);
        if (negativeClickListener != null)
            builder.setRightText(R.string.register_success_mdialog_skip,
                    negativeClickListener);

        MDialog dialog = builder.create();
        // Both the back key and a touch outside the dialog close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * 提示框
     *
     * @param context           弹出框Activity的上下文
     * @param title             提示标题
     * @param message           提示语
     * @param leftText          左边按钮文字
     * @param rightText         右边按钮文字
     * @param leftClickListener 左边按钮点击事件
     */
    public static void showMDialogDetial(Context context, String title, String message, String leftText, String rightText, DialogInterface.OnClickListener leftClickListener, DialogInterface.OnClickListener rightClickListener) {
        // Forwards with a messageGravity of -1; the MDialog builder decides what that value means.
        showMDialogDetial(context, title, message, -1, leftText, rightText, leftClickListener, rightClickListener);
    }

    /**
     * 提示框
     *
     * @param context           弹出框Activity的上下文
     * @param title             提示标题
     * @param message           提示语
     * @param leftText          左边按钮文字
     * @param rightText         右边按钮文字
     * @param leftClickListener 左边按钮点击事件
     */
    public static void showMDialogDetial(Context context, String title, String message, int messageGravity, String leftText, String rightText, DialogInterface.OnClickListener leftClickListener, DialogInterface.OnClickListener rightClickListener) {
        MDialog.Builder builder = new MDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setMessageGravity(messageGravity);

        // A button's text is used only together with its listener, so text passed with a null
        // listener is dropped along with the button.
        if (leftClickListener != null)
            builder.setLeftText(leftText
                    , leftClickListener);
        if (rightClickListener != null)
            builder.setRightText(rightText,
                    rightClickListener);

        MDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 提示框
     *
     * @param context           弹出框Activity的上下文
     * @param title             提示标题
     * @param message           提示语
     * @param leftText          左边按钮文字
     * @param rightText         右边按钮文字
     * @param leftClickListener 左边按钮点击事件
     */
    public static void showMDialogDetialFalse(Context context, String title, String message, String leftText, String rightText, DialogInterface.OnClickListener leftClickListener, DialogInterface.OnClickListener rightClickListener) {
        MDialog.Builder builder = new MDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        if (leftClickListener != null)
            builder.setLeftText(leftText
                    , leftClickListener);
        if (rightClickListener != null)
            builder.setRightText(rightText,
                    rightClickListener);

        MDialog dialog = builder.create();
        // Neither an outside touch nor the back key closes this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }


    public static void showMyDialogDetial(Context context, String title, String message, String leftText, String rightText, DialogInterface.OnClickListener leftClickListener, DialogInterface.OnClickListener rightClickListener) {
        // Same left/right pattern as the MDialog builders, applied to the module's MyDialog, which
        // is likewise locked against the back key and outside touches.
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        if (leftClickListener != null)
            builder.setLeftText(leftText
                    , leftClickListener);
        if (rightClickListener != null)
            builder.setRightText(rightText,
                    rightClickListener);

        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showMyBillDialogDetial(Context context, String message, DialogInterface.OnClickListener centerBtnCkickListener) {
        // The centre-button listener is optional; when it is null, no listener is set on the
        // builder.
        MyBillDialog.Builder builder = new MyBillDialog.Builder(context);

        if (centerBtnCkickListener != null)
            builder.setButtonClickListener(centerBtnCkickListener);

        // Unlike the other builders, the message here is handed to create() rather than to a
        // setter.
        MyBillDialog dialog = builder.create(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showMyDialogDetial(Context context, String title, String message, String leftText, String rightText, DialogInterface.OnClickListener leftClickListener, DialogInterface.OnClickListener rightClickListener, boolean isMoneyStype) {
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        if (leftClickListener != null)
            builder.setLeftText(leftText
                    , leftClickListener);
        if (rightClickListener != null)
            builder.setRightText(rightText,
                    rightClickListener);

        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }


    public static void ShowToast(String msg) {
        // Needs no context, because the ToastUtils singleton shows the message.
        ToastUtils.getInstance().showMessage(msg);
    }


    /**
     * 提示框
     *
     * @param context           弹出框Activity的上下文
     * @param title             提示标题
     * @param message           提示语
     * @param leftText          左边按钮文字
     * @param rightText         右边按钮文字
     * @param leftClickListener 左边按钮点击事件
     */
    public static void showMyDialog(Context context, int title, int message, int leftText, int rightText, DialogInterface.OnClickListener leftClickListener, DialogInterface.OnClickListener rightClickListener) {
        // Resolves the four resource ids with the same String casts as the MDialog resource
        // overload, then forwards to the non-cancellable MyDialog builder.
        showMyDialogDetial(context, (String) context.getText(title), (String) context.getText(message), (String) context.getText(leftText), (String) context.getText(rightText), leftClickListener, rightClickListener);
    }

    /**
     * Selects between the toast branch and the alert-dialog branch in the two showAlert(Context,
     * ALERT_TYPE, …) overloads.
     */
    public enum ALERT_TYPE {
        TOAST, DIALOG
    }


    public static void showDialogNo(Context context, int msgId,
                                    DialogInterface.OnClickListener positiveClickListener,
                                    DialogInterface.OnClickListener negativeClickListener) {
        // Unlike showDialog, this variant sets no title and also disables the back key. If both
        // listeners are null, the dialog has no control that can close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msgId);

        if (positiveClickListener != null)
            builder.setPositiveButton(R.string.confirm,
                    positiveClickListener);
        if (negativeClickListener != null)
            builder.setNegativeButton(R.string.cancel,
                    negativeClickListener);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();
    }

    /**
     * 得到自定义的加载框
     */
    public static Dialog createPeopleLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated without a parent, so it is attached to a window only when it is set
        // as the dialog's content below.
        View v = inflater.inflate(R.layout.dialog_people_loading, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);// 加载布局

        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
        tipTextView.setText(msg);// 设置加载信息

        // The MyDialogStyle theme supplies the look of the loading window; the layout is given
        // wrap-content size and centred gravity.
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);// 创建自定义样式dialog

        dialog.setCanceledOnTouchOutside(false);

        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams.gravity = Gravity.CENTER;
        dialog.setContentView(layout, lParams);// 设置布局
        // The context must be an Activity, otherwise this cast throws a ClassCastException.
        dialog.setOwnerActivity((Activity) context);
        // The dialog is returned unshown, so the caller owns showing and dismissing it.
        return dialog;
    }

    /**
     * 自动关闭的提示框
     *
     * @param context           弹出框Activity的上下文
     * @param title             提示标题
     * @param message           提示语
     * @param leftText          左边按钮文字
     * @param leftClickListener 左边按钮点击事件
     * @param delayMillis       延时关闭时间
     */
    public static void showAutoDismissDialog(Context context, String title, String message, String leftText, View.OnClickListener leftClickListener, long delayMillis) {
        // The left button always closes the dialog and reports the click to tracking; the caller's
        // leftClickListener is not attached to the button and runs from the dismiss listener
        // instead.
        MDialog mDialog = new MDialog.Builder(context).setTitle(title).setMessage(message).setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .setLeftText(leftText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                    }
                }).create();
        // The back key cannot close it, so it ends only through the button or the timer.
        mDialog.setCancelable(false);

        // The handler is bound to the main looper, so the timeout dismissal runs on the UI thread
        // whichever thread posted it.
        final Handler handler = new Handler(Looper.getMainLooper());
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        };

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removing the pending runnable keeps the timer from acting after an earlier
                // close. For example, with a delayMillis of 3000, a tap at 1000 ms dismisses the
                // dialog and cancels the timer. Without a tap, the runnable dismisses the dialog
                // at 3000 ms. Either way this listener runs exactly once.
                handler.removeCallbacks(run);
                // The caller's listener runs on every dismissal, whether from a tap or the
                // timeout, and always receives a null View. It must therefore be non-null and must
                // not dereference its argument.
                leftClickListener.onClick(null);
            }
        });

        mDialog.show();
        // The timer starts only after show(), so the delay is measured from when the dialog
        // appears.
        handler.postDelayed(run, delayMillis);
    }

    /**
     * Callback that is handed the Dialog it should act on.
     */
    public interface Dialogsubmit {
        void dosubmit(Dialog dialog);
    }


    //只显示左边按钮的提示框,rightText未使用
    public static void showMDialogDetail(Context context, String title, String message,
                                         String leftText, String rightText,
                                         DialogInterface.OnClickListener leftClickListener, DialogInterface.OnDismissListener dismissListener) {
        MDialog.Builder builder = new MDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        // Uses the same -1 gravity as the seven-argument showMDialogDetial forwarding.
        builder.setMessageGravity(-1);
        if (leftClickListener != null)
            builder.setLeftText(leftText
                    , leftClickListener);

        MDialog dialog = builder.create();
        // The optional dismiss listener runs on every close, including the back key and outside
        // touches, which this dialog allows.
        if (null != dismissListener) {
            dialog.setOnDismissListener(dismissListener);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    //只显示左边按钮的提示框,rightText未使用,htmlShow控制内容按html显示
    public static void showMDialogDetail(Context context, String title, String message,
                                         String leftText, String rightText,
                                         DialogInterface.OnClickListener leftClickListener,
                                         DialogInterface.OnDismissListener dismissListener,
                                         boolean htmlShow) {
        MDialog.Builder builder = new MDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // Passes the caller's flag to the builder, which uses it to decide whether the message is
        // rendered as HTML.
        builder.isDetialHtmlShow(htmlShow);

        builder.setMessageGravity(-1);
        if (leftClickListener != null)
            builder.setLeftText(leftText
                    , leftClickListener);

        MDialog dialog = builder.create();
        if (null != dismissListener) {
            dialog.setOnDismissListener(dismissListener);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

}
