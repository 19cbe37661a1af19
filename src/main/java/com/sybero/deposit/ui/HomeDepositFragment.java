/*
 * Builds the deposit home screen: a table of rates for each deposit type, a sectioned list of
 * recommended deposit listings filtered by a two-way direction tab, and shortcut entries that open
 * other screens. Two HTTP requests feed the lists. Their replies arrive on the main thread as
 * CommonHttpEvent objects through EventBus and are told apart by request code. Each reply counts
 * down mRequestCount, so the refresh spinner and loading dialog close only once every expected
 * reply is in. The direction tab exists twice, inline and as a sticky copy inflated on the first
 * scroll, and both copies keep the same selected state.
 */
package com.sybero.deposit.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.dz.base.bean.DepositSelectionBean;
import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.helper.ARouterHelper;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.CommonUtils;
import com.dz.base.utils.DialogUtils;
import com.dz.base.utils.TimeUtils;
import com.dz.base.utils.VerifyUtils;
import com.dz.base.view.BondSelectionItemLayout;
import com.google.gson.reflect.TypeToken;
import com.sybero.deposit.R;
import com.sybero.deposit.bean.DepositTypeBean;
import com.sybero.deposit.databinding.FragmentHomeDepositBinding;
import com.sybero.deposit.viewmodel.HomeDepositViewModel;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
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
 * Serves as its own swipe-refresh listener and as the click listener for every header shortcut and
 * both inline direction tabs, so onClick dispatches on view id.
 */
public class HomeDepositFragment extends BaseMvvmFragment<FragmentHomeDepositBinding, HomeDepositViewModel> implements SwipeRefreshLayout.OnRefreshListener , View.OnClickListener  {

    /**
     * Passed as the page name in the click analytics events that onClick posts.
     */
    protected String TAG = "HomeDepositFragment";
    private Dialog mLoadingDialog;
    /**
     * Replies still expected before the refresh spinner and loading dialog are hidden. Set to 2
     * for a full load and raised by 1 for a direction switch; onDataLoaded counts it down.
     */
    private int mRequestCount;
    /**
     * Starts true and turns false once initRequest runs; isFirst() exposes it to callers.
     */
    private boolean isFirst = true;
	/**
	 * Filled in initDate from a string array resource; the selection adapter picks a label from it
	 * using a numeric code taken modulo its length.
	 */
	private String[] orgDepositBankTypes;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

	/**
	 * Sticky copy of the direction tabs, inflated from a view stub on the first scroll change.
	 * These three stay null until then, so the tab handlers check them for null before use.
	 */
	LinearLayout llSyberoSelectionSection;
    TextView sectionTvSale;
    TextView sectionTvBuy;

    /**
     * Rate table adapter, filled from the type reply; the sectioned adapter below is filled from
     * the recommend reply.
     */
    private BaseQuickAdapter<DepositTypeBean, BaseViewHolder> mTypeAdapter;
    private BaseSectionQuickAdapter<SelectionSectionEntity, BaseViewHolder> mSelectionAdapter;

    /**
     * Static entry that starts a deposit declaration by posting events rather than opening a
     * screen itself. It first posts an analytics click. If the user has none of the three apply
     * permissions, it shows a toast and stops before the declaration event is posted. Otherwise
     * the event carries declare code 11 and a list of rule codes: the first code always, and the
     * second only with getCdsApply or isCdsjApply. A user with only isCdseApply therefore gets a
     * one-entry list.
     */
    public static void goDeclare(@NonNull Context context) {
        EventBus.getDefault().post(new BaseMaidianEvent("click", "存款申报", "com.sybero.deposit.ui.HomeDepositFragment"));
        BillDeclareEvent event = new BillDeclareEvent();
        event.setDeclareCode(11);
        ArrayList<String> rule_func_codes = new ArrayList<>();
        if (!(PermissionHelper.getUserPermission().getCdsApply() ||
                PermissionHelper.getUserPermission().isCdseApply() ||
                PermissionHelper.getUserPermission().isCdsjApply())){
            DialogUtils.ShowToast("您暂无存款申报权限");
            return;
        }
        rule_func_codes.add("企存");
        if (PermissionHelper.getUserPermission().getCdsApply()
                || PermissionHelper.getUserPermission().isCdsjApply()) {
            rule_func_codes.add("同存");
        }
        event.setData(rule_func_codes);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_deposit;
    }

