/*
 * Shows a paged, filterable list of credit entries loaded from a server. Two switches shape the
 * screen: a category (mType, picked by the title tabs or the type popup) and a direction
 * (mDirection, picked by rbUse/rbGive). Together they decide the column headings, the filter
 * options and the request parameters. The selected index of each filter button and of the type
 * button is kept in that view's tag, so updateHeaderText must set those tags before loadInfoData
 * reads them. Any change of category, direction or filter resets paging and posts onRefresh, and
 * the answer comes back through onEventMainThread under request code 82001.
 */
package com.dz.credit.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.bean.LocalProvinceBean;
import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.base.view.BillSelectButton;
import com.dz.credit.R;
import com.dz.credit.adapter.CreditHallInfoAdapter;
import com.dz.credit.bean.CreditHallBean;
import com.dz.credit.databinding.FragmentCreditHallMainBinding;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.credit.viewmodel.CreditHallMainViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class  CreditHallMainFragment extends BaseMvvmFragment<FragmentCreditHallMainBinding, CreditHallMainViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener , View.OnClickListener{
    /**
     * Rows asked for per request; the same value is the step parameter and the threshold that ends
     * load-more.
     */
    private final int PAGE_SIZE = 10;

    /**
     * Category index, 0 or 1. It selects the checked title tab and indexes types, and is sent to
     * the server as mType + 1.
     */
    private int mType = 0;
    /**
     * Direction index, 0 or 1. It indexes yongxin_data and picks rbUse (0) or rbGive (1); the
     * server gets mDirection + 1.
     */
    private int mDirection = 0;
    /**
     * Number of pages already loaded. It is reset to 0 by onRefresh and advanced after each
     * successful response, so page 0 replaces the list and later pages append.
     */
    private int mPageNo = 0;
    private CreditHallInfoAdapter mAdapter;
    String[] types;
    private String mChooseTypeName2;
    /**
     * Region options. Slot 0 is the "all" entry, so entry i maps to mProvinceBeans index i - 1.
     */
    private String[] chooseType1s;
    /**
     * Second-filter options rebuilt by updateHeaderText for the current category and direction;
     * slot 0 means no filter.
     */
    private String[] chooseType2s;
    /**
     * Third-filter options rebuilt by updateHeaderText; slot 0 means no filter, and the entry at
     * the chosen index is sent as a parameter.
     */
    private String[] chooseType3s;
    private String mChooseTypeName3;
    private List<LocalProvinceBean> mProvinceBeans;
    private String[] yongxin_data = new String[]{"用信","授信"};
    /**
     * Last picked entry of the tool menu, passed back so the popup opens with it preselected.
     */
    private int currentIndex = 0 ;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_credit_hall_main;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a BaseMaidianEvent carrying this page's name, title and class name when the
        // fragment is destroyed.
        EventBus.getDefault().post(new BaseMaidianEvent("CreditHallMainFragment", "资金——信息厅", "com.dz.credit.ui.CreditHallMainFragment"));
    }

    @Override
    public void initLiveDataObserver() {
    }

    @Override
    public void onSyncLiveDataInit(int dataType) {
    }

    @Override
    protected void initDate() {
        // types is indexed by mType in initView, so mType from the arguments must be a valid index
        // into this array.
        types = getResources().getStringArray(R.array.credit_main_select_type);
        EventBus.getDefault().post(new BaseMaidianEvent("CreditHallMainFragment"));

        Bundle args = getArguments();
        if (null != args) {
            // Missing arguments leave the defaults of 0 for both category and direction.
            mType = args.getInt("creditType", 0);
            mDirection = args.getInt("direction", 0);
        }

        // Loads the province list from the bundled asset file and parses it with the shared gson
        // instance into LocalProvinceBean objects.
        String area_json = FileUtils.readAssetJsonFile(getContext(), "area2.json");
        mProvinceBeans = gson.fromJson(area_json, new TypeToken<List<LocalProvinceBean>>(){}.getType());
        // Sorts provinces by their code read as an integer, so every code must be a numeric string
        // or parseInt throws NumberFormatException. For example, codes "32" and "110000" order as
        // 32 before 110000.
        Collections.sort(mProvinceBeans, new Comparator<LocalProvinceBean>() {
            @Override
            public int compare(LocalProvinceBean lhs, LocalProvinceBean rhs) {
                return Integer.parseInt(lhs.getCode()) - Integer.parseInt(rhs.getCode());
            }
        });

        // One extra slot for the "all" entry at index 0. With 34 provinces the array has 35
        // entries, and choosing entry 5 later sends mProvinceBeans.get(4).getCode().
        chooseType1s = new String[mProvinceBeans.size() + 1];
        chooseType1s[0] = getString(R.string.all);
        for (int j = 0; j < mProvinceBeans.size(); j++) {
            chooseType1s[j + 1] = mProvinceBeans.get(j).getName();
        }
    }

    @Override
    protected void initView() {
        // The type button's tag holds the selected index, which showPopupWindow reads as the
        // current selection.
        mBinding.tvType.setTag(mType);
        mBinding.tvType.setText(types[mType]);
        if (mType == 0) {
            mBinding.titleLeftRb.setChecked(true);
        } else {
            mBinding.titleRightRb.setChecked(true);
        }
        // mDirection must be 0 or 1 here, or indexing the two-entry array throws.
        mBinding.yongxinSelect.setText(yongxin_data[mDirection]);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CreditHallInfoAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Load-more is tied to rvInfo; the adapter calls onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mBinding.rvInfo);

        // Empty View
        mAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvInfo);
        // Makes the empty view's container fully transparent, because alpha 0 in ARGB 0x00000000
        // lets the fragment background show through.
        mAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(0x00000000);

        mBinding.rvInfo.setAdapter(mAdapter);

        // These listeners are registered before setChecked below, so the initial check can run
        // updateHeaderText. That call sets the filter tags and posts the first refresh that
        // loadInfoData depends on.
        mBinding.rbUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbUseCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.rbGive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbGiveCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Checking one button of the pair fires its listener with true, which sets mDirection and
        // rebuilds headers.
        if (mDirection == 0) {
            mBinding.rbUse.setChecked(true);
        } else {
            mBinding.rbGive.setChecked(true);
        }
        mBinding.tvType.setOnClickListener(this);
        mBinding.ivDeclare.setOnClickListener(this);
        mBinding.tvChooseType1.setOnClickListener(this);
        mBinding.tvChooseType2.setOnClickListener(this);
        mBinding.tvChooseType3.setOnClickListener(this);
        mBinding.shenbaoClick.setOnClickListener(this);
        mBinding.titleLeftRb.setOnClickListener(this);
        mBinding.titleRightRb.setOnClickListener(this);
        mBinding.yongxinSelect.setOnClickListener(this);
        mBinding.backTv.setOnClickListener(this);
        mBinding.toolTv.setOnClickListener(this);
        mBinding.yongxinSelect.setImgVisible(false);
        // The direction spinner only displays the current direction; with the view disabled and
        // its arrow hidden, direction is changed through rbUse/rbGive.
        mBinding.yongxinSelect.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; every branch falls through to the click tracking call at the end.
        if (view.getId() == R.id.tv_type){
            onTvTypeClicked();
        }else if (view.getId() == R.id.iv_declare){
            onIvDeclareClicked();
        }else if (view.getId() == R.id.tv_choose_type_1){
            onTvChooseType1Clicked();
        }else if (view.getId() == R.id.tv_choose_type_2){
            onTvChooseType2Clicked();
        }else if (view.getId() == R.id.tv_choose_type_3){
            onTvChooseType3Clicked();
        }else if (view.getId() == R.id.shenbao_click){
            // The declare link reuses the declare button's handler.
            onIvDeclareClicked();
        }else if (view.getId() == R.id.title_left_rb){
            // The title tabs set the category directly and store it in the type button's tag, so
            // the type popup preselects the same index.
            mType = 0;
            mBinding.tvType.setTag(mType);
            updateHeaderText();
        }else if (view.getId() == R.id.title_right_rb){
            mType = 1;
            mBinding.tvType.setTag(mType);
            updateHeaderText();
        }else if (view.getId() == R.id.yongxin_select){
            // Picking an entry stores its index as the new direction and rebuilds headers, which
            // also triggers a refresh.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.yongxinSelect, yongxin_data, mDirection, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String selectString) {
                    mBinding.yongxinSelect.setText(yongxin_data[position]);
                    mDirection = position;
                    updateHeaderText();
                }
            });
        }else if (view.getId() == R.id.back_tv){
            getActivity().finish();
        }else if (view.getId() == R.id.tool_tv){
            // Single-entry tool menu; its only choice, index 0, opens the credit search screen.
            String[] tool_title_data = {"产品速配"};
            PopupWindowUtil.showPopupWindowSpinnerNew_Blue_bg(
                    getActivity(),
                    mBinding.toolTv, tool_title_data, currentIndex, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String selectString) {
                    currentIndex = position;
                    if (currentIndex == 0){
                        ARouterGoHelper.goCreditSearchActivity();
                    }
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void onTvTypeClicked() {
        // An empty title makes showPopupWindow always show the picked array entry, never a title.
        showPopupWindow("", mBinding.tvType, types);
    }

    public void onRbUseCheckedChanged(boolean isChecked) {
        // Unchecking rbUse also sets mDirection to 1, so the value stays right whichever button's
        // listener runs last. Only the newly checked side rebuilds headers, which avoids two
        // refreshes per switch.
        mDirection = isChecked ? 0 : 1;
        if (isChecked) {
            updateHeaderText();
        }
    }

    public void onRbGiveCheckedChanged(boolean isChecked) {
        mDirection = isChecked ? 1 : 0;
        if (isChecked) {
            updateHeaderText();
        }
    }

    public void onIvDeclareClicked() {
        // The declare screen's flag comes from rbUse's checked state, 0 for rbUse and 1 otherwise,
        // together with the current category.
        int flag = mBinding.rbUse.isChecked() ? 0 : 1;
        CreditDeclareActivity.startDeclareUI(getContext(), mType, flag);
    }

    public void onTvChooseType1Clicked() {
        showPopupWindow("区域", mBinding.tvChooseType1, chooseType1s);
    }

    public void onTvChooseType2Clicked() {
        showPopupWindow(mChooseTypeName2, mBinding.tvChooseType2, chooseType2s);
    }

    public void onTvChooseType3Clicked() {
        showPopupWindow(mChooseTypeName3, mBinding.tvChooseType3, chooseType3s);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row asks the adapter to expand or collapse it at that position.
        mAdapter.onExpand(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_business) {
            // getItem may return null for a position outside the data, so the subscribe screen
            // only opens for a real bean.
            CreditHallBean bean = (CreditHallBean) mAdapter.getItem(position);
            if (null != bean) {
                CreditDeclareActivity.startSubscribeUI(getContext(), bean);
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh posted before initView has built the adapter is ignored.
        if (mAdapter == null)
            return;

        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        // Load-more is turned off while page 0 reloads, so a scroll cannot request page 1 from
        // stale state; finishDataLoad turns it back on.
        mAdapter.setEnableLoadMore(false);
        // Resets to page 0, so loadInfoData sends begin 0 and the response replaces the list.
        mPageNo = 0;
        loadInfoData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a further page loads, so it cannot reset mPageNo
        // mid-request; finishDataLoad re-enables it.
        mBinding.swipeRefreshLayout.setEnabled(false);
        loadInfoData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // 82001 is the request code loadInfoData passes to HttpHelper, so only this list's
        // responses are handled here.
        if (event.getWhat() == 82001) {
            // The spinner and the paging switches are reset before the success check, so a failed
            // request does not leave the list stuck loading.
            finishDataLoad();
            if (!HttpEventUtils.isResponseSuccess(getContext(), event))
                return;

            List<CreditHallBean> list = gson.fromJson(event.getjObj(), new TypeToken<List<CreditHallBean>>() {}.getType());

            // mAdapter 可能尚未初始化
            if (mAdapter == null)
                return;

            // On the first page the new list replaces the old data; on later pages it is appended.
            if (mPageNo == 0) {
                mAdapter.replaceData(list);
            } else {
                mAdapter.addData(list);
            }

            // A short page marks the end. With PAGE_SIZE 10, a page of 7 stops further load-more,
            // while exactly 10 allows another request with begin advanced by 10.
            if (list.size() < PAGE_SIZE) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            // Advances only after a successful parse, so a failed page is requested again at the
            // same offset.
            mPageNo++;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes every time the fragment becomes visible, unless a refresh is already showing.
        // Posting defers it until the view is laid out.
        if (hidden)
            return;

        if (mBinding.swipeRefreshLayout != null && !mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    private void updateHeaderText() {
        // Resets all three filters to index 0 ("no filter") whenever category or direction
        // changes, because old indexes would point into arrays that are replaced below.
        mBinding.tvChooseType1.setTag(0);
        mBinding.tvChooseType1.setText("区域");
        mBinding.tvChooseType2.setTag(0);
        mBinding.tvChooseType3.setTag(0);

        // Category 0 uses the grade list for filter two, with the third filter's list depending on
        // direction. Category 1 uses enterprise-nature or guarantee lists and credit-limit ranges.
        if (mType == 0) {
            mBinding.tvChooseType3.setVisibility(View.VISIBLE);
            String[] creditGrade = getResources().getStringArray(R.array.credit_supervise_grade);
            // Copies the grades shifted by one, leaving slot 0 for the "all" entry set below. For
            // example, 4 grades give a 5-entry array.
            chooseType2s = new String[creditGrade.length + 1];
            System.arraycopy(creditGrade, 0, chooseType2s, 1, creditGrade.length);
            if (mDirection == 0) {
                mBinding.listTitle1.setText("用信机构");
                mBinding.listTitle2.setText("可授区域");
                mBinding.listTitle3.setText("监管评级");
                mBinding.listTitle4.setText("可授额度(亿)");
                mBinding.tvChooseType2.setText("监管评级");
                mBinding.tvChooseType3.setText("总资产");
                mChooseTypeName2 = "监管评级";
                mChooseTypeName3 = "总资产";
                // Direction 0 in category 0 lists total-asset ranges, sent by loadInfoData as
                // totalAssets.
                chooseType3s = getResources().getStringArray(R.array.credit_give_total_assets);
            } else {
                mBinding.listTitle1.setText("授信机构");
                mBinding.listTitle2.setText("可授区域");
                mBinding.listTitle3.setText("监管评级");
                mBinding.listTitle4.setText("可授额度(亿)");
                mBinding.tvChooseType2.setText("监管评级");
                mBinding.tvChooseType3.setText("总资产");
                mChooseTypeName2 = "监管评级";
                mChooseTypeName3 = "总资产";
                chooseType3s = getResources().getStringArray(R.array.credit_give_limit_organization);
                // Direction 1 appends one more choice after the grades, so 4 grades give 6
                // entries.
                List<String> list = new ArrayList<>(Arrays.asList(chooseType2s));
                list.add("不限");
                chooseType2s = list.toArray(new String[list.size()]);
            }
            // Slot 0 of both lists shows the "all" label that loadInfoData treats as no filter.
            chooseType2s[0] = "全部";
            chooseType3s[0] = "全部";
        } else if (mDirection == 0) {
            mBinding.listTitle1.setText("用信企业");
            mBinding.listTitle2.setText("可授区域");
            mBinding.listTitle3.setText("总资产(万)");
            mBinding.listTitle4.setText("可授额度(万)");
            mBinding.tvChooseType3.setText("可授额度");
            chooseType3s = getResources().getStringArray(R.array.credit_give_total_assets);
            mBinding.tvChooseType2.setText("企业性质");
            mChooseTypeName2 = "企业性质";
            mChooseTypeName3 = "可授额度";
            // In this branch both lists come straight from resources, and their own slot 0 serves
            // as the no-filter entry.
            chooseType2s = getResources().getStringArray(R.array.credit_main_select_2_qy_xingzhi);
        } else {
            mBinding.listTitle1.setText("授信机构");
            mBinding.listTitle2.setText("可授区域");
            mBinding.listTitle3.setText("增信要求");
            mBinding.listTitle4.setText("可授额度(万)");
            mBinding.tvChooseType3.setText("可授额度");
            chooseType3s = getResources().getStringArray(R.array.credit_give_total_assets);
            mBinding.tvChooseType2.setText("增信要求");
            mChooseTypeName2 = "增信要求";
            mChooseTypeName3 = "可授额度";
            chooseType2s = getResources().getStringArray(R.array.credit_give_way);
            // The guarantee list is prepended with an "all" entry so that index 0 means no filter,
            // shifting every resource entry up by one.
            List<String> list = new ArrayList<>(Arrays.asList(chooseType2s));
            list.add(0, "全部");
            chooseType2s = list.toArray(new String[list.size()]);
        }
        // Posting the refresh runs it after the current click or check handling finishes, with the
        // new tags already in place.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void finishDataLoad() {
        // Each switch is only changed when needed; the null checks guard a layout without a
        // refresh view.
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

    /**
     * 请求信息列表
     */
    private void loadInfoData() {
        String url = getString(R.string.url_credit_list_info);
        Map<String, String> params = new HashMap<>();
        // Server values are 1-based, so category 0 is sent as "1" and direction 1 as "2".
        params.put("type", String.valueOf(mType + 1));
        params.put("direction", String.valueOf(mDirection + 1));

        // The tag casts assume updateHeaderText has already stored Integer tags on all three
        // filter buttons.
        int type1 = (int) mBinding.tvChooseType1.getTag();
        if (type1 > 0 && mProvinceBeans != null) {
            // Index 0 is "all", so tag k maps to province k - 1. For example, tag 1 sends the
            // lowest-coded province.
            params.put("provinceId", mProvinceBeans.get(type1 - 1).getCode());
        }

        int type2 = (int) mBinding.tvChooseType2.getTag();
        if (type2 > 0) {
            // For category 0 the second filter is a grade. Otherwise it is keyed by rbUse's
            // checked state, not by mDirection: enterprise nature when rbUse is checked, guarantee
            // otherwise.
            if (mType == 0) {
                params.put("grade", chooseType2s[type2]);
            } else {
                if (mBinding.rbUse.isChecked()) {
                    params.put("orgNature", chooseType2s[type2]);
                } else {
                    params.put("guarantee", chooseType2s[type2]);
                }
            }
        }

        int type3 = (int) mBinding.tvChooseType3.getTag();
        if (type3 > 0) {
            // Only category 0 with rbUse checked sends the literal total-assets entry. Every other
            // case hands the entry to StringUtils.getDigitsFromString with a two-slot array whose
            // slots become the credit-limit bounds.
            if (mType == 0 && mBinding.rbUse.isChecked()) {
                params.put("totalAssets", chooseType3s[type3]);
            } else {
                String[] fromTo = new String[2];
                StringUtils.getDigitsFromString(chooseType3s[type3], fromTo);
                params.put("creditLimitFrom", fromTo[0]);
                params.put("creditLimitTo", fromTo[1]);
            }
        }

        // Offset paging: with PAGE_SIZE 10, mPageNo 2 sends begin 20 and step 10.
        params.put("begin", String.valueOf(mPageNo * PAGE_SIZE));
        params.put("step", String.valueOf(PAGE_SIZE));
        HttpHelper.setURLForRequest(url, params, 82001);
    }

    // 快捷选择窗口
    private void showPopupWindow(String title, BillSelectButton target, String[] array) {
        // A non-empty title replaces the button text while the popup is open.
        if (!TextUtils.isEmpty(title)) {
            target.setText(title);
        }
        // The target's tag must already hold an Integer index, used both to preselect an entry and
        // to detect a change.
        int curIndex = (int)target.getTag();
        PopupWindowUtil.showPopupWindowSpinner(getContext(), title, target, array, curIndex,
                new PopupWindowUtil.onItemClickListener() {

                    @Override
                    public void onItemClick(int position, String selectString) {
                        // Index 0 with a title shows the title instead of the "all" entry;
                        // otherwise the picked entry is shown.
                        target.setText(!TextUtils.isEmpty(title) && position == 0 ? title : array[position]);
                        // Picking the current entry again changes only the text and triggers no
                        // reload.
                        if (curIndex != position) {
                            target.setTag(position);
                            // On the type button the index is the new category, so headers are
                            // rebuilt, which also refreshes. Filter buttons only need a reload
                            // with the new tag.
                            if (target == mBinding.tvType) {
                                mType = position;
                                updateHeaderText();
                            } else {
                                onRefresh();
                            }
                        }
                    }
                }
        );
    }
}
