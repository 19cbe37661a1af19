/*
 * Keeps the filter state for an organization query screen and turns it into a paged list. Changes
 * to type, orgType and areaName are combined into one request, and each request starts a new Pager
 * backed by EnterprisePagingSource. Results are wrapped as DataItem, with an EmptyItem placeholder
 * when there are none. setType also sets filterStyle, which the screen reads through
 * bankCatVisible and areaVisible.
 */
package com.sybero.sybero_toolbox.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_toolbox.api.EnterpriseService
import com.sybero.sybero_toolbox.api.dto.OrgEnterpriseRequestDTO
import com.sybero.sybero_toolbox.bean.EnterpriseQueryInfoModel
import com.sybero.sybero_toolbox.data.EnterprisePagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OrganizationQueryOrgViewModel @Inject constructor(
    private val app: Application,
    private val service: EnterpriseService
) : BaseAndroidViewModel(app) {

    companion object {
        /**
         * Passed to PagingConfig as the number of items per page load.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * Has no initial value, so bankCatVisible and areaVisible emit nothing until setType is first
     * called.
     */
    private val filterStyle = MutableLiveData<OrgFilterStyle>()

    val bankCatVisible: LiveData<Boolean> = filterStyle.map {
        it.hasBankCategory()
    }

    val areaVisible: LiveData<Boolean> = filterStyle.map {
        it.hasArea()
    }

    private val type = MutableStateFlow<Int?>(null)

    private val orgType = MutableStateFlow<String?>(null)

    private val areaName = MutableStateFlow<String?>(null)

    val empty = MutableLiveData<Boolean>()

    /**
     * All three filters start as null, so the first query has no filter. Any filter change cancels
     * the previous Pager through flatMapLatest, and the current one's pages are cached in viewModelScope.
     */
    val flow: Flow<PagingData<EnterpriseQueryInfoModel>> = combine(
        type,
        orgType,
        areaName
    ) { typeValue, orgTypeValue, areaNameValue ->
        OrgEnterpriseRequestDTO(typeValue, orgType = orgTypeValue, areaName = areaNameValue)
    }.flatMapLatest { condition ->
        Pager(
            PagingConfig(PAGE_SIZE),
            pagingSourceFactory = {
                EnterprisePagingSource(service, condition)
            }).flow.map { data ->
            data.map { EnterpriseQueryInfoModel.DataItem(it) }
        }.map {
            // Paging calls this with (null, null) only when the list has no items at all, so
            // EmptyItem appears only in an empty result. Returning null adds nothing between real
            // items.
            it.insertSeparators { d1, d2 ->
                if (d1 == null && d2 == null) EnterpriseQueryInfoModel.EmptyItem()
                else null
            }
        }
    }.cachedIn(viewModelScope)

    fun setType(type: Int?) {
        // type 1 selects the bank filter
        if (type == null || 1 != type) {
            filterStyle.update(OrgFilterStyle.FilterBankBesides())
            setOrgType(null)
        } else {
            filterStyle.update(OrgFilterStyle.FilterBank())
        }
        this.type.update(type)
    }

    fun setOrgType(orgType: String?) {
        this.orgType.update(orgType)
    }

    /**
     * Kept unchanged when the type changes, unlike orgType.
     */
    fun setAreaName(areaName: String?) {
        this.areaName.update(areaName)
    }

}
