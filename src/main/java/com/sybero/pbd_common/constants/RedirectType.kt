/*
 * Maps numeric redirect codes to how a target is opened; getByValue returns null for an unknown
 * code, while None (-1) is a real match.
 */
package com.sybero.pbd_common.constants

enum class RedirectType(val value : Int) {

    None(-1),
    Native(601),//原生跳转
    H5InsideApp(602),//H5(应用内)
    H5InBrowser(603),//H5(外部浏览器)
    Poster(604),//宣传海报
    Popup(605),//弹窗
    WebImage(606);//非弹窗图片

    companion object {
        fun getByValue(value: Int):RedirectType?{
            for (it in values()){
                if (value == it.value)return it
            }
            return null
        }
    }
}
