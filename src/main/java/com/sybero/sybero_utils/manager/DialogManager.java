/*
 * Static helpers that build and show date-picker, loading, alert and custom confirmation dialogs,
 * plus a toast route. Every method except initDatePickerDialog and createLoadingDialog resolves
 * strings and builds on RootApplication.currActivity, so that field must hold the current,
 * non-null activity when they run. The overloads form a chain, each filling defaults such as the
 * title, button labels or a dismissing listener and delegating until the six-argument showDialog
 * builds the AlertDialog. Two static fields keep the most recent date picker and loading dialog
 * between calls.
 */
package com.sybero.sybero_utils.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.R;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogManager {

    /**
     * Holds the picker from the latest initDatePickerDialog call; its date listener dismisses the
     * dialog through this field.
     */
    private static DatePickerDialog datePickerDialog;
    /**
     * Holds the latest loading dialog so the next createLoadingDialog call can dismiss it.
     */
    private static Dialog loadingDialog;
    /**
     * The year, month and day arguments are fallbacks: if the text view holds a yyyy-MM-dd date
     * they are replaced by the parsed values and cal is left set to that date. month uses
     * Calendar's zero-based numbering, and the returned dialog is not shown.
     */
    public static DatePickerDialog initDatePickerDialog(Context context, TextView tv_date, Calendar cal, int year, int month, int day, final OnDateSelectInterface onDateSelectInterface) {
        try {
            cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(tv_date.getText().toString()));
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DATE);

        } catch (ParseException | NullPointerException e) {
        }
        // Unparseable text or a null text view ends in the empty catch above, so the picker opens
        // on the fallback values.
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Turns the zero-based month back into 1 to 12 and zero-pads month and day, so
                // month 0 and day 5 give "-01-05" after the year; the same pattern parses it again
                // on the next call.
                String text = String.format("%d-%02d-%02d", new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(day)});
                onDateSelectInterface.onSelect(text);
                datePickerDialog.dismiss();
            }
        }, year, month, day);
        return datePickerDialog;
    }

    public interface OnDateSelectInterface {
        void onSelect(String data);
    }

    /**
     * 得到自定义的loading对话框
     *
     * @param context 上下文
     * @param tip 提示文字，如"加载中..."，"加载失败..."
     * @return 对话框
     */
    public static Dialog createLoadingDialog(Context context, String tip) {
        // An earlier loading dialog is dismissed only when it is showing and belongs to the same
        // context; one from another context is left as it is while the field is overwritten.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing() && loadingDialog.getContext() == context) {
                loadingDialog.dismiss();
            }
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // 得到加载view
        View v = inflater.inflate(R.layout.pr_utils_dialog_loading_layout, null);
        // 加载布局
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        // 提示文字
        tipTextView.setText(tip);
        // 创建自定义样式dialog
        loadingDialog = new Dialog(context, R.style.SyberoUtilsLoadingDialogStyle);
        // 点击外部不可取消
        loadingDialog.setCanceledOnTouchOutside(false);
        // 设置布局
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here. The dialog is returned unshown and cannot be closed by touching outside it.
        loadingDialog.setOwnerActivity((Activity) context);
        return loadingDialog;
    }

    /**
     * Picks the channel by type: DIALOG opens an alert whose single button dismisses it, TOAST
     * shows the string resource through ToastUtils on the current activity.
     */
    public static void showAlert(ALERT_TYPE alert, int content) {
        switch (alert) {
            case DIALOG:
                showAlertDialog(content);
                break;
            case TOAST:
                ToastUtils.getInstance().showMessage(RootApplication.currActivity, content);
                break;
        }
    }



    /**
     * The listener closes the dialog and then reports the button press to the analytics helper.
     */
    public static void showAlertDialog(final String content) {
        showAlert(content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }

    public static void showAlertDialog(final int content) {
        showAlert(content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }

    public static void showAlert(final int content, DialogInterface.OnClickListener okClickListener) {
        showAlert(RootApplication.currActivity.getResources().getString(content), okClickListener);
    }

    public static void showAlert(final String content, DialogInterface.OnClickListener okClickListener) {
        // The given listener goes into the negative slot with no positive listener, so the only
        // button shown is the negative one, labelled "取消" by the default chain.
        showDialog(content, okClickListener, null);
    }

    public static void showDialog(final int content, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        showDialog(RootApplication.currActivity.getString(content), negativeListener, positiveListener);
    }

    public static void showDialog(final String content, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        showDialog("提示", content, negativeListener, positiveListener);
    }

    public static void showDialog(final String title, final String content, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        showDialog(title, content, "取消", "确认", negativeListener, positiveListener);
    }

    public static void showCustomDialog(final String title, final String content, View.OnClickListener negativeListener, View.OnClickListener positiveListener) {
        showCustomDialog(title, content, "取消", "确认", negativeListener, positiveListener);
    }

    /**
     * Builds the dialog from a custom layout instead of AlertDialog's own buttons, so the
     * listeners are View listeners and receive the clicked button view, not the dialog.
     */
    public static void showCustomDialog(final String title, final String content, final String negativeButton, String positiveButton, final View.OnClickListener negativeListener, final View.OnClickListener positiveListener) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(RootApplication.currActivity).inflate(R.layout.pr_utils_dialog_common, null);
        final AlertDialog dialog = new AlertDialog.Builder(RootApplication.currActivity).create();
        // Showing before setting the window content matters: AlertDialog installs its own content
        // when first shown, which would replace a view set earlier.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setContentView(view);
        TextView titleTv = view.findViewById(R.id.title);
        TextView msgTv = view.findViewById(R.id.msg);
        TextView cancelTv = view.findViewById(R.id.cancel);
        TextView checkTv = view.findViewById(R.id.check);
        // An empty title hides the title view and an empty negative label hides the cancel button;
        // the positive button is always shown.
        if (StringUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        msgTv.setText(content);
        if (StringUtils.isEmpty(negativeButton)) {
            cancelTv.setVisibility(View.GONE);
        } else {
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setText(negativeButton);
        }
        checkTv.setText(positiveButton);
        dialog.setCanceledOnTouchOutside(false);
        // Each button closes the dialog and then runs its View listener, if any.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            }
        });
        checkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            }
        });
        dialog.show();
    }

    /**
     * Each button is added only when its listener is non-null, so passing both listeners as null
     * gives a dialog with no buttons that a touch outside cannot close.
     */
    public static void showDialog(final String title, final String content, final String negativeButton, final String positiveButton, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(RootApplication.currActivity);
        alertDialog.setMessage(content);
        alertDialog.setTitle(title);
        if (positiveListener != null) {
            alertDialog.setPositiveButton(positiveButton, positiveListener);
        }
        if (negativeListener != null) {
            alertDialog.setNegativeButton(negativeButton, negativeListener);
        }
        AlertDialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Same as the six-argument version plus cancelable; false also stops the back key from closing
     * the dialog, leaving only its buttons or code to close it.
     */
    public static void showDialog(final String title, final String content, final String negativeButton, final String positiveButton, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener , boolean cancelable) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(RootApplication.currActivity);
        alertDialog.setMessage(content);
        alertDialog.setTitle(title);
        if (positiveListener != null) {
            alertDialog.setPositiveButton(positiveButton, positiveListener);
        }
        if (negativeListener != null) {
            alertDialog.setNegativeButton(negativeButton, negativeListener);
        }
        AlertDialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        dialog.show();
    }


    /**
     * 显示哪种类型提示
     */
    public enum ALERT_TYPE {
        TOAST,
        DIALOG
    }

}
