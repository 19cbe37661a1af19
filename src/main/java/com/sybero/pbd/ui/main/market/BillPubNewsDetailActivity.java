package com.sybero.pbd.ui.main.market;

import com.sybero.pbd.ui.main.mine.vip.VipWebViewActivity;

/**
 * Detail of one bill publication news item: the page given by the "url" extra under the "title"
 * extra.
 */
public class BillPubNewsDetailActivity extends VipWebViewActivity {
}
