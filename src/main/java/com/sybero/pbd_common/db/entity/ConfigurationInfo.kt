package com.sybero.pbd_common.db.entity

import androidx.room.ColumnInfo
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.sybero.pbd_common.constants.RedirectType

/**
 * Columns shared by the popup, advert and widget entities, which inherit them as table columns.
 * redirectTargetType decides how the JSON in redirectTargetContent is parsed: as H5SubContent for
 * the two H5 types, as PopupSubContent for Popup, and not at all otherwise.
 */
open class ConfigurationInfo(
    @ColumnInfo(name = "file_path")
    var filePath: String? = null,
    @ColumnInfo(name = "display_position_type")
    var displayPositionType: Int = -1,
    @ColumnInfo(name = "redirect_target_type")
    var redirectTargetType: Int = -1,
    @ColumnInfo(name = "redirect_target_value")
    var redirectTargetValue: String? = null,
    @ColumnInfo(name = "redirect_target_content")
    var redirectTargetContent: JsonElement? = null
) {
    /**
     * Returns null for any type other than the two H5 ones, even when content is present.
     */
    fun getH5SubContent(): H5SubContent? {
        return if (RedirectType.H5InBrowser.value == redirectTargetType ||
            RedirectType.H5InsideApp.value == redirectTargetType
        ) {
            val gson = GsonBuilder().create()
            gson.fromJson(redirectTargetContent, H5SubContent::class.java)
        } else null
    }

    /**
     * Returns null unless the type is Popup.
     */
    fun getPopupSubContent(): PopupSubContent? {
        return if (RedirectType.Popup.value == redirectTargetType) {
            val gson = GsonBuilder().create()
            gson.fromJson(redirectTargetContent, PopupSubContent::class.java)
        } else null
    }

    /**
     * Without content, returns redirectTargetValue unchanged; else the URL that the content holds.
     */
    fun getStatisticsUrl(): String? {
        return if (redirectTargetContent == null) {
            redirectTargetValue
        } else {
            // Popup content is tried first, then H5; for example a Popup row without
            // displayLoadUrl falls to the H5 parse, whose type check fails, so the result is null.
            getPopupSubContent()?.displayLoadUrl ?: getH5SubContent()?.targetUrl
        }
    }
}
