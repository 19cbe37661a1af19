/*
 * Deserializes the splash advertising reply with Gson into a BaseRepo wrapping an AdvertisingBean.
 * It posts a LoadingAdsEvent with status 2 only when the reply succeeded and its data has a
 * non-empty image URL. Other replies post nothing, and network and connect failures post status 0
 * and 1.
 */
package com.sybero.pbd.io.callback;

import android.text.TextUtils;
import android.util.Log;

import com.dz.base.http.BaseStringCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.entity.BaseRepo;
import com.sybero.pbd.entity.event.LoadingAdsEvent;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;

import org.greenrobot.eventbus.EventBus;

public class LoadingAdsCallBack extends BaseStringCallBack {

    @Override
    public void onResponse(int what, String response) {
        try {
            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds an
            // AdvertisingBean for data rather than a map. For an empty body Gson returns null, and
            // the next line then throws the NullPointerException caught below.
            BaseRepo<AdvertisingBean> repo = new Gson().fromJson(response, new TypeToken<BaseRepo<AdvertisingBean>>() {
            }.getType());
            if (repo.isSuccess() || repo.getCode() == 200) {
                // With no data or an empty image URL, nothing is posted, so subscribers see no
                // event at all for that request.
                if (repo.getData() != null && !TextUtils.isEmpty(repo.getData().getImageUrl())) {
                    EventBus.getDefault().post(new LoadingAdsEvent(what, 2, repo.getData()));
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A null repo ends here and is only logged. No event is posted.
            Log.e("Exception", "后台传了404");
        }
    }

    @Override
    public void networkFailed(int what, Exception e) {
        EventBus.getDefault().post(new LoadingAdsEvent(what, 0));    }

    @Override
    public void connectFailed(int what, Exception e) {
        EventBus.getDefault().post(new LoadingAdsEvent(what, 1));    }
}
