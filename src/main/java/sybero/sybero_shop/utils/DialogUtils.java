/*
 * Shows user messages as toasts, platform AlertDialogs, or the MDialog and MyDialog custom
 * dialogs. The showAlert(type, ...) entry points pick a toast or a dialog. The dialog branch goes
 * through showAlertDialog, which adds a confirm listener that dismisses and reports the click to
 * SensorsData, then through showAlert(context, ..., listener) into showDialog. The showMDialog
 * overloads resolve resource ids to strings where needed and pass on to showMDialogDetail,
 * showMDialogDetial or showMDialogDetialFalse, which differ in labels and in whether the dialog
 * can be cancelled. Each method builds and shows its dialog in one call, and the only shared state
 * is the pair of static fields used by the resource-id showDialog.
 */
package sybero.sybero_shop.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import sybero.sybero_shop.R;
import com.sybero.pbd_common.weight.dialog.MDialog;
import com.dz.base.dialog.MyDialog;

public class DialogUtils {

    /**
     * Chooses the channel in the two showAlert(type, ...) overloads: TOAST shows a transient
     * message, and DIALOG shows an AlertDialog with a single confirm button.
     */
    public enum ALERT_TYPE {
        TOAST, DIALOG
    }

    /**
     * Here the int is a string resource id. The DIALOG branch passes it on unresolved, while the
     * TOAST branch resolves it with the resources of RootApplication.currActivity rather than
     * context, so that activity must be set whenever a toast is requested.
     */
    public static void showAlert(Context context, ALERT_TYPE type, int dialog) {
        switch (type) {
            case DIALOG:
                showAlertDialog(context, dialog);
                break;
            case TOAST:
                String msg = RootApplication.currActivity.getResources().getString(dialog);
                ToastUtils.getInstance().showMessage(msg);
                break;
        }
    }

    /**
     * String counterpart of the overload above; the message is shown as given, so neither branch
     * does a resource lookup.
     */
    public static void showAlert(ALERT_TYPE type, Context context, String message) {
        switch (type) {
            case DIALOG:
                showAlertDialog(context, message);
                break;
            case TOAST:
                ToastUtils.getInstance().showMessage(message);
                break;
        }
    }


