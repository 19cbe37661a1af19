/*
 * Runtime permission requests built on AndPermission. requestPermission returns at once when
 * everything is already granted. Otherwise it shows the explanation dialog if content exists and
 * calls request after the user confirms. request reports the system result through onResult. On
 * denial, if a permission is permanently denied and deniedContent exists, showSettingDialog offers
 * to open the app's settings page and reports the return through comeBack. All outcomes reach the
 * caller only through OnPermissionBack.
 */
package com.sybero.sybero_utils.util.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

/**
 * 运行时权限申请。已有权限时直接回调 onResult(true)；否则先显示说明对话框(有说明文字时)，
 * 确定后向系统申请。被永久拒绝时再引导用户去设置页。
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    public interface OnPermissionBack {
        /**
         * 申请结果，全部授予为 true
         */
        void onResult(boolean result);

        /**
         * 用户在说明对话框或去设置对话框中点了取消
         */
        void cancelDialog();

        /**
         * 用户从设置页返回
         */
        void comeBack();
    }

    /**
     * Precondition: back must not be null, since every path calls it. The caller must handle a
     * callback that may come synchronously, before this method returns.
     */
    public static void requestPermission(final Context context, final PermissionDialogBean bean,
                                         final OnPermissionBack back, final String... permissions) {
        if (AndPermission.hasPermissions(context, permissions)) {
            back.onResult(true);
            return;
        }
        // With no bean or no explanation text, the system prompt comes straight away and no dialog
        // is shown.
        if (bean == null || TextUtils.isEmpty(bean.getContent())) {
            request(context, bean, back, permissions);
            return;
        }
        // The dialog cannot be dismissed, so the user must choose. Cancel ends the flow with
        // cancelDialog and no onResult.
        new AlertDialog.Builder(context)
                .setTitle(bean.getTitle())
                .setMessage(bean.getContent())
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        back.cancelDialog();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request(context, bean, back, permissions);
                    }
                })
                .show();
    }

    /**
     * Shared by both entry paths. The bean is passed along only so that a denial can decide
     * whether to show the settings dialog.
     */
    private static void request(final Context context, final PermissionDialogBean bean,
                                final OnPermissionBack back, final String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Called only when all requested permissions are granted.
                        back.onResult(true);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // onResult(false) fires before the settings dialog, so a grant made later
                        // in settings never produces onResult(true). The caller must check again
                        // in comeBack.
                        back.onResult(false);
                        // The settings dialog appears only when deniedContent is set and at least
                        // one denied permission is marked as never to be asked again. A plain
                        // denial ends with onResult(false).
                        if (bean != null && !TextUtils.isEmpty(bean.getDeniedContent())
                                && AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            showSettingDialog(context, bean, back);
                        }
                    }
                })
                .start();
    }

    /**
     * title is reused as the heading, and deniedContent supplies the message.
     */
    private static void showSettingDialog(final Context context, PermissionDialogBean bean, final OnPermissionBack back) {
        new AlertDialog.Builder(context)
                .setTitle(bean.getTitle())
                .setMessage(bean.getDeniedContent())
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        back.cancelDialog();
                    }
                })
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the app's permission settings. onComeback fires when the user
                        // returns, whether or not anything was changed.
                        AndPermission.with(context)
                                .runtime()
                                .setting()
                                .onComeback(new Setting.Action() {
                                    @Override
                                    public void onAction() {
                                        back.comeBack();
                                    }
                                })
                                .start();
                    }
                })
                .show();
    }
}
