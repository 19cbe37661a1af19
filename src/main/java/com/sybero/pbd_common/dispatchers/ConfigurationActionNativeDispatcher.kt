/*
 * Opens a native screen named inside an app-scheme URL: the class name comes from the URL, the
 * text after it becomes key=value pairs that turn into intent extras, and the screen class is
 * loaded by reflection. Screens marked with NeedLogin open the one-key login route instead while
 * no user is logged in.
 */
package com.sybero.pbd_common.dispatchers

import android.content.Intent
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonElement
import com.sybero.pbd_common.utils.NeedLogin
import com.sybero.sybero_http.PrRequestManager
import com.sybero.sybero_utils.util.CommonUtils
import com.sybero.sybero_utils.util.StringUtils

class ConfigurationActionNativeDispatcher(private val activity: FragmentActivity,private val fragment: Fragment?, private val path: String?, private val data: JsonElement?) :
    ConfigurationActionDispatcher() {

    constructor(activity: FragmentActivity, path: String?, data: JsonElement?) : this(
        activity,
        null,
        path, data
    )

    constructor(fragment: Fragment, path: String?, data: JsonElement?) : this(
        fragment.requireActivity(),
        fragment,
        path, data
    )

    /**
     * A null path does nothing.
     */
    override fun dispatch() {
        path?.let {
            navigateTo(activity, it)
        }
    }

    private fun navigateTo(activity: FragmentActivity, targetAppUrl: String) {
        if (CommonUtils.isAppScheme(targetAppUrl)) {
            val className = StringUtils.getClassNameFromRedirectUrl(targetAppUrl)
            // Splits on the class name wrapped in angle brackets; index 1 holds what follows, e.g.
            // "?id=5&vip=true".
            val tagStrings = targetAppUrl.split("<${className}>".toRegex()).toTypedArray()

            val keysList = ArrayList<Any>()
            val contentList = ArrayList<Any>()

            if (tagStrings.size > 1) {
                // Drops every '?', giving "id=5&vip=true", which then splits on '&' and '='.
                val childContent = tagStrings[1].replace("\\?".toRegex(),"")
                val allKeyValuesStr = childContent.split("&".toRegex()).toTypedArray()
                for (keyValueIndex in allKeyValuesStr.indices) {
                    val keyVal = allKeyValuesStr[keyValueIndex].split("=".toRegex()).toTypedArray()
                    // Pieces without exactly one '=', like "a" or "a=b=c", are skipped, so keys
                    // and values stay paired.
                    if (keyVal.size == 2) {
                        keysList.add(keyVal[0])
                        // Only the exact words true and false become booleans; "5" stays a string.
                        when {
                            "true" == keyVal[1] -> {
                                contentList.add(true)
                            }
                            "false" == keyVal[1] -> {
                                contentList.add(false)
                            }
                            else -> {
                                contentList.add(keyVal[1])
                            }
                        }
                    }
                }
            }

            val intent = Intent()
            try {
                val jumpActivity = Class.forName(className)
                val needLoginAnn = jumpActivity.annotations.filterIsInstance<NeedLogin>()
                // Not being logged in means the target is never opened.
                if (needLoginAnn.isNotEmpty() && !PrRequestManager.isLogin()) {
                    ARouter.getInstance().build("/app/loginonekey")
                        .navigation()
                    return
                }
                intent.setClass(activity, jumpActivity)
                if (keysList.size != 0 && keysList.size == contentList.size) {
                    for (i in 0 until keysList.size) {
                        when (contentList[i]) {
                            is Boolean -> {
                                // In the example this gives a String extra id="5" and a boolean
                                // extra vip=true.
                                intent.putExtra(keysList[i].toString(), contentList[i].toString().toBoolean())
                            }
                            else -> {
                                intent.putExtra(keysList[i].toString(), contentList[i].toString())
                            }
                        }
                    }
                }
                // Starts only if the explicit intent resolves; otherwise nothing happens.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            } catch (e: ClassNotFoundException) {
                // An unknown class name is only printed, so the action has no effect.
                e.printStackTrace()
            }
        } else {
            Log.d(
                ConfigurationActionDispatcher.TAG,
                "navigateTo: targetAppUrl $targetAppUrl is not valid."
            )
        }
    }
}
