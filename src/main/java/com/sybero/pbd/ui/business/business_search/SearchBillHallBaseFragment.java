/*
 * Hosts a bill-hall search screen with a kind picker in the title, a two-button direction group,
 * up to four filter buttons, and a frame that shows one of three child fragments. Each filter
 * change the user makes updates a set of index fields, rewrites the filter buttons, and posts a
 * fresh BillHallItemModel built from those fields on the default EventBus. Kinds map to child
 * fragments by tag: kind 0 to the bank list, kinds 1 and 2 to the other list, and kind 3 to the
 * choice list. The four filter slots mean different things for each kind, so currSelectN holds the
 * index shown in slot N while the currBill fields hold the same choice by meaning. Refresh events
 * re-post the current model, and a BillMainEvent for position 2 replaces the whole state.
 */
package com.sybero.pbd.ui.business.business_search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd.entity.event.BillRefreshEvent;
import com.sybero.pbd.entity.event.RefreshStateEvent;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.hall.BillHallBankFragment;
import com.sybero.pbd.ui.business.bill.hall.BillHallChoiceFragment;
import com.sybero.pbd.ui.business.bill.hall.BillHallItemModel;
import com.sybero.pbd.ui.business.bill.hall.BillHallOtherFragment;
import com.sybero.pbd.ui.login.RegisterActivityJG;
import com.sybero.pbd.ui.login.RegisterActivityQY;
import com.sybero.pbd.utils.BusinessSwitcher;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the title RadioGroup's listener, so every direction change runs through
 * onCheckedChanged.
 */
