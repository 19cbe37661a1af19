/*
 * Hosts the quote tabs: a row of header views in rgTitle and a ViewPager with one child fragment
 * per header. Header clicks and page swipes are kept in step. A click selects the header by its
 * tag and moves the pager, and selecting a page clicks the matching header. Each child reports a
 * time string through this Callback, and it is shown in tvDate. On every resume, the login state
 * decides whether the pager and date or a no-data layout with a login button are shown.
 */
package com.sybero.data.ui.fragment.quoteprice

import android.view.View

import androidx.fragment.app.Fragment

import com.dz.base.callback.Callback
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentQuotePriceBinding
import com.sybero.data.vm.DataQuotePriceVm
import com.sybero.pbd_common.ArouterGoUtils
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter
import com.sybero.sybero_http.PrRequestManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import androidx.viewpager.widget.ViewPager

class DataQuotePriceFragment : BaseMvvmFragment<DataFragmentQuotePriceBinding, DataQuotePriceVm>(), Callback<String> {

    private lateinit var mViewPageAdapter: CommonFragmentViewPagerAdapter
    private val mFragList = ArrayList<Fragment>()

    override fun setLayoutId(): Int {
        return R.layout.data_fragment_quote_price
    }

    override fun onSyncLiveDataInit(index: Int) {

    }

    /**
     * Runs on every onResume, so the layout follows the login state after the user comes back from
     * the login screen.
     */
    private fun isLogin() {
        if (PrRequestManager.isLogin()) {
            mBinding.viewPager.visibility = View.VISIBLE
            mBinding.layoutNoData.layoutNoData.visibility = View.GONE
            mBinding.tvDate.visibility = View.VISIBLE
        } else {
            mBinding.viewPager.visibility = View.GONE
            mBinding.tvDate.visibility = View.GONE
            mBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            mBinding.layoutNoData.noDataBt.setOnClickListener{
                ArouterGoUtils.goLogin()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isLogin()
    }

    override fun initView() {
        // setupTab must run first: it creates the lateinit mViewPageAdapter that setupViewPager
        // assigns.
        setupTab()
        setupViewPager()
    }

    private fun setupViewPager() {
        mBinding.viewPager.adapter = mViewPageAdapter
        mBinding.viewPager.currentItem = 0
        // With four tabs, this keeps every page alive, so a child's view and loaded list survive
        // swiping away from it.
        mBinding.viewPager.offscreenPageLimit = 4
        mBinding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Clicking the header goes through onClickHeader; when the header is already
                // selected, that listener only records the click.
                val childAt = mBinding.rgTitle.getChildAt(position)
                childAt.performClick()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
        })
    }

    private fun setupTab() {
        val childCount = mBinding.rgTitle.childCount
        // Index 0 reuses this Direct instance. Index 1 gets a Repost fragment, index 2 a
        // Repurchase fragment, and every index from 3 up gets a new Folk fragment with tag
        // DATA_MIN_JIAN.
        var fragment: Fragment = DataQuotePriceDirectFragment()
        if (childCount > 0) {
            var i = 0
            while (i < childCount) {
                val childAt = mBinding.rgTitle.getChildAt(i)
                when (i) {
                    0 -> {
                        childAt.isSelected = true
                        childAt.tag = DATA_ZHI_TIE
                        (fragment as DataQuotePriceDirectFragment).setCallback(this)
                    }

                    1 -> {
                        childAt.tag = DATA_ZHUAN_TIE
                        fragment = DataQuotePriceByRepostFragment()
                        fragment.setCallback(this)
                    }

                    2 -> {
                        childAt.tag = DATA_HUI_GOU
                        fragment = DataQuotePriceByRepurchaseFragment()
                        fragment.setCallback(this)
                    }

                    else -> {
                        childAt.tag = DATA_MIN_JIAN
                        fragment = DataFolkByQuotePriceFragment()
                        fragment.setCallback(this)
                    }
                }
                // Fragments are added in header order, so pager position i belongs to header i.
                mFragList.add(fragment)
                childAt.setOnClickListener(onClickHeader())
                i++
            }
        }
        // Built after the loop so the adapter receives the full list.
        mViewPageAdapter = CommonFragmentViewPagerAdapter(childFragmentManager, mFragList)
    }

    private fun onClickHeader(): View.OnClickListener {
        return View.OnClickListener {
            // A click on the selected header only records the click and does not move the pager.
            if (it.isSelected) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@OnClickListener
            }
            var realIndex = 0
            val childCount = mBinding.rgTitle.childCount
            if (childCount > 0) {
                var i = 0
                while (i < childCount) {
                    val nowView = mBinding.rgTitle.getChildAt(i)
                    // Matches by tag, not by view; for example, clicking the header tagged
                    // DATA_HUI_GOU deselects the others and sets realIndex to 2.
                    if (it.tag != nowView.tag) {
                        nowView.isSelected = false
                    } else {
                        nowView.isSelected = true
                        realIndex = i
                    }
                    i++
                }
            }
            // Changing the page fires onPageSelected, which clicks this header again; it is now
            // selected, so that click returns early.
            mBinding.viewPager.currentItem = realIndex
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    companion object {

        /**
         * Tag values that identify each header in onClickHeader.
         */
        private const val DATA_ZHI_TIE = 0
        private const val DATA_ZHUAN_TIE = 1
        private const val DATA_HUI_GOU = 2
        private const val DATA_MIN_JIAN = 3
    }

    override fun onResponse(t: String?) {
        // Whichever child reported last sets the date text; each child reports when it becomes
        // visible or its view model posts a time.
        mBinding.tvDate.text = t
    }

    override fun initLiveDataObserver() {
    }
}
