/*
 * Turns the settings held by a ConfigurationActionDispatcher.Builder into the dispatcher for its
 * redirect type. generate reads redirectType once and picks a branch. Each branch checks the
 * builder fields it needs (fragment, activity, path, data or configurationInfo) and either builds
 * a dispatcher or logs a warning and returns null. Callers must therefore handle a null result,
 * and a Native request with no host throws.
 */
package com.sybero.pbd_common.dispatchers

import android.util.Log
import com.sybero.pbd_common.constants.RedirectType

class ConfigurationDispatchStrategy(private val builder: ConfigurationActionDispatcher.Builder) {

    companion object {
        const val TAG = "DispatchStrategy"
        const val ARG_H5_TARGET_URL = "targetUrl"
        const val ARG_H5_TARGET_TITLE = "targetTitle"
    }

    fun generate(): ConfigurationActionDispatcher? {
        return when (builder.redirectType) {
            RedirectType.Native -> {
                // When both a fragment and an activity are set, the fragment is used.
                if (builder.fragment != null)
                    ConfigurationActionNativeDispatcher(
                            builder.fragment!!,
                            builder.path,
                            builder.data
                    )
                else if (builder.activity != null)
                    ConfigurationActionNativeDispatcher(
                            builder.activity!!,
                            builder.path,
                            builder.data
                    )
                else
                    throw IllegalArgumentException("Native redirect without activity or fragment.")
            }

            RedirectType.H5InsideApp -> {
                val data = if (builder.data != null) {
                    // Gson's get returns null for a missing key, so for data {"targetUrl": "u"}
                    // the dispatcher still gets url "u" and a null title.
                    val url = builder.data!!.asJsonObject.get(ARG_H5_TARGET_URL)?.asString
                    val title = builder.data!!.asJsonObject.get(ARG_H5_TARGET_TITLE)?.asString
                    ConfigurationActionH5InsideDispatcher(url, title)
                } else null
                // This is null only when the builder had no data at all, because a data object
                // without targetUrl still builds a dispatcher.
                if (data == null) {
                    Log.w(TAG, "You must provide url.")
                }
                data
            }

            RedirectType.H5InBrowser -> {
                // The activity must be set here, since a null activity makes the !! throw instead
                // of returning null.
                ConfigurationActionH5InBrowserDispatcher(builder.activity!!, builder.configurationInfo?.redirectTargetValue)
            }

            RedirectType.Poster -> {
                if (builder.path != null)
                    ConfigurationActionPosterDispatcher(
                            builder.path!!,
                            builder.data
                    )
                else {
                    Log.w(TAG, "H5 redirect without path.")
                    null
                }
            }

            RedirectType.Popup -> {
                // The data object only gates this branch; the popup content itself comes from
                // configurationInfo, whose values may be null.
                val data = if (builder.data?.asJsonObject != null) {
                    if (builder.activity != null)
                        ConfigurationActionPopupDispatcher(
                                builder.activity!!,
                                builder.configurationInfo?.filePath,
                                builder.configurationInfo?.getPopupSubContent()
                        )
                    else {
                        Log.w(TAG, "Context not provided.")
                        null
                    }
                } else null
                if (data == null) {
                    Log.w(TAG, "You must provide url for display website.")
                }
                data
            }

            RedirectType.WebImage -> {
                if (builder.path != null && builder.activity != null) {
                    ConfigurationWebImageDispatcher(builder.activity!!, builder.path!!)
                } else {
                    Log.w(TAG, "You must provide url and activity.")
                    null
                }
            }

            else -> {
                Log.w(TAG, "Dispatcher has not been created with redirectType of ${builder.redirectType}")
                null
            }
        }
    }
}
