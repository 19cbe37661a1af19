/*
 * Shows the user's unreceived flower records in a list and reloads it whenever a record is
 * received or a web dialog closes. setListener starts the first load with tag 0. A reply with code
 * "200" replaces the list and adapter, and any other code shows the server message. setGetFlower
 * receives one record with tag 1 and reloads on any reply. showActDialog opens a web dialog for a
 * record, sized in dp and carrying a header map, and its dismiss event triggers another reload.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.entity.event.PrWebDialogDismissEvent;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsWebDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.AllUnreceivedFlowerRecordBean;
import sybero.sybero_shop.entity.bean.ShopUnreceivedFlowerRecordBean;
import sybero.sybero_shop.ui.shop.BaseShopActivity;
import sybero.sybero_shop.utils.DialogUtils;
import sybero.sybero_shop.weight.adapter.GardenGetAdapter;

public class GardenGetActivity extends BaseShopActivity implements View.OnClickListener {
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.listview)
    ListView listview;
    GardenGetAdapter mAdapter;
    /**
     * Replaced as a whole on each successful load, together with a new adapter.
     */
    ArrayList<ShopUnreceivedFlowerRecordBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_garden_get;
    }
    @Override
    protected void initDate() {
        setCanImm(true);
        isGardenActivity=true;
        TAG = LogUtils.makeLogTag(GardenGetActivity.class);
    }
    @Override
    protected void initView() {
        title.setText("收花");
        back.setOnClickListener(this);

    }
    @Override
    protected void setListener() {
        // The first list request starts here. onResume does not repeat it.
        getFlowerInfo();
    }

    public void getFlowerInfo() {
        String url = RootApplication.getBaseShopUrl() + this.getString(R.string.url_get_flower_list);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadUnReceiveFlowerRecordListAction");
        getBaseJsonByURL(url, params, 0, true);
    }

    public void setGetFlower(String id) {
        String url = RootApplication.getBaseShopUrl() + this.getString(R.string.url_get_flower);
        Map<String, String> params = new HashMap<>();
        params.put("action", "receiveFlower");
        params.put("receiveFlowerRecordId", id);
        // Tag 1 sends the receive request, and its reply only triggers a reload.
        getBaseJsonByURL(url, params, 1, true);
    }

    @Override
    public void getJson(JSONObject info, int requestTag) {
        super.getJson(info, requestTag);
        switch (requestTag) {
            case 0:
                // Only code "200" counts as success. A missing code gives an empty string and
                // falls through to the alert.
                if (info.optString("code").equals("200")) {
                    try {
                        JSONObject json = info.getJSONObject("data");
                        String data = json.toString();
                        AllUnreceivedFlowerRecordBean bean = gson.fromJson(data, AllUnreceivedFlowerRecordBean.class);
                        // A reply without records leaves the previous list and adapter in place.
                        if (bean != null && bean.getUnreceivedFlowerRecords() != null) {
                            list = bean.getUnreceivedFlowerRecords();
                            mAdapter = new GardenGetAdapter(this, list);
                            listview.setAdapter(mAdapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogUtils.showAlertDialog(this, "" + info.optString("message"));
                }
                break;
            case 1:
                // The reply is not checked. Whether it succeeds or fails, the list is reloaded to
                // show the server's current state.
                getFlowerInfo();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showActDialog(String id, int width, int height) {
        // The path is relative, with the record id appended as a query parameter.
        String actUrl = "/art/portal/activity/activityMidAutumnPop.htm?receiveFlowerRecordId="+id;
        HashMap<String, String> head = new HashMap<>();
        // head is filled by addSessionCookie and passed to the dialog as the "head" extra.
        PrRequestManager.addSessionCookie(head);
        Intent intentChannel = new Intent(RootApplication.currActivity, SyberoUtilsWebDialog.class);
        intentChannel.putExtra("url", actUrl);
        // width and height arrive in dp and are converted to pixels using the current activity's
        // density.
        intentChannel.putExtra("height", DensityUtils.dp2px(RootApplication.currActivity, height));
        intentChannel.putExtra("width", DensityUtils.dp2px(RootApplication.currActivity, width));
        intentChannel.putExtra("head", head);
        // Started from RootApplication.currActivity rather than from this, so the dialog opens
        // over whichever activity is current.
        RootApplication.currActivity.startActivity(intentChannel);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrWebDialogDismissEvent event) {
        getFlowerInfo();
    }
}
