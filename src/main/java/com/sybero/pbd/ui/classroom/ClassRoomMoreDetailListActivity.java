/*
 * Shows the course list for one course classification, taking its title, code, scroll position and
 * a flag from the launching Intent. initView calls getClassRightList, which posts the code to the
 * classroom URL. On a successful, non-empty response it builds a fresh adapter over the parsed
 * list and scrolls to the requested position; an empty list shows the empty view instead. Item
 * clicks in the adapter change one item's style and redraw the list, and the header buttons close
 * the screen or open search.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.classroom.ClassMoreBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.ClassRoomMoreClassAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 更多课程分类列表详情
 */
public class ClassRoomMoreDetailListActivity extends BaseActivity implements View.OnClickListener {



    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    ImageView search;


    @BindView(R.id.rv_more)
    RecyclerView recyclerViewMore;
    @BindView(R.id.empty_bg)
    View emptyView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Replaced by each successful response. Because the adapter is rebuilt after every
     * replacement, it never keeps the old list.
     */
    ArrayList<ClassMoreBean> catalogList2 = new ArrayList<>();

    /**
     * Stays null until the first non-empty response, since it is only created in getDemoListImg.
     */
    ClassRoomMoreClassAdapter moreClassAdapter;
    /**
     * 菊花
     */
    private Dialog loadingDialog;
    /**
     * List index to scroll to after data loads. It comes from the Intent and defaults to 0.
     */
    int classfyPosion;
    /**
     * Passed unchanged to the adapter's isShowPublicCourse and defaults to false.
     */
    private Boolean isNotShowPublicCourse;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_class_room_more_class;
    }

    @Override
    protected void initView() {
        loadingDialog = DialogManager.createLoadingDialog(ClassRoomMoreDetailListActivity.this, "正在加载中，请稍候...");
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        initImmersionBar();

        // Intent extras must be read before the request is sent, because the response handler uses
        // classfyPosion and isNotShowPublicCourse.
        classfyPosion = getIntent().getIntExtra("classfyPosion", 0);
        isNotShowPublicCourse = getIntent().getBooleanExtra("isNotShowPublicCourse", false);
        tvTitle.setText(getIntent().getStringExtra("classfyTitle"));

        getClassRightList(getIntent().getStringExtra("classfyCode"));

        getClassRightList(getIntent().getStringExtra("classfyCode"));


    }


    /**
     * 加载课堂分类 右侧列表信息
     *
     * @param classifyCode
     */
    public void getClassRightList(String classifyCode) {
        loadingDialog.show();
        // The endpoint is the application base URL followed by the classroom path string resource.
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadLectureCourseList");
        map.put("courseClassifyCode", classifyCode);

        // 15007 is the request's what code and is passed back to both callbacks.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 15007, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                // The dialog is hidden on every response, before parsing starts, so parse errors
                // do not leave it showing.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                try {
                    JSONObject object = new JSONObject(response);
                    // optString renders a boolean true as "true", so both a JSON boolean and the
                    // string "true" count as success.
                    if ("true".equals(object.optString("success"))) {
                        Type type = new TypeToken<List<ClassMoreBean>>() {
                        }.getType();
                        // This uses the inherited gson to parse the data string into a list of
                        // ClassMoreBean and replaces catalogList2.
                        catalogList2 = gson.fromJson(object.optString("data"), type);
                        // A null or empty list hides the RecyclerView and shows the empty view.
                        if (catalogList2 != null && catalogList2.size() > 0) {
                            recyclerViewMore.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);

                            // The adapter must be created here before notifyDataSetChanged is
                            // called, because moreClassAdapter is still null on the first load.
                            getDemoListImg();

                            moreClassAdapter.notifyDataSetChanged();
                            // Scrolls to the index from the Intent. For example, classfyPosion 3
                            // brings the fourth course into view.
                            recyclerViewMore.scrollToPosition(classfyPosion);
                        } else {
                            recyclerViewMore.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // When success is not true, the server's error message is shown as a toast
                        // and the list is left as it was.
                        String msg = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The dialog is dismissed first, and then the base callback's own error handling
                // runs.
                super.onError(what, e);
            }
        });
    }


    /**
     * 创建课程列表适配器并绑定到列表
     */
    public void getDemoListImg() {

        // Each call builds a new adapter and layout manager over the current list, which discards
        // any previous adapter state.
        moreClassAdapter = new ClassRoomMoreClassAdapter(ClassRoomMoreDetailListActivity.this, catalogList2);
        moreClassAdapter.isShowPublicCourse(isNotShowPublicCourse);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewMore.setLayoutManager(layoutManager);
        recyclerViewMore.setAdapter(moreClassAdapter);
        // The callback writes the chosen style into the clicked item and redraws the whole list,
        // so the style lives in the bean rather than the view.
        moreClassAdapter.setOnItemHeightClickListener(new ClassRoomMoreClassAdapter.RbOnClickListener() {
            @Override
            public void onItemHeightOnClick(int position, int mStyle) {
                catalogList2.get(position).setStyle(mStyle);
                moreClassAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search://搜索
                Intent intent = new Intent(ClassRoomMoreDetailListActivity.this, ClassRoomSearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Every click is reported to the Sensors Data tracker after the action, including
        // unmatched ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
