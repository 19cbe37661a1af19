/*
 * Loads the factoring industry list and shares it through EventBus as a sticky
 * FactoringIndustryBean. A call does nothing when such a sticky event is already posted. Otherwise
 * it requests the list and caches a good reply in SPUtils. When the reply is refused or
 * unreadable, it falls back to the cached copy, then posts the result. removeData drops the sticky
 * event so the next load requests again.
 */
package com.dz.base.helper;

import android.content.Context;
import android.text.TextUtils;

import com.dz.base.R;
import com.dz.base.bean.FactoringIndustryBean;
import com.dz.base.http.RequestManager;
import com.google.gson.Gson;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadIndustryHelper {

    /**
     * Single shared instance; the Context given on the first getInstance call is the one kept, and
     * later ones are ignored.
     */
    private static LoadIndustryHelper mHelper;
    /**
     * Holds the application context weakly; loadIndustryData returns early if it has been cleared.
     */
    private WeakReference<Context> mContext;

    private LoadIndustryHelper(Context context) {
        this.mContext = new WeakReference<>(context.getApplicationContext());
    }

    public static LoadIndustryHelper getInstance(Context context) {
        if (mHelper == null) {
            mHelper = new LoadIndustryHelper(context);
        }
        return mHelper;
    }

    public void loadIndustryData() {
        final Context context = mContext.get();
        if (context == null) return;

        FactoringIndustryBean data = EventBus.getDefault().getStickyEvent(FactoringIndustryBean.class);
        if (data != null) {
          //黏性行业数据已存在
            return;
        }

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_factoring_industry_info),
                RequestMethod.POST, new HashMap<String, String>(), 5203, new BaseStringCallBack() {
                    @Override
                    public void onResponse(int what, String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int status_code = jsonObject.optInt("code", -1);
                            boolean result_success = jsonObject.optBoolean("success");
                            // This check needs code 0 together with success true, unlike the
                            // 200-or-success rule in HttpHelper.
                            if (status_code == 0 && result_success) {
                                SPUtils.saveStringToCache("FactoringProfession", result);
                            } else {
                                // Clearing result sends the flow to the cache fallback below.
                                result = null;
                            }
                        } catch (JSONException e) {
                            result = null;
                            e.printStackTrace();
                        }

                        if (TextUtils.isEmpty(result)) {
                            result = SPUtils.readStringFromCache("FactoringProfession");
                        }

                        // If neither the reply nor the cache holds text, nothing is posted.
                        if (!TextUtils.isEmpty(result)) {
                            FactoringIndustryBean data = new Gson().fromJson(result, FactoringIndustryBean.class);
                            //更新行业数据
                            EventBus.getDefault().postSticky(data);
                        }
                    }

                    // Transport failures do nothing here: these two callbacks neither read the
                    // cache nor post an event.
                    @Override
                    public void networkFailed(int what, Exception exception) {

                    }

                    @Override
                    public void connectFailed(int what, Exception exception) {

                    }

                });
    }

    public void removeData() {
        EventBus.getDefault().removeStickyEvent(FactoringIndustryBean.class);
    }
}
