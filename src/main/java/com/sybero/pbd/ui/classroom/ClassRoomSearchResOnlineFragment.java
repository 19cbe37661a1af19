/*
 * Shows search results for the "xswk" course type inside the search result pager. initView builds
 * the list and sends a POST search tagged 15010. The response comes back as a CommonHttpEvent in
 * onEventMainThread, which closes the loading dialog and parses the JSON. It then posts the result
 * counts on the EventBus, where ClassRoomSearchResultActivity uses them for its tab labels, and
 * hands the course list to the adapter. The keyword must be set through getIntentSearch before
 * initView runs, or restored from saved state.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.classroom.ClassBaseTwoBean;
import com.sybero.pbd.entity.classroom.ClassBaseTwoListBean;
import com.sybero.pbd.entity.event.ClassRoomSearchNumEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.ClassRoomBaseListAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassRoomSearchResOnlineFragment extends BaseFragment {

    @BindView(R.id.empty_class_search)
    View emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.neste_scrollview)
    NestedScrollView neste_scrollview;
    /**
     * Each successful response replaces this list, and the same list is passed to the adapter, so
     * the click listener's position indexes the rows on screen.
     */
    private List<ClassBaseTwoListBean> classList = new ArrayList<>();
    ClassRoomBaseListAdapter mAdapter;
    /**
     * Sent as textKey; set by getIntentSearch or restored in onCreate.
     */
    private String searchClass;
    /**
     * Created in initRecycle, so getInfoList must not run before it.
     */
    private Dialog loadingDialog;

    @Override
    protected void initView() {

        // initRecycle must come first because it creates loadingDialog and mAdapter, which
        // getInfoList and the response handler use.
        initRecycle();
        getInfoList();
    }

    /**
     * 获取搜索关键字
     *
     * @param searchBean
     */
    public void getIntentSearch(String searchBean) {
        this.searchClass = searchBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A keyword already given through getIntentSearch wins; the saved one is used only when
        // the fragment is re-created from state without one.
        if (savedInstanceState != null && searchClass == null) {
            searchClass = savedInstanceState.getString("searchClass");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("searchClass", searchClass);
    }

    private void initRecycle() {
        loadingDialog = DialogManager.createLoadingDialog(getContext(), "正在加载中，请稍候...");
        // Nested scrolling is off so the list scrolls as part of the enclosing NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The public-course fragment builds the same adapter with 1 here instead of 0.
        mAdapter = new ClassRoomBaseListAdapter(getContext(), 0);
        mAdapter.setOnItemClickListener(new ClassRoomBaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View itemView, int position, int itemId) {
                Intent intent = new Intent(getContext(), ClassRoomPlayerOnlineActivity.class);
                // The course id of the tapped row goes to ClassRoomPlayerOnlineActivity as the
                // "courseId" extra.
                intent.putExtra("courseId", classList.get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_search_result_base_recyclerview;
    }

    /**
     * 微课=xswk
     */

    public void getInfoList() {
        // Shows the dialog, then posts action, textKey and courseType to the base URL plus the
        // classroom path.
        loadingDialog.show();
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadLectureCourseListBySearch");
        params.put("textKey", searchClass);
        params.put("courseType", "xswk");
        // 15010 is echoed back as the event's what value; the public fragment uses 15011, so each
        // fragment ignores the other's response.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 15010, new CommonCallBack());
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            case 15010:
                // Dismissed before parsing, so the dialog closes on success, server error and
                // malformed JSON alike.
                if (loadingDialog != null && loadingDialog.isShowing()) {loadingDialog.dismiss();}
                try {
                    JSONObject jobj = new JSONObject(event.getjObj());
                    // optString turns a JSON boolean true into "true", so both a boolean and the
                    // string "true" count as success; a missing flag gives "" and takes the error
                    // branch.
                    if ("true".equals(jobj.optString("success"))) {
                        ClassBaseTwoBean bean = gson.fromJson(jobj.optString("data"), ClassBaseTwoBean.class);
                        // Posted before the list is checked, so the tab counts update even when
                        // this type has no results.
                        EventBus.getDefault().post(new ClassRoomSearchNumEvent(bean));
                        classList = bean.getCourseArr();
                        // A null or empty list shows the empty view, but the adapter still gets
                        // the list so rows from an earlier result are replaced.
                        if (classList != null && classList.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            mAdapter.notifyData(classList);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            mAdapter.notifyData(classList);
                        }
                    } else {
                        // On a server failure the list is left as it was and the server's message
                        // is shown.
                        String msg = RequestManager.getHttpErrorMsg(jobj);
                        ToastUtils.getInstance().showMessage(msg);
                    }
                } catch (JSONException e) {
                    // Unparseable JSON also leaves the list unchanged and shows the generic data
                    // error toast.
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                break;
            default:
                break;
        }
    }
}
