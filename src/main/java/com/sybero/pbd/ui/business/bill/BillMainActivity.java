/*
 * Hosts the bill section as a bar of five tab views over one frame, and swaps a fragment into that
 * frame per tab. A tab is chosen either directly through onRbClick or by posting a BillMainEvent;
 * the event handler packs the event's values into a Bundle, and changeFrameContent hands that
 * Bundle to the newly created fragment. A tab click maps to a content code through
 * getFrameContentCode and then to a fragment class through createNewInstance, while the first tab
 * closes the activity. initDate picks the starting tab from intent extras, and a BillDeclareEvent
 * opens a declare dialog or the declare flow while this activity is current.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.business.bill.firm.BillFirmFragment;
import com.sybero.pbd.ui.business.bill.hall.BillHallBaseFragment;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.constants.PositionType;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.utils.ConfigurationLoadHelper;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.utils.VerifyUtils;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NeedLogin
@Route(path = "/app/BillMainActivity")
public class BillMainActivity extends BaseActivity {

    @BindView(R.id.activity_business_menu)
    RelativeLayout activityBusinessMenu;

    @BindView(R.id.bill_red_icon)
    ImageView billRedIcon;
    /**
     * Arguments for the next fragment created; only the BillMainEvent handler sets it.
     */
    Bundle bundle;
    private List<Integer> fgList = new ArrayList();
    private String goHall;
    private String goRate;
    String gotrace;
    /**
     * Holds the startup event only inside initDate and is cleared right after posting.
     */
    private BillMainEvent intentEvent;

    @BindView(R.id.rb1)
    TextView rb1;

    @BindView(R.id.rb2)
    TextView rb2;

    @BindView(R.id.rb3)
    TextView rb3;

    @BindView(R.id.rb4)
    TextView rb4;

    @BindView(R.id.rb5)
    TextView rb5;
    /**
     * Index of the last tab whose content was shown, 1, 2 or 4 when set here; rb3 and rb5 use it
     * to restore the highlight when they are refused. It starts at 0, the rb1 slot.
     */
    int oldCurrentPosition = 0;

    @Override // com.sybero.pbd.app.BaseActivity
    protected int setLayoutId() {
        return R.layout.activity_bill_main;
    }

    @Override // com.sybero.pbd.app.BaseActivity
    protected void beforeInit() {
        super.beforeInit();
        // Paired with onKeyDown, which writes "false" when back is pressed.
        SPUtils.saveStringToCache("goBillHome", "true");
    }

    @Override // com.sybero.pbd.app.BaseActivity
    protected void initDate() {
        super.initDate();
        this.gotrace = getStringExtra("gotrace", "");
        this.goHall = getStringExtra("goHall", "");
        this.goRate = getStringExtra("goRate", "");
        this.fgList.add(Integer.valueOf(1101));
        this.fgList.add(Integer.valueOf(1001));
        this.fgList.add(Integer.valueOf(1910));
        // The extras are checked in the order gotrace, goHall, goRate, so if more than one holds
        // "gogogo" only the first one counts.
        if (this.gotrace.equals("gogogo")) {
            this.rb5.performClick();
        } else if (this.goHall.equals("gogogo")) {
            this.rb3.performClick();
        } else if (this.goRate.equals("gogogo")) {
            this.rb2.performClick();
        } else {
            try {
                // The flag is accepted both as a boolean extra and as the string "true"; either
                // one builds an event for tab index 2 with type 0 and isChoice false.
                boolean booleanExtra = getIntent().getBooleanExtra("isFromBannerForInfo", false);
                if ("true".equals(getIntent().getStringExtra("isFromBannerForInfo"))) {
                    booleanExtra = true;
                }
                if (booleanExtra) {
                    this.intentEvent = new BillMainEvent();
                    this.intentEvent.setPosition(2);
                    this.intentEvent.setType(0);
                    this.intentEvent.setChoice(false);
                } else {
                    this.intentEvent = (BillMainEvent) getParcelableExtra("BillMainEvent");
                }
            } catch (ClassCastException e) {
            }
            BillMainEvent billMainEvent = this.intentEvent;
            if (billMainEvent != null) {
                // The event goes through EventBus to onEventMainThread(BillMainEvent) below, which
                // picks the tab; without an event, rb3 is opened instead.
                EventBus.getDefault().post(this.intentEvent);
                this.intentEvent = null;
                return;
            }
            this.rb3.performClick();
        }
    }

    @Override // com.sybero.pbd.app.BaseActivity
    protected void initView() {
        super.initView();
        ConfigurationLoadHelper.getInstance().registerPopup(this, PositionType.BillHall, null);
        ConfigurationLoadHelper.getInstance().registerWidget(this, PositionType.BillHall, 0);
    }

    /**
     * Builds a fresh fragment every time and replaces the frame's content with it, tagged with the
     * code as a string. i must be a code createNewInstance knows (1101, 1001 or 1910).
     * commitAllowingStateLoss lets the switch go ahead even after state has been saved.
     */
    private void changeFrameContent(int i) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        supportFragmentManager.getBackStackEntryCount();
        String valueOf = String.valueOf(i);
        Fragment fragment = createNewInstance(i);
        // The bundle stays set until the next BillMainEvent replaces it, so a later plain tab
        // click passes the same arguments again.
        fragment.setArguments(getBundle());
        beginTransaction.replace(R.id.frame_content, fragment, valueOf);
        beginTransaction.commitAllowingStateLoss();
    }

    private void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Returns a new empty Bundle when no event has set one yet.
     */
    private Bundle getBundle() {
        Bundle bundle = this.bundle;
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * Maps a content code to a new fragment: 1101 to BillPriceFragment, 1001 to
     * BillHallBaseFragment, 1910 to BillFirmFragment, and any other code to null.
     */
    private Fragment createNewInstance(int i) {
        if (i == 1001) {
            return new BillHallBaseFragment();
        }
        if (i != 1101) {
            if (i != 1910) {
                return null;
            }
            return new BillFirmFragment();
        }
        return new BillPriceFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillDeclareEvent billDeclareEvent) {
        List<String> data;
        // Ignored unless this activity is MainApplication.currActivity and the event carries at
        // least one entry; the data assignment inside the condition runs only after the first
        // check passes.
        if (MainApplication.currActivity != this || (data = billDeclareEvent.getData()) == null || data.size() == 0) {
            return;
        }
        // Only declare code 11 is handled. With several entries, or with the fast-link declare
        // permission, the user picks from a dialog; a single entry without that permission goes
        // straight to the declare flow with data.get(0).
        if (billDeclareEvent.getDeclareCode() == 11) {
            if (data.size() > 1 || PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                DeclareUtil.showBillDeclareDialog(this, data);
                return;
            } else {
                DeclareUtil.goDeclare(this, data.get(0));
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillMainEvent billMainEvent) {
        // A new Bundle is built for each event, so keys from an earlier event do not carry over.
        // The optional positions use -1 for absent and are left out, and isChoice is added only
        // when the target is tab index 2.
        Bundle bundle = new Bundle();
        bundle.putInt("currentPType", billMainEvent.getType());
        bundle.putInt("index", billMainEvent.getIndex());
        if (billMainEvent.getPosition() == 2) {
            bundle.putBoolean("isChoice", billMainEvent.isChoice());
        }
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
        setBundle(bundle);
        // Example: position 1 passes rb2 to onRbClick, which maps 1002 to 1101 and shows a
        // BillPriceFragment with this bundle; a position outside 0–4 stores the bundle but changes
        // no tab.
        int position = billMainEvent.getPosition();
        if (position == 0) {
            onRbClick(this.rb1);
        } else if (position == 1) {
            onRbClick(this.rb2);
        } else if (position == 2) {
            onRbClick(this.rb3);
        } else if (position == 3) {
            onRbClick(this.rb4);
        } else if (position != 4) {
        } else {
            onRbClick(this.rb5);
        }
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Back on any other tab goes through rb1, whose click finishes
        // the activity after the cache write below.
        if (i == 4) {
            SPUtils.saveStringToCache("goBillHome", "false");
            // When rb1 is already selected, the back key goes on to the default handling.
            if (!this.rb1.isSelected()) {
                this.rb1.performClick();
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * All five tabs are deselected first, and each case reselects its own tab on success; rb4
     * reaches default and leaves every tab deselected.
     */
    @OnClick({R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5})
    void onRbClick(View view) {
        this.rb1.setSelected(false);
        this.rb2.setSelected(false);
        this.rb3.setSelected(false);
        this.rb4.setSelected(false);
        this.rb5.setSelected(false);
        switch (view.getId()) {
            case R.id.rb1:
                // rb1 shows no content; it ends the activity.
                finish();
                return;
            case R.id.rb2:
                this.rb2.setSelected(true);
                this.oldCurrentPosition = 1;
                // 1002 maps to content code 1101, a BillPriceFragment.
                changeFrameContent(getFrameContentCode(1002));
                return;
            case R.id.rb3:
                // When the login check fails, positions 1, 2 and 4 get their highlight back.
                // From 0, no tab stays selected.
                if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                    this.rb3.setSelected(true);
                    this.oldCurrentPosition = 2;
                    // 1003 maps to content code 1001, a BillHallBaseFragment.
                    changeFrameContent(getFrameContentCode(1003));
                    return;
                }
                int i = this.oldCurrentPosition;
                if (i == 1) {
                    this.rb2.setSelected(true);
                    return;
                } else if (i == 2) {
                    this.rb3.setSelected(true);
                    return;
                } else if (i != 4) {
                    return;
                } else {
                    this.rb5.setSelected(true);
                    return;
                }
            case R.id.rb5:
                // rb5 is highlighted at once and then passes three checks: logged in, profile
                // complete, and trace permission. Any failure moves the highlight back to the tab
                // at oldCurrentPosition through getRb and stops.
                this.rb5.setSelected(true);
                if (!LoginStateUtil.isLogin()) {
                    getRb(this.oldCurrentPosition).setSelected(true);
                    this.rb5.setSelected(false);
                    LoginStateUtil.isLoginAndLogin();
                    return;
                } else if (LoginStateUtil.isLoginAndLogin() && !UserInfoUtil.getInstance().getUserPerfectType(this)) {
                    getRb(this.oldCurrentPosition).setSelected(true);
                    this.rb5.setSelected(false);
                    DialogManager.showVerifyDialog();
                    return;
                } else if (!PermissionHelper.getUserPermission().isEbaTrace() && !PermissionHelper.getUserPermission().isBbaTrace()) {
                    ToastUtils.getInstance().showMessage("您暂无票据业务跟踪权限");
                    getRb(this.oldCurrentPosition).setSelected(true);
                    this.rb5.setSelected(false);
                    return;
                } else {
                    // 1005 maps to content code 1910, a BillFirmFragment.
                    this.oldCurrentPosition = 4;
                    changeFrameContent(getFrameContentCode(1005));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the tab view for index 0–4 and falls back to rb1 for any other value.
     */
    private TextView getRb(int i) {
        if (i == 0) {
            return this.rb1;
        }
        if (i == 1) {
            return this.rb2;
        }
        if (i == 2) {
            return this.rb3;
        }
        if (i == 3) {
            return this.rb4;
        }
        if (i != 4) {
            return this.rb1;
        }
        return this.rb5;
    }

    /**
     * Translates a tab request code into a content code for createNewInstance: 1002 gives 1101,
     * 1003 gives 1001, 1005 gives 1910, and anything else gives 1000, which createNewInstance does
     * not map.
     */
    private int getFrameContentCode(int i) {
        if (i != 1002) {
            if (i != 1003) {
                return i != 1005 ? 1000 : 1910;
            }
            return 1001;
        }
        return 1101;
    }
}
