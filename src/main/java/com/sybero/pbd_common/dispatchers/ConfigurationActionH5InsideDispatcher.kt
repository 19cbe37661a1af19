/*
 * Opens the path in the in-app web page routed at /common/advertise, showing the given title
 * instead of the page's own.
 */
package com.sybero.pbd_common.dispatchers

import com.alibaba.android.arouter.launcher.ARouter

class ConfigurationActionH5InsideDispatcher(val path : String?, val title : String?) :
    ConfigurationActionDispatcher() {
    override fun dispatch() {
        ARouter.getInstance().build("/common/advertise").withString("title", title)
            .withString("url", path)
            .withBoolean("use_h5_title", false)
            .navigation()
    }
}
