/*
 * Runs a one-shot download in a started Service: onCreate posts cityType "r" to the city list
 * endpoint, and the reply array is stored as register_city_code.json with the version string in
 * loc_version.txt, the file ShopCheckLocationCallBack later compares against. onStartCommand
 * stores the "version" extra into versionCode. Android calls onCreate before onStartCommand, so
 * the request starts before versionCode is set, and the value is read only when the response
 * callback runs. Every outcome ends with stopSelf.
 */
package sybero.sybero_shop.io;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import sybero.sybero_shop.entity.event.CommonHttpEvent;
import sybero.sybero_shop.io.callback.CommonCallBack;

public class ShopDownLoacService extends Service {

    public static final String TAG = LogUtils.makeLogTag(ShopDownLoacService.class);

    /**
     * Stays empty when onStartCommand receives a null intent.
     */
    public String versionCode = "";

    @Override
    public void onCreate() {
        super.onCreate();

        startDownLoad();
    }

    private void startDownLoad() {
        String url = RootApplication.getBaseShopUrl()+"/mobile/listMobileCities.htm";
        Map<String, String> params = new HashMap<>();
        params.put("cityType", "r");
        ShopRequestManager.setStringRequest(url, RequestMethod.POST, params, 106666, new CommonCallBack() {

            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    // Uses RootApplication.currActivity as the Context for both writes, so the
                    // files are written only after the array has parsed.
                    SPUtils.saveContents(RootApplication.currActivity, array.toString(), "register_city_code.json");
                    SPUtils.saveContents(RootApplication.currActivity, versionCode, "loc_version.txt");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Posts the same status 2 / -1 shape that CommonCallBack uses for a body that
                    // is not JSON.
                    EventBus.getDefault().post(new CommonHttpEvent(what, 2, -1));
                }
                // Reached after both success and parse failure, so the service stops once the
                // reply is handled either way.
                ShopDownLoacService.this.stopSelf();
            }

            @Override
            public void networkFailed(int what, Exception e) {
                // Status 0 marks a network failure and 1 a connect failure, matching
                // CommonCallBack; both branches also stop the service.
                EventBus.getDefault().post(new CommonHttpEvent(what, 0));
                ShopDownLoacService.this.stopSelf();
            }

            @Override
            public void connectFailed(int what, Exception e) {
                EventBus.getDefault().post(new CommonHttpEvent(what, 1));
                ShopDownLoacService.this.stopSelf();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null != intent) {
            versionCode = intent.getStringExtra("version");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