    @Override
    protected void initDate() {
		// Must be loaded before the selection adapter binds a business type "2" row with a numeric
		// bank code, because convert indexes this array without a null check.
		orgDepositBankTypes = getResources().getStringArray(R.array.deposit_bank_type_qc_data);
        // The inline tabs get their direction labels here; the sticky copy sets the same labels
        // itself when it is inflated.
        mBinding.include.tvSale.setText("存入");
        mBinding.include.tvBuy.setText("存出");

        mBinding.ivDepositDeclare.setOnClickListener(this);
        mBinding.tvDepositHall.setOnClickListener(this);
        mBinding.tvDepositOffline.setOnClickListener(this);
        mBinding.llDepositStrategies.setOnClickListener(this);
        mBinding.llDepositClassroom.setOnClickListener(this);
        mBinding.include.tvSale.setOnClickListener(this);
        mBinding.include.tvBuy.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Created once here and reused by initRequest and the direction tabs; onDataLoaded
        // dismisses it when the pending count reaches zero.
        mLoadingDialog = DialogManager.createLoadingDialog(getContext(), "正在加载中...");

        // 保证滑动的连续性
        mBinding.rvDepositRate.setNestedScrollingEnabled(false);
		mBinding.rvDepositRate.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row fills a fixed set of deadline/rate cells from its layout instead of creating
        // one cell per detail. The loop walks the layout's children and takes the detail at the
        // same index.
        mTypeAdapter = new BaseQuickAdapter<DepositTypeBean, BaseViewHolder>(R.layout.item_home_bond_rate) {
            @Override
            protected void convert(BaseViewHolder helper, DepositTypeBean item) {
                helper.setText(R.id.tv_bond_type, item.getType());

                LinearLayout contentView = helper.getView(R.id.ll_bond_content);
                int childCount = contentView.getChildCount();

                for (int i = 0; i < childCount; i++) {

                    DepositTypeBean.TypeDetailBean bean = null;
                    // A null or too-short detail list throws here, and the exception is swallowed.
                    // That leaves bean null, so the cell shows "--"; for example, three cells and
                    // two details leave the third cell showing dashes.
                    try {
                        bean = item.getDetail().get(i);
                    } catch (Exception ignored) {
                    }

                    // Each cell is a ViewGroup whose first child is the deadline text and second
                    // child the rate text; the casts fail if the layout changes that shape.
                    ViewGroup view = (ViewGroup) contentView.getChildAt(i);
                    TextView deadlineView = (TextView) view.getChildAt(0);
                    TextView rateView = (TextView) view.getChildAt(1);

                    if (bean == null || CommonUtils.checkTextNull(bean.getLimitDay())) {
                        deadlineView.setText("--");
                    } else {
                        deadlineView.setText(bean.getLimitDay());
                    }

                    if (bean == null || CommonUtils.checkTextNull(bean.getRate())) {
                        rateView.setText("--");
                    } else {
                        // Rates already ending in a percent or per-mille sign are shown as sent; a
                        // bare number such as "3.5" becomes "3.5%".
                        if (bean.getRate().endsWith("%") || bean.getRate().endsWith("‰")) {
                            rateView.setText(CharSequenceUtils.spannableText(bean.getRate(), 14, true));
                        } else {
                            rateView.setText(CharSequenceUtils.spannableText(bean.getRate() + "%", 14, true));
                        }
                    }
                }
            }
        };

        // The adapter is bound to the list before setEmptyView, which inflates the empty layout
        // against that bound RecyclerView.
        mTypeAdapter.bindToRecyclerView(mBinding.rvDepositRate);

        mTypeAdapter.setEmptyView(R.layout.layout_empty_home_recycler);

        mBinding.rvDepositRate.setAdapter(mTypeAdapter);

        // 保证滑动的连续性
        mBinding.rvDepositSelection.setNestedScrollingEnabled(false);
        // Adds a 6dp gap above a row only when both that view and the one laid out just before it
        // are BondSelectionItemLayout views, so a header and the first listing under it stay
        // flush.
        mBinding.rvDepositSelection.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted once, when the decoration is built, rather than on every offset call.
            int size = DensityUtils.dp2px(getContext(), 6);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childLayoutPosition = parent.getChildLayoutPosition(view);

                if (view instanceof BondSelectionItemLayout) {
                    RecyclerView.ViewHolder vh = parent.findViewHolderForLayoutPosition(childLayoutPosition - 1);
                    if (vh != null && vh.itemView instanceof BondSelectionItemLayout) {
                        outRect.set(0, size, 0, 0);
                    }
                }

            }
        });
        mBinding.rvDepositSelection.setLayoutManager(new LinearLayoutManager(getContext()));

        // Sectioned adapter: entries flagged as headers use the type layout through convertHead,
        // and all others use the listing layout through convert. It starts with no data.
        mSelectionAdapter = new BaseSectionQuickAdapter<SelectionSectionEntity, BaseViewHolder>(R.layout.item_home_deposit_selection, R.layout.item_home_factoring_selection_type, null) {
            @Override
            protected void convert(BaseViewHolder helper, SelectionSectionEntity item) {

                if (helper.itemView instanceof BondSelectionItemLayout) {
                    ((BondSelectionItemLayout) helper.itemView).setArcTop(27);
                }

				// Business type "2" rows show the second container with bank type, area, amount
				// and rate, and hide the first; every other type does the reverse. The labels in
				// that container change with the direction tab.
				String bussinessDiff = item.t.getBusinessType();
				if ("2".equals(bussinessDiff)) {
					helper.setGone(R.id.container_ll, false);
					helper.setGone(R.id.qc_container_ll, true);

					String bankType = "";
					if(CheckUtils.isNumber(item.t.getOrgDepositBankType())){
						// A numeric code is wrapped into the array's range; for example, code "5"
						// with four entries picks index 1. A non-numeric code leaves bankType
						// empty, so the cell shows "--".
						bankType = orgDepositBankTypes[Integer.parseInt(item.t.getOrgDepositBankType()) % orgDepositBankTypes.length];
					}
					if(CommonUtils.checkTextNull(bankType)){
						helper.setText(R.id.qc_type_tv, "--");
					}else{
						helper.setText(R.id.qc_type_tv, CharSequenceUtils.spannableText(bankType, 13));
					}

					// 存入 所在区域 / 存出 区域要求
					if(!mBinding.include.tvSale.isSelected()){
						helper.setText(R.id.qc_area_label_tv, "区域要求");
					}else{
						helper.setText(R.id.qc_area_label_tv, "所在区域");
					}
					if(CommonUtils.checkTextNull(item.t.getAreaName())){
						helper.setText(R.id.qc_area_tv, "--");
					}else{
						helper.setText(R.id.qc_area_tv, CharSequenceUtils.spannableText(item.t.getAreaName(), 13));
					}

					// 存入 用款金额 / 存出 出资金额
					if(!mBinding.include.tvSale.isSelected()){
						helper.setText(R.id.qc_price_label_tv, "出资金额");
					}else{
						helper.setText(R.id.qc_price_label_tv, "用款金额");
					}
					// The amount is shown only when both the figure and its unit are present; the
					// two are joined with no space.
					if(CommonUtils.checkTextNull(item.t.getAmount()) || CommonUtils.checkTextNull(item.t.getAmountType())){
						helper.setText(R.id.qc_price_tv, "--");
					}else{
						helper.setText(R.id.qc_price_tv, CharSequenceUtils.spannableText(item.t.getAmount() + item.t.getAmountType(), 13));
					}

					// 存入 用款费率 / 存出 出资费率
					if(!mBinding.include.tvSale.isSelected()){
						helper.setText(R.id.qc_cost_label_tv, "出资费率");
					}else{
						helper.setText(R.id.qc_cost_label_tv, "用款费率");
					}
					if(CommonUtils.checkTextNull(item.t.getRate())){
						helper.setText(R.id.qc_cost_tv, "--");
					}else{
						helper.setText(R.id.qc_cost_tv, CharSequenceUtils.spannableText(item.t.getRate(),13));
					}
				} else {
					helper.setGone(R.id.container_ll, true);
					helper.setGone(R.id.qc_container_ll, false);
				}
				
                // The fields below are set for every business type, whichever container is
                // visible. The deadline needs both the number and its type; it shows the number
                // followed by the unit TimeUtils.getTimeUnit returns for that type.
                if (CommonUtils.checkTextNull(item.t.getLimitDay()) || CommonUtils.checkTextNull(item.t.getLimitDayType())) {
                    helper.setText(R.id.tv_deadline, "--");
                } else {
                    helper.setText(R.id.tv_deadline, CharSequenceUtils.spannableText(item.t.getLimitDay() + TimeUtils.getTimeUnit(item.t.getLimitDayType()), 13));
                }


                if (!TextUtils.isEmpty(item.t.getRate())) {
                    String format = "";
                    // Only a trailing percent sign is kept as is; any other value gets one
                    // appended.
                    if (item.t.getRate().endsWith("%")){
                        format = item.t.getRate();
                    }else {
                        format = item.t.getRate() + "%";
                    }
                    helper.setText(R.id.tv_rate, CharSequenceUtils.spannableText(format, 13));
                } else {
                    helper.setText(R.id.tv_rate, "--");
                }

                if (CommonUtils.checkTextNull(item.t.getAmount()) || CommonUtils.checkTextNull(item.t.getAmountType())) {
                    helper.setText(R.id.tv_price, "--");
                } else {
                    helper.setText(R.id.tv_price, CharSequenceUtils.spannableText(item.t.getAmount() + item.t.getAmountType(), 13));
                }

                if (CommonUtils.checkTextNull(item.t.getLeftAmount()) || CommonUtils.checkTextNull(item.t.getAmountType())) {
                    helper.setText(R.id.tv_left, "--");
                } else {
                    helper.setText(R.id.tv_left, CharSequenceUtils.spannableText(item.t.getLeftAmount() + item.t.getAmountType(), 13));
                }

                // The bar shows the remaining share of the amount as a whole percent; for example,
                // amount 200 and left 50 give 25. Text that fails to parse hides the bar instead.
                if (CommonUtils.checkTextNull(item.t.getAmount()) || CommonUtils.checkTextNull(item.t.getLeftAmount())){
                    helper.setVisible(R.id.progressBar1, false);
                }else {

                    try {
                        double amount = Double.parseDouble(item.t.getAmount());
                        double leftAmount = Double.parseDouble(item.t.getLeftAmount());
                        helper.setProgress(R.id.progressBar1, (int) (leftAmount/amount*100));
                        helper.setVisible(R.id.progressBar1, true);
                    }catch (Exception e){
                        helper.setVisible(R.id.progressBar1, false);
                    }

                }




            }

            @Override
            protected void convertHead(BaseViewHolder helper, SelectionSectionEntity item) {
                helper.setText(R.id.tv_type, item.header);
            }

        };
        // Taps on headers or null items, or by a user who fails the login check, do nothing. A
        // listing opens the business menu with a main type taken from its business type: "1" maps
        // to 2, "3" to 3, and anything else, "2" included, to 1. The listing's own direction maps
        // "1" to 1 and everything else to 0. The boolean "direction" extra carries the inline tab
        // state.
        mSelectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectionSectionEntity item = mSelectionAdapter.getItem(position);
                if (!VerifyUtils.verifyLogin(getActivity()) || item == null || item.isHeader) {
                    return;
                }

                int mainType = 1;

                if("1".equals(item.t.getBusinessType())){
					mainType = 2;
				}else if("3".equals(item.t.getBusinessType())){
					mainType = 3;
				}

                Bundle bundle = new Bundle();
                bundle.putString("business", "银存");
                bundle.putInt("bottom_menu", 2);
                bundle.putInt("deposit_main_type", mainType);

                if ("1".equals(item.t.getDirection())) {
                    bundle.putInt("deposit_main_dir", 1);
                } else {
                    bundle.putInt("deposit_main_dir", 0);
                }

                bundle.putBoolean("direction", mBinding.include.tvSale.isSelected());
                ARouterHelper.goBusinessMenuActivity(bundle);
            }
        });
        // Same order as the rate list: bind first, then set the empty view.
        mSelectionAdapter.bindToRecyclerView(mBinding.rvDepositSelection);

        mSelectionAdapter.setEmptyView(R.layout.layout_empty_home_recycler);

        mBinding.rvDepositSelection.setAdapter(mSelectionAdapter);

        // The sticky tab bar is inflated on the first scroll callback. It starts from the inline
        // tabs' current selection and routes its clicks to the same handlers, so both bars change
        // together.
        mBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (llSyberoSelectionSection == null){
                    llSyberoSelectionSection = (LinearLayout) mBinding.vsSyberoSelection.getViewStub().inflate();

                    sectionTvSale = llSyberoSelectionSection.findViewById(R.id.tv_sale);
                    sectionTvSale.setSelected(mBinding.include.tvSale.isSelected());
                    sectionTvSale.setText("存入");
                    sectionTvSale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HomeDepositFragment.this.onTvSaleClicked();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    sectionTvBuy = llSyberoSelectionSection.findViewById(R.id.tv_buy);
                    sectionTvBuy.setSelected(mBinding.include.tvBuy.isSelected());
                    sectionTvBuy.setText("存出");
                    sectionTvBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HomeDepositFragment.this.onTvBuyClicked();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }

                // The sticky bar shows once the scroll offset reaches the inline bar's top, and
                // hides again when the page scrolls back above it.
                if(mBinding.nestedScrollView.getScrollY() >= mBinding.include.llSyberoSelection.getTop()){
                    llSyberoSelectionSection.setVisibility(View.VISIBLE);
                }else{
                    llSyberoSelectionSection.setVisibility(View.GONE);
                }


            }
        });

        // Direction starts on the first tab, so the first recommend request sends direction "0".
        mBinding.include.tvSale.setSelected(true);
        mBinding.include.tvBuy.setSelected(false);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);

    }

    /**
     * A tap on the tab that is already selected returns early; otherwise it would resend the
     * request and raise the pending count for no reason. Otherwise the handler selects this tab on
     * both bars, requests the recommend list for the new direction and shows the loading dialog.
     */
    public void onTvSaleClicked() {
        if (mBinding.include.tvSale.isSelected()) {
            return;
        }
        mBinding.include.tvSale.setSelected(true);
        mBinding.include.tvBuy.setSelected(false);
        if(sectionTvSale != null){
            sectionTvSale.setSelected(true);
        }
        if(sectionTvBuy != null){
            sectionTvBuy.setSelected(false);
        }
        getDepositRecommendData();
        // Only the recommend list depends on direction, so just one more reply is awaited.
        mRequestCount = Math.max(mRequestCount, 0) + 1;
        mLoadingDialog.show();
    }

    /**
     * Mirrors onTvSaleClicked with the roles of the two tabs swapped.
     */
    public void onTvBuyClicked() {
        if (mBinding.include.tvBuy.isSelected()) {
            return;
        }
        mBinding.include.tvSale.setSelected(false);
        mBinding.include.tvBuy.setSelected(true);
        if(sectionTvSale != null){
            sectionTvSale.setSelected(false);
        }
        if(sectionTvBuy != null){
            sectionTvBuy.setSelected(true);
        }
        getDepositRecommendData();
        // A count already at or below zero restarts from zero; a refresh still in flight keeps its
        // own pending replies on top of this one.
        mRequestCount = Math.max(mRequestCount, 0) + 1;
        mLoadingDialog.show();
    }

    /**
     * Fetches the rate tables with no parameters; the reply comes back through onEventMainThread
     * under code 4602.
     */
    public void getDepositType() {
        String url = getString(R.string.url_deposit_home_type);
        Map<String, String> rps = new HashMap<>();
        HttpHelper.setURLForRequest(url, rps, 4602);
    }

    /**
     * The direction parameter follows the inline tab: "0" while the first tab is selected, "1"
     * otherwise. The reply comes back under code 4603.
     */
    public void getDepositRecommendData() {
        String url = getString(R.string.url_deposit_home_recommend_info);
        Map<String, String> rps = new HashMap<>();
        rps.put("direction", mBinding.include.tvSale.isSelected() ? "0" : "1");
        HttpHelper.setURLForRequest(url, rps, 4603);
    }

    /**
     * Turns the spinner on itself if it is not already showing, for example when called directly
     * rather than by a swipe. It then expects both replies of a full reload.
     */
    @Override
    public void onRefresh() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        mRequestCount = 2;
        getDepositType();
        getDepositRecommendData();
    }

    @Override
    public void onSyncLiveDataInit(int syncCode) {

    }

    /**
     * Called once per reply, whether it succeeded or not. At zero or below it stops the spinner
     * and closes the dialog, each only if it is showing.
     */
    private void onDataLoaded() {
        mRequestCount--;
        if (mRequestCount <= 0) {
            if (mBinding.swipeRefreshLayout.isRefreshing()) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

        }

    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * First full load; it uses the loading dialog rather than the swipe spinner and expects both
     * replies.
     */
    public void initRequest() {

        isFirst = false;
        mRequestCount = 2;
        mLoadingDialog.show();
        getDepositType();
        getDepositRecommendData();

    }

    /**
     * Replies are matched by request code, and events with any other code are ignored. The count
     * goes down before the state check, so failed or unfinished replies still release the spinner
     * and dialog. Only a reply with state 2 and response code 0 changes the lists. The list is
     * read from the "data" field of the JSON body using the inherited gson.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {

        if (4602 == event.getWhat()) {
            onDataLoaded();

            if (event.getStateCode() != 2) {
                return;
            }
            if (event.getResponseCode() == 0) {

                try {
                    JSONObject object = new JSONObject(event.getjObj());
                    String data = object.optString("data");
                    Type type = new TypeToken<List<DepositTypeBean>>() {
                    }.getType();
                    List<DepositTypeBean> list = gson.fromJson(data, type);
                    mTypeAdapter.replaceData(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        } else if (4603 == event.getWhat()) {
            onDataLoaded();

            if (event.getStateCode() != 2) {
                return;
            }
            if (event.getResponseCode() == 0) {

                try {
                    JSONObject object = new JSONObject(event.getjObj());
                    String data = object.optString("data");
                    Type type = new TypeToken<List<DepositSelectionBean>>() {
                    }.getType();
                    List<DepositSelectionBean> list = gson.fromJson(data, type);

                    List<SelectionSectionEntity> sections = new ArrayList<>();

                    // Each group becomes one header entry holding its type name, followed by one
                    // entry per detail; for example, two groups with three and two details give
                    // seven entries.
                    for (DepositSelectionBean bean : list) {
                        sections.add(new SelectionSectionEntity(true, bean.getType()));
                        for (DepositSelectionBean.SelectionDetailBean detail : bean.getDetail()) {
                            sections.add(new SelectionSectionEntity(detail));
                        }
                    }

                    mSelectionAdapter.replaceData(sections);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }

    }

    /**
     * The header constructor stores the group name in header; the item constructor stores the
     * detail in t, which the adapter reads for every listing field.
     */
    static class SelectionSectionEntity extends SectionEntity<DepositSelectionBean.SelectionDetailBean> {
        public SelectionSectionEntity(boolean isHeader, String header) {
            super(isHeader, header);
        }
        public SelectionSectionEntity(DepositSelectionBean.SelectionDetailBean item) {
            super(item);
        }
    }

    /**
     * Dispatches on view id. Click tracking runs once per call: branches that return early call it
     * themselves, and all others reach the call at the end.
     */
    @Override
	public void onClick(View v) {

        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.iv_deposit_declare) {//存款申报
            EventBus.getDefault().post(new BaseMaidianEvent("click", "存款申报", TAG));
            // A user who is not logged in stops here. A logged-in user whose cached "perfectType"
            // flag is not "1" (a missing flag reads as "0") gets a two-choice dialog leading to
            // one of two registration flows, and goes no further.
            if (!LoginHelper.isLoginAndLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ARouterHelper.goRegisterJG();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }


                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Same permission gate as goDeclare. The screen opens with 0 when getCdsApply or
            // isCdsjApply is granted, and with 1 when isCdseApply is the only one granted.
            if (!(PermissionHelper.getUserPermission().getCdsApply() ||
                    PermissionHelper.getUserPermission().isCdseApply() ||
                    PermissionHelper.getUserPermission().isCdsjApply())){
                DialogUtils.ShowToast("您暂无存款申报权限");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if ((PermissionHelper.getUserPermission().getCdsApply() ||
                    PermissionHelper.getUserPermission().isCdsjApply())) {
                ARouterHelper.goDepositSilverActivity(0);
            } else {
                ARouterHelper.goDepositSilverActivity(1);
            }
        } else if (id == R.id.tv_deposit_hall) {//存款-信息厅
            EventBus.getDefault().post(new BaseMaidianEvent("click", "存款-信息厅", TAG));
            // The hall entry requires login; the offline entry below does not.
            if (VerifyUtils.verifyLogin(getContext())) {

                bundle.putString("business", "银存");
                bundle.putInt("bottom_menu", 2);
                bundle.putInt("deposit_main_type", 2);
                ARouterHelper.goBusinessMenuActivity(bundle);
            }
        } else if (id == R.id.tv_deposit_offline) {//存款-线下资金
            EventBus.getDefault().post(new BaseMaidianEvent("click", "存款-线下资金", TAG));
            bundle.putString("business", "银存");
            bundle.putInt("bottom_menu", 1);
            bundle.putBoolean("isOffline", true);
            ARouterHelper.goBusinessMenuActivity(bundle);
        } else if (id == R.id.ll_deposit_strategies) {//存款-授信服务
            Intent intent = new Intent(getContext(), AdvertiseNewActivity.class);
            AdvertisingBean advertisingBean = new AdvertisingBean();
            // Opens an in-app web page whose address is the base URL resource plus a fixed path,
            // with a fixed page title.
            advertisingBean.setRedirectUrl(getString(R.string.base_url) + "/art/portal/propaganda/toCredit.htm?login=n");
            advertisingBean.setRedirectPageTitle("授信服务");
            intent.putExtra("data", advertisingBean);
            startActivity(intent);
        } else if (id == R.id.ll_deposit_classroom) {
            ARouterHelper.goClassRoomMainActivity();
        } else if (id == R.id.tv_sale) {
            onTvSaleClicked();
        } else if (id == R.id.tv_buy) {
            onTvBuyClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
