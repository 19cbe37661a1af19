/*
 * Shows the organization query screen as tabs whose titles come from the view model. Each
 * tabTitles emission wires a select listener, builds a pager with one page for code 9 and one for
 * code 8, then links the tab layout to it; selecting a tab reports its TabItem through
 * setChosenTab.
 */
package com.sybero.sybero_toolbox.ui.organization

import com.alibaba.android.arouter.facade.annotation.Route
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.sybero.pbd_common.listeners.CommonSlideTabSelectListener
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.pbd_common.weight.adapter.CommonSlidePageAdapter
import com.sybero.pbd_common.weight.view.CommonSlidingTabLayout
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.databinding.ActivityOrganizationQueryBinding
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryViewModel
import com.sybero.sybero_toolbox.widget.TabItem

import dagger.hilt.android.AndroidEntryPoint

/**
 * 机构信息查询 activity
 */
@Route(path = "/toolbox/queryOrganization")
@AndroidEntryPoint
class OrganizationQueryActivity
    : Hilt_OrganizationQueryActivity<ActivityOrganizationQueryBinding, OrganizationQueryViewModel>() {

    override fun setLayoutId() = R.layout.activity_organization_query

    override fun initDate() {
        super.initDate()
        canImm = true
    }

    override fun getTopStatusBarView() = R.id.statusbar

    override fun startNewStatusBar() = true

    override fun initView() {
        super.initView()
        // Observed with this activity as lifecycle owner, so setupTab runs again on every new
        // title array, replacing the listener and adapter each time.
        mViewModel.tabTitles.observe(this) {
            Log.d(TAG, "setupTab: ${it.contentToString()}")
            setupTab(it)
        }
    }

    private fun setupTab(tabItemList: Array<TabItem>) {
        findViewById<CommonSlidingTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : CommonSlideTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The position indexes the same array the page titles were taken from, so item
                // order must match page order.
                changeChosenTab(tabItemList[position])
            }

            override fun onTabReselect(position: Int) { }
        })
        val userTitles = tabItemList.map { it.title }
        setupViewPager(ArrayList(userTitles))
        // Runs after setupViewPager has installed the adapter, so the pager already has its pages
        // and titles when it is linked.
        findViewById<CommonSlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById<ViewPager>(R.id.viewpager))
    }

    private fun setupViewPager(titles: ArrayList<String>) {
        findViewById<ViewPager>(R.id.viewpager).adapter = CommonSlidePageAdapter(
                supportFragmentManager,
                arrayListOf(createFragment(9), createFragment(8)),
                titles
        )
    }

    private fun changeChosenTab(item: TabItem) {
        mViewModel.setChosenTab(item)
    }

    // Any code other than 9 or 8 throws IllegalArgumentException.
    private fun createFragment(tabCode: Int): Fragment {
        return when (tabCode) {
            9 -> OrganizationQueryOrgFragment.newInstance()
            8 -> OrganizationQueryLicenseFragment.newInstance()
            else -> throw IllegalArgumentException("Illegal parameter of tabCode $tabCode")
        }
    }

}
