/*
 * Shows a user's credit business in two tabs: a paged list of their own orders and a statistics
 * view with amount and count figures. Each filter button keeps its selected array index as an
 * Integer view tag. Request builders read those tags and send most of them as index plus one.
 * HttpHelper sends each request under an integer tag, and the result comes back as a
 * CommonHttpEvent on the main thread, where onEventMainThread routes it by that tag.
 * mDynamicPageNo carries the list's paging between request and response, and
 * mStatisticsRequestCount counts the statistics replies still pending so the refresh spinner stops
 * only after both arrive.
 */
package com.dz.credit.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.callback.BusinessDataRefresher;
import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.base.view.BillSelectButton;
import com.dz.credit.R;
import com.dz.credit.adapter.CreditDynamicAdapter;
import com.dz.credit.bean.CreditDynamic1Bean;
import com.dz.credit.bean.CreditDynamic2Bean;
import com.dz.credit.bean.CreditStatistics1Bean;
import com.dz.credit.bean.CreditStatistics2Bean;
import com.dz.credit.databinding.FragmentCreditUserMainBinding;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.credit.ui.process.CreditProcessActivity;
import com.dz.credit.viewmodel.CreditUserMainViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditUserMainFragment extends BaseMvvmFragment<FragmentCreditUserMainBinding, CreditUserMainViewModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BusinessDataRefresher, View.OnClickListener {
    /**
     * Saved in onAttach and used as the context for the cancel-reason confirm dialog.
     */
    private Context mContext;

    /**
     * Index into types; kept in step with tvType's tag and read by updateHeaderByTypeAndDirection
     * to choose the amount unit.
     */
    private int mTypeIndex;
    /**
     * Index into directions for the list tab only; the statistics direction lives only in
     * tvDirectionStatistics's tag and never changes this field.
     */
    private int mDirectionIndex;

    private CreditDynamicAdapter mDynamicAdapter;
    String[] types;
    String[] directions;
    String[] states;
    String[] dates;

    /**
     * Rows per list page; also the threshold for deciding that the last page was reached.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based number of the next list page to fetch; reset to 0 by onRefresh and incremented
     * only after a successful list response.
     */
    private int mDynamicPageNo;
    /**
     * Set to 2 when both statistics requests go out and decremented by each reply, successful or
     * not.
     */
    private int mStatisticsRequestCount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_credit_user_main;
    }

    @Override
    protected void initDate() {
        // The arrays are loaded here because initView, onDataRefresh and the popups index into
        // them with the view tags.
        types = getResources().getStringArray(R.array.credit_type);
        directions = getResources().getStringArray(R.array.credit_direction);
        states = getResources().getStringArray(R.array.credit_order_state);
        dates = getResources().getStringArray(R.array.credit_dynamic_date);

        Bundle args = getArguments();
        if (args != null) {
            // These indexes are later used directly on types and directions, so a value outside an
            // array's range throws in initView.
            mTypeIndex = args.getInt("creditType", 0);
            mDirectionIndex = args.getInt("direction", 0);
        } else {
            mTypeIndex = 0;
            mDirectionIndex = 0;
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Tags must be Integers: every reader casts them with (int), so any other tag type fails
        // with a ClassCastException.
        mBinding.tvType.setTag(mTypeIndex);
        mBinding.tvType.setText(types[mTypeIndex]);
        mBinding.tvDirectionDynamic.setTag(mDirectionIndex);
        mBinding.tvDirectionDynamic.setText(directions[mDirectionIndex]);
        mBinding.tvOrderState.setTag(0);
        mBinding.tvOrderState.setText(states[0]);
        // Date tag 0 means no date filter; loadDynamicData sends quoteTimeType only for a tag
        // above 0.
        mBinding.tvOrderDate.setTag(0);
        mBinding.tvOrderDate.setText("日期");
        mBinding.tvDirectionStatistics.setTag(0);
        mBinding.tvDirectionStatistics.setText(directions[0]);

        // Runs after the order-state tag is set, because the header reads that tag.
        updateHeaderByTypeAndDirection();

        mBinding.rgPageType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_dynamic) {
                    mBinding.llDynamic.setVisibility(View.VISIBLE);
                    mBinding.llStatistics.setVisibility(View.GONE);
                    //只有在选中时进行刷新，未选中状态的进行“tab下刷新”
                    mBinding.srlDynamic.post(new Runnable() {
                        @Override
                        public void run() {
                            onRefresh();
                        }
                    });
                } else if (checkedId == R.id.rb_statistics) {
                    mBinding.llDynamic.setVisibility(View.GONE);
                    mBinding.llStatistics.setVisibility(View.VISIBLE);
                    //只有在选中时进行刷新，未选中状态的进行“tab下刷新”
                    mBinding.srlStatistics.post(new Runnable() {
                        @Override
                        public void run() {
                            onRefresh();
                        }
                    });
                }
                // Analytics tracking runs for every check change, including the one made by code.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        mBinding.srlDynamic.setOnRefreshListener(this);
        mBinding.srlDynamic.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        mBinding.rvDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        mDynamicAdapter = new CreditDynamicAdapter(getContext());
        mDynamicAdapter.setOnItemClickListener(this);
        mDynamicAdapter.setOnItemChildClickListener(this);
        mDynamicAdapter.setOnLoadMoreListener(this, mBinding.rvDynamic);
        // When no row data is present, the adapter shows the empty_bg layout in place of the list.
        mDynamicAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvDynamic);
        // A color value of 0 is fully transparent, so the empty layout's container shows whatever
        // is behind it.
        mDynamicAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(0);
        mBinding.rvDynamic.setAdapter(mDynamicAdapter);

        mBinding.srlStatistics.setOnRefreshListener(this);
        mBinding.srlStatistics.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        // If rb_dynamic is not already checked, this fires the listener set above, which runs the
        // first list load.
        mBinding.rbDynamic.setChecked(true);

        mBinding.tvType.setImgVisible(false);
        mBinding.ivDeclare.setOnClickListener(this);

        mBinding.tvDirectionDynamic.setImgVisible(false);
        mBinding.tvOrderState.setOnClickListener(this);
        mBinding.tvOrderDate.setOnClickListener(this);

        mBinding.tvDirectionStatistics.setOnClickListener(this);

        mBinding.backTv.setOnClickListener(this);
        mBinding.shenbaoClick.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Type, declare, the filters and the back button all use this one handler, dispatched by
        // view id; the declare icon and the shenbao button open the same screen.
        if (v.getId() == R.id.tv_type) {
            onTvTypeClicked();
        } else if (v.getId() == R.id.iv_declare) {
            onIvDeclareClicked();
        } else if (v.getId() == R.id.tv_direction_dynamic) {
            onTvDirectionDynamicClicked();
        } else if (v.getId() == R.id.tv_order_state) {
            onTvOrderStateClicked();
        } else if (v.getId() == R.id.tv_order_date) {
            onTvOrderDateClicked();
        } else if (v.getId() == R.id.tv_direction_statistics) {
            onTvDirectionStatisticsClicked();
        } else if (v.getId() == R.id.shenbao_click) {
            onIvDeclareClicked();
        } else if (v.getId() == R.id.back_tv) {
            getActivity().finish();
        }
        // Analytics is recorded for every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void onTvTypeClicked() {
        showPopupWindow(mBinding.tvType, types);
    }

    /**
     * The direction passed on comes from the filter of the visible tab, so the same button can
     * open the declare screen with different directions.
     */
    public void onIvDeclareClicked() {
        int type = (int) mBinding.tvType.getTag();
        int direction;
        if (mBinding.rbDynamic.isChecked()) {
            direction = (int) mBinding.tvDirectionDynamic.getTag();
        } else {
            direction = (int) mBinding.tvDirectionStatistics.getTag();
        }
        CreditDeclareActivity.startDeclareUI(getContext(), type, direction);
    }

    public void onTvDirectionDynamicClicked() {
        showPopupWindow(mBinding.tvDirectionDynamic, directions);
    }

    public void onTvOrderStateClicked() {
        showPopupWindow(mBinding.tvOrderState, states);
    }

    public void onTvOrderDateClicked() {
        // Before the popup opens, the label goes back to the placeholder text, while the tag keeps
        // the earlier index.
        mBinding.tvOrderDate.setText("日期");
        showPopupWindow(mBinding.tvOrderDate, dates);
    }

    public void onTvDirectionStatisticsClicked() {
        showPopupWindow(mBinding.tvDirectionStatistics, directions);
    }

    /**
     * Reloads only the visible tab. The list restarts at page 0 with load-more turned off until
     * the response arrives. The statistics tab sends both of its requests together.
     */
    @Override
    public void onRefresh() {
        if (mBinding.rbDynamic.isChecked()) {
            // The adapter is created in initView; this check covers a call before that.
            if (mDynamicAdapter == null) {
                return;
            }
            // Only switches the spinner on, so a refresh started by a swipe and one started by
            // code end up in the same state.
            if (!mBinding.srlDynamic.isRefreshing()) {
                mBinding.srlDynamic.setRefreshing(true);
            }
            mDynamicAdapter.setEnableLoadMore(false);
            mDynamicPageNo = 0;
            loadDynamicData();
        } else {
            if (!mBinding.srlStatistics.isRefreshing()) {
                mBinding.srlStatistics.setRefreshing(true);
            }
            // Must be set before the two requests go out, because each reply decrements it and the
            // spinner stops when it reaches 0.
            mStatisticsRequestCount = 2;
            loadStatistics1Data();
            loadStatistics2Data();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mBinding.rbDynamic.isChecked()) {
            mBinding.srlDynamic.setEnabled(false);
            loadDynamicData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row toggles its expanded state in the adapter; the statistics tab has no rows.
        if (mBinding.rbDynamic.isChecked()) {
            mDynamicAdapter.onExpand(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null, for example when the position is past the loaded data, so the
        // click is ignored.
        CreditDynamicAdapter.ItemEntity item = mDynamicAdapter.getItem(position);
        if (item == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_business_process) {
            // An order-state index of 0 or below makes the final argument true. Example: a tag of
            // 0 passes true, and a tag of 2 passes false.
            int status = (int) mBinding.tvOrderState.getTag();
            CreditProcessActivity.startProcessUI(getContext(), item.getId(), item.getApplyNo(), item.getBuyId(),
                    item.getType(), item.getDirection(), item.isApply(), status <= 0);
        } else if (id == R.id.tv_modify) {
            CreditDynamic1Bean creditDynamic1Bean = item.getCreditDynamic1Bean();
            if (creditDynamic1Bean != null) {
                CreditDeclareActivity.startModifyUIFromMine(getContext(), creditDynamic1Bean, item.isApply());
            }
        } else if (id == R.id.tv_revoke) {
            CreditDynamic1Bean creditDynamic1Bean = item.getCreditDynamic1Bean();
            if (creditDynamic1Bean != null) {
                showRevokeDialog(creditDynamic1Bean.getId());
            }
        } else if (id == R.id.iv_reason) {
            CreditDynamic2Bean creditDynamic2Bean = item.getCreditDynamic2Bean();
            if (creditDynamic2Bean != null) {
                String reason;
                // The credit-specific cancel reason wins; the generic one is the fallback, then a
                // fixed placeholder when both are empty.
                if (!TextUtils.isEmpty(creditDynamic2Bean.getCreditCancelReason())) {
                    reason = creditDynamic2Bean.getCreditCancelReason();
                } else if (!TextUtils.isEmpty(creditDynamic2Bean.getCancelReason())) {
                    reason = creditDynamic2Bean.getCancelReason();
                } else {
                    reason = "未填写放弃原因";
                }
                DialogManager.showConfirmDialog(mContext, "放弃原因", reason, "", "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).show();
            }
        }
    }

    /**
     * Opens a spinner popup anchored on the button with the current tag preselected. A choice
     * writes the index back to the tag and the label, updates the mirrored index fields and the
     * header, and reloads only when the index really changed.
     */
    private void showPopupWindow(BillSelectButton view, String[] items) {
        // Captured before the popup opens, so the later comparison is against the value from
        // before the choice.
        int index = (int) view.getTag();
        PopupWindowUtil.showPopupWindowSpinner(getContext(), "", view, items, index, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String s) {
                view.setTag(position);
                view.setText(s);

                // Only the type and list-direction buttons have mirror fields; the order state
                // only changes the header, and the date and statistics direction change neither.
                if (view == mBinding.tvType) {
                    mTypeIndex = position;
                    updateHeaderByTypeAndDirection();
                } else if (view == mBinding.tvDirectionDynamic) {
                    mDirectionIndex = position;
                    updateHeaderByTypeAndDirection();
                } else if (view == mBinding.tvOrderState) {
                    updateHeaderByTypeAndDirection();
                }

                // Example: picking the already selected state (index 2 over index 2) relabels the
                // button but sends no request.
                if (index != position) {
                    onRefresh();
                }
            }
        });
    }

    /**
     * Builds the page request from the list-tab filters. Example: type index 0, direction 1, state
     * 2 and date 0 send type=1, direction=2, applyState=3 and no quoteTimeType. On page 3 it sends
     * begin=30 and step=10.
     */
    private void loadDynamicData() {
        // Cancelled with the same tag the new request then uses, so a refresh and a load-more
        // never run side by side under 8007.
        RequestManager.cancelByTag(8007);
        String url = getString(R.string.url_credit_dynamic);
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf((int) mBinding.tvType.getTag() + 1));
        params.put("direction", String.valueOf((int) mBinding.tvDirectionDynamic.getTag() + 1));
        params.put("applyState", String.valueOf((int) mBinding.tvOrderState.getTag() + 1));
        int date = (int) mBinding.tvOrderDate.getTag();
        if (date > 0) {
            // Unlike the other filters, the date index is sent without the plus-one shift.
            params.put("quoteTimeType", String.valueOf(date));
        }
        params.put("step", String.valueOf(PAGE_SIZE));
        params.put("begin", String.valueOf(mDynamicPageNo * PAGE_SIZE));
        HttpHelper.setURLForRequest(url, params, 8007);
    }

    /**
     * Uses the statistics-tab direction, not the list-tab one, so the two tabs can be filtered
     * differently.
     */
    private void loadStatistics1Data() {
        RequestManager.cancelByTag(80081);
        String url = getString(R.string.url_credit_statistics_1);
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf((int) mBinding.tvType.getTag() + 1));
        params.put("direction", String.valueOf((int) mBinding.tvDirectionStatistics.getTag() + 1));
        HttpHelper.setURLForRequest(url, params, 80081);
    }

    private void loadStatistics2Data() {
        RequestManager.cancelByTag(80082);
        String url = getString(R.string.url_credit_statistics_2);
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf((int) mBinding.tvType.getTag() + 1));
        params.put("direction", String.valueOf((int) mBinding.tvDirectionStatistics.getTag() + 1));
        HttpHelper.setURLForRequest(url, params, 80082);
    }

    /**
     * Asks for a free-text reason before revoking; the id is the record id taken from the
     * CreditDynamic1Bean.
     */
    private void showRevokeDialog(final String id) {
        new BusinessAlertDialog.Builder(getContext())
                .setSubtitle("尊敬的客户：")
                .setMessage("请简述原因，以便我们更好的为您撮合业务。")
                .setEditTextDialog("点击输入，留下您的宝贵意见")
                .setBtn1("取消", Color.parseColor("#DC0818"), new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener iDialogListener) {
                        iDialogListener.dismiss();
                    }
                })
                .setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener iDialogListener) {
                        String reason = iDialogListener.getInputText().toString();
                        // An empty reason keeps the dialog open and shows a toast, so no revoke
                        // request is ever sent without a reason.
                        if (!TextUtils.isEmpty(reason)) {
                            iDialogListener.dismiss();
                            postRevoke(id, reason);
                        } else {
                            ToastUtils.getInstance().showMessage("请填写原因");
                        }
                    }
                })
                .show();
    }

    /**
     * Sent under tag 8009; the handler reloads the visible tab when it succeeds.
     */
    private void postRevoke(String id, String reason) {
        RequestManager.cancelByTag(8009);
        String url = getString(R.string.url_credit_cancel);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("cancelReason", reason);
        HttpHelper.setURLForRequest(url, params, 8009);
    }

    /**
     * Every reply arrives here on the main thread, and getWhat carries the tag the request was
     * sent under.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 8007) {
            // The views or adapter may not exist when this reply arrives; the reply is then
            // dropped.
            if (mBinding.srlDynamic == null || mDynamicAdapter == null) {
                return;
            }
            // The spinner, the swipe gesture and load-more are restored before the success check,
            // so a failed request does not leave the list stuck in a loading state.
            if (mBinding.srlDynamic.isRefreshing()) {
                mBinding.srlDynamic.setRefreshing(false);
            }
            if (!mBinding.srlDynamic.isEnabled()) {
                mBinding.srlDynamic.setEnabled(true);
            }

            if (!mDynamicAdapter.isLoadMoreEnable()) {
                mDynamicAdapter.setEnableLoadMore(true);
            }

            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                int status = (int) mBinding.tvOrderState.getTag();
                List list;
                // The row class depends on the state filter at response time: state 0 rows parse
                // as CreditDynamic1Bean and the rest as CreditDynamic2Bean. If the filter changed
                // while the request was in flight, the parse does not match the query.
                if (status == 0) {
                    Type type = new TypeToken<List<CreditDynamic1Bean>>() {
                    }.getType();
                    list = gson.fromJson(event.getjObj(), type);
                } else {
                    Type type = new TypeToken<List<CreditDynamic2Bean>>() {
                    }.getType();
                    list = gson.fromJson(event.getjObj(), type);
                }
                int type = (int) mBinding.tvType.getTag();
                int direction = (int) mBinding.tvDirectionDynamic.getTag();
                // Page 0 replaces all rows and tells the adapter the current status; later pages
                // are appended with the current type and direction.
                if (mDynamicPageNo == 0) {
                    mDynamicAdapter.setProcessStatus(status);
                    mDynamicAdapter.replaceData(list, type, direction);
                } else {
                    mDynamicAdapter.addData(list, type, direction);
                }
                // A short page ends paging. Example: 7 rows against PAGE_SIZE 10 marks the end,
                // while exactly 10 allows one more request, which may come back empty.
                if (list.size() < PAGE_SIZE) {
                    mDynamicAdapter.loadMoreEnd();
                } else {
                    mDynamicAdapter.loadMoreComplete();
                }
                // Incremented only on success, so a failed page is asked for again on the next
                // load-more with the same begin offset.
                mDynamicPageNo++;
            }

        } else if (event.getWhat() == 80081) {
            // Decremented before the view check so the counter stays correct even when the reply
            // is dropped. Example: 2 becomes 1 after the first reply, and the spinner stops only
            // at 0.
            mStatisticsRequestCount--;
            if (mBinding.srlStatistics == null) {
                return;
            }
            if (mStatisticsRequestCount == 0 && mBinding.srlStatistics.isRefreshing()) {
                mBinding.srlStatistics.setRefreshing(false);
            }

            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                Type type = new TypeToken<List<CreditStatistics1Bean>>() {
                }.getType();
                List<CreditStatistics1Bean> retBeans = gson.fromJson(event.getjObj(), type);
                // Only the first bean is shown; an empty or null list leaves the last figures on
                // screen.
                if (retBeans != null && retBeans.size() > 0) {
                    updateStatisticsByBean1(retBeans.get(0));
                }
            }

        } else if (event.getWhat() == 80082) {
            mStatisticsRequestCount--;
            if (mBinding.srlStatistics == null) {
                return;
            }
            if (mStatisticsRequestCount == 0 && mBinding.srlStatistics.isRefreshing()) {
                mBinding.srlStatistics.setRefreshing(false);
            }

            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                Type type = new TypeToken<List<CreditStatistics2Bean>>() {
                }.getType();
                List<CreditStatistics2Bean> retBeans = gson.fromJson(event.getjObj(), type);
                if (retBeans != null && retBeans.size() > 0) {
                    updateStatisticsByBean2(retBeans.get(0));
                }
            }

        } else if (event.getWhat() == 8009) {
            // A failed revoke only gets whatever HttpEventUtils shows; a success reloads the
            // visible tab so the revoked row updates.
            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                onRefresh();
            }
        }
    }

    /**
     * Rebuilds the column headers from the type index, the list direction index and the
     * order-state tag. The type picks the amount unit, state 2 picks the time, organisation and
     * limit headings, and otherwise the direction picks them.
     */
    private void updateHeaderByTypeAndDirection() {
        String amountUnit;
        if (mTypeIndex == 0) {
            amountUnit = getString(R.string.declare_org_credit_amount_unit);
        } else {
            amountUnit = getString(R.string.declare_com_credit_amount_unit);
        }
        mBinding.tvHeaderAmountStatistics.setText(getString(R.string.header_credit_amount_statistics, amountUnit));
        // The reason column is shown only for order-state index 3, however the state was set.
        mBinding.tvHeaderReason.setVisibility((int) mBinding.tvOrderState.getTag() == 3 ? View.VISIBLE : View.GONE);

        // Example: state 2 with direction 1 and type 1 shows the company-use heading, while
        // direction 0 shows the org-give heading whatever the type.
        if ((int) mBinding.tvOrderState.getTag() == 2) {
            mBinding.tvHeaderTime.setText(R.string.header_credit_time);
            int orgTextRes;
            if (mDirectionIndex == 0) {
                orgTextRes = R.string.header_credit_org_give;
            } else {
                orgTextRes = mTypeIndex == 0 ? R.string.header_credit_org_use : R.string.header_credit_com_use;
            }
            mBinding.tvHeaderOrgType.setText(orgTextRes);
            mBinding.tvHeaderLimit.setText(getString(R.string.header_credit_limit, amountUnit));
        } else {
            mBinding.tvHeaderTime.setText(R.string.header_quote_time);
            if (mDirectionIndex == 0) {
                mBinding.tvHeaderOrgType.setText(R.string.header_credit_use_org_type);
                mBinding.tvHeaderLimit.setText(getString(R.string.header_credit_use_limit, amountUnit));
            } else {
                mBinding.tvHeaderOrgType.setText(R.string.header_credit_give_org_type);
                mBinding.tvHeaderLimit.setText(getString(R.string.header_credit_give_limit, amountUnit));
            }
        }
    }

    /**
     * The amount values are shown as the server sends them; each rate is derived by setRateText
     * from the matching applied and traded pair.
     */
    private void updateStatisticsByBean1(CreditStatistics1Bean bean) {
        mBinding.tvApplyAmountNewest.setText(bean.getLastALimit());
        mBinding.tvDealAmountNewest.setText(bean.getLastTLimit());
        setRateText(mBinding.tvRateAmountNewest, bean.getLastALimit(), bean.getLastTLimit());

        mBinding.tvApplyAmountHighest.setText(bean.getMaxALimit());
        mBinding.tvDealAmountHighest.setText(bean.getMaxTLimit());
        setRateText(mBinding.tvRateAmountHighest, bean.getMaxALimit(), bean.getMaxTLimit());

        mBinding.tvApplyAmountLowest.setText(bean.getMinALimit());
        mBinding.tvDealAmountLowest.setText(bean.getMinTLimit());
        setRateText(mBinding.tvRateAmountLowest, bean.getMinALimit(), bean.getMinTLimit());

        mBinding.tvApplyAmountAverage.setText(bean.getAvgALimit());
        mBinding.tvDealAmountAverage.setText(bean.getAvgTLimit());
        setRateText(mBinding.tvRateAmountAverage, bean.getAvgALimit(), bean.getAvgTLimit());

        // The totals row has no rate cell.
        mBinding.tvApplyAmountTotal.setText(bean.getApplyLimit());
        mBinding.tvDealAmountTotal.setText(bean.getTurnoverLimit());
    }

    /**
     * Writes t as a percentage of a with two decimals. Example: a = "200" and t = "50" give 25.00.
     * A value of 0 for a gives 0.00 rather than dividing by zero. A null or non-numeric string
     * throws inside the try and shows "--".
     */
    private void setRateText(TextView tvRate, String a, String t) {
        try {
            float a1 = Float.valueOf(a);
            float t1 = Float.valueOf(t);
            float rate = 0;
            if (a1 != 0) {
                rate = (t1 / a1) * 100;
            }
            // The default locale decides the decimal separator, so some locales show a comma.
            tvRate.setText(String.format(Locale.getDefault(), "%.2f", rate));
        } catch (Exception e) {
            tvRate.setText("--");
        }
    }

    /**
     * Same layout as the amount statistics, for counts over four periods; each period's rate comes
     * from its applied and traded counts.
     */
    private void updateStatisticsByBean2(CreditStatistics2Bean bean) {
        mBinding.tvApplyCountMonth.setText(bean.getApplyNumber1());
        mBinding.tvDealCountMonth.setText(bean.getTradeNumber1());
        setRateText(mBinding.tvRateCountMonth, bean.getApplyNumber1(), bean.getTradeNumber1());

        mBinding.tvApplyCountThrMonth.setText(bean.getApplyNumber3());
        mBinding.tvDealCountThrMonth.setText(bean.getTradeNumber3());
        setRateText(mBinding.tvRateCountThrMonth, bean.getApplyNumber3(), bean.getTradeNumber3());

        mBinding.tvApplyCountHalfYear.setText(bean.getApplyNumber6());
        mBinding.tvDealCountHalfYear.setText(bean.getTradeNumber6());
        setRateText(mBinding.tvRateCountHalfYear, bean.getApplyNumber6(), bean.getTradeNumber6());

        mBinding.tvApplyCountYear.setText(bean.getApplyNumber12());
        mBinding.tvDealCountYear.setText(bean.getTradeNumber12());
        setRateText(mBinding.tvRateCountYear, bean.getApplyNumber12(), bean.getTradeNumber12());
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    /**
     * Called with a Bundle from outside to reset the list filters. A status of -1, or one outside
     * the states array, keeps the current state filter. The type and direction values are used as
     * array indexes without a range check.
     */
    @Override
    public void onDataRefresh(Bundle data) {
        mTypeIndex = data.getInt("creditType", 0);
        mDirectionIndex = data.getInt("direction", 0);
        boolean needRefresh = data.getBoolean("refresh", true);

        int status = data.getInt("status", -1);
        mBinding.tvType.setTag(mTypeIndex);
        mBinding.tvType.setText(types[mTypeIndex]);
        mBinding.tvDirectionDynamic.setTag(mDirectionIndex);
        mBinding.tvDirectionDynamic.setText(directions[mDirectionIndex]);
        if (status >= 0 && status < states.length) {
            mBinding.tvOrderState.setTag(status);
            mBinding.tvOrderState.setText(states[status]);
        }

        if (mBinding.rbDynamic.isChecked()) {
            // "refresh" defaults to true, so a caller must pass false on purpose to skip the
            // reload.
            if (needRefresh) {
                mBinding.srlDynamic.post(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                });
            }
        } else {
            // Switching to the list tab fires the tab listener, which reloads whatever the value
            // of "refresh" is.
            mBinding.rbDynamic.setChecked(true);
        }
        // Runs last so the header reflects the new type, direction and state tags.
        updateHeaderByTypeAndDirection();
    }
}
