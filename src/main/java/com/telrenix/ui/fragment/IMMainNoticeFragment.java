/*
 * Shows notices page by page. Pull-to-refresh and scrolling to the load-more row ask the view
 * model for a page of 20, and the reply comes back as an IMCommonHttpEvent handled on the main
 * thread. The processing flag lets only one request run at a time, and isclear decides whether a
 * reply replaces the list or is appended to it. isAll4 stops load-more once a short page has come
 * back. objectList gathers every notice loaded since the last replace so that it can be passed to
 * the view model's clean call.
 */
package com.telrenix.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImFragmentMainNoticeBinding;
import com.telrenix.event.IMAppClearNoticeEvent;
import com.telrenix.event.IMAppNoticeEvent;
import com.telrenix.event.IMCommonHttpEvent;
import com.telrenix.io.IMRequestManager;
import com.telrenix.listener.IMnoticeAdapterClickListener;
import com.telrenix.vm.fragmen.IMMainNoticeFragmentVm;
import com.telrenix.widget.recycl_view.adapter.fragment.IMNoticeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMMainNoticeFragment extends BaseMvvmFragment<ImFragmentMainNoticeBinding, IMMainNoticeFragmentVm> implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = LogUtils.makeLogTag(IMMainNoticeFragment.class);

    private IMNoticeAdapter mIMNoticeAdapter;
    IMnoticeAdapterClickListener mIMnoticeAdapterClickListener;
    /**
     * Set when a page came back shorter than the page size. While it is set, onLoadingMore only
     * shows a toast.
     */
    boolean isAll4;

    @Override

    protected void initView() {
        initRecycleView();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.im_fragment_main_notice;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int what) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it posts a notice event and a clear-notice event with
        // a zero count.
        if (isVisibleToUser) {

            EventBus.getDefault().post(new IMAppNoticeEvent());
            EventBus.getDefault().post(new IMAppClearNoticeEvent(0));
        }
    }

    private void initRecycleView() {
        ((ImFragmentMainNoticeBinding) mBinding).newsSwipeContainer.setOnRefreshListener(this);
        ((ImFragmentMainNoticeBinding) mBinding).newsSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        ((ImFragmentMainNoticeBinding) mBinding).newsSwipeContainer.setDistanceToTriggerSync(250);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        ((ImFragmentMainNoticeBinding) mBinding).newsSwipeContainer.setEnabled(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ImFragmentMainNoticeBinding) mBinding).recyleView.setLayoutManager(manager);
        mIMNoticeAdapter = new IMNoticeAdapter();
        IMnoticeAdapterClickListener listener = mIMnoticeAdapterClickListener = new IMnoticeAdapterClickListener() {
            @Override
            public void onRead(int pos) {
                // Sets readFlag to the string "1" on the row's JSON object and redraws only that
                // row. On a JSONException the error is printed and the row stays as it was.
                try {
                    ((JSONObject) mIMNoticeAdapter.getData().get(pos)).put("readFlag", "1");
                    mIMNoticeAdapter.notifyItemChanged(pos);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        mIMNoticeAdapter.setIMnoticeAdapterClickListener(listener);
        // Page 1, size 20. Every request below reads its page size back from the adapter, so this
        // value governs all of them.
        mIMNoticeAdapter.setPage(1, 20);
        ((ImFragmentMainNoticeBinding) mBinding).recyleView.setAdapter(mIMNoticeAdapter);

        ((ImFragmentMainNoticeBinding) mBinding).newsSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // The first load is posted to the container's message queue instead of being
                // called directly, so it runs after the view setup returns.
                onRefresh();
            }
        });


        ((ImFragmentMainNoticeBinding) mBinding).recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll event while the load-more row is the last one visible.
                // Repeated calls are dropped by the processing check in onLoadingMore.
                if (mIMNoticeAdapter.isLastViewMoreView(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while any load is still running, and also when the swipe container
        // does not exist.
        if (processing) {
            return;
        }
        if (((ImFragmentMainNoticeBinding) mBinding).newsSwipeContainer == null) {
            return;
        }
        // A refresh always asks for the first page, and its reply replaces the list.
        page_no = 1;
        ((ImFragmentMainNoticeBinding) mBinding).newsSwipeContainer.setRefreshing(true);
        processing = true;
        isclear = true;
        mViewModel.getNoticeListData(page_no, mIMNoticeAdapter.getPageSize());
    }

    private boolean processing;

    /**
     * Asks for the page after the adapter's current page number with isclear false, so the reply
     * is appended. Nothing is sent while another request is running or after a short page.
     */
    private void onLoadingMore() {
        if (processing) {
            return;
        }
        if (isAll4) {
            ToastUtils.getInstance().showMessage("已加载全部");
            return;
        }
        processing = true;
        isclear = false;
        mViewModel.getNoticeListData(mIMNoticeAdapter.getPageNo() + 1, mIMNoticeAdapter.getPageSize());
    }

    /**
     * Releases the one-request lock and stops the spinner if it is showing. It runs first in the
     * 561100 branch, so every early return below still leaves the fragment able to load again.
     */
    private void finishDataLoad() {
        if (((ImFragmentMainNoticeBinding) mBinding).newsSwipeContainer.isRefreshing()) {
            ((ImFragmentMainNoticeBinding) mBinding).newsSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * True when the next reply should replace the list (refresh or reload), false when it should
     * be appended (load-more).
     */
    boolean isclear = false;
    List<JSONObject> objectList = new ArrayList<>();

    int page_no = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMCommonHttpEvent event) {
        // 561100: notice list loaded, 561200: reload after read-all, 561201: clean notices
        if (event.getWhat() == 561100) {
            finishDataLoad();
            // A reply is accepted only when the state code is 2 and the response code is 0.
            // Response code -1 shows a fixed server-maintenance toast, and any other failure shows
            // the message built by IMRequestManager.
            if (event.getStateCode() != 2 || event.getResponseCode() != 0) {
                if (event.getResponseCode() == -1) {
                    ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                    return;
                } else {
                    String msg = IMRequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(msg);
                    return;
                }

            }
            JSONObject jObj;
            try {
                jObj = new JSONObject(event.getjObj());

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // A body whose success field is not true leaves the list unchanged.
            if (!jObj.optBoolean("success", false)) {
                if (event.getResponseCode() != -1 && event.getResponseCode() != 0) {
                    String msg = IMRequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(msg);
                }
                return;
            }
            JSONArray arr = null;
            try {
                arr = jObj.getJSONArray("data");
                if (mIMNoticeAdapter == null) {
                    return;
                }
                // The collected list is replaced only once a refresh or reload succeeds.
                if (isclear) {
                    objectList.clear();
                }
                JSONObject obj;
                List<JSONObject> dataList = new ArrayList<>();

                // Each item goes into this page's list for the adapter and also into objectList
                // for a later clean.
                for (int i = 0; i < arr.length(); i++) {
                    obj = (JSONObject) arr.get(i);
                    dataList.add(obj);
                    objectList.add(obj);
                }


                // Example with page size 20: 20 items keep isAll4 false and pass true as the
                // adapter's second flag; 7 items set isAll4 and pass false.
                if (arr.length() < mIMNoticeAdapter.getPageSize()) {
                    isAll4 = true;
                    mIMNoticeAdapter.enableEmptyMoreComplete(false, false, false, false);
                } else {
                    isAll4 = false;
                    mIMNoticeAdapter.enableEmptyMoreComplete(false, true, false, false);
                }


                // On replace, the data is set and then the adapter's page number is reset. On
                // append, the new rows are added after the existing ones.
                if (isclear) {
                    mIMNoticeAdapter.setData(dataList);
                    mIMNoticeAdapter.resetAndGetPageNo();
                } else {
                    mIMNoticeAdapter.addData(dataList);
                }

            } catch (JSONException e) {
                // A JSONException skips the rest of the update, but the redraw and lock release
                // below still run.
                e.printStackTrace();
            }
            mIMNoticeAdapter.notifyDataSetChanged();
            finishDataLoad();
        } else if (event.getWhat() == 561200) {
            // Reloads page 1 in replace mode without touching the spinner. The lock stays set
            // until the 561100 reply arrives.
            processing = true;
            isclear = true;
            mViewModel.getNoticeListData(1, mIMNoticeAdapter.getPageSize());
        } else if (event.getWhat() == 561201) {
            // Passes every notice loaded since the last replace, not only the page that was loaded
            // last.
            mViewModel.cleanNoticeData(objectList);
        }
    }
}
