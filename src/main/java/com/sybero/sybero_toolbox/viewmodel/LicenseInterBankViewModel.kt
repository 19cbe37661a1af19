/*
 * Builds a paged list of inter-bank entries filtered by bank name and area name. The two setters
 * push values into state flows, and combine turns each pair into a request. Each request starts a
 * fresh Pager whose InterBankPagingSource loads pages of PAGE_SIZE rows, which are wrapped as data
 * items for the UI to collect from interBankFlow.
 */
package com.sybero.sybero_toolbox.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_toolbox.api.EnterpriseService
import com.sybero.sybero_toolbox.api.dto.InterBankRequestDTO
import com.sybero.sybero_toolbox.bean.InterBankNoInfoModel
import com.sybero.sybero_toolbox.data.InterBankPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class LicenseInterBankViewModel @Inject constructor(
    private val app: Application,
    private val service: EnterpriseService,
) : BaseAndroidViewModel(app) {
    /**
     * Both filters start as null, so combine emits an unfiltered request right away. A StateFlow
     * ignores an equal value, so setting the same name twice does not reload.
     */
    private val areaName = MutableStateFlow<String?>(null)
    private val bankName = MutableStateFlow<String?>(null)
    companion object {
        const val PAGE_SIZE = 10
    }
    /**
     * transformLatest cancels the running pager whenever either filter changes, so only the newest
     * request feeds the list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val interBankFlow: Flow<PagingData<InterBankNoInfoModel>> = combine(bankName, areaName) { bankName, areaName ->
        InterBankRequestDTO(bankName, areaName)
    }.transformLatest {
        val flow = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            InterBankPagingSource(service, it)
        }.flow.map {
            it.map { info ->
                InterBankNoInfoModel.DataItem(info)
            }
        }.map {
            // An empty result gets a single placeholder item
            it.insertSeparators { before, after ->
                if (before == null && after == null) {
                    InterBankNoInfoModel.EmptyItem()
                } else null
            }
        }.cachedIn(viewModelScope)
        emitAll(flow)
    }

    fun setBankName(bank: String?) = this.bankName.update(bank)
    fun setAreaName(areaName: String?) = this.areaName.update(areaName)


}
