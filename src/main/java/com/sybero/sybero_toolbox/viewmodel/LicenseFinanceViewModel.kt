/*
 * Turns an organisation name into a stream of paged license results. Each name in orgName becomes
 * a LicenseRequestDTO, and transformLatest replaces the previous pager with a new Pager that
 * queries the service with that DTO. Loaded records are wrapped as DataItem entries, with an
 * EmptyItem row when nothing loads.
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
import com.sybero.sybero_toolbox.api.dto.LicenseRequestDTO
import com.sybero.sybero_toolbox.bean.LicenseQueryInfoModel
import com.sybero.sybero_toolbox.data.LicensePagingSource
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LicenseFinanceViewModel @Inject constructor(private val app: Application, val service: EnterpriseService) : BaseAndroidViewModel(app) {
    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Starts as null, so the first query runs with a null name before setOrgName is called.
     */
    private val orgName = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val licenseFlow: Flow<PagingData<LicenseQueryInfoModel>> = orgName.mapLatest { orgName ->
        LicenseRequestDTO(orgName = orgName)
    }.transformLatest { dto ->
        emitAll(
            Pager(
                PagingConfig(pageSize = PAGE_SIZE),
                pagingSourceFactory = { LicensePagingSource(service, dto) }
            ).flow.map { pagingData ->
                // 将具体的数据传入到条目配置对应的实体类中
                pagingData.map { LicenseQueryInfoModel.DataItem(it) }
            }.map {
                // 列表为空时插入空数据条目
                it.insertSeparators { before, after ->
                    if (before == null && after == null) {
                        // Both neighbours are null only for an empty list, so exactly one
                        // placeholder row is added then.
                        LicenseQueryInfoModel.EmptyItem()
                    } else {
                        // Returning null adds no separator between or around real items.
                        null
                    }
                }
            }.cachedIn(viewModelScope)
        )
    }

    /**
     * A new name reaching orgName restarts licenseFlow with a fresh query.
     */
    fun setOrgName(name: String?) {
        orgName.update(name)
    }
}
