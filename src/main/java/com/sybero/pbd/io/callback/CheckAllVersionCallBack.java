/*
 * Processes the server's list of module and widget versions. For each known module whose version
 * is higher than the one saved in config, a CheckAllVersionBean is added to a single
 * CheckAllVersionEvent, the event is flagged for download and the new version is saved at once.
 * Widget entries with a known name are stored whole as JSON text. The collected event is posted
 * after both arrays are walked. Network and connection failures post events with status 0 and 1,
 * and parse errors are printed.
 */
package com.sybero.pbd.io.callback;

import com.sybero.pbd.entity.bean.CheckAllVersionBean;
import com.sybero.pbd.entity.event.CheckAllVersionEvent;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckAllVersionCallBack extends BaseStringCallBack{
    @Override
    public void onResponse(int requestCode, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // success is compared as a string, so both a JSON boolean true and the text "true"
            // pass.
            if("true".equals(json.optString("success"))){
                JSONObject jsonObject = json.optJSONObject("data");
                JSONArray modulesArray = jsonObject.getJSONArray("modules");
                CheckAllVersionEvent event = new
                        CheckAllVersionEvent(requestCode, 2);
                for(int i = 0 ;i<modulesArray.length();i++){
                    JSONObject jsonObj = modulesArray.getJSONObject(i);

                    String version = jsonObj.optString("version");
                    // An entry with a blank moduleName ends the whole response: a not-needed event
                    // is posted and the remaining modules and widgets are skipped. Versions
                    // already saved for earlier modules stay saved.
                    if(CommonUtils.isNotBlank(jsonObj.optString("moduleName"))){
                        String typeName = jsonObj.optString("moduleName");
                        switch(typeName){
                            case "lectureCategory":
                                String code = SPUtils.readStringFromConfig(RootApplication.currActivity,"lectureCategoryCode","0");
                                // Versions compare as floats against the saved value, which
                                // defaults to "0". A server "1.2" beats a saved "1.10" because 1.2
                                // > 1.1. A non-numeric string throws NumberFormatException and
                                // lands in the catch below.
                                if(Float.parseFloat(version) > Float.parseFloat(code)){
                                    //存储版本号
                                    CheckAllVersionBean checkAllVersionBean = new CheckAllVersionBean();
                                    checkAllVersionBean.setModuleName("lectureCategory");
                                    checkAllVersionBean.setVersion(version);
                                    event.addAllVersionBeans(checkAllVersionBean);
                                    event.setNeedDownload(true);
                                    // The new version is saved as soon as it is seen and before
                                    // any download, so a later check will not report this module
                                    // again.
                                    SPUtils.saveStringToConfig(RootApplication.currActivity,"lectureCategoryCode",version);
                                }
                                break;
                            case "lectureCategoryImage":
                                // The image module keeps its saved version under its own module
                                // name instead of a separate code key.
                                String codeImg = SPUtils.readStringFromConfig(RootApplication.currActivity,"lectureCategoryImage","0");
                                if(Float.parseFloat(version) > Float.parseFloat(codeImg)) {
                                    //存储版本号
                                    CheckAllVersionBean checkAllVersionBean = new CheckAllVersionBean();
                                    checkAllVersionBean.setModuleName("lectureCategoryImage");
                                    checkAllVersionBean.setVersion(version);
                                    event.addAllVersionBeans(checkAllVersionBean);
                                    event.setNeedDownload(true);
                                    SPUtils.saveStringToConfig(RootApplication.currActivity,"lectureCategoryImage", version);
                                }
                                break;
                            default:
                                break;
                        }
                    }else{
                        EventBus.getDefault().post(new CheckAllVersionEvent(
                                requestCode,2,false));
                        return;
                    }
                }
                //存储widget缓存
                JSONArray widgetsArray = jsonObject.getJSONArray("widgets");
                for(int i=0;i<widgetsArray.length();i++){
                    JSONObject jsonObj = widgetsArray.getJSONObject(i);
                    if(CommonUtils.isNotBlank(jsonObj.optString("widgetName"))){
                        String widgetName = jsonObj.optString("widgetName");
                        // Only the two named widgets are cached, each under its name with the
                        // entry's full JSON text; other names are ignored.
                        switch (widgetName) {
                            case "liveQuestion":
                                SPUtils.saveStringToConfig("liveQuestion", jsonObj.toString());
                                break;
                            case "giveMicroOnlineCourse":
                                SPUtils.saveStringToConfig("giveMicroOnlineCourse", jsonObj.toString());
                                break;
                            default:
                        }
                    }
                }
                EventBus.getDefault().post(event);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new CheckAllVersionEvent(
                requestCode,2,false));
    }

    @Override
    public void networkFailed(int rquestCode, Exception error) {
        EventBus.getDefault().post(
                new CheckAllVersionEvent(rquestCode, 0));

    }

    @Override
    public void connectFailed(int rquestCode, Exception error) {
        EventBus.getDefault().post(
                new CheckAllVersionEvent(rquestCode, 1));
    }
}
