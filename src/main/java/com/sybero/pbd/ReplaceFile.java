package com.sybero.pbd;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;

/**
 * The product's own part of the resource setup, run last by CommonUtils.initResource. Each product
 * built from this code carries its own copy; this one names the pbd terminal.
 */
public enum ReplaceFile {
    INSTANCE;

    public void initResource() {
        // 用户渠道标识：本产品的包名
        RootApplication.setTerminalSubCode(AppUtils.getApplicationContext().getPackageName());
    }
}
