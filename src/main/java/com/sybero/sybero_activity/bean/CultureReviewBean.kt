package com.sybero.sybero_activity.bean

/**
 * Generated equals and hashCode use only id, not imageUrl, title or article.
 */
data class CultureReviewBean(
    var id: String//	String	Id
) {
    var imageUrl: String = ""//	String	图片
    var title: String = ""//	String	标题
    var article: String = ""
}
