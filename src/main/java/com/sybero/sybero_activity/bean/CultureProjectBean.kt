package com.sybero.sybero_activity.bean

/**
 * Generated equals and hashCode use only id. Pic, title and content are ignored.
 */
data class CultureProjectBean(
    var id: String//	String	Id
) {
    var pic: String = ""//	String	图片
    var title: String = ""//	String	项目名称
    var content: String = ""//	String	项目简介
}
