/*
 * Hosts the quote screen: a header that switches between two product categories and three radio
 * tabs, each showing its own child fragment in one frame. The tab codes 5101 to 5103 serve both as
 * fragment tags and as the position argument. changeFrameContent shows the selected child, hides
 * the rest and creates a child only on its first visit. Setup and each category change post a
 * FncRefreshEvent carrying currentPType, and the same value is written into each newly created
 * child's arguments.
 */
package com.sybero.pbd.ui.business.financial;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 理财报价列表页面
 *
 */
public class FncQuoteFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.message)
    TextView mMessage;
    @BindView(R.id.title_rg)
    RadioGroup mTitleRG;
    @BindView(R.id.title_rb1)
    RadioButton mTitleRB1;
    @BindView(R.id.title_rb2)
    RadioButton mTitleRB2;
    @BindView(R.id.title_rb3)
    RadioButton mTitleRB3;
    @BindView(R.id.frame_fnc_hall)
    FrameLayout mFrameFnc;
    /**
     * Tab codes in display order; filled in initDate, which must run before changeFrameContent
     * reads it.
     */
    ArrayList<Integer> fgList;
    private Context mContext;
    private int currentPType = 0; //0:同业理财  1:企业理财
    private String[] fncTypeArray; //理财类型

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fnc_hall;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        super.initDate();
        fgList = new ArrayList<>();
        fgList.add(5101);
        fgList.add(5102);
        fgList.add(5103);
    }

    @Override
    protected void initView() {
        super.initView();

        // Company users start on category 1 and all others on 0; the header text follows the same
        // choice.
        if (CommonUserTypeUtil.isCompany()) {
            currentPType = 1;
            mMessage.setText("企业理财");
        } else {
            currentPType = 0;
            mMessage.setText("同业理财");
        }

        // Broadcasts the starting category before any child exists; children created afterwards
        // receive it through their arguments.
        EventBus.getDefault().post(new FncRefreshEvent(1, currentPType));
        mTitleRG.setOnCheckedChangeListener(this);
        mTitleRB1.setChecked(true);
        changeFrameContent(5101);
    }


    @OnClick(R.id.declare_click)
    public void declare() {
        if (!LoginStateUtil.isLoginAndLogin()) {
            return;
        }
        // Login comes first, then a complete profile; failing the profile check shows the
        // verification dialog instead of opening the declare flow.
        if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
            DialogManager.showVerifyDialog();
            return;
        }
        FncCommonUtil.goDeclare(getActivity());
    }

    @OnClick(R.id.message)
    public void changeType() {
        // The popup lists the fnc_type entries with currentPType preselected; picking the current
        // entry again does nothing.
        fncTypeArray = getResources().getStringArray(R.array.fnc_type);
        PopupWindowUtil.showPopupWindowSpinner(getActivity(), mMessage, fncTypeArray, currentPType, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String value) {
                if (position != currentPType) {
                    currentPType = position;
                    // Position 0 shows the category-0 label and any other position the category-1
                    // label, matching initView.
                    if (position == 0) {
                        mMessage.setText("同业理财");
                    } else {
                        mMessage.setText("企业理财");
                    }
                    // Only an actual change posts a refresh event.
                    EventBus.getDefault().post(new FncRefreshEvent(1, currentPType));
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each radio id maps to its tab code; the check is reported to the tracking helper for any
        // id.
        switch (i) {
            case R.id.title_rb1:
                changeFrameContent(5101);
                break;
            case R.id.title_rb2:
                changeFrameContent(5102);
                break;
            case R.id.title_rb3:
                changeFrameContent(5103);
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }


    /**
     * 切换每个频道对应的框架的fragment
     */
    private void changeFrameContent(int position) {
        // The child fragment manager keeps the tab fragments scoped to this fragment.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        int backStackEntryCount = fm.getBackStackEntryCount();
        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            Fragment mFragment = fm.findFragmentByTag(tag);
            // fgList holds Integer objects; comparing with an int unboxes them, so the match is by
            // value.
            if (fgList.get(i) == position) {
                // An added fragment is shown again so its state survives tab switches; otherwise a
                // new one is created.
                if (mFragment != null && mFragment.isAdded()) {
                    ft.show(mFragment);
                } else {
                    mFragment = createNewInstance(position);
                    Bundle b = new Bundle();
                    // Arguments capture currentPType at creation; e.g. a tab first opened after
                    // switching to category 1 gets currentType 1, while tabs created earlier keep
                    // 0.
                    b.putInt("currentType", currentPType);
                    b.putInt("position", position);
                    mFragment.setArguments(b);
                    ft.add(R.id.frame_fnc_hall, mFragment, tag);
                }

            } else {
                // Tabs not yet created have no fragment to hide.
                if (mFragment != null) {
                    ft.hide(mFragment);
                }
            }
        }
        // commitAllowingStateLoss lets the switch proceed even after state has been saved, at the
        // cost of the change being lost if that saved state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 根据频道位置创建新的fragment实例
     */
    private Fragment createNewInstance(int position) {
        // All three codes create the same fragment type, so the tabs differ only by their
        // arguments; any other code returns null.
        Fragment fragment = null;
        switch (position) {
            case 5101:
                fragment = new FncQuoteItemFragment();
                break;
            case 5102:
                fragment = new FncQuoteItemFragment();
                break;
            case 5103:
                fragment = new FncQuoteItemFragment();
                break;
        }
        return fragment;
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context kept for the profile check in declare.
        mContext = context;
    }
}
