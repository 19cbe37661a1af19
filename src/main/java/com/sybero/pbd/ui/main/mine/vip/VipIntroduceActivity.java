/*
 * Reuses the membership web page with a fixed address (base URL plus the introduce path resource)
 * and a fixed title, instead of reading intent extras.
 */
package com.sybero.pbd.ui.main.mine.vip;

import com.sybero.pbd.R;
import com.sybero.app_router.RootApplication;

/**
 * Introduction of the membership kinds and their rights.
 */
public class VipIntroduceActivity extends VipWebViewActivity {

    @Override
    protected String getPageUrl() {
        return RootApplication.getBaseUrl() + getString(R.string.url_vip_introduce_h5);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.vip_introduce_title);
    }
}
