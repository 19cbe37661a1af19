/*
 * Shows the subscription counterparties for one deposit order and lets the user accept, confirm or
 * reject each offer. initDate parses the intent extra "detial_info" into mObj. If that parse
 * worked, initView builds the list adapter and calls getDetialInfo, which sends request 4404.
 * Replies arrive as CommonHttpEvent: 4404 replaces the rows, and 4407 answers a submit from a row
 * button by showing a toast, reloading the list and possibly showing an outcome dialog that closes
 * the screen. The adapter shares the fields num_choose, isShow and isFiled, and isShow is set
 * while binding position 0 and read while binding later rows.
 */
package com.sybero.deposit.ui.firm;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.dz.base.bean.DepositHallBuyBean;
import com.dz.base.callback.EndlessRecyclerOnScrollListener;
import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDepositFirmDetialApplyBinding;
import com.sybero.deposit.viewmodel.DepositFirmDetialByApplyViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so callers open it by path and must pass the order
 * detail as a JSON string in the "detial_info" extra.
 */
@Route(path = "/deposit/DepositFirmDetialByApplyActivity")
public class DepositFirmDetialByApplyActivity extends BaseMvvmActivity<ActivityDepositFirmDetialApplyBinding, DepositFirmDetialByApplyViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Rows currently bound to the adapter. Each 4404 reply that has data replaces it, and its size
     * is printed as the count inside every row.
     */
    ArrayList<DepositHallBuyBean.DataBean> mArrayList;
    CommonAdapter<DepositHallBuyBean.DataBean> mAdapter;
    /**
     * Used for the row count only when mArrayList is null or empty.
     */
    ArrayList<String> mArrayList2;
    View mView;
    /**
     * Labels indexed directly by the numeric F8 value, so F8 "0" picks the first label and F8 "2"
     * the third.
     */
    private String[] data = {"银行同存", "非银同存", "保证金", "协议", "一般", "其他"};
    /**
     * Status labels indexed by F17 minus one. F17 "1" and "2" map to the same label, and so do "3"
     * and "5".
     */
    private String[] statData = {"待交易", "待交易", "放弃", "交易中", "放弃"};
    /**
     * Position whose detail panel is expanded. It starts at 0, and -1 means no chosen row. Tapping
     * a row's summary toggles it.
     */
    private int num_choose = 0;
    /**
     * Set to true while binding position 0 when that row's tab is 1 or 3. Later rows then hide
     * their accept button. Each bind of position 0 resets it first.
     */
    private boolean isShow = false;
    /**
     * True when the last submit was a rejection with a reason (doFlag "5"). The 4407 handler then
     * skips the outcome dialogs.
     */
    boolean isFiled = false;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_firm_detial_apply;
    }

    /**
     * Order detail from the intent. It stays null if the extra does not parse as JSON, and then
     * the list is never requested.
     */
    JSONObject mObj;

    @Override
    protected void initDate() {
        super.initDate();
        try {
            mObj = new JSONObject(getIntent().getStringExtra("detial_info"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires pull-to-refresh and end-of-list loading to onRefresh. onRefresh only stops the spinner
     * and sends nothing, so the data comes from getDetialInfo instead.
     */
    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        // 设置下拉刷新进度条颜色（可选）
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // 设置进度条反应距离
        mBinding.swipeContainer.setDistanceToTriggerSync(250);

        // Setup RecyclerView layout manager
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(layoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(layoutManager);
        // Reaching the end of the list also just calls onRefresh. current_page is not used, so no
        // further page is fetched.
        mBinding.recycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                onRefresh();
            }
        });

        // Posted to run once the swipe layout is laid out. It only calls onRefresh, which clears
        // any spinner.
        mBinding.swipeContainer.post(new Runnable() {
            @Override public void run() {
                onRefresh();
            }
        });
    }




    @Override
    protected void initView() {
        super.initView();
        mBinding.includeTitle.title.setText("申购对手详情");
        setupSwipeContainer();

        // Starts with an empty list for the adapter. A 4404 reply later swaps both this field and
        // the adapter's data through setNewDatas.
        mArrayList = new ArrayList<>();
        // Each row has a collapsed summary (second_ll_*) and an expanded detail (detial_ll,
        // first_ll_*). convert picks which parts show from the position, the row's tab value and
        // num_choose, then fills in the texts and wires the action buttons.
        mAdapter = new CommonAdapter<DepositHallBuyBean.DataBean>(
                this, R.layout.adapter_deposit_apply_list, mArrayList){
            @Override
            protected void convert(ViewHolder holder, final DepositHallBuyBean.DataBean mData, final int position) {


                LinearLayout detial_ll = holder.getView(R.id.detial_ll);
                RelativeLayout first_ll_0 = holder.getView(R.id.first_ll_0);
                LinearLayout first_ll_1 = holder.getView(R.id.first_ll_1);
                LinearLayout second_ll_0 = holder.getView(R.id.second_ll_0);
                LinearLayout second_ll_1 = holder.getView(R.id.second_ll_1);
                LinearLayout second_ll_2 = holder.getView(R.id.second_ll_2);
                LinearLayout second_ll_3 = holder.getView(R.id.second_ll_3);
                LinearLayout direction_0 = holder.getView(R.id.direction_0);
                LinearLayout direction_1 = holder.getView(R.id.direction_1);
                LinearLayout direction_2 = holder.getView(R.id.direction_2);

                LinearLayout direction_ll_0 = holder.getView(R.id.direction_ll_0);
                View direction_view_0 = holder.getView(R.id.direction_view_0);
                TextView first_tv = holder.getView(R.id.first_tv);
                TextView second_number = holder.getView(R.id.second_number);
                TextView second_number2 = holder.getView(R.id.second_number2);
                TextView second_time_1 = holder.getView(R.id.second_time_1);
                TextView second_time_2 = holder.getView(R.id.second_time_2);
                TextView second_time_4 = holder.getView(R.id.second_time_4);
                TextView second_status = holder.getView(R.id.second_status);
                TextView second_name = holder.getView(R.id.second_name);
                TextView second_rate = holder.getView(R.id.second_rate);
                TextView second_money = holder.getView(R.id.second_money);
                TextView second_days = holder.getView(R.id.second_days);
                TextView status = holder.getView(R.id.status);

                TextView jgname = holder.getView(R.id.jgname);
                TextView detial_rate = holder.getView(R.id.detial_rate);
                TextView detial_money = holder.getView(R.id.detial_money);
                TextView detial_day = holder.getView(R.id.detial_day);
                TextView time = holder.getView(R.id.time);
                TextView otherneed = holder.getView(R.id.otherneed);
                TextView nature = holder.getView(R.id.nature);
                TextView type = holder.getView(R.id.type);
                TextView username = holder.getView(R.id.username);
                TextView contact = holder.getView(R.id.contact);
                TextView assets = holder.getView(R.id.assets);
                TextView badrate = holder.getView(R.id.badrate);
                TextView grade = holder.getView(R.id.grade);
                TextView remarks = holder.getView(R.id.remarks);
                TextView submit_ok = holder.getView(R.id.submit_ok);
                TextView submit_no = holder.getView(R.id.submit_no);
                TextView day_name = holder.getView(R.id.day_name);

                TextView tab_1 = holder.getView(R.id.tab_1);
                TextView tab_2 = holder.getView(R.id.tab_2);
                TextView tab_3 = holder.getView(R.id.tab_3);
                TextView tab_4 = holder.getView(R.id.tab_4);
                TextView submit_go = holder.getView(R.id.submit_go);

                // Every row prints the total record count, not a value of its own. For example,
                // three records show "3笔" in each row.
                if (mArrayList != null && mArrayList.size() > 0){
                    second_number2.setText(mArrayList.size()+"笔");
                    second_number.setText(mArrayList.size()+"笔");
                } else if (mArrayList2 != null){
                    second_number2.setText(mArrayList2.size()+"笔");
                    second_number.setText(mArrayList2.size()+"笔");
                }

                // tab is F17 minus one, except that F17 "4" with F18 "2" maps back to 1. For
                // example, F17 "2" gives 1, F17 "4" with F18 "4" gives 3, and a non-numeric F17
                // keeps 0.
                int tab = 0;
                if (CheckUtils.isNumber(mData.getF17())){
                    tab = Integer.parseInt(mData.getF17()) - 1;

                    if (tab == 3) {
                        if (mData.getF18().equals("2")){
                            tab = 1;
                        }
                    }
                }

                // Cleared at the start of each pass over the rows, so a flag from an earlier pass
                // does not hide buttons in this one.
                if (position == 0){
                    isShow = false;
                }

                // Tabs 1 and 3 are the rows whose contact details are revealed further down. At
                // position 0 such a row opens fully expanded with the summary strips hidden. At
                // any other position it shows the collapsed summary.
                if (tab == 1 || tab == 3){
                    if (position == 0){
                        isShow = true;
                        detial_ll.setVisibility(View.VISIBLE);
                        first_ll_0.setVisibility(View.VISIBLE);
                        first_ll_1.setVisibility(View.VISIBLE);
                        first_tv.setVisibility(View.VISIBLE);

                        second_ll_0.setVisibility(View.GONE);
                        second_ll_1.setVisibility(View.GONE);
                        second_ll_2.setVisibility(View.GONE);
                    } else {
                        detial_ll.setVisibility(View.GONE);
                        first_ll_0.setVisibility(View.GONE);
                        first_ll_1.setVisibility(View.GONE);
                        first_tv.setVisibility(View.GONE);

                        second_ll_0.setVisibility(View.GONE);

                        second_ll_1.setVisibility(View.VISIBLE);
                        second_ll_2.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Every other tab starts collapsed at any position. The num_choose check below
                    // can still expand detial_ll.
                    detial_ll.setVisibility(View.GONE);
                    first_ll_0.setVisibility(View.GONE);
                    first_ll_1.setVisibility(View.GONE);
                    first_tv.setVisibility(View.GONE);

                    second_ll_0.setVisibility(View.GONE);

                    second_ll_1.setVisibility(View.VISIBLE);
                    second_ll_2.setVisibility(View.VISIBLE);
                }

                // Chooses the header strip for position 0: second_ll_3 when tab is 1 or 3,
                // otherwise second_ll_0. All other positions hide both strips.
                if (position == 0 && (tab == 1 || tab == 3)){
                    second_ll_0.setVisibility(View.GONE);
                    second_ll_3.setVisibility(View.VISIBLE);
                } else if (position == 0 && (tab != 1 && tab != 3)) {
                    second_ll_0.setVisibility(View.VISIBLE);
                    second_ll_3.setVisibility(View.GONE);
                } else {
                    second_ll_0.setVisibility(View.GONE);
                    second_ll_3.setVisibility(View.GONE);
                }

                // F4 "2" switches the row to fee mode. The direction views, tab_2, tab_4 and the
                // rate are hidden, and the days column shows F29 with a BP suffix. Any other F4
                // shows F12 with the day suffix.
                if (mData.getF4().equals("2")) {
                    direction_0.setVisibility(View.GONE);
                    direction_1.setVisibility(View.GONE);
                    direction_ll_0.setVisibility(View.GONE);
                    direction_view_0.setVisibility(View.GONE);
                    tab_2.setVisibility(View.GONE);
                    tab_4.setVisibility(View.GONE);
                    second_rate.setVisibility(View.GONE);

                    direction_2.setVisibility(View.VISIBLE);


                    tab_1.setText("费率");
                    tab_3.setText("费率");
                    day_name.setText("费率");

                    detial_day.setText(CheckUtils.checkNullString(mData.getF29()," --") + "BP");
                    second_days.setText(CheckUtils.checkNullString(mData.getF29()," --") + "BP");
                } else {
                    direction_0.setVisibility(View.VISIBLE);
                    direction_1.setVisibility(View.VISIBLE);
                    direction_ll_0.setVisibility(View.VISIBLE);
                    direction_view_0.setVisibility(View.VISIBLE);
                    tab_2.setVisibility(View.VISIBLE);
                    tab_4.setVisibility(View.VISIBLE);
                    second_rate.setVisibility(View.VISIBLE);

                    direction_2.setVisibility(View.GONE);

                    tab_1.setText("期限");
                    tab_3.setText("期限");
                    day_name.setText("期限");

                    detial_day.setText(CheckUtils.checkNullString(mData.getF12()," --") + "天");
                    second_days.setText(CheckUtils.checkNullString(mData.getF12()," --") + "天");
                }

                // Expands the chosen row. A position-0 row that is not chosen keeps the visibility
                // set by the tab checks above. With num_choose at -1, only position 0 can still be
                // open.
                if (position == num_choose){
                    detial_ll.setVisibility(View.VISIBLE);
                } else if (position != 0){
                    detial_ll.setVisibility(View.GONE);
                }

                // F17 is compared with the text "null", and a label is set only when it differs.
                // F17 "4" takes index 3 only when F18 is also "4"; otherwise it takes index 1.
                if (!mData.getF17().equals("null")) {
                    if(mData.getF17().equals("4")) {
                        if (mData.getF18().equals("4")) {
                            status.setText(statData[Integer.parseInt(mData.getF17()) - 1]);
                            second_status.setText(statData[Integer.parseInt(mData.getF17()) - 1]);
                        } else {
                            status.setText(statData[1]);
                            second_status.setText(statData[1]);
                        }
                    } else {
                        status.setText(statData[Integer.parseInt(mData.getF17()) - 1]);
                        second_status.setText(statData[Integer.parseInt(mData.getF17()) - 1]);
                    }
                }
                // All three buttons are hidden first because row views are reused. Only a matching
                // F17 value shows them again.
                submit_ok.setVisibility(View.GONE);
                submit_no.setVisibility(View.GONE);
                submit_go.setVisibility(View.GONE);
                // F17 "1" offers accepting the quote. Once position 0 has set isShow, later rows
                // hide this button.
                if (mData.getF17().equals("1")){
                    submit_go.setText("接受该报价");
                    submit_go.setVisibility(View.VISIBLE);
                    contact.setText("******");
                    if (isShow && position != 0){
                        submit_go.setVisibility(View.GONE);
                    }
                }
                // F17 "2" shows confirm, which sends doFlag "4", and reject, which sends doFlag
                // "5" with a reason.
                if (mData.getF17().equals("2")){
                    submit_ok.setVisibility(View.VISIBLE);
                    submit_no.setVisibility(View.VISIBLE);
                }


                // F28 "2" picks the 万 unit for F10. Every other value picks 亿.
                if (mData.getF28().equals("2")){
                    detial_money.setText(CheckUtils.checkNullString(mData.getF10()," --") + "万");
                    second_money.setText(CheckUtils.checkNullString(mData.getF10()," --") + "万");
                } else {
                    detial_money.setText(CheckUtils.checkNullString(mData.getF10()," --") + "亿");
                    second_money.setText(CheckUtils.checkNullString(mData.getF10()," --") + "亿");
                }

                jgname.setText(CheckUtils.checkNullString(mData.getF6()," --"));
                detial_rate.setText(CheckUtils.checkNullString(mData.getF11()," --") + "%");
                second_name.setText(CheckUtils.checkNullString(mData.getF6()," --"));
                second_rate.setText(CheckUtils.checkNullString(mData.getF11()," --") + "%");

                if (!mData.getF8().equals("null")){
                    if (CheckUtils.isNumber(mData.getF8())) {
                        type.setText(data[Integer.parseInt(mData.getF8())]);
                    }
                }

                otherneed.setText(CheckUtils.checkNullString(mData.getF27()," --"));
                nature.setText(CheckUtils.checkNullString(mData.getF22()," --"));
                assets.setText(CheckUtils.checkNullString(mData.getF23()," --"));
                badrate.setText(CheckUtils.checkNullString(mData.getF24()," --"));
                grade.setText(CheckUtils.checkNullString(mData.getF25()," --"));
                remarks.setText(CheckUtils.checkNullString(mData.getF26()," --"));

                // Only tabs 1 and 3 show the counterparty name (F20) and contact (F13). Other tabs
                // mask both and grey the status text.
                if ( tab == 1 || tab == 3) {
                    username.setText(CheckUtils.checkNullString(mData.getF20()," --"));
                    contact.setText(CheckUtils.checkNullString(mData.getF13()," --"));
                } else {
                    username.setText("******");
                    contact.setText("******");

                    second_status.setTextColor(Color.parseColor("#cccccc"));
                }

                // Tabs 2 and 4 grey out the summary texts. Tab 3 colours status and time blue, and
                // the rest use red. Texts not set in a branch keep the colour the reused view
                // already had.
                if (tab == 2 || tab == 4) {
                    second_status.setTextColor(Color.parseColor("#cccccc"));
                    second_time_2.setTextColor(Color.parseColor("#cccccc"));
                    second_rate.setTextColor(Color.parseColor("#cccccc"));
                    second_money.setTextColor(Color.parseColor("#cccccc"));
                    second_days.setTextColor(Color.parseColor("#cccccc"));
                } else if (tab == 3){
                    second_status.setTextColor(Color.parseColor("#2895D1"));
                    second_time_2.setTextColor(Color.parseColor("#2895D1"));
                }else {
                    second_status.setTextColor(Color.parseColor("#ed5d52"));
                    second_time_2.setTextColor(Color.parseColor("#ed5d52"));
                }

                // F3 is cut at fixed offsets and needs at least 18 characters. For text laid out
                // as YYYY-MM-DD hh:mm:ss, the parts are "MM-DD " and "hh:mm". Shorter values leave
                // the time views as they were.
                if (mData.getF3().length() >= 18){
                    String time_s = mData.getF3().substring(5, 11);
                    String time_e = mData.getF3().substring(11, 16);
                    time.setText(time_s+"\n"+time_e);
                    second_time_1.setText(time_s+" "+time_e);

                    second_time_4.setText(time_s+" "+time_e);
                    second_time_2.setText(time_s+" "+time_e);
                }

                // Accept first shows a notice. Only that notice's button sends doFlag "2", with
                // isFiled cleared so the reply may show an outcome dialog.
                submit_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        DialogManager.showConfirmDialog(DepositFirmDetialByApplyActivity.this, "温馨提示",
                                "您已初步接受该笔申购报价，现在对手联系方式为可见状态，您可以进行下一步的业务撮合。",
                                "",
                                "我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isFiled = false;
                                        setOnclickListenerBySubmit(mData, "2");
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }, false, false).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Confirm sends doFlag "4" at once and clears isFiled so the 4407 reply can show
                // the outcome.
                submit_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isFiled = false;
                        setOnclickListenerBySubmit(mData, "4");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Reject opens a reason dialog that tapping outside or pressing back cannot close.
                // Submitting an empty reason keeps it open and shows a toast.
                submit_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(DepositFirmDetialByApplyActivity.this);
                        builder.setTitle("尊敬的客户：");
                        builder.setMessage("感谢您的反馈，请简述原因，以便我们尽快撮合您的业务");
                        builder.setRightText("提交", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String Info = builder.getEditTextInfo();
                                if (Info != null && Info.length() > 0){
                                    // Set before sending so the 4407 reply for a rejection skips
                                    // the outcome dialogs.
                                    isFiled = true;
                                    setOnclickListenerBySubmit(mData, "5",Info);
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.getInstance().showMessage("请输入失败原因");
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });

                        builder.setLeftText("取消", new DialogInterface.OnClickListener() {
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

                // Tapping the summary toggles this row. The chosen row goes to -1, any other row
                // becomes chosen, and a full rebind applies it, which also reruns the position-0
                // isShow logic.
                second_ll_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == num_choose) {
                            num_choose = -1;
                        } else {
                            num_choose = position;
                        }
                        mAdapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        };
        mBinding.recycleView.setAdapter(mAdapter);
        // The list request goes out only when the intent JSON parsed.
        if (mObj != null){
            getDetialInfo();
        }

    }

    @Override
    protected void afterInit() {
        super.afterInit();

        // The back arrow closes the screen without sending anything.
        mBinding.includeTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Submits with an empty reason. Accept and confirm use this form.
     */
    public void setOnclickListenerBySubmit(DepositHallBuyBean.DataBean mData, String doFlag){
        setOnclickListenerBySubmit(mData, doFlag,"");
    }

    /**
     * Sends the row's action as request 4407. F15 fills both applyId and discussId, and F16 fills
     * buyId. The reply is handled in onEventMainThread.
     */
    public void setOnclickListenerBySubmit(DepositHallBuyBean.DataBean mData, String doFlag, String reason){
        String url = getString(R.string.url_submit_deposit_firm_update);
        Map<String, String> map = new HashMap<>();
        map.put("applyId", mData.getF15());
        map.put("buyId", mData.getF16());
        map.put("discussId", mData.getF15());
        map.put("doFlag", doFlag);
        map.put("reason", reason);

        HttpHelper.setURLForRequest(url, map, 4407);
    }


    /**
     * Requests the counterparty list for the order in mObj as request 4404. optString gives empty
     * text for a missing key. mObj must be non-null here.
     */
    public void getDetialInfo(){
        String url = getString(R.string.url_deposit_apply_detial);
        Map<String, String> map = new HashMap<>();
        map.put("applyId", mObj.optString("applyId"));
        map.put("buyId", mObj.optString("buyId"));
        HttpHelper.setURLForRequest(url, map, 4404);
    }

    /**
     * Dispatches HTTP results by request code on the main thread: 4404 fills the list, 4407
     * handles submit replies, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            case 4404:
                // gson comes from the base class. The field is reset before the checks, but when
                // the reply has no rows the adapter keeps its old data.
                DepositHallBuyBean mDataBean =  gson.fromJson(event.getjObj(), DepositHallBuyBean.class);
                mArrayList = new ArrayList<>();
                // A missing or empty data list shows a notice whose button closes the screen. A
                // null bean shows nothing.
                if (mDataBean != null && (mDataBean.getData() == null || mDataBean.getData().size() == 0)){
                    DialogManager.showConfirmDialog(DepositFirmDetialByApplyActivity.this, "尊敬的客户：",
                            "您的报单暂无申购申请",
                            "",
                            "我知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }, false, false).show();
                }

                if (mDataBean != null && mDataBean.getData() != null && mDataBean.getData().size() > 0){
                    for (int i = 0; i < mDataBean.getData().size(); i++) {
                        if (CheckUtils.isNumber(mDataBean.getData().get(i).getF17()) ){
                            // If any record has F17 of "3" (tab 2), the scan stops here and the
                            // list is still updated below with this response.
                            if (((Integer.parseInt(mDataBean.getData().get(i).getF17())-1) == 2)){
                                break;
                            }
                        }
                    }
                    // The reply's list becomes both the field and the adapter's data, so the count
                    // printed in every row matches it.
                    mArrayList = mDataBean.getData();
                    mAdapter.setNewDatas(mArrayList);
                    mAdapter.notifyDataSetChanged();
                }
                break;


            case 4407:
                // On failure only the server's message is shown, and nothing is reloaded.
                if (!event.isResultOK()) {
                    ToastUtils.getInstance().showMessage(event.getErrorMsg());
                } else {
                    ToastUtils.getInstance().showMessage("提交成功");
                    // Reloads the list so the rows show their new status.
                    getDetialInfo();

                    // Posts event code 14410 to other EventBus subscribers after each successful
                    // submit.
                    EventBus.getDefault().post(new JsonObjectEvent("",14410));



                    try {
                        JSONObject object = new JSONObject(event.getjObj());
                        // Outcome dialogs appear only when data.applyStatus is "2" and the submit
                        // was not a rejection. buyStatus "4" posts 14412 and then closes, "3" or
                        // "5" shows the other side's reason, and "2" says confirmation is pending.
                        // Each dialog's button closes the screen. A missing data object throws
                        // JSONException, which is caught below.
                        if (object.getJSONObject("data").optString("applyStatus").equals("2") && !isFiled){
                            String buyStatus = object.getJSONObject("data").optString("buyStatus");
                            if (buyStatus.equals("4")) {
                                DialogManager.showConfirmDialog(DepositFirmDetialByApplyActivity.this, "尊敬的客户：",
                                        "恭喜您！交易已成功。您可以继续在平台申报申购其他业务，平台将努力为您提供最优质的服务！",
                                        "",
                                        "我知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                EventBus.getDefault().post(new JsonObjectEvent("",14412));

                                                finish();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }, false, false).show();
                            } else if (buyStatus.equals("3") || buyStatus.equals("5")){
                                String reason = object.getJSONObject("data").optString("reason");
                                DialogManager.showConfirmDialog(DepositFirmDetialByApplyActivity.this, "尊敬的客户：",
                                        "抱歉的通知您，对方已放弃该笔业务，原因为：\n" +
                                                reason + "，" +
                                                "请您移步交易厅匹配新的对手！",
                                        "",
                                        "继续交易", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }, false, false).show();
                            } else if (buyStatus.equals("2")){
                                DialogManager.showConfirmDialog(DepositFirmDetialByApplyActivity.this, "尊敬的客户：",
                                        "正在等待对方的确认",
                                        "",
                                        "我知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }, false, false).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Only stops the spinner. It sends no request, so pulling down does not reload the list.
     */
    @Override
    public void onRefresh() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Handles no live-data codes. The list arrives through onEventMainThread instead.
     */
    @Override
    public void onSyncLiveDataInit(int what) {

    }
}
