/*
 * Enterprise query screen, opened through an ARouter path, that shows two fragment pages in a view
 * pager linked to a sliding tab bar. initView observes the view model's tab titles; each emission
 * rebuilds the tab listener and the pager adapter, and selecting a tab passes that tab's item to
 * the view model. The pages themselves are fixed in code, so the emitted list only supplies their
 * titles and the items sent on selection.
 */
package com.sybero.sybero_toolbox.ui.enterprise

import com.alibaba.android.arouter.facade.annotation.Route
import android.util.Log
import androidx.fragment.app.Fragment
import com.sybero.pbd_common.listeners.CommonSlideTabSelectListener
import com.sybero.pbd_common.weight.adapter.CommonSlidePageAdapter
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQueryViewModel
import com.sybero.sybero_toolbox.widget.TabItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays
import kotlinx.android.synthetic.main.activity_enterprise_query.*

@Route(path = "/toolbox/queryEnterprise")
@AndroidEntryPoint
class EnterpriseQueryActivity : Hilt_EnterpriseQueryActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_enterprise_query
    }

    override fun initDate() {
        super.initDate()
        canImm = true
    }

    override fun getTopStatusBarView(): Int {
        return R.id.statusbar
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        mViewModel.tabTitles.observe(this) { data ->
            Log.d(TAG, "setupTab: ${Arrays.toString(data)}")
            setupTab(data)
        }

    }

    private fun setupTab(tabItemList: Array<TabItem>) {
        tab_layout.setOnTabSelectListener(object : CommonSlideTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position indexes the same array the titles came from, so tabItemList must be
                // ordered like the pages built in setupViewPager, top 100 first and COE second.
                changeChosenTab(tabItemList[position])
            }

            override fun onTabReselect(position: Int) {
            }
        })
        val titleList = tabItemList.map { it.title }
        setupViewPager(ArrayList(titleList))
        // Runs after the adapter is assigned, so the tab bar is bound to a pager that already
        // holds its pages.
        tab_layout.setViewPager(viewpager)
    }

    private fun setupViewPager(titles: ArrayList<String>) {
        // Page order is fixed here: position 0 is tab code 9 and position 1 is tab code 8. Titles
        // pair with pages by index, so a titles list of any length other than two will not line up
        // with them.
        viewpager.adapter = CommonSlidePageAdapter(
            supportFragmentManager, arrayListOf(
                createFragment(9),
                createFragment(8)
            ),
            titles
        )
    }

    private fun changeChosenTab(item: TabItem) {
        mViewModel.setChosenTab(item)
    }

    // 8: COE tab, 9: top 100 tab
    @Throws(IllegalArgumentException::class)
    private fun createFragment(tabCode: Int): Fragment {
        // Any code other than 8 or 9 throws; setupViewPager only passes those two.
        return when (tabCode) {
            8 -> {
                EnterpriseQueryCOEFragment.newInstance()
            }
            9 -> {
                EnterpriseQueryTop100Fragment.newInstance()
            }
            else -> throw IllegalArgumentException("Illegal parameter of tabCode $tabCode")
        }
    }
}
