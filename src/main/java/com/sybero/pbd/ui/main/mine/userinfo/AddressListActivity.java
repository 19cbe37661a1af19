/*
 * Shows the user's saved delivery addresses and lets them add, edit, delete or pick one. The list
 * is fetched again on every resume, so changes made on the detail screen show up on return. With
 * the "isShop" extra set, tapping an address returns it to the caller as a result; otherwise it
 * opens the detail screen in edit mode. Deletes confirm in a dialog and then reload the list.
 * Replies arrive in getJson, keyed by request code.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.AddressDetailAdapter;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListActivity extends BaseActivity {
    public static final String TAG = LogUtils.makeLogTag(AddressListActivity.class);
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Number of addresses from the last non-empty list reply. The add button compares it with 10
     * to enforce the address limit.
     */
    private int listLength = 0;
    private AddressDetailAdapter addressDetailAdapter;
    private RecyclerView recyclerView;
    private ImageView iv_add;
    private TextView tv_add_address;
    /**
     * Selection mode, read from the "isShop" extra in initView. It is also passed to the adapter
     * with the data.
     */
    private boolean isShop = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        // Reloads on every resume, including the first one and any return from the detail screen.
        getData();
        super.onResume();
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before the views are set up, so the click handling and adapter data both see the
        // mode.
        isShop = getIntent().getBooleanExtra("isShop", false);
        findView();
        mTitle.setText("收货地址管理");
        recyclerView = (RecyclerView) findViewById(R.id.recyle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressDetailAdapter = new AddressDetailAdapter();
        recyclerView.setAdapter(addressDetailAdapter);
        recyclerView.setLayoutManager(layoutManager);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void findView() {
        tv_add_address = (TextView) findViewById(R.id.tv_add_address);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At exactly 10 addresses a toast is shown instead of opening the add form.
                if (listLength == 10) {
                    ToastUtils.getInstance().showMessage(R.string.max_address);
                } else {
                    Intent intent = new Intent(AddressListActivity.this, AddressDetailActivity.class);
                    // "1" opens the detail screen in add mode with an empty form.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Confirms and then deletes the given address by its id under request code 5140. The first
     * dialog button only closes the dialog.
     */
    public void setItemLongListener(final JSONObject content) {
        DialogUtils.showMyDialogDetial("提示", "确定删除该地址？", "取消", "删除",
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
                        String url = RootApplication.getBaseUrl() + getString(R.string.url_address_delete);
                        Map<String, String> map = new HashMap<>();
                        map.put("id",content.optString("id"));
                        setURLForRequest(url, map, 5140);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
    }

    /**
     * In selection mode this returns the tapped address and closes the list. Otherwise it opens
     * the detail screen in edit mode with the whole address JSON.
     */
    public void setClickListener(JSONObject content) {
        if (isShop) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("name", content.optString("name"));
            bundle.putString("id", content.optString("id"));
            bundle.putString("telphone", content.optString("telphone"));
            // The returned address joins province, city and street with no separators. For
            // example, "A", "B" and "C" give "ABC", and the province is also sent alone as
            // provinceName.
            bundle.putString("address", content.optString("provinceName") + content.optString("cityName") + content.optString("address"));
            bundle.putString("provinceName", content.optString("provinceName"));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(this, AddressDetailActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("data", content.toString());
            startActivity(intent);
        }
    }


    /**
     * Posts an empty parameter map; the reply comes back under request code 514.
     */
    private void getData() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_address_list);
        Map<String, String> map = new HashMap<>();
        setURLForRequest(url, map, 514);
    }

    @Override
    public void getJson(int typeback, JSONObject ret) {
        super.getJson(typeback, ret);
        switch (typeback) {
            case 514:
                JSONArray jsonArray;
                try {
                    // The list sits at data.data in the reply. A missing key or a value of the
                    // wrong type raises JSONException, which shows the data error toast.
                    jsonArray = ret.getJSONObject("data").getJSONArray("data");
                    // An empty list shows the "add address" hint in place of the list.
                    if (jsonArray.length() == 0) {
                        tv_add_address.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        tv_add_address.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        listLength = jsonArray.length();
                        addressDetailAdapter.setData(jsonArray, isShop);
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                // The adapter is refreshed after every list reply, including after a parse
                // failure.
                addressDetailAdapter.notifyDataSetChanged();
                break;
            case 5140:
                ToastUtils.getInstance().showMessage("删除成功");
                // A successful delete fetches the list again instead of removing the row locally.
                getData();
                break;
        }
    }
}
