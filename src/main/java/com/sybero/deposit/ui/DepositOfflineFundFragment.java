/*
 * Shows a paged list of offline fund quotes that the user filters by type and direction and sorts
 * by deadline or rate. Each pull-to-refresh, filter change or sort tap goes through onRefresh,
 * which resets paging and calls loadData. loadData turns the current selections into query
 * parameters and sends a request tagged 4604. onEventMainThread takes the answer, replaces or
 * appends rows, and advances the page. The mLoading and mRefreshPending flags keep at most one
 * refresh request running at a time.
 */
package com.sybero.deposit.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.dz.base.utils.HttpEventUtils;
import sybero.sybero_shop.weight.LinearItemDecoration;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.base.view.MyLoadMoreView;
import com.google.gson.reflect.TypeToken;
import com.sybero.deposit.R;
import com.sybero.deposit.bean.DepositOfflineFundBean;
import com.sybero.deposit.databinding.FragmentDepositOfflineFundBinding;
import com.sybero.deposit.viewmodel.DepositOfflineFundViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositOfflineFundFragment
        extends BaseMvvmFragment<FragmentDepositOfflineFundBinding, DepositOfflineFundViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * A page with fewer rows than this is taken as the last page.
     */
    private final int mPageSize = 20;
    /**
     * Zero-based page sent as pageIndex; 0 makes the next answer replace the list instead of
     * appending to it.
     */
    private int mPageIndex;
    /**
     * True while a 4604 request is in flight. A refresh asked for meanwhile sets mRefreshPending
     * and runs once that answer has come, which is then dropped.
     */
    private boolean mLoading;
    /**
     * Set by onRefresh while mLoading is true and cleared when the 4604 answer arrives.
     */
    private boolean mRefreshPending;

    // <editor-fold desc="UI">
    // 类型按钮
    private int mTypePos;
    /**
     * The index into this array is mTypePos, which loadData maps to a rateType code.
     */
    private String[] mTypes = {"银行同存", "非银同存", "协存", "同业借款"};
    // 方向按钮
    private int mDirectionPos;
    private String[] mDirections = {"全部", "融入", "融出"};
    // 期限按钮
    private int mDeadlineSort;// 0正常显示
    // 利率按钮
    private int mRateSort;// 0正常显示
    // </editor-fold>

    // <editor-fold desc="Adapter">
    private BaseQuickAdapter<DepositOfflineFundBean, BusinessBaseViewHolder> mAdapter;
    // </editor-fold>

    // <editor-fold desc="初始化">
    public DepositOfflineFundFragment() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_deposit_offline_fund;
    }

    @Override
    public void initLiveDataObserver() {
    }

    @Override
    public void onSyncLiveDataInit(int i) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a BaseMaidianEvent with the fragment name, a page title and the class name on
        // destroy; initView posts one with only the name.
        EventBus.getDefault().post(new BaseMaidianEvent("DepositOfflineFundFragment", "银存——线下资金", "com.sybero.deposit.ui.DepositOfflineFundFragment"));
    }

    @Override
    protected void initView() {
        EventBus.getDefault().post(new BaseMaidianEvent("DepositOfflineFundFragment"));

        mDirectionPos = 0;
        mTypePos = 0;

        mBinding.btnType.setText(mTypes[0]);
        mBinding.btnDirection.setText(mDirections[0]);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        // 关闭嵌套滑动
        mBinding.rvData.setNestedScrollingEnabled(false);

        GradientDrawable divider = new GradientDrawable();
        // Width is MATCH_PARENT and height is 1dp converted to pixels, so each row is separated by
        // a 1dp line.
        divider.setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 1));
        mBinding.rvData.addItemDecoration(new LinearItemDecoration(divider));
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new BaseQuickAdapter<DepositOfflineFundBean, BusinessBaseViewHolder>(R.layout.item_deposit_offline_fund) {
            @Override
            protected void convert(BusinessBaseViewHolder holder, DepositOfflineFundBean item) {
                // direction "0" shows as 融入 and any other value as 融出, matching the codes loadData
                // sends: mDirectionPos 1 sends "0", and mDirectionPos 2 sends "1".
                holder.setText(R.id.tv_org_name, item.orgName)
                        .setText(R.id.tv_direction, TextUtils.equals(item.direction,"0") ? "融入" : "融出")
                        .setText(R.id.tv_deadline, item.limitDetail)
                        .setText(R.id.tv_rate, item.rate);
            }
        };
        mAdapter.setOnLoadMoreListener(this, mBinding.rvData);
        mAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvData);
        // Makes the empty placeholder's container transparent so the page background shows through
        // it.
        mAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(Color.TRANSPARENT);
        mAdapter.setLoadMoreView(new MyLoadMoreView());
        mBinding.rvData.setAdapter(mAdapter);

        // 详询经纪人，号码部分可点击拨打
        SpannableString spannableString = new SpannableString("详询经纪人：010-55550123");
        // The prefix 详询经纪人 plus the full-width colon is 6 characters, so index 6 is where the
        // number starts; the span below covers the same range.
        final String phone = spannableString.toString().substring(6, spannableString.length());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 设置改文字颜色
                ds.setColor(0xff4b60dc);
            }

            @Override
            public void onClick(View view) {
                // 因为上面String是带-的，拨打电话时系统无法识别
                PhoneUtils.call(phone.replaceAll("-", ""));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        }, 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvContact.setText(spannableString);
        // Without a LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would never fire.
        mBinding.tvContact.setMovementMethod(new LinkMovementMethod());


        mBinding.btnType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnTypeClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.btnDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnDirectionClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.llDeadline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLlDeadlineClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLlRateClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Posting to the view's queue starts the first load after initView returns, once the
        // layout is attached, so the refresh spinner can show.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    public void onBtnTypeClicked() {
        PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.btnType, mTypes, mTypePos, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                // Picking the type already selected does nothing, so there is no new request.
                if (mTypePos != position) {
                    mTypePos = position;
                    mBinding.btnType.setText(item);
                    onRefresh();
                }
            }
        });
    }

    public void onBtnDirectionClicked() {
        // The button shows 方向 while the popup is open; onItemClick restores it to the chosen item,
        // even when that item did not change.
        mBinding.btnDirection.setText("方向");
        PopupWindowUtil.showPopupWindowSpinner(getActivity(), "方向", mBinding.btnDirection, mDirections, mDirectionPos, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                mBinding.btnDirection.setText(item);
                if (mDirectionPos != position) {
                    mDirectionPos = position;
                    onRefresh();
                }
            }
        });
    }

    public void onLlDeadlineClicked() {
        // Only one sort is active at a time, so tapping deadline clears the rate sort and its
        // arrow first.
        mRateSort = 0;
        mBinding.ivRateSort.setImageResource(R.drawable.two_way_arrow);
        // Cycles 0 → 1 → 2 → 0: 1 shows the down arrow and sends orderType "2", 2 shows the up
        // arrow and sends orderType "1", and 0 sends no order.
        mDeadlineSort = (mDeadlineSort + 1) % 3;
        if (mDeadlineSort == 0) {
            mBinding.ivDeadlineSort.setImageResource(R.drawable.two_way_arrow);
        } else if (mDeadlineSort == 1) {
            mBinding.ivDeadlineSort.setImageResource(R.drawable.two_way_arrow_down);
        } else {
            mBinding.ivDeadlineSort.setImageResource(R.drawable.two_way_arrow_up);
        }
        onRefresh();
    }

    public void onLlRateClicked() {
        // Same cycle as onLlDeadlineClicked, with the roles of rate and deadline swapped.
        mDeadlineSort = 0;
        mBinding.ivDeadlineSort.setImageResource(R.drawable.two_way_arrow);
        mRateSort = (mRateSort + 1) % 3;
        if (mRateSort == 0) {
            mBinding.ivRateSort.setImageResource(R.drawable.two_way_arrow);
        } else if (mRateSort == 1) {
            mBinding.ivRateSort.setImageResource(R.drawable.two_way_arrow_down);
        } else {
            mBinding.ivRateSort.setImageResource(R.drawable.two_way_arrow_up);
        }
        onRefresh();
    }
    // </editor-fold>

    // <editor-fold desc="页面加载">
    @Override
    public void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        // Turns off load-more during a refresh so that no page request is appended to a list that
        // is about to be replaced.
        mAdapter.setEnableLoadMore(false);
        if (mLoading) {
            mRefreshPending = true;
            return;
        }
        // Runs only when no request is in flight; otherwise the refresh is deferred and restarted
        // from onEventMainThread.
        mPageIndex = 0;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Turns off pull-to-refresh while a page is loading; onEventMainThread turns it back on.
        mBinding.swipeRefreshLayout.setEnabled(false);
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // 4604 is the tag loadData gives its request; any other CommonHttpEvent is ignored here.
        if (event.getWhat() == 4604) {
            // The flags and spinner are reset before the adapter null check, so a late answer
            // cannot leave the page stuck in the loading state.
            mLoading = false;
            mBinding.swipeRefreshLayout.setRefreshing(false);
            mBinding.swipeRefreshLayout.setEnabled(true);
            if (mAdapter == null) {
                return;
            }
            mAdapter.setEnableLoadMore(true);
            if (mRefreshPending) {
                mRefreshPending = false;
                // The answer just received was built from the selections in effect before the
                // deferred refresh, so it is skipped, and a new page-0 request is sent with the
                // current ones.
                onRefresh();
                return;
            }
            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                List<DepositOfflineFundBean> list = gson.fromJson(event.getjObj(),
                        new TypeToken<List<DepositOfflineFundBean>>() {
                        }.getType());
                if (mPageIndex == 0) {
                    mAdapter.replaceData(list);
                } else {
                    mAdapter.addData(list);
                }
                // Example with mPageSize 20: 20 rows call loadMoreComplete and allow another page,
                // while 7 rows call loadMoreEnd and stop paging.
                if (list.size() < mPageSize) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Advances only on success; after loadMoreFail the index stays the same, so a
                // retry asks for the same page.
                mPageIndex++;
            } else {
                mAdapter.loadMoreFail();
            }
        }
    }

    private void loadData() {
        String url = getString(R.string.url_offline_fund);
        Map<String, String> map = new HashMap<>();
        // Positions 0 to 3 send rateType codes 1, 2, 4 and 5, so the code is not the index plus
        // one from position 2 on.
        if (mTypePos == 0) {
            map.put("rateType", "['1']");
        } else if (mTypePos == 1) {
            map.put("rateType", "['2']");
        } else if (mTypePos == 2) {
            map.put("rateType", "['4']");
        } else if (mTypePos == 3) {
            map.put("rateType", "['5']");
        }
        if (mDirectionPos != 0) {
            // Direction 0 (全部) sends no filter; 1 sends "0" and 2 sends "1".
            map.put("direction", String.valueOf(mDirectionPos - 1));
        }
        if (mDeadlineSort > 0) {
            // order "1" means deadline and "2" means rate. The click handlers reset the other
            // sort, so at most one of these two blocks adds entries and neither overwrites the
            // other.
            map.put("order", "1");
            map.put("orderType", mDeadlineSort == 1 ? "2" : "1");
        }
        if (mRateSort > 0) {
            map.put("order", "2");
            map.put("orderType", mRateSort == 1 ? "2" : "1");
        }
        map.put("pageIndex", String.valueOf(mPageIndex));
        map.put("pageSize", String.valueOf(mPageSize));
        // Set just before sending, so that a refresh arriving before the answer is deferred
        // instead of starting a second request.
        mLoading = true;
        HttpHelper.setURLForRequest(url, map, 4604);
    }

    // </editor-fold>

}
