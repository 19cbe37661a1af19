/*
 * Shows a refreshable list of report rows for one bill kind, chosen by the type extra, narrowed by
 * five filter buttons. A tap in onViewClicked changes one of the currentP indexes. For the first
 * three filters, setupFilterBar then pins indexes the user type may not change and relabels the
 * buttons, and setupHeader relabels the columns. Every filter change ends in onRefresh, which
 * posts a request built by prepareParams. The reply comes back as a CommonHttpEvent tagged with
 * httpCode and replaces the adapter's rows. The processing and refreshPending flags keep one
 * request in flight and run a refresh asked for meanwhile once it ends.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.BillSelectButton;
import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.bean.BillFirmReportBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.adapters.BillFirmReportAdapter;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmReportActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.select1)
    BillSelectButton select1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.select2)
    BillSelectButton select2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.select3)
    BillSelectButton select3;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.select4)
    BillSelectButton select4;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.select5)
    BillSelectButton select5;
    @BindView(R.id.header_1)
    TextView header1;
    @BindView(R.id.header_2)
    TextView header2;
    @BindView(R.id.header_3)
    TextView header3;
    @BindView(R.id.header_4)
    TextView header4;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private BillFirmReportAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Tag sent with every request from onRefresh and compared with CommonHttpEvent.getWhat(), so
     * replies tagged with other codes are ignored; it is set in initDate.
     */
    private int httpCode;
    private int httpCodeMore;
    /**
     * Set when a request is sent and cleared only in finishDataLoad; refreshPending records a
     * refresh asked for while processing was true.
     */
    private boolean processing;
    private boolean refreshPending;
    private boolean needClear;
    private String url;

    /**
     * Indexes into billMediaArray, styleArray, directionArray, limitArray and select4Array in that
     * order; currentP3 starts at 1, the second direction. currentPType comes from the type extra
     * and picks the title, first header and period list.
     */
    private int currentP1 = 0;//介质
    private int currentP2 = 0;// 类型
    private int currentP3 = 1;//方向
    private int currentP4 = 0;// 期限
    private int currentP5 = 0;// 周期
    private int currentPType = 0;//票类






    /**
     * limitArray and select4Array are only ever pointed at one of their two numbered arrays;
     * setupFilterBar compares limitArray by reference to see whether the list changed.
     */
    private String[] directionArray;
    private String[] limitArray;
    private String[] limitArray1;
    private String[] limitArray2;
    private String[] styleArray;
    private String[] select4Array;
    private String[] select4Array1;
    private String[] select4Array2;
    private String[] billMediaArray;
    private boolean hasMore = false;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_report;
    }


    /**
     * The first three pickers also rerun setupFilterBar and setupHeader, because one choice can
     * pin another filter and change the column labels. Pickers 4 and 5 only relabel their own
     * button before refreshing.
     */
    @OnClick({R.id.back, R.id.declare_click, R.id.select1, R.id.select2, R.id.select3, R.id.select4, R.id.select5})
    public void onViewClicked(View view) {
        if (dialogBuild == null)
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.declare_click://申报
                // A false result from isLoginAndLogin ends the flow here. A logged-in user whose
                // getUserPerfectType check fails gets the verify dialog instead of the declare
                // screen.
                if (!LoginStateUtil.isLoginAndLogin()) return;
                if (LoginStateUtil.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(this)) {
                    DialogManager.showVerifyDialog();
                    return;
                }
                BillCommonUtils.goDeclare(this);
                break;

            case R.id.select1:
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "介质", select1, billMediaArray, currentP1, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        currentP1 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.select2:
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "票类", select2, styleArray, currentP2, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        currentP2 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.select3:
                PopupWindowUtil.showPopupWindowSpinnerNew(this, select3, directionArray, currentP3, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        currentP3 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.select4:
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "期限", select4, limitArray, currentP4, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        currentP4 = position;
                        // Position 0 shows the bare 期限 label, as setupFilterBar does. With index
                        // 0, prepareParams sends no deadline key.
                        if (currentP4 == 0) {
                            select4.setText("期限");
                        } else {
                            select4.setText(limitArray[currentP4]);
                        }
                        onRefresh();
                    }
                });
                break;
            case R.id.select5:
                PopupWindowUtil.showPopupWindowSpinnerRightNew(this, "时间", select5, select4Array, currentP5, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        currentP5 = position;
                        select5.setText(select4Array[currentP5]);
                        onRefresh();
                    }
                });
                break;
        }
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Without a type extra the screen acts as type 0. That value selects the 银票 title, the 承兑行
        // header and the three-entry period list.
        currentPType = getIntExtra("type", 0);
        styleArray = new String[]{"直贴", "转贴"};
        billMediaArray = new String[]{"电票"};
        directionArray = new String[]{"买入", "卖出"};
        select4Array1 = new String[]{"今日", "本月", "本年"};
        select4Array2 = new String[]{"本月", "本年"};
        // The two deadline lists come from resources; setupFilterBar picks limitArray1 when
        // currentP1 is 1 and limitArray2 otherwise.
        limitArray1 = getResources().getStringArray(R.array.bill_limit_paper3);
        limitArray2 = getResources().getStringArray(R.array.bill_limit_elec3);
        httpCode = 1706;
    }

    @Override
    protected void initView() {
        super.initView();
        // Type 0 and 1 have their own titles and any other value falls to 财票. The title text is
        // also sent as billType by prepareParams, so these strings are part of the request.
        title.setText(currentPType == 0 ? "银票" : (currentPType == 1 ? "商票" : "财票"));

        setupFilterBar();
        setupHeader();
        setupSwipeContainer();
    }

    private void setupHeader() {
        // styleArray has only indexes 0 and 1, so header3 always gets one of these two units.
        switch (currentP2) {
            case 0:
                header3.setText("金额(万)");
                break;
            case 1:
                header3.setText("金额(亿)");
                break;
        }
        if (currentP1 == 1 && currentP2 == 0) {
            header4.setText("利率(%)");
        } else {
            header4.setText("利率(%)");
        }
        if (currentPType == 0) {
            header1.setText("承兑行");
        } else {
            header1.setText("承兑人");
        }
    }

    private void setupFilterBar() {
        // Type 2 pins media to index 0 and locks select1. Otherwise the button stays open.
        if (currentPType == 2) {
            currentP1 = 0;
            select1.setEnabled(false);
            select1.setImgVisible(false);
        } else {
            select1.setEnabled(true);
            select1.setImgVisible(true);
        }
        select1.setText(billMediaArray[currentP1]);

        // Company users are pinned to the first styleArray entry with select2 locked, before the
        // bank check reads currentP2.
        if (CommonUserTypeUtil.isCompany()) {
            currentP2 = 0;
            select2.setEnabled(false);
            select2.setImgVisible(false);
        } else {
            select2.setEnabled(true);
            select2.setImgVisible(true);
        }

        // For bank users with currentP2 at 0, direction is forced to index 0 and select3 is
        // locked. With the other type, select2 and select3 are reopened only when currentP3 is not
        // 1.
        if (CommonUserTypeUtil.isBank()) {
            if (currentP2 == 0) {
                currentP3 = 0;
                select3.setEnabled(false);
                select3.setImgVisible(false);
            } else if (currentP3 != 1) {
                select2.setEnabled(true);
                select3.setEnabled(true);
                select2.setImgVisible(true);
                select3.setImgVisible(true);
            }
        }
        select2.setText(styleArray[currentP2]);
        select3.setText(directionArray[currentP3]);

        // 期限数组切换时重置期限选项
        boolean needClear = true;
        if (currentP1 == 1) {
            if (limitArray == limitArray1) needClear = false;
            limitArray = limitArray1;
        } else {
            if (limitArray == limitArray2) needClear = false;
            limitArray = limitArray2;
        }
        if (needClear) currentP4 = 0;
        if (currentP4 == 0) {
            select4.setText("期限");
        } else {
            select4.setText(limitArray[currentP4]);
        }
        // Type 0 gets three periods and the rest two. prepareParams shifts the index so both lists
        // send matching dateType codes.
        if (currentPType == 0) {
            select4Array = select4Array1;
        } else {
            select4Array = select4Array2;
        }
        select5.setText(select4Array[currentP5]);
    }


    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeContainer.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BillFirmReportAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Posting the first load defers it until the view has been laid out, so the spinner
        // started in onRefresh can show; it runs after initView returns.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    /**
     * While a request is pending, the call is remembered and rerun once that request finishes.
     * processing is cleared only in finishDataLoad, on both success and failure.
     */
    @Override
    public void onRefresh() {
        if (processing) {
            refreshPending = true;
            return;
        }
        swipeContainer.setRefreshing(true);
        // The direct type (index 0) and the other type are served by different endpoints with the
        // same parameters.
        if (currentP2 == 0) {
            url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_report_post);
        } else {
            url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_report_repost);
        }
        HashMap<String, String> params = new HashMap<>();
        prepareParams(params);

        // processing is set before the request goes out, and every reply carrying httpCode passes
        // through finishDataLoad, which clears it again.
        processing = true;
        needClear = true;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack());

    }

    private void prepareParams(Map<String, String> params) {
        // Direction is sent as its index, so 0 or 1, not as the label text.
        params.put("direction", currentP3 + "");
        params.put("billType", title.getText().toString());
        params.put("billMedia", select1.getText().toString());
        // For type 0, index 0 今日, 1 本月 and 2 本年 are sent as is. The two-entry list adds one, so 本月
        // at index 0 sends 1 and 本年 sends 2, giving the same codes in both lists.
        if (currentPType == 0) {
            params.put("dateType", currentP5 + "");
        } else {
            params.put("dateType", (currentP5 + 1) + "");
        }
        // Index 0 means no deadline filter and the key is left out. Otherwise the label is turned
        // into a code, with a flag that is true only for the direct type.
        if (currentP4 != 0) {
            params.put("deadline", BillCommonUtils.getLimitCode(currentP2 == 0, limitArray[currentP4]));
        }
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == httpCode) {
            // Only stateCode 2 together with responseCode 0 counts as success. Anything else takes
            // the error branch below.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jObj = new JSONObject(event.getjObj());
                    // A reply without a data array throws JSONException here, which clears the
                    // list and shows the data error toast.
                    JSONArray jeArray = jObj.getJSONArray("data");
                    ArrayList<BillFirmReportBean> list = new ArrayList<>();
                    BillFirmReportBean bean;
                    for (int i = 0; i < jeArray.length(); i++) {
                        bean = new Gson().fromJson(jeArray.optJSONObject(i).toString(), BillFirmReportBean.class);
                        list.add(bean);
                    }
                    adapter.setData(list);
                    adapter.resetAndGetPageNo(recyclerView);
                    // A reply with 10 or more rows is taken to mean more may follow. Fewer rows
                    // means the list is complete.
                    adapter.setHasMore(jeArray.length() >= 10);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.setData(null);
                    adapter.notifyDataSetChanged();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }

                finishDataLoad();
            } else {
                String msg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(msg);
                adapter.setData(null);
                recyclerView.setAdapter(adapter);
                finishDataLoad();
            }
        }
    }

    private void finishDataLoad() {
        // Stop the spinner and clear processing before the pending refresh runs. Otherwise
        // onRefresh would see processing still true and only set the flag again.
        if (swipeContainer.isRefreshing())
            swipeContainer.setRefreshing(false);
        processing = false;
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
        }
    }

    private void onLoadingMore() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillDeclareEvent event) {
        // Only the activity in front reacts, so other open screens that receive the same event do
        // nothing.
        if (MainApplication.currActivity != this)
            return;
        List<String> list = event.getData();
        if (list != null && list.size() != 0) {
            // Only declare code 11 with a non-empty list is handled. Several entries, or the
            // fast-link permission, open the choice dialog; a single entry without it goes
            // straight to that declaration.
            if (event.getDeclareCode() == 11) {
                if (list.size() > 1 || PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                    DeclareUtil.showBillDeclareDialog(this, list);
                } else {
                    DeclareUtil.goDeclare(this, list.get(0));
                }
            }
        }
    }

}
