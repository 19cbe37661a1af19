/*
 * Builds and shows the app's Android dialogs, all as static helpers with no instance state. The
 * confirm dialogs go through CommonConfirmDialog.Builder, and many short showConfirmDialog
 * overloads fill in defaults and forward to fuller ones. Those overloads return the built dialog;
 * callPhone calls show() on it. Besides these there is an inflated-layout dialog, a loading
 * dialog, a date picker, account-choice dialogs built with VerifyUtilsDialog on
 * RootApplication.currActivity, and a dialog that closes itself through a main-looper Handler. The
 * only shared state is the static datePickerDialog field, which the picker's own listener reads to
 * dismiss itself.
 */
package com.sybero.pbd_common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.weight.dialog.VerifyUtilsDialog;
import com.sybero.pbd_common.weight.view.CommonConfirmDialog;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogManager {


    /**
     * Holds the most recent picker built by initDatePickerDialog. Its date-set listener dismisses
     * whatever this field holds when it fires, which is the newest picker, not necessarily the one
     * that fired.
     */
    private static DatePickerDialog datePickerDialog;
    /**
     * Receives the picked date as year-month-day, with month and day padded to two digits by the
     * format in initDatePickerDialog.
     */
    public interface OnDateSelectInterface {
        void onSelect(String date);
    }

    /**
     * Single-button dialog with an empty title, an empty left text, a right button labelled 确定 and
     * null listeners. How an empty left text is rendered is up to CommonConfirmDialog.
     */
    public static Dialog showConfirmDialog(Context context, String content) {
        return new CommonConfirmDialog.Builder(context)
                .setTitle("")
                .setContent(content)
                .setLeftText("")
                .setRightText("确定")
                .setLeftOnClickListener(null)
                .setRightOnClickListener(null)
                .setOnDismissListener(null)
                .create();
    }

    /**
     * Same as the String version, but the content comes from a string resource; an unknown id
     * makes getString throw Resources.NotFoundException.
     */
    public static Dialog showConfirmDialog(Context context, int contentId) {
        return new CommonConfirmDialog.Builder(context)
                .setTitle("")
                .setContent(context.getString(contentId))
                .setLeftText("")
                .setRightText("确定")
                .setLeftOnClickListener(null)
                .setRightOnClickListener(null)
                .setOnDismissListener(null)
                .create();
    }

    public static Dialog showConfirmDialog(Context context, String title, String content) {
        return new CommonConfirmDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftText("")
                .setRightText("确定")
                .setLeftOnClickListener(null)
                .setRightOnClickListener(null)
                .setOnDismissListener(null)
                .create();
    }

    /**
     * The null cannot be a String here, because only the overload taking two View.OnClickListener
     * arguments fits this call, so the buttons default to 取消 and 确定.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content, View.OnClickListener rightClickListener) {
        return showConfirmDialog(context, title, content, null, rightClickListener);
    }

    /**
     * Forwards to the seven-argument overload taking two listeners, with both listeners null, so
     * neither button gets a click handler from this call.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content, String leftText, String rightText) {
        return showConfirmDialog(context, title, content, leftText, rightText, null,null);
    }

    public static Dialog showConfirmDialog(Context context, String title, String content, String leftText, String rightText, View.OnClickListener rightClickListener) {
        return showConfirmDialog(context, title, content, leftText, rightText, null, rightClickListener);
    }

    /**
     * The eight-argument call resolves to the overload ending in a boolean, which sets
     * setCancelable; the left button has no listener.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content,
                                           String leftText, String rightText,View.OnClickListener rightClickListener,boolean isCancelable) {
        return showConfirmDialog(context, title, content, leftText, rightText, null, rightClickListener,isCancelable);
    }

    /**
     * The listener passed as cancelClickListener is attached to the right button, labelled
     * confirmContent; the left text is set to null and no left listener is set.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content,View.OnClickListener cancelClickListener,
                                           String confirmContent) {
        return new CommonConfirmDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftText(null)
                .setRightText(confirmContent)
                .setRightOnClickListener(cancelClickListener)
                .create();
    }

    /**
     * Forwards with the fixed labels 取消 and 确定 to the seven-argument overload taking String
     * labels.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content,
                                           View.OnClickListener cancelClickListener,
                                           View.OnClickListener confirmClickListener) {
        return showConfirmDialog(context, title, content, "取消"
                , "确定", cancelClickListener, confirmClickListener);
    }

    /**
     * Adds setCancelable on top of the plain two-listener form; false keeps the back key from
     * closing the dialog.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content,
                                           String cancelContent, String confirmContent,
                                           View.OnClickListener cancelClickListener,
                                           View.OnClickListener confirmClickListener, boolean isCancelable) {

        return new CommonConfirmDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftText(cancelContent)
                .setRightText(confirmContent)
                .setLeftOnClickListener(cancelClickListener)
                .setRightOnClickListener(confirmClickListener)
                .setCancelable(isCancelable)
                .create();
    }

    public static Dialog showConfirmDialog(Context context, String title, String content,
                                           String cancelContent, String confirmContent,
                                           View.OnClickListener cancelClickListener,
                                           View.OnClickListener confirmClickListener) {

        return new CommonConfirmDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftText(cancelContent)
                .setRightText(confirmContent)
                .setLeftOnClickListener(cancelClickListener)
                .setRightOnClickListener(confirmClickListener)
                .create();
    }

    /**
     * Only confirm variant here that sets the content gravity, e.g. Gravity.LEFT for left-aligned
     * text.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content,
                                           int gravity,
                                           String cancelContent, String confirmContent,
                                           View.OnClickListener cancelClickListener,
                                           View.OnClickListener confirmClickListener) {

        return new CommonConfirmDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setContentGravity(gravity)
                .setLeftText(cancelContent)
                .setRightText(confirmContent)
                .setLeftOnClickListener(cancelClickListener)
                .setRightOnClickListener(confirmClickListener)
                .create();
    }

    /**
     * Fixed labels 取消 and 确定, plus separate flags for the back key and for touches outside the
     * window.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content,
                                           View.OnClickListener cancelClickListener,
                                           View.OnClickListener confirmClickListener,
                                           boolean isCancelable, boolean canceledOnTouchOutside) {

        return new CommonConfirmDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftText("取消")
                .setRightText("确定")
                .setLeftOnClickListener(cancelClickListener)
                .setRightOnClickListener(confirmClickListener)
                .setCancelable(isCancelable)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .create();
    }

    /**
     * The left button is given a null listener, so any action on that button comes from
     * CommonConfirmDialog itself.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content,
                                           String cancelContent, String confirmContent,
                                           View.OnClickListener confirmClickListener,
                                           boolean isCancelable, boolean canceledOnTouchOutside) {

        return new CommonConfirmDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftText(cancelContent)
                .setRightText(confirmContent)
                .setLeftOnClickListener(null)
                .setRightOnClickListener(confirmClickListener)
                .setCancelable(isCancelable)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .create();
    }

    public static Dialog showConfirmDialog(Context context, String title, String content,
                                           String cancelContent, String confirmContent,
                                           View.OnClickListener cancelClickListener,
                                           View.OnClickListener confirmClickListener,
                                           boolean isCancelable, boolean canceledOnTouchOutside) {

        return new CommonConfirmDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftText(cancelContent)
                .setRightText(confirmContent)
                .setLeftOnClickListener(cancelClickListener)
                .setRightOnClickListener(confirmClickListener)
                .setCancelable(isCancelable)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .create();
    }

    /**
     * The dismiss listener is set on the builder, so it runs however the dialog closes, not only
     * on button clicks.
     */
    public static Dialog showConfirmDialog(Context context, String title,
                                           String content, String cancelContent, String confirmContent,
                                           View.OnClickListener cancelClickListener,
                                           View.OnClickListener confirmClickListener,
                                           DialogInterface.OnDismissListener onDismissListener) {

        return new CommonConfirmDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftText(cancelContent)
                .setRightText(confirmContent)
                .setLeftOnClickListener(cancelClickListener)
                .setRightOnClickListener(confirmClickListener)
                .setOnDismissListener(onDismissListener)
                .create();
    }

    /**
     * Left-aligned single-button dialog; isHtml is passed to the builder so the content can be
     * treated as markup.
     */
    public static Dialog showHtmlDialog(Context context, String content,
                                        String confirmContent,
                                        boolean isHtml) {
        return new CommonConfirmDialog.Builder(context)
                .setTitle("")
                .setContent(content)
                .setLeftText("")
                .setRightText(confirmContent)
                .setLeftOnClickListener(null)
                .setContentGravity(Gravity.LEFT)
                .setRightOnClickListener(null)
                .setHtml(isHtml)
                .create();
    }

    /**
     * The layout's root view must be a LinearLayout, or the cast below throws ClassCastException.
     * The dialog is returned already showing.
     */
    public static Dialog showLayoutDialog(Context context, int layoutId) {

        // Inflating with a null parent drops the root's own layout params from the XML.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(layoutId, null);

        Dialog dialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView because AlertDialog installs its own content on first
        // show; setting the window content afterwards replaces it.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setCancelable(true);
        dialog.getWindow().setContentView(linearLayout);
        // Colour 0 is fully transparent, so only the inflated layout is visible, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text input; clearing
        // it lets fields in the custom layout bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return dialog;
    }


    /**
     * Default prompt text is 是否拨打 followed by the number.
     */
    public static void callPhone(Context context, String phone) {
        callPhone(context, phone, "是否拨打" + phone);
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phone, String content) {
        // Shown immediately; the left button only records the click for analytics, and the right
        // one calls the number and then records the click.
        DialogManager.showConfirmDialog(context, "", content, "取消", "拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.call(phone);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).show();
    }

    /**
     * The layout must contain dialog_loading_view and tipTextView, and context must be an Activity
     * because of the setOwnerActivity cast. The dialog is returned unshown.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View v = LayoutInflater.from(context).inflate(R.layout.common_dialog_loading_layout, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);
        TextView textView = (TextView) v.findViewById(R.id.tipTextView);
        textView.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.CommonLoadingDialogStyle);
        // Only touches outside are blocked; the Dialog stays cancelable by the back key unless the
        // style changes that.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        loadingDialog.setOwnerActivity((Activity) context);
        return loadingDialog;
    }

    /**
     * Builds, but does not show, a picker preset from the TextView's text. year, monthOfYear and
     * dayOfMonth are fallbacks; monthOfYear is zero-based, as Calendar.MONTH and DatePickerDialog
     * expect.
     */
    public static DatePickerDialog initDatePickerDialog(Context context, TextView tv_date, Calendar calendar,
                                                        int year, int monthOfYear, int dayOfMonth,
                                                        final OnDateSelectInterface onDateSelectInterface) {
        try {
            // Mutates the caller's calendar. parse reads from the start of the text, so text that
            // does not begin with a yyyy-MM-dd date throws ParseException.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd")
                    .parse(tv_date.getText().toString()));
            year = calendar.get(Calendar.YEAR);
            monthOfYear = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException | NullPointerException e) {
        }


        // Assigns the static field and returns the same picker, so the listener below can reach
        // it.
        return  datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth){
                // DatePicker 返回的月份从0开始，所以需要+1
                monthOfYear = monthOfYear+1;
                // Example: month index 0 becomes 1 above, and with day 5 the string ends in
                // -01-05; the year is not padded.
                String dateStr = String.format("%d-%02d-%02d", year, monthOfYear, dayOfMonth);
                onDateSelectInterface.onSelect(dateStr);
                // Closes the picker through the static field rather than through the view passed
                // to onDateSet.
                datePickerDialog.dismiss();
            }
        }, year, monthOfYear, dayOfMonth);

    }

    /**
     * Fills in the default title, message and the two account-type labels, keeping the caller's
     * listeners.
     */
    public static void showVerifyDialog(DialogInterface.OnClickListener leftListener,
                                        DialogInterface.OnClickListener rightListener) {
        showVerifyDialog("选择账户类别", "完善信息前请选择你的账户类别",
                "企业用户", "机构用户", leftListener, rightListener);
    }

    public static void showVerifyDialog(String title,
                                        String message,
                                        String leftText,
                                        String rightText,
                                        DialogInterface.OnClickListener leftListener,
                                        DialogInterface.OnClickListener rightListener) {
        // Passes -1 as the message gravity; the builder decides what that value means.
        showVerifyDialog(title, message, -1
                , leftText, rightText, leftListener, rightListener);
    }

    public static void showVerifyDialog(String title,
                                        String message,
                                        int messageGravity,
                                        String leftText,
                                        String rightText,
                                        DialogInterface.OnClickListener leftListener,
                                        DialogInterface.OnClickListener rightListener) {
        // Uses the static current activity instead of a Context parameter, so that field must hold
        // a usable activity when this is called.
        VerifyUtilsDialog.Builder builder = new VerifyUtilsDialog.Builder
                (RootApplication.currActivity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setMessageGravity(messageGravity);
        // A button is configured only when its listener is non-null; its label is ignored
        // otherwise.
        if (leftListener != null) {
            builder.setLeftText(leftText, leftListener);
        }
        if (rightListener != null) {
            builder.setRightText(rightText, rightListener);
        }
        VerifyUtilsDialog mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // Closable by back and by touching outside, and shown immediately; nothing is returned to
        // the caller.
        mDialog.show();
    }

    /**
     * 显示认证选择类别的dialog
     */
    public static void showVerifyDialog() {

        // Same account-choice text as the default overload, but with centred message gravity and
        // fixed buttons that route to the two registration flows before recording the click.
        VerifyUtilsDialog.Builder builder = new VerifyUtilsDialog.Builder(RootApplication.currActivity);
        builder.setTitle("选择账户类别");
        builder.setMessage("完善信息前请选择你的账户类别");
        builder.setMessageGravity(Gravity.CENTER);
        builder.setLeftText("企业用户", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ARouterGoHelper.goRegisterQY();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setRightText("机构用户", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ARouterGoHelper.goRegisterJG();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        VerifyUtilsDialog mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * Shows a one-button dialog that closes on the button or after delay milliseconds, whichever
     * comes first. dismissListener runs once per close and must not be null.
     */
    public static void showAutoDismissDialog(Context context,
                                                     String title,
                                                     String content,
                                                     String buttonText,
                                                     final View.OnClickListener dismissListener,
                                                     long delay) {
        final VerifyUtilsDialog mDialog = new VerifyUtilsDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .setLeftText(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .create();
        // The back key is disabled, so only the button or the timer can close the dialog.
        mDialog.setCancelable(false);
        // Bound to the main looper so the timed dismiss runs on the UI thread even when this is
        // called from another thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable dismissRun = new Runnable() {
            @Override
            public void run() {
                // Guard makes a late timer firing a no-op if the button already closed the dialog.
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        };
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removing the pending runnable on any dismiss stops the timer from outliving a
                // dialog the button closed early.
                handler.removeCallbacks(dismissRun);
                // Called with a null View, so the listener must not dereference its argument.
                dismissListener.onClick(null);
            }
        });
        mDialog.show();
        // Posted after show so the countdown starts once the dialog is visible; for example, a
        // delay of 3000 closes it about three seconds later.
        handler.postDelayed(dismissRun, delay);

    }
}
