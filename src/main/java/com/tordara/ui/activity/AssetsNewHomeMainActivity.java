/*
 * Hosts a bottom radio menu that swaps four tagged fragments inside one container; fragments are
 * only ever added, shown or hidden, never removed. initDate builds an optional jump request from
 * the launching intent. initView then attaches the menu listener and makes the first selection,
 * either the default tab or the tab the request names. Every tab switch goes through the
 * checked-change listener into changeFrameContent, and jump events delivered later by EventBus
 * take the same path through doEventAction. oldPosition remembers the last accepted tab so that a
 * tab refused for login or permission can be rolled back.
 */
package com.tordara.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.ui.fragment.AssetsNewPriceFragment;
import com.tordara.ui.fragment.AssetsNewToolFragment;
import com.tordara.ui.fragment.AssetsNewTradeHallFragment;
import com.tordara.ui.fragment.AssetsNewUserBusinessFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NeedLogin
public class AssetsNewHomeMainActivity extends BaseCommonActivity {


    @BindView(com.tordara.R2.id.rb1)
    RadioButton rb1;
    @BindView(com.tordara.R2.id.rb2)
    RadioButton rb2;
    @BindView(com.tordara.R2.id.rb3)
    RadioButton rb3;
    @BindView(com.tordara.R2.id.rb4)
    RadioButton rb4;
    @BindView(com.tordara.R2.id.rb5)
    RadioButton rb5;
    @BindView(com.tordara.R2.id.menu_bottom)
    RadioGroup menuBottom;
    @BindView(com.tordara.R2.id.line)
    View line;
    /**
     * Fragment tags 1101 to 1104 in the order changeFrameContent walks them; the string form of
     * each tag is its fragment manager tag, and createNewInstance maps each tag to a fragment
     * class.
     */
    ArrayList<Integer> fgList;
    /**
     * Menu child index (0 to 4) of the last tab the listener accepted, used to re-check a tab
     * after a refusal; 0 belongs to the tab that closes the screen, so the rb5 branch swaps it for
     * the third child.
     */
    private int oldPosition = 0;
    @BindView(com.tordara.R2.id.frame_content)
    FrameLayout frameContent;
    @BindView(com.tordara.R2.id.activity_business_menu)
    RelativeLayout activityBusinessMenu;
    /**
     * Jump request applied at start and on each event; it is put into the arguments of every
     * fragment created afterwards, but fragments already added never receive a newer one.
     */
    private AssetsBaseJumpEvent assetsBaseJumpEvent;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_new_home_main;
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        super.initDate();
        fgList = new ArrayList<>();
        fgList.add(1101);
        fgList.add(1102);
        fgList.add(1103);
        fgList.add(1104);
        Bundle b = getIntent().getExtras();
        try {
            // The same extra key is read twice, once as a boolean and once as the string "true";
            // either form produces a jump to position 1 with direction "1".
            boolean isFromBannerForInfo = getIntent().getBooleanExtra("isFromBannerForInfo", false);
            boolean isFromBannerForTrade = "true".equals(getIntent().getStringExtra("isFromBannerForInfo"));
            // Otherwise the request comes from the "jumpEvent" extra; if the intent has no extras,
            // b is null, b.get throws, and the catch leaves the request null so initView shows the
            // default tab.
            if (isFromBannerForInfo || isFromBannerForTrade) {
                assetsBaseJumpEvent = new AssetsBaseJumpEvent();
                assetsBaseJumpEvent.setPosition(1);
                assetsBaseJumpEvent.setDirection("1");
            } else
                assetsBaseJumpEvent = (AssetsBaseJumpEvent) b.get("jumpEvent");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        super.initView();
        // The listener must be attached before the performClick calls below, or the first
        // selection would check a button without loading any fragment.
        initListener();
        if (assetsBaseJumpEvent == null) {
            // With no jump request the third child of the menu is clicked, which fires the
            // listener and loads that tab's fragment.
            menuBottom.getChildAt(2).performClick();
        } else {
            doEventAction(assetsBaseJumpEvent);
        }

    }

