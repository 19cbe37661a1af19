/*
 * Hands the path to any external app that accepts a VIEW intent for its URI.
 */
package com.sybero.pbd_common.dispatchers

import android.content.Context
import android.content.Intent
import android.net.Uri

class ConfigurationActionH5InBrowserDispatcher(val context: Context, val path : String?) :
    ConfigurationActionDispatcher() {
    override fun dispatch() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)))
    }
}
