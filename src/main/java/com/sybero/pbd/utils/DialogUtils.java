/*
 * Static helpers that show toasts and dialogs. Most methods read the activity held in
 * MainApplication.currActivity at call time and build on it. Overloads that take string resource
 * IDs resolve them through that activity and pass the text to the String-based builders. Those
 * builders show one of four dialog kinds: the platform AlertDialog, VerifyUtilsDialog, MyDialog or
 * MyBillDialog. Cancelability differs by path. showMDialogDetial dialogs close on back or outside
 * touch, and the two showDialog overloads refuse only outside touch. The showMDialogDetialFalse,
 * MyDialog and MyBillDialog paths refuse both back and outside touch.
 */
package com.sybero.pbd.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dz.base.dialog.MyDialog;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd_common.weight.dialog.VerifyUtilsDialog;
import com.sybero.sybero_utils.util.ToastUtils;

@Deprecated
public class DialogUtils {

    /**
     * Only the int-message showDialog writes these fields, and only while it builds and shows the
     * dialog; they are cleared afterwards.
     */
    static AlertDialog dialog_show_type_1;

    static AlertDialog.Builder builder_show_type_1;

    /**
     * 提示对话框，有标题、一个按钮
     */
    public static void showMDialog(final String titile, final String msg, final String left, final String right, DialogInterface.OnClickListener listenerLeft) {
        // Both button texts are passed but no right listener. showMDialogDetial adds a button only
        // when its listener is non-null, so the right text is ignored and only the left button
        // appears. The message gravity becomes -1 through the six-argument showMDialogDetial.
        showMDialogDetial(titile, msg, left, right, listenerLeft, null);
    }

    /**
     * 提示对话框，有标题、一个按钮，可设置内容对齐方式
     */
    public static void showMDialog(final String titile, final String msg, final int msgGravity, final String left, DialogInterface.OnClickListener listenerLeft) {
        // Gives the same single-button result, but with a caller-chosen message gravity, which is
        // forwarded unchanged to VerifyUtilsDialog.Builder.setMessageGravity.
        showMDialogDetial(titile, msg, msgGravity, left, null, listenerLeft, null);
    }

    /**
     * 提示对话框，有标题 、且两个按钮
     */
    public static void showMDialog(final String titile, final String msg, final String left, final String right, DialogInterface.OnClickListener listenerLeft, DialogInterface.OnClickListener listenerRight) {
        // Either listener may be null to drop that button, and the dialog closes on back or
        // outside touch.
        showMDialogDetial(titile, msg, left, right, listenerLeft, listenerRight);
    }

    /**
     * 提示对话框，有标题 、且两个按钮
     */
    public static void showMDialog(final String titile, final String msg, final int msgGravity, final String left, final String right, DialogInterface.OnClickListener listenerLeft, DialogInterface.OnClickListener listenerRight) {
        showMDialogDetial(titile, msg, msgGravity, left, right, listenerLeft, listenerRight);
    }


    /**
     * 提示对话框，有标题 、且两个按钮
     */
    public static void showMDialog(final int titile, final int msg, final int left, final int right, DialogInterface.OnClickListener listenerLeft,
                                   DialogInterface.OnClickListener listenerRight) {

        // getText returns a CharSequence, so the String cast holds only for plain string
        // resources; a styled resource comes back as a Spanned and the cast throws
        // ClassCastException. Each ID is resolved against the current activity.
        showMDialogDetial(
                (String) MainApplication.currActivity.getText(titile),
                (String) MainApplication.currActivity.getText(msg),
                (String) MainApplication.currActivity.getText(left),
                (String) MainApplication.currActivity.getText(right),
                listenerLeft, listenerRight);
    }


    /**
     * 提示对话框，有标题 、且两个按钮
     */
    public static void showMDialogfalse(final int titile, final int msg, final int left, final int right, DialogInterface.OnClickListener listenerLeft,
                                        DialogInterface.OnClickListener listenerRight) {

        // Resolves resources the same way as showMDialog, but shows the dialog through
        // showMDialogDetialFalse, so back and outside touch do not close it.
        showMDialogDetialFalse(
                (String) MainApplication.currActivity.getText(titile),
                (String) MainApplication.currActivity.getText(msg),
                (String) MainApplication.currActivity.getText(left),
                (String) MainApplication.currActivity.getText(right),
                listenerLeft, listenerRight);
    }


