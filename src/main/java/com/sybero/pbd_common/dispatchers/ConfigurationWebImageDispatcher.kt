/*
 * Dispatches a web-image action by navigating with ARouter to the "/common/advertise" route,
 * handing over the url as its "url" string extra.
 */
package com.sybero.pbd_common.dispatchers

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter

class ConfigurationWebImageDispatcher(private val ac: FragmentActivity, private val url: String) : ConfigurationActionDispatcher() {

    companion object {
        private const val TAG = "PopupDispatcher"
    }

    override fun dispatch() {
        ARouter.getInstance().build("/common/advertise").withString("url", url).navigation()
    }
}
