/*
 * Hosts the deal trend section, with a row of header tabs in rgTitle and a ViewPager holding one
 * child fragment per tab, plus a date label fed by the children. setupTab builds the fragment list
 * in tab order, tags each tab, makes this fragment every child's callback and creates the pager
 * adapter. setupViewPager then attaches that adapter, so initView must call the two in that order.
 * Tab clicks and page swipes keep each other in step. On every resume, only logged-in users see
 * the pager, and others get a login prompt instead.
 */
package com.sybero.data.ui.fragment.deal

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dz.base.callback.Callback
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentQuotePriceBinding
import com.sybero.data.vm.DataQuotePriceVm
import com.sybero.pbd_common.ArouterGoUtils
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter
import com.sybero.sybero_http.PrRequestManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 成交走势
 */
class DataDealFragment : BaseMvvmFragment<DataFragmentQuotePriceBinding, DataQuotePriceVm>(),
        Callback<String> {

    /**
     * These are the tags stored on the tabs. onClickHeader compares a clicked tab's tag against
     * each child to find its index.
     */
    companion object {
        //直贴
        private const val DATA_ZHI_TIE = 0
        //转贴
        private const val DATA_ZHUAN_TIE = 1
        //回购
        private const val DATA_HUI_GOU = 2
        //民间
        private const val DATA_MIN_JIAN = 3

    }

    private lateinit var mViewPageAdapter: CommonFragmentViewPagerAdapter
    /**
     * A fragment's index in this list equals its tab's child index, which is also its pager
     * position.
     */
    private val mFragList = mutableListOf<Fragment>()

    override fun setLayoutId(): Int {
        return R.layout.data_fragment_quote_price
    }

    /**
     * Runs on every resume, so returning after logging in swaps the login prompt for the pager and
     * the date label.
     */
    private fun isLogin() {
        if (PrRequestManager.isLogin()) {
            mBinding.layoutNoData.layoutNoData.visibility = View.GONE
            mBinding.viewPager.visibility = View.VISIBLE
            mBinding.tvDate.visibility = View.VISIBLE
        } else {
            mBinding.tvDate.visibility = View.GONE
            mBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.GONE
            mBinding.layoutNoData.noDataBt.setOnClickListener {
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
        setupTab()
        setupViewPager()
    }

    private fun setupViewPager() {
        mBinding.viewPager.adapter = mViewPageAdapter
        mBinding.viewPager.currentItem = 0
        // Keeps up to 4 pages on either side of the current one alive, so switching tabs does not
        // destroy and recreate the child fragments.
        mBinding.viewPager.offscreenPageLimit = 4
        mBinding.viewPager.setOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // A swipe clicks the matching tab. That tab's listener either selects it and sets the
            // same page again, or returns early if it was already selected.
            override fun onPageSelected(position: Int) {
                val childAt = mBinding.rgTitle.getChildAt(position)
                childAt.performClick()
            }
        })
    }

    private fun setupTab() {
        val childCount = mBinding.rgTitle.childCount
        // The direct fragment is created up front and used for tab 0. Each later tab replaces it
        // with a new instance.
        var fragment: Fragment = DataDealByDirectFragment()
        if (childCount > 0) {
            var z = 0
            while (true) {
                // The loop visits z from 0 to childCount - 1. With no children, the fragment list
                // stays empty.
                var i = z + 1
                val childAt = mBinding.rgTitle.getChildAt(z)
                when (z) {
                    0 -> {
                        childAt.isSelected = true
                        childAt.tag = DATA_ZHI_TIE
                        (fragment as DataDealByDirectFragment).setCallback(this)
                    }
                    1 -> {
                        childAt.tag = DATA_ZHUAN_TIE
                        fragment = DataDealByRepostFragment()
                        fragment.setCallback(this)
                    }
                    2 -> {
                        childAt.tag = DATA_HUI_GOU
                        fragment = DataDealByRepurchaseFragment()
                        fragment.setCallback(this)
                    }
                    else -> {
                        childAt.tag = DATA_MIN_JIAN
                        fragment = DataFolkByDealFragment()
                        fragment.setCallback(this)
                    }
                }
                mFragList.add(fragment)
                childAt.setOnClickListener(onClickHeader())
                if (i >= childCount) {
                    break
                }
                z = i
            }
        }

        // This adapter must exist before setupViewPager runs, which attaches it to the pager.
        mViewPageAdapter = CommonFragmentViewPagerAdapter(childFragmentManager, mFragList)
    }

    private fun onClickHeader(): View.OnClickListener? {
        return View.OnClickListener { v ->
            if (v.isSelected) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }
            var i = 0
            val childCount: Int = mBinding.rgTitle.childCount
            if (childCount > 0) {
                var z = 0
                i = z
                while (true) {
                    var tag = z + 1
                    val childAt: View = mBinding.rgTitle.getChildAt(z)
                    // Only the tab whose tag matches the clicked one is marked selected, and its
                    // index is kept. If none match, i stays 0 and the pager goes to the first
                    // page.
                    if (v.tag === childAt.tag) {
                        childAt.isSelected = true
                        i = z
                    } else {
                        childAt.isSelected = false
                    }
                    if (tag >= childCount) {
                        break
                    }
                    z = tag
                }
            }
            mBinding.viewPager.currentItem = i
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun initLiveDataObserver() {
    }

    override fun onSyncLiveDataInit(value: Int) {
    }

    /**
     * Children report their time string here both when they become visible and when their time
     * LiveData emits, so the label shows the latest value any child sent.
     */
    override fun onResponse(t: String?) {
        mBinding.tvDate.text = t
    }

}
