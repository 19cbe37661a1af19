/*
 * Shows a grid of categories fetched from the server, with a header row that leads to other
 * screens. The "type" intent extra picks either the information catalog or the ticket catalog.
 * initView sets up the toolbar and grid, shows the loading dialog and sends one POST request.
 * onEventMainThread picks out the reply by its request code (14004 or 14005), dismisses the dialog
 * and parses the data into infoList or ticketList. It then installs a new adapter whose item
 * clicks open TrumClassifyDetailActivity with the chosen catalog code and name.
 */
package com.sybero.pbd.ui.trumpet;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.helper.ARouterHelper;
import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.bean.TrumInfoClassifyBean;
import com.sybero.pbd.entity.bean.TrumTicketClassifyBean;
import com.sybero.pbd.entity.event.TrumHomeRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.examination.ExamHomeActivity;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.trumpet.TrumClassifyInfoAdapter;
import com.sybero.pbd.widget.adapters.trumpet.TrumClassifyTicketAdapter;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks on the close button and on the four header labels all go through the single onClick
 * below.
 */
public class TrumClassifyAllActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView close;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The span count is fixed when this is created, from type: 4 columns for the information
     * catalog and 3 for tickets.
     */
    private GridLayoutManager mLlm;
    @BindView(R.id.tv_trum_info)
    TextView tvTrumInfo;
    @BindView(R.id.tv_trum_shop)
    TextView tvTrumShop;
    @BindView(R.id.tv_trum_school)
    TextView tvTrumSchool;
    @BindView(R.id.tv_trum_test)
    TextView tvTrumTest;
    private TrumClassifyInfoAdapter infoAdapter;
    private TrumClassifyTicketAdapter ticketAdapter;
    private Dialog loadingDialog;
    /**
     * Each successful parse replaces this list. Item clicks read from it by adapter position, so
     * it must stay the same list the adapter was given.
     */
    private List<TrumInfoClassifyBean> infoList = new ArrayList<>();
    private List<TrumTicketClassifyBean> ticketList = new ArrayList<>();

    /**
     * Read once in initView, defaulting to 0 when the extra is missing. 0 selects the information
     * catalog and any other value selects tickets.
     */
    private int type = 0;

    @Override
    protected void initView() {
        initImmersionBar();
        // Created before any request is sent, so both fetch methods can call show() without a null
        // check.
        loadingDialog = DialogManager.createLoadingDialog(this, "正在加载中，请稍候...");

        type = getIntent().getIntExtra("type", 0);

        // The back arrow is hidden. The right-hand close icon is the on-screen exit and plays the
        // exit animation.
        back.setVisibility(View.GONE);
        title.setText(R.string.trumpet_classify_all_classify);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(this);

        tvTrumInfo.setOnClickListener(this);
        tvTrumShop.setOnClickListener(this);
        tvTrumSchool.setOnClickListener(this);
        tvTrumTest.setOnClickListener(this);

        // For example, type 0 gives 4 spans, while type 1 or 2 gives 3.
        mLlm = new GridLayoutManager(this, type == 0 ? 4 : 3);
        mLlm.setReverseLayout(false);
        mLlm.setOrientation(LinearLayoutManager.VERTICAL);//设置为纵向排列
        recyclerView.setLayoutManager(mLlm);
        // Each launch requests only one of the two catalogs, so only one adapter is ever attached.
        if (type == 0) {
            //获取资讯分类列表
            getClassifyInfoList();
        } else {
            //获取券分类列表
            getClassifyTicktList();
        }
    }

    /**
     * Every branch except the not-logged-in exit falls through to the tracking call at the bottom.
     * That early return makes its own tracking call first, so each click is tracked once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right:
                this.finish();
                overridePendingTransition(R.anim.activity_anim_no, R.anim.activity_anim_out);
                break;
            case R.id.tv_trum_info:
                // The event is posted after finish() so subscribers on the default EventBus can
                // refresh the screen shown next.
                finish();
                overridePendingTransition(R.anim.activity_anim_no, R.anim.activity_anim_out);
                EventBus.getDefault().post(new TrumHomeRefreshEvent());
                break;
            case R.id.tv_trum_shop:
                ARouterHelper.goShopMainActivity();
                break;
            case R.id.tv_trum_school:
                startActivity(new Intent(this, ClassRoomMainActivity.class));
                break;
            case R.id.tv_trum_test:
                // When isLoginAndLogin returns false, the exam screen is not opened.
                if (!MainApplication.isLoginAndLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                startActivity(new Intent(this, ExamHomeActivity.class));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends a POST to the shop base URL plus the trumpet path. Request code 14004 is the key that
     * onEventMainThread uses to route the reply to the information branch.
     */
    public void getClassifyInfoList() {
        loadingDialog.show();
        String url = RootApplication.getBaseShopUrl()
                + getString(R.string.url_trumpet_base);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadInformationCatalogAction");
        params.put("parentCode", "100");
        RequestManager.setStringRequest(url, RequestMethod.POST,
                params, 14004, new CommonCallBack());
    }

    /**
     * Works like getClassifyInfoList but uses request code 14005, an empty parentCatalogCode and a
     * fixed catalogModule, so the reply goes to the ticket branch.
     */
    public void getClassifyTicktList() {
        loadingDialog.show();
        String url = RootApplication.getBaseShopUrl()
                + getString(R.string.url_trumpet_base);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadTicketCatalogAction");
        params.put("parentCatalogCode", "");
        params.put("catalogModule", "101");
        RequestManager.setStringRequest(url, RequestMethod.POST,
                params, 14005, new CommonCallBack());

    }

    /**
     * Events with any other request code are ignored. For both of this screen's codes, the dialog
     * is dismissed before the outcome is checked.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 14004 || event.getWhat() == 14005) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The body is parsed only when stateCode is 2 and responseCode is 0. Any other pair
            // shows the text from getHttpErrorMsg as a toast.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject obj = new JSONObject(event.getjObj());
                    // success is read with optString, so a JSON boolean true and the string "true"
                    // both pass. Any other value leaves the grid as it was, with no message.
                    if ("true".equals(obj.optString("success"))) {
                        //获取分类
                        if (event.getWhat() == 14004) {
                            // This local Type shadows the int field type only inside this block;
                            // the field keeps its value.
                            Type type = new TypeToken<List<TrumInfoClassifyBean>>() {
                            }.getType();
                            infoList = gson.fromJson(obj.optString("data"), type);
                            // The listener looks up infoList at click time, not when the listener
                            // is created.
                            infoAdapter = new TrumClassifyInfoAdapter(this);
                            infoAdapter.setOnItemClickListener(new TrumClassifyInfoAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, View v, int position) {
                                    Intent intent = new Intent(TrumClassifyAllActivity.this, TrumClassifyDetailActivity.class);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("catalogCode", infoList.get(position).getCode());
                                    intent.putExtra("catalogName", infoList.get(position).getName());
                                    startActivity(intent);
                                }
                            });
                            // The adapter is attached before its data is set, so the grid fills as
                            // soon as setData runs.
                            recyclerView.setAdapter(infoAdapter);
                            infoAdapter.setData(infoList);
                        } else if (event.getWhat() == 14005) {
                            // The ticket branch mirrors the information branch, but the detail
                            // screen gets type 1 and the ticket beans' catalog code and name.
                            Type type = new TypeToken<List<TrumTicketClassifyBean>>() {
                            }.getType();
                            ticketList = gson.fromJson(obj.optString("data"), type);
                            ticketAdapter = new TrumClassifyTicketAdapter(this);
                            ticketAdapter.setOnItemClickListener(new TrumClassifyTicketAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, View v, int position) {
                                    Intent intent = new Intent(TrumClassifyAllActivity.this, TrumClassifyDetailActivity.class);
                                    intent.putExtra("type", 1);
                                    intent.putExtra("catalogCode", ticketList.get(position).getCatalogCode());
                                    intent.putExtra("catalogName", ticketList.get(position).getCatalogName());
                                    startActivity(intent);
                                }
                            });
                            recyclerView.setAdapter(ticketAdapter);
                            ticketAdapter.setData(ticketList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                }
            } else {
                String errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
            }
        }
    }

    /**
     * The layout returned here must contain every view id bound to this activity's fields.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_trum_classify_all;
    }
}
