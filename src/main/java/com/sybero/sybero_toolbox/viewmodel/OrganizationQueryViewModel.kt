/*
 * Supplies an organization query screen with its tab list and chosen tab through LiveData; the two
 * tabs come from string resources and are published once from init, after which only setChosenTab
 * changes state.
 */
package com.sybero.sybero_toolbox.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.widget.TabItem

import javax.inject.Inject

class OrganizationQueryViewModel @Inject constructor(private val app: Application) : BaseAndroidViewModel(app) {
    val tabTitles = MutableLiveData<Array<TabItem>>()
    val chosenTabItem = MutableLiveData<TabItem>()

    private val tabItems: Array<TabItem> = arrayOf(
        TabItem(9, app.getString(R.string.financial_org)),
        TabItem(8, app.getString(R.string.financial_license))
    )

    init {
        setTabs(tabItems)
    }

    private fun setTabs(items: Array<TabItem>) {
        // contentEquals accepts a null receiver, so on the first call, with no value yet, the
        // array is always set.
        if (tabTitles.value.contentEquals(items)) return
        tabTitles.value = items
    }

    fun setChosenTab(item: TabItem) {
        if (chosenTabItem.value != item)
            chosenTabItem.value = item
    }
}
