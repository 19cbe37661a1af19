package com.tordara.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.AssetsPushListCloseEvent;
import com.tordara.entity.bean.SDetailChooseBean;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.entity.event.AssetsNewRefreshEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.utils.AssetsTradeBeanToHasMapUtils;
import com.tordara.weight.adapter.AssetsBusinessOrderPushAdapter;
import com.tordara.weight.adapter.AssetsNewBusinessOrderDealAdapter;
import com.tordara.weight.view.AssetsBadConfirmDialog;
import com.tordara.weight.view.AssetsFundConfirmDialog;
import com.tordara.weight.view.AssetsIncomeConfirmDialog;
import com.tordara.weight.view.AssetsOtherConfirmDialog;
import com.tordara.weight.view.AssetsStructConfirmDialog;
import com.tordara.weight.view.CancelOrderDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  资产业务订单处理页
 */
public class AssetsBusinessDealActivity extends BaseCommonActivity implements
	SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

	@BindView(R2.id.iv_back)
	ImageView ivBack;

	@BindView(R2.id.title_one)
	TextView titleOne;
	@BindView(R2.id.title_two)
	TextView titleTwo;
	@BindView(R2.id.title_three)
	TextView titleThree;
	@BindView(R2.id.title_four)
	TextView titleFour;

	@BindView(R2.id.push_title_line)
	LinearLayout pushTitleLine;
	@BindView(R2.id.push_title_one)
	TextView pushTitleOne;
	@BindView(R2.id.push_title_two)
	TextView pushTitleTwo;
	@BindView(R2.id.push_title_three)
	TextView pushTitleThree;
	@BindView(R2.id.push_title_four)
	TextView pushTitleFour;

	@BindView(R2.id.business_title_line)
	LinearLayout businessTitleLine;
	@BindView(R2.id.top_recycler)
	RecyclerView topRecycler;
	@BindView(R2.id.push_recycler)
	RecyclerView pushRecycler;
	@BindView(R2.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R2.id.bottom_tips)
	TextView bottomTips;
	@BindView(R2.id.push_line)
	LinearLayout pushLine;
	@BindView(R2.id.push_count)
	TextView pushCount;
	@BindView(R2.id.show_one)
	LinearLayout showOne;
	@BindView(R2.id.order_direction)
	TextView orderDirection;
	@BindView(R2.id.order_count)
	TextView orderCount;
	@BindView(R2.id.show_two)
	LinearLayout showTwo;
	@BindView(R2.id.show_two_tv)
	TextView showTwoTv;
	@BindView(R2.id.tv_title)
	TextView tvTitle;

	private AssetsNewBusinessOrderDealAdapter topAdapter;
	private AssetsBusinessOrderPushAdapter bottomAdapter;

	private ArrayList<AssetsNewTradeBusinessBean> topListData;
	private ArrayList<AssetsNewTradeBusinessBean> bottomPushListData;

	private CancelOrderDialog cancelOrderDialog;
	private AssetsStructConfirmDialog assetsStructConfirmDialog;
	private AssetsIncomeConfirmDialog assetsIncomeConfirmDialog;
	private AssetsFundConfirmDialog assetsFundConfirmDialog;
	private AssetsBadConfirmDialog assetsBadConfirmDialog;
	private AssetsOtherConfirmDialog assetsOtherConfirmDialog;

	private AssetsNewTradeBusinessBean data;
	boolean isShenBao = false;

	@Override
	protected int setLayoutId() {
		return R.layout.assets_activity_assets_business_deal;
	}

	/**
	 * Re-reads the order itself (request 1122). The handler posts a jump event or closes the page
	 * once the status has moved to "2", "3" or "4".
	 */
	private void checkOrderData() {
		HashMap<String, String> stringHashMap = new HashMap<>();
		stringHashMap.put("id", data.getId());
		AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_detail_by_id),
			RequestMethod.POST, stringHashMap, 1122, new AssetsCommonCallBack());
	}

	@Override
	protected void initDate() {
		super.initDate();
		// Requires an extra named "data" holding the order bean. Without any extras getExtras()
		// returns null and this line throws. Every request on this page sends this order's id.
		data = (AssetsNewTradeBusinessBean) getIntent().getExtras().get("data");
	}

	@Override
	protected void initView() {
		// initDataView must run before initRecycle: it sets isShenBao, and initRecycle only
		// creates bottomAdapter when isShenBao is true. Reversing the calls leaves bottomAdapter
		// null when the push list response arrives.
		super.initView();
		initDataView();
		initListern();
		initRecycle();
		getListData();
	}

	private void initRecycle() {

		swipeRefreshLayout.setOnRefreshListener(this);
		swipeRefreshLayout.setColorSchemeResources(R.color.common_swip_color_one, R.color.common_swip_color_two,
			R.color.common_swip_color_three);

		topRecycler.setLayoutManager(new LinearLayoutManager(this));
		topRecycler.setNestedScrollingEnabled(true);
		topAdapter = new AssetsNewBusinessOrderDealAdapter(this, isShenBao);
		topAdapter.setOnItemChildClickListener(this);
		topAdapter.setOnItemClickListener(this);
		topRecycler.setAdapter(topAdapter);

		// The push list exists only for an order without applyId. getPushList sends no request
		// otherwise, so the 1108 handler never meets a null bottomAdapter.
		if (isShenBao) {
			pushRecycler.setLayoutManager(new LinearLayoutManager(this));
			pushRecycler.setNestedScrollingEnabled(true);
			bottomAdapter = new AssetsBusinessOrderPushAdapter(this);
			bottomAdapter.setOnItemChildClickListener(this);
			bottomAdapter.setOnItemClickListener(this);
			pushRecycler.setAdapter(bottomAdapter);
		}

	}

	private void initListern() {
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	/**
	 * Another screen posts this event to close the page.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AssetsPushListCloseEvent assetsPushListCloseEvent) {
		finish();
	}

	private void initDataView() {
		// An empty applyId marks the order as one that receives pushed counterpart orders. Only
		// then is the push section shown and loaded.
		if (StringUtils.isEmpty(data.getApplyId())) {
			isShenBao = true;
			pushLine.setVisibility(View.VISIBLE);
			getPushList();
		} else {
			isShenBao = false;
			pushLine.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

		int i = view.getId();
		if (adapter instanceof AssetsNewBusinessOrderDealAdapter) {

			// Calls the counterpart only when the row's status is not "1".
			if (i == R.id.people) {
				String phone = topListData.get(position).getMobile();
				if (!"1".equals(topListData.get(position).getStatus())) {
					PhoneUtils.call(phone);
				}
			}

			if (i == R.id.look_detail) {
				Intent intent1 = new Intent(AssetsBusinessDealActivity.this, AssetsBusinessDealDetailActivity.class);
				intent1.putExtra("fatherId", data.getId());
				intent1.putExtra("sunId", topListData.get(position).getId());
				intent1.putExtra("fatherData",data);
				// The detail page gets isShenBao as fatherStatus. The push-list detail below sends
				// push=true instead.
				intent1.putExtra("fatherStatus", isShenBao);
				startActivity(intent1);

			} else if (i == R.id.bottom_hulue) {
				// Whichever button opens the dialog, an empty reason only shows a toast and sends
				// nothing. A filled one sends doFlag "4" here and "5" for the give-up button.
				cancelOrderDialog = new CancelOrderDialog(this, 1);
				cancelOrderDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
					@Override
					public void OnClick(String message) {
						if (StringUtils.isEmpty(message)) {
							ToastUtils.getInstance().showMessage("请输入不接受原因");
						} else {
							// position is read when the dialog confirms, not when it opens.
							doAction("4", message, topListData.get(position).getId());
						}
					}
				});
				cancelOrderDialog.show();

			} else if (i == R.id.bottom_jieshou) {
				// Accepting a row sends doFlag "1" with no reason. The push list's accept sends
				// "2".
				doAction("1", topListData.get(position).getId());
			} else if (i == R.id.bottom_fangqi) {
				cancelOrderDialog = new CancelOrderDialog(this, 2);
				cancelOrderDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
					@Override
					public void OnClick(String message) {
						if (StringUtils.isEmpty(message)) {
							ToastUtils.getInstance().showMessage("请输入放弃原因");
						} else {
							// Same payload as doAction with a reason, but request code 11072
							// routes the answer to the branch that dismisses dialogs and may
							// finish the page.
							doActionFangeqi("5", message, topListData.get(position).getId());
						}
					}
				});
				cancelOrderDialog.show();
			} else if (i == R.id.bottom_queren) {
				// for direction "0" the dialog shows the chosen counterpart, otherwise the own order
				switch (data.getProductType()) {
					case "基金产品":
						if ("0".equals(data.getDirection())) {
							assetsFundConfirmDialog = new AssetsFundConfirmDialog(data.getContactName(), this, topListData.get(position));
						} else {
							assetsFundConfirmDialog = new AssetsFundConfirmDialog(data.getContactName(), this, data);
						}
						assetsFundConfirmDialog.setDialogLastSubmit(new AssetsFundConfirmDialog.DialogLastSubmit() {
							@Override
							public void onConfirm(HashMap<String, String> listdata) {
								// opponentId is always the tapped row, even when the dialog was
								// filled from this page's own order.
								doActionLastConfirm(topListData.get(position).getId(), listdata);
							}
						});
						assetsFundConfirmDialog.show();
						break;
					case "其他资产":
						if ("0".equals(data.getDirection())) {
							assetsOtherConfirmDialog = new AssetsOtherConfirmDialog(data.getContactName(), this, topListData.get(position));
						} else {
							assetsOtherConfirmDialog = new AssetsOtherConfirmDialog(data.getContactName(), this, data);
						}
						assetsOtherConfirmDialog.setDialogLastSubmit(new AssetsOtherConfirmDialog.DialogLastSubmit() {
							@Override
							public void onConfirm(HashMap<String, String> listdata) {
								doActionLastConfirm(topListData.get(position).getId(), listdata);
							}
						});
						assetsOtherConfirmDialog.show();
						break;
					case "收益凭证":
						if ("0".equals(data.getDirection())) {
							assetsIncomeConfirmDialog = new AssetsIncomeConfirmDialog(data.getContactName(), this, topListData.get(position));
						} else {
							assetsIncomeConfirmDialog = new AssetsIncomeConfirmDialog(data.getContactName(), this, data);
						}
						assetsIncomeConfirmDialog.setDialogLastSubmit(new AssetsIncomeConfirmDialog.DialogLastSubmit() {
							@Override
							public void onConfirm(HashMap<String, String> listdata) {
								doActionLastConfirm(topListData.get(position).getId(), listdata);
							}
						});
						assetsIncomeConfirmDialog.show();
						break;
					case "不良资产":
						if ("0".equals(data.getDirection())) {
							assetsBadConfirmDialog = new AssetsBadConfirmDialog(data.getContactName(), this, topListData.get(position));
						} else {
							assetsBadConfirmDialog = new AssetsBadConfirmDialog(data.getContactName(), this, data);
						}
						assetsBadConfirmDialog.setDialogLastSubmit(new AssetsBadConfirmDialog.DialogLastSubmit() {
							@Override
							public void onConfirm(HashMap<String, String> listdata) {
								doActionLastConfirm(topListData.get(position).getId(), listdata);
							}
						});
						assetsBadConfirmDialog.show();
						break;
					case "结构化产品":
						if ("0".equals(data.getDirection())) {
							// The structured-product dialog takes only the detail list. Its result
							// is turned into a map before sending.
							assetsStructConfirmDialog = new AssetsStructConfirmDialog(data.getContactName(), this, topListData.get(position).getsDetail());
						} else {
							assetsStructConfirmDialog = new AssetsStructConfirmDialog(data.getContactName(), this, data.getsDetail());
						}
						assetsStructConfirmDialog.setDialogLastSubmit(new AssetsStructConfirmDialog.DialogLastSubmit() {
							@Override
							public void onConfirm(ArrayList<SDetailChooseBean> listdata) {
								doActionLastConfirm(topListData.get(position).getId(), AssetsTradeBeanToHasMapUtils.onStructToHap(listdata));
							}
						});
						assetsStructConfirmDialog.show();
						break;
				}

			}
		} else if (adapter instanceof AssetsBusinessOrderPushAdapter) {
			if (i == R.id.look_detail) {
				Intent intent1 = new Intent(AssetsBusinessDealActivity.this, AssetsBusinessDealDetailActivity.class);
				intent1.putExtra("fatherId", data.getId());
				intent1.putExtra("sunId", bottomPushListData.get(position).getId());
				intent1.putExtra("push",true);
				intent1.putExtra("fatherData",data);
				startActivity(intent1);
			} else if (i == R.id.bottom_hulue) {
				// Ignoring a pushed order uses its own endpoint with applyId/bestId rather than a
				// doFlag.
				doHulueAction(bottomPushListData.get(position).getId());

			} else if (i == R.id.bottom_jieshou) {

				doAction("2", bottomPushListData.get(position).getId());
			}

		}
	}

	/**
	 * Request code 1107 shares the success path of doAction: refresh, notify page 1102, re-check
	 * the order.
	 */
	private void doHulueAction(String id) {
		HashMap<String, String> stringHashMap = new HashMap<>();
		stringHashMap.put("applyId", data.getId());
		stringHashMap.put("bestId", id);
		AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_ignore_assets_best),
			RequestMethod.POST, stringHashMap, 1107, new AssetsCommonCallBack());
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		if (adapter instanceof AssetsNewBusinessOrderDealAdapter) {
			// With a single row the 1106 handler has already expanded it, so taps only toggle
			// expansion when there are two or more rows.
			if (topListData.size() > 1) {
				topAdapter.onExpand(position);
			}
		} else if (adapter instanceof AssetsBusinessOrderPushAdapter) {
			bottomAdapter.onExpand(position);
		}
	}

	public void getListData() {
		HashMap<String, String> stringHashMap = new HashMap<>();
		stringHashMap.put("id", data.getId());
		AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_all_assets_sell_buy),
			RequestMethod.POST, stringHashMap, 1106, new AssetsCommonCallBack());

	}


	/**
	 * Adds doId, opponentId and doFlag "3" into the caller's map, overwriting any keys of those
	 * names. Request code 11071 makes success close the page.
	 */
	public void doActionLastConfirm(String applyId, HashMap<String, String> method) {
		method.put("doId", data.getId());
		method.put("opponentId", applyId);
		method.put("doFlag", "3");
		AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action),
			RequestMethod.POST, method, 11071, new AssetsCommonCallBack());
	}

	/**
	 * Sends the trade detail as one string parameter, tradeDetail, instead of spreading it into
	 * separate fields.
	 */
	public void doActionLastConfirm(String applyId, String method) {
		HashMap<String, String> stringHashMap = new HashMap<>();
		stringHashMap.put("doId", data.getId());
		stringHashMap.put("opponentId", applyId);
		stringHashMap.put("doFlag", "3");
		stringHashMap.put("tradeDetail", method);
		AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action),
			RequestMethod.POST, stringHashMap, 11071, new AssetsCommonCallBack());
	}

	/**
	 * Differs from doAction(fag, message, applyId) only by request code 11072.
	 */
	public void doActionFangeqi(String fag, String message, String applyId) {
		HashMap<String, String> stringHashMap = new HashMap<>();
		stringHashMap.put("doId", data.getId());
		stringHashMap.put("opponentId", applyId);
		stringHashMap.put("reason", message);
		stringHashMap.put("doFlag", fag);
		AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action),
			RequestMethod.POST, stringHashMap, 11072, new AssetsCommonCallBack());
	}

	/**
	 * Request code 1107: on success the page stays open, refreshes and re-checks the order status.
	 */
	public void doAction(String fag, String message, String applyId) {
		HashMap<String, String> stringHashMap = new HashMap<>();
		stringHashMap.put("doId", data.getId());
		stringHashMap.put("opponentId", applyId);
		stringHashMap.put("reason", message);
		stringHashMap.put("doFlag", fag);
		AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action),
			RequestMethod.POST, stringHashMap, 1107, new AssetsCommonCallBack());
	}

	public void doAction(String fag, String applyId) {
		HashMap<String, String> stringHashMap = new HashMap<>();
		stringHashMap.put("doId", data.getId());
		stringHashMap.put("opponentId", applyId);
		stringHashMap.put("doFlag", fag);
		AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action),
			RequestMethod.POST, stringHashMap, 1107, new AssetsCommonCallBack());
	}

	/**
	 * Does nothing for an order with applyId, so onRefresh can call it without checking isShenBao.
	 */
	public void getPushList() {
		if (StringUtils.isNotEmpty(data.getApplyId())) {
			return;
		}
		HashMap<String, String> stringHashMap = new HashMap<>();
		stringHashMap.put("id", data.getId());
		AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_assets_best_apply),
			RequestMethod.POST, stringHashMap, 1108, new AssetsCommonCallBack());

	}

	/**
	 * Responses are told apart only by the request code passed to setStringRequest. 1106 is the
	 * main list, 1108 the push list, 1107 plain actions, 11071 the final confirm, 11072 giving up,
	 * 1122 the order re-check.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AssetsCommonHttpEvent assetsCommonHttpEvent) {
		if (1106 == assetsCommonHttpEvent.getWhat()) {
			// Stops the spinner whatever the outcome. The 1108 response does the same, so the
			// first of the two to return ends the refresh.
			swipeRefreshLayout.setRefreshing(false);
			// Success needs both state code 2 and a positive result flag. Anything else shows
			// errorMsg. optString gives an empty toast when the key is missing.
			if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
				// Replaces the list instead of appending. Each response is a full snapshot.
				topListData = new ArrayList<>();
				try {
					JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
					JSONArray arrayList = jsonObject.getJSONArray("data");
					for (int i = 0; i < arrayList.length(); i++) {
						JSONObject jsonObject1 = arrayList.getJSONObject(i);
						AssetsNewTradeBusinessBean tradeBusinessBean = gson.fromJson(String.valueOf(jsonObject1), AssetsNewTradeBusinessBean.class);
						topListData.add(tradeBusinessBean);
					}
					if (StringUtils.isEmpty(data.getApplyId())) {
						showOne.setVisibility(View.VISIBLE);
						showTwo.setVisibility(View.GONE);
						if ("0".equals(data.getDirection())) {
							if (StringUtils.isEmpty(data.getApplyId())) {
								orderDirection.setText("买入");
							} else {
								orderDirection.setText("买入");
							}
						} else {
							if (StringUtils.isEmpty(data.getApplyId())) {
								orderDirection.setText("卖出");
							} else {
								orderDirection.setText("卖出");
							}
						}
						// Shows the row count, e.g. 3 rows gives "3笔".
						orderCount.setText(topListData.size() + "笔");
					} else {
						showOne.setVisibility(View.GONE);
						showTwo.setVisibility(View.VISIBLE);
						if ("0".equals(data.getDirection())) {
							showTwoTv.setText("您的买入申购详情:");
						} else {
							showTwoTv.setText("您的卖出申购详情:");
						}
					}
					// A single row starts expanded. With more rows all start collapsed (-1).
					if (topListData.size() == 1) {
						topAdapter.setExpandPosition(0);
					} else {
						topAdapter.setExpandPosition(-1);
					}
					// Expansion must be set before replaceData so the new rows draw with it.
					topAdapter.replaceData(topListData, false);

					// Column headers follow product type and direction. An unmatched type keeps
					// the layout's default headers.
					switch (data.getProductType()) {
						case "结构化产品":
							titleOne.setText("报单时间");
							titleTwo.setText("原始权益人");
							titleThree.setText("发行场所");
							titleFour.setText("底层资产");
							break;
						case "收益凭证":
							titleOne.setText("报单时间");
							titleTwo.setText("机构评级");
							titleThree.setText("期限");
							if ("0".equals(data.getDirection())) {
								titleFour.setText("约定收益率(%)");
							} else {
								titleFour.setText("期望收益率(%)");
							}
							break;
						case "基金产品":
							titleOne.setText("报单时间");
							if ("0".equals(data.getDirection())) {
								titleTwo.setText("基金简称");

							} else {
								titleTwo.setText("基金类型");
							}
							// Money-market funds get yield headers, other funds net-value headers.
							if ("货币型基金".equals(data.getProductTypeDetail())) {
								titleThree.setText("七日年化");
								titleFour.setText("万份收益");
							} else {
								titleThree.setText("累计净值");
								titleFour.setText("单位净值");
							}
							break;
						case "不良资产":
							titleOne.setText("报单时间");
							titleTwo.setText("区域");
							titleThree.setText("处置方式");
							titleFour.setText("金额");
							break;
						case "其他资产":
							titleOne.setText("报单时间");
							titleTwo.setText("区域");
							titleThree.setText("规模");
							titleFour.setText("收益率");
							break;

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				try {
					JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
					ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (1108 == assetsCommonHttpEvent.getWhat()) {
			swipeRefreshLayout.setRefreshing(false);
			if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
				bottomPushListData = new ArrayList<>();
				try {
					JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
					JSONArray arrayList = jsonObject.getJSONArray("data");
					for (int i = 0; i < arrayList.length(); i++) {
						JSONObject jsonObject1 = arrayList.getJSONObject(i);
						AssetsNewTradeBusinessBean tradeBusinessBean = gson.fromJson(String.valueOf(jsonObject1), AssetsNewTradeBusinessBean.class);
						bottomPushListData.add(tradeBusinessBean);
					}

					if ("0".equals(data.getDirection())) {
						bottomTips.setText("您的买入");
					} else {
						bottomTips.setText("您的卖出");

					}
					pushCount.setText(bottomPushListData.size() + "笔");
					// Pushed orders always start collapsed, whatever their count.
					bottomAdapter.setExpandPosition(-1);
					bottomAdapter.replaceData(bottomPushListData, false);

					switch (data.getProductType()) {
						case "结构化产品":
							pushTitleOne.setText("报单时间");
							pushTitleTwo.setText("原始权益人");
							pushTitleThree.setText("发行场所");
							pushTitleFour.setText("底层资产");
							break;
						case "收益凭证":
							pushTitleOne.setText("报单时间");
							pushTitleTwo.setText("机构评级");
							pushTitleThree.setText("期限");
							if ("0".equals(data.getDirection())) {
								pushTitleFour.setText("约定收益率(%)");
							} else {
								pushTitleFour.setText("期望收益率(%)");
							}
							break;
						case "基金产品":
							pushTitleOne.setText("报单时间");
							if ("0".equals(data.getDirection())) {
								pushTitleTwo.setText("基金简称");

							} else {
								pushTitleTwo.setText("基金类型");
							}
							if ("货币型基金".equals(data.getProductTypeDetail())) {
								pushTitleThree.setText("七日年化");
								pushTitleFour.setText("万份收益");
							} else {
								pushTitleThree.setText("累计净值");
								pushTitleFour.setText("单位净值");
							}
							break;
						case "不良资产":
							pushTitleOne.setText("报单时间");
							pushTitleTwo.setText("区域");
							pushTitleThree.setText("处置方式");
							// For bad assets with direction "0" the push header reads 不良总额, unlike
							// the top list, which always shows 金额.
							if ("0".equals(data.getDirection())) {
								pushTitleFour.setText("不良总额");
							} else {
								pushTitleFour.setText("金额");
							}
							break;
						case "其他资产":
							pushTitleOne.setText("报单时间");
							pushTitleTwo.setText("区域");
							pushTitleThree.setText("规模");
							pushTitleFour.setText("收益率");
							break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				try {
					JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
					ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (1107 == assetsCommonHttpEvent.getWhat()) {
			if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
				ToastUtils.getInstance().showMessage("操作成功");
				// onRefresh reloads both lists and also calls checkOrderData, so a successful
				// action re-reads the order twice.
				onRefresh();
				AssetsNewRefreshEvent assetsNewRefreshEvent = new AssetsNewRefreshEvent();
				ArrayList<Integer> integers = new ArrayList<>();
				// Asks the page registered as 1102 to reload its data.
				integers.add(1102);
				assetsNewRefreshEvent.setRefreshPage(integers);
				EventBus.getDefault().post(assetsNewRefreshEvent);
				// Re-reads the order so a status change made by the action can close or redirect
				// this page.
				checkOrderData();
			} else {
				try {
					JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
					ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (11071 == assetsCommonHttpEvent.getWhat()) {
			if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
				// Only the dialog that sent the confirm is showing. Checking each one dismisses it
				// without tracking which.
				if (assetsStructConfirmDialog != null && assetsStructConfirmDialog.isShowing()) {

					assetsStructConfirmDialog.dismiss();

				}
				if (assetsIncomeConfirmDialog != null && assetsIncomeConfirmDialog.isShowing()) {

					assetsIncomeConfirmDialog.dismiss();

				}
				if (assetsFundConfirmDialog != null && assetsFundConfirmDialog.isShowing()) {

					assetsFundConfirmDialog.dismiss();

				}
				if (assetsBadConfirmDialog != null && assetsBadConfirmDialog.isShowing()) {

					assetsBadConfirmDialog.dismiss();

				}
				if (assetsOtherConfirmDialog != null && assetsOtherConfirmDialog.isShowing()) {

					assetsOtherConfirmDialog.dismiss();

				}
				AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
				// Jump event for position 3 with state "2", carrying this order's type, detail and
				// direction, then the page closes.
				assetsBaseJumpEvent.setPosition(3);
				assetsBaseJumpEvent.setType(data.getProductType());
				assetsBaseJumpEvent.setProductDetail(data.getProductTypeDetail());
				assetsBaseJumpEvent.setDirection(data.getDirection());
				assetsBaseJumpEvent.setUserType(0);
				assetsBaseJumpEvent.setState("2");
				EventBus.getDefault().post(assetsBaseJumpEvent);
				finish();
			} else {
				try {
					JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
					ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (11072 == assetsCommonHttpEvent.getWhat()) {
			if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
				if (assetsStructConfirmDialog != null && assetsStructConfirmDialog.isShowing()) {

					assetsStructConfirmDialog.dismiss();

				}
				if (assetsIncomeConfirmDialog != null && assetsIncomeConfirmDialog.isShowing()) {

					assetsIncomeConfirmDialog.dismiss();

				}
				if (assetsFundConfirmDialog != null && assetsFundConfirmDialog.isShowing()) {

					assetsFundConfirmDialog.dismiss();

				}
				if (assetsBadConfirmDialog != null && assetsBadConfirmDialog.isShowing()) {

					assetsBadConfirmDialog.dismiss();

				}
				if (assetsOtherConfirmDialog != null && assetsOtherConfirmDialog.isShowing()) {

					assetsOtherConfirmDialog.dismiss();

				}
				// An order that receives pushes stays open and refreshes after giving up.
				// Otherwise the page jumps with state "3" and closes.
				if (isShenBao) {

					ToastUtils.getInstance().showMessage("操作成功");
					onRefresh();
					checkOrderData();
					AssetsNewRefreshEvent assetsNewRefreshEvent = new AssetsNewRefreshEvent();
					ArrayList<Integer> integers = new ArrayList<>();
					integers.add(1102);
					assetsNewRefreshEvent.setRefreshPage(integers);
					EventBus.getDefault().post(assetsNewRefreshEvent);
				} else {
					AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
					assetsBaseJumpEvent.setPosition(3);
					assetsBaseJumpEvent.setType(data.getProductType());
					assetsBaseJumpEvent.setProductDetail(data.getProductTypeDetail());
					assetsBaseJumpEvent.setDirection(data.getDirection());
					assetsBaseJumpEvent.setUserType(0);
					assetsBaseJumpEvent.setState("3");
					EventBus.getDefault().post(assetsBaseJumpEvent);
					finish();
				}
			} else {
				try {
					JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
					ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (1122 == assetsCommonHttpEvent.getWhat()) {
			if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
				try {
					JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj());
					AssetsNewTradeBusinessBean tradeBusinessBean = gson.fromJson(String.valueOf(jsonObject.getJSONObject("data")), AssetsNewTradeBusinessBean.class);
					// Status "2" posts state "1" but keeps the page open. "3" and "4" post states
					// "2" and "3" and close it. Any other status changes nothing.
					if ("2".equals(tradeBusinessBean.getStatus())) {
						AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
						assetsBaseJumpEvent.setPosition(3);
						assetsBaseJumpEvent.setType(data.getProductType());
						assetsBaseJumpEvent.setProductDetail(data.getProductTypeDetail());
						assetsBaseJumpEvent.setDirection(data.getDirection());
						assetsBaseJumpEvent.setUserType(0);
						assetsBaseJumpEvent.setState("1");
						EventBus.getDefault().post(assetsBaseJumpEvent);
					} else if ("3".equals(tradeBusinessBean.getStatus())) {
						AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
						assetsBaseJumpEvent.setPosition(3);
						assetsBaseJumpEvent.setType(data.getProductType());
						assetsBaseJumpEvent.setProductDetail(data.getProductTypeDetail());
						assetsBaseJumpEvent.setDirection(data.getDirection());
						assetsBaseJumpEvent.setUserType(0);
						assetsBaseJumpEvent.setState("2");
						EventBus.getDefault().post(assetsBaseJumpEvent);
						finish();
					} else if ("4".equals(tradeBusinessBean.getStatus())) {
						AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
						assetsBaseJumpEvent.setPosition(3);
						assetsBaseJumpEvent.setType(data.getProductType());
						assetsBaseJumpEvent.setProductDetail(data.getProductTypeDetail());
						assetsBaseJumpEvent.setDirection(data.getDirection());
						assetsBaseJumpEvent.setUserType(0);
						assetsBaseJumpEvent.setState("3");
						EventBus.getDefault().post(assetsBaseJumpEvent);
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				try {
					JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
					ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
	}

	@Override
	public void onRefresh() {
		// Also called after successful actions, so the spinner shows for those as well. Only the
		// 1106 or 1108 response turns it off.
		swipeRefreshLayout.setRefreshing(true);
		getListData();
		getPushList();
		checkOrderData();
	}
}
