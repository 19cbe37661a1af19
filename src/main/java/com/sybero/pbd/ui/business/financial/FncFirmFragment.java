/*
 * Builds the financial-business screen from a type label, a declare button and a child list
 * fragment that is added only once. initView picks the starting type from the login, company and
 * profile state. It then hands that type, plus any "event" parcelable from this fragment's
 * arguments, to FncFirmDynamicFragment as its arguments. Later type switches don't recreate the
 * child; they post a FncRefreshEvent on the default EventBus, so the list only follows a switch if
 * it is subscribed. initView writes to mMessage, so it relies on setViewNew having assigned it
 * first.
 */
package com.sybero.pbd.ui.business.financial;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.FncRefreshEvent;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的理财: the type switch (同业理财 / 企业理财) above the list of the user's own financial business,
 * which FncFirmDynamicFragment shows. A pending go event in the arguments is passed on to the list.
 */
public class FncFirmFragment extends BaseFragment {

    /**
     * Tag of the child list; initView looks it up so that a child already restored by the child
     * fragment manager is not added a second time.
     */
    private static final String TAG_DYNAMIC = "5301";

    /**
     * Label whose text mirrors currentPType; tapping it opens the type spinner.
     */
    private TextView mMessage;

    /**
     * 0 means 同业理财 and 1 means 企业理财, as in the hall.
     */
    private int currentPType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fnc_firm;
    }

    @Override
    protected void setViewNew(View mView) {
        mMessage = mView.findViewById(R.id.message);
        // Each handler runs its action first and then reports the tap through
        // SensorsDataAutoTrackHelper.
        mMessage.setOnClickListener(v -> {
            changeType();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mView.findViewById(R.id.declare_click).setOnClickListener(v -> {
            declare();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Same rule as the hall: only a logged-in, non-company user whose profile is complete
        // starts on 同业理财.
        if (!CommonUserTypeUtil.isCompany() && LoginStateUtil.isLogin() && UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
            currentPType = 0;
            mMessage.setText("同业理财");
        } else {
            currentPType = 1;
            mMessage.setText("企业理财");
            // The compound drawables are cleared only in this branch; the click listener set in
            // setViewNew stays attached.
            mMessage.setCompoundDrawables(null, null, null, null);
        }

        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag(TAG_DYNAMIC) == null) {
            Fragment dynamic = new FncFirmDynamicFragment();
            Bundle bundle = new Bundle();
            // The "event" parcelable is copied only when present, while "currentType" is always
            // passed.
            if (getArguments() != null && getArguments().getParcelable("event") != null) {
                bundle.putParcelable("event", getArguments().getParcelable("event"));
            }
            bundle.putInt("currentType", currentPType);
            dynamic.setArguments(bundle);
            // commit() schedules the add rather than running it at once.
            fm.beginTransaction().add(R.id.frame_fnc_firm, dynamic, TAG_DYNAMIC).commit();
        }
    }

    private void declare() {
        // The declare page needs a login and then a complete profile; a user without a complete
        // profile gets the verify dialog instead.
        if (!LoginStateUtil.isLoginAndLogin()) {
            return;
        }
        if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
            DialogManager.showVerifyDialog();
            return;
        }
        FncCommonUtil.goDeclare(getActivity());
    }

    private void changeType() {
        // The picked index is stored directly as currentPType, so the fnc_type array must keep
        // 同业理财 at index 0 and 企业理财 at index 1.
        String[] fncTypeArray = getResources().getStringArray(R.array.fnc_type);
        PopupWindowUtil.showPopupWindowSpinner(getActivity(), mMessage, fncTypeArray, currentPType, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int index, String item) {
                // Picking the type already shown changes nothing and posts no refresh.
                if (index != currentPType) {
                    currentPType = index;
                    mMessage.setText(index == 0 ? "同业理财" : "企业理财");
                    // Target 4 is the list of my financial business.
                    EventBus.getDefault().post(new FncRefreshEvent(4, currentPType));
                }
            }
        });
    }
}
