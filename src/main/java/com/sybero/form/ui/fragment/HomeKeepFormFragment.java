/*
 * Shows a pull-to-refresh list and keeps the filter and sort state (level list, term list, a
 * recommended flag and two sort strings) that every refresh passes to the view model's obtainData.
 * Results come back through two LiveData streams: the initial stream stops the spinner and
 * replaces the adapter contents, and the load-more stream appends to them. The bound Presenter and
 * the click listeners in initView change that state and then refresh, or open the declaration
 * screen after a login and permission check. onRefresh reads the lists that initDate creates, so
 * initDate has to run before any refresh.
 */
package com.sybero.form.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.utils.PopupWindowUtil;
import com.sybero.form.R;
import com.sybero.form.adapter.HomeKeepFormAdapter;
import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.form.databinding.FragmentHomeKeepFormBinding;
import com.sybero.form.ui.activity.HomeFormDeclareActivity;
import com.sybero.form.vm.HomeKeepFormFragmentVm;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeKeepFormFragment extends BaseMvvmFragment<FragmentHomeKeepFormBinding, HomeKeepFormFragmentVm> implements SwipeRefreshLayout.OnRefreshListener {
    protected String TAG = this.getClass().getCanonicalName();
    private HomeKeepFormAdapter mAdapter;
    /**
     * Index of the current choice in select1Array and select2Array; both start at 0, matching the
     * labels that initDate shows first.
     */
    private int currSelect1;
    private int currSelect2;
    //普通期限
    private String[] deadLineArray;
    //普通等级
    private String[] levelArray;
    //参数
    private List<String> submitLevel;
    /**
     * Lists sent on each refresh; they hold every option when index 0 is chosen, otherwise only
     * the chosen label.
     */
    private List<String> submitDealLine;
    /**
     * "true" only while the first level option is selected.
     */
    private String isBest;
    /**
     * An empty string means this column is not the active sort; a header tap sets one of these and
     * clears the other.
     */
    private String orderbyLimitDay;
    private String orderbyRate;
    private boolean isRefresh;
    /**
     * Starts true and becomes false once initRequest runs; callers read it through isFirst().
     */
    private boolean isFirst = true;

    /**
     * Popup labels whose index 0 is an extra entry that levelArray and deadLineArray lack, so a
     * popup position p maps to index p-1 in those arrays.
     */
    private String[] select1Array;
    private String[] select2Array;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_keep_form;
    }

    @Override
    public void onSyncLiveDataInit(int status) {

    }

    @Override
    public void initLiveDataObserver() {
        // Stops the spinner that onRefresh turned on, then replaces the list with the fresh data.
        mViewModel.getInitData().observe(this, dataBeans -> {
            if (mBinding.rootRecycleView.swipeContainer.isRefreshing()) {
                mBinding.rootRecycleView.swipeContainer.setRefreshing(false);
            }
            mAdapter.setData(dataBeans);
        });

        mViewModel.getLoadMoreData().observe(this, new Observer<List<HomeKeepFormBean>>() {
            @Override
            public void onChanged(List<HomeKeepFormBean> dataBeans) {
                mAdapter.addData(dataBeans);
            }
        });

    }

    @Override
    protected void initDate() {
        super.initDate();
        select1Array = new String[]{"今日推荐", "AAA", "AA+", "AA", "AA-", "A+", "其他"};
        select2Array = new String[]{"期限", "1M", "3M", "6M", "9M", "1Y"};
        levelArray = new String[]{"AAA", "AA+", "AA", "AA-", "A+", "其他"};
        deadLineArray = new String[]{"1M", "3M", "6M", "9M", "1Y"};
        // Wrapped in ArrayList because Arrays.asList returns a fixed-size list, and the clear() in
        // the popup callbacks would throw on it.
        submitLevel = new ArrayList(Arrays.asList(levelArray));
        submitDealLine = new ArrayList(Arrays.asList(deadLineArray));

        mBinding.setPresenter(new Presenter());

        mBinding.level.setText(select1Array[0]);
        mBinding.deadLine.setText(select2Array[0]);
        orderbyLimitDay = "";
        orderbyRate = "";
        isBest = "true";
        // Tag 0 is the neutral sort state; the header handlers unbox this tag as an int, so it
        // must be set before the first tap.
        mBinding.llDeadline.setTag(0);
        mBinding.llRate.setTag(0);

    }

    public class Presenter {
        /**
         * Same flow as the shenbaoClick listener: post the click event, send a logged-out user to
         * login, and open the declaration screen with type 0 only when the user has the apply
         * permission.
         */
        public void onDeclare(View view) {
            EventBus.getDefault().post(new BaseMaidianEvent("click", "存单申报", "HomeKeepFormFragment"));
            if (PrRequestManager.isLogin()) {
                if (PermissionHelper.getUserPermission().isNcdApply()) {
                    Intent intent = new Intent(getActivity(), HomeFormDeclareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您暂无存单申报权限");
                }
            } else {
                ArouterGoUtils.goLogin();
            }
        }

        public void onDeadLine(View view) {
            // Resets the other header first so only one column shows a sort arrow.
            mBinding.llRate.setTag(0);
            mBinding.ivRate.setImageResource(R.drawable.two_way_arrow);
            // The tag cycles 0→1→2→0: the first tap gives 1 (down arrow, "1"), the second gives 2
            // (up arrow, "0"), and the third gives 0 (neutral arrow, still "0").
            int t = ((int) mBinding.llDeadline.getTag() + 1) % 3;
            mBinding.llDeadline.setTag(t);
            if (t == 0) {
                mBinding.ivDeadline.setImageResource(R.drawable.two_way_arrow);
                orderbyLimitDay = "0";
            } else if (t == 1) {
                mBinding.ivDeadline.setImageResource(R.drawable.two_way_arrow_down);
                orderbyLimitDay = "1";
            } else {
                mBinding.ivDeadline.setImageResource(R.drawable.two_way_arrow_up);
                orderbyLimitDay = "0";
            }
            orderbyRate = "";
            onRefresh();
        }

        public void onRate(View view) {
            mBinding.llDeadline.setTag(0);
            mBinding.ivDeadline.setImageResource(R.drawable.two_way_arrow);
            // Mirrors onDeadLine for the rate column, using the same three-state cycle and the
            // same strings.
            int t = ((int) mBinding.llRate.getTag() + 1) % 3;
            mBinding.llRate.setTag(t);
            if (t == 0) {
                mBinding.ivRate.setImageResource(R.drawable.two_way_arrow);
                orderbyRate = "0";
            } else if (t == 1) {
                mBinding.ivRate.setImageResource(R.drawable.two_way_arrow_down);
                orderbyRate = "1";
            } else {
                mBinding.ivRate.setImageResource(R.drawable.two_way_arrow_up);
                orderbyRate = "0";
            }
            orderbyLimitDay = "";
            onRefresh();
        }

        public void onSelcet1Click(View view) {
            // position indexes select1Array; for example, position 2 shows "AA+", sets isBest
            // "false" and leaves submitLevel as that one label, while position 0 restores every
            // level and isBest "true".
            PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), mBinding.level, select1Array, currSelect1, (position, vaule) -> {
                int preSelect = currSelect1;
                currSelect1 = position;
                mBinding.level.setText(select1Array[currSelect1]);
                submitLevel.clear();
                if (position == 0) {
                    isBest = "true";
                    // Replaces the cleared list with a fresh full copy of levelArray.
                    submitLevel = new ArrayList(Arrays.asList(levelArray));
                } else {
                    isBest = "false";
                    submitLevel.add(mBinding.level.getText());
                }
                // Picking the entry that is already selected changes nothing, so no request is
                // sent.
                if (currSelect1 != preSelect) {
                    onRefresh();
                }
            });
        }

        public void onSelcet2Click(View view) {
            // Same pattern for terms; for example, position 3 shows "6M" and submits only that
            // term, while position 0 restores all five terms.
            PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), mBinding.deadLine, select2Array, currSelect2, (position, vaule) -> {
                int preSelect = currSelect2;
                currSelect2 = position;
                mBinding.deadLine.setText(select2Array[currSelect2]);
                submitDealLine.clear();
                if (position == 0) {
                    submitDealLine = new ArrayList(Arrays.asList(deadLineArray));
                } else {
                    submitDealLine.add(mBinding.deadLine.getText());
                }
                if (currSelect2 != preSelect) {
                    onRefresh();
                }
            });
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycleView();

        // Duplicates Presenter.onDeclare for the shenbaoClick view.
        mBinding.shenbaoClick.setOnClickListener(v -> {
            EventBus.getDefault().post(new BaseMaidianEvent("click", "存单申报", "HomeKeepFormFragment"));
            if (PrRequestManager.isLogin()) {
                if (PermissionHelper.getUserPermission().isNcdApply()) {
                    Intent intent = new Intent(getActivity(), HomeFormDeclareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您暂无存单申报权限");
                }
            } else {
                ArouterGoUtils.goLogin();
            }
        });
        mBinding.backTv.setOnClickListener(v -> {
            getActivity().finish();
        });
    }

    private void initRecycleView() {
        mBinding.rootRecycleView.swipeContainer.setOnRefreshListener(this::onRefresh);
        mBinding.rootRecycleView.swipeContainer.setColorSchemeColors(getResources().getColor(R.color.refresh_progress_1),
                getResources().getColor(R.color.refresh_progress_2),
                getResources().getColor(R.color.refresh_progress_3));
        // Pull distance in pixels needed to trigger a refresh.
        mBinding.rootRecycleView.swipeContainer.setDistanceToTriggerSync(250);
        mBinding.rootRecycleView.swipeContainer.setEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rootRecycleView.recyleView.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeKeepFormAdapter();
        mBinding.rootRecycleView.recyleView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // The spinner turned on here is turned off only by the initial-data observer.
        mBinding.rootRecycleView.swipeContainer.setRefreshing(true);
        mViewModel.obtainData(submitDealLine.toArray(new String[0]), submitLevel.toArray(new String[0]), isBest, orderbyLimitDay, orderbyRate, false);

    }

    public boolean isFirst() {
        return isFirst;
    }

    public void initRequest() {
        isFirst = false;
        // Sends the full term and level arrays instead of the submit lists, so popup choices are
        // ignored, but the current isBest and sort strings are still used.
        mViewModel.obtainData(deadLineArray, levelArray, isBest, orderbyLimitDay, orderbyRate, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filters every time the fragment resumes.
        onRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