public class SearchBillHallBaseFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.title_type)
    TextView mTitleType;
    /**
     * Index into billKindArray and the switch key for slots and child fragment; resetSelectItem
     * sets up any value other than 0, 1 or 2 as kind 3.
     */
    private int currBillKind = 0;
    /**
     * Index into billTypeArray; only kind 3 exposes it, through slot 4.
     */
    private int currBillType = 0;
    /**
     * Index into billDiscountArray, or billDiscountArrayOld for kind 3, always held in slot 1;
     * getItemModel also derives isPaper from it.
     */
    private int currBillDiscount = 0;
    /**
     * Index into billMediaArray, which has a single entry, so 0 is its only valid value.
     */
    private int currBillMedia = 0;
    /**
     * Index into billPublisherArray; getItemModel reads it for every kind, not only kind 0.
     */
    private int currBillPublisher = 0;
    /**
     * Index into billCreditArray, set from slot 3 in kind 1; getItemModel reads it for every kind.
     */
    private int currBillCredit = 0;//增信类别
    /**
     * Index into billUserTypeArray, shown in slot 2 for kind 3; bank users get 1 on reset, others
     * 0.
     */
    private int currBillUserType = 0;
    /**
     * Index into billLimitArray; read only while billLimitArray is non-null and the kind is not 0.
     */
    private int currBillLimit = 0;
    @BindView(R.id.title_rb1)
    RadioButton mTitleRB1;
    @BindView(R.id.title_rb2)
    RadioButton mTitleRB2;
    /**
     * Initial direction from the arguments: 0 checks the first radio button, any other value,
     * including the -1 default, checks the second.
     */
    private int index;
    @BindView(R.id.title_rg)
    RadioGroup mTitleRG;
    @BindView(R.id.frame_bill_hall)
    FrameLayout mFrameBill;
    /**
     * Created on the first filter click and kept for later clicks.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    @BindView(R.id.select1)
    BillSelectButton select1;
    @BindView(R.id.select2)
    BillSelectButton select2;
    @BindView(R.id.select3)
    BillSelectButton select3;
    @BindView(R.id.select4)
    BillSelectButton select4;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    private String select1Title;
    private String select2Title;
    private String select3Title;
    private String select4Title;
    /**
     * Option lists for slots 1 to 4, swapped by the reset methods whenever the kind changes.
     */
    private String[] select1Array;
    private String[] select2Array;
    private String[] select3Array;
    private String[] select4Array;
    /**
     * Index shown in slot N; which currBill field it mirrors depends on currBillKind.
     */
    private int currSelect1;
    private int currSelect2;
    private int currSelect3;
    private int currSelect4;
    private String[] billKindArray;
    private String[] billTypeArray;
    private String[] billDiscountArray;
    /**
     * Used for slot 1 by kind 3 always, and by all kinds when the declare-buy switch is off.
     */
    private String[] billDiscountArrayOld;
    private String[] billMediaArray;
    private String[] billUserTypeArray;
    private String[] billPublisherArray;
    private String[] billCreditArray;
    /**
     * Loaded by the reset methods for kinds 1 and 2; stays null until one of those has run.
     */
    private String[] billLimitArray;
    /**
     * Optional Bundle given to new child fragments; read through getBundle.
     */
    private Bundle bundle;
    /**
     * While false, changeFrameContent copies this fragment's arguments into each new child's
     * Bundle.
     */
    private boolean isByEvent = false;
    @BindView(R.id.declare)
    ImageView declare;
    @BindView(R.id.declare_click)
    View declareClick;
    /**
     * Child fragment ids; each doubles as that child's tag in string form, and changeFrameContent
     * walks the list to show one child and hide the rest.
     */
    ArrayList<Integer> fgList;

    public SearchBillHallBaseFragment() {
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Arguments are required, since getArguments() is used without a null check; missing keys
        // fall back to kind 0 and index -1.
        currBillKind = getArguments().getInt("currentPType", 0);
        index = getArguments().getInt("index", -1);
        fgList = new ArrayList<>();
        // These three ids must match the cases in createNewInstance and the kind-to-id mapping
        // used in initView, changeType and onEventMainThread.
        fgList.add(1061);
        fgList.add(1062);
        fgList.add(1063);
        billKindArray = getResources().getStringArray(R.array.bill_type_hall);
        billTypeArray = new String[]{"银票", "商票", "财票"};
        billDiscountArray = getResources().getStringArray(R.array.bill_style_hall);
        billDiscountArrayOld = getResources().getStringArray(R.array.bill_style_hall_old);
        // With the declare-buy switch off the old discount list replaces the new one, and isPaper
        // then treats only discount index 0 as paper.
        if (!BusinessSwitcher.isBillCompanyDeclareBuyOpen()) {
            billDiscountArray = billDiscountArrayOld;
        }
        billMediaArray = new String[]{"电票",};
        billUserTypeArray = new String[]{"企业", "机构"};
        billPublisherArray = getResources().getStringArray(R.array.bill_hall_bank_publisher);
        billCreditArray = getResources().getStringArray(R.array.comm_accp_types_new_all);

        // Start on the last publisher entry so getItemModel has a valid index before any reset;
        // the kind 0 reset picks the same default.
        currBillPublisher = billPublisherArray.length - 1;
    }

    @Override
    protected void initView() {
        super.initView();
        // currBillKind comes straight from the arguments, so it must be a valid index into
        // billKindArray.
        mTitleType.setText(billKindArray[currBillKind]);
        // The listener is attached before the click below, so when the click changes the check it
        // runs onCheckedChanged and posts a first model.
        mTitleRG.setOnCheckedChangeListener(this);
        if (index == 0) {
            mTitleRB1.performClick();
        } else {
            mTitleRB2.performClick();
        }
        // All four slot indices must be present (none -1) to restore a saved filter; otherwise
        // every slot takes the defaults of the current kind.
        int position1 = getArguments().getInt("position1", -1);
        int position2 = getArguments().getInt("position2", -1);
        int position3 = getArguments().getInt("position3", -1);
        int position4 = getArguments().getInt("position4", -1);
        if (position1 != -1 && position2 != -1 && position3 != -1 && position4 != -1) {
            resetSelectItem(position1, position2, position3, position4);
        } else {
            resetSelectItem();
        }

        // Kinds 1 and 2 share one child fragment; an unknown kind falls back to the bank list.
        switch (currBillKind) {
            case 0:
                changeFrameContent(1061);
                break;
            case 1:
            case 2:
                changeFrameContent(1062);
                break;
            case 3:
                changeFrameContent(1063);
                break;
            default:
                changeFrameContent(1061);
                break;
        }

    }

    @OnClick(R.id.declare)
    public void declare() {
        // Nothing happens unless isLoginAndLogin reports a logged-in user.
        if (!MainApplication.isLoginAndLogin()) {
            return;
        }
        // A logged-in user whose cached perfectType is not "1" (an absent value reads as "0") is
        // offered the two registration screens; everyone else goes straight to the declare flow.
        if (MainApplication.isLogin() && !"1".equals(SPUtils.readStringFromCache("perfectType", "0"))) {
            DialogUtils.showMDialog(R.string.register_success_mdialog_title_choose, R.string.register_success_mdialog_msg_choose,
                    R.string.register_success_mdialog_qiye, R.string.register_success_mdialog_jigou,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivity(new Intent(MainApplication.currActivity, RegisterActivityQY.class));
                            // Reports the dialog click to the Sensors analytics SDK after the
                            // dialog is dismissed and the screen started.
                            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivity(new Intent(MainApplication.currActivity, RegisterActivityJG.class));
                            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
        } else {
            BillCommonUtils.goDeclare(getContext());
        }
    }

    @OnClick(R.id.title_type)
    public void changeType() {
        // Opens a spinner under the title with the kind list, preselecting the current kind.
        PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), mTitleType, billKindArray, currBillKind, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String data) {
                // Choosing the kind already shown does nothing and posts nothing.
                if (currBillKind == position) {
                    return;
                }

                if (position != currBillKind) {
                    currBillKind = position;
                    mTitleType.setText(billKindArray[position]);
                    resetSelectItem();
                }

                // Example: position 2 maps to tag 1062 and position 3 to 1063; any position other
                // than 0 or 3 ends on 1062.
                changeFrameContent(position == 0 ? 1061 : (position == 3 ? 1063 : 1062));
                // Posted after resetSelectItem, so the model carries the new kind's default
                // filters.
                EventBus.getDefault().post(getItemModel());
            }
        });

    }

    public Bundle getBundle() {
        // Never returns null; without a stored Bundle each call returns a new empty one.
        return bundle == null ? new Bundle() : bundle;
    }

    public void setBundle(Bundle bundle) {
        // The Bundle passed here is the object changeFrameContent later fills with arguments and
        // the model for a new child.
        this.bundle = bundle;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_hall_base;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Runs on every direction change, including the programmatic checks in initView and
        // onEventMainThread; only kind 3 filters are reset, then a model with the new direction is
        // posted.
        resetSelectItemWithDirection();
        EventBus.getDefault().post(getItemModel());
        // Forwards the radio change to the Sensors analytics SDK.
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * Shows the child with the given id and hides the others in one transaction; a child is
     * created only when its tag is missing or not added, so existing children keep their state
     * across kind changes.
     */
    private void changeFrameContent(int fragmentId) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fm.getBackStackEntryCount();

        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fgList.get(i) == fragmentId) {
                // A found but not added fragment is replaced by a new instance under the same tag.
                if (null != fragment && fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    fragment = createNewInstance(fragmentId);
                    // The new child's arguments hold this fragment's arguments (while isByEvent is
                    // false) plus the current model under BillHallItemModel, so it starts with the
                    // active filters.
                    Bundle bundle = getBundle();
                    if (!isByEvent) {
                        bundle.putAll(getArguments());
                        isByEvent = false;
                    }
                    bundle.putParcelable("BillHallItemModel", getItemModel());
                    fragment.setArguments(bundle);
                    ft.add(R.id.frame_bill_hall, fragment, tag);
                }
            } else {
                if (fragment != null) {
                    ft.hide(fragment);
                }
            }
        }
        // commit() schedules the transaction on the main thread instead of running it right away.
        ft.commit();
    }

    private BillHallItemModel getItemModel() {
        // Builds a new model from the current index fields on every call; direction is 0 when the
        // first radio button is checked, otherwise 1.
        BillHallItemModel model = new BillHallItemModel();
        model.setBillKind(currBillKind);
        model.setDirection(mTitleRB1.isChecked() ? 0 : 1);
        model.setBillDiscount(currBillDiscount);
        model.setBillMedia(currBillMedia);
        // Publisher and credit are read for every kind, so their indices must stay valid even
        // while their slots are hidden.
        model.setPublisher(billPublisherArray[currBillPublisher]);
        boolean isPaper;
        // isPaper: with the switch on, discount 0 or 1 counts as paper; with it off only 0 does.
        // Example: discount 1 gives true when on and false when off. It picks the code lookup for
        // both publisher and credit.
        if (BusinessSwitcher.isBillCompanyDeclareBuyOpen()) {
            isPaper = currBillDiscount == 0 || currBillDiscount == 1;
        } else {
            isPaper = currBillDiscount == 0;
        }
        model.setPublisherCode(BillCommonUtils.getPublisherCode(isPaper, billPublisherArray[currBillPublisher]));
        model.setCredit(billCreditArray[currBillCredit]);
        model.setCreditCode(BillCommonUtils.getPublisherCode(isPaper, billCreditArray[currBillCredit]));
        // The limit is set only for kinds other than 0 and only once a reset has loaded
        // billLimitArray; otherwise the model's limit is left unset.
        if (currBillKind != 0 && billLimitArray != null) {
            model.setLimit(billLimitArray[currBillLimit]);
        }
        model.setBillUserType(currBillUserType);
        model.setBillType(currBillType);
        return model;
    }

    private Fragment createNewInstance(int fragmentId) {
        // An unknown id falls back to BillHallBankFragment, so this never returns null.
        switch (fragmentId) {
            case 1061:
                return new BillHallBankFragment();
            case 1062:
                return new BillHallOtherFragment();
            case 1063:
                return new BillHallChoiceFragment();
            default:
                break;
        }
        return new BillHallBankFragment();
    }

    /**
     * 根据账户类型是买家和卖家的不同, 对查看类型,币种,机构所属行,票据类型重置
     */
    private void resetSelectItemWithDirection() {
        // Only kind 3 reacts to a direction change; kinds 0 to 2 keep their current filters.
        switch (currBillKind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                // Bank users, as reported by CommonUserTypeUtil.isBank, start on discount index 1
                // and user type index 1; others start on 0 for both.
                currBillDiscount = CommonUserTypeUtil.isBank() ? 1 : 0;
                currBillType = 0;
                currBillMedia = 0;
                currBillUserType = CommonUserTypeUtil.isBank() ? 1 : 0;
                select1Array = billDiscountArrayOld;
                select2Array = billUserTypeArray;
                select3Array = billMediaArray;
                select4Array = billTypeArray;
                currSelect1 = CommonUserTypeUtil.isBank() ? 1 : 0;
                currSelect2 = CommonUserTypeUtil.isBank() ? 1 : 0;
                currSelect3 = 0;
                currSelect4 = 0;
                select1.setText(select1Array[currSelect1]);
                select2.setText(select2Array[currSelect2]);
                select3.setText(select3Array[currSelect3]);
                select4.setText(select4Array[currSelect4]);
                line2.setVisibility(View.VISIBLE);
                select3.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                select4.setVisibility(View.VISIBLE);
                // Slot 2 (user type) stays selectable only in the first direction with discount
                // index 0; every other case locks it. Example: a bank user gets currSelect1 = 1,
                // so slot 2 is locked in both directions.
                if (mTitleRB1.isChecked()) {
                    if (currSelect1 == 0) {
                        select2.setEnabled(true);
                        select2.setImgVisible(true);
                    } else {
                        select2.setEnabled(false);
                        select2.setImgVisible(false);
                    }
                } else {
                    if (currSelect1 == 0) {
                        select2.setEnabled(false);
                        select2.setImgVisible(false);
                    } else {
                        select2.setEnabled(false);
                        select2.setImgVisible(false);
                    }
                }

                select3.setEnabled(true);
                select3.setImgVisible(true);
                break;
            default:
                break;
        }
    }

    private void resetSelectItem() {
        // Puts every filter back to the defaults of currBillKind, swaps the slot arrays and
        // labels, and sets which slots are visible; it posts no model itself.
        if (currBillKind == 0) {
            currBillDiscount = CommonUserTypeUtil.isBank() ? 1 : 0;
            currBillPublisher = billPublisherArray.length - 1;
            currBillMedia = 0;
            select1Array = billDiscountArray;
            select2Array = billMediaArray;
            select3Array = billPublisherArray;
            currSelect1 = CommonUserTypeUtil.isBank() ? 1 : 0;
            currSelect2 = 0;
            currSelect3 = billPublisherArray.length - 1;
            select1.setText(select1Array[currSelect1]);
            select2.setText(select2Array[currSelect2]);
            // Slot 3 starts on the last publisher entry; if that entry reads 概览 the button shows
            // 承兑行 instead.
            select3.setText("概览".equals(select3Array[currSelect3]) ? "承兑行" : select3Array[currSelect3]);
            line2.setVisibility(View.VISIBLE);
            select3.setVisibility(View.VISIBLE);
            // Kind 0 uses three slots, so slot 4 and its divider are hidden.
            line3.setVisibility(View.GONE);
            select4.setVisibility(View.GONE);

            select2.setEnabled(true);
            select2.setImgVisible(true);
            select3.setEnabled(true);
            select3.setImgVisible(true);
        } else if (currBillKind == 1) {
            currBillDiscount = CommonUserTypeUtil.isBank() ? 1 : 0;
            currBillLimit = 0;
            currBillCredit = 0;
            currBillMedia = 0;
            boolean isPaper;
            if (BusinessSwitcher.isBillCompanyDeclareBuyOpen()) {
                isPaper = currBillDiscount == 0 || currBillDiscount == 1;
            } else {
                isPaper = currBillDiscount == 0;
            }
            // currBillMedia was set to 0 just above, so this reset always loads the electronic
            // limit list.
            if (currBillMedia == 0) {
                billLimitArray = getResources().getStringArray(R.array.elec_limit_new_all);
            } else {
                if (isPaper) {//纸票大类
                    billLimitArray = getResources().getStringArray(R.array.paper_limit_new_hall_all);
                } else {
                    billLimitArray = getResources().getStringArray(R.array.paper_limit_new_all);
                }
            }

            select1Array = billDiscountArray;
            select2Array = billMediaArray;
            select3Array = billCreditArray;
            select4Array = billLimitArray;
            currSelect1 = currBillDiscount;
            currSelect2 = currBillMedia;
            currSelect3 = currBillCredit;
            currSelect4 = currBillLimit;
            select1.setText(select1Array[currSelect1]);
            select2.setText(select2Array[currSelect2]);
            // A 全部 entry is shown as the slot's placeholder label instead: 增信类别 for credit, 期限 for
            // limit.
            select3.setText("全部".equals(select3Array[currSelect3]) ? "增信类别" : select3Array[currSelect3]);
            select4.setText("全部".equals(select4Array[currSelect4]) ? "期限" : select4Array[currSelect4]);
            line2.setVisibility(View.VISIBLE);
            select3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            select4.setVisibility(View.VISIBLE);

            select2.setEnabled(true);
            select2.setImgVisible(true);
            select3.setEnabled(true);
            select3.setImgVisible(true);
        } else if (currBillKind == 2) {//组合
            currBillDiscount = CommonUserTypeUtil.isBank() ? 1 : 0;
            // Kind 2 leaves currBillMedia as an earlier kind set it, and the limit list below is
            // chosen from that value.
            currBillLimit = 0;

            boolean isPaper;
            if (BusinessSwitcher.isBillCompanyDeclareBuyOpen()) {
                isPaper = currBillDiscount == 0 || currBillDiscount == 1;
            } else {
                isPaper = currBillDiscount == 0;
            }
            if (currBillMedia == 0) {
                billLimitArray = getResources().getStringArray(R.array.elec_limit_new_all);
            } else {
                if (isPaper) {//纸票大类
                    billLimitArray = getResources().getStringArray(R.array.paper_limit_new_hall_all);
                } else {
                    billLimitArray = getResources().getStringArray(R.array.paper_limit_new_all);
                }
            }
            select1Array = billDiscountArray;
            select2Array = billLimitArray;
            currSelect1 = currBillDiscount;
            currSelect2 = currBillLimit;
            select1.setText(select1Array[currSelect1]);
            select2.setText("全部".equals(select2Array[currSelect2]) ? "期限" : select2Array[currSelect2]);
            // Kind 2 uses only two slots, discount and limit, so slots 3 and 4 and their dividers
            // are hidden.
            line2.setVisibility(View.GONE);
            select3.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            select4.setVisibility(View.GONE);

            select2.setEnabled(true);
            select2.setImgVisible(true);
            select3.setEnabled(true);
            select3.setImgVisible(true);
        } else {
            // Any kind other than 0 to 2 is set up like kind 3, with the same defaults
            // resetSelectItemWithDirection applies.
            currBillDiscount = CommonUserTypeUtil.isBank() ? 1 : 0;
            currBillType = 0;
            currBillMedia = 0;
            currBillUserType = CommonUserTypeUtil.isBank() ? 1 : 0;
            select1Array = billDiscountArrayOld;
            select2Array = billUserTypeArray;
            select3Array = billMediaArray;
            select4Array = billTypeArray;
            currSelect1 = CommonUserTypeUtil.isBank() ? 1 : 0;
            currSelect2 = CommonUserTypeUtil.isBank() ? 1 : 0;
            currSelect3 = 0;
            currSelect4 = 0;
            select1.setText(select1Array[currSelect1]);
            select2.setText(select2Array[currSelect2]);
            select3.setText(select3Array[currSelect3]);
            select4.setText(select4Array[currSelect4]);
            line2.setVisibility(View.VISIBLE);
            select3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            select4.setVisibility(View.VISIBLE);
            if (mTitleRB1.isChecked()) {
                if (currSelect1 == 0) {
                    select2.setEnabled(true);
                    select2.setImgVisible(true);
                } else {
                    select2.setEnabled(false);
                    select2.setImgVisible(false);
                }
            } else {
                if (currSelect1 == 0) {
                    select2.setEnabled(false);
                    select2.setImgVisible(false);
                } else {
                    select2.setEnabled(false);
                    select2.setImgVisible(false);
                }
            }

            select3.setEnabled(true);
            select3.setImgVisible(true);
        }
    }

    /**
     * Restores saved slot indices; the four parameters are the slot 1 to slot 4 values in order,
     * whatever their names, and their meaning depends on currBillKind. Negatives become 0; a value
     * past the end of its slot's array throws when that label is set.
     */
    private void resetSelectItem(int type, int billMedia, int direction, int billLimitCredit) {
        if (type < 0) type = 0;
        if (billMedia < 0) billMedia = 0;
        if (direction < 0) direction = 0;
        if (billLimitCredit < 0) billLimitCredit = 0;
        // Kind 0: slot 1 discount, slot 2 media, slot 3 publisher; the fourth value is ignored.
        if (currBillKind == 0) {
            currBillDiscount = type;
            currBillPublisher = direction;
            currBillMedia = billMedia;

            select1Array = billDiscountArray;
            select2Array = billMediaArray;
            select3Array = billPublisherArray;
            currSelect1 = type;
            currSelect2 = billMedia;
            currSelect3 = direction;
            select1.setText(select1Array[currSelect1]);
            select2.setText(select2Array[currSelect2]);
            select3.setText("概览".equals(select3Array[currSelect3]) ? "承兑行" : select3Array[currSelect3]);
            line2.setVisibility(View.VISIBLE);
            select3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
            select4.setVisibility(View.GONE);
        } else if (currBillKind == 1) {
            // Kind 1: slot 1 discount, slot 2 media, slot 3 credit, slot 4 limit.
            currBillDiscount = type;
            currBillCredit = direction;
            currBillLimit = billLimitCredit;
            currBillMedia = billMedia;

            boolean isPaper;
            if (BusinessSwitcher.isBillCompanyDeclareBuyOpen()) {
                isPaper = currBillDiscount == 0 || currBillDiscount == 1;
            } else {
                isPaper = currBillDiscount == 0;
            }
            // The limit list is loaded before it is indexed, so the fourth value must fit the list
            // chosen here.
            if (currBillMedia == 0) {
                billLimitArray = getResources().getStringArray(R.array.elec_limit_new_all);
            } else {
                if (isPaper) {//纸票大类
                    billLimitArray = getResources().getStringArray(R.array.paper_limit_new_hall_all);
                } else {
                    billLimitArray = getResources().getStringArray(R.array.paper_limit_new_all);
                }
            }
            select1Array = billDiscountArray;
            select2Array = billMediaArray;
            select3Array = billCreditArray;
            select4Array = billLimitArray;
            currSelect1 = currBillDiscount;
            currSelect2 = currBillMedia;
            currSelect3 = currBillCredit;
            currSelect4 = currBillLimit;
            select1.setText(select1Array[currSelect1]);
            select2.setText(select2Array[currSelect2]);
            select3.setText("全部".equals(select3Array[currSelect3]) ? "增信类别" : select3Array[currSelect3]);
            select4.setText("全部".equals(select4Array[currSelect4]) ? "期限" : select4Array[currSelect4]);
            line2.setVisibility(View.VISIBLE);
            select3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            select4.setVisibility(View.VISIBLE);
        } else if (currBillKind == 2) {
            // Kind 2: slot 1 discount, slot 2 limit; the last two values are ignored.
            currBillDiscount = type;
            currBillLimit = billMedia;
            boolean isPaper;
            if (BusinessSwitcher.isBillCompanyDeclareBuyOpen()) {
                isPaper = currBillDiscount == 0 || currBillDiscount == 1;
            } else {
                isPaper = currBillDiscount == 0;
            }
            if (currBillMedia == 0) {
                billLimitArray = getResources().getStringArray(R.array.elec_limit_new_all);
            } else {
                if (isPaper) {//纸票大类
                    billLimitArray = getResources().getStringArray(R.array.paper_limit_new_hall_all);
                } else {
                    billLimitArray = getResources().getStringArray(R.array.paper_limit_new_all);
                }
            }
            select1Array = billDiscountArray;
            select2Array = billLimitArray;
            currSelect1 = currBillDiscount;
            currSelect2 = currBillLimit;
            select1.setText(select1Array[currSelect1]);
            // Unlike the default reset, the raw entry text is shown, with no 全部 placeholder swap.
            select2.setText(select2Array[currSelect2]);

            line2.setVisibility(View.GONE);
            select3.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            select4.setVisibility(View.GONE);

        } else {
            // Kind 3: slot 1 discount, slot 2 user type, slot 3 media, slot 4 bill type.
            currBillDiscount = type;
            currBillType = billLimitCredit;
            currBillMedia = direction;
            currBillUserType = billMedia;
            select1Array = billDiscountArrayOld;
            select2Array = billUserTypeArray;
            select3Array = billMediaArray;
            select4Array = billTypeArray;
            currSelect1 = type;
            currSelect2 = billMedia;
            currSelect3 = direction;
            currSelect4 = billLimitCredit;
            select1.setText(select1Array[currSelect1]);
            select2.setText(select2Array[currSelect2]);
            select3.setText(select3Array[currSelect3]);
            select4.setText(select4Array[currSelect4]);
            line2.setVisibility(View.VISIBLE);
            select3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            select4.setVisibility(View.VISIBLE);

        }

        // Every path ends with slots 2 and 3 enabled, which clears any kind 3 lock set earlier by
        // onCheckedChanged.
        select2.setEnabled(true);
        select2.setImgVisible(true);
        select3.setEnabled(true);
        select3.setImgVisible(true);
    }

    @OnClick({R.id.select1, R.id.select2, R.id.select3, R.id.select4})
    public void onViewClicked(View view) {
        // Each slot opens a spinner on its button with that slot's array and current index;
        // picking the index already shown does nothing, otherwise the slot index, the field it
        // stands for under currBillKind, and the label change before a new model is posted.
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
        }
        switch (view.getId()) {
            case R.id.select1:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), select1Title, select1, select1Array, currSelect1, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String data) {
                        if (currSelect1 == position) {
                            return;
                        }

                        currSelect1 = position;
                        // Slot 1 is discount for every kind.
                        currBillDiscount = currSelect1;
                        select1.setText(select1Array[currSelect1]);
                        // Kind 3 rules: discount 1 forces user type 1 and locks slot 2; discount 0
                        // in the second direction forces user type 0 and locks it. Example: kind
                        // 3, second direction, pick 0, and the else branch unlocks slot 2, then
                        // the check below locks it at 0.
                        if (currBillKind == 3 && currSelect1 == 1) {
                            currSelect2 = 1;
                            currBillUserType = 1;
                            select2.setEnabled(false);
                            select2.setImgVisible(false);
                            select2.setText(select2Array[currSelect2]);

                        } else {
                            select2.setEnabled(true);
                            select2.setImgVisible(true);
                        }

                        if (currBillKind == 3 && currSelect1 == 0 && mTitleRB2.isChecked()) {
                            currSelect2 = 0;
                            currBillUserType = 0;
                            select2.setEnabled(false);
                            select2.setImgVisible(false);
                            select2.setText(select2Array[currSelect2]);
                        }
                        EventBus.getDefault().post(getItemModel());
                    }
                });
                break;
            case R.id.select2:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), select2Title, select2, select2Array, currSelect2, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int data, String text) {
                        if (currSelect2 == data) {
                            return;
                        }
                        currSelect2 = data;
                        // Slot 2 stands for media in kinds 0 and 1, limit in kind 2, and user type
                        // in any other kind.
                        if (currBillKind == 0 || currBillKind == 1) {
                            currBillMedia = currSelect2;
                        } else if (currBillKind == 2) {
                            currBillLimit = currSelect2;
                        } else {
                            currBillUserType = currSelect2;
                        }
                        String selectData = select2Array[currSelect2];
                        select2.setText("全部".equals(selectData) ? "期限" : selectData);
                        EventBus.getDefault().post(getItemModel());
                    }
                });
                break;
            case R.id.select3:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), select3Title, select3, select3Array, currSelect3, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String data) {
                        if (currSelect3 == position) {
                            return;
                        }
                        currSelect3 = position;
                        // Slot 3 stands for publisher in kind 0, credit in kind 1 and media in
                        // kind 3; kind 2 hides it and updates no field.
                        if (currBillKind == 0) {
                            currBillPublisher = currSelect3;
                        } else if (currBillKind == 1) {
                            currBillCredit = currSelect3;
                        } else if (currBillKind == 3) {
                            currBillMedia = currSelect3;
                        }
                        String selectData = select3Array[currSelect3];
                        select3.setText("全部".equals(selectData) ? currBillKind == 0 ? "承兑行" : "增信类别" : selectData);
                        // This second setText decides the label: kind 0 swaps 概览 for 承兑行, other
                        // kinds swap 全部 for 增信类别.
                        select3.setText(currBillKind == 0 ?
                                "概览".equals(selectData) ? "承兑行" : selectData
                                : "全部".equals(selectData) ? "增信类别" : selectData);

                        EventBus.getDefault().post(getItemModel());
                    }
                });
                break;
            case R.id.select4:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), select4Title, select4, select4Array, currSelect4, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String data) {
                        if (currSelect4 == position) {
                            return;
                        }
                        currSelect4 = position;
                        // Slot 4 stands for limit in kind 1 and bill type in kind 3.
                        if (currBillKind == 1) {
                            currBillLimit = currSelect4;
                        } else if (currBillKind == 3) {
                            currBillType = currSelect4;
                        }
                        select4.setText("全部".equals(select4Array[currSelect4]) ? "期限" : select4Array[currSelect4]);
                        // In kind 3 any bill type other than index 0 forces media back to 0 and
                        // locks slot 3, while index 0 unlocks it; for kind 1 the else branch runs,
                        // so slot 3 stays enabled.
                        if (currBillKind == 3 && currSelect4 != 0) {
                            currSelect3 = 0;
                            currBillMedia = 0;
                            select3.setEnabled(false);
                            select3.setImgVisible(false);
                            select3.setText(select3Array[currSelect3]);
                        } else {
                            select3.setEnabled(true);
                            select3.setImgVisible(true);
                        }
                        EventBus.getDefault().post(getItemModel());
                    }
                });
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillRefreshEvent event) {
        if (event.getTargetFragment() == 2) {
            EventBus.getDefault().post(getItemModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBaseRefreshEvent event) {
        if (event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.ALL)
                || event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL)) {
            EventBus.getDefault().post(getItemModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStateEvent event) {
        EventBus.getDefault().post(getItemModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillMainEvent event) {
        // Only events for position 2 apply. Kind, direction, filters, title text and the shown
        // child fragment all follow the event.
        if (event.getPosition() == 2) {
            // event.getType() is used directly as the kind, so it must index billKindArray.
            currBillKind = event.getType();
            mTitleType.setText(billKindArray[currBillKind]);
            if (event.getIndex() == 0) {
                // setChecked fires onCheckedChanged when the check actually changes, which posts a
                // model before the reset below, so one event can yield two posted models.
                mTitleRB1.setChecked(true);
            } else {
                mTitleRB2.setChecked(true);
            }
            // With the switch off the slot 1 index is shifted down by one. Example: position1 2
            // becomes 1, and position1 0 becomes -1, which resetSelectItem raises to 0.
            resetSelectItem(BusinessSwitcher.isBillCompanyDeclareBuyOpen() ? event.getPosition1() : event.getPosition1() - 1,
                    event.getPosition2(), event.getPosition3(), event.getPosition4());
            // Same kind-to-tag mapping as changeType, applied after the filters are restored so a
            // newly created child gets the restored model.
            changeFrameContent(currBillKind == 0 ? 1061 : (currBillKind == 3 ? 1063 : 1062));
            EventBus.getDefault().post(getItemModel());
        }
    }
}
