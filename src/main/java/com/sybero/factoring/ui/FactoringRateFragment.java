/*
 * Shows rate and amount statistics for factoring deals, filtered by five selectors. Each selector
 * is a TextView whose tag holds the chosen index into its string array. setSpinner writes that tag
 * and the label, showPopupWindow lets the user change it, and loadData turns the five tags into
 * request parameters. The result comes back on the main thread as a CommonHttpEvent with code 5214
 * and fills the max, min, average and total fields. A sticky industry event can replace the
 * profession list, so that a chosen profession is sent as its id.
 */
package com.sybero.factoring.ui;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.bean.FactoringIndustryBean;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.utils.PopupWindowUtil;
import com.google.gson.reflect.TypeToken;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringRateBean;
import com.sybero.factoring.databinding.FragmentFactoringRateBinding;
import com.sybero.factoring.viewmodel.FactoringRateViewModel;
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

public class FactoringRateFragment extends BaseMvvmFragment<FragmentFactoringRateBinding, FactoringRateViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    String[] factoringTypes;
    String[] directions;
    String[] properties;
    String[] professions;
    /**
     * Index 0 means no time filter. Indices 1 to 5 map to limitDays and limitTypes at index minus
     * one.
     */
    String[] timeLimits = {"全部", "1月", "3月", "6月", "9月", "一年"};
    /**
     * Runs parallel to limitTypes and to timeLimits shifted by one. Picking "3月" (index 2) sends
     * limitDay "3" with limitType "2", while "一年" (index 5) sends "1" with "3".
     */
    private String[] limitDays = {"1", "3", "6", "9", "1"};
    private String[] limitTypes = {"2", "2", "2", "2", "3"};
    /**
     * Null until onIndustryEvent runs. While it is null, loadData sends no professionId.
     */
    private List<FactoringIndustryBean.FactoringProfessionBean> mIndustryBeans;
    private String mUrl;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_factoring_rate;
    }

    @Override
    protected void initView() {
        factoringTypes = getResources().getStringArray(R.array.factoring_main_select);
        directions = getResources().getStringArray(R.array.fnc_hall_direction);
        properties = getResources().getStringArray(R.array.factoring_hall_select_two);
        mUrl = getString(R.string.url_factoring_rate_statistics);
        // If the industry event has already filled mIndustryBeans, the professions array built
        // from it is kept. Otherwise the resource list gets "全部" prepended, so index 0 still means
        // no filter.
        if (mIndustryBeans == null) {
            professions = insertItemToArray(getResources().getStringArray(R.array.factoring_hangye_data), 0, "全部");
        }
        // Every selector tag is set to 0 here. This must happen before any click or loadData,
        // because both cast the tag straight to int.
        setSpinner(mBinding.tvFactoringType, factoringTypes, 0, null);
        setSpinner(mBinding.tvDirection, directions, 0, null);
        setSpinner(mBinding.tvProperty, properties, 0, "性质");
        setSpinner(mBinding.tvProfession, professions, 0, "行业");
        setSpinner(mBinding.tvTimeLimit, timeLimits, 0, "期限");

        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.swipeRefreshLayout.setDistanceToTriggerSync(250);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Posted rather than called directly, so the first load runs after initView returns and
        // onRefresh turns the indicator on.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        mBinding.tvFactoringType.setOnClickListener(this);
        mBinding.ivDeclare.setOnClickListener(this);
        mBinding.tvDirection.setOnClickListener(this);
        mBinding.tvProperty.setOnClickListener(this);
        mBinding.tvProfession.setOnClickListener(this);
        mBinding.tvTimeLimit.setOnClickListener(this);
    }


    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_factoring_type) {
            onTvFactoringTypeClicked();
        } else if (view.getId() == R.id.iv_declare) {
            onIvDeclareClicked();
        } else if (view.getId() == R.id.tv_direction) {
            onTvDirectionClicked();
        } else if (view.getId() == R.id.tv_property) {
            onTvPropertyClicked();
        } else if (view.getId() == R.id.tv_profession) {
            onTvProfessionClicked();
        } else if (view.getId() == R.id.tv_time_limit) {
            onTvTimeLimitClicked();
        }
        // Tracking runs after the handler for every click on this listener, including ids not
        // matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void onTvFactoringTypeClicked() {
        showPopupWindow(mBinding.tvFactoringType, factoringTypes, null);
    }

    public void onIvDeclareClicked() {
        // Passes the labels as shown. These two selectors have no placeholder name, so the text is
        // the chosen item itself.
        FactoringDeclareActivity.startDeclareUI(getContext(), mBinding.tvFactoringType.getText().toString(),
                mBinding.tvDirection.getText().toString());
    }

    public void onTvDirectionClicked() {
        showPopupWindow(mBinding.tvDirection, directions, null);
    }

    public void onTvPropertyClicked() {
        showPopupWindow(mBinding.tvProperty, properties, "性质");
    }

    public void onTvProfessionClicked() {
        showPopupWindow(mBinding.tvProfession, professions, "行业");
    }

    public void onTvTimeLimitClicked() {
        showPopupWindow(mBinding.tvTimeLimit, timeLimits, "期限");
    }

    @Override
    public void onRefresh() {
        // A pull gesture already sets refreshing, but the first posted call and a changed
        // selection do not, so it is turned on here.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        loadData();
    }

    private void showPopupWindow(TextView target, String[] data, String targetName) {
        // The old index is captured before the popup opens, so picking the same item again only
        // rewrites the label and does not reload.
        final int index = (int) target.getTag();
        PopupWindowUtil.showPopupWindowSpinner(getActivity(), target, data, (int) target.getTag(), new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String msg) {
                setSpinner(target, data, position, targetName);
                if (index != position) {
                    onRefresh();
                }
            }
        });
    }

    private void setSpinner(TextView view, String[] data, int position, String targetName) {
        view.setTag(position);
        // Example: time limit position 0 is "全部" with targetName "期限", so the label reads "期限",
        // while position 2 shows "3月". With a null targetName the item text is always shown.
        String text = data[position];
        if (!"全部".equals(text) || targetName == null) {
            view.setText(text);
        } else {
            view.setText(targetName);
        }
    }

    /**
     * 在数组下标为position处插入数据
     */
    private String[] insertItemToArray(String[] arr, int position, String obj) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // reject add. For {"a","b"} inserted at 0, the result is {"全部","a","b"}.
        List<String> tempList = new ArrayList<String>(Arrays.asList(arr));
        tempList.add(position, obj);
        return tempList.toArray(new String[tempList.size()]);
    }

    private void loadData() {
        // Drops any pending statistics request, so only the latest filter's response comes back
        // under code 5214.
        RequestManager.cancelByTag(5214);
        Map<String, String> params = new HashMap<>();
        params.put("applyType", "1");
        // The type index is shifted by one (index 0 sends "1"), while direction sends its raw
        // index.
        params.put("factorType", String.valueOf((int) mBinding.tvFactoringType.getTag() + 1));
        params.put("direction", String.valueOf((int) mBinding.tvDirection.getTag()));
        int professionPos = (int) mBinding.tvProfession.getTag();
        if (professionPos > 0 && mIndustryBeans != null) {
            // Profession index 0 is "全部", so index p maps to industry entry p - 1. With the
            // resource-based list, no professionId is sent at all.
            params.put("professionId", mIndustryBeans.get(professionPos - 1).getProfessionId());
        }
        int companyProperty = (int) mBinding.tvProperty.getTag();
        // Property index 0 means no filter, and other indices are sent unchanged.
        if (companyProperty > 0) {
            params.put("companyProperty", String.valueOf(companyProperty));
        }
        int limitDay = (int) mBinding.tvTimeLimit.getTag();
        if (limitDay > 0) {
            params.put("limitDay", limitDays[limitDay - 1]);
            params.put("limitType", limitTypes[limitDay - 1]);
        }

        HttpHelper.setURLForRequest(mUrl, params, 5214);
    }

    @Override
    public void onSyncLiveDataInit(int count) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 5214) {
            // The indicator stops whether or not the response succeeded, so a failed load does not
            // leave it spinning.
            if (mBinding.swipeRefreshLayout != null && mBinding.swipeRefreshLayout.isRefreshing()) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                List<FactoringRateBean> list = gson.fromJson(event.getjObj(),
                        new TypeToken<List<FactoringRateBean>>() {
                        }.getType());
                // Only the first element of the returned list feeds the fields below.
                FactoringRateBean rateBean = list.get(0);
                mBinding.tvRateDeclareMax.setText(rateBean.getMaxARate());
                mBinding.tvRateDealMax.setText(rateBean.getMaxTRate());
                mBinding.tvRateDeclareMin.setText(rateBean.getMinARate());
                mBinding.tvRateDealMin.setText(rateBean.getMinTRate());
                mBinding.tvRateDeclareMid.setText(rateBean.getAvgARate());
                mBinding.tvRateDealMid.setText(rateBean.getAvgTRate());

                mBinding.tvPriceDeclareMax.setText(rateBean.getMaxAAmount());
                mBinding.tvPriceDealMax.setText(rateBean.getMaxTAmount());
                mBinding.tvPriceDeclareMin.setText(rateBean.getMinAAmount());
                mBinding.tvPriceDealMin.setText(rateBean.getMinTAmount());
                mBinding.tvPriceDeclareMid.setText(rateBean.getAvgAAmount());
                mBinding.tvPriceDealMid.setText(rateBean.getAvgTAmount());
                mBinding.tvPriceDeclareTotal.setText(rateBean.getApplyAmount());
                mBinding.tvPriceDealTotal.setText(rateBean.getTurnoverAmount());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onIndustryEvent(FactoringIndustryBean event) {
        // Putting "全部" at index 0 keeps the same index scheme as the resource list, so loadData's
        // p - 1 lookup lines up with event.getData().
        List<String> tempProfession = new ArrayList<>();
        tempProfession.add("全部");
        for (FactoringIndustryBean.FactoringProfessionBean item : event.getData()) {
            tempProfession.add(item.getProfessionName());
        }
        // Only the array is swapped. The profession label and its tag keep their current values
        // until the next selection.
        professions = tempProfession.toArray(new String[tempProfession.size()]);
        mIndustryBeans = event.getData();
    }
}
