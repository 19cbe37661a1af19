package com.sybero.pbd.ui.main.mine.vip;

import com.sybero.pbd.R;
import com.sybero.app_router.RootApplication;

/**
 * Description of the software products of a membership kind, given by the "vipType" extra.
 */
public class VipSoftwareProductDescActivity extends VipWebViewActivity {

    @Override
    protected String getPageUrl() {
        return RootApplication.getBaseUrl() + getString(R.string.url_vip_software_product_desc_h5)
                + "?vipType=" + getIntent().getIntExtra("vipType", 0);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.vip_software_product_desc_title);
    }
}
