/*
 * Picks which classroom screen to open from a cached menu. It reads a JSON list of menu entries
 * from the shared-preference cache. If an entry's name equals the given code, it opens the
 * classroom list with that entry's code and name. Otherwise, or when nothing is cached, it opens
 * the classroom main page.
 */
package com.sybero.pbd_common.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.entity.bean.CommonJumpClassListBean;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.ArrayList;

public class CommonClassRoomJumpUtils {

    public static void jumpClassList(Context context, String platformCode) {
        String cacheClassTypeJson = SPUtils.readStringFromCache("classroomCourse_menu");
        if (StringUtils.isEmpty(cacheClassTypeJson)) {
            ARouter.getInstance().build(ArouterGoUtils.ClassRoomMain).navigation();
        } else {
            Gson gson = new Gson();
            ArrayList<CommonJumpClassListBean> classMenuList = gson.fromJson(cacheClassTypeJson, new TypeToken<ArrayList<CommonJumpClassListBean>>() {
            }.getType());
            for (CommonJumpClassListBean classListBean : classMenuList) {
                String name = classListBean.getName();
                // The first entry whose name equals platformCode wins, and the return skips any
                // later duplicates.
                if (name.equals(platformCode)) {
                    ARouter.getInstance().build(ArouterGoUtils.ClassroomList)
                            .withString("courseClassifyId",  classListBean.getCode())
                            .withString("name", classListBean.getName())
                            .navigation();
                    return;
                }
            }
            // Reached only when no cached entry matched, so an unknown code falls back to the same
            // main page as an empty cache.
            ARouter.getInstance().build(ArouterGoUtils.ClassRoomMain).navigation();
        }
    }


}
