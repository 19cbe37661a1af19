/*
 * Shows two lists loaded over HTTP: factoring rates grouped by type, and a sectioned list of
 * selected deals filtered by a sale/buy direction toggle. initRequest or onRefresh sends both
 * requests through HttpHelper, tagged 5212 and 5213. The replies come back as CommonHttpEvent on
 * the EventBus main thread, where onEventMainThread parses the "data" JSON array with Gson and
 * hands it to the matching adapter. mRequestCount is shared by every method that starts a request
 * and by onDataLoaded, so the loading dialog and the refresh spinner close only after every
 * expected reply has arrived. On the first scroll, a sticky copy of the direction toggle is
 * inflated from a ViewStub and then kept in step with the inline toggle.
 */
package com.sybero.factoring.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.helper.ARouterHelper;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.CommonUtils;
import com.dz.base.utils.DialogUtils;
import com.dz.base.utils.VerifyUtils;
import com.dz.base.view.BondSelectionItemLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringSelectionBean;
import com.sybero.factoring.bean.FactoringTypeBean;
import com.sybero.factoring.databinding.FragmentHomeFactoringBinding;
import com.sybero.factoring.event.DeclareEvent;
import com.sybero.factoring.viewmodel.HomeFactoringViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页保理内容界面
 */
