/*
 * Shows search results for the "gkk" course type as the second page of the search result pager.
 * initView sets up the list and posts the search with request code 15011. onEventMainThread picks
 * up that response, parses the JSON and swaps the course list into the adapter. A tap on a row
 * opens ClassRoomOpenDetailActivity for that course. The keyword comes from getIntentSearch or
 * from saved state, and no loading dialog or count event is involved here.
 */
package com.sybero.pbd.ui.classroom;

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
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.ClassRoomBaseListAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassRoomSearchResPublicFragment extends BaseFragment {
    @BindView(R.id.empty_class_search)
    View emptyClass;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.neste_scrollview)
    NestedScrollView neste_scrollview;
    /**
     * Replaced by each successful response; row clicks read from it by adapter position.
     */
    private List<ClassBaseTwoListBean> classList = new ArrayList<>();
    ClassRoomBaseListAdapter mAdapter;
    /**
     * Sent as textKey in the request; null if neither getIntentSearch nor saved state supplied it.
     */
    private String searchClass;

    @Override
    protected void initView() {

        // The adapter must exist before getInfoList, because the response handler calls
        // mAdapter.notifyData.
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
        // Only fills the keyword from saved state when none was set through getIntentSearch.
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
        // Lets the enclosing NestedScrollView handle scrolling instead of the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Passes 1 where the online fragment passes 0.
        mAdapter = new ClassRoomBaseListAdapter(getContext(), 1);
        mAdapter.setOnItemClickListener(new ClassRoomBaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View itemView, int position, int id) {
                Intent intent = new Intent(getContext(), ClassRoomOpenDetailActivity.class);
                // The course id goes to ClassRoomOpenDetailActivity under the "id" extra.
                intent.putExtra("id", classList.get(position).getId());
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
     * Posts the search with courseType "gkk" to the same endpoint and action as the online
     * fragment.
     */
    public void getInfoList() {
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadLectureCourseListBySearch");
        params.put("textKey", searchClass);
        params.put("courseType", "gkk");
        // 15011 must match the case in onEventMainThread, and it differs from the online
        // fragment's 15010.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 15011, new CommonCallBack());
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            case 15011:
                try {
                    JSONObject jobj = new JSONObject(event.getjObj());
                    // A missing or non-"true" success flag takes the error branch and shows the
                    // server message.
                    if ("true".equals(jobj.optString("success"))) {
                        ClassBaseTwoBean bean = gson.fromJson(jobj.optString("data"), ClassBaseTwoBean.class);
                        classList = bean.getCourseArr();
                        // Null or empty results show the empty view; the adapter still gets the
                        // list so old rows are replaced.
                        if (classList != null && classList.size() > 0) {
                            emptyClass.setVisibility(View.GONE);
                            mAdapter.notifyData(classList);
                        } else {
                            emptyClass.setVisibility(View.VISIBLE);
                            mAdapter.notifyData(classList);
                        }
                    } else {
                        String msg = RequestManager.getHttpErrorMsg(jobj);
                        ToastUtils.getInstance().showMessage(msg);
                    }
                } catch (JSONException e) {
                    // On malformed JSON the previous list stays and a generic data error is shown.
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                break;
            default:
                break;
        }
    }
}
