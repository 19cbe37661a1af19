package com.sybero.form.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.Callback;
import com.dz.base.callback.FastCallBack;
import com.dz.base.http.RequestManager;
import com.sybero.form.R;
import com.sybero.form.bean.DeclareCancelEvent;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the user's own NCD orders for one direction and order status, and gives up an order.
 */
public class KeepFormMyBusinessVm extends BaseViewModel {
    private MutableLiveData<JSONArray> mData = new MutableLiveData<>();
    // 0发行业务  1认购业务
    private int type;
    // opened from the declare or purchase screen
    private boolean fromDeclare;

    public KeepFormMyBusinessVm(Application application) {
        super(application);
    }

    public MutableLiveData<JSONArray> getData() {
        return mData;
    }

    public int getType() {
        return type;
    }

    /**
     * Whether the screen was opened from the declare or purchase screen, which is then closed too
     * when the user goes back.
     */
    public boolean purchaseState() {
        return fromDeclare;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        type = bundle.getInt("type");
        fromDeclare = bundle.containsKey("type");
        return false;
    }

    /**
     * A failed request publishes an empty list, so the refresh spinner stops and the empty view is
     * shown.
     */
    public void obtainMyBusiness(String direction, String orderStatus, boolean showLoading) {
        if (showLoading) {
            showLoadingDialog(getUi().getString(R.string.loading));
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("direction", direction);
        params.put("orderStatus", orderStatus);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.form_my_business), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(final JSONObject jsonObject) throws JSONException {
                cancelLoadingDialog();
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray == null) {
                    jsonArray = new JSONArray();
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject data = jsonArray.optJSONObject(i);
                    if (data != null) {
                        data.put("orderTime", DateUtils.getDate(data.optString("orderTime")));
                    }
                }
                mData.setValue(jsonArray);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                cancelLoadingDialog();
                mData.setValue(new JSONArray());
            }
        });
    }

    /**
     * Gives up the order with the reason the user typed. The callback runs only on success.
     */
    public void cancelOrder(DeclareCancelEvent event, Callback callback) {
        showLoadingDialog(getUi().getString(R.string.loading));
        HashMap<String, String> params = new HashMap<>();
        params.put("id", event.getId());
        params.put("applyId", event.getApplyId());
        params.put("orderStatus", event.getOrderStatus());
        params.put("giveupReason", event.getGiveupReason());
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.form_giveup), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(final JSONObject jsonObject) throws JSONException {
                cancelLoadingDialog();
                ToastUtils.getInstance().showMessage("放弃成功");
                callback.onResponse(jsonObject);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                cancelLoadingDialog();
            }
        });
    }
}
