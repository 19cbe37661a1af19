/*
 * Holds the filter choices for a license query screen and works out which filter controls to show.
 * setType picks a filter style from the chosen label, and the four visibility LiveData values
 * follow that style. The other setters pass the remaining choices to their own LiveData fields
 * through update.
 */
package com.sybero.sybero_toolbox.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.api.EnterpriseService

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OrganizationQueryLicenseViewModel @Inject constructor(
    private val app: Application,
    private val service: EnterpriseService
) : BaseAndroidViewModel(app) {
    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Starts with no value, so none of the visibility LiveData below emits until setType has run
     * once.
     */
    private val filterStyle = MutableLiveData<LicenseFilterStyle>()

    val gradeVisible: LiveData<Boolean> = filterStyle.map {
        it.hasGrade()
    }
    val orgTypeVisible: LiveData<Boolean> = filterStyle.map {
        it.hasOrgType()
    }
    val hasBankVisible: LiveData<Boolean> = filterStyle.map {
        it.hasBankName()
    }
    val areaVisible: LiveData<Boolean> = filterStyle.map {
        it.hasArea()
    }

    val type = MutableLiveData<String?>(null)
    val orgType = MutableLiveData<String?>(null)
    val areaName = MutableLiveData<String?>(null)
    val mainCredit = MutableLiveData<String?>(null)
    val bankName = MutableLiveData<String?>(null)

    fun setType(type: String?) {
        // The label must exactly match one of three resource strings. Null or any other text
        // throws before type is updated, so type and filterStyle keep their previous values.
        filterStyle.value = when (type) {
            getString(R.string.org_grade) -> LicenseFilterStyle.FilterGrade()
            getString(R.string.financial_license2) -> LicenseFilterStyle.FilterLicense()
            getString(R.string.inter_bank_no) -> LicenseFilterStyle.FilterInterBankNo()
            else -> throw IllegalArgumentException("Invalid type of $type")
        }
        this.type.update(type)
    }

    fun setMajorLevel(level: String?) {
        mainCredit.update(level)
    }

    fun setOrgType(type: String?) {
        orgType.update(type)
    }

    fun setBankName(bank: String?) {
        bankName.update(bank)
    }

    fun setAreaName(areaName: String?) {
        this.areaName.update(areaName)
    }
}
