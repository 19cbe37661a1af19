/*
 * Shows a paged, pull-to-refresh list of deposit records filtered by deposit type, direction and
 * status, and routes list actions to the detail, edit and withdraw flows. Spinner picks, fragment
 * arguments and EventBus events update the shared filter fields (mDepositType, direction,
 * currentPositionOne, currentPositionFour). After that, onDepositType relabels the headers and
 * menus, and onRefresh requests page 0. Replies arrive as CommonHttpEvent on the main thread and
 * are matched by request code: 4401 replaces the adapter data, 4403 appends a page and 4402
 * reports a withdrawal. The processing flag is set before each list request and cleared in
 * finishDataLoad, so only one list request is in flight at a time.
 */
package com.sybero.deposit.ui.firm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.sybero.deposit.R;
import com.sybero.deposit.adapter.DepositAdapter;
import com.sybero.deposit.bean.DepositTypeChooseBean;
import com.sybero.deposit.databinding.FragmentDepositFirmDynamicBinding;
import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.deposit.viewmodel.DepositFirmDynamicViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositFirmDynamicFragment extends BaseMvvmFragment<FragmentDepositFirmDynamicBinding, DepositFirmDynamicViewModel> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(DepositFirmDynamicFragment.class);
    private String[] dataOne;
    private String[] dataTwo;
    private String[] dataThree;
    private String[] dataFour;
    private int currentPositionOne = 1;
    private int currentPositionTwo = 2;
    private int currentPositionThree = 0;
    private int currentPositionFour = 0;
    private Context mContext;
    protected String url;
    /**
     * Status request values indexed by currentPositionFour, the position picked in the status
     * menu; for example position 2 sends status "4". Any status index that reaches onRefresh or
     * onLoadingMore must stay within these five entries.
     */
    String[] dataFourCode = {"1", "2", "4", "5", "7"};
    /**
     * Direction value sent with each list request. Every assignment in this class also copies it
     * to currentPositionOne, and onDepositType indexes dataOne with it to label the direction
     * spinner.
     */
    private int direction = 1;
    // type 1,时点银存，2同存，3,非银
    int mDepositType = 1;
    /**
     * Raw JSON of the menu selection, taken from the arguments or from the last
     * MainMenuClickEvent.
     */
    String menuData = "";
    private DepositAdapter adapter;
    /**
     * True while a list request (4401 or 4403) is outstanding. onRefresh and onLoadingMore return
     * early while it is set, and finishDataLoad clears it on every list reply path.
     */
    private boolean processing;
    /**
     * Tells the reply handler whether the returned page replaces the adapter data (refresh) or is
     * appended to it (load more).
     */
    private boolean isNeedClear;
    // 时点银存 同存 非银
    private String[] dataShowDialog = new String[]{"时点银存", "同存", "非银"};

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the confirm dialogs shown from the event handlers.
        this.mContext = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_deposit_firm_dynamic;
    }

    /**
     * Reads the menu JSON argument. A numeric direction sets both direction and
     * currentPositionOne; a type of 1, 2 or 3 sets mDepositType, while any other number leaves it
     * unchanged. Missing or non-JSON arguments keep the defaults (type 1, direction 1).
     * onDepositType then relabels the headers and swaps dataOne and dataFour for the type's own
     * arrays.
     */
    @Override
    protected void initDate() {
        super.initDate();
        if (mDepositType == 1) {
            mBinding.includeTitle.select0.setText("时点银存");
        } else if (mDepositType == 2) {
            mBinding.includeTitle.select0.setText("同存");
        } else if (mDepositType == 3) {
            mBinding.includeTitle.select0.setText("非银");
        }
        url = getString(R.string.url_list_deposit_record);
        dataOne = getResources().getStringArray(R.array.deposit_firm_menu_one_data);
        dataTwo = getResources().getStringArray(R.array.deposit_firm_menu_two_data);
        dataThree = getResources().getStringArray(R.array.deposit_firm_menu_three_data);
        dataFour = getResources().getStringArray(R.array.deposit_firm_menu_four_data);
        Bundle bundle = getArguments();
        if (bundle != null) {
            menuData = bundle.getString("menu_detail");
            if (StringUtils.isJson(menuData)) {
                try {
                    JSONObject jsonObject = new JSONObject(menuData);
                    if (CheckUtils.isInteger(jsonObject.optString("direction"))) {
                        direction = Integer.parseInt(jsonObject.optString("direction"));
                        currentPositionOne = direction;
                    }
                    if (CheckUtils.isInteger(jsonObject.optString("type"))) {
                        int type = Integer.parseInt(jsonObject.optString("type"));
                        if (type == 1) {
                            mDepositType = 1;
                        }else if(type == 2){
                            mDepositType = 2;
                        }
                        if (type == 3) {
                            mDepositType = 3;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        onDepositType();
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.includeTitle.select2.setText("时间");
        mBinding.includeTitle.select3.setText("期限");
        mBinding.includeTitle.select4.setText("待撮合");
        mBinding.includeTitle.select2.setOnClickListener(this);
        mBinding.includeTitle.select3.setOnClickListener(this);
        mBinding.includeTitle.select4.setOnClickListener(this);
        mBinding.shenbaoClick.setOnClickListener(this);
        mBinding.backTv.setOnClickListener(this);
        mBinding.includeTitle.select0.setImgVisible(false);
        mBinding.includeTitle.select1.setImgVisible(false);
        mBinding.includeTitle.titleTab2.setVisibility(View.GONE);
        mBinding.includeTitle.titleTab3.setVisibility(View.GONE);
        mBinding.includeTitle.line2.setVisibility(View.GONE);
        mBinding.includeTitle.line3.setVisibility(View.GONE);

        setupSwipeContainer();
    }

    /**
     * The direct onRefresh call starts the first request at once. The posted call runs after
     * layout and returns early while that request is still processing, so normally only one
     * initial load goes out.
     */
    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(
                R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(layoutManager);
        adapter = new DepositAdapter();
        mBinding.recyleView.setAdapter(adapter);
        // 设置滑动监听
        mBinding.recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // 显示加载中
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        onRefresh();
    }

    /**
     * Requests page 0 with a page size of 10 and marks the reply to replace the list. businessType
     * swaps types 1 and 2: type 1 sends "2", type 2 sends "1" and type 3 sends "3". Only type 1
     * adds orgDepositClass. No request is sent while another list request is pending or the swipe
     * container is absent.
     */
    @Override
    public void onRefresh() {
        if (processing) return;
        if (mBinding.swipeContainer == null) return;
        mBinding.swipeContainer.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", "0");
        params.put("status", String.valueOf(dataFourCode[currentPositionFour]));
        processing = true;
        isNeedClear = true;
        params.put("direction", "" + direction);
        if (mDepositType == 1) {
            params.put("businessType", "2");
        } else if (mDepositType == 2) {
            params.put("businessType", "1");
        } else {
            params.put("businessType", "" + mDepositType);
        }
        if (mDepositType == 1)
            params.put("orgDepositClass", "1");
        HttpHelper.setURLForRequest(url, params, 4401);
    }

    /**
     * Uses the same filters as onRefresh, but asks for page index adapter.getPageNo() + 1 and
     * flags the reply to be appended. The separate reply code 4403 lets the handler treat it as
     * load more.
     */
    private void onLoadingMore() {
        if (processing) return;
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        params.put("status", String.valueOf(dataFourCode[currentPositionFour]));
        params.put("direction", "" + direction);
        params.put("businessType", mDepositType == 1 ? "2" : mDepositType == 2 ? "1" : "" + mDepositType);
        if (mDepositType == 1)
            params.put("orgDepositClass", "1");
        processing = true;
        isNeedClear = false;
        HttpHelper.setURLForRequest(url, params, 4403);
    }


    /**
     * Branches that return early record the click themselves, so each click is tracked exactly
     * once, either there or by the trailing trackViewOnClick.
     */
    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.select_1) {
            // Picking a new direction updates direction and currentPositionOne together, relabels
            // the headers because the price column depends on direction, and reloads. Reselecting
            // the current item does nothing.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.includeTitle.select1, dataOne, currentPositionOne, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String content) {
                    if (currentPositionOne == position) {
                        return;
                    }
                    currentPositionOne = position;
                    mBinding.includeTitle.select1.setText("" + dataOne[position]);
                    direction = position;
                    onDepositType();
                    onRefresh();
                }
            });
        } else if (v.getId() == R.id.select_2) {
            // Only the stored position and label change before reloading.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.includeTitle.select2, dataTwo, currentPositionTwo, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String content) {
                    if (currentPositionTwo == position) {
                        return;
                    }
                    currentPositionTwo = position;
                    mBinding.includeTitle.select2.setText("" + dataTwo[position]);
                    onRefresh();
                }
            });
        } else if (v.getId() == R.id.select_3) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.includeTitle.select3, dataThree, currentPositionThree, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String content) {
                    if (currentPositionThree == position) {
                        return;
                    }
                    currentPositionThree = position;
                    mBinding.includeTitle.select3.setText("" + dataThree[position]);
                    onRefresh();
                }
            });
        } else if (v.getId() == R.id.select_4) {
            // The label is set before the duplicate check, so reselecting the same item refreshes
            // the text without reloading. Position 2 shows the extra column as a price for types 2
            // and 3 but hides it for type 1. Position 3 shows it as a reason column, and every
            // other position hides it.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "状态", mBinding.includeTitle.select4, dataFour, currentPositionFour, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String content) {
                    mBinding.includeTitle.select4.setText("" + dataFour[position]);
                    if (currentPositionFour == position) {
                        return;
                    }
                    if (position == 2) { //如果改变了状态最后一列
                        mBinding.lastMenu.setVisibility(View.VISIBLE);
                        if (mDepositType != 1) {
                            mBinding.listTab5.setText("成交价(%)");
                            mBinding.lastMenu.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.listTab5.setText("");
                            mBinding.lastMenu.setVisibility(View.GONE);
                        }
                    } else if (position == 3) {
                        mBinding.lastMenu.setVisibility(View.VISIBLE);
                        mBinding.listTab5.setText("原因");
                    } else {
                        mBinding.lastMenu.setVisibility(View.GONE);
                        mBinding.listTab5.setText("");
                    }
                    currentPositionFour = position;
                    onRefresh();
                }
            });
        } else if (v.getId() == R.id.select_0) {// 时点银存
            // The popup opens at mDepositType - 1. This listener only sets the type and title and
            // posts DepositTypeChooseBean; relabeling and reloading happen in the subscriber for
            // that event.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.includeTitle.select0, dataShowDialog, mDepositType - 1, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String content) {
                    if (mDepositType == (position + 1)) {
                        return;
                    }
                    mDepositType = position + 1;
                    mBinding.includeTitle.select0.setText("" + dataShowDialog[position]);
                    EventBus.getDefault().post(new DepositTypeChooseBean(mDepositType));
                }
            });
        } else if (v.getId() == R.id.shenbao_click) {
            if (mDepositType == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Declaring needs at least one of the three apply permissions. Authority 0 is sent
            // when getCdsApply or isCdsjApply holds, so authority 1 means only isCdseApply is
            // granted.
            if (!PermissionHelper.getUserPermission().getCdsApply() && !PermissionHelper.getUserPermission().isCdseApply() && !PermissionHelper.getUserPermission().isCdsjApply()) {
                ToastUtils.getInstance().showMessage("您暂无银存申报权限");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent mineIntent = new Intent(getActivity(), DepositSilverActivity.class);
            mineIntent.putExtra("mDepositType", mDepositType);
            if (PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                mineIntent.putExtra("authority", 0);
            } else {
                mineIntent.putExtra("authority", 1);
            }
            startActivity(mineIntent);
        } else if (v.getId() == R.id.back_tv) {
            getActivity().finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called on every list reply path, including errors, so the refresh spinner stops and the
     * processing lock is released.
     */
    private void finishDataLoad() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent e) {

        // Withdrawal reply: only state 2 is handled and -1 is ignored. A positive code shows the
        // server error dialog; anything else counts as success and reloads the list.
        if (e.getWhat() == 4402) {
            if (e.getStateCode() != 2) return;
            if (e.getResponseCode() == -1) return;
            if (e.getResponseCode() > 0) {// 请求失败
                DialogManager.showConfirmDialog(mContext, R.string.server_error).show();
                return;
            } else {// 撤销成功
                ToastUtils.getInstance().showMessage("撤销成功");
                onRefresh();
            }
        }
        // List reply for a refresh (4401) or a load more (4403); isNeedClear, set when the request
        // was sent, tells which one.
        if (e.getWhat() == 4401 || e.getWhat() == 4403) {
            if (e.getStateCode() != 2) {
                finishDataLoad();
                return;
            }
            if (e.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            // Positive response codes pick the dialog text: 3 shows server_error, 20 shows
            // price_upside_down, and any other positive code keeps discount_failed.
            int strId = R.string.discount_failed;
            if (e.getResponseCode() > 0) {// 请求失败
                switch (e.getResponseCode()) {
                    case 3:
                        strId = R.string.server_error;
                        break;
                    case 20:
                        strId = R.string.price_upside_down;
                        break;
                }
                DialogManager.showConfirmDialog(mContext, strId).show();
                finishDataLoad();
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(e.getjObj());
                boolean success = jsonObject.optBoolean("success", false);
                if (success) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // On a refresh, an empty page clears the list and resets paging; on a load
                    // more it only stops further paging.
                    if (jsonArray.length() == 0) {
                        if (isNeedClear) {
                            adapter.setData(jsonArray);
                            adapter.resetAndGetPageNo();
                        }
                        adapter.setHasMore(false);
                        adapter.notifyDataSetChanged();
                        finishDataLoad();
                        return;
                    }
                    if (isNeedClear) {
                        adapter.setData(jsonArray);
                        adapter.resetAndGetPageNo();
                    } else {
                        adapter.addData(jsonArray);
                    }
                    // A full page of 10 means more rows may follow: for example, 10 rows keep
                    // paging on and 7 rows turn it off. This value must match the pageSize sent by
                    // both request methods.
                    if (jsonArray.length() == 10) {
                        adapter.setHasMore(true);
                    } else {
                        adapter.setHasMore(false);
                    }
                } else {
                    // When success is false, the adapter contents stay as they were and a data
                    // error is shown.
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } catch (JSONException jsonException) {
                LogUtils.LOGE(TAG, "", jsonException);
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
            adapter.notifyDataSetChanged();
            finishDataLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent e) {
        // 14412 resets the status filter to position 1, updates its label and reloads; 14410 only
        // reloads.
        if (14412 == e.getWhat()) {
            currentPositionFour = 1;
            mBinding.includeTitle.select4.setText("" + dataFour[1]);
            onRefresh();
        }
        if (14410 == e.getWhat()) {
            onRefresh();
        }
        // Opens the buy detail when buyId is non-empty and not the literal string "null";
        // otherwise it opens the apply detail with the same row JSON.
        if (e.getWhat() == 14401) {
            JSONObject jsonObject = e.getContent();
            if (jsonObject != null) {
                if (jsonObject.optString("buyId") != null && !jsonObject.optString("buyId").equals("") && !jsonObject.optString("buyId").equals("null")) {
                    ARouterGoHelper.goDepositFirmDetialByBuy2Activity(jsonObject.toString());
                } else {
                    ARouterGoHelper.goDepositFirmDetialByApply2Activity(jsonObject.toString());
                }
            }
        }
        // Opens the declare screen in change mode, passing the row JSON and the current direction.
        if (e.getWhat() == 14402) {
            JSONObject jsonObject = e.getContent();
            Intent mineIntent = new Intent(getActivity(), DepositSilverActivity.class);
            mineIntent.putExtra("change", true);
            mineIntent.putExtra("obj", jsonObject.toString());
            mineIntent.putExtra("direction", direction);
            // businessType "2" edits as type 1 with authority 1; any other value uses authority 0
            // and type 2 only when this list is showing type 2, otherwise 3.
            if (jsonObject.optString("businessType").equals("2")) {
                mineIntent.putExtra("authority", 1);
                mineIntent.putExtra("mDepositType", 1);
            } else {
                mineIntent.putExtra("authority", 0);
                mineIntent.putExtra("mDepositType", mDepositType == 2 ? 2 : 3);
            }
            startActivity(mineIntent);
        }
        // Requires a non-empty reason before withdrawing; an empty entry keeps the dialog open and
        // shows a prompt. The request sends the row's applyId with reply code 4402, which is
        // handled in the CommonHttpEvent subscriber.
        if (e.getWhat() == 14403) {
            final JSONObject mObj = e.getContent();
            final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("确定放弃该笔申购单/申报单吗？请简述原因，以便我们更好地改进服务。");
            builder.setRightText("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface di, final int i) {
                    final String reason = builder.getEditTextInfo();
                    if (reason != null && reason.length() >= 1) {
                        di.dismiss();
                        String url = getString(R.string.url_delete_apply_cdsquote);
                        Map<String, String> params = new HashMap<>();
                        params.put("id", mObj.optString("applyId"));
                        params.put("reason", reason);
                        HttpHelper.setURLForRequest(url, params, 4402);
                        SensorsDataAutoTrackHelper.trackDialog(di, i);
                    } else {
                        ToastUtils.getInstance().showMessage("请输入放弃该订单的原因");
                        SensorsDataAutoTrackHelper.trackDialog(di, i);
                        return;
                    }

                }
            });
            builder.setLeftText("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface di, final int i) {
                    di.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                }
            });
            builder.create();
            final MyEditTextDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }

    }

    /**
     * Applies a chosen type. For type 1, a direction or status of -1 keeps the current value,
     * while types 2 and 3 keep both. Any type other than 1 or 2 becomes type 3. Afterwards the
     * headers are relabeled and the list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepositTypeChooseBean bean) {
        if (bean.getmDepositType() == 1) {//时点银存
            mDepositType = 1;
            if (bean.getDirectionP() != -1) {
                direction = bean.getDirectionP();
                currentPositionOne = direction;
            }
            if (bean.getStatusP() != -1) {
                currentPositionFour = bean.getStatusP();
            }
        } else if (bean.getmDepositType() == 2) { //同存
            mDepositType = 2;
        } else { //非银
            mDepositType = 3;
        }
        onDepositType();
        onRefresh();
    }

    /**
     * Parses a menu tap the same way initDate parses the arguments, then relabels and reloads.
     * Blank menu data is ignored, and invalid JSON changes nothing because the parse fails before
     * any field is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainMenuClickEvent e) {
        if (StringUtils.isNotBlank(e.getMenuData())) {
            menuData = e.getMenuData();
            try {
                JSONObject jsonObject = new JSONObject(menuData);
                if (CheckUtils.isInteger(jsonObject.optString("direction"))) {
                    direction = Integer.parseInt(jsonObject.optString("direction"));
                    currentPositionOne = direction;
                }
                if (CheckUtils.isInteger(jsonObject.optString("type"))) {
                    int type = Integer.parseInt(jsonObject.optString("type"));
                    if (type == 1) {
                        mDepositType = 1;
                    }else if(type == 2){
                        mDepositType = 2;
                    }
                    if (type == 3) {
                        mDepositType = 3;
                    }
                }
                onDepositType();
                onRefresh();
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    //根据时点银存、同存、非银变动
    private void onDepositType(){
        // Sets default headers, then overrides them per type. The type 1 branch runs after the
        // direction check, so type 1 shows the fee-rate column even when currentPositionOne is 2.
        // Because dataOne and dataFour are swapped for the type's arrays here, indexes kept from
        // the previous type are clamped below.
        mBinding.listHead1.setText("交易日");
        mBinding.listHead2.setText("金额");
        mBinding.moneyUnit.setText("(亿)");
        mBinding.listHead3.setText("期限");
        mBinding.listHead3Unit.setText("(天)");
        if (currentPositionOne == 2) {
            mBinding.listTab4.setText("报价BP");
        } else {
            if (mDepositType != 1) { //同存和非银
                mBinding.listTab4.setText("报价(%)");
            } else {
                mBinding.listTab4.setText("利率");
            }
        }
        if(mDepositType == 1){
            mBinding.moneyUnit.setText("");
            mBinding.listTab4.setText("费率(‰)");
            dataOne = getResources().getStringArray(R.array.deposit_firm_menu_one_qc_data);
            dataFour = getResources().getStringArray(R.array.deposit_firm_menu_four_qc_data);
            if(currentPositionOne == 0){//银行名
                mBinding.listHead1.setText("银行名称");
            }else if(currentPositionOne == 1){//资方
                mBinding.listHead1.setText("资方名称");
            }
            mBinding.listHead2.setText("银存类型");
            mBinding.listHead3.setText("金额");
            mBinding.listHead3Unit.setText("(万)");
            // For type 1, status positions above 3 fall back to 0; for example, 4 becomes 0.
            if(currentPositionFour > 3){
                currentPositionFour = 0 ;
            }
        }else if(mDepositType == 2){
            dataOne = getResources().getStringArray(R.array.deposit_firm_menu_one_data);
            dataFour = getResources().getStringArray(R.array.deposit_firm_menu_four_qc_data);
        }else{
            dataOne = getResources().getStringArray(R.array.deposit_main_fy_one_data);
            dataFour = getResources().getStringArray(R.array.deposit_firm_menu_four_qc_data);
        }
        // A direction past the end of the new dataOne falls back to 1; for example, position 2
        // against a two-entry array. Both fields change together because the label below indexes
        // dataOne by direction.
        if(currentPositionOne >= dataOne.length){
            currentPositionOne = 1 ;
            direction = 1;
        }
        mBinding.includeTitle.select1.setText("" + dataOne[direction]);
        mBinding.includeTitle.select4.setText("" + dataFour[currentPositionFour]);
    }

    /**
     * Empty overrides; the list is driven by EventBus replies instead.
     */
    @Override
    public void onSyncLiveDataInit(int sync) {

    }

    @Override
    public void initLiveDataObserver() {

    }
}
