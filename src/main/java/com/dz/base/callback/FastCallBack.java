/*
 * Parses each string response as JSON and passes it either to the subclass's doWithJson or to the
 * failure hooks. A body with code 200 or a true success flag counts as success. Otherwise an error
 * text is picked and shown through onToastIntercept, then the no-arg onFastFailed runs, then the
 * two-arg one. Transport failures and unparsable bodies always show a generic toast, whatever
 * isShowErrorToast says, and then call the same two hooks.
 */
package com.dz.base.callback;

import android.util.Log;

import com.dz.base.http.RequestManager;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FastCallBack extends BaseStringCallBack {


  private boolean isShowErrorToast = true;

  public FastCallBack() {
  }

  public FastCallBack(boolean showErrorToast) {
    this.isShowErrorToast = showErrorToast;
  }

  @Override
  public void onResponse(int tag, String result) {
    Log.d("HTTP_", "Request Result-->" + result);

    try {
      JSONObject json = new JSONObject(result);
      int code = json.optInt("code", -1);
      boolean isSuccess = json.optBoolean("success", false);
      if (code == 200 || isSuccess) {
        // A JSONException thrown inside doWithJson is caught below and handled like an unparsable
        // body.
        doWithJson(json);
        return;
      }
      // 优先去服务器返回的msg；没有则显示自定义异常
      String msg;
      // Keys are tried in the order message, errorMsg, errorMessage, reason. optString returns an
      // empty string for a missing key, so the length check is what skips it. If none is set, the
      // text is looked up from the code, which is -1 when the body has no code.
      if (json.optString("message") != null && json.optString("message").length() > 0) {
        msg = json.optString("message");
      } else if (json.optString("errorMsg") != null && json.optString("errorMsg").length() > 0) {
        msg = json.optString("errorMsg");
      } else if (json.optString("errorMessage") != null && json.optString("errorMessage").length() > 0) {
        msg = json.optString("errorMessage");
      } else if (json.optString("reason") != null && json.optString("reason").length() > 0) {
        msg = json.optString("reason");
      } else {
        msg = PrRequestManager.getHttpErrorByCode(code);
      }
      onToastIntercept(code, msg);
      onFastFailed();
      onFastFailed(code, msg);
    } catch (JSONException e) {
      onFastFailed();
      onFastFailed(-1, "未知异常");
      e.printStackTrace();
      ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
    }
  }

  @Override
  public void networkFailed(int code, Exception e) {
    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
    onFastFailed();
    onFastFailed(code, e.getMessage());
  }

  @Override
  public void connectFailed(int code, Exception e) {
    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
    onFastFailed();
    onFastFailed(code, e.getMessage());
  }

  public void onToastIntercept(int code, String msg) {
    if (isShowErrorToast) {
      ToastUtils.getInstance().showMessage(msg);
    }
  }

  public abstract void doWithJson(JSONObject json) throws JSONException;

  public void onFastFailed() {
  }

  public void onFastFailed(int code, String msg) {
  }
}
