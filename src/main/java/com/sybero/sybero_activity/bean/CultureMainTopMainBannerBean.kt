package com.sybero.sybero_activity.bean

import com.stx.xhb.androidx.entity.SimpleBannerInfo

/**
 * Generated equals and hashCode compare only id.
 */
data class CultureMainTopMainBannerBean(
    var id: String//	String	Id
) : SimpleBannerInfo() {
    var imageUrl: String = ""//	String	图片
    var appJumpTo: String = ""//	String	应用内跳转目标
    var title: String = ""//	String	标题
    var appJumpTarget: String = ""

    /**
     * XBanner loads the image from this URL. It is empty until imageUrl is set.
     */
    override fun getXBannerUrl(): String = imageUrl
}
