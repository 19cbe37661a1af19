/*
 * A checkable TextView acting as an apply button whose checked state, shown as an orange or gray
 * background, mirrors a user permission chosen by code. onRefresh recomputes that state from login
 * status and PermissionHelper, and runs from every constructor and each setOnCheckClick. A click
 * must pass the login check and then the profile check before the listener is called. Code 0, the
 * default, matches no case, so until a code is set onRefresh leaves the state unchanged.
 */
package com.dz.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.dz.base.R;
import com.dz.base.helper.LoginHelper;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DeclareCustomView extends TextView implements Checkable, View.OnClickListener {
    /**
     * Selects which permission onRefresh consults; only 2, 3 and 4 have cases.
     */
    private int code = 0; //2：债券申报，3：基金申报，4：CDS申报
    private OnCheckClickListern onCheckClick;
    private Context context;
    private boolean checked;

    public DeclareCustomView(Context context) {
        super(context);
        this.context = context;
        onRefresh();
        setOnClickListener(this);
    }

    public DeclareCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        onRefresh();
        setOnClickListener(this);
    }

    public DeclareCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        onRefresh();
        setOnClickListener(this);
    }

    public DeclareCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        onRefresh();
        setOnClickListener(this);
    }

    @Override
    public void setChecked(boolean b) {
        checked = b;
        if (b) {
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

    /**
     * This overload keeps the current code and replaces the context used for the profile check on
     * click.
     */
    public void setOnCheckClick(Context context, OnCheckClickListern onCheckClick) {
        this.context = context;
        this.onCheckClick = onCheckClick;
        onRefresh();
    }

    /**
     * Unlike the other overload, this one sets the code and leaves the stored context as it was.
     */
    public void setOnCheckClick(int code, Context context, OnCheckClickListern onCheckClick) {
        this.onCheckClick = onCheckClick;
        this.code = code;
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        if (LoginHelper.isLoginAndLogin()) {
            if (!UserInfoUtil.getInstance().getUserPerfectType(context)) {
                DialogManager.showVerifyDialog();
            } else {
                // A listener must have been set through setOnCheckClick before any click passes
                // both checks.
                onCheckClick.onCheckListern();
            }
        }
        // The tracking call sits outside the checks, so every click is tracked whether or not it
        // reaches the listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void onRefresh() {
        switch (code) {
            case 2:
                setChecked(PermissionHelper.getUserPermission().getBondApply() && LoginHelper.isLogin());
                break;
            case 3:
                setChecked(PermissionHelper.getUserPermission().getFundApply() && LoginHelper.isLogin());
                break;
            case 4:
                if (LoginHelper.isLogin()) {
                    // Either of the two CDS permissions is enough to check the button; a
                    // logged-out user is always unchecked.
                    if (PermissionHelper.getUserPermission().isCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                        setChecked(true);
                    } else {
                        setChecked(false);
                    }
                } else {
                    setChecked(false);
                }
                break;
        }
    }

    public interface OnCheckClickListern {
        void onCheckListern();
    }
}
