/*
 * Fetches service-content entries through HomeServiceModel and sorts them by their placement field
 * into two observable slots, topData and bottomData. getContentData starts the request, and the
 * anonymous callback scans the returned "data" array, posting a HomeServiceContentEntity to the
 * matching LiveData. After a successful response each slot gets a value: a filled entity when a
 * matching placement was found, otherwise an empty one, so observers can replace stale content.
 */
package com.sybero.pbd.vm.homeService;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd.entity.HomeServiceContentEntity;
import com.sybero.pbd.model.HomeServiceModel;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.sybero_http.listenner.CommonResponseInterface;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeServiceViewModel extends BaseAndroidViewModel {
    private HomeServiceModel homeServiceModel = new HomeServiceModel();
    public MutableLiveData<HomeServiceContentEntity> topData = new MutableLiveData<>();
    public MutableLiveData<HomeServiceContentEntity> bottomData = new MutableLiveData<>();

    public HomeServiceViewModel(Application application) {
        super(application);
    }

    public void getContentData() {
        homeServiceModel.getServiceContent(new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONArray jsonArray = response.optJSONArray("data");
                // These flags record whether any entry matched each placement, and they decide
                // whether an empty placeholder must be posted after the loop.
                boolean lastData = false;
                boolean nextData = false;
                // A missing "data" array ends the loop at once and leaves both flags false, so
                // both slots receive empty entities.
                for (int i=0;jsonArray != null && i<jsonArray.length();i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    // Entries whose placement equals the first literal fill topData. If several
                    // match, each is posted, and LiveData may deliver only the latest pending
                    // value.
                    if ("头图".equals(jsonObject.optString("placement"))) {
                        HomeServiceContentEntity entity = new HomeServiceContentEntity();
                        entity.setContentModuleId(jsonObject.optString("contentModuleId"));//内容模块id
                        entity.setArticleId(jsonObject.optString("articleId"));//标题id
                        entity.setArticleName(jsonObject.optString("articleName"));//标题
                        entity.setPlacement(jsonObject.optString("placement"));//位置
                        entity.setTitleUrl(jsonObject.optString("titleUrl"));//图片地址
                        topData.postValue(entity);
                        lastData = true;
                        continue;
                    }
                    // Entries with the second placement literal feed bottomData. Entries that
                    // match neither literal are skipped without effect.
                    if ("次图".equals(jsonObject.optString("placement"))) {
                        HomeServiceContentEntity entity2 = new HomeServiceContentEntity();
                        entity2.setContentModuleId(jsonObject.optString("contentModuleId"));
                        entity2.setArticleId(jsonObject.optString("articleId"));
                        entity2.setArticleName(jsonObject.optString("articleName"));
                        entity2.setPlacement(jsonObject.optString("placement"));
                        entity2.setTitleUrl(jsonObject.optString("titleUrl"));
                        bottomData.postValue(entity2);
                        nextData = true;
                        continue;
                    }
                }
                // postValue can be called from any thread, so these fallbacks are safe to post
                // from inside the callback just like the values above.
                if (!lastData)
                    topData.postValue(new HomeServiceContentEntity());
                if (!nextData)
                    bottomData.postValue(new HomeServiceContentEntity());
            }

            // A failure posts nothing, so both slots keep whatever values they already held.
            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
