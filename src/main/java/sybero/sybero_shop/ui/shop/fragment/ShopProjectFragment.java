/*
 * Lists the featured topics. Each time the fragment resumes, onResume records it as
 * RootApplication.currFragment and requests the topic list tagged 16016. getJson parses data with
 * gson into a ShopProjectBean and replaces the contents of mData, which the adapter then shows.
 * Tapping a row opens the topic detail screen with the topic's id and name, read from mData at
 * that position.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopProjectBean;
import sybero.sybero_shop.entity.bean.ShopProjectListsBean;
import sybero.sybero_shop.ui.shop.ShopMainMenuActivity;
import sybero.sybero_shop.ui.shop.ShopProjectListDetailActivity;
import sybero.sybero_shop.weight.adapter.ShopProjectListAdapter;

public class ShopProjectFragment extends BaseShopFragment {
    @BindView(R2.id.title_name)
    TextView mTitle;
    @BindView(R2.id.back)
    TextView mBack;
    @BindView(R2.id.shop_project_list_recycler)
    RecyclerView shopProjectListRecycler;

    private ShopProjectListAdapter mAdapter;
    private Map<String, String> mProjectsListParams = new HashMap<>();
    /**
     * The same list instance for the fragment's life: cleared and refilled on each response, and
     * read by position in the click listener.
     */
    private List<ShopProjectListsBean> mData = new ArrayList<>();
    /**
     * Holds the last parsed response and is replaced on every parse.
     */
    ShopProjectBean shopProjectBean;
    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_project_list;
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onResume() {
        // The list is requested again on every resume, not only the first, before super.onResume
        // runs.
        RootApplication.currFragment = this;
        loadGoodList();
        super.onResume();
    }

    @Override
    protected void initView() {
        mTitle.setText("优选专题");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopProjectListRecycler.setLayoutManager(layoutManager);

        mAdapter = new ShopProjectListAdapter(getActivity());

        mAdapter.setOnItemClickListener(new ShopProjectListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View item, int position) {
                Intent intent = new Intent(getActivity(), ShopProjectListDetailActivity.class);
                // The position indexes mData, so mData must stay in step with the rows the adapter
                // shows.
                intent.putExtra("specialTopicId", mData.get(position).getSpecialTopicId());
                intent.putExtra("specialTopicName", mData.get(position).getSpecialTopicName());
                startActivity(intent);

            }
        });
        shopProjectListRecycler.setAdapter(mAdapter);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShopMainMenuActivity) getActivity()).go1();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void loadGoodList() {
        // A new map for each load, holding only the action key.
        mProjectsListParams = new HashMap<>();
        mProjectsListParams.put("action", "loadSpecialTopicList");
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        getBaseJsonByURL(url, mProjectsListParams, 16016 , false);
    }


    @Override
    public void getJson(JSONObject jsonObject, int tag) {
        switch (tag) {
            case 16016:
                try {
                    // A missing data object throws before the list is touched, and the user is told
                    // the load failed.
                    shopProjectBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), ShopProjectBean.class);
                    List<ShopProjectListsBean> topics = shopProjectBean.getSpecialTopicList();
                    // A missing topic list is turned into an exception, so it takes the same
                    // failure path and mData is left as it was.
                    if (topics == null) throw new IllegalStateException("specialTopicList is null");
                    // Clearing happens only after a successful parse, so the previous topics stay
                    // on screen when a response is bad.
                    mData.clear();
                    mData.addAll(topics);
                    if (mData != null) mAdapter.notifyData(mData);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The fragment may have been detached by the time the response arrives, so the
                    // toast is shown only while an activity is present.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "专题加载失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
