/*
 * Builds request URLs from the app's base URL plus string resources, and issues two POST requests:
 * one fetches a page of notices, the other clears a set of notices by id. parseIntentData ignores
 * its bundle and only fills listUrl, so it must run before getNoticeListData. Each request gets a
 * new IMCommonCallBack, and this ViewModel never reads the response itself.
 */
package com.telrenix.vm.fragmen;

import android.app.Application;
import android.os.Bundle;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CommonUtils;
import com.telrenix.R;
import com.telrenix.io.IMRequestManager;
import com.telrenix.io.callback.IMCommonCallBack;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class IMMainNoticeFragmentVm extends BaseViewModel {

    Application mApplication;

    /**
     * Stays null until parseIntentData runs; getNoticeListData posts to whatever value it holds at
     * that point.
     */
    String listUrl;

    public IMMainNoticeFragmentVm(Application application) {
        super(application);
        mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle paramBundle) {

        // The list URL is the base URL joined to the path in R.string.url_list_my_msg; the bundle
        // is never read.
        listUrl = RootApplication.getBaseUrl() + mApplication.getString(R.string.url_list_my_msg);

        // Returns false whatever the input; the bundle does not affect the result.
        return false;
    }

    /**
     * 获取通知信息列表
     */
    public void getNoticeListData(int currentPageIndex, int PAGE_SIZE) {

        // Both values are sent as decimal strings, e.g. page 3 with size 20 gives pageIndex "3"
        // and pageSize "20".
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(PAGE_SIZE));// 每页显示数据大小
        params.put("pageIndex", String.valueOf(currentPageIndex));

        IMRequestManager.setStringRequest(listUrl, RequestMethod.POST, params,
                561100, new IMCommonCallBack());

    }

    /**
     * 清理通知列表
     */
    public void cleanNoticeData(List<JSONObject> viewItems) {

        // A null or empty selection returns at once, so no clear request is sent.
        if (viewItems == null || viewItems.size() == 0) {
            return;
        }

        String url = RootApplication.getBaseUrl() + mApplication.getString(R.string.url_clear_msgs);

        HashMap<String, String> params = new HashMap<>();
        StringBuilder messageId = new StringBuilder();

        if (viewItems.size() == 0) {
            return;
        }

        // Joins the ids into one string with a comma after each; null items and blank ids are
        // skipped, so ids "a", null and "b" give "a,b,". If every id is blank, an empty string is
        // still posted.
        for (int i = 0; i < viewItems.size(); i++) {

            JSONObject item = viewItems.get(i);

            if (item != null) {

                String itemId = item.optString("messageId");
                if (CommonUtils.isNotBlank(itemId)) {
                    messageId.append(itemId);
                    messageId.append(",");
                }
            }
        }
        params.put("messageId", messageId.toString());

        IMRequestManager.setStringRequest(url, RequestMethod.POST, params,
                561200, new IMCommonCallBack());

    }
}
