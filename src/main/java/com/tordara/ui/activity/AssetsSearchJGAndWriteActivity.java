/*
 * Lets the user search organisation names by typing, then hands either a picked result or the raw
 * typed text back to the calling screen. Each non-empty edit of the search field sends a POST
 * search request tagged 1102. The response comes back as an AssetsCommonHttpEvent to the
 * main-thread handler, which replaces the adapter's list. A shared counter of outstanding requests
 * means only the response that brings that count to zero is shown. A row tap and the complete
 * button both end the activity with result code 1101 and the name in the "name" extra.
 */
package com.tordara.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AllAssetsSearchBean;
import com.tordara.entity.bean.AssetsJGBean;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssetsSearchJGAndWriteActivity extends BaseCommonActivity {

    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.commplete)
    TextView commplete;
    @BindView(R2.id.discount_search)
    PrUtilsNoEmojiEditText discountSearch;
    @BindView(R2.id.discount_rec)
    RecyclerView recyclerView;
    @BindView(R2.id.search_bottom_view)
    View searchBottomView;
    private CommonAdapter<AssetsJGBean> mAdapter;
    /**
     * The backing list first handed to the adapter; later results swap in a different list through
     * setNewDatas.
     */
    private ArrayList<AssetsJGBean> showData;
    String orgId = "";
    // Number of search requests sent whose responses have not arrived yet.
    private int pendingSearches = 0;


    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_search_jgand_write;
    }

    @Override
    protected void initView() {
        showData = new ArrayList<AssetsJGBean>();
        mAdapter = new CommonAdapter<AssetsJGBean>(this, R.layout.assets_adapter_assets_jg_name, showData) {

            @Override
            protected void convert(ViewHolder holder, AssetsJGBean bondJGBean, int position) {
                TextView view = holder.getView(R.id.name);
                View viewLine = holder.getView(R.id.bottom_view);
                // Hides the divider on the last row only; with three results, position 2 has no
                // divider.
                if (position == getDatas().size() - 1) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }
                view.setText(bondJGBean.getOrgName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns the tapped organisation name to the caller and closes this
                        // screen.
                        finishForResult(bondJGBean.getOrgName());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        commplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty field the button only records the click and leaves the screen
                // open.
                if (StringUtils.isNotEmpty(discountSearch.getText().toString())) {
                    finishForResult(discountSearch.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Concatenating with "" turns a missing extra into the string "null" instead of a null
        // reference.
        orgId = "" + getIntent().getStringExtra("orgId");
        recyclerView.setAdapter(mAdapter);

        setupRec();

        setListern();
    }


    private void setListern() {
        discountSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard on the search or unspecified action, then returns false so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索按键后的操作
                    InputMethodManager imm = (InputMethodManager) discountSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });

        discountSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the list to a freshly built bean's data without
                // sending any request.
                if (s.toString().length() == 0) {
                    AllAssetsSearchBean bean = new AllAssetsSearchBean();
                    mAdapter.setNewDatas(bean.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Each edit sends its own request, so typing "abc" sends three requests and
                    // raises the counter to 3.
                    searchData();
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    private void searchData() {
        Map<String, String> param = new HashMap<String, String>();
        // Whitespace-only text shows a toast and returns before the counter is raised, so no
        // response is waited for.
        if (StringUtils.isBlank(discountSearch.getText().toString().trim())) {
            ToastUtils.getInstance().showMessage("请输入搜索内容");
            return;
        }
        param.put("orgName", discountSearch.getText().toString().trim());
        // Raised before sending, so the handler can tell that earlier responses are superseded.
        pendingSearches++;
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_search_jg
        ), RequestMethod.POST, param, 1102, new AssetsCommonCallBack());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        // 1102 matches the tag set in searchData; other events are ignored here.
        if (1102 == event.getWhat()) {
            // Keeps the counter from going below zero when more 1102 events arrive than requests
            // were counted.
            if (pendingSearches > 0) {
                pendingSearches--;
            }
            // Responses superseded by a newer request, or arriving after the field was cleared,
            // are not shown.
            if (pendingSearches > 0 || StringUtils.isBlank(discountSearch.getText().toString().trim())) {
                return;
            }
            // Only state code 2 with an OK result is parsed; any other outcome hides the bottom
            // view and keeps the current list.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                AllAssetsSearchBean bean = gson.fromJson(event.getjObj(), AllAssetsSearchBean.class);
                // A null bean, null data or zero items clears the list and hides the bottom view.
                if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                    mAdapter.setNewDatas(new ArrayList<AssetsJGBean>());
                    searchBottomView.setVisibility(View.INVISIBLE);
                    mAdapter.notifyDataSetChanged();
                } else {
                    searchBottomView.setVisibility(View.VISIBLE);
                    mAdapter.setNewDatas(bean.getData());
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                searchBottomView.setVisibility(View.INVISIBLE);
            }
        }
    }


    private void setupRec() {
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);//设置recyclerview的方向
        recyclerView.setLayoutManager(layoutManager2);
    }

    /**
     * 关闭选择的activity
     *
     * @param name
     */
    public void finishForResult(String name) {
        Intent intent = new Intent(this, AssetsDeclareMainActivity.class);
        intent.putExtra("name", name);
        // The caller receives this intent with code 1101; setResult does not start
        // AssetsDeclareMainActivity.
        setResult(1101, intent);
        finish();
    }

}
