/*
 * Shows the logged-in user's monitored bill numbers and their states, loads them from the server,
 * filters them by typed text, deletes one by swipe and adds one through a 16-character input
 * dialog. onRefresh sends the list request under tag 404, and getJson fills riskMonitoringEnities
 * (everything loaded) and showData (what the adapter shows). The search watcher rebuilds showData
 * from riskMonitoringEnities. Successful add (402) and delete (403) responses both end in
 * onRefresh. The processing flag keeps at most one list or add request in flight, and isFgLoad,
 * isFirstInit and the visibility hint together gate the one automatic first load.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.dz.base.entity.RiskMonitoringEnities;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.adapters.RiskMenuAdapter;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.Closeable;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.OnSwipeMenuItemClickListener;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenu;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuCreator;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuItem;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuRecyclerView;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrRoundButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the add button and SwipeRefreshLayout.OnRefreshListener for
 * pull-to-refresh. Both paths end in server requests whose results come back through the
 * tag-switched callbacks below.
 */
public class RiskMonFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.search_card_number_2)
    EditText searchCardNumber2;
    @BindView(R.id.no_bill_line)
    LinearLayout noBillLine;
    @BindView(R.id.no_net_line)
    LinearLayout noNetLine;
    @BindView(R.id.recyle_view)
    SwipeMenuRecyclerView recyleView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.add_bill)
    LinearLayout addBill;
    @BindView(R.id.Layout_risk_rab2)
    LinearLayout LayoutRiskRab2;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_msg)
    TextView noDataMsg;
    @BindView(R.id.no_data_bt)
    PrRoundButton noDataBt;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    RiskMenuAdapter adapter;
    Dialog dialog;
    /**
     * Full list from the last successful load. The search filter always reads from it and never
     * changes it.
     */
    ArrayList<RiskMonitoringEnities> riskMonitoringEnities;
    /**
     * Entries the adapter currently displays. After a load it holds the same objects as
     * riskMonitoringEnities; after filtering it holds copies with only name and state set.
     */
    ArrayList<RiskMonitoringEnities> showData;
    /**
     * Root view saved by setViewNew; onRefresh and getJson look up the empty, no-network and list
     * views through it.
     */
    private View v;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_risk_mon;
    }

    @Override
    protected void setViewNew(View view) {
        this.v = view;
    }

    @Override
    protected void initDate() {
        super.initDate();
        this.setIsListenerForJson(true);
        // The list URL is built once here and reused by every onRefresh call.
        urlrab2 = RootApplication.getBaseUrl() + getString(R.string.url_get_query_risk_control);
    }

    /**
     * isFgLoad turns true only after setupSwipeContainer has built the adapter. isFirstInit is
     * cleared once the automatic first load has been started.
     */
    boolean isFgLoad = false;
    boolean isFirstInit = true;

    @Override
    protected void initView() {
        super.initView();
        initNoDataLayout();
        addBill.setOnClickListener(this);
        // setupSwipeContainer creates the adapter, so it must run before the next statement
        // attaches the item listener, or adapter would still be null.
        setupSwipeContainer();
        adapter.setRMOnClickListener(new RiskMenuAdapter.RMListener() {
            @Override
            public void onRMClick(String id) {
                // The id passed by the adapter's click is forwarded unchanged as the "id" extra of
                // the details screen.
                Intent i = new Intent(getActivity(), ElectronicBillDetailsActivity.class);
                i.putExtra("id", id);
                startActivity(i);
            }
        });
        searchCardNumber2.setInputType(InputType.TYPE_CLASS_PHONE);
        searchCardNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text length 1 to 16 keeps entries whose name contains the text, 0 restores every
                // entry, and 17 or more leaves showData empty. For example, typing "8821" keeps
                // names containing "8821"; clearing the field lists all entries again.
                if (s != null) {
                    showData = new ArrayList<>();
                    if (s.length() > 0 && s.length() < 17) {
                        for (int i = 0; i < riskMonitoringEnities.size(); i++) {
                            if (riskMonitoringEnities.get(i).getName().contains(s)) {
                                RiskMonitoringEnities riskMonitoringEnity = new RiskMonitoringEnities();
                                riskMonitoringEnity.setName(riskMonitoringEnities.get(i).getName());
                                riskMonitoringEnity.setState(riskMonitoringEnities.get(i).getState());
                                showData.add(riskMonitoringEnity);
                            }
                        }
                    } else if (s.length() == 0) {
                        for (int i = 0; i < riskMonitoringEnities.size(); i++) {
                            RiskMonitoringEnities riskMonitoringEnity = new RiskMonitoringEnities();
                            riskMonitoringEnity.setName(riskMonitoringEnities.get(i).getName());
                            riskMonitoringEnity.setState(riskMonitoringEnities.get(i).getState());
                            showData.add(riskMonitoringEnity);
                        }
                    }
                    // The adapter data, the recycler's data size and the change notification are
                    // always updated together, here and after each load.
                    adapter.setData(showData);
                    recyleView.setDataSize(showData.size());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initNoDataLayout() {
        noDataImg.setImageResource(R.mipmap.icon_bill_market_price_need_login);
        noDataMsg.setText("请您在登录后进行数据查看");
        noDataBt.setText("去登录");

        // Exactly one of the login prompt and the main layout is visible, chosen from the current
        // login state.
        layoutNoData.setVisibility(LoginStateUtil.isLogin() ? View.GONE : View.VISIBLE);
        LayoutRiskRab2.setVisibility(LoginStateUtil.isLogin() ? View.VISIBLE : View.GONE);
    }

    private void initRequest() {
        // A first load starts only when the fragment is visible, no automatic load has run yet and
        // the views are ready. It is called from both setUserVisibleHint and setupSwipeContainer,
        // because either may happen last. If the user is not logged in, isFirstInit stays true, so
        // a later call can still trigger the load.
        if (getUserVisibleHint() && isFirstInit && isFgLoad) {
            if (LoginStateUtil.isLogin()) {
                isFirstInit = false;
                // Posting queues onRefresh on the view's message queue instead of running it
                // inside the visibility or setup callback.
                swipeContainer.post(new Runnable() {
                    @Override public void run() {
                        onRefresh();
                    }
                });
            }
        }
    }

    /**
     * 设置fragment的可见状态
     *
     * @param isVisibleToUser 是否可见
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isFgLoad check inside initRequest makes this harmless when the hint arrives before
        // the views are bound.
        initRequest();
    }

    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        //触发刷新的滑动距离
        swipeContainer.setDistanceToTriggerSync(250);
        //设置显示的布局管理器
        recyleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyleView.setItemAnimator(new DefaultItemAnimator());
        recyleView.setSwipeMenuCreator(swipeMenuCreator);
        recyleView.setSwipeMenuItemClickListener(menuItemClickListener);
        recyleView.openRightMenu(0);
        recyleView.setRequestDisallowAllTouchEvent(true);
        // Both lists start empty, so the filter and the swipe delete work on empty data before the
        // first response arrives.
        riskMonitoringEnities = new ArrayList<>();
        showData = new ArrayList<>();
        adapter = new RiskMenuAdapter(getActivity());
        adapter.setData(showData);
        recyleView.setDataSize(showData.size());
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        recyleView.setAdapter(adapter);
        // Set only after the adapter is attached, so initRequest can safely start a refresh that
        // will fill it.
        isFgLoad = true;
        initRequest();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_bill) {
            // On the first tap the dialog is created, and then the next block also runs because
            // dialog is now set. That first tap therefore schedules two keyboard requests, while
            // later taps schedule one.
            if (dialog == null) {
                createDialog();
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so posting to addBill moves
                        // showKeyboard onto the main thread, where views may be touched. It runs
                        // about 200 ms after the tap.
                        addBill.post(new Runnable() {
                            @Override
                            public void run() {
                                showKeyboard(dialog);
                            }
                        });
                    }
                }, 200);
            }
            if (dialog != null) {
                dialog.show();
                final Timer timerShowSKB = new Timer();
                timerShowSKB.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        addBill.post(new Runnable() {
                            @Override
                            public void run() {
                                showKeyboard(dialog);
                            }
                        });
                    }
                }, 200);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean processing;
    private String urlrab2;

    @Override
    public void onRefresh() {
        // Ignores pulls and events while a list or add request is outstanding. The null check
        // covers the state after unbind has cleared the bound views.
        if (processing) {
            return;
        }
        if (swipeContainer == null) {
            return;
        }
        swipeContainer.setRefreshing(true);
        // Without a network, only the no-network layout is left visible and the spinner stops.
        // processing is not set, so a later refresh can retry.
        if (!NetWorkUtils.checkNetWork(getActivity())) {
            ToastUtils.getInstance().showMessage("当前无网络");
            v.findViewById(R.id.no_net_line).setVisibility(View.VISIBLE);
            v.findViewById(R.id.recyle_view).setVisibility(View.GONE);
            v.findViewById(R.id.no_bill_line).setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            return;
        }
        v.findViewById(R.id.no_net_line).setVisibility(View.GONE);
        Map<String, String> parama = new HashMap<>();
        // Only the first page of at most 100 entries is requested; nothing fetches later pages.
        parama.put("pageSize", "100");
        parama.put("pageIndex", "1");
        // Tag 404 routes the answer to the 404 branches of getJson, initBeforGetJson, getJsonError
        // and getNetworkError.
        setURLForRequest(urlrab2, parama, 404);
        processing = true;
    }

    @Override
    public void getJson(int tag, JSONObject data) {
        super.getJson(tag, data);
        switch (tag) {
            // An add succeeded: the dialog input is cleared and processing is reset before
            // onRefresh, because onRefresh returns at once while processing is true.
            case 402:
                processing = false;
                ((EditText) dialog.findViewById(R.id.ticket_id)).setText("");
                finishDataLoad();
                onRefresh();
                adapter.notifyDataSetChanged();
                break;
            // A delete succeeded and the list is reloaded. deleteItem never sets processing, so
            // this reload runs unless another request is still outstanding.
            case 403:
                onRefresh();
                break;
            case 404:
                // Both lists are replaced with the same parsed objects, so any search text in the
                // field is not reapplied. If parsing throws, the adapter shows the entries parsed so far.
                finishDataLoad();
                try {
                    riskMonitoringEnities = new ArrayList<>();
                    showData = new ArrayList<>();
                    JSONObject data1 = data.optJSONObject("data");
                    // Expects the entries under data.data. Each item's billNo becomes the entry
                    // name and its state becomes the entry state, and the same object goes into
                    // both lists.
                    JSONArray dataArray = data1.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        RiskMonitoringEnities riskMonitoringEnity = new RiskMonitoringEnities();
                        JSONObject one = dataArray.getJSONObject(i);
                        riskMonitoringEnity.setName(one.getString("billNo"));
                        riskMonitoringEnity.setState(one.getString("state"));
                        riskMonitoringEnities.add(riskMonitoringEnity);
                        showData.add(riskMonitoringEnity);
                    }
                    // An empty array swaps the list for the no-bills layout; a non-empty one shows
                    // the list again.
                    if (dataArray.length() == 0) {
                        v.findViewById(R.id.no_bill_line).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.recyle_view).setVisibility(View.GONE);
                    } else {
                        v.findViewById(R.id.no_bill_line).setVisibility(View.GONE);
                        v.findViewById(R.id.recyle_view).setVisibility(View.VISIBLE);
                    }
                    adapter.setData(showData);
                    recyleView.setDataSize(showData.size());
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.setData(showData);
                    recyleView.setDataSize(showData.size());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Stops the spinner and clears processing so the next onRefresh is allowed. The null check
     * covers views already cleared by unbind.
     */
    private void finishDataLoad() {
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void initBeforGetJson(int tag) {
        super.initBeforGetJson(tag);
        // For the list and add tags, the spinner and processing flag are reset here as well as in
        // getJson.
        switch (tag) {
            case 402:
            case 404:
                finishDataLoad();
                break;
        }

    }

    @Override
    public void getJsonError(int tag, int code, String msg) {
        switch (tag) {
            case 404:
                finishDataLoad();
                break;
        }
        // A rejected add shows the server's message and empties the dialog's input field.
        if (tag == 402) {
            ToastUtils.getInstance().showMessage(msg);
            ((EditText) dialog.findViewById(R.id.ticket_id)).setText("");
        }
    }

    @Override
    public void getNetworkError(int tag) {
        // Every tag ends in finishDataLoad, and tag 404 goes through it twice. Every tag except
        // 401 also shows the server-error toast; for example, a failed delete (403) resets the
        // flag and shows the toast.
        switch (tag) {
            case 404:
                finishDataLoad();
                break;
        }

        switch (tag) {
            case 401:
                finishDataLoad();
                break;
            default:
                finishDataLoad();
                ToastUtils.getInstance().showMessage(R.string.server_error);
                break;
        }
    }

    /**
     * 创建菜单：在右侧菜单添加删除按钮
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int height = getResources().getDimensionPixelSize(R.dimen.input_height);
            int width = getResources().getDimensionPixelSize(R.dimen.calendar_60dp);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setBackgroundDrawable(R.color.red)
                    .setImage(0).setText("删除").setTextColor(Color.WHITE).setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
        }
    };

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // The menu closes on any click, but only direction -1 starts a delete.
            closeable.smoothCloseMenu();
            if (direction == -1) {
                deleteItem(adapterPosition);
            }
        }
    };

    private void deleteItem(int adapterPosition) {
        // Sent under tag 403, so a successful delete reaches the reload branch in getJson.
        String url = RootApplication.getBaseUrl() + getString(R.string.url_delete_risk_control);
        Map<String, String> parama = new HashMap<>();
        // the position refers to the list currently shown, which may be filtered
        parama.put("billNo", showData.get(adapterPosition).getName());
        setURLForRequest(url, parama, 403);
    }

    /**
     * Dismisses the dialog and shows the spinner. It sets processing so that a pull-to-refresh
     * during the add is ignored until the 402 answer arrives.
     */
    private void AddBill(String m) {
        dialog.dismiss();
        String url = RootApplication.getBaseUrl() + getString(R.string.url_insert_risk_control);
        swipeContainer.setRefreshing(true);
        Map<String, String> p = new HashMap<>();
        p.put("billNo", m);
        setURLForRequest(url, p, 402);
        processing = true;
    }

    /**
     * Built once on the first add tap and reused afterwards. Touches outside do not close it.
     */
    private void createDialog() {
        dialog = new Dialog(getActivity(), R.style.BillDiscountConfirmDialogStyle);
        dialog.setContentView(R.layout.dialog_input_ticket);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String m = ((EditText) dialog.findViewById(R.id.ticket_id)).getText().toString().trim();
                // Only a trimmed value of exactly 16 characters is sent. For example, 15
                // characters shows the incomplete-number toast and keeps the dialog open with its
                // text.
                if (m.length() == 16) {
                    AddBill(m);
                } else {
                    ToastUtils.getInstance().showMessage("请填写完整票据编号");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) dialog.findViewById(R.id.ticket_id)).setText("");
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Covers closing by the back key, which does not pass through the cancel button, so the
        // field is emptied in both cases.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override public void onCancel(DialogInterface dialog) {
                ((EditText) RiskMonFragment.this.dialog.findViewById(R.id.ticket_id)).setText("");
            }
        });
    }

    public void showKeyboard(final Dialog dialog) {
        // Makes the input focusable and asks the input method to show the soft keyboard for it. It
        // does nothing if the view has no ticket_id field.
        EditText editText = (EditText) dialog.findViewById(R.id.ticket_id);
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    @OnClick(R.id.no_data_bt)
    public void onNoDataClick(View view) {
        // The prompt's button, shown only when logged out, opens the login screen.
        ArouterGoUtils.goLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // Runs on the main thread on every login state change. It switches the visible layout and
        // reloads only when logged in; on logout the loaded lists stay in memory behind the
        // prompt.
        initNoDataLayout();
        if (LoginStateUtil.isLogin()) {
            onRefresh();
        }
    }
}
