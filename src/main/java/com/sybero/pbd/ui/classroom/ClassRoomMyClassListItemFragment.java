/*
 * Shows one paged list of the user's classroom courses. The Bundle's type value, 1 to 3, chooses
 * the server action, the event code, the course type label and the adapter. A refresh requests
 * page 0 and replaces the data; scrolling to the footer requests the adapter's next page and
 * appends. Results arrive as CommonHttpEvent and are matched by typeCode. The processing flag
 * allows only one request at a time and is released by finishDataLoad. A static order number in
 * ClassRoomMainActivity is sent with the first refresh only.
 */
package com.sybero.pbd.ui.classroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import sybero.sybero_shop.weight.LinearItemDecoration;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.ClassRoomMyClassAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassRoomMyClassListItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;

    @BindView(R.id.recyle_view)
    RecyclerView mListView;

    /**
     * The server action, the event code, the course type label and the adapter are all set
     * together from the "type" argument.
     */
    private String action;
    private int typeCode;
    private String typeStr = "";
    private String url;
    private ClassRoomMyClassAdapter classRoomMyClassAdapter;
    /**
     * Set before each request and cleared in finishDataLoad. Refresh and load-more both return
     * early while it is true.
     */
    private boolean processing;
    /**
     * True for a refresh, which replaces the data, and false for load-more, which appends.
     */
    private Boolean needClear;

    private boolean isViewCreated = false;
    /**
     * Remains true until a refresh sends an orderNo. After that, each refresh clears the shared
     * order number.
     */
    private boolean isFirst = true;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_list_item_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_need_login);
        boolean hasDivider = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The default is -1. Any value other than 1, 2 or 3 leaves action, typeCode and the
            // adapter unset.
            int position = arguments.getInt("type", -1);
            switch (position) {
                case 1:
                    action = "loadMySignUpCourseInfo";
                    typeCode = 13005;
                    typeStr = "公开课";
                    classRoomMyClassAdapter = new ClassRoomMyClassAdapter(15);
                    break;
                case 2:
                    action = "loadOrderByLoginNo";
                    typeCode = 13006;
                    typeStr = "定制课";
                    classRoomMyClassAdapter = new ClassRoomMyClassAdapter(16);
                    break;
                case 3:
                    action = "loadMyOnLineCourseOrderInfo";
                    typeCode = 13011;
                    typeStr = "线上微课";
                    classRoomMyClassAdapter = new ClassRoomMyClassAdapter(18);
                    hasDivider = true;
                    break;
            }
        }
        // This must follow the switch, because it attaches the adapter chosen there.
        setupSwipeContainer(hasDivider);
        isViewCreated = true;
        // Marking the view as created first lets preLoad start a visible refresh.
        preLoad();
    }

    private void setupSwipeContainer(boolean hasDivider) {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Sets how far the user must pull to trigger a refresh, in pixels as SwipeRefreshLayout
        // measures it.
        mSwipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(layout);
        if (hasDivider) {
            mListView.addItemDecoration(new LinearItemDecoration(getResources().getDrawable(R.drawable.dv_my_class_online), false));
        }
        mListView.setAdapter(classRoomMyClassAdapter);

        // Every scroll step that shows the footer calls onLoadingMore. Repeated calls return early
        // while processing is true.
        mListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // Both this runnable and preLoad's can be queued. The first to run sets processing, so the
        // second one's onRefresh returns without sending anything.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        preLoad();
    }

    @Override
    public void onDestroyView() {
        isViewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        preLoad();
    }

    /**
     * preLoad is called from initView, onResume and setUserVisibleHint. It loads only when the
     * page is visible, its view exists and no request is in flight.
     */
    private void preLoad() {
        if (getUserVisibleHint() && isViewCreated && !processing) {
            mSwipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeContainer.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    /**
     * Asks for the next page of 10 at the adapter's current page number and appends the result.
     */
    private void onLoadingMore() {
        if (processing) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        map.put("pageIndex", String.valueOf(classRoomMyClassAdapter.getPageNo()));
        map.put("action", action);
        processing = true;
        needClear = false;
        setURLForRequest(url, map, typeCode);
    }

    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        // If the swipe container is not bound, nothing is requested.
        if (mSwipeContainer == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        // A refresh always asks for the first page, index "0", at 10 items.
        map.put("pageIndex", "0");
        map.put("action", action);
        map.put("courseType", typeStr);

        // The order number is shared and static. For example, the first refresh with value "X"
        // sends orderNo X and sets isFirst false; the next refresh clears the value, and no
        // orderNo is sent.
        if (!isFirst) {
            ClassRoomMainActivity.refreshCodeValue = "";
        }
        if (CommonUtils.isNotBlank(ClassRoomMainActivity.refreshCodeValue)) {
            map.put("orderNo", ClassRoomMainActivity.refreshCodeValue);
            isFirst = false;
        }
        processing = true;
        needClear = true;
        setURLForRequest(url, map, typeCode);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent commonHttpEvent) {
        // Events for other request codes are ignored, so several of these fragments can share the
        // event bus.
        if (commonHttpEvent.getWhat() == typeCode) {
            // The body is parsed only for stateCode 2 with responseCode 0. Every other combination
            // just ends the load.
            if (commonHttpEvent.getStateCode() == 2 && commonHttpEvent.getResponseCode() == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(commonHttpEvent.getjObj());
                    if (jsonObject.optBoolean("success", false)) {
                        // getJSONArray throws when data is missing or not an array, which leads to
                        // the catch below.
                        JSONArray array = jsonObject.getJSONArray("data");
                        if (needClear) {
                            // A refresh replaces the data and resets the adapter's page counter
                            // for the next load-more.
                            classRoomMyClassAdapter.setData(array);
                            classRoomMyClassAdapter.resetAndGetPageNo();
                        } else {
                            classRoomMyClassAdapter.addData(array);
                            // An appended page shorter than 10 clears the shared order number.
                            if (array.length() < 10) {
                                ClassRoomMainActivity.refreshCodeValue = "";
                            }

                        }
                        // Only a full page means more may follow. For example, 10 items keep
                        // loading on, while 7 stop it.
                        if (array.length() == 10) {
                            classRoomMyClassAdapter.setHasMore(true);
                        } else {
                            classRoomMyClassAdapter.setHasMore(false);
                        }
                    } else {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } catch (JSONException e) {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                    classRoomMyClassAdapter.setHasMore(false);
                }
                // The list is redrawn even after a parse error, and processing is always released.
                classRoomMyClassAdapter.notifyDataSetChanged();
                finishDataLoad();
            } else {
                finishDataLoad();
            }
        }
    }

    /**
     * This must run on every outcome. If processing stayed true, all later refreshes and
     * load-mores would be blocked.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * Stores the position as the "type" argument, which initView uses to choose which course list
     * this page shows.
     */
    public static Fragment newInstance(int position) {
        ClassRoomMyClassListItemFragment classRoomMyClassListItemFragment = new ClassRoomMyClassListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        classRoomMyClassListItemFragment.setArguments(bundle);
        return classRoomMyClassListItemFragment;
    }
}
