/*
 * Shows a paged, filterable list of capital hall entries and opens the declaration screen, either
 * blank or for a chosen entry. Filter and sort state lives partly in fields (mType, mDirection,
 * mPageNo) and partly in the tags of the filter views. loadInfoData reads both to build the
 * request tagged 3201. The response arrives as an EventBus CommonHttpEvent handled on the main
 * thread, which replaces or appends adapter data and advances mPageNo. Every filter change goes
 * through onTypeChanged or onRefresh, and both restart paging from the first page.
 */
package com.sybero.capital.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.base.view.BillSelectButton;
import com.google.gson.reflect.TypeToken;
import com.sybero.capital.R;
import com.sybero.capital.adapter.CapitalHallAdapter;
import com.sybero.capital.bean.CapitalHallInfoBean;
import com.sybero.capital.databinding.FragmentCapitalNewHallMainBinding;
import com.sybero.capital.viewmodel.CapitalHallMainNewViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter child-click and load-more callbacks, the swipe refresh callback and the
 * shared click listener, so each of them routes back into this fragment's shared state.
 */
public class CapitalHallMainNewFragment extends BaseMvvmFragment<FragmentCapitalNewHallMainBinding, CapitalHallMainNewViewModel>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener,View.OnClickListener{
    /**
     * Labels for the type, amount and deadline pickers, loaded in initDate; a picked position
     * indexes these arrays and is also stored as the target view's tag.
     */
    String[] types;
    String[] amounts;
    String[] deadlines;
    /**
     * Page size sent to the server; a response shorter than this marks the list as fully loaded.
     */
    private final int PAGE_SIZE = 10;
    private CapitalHallAdapter mAdapter;
    /**
     * Selected type index 0, 1 or 2, which indexes types and maps to fundType 4, 5 or 3 in
     * loadInfoData.
     */
    private int mType = 0;
    /**
     * direction  方向 0:融入，1:融出
     */
    private int mDirection = 0;

    /**
     * Pages loaded since the last refresh; 0 means the next response replaces the list, and the
     * value times PAGE_SIZE gives the pageIndex offset.
     */
    private int mPageNo = 0;

    /**
     * Labels for the direction popup, indexed by mDirection.
     */
    private String[] rongru_data = {"融入","融出"};