public class HomeFactoringFragment extends BaseMvvmFragment<FragmentHomeFactoringBinding, HomeFactoringViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Stays true until initRequest runs, and is exposed through isFirst() so a caller can start
     * the first load only once.
     */
    private boolean isFirst = true;
    private Context mcontext;
    private BaseQuickAdapter<FactoringTypeBean, BaseViewHolder> mTypeAdapter;
    /**
     * Holds one header entity per type, followed by that type's detail entities, in that order;
     * the item click handler walks backwards over this order to find an item's type.
     */
    private BaseSectionQuickAdapter<SelectionSectionEntity, BaseViewHolder> mSelectionAdapter;

    /**
     * These sticky toggle views stay null until the first scroll callback inflates the stub, which
     * is why the tab handlers null-check them.
     */
    LinearLayout llSyberoSelectionSection;
    TextView sectionTvBuy;
    TextView sectionTvSale;

    private Dialog mLoadingDialog;
    /**
     * Counts the replies still expected; it is written by initRequest, onRefresh and the tab
     * handlers, and decremented in onDataLoaded.
     */
    private int mRequestCount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_factoring;
    }

    /**
     * 期限单位的显示
     */
    public static String getTimeUnit(String timeUnit) {
        String result = "";
        if("D".equals(timeUnit)) {
            result = "天";
        } else if("M".equals(timeUnit)){
            result = "月";
        } else if("Y".equals(timeUnit)) {
            result = "年";
        }
        return result;
    }

    @Override
    protected void initView() {
        // The dialog is created once here and later shown by initRequest and the tab handlers, so
        // initView must run before any of them.
        mLoadingDialog = DialogManager.createLoadingDialog(getContext(), "正在加载中...");
        // 保理类型
        mBinding.rvFactoringRate.setNestedScrollingEnabled(false);
        mBinding.rvFactoringRate.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each rate row in the layout has a fixed set of child rows; child i is filled from detail
        // i, and any child with no matching detail, or with a blank field, shows "--".
        mTypeAdapter = new BaseQuickAdapter<FactoringTypeBean, BaseViewHolder>(R.layout.item_home_factoring_rate) {
            @Override
            protected void convert(BaseViewHolder helper, FactoringTypeBean item) {
                helper.setText(R.id.tv_factoring_type, item.getType());
                LinearLayout llBondContent = helper.getView(R.id.ll_bond_content);
                // The loop runs over the layout's child count, not the detail count, so details
                // beyond the available rows are never shown.
                int childCount = llBondContent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ViewGroup childItem = (ViewGroup) llBondContent.getChildAt(i);
                    TextView type = (TextView) childItem.getChildAt(0);
                    TextView rate = (TextView) childItem.getChildAt(1);

                    FactoringTypeBean.TypeDetailBean detailBean = null;
                    // A null detail list or an index past its end throws here; the empty catch
                    // leaves detailBean null so the row falls back to "--".
                    try {
                        detailBean = item.getDetail().get(i);
                    } catch (Exception e) {

                    }
                    if (detailBean == null || CommonUtils.checkTextNull(detailBean.getCompanyProperty())) {
                        type.setText("--");
                    } else {
                        type.setText(detailBean.getCompanyProperty());
                    }
                    if (detailBean == null || CommonUtils.checkTextNull(detailBean.getRate())) {
                        rate.setText("--");
                    } else {
                        // Appends a percent sign only when it is missing, so "4.5" becomes "4.5%"
                        // while "4.5%" stays unchanged.
                        rate.setText(CharSequenceUtils.spannableText(detailBean.getRate().endsWith("%") ? detailBean.getRate() : detailBean.getRate() + "%", 14, true));
                    }

                }
            }
        };
        mTypeAdapter.bindToRecyclerView(mBinding.rvFactoringRate);
        mTypeAdapter.setEmptyView(R.layout.layout_empty_home_recycler);
        mBinding.rvFactoringRate.setAdapter(mTypeAdapter);

        // 保理交易
        mBinding.rvFactoringSelection.setNestedScrollingEnabled(false);
        mBinding.rvFactoringSelection.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 6dp top gap only between two consecutive deal rows, so the first row after a
        // header gets no gap.
        mBinding.rvFactoringSelection.addItemDecoration(new RecyclerView.ItemDecoration() {
            int size = DensityUtils.dp2px(getContext(), 6);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Looks up the holder at the previous layout position; if that row is not laid
                // out, the holder is null and no gap is added.
                RecyclerView.ViewHolder previousHolder = parent.findViewHolderForLayoutPosition(parent.getChildLayoutPosition(view) - 1);
                if (view instanceof BondSelectionItemLayout && previousHolder != null &&
                        previousHolder.itemView instanceof BondSelectionItemLayout) {
                    outRect.set(0, size, 0, 0);
                }
            }
        });
        // Starts with no data; header entities use the type layout and detail entities use the
        // deal layout.
        mSelectionAdapter = new BaseSectionQuickAdapter<SelectionSectionEntity, BaseViewHolder>(R.layout.item_home_factoring_selection,
                R.layout.item_home_factoring_selection_type, null) {
            @Override
            protected void convertHead(BaseViewHolder helper, SelectionSectionEntity item) {
                helper.setText(R.id.tv_type, item.header);
            }

            @Override
            protected void convert(BaseViewHolder helper, SelectionSectionEntity item) {
                // On the sale tab, detail rows under the "保理" header show the payer, and all other
                // rows show the applying organisation. This test works because the detail
                // constructor of SelectionSectionEntity copies the type into header.
                if (mBinding.tvSale.isSelected() && "保理".equals(item.header)) {
                    // 销售+保理显示付款人
                    helper.setText(R.id.tv_name, "付款人：" + ((CommonUtils.checkTextNull(item.t.getPayerOrgName()) ? "--" : item.t.getPayerOrgName())));
                } else {
                    helper.setText(R.id.tv_name, "报单单位：" + ((CommonUtils.checkTextNull(item.t.getApplyOrgName()) ? "--" : item.t.getApplyOrgName())));
                }
                if (CommonUtils.checkTextNull(item.t.getLimitDay()) || CommonUtils.checkTextNull(item.t.getLimitDayType())) {
                    helper.setText(R.id.tv_deadline, "--");
                } else {
                    // Joins the number and the unit label, for example "30" with "D" becomes
                    // "30天".
                    helper.setText(R.id.tv_deadline, CharSequenceUtils.spannableText(item.t.getLimitDay() + getTimeUnit(item.t.getLimitDayType()), 13));
                }
                if (CommonUtils.checkTextNull(item.t.getRate())) {
                    helper.setText(R.id.tv_rate, "--");
                } else {
                    helper.setText(R.id.tv_rate, CharSequenceUtils.spannableText(item.t.getRate().endsWith("%") ? item.t.getRate() : item.t.getRate() + "%", 13));
                }
                // Both values start at -1 so that any failed or skipped parse below hides the
                // progress bar.
                int price = -1;
                int leftPrice = -1;
                try {
                    // The amount-type field decides whether the price is shown at all; the amount
                    // itself must parse as an int, so "1000.5" or null throws
                    // NumberFormatException and shows "--".
                    if (CommonUtils.checkTextNull(item.t.getAmountType())){
                        helper.setText(R.id.tv_price, "--");
                    } else {
                        price = Integer.valueOf(item.t.getAmount());
                        helper.setText(R.id.tv_price, CharSequenceUtils.spannableText(price + item.t.getAmountType(), 13));
                    }
                } catch (NumberFormatException e) {
                    helper.setText(R.id.tv_price, "--");
                }
                try {
                    if (CommonUtils.checkTextNull(item.t.getAmountType())){
                        helper.setText(R.id.tv_left, "--");
                    } else {
                        // This follows the same rule as the price: the remaining amount is parsed
                        // as an int and joined to the amount-type text.
                        leftPrice = Integer.valueOf(item.t.getLeftAmount());
                        helper.setText(R.id.tv_left, CharSequenceUtils.spannableText(leftPrice + item.t.getAmountType(), 13));
                    }
                } catch (NumberFormatException e) {
                    helper.setText(R.id.tv_left, "--");
                }
                // The bar shows the used part of the amount: a price of 500 with 200 left gives
                // progress 300 out of 500. Passing true to setGone makes the bar visible.
                if (price >= 0 && leftPrice >= 0) {
                    helper.setGone(R.id.pb_price, true).setProgress(R.id.pb_price, price - leftPrice, price);
                } else {
                    helper.setGone(R.id.pb_price, false);
                }
            }
        };
        mSelectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A user who is not logged in gets no navigation, because the login check runs
                // before anything else.
                if (!VerifyUtils.verifyLogin(getContext())) return;
                SelectionSectionEntity item = mSelectionAdapter.getItem(position);
                if (item != null && !item.isHeader) {
                    // 最近的一个 header 用来判断报单类型
                    boolean isResecuritization = false;
                    // Walks back from the clicked row to the nearest header. A header titled "再保理"
                    // selects factorType 1, and any other title selects 0.
                    for (int i = position - 1; i >= 0; i--) {
                        SelectionSectionEntity entity = mSelectionAdapter.getItem(i);
                        if (entity != null && entity.isHeader) {
                            isResecuritization = "再保理".equals(entity.header);
                            break;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("business", "保理");
                    bundle.putInt("bottom_menu", 2);
                    bundle.putInt("factorType", isResecuritization ? 1 : 0);
                    // Passes true when the sale tab is selected, which is the same flag that
                    // decides the direction sent in getSelectionData.
                    bundle.putBoolean("direction", mBinding.tvSale.isSelected());
                    ARouterHelper.goBusinessMenuActivity(bundle);
                }
            }
        });
        mSelectionAdapter.bindToRecyclerView(mBinding.rvFactoringSelection);
        mSelectionAdapter.setEmptyView(R.layout.layout_empty_home_recycler);
        mBinding.rvFactoringSelection.setAdapter(mSelectionAdapter);

        // On the first callback, this inflates the sticky toggle and copies the current selection
        // into it. After that, it shows the toggle once the scroll offset reaches the top of the
        // inline toggle.
        mBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (llSyberoSelectionSection == null) {
                    // A ViewStub can be inflated only once, so the null check on the field makes
                    // sure this runs a single time.
                    llSyberoSelectionSection = (LinearLayout) mBinding.vsSyberoSelection.getViewStub().inflate();
                    sectionTvSale = llSyberoSelectionSection.findViewById(R.id.tv_sale);
                    sectionTvSale.setSelected(mBinding.tvSale.isSelected());
                    sectionTvSale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTvSaleClicked();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    sectionTvBuy = llSyberoSelectionSection.findViewById(R.id.tv_buy);
                    sectionTvBuy.setSelected(mBinding.tvBuy.isSelected());
                    sectionTvBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTvBuyClicked();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                if (mBinding.nestedScrollView.getScrollY() >= mBinding.llSyberoSelection.getTop()) {
                    llSyberoSelectionSection.setVisibility(View.VISIBLE);
                } else {
                    llSyberoSelectionSection.setVisibility(View.GONE);
                }
            }
        });

        // The sale tab is selected by default, so the first selection request sends direction "1".
        mBinding.tvSale.setSelected(true);
        mBinding.tvBuy.setSelected(false);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);

        mBinding.ivDeclare.setOnClickListener(this);
        mBinding.tvFactoring.setOnClickListener(this);
        mBinding.tvFactoringAgain.setOnClickListener(this);
        mBinding.llFactoringClassroom.setOnClickListener(this);
        mBinding.tvBuy.setOnClickListener(this);
        mBinding.tvSale.setOnClickListener(this);

    }


    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int lifeOwnerCode) {

    }

    @Override
    public void onClick(View v) {
        // Sends each click to a handler by view id; the tracking call below runs for every click,
        // including ids that match no branch.
        if (v.getId() == R.id.iv_declare) {
            onIvDeclareClicked();
        } else if (v.getId() == R.id.tv_factoring) {
            onTvFactoringClicked();
        } else if (v.getId() == R.id.tv_factoring_again) {
            onTvFactoringAgainClicked();
        } else if (v.getId() == R.id.ll_factoring_classroom) {
            onLlBondClassroomClicked();
        } else if (v.getId() == R.id.tv_sale) {
            onTvSaleClicked();
        } else if (v.getId() == R.id.tv_buy) {
            onTvBuyClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 报单
     */
    public void onIvDeclareClicked() {
        // The checks run in order. First, login is checked and the method returns on false. Next,
        // a cached "perfectType" other than "1" (default "0") opens a dialog offering two
        // registration routes, and the method stops. Finally, the factoring apply permission
        // either posts a DeclareEvent or shows a toast.
        if (!LoginHelper.isLoginAndLogin()) {
            return;
        }
        if (LoginHelper.isLogin() && !"1".equals(SPUtils.readStringFromCache("perfectType", "0"))) {
            DialogUtils.showMDialog(
                    getContext(),
                    R.string.register_success_mdialog_title_choose,
                    R.string.register_success_mdialog_msg_choose,
                    R.string.register_success_mdialog_qiye,
                    R.string.register_success_mdialog_jigou,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ARouterHelper.goRegisterQY();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ARouterHelper.goRegisterJG();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
            return;
        }
        if (PermissionHelper.getUserPermission().isFactoringApply()) {
            // Posts declare code 1 with a one-item list ["保理"] for an EventBus subscriber to
            // handle.
            DeclareEvent event = new DeclareEvent();
            event.setDeclareCode(1);
            ArrayList<String> list = new ArrayList<>();
            list.add("保理");
            event.setData(list);
            EventBus.getDefault().post(event);
        } else {
            DialogUtils.ShowToast("您暂无保理申报权限");
        }
    }

    /**
     * 发起保理申请
     */
    public void onTvFactoringClicked() {
        if (!VerifyUtils.verifyLogin(getContext())) return;
        // Builds the same bundle as a list item click, but with a fixed factorType of 0 and no
        // direction key.
        Bundle bundle = new Bundle();
        bundle.putString("business", "保理");
        bundle.putInt("bottom_menu", 2);
        bundle.putInt("factorType", 0);
        ARouterHelper.goBusinessMenuActivity(bundle);
    }

    /**
     * 发起再保理申请
     */
    public void onTvFactoringAgainClicked() {
        if (!VerifyUtils.verifyLogin(getContext())) return;
        // This matches onTvFactoringClicked except that factorType is 1.
        Bundle bundle = new Bundle();
        bundle.putString("business", "保理");
        bundle.putInt("bottom_menu", 2);
        bundle.putInt("factorType", 1);
        ARouterHelper.goBusinessMenuActivity(bundle);
    }

    /**
     * 进入保理课堂
     */
    public void onLlBondClassroomClicked() {
        ARouterHelper.goClassRoomMainActivity();
    }

    /**
     * 求购
     */
    public void onTvSaleClicked() {
        // Returns early when the tab is already selected, so a repeated tap sends no duplicate
        // request. Otherwise it updates both the inline and the sticky toggles.
        if (mBinding.tvSale.isSelected()) return;
        mBinding.tvSale.setSelected(true);
        mBinding.tvBuy.setSelected(false);
        if (sectionTvSale != null) sectionTvSale.setSelected(true);
        if (sectionTvBuy != null) sectionTvBuy.setSelected(false);

        getSelectionData();
        // Math.max keeps a negative count from eating this reply, so -1 becomes 1; a count of 1
        // still pending from an earlier pair becomes 2.
        mRequestCount = Math.max(mRequestCount, 0) + 1;
        mLoadingDialog.show();
    }

    /**
     * 求售
     */
    public void onTvBuyClicked() {
        // This mirrors onTvSaleClicked, with buy selected and direction "0" sent.
        if (mBinding.tvBuy.isSelected()) return;
        mBinding.tvSale.setSelected(false);
        mBinding.tvBuy.setSelected(true);
        if (sectionTvSale != null) sectionTvSale.setSelected(false);
        if (sectionTvBuy != null) sectionTvBuy.setSelected(true);

        getSelectionData();
        mRequestCount = Math.max(mRequestCount, 0) + 1;
        mLoadingDialog.show();
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on when the method is called from code rather than by a swipe.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) mBinding.swipeRefreshLayout.setRefreshing(true);
        // Overwrites any pending count with 2, because exactly two requests follow.
        mRequestCount = 2;
        getFactoringData();
        getSelectionData();
    }


    public boolean isFirst() {
        return isFirst;
    }

    /**
     * 首次请求数据
     */
    public void initRequest() {
        // Clears the flag before any request is sent, so isFirst() reports false from this point
        // on.
        isFirst = false;
        // 请求保理利率
        getFactoringData();
        // 请求保理精选列表
        getSelectionData();
        mRequestCount = 2;
        mLoadingDialog.show();
    }

    /**
     * 获取保理利率
     */
    private void getFactoringData() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map; the tag 5212 routes the reply to the first branch of
        // onEventMainThread.
        HttpHelper.setURLForRequest(getString(R.string.url_factoring_list), map, 5212);
    }

    /**
     * 获取保理精选列表
     */
    private void getSelectionData() {
        String url = getString(R.string.url_factoring_selection_list);
        Map<String, String> map = new HashMap<>();
        // 方向 ： 求购(1) or 求售(0)
        map.put("direction", mBinding.tvSale.isSelected() ? "1" : "0");
        HttpHelper.setURLForRequest(url, map, 5213);
    }


    /**
     * 网络请求回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Every reply with either tag calls onDataLoaded before its status is checked, so failed
        // replies still close the dialog and spinner. On failure, or on a JSONException, the list
        // keeps its old data.
        if (5212 == event.getWhat()) {
            onDataLoaded();
            if(event.getStateCode() == 2){
                if (event.getResponseCode() != 0) {
                     return;
                }
                try {
                    String dataStr = new JSONObject(event.getjObj()).optString("data");
                    List<FactoringTypeBean> datas = new Gson().fromJson(dataStr, new TypeToken<List<FactoringTypeBean>>(){}.getType());
                    mTypeAdapter.replaceData(datas);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (5213 == event.getWhat()) {
            onDataLoaded();
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    String dataStr = new JSONObject(event.getjObj()).optString("data");
                    List<FactoringSelectionBean> datas = new Gson().fromJson(dataStr, new TypeToken<List<FactoringSelectionBean>>(){}.getType());
                    // A null parse result becomes an empty list, so the list is cleared and shows
                    // its empty view.
                    if (datas == null) datas = new ArrayList<>();
                    List<SelectionSectionEntity> entities = new ArrayList<>();
                    // Flattens the data into header-then-details order. For example, two types
                    // with 2 and 0 details give four rows: header, detail, detail, header.
                    for (FactoringSelectionBean bean : datas) {
                        entities.add(new SelectionSectionEntity(true, bean.getType()));
                        if (bean.getDetail() == null) continue;
                        for (FactoringSelectionBean.SelectionDetailBean detailBean : bean.getDetail()) {
                            entities.add(new SelectionSectionEntity(detailBean, bean.getType()));
                        }
                    }
                    mSelectionAdapter.replaceData(entities);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wraps one deal for the sectioned adapter. Header entities carry the type as their title, and
     * detail entities also keep the type in header while isHeader stays false.
     */
    static class SelectionSectionEntity extends SectionEntity<FactoringSelectionBean.SelectionDetailBean> {

        /**
         * header: 相对应的 type
         */
        public SelectionSectionEntity(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public SelectionSectionEntity(FactoringSelectionBean.SelectionDetailBean detailBean, String type) {
            super(detailBean);
            this.header = type;
        }
    }

    /**
     * 请求结束，关闭 swipeRefreshLayout 和 dialog
     */
    private void onDataLoaded() {
        // Counts the responses still expected. initRequest and onRefresh set it to 2 (rates and
        // selection list), a tab switch adds 1. The loading dialog and refresh spinner close
        // only when it reaches zero. Using "<= 0" keeps extra responses from leaving it negative
        // and stuck.
        if (--mRequestCount <= 0) {
            // Each close is guarded separately, because initRequest and the tab handlers show only
            // the dialog while onRefresh uses only the spinner.
            if (mBinding.swipeRefreshLayout.isRefreshing()) mBinding.swipeRefreshLayout.setRefreshing(false);
            if (mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
        }
    }
}
