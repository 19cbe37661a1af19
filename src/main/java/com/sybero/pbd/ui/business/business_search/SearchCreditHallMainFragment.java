/*
 * Shows a paged, filterable list of credit listings loaded from the server, with a type selector,
 * a use/give direction toggle and up to three filter drop-downs whose options depend on type and
 * direction. Each filter view keeps its selected popup index in its tag. updateHeaderText rebuilds
 * the option arrays and column titles, resets those tags to 0 and posts onRefresh. loadInfoData
 * turns the tags into request parameters with an offset taken from mPageNo, and onEventMainThread
 * replaces or appends the returned page. updateHeaderText must run before any load, because
 * loadInfoData unboxes the filter tags.
 */
package com.sybero.pbd.ui.business.business_search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.bean.LocalProvinceBean;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.utils.HttpEventUtils;
import com.dz.credit.adapter.CreditHallInfoAdapter;
import com.dz.credit.bean.CreditHallBean;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own refresh, load-more and item listener, so the adapter and the swipe
 * layout call straight back into it.
 */
public class SearchCreditHallMainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Rows per page; a response shorter than this marks the last page.
     */
    private final int PAGE_SIZE = 10;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rg_direction)
    RadioGroup rgDirection;
    @BindView(R.id.rb_use)
    RadioButton rbUse;
    @BindView(R.id.rb_give)
    RadioButton rbGive;
    @BindView(R.id.iv_declare)
    ImageView ivDeclare;
    @BindView(R.id.tv_choose_type_1)
    TextView tvChooseType1;
    @BindView(R.id.tv_choose_type_2)
    TextView tvChooseType2;
    @BindView(R.id.tv_choose_type_3)
    TextView tvChooseType3;

    @BindView(R.id.list_title_1)
    TextView listTitle1;
    @BindView(R.id.list_title_2)
    TextView listTitle2;
    @BindView(R.id.list_title_3)
    TextView listTitle3;
    @BindView(R.id.list_title_4)
    TextView listTitle4;

    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Labels for the type selector; mType indexes into this array, and updateHeaderText treats
     * index 0 as institution and any other index as enterprise.
     */
    @BindArray(R.array.credit_main_select_type)
    String[] types;
    /**
     * Option lists for the three filter popups; a view tag of 0 selects slot 0, which adds no
     * request parameter.
     */
    private String[] chooseType1s;
    private String[] chooseType2s;
    private String[] chooseType3s;
    /**
     * Popup titles for the second and third filters, set by updateHeaderText.
     */
    private String mChooseTypeName2;
    private String mChooseTypeName3;

    /**
     * Index into types, read from the arguments and changed from the type popup.
     */
    private int mType = 0;
    /**
     * 0 for use (用信) and 1 for give (授信); the radio buttons' checked handlers keep it in step.
     */
    private int mDirection = 0;
    /**
     * Pages loaded since the last refresh; 0 makes the next response replace the list, and the
     * count advances only on a successful response.
     */
    private int mPageNo = 0;

    private CreditHallInfoAdapter mAdapter;
    /**
     * Provinces sorted by numeric code; entry i matches chooseType1s[i + 1].
     */
    private List<LocalProvinceBean> mProvinceBeans;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_credit_hall_main;
    }


    @Override
    protected void initDate() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both keys default to 0 when the fragment has no arguments.
            mType = bundle.getInt("creditType", 0);
            mDirection = bundle.getInt("direction", 0);
        }

        String jsonStr = FileUtils.readAssetJsonFile(getContext(), "area2.json");
        mProvinceBeans = gson.fromJson(jsonStr, new TypeToken<List<LocalProvinceBean>>() {
        }.getType());

        // Codes are compared as parsed integers, so they must be numeric strings; this order fixes
        // both the region popup order and the index mapping in loadInfoData.
        Collections.sort(mProvinceBeans, new Comparator<LocalProvinceBean>() {
            @Override
            public int compare(LocalProvinceBean o1, LocalProvinceBean o2) {
                return Integer.parseInt(o1.getCode()) - Integer.parseInt(o2.getCode());
            }
        });

        // One extra slot keeps index 0 for the "all" label; e.g. 31 provinces give a 32-entry
        // array, with province k at k + 1.
        chooseType1s = new String[mProvinceBeans.size() + 1];
        chooseType1s[0] = getString(R.string.all);
        for (int i = 0; i < mProvinceBeans.size(); i++) {
            chooseType1s[i + 1] = mProvinceBeans.get(i).getName();
        }
    }

    @Override
    protected void initView() {

        // The tag holds the selected index so showPopupWindow can mark it and detect a real
        // change.
        tvType.setTag(mType);
        tvType.setText(types[mType]);

        swipeRefreshLayout.setOnRefreshListener(this);
        // 设置下拉刷新圆圈的颜色
        swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CreditHallInfoAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Scrolling rvInfo to the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rvInfo);
        mAdapter.setEmptyView(R.layout.empty_bg, rvInfo);
        mAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(Color.TRANSPARENT);
        rvInfo.setAdapter(mAdapter);

        // Checking a button, when that changes its state, runs its bound handler, which calls
        // updateHeaderText and so posts the first load.
        if (mDirection == 0) {
            rbUse.setChecked(true);
        } else {
            rbGive.setChecked(true);
        }
    }

    @OnClick(R.id.tv_type)
    public void onTvTypeClicked() {
        // With an empty title the selector's text is never swapped for a title and always shows
        // the picked label.
        showPopupWindow("", tvType, types);
    }

    @OnCheckedChanged(R.id.rb_use)
    public void onRbUseCheckedChanged(boolean isChecked) {
        // Both handlers write the same value for the same state, so the order in which RadioGroup
        // unchecks one button and checks the other does not matter; only the newly checked side
        // rebuilds headers, giving one reload per switch.
        mDirection = isChecked ? 0 : 1;
        if (isChecked) {
            updateHeaderText();
        }
    }

    @OnCheckedChanged(R.id.rb_give)
    public void onRbGiveCheckedChanged(boolean isChecked) {
        mDirection = isChecked ? 1 : 0;
        if (isChecked) {
            updateHeaderText();
        }
    }

    /**
     * Passes 0 for use and 1 for give, the same encoding as mDirection.
     */
    @OnClick(R.id.iv_declare)
    public void onIvDeclareClicked() {
        // 发布意向
        CreditDeclareActivity.startDeclareUI(getContext(), mType, rbUse.isChecked() ? 0 : 1);
    }

    @OnClick(R.id.tv_choose_type_1)
    public void onTvChooseType1Clicked() {
        // Region popup; choosing slot 0 shows the title 区域 instead of the "all" label.
        showPopupWindow("区域", tvChooseType1, chooseType1s);
    }

    @OnClick(R.id.tv_choose_type_2)
    public void onTvChooseType2Clicked() {
        showPopupWindow(mChooseTypeName2, tvChooseType2, chooseType2s);
    }

    @OnClick(R.id.tv_choose_type_3)
    public void onTvChooseType3Clicked() {
        showPopupWindow(mChooseTypeName3, tvChooseType3, chooseType3s);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mAdapter.onExpand(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tv_business child opens the subscribe screen; taps on other children are
        // ignored.
        if (view.getId() == R.id.tv_business) {
            CreditHallBean creditHallBean = mAdapter.getItem(position);
            if (creditHallBean != null) {
                CreditDeclareActivity.startSubscribeUI(getContext(), creditHallBean);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Guards calls that arrive before initView has created the adapter, such as one from
        // onHiddenChanged.
        if (mAdapter == null) {
            return;
        }
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // Load-more is switched off and the page reset to 0 so the coming response replaces the
        // list instead of appending to it; finishDataLoad turns load-more back on.
        mAdapter.setEnableLoadMore(false);
        mPageNo = 0;
        loadInfoData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The swipe gesture is blocked during a load-more so a refresh cannot reset mPageNo
        // mid-request; mPageNo is left as is, so the request asks for the next page.
        swipeRefreshLayout.setEnabled(false);
        loadInfoData();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // 82001 is the request code that loadInfoData passes to setURLForRequest.
        if (event.getWhat() == 82001) {
            // Spinner and gestures are restored before the success check, so a failed request also
            // unlocks the list; on failure mPageNo is not advanced, and the same page is requested
            // again.
            finishDataLoad();
            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                List<CreditHallBean> creditHallBeans = gson.fromJson(event.getjObj(), new TypeToken<List<CreditHallBean>>() {
                }.getType());
                if (mAdapter == null) {
                    return;
                }
                if (mPageNo == 0) {
                    mAdapter.replaceData(creditHallBeans);
                } else {
                    mAdapter.addData(creditHallBeans);
                }

                // E.g. a page of 7 rows ends paging; exactly 10 rows leaves load-more active, and
                // an empty next page then ends it.
                if (creditHallBeans.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

                mPageNo++;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The refresh is posted to the view's queue, and it is skipped while a load is already
            // showing its spinner.
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                // 请求后台数据
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                });
            }
        }
    }

    private void updateHeaderText() {
        // Every filter tag goes back to 0, the no-filter choice, because the option arrays below
        // change length and meaning with type and direction.
        tvChooseType1.setTag(0);
        tvChooseType1.setText("区域");

        tvChooseType2.setTag(0);
        tvChooseType3.setTag(0);
        if (mType == 0) { // 机构
            tvChooseType3.setVisibility(View.VISIBLE);

            // 监管评级，首位留给“全部”
            String[] chooseType2s = getResources().getStringArray(R.array.credit_supervise_grade);
            // Length + 1 leaves slot 0 free for 全部, set below; e.g. 5 grades occupy indices 1 to
            // 5.
            this.chooseType2s = new String[chooseType2s.length + 1];
            System.arraycopy(chooseType2s, 0, this.chooseType2s, 1, chooseType2s.length);

            if (mDirection == 0) { // 用信
                listTitle1.setText("用信机构");
                listTitle2.setText("区域");
                listTitle3.setText("监管评级");
                listTitle4.setText("期望额度(亿)");

                tvChooseType2.setText("监管评级");
                tvChooseType3.setText("总资产");
                tvChooseType3.setWidth(DensityUtils.dp2px(getContext(), 72));

                mChooseTypeName2 = "监管评级";
                mChooseTypeName3 = "总资产";
                chooseType3s = getResources().getStringArray(R.array.credit_give_total_assets); // 总资产
            } else { //  授信
                listTitle1.setText("授信机构");
                listTitle2.setText("可授区域");
                listTitle3.setText("监管评级");
                listTitle4.setText("可授额度(亿)");

                tvChooseType2.setText("监管评级");
                tvChooseType3.setText("可授额度");
                tvChooseType3.setWidth(DensityUtils.dp2px(getContext(), 80));

                mChooseTypeName2 = "监管评级";
                mChooseTypeName3 = "可授额度";
                chooseType3s = getResources().getStringArray(R.array.credit_give_limit_organization); // 可授额度
                List<String> data = new ArrayList<>(Arrays.asList(this.chooseType2s));
                // The give direction adds a trailing 不限 option after the grades.
                data.add("不限");
                this.chooseType2s = data.toArray(new String[data.size()]);
            }
            this.chooseType2s[0] = "全部";
            // This overwrites the first entry of the loaded resource array, so that entry becomes
            // the no-filter slot.
            this.chooseType3s[0] = "全部";
        } else { // 企业
            if (mDirection == 0) { // 用信
                listTitle1.setText("用信企业");
                listTitle2.setText("区域");
                listTitle3.setText("总资产(万)");
                listTitle4.setText("期望额度(万)");

                // Enterprise mode hides the third filter; its tag stays 0, so loadInfoData sends
                // no third-filter parameter even though chooseType3s keeps its old values.
                tvChooseType3.setVisibility(View.GONE);
                tvChooseType2.setText("企业性质");

                mChooseTypeName2 = "企业性质";
                // Used as loaded, so the resource's first entry is the no-filter option at tag 0.
                chooseType2s = getResources().getStringArray(R.array.credit_main_select_2_qy_xingzhi);
            } else { //  授信
                listTitle1.setText("授信机构");
                listTitle2.setText("可授区域");
                listTitle3.setText("增信要求");
                listTitle4.setText("可授额度(万)");

                tvChooseType3.setVisibility(View.GONE);
                tvChooseType2.setText("增信要求");

                mChooseTypeName2 = "增信要求";
                chooseType2s = getResources().getStringArray(R.array.credit_give_way); // 增信要求
                List<String> data = new ArrayList<>(Arrays.asList(chooseType2s));
                // Prepending shifts every give-way option up by one, keeping tag 0 as 全部.
                data.add(0, "全部");
                chooseType2s = data.toArray(new String[data.size()]);
            }
        }

        // The reload is posted rather than called directly, so it runs after the current handler
        // finishes, including the first pass from initView.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void finishDataLoad() {
        // Undoes what onRefresh or onLoadMoreRequested switched off, whichever started the
        // request.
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
        String url = getString(R.string.base_url) + getString(R.string.url_credit_list_info);
        Map<String, String> params = new HashMap<>();
        // The server expects 1-based codes; e.g. mType 0 and mDirection 1 send type=1 and
        // direction=2.
        params.put("type", String.valueOf(mType + 1));
        params.put("direction", String.valueOf(mDirection + 1));

        // Tag k > 0 maps to mProvinceBeans[k - 1]; e.g. tag 3 sends the code of the third sorted
        // province.
        int areaTagIndex = (int) tvChooseType1.getTag();
        if (areaTagIndex > 0 && mProvinceBeans != null) {
            params.put("provinceId", mProvinceBeans.get(areaTagIndex - 1).getCode());
        }

        int tagIndex2 = (int) tvChooseType2.getTag();
        // The second filter's meaning follows the mode: grade for institutions, enterprise nature
        // for enterprise use, credit-enhancement requirement for enterprise give; the selected
        // label itself is sent as the value.
        if (tagIndex2 > 0) {
            if (mType == 0) {
                params.put("grade", chooseType2s[tagIndex2]); // 监管评级
            } else {
                if (rbUse.isChecked()) {
                    params.put("orgNature", chooseType2s[tagIndex2]); // 企业性质
                } else {
                    params.put("guarantee", chooseType2s[tagIndex2]); // 增信要求
                }
            }
        }

        int tagIndex3 = (int) tvChooseType3.getTag();
        if (tagIndex3 > 0) {

            // Institution use sends the total-assets label unchanged; every other case with the
            // third filter set treats the label as a limit range.
            if (mType == 0 && rbUse.isChecked()) {
                params.put("totalAssets", chooseType3s[tagIndex3]); // 总资产
            } else {
                // StringUtils.getDigitsFromString writes into this two-slot array; slot 0 is sent
                // as creditLimitFrom and slot 1 as creditLimitTo.
                String[] results = new String[2];
                //判断数字区间
                StringUtils.getDigitsFromString(chooseType3s[tagIndex3], results);
                params.put("creditLimitFrom", results[0]);
                params.put("creditLimitTo", results[1]);
            }
        }
        // Offset paging: begin is mPageNo times 10, the same number as PAGE_SIZE; e.g. the third
        // page (mPageNo 2) sends begin=20 and step=10.
        params.put("begin", String.valueOf(mPageNo * 10));
        params.put("step", String.valueOf(PAGE_SIZE));
        setURLForRequest(url, params, 82001);
    }

    private void showPopupWindow(final String title, final TextView target, final String[] array) {
        // When a title is given, the target shows the category name while the popup is open.
        if (!TextUtils.isEmpty(title)) target.setText(title);
        final int index = (int) target.getTag();
        PopupWindowUtil.showPopupWindowSpinner(getContext(), title, target, array, index, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                // Position 0 with a title shows the title instead of the "all" label; otherwise
                // the picked item's text is shown.
                target.setText(!TextUtils.isEmpty(title) && position == 0 ? title : array[position]);
                // Re-picking the current item does nothing. A type change reloads through
                // updateHeaderText, which also rebuilds the filters; any other filter change
                // reloads directly.
                if (index != position) {
                    target.setTag(position);
                    if (target == tvType) {
                        mType = position;
                        updateHeaderText();
                    } else {
                        onRefresh();
                    }
                }
            }
        });
    }
}
