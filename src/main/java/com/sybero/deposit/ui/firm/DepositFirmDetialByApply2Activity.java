package com.sybero.deposit.ui.firm;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.dz.base.bean.DepositHallBuyBean;
import com.dz.base.callback.EndlessRecyclerOnScrollListener;
import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.helper.HttpHelper;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.deposit.DepositQcConfirmDialog;
import com.sybero.deposit.R;
import com.sybero.deposit.adapter.DepositPushListAdapter;
import com.sybero.deposit.bean.DepositPushBean;
import com.sybero.deposit.databinding.ActivityDepositFirmDetialApply2Binding;
import com.sybero.deposit.viewmodel.DepositFirmDetialByApply2ViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one deposit application with the offers matched to it (request 4404) and a recommended
 * list (request 4501). Each row action posts to the same update URL, with doFlag selecting the
 * action.
 */
@Route(path = "/deposit/DepositFirmDetialByApply2Activity")
public class DepositFirmDetialByApply2Activity extends BaseMvvmActivity<ActivityDepositFirmDetialApply2Binding, DepositFirmDetialByApply2ViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    View mView;
    ArrayList<DepositHallBuyBean.DataBean> mArrayList;
    CommonAdapter<DepositHallBuyBean.DataBean> mAdapter;
    DepositHallBuyBean.DataBean jsonGoDealCon;
    JSONObject mObj;
    JSONArray jsonArray;
    String applyId = "";
    String buyId = "";
    private String[] orgDepositBankTypes;

    /**
     * Looked up by F8 minus one in convert, so the order of these entries is the meaning of each
     * F8 code.
     */
    private String[] data = {"银行", "非银", "保证金", "协议", "一般", "其他", "时点", "不限"};

    /**
     * Looked up by F28 minus one in convert, so "1", "2" and "3" map to these three in order.
     */
    private String[] depositTypedata = {"同存", "企存", "非银"};
    private DepositPushListAdapter mPushAdapter;
    private String[] statData = {"待交易", "待交易", "放弃", "交易中", "放弃"};
    String go_type = "2";
    String applyNo = "";
    DepositPushBean pushBean;
    int direction = 0;
    /**
     * Adapter position of the row whose detail is expanded; -1 means none.
     */
    private int num_choose = -1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_firm_detial_apply2;
    }

    /**
     * Reloads the detail every time the screen returns to the foreground, so the row states match
     * the latest submits.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDetialInfo();
    }

    @Override
    protected void initDate() {
        super.initDate();

        orgDepositBankTypes = getResources().getStringArray(R.array.deposit_bank_type_qc_data);
        // Concatenating with "" turns a missing extra into the text "null", not a null reference.
        // The "detial_info" block below can still replace all three values.
        applyId = "" + getIntent().getStringExtra("applyId");
        buyId = "" + getIntent().getStringExtra("buyId");
        applyNo = "" + getIntent().getStringExtra("applyNo");

        // Falls back to "2" when no type extra is given, which makes initDate use the
        // amount/term/rate headers.
        go_type = getIntent().getStringExtra("type") == null ? "2" : getIntent().getStringExtra("type");

        direction = getIntent().getIntExtra("direction", 0);

        // direction 0 means deposit-in wording; any other value gets the deposit-out wording.
        if(direction == 0){
            mBinding.textType.setText("您的存入申报，共收到");
            mBinding.textTypeTop.setText("您的存入申报，共收到");
        }else{
            mBinding.textType.setText("您的存出申报，共收到");
            mBinding.textTypeTop.setText("您的存出申报，共收到");
        }

        try {
            if (getIntent().getStringExtra("detial_info") != null) {
                mObj = new JSONObject(getIntent().getStringExtra("detial_info"));
                applyId = mObj.optString("applyId");
                applyNo = mObj.optString("applyNo");
                buyId = mObj.optString("buyId");
                // businessType "2" maps to go_type "1" and "1" maps to "2". Any other value,
                // including a missing key, maps to "3". This go_type is what goFirm later sends as
                // "type".
                if ("2".equals(mObj.optString("businessType"))) {
                    go_type = "1";
                } else if ("1".equals(mObj.optString("businessType"))) {
                    go_type = "2";
                }else{
                    go_type = "3";
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only go_type "1" uses the type/amount/fee headers. Types "2" and "3" share the
        // amount/term/rate headers.
        if("1".equals(go_type)){
            mBinding.textType.setText("共收到");
            mBinding.textTypeTop.setText("共收到");

            mBinding.tab0Top.setText("银存类型");
            mBinding.tab1Top.setText("金额(万)");
            mBinding.tab2Top.setText("费率(‰)");

            mBinding.tab0.setText("银存类型");
            mBinding.tab1.setText("金额(万)");
            mBinding.tab2.setText("费率(‰)");
        }else{
            mBinding.tab0Top.setText("金额(亿)");
            mBinding.tab1Top.setText("期限(天)");
            mBinding.tab2Top.setText("利率(%)");

            mBinding.tab0.setText("金额(亿)");
            mBinding.tab1.setText("期限(天)");
            mBinding.tab2.setText("利率(%)");
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void goFirm() {
        JSONObject menuData = new JSONObject();
        // Opened from outside the main screen, this starts the menu activity through the router.
        // Otherwise it posts a menu event for the main screen already running. Both paths send
        // direction and type as strings.
        if (getIntent() != null && "outside".equals(getIntent().getStringExtra("From"))) {
            Bundle bundle = new Bundle();
            bundle.putString("business", "银存");
            bundle.putInt("bottom_menu", 4);
            bundle.putInt("top_menu", 0);
            try {
                menuData.put("direction", direction + "");
                menuData.put("type", go_type + "");
            } catch (Exception e) {
            }
            bundle.putString("menu_detail", String.valueOf(menuData));
            ARouterGoHelper.goBusinessMenuActivity(bundle);
        } else {
            MainMenuClickEvent event = new MainMenuClickEvent(4);
            JSONObject obj = new JSONObject();
            try {
                obj.put("direction", direction + "");
                obj.put("type", go_type + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            event.setMenuData(String.valueOf(obj));
            EventBus.getDefault().post(event);
        }
    }

    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The swipe distance is in pixels, so a pull must travel 250 px before a refresh starts.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recycleView.setLayoutManager(linearLayoutManager);
        mBinding.recycleViewRecommend.setLayoutManager(linearLayoutManager2);
        mBinding.recycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
            }
        });

        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.setText("业务处理");
        setupSwipeContainer();
        mArrayList = new ArrayList<DepositHallBuyBean.DataBean>();
        mAdapter = new CommonAdapter<DepositHallBuyBean.DataBean>(this, R.layout.adapter_deposit_apply_list2, mArrayList) {

            private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            private SimpleDateFormat showDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // Treats the text "null" the same as a missing or empty value and shows "--" for all
            // three.
            public String checkNull(String param) {
                return (param == null || param.length() == 0 || param.equals("null")) ? "--" : param;
            }

            public String checkNull(String param, String appendString) {
                return (param == null || param.length() == 0 || param.equals("null")) ? "--" : (param + appendString);
            }

            @Override
            protected void convert(ViewHolder holder, DepositHallBuyBean.DataBean mAdapterBean, int position) {

                LinearLayout detial_ll = holder.getView(R.id.detial_ll);
                RelativeLayout first_ll = holder.getView(R.id.first_ll_0);
                LinearLayout first_ll1 = holder.getView(R.id.first_ll_1);
                LinearLayout second_ll0 = holder.getView(R.id.second_ll_0);
                LinearLayout second_ll = holder.getView(R.id.second_ll_1);
                LinearLayout second_ll2 = holder.getView(R.id.second_ll_2);

                LinearLayout direction0 = holder.getView(R.id.direction_0);
                LinearLayout direction1 = holder.getView(R.id.direction_1);
                LinearLayout direction2 = holder.getView(R.id.direction_2);
                LinearLayout directionll0 = holder.getView(R.id.direction_ll_0);
                LinearLayout typeOrSpvLl = holder.getView(R.id.type_or_spv_ll);
                LinearLayout moneyLl0 = holder.getView(R.id.money_ll_0);

                View direction_view0 = holder.getView(R.id.direction_view_0);

                TextView first_tv = holder.getView(R.id.first_tv);
                TextView second_number_text = holder.getView(R.id.second_number_text);

                TextView second_number = holder.getView(R.id.second_number);
                TextView second_time1 = holder.getView(R.id.second_time_1);
                TextView second_time2 = holder.getView(R.id.second_time_2);
                TextView second_status = holder.getView(R.id.second_status);
                TextView name = holder.getView(R.id.second_name);
                TextView cunchuneed = holder.getView(R.id.cunchu_need);
                TextView second_rate = holder.getView(R.id.second_rate);
                TextView second_money = holder.getView(R.id.second_money);
                TextView second_day = holder.getView(R.id.second_days);
                TextView status = holder.getView(R.id.status);
                TextView nature_type = holder.getView(R.id.jgname);
                TextView rate = holder.getView(R.id.detial_rate);
                TextView money = holder.getView(R.id.detial_money);
                TextView day = holder.getView(R.id.detial_day);
                TextView time = holder.getView(R.id.time);
                TextView otherneed = holder.getView(R.id.otherneed);
                TextView nature = holder.getView(R.id.nature);
                TextView type = holder.getView(R.id.type);
                TextView username = holder.getView(R.id.username);
                TextView contact = holder.getView(R.id.contact);
                TextView assets = holder.getView(R.id.assets);
                TextView date_trade = holder.getView(R.id.date_trade);
                TextView grade = holder.getView(R.id.grade);
                TextView remarks = holder.getView(R.id.remarks);
                TextView submit_ok = holder.getView(R.id.submit_ok);
                TextView submit_no = holder.getView(R.id.submit_no);
                TextView day_name = holder.getView(R.id.day_name);
                TextView second_submit_text = holder.getView(R.id.submit_text);
                TextView second_submit_sure = holder.getView(R.id.submit_sure);
                TextView tab0 = holder.getView(R.id.tab_0);
                TextView tab1 = holder.getView(R.id.tab_1);
                TextView tab2 = holder.getView(R.id.tab_2);
                TextView submit_go = holder.getView(R.id.submit_go);
                TextView submit_non_go = holder.getView(R.id.submit_not_go);
                TextView moneyName = holder.getView(R.id.money_name);
                TextView typeValue = holder.getView(R.id.money_type);
                TextView typeTop = holder.getView(R.id.money_type_0);
                TextView address = holder.getView(R.id.address);
                TextView typeSpvName = holder.getView(R.id.type_or_spv_name);
                TextView typeSpvValue = holder.getView(R.id.type_or_spv);
                TextView qcType = holder.getView(R.id.qc_type);
                TextView qcArea = holder.getView(R.id.qc_area);
                TextView qcContact = holder.getView(R.id.qc_contact);

                LinearLayout userLimitDateLl = holder.getView(R.id.user_limit_date_ll);
                TextView userLimitDateTv = holder.getView(R.id.user_limit_date_tv);
                LinearLayout userDayCountLl = holder.getView(R.id.user_day_count_ll);
                TextView userDayCountTv = holder.getView(R.id.user_day_count_tv);
                TextView qcCcontactPhone = holder.getView(R.id.qc_contact_phone);
                TextView qcRemark = holder.getView(R.id.qc_remark);

                // This writes the activity's header text as well as the row's. The header
                // therefore ends up matching whichever row was bound last, not the one chosen in
                // initDate.
                if ("1".equals(CheckUtils.checkNullString(mAdapterBean.getF4(), ""))) {
                    if ("2".equals(mAdapterBean.getF28())) {
                        second_number_text.setText("共收到");
                        mBinding.textType.setText("共收到");
                    } else {
                        second_number_text.setText("您的存入申报，共收到");
                        mBinding.textType.setText("您的存入申报，共收到");
                    }

                    cunchuneed.setVisibility(View.VISIBLE);
                } else {
                    if ("2".equals(mAdapterBean.getF28())) {
                        second_number_text.setText("共收到");
                        mBinding.textType.setText("共收到");
                    } else {
                        second_number_text.setText("您的存出申报，共收到");
                        mBinding.textType.setText("您的存出申报，共收到");
                    }

                    cunchuneed.setVisibility(View.GONE);

                }

                // The count is the size of the whole list, so every row shows the same total. Only
                // the row at position 0 makes that summary block visible.
                if (mArrayList != null && mArrayList.size() > 0) {
                    second_number.setText(mArrayList.size() + "笔");
                }
                if(position == 0){
                    second_ll0.setVisibility(View.VISIBLE);
                }else {
                    second_ll0.setVisibility(View.GONE);
                }

                direction0.setVisibility(View.VISIBLE);
                direction1.setVisibility(View.VISIBLE);
                directionll0.setVisibility(View.VISIBLE);
                direction_view0.setVisibility(View.VISIBLE);

                tab2.setVisibility(View.VISIBLE);
                second_rate.setVisibility(View.VISIBLE);
                moneyLl0.setVisibility(View.GONE);
                direction2.setVisibility(View.GONE);

                tab1.setText("期限(天)");
                day_name.setText("期限");
                day.setText(CheckUtils.checkNullString(mAdapterBean.getF12(), " --"));
                second_day.setText(CheckUtils.checkNullString(mAdapterBean.getF12(), " --"));

                moneyName.setText("币        种:");
                typeValue.setText(CheckUtils.checkNullString(mAdapterBean.getF9(), " --"));
                typeTop.setText(CheckUtils.checkNullString(mAdapterBean.getF9(), " --"));

                // num_choose is the adapter position of the single expanded row; -1 means none is
                // expanded.
                if(position == num_choose){
                    detial_ll.setVisibility(View.VISIBLE);
                }else {
                    detial_ll.setVisibility(View.GONE);
                }

                tab0.setText("金额(亿)");
                tab1.setText("期限(天)");
                tab2.setText("利率(%)");

                // F28 "2" rows use the qc detail layout and the type/amount/fee headers. All other
                // rows use the plain detail layout.
                if ("2".equals(mAdapterBean.getF28())) {
                    holder.getView(R.id.detail_ll).setVisibility(View.GONE);
                    holder.getView(R.id.qc_detail_ll).setVisibility(View.VISIBLE);

                    mBinding.textType.setText("共收到");
                    mBinding.textTypeTop.setText("共收到");

                    tab0.setText("银存类型");
                    tab1.setText("金额(万)");
                    tab2.setText("费率(‰)");

                    typeOrSpvLl.setVisibility(View.VISIBLE);
                    direction1.setVisibility(View.GONE);
                    typeSpvName.setText("银存种类:");
                    if (!mAdapterBean.getF8().equals("null") && CheckUtils.isNumber(mAdapterBean.getF8())) {
                        // F8 is a 1-based index into data: "1" shows data[0], "8" shows data[7].
                        // The isNumber check keeps parseInt from throwing on text, and the text
                        // "null" is skipped.
                        typeSpvValue.setText(data[Integer.parseInt(mAdapterBean.getF8()) - 1]);
                    }
                    money.setText(CheckUtils.checkNullString(mAdapterBean.getF10(), " --"));
                    second_money.setText(CheckUtils.checkNullString(
                            !mAdapterBean.getF28().equals("null") && CheckUtils.isNumber(mAdapterBean.getF56()) ?
                            orgDepositBankTypes[Integer.parseInt(mAdapterBean.getF56()) % orgDepositBankTypes.length] : "", " --"));
                    // In the F28 "2" layout the three columns are relabelled (type, amount, fee).
                    // second_money shows the type and second_day shows the amount F10, so the
                    // column views no longer match their names.
                    second_day.setText(CheckUtils.checkNullString(mAdapterBean.getF10(), " --"));
                    assets.setText(CheckUtils.checkNullString(mAdapterBean.getF23(), " --") + "万");
                    second_rate.setText(CheckUtils.checkNullString(mAdapterBean.getF11(), " --"));

                    if ("1".equals(CheckUtils.checkNullString(mAdapterBean.getF4(), ""))) {
                        moneyLl0.setVisibility(View.VISIBLE);
                        moneyName.setText("机构性质:");
                        typeValue.setText(CheckUtils.checkNullString(mAdapterBean.getF42(), " --"));

                        userLimitDateLl.setVisibility(View.GONE);
                        userDayCountLl.setVisibility(View.GONE);
                    } else {
                        String userLimitDateStr = "";
                        if (!TextUtils.isEmpty(mAdapterBean.getF57()) && !TextUtils.isEmpty(mAdapterBean.getF58())
                                && !mAdapterBean.getF57().equals("null") && !mAdapterBean.getF58().equals("null")) {
                            try {
                                // Only the first eight characters of F57 and F58 are read, as
                                // yyyyMMdd, and they are shown as yyyy-MM-dd. If parsing fails the
                                // string stays empty, and checkNull shows "--".
                                Date beginDate = simpleDateFormat.parse(mAdapterBean.getF57().substring(0, 8));
                                Date endDate = simpleDateFormat.parse(mAdapterBean.getF58().substring(0, 8));
                                userLimitDateStr = showDateFormat.format(beginDate) + " - " + showDateFormat.format(endDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        userLimitDateTv.setText(checkNull(userLimitDateStr));

                        // A missing day count shows "--" without the 天 suffix.
                        userDayCountTv.setText(checkNull(mAdapterBean.getF12(), "天"));

                        userLimitDateLl.setVisibility(View.VISIBLE);
                        userDayCountLl.setVisibility(View.VISIBLE);
                    }

                    qcType.setText("企存");
                    qcArea.setText(CheckUtils.checkNullString(mAdapterBean.getF39(), " --"));
                    // The contact name stays masked until a state branch below replaces it with
                    // F20.
                    qcContact.setText("***");
                    qcCcontactPhone.setVisibility(View.GONE);
                    qcRemark.setText(CheckUtils.checkNullString(mAdapterBean.getF26(), " --"));
                } else {
                    holder.getView(R.id.detail_ll).setVisibility(View.VISIBLE);
                    holder.getView(R.id.qc_detail_ll).setVisibility(View.GONE);

                    money.setText(CheckUtils.checkNullString(mAdapterBean.getF10(), " --"));
                    second_money.setText(CheckUtils.checkNullString(mAdapterBean.getF10(), " --"));
                    assets.setText(CheckUtils.checkNullString(mAdapterBean.getF23(), " --") + "亿");
                    second_rate.setText(CheckUtils.checkNullString(mAdapterBean.getF11(), " --"));

                    // Only F28 "3" rows show the SPV line; for every other type that line is
                    // hidden.
                    if ("3".equals(mAdapterBean.getF28())) {
                        typeOrSpvLl.setVisibility(View.VISIBLE);
                        typeSpvName.setText("S  P  V:");
                        typeSpvValue.setText(CheckUtils.checkNullString(mAdapterBean.getF46(), " --"));
                    } else {
                        typeOrSpvLl.setVisibility(View.GONE);
                    }
                }
                address.setText(CheckUtils.checkNullString(mAdapterBean.getF39(), " --"));
                nature_type.setText(CheckUtils.checkNullString(mAdapterBean.getF6(), " --"));
                rate.setText(CheckUtils.checkNullString(mAdapterBean.getF11(), " --") + "%");
                name.setText(CheckUtils.checkNullString(mAdapterBean.getF6(), " --"));

                if (!mAdapterBean.getF28().equals("null") && CheckUtils.isNumber(mAdapterBean.getF28())) {
                    // F28 is a 1-based index into depositTypedata: "1" gives 同存, "2" gives 企存, "3"
                    // gives 非银.
                    type.setText(depositTypedata[Integer.parseInt(mAdapterBean.getF28()) - 1]);
                }
                otherneed.setText(CheckUtils.checkNullString(mAdapterBean.getF27(), " --"));

                nature.setText(CheckUtils.checkNullString(mAdapterBean.getF22(), " --"));
                date_trade.setText(CheckUtils.checkNullString(mAdapterBean.getF36(), " --"));
                grade.setText(CheckUtils.checkNullString(mAdapterBean.getF25(), " --"));
                remarks.setText(CheckUtils.checkNullString(mAdapterBean.getF26(), " --"));

                // The time is shown only when F3 has at least 18 characters. Just its first 11
                // characters are used, and the three time views keep their previous text
                // otherwise.
                if (mAdapterBean.getF3().length() >= 18) {
                    String date = mAdapterBean.getF3().substring(0, 11);
                    time.setText(date);
                    second_time1.setText(date);
                    second_time2.setText(date);
                }

                //按钮默认都隐藏
                submit_ok.setVisibility(View.GONE);
                submit_no.setVisibility(View.GONE);
                submit_go.setVisibility(View.GONE);
                submit_non_go.setVisibility(View.GONE);
                second_submit_text.setVisibility(View.GONE);
                second_submit_sure.setVisibility(View.GONE);
                username.setText("***");
                contact.setVisibility(View.GONE);

                //状态
                second_status.setText("待撮合");
                status.setText("待撮合");
                submit_no.setText("放弃");
                submit_ok.setText("确认");

                second_status.setTextColor(Color.parseColor("#2895D1"));
                second_time2.setTextColor(Color.parseColor("#2895D1"));

                // The same F1 == F15 test picks the discussId in setOnclickListenerBySubmit and
                // the counterpart id in goNextDay. All three places must change together, or a
                // row's buttons will act on the other side's id.
                boolean isSamedata = mAdapterBean.getF1().equals(mAdapterBean.getF15());

                if (isSamedata) {
                    // With neither F38 nor F37 set, the status comes from F18 first and F17 second
                    // on this side. The non-matching side below checks F17 first.
                    if (mAdapterBean.getF38() == null && mAdapterBean.getF37() == null) {
                        if (mAdapterBean.getF18().equals("1")) {
                            second_submit_text.setVisibility(View.VISIBLE);

                        } else if (mAdapterBean.getF18().equals("2")) {
                            if (mAdapterBean.getF17().equals("2")) {

                                second_submit_text.setVisibility(View.VISIBLE);

                            } else if (mAdapterBean.getF17().equals("4")) {
                                second_submit_sure.setVisibility(View.VISIBLE);

                            }
                        } else if (mAdapterBean.getF18().equals("5") || "5".equals(mAdapterBean.getF17())) {
                            //放弃
                            second_status.setText("放弃");
                            status.setText("放弃");

                            second_status.setTextColor(Color.parseColor("#cccccc"));
                            second_time2.setTextColor(Color.parseColor("#cccccc"));
                            second_rate.setTextColor(Color.parseColor("#cccccc"));
                            second_money.setTextColor(Color.parseColor("#cccccc"));
                            second_day.setTextColor(Color.parseColor("#cccccc"));

                        } else if (mAdapterBean.getF18().equals("4")) {
                            //交易中
                            status.setText("交易中");
                            second_status.setText("交易中");

                            second_status.setTextColor(Color.parseColor("#2895D1"));
                            status.setTextColor(Color.parseColor("#2895D1"));

                            submit_ok.setVisibility(View.VISIBLE);
                            submit_no.setVisibility(View.VISIBLE);
                            username.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                            qcContact.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                            contact.setVisibility(View.VISIBLE);

                            qcCcontactPhone.setVisibility(View.VISIBLE);

                        } else if (mAdapterBean.getF18().equals("6")) {
                            second_status.setTextColor(Color.parseColor("#2895D1"));
                            status.setTextColor(Color.parseColor("#2895D1"));

                            if (mAdapterBean.getF17().equals("4")) {
                                second_status.setText("交易中");
                                status.setText("交易中");
                                second_submit_text.setVisibility(View.VISIBLE);
                            } else if (mAdapterBean.getF17().equals("6")) {
                                second_status.setText("已交易");
                                status.setText("已交易");
                            }
                            username.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                            qcContact.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                            contact.setVisibility(View.VISIBLE);
                            qcCcontactPhone.setVisibility(View.VISIBLE);
                        }
                    } else {
                        status.setText("交易中");

                        second_status.setText("交易中");

                        second_status.setTextColor(Color.parseColor("#2895D1"));
                        status.setTextColor(Color.parseColor("#2895D1"));

                        username.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                        qcContact.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                        contact.setVisibility(View.VISIBLE);

                        if (mAdapterBean.getF38() == null || !mAdapterBean.getF38().equals("7")) {
                            // Reached only when F38 or F37 is set. F37 can still be null here when
                            // F38 is set.
                            if ("7".equals(mAdapterBean.getF37())) {
                                submit_ok.setVisibility(View.VISIBLE);
                                submit_no.setVisibility(View.VISIBLE);

                                submit_no.setText("放弃");
                                submit_ok.setText("转明天");
                            }
                        } else {
                            if (mAdapterBean.getF37() == null) {
                                second_submit_text.setVisibility(View.VISIBLE);
                            } else {
                                if (mAdapterBean.getF37().equals("7")) {
                                    //转明天状态
                                    status.setText("转明天");
                                    second_status.setText("转明天");

                                    second_status.setTextColor(Color.parseColor("#2895D1"));
                                    status.setTextColor(Color.parseColor("#2895D1"));
                                }
                            }

                        }

                        qcContact.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));

                        qcCcontactPhone.setVisibility(View.VISIBLE);
                    }

                } else {
                    // This mirrors the matching-side branch, but F17 leads. A null F17 means no
                    // reply yet, so the accept and reject buttons are shown.
                    if (mAdapterBean.getF38() == null && mAdapterBean.getF37() == null) {
                        if (mAdapterBean.getF17() == null) {
                            submit_go.setText("接受该报价");
                            submit_go.setVisibility(View.VISIBLE);
                            submit_non_go.setVisibility(View.VISIBLE);

                            contact.setVisibility(View.GONE);
                            qcCcontactPhone.setVisibility(View.GONE);
                        } else if (mAdapterBean.getF17() != null && mAdapterBean.getF17().equals("2")) {
                            submit_ok.setVisibility(View.GONE);
                            submit_no.setVisibility(View.GONE);
                            submit_go.setVisibility(View.GONE);
                            submit_non_go.setVisibility(View.GONE);

                            second_submit_sure.setVisibility(View.VISIBLE);

                        } else if (mAdapterBean.getF17() != null && mAdapterBean.getF17().equals("4")) {
                            if (mAdapterBean.getF18().equals("2")) {
                                second_submit_text.setVisibility(View.VISIBLE);

                            } else if (mAdapterBean.getF18().equals("4") || mAdapterBean.getF18().equals("6")) {

                                //交易中
                                second_status.setText("交易中");
                                status.setText("交易中");

                                username.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                                qcContact.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                                contact.setVisibility(View.VISIBLE);

                                qcCcontactPhone.setVisibility(View.VISIBLE);

                                second_status.setTextColor(Color.parseColor("#2895D1"));
                                status.setTextColor(Color.parseColor("#2895D1"));

                                submit_ok.setVisibility(View.VISIBLE);
                                submit_no.setVisibility(View.VISIBLE);


                            }
                        } else if ((mAdapterBean.getF17() != null && mAdapterBean.getF17().equals("5")) || mAdapterBean.getF18().equals("5")) {
                            //放弃
                            second_status.setText("放弃");
                            status.setText("放弃");

                            second_status.setTextColor(Color.parseColor("#cccccc"));
                            second_time2.setTextColor(Color.parseColor("#cccccc"));
                            second_rate.setTextColor(Color.parseColor("#cccccc"));
                            second_money.setTextColor(Color.parseColor("#cccccc"));
                            second_day.setTextColor(Color.parseColor("#cccccc"));

                        } else if (mAdapterBean.getF17() != null && mAdapterBean.getF17().equals("6")) {
                            if (mAdapterBean.getF18().equals("4")) {

                                second_status.setText("交易中");
                                status.setText("交易中");

                                second_status.setTextColor(Color.parseColor("#2895D1"));
                                status.setTextColor(Color.parseColor("#2895D1"));

                                username.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                                qcContact.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                                contact.setVisibility(View.VISIBLE);

                                qcCcontactPhone.setVisibility(View.VISIBLE);

                                second_submit_text.setVisibility(View.VISIBLE);

                            } else if (mAdapterBean.getF18().equals("6")) {
                                second_status.setText("已交易");
                                status.setText("已交易");
                                username.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                                qcContact.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                                contact.setVisibility(View.VISIBLE);

                                qcCcontactPhone.setVisibility(View.VISIBLE);

                                second_status.setTextColor(Color.parseColor("#2895D1"));
                                status.setTextColor(Color.parseColor("#2895D1"));

                            }
                        }
                    } else {
                        // With F38 or F37 set, the row is always shown as 交易中. "7" in F38 and F37
                        // then decides whether the 转明天 button or the 转明天 status appears.
                        status.setText("交易中");

                        second_status.setText("交易中");

                        second_status.setTextColor(Color.parseColor("#2895D1"));
                        status.setTextColor(Color.parseColor("#2895D1"));

                        username.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                        qcContact.setText(CheckUtils.checkNullString(mAdapterBean.getF20(), " --"));
                        contact.setVisibility(View.VISIBLE);

                        if (mAdapterBean.getF38() != null && mAdapterBean.getF38().equals("7")) {
                            if (mAdapterBean.getF37() == null) {
                                submit_ok.setVisibility(View.VISIBLE);
                                submit_no.setVisibility(View.VISIBLE);

                                submit_no.setText("放弃");
                                submit_ok.setText("转明天");
                            } else {
                                if (mAdapterBean.getF37().equals("7")) {
                                    //转明天状态
                                    status.setText("转明天");
                                    second_status.setText("转明天");

                                    second_status.setTextColor(Color.parseColor("#2895D1"));
                                    status.setTextColor(Color.parseColor("#2895D1"));
                                }

                            }
                        } else {
                            if ("7".equals(mAdapterBean.getF37())) {
                                second_submit_text.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }


                submit_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //接受该报价
                        jsonGoDealCon = mAdapterBean;
                        // This submit uses request code 44072 instead of 4407, so its answer is
                        // routed to the 44072 case. That case currently repeats the 4407 handling.
                        setOnclickListenerBySubmit(mAdapterBean, "2", "", null, 44072);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                submit_non_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //弹框写原因
                        MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(DepositFirmDetialByApply2Activity.this);
                        builder.setTitle("尊敬的客户：");
                        builder.setMessage("感谢您的反馈，请简述原因，以便我们尽快撮合您的业务"
                        );
                        // A reject is sent only with a non-empty reason; otherwise the dialog
                        // stays open and shows a toast. This dialog cannot be dismissed by
                        // touching outside it.
                        builder.setRightText("提交",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String str = builder.getEditTextInfo();

                                        if (str != null && str.length() > 0) {
                                            isFiled = true;
                                            setOnclickListenerBySubmit(mAdapterBean, "3", str);
                                            dialog.dismiss();

                                        } else {
                                            ToastUtils.getInstance().showMessage("请输入失败原因");
                                        }
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                                    }
                                });

                        builder.setLeftText("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                                    }
                                });
                        builder.create();
                        MyEditTextDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                submit_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only rows with neither F38 nor F37 set confirm the deal with doFlag "4".
                        // Rows with either one set go to the next-day screen instead, matching the
                        // 转明天 label given to this button above.
                        if (mAdapterBean.getF38() == null && mAdapterBean.getF37() == null) {
                            if("2".equals(mAdapterBean.getF28())){
                                try {
                                    // The confirm dialog gets the row as JSON built with gson,
                                    // plus mObj from the "detial_info" extra. Its params are
                                    // merged into the doFlag "4" request.
                                    JSONObject lastObj = new JSONObject(gson.toJson(mAdapterBean));
                                    DepositQcConfirmDialog dialog = new DepositQcConfirmDialog(DepositFirmDetialByApply2Activity.this, mObj,
                                            lastObj, false);
                                    dialog.setDialogLastSubmit(new DepositQcConfirmDialog.DialogLastSubmit() {
                                        @Override
                                        public void onConfirm(HashMap<String, String> params) {
                                            setOnclickListenerBySubmit(mAdapterBean, "4", params);
                                        }
                                    });
                                    dialog.show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                setOnclickListenerBySubmit(mAdapterBean, "4", new HashMap<String, String>());
                            }
                        } else {
                            //转明天
                            goNextDay(mAdapterBean, "");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                submit_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //弹框写放弃理由
                        MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(DepositFirmDetialByApply2Activity.this);
                        builder.setTitle("尊敬的客户：");
                        builder.setMessage("感谢您的反馈，为了更好改进平台服务，请您简述原因："
                        );
                        // doFlag "5" also requires a non-empty reason. Unlike the reject dialog,
                        // this one can be cancelled by touching outside or pressing back.
                        builder.setRightText("放弃",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String str = builder.getEditTextInfo();
                                        if (str != null && str.length() > 0) {
                                            setOnclickListenerBySubmit(mAdapterBean, "5", str);
                                            dialog.dismiss();
                                        } else {
                                            ToastUtils.getInstance().showMessage("请输入失败原因");
                                        }
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });

                        builder.setLeftText("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                        builder.create();
                        MyEditTextDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.call(mAdapterBean.getF13());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                qcCcontactPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.call(mAdapterBean.getF13());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                second_submit_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only F28 "2" rows pass through the confirm dialog, and only that path
                        // closes this screen after opening the success page. The params the dialog
                        // returns are not used here.
                        if("2".equals(mAdapterBean.getF28())){
                            try {
                                JSONObject lastObj = new JSONObject(gson.toJson(mAdapterBean));
                                DepositQcConfirmDialog dialog = new DepositQcConfirmDialog(DepositFirmDetialByApply2Activity.this, mObj,
                                        lastObj, false);
                                dialog.setDialogLastSubmit(new DepositQcConfirmDialog.DialogLastSubmit() {
                                    @Override
                                    public void onConfirm(HashMap<String, String> params) {
                                        //交易成功页
                                        ARouter.getInstance().build("/app/FncSuccessActivity")
                                                .withSerializable("bean", mAdapterBean)
                                                .withString("applyNo", applyNo)
                                                .withString("type", "apply")
                                                .navigation();
                                        finish();
                                    }
                                });
                                dialog.show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            //交易成功页
                            ARouter.getInstance().build("/app/FncSuccessActivity")
                                    .withSerializable("bean", mAdapterBean)
                                    .withString("applyNo", applyNo)
                                    .withString("type", "apply")
                                    .navigation();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                second_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping the expanded row again sets num_choose back to -1, so no row is
                        // expanded. Rebinding every row collapses the one that was open before,
                        // because at most one index is ever stored.
                        if(position == num_choose){
                            num_choose = -1 ;
                        }else {
                            num_choose = position;
                        }
                        mAdapter.notifyDataSetChanged();

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        mBinding.recycleView.setAdapter(mAdapter);
        // The first load runs only when an applyId was found. Both loads set ispossing, which
        // blocks pull-to-refresh until a response clears it.
        if (applyId != null && !applyId.equals("")) {
            getDetialInfo();
            getRecommendList();
        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The third id is the counterpart: F16 on the matching side, F15 on the other. This is the
     * same rule used for discussId when submitting.
     */
    public void goNextDay(DepositHallBuyBean.DataBean mAdapterBean, String reason) {

        boolean isSamedata = mAdapterBean.getF1().equals(mAdapterBean.getF15());
        if (isSamedata) {
            ARouterGoHelper.goDepositGoNextDayActivity(mAdapterBean.getF15(), mAdapterBean.getF16(), mAdapterBean.getF16(),
                    mAdapterBean.getF2(), mAdapterBean.getAF10(), mAdapterBean.getF12(), mAdapterBean.getF11(), mAdapterBean.getF36(), reason);
        } else {
            ARouterGoHelper.goDepositGoNextDayActivity(mAdapterBean.getF15(), mAdapterBean.getF16(), mAdapterBean.getF15(),
                    mAdapterBean.getF2(), mAdapterBean.getAF10(), mAdapterBean.getF12(), mAdapterBean.getF11(), mAdapterBean.getF36(), reason);
        }
    }

    /**
     * Used for doFlag "4" confirms; the reason is always empty and the answer goes through the
     * 4407 case.
     */
    public void setOnclickListenerBySubmit(DepositHallBuyBean.DataBean mAdapterBean, String type, HashMap<String, String> params) {
        setOnclickListenerBySubmit(mAdapterBean, type, "", params, 4407);
    }

    /**
     * Used for reason-only actions such as reject and abandon, with no extra params.
     */
    public void setOnclickListenerBySubmit(DepositHallBuyBean.DataBean bean, String type, String reason) {
        setOnclickListenerBySubmit(bean, type, reason, null, 4407);
    }

    /**
     * Caller params go into the map first, so the fixed keys (applyId, buyId, discussId, doFlag,
     * reason) always overwrite any same-named entry coming from the confirm dialog. The what code
     * only chooses which case of onEventMainThread handles the answer.
     */
    public void setOnclickListenerBySubmit(DepositHallBuyBean.DataBean bean, String type, String reason, HashMap<String, String> params, int what) {
        String url = getString(R.string.url_submit_deposit_firm_update);
        Map<String, String> map = new HashMap<String, String>();
        if (params != null) {
            map.putAll(params);
        }
        map.put("applyId", bean.getF15());
        map.put("buyId", bean.getF16());
        // discussId is the id of the other side. When F1 equals F15 it is F16, otherwise F15. For
        // example, F1 "a", F15 "a", F16 "b" sends discussId "b".
        if (bean.getF1().equals(bean.getF15())) {
            map.put("discussId", bean.getF16());
        } else {
            map.put("discussId", bean.getF15());
        }
        map.put("doFlag", type);
        map.put("reason", reason);
        HttpHelper.setURLForRequest(url, map, what);
    }

    public void getDetialInfo() {
        String url = getString(R.string.url_deposit_apply_detial);
        Map<String, String> map = new HashMap<String, String>();
        // Cleared by goCleanPossing when a detail or recommend response comes back.
        ispossing = true;
        map.put("applyId", applyId);
        map.put("buyId", buyId);
        HttpHelper.setURLForRequest(url, map, 4404);
    }

    public void getRecommendList() {
        String url = getString(R.string.url_deposit_list_best_apply);
        Map<String, String> map = new HashMap<String, String>();
        ispossing = true;
        map.put("id", applyId);
        HttpHelper.setURLForRequest(url, map, 4501);
    }

    /**
     * handle info getted from backed
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int what = event.getWhat();
        if (event.isResultOK()) {
            JSONObject jObj = null;
            try {
                jObj = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 4404:
                    goCleanPossing();
                    // mArrayList must stay the same list the adapter holds, because convert reads
                    // its size for the count shown in each row.
                    DepositHallBuyBean bean = gson.fromJson(jObj.toString(), DepositHallBuyBean.class);

                    mArrayList = new ArrayList<>();

                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        mBinding.recommendLlTop.setVisibility(View.GONE);
                        mArrayList = bean.getData();
                        mAdapter.setNewDatas(mArrayList);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        mAdapter.setNewDatas(mArrayList);
                        mAdapter.notifyDataSetChanged();
                        mBinding.recommendLlTop.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4501:
                    goCleanPossing();
                    DepositPushBean beanRecommend = gson.fromJson(jObj.toString(), DepositPushBean.class);
                    pushBean = beanRecommend;
                    if (beanRecommend != null && beanRecommend.getData() != null && beanRecommend.getData().size() > 0) {

                        mBinding.recommendLl.setVisibility(View.VISIBLE);
                        mBinding.recycleViewRecommend.setVisibility(View.VISIBLE);

                        mBinding.recommendNumber.setText(pushBean.getData().size()+"笔");
                        mBinding.recommendTime.setText(StringUtils.checkNull(pushBean.getData().get(0).getTradeDate()));
                        // A new adapter is built on every successful recommend response. The date
                        // shown is taken from the first recommended item.
                        mPushAdapter = new DepositPushListAdapter(1);
                        mBinding.recycleViewRecommend.setAdapter(mPushAdapter);
                        mPushAdapter.setData(pushBean);
                        mPushAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.recycleViewRecommend.setVisibility(View.GONE);
                    }
                    break;
                case 4407:
                    // 提交
                    ToastUtils.getInstance().showMessage("提交成功");
                    getDetialInfo();

                    // 14413 is also received by this class at the JsonObjectEvent handler, which
                    // reloads the detail and the recommend list. So one successful submit requests
                    // the detail twice and the recommend list once.
                    EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                    EventBus.getDefault().post(new JsonObjectEvent("", 14413));

                    //交易成功状态
                    try {
                        String status = jObj.getJSONObject("data").optString("applyStatus");
                        String statusTwo = jObj.getJSONObject("data").optString("buyStatus");
                        // A dialog appears only for applyStatus "6" with buyStatus "4" or "6", and
                        // dismissing it closes this screen. Any other combination only shows the
                        // toast and reloads.
                        if (status.equals("6")) {

                            if (statusTwo.equals("4")) {

                                DialogManager.showConfirmDialog(DepositFirmDetialByApply2Activity.this, "尊敬的客户：", "您的报单交易已确认完成，请等待对方确认。", "", "我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();

                            } else if (statusTwo.equals("6")) {
                                DialogManager.showConfirmDialog(DepositFirmDetialByApply2Activity.this, "尊敬的客户：", "恭喜您，您的报单交易已完成。", "", "我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                case 44072:
                    // 提交
                    ToastUtils.getInstance().showMessage("提交成功");
                    getDetialInfo();

                    EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                    EventBus.getDefault().post(new JsonObjectEvent("", 14413));

                    //交易成功状态
                    try {
                        String status = jObj.getJSONObject("data").optString("applyStatus");
                        String statusTwo = jObj.getJSONObject("data").optString("buyStatus");
                        if (status.equals("6")) {

                            if (statusTwo.equals("4")) {

                                DialogManager.showConfirmDialog(DepositFirmDetialByApply2Activity.this, "尊敬的客户：", "您的报单交易已确认完成，请等待对方确认。", "", "我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();

                            } else if (statusTwo.equals("6")) {
                                DialogManager.showConfirmDialog(DepositFirmDetialByApply2Activity.this, "尊敬的客户：", "恭喜您，您的报单交易已完成。", "", "我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }

        } else {
            // Failures are reported only for submits, the detail and the recommend list. Codes 3
            // and 6 get fixed messages when the server sends no text, and other codes show nothing.
            if (4404 == what || 4407 == what || 4501 == what || 44072 == what) {
                goCleanPossing();
                if (event.getErrorMsg() != null && !event.getErrorMsg().equals("")) {
                    ToastUtils.getInstance().showMessage(event.getErrorMsg());
                } else {
                    if (event.getResponseCode() == 3) {
                        ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                    }
                    if (event.getResponseCode() == 6) {
                        ToastUtils.getInstance().showMessage("参数不全");
                    }
                }
            }
        }
    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    boolean ispossing = false;

    @Override
    public void onRefresh() {
        // Ignores a pull while a load is pending. Otherwise overlapping responses would each
        // replace the list.
        if (ispossing) {
            return;
        } else {
            ispossing = true;
            getDetialInfo();
            getRecommendList();
        }
    }

    /**
     * The swipe indicator is stopped only if it is still spinning.
     */
    public void goCleanPossing() {
        ispossing = false;
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
    }

    boolean isFiled = false;

    /**
     * mPushAdapter exists only after a recommend response with data, so this must not run before
     * that.
     */
    public void recOnref() {
        mPushAdapter.notifyDataSetChanged();
    }

    /**
     * This accepts a recommended item with doFlag "1". It uses this screen's applyId as discussId
     * and the item id as buyId, and the answer goes through the 4407 case.
     */
    public void doaction(DepositPushBean.DataBean mData) {
        String url = getString(R.string.url_submit_deposit_firm_update);
        Map<String, String> map = new HashMap<String, String>();
        map.put("applyId", applyId);
        map.put("buyId", mData.getId());
        map.put("discussId", applyId);
        map.put("doFlag", "1");
        HttpHelper.setURLForRequest(url, map, 4407);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent event) {
        // Only code 14413 triggers a reload here. This screen posts that code itself after each
        // successful submit.
        if (14413 == event.getWhat()) {
            getDetialInfo();
            getRecommendList();
        }
    }

}
