/*
 * Keeps an app-wide page index in a StateFlow, starting at 0, and exposes widget configuration as
 * a public MutableLiveData that any holder may set or observe.
 */
package com.sybero.pbd_common.db.repository

import androidx.lifecycle.MutableLiveData

import com.sybero.pbd_common.db.dao.PopupConfigDao
import com.sybero.pbd_common.db.dao.WidgetConfigDao
import com.sybero.pbd_common.db.entity.WidgetConfigInfo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ConfigurationRepository @Inject constructor(
    private val popupDao: PopupConfigDao,
    private val widgetDao: WidgetConfigDao
) {

    private val pageFlow = MutableStateFlow(0)

    val widgetConfigInfo = MutableLiveData<WidgetConfigInfo?>()

    /**
     * Writes only when the page differs, so setting 0 at start leaves the flow untouched.
     */
    fun setPage(page: Int) {
        if (pageFlow.value == page) {
            return
        }
        pageFlow.value = page
    }

}
