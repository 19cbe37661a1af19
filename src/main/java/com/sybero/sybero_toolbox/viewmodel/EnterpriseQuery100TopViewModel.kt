/*
 * Holds the year and category filters for an enterprise ranking list and turns them into a paged
 * stream of list items. Each filter change builds a new request DTO, and transformLatest drops the
 * running pager and starts a fresh EnterprisePagingSource for it. Loaded records are wrapped as
 * data items, with a single placeholder when nothing loads. The stream is cached in viewModelScope
 * so new collectors share loaded pages.
 */
package com.sybero.sybero_toolbox.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.api.EnterpriseService
import com.sybero.sybero_toolbox.api.dto.OrgEnterpriseRequestDTO
import com.sybero.sybero_toolbox.bean.EnterpriseQueryInfoModel
import com.sybero.sybero_toolbox.data.EnterprisePagingSource
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EnterpriseQuery100TopViewModel @Inject constructor(
    private val app: Application,
    internal val service: EnterpriseService
) : BaseAndroidViewModel(app) {
    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Both start as null, so the first request is sent with no year and no category until the
     * setters run.
     */
    private val year = MutableStateFlow<String?>(null)
    private val topCat = MutableStateFlow<String?>(null)

    val empty = MutableLiveData<Boolean?>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val flow: Flow<PagingData<EnterpriseQueryInfoModel>> = year.combine(topCat) { year, topCat ->
        OrgEnterpriseRequestDTO(
            type = 9,
            year = year,
            compkind = topCat,
            areaName = getString(R.string.china)
        )
    }.transformLatest { dto ->
        emitAll(
            Pager(
                PagingConfig(PAGE_SIZE, enablePlaceholders = false)
            ) { EnterprisePagingSource(service, dto) }.flow
                .map {
                    it.map {
                        EnterpriseQueryInfoModel.DataItem(it)
                    }
                }
                .map {
                    // insertSeparators sees before and after both null only when there are no
                    // items, so an empty result becomes one EmptyItem; otherwise no separators are
                    // added.
                    it.insertSeparators<EnterpriseQueryInfoModel.DataItem, EnterpriseQueryInfoModel> { before, after ->
                        if (before == null && after == null) {
                            EnterpriseQueryInfoModel.EmptyItem()
                        } else null
                    }
                }
        )
    }.cachedIn(viewModelScope)

    /**
     * Setting the same value again does not re-query, since StateFlow ignores equal values.
     */
    fun setYear(year: String?) {
        this.year.value = year
    }

    fun setTopCat(cat: String?) {
        this.topCat.value = cat
    }
}
