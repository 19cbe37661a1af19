/*
 * Hosts a type selector and two radio tabs over a frame that holds one child Bill4HallItemFragment
 * per tab, tagged "1051" and "1052". initDate reads the arguments and type names, then initView
 * shows the type, posts a BillRefreshEvent and clicks a tab, so onCheckedChanged calls
 * changeFrameContent to show or create that tab's child. Picking a type in the popup, or receiving
 * a BillMainEvent with position 1, changes currentPType and posts BillRefreshEvent(2,
 * currentPType). An event also stores extras in bundle and raises isByEvent while it clicks a tab,
 * so a child created then gets those extras without this fragment's arguments.
 */
package com.sybero.pbd.ui.business.bill;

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

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.BillRefreshEvent;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Bill4HallFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.title_type)
    TextView mTitleType;
    @BindView(R.id.title_rg)
    RadioGroup mTitleRG;
    @BindView(R.id.title_rb1)
    RadioButton mTitleRB1;
    @BindView(R.id.title_rb2)
    RadioButton mTitleRB2;
    @BindView(R.id.frame_bill_hall)
    FrameLayout mFrameBill;
    private Context mContext;
    /**
     * Type names from R.array.bill_type_hall; currentPType indexes into it, so every value set
     * into currentPType must be a valid index.
     */
    private String[] billTypeArray;
    private int currentPType = 0;
    /**
     * Tab to open first: 0 selects the first radio button, and any other value, including the
     * default -1, selects the second.
     */
    int index;
    SyberoUtilsSelectItemDialog.Builder builder;
    SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Child tags in tab order; changeFrameContent walks this list to show the matching child and
     * hide the others.
     */
    ArrayList<Integer> fgList;
    /**
     * Extras from the last BillMainEvent; read through getBundle, which copes with this being
     * null.
     */
    private Bundle bundle;
    /**
     * True only while onEventMainThread clicks a tab.
     */
    private boolean isByEvent = false;
    private Context mcontext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill4_hall;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();

    }

    @Override
    protected void initDate() {
        super.initDate();

        // The creator must set arguments, since a null Bundle throws here; missing keys fall back
        // to type 0 and index -1.
        Bundle arguments = getArguments();
        currentPType = arguments.getInt("currentPType", 0);
        index = arguments.getInt("index", -1);
        fgList = new ArrayList<>();
        fgList.add(1051);
        fgList.add(1052);

        billTypeArray = getResources().getStringArray(R.array.bill_type_hall);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleType.setText(billTypeArray[currentPType]);
        BillRefreshEvent billRefreshEvent = new BillRefreshEvent(2, currentPType);
        EventBus.getDefault().post(billRefreshEvent);
        // The listener is attached before the click below, so that click reaches
        // changeFrameContent and loads the first child.
        mTitleRG.setOnCheckedChangeListener(this);
        if (index == 0) {
            mTitleRB1.performClick();
        } else {
            mTitleRB2.performClick();
        }
    }

    @OnClick(R.id.declare_click)
    public void declare() {
        // Stops when the login check returns false; otherwise a logged-in user whose profile flag
        // is false gets the verify dialog instead of the declare screen.
        if (!LoginStateUtil.isLoginAndLogin()) {
            return;
        }
        if (LoginStateUtil.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
            DialogManager.showVerifyDialog();
        } else {
            BillCommonUtils.goDeclare(getContext());
        }
    }

    //分类
    @OnClick(R.id.title_type)
    public void changeType() {
        PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), mTitleType, billTypeArray, currentPType, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String unit) {
                // Choosing the type already shown does nothing, so no duplicate refresh event is
                // posted.
                if (position != currentPType) {
                    currentPType = position;
                    mTitleType.setText(billTypeArray[position]);
                    BillRefreshEvent billRefreshEvent = new BillRefreshEvent(2, position);
                    EventBus.getDefault().post(billRefreshEvent);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.title_rb1:
                changeFrameContent(1051);
                break;
            case R.id.title_rb2:
                changeFrameContent(1052);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private void changeFrameContent(int frameId) {
        // Child manager, so the tab fragments live in this fragment's frame and follow its
        // lifecycle.
        FragmentManager fgm = getChildFragmentManager();
        FragmentTransaction trans = fgm.beginTransaction();
        fgm.getBackStackEntryCount();
        // Example: frameId 1052 hides the "1051" child if it exists, then shows the "1052" child
        // or creates and adds it, all in one transaction.
        for (int i = 0; i < fgList.size(); ++i) {
            int targetFgId = fgList.get(i);
            String fgTag = String.valueOf(targetFgId);
            Fragment fg = fgm.findFragmentByTag(fgTag);
            if (fgList.get(i) == frameId) {
                if (fg != null && fg.isAdded()) {
                    trans.show(fg);
                } else {
                    fg = createNewInstance(frameId);
                    // Starts from a copy of the event extras, which is empty when none were set;
                    // outside an event this fragment's arguments are merged over them, and
                    // currentType and position are written last so they win.
                    Bundle bundle1 = new Bundle(getBundle());
                    if (!isByEvent) {
                        bundle1.putAll(getArguments());
                        isByEvent = false;
                    }
                    bundle1.putInt("currentType", currentPType);
                    bundle1.putInt("position", frameId);
                    fg.setArguments(bundle1);

                    // Added with its tag so later calls find it by findFragmentByTag instead of
                    // adding a second copy.
                    trans.add(R.id.frame_bill_hall, fg, fgTag);
                }
            } else {
                if (fg != null) {
                    trans.hide(fg);
                }
            }
        }
        trans.commit();
    }

    private Fragment createNewInstance(int targetFgId) {
        // Both tags create the same class; the children differ only by their position argument.
        return new Bill4HallItemFragment();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillMainEvent billMainEvent) {
        // Only events with position 1 are handled; others are ignored.
        if (billMainEvent.getPosition() == 1) {
            currentPType = billMainEvent.getType();
            mTitleType.setText(billTypeArray[currentPType]);
            int currentPositon = billMainEvent.getIndex();
            Bundle bundle = new Bundle();
            if (billMainEvent.getPosition() == 2) {
                bundle.putBoolean("isChoice", billMainEvent.isChoice());
            }
            // A value of -1 marks an unused slot, so only set positions reach the child.
            if (billMainEvent.getPosition1() != -1) {
                bundle.putInt("position1", billMainEvent.getPosition1());
            }
            if (billMainEvent.getPosition2() != -1) {
                bundle.putInt("position2", billMainEvent.getPosition2());
            }
            if (billMainEvent.getPosition3() != -1) {
                bundle.putInt("position3", billMainEvent.getPosition3());
            }
            if (billMainEvent.getPosition4() != -1) {
                bundle.putInt("position4", billMainEvent.getPosition4());
            }
            if (billMainEvent.getPosition5() != -1) {
                bundle.putInt("position5", billMainEvent.getPosition5());
            }
            bundle.putInt("currentPType", billMainEvent.getType());
            bundle.putInt("index", billMainEvent.getIndex());
            setBundle(bundle);
            isByEvent = true;
            // getIndex picks the tab: 0 clicks the first button, 1 the second, and any other value
            // clicks neither; a tab whose child already exists is only shown and keeps its old
            // arguments.
            switch (currentPositon) {
                case 0:
                    mTitleRB1.performClick();
                    break;
                case 1:
                    mTitleRB2.performClick();
                    break;
            }
            isByEvent = false;
            BillRefreshEvent billRefreshEvent = new BillRefreshEvent(2, currentPType);
            EventBus.getDefault().post(billRefreshEvent);
        }
    }


    /**
     * Returns a new empty Bundle, which is not stored, when no event has set one.
     */
    public Bundle getBundle() {
        if (bundle == null) {
            return new Bundle();
        }
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
