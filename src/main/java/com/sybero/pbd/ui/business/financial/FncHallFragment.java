/*
 * Hosts the finance hall: a type selector, three radio tabs that swap child fragments in one
 * frame, and a declare button that requires login and a complete profile. currentPType holds the
 * chosen type. It is posted in a FncRefreshEvent with 2 when the view is set up and whenever the
 * type changes, and new child fragments receive it as the "currentType" argument. Each tab key in
 * fgList is also the string tag of its child fragment, so changeFrameContent can find, show or
 * hide a child it added earlier.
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

public class FncHallFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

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
     * 0 maps to "同业理财" and 1 to "企业理财"; this is the index given to and returned from the type
     * popup.
     */
    private int currentPType = 0;

    private String[] fncTypeArray;

    private Context mContext;

    /**
     * Tab keys 5201 to 5203; as strings they are also the child fragment tags.
     */
    ArrayList<Integer> fgList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initDate() {
        super.initDate();
        fgList = new ArrayList<Integer>();
        fgList.add(5201);
        fgList.add(5202);
        fgList.add(5203);
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initView() {
        super.initView();

        // Defaults to type 0 only for a logged-in, non-company user whose profile check passes;
        // every other case uses type 1 and removes the label's drawables.
        if(!CommonUserTypeUtil.isCompany() && LoginStateUtil.isLogin() && UserInfoUtil.getInstance().getUserPerfectType
                (mContext)){
            currentPType = 0;
            mMessage.setText("同业理财");
        }else{
            currentPType = 1;
            mMessage.setText("企业理财");
            mMessage.setCompoundDrawables(null, null, null, null);
        }

       // Posted before any child fragment exists; a child added later reads the type from its
       // "currentType" argument.
       EventBus.getDefault().post(new FncRefreshEvent(2,currentPType));

        mTitleRG.setOnCheckedChangeListener(this);
        // The listener is attached before the first button is checked, so the check goes through
        // onCheckedChanged.
        mTitleRB1.setChecked(true);
        changeFrameContent(5201);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fnc_hall;
    }

    @OnClick(R.id.declare_click)
    public void declare(){
        // Returns early when the login check fails.
        if (!LoginStateUtil.isLoginAndLogin()) {
            return;
        }
        // A logged-in user whose profile check fails gets the verify dialog instead of the declare
        // flow.
        if(!UserInfoUtil.getInstance().getUserPerfectType(mContext)){
            DialogManager.showVerifyDialog();
            return;
        }
        FncCommonUtil.goDeclare(getActivity());
    }


    @OnClick(R.id.message)
    public void changeType(){
        fncTypeArray = getResources().getStringArray(R.array.fnc_type);
        PopupWindowUtil.showPopupWindowSpinner(getActivity(),mMessage,fncTypeArray,currentPType, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int index, String item) {

                // Picking the type already shown does nothing and posts no event.
                if(index !=  currentPType){
                    currentPType = index;
                    if(index == 0){
                        mMessage.setText("同业理财");
                    }else {
                        mMessage.setText("企业理财");
                    }
                    EventBus.getDefault().post(new FncRefreshEvent(2,currentPType));
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        // Unregisters only if registered, so destroy does not fail when this fragment never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.title_rb1:
                changeFrameContent(5201);

                break;

            case R.id.title_rb2:
                changeFrameContent(5202);

                break;

            case R.id.title_rb3:
                changeFrameContent(5203);

                break;

        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);

    }

    //显示对应类型的子fragment，隐藏其余的
    private void changeFrameContent(int index) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        int stackCount = fm.getBackStackEntryCount();

        // Example for 5202: the fragment tagged "5202" is shown if it is already added, otherwise
        // a new one is added with position 5202; existing "5201" and "5203" fragments are hidden.
        for (int i = 0; i < fgList.size();i++){
            String fgt = String.valueOf(fgList.get(i) );
            Fragment iFragment = fm.findFragmentByTag(fgt);

            int findType = fgList.get(i);
            if (findType == index  ){
                if (iFragment != null && iFragment.isAdded()) {
                    ft.show(iFragment);
                }else {
                    Fragment newFG = createNewInstance(index);
                    Bundle bundle = new Bundle();
                    // A new child takes the type at creation time; later type changes reach it
                    // only through the posted event.
                    bundle.putInt("currentType", currentPType);
                    bundle.putInt("position",index);
                    newFG.setArguments(bundle);
                    ft.add(R.id.frame_fnc_hall, newFG, fgt);
                }
            }else if (iFragment != null) {
                ft.hide(iFragment);
            }
        }

        // commit runs asynchronously, so the added fragments can be found by tag only after the
        // transaction runs.
        ft.commit();
    }

    /**
     * All three keys create the same class and differ only by their "position" argument; any other
     * key returns null, and changeFrameContent passes only keys from fgList.
     */
    private Fragment createNewInstance(int index) {
        Fragment newFG = null;
        switch (index) {
            case 5201:
                newFG = new FncHallItem1Fragment();
                break;
            case 5202:
                newFG = new FncHallItem1Fragment();
                break;
            case 5203:
                newFG = new FncHallItem1Fragment();
                break;
        }
        return newFG;
    }


}
