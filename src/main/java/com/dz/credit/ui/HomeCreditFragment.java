/*
 * Shows a credit home page with a sectioned list of recommended credit entries, filtered by a
 * two-way give/use toggle, plus a pinned copy of that toggle that appears once the page scrolls
 * past the inline one. A toggle tap, pull-to-refresh or initRequest calls getCreditRecommendData,
 * which posts a request tagged 8603 through HttpHelper. The reply comes back as a CommonHttpEvent
 * on the main thread, where onEventMainThread turns it into header and detail entries for the
 * adapter. The selected state of include.tvSale decides the direction everywhere: in the request,
 * in the labels chosen by convert, and in the item-click bundle. mRequestCount ties the loading
 * dialog and the refresh spinner to outstanding replies, and initView must run first because it
 * creates the dialog and the adapter.
 */
package com.dz.credit.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.dz.base.utils.CommonUtils;
import com.dz.base.utils.VerifyUtils;
import com.dz.base.view.BondSelectionItemLayout;
import com.dz.credit.R;
import com.dz.credit.bean.CreditHomeRecommendBean;
import com.dz.credit.databinding.FragmentHomeCreditBinding;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.credit.viewmodel.HomeCreditViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCreditFragment extends BaseMvvmFragment<FragmentHomeCreditBinding, HomeCreditViewModel> implements
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

	private Dialog mLoadingDialog;
	private BaseSectionQuickAdapter<SelectionSectionEntity, BaseViewHolder> mSelectionAdapter;
	/**
	 * Number of replies still awaited; onDataLoaded hides the dialog and spinner only when this
	 * drops to zero or below.
	 */
	private int mRequestCount;

	/**
	 * Stays true until initRequest runs; isFirst() only reports it.
	 */
	private boolean isFirst = true;

	/**
	 * Pinned toggle and its two buttons; all stay null until the first scroll callback inflates
	 * the ViewStub.
	 */
	LinearLayout llSyberoSelectionSection;
	TextView sectiontvGiveXin;
	TextView sectiontvUseXin;

	@Override
	protected int setLayoutId() {
		return R.layout.fragment_home_credit;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void initDate() {
		mBinding.include.tvSale.setText(R.string.declare_credit_direction_give);
		mBinding.include.tvBuy.setText(R.string.declare_credit_direction_use);
		mBinding.ivCreditDeclare.setOnClickListener(this);
		mBinding.tvCreditType1.setOnClickListener(this);
		mBinding.tvCreditType2.setOnClickListener(this);
		mBinding.llCreditStrategies.setOnClickListener(this);
		mBinding.llCreditClassroom.setOnClickListener(this);
		mBinding.include.tvSale.setOnClickListener(this);
		mBinding.include.tvBuy.setOnClickListener(this);
	}

	@Override
	protected void initView() {
		mLoadingDialog = DialogManager.createLoadingDialog(getContext(), getString(R.string.loading));
		mBinding.rvCreditSelection.setNestedScrollingEnabled(false);
		mBinding.rvCreditSelection.addItemDecoration(new RecyclerView.ItemDecoration() {
			// Computed once per decoration as pixels for a 6dp gap.
			int size = DensityUtils.dp2px(getContext(), 6.0F);

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				int position = parent.getChildLayoutPosition(view);
				// At position 0, or when the previous row is not laid out, this returns null, so
				// no gap is added.
				RecyclerView.ViewHolder viewHolder = parent.findViewHolderForLayoutPosition(position - 1);
				// A 6dp top gap is added only between two adjacent item rows, never below a
				// section header.
				if (view instanceof BondSelectionItemLayout && viewHolder != null && viewHolder.itemView instanceof BondSelectionItemLayout) {
					outRect.set(0, size, 0, 0);
				}
			}
		});
		mBinding.rvCreditSelection.setLayoutManager(new LinearLayoutManager(getContext()));
		(mSelectionAdapter = new BaseSectionQuickAdapter<SelectionSectionEntity, BaseViewHolder>(R.layout.item_home_credit_selection, R.layout.item_home_factoring_selection_type, null) {
			@Override
			protected void convert(BaseViewHolder helper, SelectionSectionEntity item) {
				String amountTag = null;
				// The type and the toggle state choose the labels and the third column. For
				// example, 企业授信 with 用信 selected shows 区域/总资产/期望额度 and fills tv_garde with total
				// assets plus the amount unit.
				if ("同业授信".equals(item.t.getType()) && mBinding.include.tvSale.isSelected()) {
					amountTag = "授信机构：";
					helper.setText(R.id.tv_title_2, "可授区域");
					helper.setText(R.id.tv_title_3, "监管评级");
					helper.setText(R.id.tv_title_4, "可授额度");
					if (!TextUtils.isEmpty(item.t.getGrade())) {
						helper.setText(R.id.tv_garde, item.t.getGrade());
					} else {
						helper.setText(R.id.tv_garde, "--");
					}
				} else if ("同业授信".equals(item.t.getType()) && !mBinding.include.tvSale.isSelected()) {
					amountTag = "用信机构：";
					helper.setText(R.id.tv_title_2, "区域");
					helper.setText(R.id.tv_title_3, "监管评级");
					helper.setText(R.id.tv_title_4, "期望额度");
					if (!TextUtils.isEmpty(item.t.getGrade())) {
						helper.setText(R.id.tv_garde, item.t.getGrade());
					} else {
						helper.setText(R.id.tv_garde, "--");
					}
				} else if ("企业授信".equals(item.t.getType()) && mBinding.include.tvSale.isSelected()) {
					amountTag = "授信机构：";
					helper.setText(R.id.tv_title_2, "可授区域");
					helper.setText(R.id.tv_title_3, "增信要求");
					helper.setText(R.id.tv_title_4, "可授额度");
					if (!TextUtils.isEmpty(item.t.getGuarantee())) {
						helper.setText(R.id.tv_garde, item.t.getGuarantee());
					} else {
						helper.setText(R.id.tv_garde, "--");
					}
				} else if ("企业授信".equals(item.t.getType()) && !mBinding.include.tvSale.isSelected()) {
					amountTag = "用信企业：";
					helper.setText(R.id.tv_title_2, "区域");
					helper.setText(R.id.tv_title_3, "总资产");
					helper.setText(R.id.tv_title_4, "期望额度");
					// Both parts are required because they are concatenated; if either is missing,
					// "--" is shown.
					if (!TextUtils.isEmpty(item.t.getTotalAssets()) && !CommonUtils.checkTextNull(item.t.getAmountType())) {
						helper.setText(R.id.tv_garde, item.t.getTotalAssets() + item.t.getAmountType());
					} else {
						helper.setText(R.id.tv_garde, "--");
					}
				}

				// amountTag, set by the type branch above, prefixes the organisation name.
				if (!CommonUtils.checkTextNull(item.t.getOrgName())) {
					helper.setText(R.id.tv_orgName, amountTag + item.t.getOrgName());
				} else {
					helper.setText(R.id.tv_orgName, amountTag + "--");
				}
				// location
				if (!TextUtils.isEmpty(item.t.getProvinceName())) {
					helper.setText(R.id.tv_addresss, item.t.getProvinceName());
				} else {
					helper.setText(R.id.tv_addresss, "--");
				}
				// 金额
				if (!CommonUtils.checkTextNull(item.t.getAmount()) && !CommonUtils.checkTextNull(item.t.getAmountType())) {
					helper.setText(R.id.tv_price, CharSequenceUtils.spannableText(item.t.getAmount() + item.t.getAmountType(), 13));
				} else {
					helper.setText(R.id.tv_price, "--");
				}
			}

			@Override
			protected void convertHead(BaseViewHolder holder, SelectionSectionEntity item) {
				// Header rows carry only their text; item.t is not set for them.
				holder.setText(R.id.tv_type, item.header);
			}
		}).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				SelectionSectionEntity item = mSelectionAdapter.getItem(position);
				// The check needs a logged-in user and a detail row, since header rows have no
				// bean to read.
				if (VerifyUtils.verifyLogin(getActivity()) && item != null && !item.isHeader) {
					Bundle bundle = new Bundle();
					bundle.putString("business", "授信");
					bundle.putInt("bottom_menu", 2);
					// 同业授信 maps to creditType 0 and anything else to 1; direction is 1 when 授信 is
					// selected, the reverse of the "2"/"1" sent in the request.
					bundle.putInt("creditType", "同业授信".equals(item.t.getType()) ? 0 : 1);
					bundle.putInt("direction", mBinding.include.tvSale.isSelected() ? 1 : 0);
					bundle.putBoolean("refresh", true);
					bundle.putInt("status", 0);
					ARouterHelper.goBusinessMenuActivity(bundle);
				}
			}
		});
		// The library's setEmptyView(int) inflates against the bound RecyclerView, so binding has
		// to come first.
		mSelectionAdapter.bindToRecyclerView(mBinding.rvCreditSelection);
		mSelectionAdapter.setEmptyView(R.layout.layout_empty_home_recycler);
		mBinding.rvCreditSelection.setAdapter(mSelectionAdapter);
		mBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				if(llSyberoSelectionSection == null){
					// Inflated lazily on the first scroll; the copies take the current selection,
					// and their taps go through the same handlers as the inline buttons.
					llSyberoSelectionSection = (LinearLayout) mBinding.vsSyberoSelection.getViewStub().inflate();
					sectiontvGiveXin = llSyberoSelectionSection.findViewById(R.id.tv_sale);
					sectiontvGiveXin.setSelected(mBinding.include.tvSale.isSelected());
					sectiontvGiveXin.setText("授信");
					sectiontvGiveXin.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ontvGiveXinClicked();
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
					sectiontvUseXin = llSyberoSelectionSection.findViewById(R.id.tv_buy);
					sectiontvUseXin.setSelected(mBinding.include.tvBuy.isSelected());
					sectiontvUseXin.setText("用信");
					sectiontvUseXin.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ontvUseXinClicked();
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
				}
				// The pinned toggle shows once the scroll offset reaches the top of the inline
				// toggle, and hides again above it.
				if(mBinding.nestedScrollView.getScrollY() >= mBinding.include.llSyberoSelection.getTop()){
					llSyberoSelectionSection.setVisibility(View.VISIBLE);
				}else{
					llSyberoSelectionSection.setVisibility(View.GONE);
				}

			}
		});

		// The default is 授信; initRequest reads this state for the first load.
		mBinding.include.tvSale.setSelected(true);
		mBinding.include.tvBuy.setSelected(false);
		mBinding.swipeRefreshLayout.setOnRefreshListener(this);
		mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
				R.color.refresh_progress_3);


	}

	public void ontvGiveXinClicked(){
		// Tapping the already selected side returns early, so no duplicate request is sent.
		if (mBinding.include.tvSale.isSelected()) return;
		mBinding.include.tvSale.setSelected(true);
		mBinding.include.tvBuy.setSelected(false);
		// The pinned copies exist only after the first scroll, hence the null checks.
		if(sectiontvGiveXin != null){
			sectiontvGiveXin.setSelected(true);
		}
		if(sectiontvUseXin != null){
			sectiontvUseXin.setSelected(false);
		}
		getCreditRecommendData();
		// The counter is reset so that the single reply handled by onDataLoaded dismisses the
		// dialog shown next.
		mRequestCount = 1;
		if(mLoadingDialog != null) mLoadingDialog.show();
	}

	public void ontvUseXinClicked(){
		// Mirror of ontvGiveXinClicked for the 用信 side.
		if (mBinding.include.tvBuy.isSelected()) return;
		mBinding.include.tvSale.setSelected(false);
		mBinding.include.tvBuy.setSelected(true);
		if(sectiontvGiveXin != null){
			sectiontvGiveXin.setSelected(false);
		}
		if(sectiontvUseXin != null){
			sectiontvUseXin.setSelected(true);
		}
		getCreditRecommendData();
		mRequestCount = 1;
		if(mLoadingDialog != null) mLoadingDialog.show();
	}

	/**
	 * 获取首页推荐授信信息
	 */
	public void getCreditRecommendData() {
		String url = getString(R.string.url_credit_selection_list);
		Map<String, String> dataMap = new HashMap<>();
		// 授信 sends "2" and 用信 sends "1"; 8603 is the tag that onEventMainThread matches to find
		// this reply.
		dataMap.put("direction", mBinding.include.tvSale.isSelected() ? "2" : "1");
		HttpHelper.setURLForRequest(url, dataMap, 8603);
	}

	@Override
	public void initLiveDataObserver() {

	}

	@Override
	public void onSyncLiveDataInit(int flag) {

	}

	public void onRefresh() {
		// The pull gesture sets refreshing itself, so this only matters when onRefresh is called
		// directly.
		if (!mBinding.swipeRefreshLayout.isRefreshing()) {
			mBinding.swipeRefreshLayout.setRefreshing(true);
		}
		mRequestCount = 1;
		getCreditRecommendData();
	}

	/**
	 * Example: after a toggle tap the counter is 1, so the reply makes it 0 and both indicators
	 * are hidden; with a counter of 2, the first reply only decrements.
	 */
	private void onDataLoaded() {
		mRequestCount--;
		if (mRequestCount > 0) {
			return;
		}
		if (mBinding.swipeRefreshLayout.isRefreshing()) {
			mBinding.swipeRefreshLayout.setRefreshing(false);
		}
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	public boolean isFirst() {
		return isFirst;
	}

	public void initRequest() {
		// This clears the first-load flag and shows the dialog before the request, so its reply
		// can dismiss it.
		isFirst = false;
		mRequestCount = 1;
		if (mLoadingDialog != null) {
			mLoadingDialog.show();
		}
		getCreditRecommendData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommonHttpEvent event) {
		if (8603 == event.getWhat()) {
			// onDataLoaded runs before the status check, so the indicators are cleared on failed
			// replies too.
			onDataLoaded();
			// Only state 2 with response code 0 is parsed; otherwise the list keeps its previous
			// contents.
			if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
				try {
					JSONObject jsonObject = new JSONObject(event.getjObj());
					String data = jsonObject.optString("data");
					// The "data" field is read as a string and parsed by gson; missing or null
					// data yields an empty list, which brings up the empty view.
					List<CreditHomeRecommendBean> recommendBeans = gson.fromJson(data, new TypeToken<List<CreditHomeRecommendBean>>() {
					}.getType());
					if (recommendBeans == null) recommendBeans = new ArrayList<>();
					List<SelectionSectionEntity> mSections = new ArrayList<>();
					for (CreditHomeRecommendBean recommendBean : recommendBeans) {
						// Each group adds one header followed by its details. For example, a group
						// with two details gives three entries.
						mSections.add(new SelectionSectionEntity(true, recommendBean.getType()));
						// A group with no detail list contributes only its header.
						if (recommendBean.getDetail() == null) continue;
						for (CreditHomeRecommendBean.SelectionDetailBean detailBean : recommendBean.getDetail()) {
							// The group type is copied onto each detail because convert and the
							// item click read item.t.getType().
							detailBean.setType(recommendBean.getType());
							mSections.add(new SelectionSectionEntity(detailBean));
						}
					}
					mSelectionAdapter.replaceData(mSections);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// One bundle is shared, but only the two business-menu branches fill it.
		Bundle bundle = new Bundle();
		int id = v.getId();
		if (id == R.id.iv_credit_declare) { // 授信申报
			CreditDeclareActivity.startDeclareUI(getContext());
		} else if (id == R.id.tv_credit_type_1) { // 同业授信
			if (VerifyUtils.verifyLogin(getContext())) {
				bundle.putString("business", "授信");
				bundle.putInt("bottom_menu", 2);
				bundle.putInt("creditType", 0);
				// Both type shortcuts always pass direction 0, whatever the toggle shows.
				bundle.putInt("direction", 0);
				bundle.putBoolean("refresh", true);
				bundle.putInt("status", 0);
				ARouterHelper.goBusinessMenuActivity(bundle);
			}
		} else if (id == R.id.tv_credit_type_2) { // 企业授信
			if (VerifyUtils.verifyLogin(getContext())) {
				bundle.putString("business", "授信");
				bundle.putInt("bottom_menu", 2);
				bundle.putInt("creditType", 1);
				bundle.putInt("direction", 0);
				bundle.putBoolean("refresh", true);
				bundle.putInt("status", 0);
				ARouterHelper.goBusinessMenuActivity(bundle);
			}
		} else if (id == R.id.ll_credit_strategies) { // 授信攻略
			Intent intent = new Intent(getContext(), AdvertiseNewActivity.class);
			AdvertisingBean creditBean = new AdvertisingBean();
			// The page address is base_url plus a fixed path, opened in AdvertiseNewActivity with
			// a fixed title.
			creditBean.setRedirectUrl(getString(R.string.base_url) + "/art/portal/propaganda/toCredit.htm?login=n");
			creditBean.setRedirectPageTitle("授信服务");
			intent.putExtra("data", creditBean);
			startActivity(intent);
		} else if (id == R.id.ll_credit_classroom) { // 金融课堂
			ARouterHelper.goClassRoomMainActivity();
		} else if (id == R.id.tv_sale) {
			ontvGiveXinClicked();
		} else if (id == R.id.tv_buy) {
			ontvUseXinClicked();
		}
		// Tracking runs for every click, including ids that match no branch.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * The header constructor marks a row as a header with its text, while the detail constructor
	 * wraps a bean, exposed as t.
	 */
	static class SelectionSectionEntity extends SectionEntity<CreditHomeRecommendBean.SelectionDetailBean> {

		public SelectionSectionEntity(boolean isHeader, String header) {
			super(isHeader, header);
		}

		public SelectionSectionEntity(CreditHomeRecommendBean.SelectionDetailBean detailBean) {
			super(detailBean);
		}
	}

}
