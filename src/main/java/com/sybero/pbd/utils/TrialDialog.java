/*
 * Builds a dialog from dialog_trial_layout in one of three modes chosen by the Builder's type.
 * create shows the matching one of the three type sections and sets the left and right tab texts
 * and visibility for that mode. Type 1 also shows a phone row that places a call, asking for
 * CALL_PHONE first when the permission is missing. The Builder's two listeners are attached to the
 * left and right tabs, which pass BUTTON_POSITIVE and BUTTON_NEGATIVE. Setters only store values,
 * so they must be called before create.
 */
package com.sybero.pbd.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.sybero.pbd.R;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The constructors only forward to Dialog. Builder.create makes instances with the MyDialog theme.
 */
public class TrialDialog extends Dialog {

    public TrialDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TrialDialog(Context context) {
        super(context);
    }

    protected TrialDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * Set by setLeftText and called from the left tab with BUTTON_POSITIVE.
         */
        private DialogInterface.OnClickListener positiveButtonClickListener;
        /**
         * Set by setRightText and called from the right tab with BUTTON_NEGATIVE.
         */
        private DialogInterface.OnClickListener negativeButtonClickListener;
        // 0 推广
        // 1 拨打电话
        // 2 申请
        private int mType;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLeftText(
                DialogInterface.OnClickListener listener) {

            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setRightText(
                DialogInterface.OnClickListener listener) {

            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * The type defaults to 0. Any value other than 0, 1 or 2 leaves every section and tab as
         * the layout file defines them, and no tab text is set.
         */
        public Builder setLLType(int type) {
            this.mType = type;
            return this;
        }

        public TrialDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TrialDialog dialog = new TrialDialog(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_trial_layout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // Type 0 shows the first section, both tabs and the divider, and hides the phone row.
            if (mType == 0) {

                layout.findViewById(R.id.type_1).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.type_2).setVisibility(View.GONE);
                layout.findViewById(R.id.type_3).setVisibility(View.GONE);

                ((TextView) (layout.findViewById(R.id.dialog_left_tab)))
                        .setText("关闭");
                ((TextView) (layout.findViewById(R.id.dialog_right_tab)))
                        .setText("申请试用");
                layout.findViewById(R.id.dialog_left_tab).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dialog_right_tab).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dialog_line_tab).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dialog_phone).setVisibility(View.GONE);

            } else if (mType == 1) {

                // Type 1 shows the second section, only the left tab and the phone row, with no
                // divider.
                layout.findViewById(R.id.type_1).setVisibility(View.GONE);
                layout.findViewById(R.id.type_2).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.type_3).setVisibility(View.GONE);

                ((TextView) (layout.findViewById(R.id.dialog_left_tab)))
                        .setText("确定");

                layout.findViewById(R.id.dialog_left_tab).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dialog_right_tab).setVisibility(View.GONE);
                layout.findViewById(R.id.dialog_line_tab).setVisibility(View.GONE);
                layout.findViewById(R.id.dialog_phone).setVisibility(View.VISIBLE);

                layout.findViewById(R.id.dialog_phone).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // mType is read when the row is tapped, not when the listener is attached.
                        // A later setLLType on the same Builder therefore changes which branch
                        // runs, and any other type only records the click.
                        if (mType == 1) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + "000-00000000"));

                            // Without CALL_PHONE, the request goes through
                            // FileUtil.checkPermissions on RootApplication.currActivity, which
                            // must be a FragmentActivity for the cast to succeed. The call starts
                            // only from allow(), and denied() does nothing. The click is tracked
                            // and the method returns, so the call is not also started directly
                            // below.
                            if (
                                    ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                            ) {
                                FileUtil.checkPermissions(FileUtil.PermissionType.CALL_PHONE,
                                        (FragmentActivity) RootApplication.currActivity, new FileUtil.PermissionCallBack() {
                                            @Override
                                            public void allow() {
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void denied() {

                                            }
                                        }, Manifest.permission.CALL_PHONE);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            // The permission is already held, so the call starts at once.
                            context.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        } else {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }
                });
            } else if (mType == 2) {
                // Type 2 shows the third section, both tabs and the divider.
                layout.findViewById(R.id.type_1).setVisibility(View.GONE);
                layout.findViewById(R.id.type_2).setVisibility(View.GONE);
                layout.findViewById(R.id.type_3).setVisibility(View.VISIBLE);

                ((TextView) (layout.findViewById(R.id.dialog_left_tab)))
                        .setText("确定");
                ((TextView) (layout.findViewById(R.id.dialog_right_tab)))
                        .setText("申请试用7天");
                layout.findViewById(R.id.dialog_left_tab).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dialog_right_tab).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dialog_line_tab).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dialog_phone).setVisibility(View.GONE);

                // For agent users the right tab is disabled and turned gray. A listener may still
                // be attached to it below, but a disabled view does not deliver clicks.
                if (CommonUserTypeUtil.isAgent() && context != null) {
                    ((TextView) (layout.findViewById(R.id.dialog_right_tab))).setEnabled(false);
                    ((TextView) (layout.findViewById(R.id.dialog_right_tab)))
                            .setTextColor(context.getResources().getColor(R.color.gray));
                }
            }
            // A tab without a listener gets no click handler here. The listener receives the
            // dialog itself, so it can dismiss it; the tabs never close the dialog on their own.
            if (positiveButtonClickListener != null) {
                ((TextView) (layout.findViewById(R.id.dialog_left_tab)))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
            }
            if (negativeButtonClickListener != null) {
                ((TextView) (layout.findViewById(R.id.dialog_right_tab)))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
            }

            // The inflated layout becomes the dialog's content view. The dialog is returned
            // without being shown, so callers must call show().
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
