/*
 * Shows the user's shipping addresses and lets them add, edit, delete or pick one. Each onResume
 * reloads the list from the shop server, so changes made in the detail screen appear on return.
 * Server replies arrive in getJson, keyed by request id: 0 for a delete, which then triggers a
 * reload, and 1 for the list load. Extras decide the mode: when isShop is set, tapping an address
 * returns it to the caller. Leaving by back returns the preselected addressId, or an empty id once
 * that address has been deleted.
 */
package sybero.sybero_shop.ui.shop.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.ui.shop.BaseShopActivity;
import sybero.sybero_shop.utils.DialogUtils;

public class ShopAddressListActivity extends BaseShopActivity {
    public static final String TAG = LogUtils.makeLogTag(ShopAddressListActivity.class);

    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.back)
    TextView mBack;
    private ImageView iv_add;
    private RecyclerView recyclerView;
    private TextView tv_add_address;
    //当前地址数量
    private int listLength = 0;
    //判断是否为提单时选择地址
    private boolean isShop = false;
    //选中的地址
    String addressId = "";
    private TextView title_rg;


    @Override
    protected void onResume() {
        // Set before loading because the add-button alert is shown on
        // RootApplication.currActivity.
        RootApplication.currActivity = this;
        getData();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_address_list;
    }

    @Override
    protected void initDate() {
        setCanImm(true);

    }

    private ShopAddressDetailAdapter addressDetailAdapter;

    @Override
    protected void initView() {
        // Both extras are read once here and keep their values for the life of the screen;
        // addressId is null when the caller passes none.
        isShop = getIntent().getBooleanExtra("isShop", false);
        addressId = getIntent().getStringExtra("addressId");

        findView();

        mTitle.setText("收货地址管理");

        recyclerView = findViewById(R.id.recyle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        addressDetailAdapter = new ShopAddressDetailAdapter();
        recyclerView.setAdapter(addressDetailAdapter);
        recyclerView.setLayoutManager(layoutManager);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBack", true);
                // Reports an empty id once the preselected address was deleted, so the caller does
                // not keep pointing at a removed address.
                intent.putExtra("id", isRemoveAddress ? "" : addressId);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private void findView() {
        tv_add_address = findViewById(R.id.tv_add_address);
        title_rg = findViewById(R.id.title_rg);

        title_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button refuses to open the editor when the last non-empty list load held
                // exactly 10 addresses, and shows the max_address alert instead.
                if (listLength == 10) {
                    DialogUtils.showAlert(RootApplication.currActivity, DialogUtils.ALERT_TYPE.TOAST, R.string.max_address);
                } else {
                    Intent intent = new Intent(ShopAddressListActivity.this, ShopAddressDetailActivity.class);
                    // Type "1" opens the detail screen for a new address, while the item click
                    // below uses "0" with the address JSON for editing.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    //RecycleView的长按点击事件
    public void setItemLongListener(JSONObject content) {
        // Confirms before deleting: "取消" only closes the dialog, while "删除" sends
        // removeReceiveAddress for the row's id as request 0, whose reply lands in getJson.
        DialogUtils.showMyDialogDetial(this, "提示", "确定删除该地址？", "取消", "删除"
                , new DialogInterface.OnClickListener() {//取消
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                }
                , new DialogInterface.OnClickListener() {//删除
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_action);
                        Map<String, String> params = new HashMap<>();
                        params.put("id", content.optString("id"));
                        // The id being removed is kept until the delete succeeds. Back navigation
                        // then uses the result to decide which id to return.
                        removingId = content.optString("id");
                        params.put("action", "removeReceiveAddress");
                        getBaseJsonByURL(url, params, 0);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                });
    }

    boolean isRemoveAddress = false;
    private String removingId = "";

    //RecycleView的点击事件
    public void setClickListener(JSONObject object) {
        // In pick mode the tapped address goes back to the caller and this screen closes;
        // otherwise the tap opens it for editing.
        if (isShop) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("name", object.optString("name"));
            bundle.putString("id", object.optString("id"));
            // The caller receives the phone number under the key "telphone", copied from the row's
            // "mobile" field.
            bundle.putString("telphone", object.optString("mobile"));
            // The parts are joined with no separator, e.g. province "A", city "B", empty county
            // and town, and detailAddress "C" give "ABC".
            bundle.putString("address", object.optString("province")
                    + object.optString("city")
                    + object.optString("county")
                    + object.optString("town")
                    + object.optString("detailAddress"));
            bundle.putString("provinceName",object.optString("province"));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            //方便编辑地址信息
            Intent intent = new Intent(this, ShopAddressDetailActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("data", object.toString());
            startActivity(intent);
        }
    }


    /**
     * 获取收货地址列表
     */
    private void getData() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_list);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadReceiveAddressList");
        // Request id 1 routes the reply to the list branch of getJson.
        getBaseJsonByURL(url, params, 1);
    }


    @Override
    public void getJson(JSONObject jsonObject, int id) {
        super.getJson(jsonObject, id);
        switch (id) {
            case 0:
                ToastUtils
                        .getInstance()
                        .showMessage(ShopAddressListActivity.this, "删除成功");
                // Only deleting the address the caller preselected changes what back navigation
                // returns; deleting any other row leaves addressId in place.
                if (removingId.equals(addressId)) {
                    isRemoveAddress = true;
                }
                // The list is reloaded from the server instead of removing the row locally, so the
                // shown rows match the server after the delete.
                getData();
                break;
            case 1:
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // An empty reply shows the add-address prompt and hides the list, but leaves
                    // listLength and the adapter data as they were.
                    if (jsonArray.length() == 0) {
                        tv_add_address.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        tv_add_address.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        listLength = jsonArray.length();
                        // Replaces the adapter's rows with this reply, and listLength follows the
                        // new count for the 10-address check.
                        addressDetailAdapter.setData(jsonArray, isShop);
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    DialogUtils.showAlert(ShopAddressListActivity.this, DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                }
                // Runs after either branch, including after a parse error, so the list always
                // redraws from whatever the adapter now holds.
                addressDetailAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBack", true);
        // Gives the same result as the title back button, so both ways out tell the caller the
        // same thing.
        intent.putExtra("id", isRemoveAddress ? "" : addressId);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
