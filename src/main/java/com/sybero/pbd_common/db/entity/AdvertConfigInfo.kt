/*
 * Room row for tb_advert_config that adds a caller-assigned id and module code to the shared
 * configuration columns, and also serves as a banner item.
 */
package com.sybero.pbd_common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.GsonBuilder
import com.sybero.pbd_common.component.IBanner
import com.sybero.pbd_common.entity.bean.AdvertisingBean

@Entity(tableName = "tb_advert_config")
data class AdvertConfigInfo(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 0,
    @ColumnInfo(name = "advert_module_code")
    val advertModuleCode: String? = null
) : ConfigurationInfo(), IBanner {
    /**
     * Copies the redirect type and image path, then fills redirect URL, title and logon flag from
     * the parsed JSON content.
     */
    fun toOriginalBean(): AdvertisingBean {
        val bean = AdvertisingBean()
        bean.redirectType = redirectTargetType
        bean.imageUrl = filePath
        // Gson returns null for a null JsonElement, so without content the redirect fields keep
        // the bean's defaults.
        GsonBuilder()
            .create()
            .fromJson(redirectTargetContent, AdvertContent::class.java)?.let {
            bean.redirectUrl = it.targetUrl
            bean.redirectPageTitle = it.targetTitle
            bean.logonFlag = it.logonFlag
        }
        return bean
    }

    override fun getUrl(): String? = filePath
    fun isLogin(): Boolean = false

    /**
     * JSON shape read from redirectTargetContent for adverts.
     */
    data class AdvertContent(
        val targetTitle: String? = null,
        val targetUrl: String? = null,
        val logonFlag: Int = 0
    )
}