    /**
     * 显示一个提示框
     */
    public static void showDialog(int msg, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
        // Builds a platform AlertDialog with a fixed title. A null listener leaves its button out,
        // so passing two nulls gives a dialog with no buttons that only the back key can close.
        builder_show_type_1 = new AlertDialog.Builder(MainApplication.currActivity);
        builder_show_type_1.setMessage(msg);
        builder_show_type_1.setTitle("提示");
        if (positiveButtonListener != null) {
            builder_show_type_1.setPositiveButton(R.string.confirm, positiveButtonListener);
        }

        if (negativeButtonListener != null) {
            builder_show_type_1.setNegativeButton(R.string.cancel, negativeButtonListener);
        }
        dialog_show_type_1 = builder_show_type_1.create();
        dialog_show_type_1.setCanceledOnTouchOutside(false);
        if (!dialog_show_type_1.isShowing()) {
            dialog_show_type_1.show();
        }
        builder_show_type_1 = null;
        dialog_show_type_1 = null;
    }

    /**
     * 显示一个提示框
     */
    public static void showDialog(String msg, DialogInterface.OnClickListener positiveButtonListener,
                                  DialogInterface.OnClickListener negativeButtonListener) {
        // Builds the same dialog as the int overload, but keeps the builder and dialog in locals
        // instead of the static fields.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainApplication.currActivity);
        builder.setMessage(msg);
        builder.setTitle("提示");
        if (positiveButtonListener != null) {
            builder.setPositiveButton(R.string.confirm, positiveButtonListener);
        }
        if (negativeButtonListener != null) {
            builder.setNegativeButton(R.string.cancel, negativeButtonListener);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 提示对话框，有标题 、且两个按钮
     */
    public static void showMDialogDetial(final String titile, final String msg, final String left, final String right, DialogInterface.OnClickListener listenerLeft,
                                          DialogInterface.OnClickListener listenerRight) {
        // Delegates with -1 as the message gravity, so every showMDialog overload without a
        // gravity parameter reaches VerifyUtilsDialog with -1.
        showMDialogDetial(titile, msg, -1, left, right, listenerLeft, listenerRight);
    }

    /**
     * 提示对话框，有标题 、且两个按钮
     */
    public static void showMDialogDetial(final String titile, final String msg, final int msgGravity, final String left, final String right, DialogInterface.OnClickListener listenerLeft,
                                          DialogInterface.OnClickListener listenerRight) {

        final VerifyUtilsDialog.Builder builder = new VerifyUtilsDialog.Builder(
                MainApplication.currActivity);
        // A null or empty title is skipped here. showMDialogDetialFalse has no such check and
        // passes its title through as given.
        if (titile != null && titile.length() > 0) {
            builder.setTitle(titile);
        }
        builder.setMessage(msg);
        builder.setMessageGravity(msgGravity);
        // Each button is added only with a non-null listener; otherwise its text is ignored. For
        // example, a null listenerRight drops the right button even if right is non-empty.
        if (listenerLeft != null) {
            builder.setLeftText(left, listenerLeft);
        }
        if (listenerRight != null) {
            builder.setRightText(right, listenerRight);
        }

        VerifyUtilsDialog dialog = builder.create();
        // With both flags on, back and outside touch both close this dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * 提示对话框，有标题 、且两个按钮
     */
    public static void showMDialogDetialFalse(final String titile, final String msg, final String left, final String right, DialogInterface.OnClickListener listenerLeft,
                                               DialogInterface.OnClickListener listenerRight) {

        final VerifyUtilsDialog.Builder builder = new VerifyUtilsDialog.Builder(
                MainApplication.currActivity);

        // The title is set unconditionally here, null or empty included, and no message gravity is
        // set on this path.
        builder.setTitle(titile);

        builder.setMessage(msg);
        if (listenerLeft != null) {
            builder.setLeftText(left, listenerLeft);
        }
        if (listenerRight != null) {
            builder.setRightText(right, listenerRight);
        }

        VerifyUtilsDialog dialog = builder.create();
        // With both flags off, neither back nor outside touch closes the dialog, so closing
        // depends on the buttons, each present only when its listener is non-null.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * 提示对话框，有标题 、且两个按钮
     */

    public static void showMyDialogDetial(final String titile, final String msg, final String left, final String right, DialogInterface.OnClickListener listenerLeft,
                                           DialogInterface.OnClickListener listenerRight) {

        // Follows the same flow and uses the same flags as showMDialogDetialFalse, but builds the
        // dialog with MyDialog.
        final MyDialog.Builder builder = new MyDialog.Builder(
                MainApplication.currActivity);

        builder.setTitle(titile);

        builder.setMessage(msg);
        if (listenerLeft != null) {
            builder.setLeftText(left, listenerLeft);
        }
        if (listenerRight != null) {
            builder.setRightText(right, listenerRight);
        }
        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * 自定义list弹框
     */

    public static void showMyBillDialogDetial(final String list, DialogInterface.OnClickListener listenerItem) {

        // The item listener reaches the builder only when it is non-null, and the string is handed
        // unchanged to create. As on the MyDialog path, back and outside touch do not close the
        // dialog.
        final MyBillDialog.Builder builder = new MyBillDialog.Builder(
                MainApplication.currActivity);

        if (listenerItem != null) {
            builder.setButtonClickListener(listenerItem);
        }

        MyBillDialog dialog = builder.create(list);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * 提示对话框，有标题 、且两个按钮
     */
    public static void showMyDialog(final int titile, final int msg, final int left, final int right, DialogInterface.OnClickListener listenerLeft,
                                    DialogInterface.OnClickListener listenerRight) {

        // Resource IDs are resolved the same way as in showMDialog, then the text is shown through
        // the MyDialog path.
        showMyDialogDetial(
                (String) MainApplication.currActivity.getText(titile),
                (String) MainApplication.currActivity.getText(msg),
                (String) MainApplication.currActivity.getText(left),
                (String) MainApplication.currActivity.getText(right),
                listenerLeft, listenerRight);
    }

    /**
     * 提示方式：吐司或对话框
     */
    public enum ALERT_TYPE {
        TOAST, DIALOG
    }

    /**
     * 按提示方式显示一条提示
     */
    public static void showAlert(ALERT_TYPE type, int msg) {
        // Only TOAST shows a toast. Every other value, a null type included, shows a dialog whose
        // OK button has no listener and just closes the dialog.
        if (type == ALERT_TYPE.TOAST) {
            ToastUtils.getInstance().showMessage(msg);
        } else {
            new AlertDialog.Builder(MainApplication.currActivity)
                    .setMessage(msg)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * String twin of the int overload, with the same branch rule: only TOAST goes to the toast.
     */
    public static void showAlert(ALERT_TYPE type, String msg) {
        if (type == ALERT_TYPE.TOAST) {
            ToastUtils.getInstance().showMessage(msg);
        } else {
            new AlertDialog.Builder(MainApplication.currActivity)
                    .setMessage(msg)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * 吐司提示
     */
    public static void ShowToast(String msg) {
        ToastUtils.getInstance().showMessage(msg);
    }

    /**
     * 只有消息和一个确定按钮的提示框
     */
    public static void showAlertDialog(String msg) {
        // Delegates to the base library's DialogUtils with the current activity. That class shares
        // this class's simple name, so the call must be fully qualified.
        com.dz.base.utils.DialogUtils.showAlertDialog(MainApplication.currActivity, msg);
    }

    /**
     * 只有消息和一个确定按钮的提示框，点确定时回调
     */
    public static void showAlert(int msg, DialogInterface.OnClickListener listener) {
        // A null listener still gives a working OK button that simply closes the dialog.
        new AlertDialog.Builder(MainApplication.currActivity)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    public static void showAlertDialog(int msg) {
        // Resource-ID variant of showAlertDialog, delegated the same way with the current
        // activity.
        com.dz.base.utils.DialogUtils.showAlertDialog(MainApplication.currActivity, msg);
    }
}
