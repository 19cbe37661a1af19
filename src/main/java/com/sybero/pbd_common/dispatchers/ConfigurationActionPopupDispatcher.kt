/*
 * Shows a closable image dialog for a popup and, when the image is clicked, turns the popup's
 * sub-redirect fields into a new ConfigurationInfo and runs it through the Builder, so the click
 * performs whatever action that redirect type maps to.
 */
package com.sybero.pbd_common.dispatchers

import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonObject
import com.sybero.pbd_common.db.entity.ConfigurationInfo
import com.sybero.pbd_common.db.entity.PopupSubContent
import com.sybero.pbd_common.ui.configuration.ClosableImageDialog

class ConfigurationActionPopupDispatcher(
    private val ac: FragmentActivity,
    private val displayUrl: String?,
    private val subContent: PopupSubContent?
) : ConfigurationActionDispatcher() {

    companion object {
        private const val TAG = "PopupDispatcher"
    }

    override fun dispatch() {
        // With no sub-content no dialog is shown.
        subContent?.let {
            val dialog = ClosableImageDialog
                .newInstance(it.displayLoadUrl)
            dialog.clickCallback = {
                ConfigurationActionDispatcher.Builder().withActivity(ac)
                    .withConfigInfo(
                        ConfigurationInfo(
                            redirectTargetType = it.subRedirectTargetType,
                            redirectTargetValue = it.subRedirectTargetUrl,
                            redirectTargetContent = JsonObject().apply {
                                // The URL serves both as the redirect value and as targetUrl in
                                // the content, next to targetTitle.
                                addProperty("targetUrl", it.subRedirectTargetUrl)
                                addProperty("targetTitle", it.subRedirectTargetTitle)
                            }
                        )
                    )
                    .build()
                    ?.dispatch()
            }
            dialog.show(ac.supportFragmentManager, "ClosableImageDialog")
        }
    }
}
