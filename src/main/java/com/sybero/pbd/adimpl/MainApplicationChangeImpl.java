/*
 * Lets other modules set the static CommonUtils.tagName through the router. The value is stored as
 * given, so any later reader of that field sees whatever the last call passed.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.service.MainApplicationChangeService;

@Route(path = "/app/changeMainData")
public class MainApplicationChangeImpl implements MainApplicationChangeService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void changeTagName(String tagName) {
        CommonUtils.tagName = tagName;
    }
}
