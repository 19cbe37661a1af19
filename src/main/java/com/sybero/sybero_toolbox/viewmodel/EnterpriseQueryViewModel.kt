/*
 * Holds the two tabs of an enterprise query screen and the tab the user chose. The tabs are built
 * once from string resources and published in init.
 */
package com.sybero.sybero_toolbox.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.widget.TabItem
import javax.inject.Inject

class EnterpriseQueryViewModel @Inject constructor(
    private val app: Application
) : BaseAndroidViewModel(app) {
    val tabTitles = MutableLiveData<Array<TabItem>>()

    // 选中的tab
    val chosenTabItem = MutableLiveData<TabItem>()

    /**
     * Each TabItem pairs a number with a title read from resources when the view model is created.
     */
    private val tabItems = arrayOf(
        TabItem(9, app.getString(R.string.top_100_list)),
        TabItem(8, app.getString(R.string.coe_list))
    )

    init {
        setTabs(tabItems)
    }

    private fun setTabs(list: Array<TabItem>) {
        // contentEquals treats a null current value as unequal, so the first call always sets
        // tabTitles.
        if (!tabTitles.value.contentEquals(list)) {
            tabTitles.value = list
        }
    }

    fun setChosenTab(item: TabItem) {
        // Equal items are skipped, so observers are not notified of a repeated selection.
        if (chosenTabItem.value != item) {
            chosenTabItem.value = item
        }
    }
}
