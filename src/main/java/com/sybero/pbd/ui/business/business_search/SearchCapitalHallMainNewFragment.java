/*
 * Shows a paged list of fund hall entries and lets the user filter and sort it, then open the
 * declare screen for a new entry or for a chosen entry. The filter and sort choices live as
 * Integer tags on the views themselves: the type TextView, the amount and deadline TextViews, and
 * the two sort LinearLayouts. Together with mType, mDirection and mPageNo, these tags are read by
 * loadInfoData to build request 3201. The response comes back through onEventMainThread, which
 * replaces or appends rows and advances mPageNo. Any filter, direction or sort change goes through
 * onRefresh, which resets paging to the first page before loading.
 */
package com.sybero.pbd.ui.business.business_search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.helper.DeclareHelper;
import com.dz.base.utils.HttpEventUtils;
import com.google.gson.reflect.TypeToken;
import com.sybero.capital.adapter.CapitalHallAdapter;
import com.sybero.capital.bean.CapitalHallInfoBean;
import com.sybero.capital.ui.CapitalDeclareActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.LazyLoadBaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资金大厅
 */
public class SearchCapitalHallMainNewFragment extends LazyLoadBaseFragment implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    //== 定义组件
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rb_in)
    RadioButton rbIn;
    @BindView(R.id.rb_out)
    RadioButton rbOut;
    @BindView(R.id.rg_direction)
    RadioGroup rgDirection;
    @BindView(R.id.iv_declare)
    ImageView ivDeclare;
    @BindView(R.id.tv_choose_amount)
    TextView tvChooseAmount;
    @BindView(R.id.tv_choose_deadline)
    TextView tvChooseDeadline;
    @BindView(R.id.iv_deadline_sort)
    ImageView ivDeadlineSort;
    @BindView(R.id.ll_deadline)
    LinearLayout llDeadline;
    @BindView(R.id.iv_amount_sort)
    ImageView ivAmountSort;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in initView, so onRefresh and the response handler return early if they run before
     * then.
     */
    private CapitalHallAdapter mAdapter;
    //== 列表参数
    private final int PAGE_SIZE = 10; // 每页记录数
    //== 页面参数
    @BindArray(R.array.type_two_data_up)
    String[] types;
    @BindArray(R.array.capital_money_data)
    String[] amounts;
    @BindArray(R.array.capital_term_data)
    String[] deadlines;
    /**
     * Index into types, not the fundType value sent to the server: loadInfoData maps 0 to "4", 1
     * to "5" and anything else to "3".
     */
    private int mType = 0;
    /**
     * 0 while rbIn is checked, 1 while rbOut is checked; sent as the direction parameter.
     */
    private int mDirection = 0;
    /**
     * Count of pages loaded so far; 0 means the next response replaces the list rather than
     * appending to it.
     */
    private int mPageNo = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_capital_new_hall_main;
    }

    @Override
    protected void initDate() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // These arguments default to 0; the "fundType" value here is the types index, not the
            // server code.
            mType = bundle.getInt("fundType", 0);
            mDirection = bundle.getInt("direction", 0);
        }

    }

    @Override
    protected void initView() {
        // The tag must be an Integer before showPopupWindow casts it; it is the index currently
        // shown, so reselecting the same item does nothing.
        tvType.setTag(mType);
        tvType.setText(types[mType]);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more is bound to rvInfo, so scrolling near the end calls onLoadMoreRequested.
        mAdapter = new CapitalHallAdapter(rvInfo);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, rvInfo);
        rvInfo.setAdapter(mAdapter);
        // Checking a button fires its bound listener when its state changes, which runs
        // onTypeChanged. That sets the filter and sort tags to 0 and starts the first load;
        // loadInfoData needs those tags set.
        if (mDirection == 0) {
            rbIn.setChecked(true);
        } else {
            rbOut.setChecked(true);
        }
    }

    @OnClick(R.id.tv_type)
    public void onTvTypeClicked() {
        showPopupWindow("", tvType, types);
    }

    @OnCheckedChanged(R.id.rb_in)
    public void onRbInCheckedChanged(boolean checked) {
        // Unchecking gives the opposite value, so whichever order the two radio callbacks arrive
        // in, mDirection matches the checked button; only the checked side reloads.
        mDirection = checked ? 0 : 1;
        if (checked)
            onTypeChanged();
    }

    @OnCheckedChanged(R.id.rb_out)
    public void onRbOutCheckedChanged(boolean checked) {
        mDirection = checked ? 1 : 0;
        if (checked)
            onTypeChanged();
    }

    @OnClick(R.id.iv_declare)
    public void onIvDeclareClicked() {
        // The declare screen opens only for a logged-in user whose details are complete and who
        // has fund-apply permission. Unlike openSubscribeUi, no entry is passed, so the screen
        // starts empty.
        if (MainApplication.isLoginAndLogin() && !DeclareHelper.showCompleteDetail(getContext())) {
            if (PermissionHelper.getUserPermission().getFundApply())
                startActivity(new Intent(getContext(), CapitalDeclareActivity.class));
            else
                ToastUtils.getInstance().showMessage("暂无资金申报权限");
        }
    }

    @OnClick(R.id.tv_choose_amount)
    public void onTvChooseAmountClicked() {
        showPopupWindow("金额", tvChooseAmount, amounts);
    }

    @OnClick(R.id.tv_choose_deadline)
    public void onTvChooseDeadlineClicked() {
        showPopupWindow("期限", tvChooseDeadline, deadlines);
    }

    @OnClick(R.id.ll_deadline)
    public void onLlDeadlineClicked() {
        // Only one sort column can be active: picking deadline clears the amount sort, so
        // loadInfoData never sends both orderBy values.
        llAmount.setTag(0);
        ivAmountSort.setImageResource(R.drawable.two_way_arrow);
        // Cycles the tag 0 → 1 → 2 → 0. For example, tag 2 becomes (2+1)%3 = 0, which clears the
        // deadline sort. The tag must already hold an Integer, as onTypeChanged sets.
        int tag = (((Integer) (llDeadline.getTag()) + 1) % 3);
        llDeadline.setTag(tag);
        // 0 means no sort, 1 shows the down arrow and 2 the up arrow; loadInfoData sends order "2"
        // for 1 and "1" for 2.
        if (tag == 0) {
            ivDeadlineSort.setImageResource(R.drawable.two_way_arrow);
        } else if (tag == 1) {
            ivDeadlineSort.setImageResource(R.drawable.two_way_arrow_down);
        } else {
            ivDeadlineSort.setImageResource(R.drawable.two_way_arrow_up);
        }
        onRefresh();
    }

    @OnClick(R.id.ll_amount)
    public void onLlAmountClicked() {
        llDeadline.setTag(0);
        ivDeadlineSort.setImageResource(R.drawable.two_way_arrow);
        int tag = (((Integer) (llAmount.getTag()) + 1) % 3);
        llAmount.setTag(tag);
        if (tag == 0) {
            ivAmountSort.setImageResource(R.drawable.two_way_arrow);
        } else if (tag == 1) {
            ivAmountSort.setImageResource(R.drawable.two_way_arrow_down);
        } else {
            ivAmountSort.setImageResource(R.drawable.two_way_arrow_up);
        }
        onRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only tv_business inside a row is handled; other child clicks fall to the default case.
        switch (view.getId()) {
            case R.id.tv_business: {
                CapitalHallInfoBean bean = mAdapter.getItem(position);
                if (bean == null)
                    return;
                if (MainApplication.isLoginAndLogin() && !DeclareHelper.showCompleteDetail(getContext())) {
                    // Same gate as onIvDeclareClicked, but the chosen entry is passed to the
                    // declare screen.
                    if (PermissionHelper.getUserPermission().getFundApply()) {
                        // 机构用户申购本机构的报单时先提示
                        if ((CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank())
                                && TextUtils.equals(SPUtils.readStringFromCache("orgId"), bean.orgId)) {

                            // Shown when a bond-org, capital-org or bank user picks an entry whose
                            // orgId equals the cached orgId. "返回" only closes the dialog, while
                            // "忽略" closes it and continues to openSubscribeUi.
                            DialogUtils.showMyDialogDetial("提示", "该申购报单为本方报单", "返回", "忽略",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            openSubscribeUi(bean);
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                        } else {
                            openSubscribeUi(bean);
                        }
                    } else {
                        ToastUtils.getInstance().showMessage("暂无资金申购权限");
                    }
                }
            }
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (mAdapter == null)
            return;
        // Shows the spinner when the refresh comes from a filter or sort change rather than a
        // swipe.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // Load-more is turned off while page 0 loads so a scroll cannot request a later page at
        // the same time; finishDataLoad turns it back on.
        mAdapter.setEnableLoadMore(false);
        mPageNo = 0;
        loadInfoData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled during load-more so a pull cannot reset mPageNo mid-page;
        // finishDataLoad enables it again.
        swipeRefreshLayout.setEnabled(false);
        loadInfoData();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent httpEvent) {
        if (httpEvent.getWhat() == 3201) {
            // Runs before the success check, so spinners and the disabled gestures are reset even
            // when the request fails.
            finishDataLoad();
            if (HttpEventUtils.isResponseSuccess(getContext(), httpEvent)) {
                Type listType = new TypeToken<List<CapitalHallInfoBean>>() {
                }.getType();
                List<CapitalHallInfoBean> list = gson.fromJson(httpEvent.getjObj(), listType);
                if (mAdapter == null)
                    return;
                // mPageNo is still the page just requested here: 0 replaces the rows, and any
                // other value appends them.
                if (mPageNo == 0) {
                    mAdapter.replaceData(list);
                } else {
                    mAdapter.addData(list);
                }
                // For example, 7 rows with PAGE_SIZE 10 ends load-more; exactly 10 leaves it open
                // for another request.
                if (list.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Advanced only on success, so a failed load-more asks for the same page again.
                mPageNo++;
            }
        }
    }

    /**
     * 关闭上拉事件、刷新事件
     */
    private void finishDataLoad() {
        // The null checks cover a response arriving after the views have been unbound.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isEnabled()) {
            swipeRefreshLayout.setEnabled(true);
        }
        if (mAdapter != null && !mAdapter.isLoadMoreEnable())
            mAdapter.setEnableLoadMore(true);
    }

    /**
     * 获取申报信息
     */
    private void loadInfoData() {
        String Url = getString(R.string.base_url) + getString(R.string.url_get_found_trading_hall);
        Map<String, String> params = new HashMap<>();
        // Maps the types index to the server's fundType code; any index above 1 sends "3".
        if (mType == 0) {
            params.put("fundType", "4");
        } else if (mType == 1) {
            params.put("fundType", "5");
        } else {
            params.put("fundType", "3");
        }
        params.put("direction", String.valueOf(mDirection));
        // Tag 0 is the first popup item, so no filter is sent; any other position is sent as the
        // amount value itself.
        int tag = (int) tvChooseAmount.getTag();
        if (tag > 0)
            params.put("amount", String.valueOf(tag));
        tag = (int) tvChooseDeadline.getTag();
        // The deadline position is shifted down by one. For example, position 3 sends frequency
        // "2", and position 0 sends nothing.
        if (tag > 0)
            params.put("frequency", String.valueOf(tag - 1));
        // Only one of the two sort tags is non-zero, because each sort click clears the other;
        // orderBy "1" is deadline and "2" is amount.
        tag = (int) llDeadline.getTag();
        if (tag > 0) {
            params.put("orderBy", "1");
            params.put("order", tag == 1 ? "2" : "1");
        }
        tag = (int) llAmount.getTag();
        if (tag > 0) {
            params.put("orderBy", "2");
            params.put("order", tag == 1 ? "2" : "1");
        }
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        // pageIndex is an offset in rows, not a page number. For example, mPageNo 2 with PAGE_SIZE
        // 10 sends 20.
        params.put("pageIndex", String.valueOf(mPageNo * PAGE_SIZE));
        // Cancelling tag 3201 pairs with the 3201 check in onEventMainThread. Since a response is
        // read against the current mPageNo, a stale page from before a refresh would otherwise be
        // merged into the new list.
        RequestManager.cancelByTag(3201);
        setURLForRequest(Url, params, 3201);
    }

    /**
     * 按钮切换信息
     */
    private void onTypeChanged() {
        // A new type or direction clears both filters and both sorts, restoring the placeholder
        // labels, before reloading from page 0.
        tvChooseAmount.setTag(0);
        tvChooseAmount.setText("金额");
        tvChooseDeadline.setTag(0);
        tvChooseDeadline.setText("期限");
        llDeadline.setTag(0);
        ivDeadlineSort.setImageResource(R.drawable.two_way_arrow);
        llAmount.setTag(0);
        ivAmountSort.setImageResource(R.drawable.two_way_arrow);
        onRefresh();
    }

    /**
     * 弹出下拉框
     *
     * @param str        首个item的值(只有更换首位的值才会传非空值)
     * @param textView   元TextView
     * @param selectTips 可选选项
     */
    private void showPopupWindow(String str, TextView textView, String[] selectTips) {
        // Amount and deadline pass their label, which the first popup item shows instead of its
        // array text; the type picker passes "" and shows array text for every item.
        if (!TextUtils.isEmpty(str))
            textView.setText(str);
        // Captured when the popup opens and compared in the callback, so picking the item already
        // shown leaves the tags alone and does not reload.
        int tag = (int) textView.getTag();
        PopupWindowUtil.showPopupWindowSpinner(getContext(), str, textView, selectTips, tag, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String msg) {
                // For example, choosing position 0 in the amount popup shows "金额", while position
                // 2 shows amounts[2].
                textView.setText((!TextUtils.isEmpty(str) && position == 0) ? str : selectTips[position]);
                if (tag != position) {
                    textView.setTag(position);
                    // A type change also resets the filters and sorts through onTypeChanged;
                    // amount and deadline changes keep the sort and only reload.
                    if (textView == tvType) {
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
     * 打开申购页面
     *
     * @param bean
     */
    private void openSubscribeUi(CapitalHallInfoBean bean) {
        Intent intent = new Intent(getContext(), CapitalDeclareActivity.class);
        // The entry is passed under "data", which distinguishes this launch from
        // onIvDeclareClicked's empty one.
        intent.putExtra("data", bean);
        startActivity(intent);
    }
}
