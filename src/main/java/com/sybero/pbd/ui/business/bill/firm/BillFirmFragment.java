/*
 * Shows the firm bill page: a notification badge, a grid of status and report entries, an optional
 * BC link row and a declare button. initView fills the badge from the shared CommonUtils.notiNum
 * counter and shows the BC link row only when the user's permission allows it. The view fields and
 * click methods are attached by BillFirmFragment_ViewBinding. Clicks open detail activities with
 * intent extras. The badge is refreshed by a MessageNumber event on the main thread or by the
 * NotificationListener callback. onDeclareClick builds the list of declare types the current user
 * may open, then opens one directly or shows a picker.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.MessageNumber;
import com.sybero.pbd.ui.main.mine.notificat.NotificationActivity;
import com.sybero.pbd.utils.BusinessSwitcher;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.MessageView;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.listeners.NotificationListener;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillFirmFragment extends BaseFragment implements NotificationListener {

    @BindView(R.id.message)
    MessageView message;

    @BindView(R.id.bill_status_1)
    RelativeLayout billStatus1;

    @BindView(R.id.bill_status_2)
    LinearLayout billStatus2;

    @BindView(R.id.bill_status_3)
    LinearLayout billStatus3;

    @BindView(R.id.bill_status_4)
    LinearLayout billStatus4;

    @BindView(R.id.bill_status_5)
    LinearLayout billStatus5;

    @BindView(R.id.bill_report_1)
    LinearLayout billReport1;

    @BindView(R.id.bill_report_2)
    LinearLayout billReport2;

    @BindView(R.id.bill_report_3)
    LinearLayout billReport3;

    @BindView(R.id.bill_status_all)
    TextView billStatusAll;

    @BindView(R.id.bill_red_icon)
    ImageView billRedIcon;

    @BindView(R.id.bill_bc_link)
    LinearLayout billBCLink;

    @BindView(R.id.bill_bc_link_line)
    View billBCLinkLine;

    @BindView(R.id.back_rl)
    RelativeLayout back_rl;

    /**
     * Saved in onAttach and later passed to UserInfoUtil in onDeclareClick; it stays null until
     * the fragment is attached.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_firm;
    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the badge from the shared counter when the view is built, so it shows the current
        // count before any MessageNumber event arrives.
        message.setMessageNum(CommonUtils.notiNum.get());
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the login check fails, the click is still reported to SensorsData analytics
                // but no notification page opens.
                if (!LoginStateUtil.isLoginAndLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent2 = new Intent(getActivity(), NotificationActivity.class);
                // Clears the cached MessageCount string and, once the activity has started, sets
                // the shared counter to 0, so later badge reads show no unread messages.
                SPUtils.saveStringToCache("MessageCount", "0");
                BillFirmFragment.this.startActivity(intent2);

                CommonUtils.notiNum.set(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The BC link row and its divider line are shown or hidden together, so a hidden row
        // leaves no divider behind.
        if (com.sybero.pbd_common.weight.helper.PermissionHelper.getUserPermission().isBcFastLink()) { //bc联网权限
            billBCLink.setVisibility(View.VISIBLE);
            billBCLinkLine.setVisibility(View.VISIBLE);
        } else {
            billBCLink.setVisibility(View.GONE);
            billBCLinkLine.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves every grid entry and the back button; the cases differ only in target
     * activity and extras.
     */
    @OnClick({R.id.bill_report_1, R.id.bill_status_all, R.id.bill_status_1, R.id.bill_status_2, R.id.bill_status_3, R.id.bill_status_4, R.id.bill_status_5, R.id.bill_report_2, R.id.bill_report_3, R.id.bill_bc_link, R.id.back_rl})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bill_bc_link:
                startActivity(new Intent(getActivity(), BillFirmBCLinkActivity.class));
                break;
            // The report extras do not follow the view numbers: bill_report_1 sends type 0,
            // bill_report_2 sends type 2 and bill_report_3 sends type 1.
            case R.id.bill_report_1:
                intent = new Intent(getActivity(), BillFirmReportActivity.class)
                        .putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.bill_report_2:
                intent = new Intent(getActivity(), BillFirmReportActivity.class)
                        .putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.bill_report_3:
                intent = new Intent(getActivity(), BillFirmReportActivity.class)
                        .putExtra("type", 1);
                startActivity(intent);
                break;
            // Each status entry passes isDefault true and a states value equal to its own number,
            // 1 to 5; bill_status_all opens a separate activity with only isDefault.
            case R.id.bill_status_1:
                intent = new Intent(getActivity(), BillFirmStatesActivity.class)
                        .putExtra("isDefault", true)
                        .putExtra("states", 1);
                startActivity(intent);
                break;
            case R.id.bill_status_2:
                intent = new Intent(getActivity(), BillFirmStatesActivity.class)
                        .putExtra("isDefault", true)
                        .putExtra("states", 2);
                startActivity(intent);
                break;
            case R.id.bill_status_3:
                intent = new Intent(getActivity(), BillFirmStatesActivity.class)
                        .putExtra("isDefault", true)
                        .putExtra("states", 3);
                startActivity(intent);
                break;
            case R.id.bill_status_4:
                intent = new Intent(getActivity(), BillFirmStatesActivity.class)
                        .putExtra("isDefault", true)
                        .putExtra("states", 4);
                startActivity(intent);
                break;
            case R.id.bill_status_5:
                intent = new Intent(getActivity(), BillFirmStatesActivity.class)
                        .putExtra("isDefault", true)
                        .putExtra("states", 5);
                startActivity(intent);
                break;
            case R.id.bill_status_all:  //全部
                intent = new Intent(getActivity(), BillFirmStatesAllActivity.class)
                        .putExtra("isDefault", true);
                startActivity(intent);
                break;
            // Finishes the host activity as a whole rather than removing only this fragment.
            case R.id.back_rl:
                getActivity().finish();
                break;
        }
    }

    /**
     * ThreadMode.MAIN makes the badge update on the UI thread, whatever thread posted the
     * MessageNumber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageNumber number) {
        message.setMessageNum(number.getNumber());
    }


    /**
     * Ignores count and reads the shared counter instead; the null check skips the update while
     * message is unbound, for example after unbind has set it to null.
     */
    @Override
    public void onMessage(int count) {
        if (null != message) {
            message.setMessageNum(CommonUtils.notiNum.get());
        }
    }

    /**
     * Opens notifications after the login check and sets the shared counter to 0; unlike the
     * listener set in initView, it leaves the cached MessageCount string as it is.
     */
    @OnClick(R.id.message)
    void onMessageClick() {
        if (!LoginStateUtil.isLoginAndLogin()) {
            return;
        }
        Intent intent2 = new Intent(getActivity(), NotificationActivity.class);
        startActivity(intent2);
        CommonUtils.notiNum.set(0);
    }

    /**
     * Collects declare titles from permission and user-type checks, then routes. No titles shows a
     * toast. One title, when the user lacks the BC fast link declare permission, goes straight to
     * DeclareUtil.goDeclare. Otherwise a picker dialog lists the titles.
     */
    @OnClick(R.id.declare_click)
    void onDeclareClick() {
        if (!LoginStateUtil.isLoginAndLogin()) {
            return;
        }
        // A logged-in user whose profile check returns false gets the verify dialog instead of a
        // declare list.
        if (LoginStateUtil.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
            DialogManager.showVerifyDialog();
            return;
        }
        BillDeclareEvent billDeclareEvent = new BillDeclareEvent();
        billDeclareEvent.setDeclareCode(11);
        final ArrayList<String> titles = new ArrayList<>();
        if (PermissionHelper.getUserPermission().isEbaBuyDeclare() && (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent())) {
            titles.add("直贴买入");
        }
        // Adds two entries at once, so any user who passes this check ends with at least two
        // titles and always gets the picker dialog.
        if (PermissionHelper.getUserPermission().isBbaDeclare() && (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent() || CommonUserTypeUtil.isCompany())) {
            if (!SPUtils.readStringFromCache("userType").contains("3")
                    && !SPUtils.readStringFromCache("userType").contains("4")) {
                SPUtils.readStringFromCache("userType").contains("8");
            }
            titles.add("转贴买入");
            titles.add("转贴卖出");
        }
        // The company declare switch chooses between the 企业买入 entry and the 秒贴 entry; at most one
        // of the two is added.
        if (BusinessSwitcher.isBillCompanyDeclareBuyOpen()) {
            if (PermissionHelper.getUserPermission().isEbaBuyDeclare()
                    && (CommonUserTypeUtil.isCompany() || CommonUserTypeUtil.isBillAgent())) {
                titles.add("企业买入");
            }
        } else {
            if (com.sybero.pbd_common.weight.helper.PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                titles.add("秒贴");
            }
        }
        if (!CommonUserTypeUtil.isBank() && !CommonUserTypeUtil.isBillAgent()) {
        }
        if (PermissionHelper.getUserPermission().isEbaSaleDeclare() && (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent() || CommonUserTypeUtil.isCompany())) {
            titles.add("票据贴现");
        }
        // Stops with a toast when no check produced a title, which also keeps titles.get(0) below
        // from running on an empty list.
        if (titles.size() == 0) {
            ToastUtils.getInstance().showMessage("暂无申报权限");
            return;
        }
        if (titles.size() == 0) {
            return;
        }
        if (billDeclareEvent.getDeclareCode() == 11) {
            // One title alone does not skip the dialog when the user holds the fast link declare
            // permission. For example, with the switch off and only isBcFastLinkDeclare true,
            // titles is [秒贴], size 1, yet the dialog still opens.
            if (titles.size() <= 1 && !com.sybero.pbd_common.weight.helper.PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                DeclareUtil.goDeclare(getActivity(), titles.get(0));
            } else {
                DeclareUtil.showBillDeclareDialog(getActivity(), titles);
            }
        }
    }
}
