/*
 * ARouter provider contract; implementations deliver their result through the supplied
 * SearchMenuCallBack instead of returning it.
 */
package com.sybero.sybero_toolbox.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.sybero.sybero_toolbox.Interface.SearchMenuCallBack

interface SearchMenuService:IProvider{
    fun getRandomSearchMenu(lis: SearchMenuCallBack)
}
