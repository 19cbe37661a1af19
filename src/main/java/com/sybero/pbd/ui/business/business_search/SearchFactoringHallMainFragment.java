/*
 * Shows a paged, filterable list of factoring listings. Four popup filters and a buy/sell radio
 * choice store their selections as integer tags on their views, and loadInfoData turns those tags
 * into request parameters. A pull-to-refresh, a direction change or a changed filter goes through
 * onRefresh, which restarts at page 0, while the adapter's load-more callback asks for the next
 * page. Both paths send the same request, and the reply is handled in onEventMainThread. mPageNo,
 * mLoadingMore and mRefreshPending are shared so that a refresh asked for during a page load is
 * deferred and replayed instead of mixing results. Profession choices come from industry data
 * delivered as a sticky event.
 */
package com.sybero.pbd.ui.business.business_search;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.bean.FactoringIndustryBean;
import com.sybero.factoring.bean.FactoringInfoBean;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.helper.LoadIndustryHelper;
import com.dz.base.utils.HttpEventUtils;
import com.google.gson.reflect.TypeToken;
import com.sybero.factoring.adpater.FactoringHallInfoAdapter;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFactoringHallMainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindArray(R.array.factoring_main_select)
    String[] types;
    @BindArray(R.array.factoring_hall_select_two)
    String[] properties;
    @BindArray(R.array.factoring_pingji_data)
    String[] grades;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rb_buy)
    RadioButton rbBuy;
    @BindView(R.id.rb_sale)
    RadioButton rbSale;
    @BindView(R.id.rg_direction)
    RadioGroup rgDirection;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_grade)
    TextView tvGrade;

    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private List<FactoringIndustryBean.FactoringProfessionBean> mIndustryBeans;

    /**
     * Profession labels. onIndustryEvent sets them to 全部 followed by each industry name, so index
     * i > 0 matches mIndustryBeans entry i - 1.
     */
    private String[] professions;


    /**
     * Page length sent to the server. A reply with fewer items than this marks the last page.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Zero-based index of the next page to request; a refresh resets it to 0, and it advances only
     * after a successful reply.
     */
    private int mPageNo = 0;

    /**
     * True from a load-more request until its reply; while it is set, onRefresh defers instead of
     * sending a second request.
     */
    private boolean mLoadingMore = false;
    /**
     * Set when a refresh arrives during a load-more; that load-more reply is then discarded and
     * page 0 is requested.
     */
    private boolean mRefreshPending = false;

    private String url;

    private FactoringHallInfoAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_factoring_hall_main;
    }


    @Override
    protected void initDate() {
        super.initDate();
        // The null check keeps a profession list that onIndustryEvent may already have built.
        if (professions == null) {
            professions = getResources().getStringArray(R.array.factoring_hall_select_three);
        }
        // Prepends 全部 so that index 0 means no grade filter and each resource grade moves up by
        // one; loadInfoData undoes the shift when it sends mainGrade.
        List<String> mData = new ArrayList<>();
        mData.add("全部");
        mData.addAll(Arrays.asList(grades));
        grades = mData.toArray(new String[mData.size()]);

        url = getString(R.string.base_url) + getString(R.string.url_factor_list_info);

        LoadIndustryHelper.getInstance(getContext()).loadIndustryData();
    }

    @Override
    protected void initView() {
        int factorTypeIndex = 0;
        boolean direction = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // factorType indexes types directly, so a value outside that array fails at setText
            // below.
            factorTypeIndex = arguments.getInt("factorType", 0);
            direction = arguments.getBoolean("direction", false);
        }
        tvType.setTag(factorTypeIndex);
        tvType.setText(types[factorTypeIndex]);
        // The button is checked before the group listener is attached further down, so this
        // initial choice does not start a refresh.
        if (direction) {
            rbSale.setChecked(true);
        } else {
            rbBuy.setChecked(true);
        }

        // Tag 0 on a filter means no filter; the label shows the filter's name until a real choice
        // is made.
        tvProperty.setTag(0);
        tvProperty.setText("性质");
        tvProfession.setTag(0);
        tvProfession.setText("行业");
        tvGrade.setTag(0);
        tvGrade.setText("评级");

        swipeRefreshLayout.setOnRefreshListener(SearchFactoringHallMainFragment.this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);

        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FactoringHallInfoAdapter(getContext());
        mAdapter.setOnItemChildClickListener(SearchFactoringHallMainFragment.this);
        mAdapter.setOnLoadMoreListener(SearchFactoringHallMainFragment.this, rvInfo);
        mAdapter.setEmptyView(R.layout.empty_bg, rvInfo);
        // Color 0 is fully transparent, so the list's own background shows through the empty view.
        mAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(0);
        mAdapter.setDirection(rbBuy.isChecked());
        rvInfo.setAdapter(mAdapter);
        rgDirection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Direction is one of the request parameters, so any change reloads from page 0.
                onRefresh();
                mAdapter.setDirection(rbBuy.isChecked());
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Posted so the first load and its spinner start once the view is attached, not during
        // setup.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @OnClick(R.id.tv_type)
    public void onTvTypeClicked() {
        showPopupWindow(tvType, "", types);
    }

    @OnClick(R.id.iv_declare)
    public void onIvDeclareClicked() {
        // Passes the shown type label and the label of whichever direction button is checked.
        FactoringDeclareActivity.startDeclareUI(getContext(), tvType.getText().toString(), rbBuy.isChecked() ? rbBuy.getText().toString() : rbSale.getText().toString());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked child's text is passed on as the status; children that are not text views,
        // and positions with no item, are ignored.
        if (view instanceof TextView) {
            String status = ((TextView) view).getText().toString();
            FactoringInfoBean item = mAdapter.getItem(position);
            if (item != null) {
                FactoringDeclareActivity.startSubscribeUI(getContext(), tvType.getText().toString(), status, item);
            }
        }
    }

    @OnClick(R.id.tv_property)
    public void onTvPropertyClicked() {
        showPopupWindow(tvProperty, "性质", properties);
    }

    @OnClick(R.id.tv_profession)
    public void onTvProfessionClicked() {
        showPopupWindow(tvProfession, "行业", professions);
    }

    @OnClick(R.id.tv_grade)
    public void onTvGradeClicked() {
        showPopupWindow(tvGrade, "评级", grades);
    }

    @Override
    public void onRefresh() {
        // mAdapter is null until initView has run, so an earlier refresh does nothing.
        if (mAdapter == null) {
            return;
        }
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // Load-more is switched off so that no next-page request starts while page 0 reloads;
        // finishDataLoad switches it back on.
        mAdapter.setEnableLoadMore(false);
        // A page request is still in flight, so the refresh is only flagged. The reply handler
        // restarts from page 0 when that reply comes, and the spinner keeps running meanwhile.
        if (mLoadingMore) {
            mRefreshPending = true;
            return;
        }
        mPageNo = 0;
        loadInfoData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads; finishDataLoad re-enables it.
        swipeRefreshLayout.setEnabled(false);
        mLoadingMore = true;
        loadInfoData();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // 52021 is the request code that loadInfoData passes to setURLForRequest, so only replies
        // to that request are handled here.
        if (event.getWhat() == 52021) {
            if (mLoadingMore) {
                mLoadingMore = false;
                // Filters or direction may have changed since this page was requested, so the
                // reply is dropped and page 0 is requested. The spinner stays on until that reply
                // arrives.
                if (mRefreshPending) {
                    mRefreshPending = false;
                    mPageNo = 0;
                    loadInfoData();
                    return;
                }
            }
            finishDataLoad();
            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                List<FactoringInfoBean> list = gson.fromJson(event.getjObj(), new TypeToken<List<FactoringInfoBean>>() {
                }.getType());
                if (mAdapter == null) {
                    return;
                }
                if (mPageNo == 0) {
                    mAdapter.replaceData(list);
                } else {
                    mAdapter.addData(list);
                }
                // Example: a page of 7 items is below 10, so load-more ends. A page of exactly 10
                // leaves it open, and one more request is needed to find out that nothing follows.
                if (list.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mPageNo++;
            } else if (mAdapter != null && mPageNo > 0) {
                mAdapter.loadMoreFail();
            }
        }
    }

    /**
     * Sticky, so the latest industry data is delivered even if it was posted before this fragment
     * subscribed; the handler runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onIndustryEvent(FactoringIndustryBean event) {
        List<String> mData = new ArrayList<>();
        // 全部 at index 0 keeps the popup index one ahead of mIndustryBeans, as loadInfoData
        // expects.
        mData.add("全部");
        for (FactoringIndustryBean.FactoringProfessionBean bean : event.getData()) {
            mData.add(bean.getProfessionName());
        }
        professions = mData.toArray(new String[mData.size()]);

        mIndustryBeans = event.getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadIndustryHelper.getInstance(getContext()).removeData();
    }

    /**
     * Undoes what onRefresh and onLoadMoreRequested switched off. Each step is skipped when its
     * view or adapter is null or is already in the wanted state.
     */
    private void finishDataLoad() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isEnabled()) {
            swipeRefreshLayout.setEnabled(true);
        }
        if (mAdapter != null && !mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    private void loadInfoData() {
        Map<String, String> params = new HashMap<>();
        // Type tag 0 sends factorType 1 and any other index sends 2. A checked buy button sends
        // direction 0, and sale sends 1.
        params.put("factorType", ((int) tvType.getTag()) == 0 ? "1" : "2");
        params.put("direction", rbBuy.isChecked() ? "0" : "1");
        params.put("applyType", "1");
        int selected = (int) tvProfession.getTag();
        // professionId is sent only after industry data has arrived; for example, tag 3 sends the
        // id of mIndustryBeans entry 2.
        if (selected > 0 && mIndustryBeans != null) {
            params.put("professionId", mIndustryBeans.get(selected - 1).getProfessionId());
        }
        selected = (int) tvGrade.getTag();
        // Tag 3 sends mainGrade 2, the third entry of the resource array before initDate prepended
        // 全部.
        if (selected > 0) {
            params.put("mainGrade", String.valueOf(selected - 1));
        }
        selected = (int) tvProperty.getTag();
        // The property tag is sent as is, so tag 2 sends companyProperty 2, and 0 sends nothing.
        if (selected > 0) {
            params.put("companyProperty", String.valueOf(selected));
        }
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("pageIndex", String.valueOf(mPageNo));
        setURLForRequest(url, params, 52021);
    }

    private void showPopupWindow(final TextView target, final String title, String[] content) {
        // The current tag preselects the matching row in the popup.
        final int selected = (int) target.getTag();
        PopupWindowUtil.showPopupWindowSpinner(getContext(), title, target, content, selected, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                target.setTag(position);
                // Choosing 全部 puts the filter's name back as its label, while the tag records its
                // index.
                if ("全部".equals(content)) {
                    target.setText(title);
                } else {
                    target.setText(content);
                }
                // Picking the current choice again does not reload.
                if (selected != position) {
                    onRefresh();
                }
            }
        });
    }
}