    /**
     * Context kept from onAttach and used to build the own-order confirmation dialog.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_capital_new_hall_main;
    }

    @Override
    protected void initDate() {
        // initView indexes types with mType, so the arrays and the arguments read here must be set
        // before it runs, and fundType must be a valid index into types.
        EventBus.getDefault().post(new BaseMaidianEvent("CapitalHallMainNewFragment"));
        types = getResources().getStringArray(R.array.type_two_data_up);
        amounts = getResources().getStringArray(R.array.capital_money_data);
        deadlines = getResources().getStringArray(R.array.capital_term_data);

        // Missing arguments leave type 0 and direction 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("fundType", 0);
            mDirection = bundle.getInt("direction",0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a second event with the page name and a label when the fragment is destroyed,
        // pairing the one posted in initDate.
        EventBus.getDefault().post(new BaseMaidianEvent("CapitalHallMainNewFragment","资金—信息厅","CapitalHallMainNewFragment"));
    }

    @Override
    protected void initView() {
        // The type label's tag mirrors mType, so the type popup opens with the current entry
        // highlighted.
        mBinding.tvType.setTag(mType);
        mBinding.tvType.setText(types[mType]);
        // Any mType other than 0 or 1 checks the right-hand title button.
        if(mType == 0){
            mBinding.titleLeftRb.setChecked(true);
        }else if (mType == 1){
            mBinding.titleMiddleRb.setChecked(true);
        }else {
            mBinding.titleRightRb.setChecked(true);
        }

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,R.color.refresh_progress_2,R.color.refresh_progress_3);

        // The adapter is created before the direction buttons are checked below, because checking
        // one reaches onRefresh, which does nothing while mAdapter is null.
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CapitalHallAdapter(mBinding.rvInfo);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this,mBinding.rvInfo);
        mBinding.rvInfo.setAdapter(mAdapter);

        mBinding.tvType.setOnClickListener(this);
        mBinding.ivDeclare.setOnClickListener(this);
        mBinding.tvChooseAmount.setOnClickListener(this);
        mBinding.tvChooseDeadline.setOnClickListener(this);
        mBinding.llDeadline.setOnClickListener(this);
        mBinding.llAmount.setOnClickListener(this);

        mBinding.rbIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbInCheckedChanged(isChecked);

                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.rbOut.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onRbOutCheckedChanged(isChecked);

                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });
        // When setChecked changes the state, the listener runs onTypeChanged, which sets every
        // filter and sort tag to 0 and issues the first request; loadInfoData casts those tags to
        // int.
        if(mDirection == 0){
            mBinding.rbIn.setChecked(true);
        }else {
            mBinding.rbOut.setChecked(true);
        }

        mBinding.rongruSelect.setText(rongru_data[mDirection]);
        mBinding.rongruSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking here updates mDirection and reloads through onTypeChanged, which clears
                // the amount, deadline and sort filters; rbIn and rbOut are left as they are.
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.rongruSelect, rongru_data, mDirection, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        mBinding.rongruSelect.setText(rongru_data[position]);
                        mDirection = position;
                        onTypeChanged();
                    }
                });

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each title button sets the type index directly and reloads with cleared filters.
        mBinding.titleLeftRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 0;
                onTypeChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.titleMiddleRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 1;
                onTypeChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.titleRightRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 2;
                onTypeChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.shenbaoClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvDeclareClicked();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.toolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentIndex remembers the last pick, so the menu opens on it. Entries 0 and 1
                // navigate by ARouter path; entry 2 starts CapitalRateActivity directly.
                final String[] data = {"回购计算器","shibor指数","利率行情"};
                PopupWindowUtil.showPopupWindowSpinnerNew_Blue_bg(getActivity(), mBinding.toolTv, data, currentIndex,
                        new PopupWindowUtil.onItemClickListener() {
                            @Override
                            public void onItemClick(int position, String item) {
                                currentIndex = position;
                                switch (position){
                                    case 0:
                                        ARouter.getInstance().build("/capital/CaptialToolActivity").navigation();
                                        break;
                                    case 1:
                                        ARouter.getInstance().build("/app/ShiborActivity").navigation();
                                        break;
                                    case 2:
                                        getActivity().startActivity(new Intent(getActivity(),CapitalRateActivity.class));
                                        break;
                                }
                            }
                        });

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int requestFlag) {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the views registered in initView; any other id is only
        // tracked.
        if (v.getId() == R.id.tv_type) {
            onTvTypeClicked();
        } else if (v.getId() == R.id.iv_declare) {
            onIvDeclareClicked();
        } else if (v.getId() == R.id.tv_choose_amount) {
            onTvChooseAmountClicked();
        } else if (v.getId() == R.id.tv_choose_deadline) {
            onTvChooseDeadlineClicked();
        } else if (v.getId() == R.id.ll_deadline) {
            onLlDeadlineClicked();
        } else if (v.getId() == R.id.ll_amount) {
            onLlAmountClicked();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private int currentIndex;

    public void onTvTypeClicked() {
            // An empty title makes the label show the chosen item itself, and a change goes
            // through onTypeChanged instead of onRefresh.
            showPopupWindow("", mBinding.tvType, types);
    }

    public void onRbInCheckedChanged(boolean flag) {
        // An unchecked event writes the opposite direction without reloading, and only a checked
        // event reloads, so a switch gives one request even when both buttons fire.
        mDirection = flag ? 0 : 1;
        if (flag) {
            onTypeChanged();
        }
    }

    public void onRbOutCheckedChanged(boolean flag) {
        mDirection = flag ? 1 : 0;
        if (flag) {
            onTypeChanged();
        }
    }

    public void onIvDeclareClicked() {

        // Nothing else happens when isLoginAndLogin returns false. A true result from
        // showCompleteDetail also stops the flow before the permission check.
        if (LoginHelper.isLoginAndLogin()) {
            if (CommonDeclareHelper.showCompleteDetail(getContext())) {
                return;
            }
            boolean subscribePermission = PermissionHelper.getUserPermission().getFundApply();
            if (subscribePermission) {
                startActivity(new Intent(getContext(), CapitalDeclareActivity.class));
            } else {
                ToastUtils.getInstance().showMessage("暂无资金申报权限");
            }
        }
    }

    public void onTvChooseAmountClicked() {
        showPopupWindow("金额", mBinding.tvChooseAmount, amounts);
    }

    public void onTvChooseDeadlineClicked() {
        showPopupWindow("期限", mBinding.tvChooseDeadline, deadlines);
    }

    /**
     * 点击期限 排序
     */
    public void onLlDeadlineClicked() {
        // Clears the amount sort first so only one sort column is active at a time.
        mBinding.llAmount.setTag(0);
        mBinding.ivAmountSort.setImageResource(R.drawable.two_way_arrow);
        int tag = (int) mBinding.llDeadline.getTag();
        // Cycles the tag 0 → 1 → 2 → 0: 0 is unsorted, 1 shows the down arrow and sends order 2,
        // and 2 shows the up arrow and sends order 1. For example, tag 2 becomes 3 % 3 = 0.
        tag = ++tag % 3;
        mBinding.llDeadline.setTag(tag);
        if (tag == 0) {
            mBinding.ivDeadlineSort.setImageResource(R.drawable.two_way_arrow);
        } else if (tag == 1) {
            mBinding.ivDeadlineSort.setImageResource(R.drawable.two_way_arrow_down);
        } else {
            mBinding.ivDeadlineSort.setImageResource(R.drawable.two_way_arrow_up);
        }
        // Any sort change reloads from the first page.
        onRefresh();
    }

