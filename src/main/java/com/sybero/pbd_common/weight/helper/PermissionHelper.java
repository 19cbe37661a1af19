/*
 * Returns the user's permission menu bean. It uses the static mBean when that is set, otherwise
 * the JSON parsed from the "menu" cache entry, and otherwise a new empty bean.
 */
package com.sybero.pbd_common.weight.helper;

import com.google.gson.Gson;
import com.sybero.pbd_common.entity.bean.CommonUserPermissionBean;
import com.sybero.sybero_utils.util.SPUtils;

public class PermissionHelper {
    public static CommonUserPermissionBean mBean;

    public static CommonUserPermissionBean getUserPermission() {
        CommonUserPermissionBean bean = mBean;
        if (bean == null) {
            Gson gson = new Gson();
            String str = SPUtils.readStringFromCache("menu", "");
            if (str != null && !str.equals("")) {
                CommonUserPermissionBean cachedBean = gson.fromJson(str, CommonUserPermissionBean.class);
                if (cachedBean != null) {
                    return cachedBean;
                }
            }
            bean = new CommonUserPermissionBean();
        }
        return bean;
    }

    public static void cleanBean() {
        // Clears both the cached JSON and the static bean, so a later getUserPermission returns a
        // new empty bean unless new data is stored first.
        SPUtils.cleanCacheKey("menu");
        mBean = null;
    }
}
