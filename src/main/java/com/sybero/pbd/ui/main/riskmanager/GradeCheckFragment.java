/*
 * Lists credit-level records page by page, with pull-to-refresh, load-more at the list footer, and
 * a search box whose text is sent as orgName. Both onRefresh and onLoadingMore send request code
 * 407 with pages of ten, and getJson either replaces the list for page 0 or appends later pages.
 * The isShowPadding flag allows only one such request to be pending, and every response or error
 * path clears it through finishDataLoad_3. The first load waits until the fragment is both visible
 * and has built its views.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.bean.ALLGradeBean;
import com.sybero.pbd.entity.bean.GradeBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GradeCheckFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Zero-based index of the page last requested; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    int mGradeIndex = 0;
    CommonAdapter<GradeBean> mGradeAdapter;
    ArrayList<GradeBean> mGradeArrayList;
    /**
     * Set once initView has bound the views, so a visibility change that arrives earlier does not
     * reach views that are still null.
     */
    boolean isFgLoad = false;
    /**
     * Cleared on the first automatic refresh so later visibility changes do not reload.
     */
    boolean isFirstInit = true;
    @BindView(R.id.Layout_risk_rab3)
    LinearLayout LayoutRiskRab3;
    @BindView(R.id.search_card_number_3)
    EditText searchCardNumber3;
    @BindView(R.id.recycle_view_3)
    RecyclerView recycleView3;
    @BindView(R.id.swipe_container_3)
    SwipeRefreshLayout swipeContainer3;
    /**
     * True while a 407 request is pending; it blocks a second refresh or load-more until
     * finishDataLoad_3 resets it.
     */
    private boolean isShowPadding;
    private String url;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_grade_check;
    }

    @Override
    protected void initDate() {
        super.initDate();
        mGradeArrayList = new ArrayList<>();
        url = RootApplication.getBaseUrl() + getString(R.string.url_get_creditlevel_info);
    }

    @Override
    protected void initView() {
        super.initView();

        initTitle();
        initRefresh();
        initRecycle();
        setIsListenerForJson(true);
        isFgLoad = true;

        // Handles the case where the fragment was already visible before its views existed;
        // otherwise setUserVisibleHint triggers the first load later.
        initRequest();
    }

    private void initRequest() {
        // All three conditions must hold: visible to the user, not yet loaded automatically, and
        // views ready.
        if (getUserVisibleHint()) {
            if (isFirstInit) {
                if (isFgLoad) {
                    isFirstInit = false;

                    // Posting to the refresh view defers the first load to a later message on the
                    // main thread instead of running it inside initView or a visibility callback.
                    swipeContainer3.post(new Runnable() {
                        @Override
                        public void run() {
                            onRefresh();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initRequest();

    }

    private void initTitle() {
        searchCardNumber3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. It hides the keyboard and reloads
                // from page 0 with the current text as the organisation filter; any other action
                // returns false so default handling continues.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchCardNumber3.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    onRefresh();
                    return true;
                }
                return false;
            }
        });

    }


    private void initRefresh() {
        swipeContainer3.setOnRefreshListener(this);
        swipeContainer3.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeContainer3.setDistanceToTriggerSync(250);
    }

    private void initRecycle() {
        recycleView3.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView3.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This fires on every scroll step while the footer is the last visible view, so
                // onLoadingMore relies on isShowPadding to drop the repeats.
                boolean b = RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView);
                if (b) {
                    onLoadingMore();
                }
            }
        });
        mGradeAdapter = new CommonAdapter<GradeBean>(getActivity(), R.layout.adapter_risk_manager_grade, mGradeArrayList) {
            @Override
            protected void convert(ViewHolder holder, GradeBean entity, int position) {
                TextView itemBanlName = (TextView) holder.getView(R.id.item_bank_name);
                TextView itemGradeBank = (TextView) holder.getView(R.id.item_grade_bank);
                TextView itemGrade = (TextView) holder.getView(R.id.item_grade);
                TextView itemGradeStatus = (TextView) holder.getView(R.id.item_grade_status);
                TextView itemGradeTime = (TextView) holder.getView(R.id.item_grade_time);
                itemBanlName.setText(entity.getF2());
                itemGradeBank.setText(entity.getF5());
                itemGrade.setText(entity.getF3());
                itemGradeStatus.setText(entity.getF4());
                // Only an eight-character F6 is reformatted as four, two and two characters joined
                // by dashes, so "abcdefgh" becomes "abcd-ef-gh"; for any other value setText is
                // not called for this row.
                if (entity.getF6() != null && entity.getF6().length() == 8) {
                    itemGradeTime.setText(entity.getF6().substring(0, 4) + "-" + entity.getF6().substring(4, 6) + "-" + entity.getF6().substring(6));
                }
            }
        };
        recycleView3.setAdapter(mGradeAdapter);
    }

    private void onLoadingMore() {
        if (isShowPadding) {
            return;
        }
        isShowPadding = true;
        // The page number is raised before sending, so with pages 0 and 1 shown this requests
        // pageIndex "2" with pageSize "10".
        mGradeIndex++;
        Map<String, String> requestParams = new HashMap<>();
        String name = "";
        name = name + searchCardNumber3.getText().toString();
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_creditlevel_info);
        requestParams.clear();
        requestParams.put("pageSize", "" + 10);
        requestParams.put("pageIndex", "" + mGradeIndex);
        requestParams.put("orgName", name);
        setURLForRequest(url, requestParams, 407);
    }


    @Override
    public void onRefresh() {
        if (isShowPadding) {
            return;
        }
        isShowPadding = true;
        // A refresh always restarts at page 0, so getJson replaces the list instead of appending
        // to it.
        mGradeIndex = 0;
        Map<String, String> requestParams = new HashMap<>();
        String name = "";
        name = name + searchCardNumber3.getText().toString();
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_creditlevel_info);
        requestParams.clear();
        requestParams.put("pageSize", "" + 10);
        requestParams.put("pageIndex", "" + mGradeIndex);
        requestParams.put("orgName", name);
        setURLForRequest(url, requestParams, 407);
    }

    /**
     * 网络请求返回数据
     */
    @Override
    public void getJson(int requestCode, JSONObject jsonObject) {
        super.getJson(requestCode, jsonObject);
        switch (requestCode) {
            case 407:
                // Reset first so the next refresh or load-more is accepted whatever this response
                // holds.
                finishDataLoad_3();
                ALLGradeBean allGradeBean = gson.fromJson(jsonObject.toString(), ALLGradeBean.class);
                if (allGradeBean != null && allGradeBean.getData() != null && allGradeBean.getData().size() > 0) {
                    //下拉刷新
                    if (mGradeIndex == 0) {
                        if (allGradeBean.getData().size() == 0) {
                            ToastUtils.getInstance().showMessage("暂无相关数据");
                        }
                        mGradeArrayList.clear();
                        mGradeArrayList = allGradeBean.getData();
                        mGradeAdapter.setNewDatas(mGradeArrayList);
                        mGradeAdapter.notifyDataSetChanged();
                    } else {//上拉加载更多
                        mGradeAdapter.addnewDatas(allGradeBean.getData());
                        mGradeAdapter.notifyDataSetChanged();
                    }
                } else if (allGradeBean != null && allGradeBean.getData() != null
                        && allGradeBean.getData().size() == 0 && mGradeIndex == 0) {
                    ToastUtils.getInstance().showMessage("暂无相关数据");
                    mGradeArrayList.clear();
                    mGradeArrayList = allGradeBean.getData();
                    mGradeAdapter.setNewDatas(mGradeArrayList);
                    mGradeAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void finishDataLoad_3() {
        isShowPadding = false;
        if (swipeContainer3 != null)
            swipeContainer3.setRefreshing(false);
    }

    @Override
    public void initBeforGetJson(int requestCode) {
        // Request 407 is also marked finished here; finishDataLoad_3 only resets a flag and the
        // spinner, so running it again in getJson changes nothing further.
        super.initBeforGetJson(requestCode);
        switch (requestCode) {
            case 407:
                finishDataLoad_3();
                break;
        }
    }

    @Override
    public void getJsonError(int requestCode, int errorCode, String msg) {
        switch (requestCode) {
            case 407:
                // Undoes the increment from onLoadingMore so the next load-more asks for the same
                // page again; page 0 is never lowered.
                if (mGradeIndex > 0) mGradeIndex--;
                finishDataLoad_3();
                break;
        }
    }

    /**
     * 网络请求失败回调
     */
    @Override
    public void getNetworkError(int requestCode) {
        switch (requestCode) {
            // Request code 401 only resets the loading state, without a toast.
            case 401:
                finishDataLoad_3();
                break;
            default:
                // Any other code resets the loading state and shows server_error; for 407, a
                // failed load-more page is also given back, as in getJsonError.
                if (requestCode == 407 && mGradeIndex > 0) mGradeIndex--;
                finishDataLoad_3();
                ToastUtils.getInstance().showMessage(R.string.server_error);
                break;
        }
    }

}
