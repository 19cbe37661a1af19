/*
 * Shows a paged, filterable list of factoring listings loaded over HTTP. The filter choices live
 * as integer view tags on the type, property, profession and grade labels, together with the
 * buy/sell radio group. Any change to a filter calls onRefresh, which resets the page and calls
 * loadInfoData to send a request tagged 52021. onEventMainThread handles events with that code: it
 * replaces or appends rows and advances mPageNo. A refresh requested while a load-more is in
 * flight is deferred through mRefreshPending, and profession names arrive through a sticky
 * industry event.
 */
package com.sybero.factoring.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.bean.FactoringIndustryBean;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoadIndustryHelper;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.utils.PopupWindowUtil;
import com.google.gson.reflect.TypeToken;
import com.sybero.factoring.R;
import com.sybero.factoring.adpater.FactoringHallInfoAdapter;
import com.sybero.factoring.bean.FactoringInfoBean;
import com.sybero.factoring.databinding.FragmentFactoringHallMainBinding;
import com.sybero.factoring.viewmodel.HomeFactoringViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FactoringHallMainFragment extends BaseMvvmFragment<FragmentFactoringHallMainBinding,
        HomeFactoringViewModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Popup option lists; the index picked from each is kept as the tag of the matching label.
     */
    String[] types;
    String[] grades;
    String[] properties;
    private String url;
    private final int PAGE_SIZE = 10;
    /**
     * Page index for the next request; 0 means the first page, and it is incremented after each
     * successful response.
     */
    private int mPageNo = 0;
    /**
     * True from onLoadMoreRequested until its response arrives; mRefreshPending records a refresh
     * asked for during that window.
     */
    private boolean mLoadingMore = false;
    private boolean mRefreshPending = false;

    private FactoringHallInfoAdapter mAdapter;

    /**
     * Index 0 is "全部", so a profession index i above 0 maps to mIndustryBeans entry i-1.
     */
    private String[] professions;
    private List<FactoringIndustryBean.FactoringProfessionBean> mIndustryBeans;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_factoring_hall_main;
    }

    @Override
    protected void initDate() {
        super.initDate();

        types = getResources().getStringArray(R.array.factoring_main_select);
        properties = getResources().getStringArray(R.array.factoring_hall_select_two);
        grades = getResources().getStringArray(R.array.factoring_pingji_data);
        // The null check keeps the names if onIndustryEvent has already filled them; otherwise the
        // resource list is used.
        if(null == professions) professions = getResources().getStringArray(R.array.factoring_hall_select_three);

        // Prepends "全部" so index 0 means no grade filter, which is why loadInfoData sends tag
        // minus one.
        List<String> gradeList = new ArrayList<>();
        gradeList.add("全部");
        gradeList.addAll(Arrays.asList(grades));
        grades = gradeList.toArray(new String[gradeList.size()]);
        url = getString(R.string.url_factor_list_info);
        LoadIndustryHelper.getInstance(getContext()).loadIndustryData();
    }

    @Override
    protected void initView() {
        //默认
        int type = 0;
        boolean direction = false;
        Bundle b = getArguments();
        if (b != null) {
            // factorType indexes types, so it must be within that array's bounds or the next lines
            // throw.
            type = b.getInt("factorType", 0);
            direction = b.getBoolean("direction", false);
        }
        // Tag 0 sends factorType "1" in loadInfoData, and any other index sends "2".
        mBinding.tvType.setTag(type);
        mBinding.tvType.setText(types[type]);

        if (direction) {
            mBinding.rbSale.setChecked(true);
        } else {
            mBinding.rbBuy.setChecked(true);
        }

        // A tag of 0 means no filter, and the label shows the filter's title instead.
        mBinding.tvProperty.setTag(0);
        mBinding.tvProperty.setText("性质");

        mBinding.tvProfession.setTag(0);
        mBinding.tvProfession.setText("行业");

        mBinding.tvGrade.setTag(0);
        mBinding.tvGrade.setText("评级");

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);

        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FactoringHallInfoAdapter(getContext());
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.rvInfo);
        mAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvInfo);
        View empty = mAdapter.getEmptyView();
        // Only the empty view's container is made transparent.
        View container = empty.findViewById(R.id.container);
        container.setBackgroundColor(Color.TRANSPARENT);
        // The adapter receives true when buy is checked, both here and again on each radio change.
        mAdapter.setDirection(mBinding.rbBuy.isChecked());
        mBinding.rvInfo.setAdapter(mAdapter);

        mBinding.rgDirection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // loadInfoData reads rbBuy at call time, so the request already uses the newly
                // checked direction.
                onRefresh();
                mAdapter.setDirection(mBinding.rbBuy.isChecked());

                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Posted so the first refresh, with its spinner, runs after the layout has been processed.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        mBinding.tvType.setOnClickListener(this);
        mBinding.ivDeclare.setOnClickListener(this);
        mBinding.tvProperty.setOnClickListener(this);
        mBinding.tvProfession.setOnClickListener(this);
        mBinding.tvGrade.setOnClickListener(this);
    }

    @Override
    public void initLiveDataObserver() {
    }

    @Override
    public void onSyncLiveDataInit(int recodeId) {
    }

    //点击
    @Override
    public void onClick(View v) {
       if (v.getId() == R.id.tv_type) {
            onTvTypeClicked();
        } else if (v.getId() == R.id.iv_declare) {
            onIvDeclareClicked();
        } else if (v.getId() == R.id.tv_property) {
            onTvPropertyClicked();
        } else if (v.getId() == R.id.tv_profession) {
            onTvProfessionClicked();
        } else if (v.getId() == R.id.tv_grade) {
            onTvGradeClicked();
        }


       SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    //保理类型
    public void onTvTypeClicked() {
        showPopupWindow(mBinding.tvType,"",types);
    }
    //申报
    public void onIvDeclareClicked() {
        // Passes the displayed type text and the label of whichever direction button is checked.
        FactoringDeclareActivity.startDeclareUI(getContext(),
                mBinding.tvType.getText().toString(),
                (mBinding.rbBuy.isChecked() ? mBinding.rbBuy : mBinding.rbSale).getText().toString());
    }

    //保理 买卖
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only TextView children react, and their text is passed on as the button text.
        if (view instanceof TextView) {
            String btnTxt = ((TextView) view).getText().toString();
            FactoringInfoBean info = (FactoringInfoBean) mAdapter.getItem(position);
            if (null != info)
                FactoringDeclareActivity.startSubscribeUI(getContext(),mBinding.tvType.getText().toString(),btnTxt, info);
        }
    }
    //性质
    public void onTvPropertyClicked() {
        showPopupWindow(mBinding.tvProperty, "性质", properties);
    }
    //行业
    public void onTvProfessionClicked() {
        showPopupWindow(mBinding.tvProfession, "行业", professions);
    }
    //评级
    public void onTvGradeClicked() {
        showPopupWindow(mBinding.tvGrade, "评级", grades);
    }


    @Override
    public void onRefresh() {
        // Returns early until initView has created the adapter.
        if (null == mAdapter) return;
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        // Load-more is disabled so it cannot overlap a refresh; finishDataLoad turns it back on.
        mAdapter.setEnableLoadMore(false);
        // While a load-more is in flight, the refresh is only marked pending, and the response
        // handler starts it.
        if (mLoadingMore) {
            mRefreshPending = true;
            return;
        }
        mPageNo = 0;
        loadInfoData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe is disabled during load-more; finishDataLoad re-enables it.
        mBinding.swipeRefreshLayout.setEnabled(false);
        mLoadingMore = true;
        loadInfoData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 52021) {
            if (mLoadingMore) {
                mLoadingMore = false;
                // The load-more response is dropped without being applied, the spinner keeps
                // running, and page 0 is requested instead.
                if (mRefreshPending) {
                    mRefreshPending = false;
                    mPageNo = 0;
                    loadInfoData();
                    return;
                }
            }
            // Runs before the success check so the spinners stop on failure as well.
            finishDataLoad();
            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                List<FactoringInfoBean> data = gson.fromJson(event.getjObj(),
                        new TypeToken<List<FactoringInfoBean>>() {
                        }.getType());
                if (null == mAdapter) return;
                // Example: the first response at mPageNo 0 replaces the rows and mPageNo becomes
                // 1, so the next load-more sends pageIndex 1 and appends.
                if (mPageNo == 0) {
                    mAdapter.replaceData(data);
                } else {
                    mAdapter.addData(data);
                }
                // Fewer than 10 rows ends load-more. Exactly 10 leaves it open, even if the next
                // page comes back empty.
                if (data.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mPageNo++;
            } else if (null != mAdapter && mPageNo > 0) {
                mAdapter.loadMoreFail();
            }
        }
    }

    //行业数据来自 sticky 事件
    @Subscribe(sticky=true,threadMode = ThreadMode.MAIN)
    public void onIndustryEvent(FactoringIndustryBean factoringIndustry) {
            // "全部" at position 0 keeps popup positions one ahead of the mIndustryBeans indexes.
            List<String> professionList = new ArrayList<>();
            professionList.add("全部");
            for (FactoringIndustryBean.FactoringProfessionBean industry : factoringIndustry.getData()) {
                professionList.add(industry.getProfessionName());
            }
            professions = professionList.toArray(new String[professionList.size()]);
            mIndustryBeans = factoringIndustry.getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除行业数据
        LoadIndustryHelper.getInstance(getContext()).removeData();
    }

    private void finishDataLoad() {
        // Each step checks the current state before changing it, so repeated calls are harmless.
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
        Map<String, String> param = new HashMap<>();
        // Tag 0 sends "1" and any other type index sends "2"; buy sends direction "0" and sell
        // sends "1".
        param.put("factorType", ((Integer) mBinding.tvType.getTag()) == 0 ? "1" : "2");
        param.put("direction", mBinding.rbBuy.isChecked() ? "0": "1");
        param.put("applyType", "1");
        int professionIndex = (int) mBinding.tvProfession.getTag();
        // Without mIndustryBeans, no professionId is sent even when a non-zero index was picked
        // from the resource list.
        if (professionIndex > 0 && null != mIndustryBeans) {
            String professionId = mIndustryBeans.get(professionIndex-1).getProfessionId();
            param.put("professionId", professionId);
        }
        int mainGrade = (int) mBinding.tvGrade.getTag();
        if (mainGrade > 0) {
            // Example: tag 2, the second resource grade, sends mainGrade "1".
            param.put("mainGrade", String.valueOf(mainGrade - 1));
        }
        int companyProperty = (int) mBinding.tvProperty.getTag();
        if (companyProperty > 0) {
            // The property index is sent unshifted, unlike the grade index.
            param.put("companyProperty", String.valueOf(companyProperty));
        }
        param.put("pageSize", String.valueOf(PAGE_SIZE));
        param.put("pageIndex", String.valueOf(mPageNo));
        HttpHelper.setURLForRequest(url, param, 52021);
    }

    private void showPopupWindow(TextView tv,String title, String[] data) {
        // The selection held before the popup opens; it is compared with the new pick below.
        int position = (int) tv.getTag();
        PopupWindowUtil.showPopupWindowSpinner(getContext(), title, tv, data, position, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int pos, String content) {
                tv.setTag(pos);
                // Picking "全部" reverts the label to the title, which is an empty string for the
                // type picker.
                if("全部".equals(content)) {
                    tv.setText(title);
                } else {
                    tv.setText(content);
                }
                //只有选了不同的条件，才去刷新数据
                if(position != pos) onRefresh();
            }
        });
    }
}