    private void initListener() {
        // oldPosition changes only when a tab is accepted; a refused tab re-checks the previous
        // one, which re-enters this listener and re-runs that tab's branch.
        menuBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    oldPosition = 0;
                    // The first tab closes this screen instead of showing a fragment.
                    finish();
                } else if (checkedId == R.id.rb2) {
                    oldPosition = 1;
                    changeFrameContent(1101);
                } else if (checkedId == R.id.rb3) {
                    if (PrRequestManager.isLogin()) {
                        oldPosition = 2;
                        changeFrameContent(1102);
                    } else {
                        // A logged-out user is sent to login and the prior tab is re-checked; when
                        // the prior index is 0 or 4, nothing is re-checked and rb3 stays checked
                        // with no fragment change.
                        ArouterGoUtils.goLogin();
                        if (oldPosition == 1) {
                            rb2.setChecked(true);
                        } else if (oldPosition == 3) {
                            rb4.setChecked(true);
                        }
                    }
                } else if (checkedId == R.id.rb4) {
                    oldPosition = 3;
                    changeFrameContent(1103);
                } else if (checkedId == R.id.rb5) {
                    if (PrRequestManager.isLogin()) {
                        if (!PermissionHelper.getUserPermission().getAssetsBusiness()) {
                            ToastUtils.getInstance().showMessage("您暂无资产业务跟踪权限");
                            // Rolls back to the previous tab, replacing index 0 with child 2.
                            // Example: with oldPosition 3, child 3 is re-clicked, its branch runs,
                            // and the last tab is left unchecked.
                            menuBottom.getChildAt(oldPosition == 0 ? 2 : oldPosition).performClick();
                            // Tracked here because the early return skips the tracking call at the
                            // end of the method.
                            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                            return;
                        }
                        oldPosition = 4;
                        changeFrameContent(1104);
                    } else {
                        // Re-clicks the previous tab before opening login, leaving oldPosition
                        // unchanged.
                        menuBottom.getChildAt(oldPosition).performClick();
                        ArouterGoUtils.goLogin();
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    /**
     * @param fragmentName 标签-->优先显示该fragment，其他隐藏
     */
    private void changeFrameContent(int fragmentName) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        manager.getBackStackEntryCount();
        Fragment fragment;
        // The requested tag is shown if that fragment is already added; otherwise it is created
        // with "fragment_tag" and "jumpEvent" arguments and added under its tag. Every other
        // existing fragment is hidden, so at most one is visible after the commit.
        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            fragment = manager.findFragmentByTag(tag);
            if (fgList.get(i) == fragmentName) {
                if (fragment != null && fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    Fragment fg = createNewInstance(fragmentName);
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment_tag", fragmentName);
                    bundle.putSerializable("jumpEvent", assetsBaseJumpEvent);
                    fg.setArguments(bundle);
                    transaction.add(R.id.frame_content, fg, tag);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets a switch that happens after the activity has saved its
        // state, for example one caused by an event, commit without throwing; that transaction may
        // then be missing from the restored state.
        transaction.commitAllowingStateLoss();
    }

    private Fragment createNewInstance(int key) {
        Fragment fragment;
        switch (key) {
            case 1101:
                fragment = new AssetsNewPriceFragment();
                break;
            case 1102:
                fragment = new AssetsNewTradeHallFragment();
                break;
            case 1103:
                fragment = new AssetsNewToolFragment();
                break;
            case 1104:
                fragment = new AssetsNewUserBusinessFragment();
                break;
            // A key outside fgList yields an empty Fragment, which changeFrameContent never asks
            // for because it only passes tags from fgList.
            default:
                fragment = new Fragment();
                break;
        }
        return fragment;
    }

    /**
     * EventBus calls this on the main thread for each posted AssetsBaseJumpEvent, so the menu
     * clicks in doEventAction run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsBaseJumpEvent e) {
        doEventAction(e);
    }

    private void doEventAction(AssetsBaseJumpEvent e) {
        // Stored before the click so that a fragment created by that click receives this event; a
        // position outside 0 to 3 only updates the stored event.
        this.assetsBaseJumpEvent = e;
        // event position n selects the bottom menu child n + 1
        switch (e.getPosition()) {
            case 0:
                menuBottom.getChildAt(1).performClick();
                break;
            case 1:
                menuBottom.getChildAt(2).performClick();
                break;
            case 2:
                menuBottom.getChildAt(3).performClick();
                break;
            case 3:
                menuBottom.getChildAt(4).performClick();
                break;
        }
    }
}
