/*
 * Runs the bill-hall screen: a row of filter buttons (bill kind, buy/sell direction, discount
 * type, publisher or credit class, area) sits above a frame that shows one child fragment at a
 * time. Filter state lives in the curr* index fields. Each user pick updates those fields and then
 * posts a BillHallItemModel, built by getItemModel(), over EventBus so listeners can reload.
 * changeFrameContent() swaps the child by showing one tagged fragment and hiding the rest, and
 * creates it on first use with the current model in its arguments. initView() reads arrays and
 * lists that initDate() fills, so it depends on initDate() running first.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.bean.LocalProvinceBean;
import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.base.view.BillSelectButton;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.entity.event.BillRefreshEvent;
import com.sybero.pbd.ui.business.bill.Bill4OnlineBankExample;
import com.sybero.pbd.ui.business.bill.Bill4StraightLineOperateRuleActivity;
import com.sybero.pbd.ui.business.bill.BillActivityDiscountCalculatorNewActivity;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.BillPriceFragment;
import com.sybero.pbd.ui.business.bill.BillSelectCityActivity;
import com.sybero.pbd.ui.business.bill.CalendarActivity;
import com.sybero.pbd.ui.business.bill.HolidaysActivity;
import com.sybero.pbd.ui.business.bill.QueryECDSBankNoActivity;
import com.sybero.pbd.utils.BusinessSwitcher;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.service.map.MapService;
import com.sybero.pbd_common.utils.CommonPermissionHelper;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.permission.PermissionDialogBean;
import com.sybero.sybero_utils.util.permission.PermissionUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.Permission;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillHallBaseFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Request code that matches the BillSelectCityActivity result in onActivityResult.
     */
    private static int REQUEST_AREA = 1012;
    @BindView(R.id.select1)
    BillSelectButton select1;
    @BindView(R.id.select3)
    BillSelectButton select3;
    @BindView(R.id.frame_bill_hall)
    FrameLayout mFrameBill;
    @BindView(R.id.title_rb1)
    RadioButton mTitleRB1;
    @BindView(R.id.title_rb2)
    RadioButton mTitleRB2;
    @BindView(R.id.title_back_rb1)
    RadioButton mTitleBackRB1;
    @BindView(R.id.title_back_rb2)
    RadioButton mTitleBackRB2;
    @BindView(R.id.title_rg)
    RadioGroup mTitleRG;
    @BindView(R.id.select_kind)
    BillSelectButton select_kind;
    @BindView(R.id.select_buy)
    BillSelectButton select_buy;
    @BindView(R.id.select4)
    BillSelectButton select4;
    @BindView(R.id.notMiaoTie_ll)
    LinearLayout notMiaoTie_ll;

    private Context mContext;
    /**
     * Ids of the child fragments that changeFrameContent walks; each id, as a string, is also the
     * FragmentManager tag: 1061 gives BillHallBankFragment, 1062 and 1063 give
     * BillHallOtherFragment, and 1101 gives BillPriceFragment.
     */
    ArrayList<Integer> fgList;
    /**
     * Option lists read from string resources in initDate; the curr* fields below are positions
     * into them.
     */
    private String[] billKindArray, billYapiaoArray, billBuyBackLimitArray, billDiscountArray, billPublisherArray, billCreditArray;
    /**
     * Point at whichever list the select1 and select3 popups currently offer; resetSelectItem
     * switches select3Array between billPublisherArray and billCreditArray, and both stay null
     * until assigned, which getItemModel checks before indexing.
     */
    private String[] select1Array, select3Array;
    /**
     * Slot 0 holds R.string.all and the remaining slots hold province names in sorted code order.
     */
    private String[] chooseType1s;
    /**
     * Index 0 goes with mTitleRB1 and direction 0 in the model, index 1 with mTitleRB2 and
     * direction 1.
     */
    private String[] maimai_kind_list = new String[]{"买方", "卖方"};// "买卖类型"
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * currBillDiscount starts at 2, but resetSelectItem overwrites it whenever currBillKind is 0,
     * 1 or 2.
     */
    private int currBillKind = 0, currBillDiscount = 2, currBillMedia = 0, currBillPublisher = 0, currBillCredit = 0, currBillUserType = 0;
    /**
     * currSelect1 and currSelect3 are positions in select1Array and select3Array; the BuyBack pair
     * index billYapiaoArray and billBuyBackLimitArray instead.
     */
    private int currSelect1, currSelect3, currSelectBuyBack1, currSelectBuyBack3,currBillType = 0;
    /**
     * When true, the select1 and select3 popups offer the yapiao and buy-back-limit lists;
     * getItemModel sets it back to false for bank and agent users.
     */
    boolean isBuyBack;
    private String select1Title = "", select3Title = "";
    /**
     * Fetched through ARouter in initLocation and null until then, which is why onDestroy checks
     * it.
     */
    private MapService mMapService;
    /**
     * The child most recently shown by changeFrameContent; getItemModel reads extra values from it
     * when it is a BillHallBankFragment.
     */
    private Fragment currentFragment;

    @BindView(R.id.tool_tv)
    TextView tool_tv;

    @BindView(R.id.title_right_rb)
    RadioButton title_right_rb;

    @BindView(R.id.title_left_rb)
    RadioButton title_left_tv;

    /**
     * Row highlighted in the tool popup, kept so the popup reopens on the last tool picked.
     */
    private int currentIndex = 0;
    /**
     * Provinces parsed from area2.json and sorted by numeric code; doShowTopLocation matches
     * location names against them.
     */
    private List<LocalProvinceBean> mProvinceBeans;
    @BindView(R.id.declare_click)
    TextView declareClick;
    private String areaString = "";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the permission, location and user-info calls, which need a Context.
        this.mContext = context;
    }

    /**
     * Direction index last shown in the buy/sell popup; changeMaiMaiType reloads it from mTitleRB1
     * each time the popup opens.
     */
    private int maimai_index = 0;

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    /**
     * Finds a province whose full or short name equals pos, shows its short name on select4 and
     * stores its code as the tag that getItemModel later sends as the area id. An empty pos
     * returns at once, and a pos that matches nothing leaves select4 unchanged.
     */
    private void doShowTopLocation(String pos) {
        if (StringUtils.isEmpty(pos)) {
            return;
        }

        // mProvinceBeans must already have been filled by initDate.
        int size = mProvinceBeans.size();
        for (int i = 0; i < size; i++) {
            LocalProvinceBean province = mProvinceBeans.get(i);
            if (pos.equals(province.getFullname())||pos.equals(province.getName())) {
                select4.setText(province.getName());
                select4.setTag(province.getCode());
                // The loop does not stop at the first match, so each matching entry sets select4
                // again and schedules its own model post 200 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(getItemModel());
                    }
                }, 200);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops location updates only if initLocation has ever run, then posts a tracking event
        // that carries this screen's name.
        super.onDestroy();
        if (mMapService != null) {
            mMapService.stopLocation();
        }

        EventBus.getDefault().post(new BaseMaidianEvent("BillHallBaseFragment", "票据信息厅", "com.sybero.pbd.ui.business.bill.hall.BillHallBaseFragment"));
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Tracking event for loading the screen.
        EventBus.getDefault().post(new BaseMaidianEvent("BillHallBaseFragment"));
        // The fragment needs arguments; a missing "currentPType" means kind 0, and the value must
        // be a valid index into billKindArray because initView uses it there.
        currBillKind = getArguments().getInt("currentPType", 0);

        // Every id passed to changeFrameContent must appear here; an id outside the list would
        // hide all children and show none.
        fgList = new ArrayList<>();
        fgList.add(1061);
        fgList.add(1062);
        fgList.add(1063);
        fgList.add(1101);

        billKindArray = getResources().getStringArray(R.array.bill_type_hall);
        billYapiaoArray = getResources().getStringArray(R.array.bill_style_hall_yapiao);
        billBuyBackLimitArray = getResources().getStringArray(R.array.bill_style_hall_buy_back_limit);

        // Company users get a different discount list and select1 hides its image; onViewClicked
        // also ignores select1 taps for them.
        if ((CommonUserTypeUtil.isCompany())) {
            billDiscountArray = getResources().getStringArray(R.array.bill_style_hall_old_company);
            select1.setImgVisible(false);
        } else {
            billDiscountArray = getResources().getStringArray(R.array.bill_style_hall);
            select1.setImgVisible(true);
        }
        billPublisherArray = getResources().getStringArray(R.array.bill_hall_bank_publisher);
        billCreditArray = getResources().getStringArray(R.array.comm_accp_types_new_all);

        // Default publisher is the last entry, the same choice resetSelectItemFirst and
        // resetSelectItem make for kind 0.
        currBillPublisher = billPublisherArray.length - 1;

        //地区选择提前预加载
        String areaStr = FileUtils.readAssetJsonFile(getContext(), "area2.json");
        // Parses the asset JSON into province beans using a Gson TypeToken for the generic list
        // type.
        mProvinceBeans = gson.fromJson(areaStr, new TypeToken<List<LocalProvinceBean>>() {
        }.getType());
        // Sorts ascending by integer code; a code that is not a number throws
        // NumberFormatException here.
        Collections.sort(mProvinceBeans, new Comparator<LocalProvinceBean>() {
            @Override
            public int compare(LocalProvinceBean o1, LocalProvinceBean o2) {
                return Integer.parseInt(o1.getCode()) - Integer.parseInt(o2.getCode());
            }
        });
        // One slot more than the provinces: for example, 34 provinces give 35 entries, with the
        // "all" string first.
        chooseType1s = new String[mProvinceBeans.size() + 1];
        chooseType1s[0] = getString(R.string.all);
        for (int i = 0; i < mProvinceBeans.size(); i++) {
            chooseType1s[i + 1] = mProvinceBeans.get(i).getName();
        }

        // Placeholder text and location icon stay on select4 until a province is matched or
        // picked.
        select4.setText("位置");
        select4.setRightIcon(R.drawable.icon_location_white);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Both buy-back radio buttons are hidden on every resume, although
        // onEventMainThread(BillMainEvent) can still check them.
        mTitleBackRB1.setVisibility(View.GONE);
        mTitleBackRB2.setVisibility(View.GONE);

        //只有银行、经纪用户可以选择买卖类型
        if (!CommonUserTypeUtil.isBank() && !CommonUserTypeUtil.isAgent()) {
            // Nothing else in this class sets select_buy's visibility, so once hidden it stays
            // hidden for this view.
            select_buy.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        select_kind.setText(billKindArray[currBillKind]);
        mTitleRG.setOnCheckedChangeListener(this);

        Bundle bundle = getArguments();
        // A caller that gives the positions also gives the direction (index 0 is 买方).
        if (bundle.containsKey("position4") ? bundle.getInt("index") == 0 : CommonUserTypeUtil.isCompany()) {
            // mTitleRG's listener is already attached, so this setChecked can post a model through
            // onCheckedChanged before the filters below are reset.
            mTitleRB1.setChecked(true);
            select_buy.setText(maimai_kind_list[0]);
        } else {
            mTitleRB2.setChecked(true);
            select_buy.setText(maimai_kind_list[1]);
        }

        // -1 marks a missing key; the caller's positions are used only when all four are present,
        // otherwise resetSelectItemFirst applies the defaults.
        int position1 = bundle.getInt("position1", -1);
        int position2 = bundle.getInt("position2", -1);
        int position3 = bundle.getInt("position3", -1);
        int position4 = bundle.getInt("position4", -1);
        if (position1 != -1 && position2 != -1 && position3 != -1 && position4 != -1) {
            resetSelectItem(position1, position2, position3, position4);
        } else {
            resetSelectItemFirst();
        }

        // Attached after the initial setChecked calls, so the defaults above do not run it; it
        // fires on both check and uncheck of mTitleRB1 and keeps select_buy's text in step.
        mTitleRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mTitleRB1.isChecked()) {
                    select_buy.setText(maimai_kind_list[0]);
                } else {
                    select_buy.setText(maimai_kind_list[1]);
                }
                //短时间内禁止重复点击
                mTitleRB1.setClickable(false);
                mTitleRB2.setClickable(false);
                mTitleBackRB1.setClickable(false);
                mTitleBackRB2.setClickable(false);
                // Runs on the main thread's Handler and gives all four direction buttons back
                // their clickability 200 ms after the change.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTitleRB1.setClickable(true);
                        mTitleRB2.setClickable(true);
                        mTitleBackRB1.setClickable(true);
                        mTitleBackRB2.setClickable(true);
                    }
                }, 200);

                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        //根据 tagName 决定显示直贴、秒贴
        if(CommonUtils.tagName.equals("机构")){
            // Under 机构, company users get a 直贴 left tab and org or agent users an 信息厅 left tab;
            // other user types keep the layout's labels, but every case opens 1061 with the filter
            // row shown.
            if (CommonUserTypeUtil.isCompany()) {
                title_left_tv.setText("直贴");
                title_right_rb.setText("秒贴");
                title_left_tv.setChecked(true);
            } else if ((CommonUserTypeUtil.isOrg() || CommonUserTypeUtil.isAgent())) {
                title_left_tv.setText("信息厅");
                title_right_rb.setText("秒贴");
                title_left_tv.setChecked(true);
            }
            select1.setVisibility(View.VISIBLE);
            notMiaoTie_ll.setVisibility(View.VISIBLE);
            changeFrameContent(1061);
        }else if(CommonUtils.tagName.equals("直贴")){
            title_left_tv.setText("直贴");
            title_right_rb.setText("秒贴");
            title_left_tv.setChecked(true);
            select1.setVisibility(View.GONE);
            notMiaoTie_ll.setVisibility(View.VISIBLE);
            changeFrameContent(1061);
        }else if(CommonUtils.tagName.equals("秒贴")){
            title_left_tv.setText("直贴");
            title_right_rb.setText("秒贴");
            title_right_rb.setChecked(true);
            select1.setVisibility(View.GONE);
            notMiaoTie_ll.setVisibility(View.GONE);
            changeFrameContent(1101);
        }

        // Left tab: picks the child from select_kind's displayed text, with 银票 giving 1061, 商票
        // giving 1062 and any other text 1063, so that text must match these strings exactly.
        title_left_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notMiaoTie_ll.setVisibility(View.VISIBLE);
                title_left_tv.setChecked(true);
                title_right_rb.setChecked(false);
                if ((select_kind.getText().equals("银票"))) {
                    changeFrameContent(1061);
                } else if ((select_kind.getText().equals("商票"))) {
                    changeFrameContent(1062);
                } else {
                    changeFrameContent(1063);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Right tab: hides the filter row and opens 1101 (BillPriceFragment) for every user type.
        title_right_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notMiaoTie_ll.setVisibility(View.GONE);
                title_left_tv.setChecked(false);
                title_right_rb.setChecked(true);

                if ((CommonUserTypeUtil.isCompany())) {
                    changeFrameContent(1101);
                } else if ((CommonUserTypeUtil.isOrg() || CommonUserTypeUtil.isAgent())) {
                        changeFrameContent(1101);
                } else {
                    changeFrameContent(1101);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tool_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popup positions map in order to the switch cases below, so a new item needs a
                // matching case.
                String[] tool_items = new String[]{"贴现计算器", "开票日历","节假日加天","行号查询","直贴行操作手册","网银操作示例"};
                PopupWindowUtil.showPopupWindowSpinnerNew_Blue_bg(getActivity(), tool_tv, tool_items,  currentIndex,new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        // Stored before launching so the popup reopens highlighting this tool.
                        currentIndex = position;
                        switch (position) {
                            case 0:
                                getActivity().startActivity(new Intent(getActivity(), BillActivityDiscountCalculatorNewActivity.class));
                                break;
                            case 1:
                                getActivity().startActivity(new Intent(getActivity(), CalendarActivity.class));
                                break;
                            case 2:
                                getActivity().startActivity(new Intent(getActivity(), HolidaysActivity.class));
                                break;
                            case 3:
                                getActivity().startActivity(new Intent(getActivity(), QueryECDSBankNoActivity.class));
                                break;
                            case 4:
                                getActivity().startActivity(new Intent(getActivity(), Bill4StraightLineOperateRuleActivity.class));
                                break;
                            case 5:
                                getActivity().startActivity(new Intent(getActivity(), Bill4OnlineBankExample.class));
                                break;
                            default:
                                break;
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after resetSelectItemFirst, which set currBillDiscount to 2 for these users;
        // currSelect1 1 fits the rule in onViewClicked that the discount is the popup index plus
        // one (1 + 1 = 2). Other users keep select1Array null here.
        if ((CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isAgent())) {
            currSelect1 = 1;
            select1Array = billDiscountArray;
            select1.setText(select1Array[1]);
        }
    }

    /**
     * Opens the buy/sell popup preset from mTitleRB1. Picking an entry checks the matching radio
     * button, whose listeners update select_buy and post a model through onCheckedChanged. The
     * explicit post at the end runs only when the pick differs from the previous index.
     */
    private void changeMaiMaiType(BillSelectButton view) {
        if (mTitleRB1.isChecked()) {
            maimai_index = 0;
        } else {
            maimai_index = 1;
        }
        PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), view, maimai_kind_list,maimai_index, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                if (position == 0) {
                    mTitleRB1.setChecked(true);
                } else if (position == 1) {
                    mTitleRB2.setChecked(true);
                }
                // Picking the current direction returns here, so it causes no second post.
                if (maimai_index == position) {
                    return;
                }
                if (position != maimai_index) {
                    maimai_index = position;
                    view.setText(maimai_kind_list[position]);
                }
                EventBus.getDefault().post(getItemModel());
            }
        });
    }

    /**
     * back_tv finishes the host activity; select_buy opens the buy/sell popup.
     */
    @OnClick({R.id.back_tv, R.id.select_buy})
    public void back(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                getActivity().finish();
                break;
            case R.id.select_buy:
                changeMaiMaiType(select_buy);
                break;
        }
    }

    @OnClick(R.id.declare_click)
    public void declare() {
        // Returns whenever LoginStateUtil.isLoginAndLogin() reports false, so the declare flow
        // only runs for a logged-in user.
        if (!LoginStateUtil.isLoginAndLogin()) {//判断用户登录状态
            return;
        }
        //用户信息未完善时提示认证
        if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
            DialogManager.showVerifyDialog();
        } else {
            BillCommonUtils.goDeclare(getContext());
        }
    }

    @OnClick(R.id.select_kind)
    public void changeType() {
        // Picking the current kind does nothing. A new kind resets the lower filters for that
        // kind, switches the child (0 gives 1061, 1 gives 1062, any other gives 1063) and then
        // posts a model.
        PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), select_kind,  billKindArray,  currBillKind, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                if (currBillKind == position) {
                    return;
                }
                if (position != currBillKind) {
                    currBillKind = position;
                    select_kind.setText(billKindArray[position]);
                    resetSelectItem();
                }
                if (position == 0) {
                    changeFrameContent(1061);
                } else if (position == 1) {
                    changeFrameContent(1062);
                } else {
                    changeFrameContent(1063);
                }
                EventBus.getDefault().post(getItemModel());
            }
        });
    }

    /**
     * Fires on any change in mTitleRG, including setChecked calls from initView, changeMaiMaiType
     * and the BillMainEvent handler, so each of those posts a model.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        EventBus.getDefault().post(getItemModel());
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }

    /**
     * Builds one transaction that shows the target id's fragment, or creates it and adds it under
     * its id tag, and hides every other existing child. Example: the first call with 1062 hides
     * 1061 if present, finds no "1062" tag, creates the fragment and adds it as "1062".
     */
    private void changeFrameContent(int position) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentManager.getBackStackEntryCount();


        for (int i = 0; i < fgList.size(); i++) {
            String frag_ment_name = String.valueOf(fgList.get(i));//以 id 作为 fragment 的 tag
            Fragment fragment = fragmentManager.findFragmentByTag(frag_ment_name);
            // position is an int, so the Integer from fgList is unboxed and compared by value.
            if (fgList.get(i) == position) {
                if (fragment != null && fragment.isAdded()) {
                    currentFragment = fragment;
                    fragmentTransaction.show(fragment);
                } else {
                    fragment = createNewInstance(position);
                    currentFragment = fragment;
                    // This Bundle replaces the one createNewInstance set, which is why "type" is
                    // put again here; 1061 and 1101 get no "type".
                    Bundle bundle = new Bundle();
                    // Gives the new child the filters as they are at creation; later changes reach
                    // it only through EventBus posts.
                    bundle.putParcelable("BillHallItemModel", getItemModel());
                    if (position == 1062) {
                        bundle.putBoolean("type",true);//商票
                    }else if (position == 1063) {
                        bundle.putBoolean("type",false);//财票
                    }
                    fragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.frame_bill_hall,fragment,frag_ment_name);
                }
            } else {
                if (fragment != null) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        // commitAllowingStateLoss does not throw after the host's state is saved, but such a
        // transaction may be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    };

    /**
     * Any id that is not 1062, 1063 or 1101 falls to the default and gives a BillHallBankFragment.
     */
    private Fragment createNewInstance(int position) {
        switch (position) {
            default:
            case 1061:
                return new BillHallBankFragment();
            case 1062:
                BillHallOtherFragment otherFragment = new BillHallOtherFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("type",true);
                otherFragment.setArguments(bundle);
                return otherFragment;
            case 1063:
                BillHallOtherFragment otherFragment2 = new BillHallOtherFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("type",false);
                otherFragment2.setArguments(bundle2);
                return otherFragment2;
            case 1101:
                return new BillPriceFragment();
        }
    }

    /**
     * Builds the filter snapshot. For bank and agent users it also syncs the filter views: select1
     * and select3 texts, select3 visibility for kind 1, and select4, which shows only while
     * select1 reads 直贴 and 买方 is chosen. For all other users select4 is always shown. It touches
     * views, so it must run after binding and on the main thread.
     */
    private BillHallItemModel getItemModel() {
        BillHallItemModel itemModel = new BillHallItemModel();
        itemModel.setBillKind(currBillKind);
        // Direction is 0 when mTitleRB1 is checked and 1 otherwise.
        itemModel.setDirection(mTitleRB1.isChecked() ? 0 : 1);
        if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isAgent()) {
            // Leaving buy-back mode with a kind other than 0 resets the lower filters first;
            // buy-back is then always cleared for these users.
            if (isBuyBack && currBillKind != 0) {
                resetSelectItem();
            }
            isBuyBack = false;
            if (currBillKind == 0) {
                if(select1Array != null && select3Array != null ){
                    select1.setText(select1Array[currSelect1]);
                    // The "全部" entry is shown as the placeholder 承兑行, so the button names its
                    // field instead of reading "all".
                    select3.setText("全部".equals(select3Array[currSelect3]) ? "承兑行" : select3Array[currSelect3]);
                }
                if(select1Array != null){
                    if ("直贴".equals(select1Array[currSelect1])  && mTitleRB1.isChecked() ) {
                        // The visibility check makes initLocation run only when select4 goes from
                        // hidden to shown, not on every post.
                        if(select4.getVisibility()!= View.VISIBLE){
                            select4.setVisibility(View.VISIBLE);
                            initLocation();
                        }
                    }else {
                        select4.setVisibility(View.GONE);
                    }
                }
            } else if (currBillKind == 1) {
                if(mTitleRB1.isChecked()){
                    select3.setVisibility(View.GONE);
                }else {
                    select3.setVisibility(View.VISIBLE);
                }
                if(select1Array != null){
                    if ("直贴".equals(select1Array[currSelect1])  && mTitleRB1.isChecked() ) {
                        if(select4.getVisibility()!= View.VISIBLE){
                            select4.setVisibility(View.VISIBLE);
                            initLocation();
                        }
                    }else {
                        select4.setVisibility(View.GONE);
                    }
                }

                if(select1Array != null && select3Array != null ){
                    select1.setText(select1Array[currSelect1]);
                    select3.setText("全部".equals(select3Array[currSelect3]) ? "增信类别" : select3Array[currSelect3]);
                }
            } else {
                if(select1Array != null){
                    if ("直贴".equals(select1Array[currSelect1])  && mTitleRB1.isChecked() ) {
                        if(select4.getVisibility()!= View.VISIBLE){
                            select4.setVisibility(View.VISIBLE);
                            initLocation();
                        }
                    }else {
                        select4.setVisibility(View.GONE);
                    }
                }

                if(select1Array != null && select3Array != null ){
                    select1.setText(select1Array[currSelect1]);
                    select3.setText("全部".equals(select3Array[currSelect3]) ? "增信类别" : select3Array[currSelect3]);
                }
            }
        }else {
            if (select4.getVisibility() != View.VISIBLE) {
                select4.setVisibility(View.VISIBLE);
                initLocation();
            }

        }
        itemModel.setBillDiscount(currBillDiscount);
        itemModel.setBillMedia(currBillMedia);
        // The publisher and credit names are sent along with codes that
        // BillCommonUtils.getPublisherCode derives from the same names.
        itemModel.setPublisher(billPublisherArray[currBillPublisher]);
        // The flag picks which mapping getPublisherCode uses: with isBillCompanyDeclareBuyOpen on,
        // discount 0 or 1 passes true; with it off, only 0 does. Example: discount 1 passes true
        // when the switch is on and false when it is off.
        itemModel.setPublisherCode(BillCommonUtils.getPublisherCode(
                BusinessSwitcher.isBillCompanyDeclareBuyOpen() ?
                        (currBillDiscount == 0 || currBillDiscount == 1) :
                        currBillDiscount == 0, billPublisherArray[currBillPublisher]));
        itemModel.setCredit(billCreditArray[currBillCredit]);
        itemModel.setCreditCode(BillCommonUtils.getPublisherCode(
                BusinessSwitcher.isBillCompanyDeclareBuyOpen() ?
                        (currBillDiscount == 0 || currBillDiscount == 1) :
                        currBillDiscount == 0, billCreditArray[currBillCredit]));
        itemModel.setBillUserType(currBillUserType);
        itemModel.setBillType(currBillType);
        // Area id is sent only for discount 1 with direction 0, and only when select4's tag is a
        // String, which doShowTopLocation or onActivityResult sets.
        if(itemModel.getBillDiscount() == 1 && itemModel.getDirection() == 0){
            if(select4.getTag() != null && select4.getTag() instanceof String){
                itemModel.setAreaId((String)select4.getTag());
            }
        }
        // Only the bank child adds its own current sub-fragment and limit to the model.
        if(currentFragment instanceof BillHallBankFragment){
            itemModel.setCurrentFragment(((BillHallBankFragment) currentFragment).getCurrentFragment());
            itemModel.setLimit(((BillHallBankFragment) currentFragment).getLimit());
        }
        return itemModel;
    }

    private void initLocation() {
        // Fetches MapService from the "/app/location" route on each call. A saved location is used
        // at once; otherwise location permission is requested, a location fix is started and its
        // province is saved and shown. Denied permission, a failed fix or a null result leave
        // select4 unchanged.
        mMapService = (MapService) ARouter.getInstance().build("/app/location").navigation();
        //已保存省份时直接使用，否则申请权限后重新定位
        if (StringUtils.isNotEmpty(mMapService.getLocalLocation())) {
            doShowTopLocation(mMapService.getLocalLocation());
            return;
        }
        PermissionDialogBean permissionBean = CommonPermissionHelper.getGPSPermission();
        //申请权限
        PermissionUtils.requestPermission(mContext, permissionBean, new PermissionUtils.OnPermissionBack() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    mMapService.startLocation(mContext, new MapService.BDMapCallback() {
                        @Override
                        public <T> void onSuccess(T baseResult) {
                            if (baseResult == null) {
                                return;
                            }
                            try {
                                // The result type is a generic T, so getProvince is found by
                                // reflection; a result without it, or one that returns a
                                // non-String, throws and is printed by the catch.
                                Method method = baseResult.getClass().getMethod("getProvince");
                                String pos = (String) method.invoke(baseResult);
                                // Saving the province means the next initLocation call takes the
                                // early return above.
                                mMapService.doSaveLocalLocation(pos);
                                doShowTopLocation(pos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(String error) {
                            Log.e(TAG, "onFail: " + error);
                        }
                    });
                }
            }

            // comeBack and cancelDialog do nothing, so closing the permission dialog leaves the
            // location unset.
            @Override
            public void comeBack() {

            }

            @Override
            public void cancelDialog() {

            }
        }, Permission.Group.LOCATION);
    }

    /**
     * Defaults are discount 1 for users that are neither bank nor agent and 2 for bank or agent
     * users, media 0, and publisher at the last entry for kind 0 or 0 otherwise. Example: a bank
     * user with kind 0 gets (2, 0, length - 1, 1).
     */
    private void resetSelectItemFirst() {
        resetSelectItem(!CommonUserTypeUtil.isBank() && !CommonUserTypeUtil.isAgent() ? 1 : 2, 0, currBillKind == 0 ? billPublisherArray.length - 1 : 0, 1);
    }

    /**
     * Same defaults as resetSelectItemFirst, except the current discount is kept; used when the
     * bill kind changes.
     */
    private void resetSelectItem() {
        resetSelectItem(currBillDiscount, 0, currBillKind == 0 ? billPublisherArray.length - 1 : 0, 1);
    }

    /**
     * Negative inputs are clamped to 0 (a missing position of -1 becomes 0), but indices are not
     * bounded above, so one past an array's end throws. The third argument becomes the publisher
     * for kind 0 and the credit class for kind 1. Kind 2 only sets the discount and keeps the old
     * select3Array, and any other kind changes only select3's state.
     */
    private void resetSelectItem(int discount, int media, int publisher, int credit) {
        discount = Math.max(0, discount);
        media = Math.max(0, media);
        publisher = Math.max(0, publisher);
        credit = Math.max(0, credit);

        mTitleBackRB1.setVisibility(View.GONE);
        mTitleBackRB2.setVisibility(View.GONE);

        //如果选中的银票
        if (currBillKind == 0) {
            currBillDiscount = discount;
            currBillPublisher = publisher;
            currBillMedia = media;

            currSelect3 = publisher;
            select3Array = billPublisherArray;
            // As in getItemModel, "全部" shows the placeholder 承兑行.
            select3.setText("全部".equals(billPublisherArray[publisher]) ? "承兑行" : billPublisherArray[publisher]);
            select3.setVisibility(View.VISIBLE);
            //如果选中的是商票
        } else if (currBillKind == 1) {
            currBillDiscount = discount;
            currBillCredit = publisher;
            currBillMedia = media;

            currSelect3 = publisher;
            select3Array = billCreditArray;
            select3.setText("全部".equals(billCreditArray[publisher]) ? "增信类别" : billCreditArray[publisher]);

            // For kind 1, select3 ends up hidden only when no buy-back button is checked and 买方 is
            // chosen.
            if (mTitleBackRB1.isChecked() || mTitleBackRB2.isChecked()) {
                select3.setVisibility(View.VISIBLE);
            } else {
                select3.setVisibility(View.VISIBLE);
                if (mTitleRB1.isChecked()) {
                    select3.setVisibility(View.GONE);
                }else {
                    select3.setVisibility(View.VISIBLE);
                }
            }
        } else if (currBillKind == 2) {
            currBillDiscount = discount;
            if (mTitleBackRB1.isChecked() || mTitleBackRB2.isChecked()) {
                select3.setVisibility(View.VISIBLE);
            } else {
                select3.setVisibility(View.GONE);
            }
        }
        // Every reset leaves select3 enabled and showing its image, whatever its visibility.
        select3.setEnabled(true);
        select3.setImgVisible(true);
    }

    @OnClick({R.id.select1, R.id.select3, R.id.select4})
    public void onViewClicked(View view) {

        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
        }

        // select1 and select3 open popups bound to whichever lists are active; select4 opens the
        // city picker.
        switch (view.getId()) {
            case R.id.select1:// 类型选择
                // Company users cannot change select1.
                if (!CommonUserTypeUtil.isCompany()) {
                    if (isBuyBack) {
                        PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(),select1Title,  select1, billYapiaoArray, currSelectBuyBack1, new PopupWindowUtil.onItemClickListener() {
                            @Override
                            public void onItemClick(int position, String name) {
                                if (currSelectBuyBack1 == position) {
                                    return;
                                }
                                currSelectBuyBack1 = position;
                                select1.setText(billYapiaoArray[currSelectBuyBack1]);
                                if (currSelectBuyBack1 == 0) {//第0项显示默认标题
                                    select1.setText("押票");
                                }
                                EventBus.getDefault().post(getItemModel());
                            }
                        });
                    } else {
                        PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), select1Title,select1,  select1Array,currSelect1, new PopupWindowUtil.onItemClickListener() {
                            @Override
                            public void onItemClick(int position, String name) {
                                if (currSelect1 == position) {
                                    return;
                                }
                                currSelect1 = position;
                                // The discount code is the popup index plus one: index 0 gives 1
                                // and index 1 gives 2.
                                currBillDiscount = currSelect1 + 1;
                                select1.setText(select1Array[currSelect1]);

                                // Only for kind 3: index 1 sets user type 1, and index 0 sets user
                                // type 0 only while 卖方 is chosen; in every other case
                                // currBillUserType keeps its previous value.
                                if (currBillKind == 3 && position ==1) {
                                    currBillUserType = 1;
                                }
                                if (currBillKind == 3 && position ==0) {
                                    if (mTitleRB2.isChecked()){
                                        currBillUserType = 0;
                                    }

                                }
                                EventBus.getDefault().post(getItemModel());
                            }
                        });
                    }
                }
                break;
            case R.id.select3:// 第三级别框
                if (isBuyBack) {
                    PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), select3Title,select3,  billBuyBackLimitArray,currSelectBuyBack3,new PopupWindowUtil.onItemClickListener() {
                        @Override
                        public void onItemClick(int position, String name) {
                            if (currSelectBuyBack3 == position) {
                                return;
                            }
                            currSelectBuyBack3 = position;
                            select3.setText(billBuyBackLimitArray[currSelectBuyBack3]);
                            // Index 0 shows the placeholder 期限 instead of its list text.
                            if (currSelectBuyBack3 == 0) {
                                select3.setText("期限");
                            }
                            EventBus.getDefault().post(getItemModel());
                        }
                    });
                } else {
                    PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), select3Title,select3, select3Array,  currSelect3, new PopupWindowUtil.onItemClickListener() {
                        @Override
                        public void onItemClick(int position, String name) {
                            if (currSelect3 == position) {
                                return;
                            }
                            currSelect3 = position;
                            // The chosen index goes to the publisher for kind 0, the credit class
                            // for kind 1 and the media for kind 3; for kind 2 only currSelect3
                            // changes. In the kind 1 and 3 branches the second setText is the one
                            // left on screen, with "全部" shown as 增信类别.
                            String str = select3Array[currSelect3];
                            if (currBillKind == 0) {
                                currBillPublisher = currSelect3;
                                select3.setText("全部".equals(str) ? "承兑行" : str);
                            } else if (currBillKind == 1) {

                                currBillCredit = currSelect3;
                                select3.setText("全部".equals(str) ? (currBillKind == 0 ? "承兑行" : "增信类别") : str);

                                select3.setText(currBillKind == 0 ? ("概览".equals(str) ? "承兑行" : str) : ("全部".equals(str) ? "增信类别" : str));
                            } else if (currBillKind == 3) {

                                 currBillMedia = currSelect3;
                                select3.setText("全部".equals(str) ? (currBillKind == 0 ? "承兑行" : "增信类别") : str);

                                select3.setText(currBillKind == 0 ? ("概览".equals(str) ? "承兑行" : str) : ("全部".equals(str) ? "增信类别" : str));
                            }
                            EventBus.getDefault().post(getItemModel());
                        }
                    });
                }
                break;
            case R.id.select4:// 第四级别框
                Intent intent = new Intent(mContext, BillSelectCityActivity.class);
                // The chosen city comes back in onActivityResult under REQUEST_AREA.
                startActivityForResult(intent, REQUEST_AREA);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillRefreshEvent event) {
        // Handlers run in MAIN mode, so getItemModel's view access stays on the main thread; this
        // one re-posts only when the event targets 2.
        if (event.getTargetFragment() == 2) {
            EventBus.getDefault().post(getItemModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBaseRefreshEvent event) {
        // Re-posts when the refresh targets ALL or HALL.
        if (event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.ALL) ||
                event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL)) {
            EventBus.getDefault().post(getItemModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // Re-posts only on login, not on logout.
        if (event.isLoginStatus()) {
            EventBus.getDefault().post(getItemModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillMainEvent event) {
        // Applies a reconfiguration for position 2: kind, then direction (3 and 4 check the
        // buy-back buttons, 0 checks mTitleRB1, anything else mTitleRB2), then the filters from
        // the event's positions. The child fragment changes only while the left tab is checked. A
        // radio change here can already post a model through onCheckedChanged before the final
        // post.
        if (event.getPosition() == 2) {
            currBillKind = event.getType();
            if (event.getIndex() == 3) {
                mTitleBackRB1.setChecked(true);
            } else if (event.getIndex() == 4) {
                mTitleBackRB2.setChecked(true);
            } else if (event.getIndex() == 0) {
                mTitleRB1.setChecked(true);
            } else {
                mTitleRB2.setChecked(true);
            }
            resetSelectItem(event.getPosition1(), event.getPosition2(), event.getPosition3(), event.getPosition4());
            select_kind.setText(billKindArray[currBillKind]);
            if (title_left_tv.isChecked()) {
                if (currBillKind == 0) {
                    changeFrameContent(1061);
                } else if (currBillKind == 1) {
                    changeFrameContent(1062);
                } else {
                    changeFrameContent(1063);
                }
            }
            EventBus.getDefault().post(getItemModel());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_hall_base;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "position" extra becomes select4's tag (sent as area id) and "name" is shown and
        // saved as the local location, so later initLocation calls reuse it through
        // doShowTopLocation.
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            select4.setTag(data.getStringExtra("position"));
            select4.setText(data.getStringExtra("name"));
            mMapService.doSaveLocalLocation(data.getStringExtra("name"));
            EventBus.getDefault().post(getItemModel());
        }
    }
}
