/*
 * Screen listing the user's shipping addresses, reloaded from the server on every onResume so
 * changes made in VipAddressDetailActivity appear on return. The list reply (request 514) switches
 * between an empty-state text and the RecyclerView and hands the array to VipAddressDetailAdapter.
 * The add button opens the detail screen in add mode unless ten addresses are already held.
 * setClickListener handles a tapped item: when started with "isShop" it returns that address to
 * the caller and closes, otherwise it opens the detail screen in edit mode.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.widget.adapters.VipAddressDetailAdapter;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipAddressListActivity extends BaseActivity {
    public static final String TAG = LogUtils.makeLogTag(VipAddressListActivity.class);

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    TextView mBack;


    private TextView tv_add_address, iv_add;
    private VipAddressDetailAdapter addressDetailAdapter;
    // 控制最大addressList长度
    private int listLength = 0;
    private RecyclerView recyclerView;

    // 是不是只是门店选择地址
    private boolean isShop = false;

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        // Fetch before the base resume so the list is refreshed each time the screen comes back
        // into view.
        getData();
        super.onResume();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_address_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before findView and the adapter are set up, so item clicks and the adapter know
        // which mode they are in.
        isShop = getIntent().getBooleanExtra("isShop", false);
        findView();
        mTitle.setText("收货地址管理");
        recyclerView = findViewById(R.id.recyle_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        addressDetailAdapter = new VipAddressDetailAdapter();
        recyclerView.setAdapter(addressDetailAdapter);
        recyclerView.setLayoutManager(manager);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private void findView() {
        tv_add_address = findViewById(R.id.tv_add_address);
        iv_add = findViewById(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exact count of 10 blocks adding; the count comes from the last non-empty
                // list reply.
                if (listLength == 10) {
                    ToastUtils.getInstance().showMessage(R.string.max_address);
                } else {
                    Intent intent = new Intent(VipAddressListActivity.this, VipAddressDetailActivity.class);
                    // Type "1" tells the detail screen to open an empty form.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // adapter item 的点击监听
    public void setClickListener(JSONObject result) {

        if (isShop) {
            Intent dataIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("name", result.optString("name"));
            bundle.putString("id", result.optString("id"));
            bundle.putString("telphone", result.optString("telphone"));
            // The full address joins province, city and street with no separator.
            bundle.putString("address", result.optString("provinceName") +
                    result.optString("cityName") + result.optString("address"));
            bundle.putString("provinceName", result.optString("provinceName"));
            // The province code is read from the item's "provice" key.
            bundle.putString("provinceCode", result.optString("provice"));
            bundle.putString("cityCode", result.optString("city"));
            // vipStartName carries the region part and vipEndName the street part of the same
            // address.
            bundle.putString("vipStartName", result.optString("provinceName") + result.optString("cityName"));
            bundle.putString("vipEndName", result.optString("address"));

            dataIntent.putExtras(bundle);
            // The caller receives this bundle as the RESULT_OK data in its onActivityResult.
            setResult(Activity.RESULT_OK, dataIntent);
            finish();
        } else {
            Intent intent = new Intent(this, VipAddressDetailActivity.class);
            intent.putExtra("type", "0");
            // The whole item JSON is passed as a string and parsed again in the detail screen's
            // afterInit.
            intent.putExtra("data", result.toString());
            startActivity(intent);
        }

    }


    private void getData() {
        String checkUrl = RootApplication.getBaseUrl() + getString(R.string.url_address_list);
        Map<String, String> params = new HashMap<>();
        // No parameters are sent; the reply is handled under code 514 in getJson.
        setURLForRequest(checkUrl, params, 514);
    }

    @Override
    public void getJson(int RequestCode, JSONObject result) {
        super.getJson(RequestCode, result);
        switch (RequestCode) {
            case 514:
                try {
                    // The array sits under data.data; getJSONObject throws JSONException if the
                    // outer object is missing, while optJSONArray gives null for a missing array.
                    JSONArray addressList = result.getJSONObject("data").optJSONArray("data");
                    if (addressList.length() == 0) {
                        tv_add_address.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);

                    } else {
                        tv_add_address.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Stored for the ten-address limit on the add button.
                        listLength = addressList.length();
                        addressDetailAdapter.setData(addressList, isShop);
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                // Runs after both the success path and the parse-error path.
                addressDetailAdapter.notifyDataSetChanged();
                break;
            // After a delete reply the list is fetched again.
            case 51402:
                ToastUtils.getInstance().showMessage("删除成功");
                getData();
                break;
        }


    }

    @Override
    public void getJsonError(int RequestCode, int Type, String Error) {
        switch (RequestCode) {
            case 51402:
                ToastUtils.getInstance().showMessage("删除失败");
                break;
        }
    }
}
