/*
 * Holds a BusinessDealBean passed in by Bundle for display and sends a status change for a deal.
 * submit() posts id, tradeId, applyId and status to the stateflow endpoint. On success it shows a
 * toast and closes the screen; on failure it only clears the pending flag and dialog, so the user
 * can submit again.
 */
package com.sybero.form.vm;

import android.app.Application;
import android.os.Bundle;

import com.dz.base.callback.FastCallBack;
import com.dz.base.http.RequestManager;
import com.sybero.form.R;
import com.sybero.form.bean.BusinessDealBean;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FormQuoteDetailVm extends BaseViewModel {
    private BusinessDealBean mData;
    private boolean isRefreshing;

    public BusinessDealBean getData() {
        return mData;
    }

    public FormQuoteDetailVm(Application application) {
        super(application);
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        BusinessDealBean businessDealBean = (BusinessDealBean) bundle.getParcelable("content");
        // Without the parcelable the screen is asked to close, but mData is still assigned, so
        // getData() returns null afterwards.
        if (businessDealBean == null) {
            finishUi();
        }
        mData = businessDealBean;
        return false;
    }
    public void submit(String tradeId, String id, String applyId, String status) {
        showLoadingDialog(getUi().getString(R.string.loading));
        // Ignores the call while a previous submission is still pending.
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("tradeId", tradeId);
        params.put("applyId", applyId);
        params.put("status", status);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.form_stateflow), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(final JSONObject jsonObject) throws JSONException {
                isRefreshing = false;
                cancelLoadingDialog();
                ToastUtils.getInstance().showMessage("恭喜您提交成功");
                finishUi();
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                isRefreshing = false;
                cancelLoadingDialog();
            }
        });
    }
}
