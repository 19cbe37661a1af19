/*
 * Serves a paged list of organization levels for the main credit value held in a state flow. Each
 * new value becomes a request DTO, and transformLatest then builds a fresh Pager whose source
 * queries the service with that DTO, dropping the previous pager. Items are wrapped as data items,
 * and one empty item stands in for a list with no entries.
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
import com.sybero.sybero_toolbox.api.dto.OrgLevelRequestDTO
import com.sybero.sybero_toolbox.bean.OrganizationLevelInfoModel
import com.sybero.sybero_toolbox.data.OrgLevelPagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * 可用于统一专案(LicenseLevel), 等专案查询的专案阶级VM
 */
@HiltViewModel
class LicenseLevelViewModel @Inject constructor(
    private val app: Application,
    private val service: EnterpriseService,
) : BaseAndroidViewModel(app) {

    companion object {
        /**
         * Only the page size is set, so the other PagingConfig settings keep their library
         * defaults.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * Starts as null, so levelFlow first queries with a null main credit before any level is set.
     */
    private val mainCredit: MutableStateFlow<String?> = MutableStateFlow(null)

    val levelFlow: Flow<PagingData<OrganizationLevelInfoModel>> = mainCredit.mapLatest {
        OrgLevelRequestDTO(
            mainCredit = it
        )
    }.transformLatest { dto ->
        val modelPager = Pager(
            config = PagingConfig(PAGE_SIZE),
            pagingSourceFactory = { OrgLevelPagingSource(service, dto) }
        )
        var pagingFlow = modelPager.flow.map {
            it.map { OrganizationLevelInfoModel.DataItem(it) }
        }.map {
            // The generator is called with both neighbours null only when the list is empty, so an
            // empty result shows exactly one EmptyItem and non-empty lists get no separators.
            it.insertSeparators(
                generator = { before, after ->
                    if (before == null && after == null) {
                        OrganizationLevelInfoModel.EmptyItem()
                    } else {
                        null
                    }
                }
            )
        }
        // Caching in viewModelScope lets new collectors, such as after a configuration change,
        // reuse loaded pages instead of reloading.
        pagingFlow = pagingFlow.cachedIn(viewModelScope)
        emitAll(pagingFlow)
    }

    fun setMajorLevel(level: String?) {
        mainCredit.update(level)
    }
}
