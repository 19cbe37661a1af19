/*
 * Lets the user submit a coupon code for a bill and returns the priced result to the calling
 * screen. parseIntentData must run first: it stores the batch id, cert id and coupon list that
 * submit sends. On success the parsed coupon info is set as the activity result and the screen
 * finishes. On failure the error is shown as a toast and the screen stays open.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dz.base.callback.FastCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.BillMyCoupon;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.bclink.BillPriceCouponBean;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BCLinkCouponVm extends BaseViewModel {

    /**
     * Bundle key under which the caller passes the coupon list.
     */
    public static final String BILL_MY_COUPON_KEY = "bill_my_coupon_key";
    private String batchId, certId;
    public ArrayList<BillMyCoupon> mBillMyCoupons = new ArrayList<>();

    public BCLinkCouponVm(@NonNull Application application) {
        super(application);
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        batchId = bundle.getString("batchId");
        certId = bundle.getString("certId");
        // Bundle.getParcelableArrayList returns null when the key is absent, which replaces the
        // initial empty list.
        mBillMyCoupons = bundle.getParcelableArrayList(BILL_MY_COUPON_KEY);
        return false;
    }

    public void submit(String coupon) {
        HashMap<String, String> params = new HashMap<>();
        params.put("batchId", batchId);
        params.put("certId", certId);
        params.put("couponCode", coupon);
        // The loading dialog is cancelled in both callbacks, so it closes whatever the outcome.
        showLoadingDialog(getUi().getString(R.string.loading));
        String url = RootApplication.getBaseUrl() + getUi().getString(R.string.url_bill_get_coupon_info);
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9998, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                cancelLoadingDialog();
                // Only the "data" field of the response is parsed into the result bean.
                BillPriceCouponBean data = JSON.parseObject(jsonObject.optString("data"), BillPriceCouponBean.class);
                Intent intent = new Intent();
                intent.putExtra("billPriceCouponBean", data);
                // The caller reads the bean under the "billPriceCouponBean" extra when the result
                // is RESULT_OK.
                getUi().setResult(Activity.RESULT_OK, intent);
                getUi().finish();
            }

            @Override
            public void onFastFailed(int code, String err) {
                cancelLoadingDialog();
                ToastUtils.getInstance().showMessage(err);
            }
        });
    }


}