    /**
     * 点击金额 排序
     */
    public void onLlAmountClicked() {
        // Mirror of onLlDeadlineClicked for the amount column; it clears the deadline sort first.
        mBinding.llDeadline.setTag(0);
        mBinding.ivDeadlineSort.setImageResource(R.drawable.two_way_arrow);
        int tag = (int) mBinding.llAmount.getTag();
        tag = ++tag % 3;
        mBinding.llAmount.setTag(tag);
        if (tag == 0) {
            mBinding.ivAmountSort.setImageResource(R.drawable.two_way_arrow);
        } else if (tag == 1) {
            mBinding.ivAmountSort.setImageResource(R.drawable.two_way_arrow_down);
        } else {
            mBinding.ivAmountSort.setImageResource(R.drawable.two_way_arrow_up);
        }
        onRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_business) {
            // Only the business button in a row is handled; the entry is fetched by adapter
            // position, and a null entry ends the click.
            CapitalHallInfoBean bean = mAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (LoginHelper.isLoginAndLogin()) {
                if (CommonDeclareHelper.showCompleteDetail(getContext())) {
                    return;
                }
                boolean subscribePermission = PermissionHelper.getUserPermission().getFundApply();
                if (subscribePermission) {
                    // flag is true when the user is none of bond org, capital org or bank. For
                    // those three kinds, the cached orgId is compared with the entry's orgId, and
                    // a match shows a confirmation that the order is the user's own; the dialog's
                    // listener still opens the subscribe screen.
                    boolean flag = !CommonUserTypeUtil.isBondOrg() && !CommonUserTypeUtil.isCapitalOrg()
                            && !CommonUserTypeUtil.isBank();
                    if (!flag && TextUtils.equals(SPUtils.readStringFromCache("orgId"), bean.orgId)) {
                        DialogManager.showConfirmDialog(mContext, "提示",
                                "该申购报单为本方报单", "返回", "忽略",  new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openSubscribeUi(bean);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();
                    } else {
                        openSubscribeUi(bean);
                    }
                } else {
                    ToastUtils.getInstance().showMessage("暂无资金申购权限");
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Returns early until initView has created the adapter.
        if (null == mAdapter)
            return;

        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        // Load-more is disabled and the page counter reset so the response replaces the list;
        // finishDataLoad enables load-more again.
        mAdapter.setEnableLoadMore(false);
        mPageNo = 0;
        loadInfoData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled during a load-more until finishDataLoad turns it back on.
        mBinding.swipeRefreshLayout.setEnabled(false);
        loadInfoData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Only responses for flag 3201, the one loadInfoData sends, are handled.
        if(event.getWhat() == 3201){
            // Loading states are reset before the success check, so they are restored on failure
            // too.
            finishDataLoad();
            if (!HttpEventUtils.isResponseSuccess(getContext(),event)) {
                // A failed first page leaves the list unchanged; a failed later page marks
                // load-more as failed.
                if (mAdapter != null && mPageNo > 0) {
                    mAdapter.loadMoreFail();
                }
                return;
            }

            List<CapitalHallInfoBean> items = gson.fromJson(event.getjObj() ,  new TypeToken<List<CapitalHallInfoBean>>() {}.getType());
            if(mAdapter == null){
                return;
            }

            // mPageNo 0 means this answers a refresh, so the data replaces the list; otherwise it
            // is appended.
            if (mPageNo == 0) {
                mAdapter.replaceData(items);
            } else {
                mAdapter.addData(items);
            }
            // Fewer than PAGE_SIZE items ends paging: 7 items with a page size of 10 calls
            // loadMoreEnd, while exactly 10 keeps load-more on.
            if (items.size() < PAGE_SIZE) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            // The page is counted only after a success, so a failed load-more retries the same
            // offset.
            mPageNo++;
        }
    }

    /**
     * Undoes the loading states set by onRefresh and onLoadMoreRequested, checking each one first.
     */
    private void finishDataLoad() {
        if (null != mBinding.swipeRefreshLayout && mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        if (null != mBinding.swipeRefreshLayout && !mBinding.swipeRefreshLayout.isEnabled()) {
            mBinding.swipeRefreshLayout.setEnabled(true);
        }
        if (null != mAdapter && !mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    private void loadInfoData() {
        String url = getString(R.string.url_get_found_trading_hall);
        Map<String, String> params = new HashMap<>();
        // Maps the type index to the server fundType: 0 → 4, 1 → 5, anything else → 3.
        if(mType == 0){
            params.put("fundType","4");
        }else if(mType == 1){
            params.put("fundType","5");
        }else {
            params.put("fundType","3");
        }
        params.put("direction",String.valueOf(mDirection));
        // Filter tags hold the picked position, and 0 means no filter. The amount position is sent
        // as is; the deadline position is sent minus one, so deadline position 3 sends frequency
        // 2.
        int tag = (int)mBinding.tvChooseAmount.getTag();
        if (tag > 0) {
            params.put("amount", String.valueOf(tag));
        }
        tag = (int) mBinding.tvChooseDeadline.getTag();
        if (tag > 0) {
            params.put("frequency", String.valueOf(tag - 1));
        }
        // orderBy 1 sorts by deadline and 2 by amount. If both tags were non-zero, the amount
        // values, written last, would win.
        tag = (int) mBinding.llDeadline.getTag();
        if (tag > 0) {
            params.put("orderBy", "1");
            params.put("order", tag == 1 ? "2" : "1");
        }
        tag = (int) mBinding.llAmount.getTag();
        if (tag > 0) {
            params.put("orderBy", "2");
            params.put("order", tag == 1 ? "2" : "1");
        }
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        // pageIndex is an item offset, not a page number: with mPageNo 2 and a page size of 10 it
        // is 20.
        params.put("pageIndex", String.valueOf(mPageNo * PAGE_SIZE));
        // Asks RequestManager to cancel requests tagged 3201 before sending the new one under the
        // same tag.
        RequestManager.cancelByTag(3201);
        HttpHelper.setURLForRequest(url, params, 3201);
    }

    /**
     * Resets both pickers to their titles, clears both sort columns, syncs the type label with
     * mType and reloads from the first page; every type or direction change comes through here.
     */
    private void onTypeChanged() {
        mBinding.tvChooseAmount.setTag(0);
        mBinding.tvChooseAmount.setText("金额");
        mBinding.tvChooseDeadline.setTag(0);
        mBinding.tvChooseDeadline.setText("期限");
        mBinding.llDeadline.setTag(0);
        mBinding.ivDeadlineSort.setImageResource(R.drawable.two_way_arrow);
        mBinding.llAmount.setTag(0);
        mBinding.ivAmountSort.setImageResource(R.drawable.two_way_arrow);
        mBinding.tvType.setTag(mType);
        mBinding.tvType.setText(types[mType]);
        onRefresh();
    }

    /**
     * Opens a picker on the position stored in target's tag. With a non-empty title, the text is
     * reset to the title on opening, and picking position 0 shows the title again, meaning no
     * filter. Picking the current position changes nothing; otherwise the tag stores the new
     * position and the list reloads, through onTypeChanged for the type label.
     */
    private void showPopupWindow(String title, BillSelectButton target, String[] data) {
        if (!TextUtils.isEmpty(title)) {
            target.setText(title);
        }
        int index = (int) target.getTag();
        PopupWindowUtil.showPopupWindowSpinner(getContext(), title, target, data, index, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                target.setText(!TextUtils.isEmpty(title) && position == 0 ? title : data[position]);
                if (index != position) {
                    target.setTag(position);
                    if (target == mBinding.tvType) {
                        mType = position;
                        onTypeChanged();
                    } else {
                        onRefresh();
                    }
                }
            }
        });
    }

    /**
     * 启动资金申购报单界面
     */
    private void openSubscribeUi(CapitalHallInfoBean bean) {
        // Passes the selected entry as the data extra; onIvDeclareClicked starts the same activity
        // without it.
        Intent intent  =  new Intent(getContext() , CapitalDeclareActivity.class);
        intent.putExtra("data", bean);
        startActivity(intent);
    }

}
