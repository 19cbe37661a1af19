/*
 * A TextView that works as a checkable submit button: its checked state swaps between an orange
 * and a gray rounded background. onRefresh derives that state from the current code, the login
 * state and the user's permission flags, and setOnCheckClick sets the code and the listener before
 * refreshing. A click does nothing unless the login check passes. It then shows the verify dialog
 * for an unverified user, or calls the listener for a verified one. Every click is reported to
 * SensorsData tracking.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DeclareCustomView extends TextView implements Checkable, View.OnClickListener {
    /**
     * Picks the rule onRefresh applies: 2, 3 or 4. The default 0 matches no case, so a refresh
     * leaves the background as the layout set it.
     */
    private int code = 0;

    /**
     * Read by onClick for the user-profile check. Only the two-argument setOnCheckClick replaces
     * the constructor's context.
     */
    private Context context;

    /**
     * All four constructors do the same thing: keep the context, refresh (which does nothing while
     * code is 0), and register the view as its own click listener. Calling setOnClickListener
     * elsewhere would replace that listener and disable onClick.
     */
    public DeclareCustomView(Context context) {
        super(context);
        this.context = context;
        onRefresh();
        this.setOnClickListener(this);
    }

    public DeclareCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        onRefresh();
        this.setOnClickListener(this);
    }

    public DeclareCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        onRefresh();
        this.setOnClickListener(this);
    }

    public DeclareCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        onRefresh();
        this.setOnClickListener(this);
    }

    private boolean checked;

    /**
     * Only changes the stored flag and the background; nothing is notified.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackgroundResource(R.drawable.round_submit_button_orange);
        } else {
            setBackgroundResource(R.drawable.round_submit_button_gray);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private OnCheckClickListern onCheckClick;


    /**
     * Leaves code unchanged, so the refresh reuses the current rule.
     */
    public void setOnCheckClick(Context context, OnCheckClickListern onCheckClick) {
        this.context = context;
        this.onCheckClick = onCheckClick;
        onRefresh();
    }

    /**
     * The code is stored before onRefresh so the refresh uses the new rule. The context is not
     * changed here.
     */
    public void setOnCheckClick(int code, Context context, OnCheckClickListern onCheckClick) {
        this.onCheckClick = onCheckClick;
        this.code = code;
        onRefresh();
    }

    /**
     * The checked state is not consulted, so a gray (unchecked) button still calls the listener
     * once login and verification pass.
     */
    @Override
    public void onClick(View v) {
        if (LoginStateUtil.isLoginAndLogin()) {
            if (!UserInfoUtil.getInstance().getUserPerfectType(context)) {
                DialogManager.showVerifyDialog();
            } else {
                onCheckClick.onCheckListern();
            }
        }
        // Runs after the branches, so the click is tracked even when login fails.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnCheckClickListern {
        void onCheckListern();
    }

    // 刷新界面
    public void onRefresh() {
        // Codes 2 and 3 share a rule: checked only when fund-apply permission is granted and the
        // user is logged in. Code 4 checks login first. For example, code 4 while logged out sets
        // false without reading permissions, because that branch tests login before it reads the
        // permission flags.
        switch (code) {
            case 2:
                // Permission is read before login here, so getUserPermission is called even for a
                // logged-out user.
                setChecked(PermissionHelper.getUserPermission().getFundApply()
                        && LoginStateUtil.isLogin());
                break;
            case 3:
                setChecked(PermissionHelper.getUserPermission().getFundApply()
                        && LoginStateUtil.isLogin());
                break;
            case 4:
                if (LoginStateUtil.isLogin()) {
                    setChecked(PermissionHelper.getUserPermission().isCdsApply()
                            || PermissionHelper.getUserPermission().isCdsjApply());
                } else {
                    setChecked(false);
                }
                break;
        }
    }
}
