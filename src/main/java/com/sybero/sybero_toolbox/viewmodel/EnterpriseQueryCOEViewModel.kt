/*
 * Supplies a paged list of enterprise records filtered by two optional values. The setters write
 * into two state flows. The combined flow turns each pair into a request and runs a Pager over
 * EnterprisePagingSource for it. Each loaded record is wrapped as a DataItem, and an EmptyItem is
 * added when no records load at all.
 */
package com.sybero.sybero_toolbox.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_toolbox.api.EnterpriseService
import com.sybero.sybero_toolbox.api.dto.OrgEnterpriseRequestDTO
import com.sybero.sybero_toolbox.bean.EnterpriseQueryInfoModel
import com.sybero.sybero_toolbox.data.EnterprisePagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects the application and EnterpriseService, which the paging source uses to fetch
 * records.
 */
@HiltViewModel
class EnterpriseQueryCOEViewModel @Inject constructor(
    private val app: Application,
    internal val service: EnterpriseService
) : BaseAndroidViewModel(app) {
    /**
     * With PagingConfig defaults the first load requests three times PAGE_SIZE, which is 30 items.
     */
    companion object {
        // Constants
        const val PAGE_SIZE = 10
    }

    // 是否有融资
    private val hasFinance = MutableStateFlow<Int?>(null)

    // 行政区域
    private val areaName = MutableStateFlow<String?>(null)

    val empty = MutableLiveData<Boolean>()

    /**
     * Both filters start as null, so combine emits an unfiltered request at once; each filter
     * change builds a new request and flatMapLatest drops the previous Pager; the current one's pages
     * are cached in viewModelScope.
     */
    val flow = combine(hasFinance, areaName) { hasFinance, areaName ->
        OrgEnterpriseRequestDTO(
            type = 8,
            areaName = areaName,
            hasFinance = hasFinance
        )
    }.flatMapLatest { dto ->
        Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE
            ),
        ) {
            // The factory builds a fresh EnterprisePagingSource whenever the Pager needs one, such
            // as after invalidation, always with the dto of the current filter pair.
            EnterprisePagingSource(
                service,
                dto
            )
        }.flow.map {
            it.map {
                EnterpriseQueryInfoModel.DataItem(it)
            }
        }.map {
            // The generator returns an item only when there is neither a previous nor a next item,
            // which happens only for an empty list.
            it.insertSeparators { before, after ->
                if (before == null && after == null) {
                    EnterpriseQueryInfoModel.EmptyItem()
                } else {
                    null
                }
            }
        }
    }.cachedIn(viewModelScope)

    /**
     * MutableStateFlow drops equal values, so repeating the current value creates no new Pager;
     * null removes this filter from the request.
     */
    fun setHasFinance(hasFinance: Int?) {
        this.hasFinance.value = hasFinance
    }

    fun setAreaName(areaName: String?) {
        this.areaName.value = areaName
    }
}
