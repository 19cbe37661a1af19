/*
 * Shows the quotes pushed for one credit declaration and lets the user ignore or accept each one.
 * initDate reads the declaration from the intent and derives the subject type and the direction.
 * initView sets the column headers and starts the first refresh, which sends a list request tagged
 * 80041. Replies come back on the main thread through onEventMainThread and are routed by the same
 * codes: 80041 for the list, 80051 for ignore and 80061 for accept. A successful ignore reloads
 * the list and a successful accept closes the screen, while an empty first list shows a dialog
 * instead of the rows.
 */
package com.dz.credit.ui.process;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.bean.CreditBaseBean;
import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.credit.R;
import com.dz.credit.adapter.CreditProcessAdapter;
import com.dz.credit.bean.CreditPushInfoBean;
import com.dz.credit.databinding.ActivityCreditPushBinding;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.credit.viewmodel.CreditPushViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 推送列表
 */
@Route(path = "/credit/CreditPushActivity")
public class CreditPushActivity extends BaseMvvmActivity<ActivityCreditPushBinding, CreditPushViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Declaration passed in under the "data" extra; its id is sent with the list, ignore and
     * accept requests.
     */
    private CreditBaseBean mDeclareInfoBean;
    /**
     * 申报主体类型
     * 0=机构 1=企业
     */
    private int mType = 0;
    /**
     * 申报类型
     * 0=授信 1=用信
     */
    private int mDirection = 0;
    private CreditProcessAdapter mAdapter;
    /**
     * True until the first successful list reply; only that reply opens the no-data dialog when it
     * is empty, and later empty replies just show the adapter's empty view.
     */
    private boolean isFirstLoad;
    private String mUrl;
    private String mBuyId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_credit_push;
    }

    @Override
    protected void initDate() {
        isFirstLoad = true;
        Intent intent = getIntent();
        if (intent != null) {
            mDeclareInfoBean = intent.getParcelableExtra("data");
            // Only the string "2" maps to 1 (company or use); any other value, null included,
            // gives 0. For example, type "2" with direction "1" gives mType 1 and mDirection 0.
            mType = "2".equals(mDeclareInfoBean.getType()) ? 1 : 0;
            mDirection = "2".equals(mDeclareInfoBean.getDirection()) ? 1 : 0;
        }

        mUrl = getString(R.string.url_credit_push_list);
    }


    @Override
    protected void initView() {
        mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);
        // The headers depend on both flags: use shows the area header and give shows the
        // allowed-area header. For companies the grade column becomes total assets (use) or credit
        // demand (give), and the limit unit follows the subject type.
        if (mType == 0) {
            mBinding.tvHeaderGrade.setText(getString(R.string.header_supervise_grade));
            mBinding.includeTitle.tvTitle.setText(getString(R.string.title_credit_push, getString(R.string.credit_type_organization)));
            if (mDirection == 1) {
                mBinding.tvHeaderArea.setText(getString(R.string.header_area));
                mBinding.tvHeaderLimit.setText(getString(R.string.header_credit_use_limit, getString(R.string.declare_org_credit_amount_unit)));
            } else {
                mBinding.tvHeaderArea.setText(getString(R.string.header_allow_area));
                mBinding.tvHeaderLimit.setText(getString(R.string.header_credit_give_limit, getString(R.string.declare_org_credit_amount_unit)));
            }
        } else {
            mBinding.includeTitle.tvTitle.setText(getString(R.string.title_credit_push, getString(R.string.credit_type_company)));
            if (mDirection == 1) {
                mBinding.tvHeaderArea.setText(getString(R.string.header_area));
                mBinding.tvHeaderGrade.setText(getString(R.string.header_com_total_assets));
                mBinding.tvHeaderLimit.setText(getString(R.string.header_credit_use_limit, getString(R.string.declare_com_credit_amount_unit)));
            } else {
                mBinding.tvHeaderArea.setText(getString(R.string.header_allow_area));
                mBinding.tvHeaderGrade.setText(getString(R.string.header_credit_demand));
                mBinding.tvHeaderLimit.setText(getString(R.string.header_credit_give_limit, getString(R.string.declare_com_credit_amount_unit)));
            }
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.rvPush.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreditProcessAdapter(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvPush);
        // The empty view's container is made transparent so the activity background shows behind
        // it.
        mAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(Color.TRANSPARENT);
        mBinding.rvPush.setAdapter(mAdapter);

        // The first load is posted so it runs after the layout pass, once the refresh indicator
        // turned on in onRefresh can actually be drawn.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        mBinding.includeTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvBackClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Guards against a call before initView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        // Covers the programmatic calls (the first post and reloads after ignore), because the
        // swipe gesture has already set the indicator by itself.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        loadPushRecords();
    }

    public void onIvBackClicked() {
        onBackPressed();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // getItem can return null for a position outside the data, so the click is dropped in that
        // case.
        CreditProcessAdapter.ItemEntity item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (id == R.id.tv_ignore) {
            String url = getString(R.string.url_credit_ignore_push);
            Map<String, String> map = new HashMap<>();
            // Ignore sends the declaration id as applyId and the clicked quote's id as bestId; its
            // reply arrives under code 80051.
            map.put("applyId", mDeclareInfoBean.getId());
            map.put("bestId", item.getBean().getId());

            HttpHelper.setURLForRequest(url, map, 80051);
        } else if (id == R.id.tv_push_accept) {
            postProcessStatus(item.getBean().getId());
        }
    }

    /**
     * Clicking a row body only toggles its expanded state inside the adapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mAdapter.onExpand(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 80041) {
            // The spinner is stopped before the success check, so a failed request does not leave
            // it spinning.
            finishDataLoad();
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<CreditPushInfoBean> list = gson.fromJson(event.getjObj(), new TypeToken<List<CreditPushInfoBean>>() {
                }.getType());
                if (mAdapter == null) {
                    return;
                }
                if (isFirstLoad && list.isEmpty()) {
                    showNoDataDialog();
                } else {
                    mBinding.llContent.setVisibility(View.VISIBLE);
                    mAdapter.replaceData(list);
                }
                // This is reached only on success, so a failed first load keeps the flag true and
                // a later empty reply still opens the dialog.
                isFirstLoad = false;
            }
        } else if (event.getWhat() == 80051) {
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // Reloads the list after an ignore. By this point a load has already succeeded, so
                // an emptied list shows the empty view rather than the dialog.
                onRefresh();
            }

        } else if (event.getWhat() == 80061) {
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with openMineUi.
        openMineUi();
    }

    //获取推送列表
    private void loadPushRecords() {
        Map<String, String> map = new HashMap<>();
        map.put("id", mDeclareInfoBean.getId());
        HttpHelper.setURLForRequest(mUrl, map, 80041);
    }

    /**
     * Besides stopping the indicator, this re-enables swiping and adapter load-more if either was
     * switched off.
     */
    private void finishDataLoad() {
        if (mBinding.swipeRefreshLayout != null && mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        if (mBinding.swipeRefreshLayout != null && !mBinding.swipeRefreshLayout.isEnabled()) {
            mBinding.swipeRefreshLayout.setEnabled(true);
        }

        if (mAdapter != null && !mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    private void showNoDataDialog() {
        // The greeting uses the real name cached under "userRealName".
        String subtitle = "尊敬的" + SPUtils.readStringFromCache("userRealName") + ":";
        new BusinessAlertDialog.Builder(this)
                .setSubtitle(subtitle)
                .setMessage("恭喜您申报成功！\n平台暂无与您匹配的报价，您可以继续等待或修改报单！")
                .setBtn1("修改", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialogListener) {
                        // Opens the declaration form in modify mode with the same declaration,
                        // then closes this list.
                        CreditDeclareActivity.startModifyUIFromPush(CreditPushActivity.this, mDeclareInfoBean);
                        finish();
                    }
                })
                .setBtn2("等待", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialogListener) {
                        dialogListener.dismiss();
                        openMineUi();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        openMineUi();
                    }
                }).show();
    }

    /**
     * 发送创建进度的请求
     */
    private void postProcessStatus(String buyId) {
        mBuyId = buyId;
        // Cancels any accept request still pending under the same tag, so only the latest accept
        // stays in flight.
        RequestManager.cancelByTag(80061);

        String url = getString(R.string.url_credit_process);
        Map<String, String> map = new HashMap<>();
        // The two ids swap roles by direction. For give (0), applyId is the declaration and buyId
        // is the quote; for use (1) it is the reverse. discussId is always the declaration id and
        // doFlag is always "1".
        if (mDirection == 0) {// 授信申报
            map.put("applyId", mDeclareInfoBean.getId());
            map.put("buyId", buyId);
        } else {//用信申报
            map.put("applyId", buyId);
            map.put("buyId", mDeclareInfoBean.getId());
        }
        map.put("discussId", mDeclareInfoBean.getId());
        map.put("doFlag", "1");
        HttpHelper.setURLForRequest(url, map, 80061);
    }

    @Override
    public void onSyncLiveDataInit(int from) {

    }

    /**
     * All exits from this screen (back, wait, cancel) end here and simply finish the activity.
     */
    private void openMineUi() {
        finish();
    }

}