    public static void showAlertDialog(Context context, int dialog) {
        // Only a positive listener is passed, so the dialog gets a single confirm button and no
        // cancel button.
        showAlert(context, dialog,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismisses before tracking, so the click is reported to SensorsData after the
                    // dialog has closed; the string overload below uses the same order.
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
    }

    public static void showAlertDialog(Context context, String message) {
        showAlert(context, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }

    /**
     * Passing null as the negative listener leaves out the cancel button, and setMessage resolves
     * the resource id itself.
     */
    public static void showAlert(Context context, int id,
                                 DialogInterface.OnClickListener positiveListener) {
        showDialog(context, id, positiveListener, null);
    }

    public static void showAlert(Context context, String message,
                                 DialogInterface.OnClickListener positiveListener) {
        showDialog(context, message, positiveListener, null);
    }

    /**
     * Shows a custom MDialog with only the left button, labelled by a fixed string resource,
     * because the right listener is passed as null.
     */
    public static void showMDialog(Context context, String message,
                                   DialogInterface.OnClickListener positiveListener) {
        showMDialogDetail(context, message, positiveListener, null);
    }

    public static void showMDialog(Context context, String title, String message, String leftText, String rightText,
                                   DialogInterface.OnClickListener positiveListener) {
        showMDialogDetial(context, title, message, leftText, rightText, positiveListener, null);
    }

    public static void showMDialog(Context context, String title, String message, String leftText, String rightText,
                                   DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showMDialogDetial(context, title, message, leftText, rightText, positiveListener, negativeListener);
    }

    /**
     * Resolves all four resource ids before delegating; each cast requires the resource to come
     * back as a String, since getText returns a CharSequence.
     */
    public static void showMDialog(Context context, int title, int message, int leftText, int rightText,
                                   DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showMDialogDetial(context, (String) context.getText(title), (String) context.getText(message),
            (String) context.getText(leftText), (String) context.getText(rightText), positiveListener, negativeListener);
    }

    /**
     * Does the same lookups as the overload above but ends in showMDialogDetialFalse, so neither
     * an outside touch nor the back key dismisses the dialog.
     */
    public static void showMDialogfalse(Context context, int title, int message, int leftText, int rightText,
                                        DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showMDialogDetialFalse(context, (String) context.getText(title), (String) context.getText(message),
            (String) context.getText(leftText), (String) context.getText(rightText), positiveListener, negativeListener);
    }

    public static void showMDialog(Context context, String message,
                                   DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showMDialogDetail(context, message, positiveListener, negativeListener);
    }

    /**
     * Builds a platform AlertDialog with the fixed title 提示 and the message from the resource id.
     * A button is added only for each non-null listener, labelled confirm or cancel. With both
     * listeners null the dialog has no buttons, and because outside touches are disabled, only the
     * back key closes it.
     */
    public static void showDialog(Context context, int id,
                                  DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener nagativeListener) {

        // The shared static builder and dialog are used only while the dialog is built and shown,
        // and are cleared afterwards.
        builderForResId = new AlertDialog.Builder(context);
        builderForResId.setMessage(id);
        builderForResId.setTitle("提示");

        if (positiveListener != null) {
            builderForResId.setPositiveButton(R.string.confirm, positiveListener);
        }

        if (nagativeListener != null) {
            builderForResId.setNegativeButton(R.string.cancel, nagativeListener);
        }
        dialogForResId = builderForResId.create();
        dialogForResId.setCanceledOnTouchOutside(false);
        if (!dialogForResId.isShowing())
            dialogForResId.show();
        builderForResId = null;
        dialogForResId = null;
    }

    /**
     * Same layout as the resource-id version, but it builds with local variables and so touches no
     * shared state.
     */
    public static void showDialog(Context context, String message,
                                  DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener nagativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle("提示");
        if (positiveListener != null) {
            builder.setPositiveButton(R.string.confirm, positiveListener);
        }

        if (nagativeListener != null) {
            builder.setNegativeButton(R.string.cancel, nagativeListener);
        }

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * 自定义dialog
     */
    public static void showMDialogDetail(Context context, String message,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener nagativeListener) {
        // The positive listener goes on the left button and the negative one on the right, each
        // with a fixed label resource; a null listener leaves its button out.
        MDialog.Builder builder = new MDialog.Builder(context);
        builder.setMessage(message);
        if (positiveListener != null) {
            builder.setLeftText(R.string.register_success_mdialog_setinfo, positiveListener);
        }

        if (nagativeListener != null) {
            builder.setRightText(R.string.register_success_mdialog_skip, nagativeListener);
        }
        MDialog dialog = builder.create();
        // Unlike the platform dialogs above, this one closes on an outside touch and on the back
        // key.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * 自定义dialog
     */
    public static void showMDialogDetial(Context context, String title, String message,
                                         String leftText, String rightText,
                                         DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        // Labels come from the caller, but each is used only when its listener is non-null, so a
        // label paired with a null listener is dropped.
        MDialog.Builder builder = new MDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        if (leftListener != null) {
            builder.setLeftText(leftText, leftListener);
        }

        if (rightListener != null) {
            builder.setRightText(rightText, rightListener);
        }
        MDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * 自定义dialog
     */
    public static void showMDialogDetialFalse(Context context, String title, String message,
                                              String leftText, String rightText,
                                              DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        MDialog.Builder builder = new MDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        if (leftListener != null) {
            builder.setLeftText(leftText, leftListener);
        }

        if (rightListener != null) {
            builder.setRightText(rightText, rightListener);
        }

        MDialog dialog = builder.create();
        // Both outside touches and the back key are disabled here, which is the only difference
        // from showMDialogDetial.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * These fields hold the resource-id dialog only while showDialog builds and shows it.
     */
    static AlertDialog dialogForResId;
    static AlertDialog.Builder builderForResId;

    /**
     * Same flow as showMDialogDetialFalse, but builds a MyDialog, again with outside touches and
     * the back key disabled.
     */
    public static void showMyDialogDetial(Context context, String title, String message,
                                          String leftText, String rightText,
                                          DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        if (leftListener != null) {
            builder.setLeftText(leftText, leftListener);
        }

        if (rightListener != null) {
            builder.setRightText(rightText, rightListener);
        }
        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds the same MyDialog as the overload above, with outside touches and the back key
     * disabled.
     */
    public static void showMyDialogDetial(Context context, String title, String message,
                                          String leftText, String rightText,
                                          DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener, boolean can) {
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        if (leftListener != null) {
            builder.setLeftText(leftText, leftListener);
        }

        if (rightListener != null) {
            builder.setRightText(rightText, rightListener);
        }
        MyDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
